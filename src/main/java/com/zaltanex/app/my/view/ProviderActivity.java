/*
 * Drives a supplier application screen: the user fills in company and contact fields, adds up to
 * three photos from the camera or the gallery, and submits them through ProviderPresenterImpl. The
 * view fields are filled in by ProviderActivity_ViewBinding before initEventAndData runs, and that
 * binding routes the add-image, submit and return clicks to onViewClicked. Each chosen or captured
 * image is uploaded by ProviderUploadImagePresenter on its own. Each upload result arrives in
 * onSuccess, which appends the returned URL to loadMaterialAdapter, and that adapter is the shared
 * list that sets the remaining photo count, the add button visibility and the submitted image
 * list. Server replies come back through showQueryInfoData and showUpdateData.
 */
package com.zaltanex.app.my.view;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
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
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.common.adapter.CommonUpLoadRecyclerAdapter;
import com.zaltanex.app.customview.MyGridView;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.monitor.MaxLengthWatcher;
import com.zaltanex.app.my.adapter.ProviderSalesPolicyAdapter;
import com.zaltanex.app.my.bean.CommonUploadImgBean;
import com.zaltanex.app.my.bean.ProviderQueryBean;
import com.zaltanex.app.my.bean.ProviderSalesPolicyBean;
import com.zaltanex.app.my.model.ProviderContract;
import com.zaltanex.app.my.model.ProviderUploadImageModel;
import com.zaltanex.app.my.presenter.ProviderPresenterImpl;
import com.zaltanex.app.my.presenter.ProviderUploadImagePresenter;
import com.zaltanex.app.my.presenter.provider.ProviderSalesPolicyPresenter;
import com.zaltanex.app.popwindow.CommonPopWindow;
import com.zaltanex.app.selectorimage.activity.FolderListActivity;
import com.zaltanex.app.selectorimage.bean.ImageFolderBean;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.KeyboardUtil;
import com.zaltanex.app.utils.RegexPhoneUtils;
import com.zaltanex.app.utils.ToastUtil;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 供应商申请
 */
