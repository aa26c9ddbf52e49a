/*
 * Shows the result of an accepted application. The success request returns a login name and an
 * address, which go into two text views, and tv_finish closes the screen.
 */
package com.zaltanex.app.my.inappliy.view;

import android.view.View;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.my.inappliy.bean.AppliyInSuccessBean;
import com.zaltanex.app.my.inappliy.model.IAppliyInSuccessModel;
import com.zaltanex.app.my.inappliy.presenter.AppliyInSuccessPresenter;

/**
 * Application status 3: the shop is open. Shows the shop back end's address and login name that
 * the success request returns; the button closes the screen.
 */
public class AppliyInStatusFinishActivity extends BasePresenterTitleActivity implements IAppliyInSuccessModel {

    private TextView tvLoginName;
    private TextView tvUrl;
    private AppliyInSuccessPresenter successPresenter;

    @Override
    protected void initEventAndData() {
        setTitle("入驻成功");
        tvLoginName = (TextView) findViewById(R.id.tv_login_name);
        tvUrl = (TextView) findViewById(R.id.tv_url);
        // tv_finish is looked up only to attach the listener; no field keeps it.
        findViewById(R.id.tv_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Made here rather than in createPresenter, after the views are found, because onSuccess
        // writes into them.
        successPresenter = new AppliyInSuccessPresenter(this);
        successPresenter.getAppliyInSuccessInfo(GlobalConstantUrl.rd3_key);
    }

    @Override
    public void onSuccess(AppliyInSuccessBean bean) {
        // A null answer, a failure code or missing data leaves both fields untouched, with no
        // message.
        if (bean == null || bean.code != Constants.WEB_RESP_CODE_SUCCESS || bean.data == null) {
            return;
        }
        tvLoginName.setText(bean.data.login_name);
        tvUrl.setText(bean.data.url);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_appliyin_status_finish;
    }

    @Override
    protected void createPresenter() {

    }
}
