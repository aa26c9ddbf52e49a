/*
 * Shows a banner pager and a list of items, both filled by showUpdateData from the one presenter
 * request made in initEventAndData. The banner gets dot indicators, and BannerHandler (built
 * around the pager) is sent a start message, only when there are at least two images. onDestroy
 * clears the handler's queued messages.
 */
package com.zaltanex.app.home.view;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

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

public class NewHotCakeActivity extends BasePresenterTitleActivity<HotCakePresenterImpl> implements HotCakeContract.View {


    @BindView(R.id.vp_icon)
    ViewPager vpIcon;
    @BindView(R.id.dot_horizontal)
    LinearLayout dotHorizontal;
    @BindView(R.id.lv_hotcake)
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

        // The handler is created before any data arrives, so showUpdateData can send it a message.
        bannerHandler = new BannerHandler(vpIcon);

        homeHotCakeListAdapter = new HomeHotCakeListAdapter(this);
        lvHotcake.setAdapter(homeHotCakeListAdapter);
        mPresenter.getHotCakeData();


        setTitle("爆款");
    }

    @Override
    protected void createPresenter() {
        mPresenter = new HotCakePresenterImpl();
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
    public void showError(String errorMsg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showUpdateData(HotCakeBean hotCakeBean) {
        if (hotCakeBean == null) {
            return;
        }
        // Anything but a success code is dropped without a message, and showError does nothing, so
        // a failure leaves the screen empty.
        if (hotCakeBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (hotCakeBean.data == null) {
                return;
            }
            // The list is filled before the banner check, so it still shows when list1096 is
            // absent.
            if (hotCakeBean.data.list1097 != null) {
                homeHotCakeListAdapter.addAllData(hotCakeBean.data.list1097);
            }
            if (hotCakeBean.data.list1096 == null) {
                return;
            }
            imageUrlAdapter = new ViewpagerImageUrlAdapter(this, hotCakeBean.data.list1096);
            vpIcon.setAdapter(imageUrlAdapter);
            //如果图片没有两张
            if (hotCakeBean.data.list1096.size() < 2) {
                dotHorizontal.setVisibility(View.GONE);

            } else {
                // Dots and banner messages start only with two or more images. For example, one
                // image hides the dots and sends nothing, while three images add a three-dot
                // indicator and send message 0.
                vpIcon.addOnPageChangeListener(new PageIndicator(this, dotHorizontal, hotCakeBean.data.list1096.size()));
                bannerHandler.sendEmptyMessage(0);
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // null token clears every pending banner message and callback
        bannerHandler.removeCallbacksAndMessages(null);
    }
}
