/*
 * Screen with a name field and a verification field; it sends both values to its presenter and
 * reports the result as a toast. Butterknife fills iv_, etName and etVerification and routes the
 * submit click to onViewClicked. The presenter later calls showUpdateData with the response.
 */
package com.zaltanex.app.my.view;

import android.widget.EditText;
import android.widget.ImageView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.my.model.DinnerSweepstakesContract;
import com.zaltanex.app.my.presenter.DinnerSweepstakesPresenterImpl;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.ToastUtil;

public class DinnerSweepstakesActivity extends BasePresenterTitleActivity<DinnerSweepstakesPresenterImpl> implements DinnerSweepstakesContract.View {


    /**
     * These three fields are assigned by the view binding, so they are null before binding and
     * after unbind.
     */
    ImageView iv_;
    EditText etName;
    EditText etVerification;


    @Override
    protected void initEventAndData() {
        setTitle("晚宴抽奖");
        // Loads a fixed remote image into iv_, which must already be bound when this runs.
        GlideHelper.showImageView(this, "https://album.example/images/customer.png", iv_);
    }

    @Override
    protected void createPresenter() {
        // onViewClicked uses mPresenter, so this must run before any submit click.
        mPresenter = new DinnerSweepstakesPresenterImpl();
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
    public void showError(String errorMsg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_dinner_sweepstakes;
    }


    /**
     * Validates the name first: an empty name shows its prompt and returns without checking the
     * code. Only when both fields hold text are they forwarded together with
     * GlobalConstantUrl.rd3_key.
     */
    public void onViewClicked() {
        if (EditTextUtil.isEditTextEmpty(etName)) {
            ToastUtil.showShortToast("请输入姓名");
            return;
        }
        if (EditTextUtil.isEditTextEmpty(etVerification)) {
            ToastUtil.showShortToast("请输入验证码");
            return;
        }
        mPresenter.setDinnerSweepstakes(EditTextUtil.getEditTxtContent(etName), EditTextUtil.getEditTxtContent(etVerification),
                GlobalConstantUrl.rd3_key);
    }

    @Override
    public void showUpdateData(CommSuccessBean baseBean) {
        System.out.println("晚宴抽奖-----"+baseBean.toString());
        // Only a code equal to Constants.WEB_RESP_CODE_SUCCESS counts as success; any other code
        // shows the response's msg. The empty-string concatenation turns a null msg into the text
        // "null" instead of throwing.
        if (baseBean.code==Constants.WEB_RESP_CODE_SUCCESS){
            ToastUtil.showShortToast("抽奖录入成功");
        }else {
            ToastUtil.showShortToast(""+baseBean.msg);
        }
    }
}
