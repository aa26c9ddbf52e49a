/*
 * Shows the user's profile (avatar, user name, sex, phone, email, unique code) and lets the user
 * edit it, with links to the password, pay-password, address, provider and increased-ticket
 * screens. initEventAndData starts the profile and pay-password requests. showUpdateData and
 * checkPaypover fill the views and cache rank_id, dataBean and poper_state, which the click
 * handlers read later. Name, email and sex edits go through AlterSexPresenterPresenter callbacks
 * that change the matching TextView only when the response carries the success code. Avatar
 * changes run from a bottom popup through a permission request to the camera or the folder picker,
 * and onActivityResult uploads the chosen path.
 */
package com.zaltanex.app.my.view;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.KeyEvent;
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
import com.lxj.xpopup.XPopup;
import com.zaltanex.app.R;
import com.zaltanex.app.adapterutil.FileProvider7;
import com.zaltanex.app.adapterutil.MPermissionHelper;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.base.model.ICommonSuccessModel;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.customview.CircleImageView;
import com.zaltanex.app.dialog.ChooseYuyanPopup;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.login.bean.ChooseCountryBean;
import com.zaltanex.app.my.bean.PersonHeadInfoBean;
import com.zaltanex.app.my.bean.PersonInfoBean;
import com.zaltanex.app.my.model.PersonInfoContract;
import com.zaltanex.app.my.model.personinfo.CheckPaypoverModel;
import com.zaltanex.app.my.personinfo.ModifyPhoneOneActivity;
import com.zaltanex.app.my.presenter.PersonInfoPresenterImpl;
import com.zaltanex.app.my.presenter.personinfo.AlterSexPresenterPresenter;
import com.zaltanex.app.my.presenter.personinfo.CheckPaypoverPresenter;
import com.zaltanex.app.popwindow.CommonPopWindow;
import com.zaltanex.app.productdetail.bean.CheckPaypoverBean;
import com.zaltanex.app.selectorimage.activity.FolderListActivity;
import com.zaltanex.app.selectorimage.bean.ImageFolderBean;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.KeyboardUtil;
import com.zaltanex.app.utils.SPUtils;
import com.zaltanex.app.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 描   述 ：用户信息列表界面
 */

