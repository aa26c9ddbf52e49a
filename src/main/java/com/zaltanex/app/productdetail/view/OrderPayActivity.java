/*
 * Shows the orders behind one payment, a countdown to its deadline and four ways to pay, then
 * drives the chosen payment through to a status screen. At startup it reads order_id and shop_id
 * from the intent extras and asks EvaluatePresenter for the order and the shop account. The
 * onSuccess overloads then fill the order list, totals, bank fields and balance line, and start
 * the countdown from the returned countdate. The selector methods set payType, and tv_buy_now
 * reads it to pick the wxpay request, the alipay request, the balance check or a plain finish.
 * Alipay results come back through mHandler, balance payments go through a password popup and two
 * server checks, and each successful path opens OrderPayStatusActivity and finishes.
 */
package com.zaltanex.app.productdetail.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.zaltanex.app.R;
import com.zaltanex.app.base.BaseActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.customview.password.PassWordLayout;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.eventbus.bean.ShopCartEvent;
import com.zaltanex.app.eventbus.pay.PayOrderEventDetailBean;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.bean.PersonInfoBean;
import com.zaltanex.app.my.model.order.OrderPayModel;
import com.zaltanex.app.my.presenter.order.OrderPayPresenter;
import com.zaltanex.app.popwindow.CommonPopWindow;
import com.zaltanex.app.productdetail.alipay.PayResult;
import com.zaltanex.app.productdetail.bean.CheckPayCodeBean;
import com.zaltanex.app.productdetail.bean.CheckPaypoverBean;
import com.zaltanex.app.productdetail.bean.CheckSubmitBean;
import com.zaltanex.app.productdetail.bean.CreateOrderAlipayBean;
import com.zaltanex.app.productdetail.bean.CreateOrderIdBalanceBean;
import com.zaltanex.app.productdetail.bean.CreateOrderWXBean;
import com.zaltanex.app.productdetail.bean.EvaluateBean;
import com.zaltanex.app.productdetail.bean.SureOrderBean;
import com.zaltanex.app.productdetail.model.EvaluateModel;
import com.zaltanex.app.productdetail.model.SureaOrderModel;
import com.zaltanex.app.productdetail.presenter.EvaluatePresenter;
import com.zaltanex.app.productdetail.presenter.SureOrderImpl;
import com.zaltanex.app.productdetail.wxpay.WXPayUtil;
import com.zaltanex.app.recyclerview.BaseRecyclerAdapter;
import com.zaltanex.app.recyclerview.RecyclerViewHolder;
import com.zaltanex.app.store.bean.newversion.NewStoreHomeAllGoodsBean;
import com.zaltanex.app.store.bean.newversion.NewStoreHomeAllGoodsItemBean;
import com.zaltanex.app.utils.AesUtils;
import com.zaltanex.app.utils.DisplayUtil;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.TimerUtil;
import com.zaltanex.app.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for three presenters: mPresenter for the password-state and pay-code checks,
 * payPresenter for the pay requests, and evaluatePresenter for loading the order and account data.
 */
