/*
 * Feeds a list widget with one row per RewardInviteChangeListBean.DataBean, showing goods name,
 * invite time and an "x"-prefixed goods count. Items come from the list given to the constructor
 * or from later addAllData calls, which append and refresh. Rows reuse recycled views through a
 * ViewHolder stored as the row's tag.
 */
package com.zaltanex.app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.home.bean.rewardInvite.RewardInviteChangeListBean;

import java.util.ArrayList;
import java.util.List;

public class RewardInviteChangeAdapter extends BaseAdapter {

    private Context context;
    private List<RewardInviteChangeListBean.DataBean> lists;

    public RewardInviteChangeAdapter(Context context, List<RewardInviteChangeListBean.DataBean> lists) {
        this.context=context;
        this.lists=lists;
    }

    public RewardInviteChangeAdapter(Context context) {
        this.context=context;
        lists=new ArrayList<>();
    }

    /**
     * Appends rather than replaces, so repeated calls accumulate rows. notifyDataSetChanged makes
     * the widget call getCount and getView again. The early return only triggers when the
     * two-argument constructor was given a null list.
     */
    public void addAllData(List<RewardInviteChangeListBean.DataBean> data){
        if(lists==null)return;
        lists.addAll(data);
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
        // Row ids are just positions.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        View view;
        // A null convertView means no recycled row exists, so one is inflated and its child views
        // looked up once and cached in the tag. Otherwise the cached holder is reused, which
        // avoids calling findViewById again.
        if(convertView==null){
            holder=new ViewHolder();
            view=LayoutInflater.from(context).inflate(R.layout.item_reward_invite_change,null);

            holder.tv_name=(TextView) view.findViewById(R.id.tv_name);
            holder.tv_time=(TextView) view.findViewById(R.id.tv_time);
            holder.tv_nubmer=(TextView) view.findViewById(R.id.tv_nubmer);
            view.setTag(holder);
        }else{
            view=convertView;
            holder=(ViewHolder) view.getTag();
        }
        // Concatenating with an empty string turns any field value into text, and a null field
        // shows as the text "null" instead of throwing.
        holder.tv_name.setText(""+lists.get(position).goods_name);
        holder.tv_time.setText(""+lists.get(position).invit_time);
        // A goods_number of 3 shows as "x3".
        holder.tv_nubmer.setText("x"+lists.get(position).goods_number);

        return view;
    }

    /**
     * Child views of one inflated row, kept in the row's tag.
     */
    static class ViewHolder{
        private TextView tv_name;
        private TextView tv_time;
        private TextView tv_nubmer;
    }
}
