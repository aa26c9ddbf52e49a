/*
 * Shows the meal packages of one block as cards with price, a struck-through setmeal_price and the
 * name; it highlights at most one card and reports taps to a listener. The selection starts at -1
 * (none); while isFristTime is true, a row with choose == 1 claims it as it is drawn. A tap calls
 * setItemPosition, stores the row's id in mealId, then passes prantId and that id to the RefeshId
 * listener if one is set. AppliyInV2Adapter builds one of these per block, uses the callback to
 * record the chosen block and package, and calls setItemPosition(-1) to clear the other blocks.
 */
package com.zaltanex.app.my.inappliy.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.my.inappliy.bean.AppliyInChoosePackageItemBean;
import com.zaltanex.app.utils.ShapeUtil;

import java.util.ArrayList;
import java.util.List;

public class AppliyInChoosePackageV2Adapter extends BaseAdapter {
    private Activity context;
    private List<AppliyInChoosePackageItemBean> mLists;
    private String mealId = "";
    /**
     * Id of the block these packages belong to, passed back unchanged with each tap so the
     * listener knows which block the choice came from.
     */
    private String prantId = "";

    public AppliyInChoosePackageV2Adapter(Activity context) {
        this.context = context;
        mLists = new ArrayList<>();
    }

    public AppliyInChoosePackageV2Adapter(Activity context, List<AppliyInChoosePackageItemBean> mLists) {
        this.context = context;
        if (null == mLists) {
            this.mLists = new ArrayList<>();
        } else {
            this.mLists = mLists;
        }
    }

    /**
     * AppliyInV2Adapter uses this constructor, passing the block's package list and the block id.
     */
    public AppliyInChoosePackageV2Adapter(Activity context, List<AppliyInChoosePackageItemBean> mLists, String prantId) {
        this.context = context;
        if (null == mLists) {
            this.mLists = new ArrayList<>();
        } else {
            this.mLists = mLists;
        }
        this.prantId = prantId;
    }

    public void setMealId(String meanlid) {
        if (meanlid == null)
            return;
        this.mealId = meanlid;
    }

    public String getMealId() {
        return mealId;
    }

    public void addAllData(List<AppliyInChoosePackageItemBean> list) {
        if (list == null) {
            return;
        }
        mLists.addAll(list);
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_appliyin_choose_package, null);
            itemViewTag.item_bg = convertView.findViewById(R.id.item_bg);
            itemViewTag.tv_sku = convertView.findViewById(R.id.tv_sku);
            itemViewTag.tv_catenum = convertView.findViewById(R.id.tv_catenum);
            itemViewTag.tv_price = convertView.findViewById(R.id.tv_price);
            itemViewTag.tv_old_price = convertView.findViewById(R.id.tv_old_price);
            itemViewTag.tv_choice = convertView.findViewById(R.id.tv_choice);
            itemViewTag.tv_title = convertView.findViewById(R.id.tv_title);
            convertView.setTag(itemViewTag);
        } else {
            itemViewTag = (ItemViewTag) convertView.getTag();
        }
        itemViewTag.tv_sku.setText(mLists.get(position).setmeal_skunum + "个SKU");
        itemViewTag.tv_catenum.setText(mLists.get(position).setmeal_catenum + "个分类");
        itemViewTag.tv_price.setText("" + mLists.get(position).price);
        // setmeal_price is shown with a ¥ prefix next to the current price.
        itemViewTag.tv_old_price.setText("¥" + mLists.get(position).setmeal_price);
        // setFlags replaces every flag on the paint, so anti-aliasing is set again alongside the
        // strike-through.
        itemViewTag.tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        itemViewTag.tv_title.setText("" + mLists.get(position).setmeal_name);
        itemViewTag.tv_choice.setBackground(ShapeUtil.drawRoundRect(context.getResources().getColor(R.color.color_d31111), 8));
        // Before any tap, a row with choose == 1 becomes the selection as it is drawn.
        if (mLists.get(position).choose == 1 && isFristTime) {
            itemPosition = position;
        }
        // The highlighted card gets the selected frame and a color_d31111 title background; others
        // get the plain frame and color_008DCD. Both branches are needed because views are
        // recycled.
        if (position == itemPosition) {
            itemViewTag.item_bg.setBackgroundResource(R.drawable.shape_item_choose_package_bg);
            mealId = mLists.get(position).id;
            itemViewTag.tv_title.setBackgroundColor(context.getResources().getColor(R.color.color_d31111));
        } else {
            itemViewTag.item_bg.setBackgroundResource(R.drawable.shape_appliyin_choose_package_bg);
            itemViewTag.tv_title.setBackgroundColor(context.getResources().getColor(R.color.color_008DCD));
        }
        // The whole card is the tap target, and the listener captures this row's position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mealId is set directly here so the listener gets the tapped id without waiting
                // for getView to draw the row.
                setItemPosition(position);
                mealId = mLists.get(position).id;
                if (refeshId != null) {
                    refeshId.refeshId(prantId, mealId);
                }
            }
        });
        return convertView;
    }

    /**
     * Optional; when null, taps still change the selection but nothing outside is told.
     */
    public RefeshId refeshId;

    public void setRefeshId(RefeshId refeshId) {
        this.refeshId = refeshId;
    }

    /**
     * Callback that receives the block id given at construction and the tapped package id.
     */
    public interface RefeshId {
        void refeshId(String prantId, String id);
    }

    /**
     * Passing -1 clears the highlight because no position matches it; isFristTime is cleared too,
     * so choose flags cannot bring the highlight back.
     */
    public void setItemPosition(int position) {
        isFristTime = false;
        this.itemPosition = position;
        notifyDataSetChanged();
    }

    class ItemViewTag {
        private FrameLayout item_bg;
        private TextView tv_sku;
        private TextView tv_catenum;
        private TextView tv_price;
        private TextView tv_old_price;
        private TextView tv_title;
        private TextView tv_choice;
    }

    private boolean isFristTime = true;
    /**
     * -1 means nothing is highlighted until the data or a tap selects a row.
     */
    public int itemPosition = -1;

}
