package com.zaltanex.app.productdetail.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zaltanex.app.R;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.customview.viewpager.ViewPagerForScrollView;
import com.zaltanex.app.productdetail.adapter.EvaluateRecyclerAdapter;
import com.zaltanex.app.productdetail.bean.EvaluateBean;
import com.zaltanex.app.productdetail.model.EvaluateModel;
import com.zaltanex.app.productdetail.presenter.EvaluatePresenter;
import com.zaltanex.app.store.bean.newversion.NewStoreHomeAllGoodsBean;
import com.zaltanex.app.utils.ToastUtil;

/**
 * 评价
 */

public class NewEvaluateFragment extends Fragment implements EvaluateModel {
    private int page = 1;
    private int pageSize = 10;
    private String id;
    private EvaluatePresenter evaluatePresenter;
    private EvaluateRecyclerAdapter recyclerAdapter;
    // 无数据页面view
    private View emptyView;
    private TextView tvEmptyHint;
    private TextView tvEmptyEvent;
    private XRecyclerView rvEvaluate;
    private String rank = "";
    private Boolean isPullRefresh = true;
    private ViewPagerForScrollView vpContent;
    private int position;

    /**
     * Values are kept in fields and also in the arguments, which onCreate reads back when the
     * framework recreates the fragment; the pager is then taken from the container in
     * onCreateView. An instance made with the no-arg constructor alone keeps id null, rank "" and
     * isPullRefresh true.
     */
    public NewEvaluateFragment(ViewPagerForScrollView vpContent, int position, String id, String rank) {
        this.vpContent = vpContent;
        this.position = position;
        this.id = id;
        this.rank = rank;
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("id", id);
        bundle.putString("rank", rank);
        setArguments(bundle);
    }

    public NewEvaluateFragment(ViewPagerForScrollView vpContent, int position, String id, String rank, Boolean isPullRefresh) {
        this.vpContent = vpContent;
        this.position = position;
        this.id = id;
        this.rank = rank;
        this.isPullRefresh = isPullRefresh;
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("id", id);
        bundle.putString("rank", rank);
        bundle.putBoolean("isPullRefresh", isPullRefresh);
        setArguments(bundle);
    }

    /**
     * The framework uses this constructor when it recreates the fragment; onCreate then restores
     * the values above from the arguments.
     */
    public NewEvaluateFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            position = getArguments().getInt("position");
            id = getArguments().getString("id");
            rank = getArguments().getString("rank");
            isPullRefresh = getArguments().getBoolean("isPullRefresh", true);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_evaluate, container, false);
        // Registers this page's view with the pager at its position. A recreated page takes the
        // pager it is added to. This is skipped when there is no pager.
        if (vpContent == null && container instanceof ViewPagerForScrollView) {
            vpContent = (ViewPagerForScrollView) container;
        }
        if (vpContent != null) {
            vpContent.setObjectForPosition(view, position);
        }
        initView(view);
        return view;
    }

    private void initView(View view) {
        emptyView = view.findViewById(R.id.empty_view);
        rvEvaluate = view.findViewById(R.id.rv_evaluate);
        tvEmptyHint = view.findViewById(R.id.tv_empty_hint);
        tvEmptyEvent = view.findViewById(R.id.tv_empty_event);
        tvEmptyHint.setText("亲，此处没有内容");
        tvEmptyEvent.setVisibility(View.GONE);

        rvEvaluate.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Unboxes the Boolean; a null passed to the constructor already throws there, where it is
        // stored in the arguments.
        rvEvaluate.setPullRefreshEnabled(isPullRefresh);
        recyclerAdapter = new EvaluateRecyclerAdapter(getActivity());
        rvEvaluate.setAdapter(recyclerAdapter);
        evaluatePresenter = new EvaluatePresenter(this);
        // page never changes in this class, so every request loads the first page and replaces the
        // list.
        evaluatePresenter.getEvaluateData(rank, id, page, pageSize + "");

    }

    @Override
    public void onSuccess(NewStoreHomeAllGoodsBean bean) {

    }

    @Override
    public void onSuccess(EvaluateBean bean) {
        dissXRecyclerView();
        if (bean == null)
            return;
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (bean.data == null)
                return;
            // page stays 1 here, so each successful response clears the adapter before adding.
            if (page == 1)
                recyclerAdapter.deleteAllData();
            recyclerAdapter.addAllData(bean.data.list);
        } else {
            ToastUtil.showShortToast(bean.msg + "");
        }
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
        dissXRecyclerView();
    }

    private void dissXRecyclerView() {
    }

}
