/*
 * Shows the service-provider screen, with an invitation code field and a bind button.
 * initEventAndData styles the button and builds a confirmation dialog once.
 * ServiceProviderActivity_ViewBinding sends taps on the bind button to onViewClicked, which shows
 * a toast when the code field is empty and otherwise shows the dialog. The dialog's confirm button
 * only dismisses it.
 */
package com.zaltanex.app.my.personinfo;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.customview.CircleImageView;
import com.zaltanex.app.dialog.LogisticDialog;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.ShapeUtil;
import com.zaltanex.app.utils.ToastUtil;

/**
 * 所属服务商
 */

public class ServiceProviderActivity extends BasePresenterTitleActivity {
    CircleImageView ivMe;
    CircleImageView ivOther;
    EditText etInvitationCode;
    TextView tvBind;
    ImageView ivLine;

    private LogisticDialog dialog;

    @Override
    protected void initEventAndData() {
        setTitle("所属服务商");
        tvBind.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.color_008DCE), 60));
        // Built once here and reused on every tap, which is why onViewClicked only calls show.
        dialog = new LogisticDialog(this);
        dialog.setTitle("提示");
        dialog.setContent("确定要绑定该服务商嘛?");
        dialog.setCancel("取消");
        dialog.setOk("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_service_provider;
    }

    @Override
    protected void createPresenter() {
    }

    @Override
    public void showError(String errorMsg) {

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

    public void onViewClicked(View view) {
        // The binding attaches this method to tv_bind only, so the single case covers every call
        // it receives.
        switch (view.getId()) {
            case R.id.tv_bind:
                // The empty-field check runs first, so the dialog appears only once some code has
                // been typed.
                if (EditTextUtil.isEditTextEmpty(etInvitationCode)) {
                    ToastUtil.showShortToast("请输入服务商邀请码");
                    return;
                }
                if (dialog != null) {
                    dialog.show();
                }
                break;
        }
    }
}
