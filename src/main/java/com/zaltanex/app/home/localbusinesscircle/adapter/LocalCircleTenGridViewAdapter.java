/*
 * Shows a list of middle navigation entries from ShopAroundNavBean as grid cells. Each cell sets
 * the entry's name as text and loads its pic path, appended to a fixed image base URL, into an
 * image. Entries arrive through the two argument constructor or through addAllData, which appends
 * and calls notifyDataSetChanged. The cells set no click listener.
 */
package com.zaltanex.app.home.localbusinesscircle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.localbusinesscircle.bean.ShopAroundNavBean;

import java.util.ArrayList;
import java.util.List;

public class LocalCircleTenGridViewAdapter extends BaseAdapter {

    private Context context;
    private List<ShopAroundNavBean.DataBean.MiddleNavBean> lists;

    //无参数时调用
    public LocalCircleTenGridViewAdapter(Context context) {
        super();
        this.context = context;
        // The field is always null while the constructor runs, so this branch always creates the
        // empty list that addAllData appends to.
        if (lists == null) {
            this.lists = new ArrayList<>();
        }
    }

    //有参数时调用
    public LocalCircleTenGridViewAdapter(Context context, List<ShopAroundNavBean.DataBean.MiddleNavBean> lists, int resource, int textViewResourceId) {
        super();
        this.context = context;
        this.lists = lists;
    }


    //添加所有数据
    public void addAllData(List<ShopAroundNavBean.DataBean.MiddleNavBean> listInfo) {
        // A null batch is ignored. New entries go after the existing ones, followed by one
        // refresh.
        if (listInfo == null) return;
        lists.addAll(listInfo);
        notifyDataSetChanged();
    }

    /**
     * Cell count follows the list size, so nothing shows until entries are added.
     */
    public int getCount() {
        return lists.size();
    }

    public Object getItem(int position) {
        return lists.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        View view = convertView;

        // The layout is inflated only when no cell is recycled. Caching the TextView and ImageView
        // in the tag avoids findViewById on later binds.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_local_circle_ten_gridview, null);
            holder.tv_name = (TextView) view.findViewById(R.id.item_name);
            holder.item_image = (ImageView) view.findViewById(R.id.item_image);
            view.setTag(holder);

        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Concatenating with an empty string turns name into a String before setText gets it.
        holder.tv_name.setText(lists.get(position).name+"");

        // The path is read again on every bind, so a recycled cell loads the image for its new
        // position.
        String urlPath = "https://images.example/" + lists.get(position).pic;

        GlideHelper.showImageView(context, urlPath, holder.item_image);
        return view;
    }

    static class ViewHolder {
        private TextView tv_name;
        private ImageView item_image;
    }
}
