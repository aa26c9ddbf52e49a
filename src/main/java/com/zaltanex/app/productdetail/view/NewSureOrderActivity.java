/*
 * Runs the order confirmation screen. It loads an order preview for the cart ids passed in the
 * launching Intent, shows one card per shop with its goods, discount choice and remark, keeps the
 * running totals, and submits the order through the presenter. showUpdateDialog handles each
 * preview: it picks each shop's automatic discount, adds up allMoney, fills in the address, then
 * starts a submit check and getRedbagCoupon. Tapping submit sets isClick and runs the same check,
 * and submitBean then either marks failing goods or calls submitOrderPay, which sends one JSON
 * item per shop. For balance payment, checkPaypover opens a password popup whose result reaches
 * checkPayCodeBean, which reuses the createOrderIdS list built by the last submitOrderPay. The
 * fields orderBean, allMoney, pay_code, region_id and red_id, and the flags isClick and isShowTen,
 * are shared by the callbacks, popups and nested adapters.
 */
package com.zaltanex.app.productdetail.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.lxj.xpopup.XPopup;
import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.customview.password.PassWordLayout;
import com.zaltanex.app.customview.span.MyImageSpan;
import com.zaltanex.app.dialog.AddressDialog;
import com.zaltanex.app.dialog.BalancePayDialog;
import com.zaltanex.app.dialog.ChoosePreferenPopup;
import com.zaltanex.app.dialog.SureConfirmDialog;
import com.zaltanex.app.dialog.SureOrderConfirmDialog;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.eventbus.bean.ShopCartEvent;
import com.zaltanex.app.eventbus.bean.SureOrderDetailsDiscountEvent;
import com.zaltanex.app.eventbus.pay.PayOrderEventBean;
import com.zaltanex.app.eventbus.pay.PaySuccessEventBean;
import com.zaltanex.app.glideUtil.GlideHelper;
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
import com.zaltanex.app.recyclerview.BaseRecyclerAdapter;
import com.zaltanex.app.recyclerview.RecyclerViewHolder;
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
import org.json.JSONException;
import org.json.JSONObject;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 提交订单页面
 */
