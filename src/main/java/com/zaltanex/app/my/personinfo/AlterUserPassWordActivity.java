/*
 * Screen for changing the login password. onViewClicked checks that the old, new and repeated new
 * passwords are present and that the two new entries match, then calls the presenter.
 * showUpdateData finishes the screen on the success code. The forget-password link opens another
 * screen with the "phone" extra and beFrom set to true. init registers this activity on the event
 * bus, and a sticky AlterUserPassWordEventBean closes it. onDestroy removes that sticky event and
 * unregisters.
 */
package com.zaltanex.app.my.personinfo;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.eventbus.my.AlterUserPassWordEventBean;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.model.personinfo.AlterLoginPasswordContract;
import com.zaltanex.app.my.presenter.personinfo.AlterLoginPassWordPresenterImpl;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.ShapeUtil;
import com.zaltanex.app.utils.ToastUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 修改登录密码
 */
public class AlterUserPassWordActivity extends BasePresenterTitleActivity<AlterLoginPassWordPresenterImpl> implements AlterLoginPasswordContract.View {

    TextView tvSureChange;
    EditText etOldPassword;
    EditText etNewPassword1;
    EditText etNewPassword2;
    TextView tvForgetpwd;
    /**
     * Phone number from the launching intent, passed unchanged to the forget-password screen; it
     * is null if the extra is absent.
     */
    private String phone;

    /**
     * Because the subscription is sticky, an event of this type still held by the bus is delivered
     * as soon as register runs. That finishes the screen on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(AlterUserPassWordEventBean bean) {
        if (bean == null) {
            return;
        }
        //重设成功
        finish();
    }


    @Override
    protected void initEventAndData() {
        setTitle("修改登录密码");
        tvSureChange.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.color_00A5E6), 16));

        phone = getIntent().getStringExtra("phone");

        tvForgetpwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent();
                intent.putExtra("beFrom", true);
                intent.putExtra("phone", phone);
                IntentManager.jumpToForgetPasswordActivity(AlterUserPassWordActivity.this, intent);

            }
        });

        // Registration is the last step of init, since a pending sticky event can call finish at
        // once.
        EventBusUtils.register(this);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new AlterLoginPassWordPresenterImpl();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_alter_user_password;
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

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showUpdateData(CommSuccessBean bean) {
        if (bean == null) {
            return;
        }

        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            ToastUtil.showShortToast("修改成功");
            finish();
        } else {
            ToastUtil.showShortToast("" + bean.msg);
        }

    }

    public void onViewClicked() {
        // The checks run in order and stop at the first failure. For example, with old and first
        // new password filled but the repeat empty, only the repeat prompt is shown.
        if (EditTextUtil.isEditTextEmpty(etOldPassword)) {
            ToastUtil.showShortToast("请输入旧密码");
            return;
        }

        if (EditTextUtil.isEditTextEmpty(etNewPassword1)) {
            ToastUtil.showShortToast("请输入新密码");
            return;
        }

        if (EditTextUtil.isEditTextEmpty(etNewPassword2)) {
            ToastUtil.showShortToast("请再次输入新密码");
            return;
        }

        //两次输入的新密码是否一致
        if (EditTextUtil.getEditTxtContent(etNewPassword1).equals(EditTextUtil.getEditTxtContent(etNewPassword2)) == false) {
            ToastUtil.showShortToast("请确认两次输入的新密码是否一致");
            return;

        }


        // Both new entries are sent, though they are already known to be equal at this point.
        mPresenter.updateUserLoginPassWord(this, EditTextUtil.getEditTxtContent(etOldPassword), EditTextUtil.getEditTxtContent(etNewPassword1),EditTextUtil.getEditTxtContent(etNewPassword2), GlobalConstantUrl.rd3_key);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the sticky event keeps a later instance of this screen from receiving it on
        // registration and closing straight away.
        EventBusUtils.removeStickyEvent(AlterUserPassWordEventBean.class);
        EventBusUtils.unregister(this);

    }
}
