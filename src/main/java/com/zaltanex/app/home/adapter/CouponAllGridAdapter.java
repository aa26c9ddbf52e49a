/*
 * Fills a coupon grid. Each new cell inflates item_coupon_all_gridview once and caches its views
 * in a ViewHolder stored in the view's tag. Every bind sets the name, amount and title text, then
 * uses is_get to choose the state label and background image. Only coupons with is_get 0 get a tap
 * handler on the label. That handler passes the coupon to the IClickReceive given to
 * setClickReceive, which is read at tap time, so it may be set after the grid is shown. addAllData
 * appends, removeAll clears, and both then call notifyDataSetChanged.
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
 * 全部优惠券的数据内容
 */
public class CouponAllGridAdapter extends BaseAdapter {

    private Context context;
    private List<DiscountCouponItemBean> lists;

    private IClickReceive clickReceive;

    public void setClickReceive(IClickReceive clickReceive) {
        this.clickReceive = clickReceive;
    }

    public CouponAllGridAdapter(Context context, List<DiscountCouponItemBean> lists) {
        this.context = context;
        // Shares the caller's list without copying it, so addAllData and removeAll modify that
        // list directly.
        this.lists = lists;
    }

    public CouponAllGridAdapter(Context context) {
        this.context = context;
        lists = new ArrayList<>();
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

    public void removeAll() {
        if (lists == null) {
            return;
        }
        lists.clear();
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int i) {
        return lists.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so ids shift whenever addAllData or removeAll changes the
        // list.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        // A null view means the grid has no cell to recycle. Otherwise the holder kept in the tag
        // is reused and the findViewById lookups are skipped.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_coupon_all_gridview, null);

            holder.tv_state_name = view.findViewById(R.id.tv_state_name);
            holder.tv_name = view.findViewById(R.id.tv_name);
            holder.tv_man_jian = view.findViewById(R.id.tv_man_jian);
            holder.tv_money = view.findViewById(R.id.tv_money);
            holder.iv_bg = view.findViewById(R.id.iv_bg);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.tv_name.setText("" + lists.get(position).cou_name);
        holder.tv_money.setText("" + lists.get(position).cou_money);
        holder.tv_man_jian.setText("" + lists.get(position).cou_title);

        // 复用的视图不保留上一条的领取点击
        holder.tv_state_name.setOnClickListener(null);
        // is_get 0 marks a coupon that can still be claimed. Only this branch attaches the claim
        // handler, with the claim-now label and the claimable background.
        if (lists.get(position).is_get == 0) {//点击领取
            holder.tv_state_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (clickReceive != null) {
                        clickReceive.getReceiveCoupon(lists.get(position));
                    }
                }
            });
            holder.tv_state_name.setText("立即领取");
            GlideHelper.showImageView(context, "https://album.partsmall.example/mobile/resources/assets/img/coupitembg.png", holder.iv_bg);
        } else if (lists.get(position).is_get == 1) {//已领完
            holder.tv_state_name.setText("已领完");
            GlideHelper.showImageView(context, "https://album.partsmall.example/mobile/resources/assets/img/overcoup.png", holder.iv_bg);
        } else if (lists.get(position).is_get == 2) {//已领取
            holder.tv_state_name.setText("已领取");
            GlideHelper.showImageView(context, "https://album.partsmall.example/mobile/resources/assets/img/successcoup.png", holder.iv_bg);
        }
        // FIT_XY stretches whichever background was chosen so it fills the whole cell.
        holder.iv_bg.setScaleType(ImageView.ScaleType.FIT_XY);

        return view;
    }

    static class ViewHolder {
        private TextView tv_state_name;
        private TextView tv_name;
        private TextView tv_man_jian;
        private TextView tv_money;
        private ImageView iv_bg;
    }
}
