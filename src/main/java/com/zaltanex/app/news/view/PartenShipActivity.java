/*
 * Shows the platform-cooperation screen: four banner images and five entries that lead to
 * different flows. The membership entry passes a login check first, and the craftsman entry
 * navigates at once. The advertising, entrepreneurial-merchant and supply-chain entries first
 * query the server through a presenter and then choose the destination screen from the reply.
 * Those presenters are built anew on each tap and kept in fields, so each tap replaces the
 * previous one. setApplyStatus holds the entrepreneurial status mapping.
 */
package com.zaltanex.app.news.view;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.login.util.LoginInterceptUtil;
import com.zaltanex.app.my.bean.ProviderCheckBean;
import com.zaltanex.app.my.bean.chuangyebang.EntrepreneurialApplyStatusBean;
import com.zaltanex.app.my.inappliy.presenter.AppliyInPayStatusPresenter;
import com.zaltanex.app.my.model.chuangyebang.IEntrepreneurialApplyStatusModel;
import com.zaltanex.app.my.model.provider.IProviderCheckModel;
import com.zaltanex.app.my.presenter.chuangyebang.EntrepreneurialApplyStatusPresenter;
import com.zaltanex.app.my.presenter.provider.ProviderSalesPolicyPresenter;
import com.zaltanex.app.servicearea.bean.ServiceAreaReferBean;
import com.zaltanex.app.servicearea.bean.ServiceAreaReferObjectBean;
import com.zaltanex.app.servicearea.model.IServiceAreaReferModel;
import com.zaltanex.app.servicearea.presenter.ServiceAreaReferPresenter;
import com.zaltanex.app.utils.ToastUtil;
import com.zaltanex.app.utils.json.JsonUtil;

import butterknife.BindView;
import butterknife.OnClick;

public class PartenShipActivity extends BasePresenterTitleActivity {

    private ProviderSalesPolicyPresenter policyPresenter;
    private ServiceAreaReferPresenter referPresenter;
    private EntrepreneurialApplyStatusPresenter applyStatusPresenter;
    private AppliyInPayStatusPresenter inPayStatusPresenter;
    @BindView(R.id.iv_rz)
    ImageView ivRz;
    @BindView(R.id.iv_gg)
    ImageView ivGg;
    @BindView(R.id.iv_jm)
    ImageView ivJm;
    @BindView(R.id.ll_jm)
    LinearLayout llJm;
    @BindView(R.id.iv_gyl)
    ImageView ivGyl;

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        setTitle("平台合作");
        // Each banner is loaded by GlideHelper from a fixed remote image path into its matching
        // view.
        GlideHelper.showImageView(this, "https://images.shop.example/mobile/resources/assets/img/cor_01.png", ivRz);
        GlideHelper.showImageView(this, "https://images.shop.example/mobile/resources/assets/img/cor_02.png", ivGg);
        GlideHelper.showImageView(this, "https://images.shop.example/mobile/resources/assets/img/cor_03.png", ivJm);
        GlideHelper.showImageView(this, "https://images.shop.example/mobile/resources/assets/img/cor_04.png", ivGyl);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_parten_ship;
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
    public void showError(String error) {

    }

