/*
 * Shows a paged list of strategy articles for one category id and lets the user like an article or
 * open its detail screen. Pull-down refreshes the list and pull-up extends it. The id comes from
 * the fragment arguments set by getInstane, and initView builds the list, wires the refresh layout
 * and requests page 1. Results arrive in onSuccess(StrategyFragmentBean) or showError, which both
 * end the refresh animations, while the shared page field tracks which page is loading. Like taps
 * go through setLike to the like presenter, and its reply restyles the counter view stored by that
 * tap.
 */
package com.zaltanex.app.home.fragment.strategy;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.zaltanex.app.R;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.base.mvp.BaseView;
import com.zaltanex.app.home.adapter.StrategyFragAdapter;
import com.zaltanex.app.home.bean.strategy.ArticleIndexNewBean;
import com.zaltanex.app.home.bean.strategy.StrategyFragmentBean;
import com.zaltanex.app.home.bean.strategy.StrategyLikeBean;
import com.zaltanex.app.home.fragment.adapter.StrategyRecyclerViewFragAdapter;
import com.zaltanex.app.home.model.IStrategyFragment;
import com.zaltanex.app.home.model.IStrategyLikeModel;
import com.zaltanex.app.home.presenter.StrategyFragmentPresenter;
import com.zaltanex.app.home.presenter.StrategyLikePresenter;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.utils.SPUtils;
import com.zaltanex.app.utils.ToastUtil;

public class StrategyFragment extends Fragment implements IStrategyFragment,AdapterView.OnItemClickListener, StrategyRecyclerViewFragAdapter.setZanLikeInterface, IStrategyLikeModel, StrategyRecyclerViewFragAdapter.OnItemClicker, BaseView {

    TwinklingRefreshLayout refresh;


    private String id;
    private RecyclerView xrvContent;
    /**
     * Page last requested: reset to 1 on pull-down, incremented before each load-more and
     * decremented on error.
     */
    private int page = 1;
    private StrategyFragmentPresenter strategyPresenter;
    private View emptyView;
    private TextView tvEmptyHint;
    private TextView tvEmptyEvent;
    private StrategyFragAdapter strategyFragAdapter;
    private StrategyRecyclerViewFragAdapter recyclerAdapter;
    private Drawable drawable;
    private Drawable drawable_s;
    private StrategyLikePresenter likePresenter;
    /**
     * Counter view from the most recent setLike call; the like reply restyles whichever view is
     * stored here when it arrives.
     */
    private TextView tvZan;

