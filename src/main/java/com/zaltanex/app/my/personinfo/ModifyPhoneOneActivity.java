/*
 * First step of changing the account phone number: it checks the typed number and hands it to
 * ModifyPhoneTwoActivity for SMS verification. onViewClicked rejects an empty field or a number
 * that RegexPhoneUtils.isBasePhone rejects. Otherwise it starts step two with request code 0. When
 * step two returns result code 1, this screen shows a success toast, sets its own result and
 * closes.
 */
package com.zaltanex.app.my.personinfo;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.RegexPhoneUtils;
import com.zaltanex.app.utils.ShapeUtil;
import com.zaltanex.app.utils.ToastUtil;

public class ModifyPhoneOneActivity extends BasePresenterTitleActivity {
    /**
     * 新手机号码
     */
    EditText etPhone1;
    /**
     * 下一步
     */
    TextView tvSureChange;

    private String sexName;

    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_modify_phone;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String msg) {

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
    protected void initEventAndData() {
        sexName = getIntent().getStringExtra("sexName");
        setTitle("修改用户手机号");
        tvSureChange.setText("下一步");
        tvSureChange.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.color_00A5E6), 16));
    }

    /**
     * The empty check runs first so an empty field gets its own message rather than the format
     * error.
     */
    public void onViewClicked() {
        if (EditTextUtil.isEditTextEmpty(etPhone1)) {
            ToastUtil.showShortToast("请输入修改的手机号");
            return;
        }

        if (RegexPhoneUtils.isBasePhone(EditTextUtil.getEditTxtContent(etPhone1))) {
            Intent intent = new Intent();
            intent.putExtra("phone", EditTextUtil.getEditTxtContent(etPhone1));
            intent.setClass(ModifyPhoneOneActivity.this, ModifyPhoneTwoActivity.class);
            // Request code 0 is what onActivityResult checks for; ModifyPhoneTwoActivity sets
            // result 1 only after the server reports status "y".
            startActivityForResult(intent, 0);
        } else {
            ToastUtil.showShortToast("请输入正确格式的手机号码！");
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as leaving step two with back, keeps this screen open so the user
        // can enter a different number.
        if (requestCode == 0 && resultCode == 1) {
            ToastUtil.showShortToast("修改成功");
            setResult(0);
            finish();
        }
    }
}
