/*
 * Loads the member's diamond VIP data at start and keeps it in vipData, which fills the price,
 * savings, points and membership views and supplies the pay methods. The open and renew buttons
 * both call pay, which sends an Alipay or WeChat order request with the typed invitation code. The
 * answers come back to onAlipayPaySuccess or onPaySuccess, which start the matching payment. A
 * paid Alipay order reloads the data, and the scan button fills the invitation code from a QR scan
 * result.
 */
package com.zaltanex.app.my.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.bean.MasonryVipAlipayPayBean;
import com.zaltanex.app.my.bean.MasonryVipInfoBean;
import com.zaltanex.app.my.bean.MasonryVipPayBean;
import com.zaltanex.app.my.model.masonryvip.IMasonryVipInfoModel;
import com.zaltanex.app.my.presenter.masonryvip.MasonryVipPresenter;
import com.zaltanex.app.productdetail.wxpay.WXPayUtil;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.ToastUtil;

import java.util.Map;

/**
 * 钻石VIP: the member's rank, price, savings and points from the server; opening or renewing pays
 * with the first pay method the server lists (Alipay or WeChat), with the invitation code typed or
 * scanned.
 */
public class MasonryVIPActivity extends BasePresenterTitleActivity implements IMasonryVipInfoModel {
    /**
     * Request code for the QR scan, checked again in onActivityResult.
     */
    private static final int REQUEST_SCAN = 1;
    LinearLayout ll_;
    TextView tvLeijiyisheng;
    LinearLayout llProvinceTime;
    TextView tvAccumulateProvinceNubmer;
    TextView tvTime;
    TextView tvVtRenew;
    LinearLayout llBg;
    LinearLayout llKaitong_;
    TextView tvPrice;
    TextView tvMashangKaitong;
    LinearLayout llEtYaoqingma;
    EditText etYaoqingma;
    ImageView ivSaoma;
    LinearLayout llTvYouhui;
    TextView tvYouhui;
    LinearLayout llMyIntegral;
    TextView tvMyIntegral;
    TextView tvIntegralExplain;
    TextView tvImmediatelyChange;

    private MasonryVipPresenter vipPresenter;
    /**
     * Null until a successful info answer; pay will not run while it or its pay list is missing.
     */
    private MasonryVipInfoBean.DataBean vipData;

    @Override
    protected int getLayout() {
        return R.layout.activity_masonry_vip;
    }

