/*
 * Shows where the user's supplier application stands. initEventAndData finds the two text views,
 * wires the re-apply link and asks ProviderSalesPolicyPresenter for the check, passing this
 * activity as the IProviderCheckModel that receives the answer. onSuccess is the only place the
 * status text and the link's visibility change. The views are found before the query is sent
 * because the callback writes to them.
 */
package com.zaltanex.app.my.view;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.bean.ProviderCheckBean;
import com.zaltanex.app.my.model.provider.IProviderCheckModel;
import com.zaltanex.app.my.presenter.provider.ProviderSalesPolicyPresenter;
import com.zaltanex.app.utils.ToastUtil;

/**
 * The state of the user's supplier application, opened when the check finds the user no supplier
 * yet: status 0 under review, 2 refused (with a new application), 1 a supplier, else none made.
 */
public class ProviderStatusActivity extends BasePresenterTitleActivity implements IProviderCheckModel {
    /**
     * Found in initEventAndData and written only by onSuccess.
     */
    private TextView tvStatus;
    private TextView tvReedit;

    @Override
    protected int getLayout() {
        return R.layout.activity_provider_status;
    }

    @Override
    protected void initEventAndData() {
        setTitle("供应商审核");
        tvStatus = (TextView) findViewById(R.id.tv_status);
        tvReedit = (TextView) findViewById(R.id.tv_reedit);
        // The re-apply link opens the application form with an empty Intent and finishes this
        // screen, so Back from the form does not return here.
        tvReedit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentManager.jumpToProviderActivity(ProviderStatusActivity.this, new Intent());
                finish();
            }
        });
        // The presenter is made here instead of in createPresenter, which is empty; this activity
        // is the callback that gets the result.
        new ProviderSalesPolicyPresenter().queryCheckProvider(GlobalConstantUrl.rd3_key, this);
    }

    @Override
    public void onSuccess(ProviderCheckBean bean) {
        if (bean == null) {
            return;
        }
        // A null bean is ignored silently. A failing code or missing data shows the server message
        // instead; the + "" turns a null msg into the text "null" rather than failing.
        if (bean.code != Constants.WEB_RESP_CODE_SUCCESS || bean.data == null) {
            ToastUtil.showShortToast(bean.msg + "");
            return;
        }
        // Only status 2 and the default case show the re-apply link. For example, status 2 sets
        // the refusal text and makes the link visible, while 0 and 1 leave the link as the layout
        // set it.
        switch (bean.data.status) {
            case 0:
                tvStatus.setText("审核中，请耐心等待");
                break;
            case 1:
                tvStatus.setText("审核已通过");
                break;
            case 2:
                tvStatus.setText("审核未通过");
                tvReedit.setVisibility(View.VISIBLE);
                break;
            default:
                tvStatus.setText("尚未申请");
                tvReedit.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Left empty because the presenter is created locally in initEventAndData.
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
    public void showError(String msg) {
    }
}
