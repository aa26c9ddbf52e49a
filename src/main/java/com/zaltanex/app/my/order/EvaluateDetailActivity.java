/*
 * Lets the user rate and review one purchased item that arrives as the "bean" intent extra. It
 * shows the item, then collects a star rating, text and photos, and hides the add button once four
 * photos are in the grid. Photos come from the camera or an album picker. Each photo is uploaded
 * through ProviderUploadImagePresenter, and each returned URL is added to the grid adapter, whose
 * path list later becomes the comma-joined image string. On start, a detail request fetches
 * goods_id, which the submit call sends. Submitting shows a loading dialog that showUpdateData or
 * DissProgressDialog closes; on success the screen sets result 1 and finishes.
 */
package com.zaltanex.app.my.order;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.adapterutil.FileProvider7;
import com.zaltanex.app.adapterutil.MPermissionHelper;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.monitor.MaxLengthWatcher;
import com.zaltanex.app.my.adapter.CommonUpLoadUrlChooiseAdapter;
import com.zaltanex.app.my.bean.CommonUploadImgBean;
import com.zaltanex.app.my.bean.RemainEvaluateItemBean;
import com.zaltanex.app.my.bean.order.EvaluateDetailInfoBean;
import com.zaltanex.app.my.model.EvaluateDetailContract;
import com.zaltanex.app.my.model.ProviderUploadImageModel;
import com.zaltanex.app.my.model.order.IEvaluateDetailInfoModel;
import com.zaltanex.app.my.presenter.EvaluateDetailPresenterImpl;
import com.zaltanex.app.my.presenter.ProviderUploadImagePresenter;
import com.zaltanex.app.my.presenter.order.EvaluateDetailInfoPresenter;
import com.zaltanex.app.popwindow.CommonPopWindow;
import com.zaltanex.app.selectorimage.activity.FolderListActivity;
import com.zaltanex.app.selectorimage.bean.ImageFolderBean;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.ToastUtil;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * The activity acts as view for the submit presenter, child-view callback for the popup, listener
 * for the photo grid adapter, upload model and detail-info model, so every asynchronous result
 * lands back on one of its methods.
 */
