/*
 * Shows an image code, lets the user type it and submit it, and moves on to the next certificate
 * screen when the code is accepted. The binding class injects the views first, and
 * initEventAndData then wires the text watcher, reads the incoming id, loads the image and creates
 * StoreCertificatePresenter. Taps on the image reload it, and taps on the confirm button send the
 * typed code and rd3_key to the presenter. onSuccess reads the StoreCertificateBean it gets back
 * and, on a match, forwards the stored id to the next screen.
 */
package com.zaltanex.app.store.view;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.monitor.ListenInputWatcher;
import com.zaltanex.app.store.StoreCertificateBean;
import com.zaltanex.app.store.model.IStoreCertificateModel;
import com.zaltanex.app.store.presenter.StoreCertificatePresenter;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.ToastUtil;

import java.util.Random;

public class CertificateInfoActivity extends BasePresenterTitleActivity implements ListenInputWatcher.mTextWatcher, IStoreCertificateModel {


    /**
     * Filled in by CertificateInfoActivity_ViewBinding, so these stay package-visible; they are
     * null before binding and again after unbind.
     */
    EditText etImgCode;
    ImageView ivCode;
    TextView tvSure;
    private ListenInputWatcher inputWatcher;
    private StoreCertificatePresenter certificatePresenter;
    /**
     * Read from the launching intent; it is only stored here and passed on unchanged after a
     * successful check.
     */
    private String id;
    private View verifyView;

    @Override
    protected int getLayout() {
        return R.layout.activity_certificate_info;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected void initEventAndData() {
        setTitle("示例商城验证");
        verifyView = findViewById(R.id.verify_view);
        inputWatcher = new ListenInputWatcher();
        // The watcher sends every edit to onTextChanged, which keeps the confirm button matched to
        // whether the field is empty.
        inputWatcher.setmTextWatcher(this);
        etImgCode.addTextChangedListener(inputWatcher);
        // getStringExtra gives null when the launcher put no id extra, and that null is then
        // forwarded as is.
        id = getIntent().getStringExtra("id");
        // The image address is built from rd3_key plus the string form of a newly made Random
        // object, and GlideHelper loads it into ivCode; the same rd3_key goes with the typed code
        // at submit.
        GlideHelper.showImageView(this, String.format("https://apps.shop.example/index.php/Home/Store/cretifvin_checkcode/rd3_key/%s/%s", GlobalConstantUrl.rd3_key, new Random(System.currentTimeMillis()).toString()), ivCode);
        // Created here instead of in createPresenter, which is left empty.
        certificatePresenter = new StoreCertificatePresenter(this);
    }

    /**
     * Called when a view has been clicked.
     *
     * @param view The view that was clicked.
     */
    public void onViewClicked(View view) {
        // Reached through the debounced listeners that the binding class puts on iv_code and
        // tv_sure.
        switch (view.getId()) {
            case R.id.iv_code:
                // Rebuilds the same address with a new Random object so the last path segment is
                // made again, and reloads the image.
                GlideHelper.showImageView(this, String.format("https://apps.shop.example/index.php/Home/Store/cretifvin_checkcode/rd3_key/%s/%s", GlobalConstantUrl.rd3_key, new Random(System.currentTimeMillis()).toString()), ivCode);
                break;
            case R.id.tv_sure:
                // Checks for an empty field even though onTextChanged disables the button, because
                // onTextChanged only runs after an edit.
                if (EditTextUtil.isEditTextEmpty(etImgCode)) {
                    ToastUtil.showShortToast("请输入图形验证码");
                } else {
                    certificatePresenter.getStoreCertificate(EditTextUtil.getEditTxtContent(etImgCode), GlobalConstantUrl.rd3_key);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the field itself instead of s; both hold the same text.
        if (EditTextUtil.isEditTextEmpty(etImgCode)) {
            // For example, deleting the last character leaves the field empty and greys the button
            // out, and typing one character turns it back to white on color_008DCE.
            tvSure.setEnabled(false);
            tvSure.setTextColor(getResources().getColor(R.color.color_6));
            tvSure.setBackgroundColor(getResources().getColor(R.color.color_F7F7F7));
        } else {
            tvSure.setEnabled(true);
            tvSure.setTextColor(getResources().getColor(R.color.white));
            tvSure.setBackgroundColor(getResources().getColor(R.color.color_008DCE));
        }
    }

    @Override
    public void onSuccess(StoreCertificateBean bean) {
        // A null result is dropped with no message.
        if (bean == null) {
            return;
        }

        // There are two checks: code says whether the request worked, and data == 1 says whether
        // the typed code matched.
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (bean.data == 1) {
                ToastUtil.showShortToast("验证码成功");
                Intent intent1 = new Intent();
                intent1.putExtra("id", id);
                // The same id goes to the next screen, then finish removes this one so back does
                // not return to the check.
                IntentManager.jumpToCertificateInformationActivity(this, intent1);
                finish();
            } else {
                ToastUtil.showShortToast("验证码错误");
            }
        } else {
            // Joining with an empty string shows the text null instead of throwing when msg is
            // null.
            ToastUtil.showShortToast("" + bean.msg);
        }
    }

    @Override
    protected void createPresenter() {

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