    @Override
    protected void initEventAndData() {
        setTitle("钻石VIP");
        vipPresenter = new MasonryVipPresenter(this);
        vipPresenter.getMasonryVipInfo(GlobalConstantUrl.rd3_key);
    }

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
    public void showError(String msg) {
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Renew and open share one pay flow; buy_status decides which of the two buttons
            // shows.
            case R.id.tv_vt_renew:
            case R.id.tv_mashang_kaitong:
                pay();
                break;
            case R.id.iv_saoma:
                startActivityForResult(new Intent(this, CaptureActivity.class), REQUEST_SCAN);
                break;
            case R.id.tv_immediately_change:
                Intent intent = new Intent();
                // The shown points text goes to the points mall as "money".
                intent.putExtra("money", EditTextUtil.getTextViewContent(tvMyIntegral));
                IntentManager.jumpToPointMallActivity(this, intent);
                break;
        }
    }

    private void pay() {
        // Needs loaded data with at least one pay method; only the first entry is used, whatever
        // follows it.
        if (vipData == null || vipData.pays == null || vipData.pays.size() == 0) {
            ToastUtil.showShortToast("暂无支付方式");
            return;
        }
        String payCode = vipData.pays.get(0).pay_code;
        String invitCode = EditTextUtil.getEditTxtContent(etYaoqingma);
        // Any code containing "alipay" takes the Alipay request, and every other code, a null one
        // included, takes the WeChat request; e.g. a pay_code of "alipay" takes the first branch.
        if (payCode != null && payCode.contains("alipay")) {
            vipPresenter.getMasonryVipAlipayPay(payCode, invitCode, GlobalConstantUrl.rd3_key);
        } else {
            vipPresenter.getMasonryVipPay(payCode, invitCode, GlobalConstantUrl.rd3_key);
        }
    }

    @Override
    public void onSuccess(MasonryVipInfoBean bean) {
        if (bean == null) {
            return;
        }
        // A failed answer keeps any earlier vipData, so pay still uses the last good pay list.
        if (bean.code != Constants.WEB_RESP_CODE_SUCCESS || bean.data == null) {
            ToastUtil.showShortToast(bean.msg + "");
            return;
        }
        vipData = bean.data;
        // Without a rank, the price and rank name keep their previous text.
        if (vipData.rank != null) {
            tvPrice.setText("¥" + vipData.rank.price);
            tvIntegralExplain.setText(vipData.rank.name + "");
        }
        tvLeijiyisheng.setText("¥" + vipData.cyb_pricevip_money);
        tvYouhui.setText(vipData.discounts + "");
        tvMyIntegral.setText("" + vipData.points);
        // The points row shows only when is_integral_order is 1; any other value hides it.
        llMyIntegral.setVisibility(vipData.is_integral_order == 1 ? View.VISIBLE : View.GONE);
        // buy_status 1: already a member, so the expiry and renew show instead of the open button.
        boolean member = vipData.buy_status == 1;
        llProvinceTime.setVisibility(member ? View.VISIBLE : View.GONE);
        tvVtRenew.setVisibility(member ? View.VISIBLE : View.GONE);
        llKaitong_.setVisibility(member ? View.GONE : View.VISIBLE);
        // The expiry time is written only for members whose data has a user object; otherwise
        // tvTime keeps its text.
        if (member && vipData.user != null) {
            tvTime.setText(vipData.user.expiry_time + "");
        }
    }

    @Override
    public void onPaySuccess(MasonryVipPayBean bean) {
        if (bean == null) {
            return;
        }
        // On success the WeChat pay data goes straight to WXPayUtil; a failure only toasts the
        // message.
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS && bean.data != null) {
            WXPayUtil.payWeiXin(this, 1, bean.data.wxpay_data);
        } else {
            ToastUtil.showShortToast(bean.msg + "");
        }
    }

    @Override
    public void onAlipayPaySuccess(MasonryVipAlipayPayBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.code != Constants.WEB_RESP_CODE_SUCCESS || bean.data == null) {
            ToastUtil.showShortToast(bean.msg + "");
            return;
        }
        final String orderInfo = bean.data.app_pay_data;
        // Bound to the main looper so the result toast and the reload run on the UI thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        // payV2 blocks until the Alipay flow ends, so it runs on its own thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Map<String, String> result = new PayTask(MasonryVIPActivity.this).payV2(orderInfo, true);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Only a resultStatus of "9000" counts as paid, and it reloads the VIP
                        // data so the views show the new state; any other status shows the failure
                        // toast.
                        if (TextUtils.equals(result.get("resultStatus"), "9000")) {
                            ToastUtil.showShortToast("支付成功");
                            vipPresenter.getMasonryVipInfo(GlobalConstantUrl.rd3_key);
                        } else {
                            ToastUtil.showShortToast("支付失败");
                        }
                    }
                });
            }
        }).start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results of the scan request that carry extras are read; anything else leaves the
        // field alone.
        if (requestCode == REQUEST_SCAN && data != null && data.getExtras() != null) {
            Bundle bundle = data.getExtras();
            // A failed scan leaves the typed code unchanged.
            if (bundle.getInt(CodeUtils.RESULT_TYPE) == CodeUtils.RESULT_SUCCESS) {
                etYaoqingma.setText(bundle.getString(CodeUtils.RESULT_STRING));
            }
        }
    }
}
