/*
 * Shows a pull-to-refresh ListView of discover entries, loaded page by page through
 * CircleDiscoverPresenter, with this fragment as the ICircleDiscoverModel callback. Every request
 * sends GlobalConstantUrl.rd3_key, the page, Constants.limit and "1", and no request is made while
 * the key is null or empty. onSuccess and onFail both stop the refresh animations. The shared page
 * field decides whether a result replaces the list (page 1) or is appended.
 */
package com.zaltanex.app.home.localbusinesscircle.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.zaltanex.app.R;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.home.localbusinesscircle.adapter.CircleDiscoverListAdapter;
import com.zaltanex.app.home.localbusinesscircle.bean.CircleDiscoverBean;
import com.zaltanex.app.home.localbusinesscircle.model.ICircleDiscoverModel;
import com.zaltanex.app.home.localbusinesscircle.presenter.CircleDiscoverPresenter;
import com.zaltanex.app.utils.ToastUtil;

public class CircleDiscoverFragment extends Fragment implements ICircleDiscoverModel {

    private ListView lv_content;
    private TwinklingRefreshLayout refresh;
    /**
     * This is the last page requested. Pull-to-refresh resets it to 1, load-more increments it
     * before sending, and onFail steps it back.
     */
    private int page = 1;
    private CircleDiscoverListAdapter discoverListAdapter;
    private CircleDiscoverPresenter discoverPresenter;
    private View headerView;

    TextView tvEmptyHint;
    TextView tvEmptyEvent;
    LinearLayout llEmpty;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_localbusiness_circle_discover, container, false);

        initView(view);
        return view;
    }

    private void initView(View view) {
        tvEmptyHint = view.findViewById(R.id.tv_empty_hint);
        tvEmptyEvent = view.findViewById(R.id.tv_empty_event);
        llEmpty = view.findViewById(R.id.ll_empty);
        // The empty panel starts hidden with its action text removed; onSuccess shows it only when
        // page 1 comes back empty.
        tvEmptyEvent.setVisibility(View.GONE);
        tvEmptyHint.setText("暂无发现信息~");
        llEmpty.setVisibility(View.GONE);

        lv_content = view.findViewById(R.id.lv_content);
        refresh = view.findViewById(R.id.refresh);

        discoverListAdapter = new CircleDiscoverListAdapter(getActivity());
        lv_content.setAdapter(discoverListAdapter);


        //添加头部试图
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_fragment_discover_title, null);
        lv_content.addHeaderView(headerView);

        //P初始化
        discoverPresenter = new CircleDiscoverPresenter(this);

        //设置下拉刷新样式
        refresh.setEnableLoadmore(true);
        SinaRefreshView headerViewx = new SinaRefreshView(getActivity());
        headerViewx.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerViewx);
        refresh.setEnableRefresh(true);

        LoadingView loadingView = new LoadingView(getActivity());
        refresh.setBottomView(loadingView);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                //下拉刷新
                if (GlobalConstantUrl.rd3_key == null || "".equals(GlobalConstantUrl.rd3_key)) {
                    // Without a key nothing is sent; a login toast appears and the spinner is
                    // stopped at once so it does not hang.
                    ToastUtil.showShortToast("请登录");
                    finishRefresh();
                } else {
                    page = 1;
                    discoverPresenter.getCircleDiscoverInfo(page, Constants.limit, "1", GlobalConstantUrl.rd3_key);
                }

            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                //上拉加载
                if (GlobalConstantUrl.rd3_key == null || "".equals(GlobalConstantUrl.rd3_key)) {
                    ToastUtil.showShortToast("请登录");
                    finishRefresh();
                } else {
                    // The page is incremented before the request so that onSuccess sees page > 1
                    // and appends. For example, from page 2 this asks for page 3, and a failure
                    // drops it back to 2.
                    page++;
                    discoverPresenter.getCircleDiscoverInfo(page, Constants.limit, "1", GlobalConstantUrl.rd3_key);
                }
            }
        });

        // The first load runs only when a key is set; otherwise the list stays empty until a
        // refresh with a key.
        if (GlobalConstantUrl.rd3_key != null && !"".equals(GlobalConstantUrl.rd3_key)) {
            discoverPresenter.getCircleDiscoverInfo(page, Constants.limit, "1", GlobalConstantUrl.rd3_key);
        }

    }

    @Override
    public void onSuccess(CircleDiscoverBean bean) {
        // This runs first so the spinners stop even when the method returns early on a null
        // response or a non-success code.
        finishRefresh();

        if (bean == null) return;
        if (bean.code != Constants.WEB_RESP_CODE_SUCCESS) {
            return;
        }

        // On a later page, an empty result only shows a no-more-data toast and keeps the current
        // rows. On page 1, the old rows are cleared and either the empty panel or the list is
        // shown.
        if (page != 1) {
            if (bean.data == null || bean.data.size() == 0) {
                ToastUtil.shortShow(getActivity(), "暂无更多数据");
                return;
            }
        } else {
            discoverListAdapter.removeAll();
            if (bean.data == null || bean.data.size() == 0) {
                llEmpty.setVisibility(View.VISIBLE);
                lv_content.setVisibility(View.GONE);
            } else {
                llEmpty.setVisibility(View.GONE);
                lv_content.setVisibility(View.VISIBLE);
            }
        }

        // This is reached for page 1 after the clear, even when data is empty, and for later pages
        // only when they brought rows.
        discoverListAdapter.addAllData(bean.data);


    }

    @Override
    public void onFail(String errMsg) {
        // A failure stops the spinners and steps back a load-more page. No message or empty state is shown.
        if (page > 1) {
            page--;
        }
        finishRefresh();
    }

    //结束刷新
    private void finishRefresh() {

        // The null check covers a callback arriving before initView has run. Both finish calls are
        // made because the request may have come from a refresh or from a load-more.
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }

    }
}