public class ProviderActivity extends BasePresenterTitleActivity<ProviderPresenterImpl> implements CommonPopWindow.ViewClickListener ,
        CommonUpLoadRecyclerAdapter.onClisterListAmount, CommonUpLoadRecyclerAdapter.OnItemClickListener,ProviderContract.View ,ProviderUploadImageModel {


    ImageView ivAddImage;
    RecyclerView rvPhoto;
    MyGridView gvPolicy;

    private CommonUpLoadRecyclerAdapter loadMaterialAdapter;
    private ProviderSalesPolicyAdapter policyAdapter;



    private ArrayList<ImageFolderBean> mUpLoadList = new ArrayList<>();
    private MPermissionHelper permissionHelper;
    private String mTempPhotoPath;
    private Uri imageUri;
    /**
     * Suffix for the next camera file name; it starts at 1 and only grows after a capture returns
     * RESULT_OK, so each successful shot gets a new name.
     */
    private int takePhotoPosition = 1;

    private ProviderUploadImagePresenter imagePresenter;
    private ProviderSalesPolicyPresenter salesPolicyPresenter;


    EditText etCompanyName;
    EditText etCompanyIntroduce;
    EditText etSuperiorProduct;
    EditText etProductDetail;
    TextView tvCompanyIntroduceNumber;
    TextView tvSuperiorProductNumber;
    TextView tvProductDetailNumber;
    EditText etContactNumber;
    EditText etLinkman;
    EditText etCompanyMail;
    LinearLayout llProvider;
    LinearLayout llContent;
    LinearLayout llRight;
    private List<String> imagUrls = new ArrayList<>();
    /**
     * Counts upload callbacks; it is increased before the null check in onSuccess, so empty
     * replies are counted too.
     */
    private int indexImagePosition = 0;


    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_provider;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ProviderPresenterImpl();
    }

    @Override
    protected void initEventAndData() {
        // Needs the bound views, so it must run after ProviderActivity_ViewBinding has assigned
        // them.
        setTitle("供应商申请");
        // Each of the three long text fields gets a watcher with a 200 limit and its own counter
        // TextView.
        etCompanyIntroduce.addTextChangedListener(new MaxLengthWatcher(200,etCompanyIntroduce,tvCompanyIntroduceNumber));
        etSuperiorProduct.addTextChangedListener(new MaxLengthWatcher(200,etSuperiorProduct,tvSuperiorProductNumber));
        etProductDetail.addTextChangedListener(new MaxLengthWatcher(200,etProductDetail,tvProductDetailNumber));

        // Three columns match the three-photo limit kept by tailAfter and the gallery picker.
        rvPhoto.setLayoutManager(new StaggeredGridLayoutManager(3,
                StaggeredGridLayoutManager.VERTICAL));
        rvPhoto.setItemAnimator(new DefaultItemAnimator());
        rvPhoto.setHasFixedSize(true);
        // The photo list and the add button both start hidden; tailAfter is what can show the add
        // button again.
        rvPhoto.setVisibility(View.GONE);
        ivAddImage.setVisibility(View.GONE);
        loadMaterialAdapter = new CommonUpLoadRecyclerAdapter(this);
        loadMaterialAdapter.setClisterListAmount(this);
        loadMaterialAdapter.setOnItemClickListener(this);
        rvPhoto.setAdapter(loadMaterialAdapter);
        permissionHelper = new MPermissionHelper(this);

        //供应商图片上传方法
        imagePresenter = new ProviderUploadImagePresenter(this);

        //销售政策
        policyAdapter = new ProviderSalesPolicyAdapter(this);
        gvPolicy.setAdapter(policyAdapter);

        //获取销售政策的方法
        salesPolicyPresenter = new ProviderSalesPolicyPresenter();

        etSuperiorProduct.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return false;
            }
        });
        // Returning true for Enter consumes the key, so the field never receives it, and the
        // keyboard is closed instead.
        etSuperiorProduct.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) { //回车键

                    KeyboardUtil.hideKeyboard(v);
                    return true;
                } else {
                    return false;
                }
            }
        });
        // mTvLeft comes from the base title activity; the keyboard is hidden before finish so it
        // does not stay open over the previous screen.
        mTvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(v);
                finish();
            }
        });
    }


    /**
     * 解析销售政策数据
     */
    private void setPolicy(String response) {
        // Parses a JSON reply whose "code" must be 100; any other code shows the reply's "msg" as
        // a toast and stops. Every key of the "data" object becomes one bean holding that key and
        // its string value, so {"code":100,"data":{"a":"x","b":"y"}} adds two items to
        // policyAdapter. A JSONException, for example a missing "data" object, is only printed and
        // adds nothing.
        if (response == null) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(response + "");
            if (jsonObject.getInt("code") != 100) {
                ToastUtil.showShortToast(jsonObject.getString("msg"));
                return;
            }

            List<ProviderSalesPolicyBean> otherItemList = new ArrayList<>();
            JSONObject dataObject = jsonObject.getJSONObject("data");
            Iterator iterator = dataObject.keys();
            while (iterator.hasNext()) {
                ProviderSalesPolicyBean policyBean = new ProviderSalesPolicyBean();
                policyBean.key = iterator.next().toString();
                policyBean.value = dataObject.getString(policyBean.key);
                otherItemList.add(policyBean);
            }
            policyAdapter.addAllData(otherItemList);

        } catch (JSONException e) {
            e.printStackTrace();
            System.out.println("店铺信息解析报错----" + e.getMessage());
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The helper is created in initEventAndData, so it is null if the activity is destroyed
        // before that runs.
        if (permissionHelper != null) {
            permissionHelper.destroy();
        }

    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }


    /**
     * Receives the clicks that ProviderActivity_ViewBinding wires for the add-image button, the
     * submit button and the return text.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add_image:
                // The bottom popup inflates pop_selector_imgae_bottom and hands that view back
                // through getChildView, where its three buttons get their handlers.
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_selector_imgae_bottom)
                        .setAnimationStyle(R.style.PickerAnim)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                        .setViewOnClickListener(this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(this)
                        .showAsBottom(llProvider);
                break;
            case R.id.tv_return_my:
                finish();
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }
    @Override
    public void getChildView(PopupWindow pw, View view, int layoutResId) {
        // Only the image selector layout is handled; any other layout id gets no listeners.
        switch (layoutResId) {
            case R.layout.pop_selector_imgae_bottom:
                TextView tvTakePhoto = (TextView) view.findViewById(R.id.tv_take_photo);
                TextView tvPhotoAlbum = (TextView) view.findViewById(R.id.tv_photo_album);
                TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
                tvTakePhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each button dismisses the popup first; the camera is only opened once
                        // both CAMERA and WRITE_EXTERNAL_STORAGE are granted, and a refusal does
                        // nothing.
                        CommonPopWindow.dismiss();
                        permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                            @Override
                            public void permissionRegisterSuccess(String... strings) {
                                takePhoto();
                            }

                            @Override
                            public void permissionRegisterError(String... strings) {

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
                            public void permissionRegisterSuccess(String... strings) {
                                // The picker is started with 2, which onActivityResult handles,
                                // and allowed only the slots still free: with one photo already
                                // uploaded it may return at most 3 - 1 = 2.
                                FolderListActivity.startFolderListActivity(ProviderActivity.this, 2, mUpLoadList, 3 - loadMaterialAdapter.getSize());
                            }

                            @Override
                            public void permissionRegisterError(String... strings) {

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
                break;

        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results return here, so takePhotoPosition is not advanced for a shot
        // that was not kept.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Request code 1 comes from takePhoto; the photo was written to mTempPhotoPath through
            // the EXTRA_OUTPUT URI, so that path is uploaded directly.
            case 1:
                takePhotoPosition++;
                ImageFolderBean bean = new ImageFolderBean();
                bean.path = mTempPhotoPath;
                imagePresenter.applyProviderUpLoadImg(mTempPhotoPath);
                break;
            case 2:
                // The picker returns its choices as a serializable "list"; each path is uploaded
                // in a separate request, and each one reports back through onSuccess.
                List<ImageFolderBean> temp = (List<ImageFolderBean>) data.getSerializableExtra("list");
                if (temp == null) {
                    return;
                }
                for (int i=0;i<temp.size();i++){
                    imagePresenter.applyProviderUpLoadImg(temp.get(i).path);
                }

                break;
        }
    }

    @Override
    public void tailAfter() {

        // Three uploaded images is the limit: below it the add button is shown, at three or more
        // it is hidden.
        if (loadMaterialAdapter.getList().size()<3){
            ivAddImage.setVisibility(View.VISIBLE);
        }else {
            ivAddImage.setVisibility(View.GONE);
        }

    }

    @Override
    public void onItemClick(View view, int position) {
        // The zoom screen receives the tapped index and the whole URL list, so it can start at
        // that image.
        Intent intent=new Intent();
        intent.putExtra("position",position);
        intent.putExtra("data",(Serializable)loadMaterialAdapter.getList());
        IntentManager.jumpToEvaluatePhotoZoom(ProviderActivity.this,intent);
        overridePendingTransition(R.anim.fade, R.anim.hold);
    }


    /**
     * 拍摄照片存在本地sd卡
     */
    private void takePhoto() {
        // Creates a takePhoto folder on external storage if it is missing and names the file from
        // takePhotoPosition, for example photo_1.jpeg for the first shot and photo_2.jpeg after
        // one kept shot. An older file with the same name is deleted first. The path is saved in
        // mTempPhotoPath for onActivityResult, and the camera writes to a content URI from
        // FileProvider7.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File file = new File(Environment.getExternalStorageDirectory() + File.separator + "takePhoto" + File.separator);
        if (!file.exists()) {
            file.mkdirs();
        }

        File tmpFile = new File(file, "photo_" + takePhotoPosition + ".jpeg");
        System.out.println("图片存在？===" + tmpFile.exists());
        if (tmpFile.exists()) {
            tmpFile.delete();
        }
        mTempPhotoPath = tmpFile.getAbsolutePath();
        System.out.println("图片路劲====" + mTempPhotoPath);
        imageUri = FileProvider7.getUriForFile(this, tmpFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, 1);
    }


    /**
     * 提交申请
     */
    private void submit() {
        // Checks run in order and stop at the first failure with a toast, so only one message is
        // shown per tap. Company name, introduction, superior product, phone and contact person
        // are required; the email may be left empty but must pass RegexPhoneUtils.isEmail when
        // filled.
        if (EditTextUtil.isEditTextEmpty(etCompanyName)) {
            ToastUtil.showShortToast("请输入公司名称");
            return;
        }
        if (EditTextUtil.isEditTextEmpty(etCompanyIntroduce)) {
            ToastUtil.showShortToast("请输入公司简介信息");
            return;
        }
        if (EditTextUtil.isEditTextEmpty(etCompanyIntroduce)) {
            ToastUtil.showShortToast("请输入公司简介信息");
            return;
        }
        if (EditTextUtil.isEditTextEmpty(etSuperiorProduct)) {
            ToastUtil.showShortToast("请输入优势产品");
            return;
        }

        if (EditTextUtil.isEditTextEmpty(etContactNumber)) {
            ToastUtil.showShortToast("请输入联系电话");
            return;
        }
        if (EditTextUtil.isEditTextEmpty(etLinkman)) {
            ToastUtil.showShortToast("请输入联系人");
            return;
        }
        if (!EditTextUtil.isEditTextEmpty(etCompanyMail)) {
            if (!RegexPhoneUtils.isEmail(EditTextUtil.getEditTxtContent(etCompanyMail))) {
                ToastUtil.showShortToast("请输入正确的邮箱格式！");
                return;
            }

        }
        finalSubmission();

    }

    @Override
    public void showQueryInfoData(ProviderQueryBean data) {

        // Only a success reply with non-null data changes the screen: status 2 shows llRight and
        // hides the form in llContent, and every other status leaves the form as it is.
        if (data == null) {
            return;
        }

        if (data.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (data.data == null) {
                return;
            }

            if (data.data.status == 2) {
                llRight.setVisibility(View.VISIBLE);
                llContent.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void showUpdateData(CommSuccessBean data) {
        System.out.println("提交申请返回的数据---" + data);
        if (data == null) {
            return;
        }

        // A success code closes the screen after the toast; any other code shows the server
        // message, and a null msg is shown as the text "null".
        if (data.code == Constants.WEB_RESP_CODE_SUCCESS) {
            ToastUtil.showShortToast("申请成功");
            finish();
        } else {
            ToastUtil.showShortToast(data.msg + "");
        }

    }

    @Override
    public void onSuccess(CommonUploadImgBean data) {

        System.out.println("专营店上传图片---" + data);
        indexImagePosition++;
        if (data == null) {
            return;
        }

        // A successful upload appends the returned URL to the adapter and then rechecks the
        // three-image limit through tailAfter; a failure only shows the server message.
        if (data.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if(data.data ==null){
                return;
            }
            // A null url is added as the text "null" because of the string concatenation.
            loadMaterialAdapter.addData(data.data.url+"");

            tailAfter();

        } else {
            ToastUtil.showShortToast(data.msg + "");
        }
    }


    /**
     * 用户最终的提价
     */
    private void finalSubmission(){
        //上传成功的图片Url
        String imageUrl = "";
        // Joins the uploaded URLs with commas and then removes the trailing comma, so ["a","b"]
        // becomes "a,b," and then "a,b"; an empty list stays "". The policy ids from policyAdapter
        // are joined the same way.
        for (int i = 0; i < loadMaterialAdapter.getList().size(); i++) {
            imageUrl += loadMaterialAdapter.getList().get(i)+",";
        }
        if(!"".equals(imageUrl)){
            imageUrl = imageUrl.substring(0, imageUrl.length()-1);
        }
        String itemIds = "";
        for (int i = 0; i < policyAdapter.getIds().size(); i++) {
            itemIds += policyAdapter.getIds().get(i)+",";
        }
        if(!"".equals(itemIds)){
            itemIds = itemIds.substring(0, itemIds.length()-1);
        }
        // Sends the text of every form field, with the email possibly empty, to the presenter,
        // whose reply arrives in showUpdateData.
        mPresenter.applyProvider(this, EditTextUtil.getEditTxtContent(etCompanyName),EditTextUtil.getEditTxtContent(etCompanyIntroduce),
                EditTextUtil.getEditTxtContent(etSuperiorProduct),EditTextUtil.getEditTxtContent(etContactNumber),EditTextUtil.getEditTxtContent(etLinkman),EditTextUtil.getEditTxtContent(etCompanyMail), GlobalConstantUrl.rd3_key);
    }
}
