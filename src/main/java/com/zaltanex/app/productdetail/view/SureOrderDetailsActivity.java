/*
 * Shows the order-confirmation screen for the goods ids passed in the launching intent, and turns
 * the user's choices into an order and a payment. The presenter's order-detail reply reaches
 * showUpdateDialog, which fills in the address, the goods list, the totals and the default payment
 * method. Bottom pop-ups built through CommonPopWindow call getChildView to wire the payment,
 * red-packet, invoice and balance-password views. Submitting branches on the payment label:
 * balance payment checks the password state, then the password, then creates the order; the Alipay
 * label and every other label create the order first and then start the payment SDK on a
 * background thread. allMoney, redBaoMoney and discountCouponMoney are shared, so the red-packet
 * picker and the coupon event each recompute the payable amount with the other's deduction kept.
 */
package com.zaltanex.app.productdetail.view;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonArray;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.customview.password.PassWordLayout;
import com.zaltanex.app.dialog.AddressDialog;
import com.zaltanex.app.dialog.BalancePayDialog;
import com.zaltanex.app.dialog.SureConfirmDialog;
import com.zaltanex.app.dialog.SureOrderConfirmDialog;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.eventbus.bean.ShopCartEvent;
import com.zaltanex.app.eventbus.bean.SureOrderDetailsDiscountEvent;
import com.zaltanex.app.eventbus.pay.PayOrderEventBean;
import com.zaltanex.app.eventbus.pay.PaySuccessEventBean;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.bean.AddressItemBean;
import com.zaltanex.app.my.bean.OrdergoodsBean;
import com.zaltanex.app.my.bean.PersonInfoBean;
import com.zaltanex.app.my.personinfo.ReceiverAddressActivity;
import com.zaltanex.app.popwindow.CommonPopWindow;
import com.zaltanex.app.popwindow.InvoiceInfoBottomPopWindow;
import com.zaltanex.app.productdetail.adapter.InvoiceInfoAdapter;
import com.zaltanex.app.productdetail.adapter.ModeDistributionAdapter;
import com.zaltanex.app.productdetail.adapter.PayRedBaoAdapter;
import com.zaltanex.app.productdetail.adapter.PayTypeAdapter;
import com.zaltanex.app.productdetail.adapter.SureOrderRecyclerAdapter;
import com.zaltanex.app.productdetail.alipay.PayResult;
import com.zaltanex.app.productdetail.bean.CheckPayCodeBean;
import com.zaltanex.app.productdetail.bean.CheckPaypoverBean;
import com.zaltanex.app.productdetail.bean.CheckSubmitBean;
import com.zaltanex.app.productdetail.bean.CreateOrderAlipayBean;
import com.zaltanex.app.productdetail.bean.CreateOrderIdBalanceBean;
import com.zaltanex.app.productdetail.bean.CreateOrderIdItemBean;
import com.zaltanex.app.productdetail.bean.CreateOrderWXBean;
import com.zaltanex.app.productdetail.bean.PaymentBean;
import com.zaltanex.app.productdetail.bean.RedbagBean;
import com.zaltanex.app.productdetail.bean.SureOrderBean;
import com.zaltanex.app.productdetail.model.SureaOrderModel;
import com.zaltanex.app.productdetail.presenter.SureOrderImpl;
import com.zaltanex.app.productdetail.wxpay.WXPayUtil;
import com.zaltanex.app.utils.AesUtils;
import com.zaltanex.app.utils.BigDemicalUtil;
import com.zaltanex.app.utils.DisplayUtil;
import com.zaltanex.app.utils.DoubleUtil;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.ToastUtil;
import com.zaltanex.app.utils.json.JsonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

/**
 * Serves as the presenter's view, receiving each server reply through the SureaOrderModel.View
 * callbacks, and as the CommonPopWindow listener that fills in whichever pop-up layout is being
 * shown.
 */
