/*
 * Lists a user's red packets for one status, grouped by shop, in a list with pull-to-refresh and
 * load-more turned off. One fetch through HongBaoPresenter starts when the views are built. Its
 * result arrives in onSuccess, which appends the shops to the outer adapter and toggles the empty
 * view. Each shop row holds a nested list that draws its red packets in the coupon item layouts,
 * with the layout and bindings chosen by the fragment's status string.
 */
package com.zaltanex.app.my.fragment.hongbao;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zaltanex.app.R;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.customview.CircleImageView;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.bean.HongBaoBean;
import com.zaltanex.app.my.fundsmanagement.HongBaoActivity;
import com.zaltanex.app.my.model.HongBaoModel;
import com.zaltanex.app.my.presenter.HongBaoPresenter;
import com.zaltanex.app.recyclerview.BaseRecyclerAdapter;
import com.zaltanex.app.recyclerview.RecyclerViewHolder;
import com.zaltanex.app.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class UnusedHongBaoFragment extends Fragment implements HongBaoModel {
    private XRecyclerView xrvContent;
    TextView tvEmptyHint;
    TextView tvEmptyEvent;
    private View emptyView;
    /**
     * Red-packet status for the request and, parsed as an integer, the view type of every nested
     * row; onCreate replaces this default with the "status" argument, so that argument must be a
     * decimal integer string.
     */
    private String status = "1";
    private HongBaoActivity baoActivity;
    private UnuseFundsAdapter unuseFundsAdapter;
    private HongBaoPresenter hongBaoPresenter;

    /**
     * The host must be a HongBaoActivity, since the context is cast to it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        baoActivity = (HongBaoActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.my_funds_management_unused_fragment, container, false);
        initView(view);
        return view;
    }

    /**
     * Factory that stores the status under the key onCreate reads; a fragment created any other
     * way has no arguments for onCreate to read.
     */
    public static UnusedHongBaoFragment getInstance(String status) {
        UnusedHongBaoFragment fragment = new UnusedHongBaoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        status = arguments.getString("status");
    }

    private void initView(View view) {
        tvEmptyHint = (TextView) view.findViewById(R.id.tv_empty_hint);
        tvEmptyEvent = (TextView) view.findViewById(R.id.tv_empty_event);
        emptyView = view.findViewById(R.id.empty_view);
        tvEmptyHint.setText("亲，暂无内容～!");
        tvEmptyEvent.setVisibility(View.GONE);
        xrvContent = (XRecyclerView) view.findViewById(R.id.xrv_content);
        xrvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        xrvContent.setLoadingMoreEnabled(false);// 关闭加载更多
        xrvContent.setPullRefreshEnabled(false);// 关闭下拉刷新
        unuseFundsAdapter = new UnuseFundsAdapter(getActivity(), new ArrayList<HongBaoBean.DataBean.ListBean>());
        xrvContent.setAdapter(unuseFundsAdapter);

        // This is the only fetch; with refresh and load-more turned off, the list shows this one
        // response.
        hongBaoPresenter = new HongBaoPresenter(this);
        hongBaoPresenter.getHongBaoData(status, GlobalConstantUrl.rd3_key);
    }

    @Override
    public void onSuccess(HongBaoBean hongBaoBean) {
        if (hongBaoBean == null) {
            return;
        }
        if (hongBaoBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (hongBaoBean.data != null) {
                // Appends the shops to whatever rows the adapter already holds, without clearing
                // it first.
                unuseFundsAdapter.addAllData(hongBaoBean.data.list);
            }
            // The empty view follows the row count, so on the first load a success with null data
            // or no shops shows it.
            if (unuseFundsAdapter.getItemCount() > 0) {
                emptyView.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            ToastUtil.showShortToast(hongBaoBean.msg + "");
        }
    }

    @Override
    public void onFail() {

    }

    /**
     * Outer adapter with one row per shop: its logo, its name and a nested list of its red
     * packets.
     */
    public class UnuseFundsAdapter extends BaseRecyclerAdapter<HongBaoBean.DataBean.ListBean> {

        public UnuseFundsAdapter(Context mContext, List<HongBaoBean.DataBean.ListBean> dataList) {
            super(mContext, dataList);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.item_usefundsmanage_recycler;
        }

        @Override
        public void bindData(RecyclerViewHolder holder, int position, HongBaoBean.DataBean.ListBean item) {
            final CircleImageView shopLogo = (CircleImageView) holder.getView(R.id.shop_logo);
            GlideHelper.setImageHead(mContext, item.shop_logo, shopLogo);
            holder.setText(R.id.shop_name, item.shop_name);
            // Each bind sets a fresh inner adapter over item.redbag and a new layout manager, so a
            // recycled row shows only the current shop's packets.
            RecyclerView useFundList = (RecyclerView) holder.getView(R.id.use_fund_list);
            CouPonAdapter couPonAdapter = new CouPonAdapter(mContext, item.redbag);
            useFundList.setAdapter(couPonAdapter);
            useFundList.setLayoutManager(new LinearLayoutManager(mContext));
        }
    }

    /**
     * 优惠劵
     */
    public class CouPonAdapter extends BaseRecyclerAdapter<HongBaoBean.DataBean.ListBean.RedbagBean> {

        public CouPonAdapter(Context mContext, List<HongBaoBean.DataBean.ListBean.RedbagBean> dataList) {
            super(mContext, dataList);
        }

        /**
         * Every row returns the fragment's status as its type. Example: status "3" gives 3, which
         * selects item_coupon_expire with the expired stamp, while "2" selects the same layout
         * with the used stamp.
         */
        @Override
        public int getItemViewType(int position) {
            return Integer.parseInt(status);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            switch (viewType) {
                case 1:
                    return R.layout.item_coupon;
                case 2:
                case 3:
                    return R.layout.item_coupon_expire;
                default:
                    return 0;
            }
        }

        @Override
        public void bindData(RecyclerViewHolder holder, int position, final HongBaoBean.DataBean.ListBean.RedbagBean item) {
            switch (getItemViewType(position)) {
                case 1:
                    // The is_expired badge shows only for the exact string "1"; the use button
                    // goes to the main activity with CLEAR_TOP and a position extra of 1, not to a
                    // detail screen.
                    holder.setVisible(R.id.is_expired, "1".equals(item.is_expired) ? View.VISIBLE : View.GONE);
                    holder.setVisible(R.id.immediateuse, View.VISIBLE);
                    TextView textView = holder.getTextView(R.id.immediateuse);
                    textView.setBackgroundResource(R.drawable.shop_cart_btn_border);
                    textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_008DCE));
                    textView.setText("立即使用");
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("position", 1);
                            IntentManager.jumpToMainActivity(mContext, intent);
                        }
                    });
                    break;
                case 2:
                case 3:
                    holder.getImageView(R.id.is_use).setImageResource(getItemViewType(position) == 2 ? R.mipmap.info_coupon_used : R.mipmap.info_coupon_expired);
                    break;
            }

            // Red-packet fields are fitted into the coupon layout: the amount goes in cou_money,
            // the threshold line and unit_tv are hidden, and rmb_unit is shown.
            holder.setText(R.id.cou_money, item.red_money);
            holder.setVisible(R.id.cou_man, View.GONE);
            holder.setVisible(R.id.unit_tv, View.GONE);
            holder.setVisible(R.id.rmb_unit, View.VISIBLE);

            // The spending threshold reuses the name slot, so a red_limit of "50" reads "满50元可用";
            // the tag view is hidden while the tag text fills the cou_str slot.
            holder.setText(R.id.cou_name, "满" + item.red_limit + "元可用");
            holder.setVisible(R.id.tag, View.GONE);
            holder.setText(R.id.cou_str, item.tag);
            // The validity period is shown as use_start_time and use_end_time joined by a dash.
            holder.setText(R.id.cou_start_time, item.use_start_time + "-" + item.use_end_time);
        }
    }
}
