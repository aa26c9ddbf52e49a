/*
 * Shows the price and terms of a shop-entry package and takes payment for it by WeChat Pay or
 * Alipay. On start the presenter is asked for package info with type "show", and onSuccess fills
 * the text views from the reply. The user picks a method through the radio group or the bottom
 * popup built in getChildView, and both paths write pay_code. Tapping pay switches type to
 * "choose" and pay() submits through the presenter according to pay_code. A WeChat order reply is
 * handed to WXPayUtil, while an Alipay reply is paid on a background thread whose result returns
 * to mHandler on the thread that created the activity.
 */
package com.zaltanex.app.my.inappliy.view;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.inappliy.bean.AppliyOpenShopBean;
import com.zaltanex.app.my.inappliy.model.IAppliyInOpenShopModel;
import com.zaltanex.app.my.inappliy.presenter.AppliyOpenShopPresenter;
import com.zaltanex.app.popwindow.CommonPopWindow;
import com.zaltanex.app.productdetail.adapter.PayTypeAdapter;
import com.zaltanex.app.productdetail.alipay.PayResult;
import com.zaltanex.app.productdetail.bean.CreateOrderAlipayBean;
import com.zaltanex.app.productdetail.bean.CreateOrderWXBean;
import com.zaltanex.app.productdetail.bean.PaymentBean;
import com.zaltanex.app.productdetail.wxpay.WXPayUtil;
import com.zaltanex.app.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AppliyOpenShopActivity extends BasePresenterTitleActivity implements IAppliyInOpenShopModel, CommonPopWindow.ViewClickListener {
    /**
     * These view fields stay non-private because AppliyOpenShopActivity_ViewBinding assigns them
     * directly, and its unbind sets them back to null.
     */
    LinearLayout llOpenShop;
    TextView tvRz;
    TextView tvTclx;
    TextView tvTcnr;
    TextView tvYxqx;
    TextView tvPrice;
    TextView tvChoicePay;
    RadioGroup radiogroup;
    RadioButton rbWechat;
    RadioButton rbAilpay;
    TextView tvBottomRz;
    TextView tvPriceYear;
    TextView tvPay;
    private AppliyOpenShopPresenter openShopPresenter;

    /**
     * Sent with every presenter request: it starts as "show" for the info load, is set to "choose"
     * once pay is tapped, and is never set back.
     */
    private String type = "show";
    private String pay_code = "13";//支付方式代码，支付宝传9，微信传13
    private Drawable drawableWeChat;
    private Drawable drawableAlipay;
    /**
     * The only message code mHandler acts on; the Alipay pay thread tags its result map with it.
     */
    private static final int SDK_PAY_FLAG = 1;
    //handler用于接收支付结果
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {

                    // The cast holds because the only sender of SDK_PAY_FLAG is the pay runnable,
                    // which puts the Map from payV2 in obj.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // TextUtils.equals is null-safe, so a null or any status other than "9000"
                    // falls to the failure toast.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ToastUtil.showShortToast("支付成功");
                        // After opening the status screen, this activity finishes so it drops out
                        // of the back stack.
                        IntentManager.appliyInWeChatPayPassStatusAct(AppliyOpenShopActivity.this, new Intent());
                        finish();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        ToastUtil.showShortToast("支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    @Override
    protected int getLayout() {
        return R.layout.activity_appliy_open_shop;
    }

    @Override
    protected void initEventAndData() {
        setTitle("支付");

        // The presenter is built here, not in the empty createPresenter, so pay() depends on this
        // having run first.
        openShopPresenter = new AppliyOpenShopPresenter(this);
        openShopPresenter.getAppliyOpenShopInfo(type, GlobalConstantUrl.rd3_key);

        drawableWeChat = getResources().getDrawable(R.drawable.icon_wechat_pay);
        drawableAlipay = getResources().getDrawable(R.drawable.icon_small_ailpay);
        // setCompoundDrawables draws a drawable only within its bounds, so the bounds are fixed
        // once here at the intrinsic minimum size before the popup uses these icons.
        drawableWeChat.setBounds(0, 0, drawableWeChat.getMinimumWidth(), drawableWeChat.getMinimumHeight());
        drawableAlipay.setBounds(0, 0, drawableAlipay.getMinimumWidth(), drawableAlipay.getMinimumHeight());

        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the two known ids change pay_code; any other id leaves the previous choice
                // in place.
                switch (checkedId) {
                    case R.id.rb_wechat:
                        pay_code = "13";
                        break;
                    case R.id.rb_ailpay:
                        pay_code = "9";
                        break;
                }
            }
        });
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    public void onSuccess(AppliyOpenShopBean appliyOpenShopBean) {
        // A null bean or null data returns quietly, and a non-success code leaves the views
        // unchanged.
        if (appliyOpenShopBean == null) {
            return;
        }
        if (appliyOpenShopBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (appliyOpenShopBean.data == null) {
                return;
            }
            // The leading "" turns a null name into the text "null" rather than failing.
            tvRz.setText("" + appliyOpenShopBean.data.block_name);
            tvBottomRz.setText("入驻" + appliyOpenShopBean.data.block_name);

            if (appliyOpenShopBean.data.meal != null) {
                tvTclx.setText("" + appliyOpenShopBean.data.meal.setmeal_name);
                // With setmeal_skunum 50 and setmeal_catenum 10 this reads "50个SKU + 10个分类"; a
                // price of 99 gives "¥99" here and "¥99/年" below.
                tvTcnr.setText(appliyOpenShopBean.data.meal.setmeal_skunum + "个SKU + " + appliyOpenShopBean.data.meal.setmeal_catenum + "个分类");
                tvPrice.setText("¥" + appliyOpenShopBean.data.meal.price);
                tvPriceYear.setText("¥" + appliyOpenShopBean.data.meal.price + "/年");
            }
            if (appliyOpenShopBean.data.info != null) {
                tvYxqx.setText(appliyOpenShopBean.data.info.start_time + "至" + appliyOpenShopBean.data.info.end_time);
            }
        }
    }

    @Override
    public void onPaySuccess(CreateOrderWXBean createOrderWXBean) {
        if (createOrderWXBean == null) {
            return;
        }
        // A success code passes the order's app_pay_data to WXPayUtil; any other code shows the
        // server's msg as a toast.
        if (createOrderWXBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            WXPayUtil.payWeiXin(this, 3, createOrderWXBean.data.app_pay_data);
        } else {
            ToastUtil.shortShow(this, "" + createOrderWXBean.msg);
        }
    }

    @Override
    public void onAlipayPaySuccess(final CreateOrderAlipayBean createOrderAlipayBean) {
        if (createOrderAlipayBean == null) {
            return;
        }
        if (createOrderAlipayBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (createOrderAlipayBean == null) {
                return;
            }
            if (createOrderAlipayBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
                if (createOrderAlipayBean.data == null) {
                    return;
                }
                final String orderInfo = createOrderAlipayBean.data.app_pay_data;
                Runnable payRunnable = new Runnable() {

                    @Override
                    public void run() {
                        // payV2 runs on the new thread and returns a result map; the map is posted
                        // to mHandler so the toast and navigation run on the handler's thread.
                        PayTask alipay = new PayTask(AppliyOpenShopActivity.this);
                        Map<String, String> result = alipay.payV2(orderInfo, true);
                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    }
                };

                // 必须异步调用
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Called through the binding's debounced listeners on tv_choice_pay and tv_pay.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_choice_pay:
                // The popup is anchored to the bottom of llOpenShop, and passing this as the view
                // listener routes its content setup to getChildView.
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_selector_common_type_bottom)
                        .setAnimationStyle(R.style.PickerAnim)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setViewOnClickListener(this)
                        .setBackgroundDarkEnable(true) //变暗的背景
                        .setBackgroundAlpha(0.7f)
                        .build(this)
                        .showAsBottom(llOpenShop);
                break;
            case R.id.tv_pay:
                type = "choose";
                pay();
                break;
        }
    }

    /**
     * 支付
     */
    private void pay() {
        // Catches a null or empty pay_code before any request is sent.
        if (pay_code == null || "".equals(pay_code)) {
            ToastUtil.shortShow(this, "请选择支付方式");
            return;
        }
        // Only "13" goes to getAppliyOpenShopSubmit; every other code, such as "9", goes to
        // getAppliyOpenShopAlipaySubmit.
        if (pay_code.equals("13")) {
            openShopPresenter.getAppliyOpenShopSubmit(this, type, pay_code, GlobalConstantUrl.rd3_key);
        } else {
            openShopPresenter.getAppliyOpenShopAlipaySubmit(this, type, pay_code, GlobalConstantUrl.rd3_key);
        }
    }

    @Override
    public void getChildView(final PopupWindow mPopupWindow, View view, int layoutResId) {
        // Only the bottom-selector layout is filled; other layouts are left as they are.
        if (layoutResId == R.layout.pop_selector_common_type_bottom) {
            ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
            TextView tvName = (TextView) view.findViewById(R.id.tv_name);
            ListView llContent = (ListView) view.findViewById(R.id.ll_content);
            tvName.setText("支付方式");
            // The list is rebuilt each time the popup opens, with WeChat at position 0 and Alipay
            // at position 1.
            List<PaymentBean> list = new ArrayList<>();
            PaymentBean bean1 = new PaymentBean("13", "微信支付");
            PaymentBean bean2 = new PaymentBean("9", "支付宝支付");
            list.add(bean1);
            list.add(bean2);
            final PayTypeAdapter adapter = new PayTypeAdapter(this, list);
            llContent.setAdapter(adapter);

            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonPopWindow.dismiss();
                }
            });
            llContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    PaymentBean bean = (PaymentBean) parent.getItemAtPosition(position);
                    // Marks the tapped row in the adapter, shows its name in tvChoicePay, stores
                    // its code, and dismisses the popup.
                    adapter.setPosition(position);
                    tvChoicePay.setText("" + bean.pay_name);

                    pay_code = bean.pay_code;
                    // "13" shows the WeChat icon, and any other code shows the Alipay icon.
                    if (pay_code.equals("13")) {
                        tvChoicePay.setCompoundDrawables(drawableWeChat, null, null, null);//微信支付
                    } else {
                        tvChoicePay.setCompoundDrawables(drawableAlipay, null, null, null);//支付宝支付
                    }
                    CommonPopWindow.dismiss();
                }
            });
        }
    }

}
