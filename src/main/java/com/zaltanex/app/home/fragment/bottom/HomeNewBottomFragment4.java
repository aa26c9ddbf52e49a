/*
 * Fills a home-screen product grid inside a ScrollView, one page at a time, keyed by
 * zaltanex_index and an order string. initView registers for events and requests page 1 through
 * HomeBottomGoodsInfoPresenter. Later HomeBottomVpEventBean events with the same index update
 * bottomPage and order and request that page. Both presenter callbacks post a sticky
 * HomeBottomRefreshEventBean. On success, page 1 clears the grid or shows the empty layout, and
 * later pages append; after each append the grid height is recalculated before scrolling.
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
import com.zaltanex.app.utils.ScrollviewNestedListviewUtil;
import com.zaltanex.app.utils.ToastUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页底部商品Fragment
 */
public class HomeNewBottomFragment4 extends Fragment implements IHomeBottomGoodsInfoModel {
    //主页面ViewPager
    private ViewPagerForScrollView viewPagerForScrollView;
    //当前页面
    private int position = 4;
    //父页面传递过来的标示
    private int zaltanex_index = 5;
    //排序类型
    private String order = "update_time";
    //滑动的控件
    private ScrollView sl_new_bottom;
    //商品GridView
    private MyGridView gv_bottom;
    //商品适配器
    private HomeBottomGridAdapter bottomGridAdapter;
    //商品数据P
    private HomeBottomGoodsInfoPresenter goodsInfoPresenter;
    //分页控制
    private int bottomPage = 1;
    //布局控件
    private LinearLayout llEmpty;
    private TextView tvEmptyHint;
    private TextView tvEmptyEvent;

    /**
     * Runs when the framework recreates the fragment, so position 4, zaltanex_index 5 and order
     * update_time apply, and no pager is set.
     */
    public HomeNewBottomFragment4() {
    }

    /**
     * Nothing here is put into arguments, so a recreated fragment falls back to the field
     * defaults.
     */
    public HomeNewBottomFragment4(ViewPagerForScrollView viewPagerForScrollView, int position, int zaltanex_index, String order) {
        this.viewPagerForScrollView = viewPagerForScrollView;
        this.position = position;
        this.zaltanex_index = zaltanex_index;
        this.order = order;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_new_bottom, container, false);
        if (viewPagerForScrollView != null) {
            viewPagerForScrollView.setObjectForPosition(view, position);
        }
        initView(view);
        return view;
    }

    /**
     * The presenter is created after registering, so a stored sticky HomeBottomVpEventBean
     * delivered at once only takes its order, and a new view always loads page 1 first.
     */
    private void initView(View view) {
        //布局
        sl_new_bottom = (ScrollView) view.findViewById(R.id.sl_new_bottom);
        //商品网格控件
        gv_bottom = (MyGridView) view.findViewById(R.id.gv_bottom);
        //空数据布局
        llEmpty = view.findViewById(R.id.ll_empty);
        tvEmptyHint = view.findViewById(R.id.tv_empty_hint);
        tvEmptyEvent = view.findViewById(R.id.tv_empty_event);
        tvEmptyEvent.setVisibility(View.INVISIBLE);
        tvEmptyHint.setText("亲，暂无商品信息～");
        llEmpty.setVisibility(View.GONE);

        //商品适配器
        bottomGridAdapter = new HomeBottomGridAdapter(getActivity());
        gv_bottom.setAdapter(bottomGridAdapter);

        //注册EventBus
        EventBusUtils.register(this);

        //商品数据P
        goodsInfoPresenter = new HomeBottomGoodsInfoPresenter(this, getActivity());
        //加载数据
        bottomPage = 1;
        goodsInfoPresenter.getHomeBottomGoodsInfo(zaltanex_index, bottomPage, order);
    }

    /**
     * Sticky, so the last paging event arrives when this fragment registers; before the presenter
     * exists it only sets page and order. Only events with a matching zaltanex_index are used, and
     * every fragment sharing that index reloads.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(HomeBottomVpEventBean bean) {
        if (bean == null) {
            return;
        }
        //参数区分不同fragment
        if (bean.zaltanex_index == zaltanex_index) {
            // The event's page and order are used as they are. For example, page 2 makes the next
            // successful result add to the grid instead of replacing it.
            bottomPage = bean.page;
            order = bean.order;
            System.out.println("HomeNewBottomFragment4---------------bottomPage=" + bottomPage);
            System.out.println("HomeNewBottomFragment4---------------order=" + order);
            // The presenter is null only during registration inside initView, so an early sticky
            // event changes the fields without a request.
            if (goodsInfoPresenter != null) {
                //加载数据
                goodsInfoPresenter.getHomeBottomGoodsInfo(zaltanex_index, bottomPage, order);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing by class clears the stored paging event for all subscribers, so later fragments
        // do not replay it.
        EventBusUtils.removeStickyEvent(HomeBottomVpEventBean.class);
        EventBusUtils.unregister(this);
    }

    @Override
    public void onGoodsInfoSuccess(HomeBottomGoodsInfoBean bean) {
        //停止刷新
        EventBusUtils.postSticky(new HomeBottomRefreshEventBean());
        // The refresh event above is posted before these early returns, so a null response or null
        // data still ends refreshing.
        if (bean == null) {
            return;
        }
        if (bean.data == null) {
            return;
        }
        if (bottomGridAdapter != null) {
            // A page-1 result clears the adapter first, and if the list is missing or empty it
            // shows the empty layout in place of the grid.
            if (bottomPage == 1) {
                bottomGridAdapter.removeAll();
                if (bean.data.list == null || bean.data.list.size() == 0) {
                    llEmpty.setVisibility(View.VISIBLE);
                    gv_bottom.setVisibility(View.GONE);
                    return;
                }
            } else {
                if (bean.data.list == null || bean.data.list.size() == 0) {
                    ToastUtil.showShortToast("暂无更多商品信息");
                    return;
                }
            }
            //布局
            llEmpty.setVisibility(View.GONE);
            gv_bottom.setVisibility(View.VISIBLE);

            // Appends the items. Page 1 with 6 items gives 6, and a page 2 with 6 more gives 12.
            bottomGridAdapter.addAllData(bean.data.list);
            //计算GridView页面高度
            ScrollviewNestedListviewUtil.setListViewHeightBasedOnChildren(gv_bottom);
            System.out.println("HomeNewBottomFragment4---------------bean.data.list=" + bean.data.list.size());
            //首次加载，则设置ScrollView到顶部
            if (bottomPage == 1) {
                // Deferred with post so that the scroll happens after the resized grid has been
                // laid out.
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
    public void onGoodsInfoFail(String message) {
        // The message is not used. Failure only posts the refresh event, which ends refreshing
        // just as success does.
        EventBusUtils.postSticky(new HomeBottomRefreshEventBean());
    }
}
