/*
 * Collects a store credit application and submits it through StoreApplyCreditPresenter: a company
 * name, three photos (business licence, ID front, ID back), an amount and a term. Tapping an empty
 * photo slot records the slot in imageType and opens a bottom popup, whose buttons request
 * permissions and then start the camera or FolderListActivity for a result. onActivityResult hands
 * the chosen file to CommonUploadImagePresenter, and the upload callback stores the returned URL
 * and shows it in the matching slot through setImageData. Each slot's ImageView tag is a Boolean
 * that says whether the slot holds an uploaded image, and a tap on the slot previews or picks
 * accordingly. On a successful submit, the screen returns result 102 and closes.
 */
package com.zaltanex.app.store.view.introduction;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.bean.CommonUploadImgBean;
import com.zaltanex.app.my.bean.appliy.BusinessLicenseBean;
import com.zaltanex.app.my.model.CommonUploadImageModel;
import com.zaltanex.app.my.presenter.CommonUploadImagePresenter;
import com.zaltanex.app.popwindow.CommonPopWindow;
import com.zaltanex.app.selectorimage.activity.FolderListActivity;
import com.zaltanex.app.selectorimage.bean.ImageFolderBean;
import com.zaltanex.app.store.presenter.StoreApplyCreditPresenter;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.ToastUtil;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 申请授信
 */

public class ApplyCreditActivity extends BasePresenterTitleActivity implements CommonUploadImageModel, CommonPopWindow.ViewClickListener, ICommonSuccessModel {


    @BindView(R.id.ll_credit)
    LinearLayout llCredit;
    @BindView(R.id.et_xingming)
    EditText etXingming;
    @BindView(R.id.iv_xxz)
    ImageView ivXxz;
    @BindView(R.id.iv_xxz_close)
    ImageView ivXxzClose;
    @BindView(R.id.iv_sfzzm)
    ImageView ivSfzzm;
    @BindView(R.id.iv_sfzzm_close)
    ImageView ivSfzzmClose;
    @BindView(R.id.iv_sfzfm)
    ImageView ivSfzfm;
    @BindView(R.id.iv_sfzfm_close)
    ImageView ivSfzfmClose;
    @BindView(R.id.et_sxje)
    EditText etSxje;
    @BindView(R.id.et_sxzq)
    EditText etSxzq;
    //相册选择界面返回码
    private static final int ALBUM_BACK_CODE = 2;
    //相机选择界面返回码
    private static final int CAMERA_BACK_CODE = 1;

    /**
     * Runs the permission requests that come before the camera or the album. It is created in
     * initEventAndData, so the popup buttons rely on init having run.
     */
    private MPermissionHelper permissionHelper;
    //上传图片
    private CommonUploadImagePresenter uploadImagePresenter;
    //图片类型 0营业执照 1身份证正面 2身份证反面
    private int imageType;
    //上传开始时的图片类型，回调按此写入
    private int uploadImageType;
    //店铺id
    private String ru_id;

    /**
     * Sends the finished form. Its reply arrives in onSuccess(CommSuccessBean).
     */
    private StoreApplyCreditPresenter applyCreditPresenter;

    //营业执照地址
    private String xxzImageUrl = "";
    //身份证正面
    private String sfzzmImageUrl = "";
    //身份证反面
    private String sfzfmImageUrl = "";

    /**
     * Passed to FolderListActivity when the album opens. This class never adds anything to it.
     */
    private ArrayList<ImageFolderBean> mUpLoadList = new ArrayList<>();

    /**
     * Content URI that the camera receives as EXTRA_OUTPUT. It is built from the same file as
     * mTempPhotoPath.
     */
    private Uri imageUri;
    /**
     * Absolute path of the file the camera writes. onActivityResult reads it for CAMERA_BACK_CODE,
     * so takePhoto must set it before the camera returns.
     */
    private String mTempPhotoPath;

