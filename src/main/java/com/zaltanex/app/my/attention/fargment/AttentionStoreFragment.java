/*
 * Shows one store group's followed stores as a paged list with pull-to-refresh and handles per-row
 * actions: unfollow, pin to top, move to another group and checkbox selection.
 * AttentionStorePresenter loads a page for the current page and group_id and answers through
 * showUpdateData, or through DissProgressDialog on failure. Refresh resets page to 1, which clears
 * the adapter, and load-more increments it, which appends rows. A successful move posts a sticky
 * AttentionStoreMoveEventBean; each registered fragment then reloads its first page, so both
 * groups show the change. Selection is stored in each item's Check flag and copied into CheckIds,
 * and the counts are reported to the onSelect listener.
 */
package com.zaltanex.app.my.attention.fargment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.PopupWindowCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.zaltanex.app.R;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.base.model.ICommonSuccessModel;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.common.Bean.KeyValueBean;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.eventbus.my.AttentionStoreMoveEventBean;
import com.zaltanex.app.my.adapter.ShopCollectRecyclerAdapter;
import com.zaltanex.app.my.attention.interfaceImp.IAttentionMove;
import com.zaltanex.app.my.attention.model.IAttentionStoreModel;
import com.zaltanex.app.my.attention.pop.AttentionMovePopupWindow;
import com.zaltanex.app.my.attention.presenter.AttentionStoreMovePresenter;
import com.zaltanex.app.my.attention.presenter.AttentionStorePresenter;
import com.zaltanex.app.my.bean.StoreCollectBean;
import com.zaltanex.app.my.bean.StoreCollectItemBean;
import com.zaltanex.app.my.bean.StoreCollectTopBean;
import com.zaltanex.app.my.interfaceimpl.IDeleteListenEvent;
import com.zaltanex.app.my.model.IStoreCollectTopModel;
import com.zaltanex.app.my.presenter.ServiceCollectIsTopPresenter;
import com.zaltanex.app.utils.DisplayUtil;
import com.zaltanex.app.utils.ListItemDecoration;
import com.zaltanex.app.utils.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AttentionStoreFragment extends Fragment implements IAttentionStoreModel, ShopCollectRecyclerAdapter.IShopTopListenEvent, IDeleteListenEvent, IAttentionMove {
    TwinklingRefreshLayout refresh;
    RecyclerView rvCollect;
    TextView tvEmptyHint;
    TextView tvEmptyEvent;
    private View emptyView;
    private ShopCollectRecyclerAdapter collectRecyclerAdapter;
    private AttentionStorePresenter mPresenter;
    Unbinder unbinder;
    /**
     * One-based page of the latest request; load-more increases it before requesting, and
     * DissProgressDialog decreases it after a failure.
     */
    private int page = 1;
    private String group_id = "1";
    /**
     * The other groups, used as move targets; filled in onCreate and never contains this
     * fragment's group key.
     */
    private List<KeyValueBean> valueBeenList = new ArrayList<>();
    private ServiceCollectIsTopPresenter isTopPresenter;
    private AttentionStoreMovePresenter storeMovePresenter;
    private boolean isEdit = false;
    /**
     * rec_id values of the checked rows, rebuilt by setSelectAll and getCheckList; getCheckIds
     * returns this same list.
     */
    private List<String> CheckIds = new ArrayList<>();
    /**
     * Kept so rows that arrive later get the same select-all state at the end of showUpdateData.
     */
    private boolean isSelectAll = false;
    public List<String> getCheckIds() {
        return CheckIds;
    }

    /**
     * Passes the group key and group list through the arguments Bundle. The cast succeeds only if
     * the list's class implements Serializable.
     */
    public static AttentionStoreFragment getInstance(String group_id, List<KeyValueBean> valueBeenList) {
        AttentionStoreFragment aSFragment = new AttentionStoreFragment();
        Bundle bundle = new Bundle();
        bundle.putString("group_id", group_id);
        bundle.putSerializable("bean", (Serializable) valueBeenList);
        aSFragment.setArguments(bundle);
        return aSFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the arguments set by getInstance. A missing key becomes "", so equals below cannot
        // fail and no group is excluded.
        group_id = getArguments().getString("group_id");
        if (group_id == null) {
            group_id = "";
        }
        List<KeyValueBean> valueBeen = (List<KeyValueBean>) getArguments().getSerializable("bean");
        // Keeps every group except this one; for keys 1, 2, 3 with group_id "2", the list holds 1
        // and 3.
        for (int i = 0; i < valueBeen.size(); i++) {
            if (!group_id.equals(valueBeen.get(i).key)) {
                valueBeenList.add(valueBeen.get(i));
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View itemView = inflater.inflate(R.layout.activity_shop_collect, container, false);
        // Binding must happen before initData, which uses the bound fields tvEmptyHint, rvCollect
        // and refresh.
        unbinder = ButterKnife.bind(this, itemView);
        initData(itemView);
        return itemView;
    }


    private void initData(View view) {

        emptyView = view.findViewById(R.id.empty_view);
        tvEmptyHint.setText(getContext().getString(R.string.nocontent));
        tvEmptyEvent.setVisibility(View.GONE);
        mPresenter = new AttentionStorePresenter(this);
        rvCollect.setLayoutManager(new LinearLayoutManager(getActivity()));
        collectRecyclerAdapter = new ShopCollectRecyclerAdapter(getActivity());
        rvCollect.addItemDecoration(new ListItemDecoration(getContext(), DisplayUtil.dip2px(getContext(), 5), R.color.color_f5f5f5));
        rvCollect.setAdapter(collectRecyclerAdapter);
        // The adapter reports pin, delete and move actions back to this fragment through the three
        // listener interfaces.
        collectRecyclerAdapter.setShopTopListenEvent(this);
        collectRecyclerAdapter.setDeleteListenEvent(this);
        collectRecyclerAdapter.setiAttentionMove(this);
        mPresenter.getCollectStore("store", page, group_id, GlobalConstantUrl.rd3_key);

        mPresenter.getCollectStore("store", page, group_id, GlobalConstantUrl.rd3_key);
        SinaRefreshView headerView = new SinaRefreshView(getActivity());
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        LoadingView loadingView = new LoadingView(getActivity());
        refresh.setBottomView(loadingView);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Page 1 makes showUpdateData clear the adapter before adding rows.
                page = 1;
                mPresenter.getCollectStore("store", page, group_id, GlobalConstantUrl.rd3_key);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                page = page + 1;
                mPresenter.getCollectStore("store", page, group_id, GlobalConstantUrl.rd3_key);
            }
        });
        isTopPresenter = new ServiceCollectIsTopPresenter();
        storeMovePresenter = new AttentionStoreMovePresenter();
        // Paired with unregister in onDestroyView; because the subscriber is sticky, a move event
        // that is still stored is delivered as soon as this fragment registers.
        EventBusUtils.register(this);
    }

    public void startRefresh() {
        // Does nothing before onCreateView has bound the layout or after unbind has cleared the
        // field.
        if (refresh == null) return;
        refresh.startRefresh();
    }

    @Override
    public void showUpdateData(StoreCollectBean bean) {

        // The refresh and load-more indicators are stopped before any early return.
        if (refresh != null) {
            // Both indicators are stopped, so the spinner ends even when the reply has no data.
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
        if (bean.data == null) return;
        if (bean.data.list == null) return;
        // Page 1 replaces the list. A later page with no rows shows a toast and appends nothing.
        if (page == 1) {
            collectRecyclerAdapter.deleteAllData();
        } else {
            if (bean.data.list.size() == 0) {
                ToastUtil.showShortToast("暂无更多数据");

            }
        }


        collectRecyclerAdapter.addAllData(bean.data.list);
        boolean haveIndexOver = false;
        // Only the first row in the whole list with is_over == 1 is marked isIndexOver; for
        // is_over values 0, 1, 1 only index 1 is marked.
        for (int i = 0; i < collectRecyclerAdapter.getDataList().size(); i++) {
            if (collectRecyclerAdapter.getDataList().get(i).is_over == 1 && !haveIndexOver) {
                haveIndexOver = true;
                collectRecyclerAdapter.getDataList().get(i).isIndexOver = true;
            }
        }

        if (collectRecyclerAdapter.getItemCount() > 0) {
            emptyView.setVisibility(View.GONE);
            rvCollect.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            rvCollect.setVisibility(View.GONE);
        }
        // Applies the stored select-all state again, so new rows match it and CheckIds includes
        // them.
        setSelectAll(isSelectAll);
    }

    @Override
    public void DissProgressDialog() {
        // Undoes the load-more increment so the same page is requested next time; page 1 stays at
        // 1.
        if (page > 1) page--;
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    @Override
    public void showCancelCollect(CommSuccessBean commSuccessBean) {
        // The oldest pending item is taken off the queue before the null check, so each reply uses
        // up one entry; this matches rows only if replies arrive in request order.
        Object delectItem = delectItems.isEmpty() ? null : delectItems.remove(0);
        if (commSuccessBean == null) return;
        // Removes the row recorded by the oldest pending removeItem, looked up by item so that
        // earlier removals do not shift it.
        if (commSuccessBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            // The row is found by identity instead of by stored position, so earlier removals
            // cannot shift it; -1 (for example after a reload) removes nothing.
            int index = collectRecyclerAdapter.getDataList().indexOf(delectItem);
            if (index >= 0) {
                collectRecyclerAdapter.removeData(index);
            }
            if (collectRecyclerAdapter.getItemCount() > 0) {
                emptyView.setVisibility(View.GONE);
                rvCollect.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
                rvCollect.setVisibility(View.GONE);
            }
            ToastUtil.showShortToast(("取消关注成功"));
        } else {
            ToastUtil.showShortToast("" + commSuccessBean.msg);
        }
    }

    private int delectPosition;
    /**
     * Items whose unfollow request is still pending, in the order they were sent.
     */
    private List<Object> delectItems = new ArrayList<>();

    @Override
    public void removeItem(final int position) {
        if (collectRecyclerAdapter == null) return;
        delectPosition = position;
        // A null item sends no request and adds nothing to the queue.
        if (collectRecyclerAdapter.getItem(position) != null) {
            delectItems.add(collectRecyclerAdapter.getItem(position));
            mPresenter.cancelCollect(collectRecyclerAdapter.getItem(position).rec_id, GlobalConstantUrl.rd3_key);
        }
    }

    @Override
    public void setShopTop(final String is_top, final String rec_id) {

        // On success the first page is reloaded so the new order appears; on failure only the
        // reply's msg is shown.
        isTopPresenter.setServiceCollectIsTop(rec_id, GlobalConstantUrl.rd3_key, new IStoreCollectTopModel() {
            @Override
            public void onSuccess(StoreCollectTopBean topBean) {
                if (topBean == null) return;
                if (topBean.code != Constants.WEB_RESP_CODE_SUCCESS) {
                    ToastUtil.showShortToast("" + topBean.msg);
                    return;
                }
                ToastUtil.showShortToast("" + topBean.msg);
                page = 1;
                if (mPresenter != null)
                    mPresenter.getCollectStore("store", page, group_id, GlobalConstantUrl.rd3_key);

            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Removes the stored move event so a fragment registered later does not reload because of
        // an old move.
        EventBusUtils.removeStickyEvent(AttentionStoreMoveEventBean.class);
        EventBusUtils.unregister(this);
    }

    /**
     * Before the view exists only the flag is stored; the adapter is updated once it has been
     * created.
     */
    public void setIsEdit(boolean isEdit) {
        this.isEdit = isEdit;
        if (collectRecyclerAdapter != null) {
            collectRecyclerAdapter.setEdit(isEdit);
            collectRecyclerAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Sets every row's Check flag and rebuilds CheckIds to match; with three rows, true gives
     * three ids and false gives none.
     */
    public void setSelectAll(boolean isSelectAll) {
        this.isSelectAll = isSelectAll;
        if (collectRecyclerAdapter == null) return;
        CheckIds.clear();
        for (int i = 0; i < collectRecyclerAdapter.getDataList().size(); i++) {
            collectRecyclerAdapter.getDataList().get(i).Check = isSelectAll;
            if (isSelectAll) {
                CheckIds.add(collectRecyclerAdapter.getDataList().get(i).rec_id);
            }
        }
        collectRecyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public void getIAttentionMove(View v, int position, final StoreCollectItemBean itemBean) {
        // The popup lists the other groups; choosing one sends this row's rec_id with the chosen
        // group's key.
        final AttentionMovePopupWindow mWindow = new AttentionMovePopupWindow(getActivity(), valueBeenList);
        PopupWindowCompat.showAsDropDown(mWindow, v, 0, 0, Gravity.BOTTOM);
        mWindow.gv_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                final KeyValueBean valueBean = (KeyValueBean) adapterView.getItemAtPosition(i);
                if (valueBean == null) return;
                if (storeMovePresenter==null){
                    storeMovePresenter = new AttentionStoreMovePresenter();
                }
                storeMovePresenter.getCollectStore(itemBean.rec_id, valueBean.key, GlobalConstantUrl.rd3_key, new ICommonSuccessModel() {
                    @Override
                    public void onSuccess(CommSuccessBean bean) {
                        // The popup is closed for any reply, including null.
                        mWindow.dismiss();
                        if (bean == null) return;
                        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
                            ToastUtil.shortShow(getActivity(), "移动成功");
                            // Posted as sticky, so every registered fragment reloads its first
                            // page, and a fragment that registers later still receives it.
                            EventBusUtils.postSticky(new AttentionStoreMoveEventBean());
                        }
                    }
                });
            }
        });
    }

    @Override
    public void getCheckList(int position) {
        // Rebuilds CheckIds from the rows' Check flags, then reports the selected count and the
        // total row count.
        CheckIds.clear();
        for (int i = 0; i < collectRecyclerAdapter.getDataList().size(); i++) {
            if (collectRecyclerAdapter.getDataList().get(i).Check){
                CheckIds.add(collectRecyclerAdapter.getDataList().get(i).rec_id);
            }
        }
        if (onSelect!=null){
            onSelect.getCount(CheckIds.size(),collectRecyclerAdapter.getItemCount());
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(AttentionStoreMoveEventBean moveEventBean) {
        if (moveEventBean ==null)  return;
        // Resetting page to 1 keeps the next load-more on page 2 after this reload.
        page=1;
        if (mPresenter!=null)
            mPresenter.getCollectStore("store", 1, group_id, GlobalConstantUrl.rd3_key);
    }

    /**
     * Receives the number of selected rows and the total number of rows after each selection
     * change.
     */
    public interface onSelect{
        void getCount(int SelectCount,int AllCount);
    }
    onSelect onSelect;
    public void setOnSelect(AttentionStoreFragment.onSelect onSelect) {
        this.onSelect = onSelect;
    }
}
