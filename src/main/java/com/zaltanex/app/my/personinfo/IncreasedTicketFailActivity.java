/*
 * Shows the review state of the VAT ticket details passed in as "bean". A rejection shows its
 * reason and an edit button, which opens the edit screen with the same details. Any other state
 * shows a fixed waiting text.
 */
package com.zaltanex.app.my.personinfo;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.bean.invoiceservice.IncreasedTicketBean;

/**
 * 增票资质审核页面: status "0" is still under review, status "2" was turned down; the latter shows
 * the reason and lets the user edit the details again.
 */
public class IncreasedTicketFailActivity extends BasePresenterTitleActivity {
    TextView tvStatus;
    TextView tvReason;
    TextView tvEdit;

    private IncreasedTicketBean.DataBean dataBean;

    @Override
    protected int getLayout() {
        return R.layout.activity_increased_ticket_fail;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        setTitle("增票资质");
        tvStatus = (TextView) findViewById(R.id.tv_status);
        tvReason = (TextView) findViewById(R.id.tv_reason);
        tvEdit = (TextView) findViewById(R.id.tv_edit);

        dataBean = (IncreasedTicketBean.DataBean) getIntent().getSerializableExtra("bean");
        // Only status "2" counts as rejected; a missing bean or any other status, such as "0",
        // shows the waiting text and hides the edit button.
        if (dataBean != null && "2".equals(dataBean.status)) {
            tvStatus.setText("审核驳回");
            // remark is preferred; without it log is shown, and the empty-string prefix prints a
            // missing log as "null".
            tvReason.setText(dataBean.remark != null ? dataBean.remark : "" + dataBean.log);
            tvEdit.setVisibility(View.VISIBLE);
        } else {
            tvStatus.setText("审核中");
            tvReason.setText("您的增票资质正在审核中，请耐心等待");
            tvEdit.setVisibility(View.GONE);
        }

        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The same bean, possibly null, goes to the edit screen to fill it in; this screen
                // then finishes, so going back from the edit screen skips it.
                intent.putExtra("bean", dataBean);
                IntentManager.jumpToIncreasedTicketEditActivity(IncreasedTicketFailActivity.this, intent);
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
