/*
 * Shows a paged grid of goods for one zaltanex_index as a page of a ViewPagerForScrollView,
 * defaulting to slot 1. When the view is built, the fragment registers it with the pager, sets up
 * the empty hint and grid, subscribes to EventBus and requests page 1 from
 * HomeBottomGoodsInfoPresenter. A matching sticky HomeBottomVpEventBean changes the page and order
 * and requests again. Each reply or failure posts a sticky HomeBottomRefreshEventBean; page 1
 * replaces the grid and later pages append. After a page-1 load only this fragment's own
 * ScrollView is scrolled to the top.
 */
package com.zaltanex.app.home.fragment.bottom;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.MyGridView;
import com.zaltanex.app.customview.viewpager.ViewPagerForScrollView;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.eventbus.home.HomeBottomRefreshEventBean;
import com.zaltanex.app.eventbus.home.HomeBottomVpEventBean;
import com.zaltanex.app.home.adapter.HomeBottomGridAdapter;
import com.zaltanex.app.home.bean.HomeBottomGoodsInfoBean;
import com.zaltanex.app.home.model.IHomeBottomGoodsInfoModel;
import com.zaltanex.app.home.presenter.HomeBottomGoodsInfoPresenter;
import com.zaltanex.app.utils.ToastUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页-新品fragment1
 */

public class HomeNewBottomFragment1 extends Fragment implements IHomeBottomGoodsInfoModel {

    private LinearLayout llEmpty;
    private TextView tvEmptyHint, tvEmptyEvent;
    private ScrollView sl_new_bottom;
    private MyGridView gv_bottom;
    private int bottomPage = 1;//底部grid第几页
    private HomeBottomGridAdapter bottomGridAdapter;
    /**
     * Goods index used when the fragment is built through the no-argument constructor.
     */
    private int zaltanex_index = 5;
    private String order = "update_time";
    private HomeBottomGoodsInfoPresenter goodsInfoPresenter;
    /**
     * Pager slot for this view, 1 by default.
     */
    private int position = 1;
    private ViewPagerForScrollView viewPagerForScrollView;

    /**
     * 构造方法要公开，因为Fragment能被系统自动实例化，重建时它会去找这个构造方法
     */
    public HomeNewBottomFragment1() {
    }

    /**
     * Fills the pager, slot, index and order; otherwise the field defaults stay.
     */
    public HomeNewBottomFragment1(ViewPagerForScrollView viewPagerForScrollView, int position, int zaltanex_index, String order) {
        this.viewPagerForScrollView = viewPagerForScrollView;
        this.position = position;
        this.zaltanex_index = zaltanex_index;
        this.order = order;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_new_bottom, container, false);
        // The view is registered with the pager for this slot only when a pager exists.
        if (viewPagerForScrollView != null) {
            viewPagerForScrollView.setObjectForPosition(view, position);
        }
        initView(view);
        return view;
    }

    private void initView(View view) {
        sl_new_bottom = (ScrollView) view.findViewById(R.id.sl_new_bottom);
        gv_bottom = (MyGridView) view.findViewById(R.id.gv_bottom);
        llEmpty = (LinearLayout) view.findViewById(R.id.ll_empty);
        tvEmptyHint = (TextView) view.findViewById(R.id.tv_empty_hint);
        tvEmptyEvent = (TextView) view.findViewById(R.id.tv_empty_event);
        tvEmptyEvent.setVisibility(View.INVISIBLE);
        tvEmptyHint.setText("亲，暂无商品信息～");
        llEmpty.setVisibility(View.GONE);
        bottomGridAdapter = new HomeBottomGridAdapter(getActivity());
        gv_bottom.setAdapter(bottomGridAdapter);
        // The sticky registration comes first, so a pending HomeBottomVpEventBean only sets the
        // order, and the first request is always page 1.
        EventBusUtils.register(this);
        goodsInfoPresenter = new HomeBottomGoodsInfoPresenter(this, getActivity());
        // Starting at page 1 makes the first reply clear and refill the grid.
        bottomPage = 1;
        goodsInfoPresenter.getHomeBottomGoodsInfo(zaltanex_index, bottomPage, order);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)//在ui线程执行
    public void receiveEventBus(HomeBottomVpEventBean eventBean) {
        if (eventBean == null) return;
        // Only events carrying this page's zaltanex_index reload it. The new page and order
        // persist for later replies.
        if (eventBean.zaltanex_index == zaltanex_index) {
            bottomPage = eventBean.page;
            order = eventBean.order;
            // bottomPage now decides whether onGoodsInfoSuccess replaces or appends the next
            // result.
            System.out.println("HomeNewBottomFragment---------------bottomPage=" + bottomPage);
            System.out.println("HomeNewBottomFragment---------------order=" + order);
            // Null only before initView has run, in which case no request is sent.
            if (goodsInfoPresenter != null) {
                goodsInfoPresenter.getHomeBottomGoodsInfo(zaltanex_index, bottomPage, order);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the sticky event stops it from being replayed to a later registration.
        EventBusUtils.removeStickyEvent(HomeBottomVpEventBean.class);
        EventBusUtils.unregister(this);//反注册EventBus
    }

    @Override
    public void onGoodsInfoSuccess(HomeBottomGoodsInfoBean goodsInfoBean) {
        // Sent ahead of the null checks so listeners learn of every reply; onGoodsInfoFail sends
        // it as well.
        EventBusUtils.postSticky(new HomeBottomRefreshEventBean());
        if (goodsInfoBean == null) return;
        if (goodsInfoBean.data == null) return;
        if (bottomGridAdapter != null) {
            // An empty page 1 leaves the grid cleared and shows the empty hint. An empty later
            // page shows a toast and keeps the loaded items.
            if (bottomPage == 1) {
                bottomGridAdapter.removeAll();
                if (goodsInfoBean.data.list == null || goodsInfoBean.data.list.size() == 0) {
                    llEmpty.setVisibility(View.VISIBLE);
                    gv_bottom.setVisibility(View.GONE);
                    return;
                }
            } else {
                if (goodsInfoBean.data.list == null || goodsInfoBean.data.list.size() == 0) {
                    ToastUtil.showShortToast("暂无更多商品信息");
                    return;
                }
            }
            llEmpty.setVisibility(View.GONE);
            gv_bottom.setVisibility(View.VISIBLE);
            bottomGridAdapter.addAllData(goodsInfoBean.data.list);
            System.out.println("HomeNewBottomFragment---------------bean.data.list=" + goodsInfoBean.data.list.size());
            if (bottomPage == 1) {
                // Posted on the ScrollView, so the scroll to the top runs after the new items are
                // laid out, whether or not a pager was supplied; the pager itself is not scrolled.
                sl_new_bottom.post(new Runnable() {
                    @Override
                    public void run() {
                        sl_new_bottom.scrollTo(0, 0);
                    }
                });
            }
        }
    }

    @Override
    public void onGoodsInfoFail(String msg) {
        EventBusUtils.postSticky(new HomeBottomRefreshEventBean());
    }
}
