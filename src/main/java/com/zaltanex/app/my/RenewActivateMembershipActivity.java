/*
 * Shows the membership renewal screen and takes payment for it. initEventAndData builds the
 * privilege list and the confirm dialog, then asks PlusPresenter for the user's membership header
 * and the plan details, which come back through onPayOrder(OrderInfoUser) and onSuccess. The buy
 * button checks the agreement box and opens the confirm dialog. Its confirm callback stores the
 * invite code and calls pay, which submits a WeChat or Alipay order whose payment data returns
 * through onPayOrder. Alipay results arrive through mHandler and PayOrderEventDetailBean events
 * through receiveEventBus; success closes the screen and failure reopens the dialog.
 */
package com.zaltanex.app.my;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.liji.circleimageview.CircleImageView;
import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.dialog.ChoosePayPopup;
import com.zaltanex.app.dialog.PlusSureConfirmDialog;
import com.zaltanex.app.eventbus.pay.PayOrderEventDetailBean;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.bean.PlusInfoBean;
import com.zaltanex.app.my.model.PlusVipModel;
import com.zaltanex.app.my.presenter.PlusPresenter;
import com.zaltanex.app.productdetail.alipay.PayResult;
import com.zaltanex.app.productdetail.bean.CreateOrderAliBean;
import com.zaltanex.app.productdetail.bean.CreateOrderWXBean;
import com.zaltanex.app.productdetail.bean.OrderInfoUser;
import com.zaltanex.app.productdetail.bean.OrderListVipBean;
import com.zaltanex.app.productdetail.wxpay.WXPayUtil;
import com.zaltanex.app.recyclerview.BaseRecyclerAdapter;
import com.zaltanex.app.recyclerview.RecyclerViewHolder;
import com.zaltanex.app.utils.ToastUtil;
import com.zaltanex.app.xweb.UserAgreementUrl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//续费激活会员
public class RenewActivateMembershipActivity extends BasePresenterTitleActivity implements PlusVipModel {
    //合伙人邀请码
    private String partner_invite_code;
    @BindView(R.id.plus_list)
    RecyclerView plus_list;
    @BindView(R.id.title_plus)
    TextView title_plus;
    @BindView(R.id.plus_original_price)
    TextView plus_original_price;

    @BindView(R.id.plus_price)
    TextView plus_price;
    //会员信息
    private PlusInfoBean plusInfoBean;

    @BindView(R.id.user_picture)
    CircleImageView user_picture;
    @BindView(R.id.user_name)
    TextView user_name;
    @BindView(R.id.enjoy_days)
    TextView enjoy_days;
    @BindView(R.id.end_time)
    TextView end_time;
    @BindView(R.id.cb_agreement)
    CheckBox cb_agreement;
    //会员特权
    private PlusAdapter plusAdapter;
    //支付
    private static final int SDK_PAY_FLAG = 1;
    private ChoosePayPopup choosePayPopup;

    /**
     * Built once in showDialog and reused: the buy button shows it, and it is shown again after a
     * failed payment.
     */
    private PlusSureConfirmDialog plusSureConfirmDialog;
    /**
     * Created in initEventAndData. Every request and order submission here goes through it, and
     * its results come back through the PlusVipModel callbacks below.
     */
    private PlusPresenter plusPresenter;

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    /**
     * The order matters. The adapter must exist before onSuccess fills it, and the dialog must
     * exist before the buy button can show it, so both requests go out only after these are ready.
     */
    @Override
    protected void initEventAndData() {
        setTitle(getString(R.string.VIP));
        setAdapter();
        showDialog();
        plusPresenter = new PlusPresenter(this);
        plusPresenter.plus_user_info(mContext, GlobalConstantUrl.rd3_key);
        plusPresenter.plus_info(GlobalConstantUrl.rd3_key);
    }

