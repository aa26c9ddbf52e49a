/*
 * Feeds a list of ad images, one per entry. Each image is loaded from the CDN base followed by the
 * entry's ad_code and stretched with FIT_XY into a recycled cell of the
 * item_service_area_technical_1 layout. Entries come from the constructor or from addItemData and
 * addAllData, and removeAll clears them. Each of these three methods calls notifyDataSetChanged
 * after changing the list, so the attached view redraws.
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

public class ServiceTechnicalAdapter1 extends BaseAdapter {
    private Context context;
    private List<ServiceAreaAdItemBean> lists;

    /**
     * Keeps the caller's list by reference. If it is null, getCount reports 0 and the add and
     * remove methods return without doing anything.
     */
    public ServiceTechnicalAdapter1(Context context ,List<ServiceAreaAdItemBean> lists){
        this.context = context;
        this.lists =lists;
    }

    public ServiceTechnicalAdapter1(Context context){
        this.context = context;
        lists = new ArrayList<>();
    }

    /**
     * The null check applies to the stored list, not to data.
     */
    public void addAllData(List<ServiceAreaAdItemBean> data){
        if(this.lists == null){
            return;
        }
        this.lists.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Skips both a null stored list and a null entry, so no null entry is added here.
     */
    public void addItemData(ServiceAreaAdItemBean data){
        if(this.lists == null){
            return;
        }
        if(data == null){
            return;
        }
        this.lists.add(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return lists == null ? 0 : lists.size();
    }

    /**
     * Clears the stored list in place, so a list passed to the constructor is emptied too.
     */
    public void removeAll(){
        if(lists == null){
            return;
        }
        lists.clear();
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int i) {
        return lists.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        ViewHolder holder = null;
        // The holder is made once per inflated cell, and recycled cells reuse it through the tag.
        if(convertView == null){
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_service_area_technical_1,null);
            holder.iv_ = (ImageView)view.findViewById(R.id.iv_);
            view.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }

        // The URL is the CDN base followed by the entry's ad_code.
        GlideHelper.showImageView(context,
                "https://cdn.example/"+""+lists.get(position).ad_code,
                holder.iv_);
        // FIT_XY stretches the image to fill the view without keeping its aspect ratio. It is set
        // again on every bind.
        holder.iv_.setScaleType(ImageView.ScaleType.FIT_XY);
        return view;
    }

    /**
     * Holds the single ImageView of a cell.
     */
    static class ViewHolder{
        private ImageView iv_;
    }
}
