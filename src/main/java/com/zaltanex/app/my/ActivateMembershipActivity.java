/*
 * Shows the PLUS membership offer, sells it through WeChat or Alipay, and for existing members
 * shows their membership details and a paged list of their membership orders. initEventAndData
 * builds the adapters and the presenter, then getStatus asks whether the user is a member and
 * switches between the offer layout and the member layout. The activity itself is the PlusVipModel
 * callback, so plan info, created orders, member info and order pages all come back through
 * onSuccess and the onPayOrder overloads. A purchase runs from btn_price through the agreement
 * check, the confirm dialog, pay and order creation to the payment SDK. Alipay results return
 * through mHandler and other payment events through receiveEventBus; page, plusInfoBean and
 * partner_invite_code are state shared across these steps.
 */
package com.zaltanex.app.my;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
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
import com.zaltanex.app.utils.DisplayUtil;
import com.zaltanex.app.utils.ListItemDecoration;
import com.zaltanex.app.utils.ToastUtil;
import com.zaltanex.app.xweb.UserAgreementUrl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Passes itself to plusPresenter, so each overload below receives the response of one presenter
 * request.
 */
public class ActivateMembershipActivity extends BasePresenterTitleActivity implements PlusVipModel {
    /**
     * View fields are filled by ActivateMembershipActivity_ViewBinding and set back to null when
     * it unbinds.
     */
    RecyclerView plus_list;
    TextView title_plus;
    TextView plus_original_price;
    TextView plus_price;
    CircleImageView user_picture;
    TextView user_name;
    TextView enjoy_days;
    TextView end_time;
    TextView time_vip;
    TextView z_discount;
    TextView z_discount_two;

    LinearLayout empty_view;
    RecyclerView order_list;
    TwinklingRefreshLayout refresh;
    LinearLayout order_list_bottom;
    FrameLayout nomal_layout;
    CheckBox cb_agreement;
    LinearLayout top_layout;
    RelativeLayout title_layout;

    private PlusAdapter plusAdapter;
    private OrderAdapter orderAdapter;
    /**
     * Stays null until the first plan-info response arrives; pay refuses to create an order before
     * then.
     */
    private PlusInfoBean plusInfoBean;
    private PlusSureConfirmDialog plusSureConfirmDialog;
    private ChoosePayPopup choosePayPopup;

    private PlusPresenter plusPresenter;
    /**
     * One-based page of the order list: set to 1 on refresh, raised on load-more, and lowered
     * again by onFail.
     */
    private int page = 1;

    @Override
    protected int getLayout() {
        return R.layout.activity_activatemember;
    }

    /**
     * Left empty because the presenter is built in initEventAndData instead.
     */
    @Override
    protected void createPresenter() {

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
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String s) {

    }

    @Override
    protected void initEventAndData() {
        // Order matters: plusPresenter must be assigned before getStatus, whose callback uses it,
        // and showDialog must build the dialog before any payment path calls show().
        setTitle(getString(R.string.OpenPLUSmembership));
        setAdapter();
        plusPresenter = new PlusPresenter(this);
        getStatus();

        showDialog();

        // Plan info is requested here whatever the membership status; the non-member branch of
        // getStatus requests it a second time.
        plusPresenter.plus_info(GlobalConstantUrl.rd3_key);

        setFresh();
    }

