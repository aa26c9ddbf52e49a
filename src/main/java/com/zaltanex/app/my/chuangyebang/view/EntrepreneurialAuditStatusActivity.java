/*
 * Shows the review state from the int extra "state". A value of 2 shows the rejected text and a
 * visible reapply button. Any other value, including a missing extra that defaults to 1, shows the
 * pending text with the button gone. The reapply button opens the state screen through
 * IntentManager with is_edit true and then finishes this screen.
 */
package com.zaltanex.app.my.chuangyebang.view;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.intentmanager.IntentManager;

/**
 * 创业帮审核状态: the extra "state" is 1 while the application is under review and 2 once it was
 * turned down; a turned-down application can be edited again in EntrepreneurialStateActivity.
 */
public class EntrepreneurialAuditStatusActivity extends BasePresenterTitleActivity {
    TextView tvStatus;
    TextView tvHint;
    TextView tvReapply;

    @Override
    protected int getLayout() {
        return R.layout.activity_entrepreneurial_audit_status;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        setTitle("创业帮");
        tvStatus = (TextView) findViewById(R.id.tv_status);
        tvHint = (TextView) findViewById(R.id.tv_hint);
        tvReapply = (TextView) findViewById(R.id.tv_reapply);

        int state = getIntent().getIntExtra("state", 1);
        if (state == 2) {
            tvStatus.setText("审核驳回");
            tvHint.setText("您的申请未通过审核，请修改后重新提交");
            tvReapply.setVisibility(View.VISIBLE);
        } else {
            tvStatus.setText("审核中");
            tvHint.setText("您的申请已提交，请耐心等待审核");
            tvReapply.setVisibility(View.GONE);
        }
        // The listener is set in both cases, but the button can be tapped only when visible, which
        // is only for state 2.
        tvReapply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("is_edit", true);
                IntentManager.jumpToEntrepreneurialState(EntrepreneurialAuditStatusActivity.this, intent);
                // Finishing takes this screen off the back stack, so going back from the edit
                // screen does not return here.
                finish();
            }
        });
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }
}