    @Override
    protected void initEventAndData() {
        setTitle("申请授信");
        // Every tag starts as false so that the first tap on a slot opens the picker.
        // onViewClicked unboxes these tags with a cast, which would throw a NullPointerException
        // on a null tag.
        ivXxz.setTag(false);
        ivSfzfm.setTag(false);
        ivSfzzm.setTag(false);

        permissionHelper = new MPermissionHelper(this);
        uploadImagePresenter = new CommonUploadImagePresenter(this);
        // Store id from the "id" extra. It is passed unchanged to the submit call, even if null.
        ru_id = getIntent().getStringExtra("id");
        applyCreditPresenter = new StoreApplyCreditPresenter(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_store_apply_credit;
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
    protected void createPresenter() {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String msg) {

    }


    /**
     * A single handler serves all seven bound views. A photo slot previews its image when its tag
     * is true and otherwise opens the picker; a close view resets its slot; tv_sure submits the
     * form.
     */
    @OnClick({R.id.iv_xxz, R.id.iv_xxz_close, R.id.iv_sfzzm, R.id.iv_sfzzm_close, R.id.iv_sfzfm, R.id.iv_sfzfm_close, R.id.tv_sure})
    public void onViewClicked(View view) {
        // Built on every click, but only the preview branches put anything in it.
        Intent intent = new Intent();
        switch (view.getId()) {
            //选择营业执照
            case R.id.iv_xxz:
                // Preview path: the slot's URL is wrapped in a one-element list under "data" for
                // the photo zoom screen. The cast works because ArrayList is Serializable.
                if ((boolean) ivXxz.getTag()) {
                    List<String> list = new ArrayList<>();
                    list.add(xxzImageUrl);
                    intent.putExtra("data", (Serializable) list);
                    IntentManager.jumpToEvaluatePhotoZoom(this, intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                } else {
                    // imageType must be set before the picker opens. It is copied to
                    // uploadImageType when the upload starts, and setImageData routes the result
                    // by that copy.
                    imageType = 0;
                    CommonPopWindow.newBuilder().setView(R.layout.pop_selector_imgae_bottom).
                            setAnimationStyle(R.style.PickerAnim).setBackgroundDrawable(new BitmapDrawable()).
                            setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).
                            setViewOnClickListener(ApplyCreditActivity.this).
                            setBackgroundDarkEnable(true).setBackgroundAlpha(0.7f).build(this).showAsBottom(llCredit);
                }
                break;
            //移除营业执照
            case R.id.iv_xxz_close:
                // Clearing the image, setting the tag to false and emptying the URL all return the
                // slot to its unpicked state. After this, the next tap picks a new image, and
                // onSure rejects the form until a new upload arrives.
                ivXxz.setImageResource(0);
                ivXxz.setTag(false);
                ivXxz.setBackgroundResource(R.drawable.icon_round_add_fill);
                ivXxzClose.setVisibility(View.GONE);
                xxzImageUrl = "";
                break;
            case R.id.iv_sfzzm:
                if ((boolean) ivSfzzm.getTag()) {
                    List<String> list = new ArrayList<>();
                    list.add(sfzzmImageUrl);
                    intent.putExtra("data", (Serializable) list);
                    IntentManager.jumpToEvaluatePhotoZoom(this, intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                } else {
                    // Same slot selection as the licence branch, here for the ID front.
                    imageType = 1;
                    CommonPopWindow.newBuilder().setView(R.layout.pop_selector_imgae_bottom).
                            setAnimationStyle(R.style.PickerAnim).setBackgroundDrawable(new BitmapDrawable()).
                            setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).
                            setViewOnClickListener(ApplyCreditActivity.this).
                            setBackgroundDarkEnable(true).setBackgroundAlpha(0.7f).build(this).showAsBottom(llCredit);
                }

                break;
            case R.id.iv_sfzzm_close:
                ivSfzzm.setImageResource(0);
                ivSfzzm.setTag(false);
                ivSfzzm.setBackgroundResource(R.drawable.icon_round_add_fill);
                ivSfzzmClose.setVisibility(View.GONE);
                sfzzmImageUrl = "";
                break;
            case R.id.iv_sfzfm:
                if ((boolean) ivSfzfm.getTag()) {
                    List<String> list = new ArrayList<>();
                    list.add(sfzfmImageUrl);
                    intent.putExtra("data", (Serializable) list);
                    IntentManager.jumpToEvaluatePhotoZoom(this, intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                } else {
                    // Same slot selection, here for the ID back.
                    imageType = 2;
                    CommonPopWindow.newBuilder().setView(R.layout.pop_selector_imgae_bottom).
                            setAnimationStyle(R.style.PickerAnim).setBackgroundDrawable(new BitmapDrawable()).
                            setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).
                            setViewOnClickListener(ApplyCreditActivity.this).
                            setBackgroundDarkEnable(true).setBackgroundAlpha(0.7f).build(this).showAsBottom(llCredit);
                }

                break;
            case R.id.iv_sfzfm_close:
                ivSfzfm.setImageResource(0);
                ivSfzfm.setTag(false);
                ivSfzfm.setBackgroundResource(R.drawable.icon_round_add_fill);
                ivSfzfmClose.setVisibility(View.GONE);
                sfzfmImageUrl = "";
                break;
            case R.id.tv_sure:
                onSure();
                break;
            default:
                break;
        }
    }

    /**
     * 提交
     */
    private void onSure() {
        // The checks run in this order, and the first one that fails shows its toast and stops. An
        // empty URL means no upload has finished for that slot. For example, with a name filled in
        // but the licence removed, only the licence message appears and nothing is sent.
        if (EditTextUtil.isEditTextEmpty(etXingming)) {
            ToastUtil.showShortToast("请输入企业名称");
            return;
        }
        if ("".equals(xxzImageUrl)) {
            ToastUtil.showShortToast("请选择营业执照盖章照片");
            return;
        }
        if ("".equals(sfzzmImageUrl)) {
            ToastUtil.showShortToast("请选择身份证正面照片");
            return;
        }
        if ("".equals(sfzfmImageUrl)) {
            ToastUtil.showShortToast("请选择身份证反面照片");
            return;
        }
        if (EditTextUtil.isEditTextEmpty(etSxje)) {
            ToastUtil.showShortToast("请输入您要申请的授信金额");
            return;
        }
        if (EditTextUtil.isEditTextEmpty(etSxzq)) {
            ToastUtil.showShortToast("请输入申请授信账期");
            return;
        }
        // The two ID photo URLs travel in one comma-joined argument. For example, "a.jpg" and
        // "b.jpg" are sent as "a.jpg,b.jpg".
        applyCreditPresenter.setStoreCreditAudit(this, ru_id,
                EditTextUtil.getEditTxtContent(etXingming),
                xxzImageUrl, sfzzmImageUrl + "," + sfzfmImageUrl,
                EditTextUtil.getEditTxtContent(etSxje),
                EditTextUtil.getEditTxtContent(etSxzq),
                GlobalConstantUrl.rd3_key);
    }

    /**
     * CommonPopWindow calls this with the inflated popup view. Buttons are wired only for the
     * picker layout, and each one dismisses the popup before acting.
     */
    @Override
    public void getChildView(PopupWindow mPopwindow, View mView, int layoutRes) {
        if (layoutRes == R.layout.pop_selector_imgae_bottom) {
            TextView mTakePhotoView = (TextView) mView.findViewById(R.id.tv_take_photo);
            TextView mPhotoAlbumView = (TextView) mView.findViewById(R.id.tv_photo_album);
            TextView mCancelView = (TextView) mView.findViewById(R.id.tv_cancel);
            mTakePhotoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommonPopWindow.dismiss();
                    // The camera path asks for both CAMERA and WRITE_EXTERNAL_STORAGE because
                    // takePhoto writes into external storage. If either is denied, nothing happens
                    // and the slot stays as it was.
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
            mPhotoAlbumView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonPopWindow.dismiss();
                    //权限判断
                    permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                        @Override
                        public void permissionRegisterSuccess(String... permission) {
                            // The result comes back to onActivityResult under ALBUM_BACK_CODE.
                            FolderListActivity.startFolderListActivity(ApplyCreditActivity.this, ALBUM_BACK_CODE, mUpLoadList, 1);
                        }

                        @Override
                        public void permissionRegisterError(String... permission) {

                        }
                    }, Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            });
            mCancelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommonPopWindow.dismiss();
                }
            });
        }
    }


    /**
     * 拍照
     */
    private void takePhoto() {
        // 启动系统的拍照意图
        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 拍照图片保存目录
        File dir = new File(Environment.getExternalStorageDirectory() + File.separator + "takePhoto" + File.separator);
        // mkdirs creates any missing parent folders. Its boolean result is not checked.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, "photo_persion_info.jpg");
        System.out.println("图片存在？===" + file.exists());
        // Every capture reuses the same fixed file name, so the previous photo is removed before
        // the camera writes a new one.
        if (file.exists()) {
            file.delete();
        }
        //这里的获取的路径需要保存下来，方便在回调里面使用
        mTempPhotoPath = file.getAbsolutePath();
        System.out.println("图片路劲====" + mTempPhotoPath);
        //生成Uri
        imageUri = FileProvider7.getUriForFile(this, file);
        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(openCameraIntent, CAMERA_BACK_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled camera or album leaves every slot and field
        // unchanged.
        if (resultCode == RESULT_OK) {
            // imageType is snapshotted here so that a tap on another slot during the upload cannot
            // redirect the result. For example, if slot 0's upload is running and the user taps
            // empty slot 2, imageType becomes 2 but uploadImageType stays 0, so the URL still goes
            // to the licence.
            uploadImageType = imageType;
            switch (requestCode) {
                case CAMERA_BACK_CODE:
                    uploadImagePresenter.applyProviderUpLoadImgFile(mTempPhotoPath, "/data/credit_audit");
                    break;
                case ALBUM_BACK_CODE:
                    // The album returns its picks under "list". A null list stops here, an empty
                    // list uploads nothing, and only the first element is ever uploaded.
                    List<ImageFolderBean> list = (List<ImageFolderBean>) data.getSerializableExtra("list");
                    if (list == null) {
                        return;
                    }
                    if (list.size() > 0) {
                        uploadImagePresenter.applyProviderUpLoadImgFile(list.get(0).path, "/data/credit_audit");
                    }
                    break;
            }
        }

    }

    /**
     * 图片上传
     *
     * @param bean
     */
    @Override
    public void onSuccess(CommonUploadImgBean bean) {
        // A null bean, a non-success code or null data is dropped without any message, and the
        // slot stays empty.
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (bean.data == null) {
                return;
            }
            setImageData(bean.data.url);
        }
    }

    /**
     * 设置图片
     *
     * @param imgUrl
     */
    private void setImageData(String imgUrl) {
        // The slot is chosen by uploadImageType, not imageType, and values outside 0 to 2 are
        // ignored. The unprefixed URL is stored for submission, a tag of true switches later taps
        // to preview, and the add background is cleared so the loaded image shows.
        switch (uploadImageType) {
            case 0:
                xxzImageUrl = imgUrl;
                ivXxz.setTag(true);
                ivXxzClose.setVisibility(View.VISIBLE);
                ivXxz.setBackgroundResource(0);
                // Only the displayed copy carries the fixed image host prefix. The stored
                // xxzImageUrl stays relative.
                GlideHelper.showImageView(mContext, "https://img.example/" + imgUrl, ivXxz);
                break;
            case 1:
                sfzzmImageUrl = imgUrl;
                ivSfzzm.setTag(true);
                ivSfzzmClose.setVisibility(View.VISIBLE);
                ivSfzzm.setBackgroundResource(0);
                GlideHelper.showImageView(mContext, "https://img.example/" + imgUrl, ivSfzzm);
                break;
            case 2:
                sfzfmImageUrl = imgUrl;
                ivSfzfm.setTag(true);
                ivSfzfmClose.setVisibility(View.VISIBLE);
                ivSfzfm.setBackgroundResource(0);
                GlideHelper.showImageView(mContext, "https://img.example/" + imgUrl, ivSfzfm);
                break;
            default:
                break;
        }
    }

    /**
     * Reply to the submit call. On success it shows a toast, sets result 102 and finishes.
     * Otherwise it shows the server message, and the string concatenation prints "null" when msg
     * is null.
     */
    @Override
    public void onSuccess(CommSuccessBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            ToastUtil.showShortToast("提交成功");
            setResult(102);
            finish();
        } else {
            ToastUtil.showShortToast("" + bean.msg);
        }
    }

    /**
     * Business licence replies need no handling on this screen.
     */
    @Override
    public void onSuccess(BusinessLicenseBean bean) {

    }
}
