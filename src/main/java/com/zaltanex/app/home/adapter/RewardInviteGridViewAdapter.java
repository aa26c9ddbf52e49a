/*
 * Binds RewardInviteItemBean rewards to grid cells, each showing an image, a name, the invite
 * count it needs and a claim button. Tapping the button passes that cell's bean to the IGetGift
 * callback registered with setGetGift. With no callback set, the tap does nothing. addAllData
 * swaps in a new list and refreshes the grid.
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

public class RewardInviteGridViewAdapter extends BaseAdapter {

    private Context context;
    private List<RewardInviteItemBean> lists;
    /**
     * Optional listener that may be null. The click handler reads this field at tap time, so it
     * can be set after cells are bound.
     */
    private IGetGift iGetGift;
    public void setGetGift(IGetGift iGetGift) {
        this.iGetGift=iGetGift;
    }
    /**
     * Callback through which the host receives the bean whose claim button was tapped.
     */
    public interface IGetGift{
        void getGift(RewardInviteItemBean bean);
    }

    public RewardInviteGridViewAdapter(Context context, List<RewardInviteItemBean> lists) {
        this.context=context;
        this.lists=lists;
    }

    public RewardInviteGridViewAdapter(Context context) {
        this.context=context;
        lists=new ArrayList<>();
    }

    /**
     * Replaces the whole content. A null argument keeps the current items, while an empty list
     * clears them.
     */
    public void addAllData(List<RewardInviteItemBean> data){
        if(lists==null)return;
        if(data==null)return;
        lists.clear();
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        View view;
        if(convertView==null){
            holder=new ViewHolder();
            view=LayoutInflater.from(context).inflate(R.layout.item_home_reward_invite_gridview,null);
            holder.iv_=(ImageView) view.findViewById(R.id.iv_);
            holder.tv_name=(TextView) view.findViewById(R.id.tv_name);
            holder.tv_invite_nubmer=(TextView) view.findViewById(R.id.tv_invite_nubmer);
            holder.tv_price=(TextView) view.findViewById(R.id.tv_price);
            holder.tv_get_gift=(TextView) view.findViewById(R.id.tv_get_gift);
            view.setTag(holder);
        }else{
            view=convertView;
            holder=(ViewHolder) view.getTag();
        }

        // original_img is treated as a path under a fixed base address and appended to it.
        GlideHelper.showImageView(context,"https://ossalbum.example/"+lists.get(position).original_img,holder.iv_);
        holder.tv_name.setText(""+lists.get(position).goods_name);
        // consume_invit is placed between two fixed label strings. A value of 5 puts 5 between
        // them.
        holder.tv_invite_nubmer.setText("邀请"+lists.get(position).consume_invit+"人注册");
        // The price is hidden and the claim button shown on every bind, so a recycled cell always
        // ends up in this state.
        holder.tv_price.setVisibility(View.GONE);
        holder.tv_get_gift.setVisibility(View.VISIBLE);
        // A new listener is attached on each bind and replaces the one from the cell's previous
        // position. A recycled cell therefore claims the bean at its current position.
        holder.tv_get_gift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(iGetGift!=null){
                    iGetGift.getGift(lists.get(position));
                }
            }
        });

        return view;
    }

    /**
     * Child views of one grid cell, kept in the cell's tag.
     */
    static class ViewHolder{
        private ImageView iv_;
        private TextView tv_name;
        private TextView tv_invite_nubmer;
        private TextView tv_price;
        private TextView tv_get_gift;
    }
}
