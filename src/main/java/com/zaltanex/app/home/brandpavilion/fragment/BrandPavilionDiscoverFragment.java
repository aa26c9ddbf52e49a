/*
 * Shows a paged list of discover entries below a fixed header, with pull-to-refresh and load-more
 * both driven through the presenter, which answers through onSuccess or onFail. Every request
 * passes a page number, the string "5" and the current rd3_key, and is sent only when that key is
 * non-null and non-empty; pull actions without it show a login toast instead. The page field is
 * the state shared between the listeners and the callbacks: refresh resets it to 1, load-more
 * raises it, and onSuccess reads it to decide whether to replace the rows or append them.
 */
package com.zaltanex.app.home.brandpavilion.fragment;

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
import com.zaltanex.app.home.brandpavilion.adapter.BrandPavilionDiscoverAdapter;
import com.zaltanex.app.home.brandpavilion.bean.BrandPavilionDiscoverBean;
import com.zaltanex.app.home.brandpavilion.model.IBrandPavilionDiscoverModel;
import com.zaltanex.app.home.brandpavilion.presenter.BrandPavilionDiscoverInfoPresenter;
import com.zaltanex.app.utils.ToastUtil;

public class BrandPavilionDiscoverFragment extends Fragment implements IBrandPavilionDiscoverModel

{
    private ListView lv_content;
    private TwinklingRefreshLayout refresh;
    private BrandPavilionDiscoverInfoPresenter discoverPresenter;
    /**
     * Page to request next and the page the latest reply is taken to belong to; it starts at 1, so
     * the first load asks for page 1.
     */
    private int page=1;
    private BrandPavilionDiscoverAdapter discoverListAdapter;
    TextView tvEmptyHint;
    TextView tvEmptyEvent;
    LinearLayout llEmpty;
    private View headerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View inflate = inflater.inflate(R.layout.fragment_localbusiness_circle_discover, container, false);
        initView(inflate);
        return inflate;
    }

    private void initView(View view)
    {
        tvEmptyHint = view.findViewById(R.id.tv_empty_hint);
        tvEmptyEvent = view.findViewById(R.id.tv_empty_event);
        llEmpty = view.findViewById(R.id.ll_empty);
        // The empty block starts hidden with its action text gone; onSuccess shows it only when
        // page 1 comes back with no rows.
        tvEmptyEvent.setVisibility(View.GONE);
        tvEmptyHint.setText("暂无信息~");
        llEmpty.setVisibility(View.GONE);

        lv_content = view.findViewById(R.id.lv_content);
        refresh = view.findViewById(R.id.refresh);
        discoverListAdapter = new BrandPavilionDiscoverAdapter(getActivity());
        lv_content.setAdapter(discoverListAdapter);
        // The header view is inflated without a parent and added to the list, so it scrolls with
        // the rows and is not one of the adapter's rows.
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_fragment_discover_title, null);
        lv_content.addHeaderView(headerView);


        // The presenter gets this fragment as its callback target, so replies arrive in onSuccess
        // and onFail.
        discoverPresenter = new BrandPavilionDiscoverInfoPresenter(this);

        // Both pull down to refresh and pull up to load more are enabled, with an arrow header and
        // a loading footer.
        refresh.setEnableLoadmore(true);
        SinaRefreshView headerViewRefresh = new SinaRefreshView(getActivity());
        headerViewRefresh.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerViewRefresh);
        refresh.setEnableRefresh(true);
        LoadingView bottomView = new LoadingView(getActivity());
        refresh.setBottomView(bottomView);

        refresh.setOnRefreshListener(new RefreshListenerAdapter()
        {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout)
            {
                // Refresh restarts at page 1, so onSuccess treats the reply as a replacement for
                // the whole list.
                if (GlobalConstantUrl.rd3_key != null && !"".equals(GlobalConstantUrl.rd3_key))
                {
                    page = 1;
                    discoverPresenter.getBrandPavilionDiscoverInfo(page, "5",GlobalConstantUrl.rd3_key);
                }else {
                    ToastUtil.showShortToast("请登录");
                    // No request means no callback will stop the spinner, so it is stopped here
                    // directly.
                    finishRefresh();
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout)
            {
                if (GlobalConstantUrl.rd3_key != null && !"".equals(GlobalConstantUrl.rd3_key))
                {
                    // page is raised before the request and is lowered again only on failure, so
                    // after an empty page the next load asks for the page after it.
                    page++;
                    discoverPresenter.getBrandPavilionDiscoverInfo(page, "5",GlobalConstantUrl.rd3_key);
                }else {
                    ToastUtil.showShortToast("请登录");
                    finishRefresh();
                }
            }
        });

        // The first load runs only when the key is already set; otherwise the list stays empty
        // until a pull, which then shows the login toast.
        if (GlobalConstantUrl.rd3_key != null && !"".equals(GlobalConstantUrl.rd3_key))
        {
            discoverPresenter.getBrandPavilionDiscoverInfo(page, "5",GlobalConstantUrl.rd3_key);
        }
    }

    @Override
    public void onSuccess(BrandPavilionDiscoverBean discoverBean)
    {
        // Spinners stop before any check, so every early return below still ends the refresh or
        // load-more animation.
        finishRefresh();
        // A null reply, a code other than the success constant, or missing data leaves the rows
        // and page unchanged.
        if (discoverBean == null)
        {
            return;
        }
        if (discoverBean.code != Constants.WEB_RESP_CODE_SUCCESS)
        {
            return;
        }

        if (discoverBean.data == null)
        {
            return;
        }
        // page decides the mode: above 1 the rows are appended, at 1 they replace the old ones.
        // Example: after two load-mores page is 3; an empty reply toasts that there is no more
        // data and page stays 3.
        if (page != 1)
        {
            if (discoverBean.data.list == null || discoverBean.data.list.size() == 0)
            {
                ToastUtil.shortShow(getActivity(), "暂无更多数据");
                return;
            }
        }else {
            if(discoverListAdapter!=null)
            {
                // Clearing first makes a pull refresh start from an empty list instead of adding
                // page 1 after the rows already shown.
                discoverListAdapter.removeAll();
            }
            // An empty first page swaps the list for the empty block; a first page with rows
            // brings the list back.
            if(discoverBean.data.list==null || discoverBean.data.list.size()==0)
            {
                llEmpty.setVisibility(View.VISIBLE);
                lv_content.setVisibility(View.GONE);
            }else {
                llEmpty.setVisibility(View.GONE);
                lv_content.setVisibility(View.VISIBLE);
            }

        }

        // Reached for a non-empty later page or for any page 1 reply, adding the rows after those
        // already in the adapter.
        discoverListAdapter.addAllData(discoverBean.data.list);

    }

    @Override
    public void onFail(String msg)
    {
        // A failure stops the spinners, keeps the shown rows, and steps a later page back so it is
        // requested again.
        finishRefresh();
        if (page > 1)
        {
            page--;
        }
    }

    /**
     * The null check keeps this from failing if refresh was never assigned.
     */
    private void finishRefresh(){
        if(refresh!=null){
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }
}
