/*
 * Drives the second step of a boutique application: it collects a shop name, a login name, an
 * introduction (capped at 200 characters), a specialty chosen from two options, and photos in
 * three groups (enterprise, business license, identity card). The field type records which group's
 * add button was last tapped. The bottom pop window, the camera or album result in
 * onActivityResult, and tailAfter all route by that field, so it must be set before either picker
 * is launched. On submit the form is validated and each photo is uploaded with a group tag.
 * onSuccess(CommonUploadImgBean) counts the replies, and once every photo has answered it sends
 * the form through ApplyBoutiqueTwoPresenter. Success of that request moves the host activity to
 * its third page.
 */
package com.zaltanex.app.my.fragment.applyboutique;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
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
import com.zaltanex.app.monitor.MaxLengthWatcher;
import com.zaltanex.app.my.adapter.CommonUpLoadMaterialAdapter;
import com.zaltanex.app.my.bean.CommonUploadImgBean;
import com.zaltanex.app.my.bean.appliy.BusinessLicenseBean;
import com.zaltanex.app.my.model.BooutiqueOneModel;
import com.zaltanex.app.my.model.CommonUploadImageModel;
import com.zaltanex.app.my.presenter.ApplyBoutiqueTwoPresenter;
import com.zaltanex.app.my.presenter.CommonUploadImagePresenter;
import com.zaltanex.app.my.view.ApplyBoutiqueActivity;
import com.zaltanex.app.popwindow.CommonPopWindow;
import com.zaltanex.app.selectorimage.activity.FolderListActivity;
import com.zaltanex.app.selectorimage.bean.ImageFolderBean;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own callback target in four roles: the pop window's child-view hook, the listener of
 * the three photo adapters, and the model callbacks of both presenters, which reach it through the
 * onSuccess overloads.
 */
