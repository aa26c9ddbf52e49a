/*
 * Shows one card per block: a header image that opens the zoom screen, and a nested list of that
 * block's meal packages driven by an AppliyInChoosePackageV2Adapter. The nested adapters are kept
 * in v2AdapterS by row position, so each block keeps one adapter, with its own selection, across
 * redraws. When a package is tapped, the nested adapter's callback stores the block id in prantId
 * and the package id in mealId, then redraws this list. During that redraw every other block's
 * nested adapter is cleared with setItemPosition(-1), so only the last tapped block shows a
 * selection. getMealId and getprantId give the caller the current choice.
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
import com.zaltanex.app.customview.MyListView;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.inappliy.bean.AppliyInChoosePackageItemBean;
import com.zaltanex.app.my.inappliy.bean.MerchantsBlockBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商家入驻头部样式
 */
public class AppliyInV2Adapter extends BaseAdapter {

    private Activity context;
    private List<MerchantsBlockBean> mLists;
    private List<String> mImageUrls;
    /**
     * Nested package adapters keyed by row position; each is created the first time its row is
     * drawn and reused after that.
     */
    private Map<Integer, AppliyInChoosePackageV2Adapter> v2AdapterS;
    /**
     * Package id of the current choice, set from choose flags in addAllData or by a tap in any
     * block.
     */
    private String mealId = "";
    /**
     * Id of the block whose package was last tapped; it stays null until the first tap, so no
     * block is cleared before then.
     */
    public String prantId;

    public AppliyInV2Adapter(Activity context) {
        this.context = context;
        mLists = new ArrayList<>();
        mImageUrls = new ArrayList<>();
        v2AdapterS = new HashMap<>();
    }

    public AppliyInV2Adapter(Activity context, List<MerchantsBlockBean> mLists) {
        this.context = context;
        if (null == mLists) {
            this.mLists = new ArrayList<>();
        } else {
            this.mLists = mLists;
        }
        mImageUrls = new ArrayList<>();
        v2AdapterS = new HashMap<>();
    }

    public void setMealId(String meanlid) {
        if (meanlid == null)
            return;
        this.mealId = meanlid;
    }

    public String getMealId() {
        return mealId;
    }

    public String getprantId() {
        return prantId;
    }

    public void addAllData(List<MerchantsBlockBean> list) {
        if (list == null) {
            return;
        }
        mLists.addAll(list);
        // Big-image URLs are appended in step with mLists, giving the zoom screen one URL per
        // block.
        for (int i = 0; i < list.size(); i++) {
            mImageUrls.add("https://album.example/" + list.get(i).block_bigimg);
            List<AppliyInChoosePackageItemBean> merchants_meal = list.get(i).merchants_meal;
            // Scans every package of every block for choose == 1; the last match in list order
            // becomes mealId, e.g. flags in blocks 0 and 2 leave block 2's package id.
            for (int j = 0; j < merchants_meal.size(); j++) {
                if (merchants_meal.get(j).choose == 1) {
                    mealId = merchants_meal.get(j).id;
                }
            }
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

            convertView = LayoutInflater.from(context).inflate(R.layout.item_appliy_in_v2, null);
            itemViewTag.iv_bg = convertView.findViewById(R.id.iv_bg);
            itemViewTag.lv_item = convertView.findViewById(R.id.lv_item);
            convertView.setTag(itemViewTag);
        } else {
            itemViewTag = (ItemViewTag) convertView.getTag();
        }
        GlideHelper.showImageView(context, "https://album.example/" + mLists.get(position).block_img_new, itemViewTag.iv_bg, R.drawable.no_image_adver);

        // A new adapter is built on each call, but it is stored and given a listener only when
        // this position has none yet; otherwise the stored one is used.
        AppliyInChoosePackageV2Adapter v2Adapter = new AppliyInChoosePackageV2Adapter(context,mLists.get(position).merchants_meal, mLists.get(position).id);
        if(v2AdapterS.get(position) == null){
            v2AdapterS.put(position,v2Adapter);
            // The callback records the tapped block and package, then redraws so the check below
            // can clear the other blocks.
            v2Adapter.setRefeshId(new AppliyInChoosePackageV2Adapter.RefeshId() {
                @Override
                public void refeshId(String prantId,String id) {
                    AppliyInV2Adapter.this.prantId = prantId;
                    AppliyInV2Adapter.this.mealId = id;
                    notifyDataSetChanged();
                }
            });
        }
        // Setting the stored adapter keeps a block's selection when its row is recycled or
        // redrawn.
        itemViewTag.lv_item.setAdapter(v2AdapterS.get(position));

        // clear the selection in blocks other than the one last chosen
        if (prantId != null && !prantId.equals(mLists.get(position).id) && v2AdapterS.get(position) != null) {
            v2AdapterS.get(position).setItemPosition(-1);
        }
        // Opens the zoom screen at this block's position in mImageUrls.
        itemViewTag.iv_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("position", position);
                intent.putExtra("data", (Serializable) mImageUrls);
                IntentManager.jumpToAppliyInZoomImage(context, intent);
            }
        });
        return convertView;
    }
    class ItemViewTag {
        private ImageView iv_bg;
        private MyListView lv_item;
    }
}
