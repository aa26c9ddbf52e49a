/*
 * Shows a grid of image-only cells, one per HomeMainItemBean. Each image is loaded through
 * GlideHelper from a fixed image host with the item's ad_code appended as the path. One list holds
 * the items: addAllData extends it, and getCount, getItem and getView read it by position.
 */
package com.zaltanex.app.home.adapter;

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

public class OpenNew1074GridAdapter extends BaseAdapter {
    private Context context;
    private List<HomeMainItemBean> lists;

    public OpenNew1074GridAdapter(Context context, List<HomeMainItemBean> lists) {
        this.context = context;
        this.lists = lists;
    }
    public OpenNew1074GridAdapter(Context context) {
        this.context = context;
        lists = new ArrayList<>();
    }
    /**
     * Appends to the current items and redraws. When the list field is null, which only the
     * two-argument constructor can leave, the call returns without change.
     */
    public void addAllData(List<HomeMainItemBean> list){
        if(lists==null)
            return;
        lists.addAll(list);
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return lists.size();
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled cell already carries its ViewHolder as its tag, so the image lookup runs only
        // when a cell is first inflated.
        ViewHolder holder=null;
        if(view==null){
            holder=new ViewHolder();
            view= LayoutInflater.from(context).inflate(R.layout.item_home_open_new_1074,null);
            holder.iv_=(ImageView)view.findViewById(R.id.iv_);
            view.setTag(holder);
        }else{
            holder=(ViewHolder)view.getTag();
        }
        // FIT_XY stretches the picture to fill the cell exactly, ignoring its aspect ratio.
        holder.iv_.setScaleType(ImageView.ScaleType.FIT_XY);
        GlideHelper.showImageView(context,"https://images.example/"+lists.get(i).ad_code,holder.iv_);
        return view;
    }
    static class ViewHolder{
        private ImageView iv_;
    }
}
