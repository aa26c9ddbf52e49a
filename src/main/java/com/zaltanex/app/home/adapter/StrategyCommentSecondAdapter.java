/*
 * Shows replies to a strategy comment, one row each, in the platform's simple_list_item_1 layout.
 * Each row reads user_name, a full-width colon, then content. A null list becomes an empty one, so
 * the adapter shows nothing instead of failing.
 */
package com.zaltanex.app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaltanex.app.home.bean.strategy.StrategyCommentBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 攻略评论的回复列表: one line a reply, "name: content".
 */
public class StrategyCommentSecondAdapter extends BaseAdapter {
    private Context context;
    private List<StrategyCommentBean.SecondComment> list;

    public StrategyCommentSecondAdapter(Context context, List<StrategyCommentBean.SecondComment> list) {
        this.context = context;
        this.list = list == null ? new ArrayList<StrategyCommentBean.SecondComment>() : list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Passing parent with attachToRoot false applies the layout's own params without
            // adding the view to the parent, which the ListView does itself.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        TextView text = (TextView) convertView.findViewById(android.R.id.text1);
        // The full-width colon "：" sits between name and content.
        text.setText(list.get(position).user_name + "：" + list.get(position).content);
        return convertView;
    }
}
