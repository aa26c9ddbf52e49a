/*
 * Offers three invoice types, each with an image loaded from a fixed URL and a clickable label.
 * Two labels open other screens directly. The third asks IncreasedTicketPresenter for the
 * paper-ticket info, and the reply comes back through onSuccess(IncreasedTicketBean), which picks
 * the next screen by status. The presenter is built in initEventAndData rather than in
 * createPresenter, and the click handler checks it for null.
 */
package com.zaltanex.app.my.invoiceservice;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.bean.invoiceservice.IncreasedTicketBean;
import com.zaltanex.app.my.model.invoiceservice.IIncreasedTicketModel;
import com.zaltanex.app.my.presenter.invoiceservice.IncreasedTicketPresenter;
import com.zaltanex.app.retrofit2RxJava.CommonSuccessBean;

public class NewInvoiceServiceActivity extends BasePresenterTitleActivity implements IIncreasedTicketModel {
    @BindView(R.id.iv_spddfp)
    ImageView ivSpddfp;
    @BindView(R.id.iv_fwq)
    ImageView ivFwq;
    @BindView(R.id.iv_zpzz)
    ImageView ivZpzz;
    private IncreasedTicketPresenter ticketPresenter;

    @Override
    protected void initEventAndData() {
        setTitle("选择发票类型");
        //商品订单发票
        GlideHelper.showImageView(this, "https://images.shop.example/mobile/statics/img/goods_order.png", ivSpddfp);
        //服务器发票
        GlideHelper.showImageView(this, "https://images.shop.example/mobile/statics/img/frz.png", ivFwq);
        //纸票增值
        GlideHelper.showImageView(this, "https://images.shop.example/mobile/statics/img/add_ticket.png", ivZpzz);

        // Passes this activity as the IIncreasedTicketModel callback, so replies arrive in the
        // onSuccess overloads below.
        ticketPresenter = new IncreasedTicketPresenter(this);

    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_new_invoice_service;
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
    public void showError(String e) {

    }

    /**
     * Empty; ticket results are handled by the overload taking IncreasedTicketBean.
     */
    @Override
    public void onSuccess(CommonSuccessBean commonSuccessBean) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @OnClick({R.id.tv_spddfp, R.id.tv_fwq, R.id.tv_zpzz})
    public void onViewClicked(View view) {
        // A fresh Intent is made for each click and handed on with no extras.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_spddfp:
                //商品定单发票界面
                IntentManager.jumpToInvoiceServiceList(this, intent);
                break;
            case R.id.tv_fwq:
                IntentManager.jumpToVipInvoiceManagement(this, intent);
                break;
            case R.id.tv_zpzz:
                if (ticketPresenter != null) {
                    // The result is handled in onSuccess(IncreasedTicketBean) and not here.
                    ticketPresenter.getIncreasedTicketInfo(GlobalConstantUrl.rd3_key);
                }
                break;
        }
    }

    @Override
    public void onSuccess(IncreasedTicketBean increasedTicketBean) {
        // A null bean, a code other than success, or null data ends here silently, with no screen
        // change and no message.
        if (increasedTicketBean == null) return;
        if (increasedTicketBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (increasedTicketBean.data == null) return;
            IncreasedTicketBean.DataBean data = increasedTicketBean.data;
            Intent intent = new Intent();
            // Status is compared as a string with the literal first, so a null status falls to the
            // last branch. For example, "0" and "2" both open the fail screen with the data, "1"
            // opens the finish screen, and null or "3" opens the edit screen with no extras.
            if ("0".equals(data.status)) {
                //审核中
                intent.putExtra("bean", data);
                IntentManager.jumpToIncreasedTicketFailActivity(this, intent);
            } else if ("1".equals(data.status)) {
                //审核通过
                intent.putExtra("bean", data);
                IntentManager.jumpToIncreasedTicketFinishActivity(this, intent);
            } else if ("2".equals(data.status)) {
                //审核驳回(跳转到失败界面)
                intent.putExtra("bean", data);
                IntentManager.jumpToIncreasedTicketFailActivity(this, intent);
            } else {
                //填写第一步
                IntentManager.jumpToIncreasedTicketEditActivity(this, intent);
            }
        }
    }
}