public class NewSureOrderActivity extends BasePresenterTitleActivity<SureOrderImpl> implements SureaOrderModel.View,
        CommonPopWindow.ViewClickListener {

    /**
     * ButterKnife fills these view fields from the activity layout. Code that touches them relies
     * on the base class having bound the layout before initEventAndData runs.
     */
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_bottom_address)
    TextView tvBottomAddress;
    @BindView(R.id.iv_address_right)
    ImageView ivAddressRight;
    @BindView(R.id.tv_address_flag)
    TextView tvAddressFlag;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_redbao)
    TextView tvRedbao;
    /**
     * tvPayAccounts and tv_pay_accounts_two are always written together through
     * EditTextUtil.setPriceTv. The balance popup copies tvPayAccounts' current text as the amount
     * it shows.
     */
    @BindView(R.id.tv_pay_accounts)
    TextView tvPayAccounts;
    @BindView(R.id.tv_pay_accounts_two)
    TextView tv_pay_accounts_two;
    @BindView(R.id.reg_beg_layout)
    LinearLayout reg_beg_layout;

    @BindView(R.id.coupon_layout)
    LinearLayout coupon_layout;
    @BindView(R.id.money_dw)
    TextView money_dw;
    @BindView(R.id.cou_price)
    TextView cou_price;
    @BindView(R.id.cou_price_two)
    TextView cou_price_two;
    @BindView(R.id.red_money)
    TextView red_money;
    @BindView(R.id.red_money_two)
    TextView red_money_two;
    /**
     * all_money and all_money_two hold the displayed grand total. Both setTextAllPrice and
     * getRedbagCoupon write them, so the value shown is from whichever ran last.
     */
    @BindView(R.id.all_money)
    TextView all_money;
    @BindView(R.id.all_money_two)
    TextView all_money_two;

    @BindView(R.id.layout_sure)
    RelativeLayout layout_sure;
    @BindView(R.id.ll_cou)
    LinearLayout llCou;
    @BindView(R.id.tv_cou_money)
    TextView tvCouMoney;
    LinearLayout llRedbao;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_money_two)
    TextView tv_money_two;
    @BindView(R.id.tv_invoice_info)
    TextView tvInvoiceInfo;
    @BindView(R.id.ll_order_detail)
    LinearLayout llOrderDetail;

    /**
     * The data list of this adapter is the working copy of the order: the per-shop selectType,
     * coupon_id, coupon_money and remark edited on screen are read back from it by submitOrderPay,
     * getRedbagCoupon and the red-packet popup.
     */
    private OrderStoreAdapter orderRecyclerAdapter;

    private String id;
    private PassWordLayout passLayout;
    private AddressDialog addressDialog;
    private BalancePayDialog balancePayDialog;
    /**
     * Sum of every shop's amount before any discount. showUpdateDialog resets it to 0 and rebuilds
     * it, and every total shown on screen is derived from it.
     */
    private double allMoney;
    /**
     * Address id sent with createOrderId and createOrderIdBalance. It is set from the consignee in
     * the preview or from the address picked in onActivityResult.
     */
    private String region_id = "";
    /**
     * Payment id sent with the order. The server's default payment_id sets it first, and a row
     * chosen in the payment popup replaces it.
     */
    private String pay_code = "";
    private String invoice = "0";
    /**
     * Order-level red packet id chosen in the red packet popup. It is sent with both order
     * creation calls and stays empty when nothing was chosen.
     */
    private String red_id = "";

    /**
     * One CreateOrderIdItemBean per shop, rebuilt by submitOrderPay. checkPayCodeBean serializes
     * this same list for balance payment, so submitOrderPay must have run before the password
     * check succeeds.
     */
    private List<CreateOrderIdItemBean> createOrderIdS = new ArrayList<>();
    /**
     * Cart ids string from the launching Intent's "id" extra. It is passed to every preview and
     * submit-check request and forwarded to the address screen.
     */
    private String ids;
    private SureOrderBean orderBean;
    private List<EditText> mEditTexts = new ArrayList<>();
    private SureConfirmDialog confirmDialog;
    /**
     * Set to true in showUpdateDialog when the preview has more than one shop. While true, the
     * payment popup rejects any row whose name contains the balance payment text.
     */
    private boolean noBalancePay = false;
    /**
     * Phone number from the pay-password state response. It is passed to the forgot-password
     * screen.
     */
    private String phone;
    /**
     * Comma-joined wpbgoods_id values of the first shop's cart goods. It is rebuilt from empty on
     * each preview.
     */
    private String wpbgoods_ids = "";
    private String shippingId = "";
    /**
     * Amount of the order-level red packet picked in the popup. The discount event handler
     * subtracts it from allMoney.
     */
    private double redBaoMoney = 0.00;
    /**
     * Sum of the first field of every discountIdList entry, recomputed on each discount event.
     */
    private double discountCouponMoney = 0.00;
    private SureOrderConfirmDialog sureOrderDialog;
    /**
     * Starts as the Intent's "address_id" extra. Once a preview has a consignee it follows
     * region_id, and it goes with every preview and submit-check request.
     */
    private String address_id = "";
    private String userName = "";
    private String address_value = "";

    /**
     * One collapse flag shared by every shop card. While true, a shop with more than ten goods
     * lists only ten, and tapping any card's toggle flips it for all shops.
     */
    private boolean isShowTen = true;
    //多个优惠券时需要的参数集合
    private List<String> discountIdList = new ArrayList<>();
    /**
     * Id of the first shop in the latest preview. It is passed to OrderPayActivity after a
     * successful order creation.
     */
    private String shop_id;
    private SpannableString spannableAddress;
    /**
     * Invoice popup built once in setNoAddressDialog and shown from the invoice row.
     */
    private InvoiceInfoBottomPopWindow invoiceInfoBottomPopWindow;

    /**
     * setAdapter runs before the preview request because showUpdateDialog clears and fills
     * orderRecyclerAdapter. The dialogs are built next, and showUpdateDialog checks addressDialog
     * for null before showing it.
     */
    @Override
    protected void initEventAndData() {
        setTitle(getString(R.string.submit_order));

        // getStringExtra returns null for an absent extra. Such nulls are passed on to the
        // presenter as they are.
        ids = getIntent().getStringExtra("id");
        address_id = getIntent().getStringExtra("address_id");
        userName = getIntent().getStringExtra("userName");
        address_value = getIntent().getStringExtra("address_value");
        Log.e("wpb", "订单确认ids=" + ids);

        setAdapter();

        mPresenter.getOrderDetail(mContext, ids, address_id, GlobalConstantUrl.rd3_key);

        setNoAddressDialog();

        // Because the subscribers are sticky, registering at once delivers any leftover pay or
        // discount event still held by EventBus. onDestroy removes those events so a later
        // instance is not finished on arrival.
        EventBusUtils.register(this);

    }

    /**
     * The adapter starts empty, and showUpdateDialog fills it with one GoodsListBean per shop.
     */
    private void setAdapter() {
        orderRecyclerAdapter = new OrderStoreAdapter(mContext, new ArrayList<SureOrderBean.DataBean.GoodsListBean>());
        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        xrvContent.setAdapter(orderRecyclerAdapter);
    }

    /**
     * 设置没有收货地址时弹出框
     */
    private void setNoAddressDialog() {
        // These dialogs are built once and shown later from the callbacks. The address dialog's OK
        // opens the address list with request code 0, whose result onActivityResult reads.
        balancePayDialog = new BalancePayDialog(this);
        balancePayDialog.setCancel();
        addressDialog = new AddressDialog(this);
        addressDialog.setContent("请添加收货地址");
        addressDialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addressDialog.dismiss();
                Intent intent = new Intent();
                intent.putExtra("fromOrderDetail", true);
                intent.setClass(NewSureOrderActivity.this, ReceiverAddressActivity.class);
                startActivityForResult(intent, 0);
            }
        });

        confirmDialog = new SureConfirmDialog(this, "确定提交订单吗?");
        confirmDialog.setCancel();


        // The invoice popup gets this activity and is anchored to llOrderDetail when it is shown.
        invoiceInfoBottomPopWindow = new InvoiceInfoBottomPopWindow(this);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new SureOrderImpl();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_new_sure_order;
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

    /**
     * CommonPopWindow hands each inflated popup view here, keyed by its layout id. Every builder
     * in this class passes this activity as its listener, so each case wires up the controls of
     * one popup.
     */
    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int layoutResId) {
        switch (layoutResId) {
            case R.layout.layout_invoice_info:
                // These views belong to the popup layout, and this local tvInvoiceInfo hides the
                // activity field of the same name inside this case.
                TextView tvInvoiceInfo = view.findViewById(R.id.tv_invoice_info);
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
                EditText etIdentNumber = view.findViewById(R.id.et_identification_number);

                // Choosing no invoice hides the content section, and choosing goods detail shows
                // it again.
                rgInvoiceContent.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                        switch (checkId) {
                            case R.id.rb_no_invoice:
                                llInvoiceContent.setVisibility(View.GONE);
                                break;
                            case R.id.rb_goods_detail:
                                llInvoiceContent.setVisibility(View.VISIBLE);
                                break;
                        }
                    }
                });

                // A personal title hides the company name and tax id fields, and a unit title
                // shows them.
                rgInvoiceTitle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                        switch (checkId) {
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
            // Balance payment popup. The amount it shows is copied from tvPayAccounts when the
            // popup opens, so it matches the last total written there.
            case R.layout.pop_selector_balancepay_bottom:
                TextView tvForgetPsw = view.findViewById(R.id.tv_forget_password);
                ImageView ivClose1 = view.findViewById(R.id.iv_close);
                TextView tv_minus_money = view.findViewById(R.id.tv_money);
                // Kept in a field so that checkPayCodeBean can clear the entered digits after a
                // rejected password.
                passLayout = view.findViewById(R.id.passLayout);
                tv_minus_money.setText(EditTextUtil.getTextViewContent(tvPayAccounts));

                ivClose1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CommonPopWindow.dismiss();
                    }
                });

                tvForgetPsw.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra("userPhone", phone);
                        IntentManager.jumpToForgetPaypasswordActivity(NewSureOrderActivity.this, intent);
                    }
                });

                //密码输入完成调用
                passLayout.setPwdChangeListener(new PassWordLayout.pwdChangeListener() {

                    @Override
                    public void onNull() {

                    }

                    // Each finished entry draws new random bytes and encrypts the password with
                    // them through AesUtils, then sends both to checkPayCode. If any step throws,
                    // nothing is sent and the popup stays open.
                    @Override
                    public void onFinished(String pass) {
                        try {
                            //AES加密密码，随机串一并提交校验
                            byte[] randomTxt = AesUtils.setSecureRandom();
                            String randomTxts = new String(randomTxt, "UTF-8");
                            mPresenter.checkPayCode(NewSureOrderActivity.this, AesUtils.encrypt(pass, randomTxt), randomTxts, GlobalConstantUrl.rd3_key);
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onChange(String pass) {

                    }
                });
                break;
            // Payment method popup. onViewClicked opens it only after checking that orderBean and
            // its payment list are non-null, because the adapter reads orderBean.data.payment.
            case R.layout.pop_selector_common_type_bottom:
                ImageView iv_close = (ImageView) view.findViewById(R.id.iv_close);
                TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
                ListView ll_content = (ListView) view.findViewById(R.id.ll_content);
                tv_name.setText("支付方式");
                PayTypeAdapter adapter = new PayTypeAdapter(NewSureOrderActivity.this, orderBean.data.payment);
                ll_content.setAdapter(adapter);
                iv_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CommonPopWindow.dismiss();
                    }
                });
                // Marks the row matching the current pay_code so that the existing choice shows as
                // selected.
                adapter.setPayCode(pay_code);
                ll_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        PaymentBean bean = (PaymentBean) parent.getItemAtPosition(position);
                        // With more than one shop, picking a balance row only shows a toast. The
                        // popup stays open and pay_code keeps its old value.
                        if (noBalancePay) {
                            //不能使用余额支付的时候
                            if (bean.pay_name != null && bean.pay_name.contains("余额支付")) {
                                ToastUtil.showShortToast("不能使用余额支付");
                                return;
                            }
                        }

                        // An accepted row is marked, the popup closes, and its pay_id becomes the
                        // pay_code sent when the order is created.
                        adapter.setPosition(position);
                        CommonPopWindow.dismiss();
                        tvPayType.setText("" + bean.pay_name);
                        pay_code = bean.pay_id;
                    }
                });
                break;
            // Order-level red packet popup fed by orderBean.data.redbag. It is separate from the
            // per-shop red packets chosen on each card.
            case R.layout.pop_selector_redbao_bottom:

                ListView ll_content2 = (ListView) view.findViewById(R.id.ll_content);
                ImageView iv_close2 = (ImageView) view.findViewById(R.id.iv_close);
                PayRedBaoAdapter redAdapter = new PayRedBaoAdapter(NewSureOrderActivity.this, orderBean.data.redbag);
                ll_content2.setAdapter(redAdapter);
                iv_close2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonPopWindow.dismiss();
                    }
                });
                ll_content2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The total is recomputed as allMoney minus the red packet minus every
                        // shop's coupon_money. Example: allMoney 100, red_money "5" and shop
                        // amounts "10.00" and "0.00" give 100 − 5 − 10 = 85. Every shop's
                        // coupon_money must parse as a number here.
                        RedbagBean bean = (RedbagBean) parent.getItemAtPosition(position);
                        redAdapter.setPosition(position);
                        CommonPopWindow.dismiss();
                        //红包的id
                        red_id = bean.user_red_id;
                        //选中的红包的值
                        tvRedbao.setText("¥ " + bean.red_money);
                        redBaoMoney = Double.parseDouble(bean.red_money);
                        //减去红包的值
                        double shopDiscount = 0.0;
                        for (int i = 0; i < orderRecyclerAdapter.getAllData().size(); i++) {
                            shopDiscount += Double.parseDouble(orderRecyclerAdapter.getAllData().get(i).coupon_money);
                        }
                        double minusReg = BigDemicalUtil.sub(BigDemicalUtil.sub(allMoney, Double.parseDouble(bean.red_money)), shopDiscount);
                        setTextAllPrice("" + minusReg);

                    }
                });

                break;
        }

    }

    /**
     * Writes one price into the bottom bar, the pay amount and the grand total, and shows the
     * currency unit view that sits beside them.
     */
    private void setTextAllPrice(String allPrice) {
        EditTextUtil.setPriceTv(tv_money, tv_money_two, allPrice);
        EditTextUtil.setPriceTv(tvPayAccounts, tv_pay_accounts_two, allPrice);
        EditTextUtil.setPriceTv(all_money, all_money_two, allPrice);
        money_dw.setVisibility(View.VISIBLE);
    }

    /**
     * One handler for all five bound clicks. The Intent built at the top is used only by the
     * address case.
     */
    @OnClick({R.id.ll_address, R.id.tv_submit_pay_type, R.id.tv_pay_type, R.id.tv_redbao, R.id.tv_invoice_info})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_invoice_info:
                if (invoiceInfoBottomPopWindow != null) {
                    invoiceInfoBottomPopWindow.showPopupWindow(llOrderDetail);
                }
                break;
            // Opens the address list with request code 0 so that the chosen address returns to
            // onActivityResult.
            case R.id.ll_address:
                intent.putExtra("fromOrderDetail", true);
                intent.setClass(NewSureOrderActivity.this, ReceiverAddressActivity.class);
                startActivityForResult(intent, 0);
                break;
            // isClick tells submitBean that this check came from the user. The check that
            // showUpdateDialog runs after each load leaves it false, so that check only marks
            // problem goods and creates no order.
            case R.id.tv_submit_pay_type:
                isClick = true;
                mPresenter.check_submit_order_v1(mContext, ids, address_id, GlobalConstantUrl.rd3_key);
                break;
            case R.id.tv_pay_type:
                // getChildView reads orderBean.data.payment, so this popup opens only after a
                // successful preview with a payment list.
                if (orderBean == null) {
                    return;
                }
                if (orderBean.data.payment == null) {
                    return;
                }
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_selector_common_type_bottom)
                        .setAnimationStyle(R.style.PickerAnim)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                        .setViewOnClickListener(this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(this)
                        .showAsBottom(llOrderDetail);
                break;
            case R.id.tv_redbao:
                // The red packet popup needs only a loaded orderBean, and its adapter receives
                // orderBean.data.redbag as given.
                if (orderBean == null) {
                    return;
                }
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_selector_redbao_bottom)
                        .setAnimationStyle(R.style.PickerAnim)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                        .setViewOnClickListener(this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(this)
                        .showAsBottom(llOrderDetail);
                break;

        }
    }


    /**
     * Handles each preview response, including the reload after an address change. On success it
     * sets the default payment, rebuilds the shop list and totals, and fills in the address. Code
     * 411 sends the user to the address screen and closes this one, and code 408 opens the confirm
     * dialog in its closing mode. Any other code shows a toast. Paths that do not return early end
     * with a submit check and a recompute of the discounts.
     */
    @Override
    public void showUpdateDialog(SureOrderBean orderBean) {
        if (orderBean == null) {
            return;
        }
        if (orderBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (orderBean.data == null) {
                return;
            }
            // "13", "9" and "12" set the WeChat, Alipay and balance labels. Any other id still
            // becomes pay_code but leaves the label unchanged.
            pay_code = orderBean.data.payment_id;
            if ("13".equals(pay_code)) {
                tvPayType.setText("微信支付");
            } else if ("9".equals(pay_code)) {
                tvPayType.setText("支付宝支付");
            } else if ("12".equals(pay_code)) {
                tvPayType.setText("余额支付");
            }


            // Clearing first keeps a reload after an address change from appending a second copy
            // of each shop.
            if (orderRecyclerAdapter != null) {
                orderRecyclerAdapter.deleteAllData();
            }
            // allMoney and wpbgoods_ids are reset because both are built up by appending in the
            // loops below.
            allMoney = 0;
            wpbgoods_ids = "";
            //解析每个店铺的自动优惠
            for (int i = 0; i < orderBean.data.goods_list.size(); i++) {
                if (orderBean.data.goods_list.size() > 0) {
                    if (i == 0) {
                        // Only the first shop's id is kept. OrderPayActivity receives it later.
                        shop_id = orderBean.data.goods_list.get(0).shop.shop_id;
                    }
                }

                // The shop's auto_discount is turned into JSON text and parsed into a
                // GoodsListBean so that its type, id and amount can be read. If parsing fails,
                // auto_discount_new stays null and that shop gets no preselected discount.
                if (!TextUtils.isEmpty(orderBean.data.goods_list.get(i).auto_discount.toString()))

                {

                    Gson gson = new Gson();
                    Log.e("wpb", orderBean.data.goods_list.get(i).auto_discount.toString());

                    Log.e("wpb", gson.toJson(orderBean.data.goods_list.get(i).auto_discount.toString()));

                    try {
                        JSONObject object = new JSONObject(orderBean.data.goods_list.get(i).auto_discount.toString());
                        Log.e("wpb", object + "");
                        SureOrderBean.DataBean.GoodsListBean autoDiscount = new Gson().fromJson(object.toString(), SureOrderBean.DataBean.GoodsListBean.class);
                        orderBean.data.goods_list.get(i).auto_discount_new = autoDiscount;
                    } catch (JSONException e) {

                        e.printStackTrace();
                    }

                }
            }

            //根据自动优惠设置默认选中的优惠券或红包
            for (int i = 0; i < orderBean.data.goods_list.size(); i++) {
                // Type "coupon" sets selectType 0 and takes the uc_id of the coupon whose cou_id
                // matches. Type "reg" sets selectType 1 and takes the user_red_id of the red
                // packet whose red_id matches. Example: with auto id "7" and a coupon with cou_id
                // "7" and uc_id "70", coupon_id becomes "70".
                if (orderBean.data.goods_list.get(i).auto_discount_new != null) {


                    if ("coupon".equals(orderBean.data.goods_list.get(i).auto_discount_new.type)) {
                        orderBean.data.goods_list.get(i).selectType = 0;
                        for (int j = 0; j < orderBean.data.goods_list.get(i).coupons.size(); j++) {
                            if (orderBean.data.goods_list.get(i).auto_discount_new.id.equals(orderBean.data.goods_list.get(i).coupons.get(j).cou_id)) {
                                orderBean.data.goods_list.get(i).coupon_id = orderBean.data.goods_list.get(i).coupons.get(j).uc_id;
                                break;
                            }
                        }
                    }
                    if ("reg".equals(orderBean.data.goods_list.get(i).auto_discount_new.type)) {
                        orderBean.data.goods_list.get(i).selectType = 1;
                        for (int j = 0; j < orderBean.data.goods_list.get(i).redbag.size(); j++) {
                            if (orderBean.data.goods_list.get(i).auto_discount_new.id.equals(orderBean.data.goods_list.get(i).redbag.get(j).red_id)) {
                                orderBean.data.goods_list.get(i).coupon_id = orderBean.data.goods_list.get(i).redbag.get(j).user_red_id;
                                break;
                            }
                        }
                    }
                    // The amount is stored as text because the card, getRedbagCoupon and the red
                    // packet popup all parse coupon_money from a string. selectId equal to the
                    // automatic id is what makes the card show its best-choice mark.
                    orderBean.data.goods_list.get(i).coupon_money = "" + orderBean.data.goods_list.get(i).auto_discount_new.amount;
                    orderBean.data.goods_list.get(i).selectId = orderBean.data.goods_list.get(i).auto_discount_new.id;
                }

            }

            orderRecyclerAdapter.addAllData(orderBean.data.goods_list);

            if (orderBean.data.goods_list == null) {
                return;
            }
            // Adds up the undiscounted shop amounts. Example: shops of 30.5 and 20 give an
            // allMoney of 50.5.
            for (int i = 0; i < orderBean.data.goods_list.size(); i++) {
                allMoney = allMoney + orderBean.data.goods_list.get(i).amount;
            }

            //多个店铺时不能使用余额支付
            if (orderBean.data.goods_list.size() > 1) {
                noBalancePay = true;
            }

            //商品id
            if (orderBean.data.goods_list.size() > 0) {
                List<OrdergoodsBean> cart_goods = orderBean.data.goods_list.get(0).cart_goods;
                if (cart_goods != null) {
                    for (int i = 0; i < cart_goods.size(); i++) {
                        wpbgoods_ids = wpbgoods_ids + cart_goods.get(i).wpbgoods_id + ",";
                    }
                }
                if (wpbgoods_ids.length() > 0) {
                    wpbgoods_ids = wpbgoods_ids.substring(0, wpbgoods_ids.length() - 1);
                }
            }

            //设置全部的数据
            setTextAllPrice("" + DoubleUtil.KeepTwoDecimals(allMoney));
            // The bean is stored only here, so an early return above leaves the popups working on
            // the previous preview, or with no preview if none has been stored yet.
            this.orderBean = orderBean;
            // A missing consignee or a blank address_id shows the add-address dialog and returns.
            // That skips the submit check and the discount recompute at the end of this method.
            if (orderBean.data.member_onsignee != null) {
                if (orderBean.data.member_onsignee.address_id == null || "".equals(orderBean.data.member_onsignee.address_id)) {
                    if (addressDialog != null) {
                        addressDialog.show();
                    }
                    return;
                }

                if (orderBean.data.member_onsignee.detault == 1) {
                    tvAddressFlag.setVisibility(View.VISIBLE);
                }
                tvName.setText(orderBean.data.member_onsignee.consignee + "  " + orderBean.data.member_onsignee.mobile);
                // region_id and address_id both take the consignee's id, so later previews and
                // order creation use the same address.
                region_id = orderBean.data.member_onsignee.address_id;
                address_id = region_id;
                System.out.println("余额支付的数据请求到------region_id=" + region_id);
                tvAddress.setText(orderBean.data.member_onsignee.province_name + orderBean.data.member_onsignee.city_name + orderBean.data.member_onsignee.district_name + orderBean.data.member_onsignee.address);
                tvBottomAddress.setText(orderBean.data.member_onsignee.province_name + orderBean.data.member_onsignee.city_name + orderBean.data.member_onsignee.district_name + orderBean.data.member_onsignee.address);
            } else {
                if (addressDialog != null) {
                    addressDialog.show();
                }
            }


        } else if (orderBean.code == 411) {
            ToastUtil.showShortToast("" + orderBean.msg);
            Intent intent = new Intent();
            intent.putExtra("fromOrderDetail", true);
            //是否是未设置地址
            intent.putExtra("unsetAddress", true);
            intent.putExtra("good_ids", ids);
            IntentManager.jumpToReceiverAddressActivity(NewSureOrderActivity.this, intent);
            finish();

        } else if (orderBean.code == 408) {
            // Mode 0 makes both buttons of the confirm dialog close this screen.
            setSureOrderConfirm(0);
        } else {
            ToastUtil.showShortToast("" + orderBean.msg);
        }

        // Runs after every path that did not return early. isClick is normally false at this
        // point, so submitBean only copies per-goods error messages onto the list.
        mPresenter.check_submit_order_v1(mContext, ids, address_id, GlobalConstantUrl.rd3_key);


        getRedbagCoupon();//刷新金额


    }

    /**
     * The dialog is created once and reused, but its button listeners are replaced on each call.
     * With is_cancel 0 both buttons finish the activity, the OK button after opening the address
     * screen. Any other value only dismisses the dialog. Back presses and touches outside cannot
     * close it.
     */
    private void setSureOrderConfirm(int is_cancel) {
        if (sureOrderDialog == null) {
            sureOrderDialog = new SureOrderConfirmDialog(this);
        }
        sureOrderDialog.setCanel(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (is_cancel == 0) {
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
                //是否是未设置地址
                intent.putExtra("unsetAddress", true);
                intent.putExtra("good_ids", ids);
                IntentManager.jumpToReceiverAddressActivity(NewSureOrderActivity.this, intent);
                if (is_cancel == 0) {
                    finish();
                }

            }
        });
        sureOrderDialog.setCancelable(false);
        sureOrderDialog.setCanceledOnTouchOutside(false);
        sureOrderDialog.show();
    }

    @Override
    public void showError(String errorMsg) {

    }


    /**
     * A success code leads to a query of the pay-password state, which is answered in
     * checkPaypover.
     */
    @Override
    public void checkVerifyPay(CommSuccessBean informationBean) {

        if (informationBean == null) {
            return;
        }
        if (informationBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            mPresenter.checkPaypover(GlobalConstantUrl.rd3_key);
        }
    }

    // 提交订单时请求的接口
    private void submitOrderPay() {
        // Builds one item per shop from the adapter's current data: cart rec_ids, first shipping
        // id, remark, and coupon_id placed as couponid when selectType is 0 and as red_id
        // otherwise. Example: a shop with selectType 1 and coupon_id "55" sends red_id "55" and no
        // couponid.
        createOrderIdS.clear();
        for (int i = 0; i < orderRecyclerAdapter.getAllData().size(); i++) {
            CreateOrderIdItemBean bean = new CreateOrderIdItemBean();
            List<String> rec_id = new ArrayList<>();
            for (int j = 0; j < orderRecyclerAdapter.getAllData().get(i).cart_goods.size(); j++) {
                rec_id.add(orderRecyclerAdapter.getAllData().get(i).cart_goods.get(j).rec_id);
            }

            bean.cart_id.addAll(rec_id);
            // Only the first shipping option is used. A shop with no shipping options sends no
            // shippid.
            if (orderRecyclerAdapter.getAllData().get(i).shipping.size() > 0) {
                bean.shippid = orderRecyclerAdapter.getAllData().get(i).shipping.get(0).shipping_id;
            }
            bean.remark = orderRecyclerAdapter.getAllData().get(i).remark;
            if (orderRecyclerAdapter.getAllData().get(i).selectType == 0) {
                bean.couponid = orderRecyclerAdapter.getAllData().get(i).coupon_id;
            } else {
                bean.red_id = orderRecyclerAdapter.getAllData().get(i).coupon_id;
            }

            createOrderIdS.add(bean);
        }
        JsonArray jsonArray = JsonUtil.getList(createOrderIdS);
        System.out.println("JSONArray的数据-------" + jsonArray.toString());
        // Sends the serialized shops together with the address, payment code, an invoice value of
        // "0" and the order-level red packet id.
        mPresenter.createOrderId(this, region_id, jsonArray.toString(), pay_code, "0", red_id, GlobalConstantUrl.rd3_key);

    }

    /**
     * poper_state 1 opens the password popup at two thirds of the window height and remembers the
     * phone for the forgot-password link. State 2 opens the set-password screen with a
     * PersonInfoBean carrying that state and the phone. Any other state, or a failing code, does
     * nothing.
     */
    @Override
    public void checkPaypover(CheckPaypoverBean bean) {
        if (bean == null) {
            return;
        }

        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (bean.data == null) {
                return;
            }

            if (bean.data.poper_state == 1) {
                //跳转输入支付密码
                try {
                    phone = bean.data.phone;
                    CommonPopWindow.newBuilder()
                            .setView(R.layout.pop_selector_balancepay_bottom)
                            .setAnimationStyle(R.style.PickerAnim)
                            .setBackgroundDrawable(new BitmapDrawable())
                            .setSize(WindowManager.LayoutParams.MATCH_PARENT, DisplayUtil.getWindowHight(this) / 3 * 2)
                            .setViewOnClickListener(this)
                            .setBackgroundDarkEnable(true)
                            .setBackgroundAlpha(0.7f)
                            .build(this)
                            .showAsBottom(llOrderDetail);
                } catch (Exception e) {
                }

            } else if (bean.data.poper_state == 2) {
                //跳转设置支付密码
                PersonInfoBean.DataBean personInfoBean = new PersonInfoBean.DataBean();
                personInfoBean.poper_state = 2;
                personInfoBean.mobile_phone = bean.data.phone;
                Intent intent = new Intent();
                intent.putExtra("bean", personInfoBean);
                IntentManager.jumpToSetPayPasswordActivity(this, intent);
            }

        }

    }


    /**
     * Status "y" creates the balance order from the list that submitOrderPay built and closes the
     * popup. A rejected password, or a failing response code, shows the server message and clears
     * the entered digits so the user can type again.
     */
    @Override
    public void checkPayCodeBean(CheckPayCodeBean bean) {
        System.out.println("余额支付验证第二步---" + bean);
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (bean.data == null) {
                return;
            }
            if ("y".equals(bean.data.status)) {
                //请求接口
                JsonArray jsonArray = JsonUtil.getList(createOrderIdS);
                //余额支付
                mPresenter.createOrderIdBalance(this, region_id, jsonArray.toString(), pay_code, "0", red_id, GlobalConstantUrl.rd3_key);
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
    public void getWXOrAlipayFail() {
        // Posted as a sticky event so that a cart screen registering later still receives the
        // refresh.
        EventBusUtils.postSticky(new ShopCartEvent());//更新购物车数据
    }

    /**
     * Set only by the submit button and cleared whenever a check result arrives, so a single tap
     * leads to at most one submitOrderPay.
     */
    private boolean isClick = false;

    /**
     * On success the cart refresh is posted before the data checks, so it goes out even when no
     * order id comes back. With an order id, OrderPayActivity opens with the order id and the
     * first shop's id, and this screen closes.
     */
    @Override
    public void createOrderIdWX(CreateOrderWXBean bean) {

        if (bean == null) {
            return;
        }
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            EventBusUtils.postSticky(new ShopCartEvent());//更新购物车数据
            if (bean.data == null) {
                return;
            }
            if (TextUtils.isEmpty(bean.data.order_id)) {
                return;
            }

            Bundle bundle = new Bundle();
            bundle.putString("order_id", bean.data.order_id);
            bundle.putString("shop_id", shop_id);
            gotoActivity(OrderPayActivity.class, bundle);

            finish();

        }
    }

    //提交的回调方法
    @Override
    public void submitBean(CheckSubmitBean checkSubmitBean) {
        // Non-empty data lists the failing goods. Each message is copied onto the cart item with
        // the same rec_id, and the first message is toasted. isClick is cleared in this
        // branch.
        if (checkSubmitBean.data.size() > 0) {
            for (int i = 0; i < checkSubmitBean.data.size(); i++) {
                for (int j = 0; j < orderRecyclerAdapter.getAllData().size(); j++) {
                    for (int k = 0; k < orderRecyclerAdapter.getAllData().get(j).cart_goods.size(); k++) {
                        // A failure whose rec_id matches no cart item is ignored. Matching items
                        // keep their msg until a later check overwrites it, and OrderGoodsAdapter
                        // shows the message under the goods row.
                        if (checkSubmitBean.data.get(i).rec_id.equals(orderRecyclerAdapter.getAllData().get(j).cart_goods.get(k).rec_id)) {
                            orderRecyclerAdapter.getAllData().get(j).cart_goods.get(k).msg = checkSubmitBean.data.get(i).msg;
                        }
                    }
                }
            }
            orderRecyclerAdapter.notifyDataSetChanged();
            showToast(checkSubmitBean.data.get(0).msg);
            isClick = false;
        } else {
            //校验通过
            if (isClick) {
                // isClick is cleared after submitting so that the automatic check after a reload
                // does not create a second order.
                submitOrderPay();
                isClick = false;
            }
        }
    }

    /**
     * Opens the order details screen only when the id is non-null and non-empty.
     */
    private void setInOrderDetail(String orderId) {
        if (orderId != null && !"".equals(orderId)) {
            Intent intent = new Intent();
            intent.putExtra("id", orderId);
            IntentManager.jumpToOrderDetailsActivity(this, intent);
        }
    }

    /**
     * Either outcome of a PayOrderEventBean closes this screen. Being sticky, the event also
     * reaches an instance that registers after it was posted, until onDestroy removes it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(PayOrderEventBean event) {
        if (event == null) {
            return;
        }
        if (event.isPaySuccess) {
            finish();
        } else {
            finish();
        }
    }

    /**
     * On success the cart refresh is posted, app_pay_data is handed to the Alipay SDK on a new
     * thread, and the SDK result is delivered to mHandler. order_main 2 opens the order details
     * and closes this screen. Any other value opens the all-orders list with set_location 1 and
     * closes. Neither choice waits for the payment thread.
     */
    @Override
    public void createOrderIdAlipay(CreateOrderAlipayBean alipayBean) {

        if (alipayBean == null) {
            return;
        }
        if (alipayBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            EventBusUtils.postSticky(new ShopCartEvent());//更新购物车数据
            if (alipayBean.data == null) {
                return;
            }
            final String orderInfo = alipayBean.data.app_pay_data;

            if (alipayBean.data.order_main == 2) {
                setInOrderDetail(alipayBean.data.order_id);
            }

            Runnable payRunnable = new Runnable() {

                @Override
                public void run() {
                    PayTask alipay = new PayTask(NewSureOrderActivity.this);
                    // payV2 blocks until the payment flow returns, which is why it runs on this
                    // worker thread. Its result map is passed to the main thread as a Message.
                    Map<String, String> result = alipay.payV2(orderInfo, true);
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };
            // 在子线程中调起支付
            Thread payThread = new Thread(payRunnable);
            payThread.start();
            if (alipayBean.data.order_main == 2) {
                finish();
            } else {
                setToAllOrder();
            }
        }
    }

    /**
     * Opens the all-orders list at set_location 1 and closes this screen.
     */
    private void setToAllOrder() {
        Intent intent = new Intent();
        intent.putExtra("set_location", 1);
        IntentManager.jumpToAllOrderActivity(NewSureOrderActivity.this, intent);
        finish();
    }

    /**
     * On success it refreshes the cart, confirms with a toast, opens the all-orders list and
     * closes this screen. Otherwise it shows the server message and stays open.
     */
    @Override
    public void createOrderIdBalance(CreateOrderIdBalanceBean bean) {
        if (bean == null) {
            return;
        }
        System.out.println("余额支付返回的数据-----" + bean.toString());
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            EventBusUtils.postSticky(new ShopCartEvent());//更新购物车数据
            ToastUtil.showShortToast("支付成功");
            IntentManager.jumpToAllOrderActivity(this, new Intent());
            finish();
        } else {
            ToastUtil.showShortToast("" + bean.msg);
        }
    }

    /**
     * Tags the message that the Alipay thread sends to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Built while the activity is being constructed on the main thread, so handleMessage runs
     * there and can show toasts and finish. A successful status also posts a sticky
     * PaySuccessEventBean so that other subscribers receive it. Any other status only shows a
     * failure toast.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.showShortToast("支付成功");
                        EventBusUtils.postSticky(new PaySuccessEventBean());
                        finish();
                    } else {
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
    protected void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 0 comes from the address list, and only result code 0 with a serializable
        // "address" extra is used here. The new address id goes into region_id and triggers a new
        // preview, whose showUpdateDialog then rewrites these header views from the server's
        // consignee.
        if (requestCode == 0 && resultCode == 0) {
            if (data == null) {
                return;
            }

            AddressItemBean bean = (AddressItemBean) data.getSerializableExtra("address");
            if (bean == null) {
                return;
            }

            region_id = bean.address_id;
            if (mPresenter != null) {
                mPresenter.getOrderDetail(mContext, ids, region_id, GlobalConstantUrl.rd3_key);
            }


            tvName.setText(bean.consignee + " " + bean.mobile);
            if (bean.default_address_id == 1) {
                tvAddressFlag.setVisibility(View.VISIBLE);
                // Only a default address shows the default flag. The plain address text is wrapped
                // in a SpannableString for that case.
                spannableAddress = new SpannableString(bean.region_name + bean.address);
                tvAddress.setText(spannableAddress);
            } else {
                tvAddressFlag.setVisibility(View.GONE);
                tvAddress.setText(bean.region_name + bean.address);
            }
            tvBottomAddress.setText(bean.region_name + bean.address);

        }

        // Request code 1 with result code 1 fills the invoice row with a personal label followed
        // by the returned "content" text.
        if (requestCode == 1 && resultCode == 1) {
            if (data == null) {
                return;
            }
            tvInvoiceInfo.setText("个人\n" + data.getStringExtra("content"));
        }

    }

    /**
     * discountIdList entries have the form money_ucid_position. An event replaces the entry with
     * the same couponPosition, or is added when none matches. Example: from ["10_a_0"], an event
     * of 5, b, 1 gives ["10_a_0", "5_b_1"] and a sum of 15, and with allMoney 100 and redBaoMoney
     * 0 the total becomes 85. The coupon row appears once the sum is positive.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(SureOrderDetailsDiscountEvent event) {
        if (event == null) {
            return;
        }
        discountCouponMoney = 0.00;
        if (discountIdList.size() != 0) {
            boolean isContainsPostionDis = false;
            for (int i = 0; i < discountIdList.size(); i++) {
                String[] disCountPrie = discountIdList.get(i).split("_");
                if (("" + event.couponPosition).equals(disCountPrie[2])) {
                    discountIdList.set(i, event.cou_money + "_" + event.uc_id + "_" + event.couponPosition);
                    isContainsPostionDis = true;
                }
            }
            //没有替换到的，追加上
            if (!isContainsPostionDis) {
                discountIdList.add(event.cou_money + "_" + event.uc_id + "_" + event.couponPosition);
            }
        } else {
            discountIdList.add(event.cou_money + "_" + event.uc_id + "_" + event.couponPosition);
        }
        for (int i = 0; i < discountIdList.size(); i++) {
            String[] disCountPrie = discountIdList.get(i).split("_");
            discountCouponMoney = discountCouponMoney + Double.parseDouble(disCountPrie[0]);
        }
        setTextAllPrice("" + BigDemicalUtil.sub(BigDemicalUtil.sub(allMoney, redBaoMoney), discountCouponMoney));
        if (discountCouponMoney > 0) {
            llCou.setVisibility(View.VISIBLE);
            tvCouMoney.setText("-¥" + discountCouponMoney);
        }
    }


    /**
     * Any payment success closes this screen, including one left sticky from an earlier payment
     * until onDestroy removes it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(PaySuccessEventBean event) {

        finish();

    }


    /**
     * The adapters' mPosition fields are static, so they are reset here to keep the next order
     * screen from starting with this screen's selection. The sticky events are removed so that a
     * later instance is not finished as soon as it registers.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        CommonPopWindow.setEmptyBuilder();
        PayTypeAdapter.mPosition = -1;
        PayRedBaoAdapter.mPosition = -1;
        ModeDistributionAdapter.mPosition = -1;//方式配送的
        InvoiceInfoAdapter.mPosition = 0;
        //销毁在sticky中的事件
        EventBusUtils.removeStickyEvent(SureOrderDetailsDiscountEvent.class);
        EventBusUtils.removeStickyEvent(PaySuccessEventBean.class);
        EventBusUtils.removeStickyEvent(PayOrderEventBean.class);
        EventBusUtils.unregister(this);
    }

    /**
     * One card per shop. It is an inner class so that it can read isShowTen and call
     * getRedbagCoupon, and it edits its items in place, which submitOrderPay later reads.
     */
    public class OrderStoreAdapter extends BaseRecyclerAdapter<SureOrderBean.DataBean.GoodsListBean> {


        public OrderStoreAdapter(Context mContext, List<SureOrderBean.DataBean.GoodsListBean> mData) {
            super(mContext, mData);
        }

        @Override
        public void bindData(RecyclerViewHolder holder, final int position, final SureOrderBean.DataBean.GoodsListBean item) {
            holder.setText(R.id.tv_title, item.shop.shop_name);
            final EditText editText = holder.getEditText(R.id.remark_edit);
            RecyclerView goods_list = (RecyclerView) holder.getView(R.id.goods_list);

            // A new goods adapter is made on each bind, fed by this shop's cart_goods.
            final OrderGoodsAdapter orderGoodsAdapter = new OrderGoodsAdapter(mContext, item.cart_goods, 0, position);
            goods_list.setLayoutManager(new LinearLayoutManager(mContext));

            TextView shop_price_two = holder.getTextView(R.id.shop_price_two);
            //当前选中的是自动优惠时显示最优标记
            if (item.auto_discount_new == null) {
                holder.setVisible(R.id.is_zuiyou, View.GONE);
            } else {
                // The best-choice mark shows only while selectId equals the automatic discount id,
                // so it disappears once the user picks a different discount.
                holder.setVisible(R.id.is_zuiyou, item.selectId.equals(item.auto_discount_new.id) ? View.VISIBLE : View.GONE);
            }

            // Only an empty value or exactly "0.00" counts as no discount. Example: "0.00" shows
            // the no-discount text, while "5.00" shows the red amount in bold.
            if (TextUtils.isEmpty(item.coupon_money) || "0.00".equals(item.coupon_money)) {
                //未选中优惠
                holder.setVisible(R.id.fuhao, View.GONE);
                holder.setVisible(R.id.tv_money, View.GONE);
                holder.setTextColor(R.id.shop_price_two, ContextCompat.getColor(mContext, R.color.color_6));
                holder.setText(R.id.shop_price_two, "无可用");
                shop_price_two.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                shop_price_two.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            } else {
                //选中优惠
                holder.setVisible(R.id.fuhao, View.VISIBLE);
                holder.setVisible(R.id.tv_money, View.VISIBLE);
                holder.setVisible(R.id.shop_price_two, View.VISIBLE);
                holder.setTextColor(R.id.shop_price_two, ContextCompat.getColor(mContext, R.color.red_money));
                EditTextUtil.setPriceTv(holder.getTextView(R.id.tv_money), holder.getTextView(R.id.shop_price_two), item.coupon_money);
                shop_price_two.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                shop_price_two.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            goods_list.setAdapter(orderGoodsAdapter);
            //点击查看所有或者收起所有
            if (item.cart_goods.size() > 10) {
                holder.getView(R.id.look_more).setVisibility(View.VISIBLE);
                if (isShowTen) {
                    holder.getTextView(R.id.look_tv).setText("查看全部" + item.cart_goods.size() + "款商品");
                    holder.getImageView(R.id.order_up_img).setImageResource(R.drawable.icon_unfold);
                } else {
                    holder.getTextView(R.id.look_tv).setText("收起部分商品");
                    holder.getImageView(R.id.order_up_img).setImageResource(R.drawable.icon_fold);
                }
            } else {
                holder.getView(R.id.look_more).setVisibility(View.GONE);
            }
            // selectType 0 labels the discount as a coupon, and any other value labels it as a
            // reduction.
            holder.setText(R.id.discountmethod, item.selectType == 0 ? mContext.getString(R.string.coupon) : mContext.getString(R.string.reduce));
            holder.getView(R.id.look_more).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Flipping the shared flag and rebinding every card changes the count that
                    // each nested adapter's getItemCount returns.
                    isShowTen = !isShowTen;
                    notifyDataSetChanged();
                    orderGoodsAdapter.setPositionRefresh(position);
                }
            });
            //选择优惠方式
            holder.setClickListener(R.id.choose_preferen, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The picker opens only when the shop already has a discount. Its callback
                    // passes 0 for a coupon or another value for a red packet, plus the chosen id
                    // and its index in that list. An empty id clears the discount, and otherwise
                    // coupon_money and coupon_id come from the indexed entry. The cards are then
                    // rebound and the totals recomputed.
                    if (!TextUtils.isEmpty(item.coupon_money) && !"0.00".equals(item.coupon_money)) {
                        ChoosePreferenPopup mChoosePreferenPopup = new ChoosePreferenPopup(mContext, item.coupons, item.redbag, item.selectType, item.selectId);
                        XPopup.get(mContext).asCustom(mChoosePreferenPopup).show();
                        mChoosePreferenPopup.setOnComfimClick(new ChoosePreferenPopup.OnComfimClick() {
                            @Override
                            public void onClick(int cou_id, String id, int position) {
                                item.selectId = id;
                                item.selectType = cou_id;//这个cou_id是标记的红包还是优惠券
                                //0是优惠券选中
                                if (item.selectType == 0) {
                                    if (TextUtils.isEmpty(id)) {
                                        //未选中优惠
                                        item.coupon_money = "0.00";
                                        item.coupon_id = "";
                                    } else {
                                        // position must be a valid index into coupons, and redbag
                                        // below relies on the same.
                                        item.coupon_money = item.coupons.get(position).cou_money;
                                        item.coupon_id = item.coupons.get(position).uc_id;
                                    }
                                } else {
                                    //1是红包选中
                                    if (TextUtils.isEmpty(id)) {
                                        item.coupon_money = "0.00";
                                        item.coupon_id = "";
                                    } else {
                                        item.coupon_money = item.redbag.get(position).red_money;
                                        item.coupon_id = item.redbag.get(position).user_red_id;
                                    }
                                }
                                notifyDataSetChanged();

                                getRedbagCoupon();//刷新金额
                            }
                        });
                    }

                }
            });
            // The position tag tells the watcher which row it edits. The old watcher is removed
            // before setText so that loading a recycled view's text does not write into another
            // row's remark, and the new watcher is stored under the R.id.remark_edit tag so that
            // the next bind can remove it.
            editText.setTag(position);
            editText.removeTextChangedListener((TextWatcher) editText.getTag(R.id.remark_edit));
            editText.setText(item.remark);
            MyTextWatcher remarkWatcher = new MyTextWatcher(holder, editText);
            editText.addTextChangedListener(remarkWatcher);
            editText.setTag(R.id.remark_edit, remarkWatcher);

        }


        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.item_confim_order;
        }


        /**
         * Writes every change into the remark of the item whose index is the EditText's current
         * tag. That remark is what submitOrderPay sends.
         */
        class MyTextWatcher implements TextWatcher {
            private RecyclerViewHolder holder;
            private EditText editText;

            public MyTextWatcher(RecyclerViewHolder holder, EditText editText) {
                this.holder = holder;
                this.editText = editText;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                getAllData().get((Integer) editText.getTag()).remark = s.toString();
            }
        }

    }

    /**
     * Lists one shop's goods. It shares the outer isShowTen flag with the other shops, and shows
     * the per-goods msg that submitBean copied in.
     */
    public class OrderGoodsAdapter extends BaseRecyclerAdapter<OrdergoodsBean> {

        private SpannableString spannableStr;
        int is_bargain;
        int position;

        /**
         * Stores the shop position and rebinds the rows so that a change of the collapse flag
         * takes effect.
         */
        public void setPositionRefresh(int position) {
            this.position = position;
            notifyDataSetChanged();
        }

        // 收起时最多显示十个
        @Override
        public int getItemCount() {
            // Example: 15 goods show 10 while collapsed and 15 when expanded, and 8 goods always
            // show 8.
            if (getAllData().size() > 10) {
                if (isShowTen) {
                    return 10;
                } else {
                    return super.getItemCount();
                }
            } else {
                return super.getItemCount();
            }
        }


        public OrderGoodsAdapter(Context mContext, List<OrdergoodsBean> mData, int is_bargain, int position) {
            super(mContext, mData);
            this.is_bargain = is_bargain;
            this.position = position;

        }

        @Override
        public void bindData(RecyclerViewHolder holder, int position, final OrdergoodsBean item) {
            // The badge follows the item's own flags in the order bargain, burst, clearance. A
            // leading space in the name is covered by an image span over index 0 to 1, with the
            // drawable's left bound moved in by 3 pixels.
            holder.setText(R.id.goods_spec, mContext.getString(R.string.model) + "：" + item.goods_spec);
            // The thumbnail URL is built by putting a fixed image-host prefix in front of
            // goods_thumb.
            GlideHelper.showImageView(mContext, "https://ossalbum.example/" + item.goods_thumb, holder.getImageView(R.id.image));
            if (item.is_bargain == 1) {
                Drawable mDrawable = getResources().getDrawable(R.mipmap.pic_order_activity_bargain);
                mDrawable.setBounds(3, 0, mDrawable.getIntrinsicWidth(), mDrawable.getIntrinsicHeight());

                spannableStr = new SpannableString(" " + item.goods_name);
                if (mDrawable != null) {
                    spannableStr.setSpan(new MyImageSpan(mDrawable), 0, 1,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                holder.getTextView(R.id.tv_name).setText(spannableStr);

            } else if (item.is_bursting == 1) {
                Drawable mDrawable = getResources().getDrawable(R.mipmap.pic_order_activity_burst);
                mDrawable.setBounds(3, 0, mDrawable.getIntrinsicWidth(), mDrawable.getIntrinsicHeight());

                spannableStr = new SpannableString(" " + item.goods_name);
                if (mDrawable != null) {
                    spannableStr.setSpan(new MyImageSpan(mDrawable), 0, 1,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                holder.getTextView(R.id.tv_name).setText(spannableStr);
            } else if (item.is_onsale == 1) {
                Drawable mDrawable = getResources().getDrawable(R.mipmap.pic_order_activity_clearance);
                mDrawable.setBounds(3, 0, mDrawable.getIntrinsicWidth(), mDrawable.getIntrinsicHeight());

                spannableStr = new SpannableString(" " + item.goods_name);
                if (mDrawable != null) {
                    spannableStr.setSpan(new MyImageSpan(mDrawable), 0, 1,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                holder.getTextView(R.id.tv_name).setText(spannableStr);
            } else {
                holder.setText(R.id.tv_name, item.goods_name);
            }

            // The stock notice appears only when kc_notice has text. The per-goods check message
            // appears only after submitBean has set msg.
            if (TextUtils.isEmpty(item.kc_notice)) {
                holder.setVisible(R.id.kc_notice, View.GONE);
            } else {
                holder.setVisible(R.id.kc_notice, View.VISIBLE);
            }
            if (TextUtils.isEmpty(item.msg)) {
                holder.setVisible(R.id.msg, View.GONE);
            } else {
                holder.setVisible(R.id.msg, View.VISIBLE);
                holder.setText(R.id.msg, item.msg);
            }
            holder.setText(R.id.kc_notice, item.kc_notice);
            EditTextUtil.setPriceTv(holder.getTextView(R.id.tv_price), holder.getTextView(R.id.tv_price_two), item.goods_price);
            holder.setText(R.id.tv_nubmer, "x" + item.goods_number);

            // Tapping a goods row opens its product page with the goods id and warehouse id.
            holder.getView(R.id.ll_product).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("id", item.goods_id);
                    intent.putExtra("house_id", item.warehouse_id);
                    IntentManager.jumpToProductDetailActivity(mContext, intent);
                }
            });


        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.layout_order_only_type;
        }
    }

    //根据各店铺选中的优惠券和红包重新计算金额
    private void getRedbagCoupon() {
        // Splits every shop's coupon_money into a coupon total or a red packet total by
        // selectType, then writes both totals and the amount left to pay. Example: shops of (0,
        // "10.00") and (1, "5.00") with allMoney 100 show a coupon total of 10, a red total of 5
        // and a payable amount of 85. The order-level redBaoMoney is not subtracted here.
        double couponMoney = 0.0;
        double redbagMoney = 0.0;
        for (int i = 0; i < orderRecyclerAdapter.getAllData().size(); i++) {
            if (orderRecyclerAdapter.getAllData().get(i).selectType == 0) {
                couponMoney += Double.parseDouble(orderRecyclerAdapter.getAllData().get(i).coupon_money);
            } else {
                redbagMoney += Double.parseDouble(orderRecyclerAdapter.getAllData().get(i).coupon_money);
            }
        }
        if (couponMoney > 0.0) {
            EditTextUtil.setPriceTv(cou_price, cou_price_two, "" + DoubleUtil.KeepTwoDecimals(couponMoney));
        } else {
            EditTextUtil.setPriceTv(cou_price, cou_price_two, "0.00");
        }
        if (redbagMoney > 0.0) {
            EditTextUtil.setPriceTv(red_money, red_money_two, "" + DoubleUtil.KeepTwoDecimals(redbagMoney));
        } else {
            EditTextUtil.setPriceTv(red_money, red_money_two, "0.00");
        }
        EditTextUtil.setPriceTv(all_money, all_money_two, "" + DoubleUtil.KeepTwoDecimals(allMoney - redbagMoney - couponMoney));
        EditTextUtil.setPriceTv(tvPayAccounts, tv_pay_accounts_two, "" + DoubleUtil.KeepTwoDecimals(allMoney - redbagMoney - couponMoney));
    }

    /**
     * Applied on every touch before normal dispatch, so the descendant focus mode is back in place
     * each time any touch starts.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //让子View优先获取焦点
        layout_sure.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        return super.dispatchTouchEvent(ev);
    }


}