public class OrderPayActivity extends BaseActivity<SureOrderImpl>  implements EvaluateModel, OrderPayModel, SureaOrderModel.View,
        CommonPopWindow.ViewClickListener
{
    RecyclerView store_list;
    TextView all_money, all_money_two, countdate, recharge_account;
    LinearLayout llOrderDetail, layouot_top;
    private StoreListAdapter storeListAdapter;

    /**
     * The default of 1 means the wxpay option is active when the screen opens; only the four
     * selector methods change it, and only tv_buy_now reads it.
     */
    private int payType = 1; //1微信支付  2支付宝支付  3公对公支付  4余额支付
    LinearLayout gongduigong_layout;
    ImageView select_gong, select_wx, select_ali, select_yu_e;
    TextView bank_name, bank_number, amount_name;

    /**
     * Set in getChildView when the balance popup is built and null before that, which is why
     * checkPayCodeBean checks it before clearing the input.
     */
    private PassWordLayout passLayout;

    /**
     * Seconds left before the order deadline, taken from countdate in onSuccess. Each timer tick
     * lowers it by one, and onResume checks it before restarting, so 0 means no countdown runs.
     */
    private long currConnTimes = 0;
    private OrderPayPresenter payPresenter;
    private TimerUtil timerUtil;
    private String shop_id, order_id;
    /**
     * Phone returned by the password-state check; the popup's forgot-password link passes it on.
     */
    private String phone;
    private EvaluatePresenter evaluatePresenter;

    @Override
    protected BaseActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    // CreateOrderAlipayBean支付宝
    private static final int SDK_PAY_FLAG = 1;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ToastUtil.showShortToast("支付成功");
                        gotoActivity(OrderPayStatusActivity.class);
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
        return R.layout.order_pay_activity;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected void initEventAndData() {

        Bundle bundle = getIntent().getExtras();
        // Without order_id no request is sent, so the list stays empty and the countdown never
        // starts, because currConnTimes stays 0.
        if (bundle.containsKey("order_id")) {
            order_id = bundle.getString("order_id");
            shop_id = bundle.getString("shop_id");

            evaluatePresenter = new EvaluatePresenter(this);
            evaluatePresenter.main_order(mContext, order_id, GlobalConstantUrl.rd3_key);

            evaluatePresenter.get_shop_account(mContext, shop_id, GlobalConstantUrl.rd3_key);
        }

        // Runs whether or not order_id was present. The adapter, payPresenter and timerUtil built
        // here are later used by onSuccess and tv_buy_now.
        setAdapter();
    }

    private void setAdapter() {

        storeListAdapter = new StoreListAdapter(mContext, new ArrayList<>());
        store_list.setAdapter(storeListAdapter);
        store_list.setLayoutManager(new LinearLayoutManager(mContext));

        payPresenter = new OrderPayPresenter(this);

        initTimerUtil();
    }


    void tv_titlebar_left() {
        finish();
    }

    /**
     * Builds the countdown timer but does not start it; onSuccess starts it once currConnTimes
     * holds the server's countdate.
     */
    private void initTimerUtil() {
        TimerUtil.OnTimerChangeListener changeListener = new TimerUtil.OnTimerChangeListener() {
            @Override
            public void doChange() {
                // A tick does nothing if the timer, the countdown view or the context is null.
                if (timerUtil != null && countdate != null && mContext != null) {
                    // 倒计时一秒调用一次
                    currConnTimes--;
                    String timeTxt = timerUtil.secondConvertHourMinSecond(currConnTimes);
                    // When the converted text reads 00:00:00, the timer stops, the main activity
                    // opens at position 3 with activities above it cleared, and this screen
                    // finishes; the label below is still set once more. For example, a countdate
                    // of 2 becomes 1 on the first tick and 0 on the second.
                    if (timeTxt.equals("00:00:00")) {
                        timerUtil.timeStop();
                        Intent intent = new Intent();
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("position", 3);
                        IntentManager.jumpToMainActivity(mContext, intent);
                        finish();
                    }
                    countdate.setText(mContext.getString(R.string.shengyushijian) + " " + timeTxt);
                }
            }
        };
        timerUtil = new TimerUtil(0, 1000, changeListener);

    }

    /**
     * Each of the four selector methods marks its own icon, clears the other three and sets
     * payType; only gongduigong shows the bank transfer panel.
     */
    void ali_pay() {
        select_wx.setImageResource(R.drawable.icon_shopcart_choose);
        select_yu_e.setImageResource(R.drawable.icon_shopcart_choose);
        select_gong.setImageResource(R.drawable.icon_shopcart_choose);
        select_ali.setImageResource(R.drawable.icon_shopcart_choose_selected);
        payType = 2;
        gongduigong_layout.setVisibility(View.GONE);
    }

    void wechat_pay() {
        payType = 1;
        select_ali.setImageResource(R.drawable.icon_shopcart_choose);
        select_gong.setImageResource(R.drawable.icon_shopcart_choose);
        select_yu_e.setImageResource(R.drawable.icon_shopcart_choose);
        select_wx.setImageResource(R.drawable.icon_shopcart_choose_selected);
        gongduigong_layout.setVisibility(View.GONE);
    }

    /**
     * Shows the bank fields that onSuccess filled from the fourth payment entry.
     */
    void gongduigong() {
        payType = 3;
        select_ali.setImageResource(R.drawable.icon_shopcart_choose);
        select_wx.setImageResource(R.drawable.icon_shopcart_choose);
        select_yu_e.setImageResource(R.drawable.icon_shopcart_choose);
        select_gong.setImageResource(R.drawable.icon_shopcart_choose_selected);
        gongduigong_layout.setVisibility(View.VISIBLE);
    }

    void yu_e_pay() {
        payType = 4;
        select_ali.setImageResource(R.drawable.icon_shopcart_choose);
        select_wx.setImageResource(R.drawable.icon_shopcart_choose);
        select_gong.setImageResource(R.drawable.icon_shopcart_choose);
        select_yu_e.setImageResource(R.drawable.icon_shopcart_choose_selected);
        gongduigong_layout.setVisibility(View.GONE);
    }

    /**
     * Opens a contract preview for this order in the shared web screen, passing a title and an
     * address built from order_id.
     */
    void tv_yulan() {
        Intent intent = new Intent();
        intent.putExtra("title", "合同预览");
        intent.putExtra("url", "https://interface.shop.example/Application/Home/View/Order/order_contract.html?order_id=" + order_id);
        IntentManager.jumpToCommonWebNew(mContext, intent);
    }

    /**
     * Dispatches on payType. Values 1 and 2 ask payPresenter for a pay request, 3 only closes the
     * screen, and 4 starts the balance flow with a password-state check that is answered in
     * checkPaypover. Any other value does nothing.
     */
    void tv_buy_now() {
        switch (payType) {
            case 1:
                payPresenter.getPayOrderWeiXin(mContext, order_id, "wxpay", GlobalConstantUrl.rd3_key);
                break;
            case 2:
                payPresenter.getPayOrderAlipay(mContext, order_id, "alipay", GlobalConstantUrl.rd3_key);
                break;
            case 3:
                finish();
                break;
            case 4:
                mPresenter.checkPaypover(GlobalConstantUrl.rd3_key);
                break;
        }
    }

    @Override
    protected void createPresenter() {
        mPresenter = new SureOrderImpl();
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void onFail() {
    }

    @Override
    public void getWXOrAlipayFail() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showUpdateDialog(SureOrderBean dataBean) {

    }

    @Override
    public void createOrderIdWX(CreateOrderWXBean createOrderWXBean) {

    }


    @Override
    public void createOrderIdAlipay(CreateOrderAlipayBean createOrderAlipayBean) {

    }

    @Override
    public void createOrderIdBalance(CreateOrderIdBalanceBean createOrderIdBalanceBean) {

    }

    @Override
    public void onSuccess(EvaluateBean data) {
        // Puts the recharge account and available balance into one bracketed line; with values 100
        // and 50 it reads (label: 100、label:50).
        recharge_account.setText("(" + mContext.getString(R.string.chongzhi)
                + ": " + data.data.recharge_account + "、" + mContext.getString(R.string.shouxin) + ":"
                + data.data.available_balance + ")");
    }

    @Override
    public void onSuccess(NewStoreHomeAllGoodsBean data) {

        // Set before timeStart below, so the first tick counts down from the server value.
        currConnTimes = data.data.countdate;
        // Clears the rows before adding, so a repeated response replaces the list instead of
        // appending to it.
        storeListAdapter.getAllData().clear();
        storeListAdapter.addAllData(data.data.order);
        // With more than three orders, the top panel is pinned to the window width minus 20 dp and
        // a height of 300 dp; with three or fewer it keeps its layout size.
        if (storeListAdapter.getAllData().size() > 3) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layouot_top.getLayoutParams();
            int windowWidth = DisplayUtil.getWindowWidth(mContext) - DisplayUtil.dip2px(mContext, 20);
            layoutParams.width = windowWidth;
            layoutParams.height = DisplayUtil.dip2px(mContext, 300);
            layouot_top.setLayoutParams(layoutParams);
        }

        // Started on every response; onPause and onResume stop and restart it while the screen is
        // hidden.
        timerUtil.timeStart();
        EditTextUtil.setPriceTv(all_money, all_money_two, data.data.order_amount);

        String gongduigong = mContext.getString(R.string.gongduigong);
        // The bank fields are filled only when the payment list has more than three entries, and
        // only from index 3. With five entries the loop stops at i == 3; with three entries
        // nothing is set and the transfer panel keeps its layout defaults.
        for (int i = 0; i < data.data.payment.size(); i++) {
            Log.e("wpb", mContext.getString(R.string.gongduigong) + "----" + data.data.payment.get(i).pay_name);
            if (data.data.payment.size() > 3)
                if (i == 3) {
                    Log.e("wpb", "----进来了" + data.data.payment.get(i).pay_name);
                    bank_name.setText(data.data.payment.get(i).bank_name);
                    amount_name.setText(data.data.payment.get(i).amount_name);
                    bank_number.setText(data.data.payment.get(i).bank_number);
                    break;
                }
        }

    }


    @Override
    protected void onPause() {
        super.onPause();
        // Stops the countdown while the screen is hidden; currConnTimes keeps its value, so
        // onResume continues from there.
        if (timerUtil != null)
            timerUtil.timeStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts only after data has set a positive remaining time, so a countdown that never
        // started or has run out stays stopped.
        if (timerUtil != null && currConnTimes > 0)
            timerUtil.timeStart();
    }

    /**
     * 微信支付回调
     *
     * @param wxOrderBean
     */
    @Override
    public void onWeiXinSuccess(CreateOrderWXBean wxOrderBean) {
        // Returns quietly on a null bean, a non-success code or missing data; otherwise passes
        // app_pay_data to WXPayUtil with this activity.
        if (wxOrderBean == null) {
            return;
        }
        if (wxOrderBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (wxOrderBean.data == null) {
                return;
            }
            WXPayUtil.payWeiXin(this, 0, wxOrderBean.data.app_pay_data);

        }
    }

    @Override
    public void onBalanceFail() {

    }

    /**
     * 支付宝支付回调
     *
     * @param alipayOrderBean
     */
    @Override
    public void onAlipaySuccess(CreateOrderAlipayBean alipayOrderBean) {
        if (alipayOrderBean == null) {
            return;
        }
        if (alipayOrderBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            // The sticky cart event is posted on any success code, even when data is missing and
            // payment never starts.
            EventBusUtils.postSticky(new ShopCartEvent());
            if (alipayOrderBean.data == null) {
                return;
            }

            // Declared final so the background runnable can read it.
            final String orderInfo = alipayOrderBean.data.app_pay_data;
            Runnable payRunnable = new Runnable() {

                @Override
                public void run() {
                    PayTask alipay = new PayTask(mContext);
                    // payV2 blocks until the pay flow ends. Its result map goes to mHandler tagged
                    // SDK_PAY_FLAG, which reports success or failure on the handler's thread.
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

    /**
     * Sticky delivery on the main thread means an event posted before this subscriber registered
     * is still delivered. Only isPaySuccess true leads to the status screen.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(final PayOrderEventDetailBean refreshEvent) {
        if (refreshEvent.isPaySuccess) {
            gotoActivity(OrderPayStatusActivity.class);
            finish();
        }
    }

    /**
     * 余额支付回调
     *
     * @param balance
     */
    @Override
    public void onBalanceSuccess(CommSuccessBean balance) {
        System.out.println("余额支付返回的数据-----" + balance.toString());
        // A success code posts the sticky cart event, opens the status screen and finishes; any
        // other code shows the server's msg and keeps the screen open.
        if (balance.code == Constants.WEB_RESP_CODE_SUCCESS) {
            EventBusUtils.postSticky(new ShopCartEvent());
            showToast("支付成功");
            gotoActivity(OrderPayStatusActivity.class);
            finish();
        } else {
            showToast(balance.msg);
        }
    }

    @Override
    public void submitBean(CheckSubmitBean bean) {

    }

    /**
     * 校验支付密码回调
     *
     * @param checkPaypoverBean
     */
    @Override
    public void checkPaypover(CheckPaypoverBean checkPaypoverBean) {
        // Returns quietly on a null bean, a failure code or missing data. A poper_state of 1 opens
        // the password popup, 2 sends the user to set a first password, and any other state does
        // nothing.
        if (checkPaypoverBean == null) {
            return;
        }
        if (checkPaypoverBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (checkPaypoverBean.data == null) {
                return;
            }
            if (checkPaypoverBean.data.poper_state == 1) {
                try {
                    // Kept so the forgot-password link in getChildView can pass it on.
                    phone = checkPaypoverBean.data.phone;
                    // The popup is anchored at the bottom of llOrderDetail and sized at two thirds
                    // of the window height, dividing first: a 1801 px window gives 1801 / 3 = 600,
                    // times 2 = 1200.
                    CommonPopWindow.newBuilder()
                            .setView(R.layout.pop_selector_balancepay_bottom)
                            .setAnimationStyle(R.style.PickerAnim)
                            .setBackgroundDrawable(new BitmapDrawable())
                            .setSize(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.getWindowHight(this) / 3 * 2)
                            .setViewOnClickListener(this)
                            .setBackgroundDarkEnable(true)
                            .setBackgroundAlpha(0.7f)
                            .build(this)
                            .showAsBottom(llOrderDetail);
                } catch (Exception ex) {
                }
            } else if (checkPaypoverBean.data.poper_state == 2) {//2 首次设置密码
                // Hands the set-password screen a DataBean marked with state 2 and the phone from
                // the check.
                PersonInfoBean.DataBean dataBean = new PersonInfoBean.DataBean();
                dataBean.poper_state = 2;
                dataBean.mobile_phone = checkPaypoverBean.data.phone;
                Intent intent = new Intent();
                intent.putExtra("bean", dataBean);
                IntentManager.jumpToSetPayPasswordActivity(this, intent);
            }
        }
    }

    @Override
    public void checkVerifyPay(CommSuccessBean bean) {

    }

    /**
     * 检测支付验证第二步回调
     *
     * @param bean
     */
    @Override
    public void checkPayCodeBean(CheckPayCodeBean bean) {
        // Second step of the balance flow, fed by the password typed into the popup.
        if (bean == null) {
            return;
        }
        System.out.println("余额支付验证第二步---" + bean.toString());
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (bean.data == null) {
                return;
            }
            // Only status "y" requests the balance payment and closes the popup. Any other status,
            // like a failure code, shows the message and clears the typed digits so they can be
            // entered again.
            if ("y".equals(bean.data.status)) {
                payPresenter.getPayOrderBalance(mContext, order_id, "balance", GlobalConstantUrl.rd3_key);
                CommonPopWindow.dismiss();
            } else {
                ToastUtil.showShortToast("" + bean.data.msg);
                if (passLayout != null) {
                    passLayout.removeAllPwd();
                }
            }
        } else {
            ToastUtil.showShortToast("" + bean.msg);
            if (passLayout != null) {
                passLayout.removeAllPwd();
            }
        }
    }

    @Override
    public void getChildView(PopupWindow popupWindow, View view, int layoutResId) {
        // CommonPopWindow calls this when it builds a popup; views are wired only for the balance
        // layout, and any other layout id is ignored.
        if (layoutResId == R.layout.pop_selector_balancepay_bottom) {
            TextView tv_forget_password = view.findViewById(R.id.tv_forget_password);
            ImageView iv_close = view.findViewById(R.id.iv_close);
            TextView tv_money = view.findViewById(R.id.tv_money);
            passLayout = view.findViewById(R.id.passLayout);
            // Shows the total by joining the two text parts that EditTextUtil.setPriceTv wrote in
            // onSuccess.
            tv_money.setText("￥" + EditTextUtil.getTextViewContent(all_money) + EditTextUtil.getTextViewContent(all_money_two));
            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommonPopWindow.dismiss();
                }
            });
            tv_forget_password.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.putExtra("userPhone", phone);
                    IntentManager.jumpToForgetPaypasswordActivity(OrderPayActivity.this, intent);
                }
            });
            // Once every digit is entered, onFinished encrypts the password with a fresh random
            // byte array. It sends the ciphertext, together with those bytes read as a UTF-8
            // string, to checkPayCode, whose answer comes back in checkPayCodeBean.
            passLayout.setPwdChangeListener(new PassWordLayout.pwdChangeListener() {
                @Override
                public void onFinished(String str) {
                    try {
                        byte[] nonce32 = AesUtils.setSecureRandom();
                        String nonce16 = new String(nonce32, "UTF-8");
                        String hex_str = AesUtils.encrypt(str, nonce32);
                        mPresenter.checkPayCode(OrderPayActivity.this, hex_str, nonce16, GlobalConstantUrl.rd3_key);
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onChange(String str) {

                }

                @Override
                public void onNull() {
                }
            });
        }
    }


    /**
     * Lists each order in this payment with its shop name, order number and amount; onSuccess
     * replaces its data.
     */
    public class StoreListAdapter extends BaseRecyclerAdapter<NewStoreHomeAllGoodsItemBean> {

        public StoreListAdapter(Context mContext, List<NewStoreHomeAllGoodsItemBean> mDatas) {
            super(mContext, mDatas);

        }

        /**
         * @param holder       RecyclerView的ViewHolder
         * @param position     RecyclerView的ViewHolder的position
         * @param bean         RecyclerView的ViewHolder的ItemBean
         */
        @Override
        public void bindData(RecyclerViewHolder holder, int position, NewStoreHomeAllGoodsItemBean bean) {

            // The divider is hidden only on the last row: with three rows, positions 0 and 1 show
            // it and position 2 does not.
            if (position == getAllData().size() - 1) {
                holder.setVisible(R.id.line_pay_order, View.GONE);
            } else {
                holder.setVisible(R.id.line_pay_order, View.VISIBLE);
            }

            holder.setText(R.id.shop_name, bean.shop_name);
            holder.setText(R.id.order_sn, bean.order_sn);
            holder.setText(R.id.order_amount, "¥" + bean.order_amount);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.item_pay_order_list;
        }


    }

}
