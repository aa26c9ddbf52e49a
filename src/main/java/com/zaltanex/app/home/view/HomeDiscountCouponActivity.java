/*
 * Shows a coupon screen with an image banner and two coupon grids, one for category coupons and
 * one for all coupons. initEventAndData makes this activity the claim handler for both grid
 * adapters and asks the presenter for the banner and for coupon lists of type "1" and "2".
 * showUpdateData routes each reply to the grid that matches its type. Claiming a coupon calls the
 * presenter, and on a success code both lists are fetched again.
 */
package com.zaltanex.app.home.view;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.classify.Indicator.PageIndicator;
import com.zaltanex.app.customview.MyGridView;
import com.zaltanex.app.home.adapter.CouponAllGridAdapter;
import com.zaltanex.app.home.adapter.CouponClassifyGridAdapter;
import com.zaltanex.app.home.adapter.ViewpagerImageUrlAdapter;
import com.zaltanex.app.home.bean.DiscountCouponBean;
import com.zaltanex.app.home.bean.DiscountCouponItemBean;
import com.zaltanex.app.home.bean.DiscountCouponViewPagerBean;
import com.zaltanex.app.home.handle.BannerHandler;
import com.zaltanex.app.home.interfaceimpl.IClickReceive;
import com.zaltanex.app.home.model.HomeCouponContract;
import com.zaltanex.app.home.presenter.HomeCouponPresenterImpl;
import com.zaltanex.app.utils.ToastUtil;

public class HomeDiscountCouponActivity extends BasePresenterTitleActivity<HomeCouponPresenterImpl> implements HomeCouponContract.View, IClickReceive {

    //轮播图
    ViewPager vpIcon;
    //轮播图下面的实体圆点
    LinearLayout dotHorizontal;
    //分类优惠券列表
    MyGridView classifyGridView;
    //全部优惠券列表
    MyGridView allGridView;

    //分类优惠券列表适配器
    private CouponClassifyGridAdapter classifyGridAdapter;
    //全部优惠券列表适配器
    private CouponAllGridAdapter allGridAdapter;
    //图片轮播适配器
    private ViewpagerImageUrlAdapter imageUrlAdapter;
    //广告轮播时的消息处理器
    private BannerHandler bannerHandler;

    @Override
    protected int getLayout() {
        return R.layout.activity_home_discount_coupon;
    }

    @Override
    protected void initEventAndData() {
        //标题
        setTitle("优惠券");

        //请求广告轮播的数据
        mPresenter.getViewPager();
        //分类优惠券列表适配器
        classifyGridAdapter = new CouponClassifyGridAdapter(this);
        classifyGridView.setAdapter(classifyGridAdapter);
        classifyGridAdapter.setClickReceive(this);
        //全部优惠券列表适配器
        allGridAdapter = new CouponAllGridAdapter(this);
        allGridView.setAdapter(allGridAdapter);
        allGridAdapter.setClickReceive(this);

        //请求全部优惠券数据
        mPresenter.getCoupon("1", GlobalConstantUrl.rd3_key);
        //请求分类优惠券数据
        mPresenter.getCoupon("2", GlobalConstantUrl.rd3_key);

        //图片轮播消息处理器
        bannerHandler = new BannerHandler(vpIcon);
        // The carousel handler is started here, before the banner data arrives and whatever number
        // of images it brings.
        bannerHandler.sendEmptyMessage(0);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new HomeCouponPresenterImpl();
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
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String msg) {

    }


    /**
     * 显示宫格优惠券列表
     *
     * @param bean
     */
    @Override
    public void showUpdateData(String type, DiscountCouponBean bean) {
        if (bean.data == null) {
            return;
        }
        // Type "2" fills the category grid and "1" the all-coupons grid; each reply replaces that
        // grid's contents, and any other type is ignored.
        if ("2".equals(type)) {
            classifyGridAdapter.removeAll();
            classifyGridAdapter.addAllData(bean.data);
        } else if ("1".equals(type)) {
            allGridAdapter.removeAll();
            allGridAdapter.addAllData(bean.data);
        }
    }

    /**
     * 显示图片轮播
     */
    @Override
    public void showUpdateViewPager(DiscountCouponViewPagerBean bean) {
        if (bean.data == null) {
            return;
        }
        if (bean.data.list1063 == null) {
            return;
        }
        imageUrlAdapter = new ViewpagerImageUrlAdapter(this, bean.data.list1063);
        vpIcon.setAdapter(imageUrlAdapter);
        // Fewer than two images hides the dots; otherwise a PageIndicator sized to the list
        // follows page changes.
        if (bean.data.list1063.size() < 2) {
            dotHorizontal.setVisibility(View.GONE);
        } else {
            vpIcon.addOnPageChangeListener(new PageIndicator(this, dotHorizontal, bean.data.list1063.size()));
        }
    }

    /**
     * 领取优惠券
     *
     * @param bean
     */
    @Override
    public void getReceiveCoupon(DiscountCouponItemBean bean) {
        // Called by either grid adapter through IClickReceive; sends the coupon id to the
        // presenter, whose reply arrives in showReceiveCoupon.
        mPresenter.getReceiveCoupon(bean.cou_id, GlobalConstantUrl.rd3_key);
    }
    @Override
    public void showReceiveCoupon(CommSuccessBean bean){
        if(bean==null){
            return;
        }
        // On success the server's data is shown as a toast and both coupon types are reloaded;
        // other codes are ignored without notice.
        if(bean.code==Constants.WEB_RESP_CODE_SUCCESS){
            ToastUtil.showShortToast(""+bean.data);
            mPresenter.getCoupon("1", GlobalConstantUrl.rd3_key);
            //请求分类优惠券数据
            mPresenter.getCoupon("2", GlobalConstantUrl.rd3_key);
        }
    }
}