public class PersonInfoActivity extends BasePresenterTitleActivity<PersonInfoPresenterImpl>
        implements PersonInfoContract.View,
        CommonPopWindow.ViewClickListener,CheckPaypoverModel {

    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_mailbox)
    TextView tvMailbox;
    @BindView(R.id.iv_userHead)
    CircleImageView ivUserHead;
    @BindView(R.id.tv_userName)
    TextView tvUserName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_increas_ticket)
    TextView tvIncreasTicket;
    @BindView(R.id.unique_code)
    TextView unique_code;
    @BindView(R.id.tv_set_pay_password)
    TextView tvSetPayPassword;

    /**
     * Built once in initEventAndData and null until then, which is why the sex click checks it
     * before calling show.
     */
    private OptionsPickerView optionsSexPickerView;
    private List<String> mSexlist;
    /**
     * Label of the last picked option, kept in a field so the asynchronous success callback can
     * write it into tvSex.
     */
    private String sexSting;
    private AlterSexPresenterPresenter sexPresenterPresenter;
    /**
     * Passed to the folder picker each time the album option is chosen.
     */
    private ArrayList<ImageFolderBean> mUpLoadList =new ArrayList<>();//上传选择的图片
    private CheckPaypoverPresenter checkPaypoverPresenter;
    /**
     * Pay-password state from checkPaypover. It stays 0 until that response arrives and is copied
     * into dataBean before the pay-password screen opens.
     */
    private int poper_state;

    @OnClick({R.id.ll_user_head, R.id.tv_user_name, R.id.tv_sex, R.id.tv_phone,
            R.id.tv_mailbox, R.id.tv_alter_login_password,
            R.id.tv_set_pay_password, R.id.tv_receiver_address,
            R.id.tv_service_provider,R.id.tv_increas_ticket})
    public void onViewClicked(View view) {
        // One Intent is shared by every branch, and each navigating branch fills it or passes it
        // on as it is.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_user_head://修改头像
                // Built with pop_selector_imgae_bottom, so getChildView receives that layout id
                // and wires the camera, album and cancel buttons.
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_selector_imgae_bottom)
                        .setAnimationStyle(R.style.PickerAnim)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                                .WRAP_CONTENT)
                        .setViewOnClickListener(this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(this)
                        .showAsBottom(llInfo);
                break;

            case R.id.tv_user_name:

                //修改用户名
                typePop=1;
                // typePop is set just before this, because the shared edit layout uses it to
                // choose the title, the hint and which update request the confirm button sends.
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_personinfo_edit_email)
                        .setAnimationStyle(R.style.PickerAnim)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                                .WRAP_CONTENT)
                        .setViewOnClickListener(this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(this)
                        .showAsBottom(llInfo);
                break;

            case R.id.tv_sex://性别选择

                if (null != optionsSexPickerView) {
                    optionsSexPickerView.show();
                }
                break;

            case R.id.tv_phone://手机号码
                // rank_id comes from the last showUpdateData call and is 0 until the profile
                // loads, so the check only blocks once a nonzero rank has arrived.
                if(rank_id != 0){//等级id不为0时不能修改手机号
                    ToastUtil.showShortToast("该手机号不能修改！");
                    return;
                }

                intent.setClass(this, ModifyPhoneOneActivity.class);
                // Request code 0. If that screen returns with result code 0, onActivityResult
                // reloads the profile.
                startActivityForResult(intent,0);
                break;

            case R.id.tv_mailbox://编辑邮箱
                typePop=2;

                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_personinfo_edit_email)
                        .setAnimationStyle(R.style.PickerAnim)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                                .WRAP_CONTENT)
                        .setViewOnClickListener(this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(this)
                        .showAsBottom(llInfo);

                break;

            case R.id.tv_alter_login_password://修改密码
                intent.putExtra("phone", EditTextUtil.getTextViewContent(tvPhone));
                IntentManager.jumpToAlterUserPassWordActivity(this,intent);
                break;

            case R.id.tv_set_pay_password:
                // 设置支付密码
                PersonInfoBean.DataBean data = dataBean;
                // dataBean is null until the profile callback has run, and a click before then
                // does nothing.
                if (data == null) {
                    break;
                }
                // Writes the latest pay-password state into the cached profile bean, so the next
                // screen gets both in the single "bean" extra.
                data.poper_state=poper_state;
                intent.putExtra("bean",data);
                IntentManager.jumpToSetPayPasswordActivity(this,intent);
                break;

            case R.id.tv_receiver_address:
                IntentManager.jumpToReceiverAddressActivity(this,intent);
                break;

            case R.id.tv_service_provider:
                IntentManager.jumpToServiceProviderActivity(this,intent);
                break;
            case R.id.tv_increas_ticket://申请增值税
                IntentManager.jumpToIncreasedTicketFinishActivity(this,intent);
                break;


        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera file path so that a photo result arriving after the activity was
        // recreated can still be uploaded.
        if (savedInstanceState != null) {
            mTempPhotoPath = savedInstanceState.getString("mTempPhotoPath");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the path while the camera app is in front, because a recreated activity would
        // otherwise lose it.
        outState.putString("mTempPhotoPath", mTempPhotoPath);
    }
    private int rank_id;
    private PersonInfoBean.DataBean dataBean;

    @Override
    protected void initEventAndData() {
        setTitle(mContext.getString(R.string.personaldata));
        // The profile result is delivered to showUpdateData.
        mPresenter.getPersonInfo(GlobalConstantUrl.rd3_key);
        permissionHelper=new MPermissionHelper(PersonInfoActivity.this);
        // This presenter answers through both checkPaypover overloads: one gives the pay-password
        // state and the other the language list.
        checkPaypoverPresenter=new CheckPaypoverPresenter(this);
        checkPaypoverPresenter.getCheckPaypoverData(GlobalConstantUrl.rd3_key);
        checkPaypoverPresenter.lang_list(GlobalConstantUrl.rd3_key);
        // The list order is significant, because the picker listener maps indexes 0, 1 and 2 to
        // sex codes "0", "1" and "2".
        mSexlist = new ArrayList<>();
        mSexlist.add("暂不设置");
        mSexlist.add("男");
        mSexlist.add("女");

        optionsSexPickerView = new OptionsPickerBuilder(this,
                new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int
                            options3, View v) {
                        // For example, picking index 2 gives "女", so sex becomes "2". Any other
                        // label keeps the default "0".
                        sexSting = mSexlist.get(options1);
                        String sex="0";//默认不设置
                        if("男".equals(sexSting)){
                            sex="1";
                        }else if("女".equals(sexSting)){
                            sex="2";
                        }
                        //执行修改性别方法
                               sexPresenterPresenter.updateUserSex(PersonInfoActivity.this,sex,GlobalConstantUrl.rd3_key, new ICommonSuccessModel() {
                                   @Override
                                   public void onSuccess(CommSuccessBean bean) {
                                       if(bean==null)
                                           return;
                                       // tvSex is updated only on the success code, and it shows
                                       // sexSting as it stands when the response arrives.
                                       if(bean.code== Constants.WEB_RESP_CODE_SUCCESS){
                                           ToastUtil.showShortToast("修改成功");
                                           tvSex.setText(sexSting);
                                       }else {
                                           ToastUtil.showShortToast(""+bean.msg);
                                       }
                                   }
                               });
                    }
                }).build();

        optionsSexPickerView.setPicker(mSexlist);

        // 性别修改
        sexPresenterPresenter=new AlterSexPresenterPresenter();

        // The title-bar back button hides the soft keyboard before finishing, like the hardware
        // back key handled in onKeyDown.
        mTvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //隐藏键盘
                KeyboardUtil.hideKeyboard(view);
                finish();
            }
        });
    }



    @Override
    protected int getLayout() {
        return R.layout.activity_person_info;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new PersonInfoPresenterImpl();
    }

    /**
     * 基本信息回调
     *
     * @param
     */
    @Override
    public void showUpdateData(PersonInfoBean bean) {
        // A response without data is ignored, so the views, rank_id and dataBean keep their
        // earlier values.
        if(bean.data==null)
            return;
        System.out.println("查询基本信息数据---"+bean.data.toString());

        // Below, user_picture is used unchanged for the avatar when it contains "http". Otherwise
        // it is prefixed with a fixed base address.
        unique_code.setText(bean.data.unique_code);//唯一码
        //头像图片设置
        GlideHelper.setImageViewTransformationUrl(mContext, bean.data.user_picture.contains("http")
                        ?bean.data.user_picture:"https://ossalbum.parts-store.example/"+bean.data.user_picture,
                ivUserHead);
        //用户名
        tvUserName.setText(bean.data.user_name);
        //性别
        if(bean.data.sex ==1){//1是男
            // Same code mapping as the picker: 1 is 男, 2 is 女, and any other value shows 暂不设置.
            tvSex.setText("男");
        }else  if(bean.data.sex ==2){
            tvSex.setText("女");
        }else {
            tvSex.setText("暂不设置");
        }
        // Concatenating with "" turns a null field into the text "null".
        tvPhone.setText(""+bean.data.mobile_phone);//手机号
        tvMailbox.setText(""+bean.data.email);//邮箱
        // Cached for the phone-click check and for the pay-password click.
        rank_id=bean.data.rank_id;
        dataBean = bean.data;

    }

    /**
     * 修改头像回调
     */
    @Override
    public void showUpdateHeadImg(PersonHeadInfoBean bean) {
        System.out.println("上传个人头像-----"+bean);
        if(bean==null)
            return;
        if(bean.data==null)
            return;
        // error 0 counts as success, and only then is the new avatar loaded from the returned path
        // joined to the base address. The server message is shown in both branches.
        if(bean.data.error==0){
            //图片设置
            GlideHelper.showImageView(mContext, "https://ossalbum.parts-store.example/"+bean.data.path, ivUserHead);
            ToastUtil.showShortToast(""+bean.data.msg);
        }else {
            ToastUtil.showShortToast(""+bean.data.msg);
        }
    }
    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    /**
     * 1为修改用户名，2为邮箱
     */
    private  int   typePop=1;

    @Override
    public void getChildView(PopupWindow popupWindow, View view, int layoutResId) {
        // The name and email edits share pop_personinfo_edit_email. typePop tells them apart.
        switch (layoutResId){
            case R.layout.pop_personinfo_edit_email://编辑用户信息
                TextView tvTitle= (TextView) view.findViewById(R.id.tv_title);
                ImageView ivClose= (ImageView) view.findViewById(R.id.iv_close);
                final EditText et_content= (EditText) view.findViewById(R.id.et_content);
                TextView tvSure= (TextView) view.findViewById(R.id.tv_sure);
                //修改用户名弹窗
                if(typePop==1){
                    tvTitle.setText("修改用户名");
                    // The current value is only a hint, so the field starts empty and must be
                    // typed into before the confirm button accepts it.
                    et_content.setHint(EditTextUtil.getTextViewContent(tvUserName));
                }else {
                    tvTitle.setText("修改邮箱");
                    et_content.setHint(EditTextUtil.getTextViewContent(tvMailbox));
                }
                ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CommonPopWindow.dismiss();
                    }
                });

                tvSure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //执行提交保存操作
                        if(EditTextUtil.isEmptyEditText(et_content)){
                            ToastUtil.showShortToast("请输入内容");
                            return;
                        }
                        // typePop is read when confirm is tapped, not when the popup was built.
                        if(typePop==1){//修改用户名
                            sexPresenterPresenter.updateUserName(PersonInfoActivity.this,
                                    EditTextUtil.getEditTxtContent(et_content),
                                    GlobalConstantUrl.rd3_key, new ICommonSuccessModel() {
                                        @Override
                                        public void onSuccess(CommSuccessBean bean) {
                                            if(bean==null)
                                                return;
                                            if(bean.code== Constants.WEB_RESP_CODE_SUCCESS){
                                                ToastUtil.showShortToast("修改成功");
                                                // The text is read again from et_content when the
                                                // response arrives, after the popup has already been
                                                // dismissed.
                                                tvUserName.setText(EditTextUtil.getEditTxtContent(et_content));
                                            }else {
                                                ToastUtil.showShortToast(""+bean.msg);
                                            }
                                        }
                                    });
                        }else {
                            sexPresenterPresenter.updateUserEmail(PersonInfoActivity.this,
                                    EditTextUtil.getEditTxtContent(et_content),
                                    GlobalConstantUrl.rd3_key, new ICommonSuccessModel() {
                                        @Override
                                        public void onSuccess(CommSuccessBean bean) {
                                            if(bean==null)
                                                return;
                                            if(bean.code== Constants.WEB_RESP_CODE_SUCCESS){
                                                ToastUtil.showShortToast("修改成功");
                                                tvMailbox.setText(EditTextUtil.getEditTxtContent(et_content));
                                            }else {
                                                ToastUtil.showShortToast(""+bean.msg);
                                            }
                                        }
                                    });
                        }
                        // The popup closes as soon as the request is sent, without waiting for the
                        // result.
                        CommonPopWindow.dismiss();
                    }
                });

                break;
            case R.layout.pop_selector_imgae_bottom:// 底部选择弹窗
                TextView tvTakePhoto= (TextView) view.findViewById(R.id.tv_take_photo);
                TextView tvPhotoAlbum= (TextView) view.findViewById(R.id.tv_photo_album);
                TextView tvCancel= (TextView) view.findViewById(R.id.tv_cancel);

                tvTakePhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The camera starts only if both CAMERA and WRITE_EXTERNAL_STORAGE are
                        // granted. A denial does nothing.
                        CommonPopWindow.dismiss();
                        //权限请求
                        permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                            @Override
                            public void permissionRegisterSuccess(String... permission) {
                                takePhoto();

                                    }
                            @Override
                            public void permissionRegisterError(String... permission) {

                                    }

                                },
                                Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE);

                    }
                });

                tvPhotoAlbum.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CommonPopWindow.dismiss();
                        //权限请求
                        permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                                @Override
                                public void permissionRegisterSuccess(String... permission) {
                                    // Opens the folder picker only after READ_EXTERNAL_STORAGE is
                                    // granted. A denial does nothing.
                                    FolderListActivity.startFolderListActivity(PersonInfoActivity.this,
                                            2,  mUpLoadList, 1);

                                }
                                @Override
                                public void permissionRegisterError(String... permission) {

                                }

                            }, Manifest.permission.READ_EXTERNAL_STORAGE);


                    }
                });

                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CommonPopWindow.dismiss();
                    }
                });


                break;

        }
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Checking repeatCount 0 means a held key finishes the screen once, and returning true
        // consumes the event.
        if ( (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            //隐藏键盘
            KeyboardUtil.hideKeyboard(llInfo);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private String mTempPhotoPath;//拍照图片地址
    private Uri imageUri; //照片路径

    private  void takePhoto(){
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The photo directory sits under the external storage root and is created if it is absent.
        File fileDir  = new File(Environment.getExternalStorageDirectory() + File.separator + "takePhoto" + File.separator);
        if(!fileDir.exists()){
            fileDir.mkdirs();
        }

        // The file name is fixed, so any earlier photo is deleted and the camera writes a fresh
        // file at the same path.
        File file=new File(fileDir,"photo_persion_info.jpg");
        System.out.println("图片存在？==="+file.exists());
        if(file.exists())
            file.delete();
        mTempPhotoPath=file.getAbsolutePath();
        System.out.println("图片路劲===="+mTempPhotoPath);
        // The camera writes the full image to the content Uri passed in EXTRA_OUTPUT, and the
        // result returns under request code 1.
        imageUri = FileProvider7.getUriForFile(this, file);
        //启动相机程序
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, 1);
    }

    private MPermissionHelper permissionHelper;

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This checks the phone screen's request 0 with result code 0 before the RESULT_OK check,
        // because that case never carries RESULT_OK.
        if (requestCode==0&&resultCode==0){
            //刷新
            mPresenter.getPersonInfo(GlobalConstantUrl.rd3_key);
            return;
        }
        //拍照或相册回来
        if(resultCode==RESULT_OK){
            switch (requestCode) {
                case  1:
                    // Uploads from mTempPhotoPath, set by takePhoto or restored in onCreate. The
                    // intent data is not used here.
                    mPresenter.setPersonInfoHeadImage(1,this,mTempPhotoPath,GlobalConstantUrl.rd3_key);
                    break;


                case 2://获取相册回来的数据
                    // Only the first entry of the returned "list" is uploaded. A null or empty
                    // list uploads nothing.
                    List<ImageFolderBean> pathList = (List<ImageFolderBean>)data.getSerializableExtra("list");
                    if(pathList==null)
                        return;
                    if (pathList.size() > 0) {
                        mPresenter.setPersonInfoHeadImage(2,this,pathList.get(0).path,GlobalConstantUrl.rd3_key);
                    }
                    break;
            }
        }
    }

    @Override
    public void checkPaypover(CheckPaypoverBean bean) {
        if(bean==null)
            return;
        // poper_state is stored only on the success code with data. A value of 1 switches the
        // label to the change-payment-password text, and other values leave the label as it was.
        if(bean.code== Constants.WEB_RESP_CODE_SUCCESS &&null!=bean.data){
            poper_state = bean.data.poper_state;
          if (bean.data.poper_state==1){
              tvSetPayPassword.setText(mContext.getString(R.string.Changepaymentpassword));

          }

        }
    }

    @Override
    public void checkPaypover(ChooseCountryBean bean) {
        // Replaces the cached language list wholesale, and qiehuan hands that list to its popup.
        list.clear();
        list.addAll(bean.data);
    }
    private ChooseYuyanPopup chooseCountryPopup;
    List<ChooseCountryBean.DataBean> list=new ArrayList<>();
    /**
     * For content such as "en-us", arr[0] is stored as "lan" and arr[1] as "country". Content
     * without "-" leaves both unchanged but still shows the toast and posts the event.
     */
    void qiehuan(){
        chooseCountryPopup = new ChooseYuyanPopup(mContext);
        chooseCountryPopup.setOnComfimClick(new ChooseYuyanPopup.OnComfimClick() {
            @Override
            public void onClick(String content) {
                if(content.contains("-")){
                    String[] arr = content.split("-");
                    SPUtils.put(mContext, "country", arr[1]);
                    SPUtils.put(mContext, "lan", arr[0]);
                }
                SPUtils.get(mContext, "country", "us").toString();
                SPUtils.get(mContext, "lan", "en").toString();
                showToast(getString(R.string.Setsuccessfully));
                EventBusUtils.post(new ChooseYuyanPopup(mContext));
                chooseCountryPopup.dismiss();
            }
        });
        chooseCountryPopup.setList(list);
        XPopup.get(mContext)
                .asCustom(chooseCountryPopup)
                .show();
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
