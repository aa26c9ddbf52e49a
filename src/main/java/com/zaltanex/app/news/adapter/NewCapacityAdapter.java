/*
 * Feeds a ListView with one row per ChatCustomerCapacityItemBean, each showing only its problem
 * text. getView reuses recycled rows, keeping a ViewHolder in the row's tag so the TextView is
 * looked up only when a row is first inflated. addData and addAllData append to the held list and
 * refresh the list view.
 */
package com.zaltanex.app.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.news.bean.ChatCustomerCapacityItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 新建页面常见问题
 */

public class NewCapacityAdapter extends BaseAdapter{

    private Context context;
    /**
     * With the two-argument constructor this is the caller's list, not a copy.
     */
    private List<ChatCustomerCapacityItemBean> lists;

    public NewCapacityAdapter(Context context, List<ChatCustomerCapacityItemBean> lists){
        this.context = context;
        this.lists = lists;
    }

    public NewCapacityAdapter(Context context){
        this.context = context;
        this.lists = new ArrayList<>();
    }

    public void addData(ChatCustomerCapacityItemBean data){
        if(data == null) return;
        lists.add(data);
        notifyDataSetChanged();
    }

    public void addAllData(List<ChatCustomerCapacityItemBean> lists){
        // Also returns when the held list is null, which only the two-argument constructor can
        // cause.
        if(this.lists == null || lists == null) return;
        this.lists.addAll(lists);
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
        // The position doubles as the row id, so ids are not stable across inserts.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder holder;
        if(convertView == null){
            // A null root means the layout's root params are dropped, and the ListView applies its
            // own.
            view = LayoutInflater.from(context).inflate(R.layout.item_new_capacity, null);
            holder = new ViewHolder();

            holder.tv_name = (TextView)view.findViewById(R.id.tv_name);

            // The tag lets a recycled row hand back its holder in the else branch below.
            view.setTag(holder);
        }else{
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        // Appending "" shows a null problem as the text null.
        holder.tv_name.setText(lists.get(position).problem + "");

        return view;
    }

    static class ViewHolder{
        private TextView tv_name;
    }

}
