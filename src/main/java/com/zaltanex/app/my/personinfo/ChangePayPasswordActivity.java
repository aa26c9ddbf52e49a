/*
 * Screen for changing the payment password. It loads its layout, sets its title, and styles the
 * confirm button; its generated view binding routes taps to it. A tap on the forgot-password link
 * opens another screen. A tap on confirm checks the three password fields in order and stops at
 * the first failing check with a toast. Server replies arrive through showUpdateData, which toasts
 * the outcome and closes the screen on success.
 */
package com.zaltanex.app.my.personinfo;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.model.personinfo.AlterLoginPasswordContract;
import com.zaltanex.app.my.presenter.personinfo.AlterLoginPassWordPresenterImpl;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.ShapeUtil;
import com.zaltanex.app.utils.ToastUtil;

public class ChangePayPasswordActivity extends BasePresenterTitleActivity<AlterLoginPassWordPresenterImpl> implements AlterLoginPasswordContract.View {


    TextView tvSureChange;
    EditText etOldPassword;
    EditText etNewPassword1;
    EditText etNewPassword2;

    @Override
    protected int getLayout() {
        return R.layout.activity_change_pay_password;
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
    protected void initEventAndData() {
        setTitle("修改支付密码");
        // Rounded background in the color_008DCD resource, with 16 as the corner argument given to
        // ShapeUtil.
        tvSureChange.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.color_008DCD),16));
    }

    @Override
    protected void createPresenter() {
        mPresenter=new AlterLoginPassWordPresenterImpl();
    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void showUpdateData(CommSuccessBean commSuccessBean) {
        // A reply without data is ignored completely, even when its code and msg are set, so no
        // toast appears.
        if (commSuccessBean.data==null){
            return;
        }
        if (commSuccessBean.code== Constants.WEB_RESP_CODE_SUCCESS){
            ToastUtil.showShortToast("修改成功");
            finish();
        }else{
            // The empty-string prefix turns a null msg into the text "null" instead of passing
            // null to the toast.
            ToastUtil.showShortToast(""+commSuccessBean.msg);
        }

    }


    /**
     * Called by ChangePayPasswordActivity_ViewBinding with the tapped view, so the view id alone
     * decides the action.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_forget_password:
                IntentManager.jumpToForgetPayPasswordAct(this,new Intent());
                break;
            case R.id.tv_sure_change:
                if (EditTextUtil.isEditTextEmpty(etOldPassword)){
                   ToastUtil.showShortToast("请输入旧密码");
                   return;
                }
                if (EditTextUtil.isEditTextEmpty(etNewPassword1)){
                    ToastUtil.showShortToast("请输入新密码");
                    return;
                }
                if (EditTextUtil.isEditTextEmpty(etNewPassword2)){
                    ToastUtil.showShortToast("请再次输入新密码");
                    return;
                }
                // Both new entries must match exactly. The checks run old, new, repeat, then
                // equality, so the toast always names the first problem found.
                if (!EditTextUtil.getEditTxtContent(etNewPassword1).equals(EditTextUtil.getEditTxtContent(etNewPassword2))){
                    ToastUtil.showShortToast("请确认两次输入的新密码是否一致");
                    return;
                }

                break;
        }
    }

}
