/*
 * Shows the result screen for a WeChat payment. onCreate inflates the layout, binds the views,
 * styles the status bar and then calls initEventAndData. That method creates and registers its own
 * IWXAPI and passes it the intent; onNewIntent repeats this for later intents. onResp acts only on
 * pay responses and shows success or failure on out_layout. The global
 * Constants.WEIXIN_PAY_RETURN_IDENTIFY, read but never set here, controls which sticky events are
 * posted, which buttons are shown and where tv_look_order navigates.
 */
package com.zaltanex.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zaltanex.app.R;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.eventbus.my.AppliyOpenShopEventBean;
import com.zaltanex.app.eventbus.my.MasonryVIPEventBean;
import com.zaltanex.app.eventbus.pay.PayOrderEventBean;
import com.zaltanex.app.eventbus.pay.PayOrderEventDetailBean;
import com.zaltanex.app.eventbus.pay.PaySuccessEventBean;
import com.zaltanex.app.eventbus.servicearea.AdvertiseReleasePaySuccessEvent;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.utils.ShapeUtil;
import com.zaltanex.app.utils.StatusBarUtil;
import com.zaltanex.app.utils.ToastUtil;

/**
 * 微信支付回调
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "com.zaltanex.app.wxapi.WXPayEntryActivity";

    /**
     * Set in initEventAndData; onNewIntent relies on onCreate having set it first.
     */
    private IWXAPI api;
    @BindView(R.id.tv_left)
    TextView       tvLeft;
    @BindView(R.id.image_under)
    ImageView      imageUnder;
    @BindView(R.id.tv_explain)
    TextView       tvExplain;
    @BindView(R.id.tv_return)
    TextView       tvReturn;
    @BindView(R.id.tv_look_order)
    TextView       tvLookOrder;
    private Unbinder         mUnbinder;

    @BindView(R.id.out_layout)
    LinearLayout out_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 去掉标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Android rejects window features once content is set, so requestWindowFeature must stay
        // above this line. ButterKnife.bind needs the inflated layout, so it must come after.
        setContentView(R.layout.weixin_pay_result);
        // Kept so onDestroy can clear the bound fields and click listeners.
        mUnbinder = ButterKnife.bind(this);
        //侵入式状态栏设置
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            //如果不支持设置深色风格 为了兼容总不能让状态栏白白的看不清, 于是设置一个状态栏颜色为半透明,
            //这样半透明+白=灰, 状态栏的文字能看得清
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        // Must run after bind, because a response delivered by handleIntent reaches onResp, which
        // uses the bound views.
        initEventAndData();

        // tvLeft is not in the @OnClick list, so its listener is set by hand here; it simply
        // closes the screen.
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    protected void initEventAndData() {
        // Creates a fresh instance for this activity instead of using the one held by the
        // application, as WXEntryActivity does.
        api = WXAPIFactory.createWXAPI(this,
                                       Constants.WEIXIN_APP_ID);
        api.registerApp(Constants.WEIXIN_APP_ID);
        api.handleIntent(getIntent(), this);
        tvReturn.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color
                                                                                       .color_9),
                                                       80));
        tvLookOrder.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color
                                                                                          .color_008DCE),
                                                          80));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later calls to getIntent return this one.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        System.out.println("微信支付调起来了---onReq");
    }

    @Override
    public void onResp(BaseResp resp) {
        System.out.println("微信支付调起来了---resp");
        // Responses of any other type are ignored and leave the screen unchanged.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (resp.errCode) {
                //-1	错误
                case -1:
                    // With identifier 4 no result screen is shown. The detail page gets a false
                    // PayOrderEventDetailBean, and the activity closes with no animation. The
                    // break inside the if skips the failure UI below.
                    if (Constants.WEIXIN_PAY_RETURN_IDENTIFY == 4) {//详情去支付
                        EventBusUtils.postSticky(new PayOrderEventDetailBean(false));
                        finish();
                        overridePendingTransition(0,
                                                  0);
                        break;
                    }
                    out_layout.setVisibility(View.VISIBLE);
                    ToastUtil.showShortToast("支付失败");
                    setBackgroundFail("支付操作失败,请返回重试!");
                    break;
                //0	成功	展示成功页面
                case 0:
                    Log.d(TAG,
                          "onPayFinish, errCode = 支付成功");
                    Log.d(TAG,
                          "onPayFinish, errCode = " + resp.errStr);
                    // Also posts the success events and may finish the activity when the
                    // identifier is 2.
                    setBackgroundSuccess();
                    out_layout.setVisibility(View.VISIBLE);
                    break;
                //-2	用户取消
                case -2:
                    // Same early exit for identifier 4 as the -1 case, but for a user cancel.
                    if (Constants.WEIXIN_PAY_RETURN_IDENTIFY == 4) {//详情去支付
                        EventBusUtils.postSticky(new PayOrderEventDetailBean(false));
                        finish();
                        overridePendingTransition(0,
                                                  0);
                        break;
                    }
                    out_layout.setVisibility(View.VISIBLE);
                    ToastUtil.showShortToast("支付取消");
                    setBackgroundFail("支付取消");
                    break;
                // Any other code shows the failure text without a toast. Unlike -1 and -2,
                // identifier 4 is not handled early here, so the screen is shown.
                default:
                    out_layout.setVisibility(View.VISIBLE);
                    setBackgroundFail("支付操作失败,请返回重试!");
                    break;
            }
        }
    }

    /**
     * Every success posts PaySuccessEventBean, and each identifier branch then adds its own event
     * and button layout. With identifier 1 the button text is set but the button stays hidden.
     * Identifier 4, or any value outside 0–3, gets only the generic success view.
     */
    private void setBackgroundSuccess() {
        imageUnder.setBackgroundResource(R.drawable.icon_submit_finish);
        tvExplain.setText("支付成功");
        tvReturn.setVisibility(View.VISIBLE);
        //支付成功
        EventBusUtils.postSticky(new PaySuccessEventBean());
        if (Constants.WEIXIN_PAY_RETURN_IDENTIFY == 0) {
            tvLookOrder.setVisibility(View.VISIBLE);
            tvLookOrder.setText("查看订单");
            EventBusUtils.postSticky(new PayOrderEventBean(true));
            EventBusUtils.postSticky(new PayOrderEventDetailBean(true));
        } else if (Constants.WEIXIN_PAY_RETURN_IDENTIFY == 1) {
            tvLookOrder.setVisibility(View.GONE);
            tvLookOrder.setText("查看钻石VIP");
            EventBusUtils.postSticky(new MasonryVIPEventBean());
        } else if (Constants.WEIXIN_PAY_RETURN_IDENTIFY == 2) {
            // Finishes right away, so with identifier 2 the success screen is shown only for a
            // moment.
            EventBusUtils.postSticky(new AdvertiseReleasePaySuccessEvent());
            finish();
        } else if (Constants.WEIXIN_PAY_RETURN_IDENTIFY == 3) {
            EventBusUtils.postSticky(new AppliyOpenShopEventBean());
            tvLookOrder.setVisibility(View.VISIBLE);
            tvLookOrder.setText("查看开店信息");
            // For shop opening the only way forward is tv_look_order, because tvReturn is hidden.
            tvReturn.setVisibility(View.GONE);
        }

    }

    /**
     * Failure view: the icon and the given text are set, and only identifier 0 posts a false
     * PayOrderEventBean. For 1–3 tv_look_order is hidden; for other values, such as 4 reaching
     * here through the default case, its visibility is left as it was. tvReturn is not changed
     * here.
     */
    private void setBackgroundFail(String explainStr) {
        imageUnder.setBackgroundResource(R.drawable.icon_unappoved_roun_close);
        tvExplain.setText(explainStr);
        if (Constants.WEIXIN_PAY_RETURN_IDENTIFY == 0) {
            tvLookOrder.setVisibility(View.VISIBLE);
            EventBusUtils.postSticky(new PayOrderEventBean(false));
        } else if (Constants.WEIXIN_PAY_RETURN_IDENTIFY == 1) {
            tvLookOrder.setVisibility(View.GONE);
        } else if (Constants.WEIXIN_PAY_RETURN_IDENTIFY == 2) {
            tvLookOrder.setVisibility(View.GONE);
        } else if (Constants.WEIXIN_PAY_RETURN_IDENTIFY == 3) {
            tvLookOrder.setVisibility(View.GONE);
        }


    }


    /**
     * Bound through the binding class with a debounced listener. With identifier 2 or 4, tapping
     * tv_look_order does nothing and the screen stays open.
     */
    @OnClick({R.id.tv_return,
              R.id.tv_look_order})
    public void onViewClicked(View view) {

        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.tv_look_order:
                if (Constants.WEIXIN_PAY_RETURN_IDENTIFY == 0) {//查看所有订单
                    // Only the order list jump sets a flag on the intent; the other jumps pass it
                    // empty.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    IntentManager.jumpToAllOrderActivity(this,
                                                         intent);
                    finish();
                } else if (Constants.WEIXIN_PAY_RETURN_IDENTIFY == 1) {//查看钻石VIP
                    IntentManager.jumpToMasonryVIPActivity(this,
                                                           intent);
                    finish();
                } else if (Constants.WEIXIN_PAY_RETURN_IDENTIFY == 3) {//开店支付"查看开店信息"按钮
                    //查看开店信息
                    IntentManager.appliyInWeChatPayPassStatusAct(this,
                                                                 intent);
                    finish();
                }

                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbind throws if called twice. The null check only guards against binding never having
        // happened.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }
}
