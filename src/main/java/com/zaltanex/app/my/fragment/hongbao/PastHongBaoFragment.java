/*
 * Lists a user's red packets for one status as flat rows, each tagged with its shop's name, in a
 * list with pull-to-refresh and load-more turned off. The fragment fetches once through
 * HongBaoPresenter when its views are built, and again whenever the adapter calls refersh. Each
 * successful response with data replaces all the rows.
 */
package com.zaltanex.app.my.fragment.hongbao;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zaltanex.app.R;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.my.adapter.UnusedPastHongBaoRecyclerAdapter;
import com.zaltanex.app.my.bean.HongBaoBean;
import com.zaltanex.app.my.bean.HongBaoItemBean;
import com.zaltanex.app.my.fundsmanagement.HongBaoActivity;
import com.zaltanex.app.my.model.HongBaoModel;
import com.zaltanex.app.my.presenter.HongBaoPresenter;
import com.zaltanex.app.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves both as the presenter's result callback and as the adapter's reload hook.
 */
public class PastHongBaoFragment extends Fragment implements HongBaoModel, UnusedPastHongBaoRecyclerAdapter.RefershDelete {
    private XRecyclerView xrvContent;
    TextView tvEmptyHint;
    TextView tvEmptyEvent;
    private View emptyView;
    /**
     * Red-packet status sent to the presenter; onCreate replaces this default with the "status"
     * argument set by getInstance.
     */
    private String status = "1";
    private HongBaoActivity baoActivity;
    private UnusedPastHongBaoRecyclerAdapter hongBaoRecyclerAdapter;
    private HongBaoPresenter hongBaoPresenter;

    /**
     * The hosting activity must be a HongBaoActivity, since the context is cast to it.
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

    public static PastHongBaoFragment getInstance(String status) {
        PastHongBaoFragment fragment = new PastHongBaoFragment();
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
        hongBaoRecyclerAdapter = new UnusedPastHongBaoRecyclerAdapter(getActivity());
        hongBaoRecyclerAdapter.setRefershDelete(this);
        xrvContent.setAdapter(hongBaoRecyclerAdapter);

        // This is the single initial fetch; later fetches come only from refersh.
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
                // The rows are cleared before refilling, so a response to refersh replaces the
                // list instead of duplicating it.
                hongBaoRecyclerAdapter.deleteAllData();
                // Each shop's red packets become flat rows, read under the same field names, each
                // with its shop's name.
                Gson gson = new Gson();
                List<HongBaoItemBean> items = new ArrayList<>();
                // Example: a shop with two red packets and another with one give three rows, in
                // response order, each carrying its own shop's shop_name.
                for (HongBaoBean.DataBean.ListBean shop : hongBaoBean.data.list) {
                    for (HongBaoBean.DataBean.ListBean.RedbagBean redbag : shop.redbag) {
                        // The JSON round trip copies only the properties whose names match in both
                        // classes; shop_name is then set by hand.
                        HongBaoItemBean item = gson.fromJson(gson.toJson(redbag), HongBaoItemBean.class);
                        item.shop_name = shop.shop_name;
                        items.add(item);
                    }
                }
                hongBaoRecyclerAdapter.addAllData(items);
            }
            // The empty view is updated even when data is null, going by whatever rows are still
            // in the adapter.
            if (hongBaoRecyclerAdapter.getItemCount() > 0) {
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
     * Reloads the same status; the null check skips the reload if initView has not yet created the
     * presenter.
     */
    @Override
    public void refersh() {
        if (hongBaoPresenter != null) {
            hongBaoPresenter.getHongBaoData(status, GlobalConstantUrl.rd3_key);
        }
    }
}