    //Fragment的静态传值
    public static StrategyFragment getInstane(String id) {
        // The id goes into arguments because the system keeps them when it recreates the fragment,
        // and onCreate reads it back under the same "id" key.
        StrategyFragment strategyFragment = new StrategyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        strategyFragment.setArguments(bundle);
        return strategyFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on getInstane; without arguments getArguments returns null and this line throws.
        id = getArguments().getString("id");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_strategy_fragment, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        tvEmptyHint = view.findViewById(R.id.tv_empty_hint);
        tvEmptyEvent = view.findViewById(R.id.tv_empty_event);
        emptyView = view.findViewById(R.id.empty_view);
        tvEmptyHint.setText("亲，暂无内容～!");
        tvEmptyEvent.setVisibility(View.GONE);

        refresh = view.findViewById(R.id.refresh);
        xrvContent = view.findViewById(R.id.xrv_content);
        xrvContent.setLayoutManager(new LinearLayoutManager(getActivity()));

        recyclerAdapter = new StrategyRecyclerViewFragAdapter(getActivity());
        xrvContent.setAdapter(recyclerAdapter);
        //设置适配器的回调
        recyclerAdapter.setZanLikeInterface(this);
        recyclerAdapter.setOnItemClicker(this);

        //下拉刷新的头
        SinaRefreshView sinaRefreshView = new SinaRefreshView(getActivity());
        sinaRefreshView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(sinaRefreshView);

        //上拉加载更多的
        LoadingView loadingView = new LoadingView(getActivity());
        refresh.setBottomView(loadingView);

        //刷新的回调
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                //下拉刷新
                page = 1;
                strategyPresenter.getStrategyFragmentData(id, "" + SPUtils.get(getActivity(), "user_id", ""),page);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                //上啦加载更多
                page++;
                strategyPresenter.getStrategyFragmentData(id, "" + SPUtils.get(getActivity(), "user_id", ""),page);
            }
        });
        // The presenter exists before any refresh callback can run, since the listener only reacts
        // to later gestures; this first call loads page 1.
        strategyPresenter = new StrategyFragmentPresenter(this);
        strategyPresenter.getStrategyFragmentData(id, "" + SPUtils.get(getActivity(), "user_id", ""),page);

        // Both icons need explicit bounds because the like reply applies them with
        // setCompoundDrawables, which draws at the drawable's current bounds.
        drawable = getResources().getDrawable(R.drawable.icon_stratey_zan);
        drawable_s = getResources().getDrawable(R.drawable.icon_stratey_zan_s);
        // 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        drawable_s.setBounds(0,0,drawable_s.getMinimumWidth(),drawable_s.getMinimumHeight());
        likePresenter = new StrategyLikePresenter(this);
    }

    @Override
    public void onSuccess(StrategyFragmentBean strategyFragmentBean) {
        // Both animations stop first, so the layout stops spinning even for a null bean or a
        // failed code.
        dissXrvContent();
        if (strategyFragmentBean == null) return;
        if (strategyFragmentBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (strategyFragmentBean.data == null) return;
            // Page 1 replaces the list: the adapter is cleared, the first article goes to addData
            // on its own, then the full list including it is appended.
            if (page == 1) {
                recyclerAdapter.deleteAllData();
                if (strategyFragmentBean.data.article_index_new!=null && strategyFragmentBean.data.article_index_new.size()>0){
                    recyclerAdapter.addData(strategyFragmentBean.data.article_index_new.get(0));
                }
                recyclerAdapter.addAllData(strategyFragmentBean.data.article_index_new);
            } else {
                // An empty later page keeps its incremented number, so the next pull-up asks for
                // the page after it.
                if (strategyFragmentBean.data.article_index_new == null || strategyFragmentBean.data.article_index_new.size() == 0) {
                    ToastUtil.showShortToast("暂无更多数据");
                }
                recyclerAdapter.addAllData(strategyFragmentBean.data.article_index_new);
            }
            // Visibility follows the adapter's total count, so an empty later page still leaves
            // earlier items shown.
            if (recyclerAdapter.getItemCount() > 0) {
                emptyView.setVisibility(View.GONE);
                xrvContent.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
                xrvContent.setVisibility(View.GONE);
            }
        } else {
            ToastUtil.showShortToast("" + strategyFragmentBean.msg);
        }
    }

    /**
     * 结束刷新
     */
    public void dissXrvContent() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    @Override
    public void showError(String msg) {
        dissXrvContent();
        // Example: load-more for page 3 fails, page drops to 2, and the next pull-up requests 3
        // again; page 1 is never lowered.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Opens the detail screen with article_id under the "id" extra, as setOnItemClikerData
        // does for RecyclerView taps.
        ArticleIndexNewBean itemAtPosition = (ArticleIndexNewBean) parent.getItemAtPosition(position);
        if (itemAtPosition == null) return;
        Intent intent = new Intent();
        intent.putExtra("id", itemAtPosition.article_id);
        IntentManager.jumpToStrategyDetailActivity(getActivity(), intent);
    }

    @Override
    public void setLike(TextView tvZan, String strategyId) {
        this.tvZan = tvZan;
        // With no rd3_key the user is sent to login and no request is made, though tvZan is
        // already stored.
        if ("".equals(GlobalConstantUrl.rd3_key) || GlobalConstantUrl.rd3_key == null) {
            ToastUtil.showShortToast("请登录");
            IntentManager.jumpToLoginActivity(getActivity(), new Intent());
            return;
        }
        likePresenter.setStrategyLike(strategyId, GlobalConstantUrl.rd3_key);
    }

    @Override
    public void onSuccess(StrategyLikeBean strategyLikeBean) {
        if (strategyLikeBean == null) return;
        if (strategyLikeBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (strategyLikeBean.data == null) return;
            if (strategyLikeBean.data.is_like == 1) {//1 为喜欢  0 为不喜欢
                tvZan.setCompoundDrawables(drawable_s, null, null, null);
                tvZan.setTextColor(getResources().getColor(R.color.color_E5202A));
            } else {
                tvZan.setCompoundDrawables(drawable, null, null, null);
                tvZan.setTextColor(getResources().getColor(R.color.color_9));
            }
            // The count shown is the server's like_num, not a locally adjusted value.
            tvZan.setText("" + strategyLikeBean.data.like_num);
        }
    }

    @Override
    public void setOnItemClikerData(ArticleIndexNewBean t) {
        if (t==null) return;
        Intent intent = new Intent();
        intent.putExtra("id", t.article_id);
        IntentManager.jumpToStrategyDetailActivity(getActivity(), intent);
    }
}
