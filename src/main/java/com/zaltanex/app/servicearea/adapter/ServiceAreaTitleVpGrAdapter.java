/*
 * Feeds a grid of ad images, one per entry. getView loads each entry's ad_code from the CDN base
 * through GlideHelper into the ImageView of a recycled cell. When the given list has two or more
 * entries, the constructor drops the first entry, so the grid shows the rest.
 */
package com.zaltanex.app.servicearea.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.zaltanex.app.R;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.servicearea.bean.ServiceAreaAdItemBean;

import java.util.ArrayList;
import java.util.List;

public class ServiceAreaTitleVpGrAdapter extends BaseAdapter {

    private Context context;
    private List<ServiceAreaAdItemBean> mData;

    /**
     * Works on the caller's list by reference, so removing entry 0 also changes that list for its
     * other users. A null list is stored as null, and a list of zero or one entries is kept whole.
     * For example, three entries leave entries 1 and 2 in the grid.
     */
    public ServiceAreaTitleVpGrAdapter(Context context ,List<ServiceAreaAdItemBean> data){
        this.context = context;
        this.mData = data;
        if(this.mData == null){
            return;
        }else if(this.mData.size() < 2){
            return;
        }else{
            //去掉请求广告时的第一条数据广告
            this.mData.remove(0);

            if(this.mData == null){
                this.mData = new ArrayList<>();
            }
        }
    }

    @Override
    public int getCount() {
        // Counts what is left after the constructor's removal.
        return mData.size();
    }

    @Override
    public Object getItem(int i) {
        return mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }



    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View itemView = null;
        ItemViewTag itemViewTag = null;
        // The holder is made once per inflated cell, and recycled cells reuse it through the tag.
        if(null == view){
            itemView = LayoutInflater.from(context).inflate(R.layout.item_service_area_title_vp_gr,null);
            ImageView iv_item = (ImageView)itemView.findViewById(R.id.iv_item);

            itemViewTag = new ItemViewTag(iv_item);
            itemView.setTag(itemViewTag);
        }else{
            itemViewTag = (ItemViewTag) view.getTag();
            itemView = view;
        }

        // The URL is the CDN base followed by the entry's ad_code.
        GlideHelper.showImageView(context,
                "https://cdn.example/"+""+mData.get(i).ad_code,
                itemViewTag.mIcon);
        return itemView;
    }

    /**
     * Holds the single ImageView of a grid cell.
     */
    class ItemViewTag{
        protected ImageView mIcon;
        public ItemViewTag(ImageView iv_item) {
            this.mIcon = iv_item;
        }
    }
}
