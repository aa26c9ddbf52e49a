/*
 * Fills a grid with one image per HomeMainItemBean, loaded through GlideHelper from a fixed host
 * plus the bean's ad_code. addAllData appends to the held list and refreshes the grid, and getView
 * reuses inflated cells through a ViewHolder stored as the view tag.
 */
package com.zaltanex.app.home.brandpavilion.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.zaltanex.app.R;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.bean.HomeMainItemBean;

import java.util.ArrayList;
import java.util.List;

public class BrandPavilionTenGridViewAdapter extends BaseAdapter {
    private Context context;
    private List<HomeMainItemBean> lists;

    /**
     * width and height are not stored. The caller's list is kept as given, so addAllData later
     * adds to that same list.
     */
    public BrandPavilionTenGridViewAdapter(Context context, List<HomeMainItemBean> lists,int width,int height) {
        this.context = context;
        this.lists = lists;
    }

    public BrandPavilionTenGridViewAdapter(Context context) {
        this.context = context;
        // lists has no initializer, so it is always null here and this constructor always starts
        // from an empty list.
        if (lists ==null){
            lists = new ArrayList<>();
        }
    }


    /**
     * Null input is ignored. Otherwise the items go after the existing ones, and nothing is
     * replaced.
     */
    public void addAllData(List<HomeMainItemBean> mlists){
        if (mlists == null){
            return;
        }
        lists.addAll(mlists);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across appends.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder =null;
        // A recycled cell already carries its ViewHolder, so inflation and the view lookup run
        // only for new cells. The image is still set on every call, because a reused cell may now
        // stand for another position.
        if (convertView ==null){
            mHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_brand_pavilion_ten_gridview,null);
            mHolder.item_image = convertView.findViewById(R.id.item_image);
            convertView.setTag(mHolder);
        }else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        GlideHelper.showImageView(context, "https://ossalbum.example/"+lists.get(position).ad_code,mHolder.item_image);
        return convertView;
    }

    static class ViewHolder {
        private ImageView item_image;
    }
}
