/*
 * Lists the return and refund progress records for the order held by the host RefundActivity, with
 * paging, pull-to-refresh and a keyword search. ProgressQueryPresenter fetches each page and
 * reports back through the ProgressQueryModel callbacks, which fill the adapter or step the page
 * back on failure. Row taps open the record's detail screen, and a row's cancel button asks the
 * presenter to cancel that refund, after which the list reloads from page 1.
 */
package com.zaltanex.app.my.fragment.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.adapter.ProgressQueryRyAdapter;
import com.zaltanex.app.my.bean.AfterApplicationBean;
import com.zaltanex.app.my.bean.ProgressQueryBean;
import com.zaltanex.app.my.bean.ProgressQueryItemBean;
import com.zaltanex.app.my.model.ProgressQueryModel;
import com.zaltanex.app.my.order.RefundActivity;
import com.zaltanex.app.my.presenter.ProgressQueryPresenter;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.ToastUtil;

public class ProgressQueryFragment extends Fragment implements ProgressQueryModel, View.OnClickListener, ProgressQueryRyAdapter.IItemData {

    private XRecyclerView xrvContent;
    /**
     * page is the 1-based page of the last request. A failed later page is rolled back so the next
     * load-more asks for it again.
     */
    private int page = 1, limit = 10;
    private ProgressQueryRyAdapter progressQueryRyAdapter;
    private ProgressQueryPresenter queryPresenter;
    /**
     * Set only by a non-empty search and then reused by refresh and load-more.
     */
    private String keyword = "";
    private RefundActivity refundActivity;
    private TextView tvSearch;
    private EditText etSearch;
    private View emptyView;
    TextView tvEmptyHint;
    TextView tvEmptyEvent;

    public static ProgressQueryFragment getInstance(String status) {
        ProgressQueryFragment fragment = new ProgressQueryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be a RefundActivity, and its order_id is read fresh on
        // every request.
        refundActivity = (RefundActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.my_funds_management_unused_fragment, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        etSearch = (EditText) view.findViewById(R.id.et_search);
        // This layout's search bar is shown only for this screen.
        view.findViewById(R.id.serch_title).setVisibility(View.VISIBLE);

        tvEmptyHint = (TextView) view.findViewById(R.id.tv_empty_hint);
        tvEmptyEvent = (TextView) view.findViewById(R.id.tv_empty_event);
        emptyView = view.findViewById(R.id.empty_view);
        tvEmptyHint.setText("亲，暂无进度内容～!");
        tvEmptyEvent.setVisibility(View.GONE);

        tvSearch = (TextView) view.findViewById(R.id.tv_search);
        tvSearch.setOnClickListener(this);

        xrvContent = (XRecyclerView) view.findViewById(R.id.xrv_content);
        xrvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        xrvContent.setLoadingMoreEnabled(true);
        xrvContent.setPullRefreshEnabled(true);
        // The adapter reports taps and cancel presses back through getItemData and setCancel.
        progressQueryRyAdapter = new ProgressQueryRyAdapter(getActivity(), 1);
        xrvContent.setAdapter(progressQueryRyAdapter);
        progressQueryRyAdapter.setItemData(this);
        // Refresh restarts at page 1 so onSuccess clears the list, while load-more requests the
        // next page for appending. Both keep the current keyword.
        xrvContent.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                queryPresenter.getProgressQueryList(page, limit, "1", keyword, refundActivity.order_id, GlobalConstantUrl.rd3_key);
            }

            @Override
            public void onLoadMore() {
                page++;
                queryPresenter.getProgressQueryList(page, limit, "1", keyword, refundActivity.order_id, GlobalConstantUrl.rd3_key);
            }
        });
        // The presenter is created here, so the listener above must not fire before this point;
        // the first page loads with an empty keyword.
        queryPresenter = new ProgressQueryPresenter(this, getActivity());
        queryPresenter.getProgressQueryList(page, limit, "1", keyword, refundActivity.order_id, GlobalConstantUrl.rd3_key);
    }

    public void getData() {
        // Starts the list's own refresh, which runs the same onRefresh path as a pull gesture.
        xrvContent.refresh();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_search) {
            // An empty box only shows a toast, so the previous keyword and list stay in place.
            if (EditTextUtil.isEditTextEmpty(etSearch)) {
                ToastUtil.showShortToast("请输入搜索内容");
                return;
            }
            keyword = EditTextUtil.getEditTxtContent(etSearch);
            page = 1;
            queryPresenter.getProgressQueryList(page, limit, "1", keyword, refundActivity.order_id, GlobalConstantUrl.rd3_key);
        }
    }

    @Override
    public void onSuccess(ProgressQueryBean bean) {
        finishXrvContent();
        // The rollback happens before the early returns, so a null reply, missing data or an error
        // code on a later page all step page back. For example, a failed page 3 leaves page at 2.
        if ((bean == null || bean.data == null || bean.code != Constants.WEB_RESP_CODE_SUCCESS) && page > 1) {
            page--;
        }
        if (bean == null) return;
        if (bean.data == null) return;
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (bean.data.list == null) return;
            // Page 1 replaces the list, while later pages append, and an empty later page shows a
            // toast.
            if (page == 1) {
                progressQueryRyAdapter.deleteAllData();
            } else {
                if (bean.data.list.size() == 0) {
                    ToastUtil.showShortToast("暂无更多数据");
                }
            }
            progressQueryRyAdapter.addAllData(bean.data.list);
            if (progressQueryRyAdapter.getItemCount() > 0) {
                emptyView.setVisibility(View.GONE);
                xrvContent.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
                xrvContent.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Reply to a cancel from setCancel; success reloads from page 1 so the cancelled record's new
     * state shows.
     */
    @Override
    public void onSuccess(CommSuccessBean bean) {
        if (bean == null) return;
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            ToastUtil.showShortToast("取消成功");
            page = 1;
            queryPresenter.getProgressQueryList(page, limit, "1", keyword, refundActivity.order_id, GlobalConstantUrl.rd3_key);
        }
    }

    @Override
    public void onSuccess(AfterApplicationBean data) {

    }

    @Override
    public void onFail() {
        finishXrvContent();
        // Keeps page at 1 or more, as in the failure case of the list reply.
        if (page > 1) {
            page--;
        }
    }

    private void finishXrvContent() {
        if (xrvContent != null) {
            xrvContent.loadMoreComplete();
            // Stops both spinners, whichever kind of load was in progress.
            xrvContent.refreshComplete();
        }
    }

    @Override
    public void getItemData(ProgressQueryItemBean item) {
        Intent intent = new Intent();
        // The detail screen receives the record's ret_id under "id".
        intent.putExtra("id", item.ret_id);
        IntentManager.jumpToProgressQueryDetailActivity(getActivity(), intent);
    }

    @Override
    public void setCancel(ProgressQueryItemBean item) {
        // The result comes back through onSuccess(CommSuccessBean).
        queryPresenter.getCancelRefundOrder(item.ret_id, GlobalConstantUrl.rd3_key);
    }
}
