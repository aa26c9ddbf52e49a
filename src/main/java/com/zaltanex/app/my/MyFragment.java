/*
 * Shows the account page: the user's avatar, name and status, wallet figures, order badges and a
 * grid of shortcuts, and routes taps on them to other screens. Data flows from
 * GlobalConstantUrl.rd3_key, which acts as the login key, into MyPresenter.getBaseInfoData, and
 * the presenter calls back into onSuccess or onFail through MyModel. Logout calls the presenter's
 * exitLogin, whose result arrives in onExitLoginSuccess, which then runs noLoginInfo to reset the
 * page. noLoginInfo also runs when loadData finds an empty key, and it clears that key, so later
 * loads keep showing the logged-out state until the key is set again.
 */
package com.zaltanex.app.my;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.zaltanex.app.R;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.customview.CircleImageView;
import com.zaltanex.app.customview.MyGridView;
import com.zaltanex.app.customview.fragment.LazyLoadFragment;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.eventbus.shopcart.ExitLoginEventBean;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.login.util.LoginInterceptUtil;
import com.zaltanex.app.my.adapter.MyAssistantAdapter;
import com.zaltanex.app.my.bean.MyAssistantBean;
import com.zaltanex.app.my.bean.MyBean;
import com.zaltanex.app.my.model.MyModel;
import com.zaltanex.app.my.presenter.MyPresenter;
import com.zaltanex.app.news.presenter.ChatRemoveDevicePresenter;
import com.zaltanex.app.updateversion.UpdateUtil;
import com.zaltanex.app.utils.SPUtils;
import com.zaltanex.app.utils.ToastUtil;
import com.zaltanex.app.utils.TraversalMonitorUtil;

