/*
 * Shows the after-sales applications of the order held by the host RefundActivity as a paged,
 * pull-to-refresh list. Every load calls ProgressQueryPresenter.ordersReturnListUrl2 with the
 * shared page, limit and keyword fields plus the activity's order_id. The answer comes back in
 * onSuccess(AfterApplicationBean) or onFail. Refresh, search, an activity result and the
 * ApplyRefundActivity event all reset page to 1. Load-more advances page, and a failed or unusable
 * answer steps it back. onAttach must run before initView, because every request reads order_id
 * through refundActivity.
 */
package com.zaltanex.app.my.fragment.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zaltanex.app.R;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.my.adapter.AfterApplicationRyAdapter;
import com.zaltanex.app.my.bean.AfterApplicationBean;
import com.zaltanex.app.my.bean.ProgressQueryBean;
import com.zaltanex.app.my.model.ProgressQueryModel;
import com.zaltanex.app.my.order.ApplyRefundActivity;
import com.zaltanex.app.my.order.RefundActivity;
import com.zaltanex.app.my.presenter.ProgressQueryPresenter;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 售后申请
 */
public class AfterApplicationFragment extends Fragment implements ProgressQueryModel, View.OnClickListener {

    /**
     * Set in onAttach by casting the context, so attaching to an activity of any other type throws
     * ClassCastException.
     */
    private RefundActivity refundActivity;
    private EditText etSearch;
    private TextView tvSearch;
    private XRecyclerView xrvContent;
    /**
     * 1-based page of the last request; page 1 replaces the rows and higher pages append to them.
     */
    private int page = 1;
    private int limit = 10;
    /**
     * Search text sent with every request, including refresh and load-more, until a new search
     * replaces it.
     */
    private String keyword = "";
    private AfterApplicationRyAdapter afterApplicationRyAdapter;
    private ProgressQueryPresenter queryPresenter;
    private View emptyView;
    TextView tvEmptyHint;
    TextView tvEmptyEvent;

    public static AfterApplicationFragment getInstance(String title) {
        AfterApplicationFragment sf = new AfterApplicationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", title);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        refundActivity = (RefundActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_after_application_fragment, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unregistering together with the views keeps receiveEventBus from issuing requests for a
        // list that is gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
    /**
     * 初始化视图
     * @param view
     */
    private void initView(View view) {
        tvEmptyHint = (TextView) view.findViewById(R.id.tv_empty_hint);
        tvEmptyEvent = (TextView) view.findViewById(R.id.tv_empty_event);
        emptyView = view.findViewById(R.id.empty_view);
        tvEmptyHint.setText("亲，暂无售后申请内容～!");
        tvEmptyEvent.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);

        etSearch = (EditText) view.findViewById(R.id.et_search);
        tvSearch = (TextView) view.findViewById(R.id.tv_search);
        xrvContent = (XRecyclerView) view.findViewById(R.id.xrv_content);
        tvSearch.setOnClickListener(this);

        //设置线性列表显示
        xrvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        //是否开启上拉加载功能
        xrvContent.setLoadingMoreEnabled(true);
        //是否开启下拉刷新功能
        xrvContent.setPullRefreshEnabled(true);
        afterApplicationRyAdapter = new AfterApplicationRyAdapter(getActivity());
        xrvContent.setAdapter(afterApplicationRyAdapter);
        // The listener reads queryPresenter when it fires, not when it is set, so the presenter
        // assigned below is used by pull and load-more gestures.
        xrvContent.setLoadingListener(new XRecyclerView.LoadingListener() {
            //刷新
            @Override
            public void onRefresh() {
                page = 1;
                queryPresenter.ordersReturnListUrl2(page, limit, "2", keyword, refundActivity.order_id, GlobalConstantUrl.rd3_key);
            }

            //加载更多
            @Override
            public void onLoadMore() {
                // Advanced before the request; onSuccess or onFail steps it back if the page does
                // not arrive. For example, page 2 fails, page returns to 1, and the next load-more
                // asks for 2 again.
                page++;
                queryPresenter.ordersReturnListUrl2(page, limit, "2", keyword, refundActivity.order_id, GlobalConstantUrl.rd3_key);
            }
        });
        queryPresenter = new ProgressQueryPresenter(this, getActivity());
        queryPresenter.ordersReturnListUrl2(page, limit, "2", keyword, refundActivity.order_id, GlobalConstantUrl.rd3_key);
        // Registered last, after queryPresenter exists, so receiveEventBus can send a request as
        // soon as an event is delivered.
        EventBusUtils.register(this);
    }

