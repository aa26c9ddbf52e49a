/*
 * Shows meal packages as cards with SKU count, category count, price and name, and highlights one
 * card whose id becomes the meal id that getMealId returns. itemPosition starts at 0, so the first
 * card is highlighted unless something else selects a row. While isFristTime is true, a row with
 * choose == 1 takes the selection as it is drawn. Rows set no click listener here, so
 * setItemPosition must be called from outside; it ends the first-time rule and redraws. mealId is
 * written inside getView, so it changes only once the selected row is drawn.
 */
package com.zaltanex.app.my.inappliy.adapter;

import android.app.Activity;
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

public class AppliyInChoosePackageAdapter extends BaseAdapter {
    private Activity context;
    private List<AppliyInChoosePackageItemBean> mLists;
    /**
     * Id of the highlighted package; starts empty and is set by getView or setMealId.
     */
    private String mealId = "";

    public AppliyInChoosePackageAdapter(Activity context) {
        this.context = context;
        mLists = new ArrayList<>();
    }

    public AppliyInChoosePackageAdapter(Activity context, List<AppliyInChoosePackageItemBean> mLists) {
        this.context = context;
        if (null == mLists) {
            this.mLists = new ArrayList<>();
        } else {
            this.mLists = mLists;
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
            itemViewTag.tv_choice = convertView.findViewById(R.id.tv_choice);
            itemViewTag.tv_title = convertView.findViewById(R.id.tv_title);
            convertView.setTag(itemViewTag);
        } else {
            itemViewTag = (ItemViewTag) convertView.getTag();
        }
        // Counts are shown with unit labels appended, e.g. setmeal_skunum 12 gives "12个SKU".
        itemViewTag.tv_sku.setText(mLists.get(position).setmeal_skunum + "个SKU");
        itemViewTag.tv_catenum.setText(mLists.get(position).setmeal_catenum + "个分类");
        // The empty-string prefix turns the value into text for setText, whatever its type.
        itemViewTag.tv_price.setText("" + mLists.get(position).price);
        itemViewTag.tv_title.setText("" + mLists.get(position).setmeal_name);
        // Each row's choice label gets a rounded background of color_d31111 with radius 8, built
        // in code.
        itemViewTag.tv_choice.setBackground(ShapeUtil.drawRoundRect(context.getResources().getColor(R.color.color_d31111), 8));
        // The data's choose flag can move the selection only before the first setItemPosition
        // call; e.g. with choose == 1 on row 2, drawing row 2 sets itemPosition to 2, and the
        // first card loses its highlight on the next redraw.
        if (mLists.get(position).choose == 1 && isFristTime) {
            itemPosition = position;

        }
        // Both branches set the background because recycled views keep the previous row's look.
        if (itemPosition == position) {
            itemViewTag.item_bg.setBackgroundResource(R.drawable.shape_item_shop_collect_bg);
            mealId = mLists.get(position).id;
        } else {
            itemViewTag.item_bg.setBackgroundResource(R.drawable.shape_appliyin_choose_package_bg);
        }
        return convertView;
    }

    /**
     * Clearing isFristTime first keeps choose flags from pulling the selection back during the
     * redraw this triggers.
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
        private TextView tv_title;
        private TextView tv_choice;
    }

    private boolean isFristTime = true;
    /**
     * Starts at 0, so the first card is highlighted by default, unlike the -1 start in the V2
     * adapter.
     */
    public int itemPosition = 0;

}