public class MyFragment extends LazyLoadFragment implements View.OnClickListener, MyModel {
    /**
     * Read from the fragment arguments in onCreate and used by initView to show or hide the ll_top
     * header.
     */
    private boolean isHome = false;
    private ScrollView scrollView;
    private SwipeRefreshLayout slMe;
    private ImageView ivUserBg;
    private CircleImageView ivUserHead;
    private ImageView ivUserState;
    private TextView tvUserState;
    private TextView tvUserName;
    /**
     * Hidden in initView and noLoginInfo, and shown only after a successful load fills it with the
     * user's rank.
     */
    private TextView tvUserTitle;//等级
    private TextView tvAllOrder;
    private TextView tvObligation;
    private TextView tvObligationNum;
    private TextView tvWaitReceive;
    private TextView tvWaitReceiveNum;
    private TextView tvRemainEvaluated;
    private TextView tvRemainEvaluatedNum;
    private TextView tvRefund;
    private TextView tvRefundNum;
    private TextView tvFundsManagement;
    private TextView tvBalance;//账户余额
    private TextView tvHongbao;//红包
    private TextView tvIntegral;//积分
    private TextView tvDiscountCoupon;//优惠券
    private MyGridView gvMyAssistant;
    /**
     * Starts with ten fixed entries from initView; onSuccess may insert a service-center entry at
     * the front and noLoginInfo removes it by its label.
     */
    private MyAssistantAdapter assistantAdapter;
    private TextView tvZhuanshiVip;
    private TextView tvApplyBoutique;//申请精品入驻
    private TextView tvApplyService;
    private TextView tvGoodsCollect;//商品收藏
    private TextView tvShopCollect;//店铺收藏
    private TextView tvBill;
    private TextView tvBrowseHistory;//浏览记录
    private TextView tvMySet;
    private TextView tvPersonInfo;//个人资料
    private TextView tvProvider;
    private TextView tvCooperative;//申请合作人
    private TextView tvDinnerSweepstakes;
    private TextView tvAbout;
    private TextView tvComplaintAdvice;//投诉建议
    private TextView tvExitLogin;
    /**
     * Built in initView, and rebuilt in loadData if it is null, because loadData can run before or
     * after initView.
     */
    private MyPresenter myPresenter;
    private LinearLayout llBalance;
    private LinearLayout llHongbao;
    private LinearLayout llIntegral;
    private LinearLayout llDiscountCoupon;
    private LinearLayout llInfo;
    private LinearLayout ll_top;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null here, so the fragment has to be created through
        // getInstance; a fragment built with the bare constructor and no arguments would fail at
        // this call.
        isHome = getArguments().getBoolean("isHome");
    }

    /**
     * Stores the flag in the arguments bundle rather than a field, so the framework restores it
     * when it recreates the fragment and onCreate can read it again.
     */
    public static MyFragment getInstance(boolean isHome) {
        MyFragment fragment = new MyFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isHome", isHome);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated before the listeners are attached, because initClicker relies on
        // the fields that initView fills from this view.
        View view = inflater.inflate(R.layout.fragment_main_my, container, false);
        initView(view);
        initClicker(view);
        return view;
    }

    private void initView(View view) {
        ll_top = (LinearLayout) view.findViewById(R.id.ll_top);
        // With isHome true the top bar is visible; otherwise it is removed from the layout with
        // GONE so it takes no space.
        if (isHome) {
            ll_top.setVisibility(View.VISIBLE);
        } else {
            ll_top.setVisibility(View.GONE);
        }
        tvAbout = (TextView) view.findViewById(R.id.tv_about);
        tvAbout.setOnClickListener(this);
        slMe = (SwipeRefreshLayout) view.findViewById(R.id.sl_me);
        scrollView = (ScrollView) view.findViewById(R.id.scroll_view);
        ivUserBg = (ImageView) view.findViewById(R.id.iv_user_bg);
        llInfo = (LinearLayout) view.findViewById(R.id.ll_info);
        ivUserHead = (CircleImageView) view.findViewById(R.id.iv_user_head);
        tvUserName = (TextView) view.findViewById(R.id.tv_user_name);
        ivUserState = (ImageView) view.findViewById(R.id.iv_user_state);
        tvUserState = (TextView) view.findViewById(R.id.tv_user_state);
        tvUserTitle = (TextView) view.findViewById(R.id.tv_user_title);
        tvUserTitle.setVisibility(View.GONE);
        tvAllOrder = (TextView) view.findViewById(R.id.tv_all_order);
        tvObligation = (TextView) view.findViewById(R.id.tv_obligation);
        tvObligationNum = (TextView) view.findViewById(R.id.tv_obligation_num);
        tvWaitReceive = (TextView) view.findViewById(R.id.tv_wait_receive);
        tvWaitReceiveNum = (TextView) view.findViewById(R.id.tv_wait_receive_num);
        tvRemainEvaluated = (TextView) view.findViewById(R.id.tv_remain_evaluated);
        tvRemainEvaluatedNum = (TextView) view.findViewById(R.id.tv_remain_evaluated_num);
        tvRefund = (TextView) view.findViewById(R.id.tv_refund);
        tvRefundNum = (TextView) view.findViewById(R.id.tv_refund_num);
        tvFundsManagement = (TextView) view.findViewById(R.id.tv_funds_management);
        llBalance = (LinearLayout) view.findViewById(R.id.ll_balance);
        tvBalance = (TextView) view.findViewById(R.id.tv_balance);
        llHongbao = (LinearLayout) view.findViewById(R.id.ll_hongbao);
        tvHongbao = (TextView) view.findViewById(R.id.tv_hongbao);
        llIntegral = (LinearLayout) view.findViewById(R.id.ll_integral);
        tvIntegral = (TextView) view.findViewById(R.id.tv_integral);
        llDiscountCoupon = (LinearLayout) view.findViewById(R.id.ll_discount_coupon);
        tvDiscountCoupon = (TextView) view.findViewById(R.id.tv_discount_coupon);
        gvMyAssistant = (MyGridView) view.findViewById(R.id.gv_my_assistant);
        // The adapter is attached to the grid before the entries are added, so the grid shows
        // whatever addItemData appends.
        assistantAdapter = new MyAssistantAdapter(getActivity());
        gvMyAssistant.setAdapter(assistantAdapter);
        assistantAdapter.addItemData(new MyAssistantBean("钻石VIP", R.drawable.icon_my_vip_logo));
        assistantAdapter.addItemData(new MyAssistantBean("供应商登记", R.drawable.icon_provider));
        assistantAdapter.addItemData(new MyAssistantBean("代选清单", R.drawable.icon_bill));
        assistantAdapter.addItemData(new MyAssistantBean("浏览记录", R.drawable.icon_browse_history));
        assistantAdapter.addItemData(new MyAssistantBean("我的设备", R.drawable.icon_sebei));
        assistantAdapter.addItemData(new MyAssistantBean("个人资料", R.drawable.icon_person_info));
        assistantAdapter.addItemData(new MyAssistantBean("商品收藏", R.drawable.icon_goods_collect));
        assistantAdapter.addItemData(new MyAssistantBean("已关注店铺", R.drawable.icon_shop_collect));
        assistantAdapter.addItemData(new MyAssistantBean("发票服务", R.drawable.icon_my_fapiao));
        assistantAdapter.addItemData(new MyAssistantBean("创业邦", R.drawable.icon_my_chuangyebang));
        tvZhuanshiVip = (TextView) view.findViewById(R.id.tv_zhuanshi_vip);
        tvApplyBoutique = (TextView) view.findViewById(R.id.tv_apply_boutique);
        tvApplyService = (TextView) view.findViewById(R.id.tv_apply_service);
        tvGoodsCollect = (TextView) view.findViewById(R.id.tv_goods_collect);
        tvShopCollect = (TextView) view.findViewById(R.id.tv_shop_collect);
        tvBill = (TextView) view.findViewById(R.id.tv_bill);
        tvBrowseHistory = (TextView) view.findViewById(R.id.tv_browse_history);
        tvMySet = (TextView) view.findViewById(R.id.tv_my_set);
        tvPersonInfo = (TextView) view.findViewById(R.id.tv_person_info);
        tvProvider = (TextView) view.findViewById(R.id.tv_provider);
        tvCooperative = (TextView) view.findViewById(R.id.tv_cooperative);
        tvDinnerSweepstakes = (TextView) view.findViewById(R.id.tv_dinner_sweepstakes);
        tvComplaintAdvice = (TextView) view.findViewById(R.id.tv_complaint_advice);
        tvExitLogin = (TextView) view.findViewById(R.id.tv_exit_login);
        // The presenter receives this fragment as its MyModel, so its callbacks land in onSuccess,
        // onFail and onExitLoginSuccess.
        myPresenter = new MyPresenter(this);
        slMe.setColorSchemeResources(android.R.color.holo_red_light);
        slMe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        slMe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // "".equals(null) is false, so a null key passes the first test, and the explicit
                // null check is what sends it to the else branch.
                if (!"".equals(GlobalConstantUrl.rd3_key) && GlobalConstantUrl.rd3_key != null) {
                    myPresenter.getBaseInfoData(GlobalConstantUrl.rd3_key);
                } else {
                    // Without a key no request is made, so nothing else would stop the spinner
                    // started by the pull gesture; this branch stops it right away.
                    if (slMe.isRefreshing()) {
                        slMe.setRefreshing(false);
                    }
                }
            }
        });
        // Marks the views as ready; loadData does nothing until this flag and the inherited
        // visibility flag are both true.
        isPrepared = true;
        loadData();
        // Runs on every creation of the view, so recreating the fragment repeats the update check.
        UpdateUtil.checkUpdate(getActivity());
    }


    @Override
    public void onResume() {
        super.onResume();
        // getUserVisibleHint() is false when the fragment is resumed but not the page the user is
        // looking at, which skips a request for a hidden page.
        if (getUserVisibleHint()) {
            loadData();
        }
    }

    @Override
    protected void loadData() {
        // Both inherited flags must be set: isPrepared is set by initView, and isVisable comes
        // from the lazy-load base class, so the first call after the view is built may still do
        // nothing.
        if (isPrepared && isVisable) {
            // An empty key means logged out; in that case the page is reset instead of fetched,
            // and the button label changes to the login prompt.
            if (!"".equals(GlobalConstantUrl.rd3_key)) {
                // Covers a call that arrives when myPresenter was never set.
                if (myPresenter == null) {
                    myPresenter = new MyPresenter(this);
                }
                myPresenter.getBaseInfoData(GlobalConstantUrl.rd3_key);
            } else {
                tvExitLogin.setText("请登录");
                noLoginInfo();
            }
        }

    }

    private void initClicker(View view) {
        // Attaches this fragment as click listener across the inflated tree; the five LinearLayout
        // rows below are registered explicitly so their taps also reach onClick.
        TraversalMonitorUtil.listenExceptLayout(view, this);
        llBalance.setOnClickListener(this);
        llHongbao.setOnClickListener(this);
        llIntegral.setOnClickListener(this);
        llDiscountCoupon.setOnClickListener(this);
        llInfo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A fresh, empty Intent per tap; some cases add extras before passing it to IntentManager,
        // which opens the target screen.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.tv_complaint_advice://投诉建议
                // A true result from isWhetherLogin means the user is not logged in, and the case
                // returns without opening its screen; the logout case below treats true the same
                // way.
                if (LoginInterceptUtil.isWhetherLogin(getActivity())) {
                    return;
                }
                IntentManager.jumpToComplaintAdviceActivity(getActivity(), intent);
                break;
            case R.id.tv_about://关于
                IntentManager.jumpToAbout(getActivity(), intent);
                break;

            // The info row and the avatar share this case and check the key directly: with no key
            // they open the login screen rather than going through LoginInterceptUtil.
            case R.id.ll_info:
            case R.id.iv_user_head://个人资料
                if (GlobalConstantUrl.rd3_key == null || "".equals(GlobalConstantUrl.rd3_key)) {
                    IntentManager.jumpToLoginActivity(getActivity(), intent);
                    return;
                }
                IntentManager.jumpToPersonInfoActivity(getActivity(), intent);
                break;
            case R.id.tv_all_order://全部订单
                if (LoginInterceptUtil.isWhetherLogin(getActivity())) {
                    return;
                }
                // The order list receives a tab index: 0 here for all orders, 1 for awaiting
                // payment, 2 for awaiting receipt; the review and refund entries open their own
                // screens instead.
                intent.putExtra("set_location", 0);
                IntentManager.jumpToAllOrderActivity(getActivity(), intent);
                break;
            case R.id.tv_obligation://待付款
                if (LoginInterceptUtil.isWhetherLogin(getActivity())) {
                    return;
                }
                intent.putExtra("set_location", 1);
                IntentManager.jumpToAllOrderActivity(getActivity(), intent);
                break;
            case R.id.tv_wait_receive://待收货
                if (LoginInterceptUtil.isWhetherLogin(getActivity())) {
                    return;
                }
                intent.putExtra("set_location", 2);
                IntentManager.jumpToAllOrderActivity(getActivity(), intent);
                break;
            case R.id.tv_remain_evaluated://待评价
                if (LoginInterceptUtil.isWhetherLogin(getActivity())) {
                    return;
                }
                IntentManager.jumpToRemainEvaluateActivity(getActivity(), intent);
                break;
            case R.id.tv_refund://退款/售后
                if (LoginInterceptUtil.isWhetherLogin(getActivity())) {
                    return;
                }
                IntentManager.jumpToRefundActivity(getActivity(), intent);
                break;
            case R.id.ll_balance:
            case R.id.tv_balance:
            // The balance row, the balance figure and the funds-management label all open the same
            // screen.
            case R.id.tv_funds_management: //资金管理
                if (LoginInterceptUtil.isWhetherLogin(getActivity())) {
                    return;
                }
                IntentManager.jumpToFundsManagementActivity(getActivity(), intent);
                break;
            case R.id.ll_integral:
            case R.id.tv_integral://积分
                if (LoginInterceptUtil.isWhetherLogin(getActivity())) {
                    return;
                }
                // Points taps also open the funds-management screen, the same target as the
                // balance case above.
                IntentManager.jumpToFundsManagementActivity(getActivity(), intent);
                break;
            case R.id.ll_hongbao:
            case R.id.tv_hongbao://红包
                if (LoginInterceptUtil.isWhetherLogin(getActivity())) {
                    return;
                }
                IntentManager.jumpToHongBaoActivity(getActivity(), intent);
                break;
            case R.id.ll_discount_coupon:
            case R.id.tv_discount_coupon://优惠券
                if (LoginInterceptUtil.isWhetherLogin(getActivity())) {
                    return;
                }
                IntentManager.jumpToDiscountCouponActivity(getActivity(), intent);
                break;
            case R.id.tv_zhuanshi_vip:
                //钻石VIP
                if (LoginInterceptUtil.isWhetherLogin(getActivity())) {
                    return;
                }
                IntentManager.jumpToMasonryVIPActivity(getActivity(), intent);
                break;
            case R.id.tv_bill://我的代选清单
                if (LoginInterceptUtil.isWhetherLogin(getActivity())) {
                    return;
                }
                IntentManager.jumpToBillActivity(getActivity(), intent);
                break;
            case R.id.tv_browse_history://浏览记录
                if (LoginInterceptUtil.isWhetherLogin(getActivity())) {
                    return;
                }
                IntentManager.jumpToBrowseHistoryActivity(getActivity(), intent);
                break;
            case R.id.tv_dinner_sweepstakes://订餐抽奖
                if (LoginInterceptUtil.isWhetherLogin(getActivity())) {
                    return;
                }
                IntentManager.jumpToDinnerSweepstakesActivity(getActivity(), intent);
                break;
            case R.id.tv_provider://供应商登记
                if (LoginInterceptUtil.isWhetherLogin(getActivity())) {
                    return;
                }
                IntentManager.jumpToProviderActivity(getActivity(), intent);
                break;
            case R.id.tv_my_set://我的设备
                if (LoginInterceptUtil.isWhetherLogin(getActivity())) {
                    return;
                }
                IntentManager.jumpToMyEquipmentActivity(getActivity(), intent);
                break;
            case R.id.tv_apply_boutique://申请精品入驻
                if (LoginInterceptUtil.isWhetherLogin(getActivity())) {
                    return;
                }
                // The boutique and partner cases open the same apply screen and tell it apart by
                // extras: type "1" with this title here, type "2" with another title in the
                // cooperative case.
                intent.putExtra("title", "申请入驻平台");
                intent.putExtra("type", "1");
                IntentManager.jumpToApplyPartnerActivity(getActivity(), intent);
                break;
            case R.id.tv_apply_service://申请服务商
                if (LoginInterceptUtil.isWhetherLogin(getActivity())) {
                    return;
                }
                IntentManager.jumpToApplyServiceActivity(getActivity(), intent);
                break;
            case R.id.tv_goods_collect://商品收藏
                if (LoginInterceptUtil.isWhetherLogin(getActivity())) {
                    return;
                }
                IntentManager.jumpToGoodsCollectActivity(getActivity(), intent);
                break;
            case R.id.tv_shop_collect://店铺收藏
                if (LoginInterceptUtil.isWhetherLogin(getActivity())) {
                    return;
                }
                IntentManager.jumpToShopCollectActivity(getActivity(), intent);
                break;
            case R.id.tv_cooperative://申请业务合作
                if (LoginInterceptUtil.isWhetherLogin(getActivity())) {
                    return;
                }
                intent.putExtra("title", "申请合伙人");
                intent.putExtra("type", "2");
                IntentManager.jumpToApplyPartnerActivity(getActivity(), intent);
                break;
            case R.id.tv_person_info://个人资料
                if (LoginInterceptUtil.isWhetherLogin(getActivity())) {
                    return;
                }
                IntentManager.jumpToPersonInfoActivity(getActivity(), intent);
                break;
            case R.id.tv_exit_login://退出登录
                // The same true result that means "not logged in" elsewhere here shows a toast and
                // stops, so a logout request is never sent without a session.
                if (LoginInterceptUtil.isWhetherLogin(getActivity())) {
                    ToastUtil.showShortToast("当前未登录!");
                    return;
                }
                String registrationIDChat = JPushInterface.getRegistrationID(getActivity());
                // If the first read of the push registration ID is null or empty, it is read once
                // more before use.
                if (registrationIDChat == null || "".equals(registrationIDChat)) {
                    registrationIDChat = JPushInterface.getRegistrationID(getActivity());
                }
                // Unbinds this device from chat with the current key; it runs before exitLogin
                // because noLoginInfo clears the key only after the logout reply succeeds.
                ChatRemoveDevicePresenter.removeChatAddDevice(GlobalConstantUrl.rd3_key, registrationIDChat);
                if (myPresenter != null) {
                    // The outcome is delivered to onExitLoginSuccess; the page is reset only
                    // there, not here.
                    myPresenter.exitLogin(getActivity(), GlobalConstantUrl.rd3_key);
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void onFail(String msg) {
        if (slMe.isRefreshing()) {
            slMe.setRefreshing(false);
        }
    }

    @Override
    public void onSuccess(MyBean myBean) {
        // The spinner is stopped before any checks, so it also stops when the reply is null, has
        // no data, or carries a non-success code.
        if (slMe.isRefreshing()) {
            slMe.setRefreshing(false);
        }
        if (myBean == null) {
            return;
        }
        if (myBean.data == null) {
            return;
        }
        // Only a success code updates the page; any other code leaves the previous display, so a
        // failed refresh does not clear the figures.
        if (myBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (myBean.data.user_picture != null) {
                // Resource 0 removes the default background so it does not show behind the loaded
                // avatar.
                ivUserHead.setBackgroundResource(0);//清除本身的背景图
                // A picture value containing "http" is used unchanged; any other value is treated
                // as a relative path and prefixed with the image host, so "a/b.jpg" becomes that
                // host followed by "a/b.jpg".
                GlideHelper.setImageViewTransformationUrl(getActivity(),
                        myBean.data.user_picture.contains("http") ? myBean.data.user_picture :
                                "https://images.example/" + myBean.data.user_picture, ivUserHead);
            }
            // The avatar and name are saved to shared preferences even when user_picture is null,
            // which replaces any earlier stored value.
            SPUtils.put(getActivity(), "user_head", myBean.data.user_picture);
            SPUtils.put(getActivity(), "user_name", myBean.data.user_name);
            tvUserName.setText("" + myBean.data.user_name);
            // is_offline_store equal to 1 marks a service provider and changes the status label;
            // every other value shows the logged-in label.
            if (myBean.data.is_offline_store == 1) {//服务商
                tvUserState.setText("服务商");
            } else {
                tvUserState.setText("已登录");
            }
            // The status icon and the rank label are switched to their logged-in form here;
            // noLoginInfo switches them back.
            ivUserState.setBackgroundResource(R.drawable.icon_small_login);
            tvUserTitle.setVisibility(View.VISIBLE);
            tvUserTitle.setText("" + myBean.data.rank);
            // Concatenating with "" turns each numeric field into text for the TextView.
            tvBalance.setText("" + myBean.data.user_money);
            tvHongbao.setText("" + myBean.data.reds);
            tvIntegral.setText("" + myBean.data.pay_points);
            tvDiscountCoupon.setText("" + myBean.data.couponses);
            // Each order badge is shown only for a non-zero count: with pay_count 3 the badge
            // reads "3", with 0 it is hidden.
            if (myBean.data.pay_count != 0) {
                tvObligationNum.setVisibility(View.VISIBLE);
                tvObligationNum.setText("" + myBean.data.pay_count);
            } else {
                tvObligationNum.setVisibility(View.GONE);
            }
            if (myBean.data.confirmed_count != 0) {
                tvWaitReceiveNum.setVisibility(View.VISIBLE);
                tvWaitReceiveNum.setText("" + myBean.data.confirmed_count);
            } else {
                tvWaitReceiveNum.setVisibility(View.GONE);
            }
            if (myBean.data.not_comment != 0) {
                tvRemainEvaluatedNum.setVisibility(View.VISIBLE);
                tvRemainEvaluatedNum.setText("" + myBean.data.not_comment);
            } else {
                tvRemainEvaluatedNum.setVisibility(View.GONE);
            }
            if (myBean.data.return_count != 0) {
                tvRefundNum.setVisibility(View.VISIBLE);
                tvRefundNum.setText("" + myBean.data.return_count);
            } else {
                tvRefundNum.setVisibility(View.GONE);
            }
            if (myBean.data.is_offline_store == 1) {//是否显示服务商中心 0否 1是
                // The service-center entry is inserted at position 0 so it leads the grid;
                // noLoginInfo removes it again by the same label.
                assistantAdapter.addItemData(0, new MyAssistantBean("服务商中心", R.drawable.icon_apply_service_provider));
            }
            tvExitLogin.setText("退出登录");
            // Passes ruzhu_status to the adapter so the grid reflects the user's application
            // state.
            assistantAdapter.setAppliyInStatus(myBean.data.ruzhu_status);
        }
    }

    @Override
    public void onExitLoginSuccess(CommSuccessBean commSuccessBean) {
        // A null reply or a non-success code leaves the user logged in, with no page reset and no
        // toast.
        if (commSuccessBean == null) {
            return;
        }
        if (commSuccessBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            noLoginInfo();
            ToastUtil.showShortToast("退出登录成功!");
        }
    }

    private void noLoginInfo() {
        // Scrolls back to the top so the reset header is in view after logout.
        scrollView.scrollTo(0, 0);
        // Removes the stored session and empties rd3_key; the empty key is what loadData,
        // onRefresh and the avatar case read as logged out.
        SPUtils.remove(getActivity(), "session_key");
        GlobalConstantUrl.rd3_key = "";
        // An empty URL is passed so the helper shows its default image in place of the user's
        // avatar.
        GlideHelper.showImageView(getContext(), "", ivUserHead);
        tvUserState.setText("未登录");
        ivUserState.setBackgroundResource(R.drawable.icon_small_unlogin);
        tvUserName.setText("未登录");
        tvUserTitle.setText("");
        tvUserTitle.setVisibility(View.GONE);
        // The four wallet figures show "0" and the order badges are hidden, matching the
        // zero-count case in onSuccess.
        tvBalance.setText("0");
        tvHongbao.setText("0");
        tvIntegral.setText("0");
        tvDiscountCoupon.setText("0");
        tvObligationNum.setVisibility(View.GONE);
        tvWaitReceiveNum.setVisibility(View.GONE);
        tvRemainEvaluatedNum.setVisibility(View.GONE);
        tvRefundNum.setVisibility(View.GONE);
        tvExitLogin.setText("请登录");
        // The service-center entry is removed by its label, so the grid goes back to the fixed
        // entries when the user was a provider.
        if (assistantAdapter != null) {
            assistantAdapter.removeItemData("服务商中心");
        }
        // Posted as a sticky event so subscribers that register after logout still receive the
        // ExitLoginEventBean.
        EventBusUtils.postSticky(new ExitLoginEventBean());
    }

}
