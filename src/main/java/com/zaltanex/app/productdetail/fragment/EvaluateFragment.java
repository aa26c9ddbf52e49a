/*
 * Shows a paged list of evaluation entries for one id and rank, with pull-to-refresh and
 * load-more. The getInance factories store the settings in the arguments, onCreate reads them
 * back, and initView builds the views and requests page 1 through EvaluatePresenter. The refresh
 * listener resets or advances the shared page counter before each request, and the EvaluateModel
 * callbacks replace the list on page 1, append on later pages, step page back after a failure and
 * switch between the list and the empty view.
 */
package com.zaltanex.app.productdetail.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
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
import com.zaltanex.app.productdetail.adapter.EvaluateRecyclerAdapter;
import com.zaltanex.app.productdetail.bean.EvaluateBean;
import com.zaltanex.app.productdetail.model.EvaluateModel;
import com.zaltanex.app.productdetail.presenter.EvaluatePresenter;
import com.zaltanex.app.store.bean.newversion.NewStoreHomeAllGoodsBean;
import com.zaltanex.app.utils.DisplayUtil;
import com.zaltanex.app.utils.ToastUtil;

/**
 * 评价
 */

public class EvaluateFragment extends Fragment implements EvaluateModel {
    /**
     * page is the page of the latest request; the callbacks read it to choose between replacing
     * and appending.
     */
    private int page = 1;
    private int pageSize = 10;
    private String id;
    private EvaluatePresenter evaluatePresenter;
    private EvaluateRecyclerAdapter recyclerAdapter;
    // 无数据页面view
    private View emptyView;
    private TextView tvEmptyHint;
    private TextView tvEmptyEvent;
    private RecyclerView rvEvaluate;
    private String rank = "";
    private boolean isPullRefresh = true;
    TwinklingRefreshLayout refresh;

    /**
     * Leaves isPullRefresh out of the arguments, so onCreate falls back to true.
     */
    public static EvaluateFragment getInance(String id, String rank) {
        EvaluateFragment fragement = new EvaluateFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("rank", rank);
        fragement.setArguments(bundle);
        return fragement;
    }

    public static EvaluateFragment getInance(String id, String rank, boolean isPullRefresh) {
        EvaluateFragment fragement = new EvaluateFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("rank", rank);
        bundle.putBoolean("isPullRefresh", isPullRefresh);
        fragement.setArguments(bundle);
        return fragement;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs arguments from a getInance method, since getArguments() is null otherwise; rank's
        // "" initializer is replaced by the stored value, null included.
        id = getArguments().getString("id");
        rank = getArguments().getString("rank");
        isPullRefresh = getArguments().getBoolean("isPullRefresh", true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_evaluate_new, container, false);
        initView(view);

        return view;
    }

    private void initView(View view) {
        refresh = view.findViewById(R.id.refresh);
        emptyView = view.findViewById(R.id.empty_view);
        rvEvaluate = view.findViewById(R.id.rv_evaluate);
        tvEmptyHint = view.findViewById(R.id.tv_empty_hint);
        tvEmptyEvent = view.findViewById(R.id.tv_empty_event);
        tvEmptyHint.setText("亲，此处没有内容");
        tvEmptyEvent.setVisibility(View.GONE);

        rvEvaluate.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerAdapter = new EvaluateRecyclerAdapter(getActivity());
        //设置间距
        recyclerAdapter.setPaddint(DisplayUtil.dip2px(getContext(), 10), DisplayUtil.dip2px(getContext(), 10));
        rvEvaluate.setAdapter(recyclerAdapter);
        evaluatePresenter = new EvaluatePresenter(this);
        // pageSize goes out as the String "10".
        evaluatePresenter.getEvaluateData(rank, id, page, pageSize + "");

        SinaRefreshView headerView = new SinaRefreshView(getActivity());
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        LoadingView footerView = new LoadingView(getActivity());
        refresh.setBottomView(footerView);
        // Only pull-down refresh follows isPullRefresh; the load-more listener below is registered
        // either way.
        refresh.setEnableRefresh(isPullRefresh);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Resetting to 1 makes onSuccess clear the adapter first, so a refresh replaces
                // the list instead of duplicating it.
                page = 1;
                //请求网络
                evaluatePresenter.getEvaluateData(rank, id, page, pageSize + "");
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // page advances before the request and is stepped back on failure, so with page at
                // 2 a failed load of 3 returns it to 2 and the next load-more asks for 3 again.
                page++;
                //请求网络
                evaluatePresenter.getEvaluateData(rank, id, page, pageSize + "");
            }
        });
    }

    @Override
    public void onSuccess(NewStoreHomeAllGoodsBean bean) {

    }

    @Override
    public void onSuccess(EvaluateBean bean) {
        // Stops both indicators first so they end even on the early returns below, which leave the
        // empty view as it was.
        dissXRecyclerView();
        if (bean == null)
            return;
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (bean.data == null)
                return;
            if (page == 1)
                recyclerAdapter.deleteAllData();
            recyclerAdapter.addAllData(bean.data.list);
        } else {
            // An error code on page 1 keeps page at 1; bean.msg + "" shows "null" when msg is
            // absent.
            if (page > 1)
                page--;
            ToastUtil.showShortToast(bean.msg + "");
        }
        // Visibility follows the adapter's total, so a failed load-more keeps earlier items on
        // screen.
        if (recyclerAdapter.getItemCount() > 0) {
            emptyView.setVisibility(View.GONE);
            rvEvaluate.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            rvEvaluate.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFail() {
        // Same rollback as an error code, but the empty view is left untouched.
        if (page > 1)
            page--;
        dissXRecyclerView();
    }

    // 刷新完毕
    private void dissXRecyclerView() {
        // refresh is set only in initView, so a callback before the view exists skips this instead
        // of throwing.
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

}
