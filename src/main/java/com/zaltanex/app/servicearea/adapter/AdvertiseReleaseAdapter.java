/*
 * List adapter that shows service meal packages. Each row has the package's own image on the left
 * and a background image on the right chosen by the package id. Data comes in through a
 * constructor or through addAllData, which appends and refreshes. getView recycles rows through an
 * ItemViewTag holder and sets click handlers that open the enterprise profile or the fill-in form
 * for the tapped package.
 */
package com.zaltanex.app.servicearea.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.servicearea.bean.ServiceComboBean;

import java.util.ArrayList;
import java.util.List;

public class AdvertiseReleaseAdapter extends BaseAdapter {

    private Activity context;

    private List<ServiceComboBean.DataBean> mLists;

    private String service_meal_id = "";

    public int itemPosition = -1;

    public AdvertiseReleaseAdapter(Activity context)  {
        this.context = context;
        mLists = new ArrayList<>();

    }

    /**
     * A non-null list is kept as given, not copied, so later addAllData calls also append to the
     * caller's list; null becomes a fresh empty list so getCount never has to deal with null.
     */
    public AdvertiseReleaseAdapter(Activity context, List<ServiceComboBean.DataBean> mLists) {
        this.context = context;
        if (mLists == null) {
            this.mLists = new ArrayList<>();
        } else {
            this.mLists = mLists;
        }
    }

    public void setMealId(String service_meal_id) {
        if (service_meal_id == null) {
            return;
        }
        this.service_meal_id = service_meal_id;
        this.service_meal_id = "1";
    }

    /**
     * A null list is ignored; otherwise items go after the existing ones and notifyDataSetChanged
     * makes the ListView redraw.
     */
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
        // The row position doubles as its id, so ids shift whenever items before a row change.
        return position;
    }

    @Override
    public View getView(final int position, View mView, ViewGroup parent) {
        final ItemViewTag tag;
        View view;
        // A null mView means no recycled row is available, so the layout is inflated with a null
        // parent and its child views are cached in a new tag. Otherwise the tag stored at the
        // earlier inflation is reused.
        if (mView == null) {

            tag = new ItemViewTag();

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
        // Ids 1 to 4 each pick a fixed background image. Any other id makes no call here, so
        // iv_right keeps whatever it last showed.
        if("1".equals(mLists.get(position).id)){
            GlideHelper.showImageView(context, "https://img.example/mobile/resources/assets/img/mealfree_bg.png", tag.iv_right);
        }else if("2".equals(mLists.get(position).id)){
            GlideHelper.showImageView(context, "https://img.example/mobile/resources/assets/img/mealA_bg.png", tag.iv_right);
        }else if("3".equals(mLists.get(position).id)){
            GlideHelper.showImageView(context, "https://img.example/mobile/resources/assets/img/mealB_bg.png", tag.iv_right);
        }else if("4".equals(mLists.get(position).id)){
            GlideHelper.showImageView(context, "https://img.example/mobile/resources/assets/img/mealC_bg.png", tag.iv_right);
        }

        // Listeners are replaced on every bind so a recycled row acts on the position it now
        // shows, which is why position is final and captured.
        tag.iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty setmeal_shopid means there is no enterprise to open, so the tap
                // does nothing.
                if(mLists.get(position).setmeal_shopid != null && !"".equals(mLists.get(position).setmeal_shopid)){
                    Intent intent = new Intent();
                    intent.putExtra("id",mLists.get(position).setmeal_shopid);
                    IntentManager.jumpToEnterpriseProfileAct(context, intent);
                }
            }
        });
        tag.iv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent();
                // The package id and setmeal_catenum go to the fill-in screen as the extras
                // "mealId" and "num".
                intent1.putExtra("mealId",mLists.get(position).id);
                intent1.putExtra("num",mLists.get(position).setmeal_catenum);
                IntentManager.jumpToAdvertiseReleaseFillInfo(context, intent1);
            }
        });
        // Every row here shows tv_yangban and hides tv_yixuan, which also resets whatever state a
        // recycled row carried.
        tag.tv_yangban.setVisibility(View.VISIBLE);
        tag.tv_yixuan.setVisibility(View.GONE);

        return view;
    }

    public void setItemPosition(int itemPosition){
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
