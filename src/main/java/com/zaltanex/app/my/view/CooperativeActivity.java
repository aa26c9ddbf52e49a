/*
 * Runs the provincial cooperative partner application form: text fields, an area picker, a
 * sales-mode picker and two photo sections (certificates and corporate image) of up to five photos
 * each. Each section's add button opens a bottom popup that, after a permission request, starts
 * the camera (request codes 0 and 1) or the album picker (2 and 3). onActivityResult feeds results
 * into that section's adapter, and tailAfter then resyncs the lists, the add button and the
 * numbering. submit validates the fields and uploads every photo. onSuccess collects the returned
 * URLs and, once the callback count matches the photo count, posts the application, whose reply
 * reaches showUpdateData.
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.zaltanex.app.R;
import com.zaltanex.app.adapterutil.FileProvider7;
import com.zaltanex.app.adapterutil.MPermissionHelper;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.my.adapter.CommonUpLoadAllAdapter;
import com.zaltanex.app.my.areapickerview.AreaPickerView;
import com.zaltanex.app.my.bean.CommonUploadImgBean;
import com.zaltanex.app.my.bean.CooperativeQueryBean;
import com.zaltanex.app.my.bean.appliy.BusinessLicenseBean;
import com.zaltanex.app.my.model.CommonUploadImageModel;
import com.zaltanex.app.my.model.CooperativeContract;
import com.zaltanex.app.my.presenter.CommonUploadImagePresenter;
import com.zaltanex.app.my.presenter.CooperativePresenterImpl;
import com.zaltanex.app.my.uploadmaterial.ImageViewVieViewPageActivity;
import com.zaltanex.app.popwindow.CommonPopWindow;
import com.zaltanex.app.selectorimage.activity.FolderListActivity;
import com.zaltanex.app.selectorimage.bean.ImageFolderBean;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 省级合作商申请
 */