    @Override
    public void onSuccess(AfterApplicationBean bean) {
        // Undoes the load-more step for a null bean, null data or a non-success code. For example,
        // page 3 is requested, the code is not success, and page becomes 2; page 1 is never
        // lowered.
        if ((bean == null || bean.data == null || bean.code != Constants.WEB_RESP_CODE_SUCCESS) && page > 1) {
            page--;
        }
        if (bean == null) {
            return;
        }
        if (bean.data == null) {
            finishXrvContent();
            return;
        }
        // A non-success code changes no rows; only the indicators are stopped below.
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (bean.data.list == null) {
                finishXrvContent();
                return;
            }
            // Page 1 clears the old rows so that a refresh or a new search replaces them. An empty
            // later page keeps the rows and only shows a toast.
            if (page == 1) {
                afterApplicationRyAdapter.deleteAllData();
            } else {
                if (bean.data.list.size() == 0) {
                    ToastUtil.showShortToast("暂无更多数据");
                }
            }
            afterApplicationRyAdapter.addAllData(bean.data.list);
            // Visibility follows the adapter's total count, not this page's size, so rows from
            // earlier pages stay shown after an empty page.
            if (afterApplicationRyAdapter.getItemCount() > 0) {
                emptyView.setVisibility(View.GONE);
                xrvContent.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
                xrvContent.setVisibility(View.GONE);
            }
        }

        // This runs for every non-null response with data, whatever its code, so the pull or load
        // indicator stops. The null bean check above returns before reaching it.
        finishXrvContent();
    }

    public void onSuccess(ProgressQueryBean bean) {

    }

    public void onSuccess(CommSuccessBean commSuccessBean) {

    }

    /**
     * Stops both indicators and undoes the advance made by onLoadMore, without going below page 1.
     */
    public void onFail() {
        finishXrvContent();
        if (page > 1) {
            page--;
        }
    }


    /**
     * Stops both indicators, since the caller does not track which gesture started the request.
     */
    private void finishXrvContent() {
        if (xrvContent != null) {
            xrvContent.loadMoreComplete();
            xrvContent.refreshComplete();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_search) {
            //搜索
            if (EditTextUtil.isEditTextEmpty(etSearch)) {
                ToastUtil.showShortToast("请输入搜索内容");
                return;
            }
            keyword = EditTextUtil.getEditTxtContent(etSearch);
            // A new keyword starts again at page 1, so onSuccess replaces the current rows.
            page = 1;
            queryPresenter.ordersReturnListUrl2(page, limit, "2", keyword, refundActivity.order_id, GlobalConstantUrl.rd3_key);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //请求码与结果码均为0时重新加载第一页
        if (requestCode == 0 && resultCode == 0) {
            page = 1;
            queryPresenter.ordersReturnListUrl2(page, limit, "2", keyword, refundActivity.order_id, GlobalConstantUrl.rd3_key);
        }
    }

    /**
     * 接收申请退款页回调的事件
     *
     * @param applyRefundActivity
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void receiveEventBus(ApplyRefundActivity applyRefundActivity) {
        // Reloads page 1 with the current keyword and order_id on the main thread whenever this
        // event arrives.
        page = 1;
        queryPresenter.ordersReturnListUrl2(page, limit, "2", keyword, refundActivity.order_id, GlobalConstantUrl.rd3_key);
    }
}
