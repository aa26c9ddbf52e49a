/*
 * Feeds a grid of invite-reward goods, each cell showing the goods image, its name and how many
 * registrations must be invited to earn it. addAllData appends to the backing list and
 * clearAllData empties it, each refreshing the grid. Both do nothing when the list is null, which
 * can only come from the list-taking constructor.
 */
package com.zaltanex.app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.bean.rewardInvite.RewardInviteItemBean;

import java.util.ArrayList;
import java.util.List;

public class HomeRewardInviteGridViewAdapter extends BaseAdapter {
    private Context context;
    private List<RewardInviteItemBean> lists;

    /**
     * The list is held by reference, so changes the caller makes to it show up in the grid after
     * the next refresh.
     */
    public HomeRewardInviteGridViewAdapter(Context context, List<RewardInviteItemBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    public HomeRewardInviteGridViewAdapter(Context context) {
        this.context = context;
        lists = new ArrayList<>();
    }

    public void addAllData(List<RewardInviteItemBean> list) {
        if (lists == null) {
            return;
        }
        lists.addAll(list);
        this.notifyDataSetChanged();
    }

    public void clearAllData() {
        if (lists == null) {
            return;
        }
        lists.clear();
        this.notifyDataSetChanged();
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
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A view is inflated only when no recycled one is given; the holder kept in the view's tag
        // saves repeated lookups on reuse.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_home_reward_invite_gridview, null);
            viewHolder.iv_ = (ImageView) view.findViewById(R.id.iv_);
            viewHolder.tv_name = (TextView) view.findViewById(R.id.tv_name);
            viewHolder.tv_invite_nubmer = (TextView) view.findViewById(R.id.tv_invite_nubmer);
            viewHolder.tv_price = (TextView) view.findViewById(R.id.tv_price);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // The bean's image path is relative and is appended to the album host.
        GlideHelper.showImageView(context, "https://album.shop.example/" + lists.get(position).original_img, viewHolder.iv_);
        viewHolder.tv_name.setText(lists.get(position).goods_name + "");
        // An invite count of 5 reads 邀5人注册.
        viewHolder.tv_invite_nubmer.setText("邀" + lists.get(position).consume_invit + "人注册");
        return view;
    }

    static class ViewHolder {
        private ImageView iv_;
        private TextView tv_name;
        private TextView tv_price;
        private TextView tv_invite_nubmer;
    }
}
