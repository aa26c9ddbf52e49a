/*
 * Shows the signed-in user's profile page: avatar, name, account code, member and rank icons,
 * balances, order-status badges and two grids of shortcut items. onCreateView binds the views and
 * then calls initView, which builds the fixed shortcut grid, creates the MyPresenter and triggers
 * the first loadData. loadData asks the presenter for profile data while a session key is present
 * in GlobalConstantUrl.rd3_key; otherwise it resets the page to the logged-out state. The
 * presenter reports back through the MyModel callbacks onSuccess, onFail and onExitLoginSuccess.
 * onClick routes taps to other screens, mostly behind a login check.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.liji.circleimageview.CircleImageView;
import com.zaltanex.app.R;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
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
import com.zaltanex.app.utils.DisplayUtil;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.SPUtils;
import com.zaltanex.app.utils.ToastUtil;
import com.zaltanex.app.utils.TraversalMonitorUtil;

/**
 * Description: Fragment___我的
 */
public class MineFragment extends LazyLoadFragment implements View.OnClickListener,MyModel {
    @BindView(R.id.iv_user_head)
    CircleImageView ivUserHead;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.img_top_img)
    ImageView img_top_img;
    @BindView(R.id.unique_code)
    TextView unique_code;
    @BindView(R.id.is_plus)
    ImageView is_plus;
    /**
     * Cooperation grid, fed by cooperateAdapter; its items are cleared and rebuilt on every
     * successful profile load.
     */
    @BindView(R.id.wpb_cooperate)
    MyGridView wpb_cooperate;
    @BindView(R.id.sl_me)
    SwipeRefreshLayout slMe;
    private Unbinder mUnbinder;
    @BindView(R.id.tv_user_title)
    ImageView tvUserTitle;
    @BindView(R.id.img_cyh_logo)
    ImageView is_plus_logo;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_hongbao)
    TextView tvHongbao;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.tv_discount_coupon)
    TextView tvDiscountCoupon;
    @BindView(R.id.tv_obligation)
    TextView tvObligation;
    @BindView(R.id.tv_obligation_num)
    TextView tvObligationNum;
    @BindView(R.id.tv_wait_receive)
    TextView tvWaitReceive;
    @BindView(R.id.tv_wait_receive_num)
    TextView tvWaitReceiveNum;
    @BindView(R.id.tv_remain_evaluated)
    TextView tvRemainEvaluated;
    @BindView(R.id.tv_remain_evaluated_num)
    TextView tvRemainEvaluatedNum;
    @BindView(R.id.tv_refund)
    TextView tvRefund;
    @BindView(R.id.tv_refund_num)
    TextView tvRefundNum;
    @BindView(R.id.tv_all_order)
    TextView tvAllOrder;
    /**
     * Assistant grid, fed by assistantAdapter with seven fixed items added once in initView.
     */
    @BindView(R.id.wpb_my_assistant)
    MyGridView gvMyAssistant;
    @BindView(R.id.ll_balance)
    LinearLayout llBalance;
    @BindView(R.id.ll_hongbao)
    LinearLayout llHongbao;
    @BindView(R.id.ll_integral)
    LinearLayout llIntegral;
    @BindView(R.id.ll_discount_coupon)
    LinearLayout llDiscountCoupon;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    /**
     * Badge for the undelivered-order count; hidden whenever that count is 0.
     */
    @BindView(R.id.undeliver_num)
    TextView undeliver_num;
    @BindView(R.id.out_layout)
    LinearLayout out_layout;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tv_about)
    ImageView tvAbout;

    /**
     * 我的辅助item 适配器
     */
    private MyAssistantAdapter assistantAdapter,cooperateAdapter;
    /**
     * Read back from the fragment arguments in onCreate.
     */
    private boolean isHome = false;
    /**
     * Last bean handed to onSuccess. It is assigned before any check, so it can be non-null even
     * when the response code was not a success. The membership taps are ignored while it is still
     * null.
     */
    private MyBean myBean;
    /**
     * Receives this fragment as its MyModel, so results come back through onSuccess, onFail and
     * onExitLoginSuccess.
     */
    private MyPresenter myPresenter;

    /**
     * Stores the flag under "isHome" in the arguments bundle. onCreate reads getArguments()
     * without a null check, so a fragment built without arguments fails there.
     */
    public static MineFragment getInstance(boolean isHome) {
        MineFragment fragment = new MineFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isHome", isHome);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isHome = getArguments().getBoolean("isHome");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must run before initView and initClicker, because both use the bound view
        // fields.
        View view = inflater.inflate(R.layout.fragment_main_my_new, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        initView(view);
        initClicker(view);
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the flag makes loadData return at once until initView runs again. After unbind
        // the view fields are null, which is why the presenter callbacks check slMe for null
        // first.
        isPrepared = false;
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }
    /**
     * Sizes the top image and the top padding of the outer layout to the status-bar height plus 10
     * dp. Example: with a 72 px status bar and dip2px returning 30, both values are 102 px.
     */
    private void initView(View view) {
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams)img_top_img.getLayoutParams();
        linearParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        linearParams.height = ImmersionBar.getStatusBarHeight(this.getActivity())+DisplayUtil.dip2px(getContext(),10);
        img_top_img.setLayoutParams(linearParams);
        out_layout.setPadding(0,ImmersionBar.getStatusBarHeight(this.getActivity())+DisplayUtil.dip2px(getContext(),10),0,0);
        tvAbout.setOnClickListener(this);
        assistantAdapter = new MyAssistantAdapter(getActivity());
        gvMyAssistant.setAdapter(assistantAdapter);
        cooperateAdapter = new MyAssistantAdapter(getActivity());
        wpb_cooperate.setAdapter(cooperateAdapter);
        // Labels come from string resources and icons from mipmaps. noLoginInfo later removes an
        // item by its label text.
        assistantAdapter.addItemData(new MyAssistantBean(getString(R.string.mymodel),R.mipmap.icon_info_equipment) );
        assistantAdapter.addItemData(new MyAssistantBean(getString(R.string.personaldata),R.mipmap.icon_info_information));
        assistantAdapter.addItemData(new MyAssistantBean(getString(R.string.accessrecord), R.mipmap.icon_info_record));
        assistantAdapter.addItemData(new MyAssistantBean(getString(R.string.PI), R.mipmap.icon_info_invoice));
        assistantAdapter.addItemData(new MyAssistantBean(getString(R.string.yourlist), R.mipmap.icon_info_list));
        assistantAdapter.addItemData(new MyAssistantBean(getString(R.string.Collection), R.mipmap.icon_info_collect));
        assistantAdapter.addItemData(new MyAssistantBean(getString(R.string.service),R.mipmap.icon_info_service));

        myPresenter = new MyPresenter(this);
        slMe.setColorSchemeResources(android.R.color.holo_red_light);
        slMe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        // A pull-to-refresh only re-requests data when the session key is non-empty. Otherwise no
        // request is made, so the spinner is stopped here; nothing else would end it.
        slMe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (!"".equals(GlobalConstantUrl.rd3_key) && GlobalConstantUrl.rd3_key != null) {
                        myPresenter.getBaseInfoData(GlobalConstantUrl.rd3_key);
                } else {
                    if (slMe.isRefreshing()) {
                        slMe.setRefreshing(false);
                    }
                }
            }
        });
        // The flag is set before loadData, because loadData returns early while it is false.
        isPrepared = true;
        loadData();
        UpdateUtil.checkUpdate(getActivity());
        JCollectionAuth.setAuth(getContext(), true);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reloads when the fragment is visible to the user, so data changed on another screen
        // shows up on return.
        if(this.getUserVisibleHint()){
            loadData();
        }
    }
    @Override
    protected void loadData() {
        if(!isPrepared||!isVisable){
            return;
        }
        if(!"".equals(GlobalConstantUrl.rd3_key)){
            if(myPresenter==null){
                myPresenter = new MyPresenter(this);
            }
            myPresenter.getBaseInfoData(GlobalConstantUrl.rd3_key);
        }else{
            noLoginInfo();
        }
    }
    private void initClicker(View view) {
        // Registers this fragment as a click listener on views under the root through the utility.
        // The lines below then add it explicitly to the layouts, images and text views listed.
        TraversalMonitorUtil.listenExceptLayout(view, this);
        llBalance.setOnClickListener(this);
        llHongbao.setOnClickListener(this);
        llIntegral.setOnClickListener(this);
        llDiscountCoupon.setOnClickListener(this);
        llInfo.setOnClickListener(this);
        is_plus.setOnClickListener(this);
        is_plus_logo.setOnClickListener(this);
        tvUserName.setOnClickListener(this);
        tvIntegral.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        // One empty intent is passed to whichever IntentManager method the case chooses; some
        // cases add extras first.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.is_plus:
            case R.id.is_plus_logo:
                // Ignores membership taps until the first onSuccess has stored a bean.
                if (myBean == null){ return; }
                Intent intent2 = new Intent(getContext(), ActivateMembershipActivity.class);
                startActivity(intent2);
                break;
            case R.id.ll_info:
            case R.id.tv_user_name:
            case R.id.iv_user_head: // 跳转到个人设置
                // A null or empty key sends the user to login; any other key opens personal info.
                if (GlobalConstantUrl.rd3_key == null || "".equals(GlobalConstantUrl.rd3_key)) {
                    IntentManager.jumpToLoginActivity(MineFragment.this.getActivity(), intent);
                } else {
                    IntentManager.jumpToPersonInfoActivity(MineFragment.this.getActivity(), intent);
                }
                break;
            case R.id.tv_funds_management: // 跳转到资金管理
            case R.id.tv_balance:
            case R.id.ll_balance:
                // Each guarded case returns without navigating when isWhetherLogin reports true.
                // The exit-login case shows that true means no user is signed in.
                if (LoginInterceptUtil.isWhetherLogin(MineFragment.this.getActivity())) {
                    return;
                }
                IntentManager.jumpToFundsManagementActivity(getActivity(), intent);
                break;
            case R.id.tv_hongbao:
            case R.id.ll_hongbao: // 跳转到红包
                if (LoginInterceptUtil.isWhetherLogin(MineFragment.this.getActivity())) {
                    return;
                }
                IntentManager.jumpToHongBaoActivity(MineFragment.this.getActivity(), intent);
                break;
            case R.id.tv_integral:
            case R.id.ll_integral:
                if (LoginInterceptUtil.isWhetherLogin(MineFragment.this.getActivity())) {
                    return;
                }
                // Passes the displayed points text as the "money" extra, so the value is whatever
                // the last load or reset wrote there, such as "0" after logout.
                intent.putExtra("money", EditTextUtil.getTextViewContent(tvIntegral));
                IntentManager.jumpToPointMallActivity(MineFragment.this.getActivity(), intent);
                break;
            case R.id.tv_zhuanshi_vip://跳转到钻石VIP
                if (LoginInterceptUtil.isWhetherLogin(MineFragment.this.getActivity())) {
                    return;
                }
                IntentManager.jumpToMasonryVIPActivity(getActivity(), intent);
                break;
            case R.id.tv_bill: // 跳转到账单
                if (LoginInterceptUtil.isWhetherLogin(MineFragment.this.getActivity())) {
                    return;
                }
                IntentManager.jumpToBillActivity(getActivity(), intent);
                break;
            case R.id.tv_goods_collect:    // 跳转到商品收藏列表界面
                if (LoginInterceptUtil.isWhetherLogin(MineFragment.this.getActivity())) {
                    return;
                }
                IntentManager.jumpToGoodsCollectActivity(getActivity(), intent);
                break;
            case R.id.tv_shop_collect:// 跳转到店铺收藏列表
                if (LoginInterceptUtil.isWhetherLogin(MineFragment.this.getActivity())) {
                    return;
                }
                IntentManager.jumpToShopCollectActivity(getActivity(), intent);
                break;
            case R.id.tv_browse_history:   // 跳转到足迹
                if (LoginInterceptUtil.isWhetherLogin(MineFragment.this.getActivity())) {
                    return;
                }
                IntentManager.jumpToBrowseHistoryActivity(getActivity(), intent);
                break;
            case R.id.tv_provider://跳转到服务商中心
                if (LoginInterceptUtil.isWhetherLogin(MineFragment.this.getActivity())) {
                    return;
                }
                IntentManager.jumpToProviderActivity(getActivity(), intent);
                break;
            case R.id.tv_complaint_advice:    // 跳转到投诉建议
                if (LoginInterceptUtil.isWhetherLogin(MineFragment.this.getActivity())) {
                    return;
                }
                IntentManager.jumpToComplaintAdviceActivity(getActivity(), intent);
                break;
            case R.id.tv_discount_coupon://跳转到优惠券
            case R.id.ll_discount_coupon:
                if (LoginInterceptUtil.isWhetherLogin(MineFragment.this.getActivity())) {
                    return;
                }
                IntentManager.jumpToDiscountCouponActivity(getActivity(), intent);
                break;
            case R.id.tv_about: // 跳转到关于我们
                IntentManager.jumpToAbout(MineFragment.this.getActivity(), intent);
                break;
            case R.id.tv_all_order:
                if (LoginInterceptUtil.isWhetherLogin(MineFragment.this.getActivity())) {
                    return;
                }
                // "set_location" tells the order screen which status to show: 0 for all, 1 for
                // awaiting payment, 2 for undelivered, 3 for awaiting receipt.
                intent.putExtra("set_location", 0);
                IntentManager.jumpToAllOrderActivity(MineFragment.this.getActivity(), intent);
                break;
            case R.id.tv_person_info:  // 跳转到个人设置
                if (LoginInterceptUtil.isWhetherLogin(MineFragment.this.getActivity())) {
                    return;
                }
                IntentManager.jumpToPersonInfoActivity(MineFragment.this.getActivity(), intent);
                break;
            case R.id.tv_my_set:   // 跳转到我的设备
                if (LoginInterceptUtil.isWhetherLogin(MineFragment.this.getActivity())) {
                    return;
                }
                IntentManager.jumpToMyEquipmentActivity(MineFragment.this.getActivity(), intent);
                break;
            case R.id.tv_undeliver_num:
                if (LoginInterceptUtil.isWhetherLogin(MineFragment.this.getActivity())) {
                    return;
                }
                intent.putExtra("set_location", 2);
                IntentManager.jumpToAllOrderActivity(MineFragment.this.getActivity(), intent);
                break;
            case R.id.tv_obligation: // 跳转到全部订单
                if (LoginInterceptUtil.isWhetherLogin(MineFragment.this.getActivity())) {
                    return;
                }
                intent.putExtra("set_location", 1);
                IntentManager.jumpToAllOrderActivity(MineFragment.this.getActivity(), intent);
                break;
            case R.id.tv_wait_receive:
                if (LoginInterceptUtil.isWhetherLogin(MineFragment.this.getActivity())) {
                    return;
                }
                intent.putExtra("set_location", 3);
                IntentManager.jumpToAllOrderActivity(MineFragment.this.getActivity(), intent);
                break;
            case R.id.tv_remain_evaluated: //跳转到待评价界面
                if (LoginInterceptUtil.isWhetherLogin(MineFragment.this.getActivity())) {
                    return;
                }
                IntentManager.jumpToRemainEvaluateActivity(MineFragment.this.getActivity(), intent);
                break;

            case R.id.tv_refund: //跳转到退售后界面
                if (LoginInterceptUtil.isWhetherLogin(MineFragment.this.getActivity())) {
                    return;
                }
                IntentManager.jumpToRefundActivity(MineFragment.this.getActivity(), intent);
                break;

            case R.id.tv_exit_login: // 退出登录
                if (LoginInterceptUtil.isWhetherLogin(MineFragment.this.getActivity())) {
                    ToastUtil.showShortToast("当前未登录!");
                    return;
                }
                // The registration id and the current key are sent to remove this device before
                // exitLogin runs. The logout result arrives in onExitLoginSuccess, which resets
                // the page.
                String registrationId = JPushInterface.getRegistrationID(getActivity());
                if (registrationId == null || "".equals(registrationId)) {
                    registrationId = JPushInterface.getRegistrationID(getActivity());
                }
                ChatRemoveDevicePresenter.removeChatAddDevice(GlobalConstantUrl.rd3_key,registrationId);
                if (myPresenter != null) {
                    myPresenter.exitLogin(MineFragment.this.getActivity(), GlobalConstantUrl.rd3_key);
                }
                break;

            case R.id.tv_apply_service: // 申请成为服务商
                if (LoginInterceptUtil.isWhetherLogin(MineFragment.this.getActivity())) {
                    return;
                }
                IntentManager.jumpToApplyServiceActivity(getActivity(), intent);
                break;
            case R.id.tv_apply_boutique: // 跳转到申请入驻平台
                if (LoginInterceptUtil.isWhetherLogin(MineFragment.this.getActivity())) {
                    return;
                }
                // Both the platform-entry and partner cases open the same activity, told apart by
                // the "title" extra and the "type" extra ("1" or "2").
                intent.putExtra("title", "申请入驻平台");
                intent.putExtra("type", "1");
                IntentManager.jumpToApplyPartnerActivity(getActivity(), intent);
                break;
            case R.id.tv_cooperative: // 跳转到申请合伙人
                if (LoginInterceptUtil.isWhetherLogin(MineFragment.this.getActivity())) {
                    return;
                }
                intent.putExtra("title", "申请合伙人");
                intent.putExtra("type", "2");
                IntentManager.jumpToApplyPartnerActivity(getActivity(), intent);
                break;
            case R.id.tv_dinner_sweepstakes: // 跳转到抽奖界面
                if (LoginInterceptUtil.isWhetherLogin(MineFragment.this.getActivity())) {
                    return;
                }
                IntentManager.jumpToDinnerSweepstakesActivity(getActivity(), intent);
                break;
        }
    }
    @Override
    public void onFail(String errorMsg) {
        if (slMe == null) {
            return;
        }
        if (slMe.isRefreshing()) {
            slMe.setRefreshing(false);
        }
    }
    @Override
    public void onSuccess(MyBean bean) {
        // Returns early when the view is gone, the bean is null, or the bean has no data. Views
        // only change when the response code equals Constants.WEB_RESP_CODE_SUCCESS.
        myBean = bean;
        if (slMe == null) {
            return;
        }
        if (slMe.isRefreshing()) {
            slMe.setRefreshing(false);
        }
        if (bean == null) {
            return;
        }
        if (bean.data == null) {
            return;
        }
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) { // 成功
            if (bean.data.user_picture != null) { // 设置头像
                // A picture value that does not contain "http", such as "img/a.jpg", gets a fixed
                // album host prepended. The account code is only set inside this branch, so a null
                // picture leaves the old code text.
                Glide.with(getContext()).load(bean.data.user_picture.contains("http") ? bean.data.user_picture : "https://ossalbum.example/" + bean.data.user_picture).into(ivUserHead);
                unique_code.setText("账号："+bean.data.unique_code);
            }
            // Caches the picture and name in shared preferences even when they are null.
            SPUtils.put(getActivity(), "user_head", bean.data.user_picture);
            SPUtils.put(getActivity(), "user_name", bean.data.user_name);
            // Clearing first keeps repeated loads from adding duplicate items. The grid shows two
            // items, or four when is_cyh_partner equals "2".
            cooperateAdapter.cleanAllData();
            cooperateAdapter.addItemData(new MyAssistantBean(getString(R.string.partner),  R.mipmap.icon_info_partner));
            cooperateAdapter.addItemData(new MyAssistantBean(getString(R.string.settled),  R.mipmap.icon_info_settled));
            if("2".equals(bean.data.is_cyh_partner)){
                cooperateAdapter.addItemData(new MyAssistantBean(getString(R.string.Invitationtoregister), R.mipmap.icon_info_register));
                cooperateAdapter.addItemData(new MyAssistantBean(getString(R.string.Invitetojoin), R.mipmap.icon_info_member));
            }
            cooperateAdapter.setBean(bean.data);
            tvUserName.setText(bean.data.user_name+"");
            //是否是开通精品会员
            if (bean.data.is_plus != 1){
                is_plus.setImageResource(R.mipmap.bg_info_vip_open);
            }else {
                is_plus.setImageResource(R.mipmap.bg_info_vip);
            }
            // 按等级名称设置等级图标
            tvUserTitle.setVisibility(View.VISIBLE);
            // Maps four rank names to icons. An unmatched rank leaves the previous icon in place,
            // although the view is still made visible.
            switch (bean.data.rank){
                case "尊贵用户": tvUserTitle.setImageResource(R.mipmap.icon_info_vip);           break;
                case "钻石VIP":   tvUserTitle.setImageResource(R.mipmap.pic_info_vip_silver);     break;
                case "二级客户":   tvUserTitle.setImageResource(R.mipmap.pic_info_vip_gold);   break;
                case "一级客户": tvUserTitle.setImageResource(R.mipmap.pic_info_vip_diamond);         break;
            }
            //精品会员等级
            if (bean.data.is_plus == 1){
                is_plus_logo.setVisibility(View.VISIBLE);
            }else {
                is_plus_logo.setVisibility(View.GONE);
            }
            tvBalance.setText(bean.data.user_money + ""); // 我的金额
            tvHongbao.setText(bean.data.reds + ""); // 我的红包
            tvIntegral.setText(bean.data.pay_points + ""); // 我的积分
            tvDiscountCoupon.setText(bean.data.couponses + ""); // 优惠券
            // Each count badge is shown with its number when the count is non-zero, and hidden
            // when it is 0.
            if (bean.data.pay_count != 0) { // 待付款数量
                tvObligationNum.setVisibility(View.VISIBLE);
                tvObligationNum.setText(bean.data.pay_count + "");
            } else {
                tvObligationNum.setVisibility(View.GONE);
            }
            if (bean.data.confirmed_count != 0) { // 待收货数量
                tvWaitReceiveNum.setVisibility(View.VISIBLE);
                tvWaitReceiveNum.setText(bean.data.confirmed_count + "");
            } else {
                tvWaitReceiveNum.setVisibility(View.GONE);
            }
            if (bean.data.not_comment != 0) { // 待评论数量
                tvRemainEvaluatedNum.setVisibility(View.VISIBLE);
                tvRemainEvaluatedNum.setText(bean.data.not_comment + "");
            } else {
                tvRemainEvaluatedNum.setVisibility(View.GONE);
            }
            if (bean.data.return_count != 0) { // 待退售后数量
                tvRefundNum.setVisibility(View.VISIBLE);
                tvRefundNum.setText(bean.data.return_count + "");
            } else {
                tvRefundNum.setVisibility(View.GONE);
            }
            if (bean.data.undeliver_num != 0) { // 未发货
                undeliver_num.setVisibility(View.VISIBLE);
                undeliver_num.setText(bean.data.undeliver_num + "");
            } else {
                undeliver_num.setVisibility(View.GONE);
            }

            // 设置入驻服务商状态
            assistantAdapter.setAppliyInStatus(bean.data.ruzhu_status);
        }
    }
    @Override
    public void onExitLoginSuccess(CommSuccessBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            noLoginInfo();
            ToastUtil.showShortToast("退出登录成功!");
        }
    }
    /**
     * Scrolls to the top and removes the stored session entries. It then empties the global key,
     * so later loadData calls and refreshes stay logged out until a new key is set. Finally it
     * resets every display to its logged-out default.
     */
    private void noLoginInfo() {
        scrollView.scrollTo(0,0);
        SPUtils.remove(getActivity(), "session_key");
        SPUtils.remove(getActivity(), "sessionInfo");
        GlobalConstantUrl.rd3_key = "";
        GlideHelper.showImageView(this.getContext(), "", ivUserHead); // 恢复默认头像
        tvUserName.setText(R.string.Notloggedin); // 未登录
        unique_code.setText("");
        tvUserTitle.setVisibility(View.GONE);
        tvBalance.setText("0"); // 我的金额
        tvHongbao.setText("0"); // 我的红包
        tvIntegral.setText("0"); // 我的积分
        tvDiscountCoupon.setText("0"); // 优惠券
        tvObligationNum.setVisibility(View.GONE);       // 待付款数量
        tvWaitReceiveNum.setVisibility(View.GONE);      // 待收货数量
        tvRemainEvaluatedNum.setVisibility(View.GONE);  // 待评论数量
        tvRefundNum.setVisibility(View.GONE);           // 待退售后数据
        undeliver_num.setVisibility(View.GONE);         // 未发货
        is_plus_logo.setVisibility(View.GONE);         //精品会员等级
        if (assistantAdapter != null) {
            // Removes the item whose label is that text, if the adapter holds one. It is guarded
            // because the adapter is null before initView.
            assistantAdapter.removeItemData("服务商中心");
        }
        // Posted as sticky, so subscribers that register after this moment still receive the
        // logout event.
        EventBusUtils.postSticky(new ExitLoginEventBean()); // 发送退出登录的通知
    }
}
