/*
 * Shows a grid of red packets and a paging banner, and lets the user claim a packet.
 * initEventAndData wires the grid adapter, registers the activity as its receiveRedPacket
 * callback, and requests the packet list and banner images from the presenter. The presenter's
 * answers arrive in showUpdateData and showUpdateViewPager. receiveRedBao passes a packet's red_id
 * and the stored rd3_key to the presenter, and the result comes back in showSendRedBean.
 */
package com.zaltanex.app.home.view;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.classify.Indicator.PageIndicator;
import com.zaltanex.app.customview.MyGridView;
import com.zaltanex.app.home.adapter.OpenRedBaoGridAdapter;
import com.zaltanex.app.home.adapter.ViewpagerImageUrlAdapter;
import com.zaltanex.app.home.bean.OpenRedBaoBean;
import com.zaltanex.app.home.bean.OpenRedBaoItemBean;
import com.zaltanex.app.home.bean.OpenRedBaoViewPagerBean;
import com.zaltanex.app.home.bean.SendRedBaoBean;
import com.zaltanex.app.home.handle.BannerHandler;
import com.zaltanex.app.home.model.OpenRedBaoContract;
import com.zaltanex.app.home.presenter.OpenRedBaoPresenterImpl;
import com.zaltanex.app.utils.ToastUtil;

public class OpenRedBaoActivity extends BasePresenterTitleActivity<OpenRedBaoPresenterImpl> implements OpenRedBaoContract.View, OpenRedBaoGridAdapter.receiveRedPacket {


    ViewPager vpIcon;
    LinearLayout dotHorizontal;
    MyGridView gridView;

    private OpenRedBaoGridAdapter allGridAdapter;
    private ViewpagerImageUrlAdapter imageUrlAdapter;

    @Override
    protected void initEventAndData() {
        setTitle("拆红包");


        allGridAdapter = new OpenRedBaoGridAdapter(this);
        allGridAdapter.setReceiveRedPacket(this);
        gridView.setAdapter(allGridAdapter);

        //轮播
        bannerHandler = new BannerHandler(vpIcon);
        // Message 0 is sent right away, before vpIcon has an adapter; that adapter is set later in
        // showUpdateViewPager.
        bannerHandler.sendEmptyMessage(0);
        mPresenter.getRedBao();
        mPresenter.getViewPager();



    }
    private BannerHandler bannerHandler;

    @Override
    protected int getLayout() {
        return R.layout.activity_open_red_bao;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new OpenRedBaoPresenterImpl();
    }
    @Override
    public void showError(String msg) {

    }
    @Override
    public void useNightMode(boolean isNight) {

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
    public void showUpdateData(OpenRedBaoBean data) {
        // A null data.data leaves the grid unchanged.
        if (data.data == null) {
            return;
        }
        allGridAdapter.addAllData(data.data);
    }

    @Override
    public void showUpdateViewPager(OpenRedBaoViewPagerBean data) {
        if (data.data == null) {
            return;
        }

        if (data.data.list1065 == null) {
            return;
        }

        imageUrlAdapter = new ViewpagerImageUrlAdapter(this, data.data.list1065);
        vpIcon.setAdapter(imageUrlAdapter);

        // Zero or one image hides the dots. With, say, 3 images, a PageIndicator for 3 pages is
        // added as vpIcon's page change listener.
        if (data.data.list1065.size() < 2) {
            dotHorizontal.setVisibility(View.GONE);
        } else {
            vpIcon.addOnPageChangeListener(new PageIndicator(this, dotHorizontal, data.data.list1065.size()));
        }
    }

    @Override
    public void showSendRedBean(SendRedBaoBean sendRedBaoBean) {
        if (sendRedBaoBean == null) {
            return;
        }
        // Only a success code is acted on. In that case err 1 shows the server's msg as a toast,
        // where a null msg prints as "null"; otherwise jump_state 1 closes the screen, and any
        // other value does nothing.
        if (sendRedBaoBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (sendRedBaoBean.data == null) {
                return;
            }

            if (sendRedBaoBean.data.err == 1) {
                ToastUtil.showShortToast(sendRedBaoBean.data.msg + "");

            } else {
                if (sendRedBaoBean.data.jump_state == 1) {
                    finish();
                } else {

                }
            }
        }
    }

    @Override
    public void receiveRedBao(OpenRedBaoItemBean item) {
        // Without a stored rd3_key, whether null or empty, no request is made and a login toast is
        // shown instead.
        if (GlobalConstantUrl.rd3_key == null || "".equals(GlobalConstantUrl.rd3_key)) {
            ToastUtil.showShortToast("请登录");
            return;
        }
        mPresenter.sendRedBao(item.red_id, GlobalConstantUrl.rd3_key);
    }
}
