/*
 * Shows a business-cooperation form and checks that its required contact fields are filled when
 * the commit view is tapped. Clicks reach onViewClicked through the binding's listeners, and the
 * commit id runs estimate. estimate tests the company, contact person, phone, email and address
 * fields in that order. The first empty one shows a short toast naming it and ends the check. The
 * two introduction fields and the two choice labels are not checked.
 */
package com.zaltanex.app.servicearea.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.ToastUtil;

public class BusinessCooperationAct extends BasePresenterTitleActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_business_cooperation;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        setTitle("招商合作");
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


    /**
     * Introduction inputs are bound by the binding class, but estimate does not read them.
     */
    EditText tvCompanyIntroduce;
    EditText tvProductIntroduce;
    //服务范围
    TextView tvChioseServiceRange;
    //专业场景
    TextView tvChioseServiceProfessional;
    //公司名称
    EditText etCompany;
    //联系人
    EditText etPerson;
    //电话
    EditText etPhone;
    //邮箱
    EditText etEmail;
    //公司地址
    EditText etLocation;
    TextView tvCommit;

    /**
     * Only tv_commit has a case, though the binding also sends clicks from the two choice labels
     * here.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                estimate();
                break;
        }
    }

    /**
     * Order sets which prompt appears: with company and phone both empty, only the company toast
     * shows.
     */
    private void estimate() {

        if (EditTextUtil.isEditTextEmpty(etCompany)) {

            ToastUtil.showShortToast("请输入企业名称");
            return;

        } else if (EditTextUtil.isEditTextEmpty(etPerson)) {

            ToastUtil.showShortToast("请输入联系人");
            return;

        } else if (EditTextUtil.isEditTextEmpty(etPhone)) {

            ToastUtil.showShortToast("请输入电话");
            return;

        } else if (EditTextUtil.isEditTextEmpty(etEmail)) {

            ToastUtil.showShortToast("请输入邮箱");
            return;

        } else if (EditTextUtil.isEditTextEmpty(etLocation)) {
            // The last check needs no return, since nothing follows the chain.
            ToastUtil.showShortToast("请输入地址");
        }
    }


}
