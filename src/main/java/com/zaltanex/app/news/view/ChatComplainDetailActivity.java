/*
 * Collects a shop complaint: the user picks a reason from a list fetched at start, writes up to
 * 200 characters, and attaches photos from the camera or gallery, then sends everything in one
 * submit request. Each photo is compressed and uploaded as soon as it is chosen, and the data the
 * server returns is added to the grid adapter, which is seeded with an "add" tile. At submit time
 * those entries, minus the last one, are joined into one comma-separated string. The reason list,
 * the user's phone number and the uploads all arrive asynchronously, so an early submit sends
 * whatever has arrived by then.
 */
package com.zaltanex.app.news.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.zaltanex.app.R;
import com.zaltanex.app.adapterutil.FileProvider7;
import com.zaltanex.app.adapterutil.MPermissionHelper;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.customview.MyGridView;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.dialog.TouShuopup;
import com.zaltanex.app.httputil.HttpUtil;
import com.zaltanex.app.login.bean.LoginBean;
import com.zaltanex.app.monitor.MaxLengthWatcher;
import com.zaltanex.app.my.bean.UserInfoPhoneBean;
import com.zaltanex.app.my.model.UserInfoModel;
import com.zaltanex.app.my.presenter.shopcollect.UserInfoPresenter;
import com.zaltanex.app.news.adapter.ChatComplainDetailAdapter;
import com.zaltanex.app.news.bean.ChatComplainBean;
import com.zaltanex.app.popwindow.CommonPopWindow;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.selectorimage.activity.FolderListActivity;
import com.zaltanex.app.selectorimage.bean.ImageFolderBean;
import com.zaltanex.app.utils.BitmapUtil;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.SPUtils;
import com.zaltanex.app.utils.ToastUtil;
import com.zaltanex.app.utils.json.GsonTools;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ChatComplainDetailActivity extends BasePresenterTitleActivity implements ChatComplainDetailAdapter.IAddImage, CommonPopWindow.ViewClickListener {


    LinearLayout ll_;
    TextView tvImgNubmer;
    MyGridView gvContent;
    TextView tvNubmer;
    TextView tvSubmit;
    EditText etContent;
    TextView items_yuanyin;
    /**
     * Shop id passed in by the caller; sent as ec_shop_id on submit.
     */
    private String store_id;
    private ChatComplainDetailAdapter detailAdapter;

    /**
     * Set by takePhoto before the camera starts; onActivityResult reads mTempPhotoPath back for
     * request code 1, so the path must still be held when the camera returns.
     */
    private Uri imageUri;
    /**
     * 相机拍照的绝对路径
     **/
    private String mTempPhotoPath;
    private MPermissionHelper permissionHelper;
    /**
     * Handed to the gallery picker each time it is opened.
     */
    private ArrayList<ImageFolderBean> mUpLoadList = new ArrayList<>();
    private LoadingDialog loadingDialog;
    private UserInfoPresenter infoPresenter;
    /**
     * Starts empty and is filled only when the user-info request returns a success code with data;
     * submit sends whatever value it holds at that moment.
     */
    private String mobile_phone = "";
    /**
     * Reason list stored by getRequestData; while it is null the reason popup refuses to open.
     */
    private ChatComplainBean complainBean;
    private TouShuopup touShuopup;
    /**
     * Starting reason id from the intent; replaced when the user picks a reason in the popup.
     */
    private String report_id;

    @Override
    protected void initEventAndData() {
        setTitle("投诉");
        store_id = getIntent().getStringExtra("store_id");
        report_id = getIntent().getStringExtra("report_id");
        // The reason fetch only stores its result; nothing is shown until the user opens the
        // popup.
        getRequestData();
        detailAdapter = new ChatComplainDetailAdapter(this);
        detailAdapter.setiAddImage(this);
        gvContent.setAdapter(detailAdapter);
        // Seeds the grid with the "add" tile, which the image count and submit both treat as the
        // last entry and leave out.
        detailAdapter.addData("add");
        permissionHelper = new MPermissionHelper(this);
        // Caps the description at 200 characters and updates tvNubmer as the user types.
        etContent.addTextChangedListener(new MaxLengthWatcher(200, etContent, tvNubmer));

        infoPresenter = new UserInfoPresenter();
        // Appending "" turns the stored user id into a string for the request.
        infoPresenter.getUserInfoData(SPUtils.get(this, "user_id", "") + "", new UserInfoModel() {
            @Override
            public void onSuccess(UserInfoPhoneBean myInputBean) {
                if (myInputBean == null) return;
                if (myInputBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
                    if (myInputBean.data == null) return;
                    // Appending "" turns a null phone into the text "null" rather than leaving the
                    // field null.
                    mobile_phone = myInputBean.data.mobile_phone + "";
                }
            }

            @Override
            public void onSuccess(LoginBean loginBean) {

            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_chat_complain_detail;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    public void useNightMode(boolean isNightMode) {

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    public void showError(String msg) {

    }


    /**
     * Bound to the cancel view; closes the screen without submitting or setting a result.
     */
    void tv_cancle() {
        finish();
    }


    void toushu() {
        setOnPopWindow();
    }


    private void setOnPopWindow() {
        // 投诉原因列表尚未加载完成
        if (complainBean == null) return;
        // The popup is built once from the first loaded list and reused, so later opens show the
        // same items.
        if (touShuopup == null) {
            touShuopup = new TouShuopup(mContext, complainBean.data);
        }
        // The listener is reattached on every open; choosing an item overwrites report_id and
        // shows the reason's name.
        touShuopup.setOnComfimClick(new TouShuopup.OnComfimClick() {
            @Override
            public void onClickBuy(String id, String name) {

                report_id = id;
                items_yuanyin.setText(name);
                touShuopup.dismiss();
            }
        });
        XPopup.get(mContext).asCustom(touShuopup).show();
    }


    /**
     * Sends source_type 1, the same value used on submit; on error complainBean stays null, so the
     * reason popup remains unavailable.
     */
    private void getRequestData() {
        Map<String, Object> params = new HashMap<>();
        params.put("source_type", 1);
        HttpUtil.post(this, GlobalConstantUrl.getCustomerReportUrl, params, new HttpUtil.OnResultListener() {
            @Override
            public void onSuccess(String s) {
                if (s == null) return;
                complainBean = GsonTools.getPerson(s, ChatComplainBean.class);
            }

            @Override
            public void onError(Exception e, String errorMsg) {
                BaseExceptionUtil.onError(e);
            }
        });
    }


    @Override
    public void addImage() {

        // Bottom sheet offering camera, gallery or cancel; its buttons are wired in getChildView
        // because this activity is passed as the view-click listener.
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_selector_imgae_bottom)//设置PopupWindow布局
                .setAnimationStyle(R.style.PickerAnim)//设置动画
                .setBackgroundDrawable(new BitmapDrawable())//背景透明
                .setSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)//设置宽高
                .setViewOnClickListener(this)
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.7f)
                .build(this)
                .showAsBottom(ll_);//显示PopupWindow

    }

    @Override
    public void refersh() {
        // Appends an "add" tile and refreshes the count, which is list size minus one, e.g. three
        // entries show "2张/4".
        if (detailAdapter != null) {
            detailAdapter.addImagData("add");
            tvImgNubmer.setText((detailAdapter.getLists().size() - 1) + "张" + "/4");
        }
    }

    private void setSubmitRequest() {
        String images = "";

        // Works on a copy so dropping the last entry leaves the adapter's list intact. E.g.
        // [a.jpg, b.jpg, add] becomes [a.jpg, b.jpg], which joins to "a.jpg,b.jpg," and then to
        // "a.jpg,b.jpg" once the trailing comma is cut.
        List lists = new ArrayList<>(detailAdapter.getLists());
        if (lists.size() > 0) {
            lists.remove(lists.size() - 1);
        }
        for (int i = 0; i < lists.size(); i++) {
            images = images + (String) lists.get(i) + ",";
        }
        // Skipped when no images were added, since cutting one character from an empty string
        // would throw.
        if (!"".equals(images)) {
            images = images.substring(0, images.length() - 1);
        }
        // A new dialog is created on each submit, and both callbacks dismiss it.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setTvLoadDialog("正在提交");
        loadingDialog.showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("customer_report_id", report_id);
        params.put("visitor_user_id", SPUtils.get(this, "user_id", ""));
        // customer_id is fixed at 0 and source_type at 1 for this form.
        params.put("customer_id", 0);
        params.put("ec_shop_id", store_id);
        params.put("source_type", 1);
        params.put("report_img", images);
        params.put("contact_phone", mobile_phone);
        params.put("source_content", EditTextUtil.getEditTxtContent(etContent));

        HttpUtil.post(this, GlobalConstantUrl.customerReportSubmitUrl, params, new HttpUtil.OnResultListener() {
            @Override
            public void onSuccess(String s) {

                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                // A null body leaves the screen open with no message.
                if (s == null) return;
                CommSuccessBean commSuccessBean = GsonTools.getPerson(s, CommSuccessBean.class);
                setSuccess(commSuccessBean);
            }

            @Override
            public void onError(Exception e, String errorMsg) {

                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }
        });
    }

    private void setSuccess(CommSuccessBean successBean) {
        if (successBean == null) return;
        if (successBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            ToastUtil.showShortToast("提交成功,我们会尽快处理您的投诉!");
            // Result code 100 is returned to the calling activity before the screen closes.
            setResult(100);
            finish();
        } else {
            ToastUtil.showShortToast(successBean.msg + "");
        }
    }

    public void onViewClicked(View view) {
        // tvNubmer clicks are routed here too but match no case, so only tv_submit acts, and only
        // when the description is not empty.
        switch (view.getId()) {
            case R.id.tv_submit:
                if (EditTextUtil.isEditTextEmpty(etContent)) {
                    ToastUtil.showShortToast("请输入投诉内容");
                    return;
                }
                setSubmitRequest();
                break;
        }
    }


    @Override
    public void getChildView(PopupWindow mPopupWindow, View contentView, int layoutResId) {

        switch (layoutResId) {
            case R.layout.pop_selector_imgae_bottom:
                //选择相机
                TextView tv_take_photo = contentView.findViewById(R.id.tv_take_photo);
                //选择相册
                TextView tv_photo_album = contentView.findViewById(R.id.tv_photo_album);
                //取消
                TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);
                tv_take_photo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonPopWindow.dismiss();
                        // The camera path needs both camera and storage permission because the
                        // photo is written to external storage; a denial does nothing.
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
                //选择相册
                tv_photo_album.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonPopWindow.dismiss();
                        permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                            @Override
                            public void permissionRegisterSuccess(String... permission) {
                                // The picker limit is five minus the adapter's item count, e.g.
                                // three entries allow two more picks; the results come back with
                                // request code 2.
                                FolderListActivity.startFolderListActivity(ChatComplainDetailActivity.this, 2, mUpLoadList, 5 - detailAdapter.getCount());

                            }

                            @Override
                            public void permissionRegisterError(String... permission) {

                            }
                        }, Manifest.permission.READ_EXTERNAL_STORAGE);

                    }
                });


                //取消
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonPopWindow.dismiss();
                    }
                });

                break;

        }

    }


    /**
     * 开启照相
     */

    private void takePhoto() {
        // 激活相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // A fixed file name means each capture replaces the last one; the old file is deleted
        // first so the camera writes a fresh one.
        File filePath = new File(Environment.getExternalStorageDirectory() + File.separator + "takePhoto" + File.separator);
        if (!filePath.exists()) {
            filePath.mkdirs();
        }
        File file = new File(filePath, "photo_chatcomplain_info.jpg");
        System.out.println("图片存在？===" + file.exists());
        if (file.exists()) {
            file.delete();
        }
        mTempPhotoPath = file.getAbsolutePath();
        System.out.println("图片路劲====" + mTempPhotoPath);
        // FileProvider7 gives a URI the camera app can write to; with EXTRA_OUTPUT the full image
        // is saved at mTempPhotoPath instead of coming back as a thumbnail in the result Intent.
        imageUri = FileProvider7.getUriForFile(this, file);
        //指定存储路径，这样就可以保存原图了
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    System.out.println("拍照的相片路径------" + mTempPhotoPath);
                    // The camera result is read from the saved path, not from the returned Intent.
                    File file = BitmapUtil.compressImage(mTempPhotoPath, "tmp_name");
                    //压缩完成之后上传到后台
                    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    requestUploadeFile(requestBody, file);
                    break;
                case 2:
                    // Each selected image is compressed and uploaded on its own, so the images
                    // join the grid in the order their responses arrive.
                    List<ImageFolderBean> mUploadLists = (List<ImageFolderBean>) data.getSerializableExtra("list");
                    for (int i = 0; i < mUploadLists.size(); i++) {
                        File file1 = BitmapUtil.compressImage(mUploadLists.get(i).path, "tmp_name");
                        //压缩完成之后上传到后台 调用处理相册后的图片上传方法
                        RequestBody requestBody1 = RequestBody.create(MediaType.parse("multipart/form-data"), file1);
                        requestUploadeFile(requestBody1, file1);
                    }
                    break;

            }
        }
    }


    private void requestUploadeFile(RequestBody requestBody, File file) {
        // On success the reply is parsed and handed to setDetailAdapter; errors go to
        // BaseExceptionUtil and nothing is added to the grid.
        HttpUtil.postUpLoadFile(GlobalConstantUrl.customerReportImgUrl, file, new HttpUtil.OnResultListener() {
            @Override
            public void onSuccess(String s) {
                if (s == null) return;
                CommSuccessBean entity = GsonTools.getPerson(s, CommSuccessBean.class);
                setDetailAdapter(entity);
            }

            @Override
            public void onError(Exception e, String errorMsg) {
                BaseExceptionUtil.onError(e);
            }
        });

    }

    private void setDetailAdapter(CommSuccessBean entity) {
        if (entity == null) return;
        // Each successful upload adds the returned data as a grid entry and updates the count,
        // e.g. four entries show "3张/4"; any other code shows the server's message.
        if (entity.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (detailAdapter != null) {
                detailAdapter.addData(entity.data + "");
                tvImgNubmer.setText((detailAdapter.getLists().size() - 1) + "张" + "/4");
            }
        } else {
            ToastUtil.showShortToast(entity.msg + "");
        }
    }
}