public class ApplyBoutiqueTwoFragment extends Fragment implements CommonPopWindow.ViewClickListener, CommonUpLoadMaterialAdapter.onClisterListAmount, BooutiqueOneModel, CommonUploadImageModel {
    @BindView(R.id.ll_boutique_two)
    LinearLayout llBoutique;
    @BindView(R.id.et_shop_name)
    EditText etShopName;
    @BindView(R.id.et_login_name)
    EditText etLoginName;
    @BindView(R.id.et_enterprise_introduce)
    EditText etEnterpriseIntroduce;
    @BindView(R.id.tv_enterprise_introduce_number)
    TextView tvEnterpriseIntroduceNumber;
    @BindView(R.id.tv_choice_specialty)
    TextView tvChoiceSpecialty;
    /**
     * Set in onCreateView and released in onDestroyView, so the bound view fields are only usable
     * between those two calls.
     */
    Unbinder unbinder;
    private ApplyBoutiqueActivity boutiqueActivity;
    private View enterprisePhotoView;
    private View businessLicenseView;
    private View identityCardView;
    private RecyclerView enterpriseRvPhoto;
    private ImageView enterpriseIvAddImage;
    private CommonUpLoadMaterialAdapter enterpriseAdapter;
    private RecyclerView businessRvPhoto;
    private ImageView businessIvAddImage;
    private CommonUpLoadMaterialAdapter businessAdapter;
    private RecyclerView identityRvPhoto;
    private ImageView identityIvAddImage;
    private CommonUpLoadMaterialAdapter identityAdapter;
    /**
     * Picker labels; the picker's first selected index is used directly as an index into this
     * list.
     */
    private List<String> mlist;
    private OptionsPickerView optionsPickerView;
    private MPermissionHelper permissionHelper;
    private Uri imageUri;
    /**
     * Absolute path of the file the camera is told to write into; takePhoto sets it before
     * launching the camera, and the camera result reads it back.
     */
    private String mTempPhotoPath;
    /**
     * These three lists are replaced in tailAfter by the adapter's own list, so they mirror the
     * adapters rather than hold separate copies.
     */
    private ArrayList<ImageFolderBean> mEnterpriseList = new ArrayList<>();
    private ArrayList<ImageFolderBean> mBusinessList = new ArrayList<>();
    private ArrayList<ImageFolderBean> mIdentityList = new ArrayList<>();
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Photo group selector: 0 is enterprise, 1 is business license, and any other value (2 in
     * practice) is the identity card group.
     */
    private int type = 0;
    private CommonUploadImagePresenter uploadImagePresenter;
    private ApplyBoutiqueTwoPresenter boutiqueTwoPresenter;
    /**
     * Uploaded image URLs, filled in by the upload callback according to the tag in the reply;
     * identity_img collects several URLs joined by commas.
     */
    private String company_image = "";
    private String license_img = "";
    private String identity_img = "";
    /**
     * Number of upload replies received for the current submit, counting failures too; it is
     * compared with the total photo count to decide when to send the form.
     */
    private int allUploadImagSize = 0;
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be an ApplyBoutiqueActivity, or this cast throws; the reference is used to
        // switch steps after a successful submit.
        boutiqueActivity = (ApplyBoutiqueActivity) context;

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that a presenter reply arriving after detach stops at the null check in
        // onSuccess instead of touching a gone activity.
        boutiqueActivity = null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.my_apply_boutique_step_two_fragment, container, false);
        // Binding has to happen before initView, because initView uses bound fields such as
        // etEnterpriseIntroduce and tvChoiceSpecialty.
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    private void initView(View view) {
        //企业照片
        enterprisePhotoView = view.findViewById(R.id.enterprise_photo_view);
        enterpriseRvPhoto = (RecyclerView) enterprisePhotoView.findViewById(R.id.rv_photo);
        enterpriseIvAddImage = (ImageView) enterprisePhotoView.findViewById(R.id.iv_add_image);
        enterpriseIvAddImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCommonPopWindow(0);
            }
        });
        // Three columns per row, laid out vertically.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        enterpriseRvPhoto.setLayoutManager(staggeredGridLayoutManager);
        // 设置item动画
        enterpriseRvPhoto.setItemAnimator(new DefaultItemAnimator());
        // 如果Item高度是固定的，设置为true
        enterpriseRvPhoto.setHasFixedSize(true);
        enterpriseAdapter = new CommonUpLoadMaterialAdapter(getActivity());
        // Registers this fragment as the adapter's listener, the same target for all three groups.
        enterpriseAdapter.setClisterListAmount(this);
        enterpriseRvPhoto.setAdapter(enterpriseAdapter);
        //营业执照
        businessLicenseView = view.findViewById(R.id.business_license_view);
        businessRvPhoto = (RecyclerView) businessLicenseView.findViewById(R.id.rv_photo);

        businessIvAddImage = (ImageView) businessLicenseView.findViewById(R.id.iv_add_image);
        businessIvAddImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCommonPopWindow(1);
            }
        });
        StaggeredGridLayoutManager staggeredGridLayoutManager2 = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        businessRvPhoto.setLayoutManager(staggeredGridLayoutManager2);
        // 设置item动画
        businessRvPhoto.setItemAnimator(new DefaultItemAnimator());
        // 如果Item高度是固定的，设置为true
        businessRvPhoto.setHasFixedSize(true);

        businessAdapter = new CommonUpLoadMaterialAdapter(getActivity());
        businessAdapter.setClisterListAmount(this);
        businessRvPhoto.setAdapter(businessAdapter);
        //法人身份证
        identityCardView = view.findViewById(R.id.identity_card_view);
        identityRvPhoto = (RecyclerView) identityCardView.findViewById(R.id.rv_photo);

        identityIvAddImage = (ImageView) identityCardView.findViewById(R.id.iv_add_image);
        identityIvAddImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCommonPopWindow(2);
            }
        });
        StaggeredGridLayoutManager staggeredGridLayoutManager3 = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        identityRvPhoto.setLayoutManager(staggeredGridLayoutManager3);
        // 设置item动画
        identityRvPhoto.setItemAnimator(new DefaultItemAnimator());
        // 如果Item高度是固定的，设置为true
        identityRvPhoto.setHasFixedSize(true);

        identityAdapter = new CommonUpLoadMaterialAdapter(getActivity());
        identityAdapter.setClisterListAmount(this);
        identityRvPhoto.setAdapter(identityAdapter);
        //数据监听
        etEnterpriseIntroduce.addTextChangedListener(new MaxLengthWatcher(200, etEnterpriseIntroduce, tvEnterpriseIntroduceNumber));
        mlist = new ArrayList<>();
        mlist.add("维修及配件销售");
        mlist.add("配件销售");
        optionsPickerView = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes mlist, so a selection at index 1 shows the second label.
                tvChoiceSpecialty.setText(mlist.get(options1));
            }
        }).build();
        optionsPickerView.setPicker(mlist);
        permissionHelper = new MPermissionHelper(this.getActivity());
        // Preselects the first option, so the specialty has a value even if the picker is never
        // opened.
        tvChoiceSpecialty.setText("维修及配件销售");
        uploadImagePresenter = new CommonUploadImagePresenter(this);
        // Both presenters report back to this fragment through its onSuccess overloads.
        boutiqueTwoPresenter = new ApplyBoutiqueTwoPresenter(this, getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Tapping the specialty field opens the picker; tapping submit runs validation and then the
     * uploads.
     */
    @OnClick({R.id.tv_choice_specialty, R.id.tv_submit, R.id.iv_add_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_choice_specialty:
                optionsPickerView.show();
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }
    /**
     * 点击选择图片
     */
    private void showCommonPopWindow(int type) {
        // Remembered so the later camera or album result, and tailAfter, act on the group that
        // opened the window.
        this.type = type;
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_selector_imgae_bottom)
                .setAnimationStyle(R.style.PickerAnim)
                //PopupWindow背景
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnClickListener(this)
                //是否允许背景阴影
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.7f)
                .build(getActivity())
                .showAsBottom(llBoutique);
    }

    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int layoutResId) {
        // Only the image source layout gets its buttons wired; any other layout passed in is left
        // alone.
        if (layoutResId == R.layout.pop_selector_imgae_bottom) {
            TextView tvTakePhoto = (TextView) view.findViewById(R.id.tv_take_photo);
            TextView tvPhotoAlbum = (TextView) view.findViewById(R.id.tv_photo_album);
            TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);

            tvTakePhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The window is closed before the permission request, so the permission flow
                    // or the camera is not shown under it.
                    CommonPopWindow.dismiss();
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
                            // The ID card group asks for what is left of two photos and the other
                            // groups for 1. This matches tailAfter, which hides the ID card add
                            // button only at two photos.
                            if (type == 2) {

                                FolderListActivity.startFolderListActivity(getActivity(), 2, new ArrayList<ImageFolderBean>(), 2 - identityAdapter.getList().size());
                            } else {
                                FolderListActivity.startFolderListActivity(getActivity(), 2, new ArrayList<ImageFolderBean>(), 1);
                            }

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

    private void takePhoto() {
        Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Photos go in a takePhoto folder at the root of external storage, which is created on
        // first use.
        File f = new File(Environment.getExternalStorageDirectory() + File.separator + "takePhoto" + File.separator);
        if (!f.exists()) {
            f.mkdirs();
        }
        // The millisecond timestamp makes the name unique; any file already at that path is
        // deleted so the camera writes a fresh one.
        File photo_file = new File(f, "photo_" + System.currentTimeMillis() + ".jpg");
        System.out.println("图片存在？===" + photo_file.exists());
        if (photo_file.exists()) {
            photo_file.delete();
        }
        mTempPhotoPath = photo_file.getAbsolutePath();
        System.out.println("图片路劲====" + mTempPhotoPath);
        // The camera gets a Uri for the file rather than the raw path, and writes the full image
        // there; the returned Intent data is not read for this case.
        imageUri = FileProvider7.getUriForFile(getActivity(), photo_file);

        intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // Request code 1 matches the camera branch in onActivityResult.
        startActivityForResult(intentCamera, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so nothing is added to any group.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:   //调用相机拍照

                    ImageFolderBean imageFolderBean = new ImageFolderBean();
                    imageFolderBean.path = mTempPhotoPath;
                    // Routed by the group saved in showCommonPopWindow; for example, type 1 adds
                    // the photo to the business license grid.
                    if (type == 0) {
                        enterpriseAdapter.addData(imageFolderBean);
                    } else if (type == 1) {
                        businessAdapter.addData(imageFolderBean);
                    } else {
                        identityAdapter.addData(imageFolderBean);
                    }

                    tailAfter();


                    break;
                case 2:   //调用相册
                    System.out.println("点击了相册--------的返回");
                    // The picker returns its selection as a serializable extra under the key list;
                    // if that extra is missing, no group changes and tailAfter is skipped.
                    List<ImageFolderBean> modelList = (List<ImageFolderBean>) data.getSerializableExtra("list");
                    if (modelList == null) {
                        return;
                    }
                    if (type == 0) {
                        enterpriseAdapter.addAllData(modelList);
                    } else if (type == 1) {
                        businessAdapter.addAllData(modelList);
                    } else {
                        identityAdapter.addAllData(modelList);
                    }

                    tailAfter();


                    break;
            }
        }
    }
    @Override
    public void tailAfter() {
        if (type == 0) {
            mEnterpriseList= (ArrayList<ImageFolderBean>) enterpriseAdapter.getList();
            if (mEnterpriseList == null) {
                return;
            }
            if (mEnterpriseList.size() < 1) {
                enterpriseIvAddImage.setVisibility(View.VISIBLE);
            } else {
                enterpriseIvAddImage.setVisibility(View.GONE);
            }
        }
        else if (type == 1) {
            mBusinessList= (ArrayList<ImageFolderBean>) businessAdapter.getList();
            if (mBusinessList == null) {
                return;
            }
            if (mBusinessList.size() < 1) {
                businessIvAddImage.setVisibility(View.VISIBLE);
            } else {
                businessIvAddImage.setVisibility(View.GONE);
            }
        } else {
            mIdentityList = (ArrayList<ImageFolderBean>) identityAdapter.getList();
            if (mIdentityList == null) {
                return;
            }
            if (mIdentityList.size() <2) {
                identityIvAddImage.setVisibility(View.VISIBLE);
            } else {
                identityIvAddImage.setVisibility(View.GONE);
            }
        }



    }
    /**
     * 提交
     */
    private void submit(){
        // validate
        if (EditTextUtil.isEditTextEmpty(etShopName)) {
            ToastUtil.showShortToast("请填写营业执照名称");
            return;
        }
        // Text fields are checked in screen order, and only the first empty one is reported.
        if (EditTextUtil.isEditTextEmpty(etLoginName)) {
            ToastUtil.showShortToast("请填写登陆名");
            return;
        }
        if (EditTextUtil.isEditTextEmpty(etEnterpriseIntroduce)) {
            ToastUtil.showShortToast("请填写企业简介");
            return;
        }
        // Photo rules: at least one enterprise photo and exactly two identity card photos are
        // required, while the business license photo is optional.
        if(enterpriseAdapter.getList().size()==0){
            ToastUtil.showShortToast("请上传企业照片");
            return;
        }else if(identityAdapter.getList().size()!=2){
            ToastUtil.showShortToast("请上传法人身份证正反面两张照片");
            return;
        }else {
            // The counter and the joined identity string are reset before the uploads start, so a
            // second submit does not count or append onto an earlier attempt.
            allUploadImagSize = 0;
            identity_img = "";
            // The second argument tags the upload with its group ("0" enterprise, "1" license, "2"
            // identity), and the reply handler sorts URLs by that tag.
            uploadImagePresenter.applyProviderUpLoadImg(enterpriseAdapter.getPathList().get(0),"0");
            if(businessAdapter.getList().size()>0){

                // The business license photo is uploaded only when one was added.
                uploadImagePresenter.applyProviderUpLoadImg(businessAdapter.getPathList().get(0),"1");
            }
            // One upload per identity photo; the order the replies arrive in decides their order
            // in identity_img.
            for (int i = 0; i < identityAdapter.getSize(); i++) {
                uploadImagePresenter.applyProviderUpLoadImg(identityAdapter.getPathList().get(i),"2");
            }

        }

    }
    @Override
    public void onSuccess(CommSuccessBean obj) {
        // A null reply is dropped without changing any state.
        if(obj==null){
            return;
        }
        System.out.println("申请专营店第二步返回数据---"+obj.toString());
        // On success the host pager moves to index 2 and the third step's check boxes and
        // indicator colour are set.
        if(obj.code==Constants.WEB_RESP_CODE_SUCCESS){
            if(boutiqueActivity==null){
                return;
            }
            boutiqueActivity.vpServiceContent.setCurrentItem(2);
            boutiqueActivity.cb3.setChecked(true);
            boutiqueActivity.iv3.setBackgroundColor(getResources().getColor(R.color.color_008DCE));
            boutiqueActivity.cbContent3.setChecked(true);
        }
    }
    @Override
    public void onSuccess(CommonUploadImgBean obj) {
        // Counted before any check, so null replies and failed uploads still advance the count;
        // otherwise a failure would leave the form waiting forever.
        allUploadImagSize++;
        System.out.println("上传忘图片返回的数据--"+obj);
        if(obj==null){
            return;
        }
        if(obj.code==Constants.WEB_RESP_CODE_SUCCESS){
            if(obj.data==null){
                return;
            }
            // The reply's msg is read as the group tag given to applyProviderUpLoadImg.
            if("0".equals(obj.msg)){
                company_image = obj.data.url;
            }else if("1".equals(obj.msg)){
                license_img = obj.data.url;
            }else if("2".equals(obj.msg)){
                // Each identity URL is appended with a trailing comma, which is trimmed once all
                // replies are in.
                identity_img = identity_img + obj.data.url+",";

            }
        }else {
            // A failed upload shows its message but still counts, so the form may be sent without
            // that URL.
            ToastUtil.showShortToast(""+obj.msg);
        }

        // 所有图片上传回调完成后提交表单
        if(allUploadImagSize==(enterpriseAdapter.getList().size()+businessAdapter.getList().size()+identityAdapter.getList().size())){
            if(!"".equals(identity_img)){
                // Drops the trailing comma; for example "a,b," becomes "a,b".
                identity_img = identity_img.substring(0,identity_img.length()-1);
            }

            // The specialty is sent as the label text shown in tvChoiceSpecialty, not as a picker
            // index.
            boutiqueTwoPresenter.applyBoutiqueTwo(EditTextUtil.getEditTxtContent(etShopName),EditTextUtil.getEditTxtContent(etLoginName),EditTextUtil.getEditTxtContent(etEnterpriseIntroduce),
                    "1",EditTextUtil.getTextViewContent(tvChoiceSpecialty),company_image,license_img,identity_img, GlobalConstantUrl.rd3_key);
        }
    }
    @Override
    public void onSuccess(BusinessLicenseBean bean) {

    }
}
