/*
 * Feeds a ListView with strategy comments, one row per StrategyCommentBean showing author, time,
 * text, avatar and a nested list of replies. Rows are recycled through a ButterKnife-bound holder
 * kept in the view tag. addAllData, remove and clear change the list and each refreshes the view;
 * tapping the reply count hands the row's bean to the registered IStrategyItemReply.
 */
package com.zaltanex.app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.CircleImageView;
import com.zaltanex.app.customview.MyListView;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.bean.strategy.StrategyCommentBean;
import com.zaltanex.app.home.interfaceimpl.strategy.IStrategyItemReply;

import java.util.ArrayList;
import java.util.List;

public class StrategyCommentAdapter extends BaseAdapter {
    private Context context;
    private List<StrategyCommentBean> itemBeens;

    /**
     * Optional listener for taps on the reply count; while it is null, taps do nothing.
     */
    private IStrategyItemReply iStrategyItemReply;

    public void setStrategyItemReply(IStrategyItemReply iStrategyItemReply) {
        this.iStrategyItemReply = iStrategyItemReply;
    }

    public StrategyCommentAdapter(Context context) {
        this.context = context;
        this.itemBeens = new ArrayList<>();
    }

    /**
     * Keeps the caller's list without copying, so the caller's own changes show on the next
     * refresh.
     */
    public StrategyCommentAdapter(Context context, List<StrategyCommentBean> itemBeens) {
        this.context = context;
        this.itemBeens = itemBeens;
    }

    /**
     * Does nothing when the adapter was built with a null list; otherwise appends and redraws.
     */
    public void addAllData(List<StrategyCommentBean> itemBeens) {
        if (this.itemBeens == null) {
            return;
        }
        this.itemBeens.addAll(itemBeens);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return itemBeens.size();
    }

    @Override
    public Object getItem(int position) {
        return itemBeens.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemViewTag holder;
        // A new row gets its holder bound once and stored in the tag; a recycled row reuses that
        // holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_strategy_comment, null);
            holder = new ItemViewTag(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ItemViewTag) convertView.getTag();
        }
        holder.tvName.setText("" + itemBeens.get(position).user_name);
        holder.tvTime.setText("" + itemBeens.get(position).comment_time);
        holder.tvContent.setText("" + itemBeens.get(position).content);
        // Replies get a fresh adapter on each bind and the count shows their number, so 3 replies
        // shows "3"; with none or null the nested list is hidden and the count reads "0", so a
        // recycled row keeps no stale replies.
        if (itemBeens.get(position).second != null && itemBeens.get(position).second.size() > 0) {
            holder.tvNum.setText("" + itemBeens.get(position).second.size());
            StrategyCommentSecondAdapter secondAdapter = new StrategyCommentSecondAdapter(context, itemBeens.get(position).second);
            holder.lvSecondContent.setAdapter(secondAdapter);
            holder.lvSecondContent.setVisibility(View.VISIBLE);
        } else {
            holder.tvNum.setText("0");
            holder.lvSecondContent.setVisibility(View.GONE);
        }

        GlideHelper.setImageViewTransformationUrl(context, itemBeens.get(position).user_picture, holder.ivHead);

        // The listener is replaced on every bind so it refers to this call's position, not the one
        // the recycled view first held.
        holder.tvNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iStrategyItemReply != null) {
                    iStrategyItemReply.getStrategyItemReply(itemBeens.get(position));
                }
            }
        });

        return convertView;
    }

    static class ItemViewTag {
        CircleImageView ivHead;
        TextView tvName;
        TextView tvTime;
        TextView tvContent;
        MyListView lvSecondContent;
        TextView tvNum;

        ItemViewTag(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void remove(int position) {
        itemBeens.remove(position);
        notifyDataSetChanged();
    }

    public void clear() {
        itemBeens.clear();
        notifyDataSetChanged();
    }
}
