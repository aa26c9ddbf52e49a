/*
 * Runs the second step of the apply flow: enterprise name, introduction, a specialty chosen from a
 * two-item picker, and photos taken with the camera or picked from the gallery into a grid
 * adapter. Photos come back through onActivityResult, request 1 for the camera and 2 for the
 * gallery, and tailAfter then syncs mUpLoadList, the add-image button and each photo's number.
 * Submitting validates the form and uploads the first photo with CommonUploadImagePresenter. The
 * uploaded URL then drives ServiceTwoPresenter.applyServiceTwo, and its success moves the host's
 * pager to the third page.
 */
package com.zaltanex.app.my.fragment.applyservice;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.zaltanex.app.R;
import com.zaltanex.app.adapterutil.FileProvider7;
import com.zaltanex.app.adapterutil.MPermissionHelper;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.my.adapter.CommonUpLoadMaterialAdapter;
import com.zaltanex.app.my.bean.CommonUploadImgBean;
import com.zaltanex.app.my.bean.appliy.BusinessLicenseBean;
import com.zaltanex.app.my.model.BooutiqueOneModel;
import com.zaltanex.app.my.model.CommonUploadImageModel;
import com.zaltanex.app.my.presenter.CommonUploadImagePresenter;
import com.zaltanex.app.my.presenter.ServiceTwoPresenter;
import com.zaltanex.app.my.view.ApplyServiceActivity;
import com.zaltanex.app.popwindow.CommonPopWindow;
import com.zaltanex.app.selectorimage.activity.FolderListActivity;
import com.zaltanex.app.selectorimage.bean.ImageFolderBean;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Receives upload results through CommonUploadImageModel, popup content through ViewClickListener,
 * adapter list changes through onClisterListAmount, and the form result through BooutiqueOneModel.
 */
public class ApplyServiceStepTwoFragment extends Fragment implements CommonUploadImageModel, CommonPopWindow.ViewClickListener, CommonUpLoadMaterialAdapter.onClisterListAmount, BooutiqueOneModel {

    EditText etEnterpriseName;
    EditText etEnterpriseIntroduce;
    TextView tvChoiceSpecialty;
    RecyclerView rvPhoto;
    ImageView ivAddImage;
    TextView tvSubmit;
    TextView tvEnterpriseIntroduceNumber;
    LinearLayout llServiceTwo;

    Unbinder unbinder;
    /**
     * Picker options; the selected first-column index from the picker is used directly as an index
     * into this list.
     */
    private List<String> mlist;
    private OptionsPickerView optionsPickerView;
    private CommonUpLoadMaterialAdapter loadMaterialAdapter;

    /**
     * Replaced by the adapter's own list on each tailAfter, and passed to the gallery screen so it
     * starts from the photos already chosen.
     */
    private ArrayList<ImageFolderBean> mUpLoadList = new ArrayList<>();

    private CommonUploadImagePresenter uploadImagePresenter;
    /**
     * Set by takePhoto before the camera starts and read when request 1 returns, since the camera
     * writes to this path rather than returning the image.
     */
    private String mTempPhotoPath;


    private int takePhotoPosition = 1;
    private MPermissionHelper permissionHelper;
    private Uri imageUri;
    private ServiceTwoPresenter serviceTwoPresenter;
    /**
     * Non-null only while attached, as in the first step; the cast fails for any other host
     * activity.
     */
    private ApplyServiceActivity serviceActivity;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        serviceActivity = (ApplyServiceActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        serviceActivity = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View inflateView = inflater.inflate(R.layout.my_apply_service_step_two_fragment, container, false);

        unbinder = ButterKnife.bind(this, inflateView);

        initView(inflateView);


        return inflateView;
    }

