/*
 * Fills a coupon grid in which each cell shows a coupon's activity image, name, amount and title,
 * plus a state label chosen by is_get. A cell's views are inflated once from
 * item_coupon_classify_gridview and kept in a ViewHolder in the view's tag for reuse. A coupon
 * with is_get 0 has a label that, when tapped, passes the coupon to the IClickReceive set through
 * setClickReceive. addAllData and removeAll change the shared list and then call
 * notifyDataSetChanged.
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
import com.zaltanex.app.home.bean.DiscountCouponItemBean;
import com.zaltanex.app.home.interfaceimpl.IClickReceive;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券的详细数据内容
 */
public class CouponClassifyGridAdapter extends BaseAdapter {

    private Context context;
    private List<DiscountCouponItemBean> lists;
    private IClickReceive clickReceive;

    public void setClickReceive(IClickReceive clickReceive) {
        this.clickReceive = clickReceive;
    }

    public CouponClassifyGridAdapter(Context context, List<DiscountCouponItemBean> lists) {
        this.context = context;
        // The caller's list is used directly, so its later changes show up after the next
        // notifyDataSetChanged.
        this.lists = lists;
    }

    public CouponClassifyGridAdapter(Context context) {
        this.context = context;
        lists = new ArrayList<>();
    }

    public void removeAll() {
        if (lists == null) {
            return;
        }
        lists.clear();
        notifyDataSetChanged();
    }

    public void addAllData(List<DiscountCouponItemBean> list) {
        if (lists == null || list == null) {
            return;
        }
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
        // Position serves as the id, so ids are not stable across list changes.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        // Inflation and the view lookups happen only when no recycled cell is supplied. A reused
        // cell gets its holder back from the tag.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_coupon_classify_gridview, null);

            holder.iv_ = view.findViewById(R.id.iv_);
            holder.tv_name = view.findViewById(R.id.tv_name);
            holder.tv_money = view.findViewById(R.id.tv_money);
            holder.tv_man_jian = view.findViewById(R.id.tv_man_jian);
            holder.tv_state = view.findViewById(R.id.tv_state);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // activity_thumb is appended to a fixed base address to form the image URL, which is
        // loaded on every bind.
        GlideHelper.showImageView(context, "https://album.partsmall.example/" +
                lists.get(position).activity_thumb, holder.iv_);
        holder.tv_name.setText("" + lists.get(position).cou_name);
        holder.tv_money.setText("" + lists.get(position).cou_money);
        holder.tv_man_jian.setText("" + lists.get(position).cou_title);

        // 复用的视图不保留上一条的领取点击
        holder.tv_state.setOnClickListener(null);
        // Only a claimable coupon gets a listener, and the listener reads clickReceive when
        // tapped, so a receiver set later is still used.
        if (lists.get(position).is_get == 0) {//点击领取
            holder.tv_state.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (clickReceive != null) {
                        clickReceive.getReceiveCoupon(lists.get(position));
                    }
                }
            });
            holder.tv_state.setText("立即领取");
        } else if (lists.get(position).is_get == 1) {//已领完
            // is_get 1 and 2 only change the label text. Unlike the all-coupons grid, this grid
            // has no background image to switch.
            holder.tv_state.setText("已领完");
        } else if (lists.get(position).is_get == 2) {//已领取
            holder.tv_state.setText("已领取");
        }

        return view;
    }

    static class ViewHolder {
        private ImageView iv_;
        private TextView tv_name;
        private TextView tv_man_jian;
        private TextView tv_money;
        private TextView tv_state;
    }
}