public class EvaluateDetailActivity extends BasePresenterTitleActivity<EvaluateDetailPresenterImpl> implements EvaluateDetailContract.View, CommonPopWindow.ViewClickListener, CommonUpLoadUrlChooiseAdapter.onClisterListAmount, CommonUpLoadUrlChooiseAdapter.OnItemClickListener, ProviderUploadImageModel, IEvaluateDetailInfoModel {
    @BindView(R.id.ll_evaluate_detail)
    LinearLayout llEvaluateDetail;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.rb_bar)
    RatingBar rbBar;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_content_nubmer)
    TextView tvContentNubmer;
    @BindView(R.id.tv_photo_number)
    TextView tvPhotoNumber;
    @BindView(R.id.iv_add_image)
    ImageView ivAddImage;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    /**
     * Item under review, read from the "bean" extra; goods_thumb, goods_name and shop_price fill
     * the header, and order_id and rec_id go into the requests.
     */
    private RemainEvaluateItemBean bean;
    /**
     * Uploaded image URLs joined by commas, rebuilt from the adapter's path list on each submit.
     */
    private String imageS = "";
    private MPermissionHelper permissionHelper;
    private CommonUpLoadUrlChooiseAdapter loadMaterialAdapter;//图片的适配器
    private ProviderUploadImagePresenter imagePresenter;
    private LoadingDialog loadingDialog;
    /**
     * Passed to the album picker on each launch; nothing in this class adds entries to it.
     */
    private ArrayList<ImageFolderBean> mUpLoadList = new ArrayList<>();
    // 拍照照片的路径
    private String mTempPhotoPath;
    // 拍照照片的Uri路径
    private Uri imageUri;

    /**
     * Number used in the camera file name; while it stays 1 every shot is written to photo_1.jpeg,
     * replacing the previous one.
     */
    private int takePhotoPosition = 1;

    private boolean isTakePgoto = true;

    /**
     * Set only by getDetailInfoSuccess and sent with the review; it stays null until a successful
     * detail reply arrives.
     */
    private String goods_id;
    private EvaluateDetailInfoPresenter detailInfoPresenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_evaluate_detail;
    }

    @Override
    protected void initEventAndData() {
        setTitle("待评价");
        bean = (RemainEvaluateItemBean) getIntent().getSerializableExtra("bean");
        // goods_thumb is appended to a fixed base URL to form the image address.
        GlideHelper.showImageView(this, "https://ossalbum.example/" + bean.goods_thumb,image);
        tvGoodsName.setText("" + bean.goods_name);
        tvPrice.setText("¥ " + bean.shop_price);
        etContent.addTextChangedListener(new MaxLengthWatcher(100, etContent, tvContentNubmer));

        permissionHelper = new MPermissionHelper(this);
        // Four columns, matching the four-photo limit applied by tailAfter and the album picker.
        rvPhoto.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        rvPhoto.setItemAnimator(new DefaultItemAnimator());
        rvPhoto.setHasFixedSize(true);
        // The adapter reports back through this activity both as its count listener and as its
        // item-click listener.
        loadMaterialAdapter = new CommonUpLoadUrlChooiseAdapter(this);
        loadMaterialAdapter.setClisterListAmount(this);
        loadMaterialAdapter.setOnItemClickListener(this);
        rvPhoto.setAdapter(loadMaterialAdapter);
        // Upload results come back to onSuccess on this activity.
        imagePresenter = new ProviderUploadImagePresenter(this);
        permissionHelper = new MPermissionHelper(this);

        // Created up front so submit can show it; submit still recreates it if it is null.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setTvLoadDialog("正在提交");

        if (bean == null) {
            return;
        }
        detailInfoPresenter = new EvaluateDetailInfoPresenter(this);
        // The reply reaches getDetailInfoSuccess, which stores goods_id for the later submit.
        detailInfoPresenter.getEvaluateDetailInfo(bean.rec_id,GlobalConstantUrl.rd3_key);

    }

    @Override
    protected void createPresenter() {
        // finalSubmission sends the review through this presenter, and its reply arrives in
        // showUpdateData.
        mPresenter = new EvaluateDetailPresenterImpl();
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
    public void showError(String errorMsg) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initEventAndData created the helper.
        if (permissionHelper != null){
            permissionHelper.destroy();
        }
    }

    /**
     * Keeps only goods_id from the detail reply; a null reply, a non-success code, or missing data
     * or goods_info leaves goods_id unchanged.
     */
    @Override
    public void getDetailInfoSuccess(EvaluateDetailInfoBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (bean.data == null) {
                return;
            }

            if (bean.data.goods_info == null) {
                return;
            }
            goods_id = bean.data.goods_info.goods_id;
        }
    }

    /**
     * 提交评论回复
     */
    @Override
    public void showUpdateData(CommSuccessBean bean) {
        // The dialog is closed before any check, so it closes even for a null reply.
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
        }
        if (bean == null) {
            return;
        }
        // Result code 1 tells the caller the review went through; a non-success code leaves the
        // screen open with no message.
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            ToastUtil.showShortToast("评价成功");
            setResult(1);
            finish();
        }

    }


    /**
     * 取消进度条
     */
    @Override
    public void DissProgressDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
        }
    }

    @OnClick({R.id.iv_add_image, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add_image:
                // Shows the camera, album and cancel sheet at the bottom of the root layout; its
                // buttons are wired in getChildView, the ViewClickListener method of this activity
                // passed to the builder.
                CommonPopWindow.newBuilder().setView(R.layout.pop_selector_imgae_bottom).setAnimationStyle(R.style.PickerAnim).setBackgroundDrawable(new BitmapDrawable()).setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).setViewOnClickListener(this).setBackgroundDarkEnable(true).setBackgroundAlpha(0.7f).build(this).showAsBottom(llEvaluateDetail);
                break;
            case R.id.tv_submit:
                // Empty text stops the submit before the loading dialog opens.
                if (EditTextUtil.isEditTextEmpty(etContent)) {
                    ToastUtil.showShortToast("请输入评论内容!");
                    return;
                }
                if (loadingDialog == null) {
                    loadingDialog = new LoadingDialog(this);
                }
                // The dialog stays up until showUpdateData or DissProgressDialog closes it.
                loadingDialog.showDialog();
                imageS = "";
                finalSubmission();
                break;
        }
    }

    /**
     * 按已选图片数量切换添加按钮和图片列表的显示
     **/
    @Override
    public void tailAfter() {
        List<String> pathList = loadMaterialAdapter.getPathList();
        // A null list leaves the visibility of both views as it was.
        if (pathList == null) {
            return;
        }
        // Below four photos the add button stays visible; the fourth hides it and shows the grid.
        // For example, 0 photos shows the add button and hides the grid, 2 shows both, and 4 shows
        // the grid only.
        if (pathList.size() < 4) {
            ivAddImage.setVisibility(View.VISIBLE);
        } else {
            rvPhoto.setVisibility(View.VISIBLE);
            ivAddImage.setVisibility(View.GONE);
        }

        // This check runs second so that an empty list hides the grid, which the first branch
        // never does.
        if (pathList.size() == 0) {
            rvPhoto.setVisibility(View.GONE);
        } else {
            rvPhoto.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the zoom screen on the tapped photo with its position and the whole path list; the
     * cast throws ClassCastException unless the adapter's list is Serializable at run time.
     */
    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent();
        intent.putExtra("position",position);
        intent.putExtra("data", (Serializable) loadMaterialAdapter.getPathList());
        IntentManager.jumpToEvaluatePhotoZoom(this,intent);
        // Called right after the start so the zoom screen fades in while this screen holds still.
        overridePendingTransition(R.anim.fade, R.anim.hold);
    }

    /**
     * Runs once per uploaded image. A reply with null data is dropped before the code check, so it
     * shows no message, while a non-success code that has data shows the server's msg.
     */
    @Override
    public void onSuccess(CommonUploadImgBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.data == null) {
            return;
        }
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (bean.data.url != null) {
                // Each URL is appended and visibility is recomputed, so a batch of album uploads
                // fills the grid one reply at a time.
                loadMaterialAdapter.addData(bean.data.url);
                tailAfter();
            }
        } else {
            ToastUtil.showShortToast("" + bean.msg);
        }
    }

    /**
     * 提交评论 评星，这个不为空。
     */
    private void finalSubmission() {
        // Example: paths [a, b] build "a,b," and the trailing comma is cut, giving "a,b"; with no
        // paths the string stays empty and the cut is skipped.
        imageS = "";
        for (int i = 0; i < loadMaterialAdapter.getPathList().size(); i++) {
            imageS = imageS + loadMaterialAdapter.getPathList().get(i) + ",";
        }
        if (!"".equals(imageS)) {
            imageS = imageS.substring(0, imageS.length() - 1);
        }
        // The rating is sent as a float string, so 4 stars gives "4.0"; goods_id is whatever the
        // detail reply stored.
        mPresenter.submitEvaluate(rbBar.getRating() + "", EditTextUtil.getEditTxtContent(etContent), bean.order_id, goods_id,"",bean.rec_id,imageS,GlobalConstantUrl.rd3_key);
    }

    @Override
    public void getChildView(final PopupWindow mPopupWindow, View view, int layoutResId) {
        // Only the photo sheet layout is handled; any other layout gets no listeners.
        if (layoutResId == R.layout.pop_selector_imgae_bottom) {
            TextView tvTakePhoto = view.findViewById(R.id.tv_take_photo);
            TextView tvPhotoAlbum = view.findViewById(R.id.tv_photo_album);
            TextView tvCancle = view.findViewById(R.id.tv_cancel);

            tvTakePhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The sheet closes first; the camera opens only if both camera and storage
                    // permission are granted, and a refusal does nothing.
                    CommonPopWindow.dismiss();
                    permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                        /**
                         * 申请权限成功
                         */
                        @Override
                        public void permissionRegisterSuccess(String... permissionsName) {
                            takePhoto();
                        }

                        /**
                         * 申请权限失败
                         */
                        @Override
                        public void permissionRegisterError(String... permissionsName) {

                        }
                    }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            });
            tvPhotoAlbum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The album needs read and write storage permission; a refusal does nothing.
                    CommonPopWindow.dismiss();
                    permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                        /**
                         * 申请权限成功
                         */
                        @Override
                        public void permissionRegisterSuccess(String... permissionsName) {
                            // Request code 2 routes the picker's result to onActivityResult; the
                            // last argument is the number of free slots, so one photo already in
                            // the grid leaves 3.
                            FolderListActivity.startFolderListActivity(EvaluateDetailActivity.this, 2, mUpLoadList, 4 - loadMaterialAdapter.getSize());
                        }

                        /**
                         * 申请权限失败
                         */
                        @Override
                        public void permissionRegisterError(String... permissionsName) {

                        }
                    }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            });
            tvCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonPopWindow.dismiss();
                }
            });
        }
    }


    /**
     * 拍照获取图片
     */

    private void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Shots go to a takePhoto folder on external storage, which is created if it is missing.
        File fileDir = new File(Environment.getExternalStorageDirectory() + File.separator + "takePhoto" + File.separator);
        if (!fileDir.exists()) { // 判断文件目录是否存在
            fileDir.mkdirs();
        }
        File file = new File(fileDir, "photo_" + takePhotoPosition + ".jpeg");
        System.out.println("图片存在？===" + file.exists());
        // An earlier file with the same name is removed so that the camera writes a fresh one.
        if (file.exists()) {
            file.delete();
        }
        // The path is kept for onActivityResult, which uploads it; the camera app receives the Uri
        // built by FileProvider7.
        mTempPhotoPath = file.getAbsolutePath();
        System.out.println("图片路劲====" + mTempPhotoPath);
        imageUri = FileProvider7.getUriForFile(this, file);
        // EXTRA_OUTPUT makes the camera save the full-size image to that Uri instead of returning
        // a thumbnail in the result.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // Request code 1 matches the camera case in onActivityResult.
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    isTakePgoto = true;
                    // Uploads the file written by takePhoto; the URL arrives in onSuccess.
                    imagePresenter.applyProviderUpLoadImg(mTempPhotoPath);
                    break;
                case 2:
                    // The picker returns its selection under "list", and each path is uploaded
                    // separately, so onSuccess runs once per image.
                    List<ImageFolderBean> beanList = (List<ImageFolderBean>) data.getSerializableExtra("list");
                    if (beanList == null) {
                        return;
                    }
                    isTakePgoto = false;
                    for (int i = 0; i < beanList.size(); i++) {
                        imagePresenter.applyProviderUpLoadImg(beanList.get(i).path);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