    private void initView(View inflateView) {

        mlist = new ArrayList<>();
        mlist.add("维修及配件销售");
        mlist.add("配件销售");

        optionsPickerView = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Only options1 is used because the picker has a single column.
                tvChoiceSpecialty.setText(mlist.get(options1));

            }
        }).build();


        optionsPickerView.setPicker(mlist);

        // Shows the photos in a vertical grid three columns wide.
        rvPhoto.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        rvPhoto.setItemAnimator(new DefaultItemAnimator());
        rvPhoto.setHasFixedSize(true);

        loadMaterialAdapter = new CommonUpLoadMaterialAdapter(getActivity());
        // The adapter keeps this fragment as its onClisterListAmount listener, whose callback is
        // tailAfter.
        loadMaterialAdapter.setClisterListAmount(this);

        rvPhoto.setAdapter(loadMaterialAdapter);


        uploadImagePresenter = new CommonUploadImagePresenter(this);



        permissionHelper = new MPermissionHelper(getActivity());


        // Given this fragment as its result listener, so applyServiceTwo's outcome reaches
        // onSuccess(CommSuccessBean).
        serviceTwoPresenter = new ServiceTwoPresenter(this,getActivity());




    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_choice_specialty:

                optionsPickerView.show();

                break;


            case R.id.iv_add_image://添加图片


                // Shows the bottom photo-source popup anchored to llServiceTwo; its buttons are
                // wired in getChildView, which the popup calls with its inflated content.
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_selector_imgae_bottom)
                        .setAnimationStyle(R.style.PickerAnim)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setViewOnClickListener(this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(getActivity())
                        .showAsBottom(llServiceTwo);


                break;

            case R.id.tv_submit:


                next();


                break;


            default:
                break;

        }
    }

    @Override
    public void getChildView(PopupWindow mPopWindow, View contentView, int layoutResId) {


        // Only the photo-source layout is handled; any other layout gets no listeners.
        if (layoutResId == R.layout.pop_selector_imgae_bottom) {


            TextView tvTakePhoto = (TextView) contentView.findViewById(R.id.tv_take_photo);
            TextView tvPhotoAlbum = (TextView) contentView.findViewById(R.id.tv_photo_album);
            TextView tvCancel = (TextView) contentView.findViewById(R.id.tv_cancel);


            tvTakePhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // The popup is closed first, so it is gone before the permission dialog or the
                    // camera appears.
                    CommonPopWindow.dismiss();

                    // The camera path needs CAMERA plus write access for the photo file on
                    // external storage; takePhoto runs only when these are granted, and a denial
                    // does nothing.
                    permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                        @Override
                        public void permissionRegisterSuccess(String... permission) {


                            takePhoto();

                        }

                        @Override
                        public void permissionRegisterError(String... permission) {
                        }
                    }, Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE);


                }
            });


            tvPhotoAlbum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    CommonPopWindow.dismiss();

                    permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                        @Override
                        public void permissionRegisterSuccess(String... permission) {

                            // Request code 2 is the one onActivityResult treats as a gallery
                            // result; the current selection is passed along.
                            FolderListActivity.startFolderListActivity(getActivity(), 2, mUpLoadList, 1);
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


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Cancelled or failed results are ignored, leaving the adapter unchanged.
        if (resultCode == Activity.RESULT_OK) {

            switch (requestCode) {
                case 1://拍照返回


                    // The counter is incremented on each camera result but not read elsewhere in
                    // this class.
                    takePhotoPosition++;

                    ImageFolderBean bean = new ImageFolderBean();

                    // The photo is taken from the path chosen in takePhoto, because the camera was
                    // given EXTRA_OUTPUT and so the returned intent is not read.
                    bean.path = mTempPhotoPath;

                    loadMaterialAdapter.addData(bean);

                    tailAfter();

                    break;

                case 2://相册返回

                    //拿集合


                    System.out.println("点击了相册--------的返回");


                    // The gallery returns its selection as a serializable extra under "list"; if
                    // it is missing, the method returns before tailAfter.
                    List<ImageFolderBean> list = (List<ImageFolderBean>) data.getSerializableExtra("list");

                    if (list == null) {
                        return;
                    }

                    loadMaterialAdapter.addAllData(list);

                    tailAfter();

                    break;
            }


        }


    }

    /**
     * 跳转到拍照界面
     */
    private void takePhoto() {
        // Every capture targets the same file, photo_service.jpg, in a takePhoto folder on
        // external storage. Any old copy is deleted first, so each shot replaces the previous
        // file.
        Intent getImageByCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        /**
         * 最后一个参数是文件夹的名称
         */
        File file = new File(Environment.getExternalStorageDirectory()
                + File.separator + "takePhoto" + File.separator);

        if (!file.exists()) {
            file.mkdirs();// 创建文件夹
        }

        File photoFile = new File(file, "photo_service.jpg");

        System.out.println("图片存在？===" + photoFile.exists());


        if (photoFile.exists()) {//如果用户两次拍照一样的
            photoFile.delete();
        }

        /**
         * 照相结束后生成的图片，所存放照片的路径
         */
        mTempPhotoPath = photoFile.getAbsolutePath();
        System.out.println("图片路劲====" + mTempPhotoPath);
        // The file is wrapped in a content Uri through FileProvider7 so the camera app is given a
        // Uri instead of a raw path.
        imageUri = FileProvider7.getUriForFile(getActivity(), photoFile);


        getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // Request code 1 routes the result to the camera branch of onActivityResult.
        startActivityForResult(getImageByCamera, 1);
    }


    @Override
    public void tailAfter() {

        // The cast assumes the adapter's list is an ArrayList; if the adapter has no list, the
        // method stops here.
        mUpLoadList= (ArrayList<ImageFolderBean>) loadMaterialAdapter.getList();


        if (mUpLoadList==null) {
            return;
        }

        // The add button shows only while the list is empty, so after one photo is added it is
        // hidden.
        if (mUpLoadList.size() < 1) {

            ivAddImage.setVisibility(View.VISIBLE);

        } else {

            ivAddImage.setVisibility(View.GONE);
        }


        for (int i=0;i  <mUpLoadList.size();i++) {

            ImageFolderBean imageFolderBean = mUpLoadList.get(i);

            // Numbers are 1-based and follow list order, so three photos get 1, 2 and 3.
            imageFolderBean.selectPosition = i+1;

        }

    }

    private void next() {


        // Only name, introduction and photo count are checked, in that order; the first failure
        // shows its toast and stops.
        if (EditTextUtil.isEditTextEmpty(etEnterpriseName)) {
            ToastUtil.showShortToast("请输入企业名称");
            return;
        }


        if (EditTextUtil.isEditTextEmpty(etEnterpriseIntroduce)) {
            ToastUtil.showShortToast("请输入企业简介");
            return;
        }


        if (loadMaterialAdapter.getSize() == 0) {
            ToastUtil.showShortToast("请选择企业照片");
            return;
        }


        // Only the first photo path is uploaded. The form itself is sent later from
        // onSuccess(CommonUploadImgBean), once the upload returns a URL, so submitting makes two
        // requests in a row.
        uploadImagePresenter.applyProviderUpLoadImg(loadMaterialAdapter.getPathList().get(0));

    }


    @Override
    public void onSuccess(CommonUploadImgBean bean) {

        System.out.println("上传忘图片返回的数据--" + bean);


        if (bean == null) {
            return;
        }


        // A null bean, a null data field or a failure code stops the chain before the form
        // request; a failure code also shows the server message.
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {

            if (bean.data == null) {
                return;
            }

            String path = bean.data.url;


            //成功，进行商家网络请求


            serviceTwoPresenter.applyServiceTwo(EditTextUtil.getEditTxtContent(etEnterpriseName),EditTextUtil.getEditTxtContent(etEnterpriseIntroduce),
                    EditTextUtil.getTextViewContent(tvChoiceSpecialty),path,GlobalConstantUrl.rd3_key);



        } else {
            ToastUtil.showShortToast("" + bean.msg);
        }


    }

    /**
     * No business-license result is handled on this step.
     */
    @Override
    public void onSuccess(BusinessLicenseBean bean) {

    }

    @Override
    public void onSuccess(CommSuccessBean bean) {

        if (bean == null) {
            return;
        }


        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {

            if (serviceActivity == null) {
                return;
            }

            // Page index 2 is the third step, and the step-three checkboxes and line colour are
            // switched on to match.
            serviceActivity.vpServiceContent.setCurrentItem(2);

            serviceActivity.cb3.setChecked(true);
            serviceActivity.iv3.setBackgroundColor(getResources().getColor(R.color.color_008DCE));

            serviceActivity.cbContent3.setChecked(true);




        } else {
            ToastUtil.showShortToast("" + bean.msg);
        }
    }
}
