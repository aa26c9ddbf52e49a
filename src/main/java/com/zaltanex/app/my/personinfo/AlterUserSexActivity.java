/*
 * Screen for changing gender with two radio buttons. initEventAndData checks the man button only
 * when the "sexName" extra equals "男", and the woman button in every other case, including a
 * missing extra. onViewClicked maps the checked button to code "1" or "2" and sends it to the
 * presenter. showUpdateData finishes with result 0 when the response carries the success code.
 */
package com.zaltanex.app.my.personinfo;

import android.widget.RadioButton;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.my.model.personinfo.AlterSexContract;
import com.zaltanex.app.my.presenter.personinfo.AlterSexPresenterImpl;
import com.zaltanex.app.utils.ShapeUtil;
import com.zaltanex.app.utils.ToastUtil;

/**
 * 修改用户性别
 */
public class AlterUserSexActivity extends BasePresenterTitleActivity<AlterSexPresenterImpl> implements AlterSexContract.View {

    RadioButton rbMan;
    RadioButton rbWoman;
    TextView tvSureChange;

    private String sexName;  //性别


    @Override
    protected void initEventAndData() {
        sexName = getIntent().getStringExtra("sexName");

        // Calling equals on the literal keeps a null extra from throwing; null falls to the woman
        // button.
        if ("男".equals(sexName)) {
            rbMan.setChecked(true);
        } else {
            rbWoman.setChecked(true);
        }

        setTitle("修改用户性别");
        tvSureChange.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.color_00A5E6), 16));

    }

    @Override
    protected void createPresenter() {
        mPresenter = new AlterSexPresenterImpl();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_alter_user_sex;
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


    public void onViewClicked() {
        // Stays empty if neither button is checked. If both were checked, the later test wins and
        // "2" is sent.
        String sex = "";
        if (rbMan.isChecked()) {
            sex = "1";
        }
        if (rbWoman.isChecked()) {
            sex = "2";
        }
        //提交用户性别
        mPresenter.updateUserSex(this, sex, GlobalConstantUrl.rd3_key);
    }


    @Override
    public void showUpdateData(CommSuccessBean bean) {
        // A null response shows nothing and leaves the screen open.
        if (bean == null) {
            return;
        }

        // On success the caller gets result code 0 before the screen finishes; any other code
        // shows the server message.
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            ToastUtil.showShortToast("修改成功");
            setResult(0);
            finish();
        } else {
            ToastUtil.showShortToast("" + bean.msg);
        }

    }


}