    /**
     * Returns to the main activity with position 3; FLAG_ACTIVITY_CLEAR_TOP drops any activities
     * stacked above it in the task.
     */
    void re_load() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("position", 3);
        IntentManager.jumpToMainActivity(this, intent);
    }

    /**
     * Uses a separate presenter with its own callback, so the membership-status response never
     * reaches the activity's onSuccess and cannot overwrite plusInfoBean; only onSuccess is
     * handled here.
     */
    private void getStatus() {
        new PlusPresenter(new PlusVipModel() {
            @Override
            public void onSuccess(PlusInfoBean plusInfoBean) {
                // Only is_plus == 0 counts as non-member; any other value takes the member branch.
                if (plusInfoBean.data.is_plus == 0) {
                    plusPresenter.plus_info(GlobalConstantUrl.rd3_key);
                    nomal_layout.setVisibility(View.VISIBLE);
                } else {
                    plusPresenter.plus_user_info(mContext, GlobalConstantUrl.rd3_key);
                    // With the listener from setFresh, starting a refresh loads order page 1
                    // through onRefresh.
                    refresh.startRefresh();
                    nomal_layout.setVisibility(View.GONE);
                    order_list_bottom.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFail() {

            }

            @Override
            public void onPayOrder(CreateOrderWXBean createOrderWXBean) {

            }

            @Override
            public void onPayOrder(CreateOrderAliBean createOrderAliBean) {

            }

            @Override
            public void onPayOrder(OrderInfoUser orderInfoUser) {

            }

            @Override
            public void onPayOrder(OrderListVipBean orderListBean) {

            }
        }).is_plus(GlobalConstantUrl.rd3_key);
    }

    /**
     * Pages are requested 10 orders at a time.
     */
    private void setFresh() {
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        refresh.setAutoLoadMore(true);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                plusPresenter.plus_order_list(page, 10, mContext, GlobalConstantUrl.rd3_key);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                page = page + 1;
                plusPresenter.plus_order_list(page, 10, mContext, GlobalConstantUrl.rd3_key);
            }
        });
    }

    private void showDialog() {
        plusSureConfirmDialog = new PlusSureConfirmDialog(mContext);
        plusSureConfirmDialog.setCanel(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                plusSureConfirmDialog.dismiss();
            }
        });
        plusSureConfirmDialog.setOnComfimClick(new PlusSureConfirmDialog.OnComfimClick() {

            @Override
            public void onClick(int pay_type, String partner_invite_code) {
                // Stored in a field because pay reads it when building either order request.
                ActivateMembershipActivity.this.partner_invite_code = partner_invite_code;
                pay(pay_type);
            }
        });
    }

    void tv_increased_agreement() {
        Intent intent = new Intent();
        intent.putExtra("title", "示例商城PLUS会员用户协议");
        intent.putExtra("url", UserAgreementUrl.rulesPlusUrl);
        IntentManager.jumpToCommonWebNew(mContext, intent);
    }

    private void setAdapter() {
        plusAdapter = new PlusAdapter(mContext, new ArrayList<>());
        plus_list.setAdapter(plusAdapter);
        plus_list.setLayoutManager(new LinearLayoutManager(this));
        orderAdapter = new OrderAdapter(mContext, new ArrayList<>());
        order_list.setAdapter(orderAdapter);
        order_list.setLayoutManager(new LinearLayoutManager(this));
        order_list.addItemDecoration(new ListItemDecoration(mContext, DisplayUtil.dip2px(mContext, 5), R.color.color_f5f5f5));
    }

    void btn_price() {
        setChooseAddress();
    }

    void xufei() {
        gotoActivity(RenewActivateMembershipActivity.class);
    }

    /**
     * Shows the confirm dialog only when the agreement box is ticked; otherwise it shows a toast
     * and nothing else happens.
     */
    private void setChooseAddress() {
        if (!cb_agreement.isChecked()) {
            showToast("请先同意示例商城PLUS会员用户协议");
            return;
        }
        plusSureConfirmDialog.show();
    }

    private String partner_invite_code;
    /**
     * @param pay_type 1 pays with WeChat, any other value with Alipay
     */
    private void pay(int pay_type) {
        // Plan info loads asynchronously, so a quick tap can arrive before onSuccess has set
        // plusInfoBean.
        if (plusInfoBean == null) {
            showToast("会员信息加载中，请稍后再试");
            return;
        }
        if (pay_type == 1) {
            // Both branches send the plan id and price from the loaded plan together with the
            // stored invite code.
            plusPresenter.submit_orderWx(mContext, GlobalConstantUrl.rd3_key, "13", plusInfoBean.data.plus_id, plusInfoBean.data.plus_price, partner_invite_code);
        } else {
            plusPresenter.submit_orderAli(mContext, GlobalConstantUrl.rd3_key, "9", plusInfoBean.data.plus_id, plusInfoBean.data.plus_price, partner_invite_code);
        }
    }


    /**
     * Ends both refresh animations and undoes a load-more increment, so the next load-more asks
     * for the same page again: page 3 failing leaves page at 2. Page 1 is never lowered.
     */
    @Override
    public void onFail() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
        if (page > 1) page--;
    }

    /**
     * Replaces the privilege list and prices; the title counts the list, so five entries read
     * "开通plus会员享5大特权".
     */
    @Override
    public void onSuccess(PlusInfoBean plusInfoBean) {
        this.plusInfoBean = plusInfoBean;
        plusAdapter.deleteAllData();
        plusAdapter.addAllData(plusInfoBean.data.plus_desc_list);
        title_plus.setText("开通plus会员享" + plusInfoBean.data.plus_desc_list.size() + "大特权");
        plus_original_price.setText("原价￥" + plusInfoBean.data.plus_original_price + "/年");
        plus_price.setText("￥" + plusInfoBean.data.plus_price + "/年");
    }

    @Override
    public void onPayOrder(CreateOrderWXBean result) {
        // No payment result is read here; receiveEventBus reacts to payment events.
        WXPayUtil.payWeiXin(this, 4, result.data.wxpay_data);
    }

    @Override
    public void onPayOrder(CreateOrderAliBean result) {
        // The Alipay order string is taken from the field named wxpay_data.
        aliPay(result.data.wxpay_data);
    }

    @Override
    public void onPayOrder(OrderInfoUser orderInfoUser) {
        // A picture value that does not contain "http" is treated as a relative path and prefixed
        // with the fixed album host.
        Glide.with(mContext).load(orderInfoUser.data.user_picture.contains("http") ? orderInfoUser.data.user_picture : "https://album.example/" + orderInfoUser.data.user_picture).into(user_picture);
        user_name.setText(orderInfoUser.data.user_name);
        enjoy_days.setText("" + orderInfoUser.data.enjoy_days);
        end_time.setText(orderInfoUser.data.end_time);
        time_vip.setText(orderInfoUser.data.start_time + getString(R.string.to) + orderInfoUser.data.end_time);
        z_discount.setText("￥" + orderInfoUser.data.z_discount);
        z_discount_two.setText(orderInfoUser.data.z_discount + "元");
    }

    @Override
    public void onPayOrder(OrderListVipBean orderListBean) {
        // Page 1 replaces the list. A later page that comes back empty only shows a "no more data"
        // toast and adds nothing.
        if (page == 1)
            orderAdapter.getAllData().clear();
        else if (orderListBean.data.list.size() == 0) showToast("暂无更多数据");

        orderAdapter.addAllData(orderListBean.data.list);

        // An empty list hides the summary and title areas and shows the empty view in their place.
        if (orderAdapter.getAllData().size() == 0) {
            empty_view.setVisibility(View.VISIBLE);
            top_layout.setVisibility(View.GONE);
            title_layout.setVisibility(View.GONE);
        } else {
            empty_view.setVisibility(View.GONE);
            top_layout.setVisibility(View.VISIBLE);
            title_layout.setVisibility(View.VISIBLE);
        }

        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    private static final int SDK_PAY_FLAG = 1;

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on its own thread and posts its result
     * map to mHandler with SDK_PAY_FLAG.
     */
    private void aliPay(final String orderInfo) {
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
     * A Handler built with no Looper uses the creating thread's Looper, here the activity's main
     * thread, so the result is handled where views can be touched.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    ToastUtil.showShortToast("支付成功");
                    finish();
                } else {
                    // Any status other than 9000 reopens the confirm dialog so the user can try
                    // again.
                    plusSureConfirmDialog.show();
                }
            }
        }
    };

    /**
     * Sticky, so a matching event posted before this subscriber registered is still delivered; it
     * runs on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(PayOrderEventDetailBean bean) {
        if (bean.isPaySuccess) {
            finish();
        } else {
            plusSureConfirmDialog.show();
        }
    }

    /**
     * Binds each privilege's image, name and description into layout_plus.
     */
    public class PlusAdapter extends BaseRecyclerAdapter<PlusInfoBean.DataBean.PlusDescListBean> {
        public PlusAdapter(Context mContext, List<PlusInfoBean.DataBean.PlusDescListBean> infoList) {
            super(mContext, infoList);
        }

        @Override
        public void bindData(RecyclerViewHolder holder, int position, PlusInfoBean.DataBean.PlusDescListBean bean) {
            GlideHelper.setImageViewUrl(mContext, bean.img, holder.getImageView(R.id.img));
            holder.setText(R.id.name, bean.name);
            holder.setText(R.id.desc, bean.desc);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.layout_plus;
        }
    }

    public class OrderAdapter extends BaseRecyclerAdapter<OrderListVipBean.DataBean.ListBean> {
        public OrderAdapter(Context mContext, List<OrderListVipBean.DataBean.ListBean> infoList) {
            super(mContext, infoList);
        }

        @Override
        public void bindData(RecyclerViewHolder holder, int position, OrderListVipBean.DataBean.ListBean item) {
            // Builds the summary line from string resources around the goods count and total
            // price.
            holder.setText(R.id.goods_num, getString(R.string.total_gong) + item.goods_num + getString(R.string.kind) + getString(R.string.total) + " ￥" + item.all_goods_price + getString(R.string.Thisorderhasbeeneliminated));
            holder.setText(R.id.discount_price, "￥" + item.discount_price);
            holder.setText(R.id.order_sn, getString(R.string.OrdeNo) + item.order_sn);
            holder.setText(R.id.pay_time, item.pay_time);

            // The listener is set again on each bind, so a recycled row opens the order details
            // for the order it currently shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    Intent i = new Intent();
                    i.putExtra("id", item.order_id);
                    IntentManager.jumpToOrderDetailsActivity(mContext, i);
                }
            });

        }


        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.order_list_item;
        }
    }
}