    /**
     * Confirm passes the chosen payment position and the entered invite code. The code is stored
     * in partner_invite_code before pay reads it, and cancel only dismisses, so nothing is
     * submitted.
     */
    private void showDialog() {
        plusSureConfirmDialog = new PlusSureConfirmDialog(mContext);
        plusSureConfirmDialog.setCanel(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                plusSureConfirmDialog.dismiss();
            }
        });
        plusSureConfirmDialog.setOnComfimClick(new PlusSureConfirmDialog.OnComfimClick() {
            @Override
            public void onClick(int position, String code) {
                partner_invite_code = code;
                pay(position);
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_renewactivatemember;
    }

    @Override
    protected void createPresenter() {

    }

    /**
     * Starts with an empty list so the RecyclerView has an adapter before the plan data arrives.
     */
    private void setAdapter() {
        plusAdapter = new PlusAdapter(mContext, new ArrayList<>());
        plus_list.setAdapter(plusAdapter);
        plus_list.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onSuccess(PlusInfoBean data) {
        // Kept for pay, which refuses to submit an order while this is still null.
        plusInfoBean = data;
        // Clearing first stops a repeated response from stacking a second copy of the privileges.
        plusAdapter.getAllData().clear();
        plusAdapter.addAllData(data.data.plus_desc_list);
        // The count comes from the list itself, so with four privileges the title reads the renew
        // string, then 4, then the privileges string.
        title_plus.setText(getString(R.string.Renewplusmembersenjoy) + " " + data.data.plus_desc_list.size() + " " + getString(R.string.privileges));
        plus_original_price.setText(getString(R.string.Originalprice) + "￥" + data.data.plus_original_price + "/" + getString(R.string.year));
        plus_price.setText("￥" + data.data.plus_price + "/" + getString(R.string.year));
    }

    @Override
    public void onFail() {

    }

    /**
     * Called by the buy button's click listener, which is set up in the view binding.
     */
    void btn_price() {
        //立即开通
        setChooseAddress();
    }

    /**
     * Called by the agreement link's click listener and opens the agreement in the common web
     * page, with the title and url passed as intent extras.
     */
    void tv_increased_agreement() {
        //协议
        Intent secondIntent = new Intent();
        secondIntent.putExtra("title", "示例商城PLUS会员用户协议");
        secondIntent.putExtra("url", UserAgreementUrl.rulesPlusUrl);
        IntentManager.jumpToCommonWebNew(mContext, secondIntent);
    }

    private void setChooseAddress() {
        // The dialog, and so any order, stays unreachable until the agreement box is ticked.
        if (!cb_agreement.isChecked()) {
            showToast("请先同意示例商城PLUS会员用户协议");
            return;
        }
        plusSureConfirmDialog.show();
    }

    //1 微信 2.支付宝
    private void pay(int type) {
        // Only 1 selects WeChat Pay. Any other value, not just 2, goes to Alipay. Both branches
        // read plusInfoBean, so nothing is submitted until onSuccess has run.
        if (plusInfoBean == null) {
            showToast("会员信息加载中，请稍后再试");
            return;
        }
        if (type == 1) {
            //微信
            plusPresenter.submit_orderWx(mContext, GlobalConstantUrl.rd3_key, "13", plusInfoBean.data.plus_id,
                    plusInfoBean.data.plus_price, partner_invite_code);
        } else {
            plusPresenter.submit_orderAli(mContext, GlobalConstantUrl.rd3_key, "9", plusInfoBean.data.plus_id,
                    plusInfoBean.data.plus_price, partner_invite_code);
        }
    }

    @Override
    public void onPayOrder(CreateOrderWXBean data) {
        // Hands the returned payment payload to the WeChat helper. Nothing in this method waits
        // for the outcome.
        WXPayUtil.payWeiXin(this, 4, data.data.wxpay_data);
    }

    @Override
    public void onPayOrder(CreateOrderAliBean data) {
        // The Alipay order string comes in the same wxpay_data field that the WeChat response
        // uses.
        aliPay(data.data.wxpay_data);
    }

    @Override
    public void onPayOrder(OrderInfoUser data) {
        // A picture value that contains http is loaded as it is. Any other value is treated as a
        // path and gets the fixed image host in front of it.
        Glide.with(mContext).load(data.data.user_picture.contains("http") ? data.data.user_picture : "https://ossalbum.example/" + data.data.user_picture).into(user_picture);
        user_name.setText(data.data.user_name);
        // Appending "" turns the value into text whatever its type, so setText never reads a
        // number as a string resource id.
        enjoy_days.setText(data.data.enjoy_days + "");
        end_time.setText(data.data.end_time);
    }

    @Override
    public void onPayOrder(OrderListVipBean data) {

    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.showShortToast("支付成功");
                        finish();
                    } else {
                        // Any status other than success, a cancel included, reopens the confirm
                        // dialog so the user can try again.
                        plusSureConfirmDialog.show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread. It hands its result map
     * to mHandler tagged with SDK_PAY_FLAG, the only what value the handler acts on.
     */
    private void aliPay(String voucherInfo) {
        final String orderInfo = voucherInfo;// 订单信息

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(mContext);
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Because the subscription is sticky, an event of this type posted before this subscriber
     * registered is still delivered. MAIN keeps finish and the dialog on the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(PayOrderEventDetailBean event) {
        if (event.isPaySuccess) {
            finish();
        } else {
            plusSureConfirmDialog.show();
        }
    }

    /**
     * Fills each layout_plus row with one privilege's image, name and description.
     */
    public class PlusAdapter extends BaseRecyclerAdapter<PlusInfoBean.DataBean.PlusDescListBean> {

        /**
         * @param context 上下文
         * @param data    数据
         */
        public PlusAdapter(Context context, List<PlusInfoBean.DataBean.PlusDescListBean> data) {
            super(context, data);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.layout_plus;
        }

        @Override
        public void bindData(RecyclerViewHolder holder, int position, PlusInfoBean.DataBean.PlusDescListBean item) {
            GlideHelper.setImageViewUrl(mContext, item.img, holder.getImageView(R.id.img));
            holder.setText(R.id.name, item.name);
            holder.setText(R.id.desc, item.desc);
        }

    }

}
