/*
 * Loads and collects bank settlement details for an application. Setup asks the presenter for the
 * stored details with type "show", and setInitData then records block_id. It shows one pair of
 * fields: account name and public account number when block_id is "5", or card-holder name and
 * account number otherwise. Clicks on tv_jszh or tv_dgjszh open a bottom sheet for a camera photo
 * or an album pick, and the image is uploaded for OCR. The recognised number and bank name go into
 * whichever pair block_id selects. sure() checks the visible pair plus bank and branch, submits
 * them, then opens the status screen and closes this one.
 */
package com.zaltanex.app.my.inappliy.view;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.adapterutil.FileProvider7;
import com.zaltanex.app.adapterutil.MPermissionHelper;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.base.model.ICommonSuccessModel;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.eventbus.common.Rd3KeyPastDueLoginBean;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.monitor.BankCardTextWatcher;
import com.zaltanex.app.my.bean.appliy.BusinessLicenseBean;
import com.zaltanex.app.my.bean.appliy.IDCardBean;
import com.zaltanex.app.my.inappliy.bean.AppliyFillBankInfoBean;
import com.zaltanex.app.my.inappliy.model.IAppliyFillBankInfoModel;
import com.zaltanex.app.my.inappliy.model.IUpLoadImagIDCardModel;
import com.zaltanex.app.my.inappliy.presenter.AppliyFillBankInfoPresenter;
import com.zaltanex.app.my.inappliy.presenter.UpLoadImageIDCardPresenter;
import com.zaltanex.app.popwindow.CommonPopWindow;
import com.zaltanex.app.selectorimage.activity.FolderListActivity;
import com.zaltanex.app.selectorimage.bean.ImageFolderBean;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.ShapeUtil;
import com.zaltanex.app.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AppliyFillBankInfoActivity extends BasePresenterTitleActivity implements IAppliyFillBankInfoModel, IUpLoadImagIDCardModel {

    /**
     * Anchor for the bottom popup in show().
     */
    LinearLayout llTop;
    /**
     * The card-holder name and account-number groups are made visible only when block_id is not
     * "5".
     */
    LinearLayout llCkrxm;
    EditText etCkrxm;
    LinearLayout llJszh;
    EditText etJszh;
    EditText etBank;
    EditText etBankLcation;
    TextView tvShang;
    TextView tvXia;
    /**
     * The public account-number and account-name groups are made visible only when block_id is
     * "5".
     */
    LinearLayout llDgjszh;
    EditText etDgjszh;
    LinearLayout llYhkhm;
    EditText etYhkhm;
    /**
     * 为"5"时为对公账户
     */
    private String block_id;
    /**
     * "show" for the first load; sure() switches it to "choose" before checking the fields, so it
     * stays "choose" even when a check fails.
     */
    private String type = "show";
    private AppliyFillBankInfoPresenter bankInfoPresenter;
    /**
     * Passed as the list argument when the album picker opens.
     */
    private ArrayList<ImageFolderBean> yyzzUpLoadList = new ArrayList<>();
    private MPermissionHelper permissionHelper;
    /**
     * Absolute path of the camera output file, set in takePhoto and read when request code 0
     * returns.
     */
    private String mTempPhotoPath;
    private Uri imageUri;
    private UpLoadImageIDCardPresenter idCardPresenter;
    /**
     * Both values are taken in sure() from whichever field pair is visible, and then sent in the
     * submit request.
     */
    private String company_bank_name;
    private String linked_bank_number;

    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_appliy_fill_bank_info;
    }

    @Override
    protected void initEventAndData() {
        setTitle("填写资料");
        tvShang.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.transparent), 12, 1, getResources().getColor(R.color.color_008DCD)));
        tvXia.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.color_008DCD), 12));
        bankInfoPresenter = new AppliyFillBankInfoPresenter(this);
        // The stored details come back in onSuccess(AppliyFillBankInfoBean), which passes them on
        // to setInitData.
        bankInfoPresenter.getAppliyFillBankInfo(type, GlobalConstantUrl.rd3_key);
        EventBusUtils.register(this);

        // Both account-number fields get the bank-card watcher; sure() removes spaces from their
        // text before submitting.
        BankCardTextWatcher.bind(etDgjszh);
        BankCardTextWatcher.bind(etJszh);


        // The helper gates the camera and album actions in show(); the OCR presenter reports back
        // through this activity's IUpLoadImagIDCardModel callbacks.
        permissionHelper = new MPermissionHelper(AppliyFillBankInfoActivity.this);
        idCardPresenter = new UpLoadImageIDCardPresenter(this);
    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected BasePresenterTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    public void onSuccess(AppliyFillBankInfoBean bean) {
        if (bean == null) return;
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (bean.data == null) return;
            setInitData(bean.data);
        }
    }

    private void setInitData(AppliyFillBankInfoBean.DataBean bean) {
        // Kept because sure() and the OCR callback choose a field pair by it. For example, "5"
        // shows etYhkhm and etDgjszh, while "1" or null falls to the else branch, since
        // "5".equals(null) is false.
        block_id = bean.block_id;
        if ("5".equals(bean.block_id)) {
            /**
             * 对公
             */
            llYhkhm.setVisibility(View.VISIBLE);
            // The same response fields fill whichever pair is shown, and null becomes empty text.
            etYhkhm.setText(bean.company_bank_name == null ? "" : bean.company_bank_name);
            llDgjszh.setVisibility(View.VISIBLE);
            etDgjszh.setText(bean.linked_bank_number == null ? "" : (bean.linked_bank_number));
        } else {
            llCkrxm.setVisibility(View.VISIBLE);
            etCkrxm.setText(bean.company_bank_name == null ? "" : bean.company_bank_name);
            llJszh.setVisibility(View.VISIBLE);
            etJszh.setText(bean.linked_bank_number == null ? "" : (bean.linked_bank_number));
        }

        etBank.setText(bean.bank_name == null ? "" : bean.bank_name);
        etBankLcation.setText(bean.branch_bank_name == null ? "" : bean.branch_bank_name);
    }

    /**
     * 确定
     */
    private void sure() {
        System.out.println("银行账号对公银行结算----" + EditTextUtil.getEditTxtContent(etDgjszh).replaceAll(" ", "").length());
        System.out.println("银行账号结算----" + EditTextUtil.getEditTxtContent(etJszh).replaceAll(" ", "").length());
        // Set before any check, so a submit that fails a check still leaves type as "choose".
        type = "choose";
        // Only the visible pair is checked and read, so text left in the hidden pair is never
        // sent.
        if ("5".equals(block_id)) {
            if (EditTextUtil.isEditTextEmpty(etYhkhm)) {
                ToastUtil.shortShow(this, "请填写银行开户名");
                return;
            }
            if (EditTextUtil.isEditTextEmpty(etDgjszh)) {
                ToastUtil.shortShow(this, "请输入对公银行结算账号");
                return;
            }
            company_bank_name = EditTextUtil.getEditTxtContent(etYhkhm);
            // Ordinary spaces are removed, so "6222 0212 3456" is sent as "622202123456".
            linked_bank_number = EditTextUtil.getEditTxtContent(etDgjszh).replaceAll(" ", "");
        } else {
            if (EditTextUtil.isEditTextEmpty(etCkrxm)) {
                ToastUtil.shortShow(this, "请填写持卡人姓名/银行开户名");
                return;
            }
            if (EditTextUtil.isEditTextEmpty(etJszh)) {
                ToastUtil.shortShow(this, "请输入银行结算账号");
                return;
            }
            company_bank_name = EditTextUtil.getEditTxtContent(etCkrxm);
            linked_bank_number = EditTextUtil.getEditTxtContent(etJszh).replaceAll(" ", "");
        }

        // Bank name and branch are checked only after the account pair passes, so at most one
        // message shows per tap.
        if (EditTextUtil.isEditTextEmpty(etBank)) {
            ToastUtil.shortShow(this, "开户银行名称");
            return;
        }
        if (EditTextUtil.isEditTextEmpty(etBankLcation)) {
            ToastUtil.shortShow(this, "开户银行支行所在地");
            return;
        }
        // On a success code the status screen opens and this form finishes, so going back does not
        // return to it; other codes leave the form as it is.
        bankInfoPresenter.getAppliyFillBankSubmit(type, company_bank_name, linked_bank_number,
                EditTextUtil.getEditTxtContent(etBank), EditTextUtil.getEditTxtContent(etBankLcation), GlobalConstantUrl.rd3_key, new ICommonSuccessModel() {
                    @Override
                    public void onSuccess(CommSuccessBean bean) {
                        if (bean == null) return;
                        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
                            Intent intent = new Intent();
                            IntentManager.jumpToAppliyInStatus(AppliyFillBankInfoActivity.this, intent);
                            AppliyFillBankInfoActivity.this.finish();
                        }
                    }
                });
    }

    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_shang:
                finish();
                break;
            case R.id.tv_xia:
                sure();
                break;
            // Both buttons open the same photo-source sheet. Where the recognised number goes
            // depends on block_id, not on which button was tapped.
            case R.id.tv_jszh:
                show();
                break;
            case R.id.tv_dgjszh:
                show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(IDCardBean bean) {

    }

    @Override
    public void onSuccess(BusinessLicenseBean bean) {
        // Null data returns before the code is checked, so such a response shows no "not
        // recognised" message.
        if (bean == null) return;
        if (bean.data == null) return;
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (bean.data.ocr_info == null) return;
            if ("5".equals(block_id)) {
                // Both fields change only when a card number was recognised; a null bank_name then
                // clears etBank.
                if (bean.data.ocr_info.card_num != null) {
                    etDgjszh.setText(bean.data.ocr_info.card_num);
                    etBank.setText(bean.data.ocr_info.bank_name == null ? "" : bean.data.ocr_info.bank_name);
                }
            } else {
                if (bean.data.ocr_info.card_num != null) {
                    etJszh.setText(bean.data.ocr_info.card_num);
                    etBank.setText(bean.data.ocr_info.bank_name == null ? "" : bean.data.ocr_info.bank_name);
                }
            }
        } else {
            ToastUtil.showShortToast("图片信息识别未成功");
        }
    }

    /**
     * 弹出框
     */
    private void show() {
        // Builds a bottom sheet anchored to llTop, with the background behind it dimmed to 0.7
        // alpha.
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_selector_imgae_bottom)
                .setAnimationStyle(R.style.PickerAnim)
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnClickListener(new CommonPopWindow.ViewClickListener() {
                    @Override
                    public void getChildView(PopupWindow mPopupWindow, View view, int layoutResId) {
                        // The click setup applies only when the inflated layout is the
                        // photo-source sheet.
                        if (layoutResId == R.layout.pop_selector_imgae_bottom) {
                            TextView tvTakePhoto = view.findViewById(R.id.tv_take_photo);
                            TextView tvPhotoAlbum = view.findViewById(R.id.tv_photo_album);
                            TextView tvCancel = view.findViewById(R.id.tv_cancel);
                            tvTakePhoto.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    CommonPopWindow.dismiss();
                                    // takePhoto runs only once CAMERA and WRITE_EXTERNAL_STORAGE
                                    // are both granted; a denial does nothing.
                                    permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                                        @Override
                                        public void permissionRegisterSuccess(String... permission) {
                                            takePhoto();
                                        }

                                        @Override
                                        public void permissionRegisterError(String... permission) {

                                        }
                                    }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                }
                            });
                            tvPhotoAlbum.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    CommonPopWindow.dismiss();
                                    permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                                        @Override
                                        public void permissionRegisterSuccess(String... permission) {
                                            // Request code 3 matches the album branch in
                                            // onActivityResult.
                                            FolderListActivity.startFolderListActivity(AppliyFillBankInfoActivity.this, 3, yyzzUpLoadList, 1);
                                        }

                                        @Override
                                        public void permissionRegisterError(String... permission) {

                                        }
                                    }, Manifest.permission.READ_EXTERNAL_STORAGE);

                                }
                            });
                            tvCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    CommonPopWindow.dismiss();
                                }
                            });
                        }
                    }
                })
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.7f)
                .build(this)
                .showAsBottom(llTop);
    }

    private void takePhoto() {
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // Every capture uses the same file under the external "takePhoto" folder, and the folder
        // is created when missing.
        File fileDir = new File(Environment.getExternalStorageDirectory() + File.separator + "takePhoto" + File.separator);
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        File file = new File(fileDir, "photo_appliyin.jpeg");
        System.out.println("图片存在？===" + file.exists());
        if (file.exists()) {
            // The old photo is deleted so that any file at this path after the camera returns
            // comes from the new capture.
            file.delete();
        }
        mTempPhotoPath = file.getAbsolutePath();
        System.out.println("图片路劲====" + mTempPhotoPath);
        // This Uri is handed to the camera app as EXTRA_OUTPUT, so the full image is written to
        // mTempPhotoPath.
        imageUri = FileProvider7.getUriForFile(this, file);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // Request code 0 matches the camera branch in onActivityResult.
        startActivityForResult(intent, 0);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:
                    // Uploads the photo saved at the path that takePhoto recorded, sending the
                    // kind "BankCard".
                    idCardPresenter.upLoadImgFileOcr(mTempPhotoPath, "/data/merchants_file/audit", "BankCard");
                    break;
                case 3:
                    // Each picked image is uploaded separately, and each response rewrites the
                    // same fields, so whichever response arrives last sets them.
                    List<ImageFolderBean> imgList = (List<ImageFolderBean>) data.getSerializableExtra("list");
                    if (imgList == null) return;
                    if (imgList.size() > 0) {
                        for (int i = 0; i < imgList.size(); i++) {
                            idCardPresenter.upLoadImgFileOcr(imgList.get(i).path, "/data/merchants_file/audit", "BankCard");
                        }
                    }
                    break;
            }
        }
    }

    /*令牌过期时关闭页面*/
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(Rd3KeyPastDueLoginBean bean) {
        // A token-expired event closes this form, the same way it closes the package screen.
        if (bean == null) return;
        finish();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The sticky event is removed before unregistering, so screens opened later do not close
        // on receiving it.
        EventBusUtils.removeStickyEvent(Rd3KeyPastDueLoginBean.class);
        EventBusUtils.unregister(this);
    }


}