public class CooperativeActivity extends BasePresenterTitleActivity<CooperativePresenterImpl> implements CommonUpLoadAllAdapter.OnItemClickListener, CommonUpLoadAllAdapter.onClisterListAmount, CooperativeContract.View, CommonUploadImageModel {
    /**
     * Views injected by ButterKnife from activity_cooperative through the generated binder. They
     * are used in click handlers, in validation and in the final request.
     */
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.llRight)
    LinearLayout llRight;
    @BindView(R.id.ll_cooperative)
    LinearLayout llCooperative;
    @BindView(R.id.tv_choice_area)
    TextView tvChoiceArea;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.et_company_introduce)
    EditText etCompanyIntroduce;
    @BindView(R.id.et_self_owne_brand)
    EditText etSelfOwneBrand;
    @BindView(R.id.et_agent_brand)
    EditText etAgentBrand;
    @BindView(R.id.tv_sales_model)
    TextView tvSalesModel;
    @BindView(R.id.et_dealer)
    EditText etDealer;
    @BindView(R.id.et_direct_user)
    EditText etDirectUser;
    @BindView(R.id.et_per_user)
    EditText etPerUser;
    @BindView(R.id.et_sale_personnel)
    EditText etSalePersonnel;
    @BindView(R.id.et_artisan_personnel)
    EditText etArtisanPersonnel;
    @BindView(R.id.et_contact_number)
    EditText etContactNumber;
    @BindView(R.id.et_linkman)
    EditText etLinkman;
    @BindView(R.id.et_company_mail)
    EditText etCompanyMail;
    @BindView(R.id.llContent)
    LinearLayout llContent;

    /**
     * Certificate/honor photo section. The container view holds its own rv_photo and iv_add_image,
     * so those children are looked up inside it.
     */
    private View certificatHonorView;
    private RecyclerView rvHonorPhoto;
    private ImageView addHonorImage;
    private CommonUpLoadAllAdapter honorAdapter;
    /**
     * Mirror of honorAdapter's list, replaced in tailAfter. It is passed to the album picker and
     * to the preview screen, so it only reflects the adapter after tailAfter has run.
     */
    private ArrayList<ImageFolderBean> honorUpLoadList = new ArrayList<>();
    /**
     * Starts at 1 and goes up after each successful honor camera shot, so every shot gets a new
     * file name: the first is photo_1.jpeg, the next photo_2.jpeg.
     */
    private int honorPhotoPosition = 1;
    /**
     * Corporate image section, built the same way as the honor section from a container with its
     * own rv_photo and iv_add_image.
     */
    private View corporateImageView;
    private RecyclerView rvCorporatePhoto;
    private CommonUpLoadAllAdapter corporateAdapter;
    private ImageView addCorporateImage;
    private ArrayList<ImageFolderBean> corporateUpLoadList = new ArrayList<>();
    /**
     * Counter for corporate camera file names, photo_corporate_1.jpeg and so on, raised after each
     * successful shot.
     */
    private int corporatePhotoPosition = 1;
    private MPermissionHelper permissionHelper;
    private CommonUploadImagePresenter uploadImagePresenter;
    /**
     * Comma-joined upload URLs for the two sections. submit clears them and onSuccess fills them,
     * then trims the trailing comma before they are sent.
     */
    private String certificates_image = "";
    private String corporate_image = "";
    /**
     * Number of upload callbacks received since the last submit. It is compared with the total
     * photo count to decide when to post the application.
     */
    private int allUploadImagSize = 0;
    private AreaPickerView areaPickerView;
    /**
     * 选择省市区域的ID
     */
    private String provinceId, cityId, areaId;

    private OptionsPickerView optionsPickerView;
    /**
     * Sales mode options. The picker's first index selects from this list.
     */
    private List<String> mlist;

    @Override
    protected int getLayout() {
        return R.layout.activity_cooperative;
    }

    @Override
    protected void initEventAndData() {
        setTitle("省级合作商");
        // Both sections inflate the same inner ids (rv_photo, iv_add_image), so each lookup must
        // go through its own container view, not the activity.
        certificatHonorView = findViewById(R.id.certificat_honor_view);
        rvHonorPhoto = certificatHonorView.findViewById(R.id.rv_photo);
        addHonorImage = certificatHonorView.findViewById(R.id.iv_add_image);

        corporateImageView = findViewById(R.id.corporate_image_view);
        rvCorporatePhoto = corporateImageView.findViewById(R.id.rv_photo);
        addCorporateImage = corporateImageView.findViewById(R.id.iv_add_image);

        // Three-column vertical grid of thumbnails.
        rvHonorPhoto.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        rvHonorPhoto.setItemAnimator(new DefaultItemAnimator());
        rvHonorPhoto.setHasFixedSize(true);
        // The "honor" tag matches the code compared in onItemClick and tailAfter. Any other code
        // there is treated as the corporate section.
        honorAdapter = new CommonUpLoadAllAdapter(this, "honor");
        honorAdapter.setClisterListAmount(this);
        honorAdapter.setOnItemClickListener(this);
        rvHonorPhoto.setAdapter(honorAdapter);

        rvCorporatePhoto.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        rvCorporatePhoto.setItemAnimator(new DefaultItemAnimator());
        rvCorporatePhoto.setHasFixedSize(true);
        corporateAdapter = new CommonUpLoadAllAdapter(this, "corporate");

        corporateAdapter.setClisterListAmount(this);
        corporateAdapter.setOnItemClickListener(this);
        rvCorporatePhoto.setAdapter(corporateAdapter);

        addHonorImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Bottom sheet with camera, album and cancel choices, anchored to the bottom of
                // llCooperative and dimming the background to 0.7 alpha.
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_selector_imgae_bottom)
                        .setAnimationStyle(R.style.PickerAnim)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setViewOnClickListener(new CommonPopWindow.ViewClickListener() {
                            @Override
                            public void getChildView(PopupWindow mPopupWindow, View view, int layoutResId) {
                                if (layoutResId == R.layout.pop_selector_imgae_bottom) {
                                    TextView tvTakePhoto = view.findViewById(R.id.tv_take_photo);
                                    TextView tvPhotoAlbum = view.findViewById(R.id.tv_photo_album);
                                    TextView tvCancel = view.findViewById(R.id.tv_cancel);

                                    tvTakePhoto.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            CommonPopWindow.dismiss();
                                            // takePhoto writes into a folder under external
                                            // storage, so storage write is requested together with
                                            // the camera. If the request is denied, nothing
                                            // happens.
                                            permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                                                @Override
                                                public void permissionRegisterSuccess(String... args) {
                                                    takePhoto("honor");
                                                }

                                                @Override
                                                public void permissionRegisterError(String... args) {

                                                }
                                            }, new String[]{Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE});
                                        }
                                    });
                                    tvPhotoAlbum.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            CommonPopWindow.dismiss();
                                            permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                                                @Override
                                                public void permissionRegisterSuccess(String... args) {
                                                    // Request code 2 marks album results for the honor
                                                    // section. The limit is what is left of the cap of 5
                                                    // enforced in tailAfter.
                                                    FolderListActivity.startFolderListActivity(CooperativeActivity.this, 2, honorUpLoadList, 5 - honorAdapter.getList().size());
                                                }

                                                @Override
                                                public void permissionRegisterError(String... args) {

                                                }
                                            }, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});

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
                        .build(CooperativeActivity.this).showAsBottom(llCooperative);

            }
        });

        addCorporateImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same popup as the honor section, differing only in the "corporate" tag and the
                // album request code 3.
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_selector_imgae_bottom)
                        .setAnimationStyle(R.style.PickerAnim)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setViewOnClickListener(new CommonPopWindow.ViewClickListener() {
                            @Override
                            public void getChildView(PopupWindow mPopupWindow, View view, int layoutResId) {
                                if (layoutResId == R.layout.pop_selector_imgae_bottom) {
                                    TextView tvTakePhoto = view.findViewById(R.id.tv_take_photo);
                                    TextView tvPhotoAlbum = view.findViewById(R.id.tv_photo_album);
                                    TextView tvCancel = view.findViewById(R.id.tv_cancel);

                                    tvTakePhoto.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            CommonPopWindow.dismiss();
                                            permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                                                @Override
                                                public void permissionRegisterSuccess(String... args) {

                                                    takePhoto("corporate");
                                                }

                                                @Override
                                                public void permissionRegisterError(String... args) {

                                                }
                                            }, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                                        }
                                    });
                                    tvPhotoAlbum.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            CommonPopWindow.dismiss();
                                            permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                                                @Override
                                                public void permissionRegisterSuccess(String... args) {

                                                    // The album limit is the free room below the cap of
                                                    // five. With 2 photos already added, at most 3 more
                                                    // can be picked.
                                                    FolderListActivity.startFolderListActivity(CooperativeActivity.this, 3, corporateUpLoadList, 5 - corporateAdapter.getList().size());
                                                }

                                                @Override
                                                public void permissionRegisterError(String... args) {

                                                }
                                            }, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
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
                        .build(CooperativeActivity.this).showAsBottom(llCooperative);
            }
        });
        // Both helpers are created here, before any popup click can reach them. The info query
        // result arrives in showQueryInfoData.
        uploadImagePresenter = new CommonUploadImagePresenter(this);
        permissionHelper = new MPermissionHelper(this);
        mPresenter.queryInfo(GlobalConstantUrl.rd3_key);

        //地区对象的监听
        areaPickerView = new AreaPickerView(this, R.style.choiceAddressDialog);
        // Stores the chosen ids for the apply request and shows the readable area text. submit's
        // area check reads only that text.
        areaPickerView.setAreaPickerViewCallback(new AreaPickerView.AreaPickerViewCallback() {
            @Override
            public void callback(String provId, String cityId, String districtId, String areaStr) {
                CooperativeActivity.this.provinceId = provId;
                CooperativeActivity.this.cityId = cityId;
                CooperativeActivity.this.areaId = districtId;
                tvChoiceArea.setText(areaStr);
            }
        });
        areaPickerView.setSelect(null);


        //选择销售模式
        mlist = new ArrayList<>();
        mlist.add("线上");
        mlist.add("线下");
        mlist.add("线上和线下");

        // Only the first-level index is used, since the picker is given a single list. An index of
        // 2 gives "线上和线下".
        optionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String content = mlist.get(options1);


                tvSalesModel.setText(content);
            }
        })
                .build();
        optionsPickerView.setPicker(mlist);
    }

    @Override
    protected void createPresenter() {//创建对应的p层对象
        mPresenter = new CooperativePresenterImpl();
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    /**
     * 是否白天的黑夜模式切换
     */
    @Override
    public void useNightMode(boolean isNight) {

    }

    /**
     * 错误信息显示
     */
    @Override
    public void showError(String message) {

    }

    /**
     * Only RESULT_OK is handled, so a cancelled camera or album leaves the lists and counters
     * unchanged. The cases match the request codes used by takePhoto (0, 1) and the album launches
     * (2, 3).
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:
                    //相机里访问返回数据
                    honorPhotoPosition++;
                    ImageFolderBean bean = new ImageFolderBean();
                    bean.path = mTempPhotoPath;
                    honorAdapter.addData(bean);

                    tailAfter("honor");
                    break;
                case 1:
                    corporatePhotoPosition++;
                    ImageFolderBean bean1 = new ImageFolderBean();
                    bean1.path = mTempPhotoPath;
                    corporateAdapter.addData(bean1);

                    tailAfter("corporate");
                    break;
                case 2:
                    // The album picker returns its selection under "list". A null list returns
                    // before tailAfter, so the section is left untouched.
                    List<ImageFolderBean> list = (List<ImageFolderBean>) data.getSerializableExtra("list");
                    if (list == null) return;
                    honorAdapter.addAllData(list);
                    tailAfter("honor");
                    break;
                case 3:
                    List<ImageFolderBean> list2 = (List<ImageFolderBean>) data.getSerializableExtra("list");
                    if (list2 == null) return;
                    corporateAdapter.addAllData(list2);
                    tailAfter("corporate");
                    break;
            }
        }
    }

    //声明接受图片的真实地址属性
    private String mTempPhotoPath;
    private Uri imageUri;

    /**
     * 拍照调用系统相机
     */
    private void takePhoto(String str) {
        // With EXTRA_OUTPUT set, the camera writes the full image to photoFile.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Photos go to a takePhoto folder at the external storage root, created on first use.
        File takePhotoFolder = new File(Environment.getExternalStorageDirectory() + File.separator + "takePhoto" + File.separator);
        if (!takePhotoFolder.exists())
            takePhotoFolder.mkdirs();
        File photoFile;
        if ("honor".equals(str)) {
            photoFile = new File(takePhotoFolder, "photo_" + honorPhotoPosition + ".jpeg");
        } else {
            photoFile = new File(takePhotoFolder, "photo_corporate_" + corporatePhotoPosition + ".jpeg");
        }

        System.out.println("图片存在？===" + photoFile.exists());
        // An old file with the same name is removed so the camera writes a fresh image. This can
        // happen when an earlier shot was cancelled and the counter did not advance.
        if (photoFile.exists()) {
            photoFile.delete();
        }
        //保存图片真实的路径
        mTempPhotoPath = photoFile.getAbsolutePath();
        System.out.println("图片路劲====" + mTempPhotoPath);
        // The Uri from FileProvider7 is passed as EXTRA_OUTPUT, so the result Intent carries no
        // image. onActivityResult reads the picture from mTempPhotoPath instead.
        imageUri = FileProvider7.getUriForFile(this, photoFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        if ("honor".equals(str)) {
            // Request code 0 for honor and 1 for corporate. onActivityResult uses the code to pick
            // the adapter and counter.
            startActivityForResult(intent, 0);
        } else {
            startActivityForResult(intent, 1);
        }
    }

    @Override
    public void onItemClick(View view, int position, String code) {
        Intent intent = new Intent();
        intent.putExtra("position", position);
        intent.setClass(this, ImageViewVieViewPageActivity.class);
        if ("honor".equals(code)) {
            intent.putExtra("data", honorUpLoadList);
            startActivity(intent);
        } else {
            intent.putExtra("data", corporateUpLoadList);
            startActivity(intent);
        }
    }

    @Override
    public void tailAfter(String code) {
        rvHonorPhoto.setVisibility(View.VISIBLE);
        rvCorporatePhoto.setVisibility(View.VISIBLE);

        if ("honor".equals(code)) {
            // The adapter's list is cast to ArrayList so it can be passed as a Serializable extra
            // to the picker and the preview. A null list stops before any visibility change.
            honorUpLoadList = (ArrayList<ImageFolderBean>) honorAdapter.getList();
            if (honorUpLoadList == null) return;
            // The add button stays only while fewer than five photos are held. With 4 it is
            // visible, and adding a fifth hides it.
            if (honorUpLoadList.size() < 5) {
                addHonorImage.setVisibility(View.VISIBLE);
            } else {
                addHonorImage.setVisibility(View.GONE);
            }

            if (honorUpLoadList.size() == 0) {
                rvHonorPhoto.setVisibility(View.GONE);
            }
            // Renumbers from 1 in list order, so after a removal the numbers close up. For
            // example, 3 photos get 1, 2, 3.
            for (int i = 0; i < honorUpLoadList.size(); i++) {
                honorUpLoadList.get(i).selectPosition = i + 1;
            }
        } else {
            corporateUpLoadList = (ArrayList<ImageFolderBean>) corporateAdapter.getList();
            if (corporateUpLoadList == null) return;
            if (corporateUpLoadList.size() < 5) {
                addCorporateImage.setVisibility(View.VISIBLE);
            } else {
                addCorporateImage.setVisibility(View.GONE);
            }
            if (corporateUpLoadList.size() == 0) {
                rvCorporatePhoto.setVisibility(View.GONE);
            }
            for (int i = 0; i < corporateUpLoadList.size(); i++) {
                corporateUpLoadList.get(i).selectPosition = i + 1;
            }
        }

    }

    @Override
    public void onSuccess(CommonUploadImgBean bean) {
        // The counter rises before the null and code checks. A failed upload still counts but adds
        // no URL, and a null bean or data returns before the completion check.
        allUploadImagSize++;
        if (bean == null) return;
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (bean.data == null) return;
            // The tag given in submit comes back in msg: "0" appends to the certificate URLs and
            // "1" to the corporate URLs. Other values add nothing.
            if ("0".equals(bean.msg)) {
                certificates_image += bean.data.url + ",";
            } else if ("1".equals(bean.msg)) {
                corporate_image += bean.data.url + ",";
            }
        }
        // The application is posted once callbacks equal the photos in both adapters. With 2 honor
        // and 3 corporate photos, the fifth callback triggers it.
        if (allUploadImagSize == honorAdapter.getList().size() + corporateAdapter.getList().size()) {
            if (!"".equals(certificates_image)) {
                // Drops the trailing comma from the joined URLs, so "u1,u2," becomes "u1,u2". An
                // empty string is left as is.
                certificates_image = certificates_image.substring(0, certificates_image.length() - 1);
            }
            if (!"".equals(corporate_image)) {
                corporate_image = corporate_image.substring(0, corporate_image.length() - 1);
            }
            // The corporate URLs come before the certificate URLs in this argument list. The reply
            // is delivered to showUpdateData.
            mPresenter.requestApplyCooperativeByPost(this, provinceId, cityId, areaId, EditTextUtil.getEditTxtContent(etCompanyName), EditTextUtil.getEditTxtContent(etCompanyIntroduce), EditTextUtil.getEditTxtContent(etSelfOwneBrand), EditTextUtil.getEditTxtContent(etAgentBrand), EditTextUtil.getTextViewContent(tvSalesModel), EditTextUtil.getEditTxtContent(etContactNumber), EditTextUtil.getEditTxtContent(etLinkman), EditTextUtil.getEditTxtContent(etCompanyMail), corporate_image, certificates_image, EditTextUtil.getEditTxtContent(etDealer), EditTextUtil.getEditTxtContent(etDirectUser), EditTextUtil.getEditTxtContent(etPerUser), EditTextUtil.getEditTxtContent(etSalePersonnel), EditTextUtil.getEditTxtContent(etArtisanPersonnel), GlobalConstantUrl.rd3_key);
        }
    }

    @Override
    public void onSuccess(BusinessLicenseBean bean) {

    }

    /**
     * Bound by ButterKnife. tv_return_my closes the screen, and the pickers are shown only if they
     * were built in initEventAndData.
     */
    @OnClick({R.id.tv_return_my, R.id.tv_submit, R.id.tv_choice_area, R.id.tv_sales_model})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return_my:
                finish();
                break;
            case R.id.tv_submit:
                submit();
                break;
            case R.id.tv_choice_area:
                if(areaPickerView!=null) {
                    areaPickerView.show();
                }
                break;
            case R.id.tv_sales_model:
                if(optionsPickerView!=null) {
                    optionsPickerView.show();
                }
                break;
        }
    }

    @Override
    public void showQueryInfoData(CooperativeQueryBean bean) {

        if (bean == null) return;
        // Only a success code with non-null data and status 2 swaps the form for llRight. Any
        // other response leaves the form shown.
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (bean.data == null) return;
            if (bean.data.status == 2) {
                llRight.setVisibility(View.VISIBLE);
                llContent.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 提交数据
     */
    private void submit() {
        // The checks run in screen order, and the first empty field shows a toast and stops. No
        // upload starts until every check passes.
        if (EditTextUtil.isTextViewEmpty(tvChoiceArea)) {
            ToastUtil.showShortToast("请选择申请区域!");
            return;
        }
        if (EditTextUtil.isEditTextEmpty(etCompanyName)) {
            ToastUtil.showShortToast("请填写公司名称!");
            return;
        }
        if (EditTextUtil.isEditTextEmpty(etCompanyIntroduce)) {
            ToastUtil.showShortToast("请填写企业简介!");
            return;
        }
        if (EditTextUtil.isEditTextEmpty(etDealer)) {
            ToastUtil.showShortToast("请输入经销商数量!");
            return;
        }
        if (EditTextUtil.isEditTextEmpty(etDirectUser)) {
            ToastUtil.showShortToast("请输入直接用户数量!");
            return;
        }
        if (EditTextUtil.isEditTextEmpty(etPerUser)) {
            ToastUtil.showShortToast("请输入单位用户数量!");
            return;
        }
        if (EditTextUtil.isEditTextEmpty(etSalePersonnel)) {
            ToastUtil.showShortToast("请输入销售人员数量!");
            return;
        }
        if (EditTextUtil.isEditTextEmpty(etArtisanPersonnel)) {
            ToastUtil.showShortToast("请输入技术人员数量!");
            return;
        }
        if (EditTextUtil.isEditTextEmpty(etSelfOwneBrand)) {
            ToastUtil.showShortToast("请输入销售人员数量!");
            return;
        }
        if (EditTextUtil.isEditTextEmpty(etAgentBrand)) {
            ToastUtil.showShortToast("请输入技术人员数量!");
            return;
        }
        if (EditTextUtil.isTextViewEmpty(tvSalesModel)) {
            ToastUtil.showShortToast("请选择销售模式!");
            return;
        }
        if (EditTextUtil.isEditTextEmpty(etContactNumber)) {
            ToastUtil.showShortToast("请输入联系电话!");
            return;
        }
        if (EditTextUtil.isEditTextEmpty(etLinkman)) {
            ToastUtil.showShortToast("请输入联系人");
            return;
        }
        if (EditTextUtil.isEditTextEmpty(etCompanyMail)) {
            ToastUtil.showShortToast("请输入公司邮箱");
            return;
        }

        // Corporate photos are required, but certificate photos are optional.
        if (corporateAdapter.getList().size() == 0) {
            ToastUtil.showShortToast("请请上传公司形象相关照片");
            return;
        }
        // Clears the counters and URL strings so that a repeated submit starts from zero and does
        // not append to URLs from an earlier attempt.
        allUploadImagSize = 0;
        certificates_image = "";
        corporate_image = "";
        if (honorAdapter.getList().size() > 0) {//这是证书照片
            // One upload per honor path, tagged "0", and one per corporate path below, tagged "1".
            // The results arrive one by one in onSuccess(CommonUploadImgBean), and the tags route
            // each URL there.
            for (int i = 0; i < honorAdapter.getPathList().size(); i++) {
                uploadImagePresenter.applyProviderUpLoadImg(honorAdapter.getPathList().get(i), "0");

            }
        }
        for (int i = 0; i < corporateAdapter.getPathList().size(); i++) {//这是对公司照片
            uploadImagePresenter.applyProviderUpLoadImg(corporateAdapter.getPathList().get(i), "1");
        }
    }

    /**
     * 申请省级合作商的申请
     */
    @Override
    public void showUpdateData(CommSuccessBean bean) {
        // On success, the reply's data is shown as text and the screen closes. Any other reply
        // leaves the form open.
        if (bean == null) return;
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            ToastUtil.showShortToast(bean.data + "");
            finish();

        }
    }

}