public class SureOrderDetailsActivity extends BasePresenterTitleActivity<SureOrderImpl> implements SureaOrderModel.View, CommonPopWindow.ViewClickListener {
    TextView tvName;
    ImageView ivAddressRight;
    TextView tvPayType;
    LinearLayout llRedbao;
    TextView tvRedbao;
    TextView tvAddressFlag;
    TextView tvAddress;
    TextView tvGoodsAccounts;
    LinearLayout llCou;
    TextView tvCouMoney;
    TextView tvPayAccounts;
    TextView tvInvoiceInfo;
    TextView tvSubmitPayType;
    TextView tvBottomAddress;
    private AddressDialog addressDialog;
    private SureConfirmDialog confirmDialog;
    /**
     * The last successful order-detail reply, set in showUpdateDialog only after the goods list is
     * shown. The payment and red-packet pickers read its payment and redbag lists, and both clicks
     * return early while it is still null.
     */
    private SureOrderBean orderBean;
    /**
     * Id of the chosen delivery address, sent with every order-creation call. It is filled from
     * the detail reply's consignee or from the address picked in onActivityResult.
     */
    private String region_id = "";
    private String address_id;
    /**
     * Payment id sent when the order is created. It starts as the detail reply's payment_id and is
     * replaced by the pay_id the user picks in the payment pop-up.
     */
    private String pay_code = "";
    private String invoice = "0";
    /**
     * The chosen red packet's user_red_id, empty until one is picked. It is passed to each of the
     * three order-creation calls.
     */
    private String red_id = "";
    /**
     * Per-shop order items taken from the adapter at submit time, with remarks copied in. It is
     * kept as a field because the balance path serializes it later, in checkPayCodeBean, after the
     * password is verified.
     */
    private List<CreateOrderIdItemBean> createOrderIdS = new ArrayList<>();
    private List<EditText> mEditTexts = new ArrayList<>();
    /**
     * Set in showUpdateDialog when goods_list has more than one entry. The payment picker then
     * refuses any method whose name contains the balance label.
     */
    private boolean noBalancePay = false;
    /**
     * The first shop's cart goods ids joined by commas; for example, ids 7 and 9 give "7,9". It is
     * rebuilt on each detail reply.
     */
    private String wpbgoods_ids = "";
    /**
     * Sum of every goods_list entry's amount before any red packet or coupon. Every payable total
     * shown on the page is computed from it.
     */
    private double allMoney;
    private BalancePayDialog balancePayDialog;
    private String phone;
    private SpannableString spannableAddress;
    private SureOrderConfirmDialog sureOrderDialog;
    /**
     * Amount of the chosen red packet. Picking another one replaces it rather than adding to it.
     */
    private double redBaoMoney = 0;
    /**
     * Sum of all coupon amounts in discountIdList, recomputed from zero on each coupon event.
     */
    private double discountCouponMoney = 0;
    /**
     * One "money_ucid_position" string per coupon position. An event for a position already in the
     * list replaces that entry, so each position is counted once.
     */
    private List<String> discountIdList = new ArrayList<>();
    public LinearLayout llOrderDetail;
    XRecyclerView xrvContent;
    WebView wvLine;
    LinearLayout llAddress;
    private SureOrderRecyclerAdapter orderRecyclerAdapter;
    private InvoiceInfoBottomPopWindow invoiceInfoBottomPopWindow;
    /**
     * The balance pop-up's password input, kept so a rejected password can be cleared for
     * retyping.
     */
    private PassWordLayout passLayout;
    /**
     * Goods ids from the intent's "id" extra. They are resent with every detail request and passed
     * to the address screen on codes 411 and 408.
     */
    private String ids;
    private JSONArray idsJsonArray = new JSONArray();
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Receives the Alipay result posted from the payment thread, so the toast, the success event
     * and finish run on the main thread.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    // msg.obj is the map returned by PayTask.payV2 in createOrderIdAlipay.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.showShortToast("支付成功");
                        // Posted sticky, so subscribers registered later still get it; this
                        // screen's own PaySuccessEventBean subscriber also finishes it.
                        EventBusUtils.postSticky(new PaySuccessEventBean());
                        finish();
                    } else {
                        ToastUtil.showShortToast("支付失败");
                    }
                    break;
            }
        }
    };

    @Override
    protected int getLayout() {
        return R.layout.activity_sure_order_details;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new SureOrderImpl();
    }


    /**
     * Reads the goods ids and the optional address id from the intent, sets up the goods list and
     * requests the order detail. It then prepares the add-address and confirm dialogs and the web
     * view that shows the address-line image.
     */
    @Override
    protected void initEventAndData() {
        setTitle("订单确认");
        ids = getIntent().getStringExtra("id");
        address_id = getIntent().getStringExtra("address_id");
        // A missing extra becomes empty, so the first detail request never carries null.
        if (address_id == null) {
            address_id = "";
        }
        System.out.println("订单确认ids=" + ids);
        llAddress.setBackgroundColor(getResources().getColor(R.color.color_F2F2F2));
        //初始化底部订单的适配器
        orderRecyclerAdapter = new SureOrderRecyclerAdapter(this);
        xrvContent.setLoadingMoreEnabled(false);
        xrvContent.setPullRefreshEnabled(false);
        xrvContent.setAdapter(orderRecyclerAdapter);
        xrvContent.setNestedScrollingEnabled(false);
        // Scrolling is off here and nested scrolling is off above, so the goods list does not
        // scroll on its own.
        xrvContent.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The reply arrives in showUpdateDialog, which fills the rest of the page.
        mPresenter.getOrderDetail(mContext, ids, address_id, GlobalConstantUrl.rd3_key);

        balancePayDialog = new BalancePayDialog(this);
        balancePayDialog.setCancel();
        addressDialog = new AddressDialog(this);
        addressDialog.setContent("请添加收货地址");
        // Request code 0 matches the address branch in onActivityResult, which takes back the
        // address the user picks.
        addressDialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addressDialog.dismiss();
                Intent intent = new Intent();
                intent.putExtra("fromOrderDetail", true);
                intent.setClass(SureOrderDetailsActivity.this, ReceiverAddressActivity.class);
                startActivityForResult(intent, 0);
            }
        });
        // This dialog has no OK action yet; onViewClicked sets one each time the submit button is
        // pressed.
        confirmDialog = new SureConfirmDialog(this, "确定提交订单吗?");
        confirmDialog.setCancel();
        ivAddressRight.setVisibility(View.VISIBLE);
        invoiceInfoBottomPopWindow = new InvoiceInfoBottomPopWindow(this);

        // Unregistered in onDestroy. The three sticky subscribers below also receive events that
        // were posted before this call.
        EventBusUtils.register(this);
        WebSettings mSettings = wvLine.getSettings();
        // //如果访问的页面中有Javascript，则webview必须设置支持JavaScript
        mSettings.setJavaScriptEnabled(true);
        //支持缩放(适配到当前屏幕)
        mSettings.setSupportZoom(true);
        //设置WebView是否支持使用屏幕控件或手势进行缩放
        mSettings.setBuiltInZoomControls(true);
        //将图片调整到适合webview的大小
        mSettings.setUseWideViewPort(true);
        mSettings.setLoadWithOverviewMode(true);
        //设置默认缩放方式尺寸是far
        mSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        //       使布局适合手机屏幕
        mSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // The page is built in memory around the image source held in Constants and loaded without
        // a URL.
        String strLine = "<html><center><img style=\"width:100%\" src='" + Constants.addressLineBase64Image + "' /></html>";
        wvLine.loadData(strLine, "text/html", "UTF-8");
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void submitBean(CheckSubmitBean fastBusinessBean) {

    }

    /**
     * Called by CommonPopWindow with the inflated pop-up view. It switches on the layout id to
     * wire that pop-up's controls, and leaves layout ids not listed here untouched.
     */
    @Override
    public void getChildView(PopupWindow popupWindow, View view, int layoutResId) {
        switch (layoutResId) {
            case R.layout.layout_invoice_info:
                TextView tvInvoice = view.findViewById(R.id.tv_invoice_info);
                ImageView ivClose = view.findViewById(R.id.iv_close);
                RadioGroup rgType = view.findViewById(R.id.rg_type);
                RadioButton rbPlainInvoice = view.findViewById(R.id.rb_plain_invoice);
                RadioButton rbVatSpecialInvoice = view.findViewById(R.id.rb_vat_special_invoice);
                RadioGroup rgInvoiceContent = view.findViewById(R.id.rg_invoice_content);
                RadioButton rbNoInvoice = view.findViewById(R.id.rb_no_invoice);
                RadioButton rbGoodsDetail = view.findViewById(R.id.rb_goods_detail);
                TextView tvSure = view.findViewById(R.id.tv_sure);
                LinearLayout llInvoiceContent = view.findViewById(R.id.ll_invoice_content);
                RadioGroup rgInvoiceTitle = view.findViewById(R.id.rg_invoice_title);
                RadioButton rbPerson = view.findViewById(R.id.rb_person);
                RadioButton rbUnit = view.findViewById(R.id.rb_unit);
                LinearLayout llCompany = view.findViewById(R.id.ll_company);
                EditText etCompanyName = view.findViewById(R.id.et_company_name);
                EditText etIdentificationNumber = view.findViewById(R.id.et_identification_number);
                // Shows the invoice-content section only while goods detail is chosen, and hides
                // it for no invoice.
                rgInvoiceContent.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        switch (checkedId) {
                            case R.id.rb_no_invoice:
                                llInvoiceContent.setVisibility(View.GONE);
                                break;
                            case R.id.rb_goods_detail:
                                llInvoiceContent.setVisibility(View.VISIBLE);
                                break;
                        }
                    }
                });
                // The company name and identification fields appear only when the unit title is
                // chosen.
                rgInvoiceTitle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        switch (checkedId) {
                            case R.id.rb_person:
                                llCompany.setVisibility(View.GONE);
                                break;
                            case R.id.rb_unit:
                                llCompany.setVisibility(View.VISIBLE);
                                break;
                        }
                    }
                });
                ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CommonPopWindow.dismiss();
                    }
                });
                break;
            case R.layout.pop_selector_balancepay_bottom:
                TextView tvForgetPassword = view.findViewById(R.id.tv_forget_password);
                ImageView ivCloseS = view.findViewById(R.id.iv_close);
                TextView tvMoney = view.findViewById(R.id.tv_money);
                // Kept in the field so checkPayCodeBean can clear the digits after a wrong
                // password.
                passLayout = view.findViewById(R.id.passLayout);
                // Copies the payable text already on the page, so the red packet and coupons shown
                // there are already deducted.
                tvMoney.setText(EditTextUtil.getTextViewContent(tvPayAccounts));
                ivCloseS.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CommonPopWindow.dismiss();
                    }
                });
                tvForgetPassword.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.putExtra("userPhone", phone);
                        IntentManager.jumpToForgetPaypasswordActivity(SureOrderDetailsActivity.this, intent);
                    }
                });

                passLayout.setPwdChangeListener(new PassWordLayout.pwdChangeListener() {
                    @Override
                    public void onChange(String pwd) {
                    }

                    // Once every digit is entered, a fresh key is generated, the password is
                    // encrypted with it and the key is sent as a string alongside it; the reply
                    // comes back to checkPayCodeBean.
                    @Override
                    public void onFinished(String pwd) {
                        try {
                            byte[] bytes = AesUtils.setSecureRandom();//生成密钥
                            String str = new String(bytes, "UTF-8");
                            mPresenter.checkPayCode(SureOrderDetailsActivity.this, AesUtils.encrypt(pwd, bytes), str, GlobalConstantUrl.rd3_key);
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onNull() {
                    }
                });

                break;
            case R.layout.pop_selector_common_type_bottom:
                ImageView ivClose1 = view.findViewById(R.id.iv_close);
                TextView tvTitle1 = view.findViewById(R.id.tv_name);
                ListView lvContent1 = view.findViewById(R.id.ll_content);
                tvTitle1.setText("支付方式");
                // This layout is only opened from the tv_pay_type click, after orderBean and its
                // payment list were checked for null.
                PayTypeAdapter adapter1 = new PayTypeAdapter(this, orderBean.data.payment);
                lvContent1.setAdapter(adapter1);
                ivClose1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CommonPopWindow.dismiss();
                    }
                });
                adapter1.setPayCode(pay_code);
                lvContent1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        PaymentBean item = (PaymentBean) parent.getItemAtPosition(position);
                        //判断是否支持余额支付---提交订单的时候选择了多个商品，不可以使用余额支付
                        if (noBalancePay && item.pay_name != null) {
                            if (item.pay_name.contains("余额支付")) {
                                ToastUtil.showShortToast("不能使用余额支付");
                                return;
                            }
                        }
                        adapter1.setPosition(position);
                        CommonPopWindow.dismiss();
                        tvPayType.setText("" + item.pay_name);
                        // submitOrderPay later branches on the label set just above, not on this
                        // code.
                        pay_code = item.pay_id;
                    }
                });
                break;
            case R.layout.pop_selector_redbao_bottom:
                ListView lvContent2 = view.findViewById(R.id.ll_content);
                ImageView ivClose2 = view.findViewById(R.id.iv_close);
                // Only opened from the tv_redbao click, after orderBean was checked for null.
                PayRedBaoAdapter adapter12 = new PayRedBaoAdapter(this, orderBean.data.redbag);
                lvContent2.setAdapter(adapter12);
                ivClose2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CommonPopWindow.dismiss();
                    }
                });
                lvContent2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        RedbagBean item = (RedbagBean) parent.getItemAtPosition(position);
                        adapter12.setPosition(position);
                        CommonPopWindow.dismiss();
                        red_id = item.user_red_id;//--使用的红包id
                        tvRedbao.setText("¥ " + item.red_money);
                        // Stored so a later coupon event recomputes the total with this red packet
                        // still deducted.
                        redBaoMoney = Double.parseDouble(item.red_money);
                        // Coupons already applied are subtracted too. Example: allMoney 200 with a
                        // red packet of "20" and coupons of 15 shows ¥165.00.
                        double purchaseFee = BigDemicalUtil.sub(BigDemicalUtil.sub(allMoney, Double.parseDouble(item.red_money)), discountCouponMoney);
                        tvPayAccounts.setText("¥" + DoubleUtil.KeepTwoDecimals(purchaseFee));
                    }
                });
                break;
        }
    }

    /**
     * Handles clicks on the address row, the invoice text, the payment and red-packet pickers and
     * the submit button. Any other view id only creates an unused intent.
     */
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_address:
                intent.putExtra("fromOrderDetail", true);
                intent.setClass(this, ReceiverAddressActivity.class);
                startActivityForResult(intent, 0);
                break;
            case R.id.tv_invoice_info:
                if (invoiceInfoBottomPopWindow != null) {
                    invoiceInfoBottomPopWindow.showPopupWindow(llOrderDetail);
                }
                break;
            case R.id.tv_pay_type:
                if (orderBean == null) {
                    return;
                }
                if (orderBean.data.payment == null) {
                    return;
                }
                // Width -1 and height -2 are MATCH_PARENT and WRAP_CONTENT. Passing this as the
                // listener makes the pop-up call getChildView with this layout id.
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_selector_common_type_bottom)
                        .setAnimationStyle(R.style.PickerAnim)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(-1, -2)
                        .setViewOnClickListener(this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(.7f)
                        .build(this)
                        .showAsBottom(llOrderDetail);
                break;
            case R.id.tv_redbao:
                if (orderBean == null) {
                    return;
                }
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_selector_redbao_bottom)
                        .setAnimationStyle(R.style.PickerAnim)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(-1, -2)
                        .setViewOnClickListener(this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(.7f)
                        .build(this)
                        .showAsBottom(llOrderDetail);
                break;
            case R.id.tv_submit_pay_type:
                // A payment label is required because submitOrderPay chooses the order-creation
                // call from its text.
                if (EditTextUtil.isTextViewEmpty(tvPayType)) {
                    ToastUtil.showShortToast("请选择支付方式！");
                    return;
                }
                if (orderRecyclerAdapter == null) {
                    return;
                }
                if (confirmDialog == null) {
                    confirmDialog = new SureConfirmDialog(this, "确定提交订单吗?");
                }
                // The OK listener is set again on each submit click, and confirming runs
                // submitOrderPay after closing the dialog.
                confirmDialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmDialog.dismiss();
                        submitOrderPay();
                    }
                });
                confirmDialog.show();
                break;
        }
    }


    /**
     * Handles the order-detail reply, both at start and after an address is picked. Success fills
     * the page, and 411 opens the address screen and closes this one. 408 shows a dialog offering
     * the same, and any other code shows the server message.
     */
    @Override
    public void showUpdateDialog(SureOrderBean sureOrderBean) {
        if (sureOrderBean == null) {
            return;
        }
        if (sureOrderBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (sureOrderBean.data == null) {
                return;
            }
            pay_code = sureOrderBean.data.payment_id;
            // Maps the server's default payment_id to its label. An id other than these three
            // leaves the label as it was, and an empty label later makes submit ask for a payment
            // method.
            if ("13".equals(pay_code)) {
                tvPayType.setText("微信支付");
            } else if ("9".equals(pay_code)) {
                tvPayType.setText("支付宝支付");
            } else if ("12".equals(pay_code)) {
                tvPayType.setText("余额支付");
            }
            if (orderRecyclerAdapter != null) {
                // The list and the totals are reset first because this reply comes again after
                // each address change.
                orderRecyclerAdapter.deleteAllData();
            }
            allMoney = 0;
            wpbgoods_ids = "";
            orderRecyclerAdapter.addAllData(sureOrderBean.data.goods_list);
            if (sureOrderBean.data.goods_list == null) {
                return;
            }
            // Example: two entries with amounts 30.5 and 20 give allMoney 50.5, and having more
            // than one entry also sets noBalancePay.
            for (int i = 0; i < sureOrderBean.data.goods_list.size(); i++) {
                allMoney += sureOrderBean.data.goods_list.get(i).amount;
            }
            if (sureOrderBean.data.goods_list.size() > 1) {
                noBalancePay = true;
            }
            if (sureOrderBean.data.goods_list.size() > 0) {
                List<OrdergoodsBean> cart_goods = sureOrderBean.data.goods_list.get(0).cart_goods;
                if (cart_goods != null) {
                    for (int i = 0; i < cart_goods.size(); i++) {
                        wpbgoods_ids += cart_goods.get(i).wpbgoods_id + ",";
                    }
                }
                // Drops the trailing comma left by the loop.
                if (wpbgoods_ids.length() > 0) {
                    wpbgoods_ids = wpbgoods_ids.substring(0, wpbgoods_ids.length() - 1);
                }
            }
            tvGoodsAccounts.setText("¥" + DoubleUtil.KeepTwoDecimals(allMoney));
            // The payable amount starts equal to the goods total; the red-packet and coupon
            // handlers lower it later.
            tvPayAccounts.setText("¥" + DoubleUtil.KeepTwoDecimals(allMoney));
            if (sureOrderBean.data.redbag != null) {
                if (sureOrderBean.data.redbag.size() > 0) {
                    // The red-packet row is shown only when the reply lists at least one red
                    // packet.
                    llRedbao.setVisibility(View.VISIBLE);
                }
            }
            // Set only here, after the goods list was present, so both pickers stay unavailable
            // when the list was null.
            orderBean = sureOrderBean;
            if (sureOrderBean.data.member_onsignee != null) {
                // A null or empty address id shows the add-address dialog and returns before any
                // address text or region_id is set.
                if (sureOrderBean.data.member_onsignee.address_id == null || "".equals(sureOrderBean.data.member_onsignee.address_id)) {
                    if (addressDialog != null) {
                        addressDialog.show();
                    }
                    return;
                }
                tvName.setText("收货人：" + sureOrderBean.data.member_onsignee.consignee + "  " + sureOrderBean.data.member_onsignee.mobile);
                region_id = sureOrderBean.data.member_onsignee.address_id;
                System.out.println("余额支付的数据请求到------region_id=" + region_id);
                // For the default address, characters 5 to 8 (end 9 exclusive) are highlighted:
                // the four-character default label after the five-character prefix.
                if (sureOrderBean.data.member_onsignee.detault == 1) {
                    spannableAddress = new SpannableString("收货地址：默认地址 " + sureOrderBean.data.member_onsignee.province_name + sureOrderBean.data.member_onsignee.city_name + sureOrderBean.data.member_onsignee.district_name + sureOrderBean.data.member_onsignee.address);
                    spannableAddress.setSpan(new ForegroundColorSpan(Color.WHITE), 5, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableAddress.setSpan(new BackgroundColorSpan(getResources().getColor(R.color.color_e93b3d)), 5, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvAddress.setText(spannableAddress);
                } else {
                    tvAddress.setText("收货地址：" + sureOrderBean.data.member_onsignee.province_name + sureOrderBean.data.member_onsignee.city_name + sureOrderBean.data.member_onsignee.district_name + sureOrderBean.data.member_onsignee.address);
                }
                tvBottomAddress.setText(sureOrderBean.data.member_onsignee.province_name + sureOrderBean.data.member_onsignee.city_name + sureOrderBean.data.member_onsignee.district_name + sureOrderBean.data.member_onsignee.address);
            } else {
                if (addressDialog != null) {
                    addressDialog.show();
                }
            }
        } else if (sureOrderBean.code == 411) {
            ToastUtil.showShortToast(sureOrderBean.msg + "");
            Intent intent = new Intent();
            intent.putExtra("fromOrderDetail", true);
            intent.putExtra("unsetAddress", true);
            intent.putExtra("good_ids", ids);
            // Passes the goods ids and both flags to the address screen, then closes this one.
            IntentManager.jumpToReceiverAddressActivity(this, intent);
            finish();
        } else if (sureOrderBean.code == 408) {
            // Type 0 makes both dialog buttons close this screen as well.
            setSureOrderConfirm(0);
        } else {
            ToastUtil.showShortToast(sureOrderBean.msg + "");
        }
    }

    /**
     * Shows a dialog that cannot be cancelled. Its OK button opens the address screen with the
     * goods ids. With type 0, both OK and cancel also finish this activity; with any other type,
     * only the dialog closes. Both listeners are replaced on every call, so the latest type
     * applies.
     */
    private void setSureOrderConfirm(final int type) {
        if (sureOrderDialog == null) {
            sureOrderDialog = new SureOrderConfirmDialog(this);
        }
        sureOrderDialog.setCanel(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 0) {
                    sureOrderDialog.dismiss();
                    finish();
                } else {
                    sureOrderDialog.dismiss();
                }
            }
        });
        sureOrderDialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sureOrderDialog.dismiss();
                Intent intent = new Intent();
                intent.putExtra("fromOrderDetail", true);
                intent.putExtra("unsetAddress", true);
                intent.putExtra("good_ids", ids);
                IntentManager.jumpToReceiverAddressActivity(SureOrderDetailsActivity.this, intent);
                if (type == 0) {
                    finish();
                }
            }
        });
        sureOrderDialog.setCancelable(false);
        sureOrderDialog.setCanceledOnTouchOutside(false);
        sureOrderDialog.show();
    }

    /**
     * On a success reply it repeats the pay-password state check, whose answer arrives in
     * checkPaypover; any other reply is ignored.
     */
    @Override
    public void checkVerifyPay(CommSuccessBean commSuccessBean) {
        if (commSuccessBean == null) {
            return;
        }
        if (commSuccessBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            mPresenter.checkPaypover(GlobalConstantUrl.rd3_key);
        }
    }

    /**
     * Copies each remark box into the order item at the same index, then branches on the payment
     * label. Balance payment only starts the password check, so its order is created later in
     * checkPayCodeBean. The Alipay label uses the Alipay creation call, and any other label uses
     * createOrderId.
     */
    private void submitOrderPay() {
        createOrderIdS = orderRecyclerAdapter.getCreateOrderIds();
        mEditTexts = orderRecyclerAdapter.getEditTexts();
        // Items and edit boxes are paired by index, so the adapter must return at least as many
        // items as edit boxes, in the same order.
        for (int i = 0; i < mEditTexts.size(); i++) {
            createOrderIdS.get(i).remark = EditTextUtil.getEditTxtContent(mEditTexts.get(i));
        }
        // Only the label text is tested here, so a label containing the balance word takes this
        // path whatever pay_code holds.
        if (EditTextUtil.getTextViewContent(tvPayType).contains("余额")) {
            mPresenter.checkPaypover(GlobalConstantUrl.rd3_key);
            return;
        }
        JsonArray listCartData = JsonUtil.getList(createOrderIdS);
        if (EditTextUtil.getTextViewContent(tvPayType).contains("支付宝")) {
            mPresenter.createOrderIdAlipay(this, region_id, listCartData.toString(), pay_code, "0", red_id, GlobalConstantUrl.rd3_key);
            return;
        }
        System.out.println("JSONArray的数据-------" + listCartData.toString());
        mPresenter.createOrderId(this, region_id, listCartData.toString(), pay_code, "0", red_id, GlobalConstantUrl.rd3_key);
    }

    /**
     * poper_state 1 opens the password pop-up and keeps the phone number for the forgot-password
     * link. State 2 opens the set-pay-password screen with that phone filled in. Other states,
     * failed replies and null data do nothing.
     */
    @Override
    public void checkPaypover(final CheckPaypoverBean checkPaypoverBean) {
        if (checkPaypoverBean == null) {
            return;
        }
        if (checkPaypoverBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (checkPaypoverBean.data == null) {
                return;
            }
            if (checkPaypoverBean.data.poper_state == 1) {
                try {
                    phone = checkPaypoverBean.data.phone;
                    // The pop-up is two thirds of the window height; for example, a 1920-pixel
                    // window gives 1920 / 3 * 2 = 1280.
                    CommonPopWindow.newBuilder()
                            .setView(R.layout.pop_selector_balancepay_bottom)
                            .setAnimationStyle(R.style.PickerAnim)
                            .setBackgroundDrawable(new BitmapDrawable())
                            .setSize(-1, DisplayUtil.getWindowHight(this) / 3 * 2)
                            .setViewOnClickListener(this)
                            .setBackgroundDarkEnable(true)
                            .setBackgroundAlpha(.7f)
                            .build(this)
                            .showAsBottom(llOrderDetail);
                } catch (Exception e) {

                }
            } else if (checkPaypoverBean.data.poper_state == 2) {
                PersonInfoBean.DataBean bean = new PersonInfoBean.DataBean();
                bean.poper_state = 2;
                bean.mobile_phone = checkPaypoverBean.data.phone;
                Intent intent = new Intent();
                intent.putExtra("bean", bean);
                IntentManager.jumpToSetPayPasswordActivity(this, intent);
            }
        }
    }

    /**
     * Status "y" creates the balance order from the items saved at submit time and closes the
     * pop-up. Any other status, or a failed reply, shows the message and clears the digits so the
     * user can type the password again.
     */
    @Override
    public void checkPayCodeBean(CheckPayCodeBean checkPayCodeBean) {
        System.out.println("余额支付验证第二步---" + checkPayCodeBean);
        if (checkPayCodeBean == null) {
            return;
        }
        if (checkPayCodeBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (checkPayCodeBean.data == null) {
                return;
            }
            if ("y".equals(checkPayCodeBean.data.status)) {
                // Serialized here from the field, not from the adapter, so the remarks reflect the
                // moment submit was confirmed.
                JsonArray listCartData = JsonUtil.getList(createOrderIdS);
                mPresenter.createOrderIdBalance(this, region_id, listCartData.toString(), pay_code, "0", red_id, GlobalConstantUrl.rd3_key);
                CommonPopWindow.dismiss();
            } else {
                ToastUtil.showShortToast(checkPayCodeBean.data.msg + "");
                if (passLayout != null) {
                    passLayout.removeAllPwd();
                }
            }
        } else {
            ToastUtil.showShortToast(checkPayCodeBean.msg + "");
            if (passLayout != null) {
                passLayout.removeAllPwd();
            }
        }
    }

    /**
     * Posts the same sticky ShopCartEvent that successful order creation posts.
     */
    @Override
    public void getWXOrAlipayFail() {
        EventBusUtils.postSticky(new ShopCartEvent());
    }

    /**
     * On success it posts ShopCartEvent, then starts the WeChat payment on a new thread with the
     * returned app_pay_data. When order_main is 2, it also opens the order detail for the returned
     * order_id and closes this screen.
     */
    @Override
    public void createOrderIdWX(final CreateOrderWXBean createOrderWXBeanBean) {
        if (createOrderWXBeanBean == null) {
            return;
        }
        if (createOrderWXBeanBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            EventBusUtils.postSticky(new ShopCartEvent());
            if (createOrderWXBeanBean.data == null) {
                return;
            }
            if (createOrderWXBeanBean.data.order_main == 2) {
                setInOrderDetail(createOrderWXBeanBean.data.order_id);
            }
            new Thread(new Runnable() {
                @Override
                public void run() {
                    WXPayUtil.payWeiXin(SureOrderDetailsActivity.this, 0, createOrderWXBeanBean.data.app_pay_data);
                }
            }).start();
            if (createOrderWXBeanBean.data.order_main == 2) {
                finish();
            }
        }
    }

    /**
     * Does nothing for a null or empty order id.
     */
    private void setInOrderDetail(String orderId) {
        if (orderId == null || "".equals(orderId)) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("id", orderId);
        IntentManager.jumpToOrderDetailsActivity(this, intent);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(PayOrderEventBean payOrderEventBean) {
        if (payOrderEventBean == null) {
            return;
        }
        // Both branches close the screen, so any PayOrderEventBean ends it whatever isPaySuccess
        // holds.
        if (payOrderEventBean.isPaySuccess) {
            finish();
        } else {
            finish();
        }
    }

    /**
     * Starts payV2 on a new thread, and its result comes back through mHandler. With order_main 2,
     * it opens the order detail and closes this screen; otherwise it opens the all-orders list and
     * closes it. Failed replies and null data leave the screen open.
     */
    @Override
    public void createOrderIdAlipay(CreateOrderAlipayBean createOrderAlipayBean) {
        if (createOrderAlipayBean == null) {
            return;
        }
        if (createOrderAlipayBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            EventBusUtils.postSticky(new ShopCartEvent());
            if (createOrderAlipayBean.data == null) {
                return;
            }
            final String orderInfo = createOrderAlipayBean.data.app_pay_data;
            if (createOrderAlipayBean.data.order_main == 2) {
                setInOrderDetail(createOrderAlipayBean.data.order_id);
            }
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(SureOrderDetailsActivity.this);
                    Map<String, String> result = alipay.payV2(orderInfo, true);
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
            if (createOrderAlipayBean.data.order_main == 2) {
                finish();
            } else {
                setToAllOrder();
            }
        }
    }

    /**
     * Opens the all-orders screen with set_location 1, then closes this one.
     */
    private void setToAllOrder() {
        Intent intent = new Intent();
        intent.putExtra("set_location", 1);
        IntentManager.jumpToAllOrderActivity(this, intent);
        finish();
    }

    /**
     * Success posts ShopCartEvent, reports payment done, opens the all-orders screen and closes
     * this one; any other code only shows the server message.
     */
    @Override
    public void createOrderIdBalance(CreateOrderIdBalanceBean createOrderIdBalanceBean) {
        if (createOrderIdBalanceBean == null) {
            return;
        }
        System.out.println("余额支付返回的数据-----" + createOrderIdBalanceBean.toString());
        if (createOrderIdBalanceBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            EventBusUtils.postSticky(new ShopCartEvent());
            ToastUtil.showShortToast("支付成功");
            IntentManager.jumpToAllOrderActivity(this, new Intent());
            finish();
        } else {
            ToastUtil.showShortToast(createOrderIdBalanceBean.msg + "");
        }
    }

    /**
     * Request and result code 0 carry the picked address: it refetches the detail for that address
     * and shows the name and address at once. Request and result code 1 carry invoice content,
     * shown below the personal label. Both branches ignore a null intent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0 && resultCode == 0) {
            if (data == null) {
                return;
            }
            AddressItemBean addressItemBean = (AddressItemBean) data.getSerializableExtra("address");
            if (addressItemBean == null) {
                return;
            }
            region_id = addressItemBean.address_id;
            if (mPresenter != null) {
                // The refetch passes the new address id, and showUpdateDialog then rebuilds the
                // goods list and totals for it.
                mPresenter.getOrderDetail(mContext, ids, region_id, GlobalConstantUrl.rd3_key);
            }
            tvName.setText("收货人：" + addressItemBean.consignee + " " + addressItemBean.mobile);
            // Uses the same 5-to-9 highlight as showUpdateDialog, here on region_name plus the
            // street address.
            if (addressItemBean.default_address_id == 1) {
                spannableAddress = new SpannableString("收货地址：默认地址 " + addressItemBean.region_name + addressItemBean.address);
                spannableAddress.setSpan(new ForegroundColorSpan(Color.WHITE), 5, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableAddress.setSpan(new BackgroundColorSpan(getResources().getColor(R.color.color_FF0000)), 5, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvAddress.setText(spannableAddress);
            } else {
                tvAddress.setText("收货地址：" + addressItemBean.region_name + addressItemBean.address);
            }
            tvBottomAddress.setText(addressItemBean.region_name + addressItemBean.address);
        }
        if (requestCode == 1 && resultCode == 1) {
            if (data == null) {
                return;
            }
            tvInvoiceInfo.setText("个人\n" + data.getStringExtra("content"));
        }
    }

    /**
     * Each coupon event is keyed by couponPosition: a known position has its entry replaced, and a
     * new one is appended. All amounts are then summed again. Example: with allMoney 200 and a red
     * packet of 20, coupons of 10 at position 0 and 15 at position 1 show ¥155.00; a later 5 at
     * position 0 gives ¥160.00.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(SureOrderDetailsDiscountEvent sureOrderDetailsDiscountEvent) {
        if (sureOrderDetailsDiscountEvent == null) {
            return;
        }
        discountCouponMoney = 0;
        boolean isExist = false;
        // The first event is added here and marked as found, so the append below does not add it
        // twice.
        if (discountIdList.size() == 0) {
            discountIdList.add(sureOrderDetailsDiscountEvent.cou_money + "_" + sureOrderDetailsDiscountEvent.uc_id + "_" + sureOrderDetailsDiscountEvent.couponPosition);
            isExist = true;
        } else {
            for (int i = 0; i < discountIdList.size(); i++) {
                String[] strings = discountIdList.get(i).split("_");
                //存在的话修改优惠券
                if ((sureOrderDetailsDiscountEvent.couponPosition + "").equals(strings[2])) {
                    discountIdList.set(i, sureOrderDetailsDiscountEvent.cou_money + "_" + sureOrderDetailsDiscountEvent.uc_id + "_" + sureOrderDetailsDiscountEvent.couponPosition);
                    isExist = true;
                }
            }
        }
        if (!isExist) {
            discountIdList.add(sureOrderDetailsDiscountEvent.cou_money + "_" + sureOrderDetailsDiscountEvent.uc_id + "_" + sureOrderDetailsDiscountEvent.couponPosition);
        }
        for (int i = 0; i < discountIdList.size(); i++) {
            String[] strings = discountIdList.get(i).split("_");
            // In each entry, index 0 holds cou_money and index 2 holds couponPosition, as built
            // above.
            discountCouponMoney += Double.parseDouble(strings[0]);
        }
        double purchaseFee = BigDemicalUtil.sub(allMoney, redBaoMoney);
        purchaseFee = BigDemicalUtil.sub(purchaseFee, discountCouponMoney);
        tvPayAccounts.setText("¥" + DoubleUtil.KeepTwoDecimals(purchaseFee));
        // The coupon row only appears once the coupon sum is above zero.
        if (discountCouponMoney > 0) {
            llCou.setVisibility(View.VISIBLE);
            tvCouMoney.setText("-¥" + discountCouponMoney);
        }
    }

    /**
     * Closes on any success event, including the one posted from mHandler after Alipay reports
     * success.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(PaySuccessEventBean paySuccessEventBean) {
        finish();
    }

    /**
     * Resets the adapters' static selected positions, which outlive this activity, and removes the
     * sticky events this screen consumes, so a later order screen does not receive stale ones.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        CommonPopWindow.setEmptyBuilder();
        PayTypeAdapter.mPosition = -1;
        PayRedBaoAdapter.mPosition = -1;
        ModeDistributionAdapter.mPosition = -1;
        InvoiceInfoAdapter.mPosition = 0;
        EventBusUtils.removeStickyEvent(SureOrderDetailsDiscountEvent.class);
        EventBusUtils.removeStickyEvent(PaySuccessEventBean.class);
        EventBusUtils.removeStickyEvent(PayOrderEventBean.class);
        EventBusUtils.unregister(this);
    }

    @Override
    public void useNightMode(boolean isNight) {
    }
}
