/*
 * Shows the hot-item screen, with an image banner on top and a list below, fed by
 * HotCakePresenterImpl. initEventAndData builds the banner handler and list adapter, then asks the
 * presenter for data, which comes back through showUpdateData. That callback fills the list from
 * list1097 and the banner from list1096, adding dot indicators and starting the banner handler
 * only when there are two or more images. vpIcon, dotHorizontal and lvHotcake are assigned by
 * HotCakeActivity_ViewBinding, and onDestroy clears the handler's pending messages.
 */
package com.zaltanex.app.home.view;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.classify.Indicator.PageIndicator;
import com.zaltanex.app.customview.MyListView;
import com.zaltanex.app.home.adapter.HomeHotCakeListAdapter;
import com.zaltanex.app.home.adapter.ViewpagerImageUrlAdapter;
import com.zaltanex.app.home.bean.HotCakeBean;
import com.zaltanex.app.home.handle.BannerHandler;
import com.zaltanex.app.home.model.HotCakeContract;
import com.zaltanex.app.home.presenter.HotCakePresenterImpl;

public class HotCakeActivity extends BasePresenterTitleActivity<HotCakePresenterImpl> implements HotCakeContract.View {
    ViewPager vpIcon;
    LinearLayout dotHorizontal;
    MyListView lvHotcake;
    private ViewpagerImageUrlAdapter imageUrlAdapter;
    private BannerHandler bannerHandler;
    private HomeHotCakeListAdapter homeHotCakeListAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_hot_cake;
    }

    @Override
    protected void initEventAndData() {
        // The handler is built around vpIcon, so the views must already be bound when this runs.
        bannerHandler = new BannerHandler(vpIcon);
        homeHotCakeListAdapter=new HomeHotCakeListAdapter(this);
        lvHotcake.setAdapter(homeHotCakeListAdapter);
        // The result arrives in showUpdateData, which adds into homeHotCakeListAdapter, so the
        // adapter has to be created and attached before this request is made.
        mPresenter.getHotCakeData();
        setTitle("爆款");
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected void createPresenter() {
        // initEventAndData dereferences mPresenter, so this must have run before it.
        mPresenter=new HotCakePresenterImpl();
    }

    @Override
    public void showUpdateData(HotCakeBean hotCakeBean) {
        // A null bean, a non-success code or null data leaves the screen unchanged, with no error
        // shown.
        if(hotCakeBean==null){
            return;
        }
        if(hotCakeBean.code==Constants.WEB_RESP_CODE_SUCCESS){
            if(hotCakeBean.data==null){
                return;
            }
            // The list is filled before the banner check below, so list items still appear when
            // list1096 is null.
            if(hotCakeBean.data.list1097!=null){
                homeHotCakeListAdapter.addAllData(hotCakeBean.data.list1097);
            }
            if(hotCakeBean.data.list1096==null){
                return;
            }
            imageUrlAdapter=new ViewpagerImageUrlAdapter(this,hotCakeBean.data.list1096);
            vpIcon.setAdapter(imageUrlAdapter);
            // With one image, the dots are hidden, no indicator is attached and the handler is
            // never started. With three images, PageIndicator gets a count of 3 and message 0
            // starts the handler.
            if(hotCakeBean.data.list1096.size()<2){
                dotHorizontal.setVisibility(View.GONE);
            }else {
                vpIcon.addOnPageChangeListener(new PageIndicator(this,dotHorizontal,hotCakeBean.data.list1096.size()));
                bannerHandler.sendEmptyMessage(0);
            }
        }
    }

    /**
     * Failures are ignored, and whatever the banner and list already show stays as it is.
     */
    @Override
    public void showError(String msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // null token clears every pending banner message
        bannerHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void useNightMode(boolean isNight) {

    }
}
