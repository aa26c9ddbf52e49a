/*
 * Shows the audit state of a submitted application. On start it asks the check-status presenter
 * for the state and writes the returned merchants_message into tv_state; the only button closes
 * the screen.
 */
package com.zaltanex.app.my.inappliy.view;

import android.view.View;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.my.inappliy.bean.AppliyInCheckSuccessBean;
import com.zaltanex.app.my.inappliy.model.IAppliyInCheckStatusModel;
import com.zaltanex.app.my.inappliy.presenter.AppliyInCheckStatusPresenter;

/**
 * Application status 2: the papers are submitted. Shows the audit message that the check-status
 * request returns; the button closes the screen.
 */
public class AppliyInStatusActivity extends BasePresenterTitleActivity implements IAppliyInCheckStatusModel {

    private TextView tvState;
    private TextView tvReedit;
    private AppliyInCheckStatusPresenter checkStatusPresenter;

    @Override
    protected void initEventAndData() {
        setTitle("审核状态");
        tvState = (TextView) findViewById(R.id.tv_state);
        tvReedit = (TextView) findViewById(R.id.tv_reedit);
        tvReedit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The presenter is made here rather than in createPresenter, so the request goes out as
        // soon as the views are found.
        checkStatusPresenter = new AppliyInCheckStatusPresenter(this);
        checkStatusPresenter.getAppliyInCheckStatusInfo(GlobalConstantUrl.rd3_key);
    }

    @Override
    public void onSuccess(AppliyInCheckSuccessBean bean) {
        // A null or failed answer, or one without data, leaves the text as the layout has it and
        // shows no message.
        if (bean == null || bean.code != Constants.WEB_RESP_CODE_SUCCESS || bean.data == null) {
            return;
        }
        tvState.setText(bean.data.merchants_message);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_appliyin_status;
    }

    @Override
    protected void createPresenter() {

    }
}
