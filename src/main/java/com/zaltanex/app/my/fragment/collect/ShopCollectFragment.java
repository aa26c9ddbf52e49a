/*
 * Lists the user's collected stores in a pull-to-refresh list with paging, pinning and removal.
 * Pages come from ShopCollectPresenter, which reports back through showUpdateData on success and
 * DissProgressDialog on failure. Removals are queued in delectItems and sent to the presenter, and
 * each cancel response in showCancelCollect takes the oldest queued item and drops that row.
 * Pinning goes through ServiceCollectIsTopPresenter and, on success, reloads from the first page.
 */
package com.zaltanex.app.my.fragment.collect;

import android.content.Context;
import android.os.Bundle;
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
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.my.adapter.ShopCollectRecyclerAdapter;
import com.zaltanex.app.my.bean.StoreCollectBean;
import com.zaltanex.app.my.bean.StoreCollectTopBean;
import com.zaltanex.app.my.interfaceimpl.IDeleteListenEvent;
import com.zaltanex.app.my.model.IStoreCollectTopModel;
import com.zaltanex.app.my.model.shopcollect.IShopCollectModel;
import com.zaltanex.app.my.presenter.ServiceCollectIsTopPresenter;
import com.zaltanex.app.my.presenter.shopcollect.ShopCollectPresenter;
import com.zaltanex.app.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ShopCollectFragment extends Fragment implements ShopCollectRecyclerAdapter.IShopTopListenEvent, IDeleteListenEvent, IShopCollectModel {
    TwinklingRefreshLayout refresh;
    RecyclerView rvCollect;
    TextView tvEmptyHint;
    TextView tvEmptyEvent;
    private String type;
    private ShopCollectPresenter mPresenter;
    private ShopCollectRecyclerAdapter collectRecyclerAdapter;
    private ServiceCollectIsTopPresenter isTopPresenter;
    /**
     * Holds the last requested page, starting at 1. Refresh and pinning reset it to 1, and
     * load-more raises it before sending the request.
     */
    private int page = 1;
    private int delectPosition;
    /**
     * Holds items whose removal was requested but not yet answered, oldest first; cancel responses
     * are matched to them in that order.
     */
    private List<Object> delectItems = new ArrayList<>();
    private View emptyView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * onCreate reads the type argument back, so the fragment must be created here or given an
     * equivalent Bundle, or getArguments returns null.
     */
    public static ShopCollectFragment newInstance(String param1) {
        ShopCollectFragment fragment = new ShopCollectFragment();
        Bundle args = new Bundle();
        args.putString("type", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getArguments().getString("type");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View parentView = inflater.inflate(R.layout.layout_shop_collect_fragment, container, false);
        initView(parentView);
        return parentView;
    }

    private void initView(View view) {
        // Views are looked up by hand here. The empty view starts with the no-content hint and a
        // hidden action button.
        refresh = (TwinklingRefreshLayout)view.findViewById(R.id.refresh);
        rvCollect = (RecyclerView)view.findViewById(R.id.xrv_collect);
        tvEmptyHint = (TextView)view.findViewById(R.id.tv_empty_hint);
        tvEmptyEvent = (TextView)view.findViewById(R.id.tv_empty_event);
        emptyView = view.findViewById(R.id.empty_view);
        tvEmptyHint.setText(getContext().getString(R.string.nocontent));
        tvEmptyEvent.setVisibility(View.GONE);
        rvCollect.setLayoutManager(new LinearLayoutManager(getActivity()));
        collectRecyclerAdapter = new ShopCollectRecyclerAdapter(getActivity());
        rvCollect.setAdapter(collectRecyclerAdapter);
        collectRecyclerAdapter.setShopTopListenEvent(this);
        collectRecyclerAdapter.setDeleteListenEvent(this);
        mPresenter = new ShopCollectPresenter(this);
        // The first page is requested as soon as the views exist, and its result arrives through
        // showUpdateData.
        mPresenter.getCollectStore("store", page,GlobalConstantUrl.rd3_key);
        //刷新初始化，添加刷新事件
        SinaRefreshView headerView = new SinaRefreshView(getActivity());
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        LoadingView bottomView = new LoadingView(getActivity());
        refresh.setBottomView(bottomView);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                mPresenter.getCollectStore("store", page,GlobalConstantUrl.rd3_key);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The page is raised before the request, and DissProgressDialog lowers it on
                // failure. With page at 2, a failed load of page 3 leaves page at 2, so the next
                // pull asks for page 3 again.
                page +=1;
                mPresenter.getCollectStore("store", page,GlobalConstantUrl.rd3_key);
            }
        });
        isTopPresenter = new ServiceCollectIsTopPresenter();
    }

    @Override
    public void showUpdateData(StoreCollectBean data) {
        // A response without data or without a list returns here before anything else runs,
        // leaving the list and the refresh indicators as they are.
        if (data.data == null) {
            return;
        }
        if (data.data.list == null) {
            return;
        }
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
        // Page 1 replaces every row with the server's current list, which covers a refresh and the
        // reload after pinning. Later pages append, and an empty later page only shows the
        // "暂无更多数据" (no more data) toast.
        if (page == 1){
            collectRecyclerAdapter.deleteAllData();
        }else {
            if (data.data.list.size() == 0){
                ToastUtil.showShortToast("暂无更多数据");
            }
        }
        // After the rows are added, either the empty view or the list is shown, depending on
        // whether the adapter holds any rows.
        collectRecyclerAdapter.addAllData(data.data.list);

        //判断是否有数据来显示其布局是否隐藏
        if (collectRecyclerAdapter.getItemCount()>0){
            emptyView.setVisibility(View.GONE);
            rvCollect.setVisibility(View.VISIBLE);
        }else {
            emptyView.setVisibility(View.VISIBLE);
            rvCollect.setVisibility(View.GONE);
        }
    }

    @Override
    public void DissProgressDialog() {
        // Called when a load fails. Stepping page back keeps the next load-more on the page that
        // failed, and page is never lowered below 1.
        if (page > 1) page--;
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }

    }

    @Override
    public void showCancelCollect(CommSuccessBean data) {
        // The item is dequeued before the null check, so a null response still uses up its pending
        // item and later responses stay paired with their own removals.
        Object delectItem = delectItems.isEmpty() ? null : delectItems.remove(0);
        if (data == null) {
            return;
        }
        if (data.code == Constants.WEB_RESP_CODE_SUCCESS) {
            // Removes the row recorded by the oldest pending removeItem, looked up by item so that
            // earlier removals do not shift it.
            int index = collectRecyclerAdapter.getDataList().indexOf(delectItem);
            if (index >= 0) {
                collectRecyclerAdapter.removeData(index);
            }
            if (collectRecyclerAdapter.getItemCount()>0){
                emptyView.setVisibility(View.GONE);
                rvCollect.setVisibility(View.VISIBLE);
            }else {
                emptyView.setVisibility(View.VISIBLE);
                rvCollect.setVisibility(View.GONE);
            }
            // "取消关注成功" (unfollow succeeded) is shown once the row is gone. A non-success code
            // shows the server message and leaves the row in place.
            ToastUtil.showShortToast("取消关注成功");
        } else {
            ToastUtil.showShortToast(data.msg+"");
        }
    }

    /**
     * Only rec_id goes to the pin request. A success code reloads the list from page 1, replacing
     * every row, and any other code shows the server message.
     */
    @Override
    public void setShopTop(String is_top, String rec_id) {
        isTopPresenter.setServiceCollectIsTop(rec_id, GlobalConstantUrl.rd3_key, new IStoreCollectTopModel() {
            @Override
            public void onSuccess(StoreCollectTopBean data) {
                if (data == null) {
                    return;
                }
                if (data .code == Constants.WEB_RESP_CODE_SUCCESS) {
                    page = 1;
                    if (mPresenter != null) {
                        mPresenter.getCollectStore("store",page,GlobalConstantUrl.rd3_key);
                    }
                }else {
                    ToastUtil.showShortToast(data.msg+"");
                }
            }
        });
    }

    @Override
    public void removeItem(int deletePosition) {
        if (collectRecyclerAdapter == null){
            return;
        }
        // The row is not removed here. Its item is queued and the cancel request is sent with the
        // item's rec_id, and showCancelCollect removes the row when the response arrives.
        delectPosition = deletePosition;
        if (collectRecyclerAdapter.getItem(deletePosition) != null){
            delectItems.add(collectRecyclerAdapter.getItem(deletePosition));
            mPresenter.cancelCollect(collectRecyclerAdapter.getItem(deletePosition).rec_id,GlobalConstantUrl.rd3_key);
        }
    }
}
