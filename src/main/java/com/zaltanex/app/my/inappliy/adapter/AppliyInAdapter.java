/*
 * Shows one image per block item with a round check marker, keeping at most one item selected and
 * exposing that item's id as the chosen meal id. The selection starts from a row with choose == 1
 * that is drawn while isFiristTime is true. setItemPosition moves it to a tapped row and ends that
 * first-time rule. getView both draws the marker and updates mealId, so getMealId reflects a new
 * selection only after the list has drawn the chosen row. Tapping the image opens the zoom screen
 * with every big-image URL and the tapped position.
 */
package com.zaltanex.app.my.inappliy.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.imageview.CustomShadowView;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.inappliy.bean.AppliyInBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AppliyInAdapter extends BaseAdapter {

    private Activity context;
    private List<AppliyInBean.DataBean> mLists;
    private String mealId = "";
    /**
     * Big-image URLs kept parallel to mLists, one per item in the same order, so a row position is
     * also an index into this list for the zoom screen.
     */
    private List<String> mImageUrls;
    /**
     * -1 means no row is selected; any other value is the index of the checked row.
     */
    public int itemPosition = -1;
    /**
     * While true, getView lets a row flagged choose == 1 claim the selection; setItemPosition
     * clears it so later redraws don't override the user's pick.
     */
    private boolean isFiristTime = true;

    public AppliyInAdapter(Activity context) {
        this.context = context;
        mLists = new ArrayList<>();
        mImageUrls = new ArrayList<>();

    }

    public AppliyInAdapter(Activity context, List<AppliyInBean.DataBean> mLists) {
        this.context = context;
        if (null == mLists) {
            this.mLists = new ArrayList<>();
        } else {
            this.mLists = mLists;
        }
        mImageUrls = new ArrayList<>();
        // Builds the URL list from the given items so its positions line up with mLists from the
        // start.
        for (int i = 0; i < this.mLists.size(); i++) {
            mImageUrls.add("https://album.example/" + this.mLists.get(i).block_bigimg);
        }
    }
    public void setMealId(String meanlid) {
        if (meanlid == null)
            return;
        this.mealId = meanlid;
    }

    public String getMealId() {
        return mealId;
    }

    public void addAllData(List<AppliyInBean.DataBean> list) {
        if (list == null) {
            return;
        }
        // Items and their URLs are appended together, keeping both lists the same length.
        mLists.addAll(list);
        for (int i = 0; i < list.size(); i++) {
            mImageUrls.add("https://album.example/" + list.get(i).block_bigimg);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mLists.size();
    }

    @Override
    public Object getItem(int position) {
        return mLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemViewTag itemViewTag;
        if (convertView == null) {
            itemViewTag = new ItemViewTag();

            convertView = LayoutInflater.from(context).inflate(R.layout.item_appliy_in, null);
            itemViewTag.iv_in_appliy = convertView.findViewById(R.id.iv_in_appliy);
            itemViewTag.iv_item = convertView.findViewById(R.id.iv_item);
            convertView.setTag(itemViewTag);
        } else {
            itemViewTag = (ItemViewTag) convertView.getTag();
        }
        GlideHelper.showImageView(context, "https://album.example/" + mLists.get(position).block_img, itemViewTag.iv_in_appliy);
        // The initial selection comes from the data; if several rows have choose == 1, the last
        // one drawn before any tap wins.
        if (mLists.get(position).choose == 1 && isFiristTime) {
            itemPosition = position;
            mealId = mLists.get(position).id;
        }
        // Recycled views carry the previous row's marker, so both branches must reset the tag and
        // background.
        if (itemPosition == position) {
            mealId = mLists.get(position).id;
            // The view tag records whether this marker is checked; the click listener reads it
            // back.
            itemViewTag.iv_item.setTag(true);
            itemViewTag.iv_item.setBackgroundResource(R.drawable.icon_shopcart_round_check);
        } else {
            itemViewTag.iv_item.setTag(false);
            itemViewTag.iv_item.setBackgroundResource(R.drawable.icon_shopcart_round);
        }
        final ItemViewTag finalItemViewTag = itemViewTag;
        itemViewTag.iv_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping an already checked marker does nothing; tapping an unchecked one moves
                // the selection here and redraws all rows.
                if (!((boolean) finalItemViewTag.iv_item.getTag())) {
                    finalItemViewTag.iv_item.setTag(true);
                    setItemPosition(position);
                }
            }
        });
        itemViewTag.iv_in_appliy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("position", position);
                // Passes the whole URL list so the zoom screen can page through it starting from
                // the tapped position.
                intent.putExtra("data", (Serializable) mImageUrls);
                IntentManager.jumpToAppliyInZoomImage(context, intent);
            }
        });
        return convertView;
    }

    /**
     * Only moves the index and redraws; mealId follows when getView draws the newly selected row.
     */
    public void setItemPosition(int position) {
        this.itemPosition = position;
        isFiristTime = false;
        notifyDataSetChanged();
    }

    class ItemViewTag {
        private CustomShadowView iv_in_appliy;
        private ImageView iv_item;
    }
}
