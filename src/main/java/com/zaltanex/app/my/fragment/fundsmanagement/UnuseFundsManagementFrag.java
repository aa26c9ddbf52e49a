/*
 * Shows a user's coupons grouped by shop in a paged, pull-to-refresh list, for one coupon status
 * passed in as an argument. The fragment asks UnuseFundsManagementPresenter for a page and gets
 * the result back through the UnuseFundsManagementModel callbacks. Those callbacks stop the
 * refresh indicators, then replace or append rows and toggle the empty view. The shared page
 * counter ties the steps together: refresh resets it to 1, load-more advances it, and a failed or
 * rejected request steps it back. Each shop row hosts a nested coupon list whose layout and
 * bindings all follow the fragment's status string.
 */
package com.zaltanex.app.my.fragment.fundsmanagement;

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

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.zaltanex.app.R;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.customview.CircleImageView;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.my.bean.DisCountCouPonBean;
import com.zaltanex.app.my.bean.UnuseFundsManagBean;
import com.zaltanex.app.my.model.UnuseFundsManagementModel;
import com.zaltanex.app.my.presenter.UnuseFundsManagementPresenter;
import com.zaltanex.app.productdetail.bean.OrderCouponsBean;
import com.zaltanex.app.recyclerview.BaseRecyclerAdapter;
import com.zaltanex.app.recyclerview.RecyclerViewHolder;
import com.zaltanex.app.store.CouonDetailsActivity;
import com.zaltanex.app.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class UnuseFundsManagementFrag extends Fragment implements UnuseFundsManagementModel {
    private RecyclerView xrvContent;
    TwinklingRefreshLayout refresh;
    private View emptyView;
    private TextView tvEmptyHint;
    private TextView tvEmptyEvent;

    /**
     * Next page to request, starting at 1; when the response for page 1 arrives, the adapter's
     * rows are replaced rather than appended.
     */
    private int page = 1;
    /**
     * Page size sent with every request.
     */
    private int limit = 10;
    /**
     * Coupon status sent to the presenter and, parsed as an integer, the view type of every nested
     * coupon row; onCreate replaces this default with the factory argument, so that argument must
     * be a decimal integer string.
     */
    private String type = "1";
    private UnuseFundsManagementPresenter managementPresenter;
    private UnuseFundsAdapter unuseFundsAdapter;

    /**
     * Factory that stores the status under the "type" key, the same key onCreate reads back; the
     * fragment must be created through it so that its arguments exist.
     */
    public static UnuseFundsManagementFrag getInsane(String status) {
        UnuseFundsManagementFrag fragment = new UnuseFundsManagementFrag();
        Bundle bundle = new Bundle();
        bundle.putString("type", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        type = arguments.getString("type");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.my_funds_management_unused_fragment_new, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        tvEmptyHint = (TextView) view.findViewById(R.id.tv_empty_hint);
        tvEmptyEvent = (TextView) view.findViewById(R.id.tv_empty_event);
        emptyView = view.findViewById(R.id.empty_view);
        tvEmptyHint.setText("亲，暂无内容～!");
        tvEmptyEvent.setVisibility(View.GONE);
        refresh = view.findViewById(R.id.refresh);
        xrvContent = view.findViewById(R.id.xrv_content);
        xrvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        unuseFundsAdapter = new UnuseFundsAdapter(getActivity(), new ArrayList<DisCountCouPonBean.DataBean.ListBean>());
        xrvContent.setAdapter(unuseFundsAdapter);

        // The first load starts as soon as the views exist, with page still 1, so its result fills
        // an empty adapter.
        managementPresenter = new UnuseFundsManagementPresenter(this);
        managementPresenter.myCouponListUrlNew(page, limit, type, GlobalConstantUrl.rd3_key);

        SinaRefreshView headerView = new SinaRefreshView(getActivity());
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);

        LoadingView bottomView = new LoadingView(getActivity());
        refresh.setBottomView(bottomView);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Resetting to 1 makes onSuccess clear the old rows before it adds the new first
                // page.
                page = 1;
                managementPresenter.myCouponListUrlNew(page, limit, type, GlobalConstantUrl.rd3_key);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Advanced before the request; onSuccess and onFail undo the step if the page does
                // not load, so the next load-more asks for the same page again.
                page++;
                managementPresenter.myCouponListUrlNew(page, limit, type, GlobalConstantUrl.rd3_key);
            }
        });


    }

    @Override
    public void onSuccess(UnuseFundsManagBean unuseFundsManagBean) {
    }

    /**
     * Handles one page of shops with their coupons. Example: on page 3, an error code shows the
     * server message and drops page to 2, so the next load-more requests page 3 again; a
     * successful but empty page 3 only shows a no-more-data toast and appends nothing.
     */
    @Override
    public void onSuccess(DisCountCouPonBean bean) {
        // Stops the header and footer animations first, so neither keeps spinning even when the
        // bean is null or rejected.
        dissXRecyclerView();
        if (bean == null) {
            return;
        }

        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            // With no data, both the rows and the empty view stay as they were.
            if (bean.data == null) {
                return;
            }
            if (page == 1) {
                unuseFundsAdapter.deleteAllData();
                unuseFundsAdapter.addAllData(bean.data.list);
            } else {
                if (bean.data.list != null && bean.data.list.size() == 0) {
                    ToastUtil.showShortToast("暂无更多数据");
                }
                unuseFundsAdapter.addAllData(bean.data.list);
            }
            // Visibility follows the total row count after the merge, so an empty later page keeps
            // the list on screen.
            if (unuseFundsAdapter.getItemCount() > 0) {
                emptyView.setVisibility(View.GONE);
                xrvContent.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
                xrvContent.setVisibility(View.GONE);
            }
        } else {
            ToastUtil.showShortToast("" + bean.msg);
            if (page > 1) {
                page--;
            }
        }
    }

    /**
     * A failed request gets the same page rollback as a rejected response, but no toast.
     */
    @Override
    public void onFail() {
        dissXRecyclerView();
        if (page > 1) {
            page--;
        }
    }

    /**
     * Ends both load-more and refresh because either one may have started the request; refresh
     * stays null until initView has run.
     */
    private void dissXRecyclerView() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    /**
     * Outer adapter with one row per shop: its logo, its name and a nested RecyclerView of that
     * shop's coupons.
     */
    public class UnuseFundsAdapter extends BaseRecyclerAdapter<DisCountCouPonBean.DataBean.ListBean> {

        public UnuseFundsAdapter(Context mContext, List<DisCountCouPonBean.DataBean.ListBean> dataList) {
            super(mContext, dataList);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.item_usefundsmanage_recycler;
        }

        @Override
        public void bindData(RecyclerViewHolder holder, int position, DisCountCouPonBean.DataBean.ListBean item) {
            final CircleImageView shopLogo = (CircleImageView) holder.getView(R.id.shop_logo);
            GlideHelper.setImageHead(mContext, item.shop_logo, shopLogo);
            holder.setText(R.id.shop_name, item.shop_name);
            // Each bind sets a new CouPonAdapter and layout manager, so a recycled row always
            // shows the current shop's cou_list.
            RecyclerView useFundList = (RecyclerView) holder.getView(R.id.use_fund_list);
            CouPonAdapter couPonAdapter = new CouPonAdapter(mContext, item.cou_list);
            useFundList.setAdapter(couPonAdapter);
            useFundList.setLayoutManager(new LinearLayoutManager(mContext));
        }
    }

    /**
     * 优惠劵
     */
    public class CouPonAdapter extends BaseRecyclerAdapter<OrderCouponsBean> {

        public CouPonAdapter(Context mContext, List<OrderCouponsBean> dataList) {
            super(mContext, dataList);
        }

        /**
         * Every row gets the same view type, the fragment's status parsed as an integer, so one
         * list never mixes layouts. Example: type "2" gives 2, which getItemLayoutId maps to
         * item_coupon_expire and bindData stamps as used.
         */
        @Override
        public int getItemViewType(int position) {
            return Integer.parseInt(type);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            // Status 1 uses the active-coupon layout; statuses 2 and 3 share the expired layout
            // and differ only in the stamp image.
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
        public void bindData(RecyclerViewHolder holder, int position, final OrderCouponsBean item) {
            switch (getItemViewType(position)) {
                case 1:
                    // The is_expired badge shows only when the field is exactly the string "1";
                    // the use button then opens CouonDetailsActivity with the coupon's cou_id.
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
                            intent.putExtra("cou_id", item.cou_id);
                            intent.setClass(getContext(), CouonDetailsActivity.class);
                            startActivity(intent);
                        }
                    });
                    break;
                case 2:
                case 3:
                    holder.getImageView(R.id.is_use).setImageResource(getItemViewType(position) == 2 ? R.mipmap.info_coupon_used : R.mipmap.info_coupon_expired);
                    break;
            }

            // These fields are bound for every status, after the layout-specific part; the
            // validity period is the start and end joined by a dash, so start A and end B read
            // "A-B".
            holder.setText(R.id.cou_money, item.cou_money);
            holder.setText(R.id.cou_man, "满" + item.cou_man + "可用");
            holder.setText(R.id.cou_name, item.cou_name);
            holder.setText(R.id.tag, item.tag);
            holder.setText(R.id.cou_str, item.cou_str + "(不含平台活动商品)");
            holder.setText(R.id.cou_start_time, item.cou_start_time + "-" + item.cou_end_time);
        }
    }


}
