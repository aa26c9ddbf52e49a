/*
 * List adapter for choosing a service meal package, using the same row layout and right-side
 * images as the plain release list. getView marks the row whose id equals service_meal_id as
 * chosen and posts an AdvertiseReleaseEvent for it. Separately, it highlights the row at
 * itemPosition with a shaped background and a triangle marker. setMealId and setItemPosition
 * supply these two selections, and addAllData appends items and refreshes.
 */
package com.zaltanex.app.servicearea.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.eventbus.servicearea.AdvertiseReleaseEvent;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.servicearea.bean.ServiceComboBean;

import java.util.ArrayList;
import java.util.List;

public class AdvertiseReleaseChooseAdapter extends BaseAdapter {

    private Activity context;

    private List<ServiceComboBean.DataBean> mLists;

    /**
     * Compared against each row's id in getView. While it is empty, only a row whose id is also an
     * empty string counts as chosen.
     */
    private String service_meal_id = "";

    /**
     * -1 matches no position, so no row is highlighted until setItemPosition is called.
     */
    public int itemPosition = -1;

    public AdvertiseReleaseChooseAdapter(Activity context) {
        this.context = context;
        mLists = new ArrayList<>();

    }

    public AdvertiseReleaseChooseAdapter(Activity context, List<ServiceComboBean.DataBean> mLists) {
        this.context = context;
        if (mLists == null) {
            this.mLists = new ArrayList<>();
        } else {
            this.mLists = mLists;
        }
    }

    /**
     * Null is ignored, so the previous choice stays. No notifyDataSetChanged is called here, so
     * the new id shows only at the next redraw.
     */
    public void setMealId(String service_meal_id) {
        if (service_meal_id == null) {
            return;
        }
        this.service_meal_id = service_meal_id;
    }

    public void addAllData(List<ServiceComboBean.DataBean> list) {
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
    public View getView(final int position, View mView, ViewGroup parent) {
        final ItemViewTag tag;
        View view;
        if (mView == null) {

            tag = new ItemViewTag();

            // Inflated with a null parent; the tag caches the child views so recycled rows skip
            // findViewById.
            view = LayoutInflater.from(context).inflate(R.layout.item_servicearea_advertise_release, null);
            tag.item_bg = view.findViewById(R.id.item_bg);
            tag.iv_trigon = view.findViewById(R.id.iv_trigon);
            tag.iv_left = view.findViewById(R.id.iv_left);
            tag.iv_right = view.findViewById(R.id.iv_right);
            tag.tv_yangban = view.findViewById(R.id.tv_yangban);
            tag.tv_yixuan = view.findViewById(R.id.tv_yixuan);
            view.setTag(tag);
        } else {
            view = mView;
            tag = (ItemViewTag) mView.getTag();
        }
        //绑定数据到view
        GlideHelper.showImageView(context, mLists.get(position).setmeal_img, tag.iv_left);
        if("1".equals(mLists.get(position).id)){
            GlideHelper.showImageView(context, "https://img.example/mobile/resources/assets/img/mealfree_bg.png", tag.iv_right);
        }else if("2".equals(mLists.get(position).id)){
            GlideHelper.showImageView(context, "https://img.example/mobile/resources/assets/img/mealA_bg.png", tag.iv_right);
        }else if("3".equals(mLists.get(position).id)){
            GlideHelper.showImageView(context, "https://img.example/mobile/resources/assets/img/mealB_bg.png", tag.iv_right);
        }else if("4".equals(mLists.get(position).id)){
            GlideHelper.showImageView(context, "https://img.example/mobile/resources/assets/img/mealC_bg.png", tag.iv_right);
        }

        // The chosen row shows tv_yixuan instead of tv_yangban. The event is posted each time that
        // row is bound, so scrolling or any refresh posts it again.
        if(("" + service_meal_id).equals(mLists.get(position).id)){
            //选中套餐
            tag.tv_yangban.setVisibility(View.GONE);
            tag.tv_yixuan.setVisibility(View.VISIBLE);
            EventBusUtils.postSticky(new AdvertiseReleaseEvent());
        }else{
            tag.tv_yangban.setVisibility(View.VISIBLE);
            tag.tv_yixuan.setVisibility(View.GONE);
        }

        // The highlight follows position, not id. After setItemPosition(2), the third row gets the
        // shaped background and the triangle, and every other row has its background cleared with
        // resource 0.
        if(itemPosition==position){
            tag.item_bg.setBackgroundResource(R.drawable.shape_item_advertiserelease_bg);
            tag.iv_trigon.setVisibility(View.VISIBLE);
        }else{
            tag.item_bg.setBackgroundResource(0);
            tag.iv_trigon.setVisibility(View.GONE);
        }

        return view;
    }

    public void setItemPosition(int itemPosition){
        // notifyDataSetChanged rebinds visible rows so the old highlight clears and the new one
        // appears.
        this.itemPosition = itemPosition;
        notifyDataSetChanged();
    }

    /**
     * Holder stored with setTag on each inflated row so that recycled rows skip the findViewById
     * lookups.
     */
    class ItemViewTag {
        private
        ImageView iv_trigon,iv_left,iv_right;
        private
        TextView tv_yangban,tv_yixuan;

        private FrameLayout item_bg;
    }

}