    @OnClick({R.id.tv_vip, R.id.tv_rz, R.id.tv_gg, R.id.tv_jm, R.id.tv_gyl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_vip:
                //会员中心

                if (LoginInterceptUtil.isWhetherLogin(this))
                    return;
                // Reached only when isWhetherLogin returned false; when it returns true, the click
                // ends above without opening the VIP screen.
                IntentManager.jumpToMasonryVIPActivity(this, new Intent());
                break;
            case R.id.tv_rz:
                //工匠入驻
                Intent intent0 = new Intent();
                // Position 0 is passed to the craftsman loading screen as its starting index.
                intent0.putExtra("position", 0);
                IntentManager.jumpToAppliyInLoading(mContext, intent0);
                break;
            case R.id.tv_gg:
                //广告投放
                referPresenter = new ServiceAreaReferPresenter(new IServiceAreaReferModel() {
                    @Override
                    public void onReferSuccess(String result) {
                        if (result == null)
                            return;
                        ServiceAreaReferObjectBean referObjectBean = JsonUtil.parseJsonToBean(result, ServiceAreaReferObjectBean.class);
                        if (referObjectBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
                            if (referObjectBean.data == null)
                                return;
                            Intent intent = new Intent();
                            // Example: is_refer 1 with apply_status "0" opens the loading screen
                            // with state "1", id and mealId. Status "1" opens the finish screen
                            // with id and mealId. Status "2" opens the loading screen with state
                            // "2" only. Any other status, or a null list, does nothing.
                            if (referObjectBean.data.is_refer == 1) {
                                //已提交申请,判断审核状态
                                ServiceAreaReferBean referBean = JsonUtil.parseJsonToBean(result, ServiceAreaReferBean.class);
                                if (referBean.data.list != null) {
                                    // Calling equals on the literal keeps a null apply_status from
                                    // throwing; it simply matches no branch.
                                    if ("0".equals(referBean.data.list.apply_status)) {
                                        // 审核中
                                        intent.putExtra("state", "1");
                                        // 推广id
                                        intent.putExtra("id", referBean.data.list.id);
                                        // 广告套餐id
                                        intent.putExtra("mealId", referBean.data.list.service_meal_id);
                                        IntentManager.jumpToAdvertiseReleaseStateLoading(PartenShipActivity.this, intent);
                                    } else if ("1".equals(referBean.data.list.apply_status)) {
                                        // 审核开通
                                        intent.putExtra("id", referBean.data.list.id);
                                        // 广告套餐id
                                        intent.putExtra("mealId", referBean.data.list.service_meal_id);
                                        IntentManager.jumpToAdvertiseReleaseStateFinish(PartenShipActivity.this, intent);
                                    } else if ("2".equals(referBean.data.list.apply_status)) {
                                        //审核失败
                                        intent.putExtra("state", "2");
                                        IntentManager.jumpToAdvertiseReleaseStateLoading(PartenShipActivity.this, intent);
                                    }
                                }

                            } else {
                                // 未申请开通
                                IntentManager.jumpToAdvertiseRelease(PartenShipActivity.this, intent);
                            }
                        } else {
                            // Non-success replies show the server message; a null msg is shown as
                            // the text "null".
                            ToastUtil.showShortToast("" + referObjectBean.msg);
                        }
                    }
                });
                referPresenter.getServiceAreaReferInfo(GlobalConstantUrl.rd3_key);

                break;
            case R.id.tv_jm:
                //创业商家入驻
                applyStatusPresenter = new EntrepreneurialApplyStatusPresenter(new IEntrepreneurialApplyStatusModel() {

                    @Override
                    public void onSuccess(EntrepreneurialApplyStatusBean entrepreneurialApplyStatusBean) {
                        if (entrepreneurialApplyStatusBean == null)
                            return;
                        if (entrepreneurialApplyStatusBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
                            if (entrepreneurialApplyStatusBean.data == null)
                                return;
                            setApplyStatus(entrepreneurialApplyStatusBean.data);
                        }
                    }
                });
                applyStatusPresenter.getEntrepreneurialApplyStatusInfo(GlobalConstantUrl.rd3_key);
                break;
            case R.id.tv_gyl:
                //供应链赋能
                policyPresenter = new ProviderSalesPolicyPresenter();
                // Only status 1 opens the provider screen. Every other status, including unknown
                // values, opens the provider status screen.
                policyPresenter.queryCheckProvider(GlobalConstantUrl.rd3_key, new IProviderCheckModel() {
                    @Override
                    public void onSuccess(ProviderCheckBean bean) {
                        if (bean == null)
                            return;
                        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
                            if (bean.data == null)
                                return;
                            if (bean.data.status == 1) {
                                IntentManager.jumpToProviderActivity(PartenShipActivity.this, new Intent());
                            } else {
                                IntentManager.jumpToProviderStatus(PartenShipActivity.this, new Intent());
                            }
                        }
                    }
                });
                break;
        }
    }

    /**
     * is_open 1 wins regardless of status and opens the info screen. Otherwise status -1 opens the
     * apply screen, 0 opens the audit screen with state 1, and 2 opens it with state 2. Any other
     * status, for example 1, opens nothing. Here "state" is an int extra, unlike the string extra
     * in the advertising flow.
     */
    private void setApplyStatus(EntrepreneurialApplyStatusBean.DataBean dataBean) {

        if (dataBean == null)
            return;
        Intent intent = new Intent();
        if (dataBean.is_open == 1) {
            IntentManager.jumpToEntrepreneurialStateInfo(this, intent);
        } else {
            if (dataBean.status == -1) {
                IntentManager.jumpToEntrepreneurialState(this, intent);
            } else {
                if (dataBean.status == 0) {
                    intent.putExtra("state", 1);
                    IntentManager.jumpToEntrepreneurialAuditStatus(this, intent);
                } else {
                    if (dataBean.status == 2) {
                        intent.putExtra("state", 2);
                        IntentManager.jumpToEntrepreneurialAuditStatus(this, intent);
                    }
                }
            }
        }
    }

    /**
     * Maps a numeric status to a screen, each given an empty intent: 1 opens the apply screen, 2
     * the approval-status screen, 3 the approved details. Any other value opens nothing.
     */
    private void setApplyInStatus(int status) {
        Intent intent = new Intent();
        switch (status) {
            case 1:
                IntentManager.jumpToAppliyIn(this, intent);
                //未申请状态
                break;
            case 2:
                //审批状态
                IntentManager.jumpToAppliyInStatus(this, intent);
                break;
            case 3:
                //审批通过 查看审核详情
                IntentManager.jumpToAppliyInStatusFinish(this, intent);
                break;
        }
    }
}
