/*
 * Runs the first step of a fill-in flow: on start it asks AppliyFillInfoPresenter for saved data
 * in "show" mode and UserInfoPresenter for the user's phone, and each reply fills its fields. The
 * next button checks the name and email, then submits name, phone text and email in "choose" mode
 * and opens the second step on a success code. The view fields are written by
 * AppliyFillInfoActivity_ViewBinding, and clicks reach onViewClicked through it. EventBus
 * registration in initEventAndData is paired with unregistering in onDestroy, and a sticky expiry
 * event closes the screen.
 */
package com.zaltanex.app.my.inappliy.view;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.base.model.ICommonSuccessModel;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.eventbus.common.Rd3KeyPastDueLoginBean;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.login.bean.LoginBean;
import com.zaltanex.app.my.bean.UserInfoPhoneBean;
import com.zaltanex.app.my.inappliy.bean.AppliyFillInfoBean;
import com.zaltanex.app.my.inappliy.model.IAppliyFillInfoModel;
import com.zaltanex.app.my.inappliy.presenter.AppliyFillInfoPresenter;
import com.zaltanex.app.my.model.UserInfoModel;
import com.zaltanex.app.my.presenter.shopcollect.UserInfoPresenter;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.RegexPhoneUtils;
import com.zaltanex.app.utils.SPUtils;
import com.zaltanex.app.utils.ShapeUtil;
import com.zaltanex.app.utils.ToastUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 入驻第一步
 */
public class AppliyFillInfoActivity extends BasePresenterTitleActivity implements IAppliyFillInfoModel {
    /**
     * Package-private so the binding class can assign these views and null them on unbind.
     */
    EditText etName;
    EditText etEmail;
    TextView tvShang;
    TextView tvXia;
    private AppliyFillInfoPresenter fillInfoPresenter;
    /**
     * Mode sent with each presenter call: "show" for the first load, then set to "choose" in
     * sure() before submitting, and it stays "choose" afterwards.
     */
    private String type = "show";
    TextView tvPhone;
    private UserInfoPresenter infoPresenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_appliy_fill_info;
    }

    /**
     * Left empty; both presenters are created in initEventAndData instead.
     */
    @Override
    protected void createPresenter() {
    }

    @Override
    protected void initEventAndData() {
        setTitle("填写资料");
        tvShang.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.transparent), 12, 1, getResources().getColor(R.color.color_008DCD)));
        tvXia.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.color_008DCD), 12));
        fillInfoPresenter = new AppliyFillInfoPresenter(this);
        // The reply arrives in onSuccess(AppliyFillInfoBean) below, through the
        // IAppliyFillInfoModel interface this activity implements.
        fillInfoPresenter.getAppliyFillInfo(type, GlobalConstantUrl.rd3_key);
        //注册eventBus
        EventBusUtils.register(this);


        infoPresenter = new UserInfoPresenter();
        // The stored user_id is concatenated onto "" so any stored value is sent as text; if none
        // is stored, "" is sent.
        infoPresenter.getUserInfoData("" + SPUtils.get(this, "user_id", ""), new UserInfoModel() {
            @Override
            public void onSuccess(UserInfoPhoneBean info) {
                // A null reply, a non-success code or null data leaves tvPhone unchanged, so its
                // text stays empty for the submit in sure().
                if (info == null) {
                    return;
                }
                if (info.code == Constants.WEB_RESP_CODE_SUCCESS) {
                    if (info.data == null) {
                        return;
                    }
                    // A null mobile_phone is shown as empty text.
                    tvPhone.setText(info.data.mobile_phone == null ? "" : "" + info.data.mobile_phone);
                }
            }

            // The LoginBean callback of UserInfoModel is not used on this screen.
            @Override
            public void onSuccess(LoginBean bean) {
            }
        });
    }

    /**
     * tv_shang closes the screen and tv_xia validates and submits; clicks from any other id fall
     * through and do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_shang:
                finish();
                break;
            case R.id.tv_xia:
                sure();
                break;
        }
    }

    /**
     * Checks run in order (name empty, email empty, email format), and the first failure shows a
     * toast and returns without a request. For example, name "A" with email "abc" passes the first
     * two checks and stops at the format check.
     */
    private void sure() {
        if (EditTextUtil.isTextViewEmpty(etName)) {
            ToastUtil.shortShow(this, "请输入法人姓名");
            return;
        }
        if (EditTextUtil.isTextViewEmpty(etEmail)) {
            ToastUtil.shortShow(this, "请输入您的邮箱");
            return;
        }

        if (!RegexPhoneUtils.isEmail(EditTextUtil.getEditTxtContent(etEmail))) {
            ToastUtil.showShortToast("请输入正确的邮箱格式！");
            return;
        }

        type = "choose";
        // The phone comes from tvPhone, so it is "" if the user-info reply has not arrived or did
        // not succeed.
        fillInfoPresenter.getAppliyFillSubmit(type, EditTextUtil.getEditTxtContent(etName), EditTextUtil.getTextViewContent(tvPhone), EditTextUtil.getEditTxtContent(etEmail), GlobalConstantUrl.rd3_key, new ICommonSuccessModel() {
            @Override
            public void onSuccess(CommSuccessBean bean) {
                if (bean == null) {
                    return;
                }
                // Only a success code moves to step two; a null bean or any other code does
                // nothing here.
                if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {

                    Intent intent = new Intent();
                    // An empty Intent is handed to IntentManager, and this activity is not
                    // finished here.
                    IntentManager.jumpToAppliyFillInfoTwo(AppliyFillInfoActivity.this, intent);
                }
            }
        });
    }

    /**
     * Left empty, so presenter errors show nothing on this screen.
     */
    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void onSuccess(AppliyFillInfoBean info) {
        if (info == null) {
            return;
        }
        if (info.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (info.data == null) {
                return;
            }
            // A null name or email is shown as empty text.
            etName.setText(info.data.contactname == null ? "" : "" + info.data.contactname);
            etEmail.setText(info.data.contactemail == null ? "" : "" + info.data.contactemail);
        }
    }

    /**
     * 身份过期回调
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(Rd3KeyPastDueLoginBean bean) {
        // Because the subscription is sticky, an expiry event posted before registration is still
        // delivered on register and closes this screen.
        if (bean == null) {
            return;
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the sticky event stops it from being delivered again, and closing the screen
        // again, the next time a subscriber registers.
        EventBusUtils.removeStickyEvent(Rd3KeyPastDueLoginBean.class);
        EventBusUtils.unregister(this);
    }

    @Override
    protected BasePresenterTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    public void useNightMode(boolean isNight) {
    }
}
