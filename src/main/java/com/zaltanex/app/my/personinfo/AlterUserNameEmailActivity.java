/*
 * Screen for changing one text profile value, the nickname or the email, chosen by the "title"
 * intent extra. initEventAndData shows the current value from the "name" extra. onViewClicked
 * refuses an unchanged value and otherwise calls the presenter's email or name update.
 * showUpdateData finishes with result 0 when the response carries the success code.
 */
package com.zaltanex.app.my.personinfo;

import android.widget.EditText;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.my.model.personinfo.AlterNameEmailContract;
import com.zaltanex.app.my.presenter.AlterNaneEmailPresenterImpl;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.ShapeUtil;
import com.zaltanex.app.utils.ToastUtil;

/**
 * 修改用户昵称或邮箱
 */
public class AlterUserNameEmailActivity extends BasePresenterTitleActivity<AlterNaneEmailPresenterImpl> implements AlterNameEmailContract.View {

    EditText etContent;
    TextView tvSureChange;

    /**
     * title and name are turned into empty strings in init when missing, so the later equals and
     * contains calls need no null check.
     */
    private String title;
    private String name;


    @Override
    protected void initEventAndData() {
        title = getIntent().getStringExtra("title");
        name = getIntent().getStringExtra("name");

        if (title == null) {
            title = "";
        }
        if (name == null) {
            name = "";
        }
        setTitle(title);
        etContent.setText(name);
        tvSureChange.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.color_00A5E6), 16));

    }

    @Override
    protected void createPresenter() {
        mPresenter = new AlterNaneEmailPresenterImpl();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_alter_username_email;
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
        // A null response shows nothing and leaves the screen open.
        if (bean == null) {
            return;
        }

        // setResult(0) runs before finish so the caller receives result code 0.
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            ToastUtil.showShortToast("修改成功");
            setResult(0);
            finish();
        } else {
            ToastUtil.showShortToast("" + bean.msg);
        }

    }

    public void onViewClicked() {
        // Compares the field with the value the screen opened with. For example, if name was "Tom"
        // and the field still reads "Tom", a toast is shown and no request is sent.
        if (name.equals(EditTextUtil.getEditTxtContent(etContent))) {
            ToastUtil.showShortToast("请修改相关内容");
            return;
        }
        //标题含“邮箱”时修改邮箱，否则修改用户名
        if (title.contains("邮箱")) {
            mPresenter.updateUserEmail(this, EditTextUtil.getEditTxtContent(etContent), GlobalConstantUrl.rd3_key);
        } else {
            mPresenter.updateUserName(this, EditTextUtil.getEditTxtContent(etContent), GlobalConstantUrl.rd3_key);

        }
    }
}
