/*
 * Runs the after-sale request screen for one order, whose `order_sn` and `add_time` come in
 * through the intent. Refund info arrives through `showUpdateData(ApplyRefundBean)`, which fills
 * the quantity limit, the contact fields and the reason list. Goods are picked in
 * `ApplyRefundChooseGoodsActivity` and return through `onActivityResult` with result code 100.
 * Photos come from the camera or the album, are uploaded through `StoreHomeAllGoodsPresenter`, and
 * the returned paths go into `businessAdapter` just before its trailing empty "add" tile.
 * `finalSubmission` checks the form, joins the image paths and sends everything through the
 * presenter; `showUpdateData(CommSuccessBean)` then closes the loading dialog and finishes on
 * success.
 */
package com.zaltanex.app.my.order;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.zaltanex.app.R;
import com.zaltanex.app.adapterutil.FileProvider7;
import com.zaltanex.app.adapterutil.MPermissionHelper;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.common.adapter.CommonUpLoadRecyclerAdapter;
import com.zaltanex.app.customview.AddAndSub;
import com.zaltanex.app.dialog.ChooseReasonApplicationPopup;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.bean.ApplyRefundBean;
import com.zaltanex.app.my.bean.CommonUploadImgBean;
import com.zaltanex.app.my.model.ApplyRefundContract;
import com.zaltanex.app.my.model.ProviderUploadImageModel;
import com.zaltanex.app.my.presenter.ApplyRefundPresenterImpl;
import com.zaltanex.app.my.presenter.ProviderUploadImagePresenter;
import com.zaltanex.app.popwindow.CommonPopWindow;
import com.zaltanex.app.productdetail.bean.GoodsgalleryBean;
import com.zaltanex.app.recyclerview.BaseRecyclerAdapter;
import com.zaltanex.app.recyclerview.RecyclerViewHolder;
import com.zaltanex.app.selectorimage.activity.FolderListActivity;
import com.zaltanex.app.selectorimage.bean.ImageFolderBean;
import com.zaltanex.app.store.bean.newversion.CouPonListBean;
import com.zaltanex.app.store.bean.newversion.CouponGoodsBean;
import com.zaltanex.app.store.bean.newversion.ImageListBean;
import com.zaltanex.app.store.bean.newversion.NewStoreHomeAllGoodsBean;
import com.zaltanex.app.store.model.IStoreHomeAllGoodsModel;
import com.zaltanex.app.store.presenter.StoreHomeAllGoodsPresenter;
import com.zaltanex.app.utils.BitmapUtil;
import com.zaltanex.app.utils.DisplayUtil;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.GridSpacingItemDecoration;
import com.zaltanex.app.utils.ToastUtil;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 申请退货
 */
public class ApplyRefundActivity extends BasePresenterTitleActivity<ApplyRefundPresenterImpl> implements ApplyRefundContract.View,
        CommonPopWindow.ViewClickListener ,
        CommonUpLoadRecyclerAdapter.onClisterListAmount,
        CommonUpLoadRecyclerAdapter.OnItemClickListener,
        ProviderUploadImageModel,
        IStoreHomeAllGoodsModel {
    @BindView(R.id.tv_order_sn)
    TextView tv_order_sn;
    @BindView(R.id.tv_add_time)
    TextView tv_add_time;
    @BindView(R.id.choose_type)
    TextView choose_type;
    @BindView(R.id.goods_list)
    RecyclerView goods_list;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.myAddSub)
    AddAndSub myAddSub;
    @BindView(R.id.tv_choice_reason)
    TextView tvChoiceReason;
    @BindView(R.id.return_username)
    EditText return_username;
    @BindView(R.id.return_mobile)
    EditText return_mobile;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.iv_add_image)
    ImageView ivAddImage;
    @BindView(R.id.et_refund_explain)
    EditText etRefundExplain;
    @BindView(R.id.cb_quality_report)
    CheckBox cbQualityReport;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ll_apply_refund)
    LinearLayout llApplyRefund;
    @BindView(R.id.input_tv)
    TextView input_tv;
    @BindView(R.id.placeofbusiness)
    RecyclerView placeofbusiness;

    /**
     * Reason objects from the server. Picker and popup positions index into this list and into
     * `mParents` together, so both lists must keep the same order.
     */
    private List<ApplyRefundBean.DataBean.ParentCauseBean> mParentCauseBeans = new ArrayList<>();

    /**
     * Display names taken from `mParentCauseBeans` in the same order, filled by
     * `setOptionsPicker`.
     */
    private List<String> mParents = new ArrayList<>();
    /**
     * After-sale type labels. A chosen position plus one becomes `return_type`, so "退货" gives "1"
     * and "换货" gives "2".
     */
    private List<String> chooseType=new ArrayList<>();
    private OptionsPickerView optionsPickerView;
    private LoadingDialog loadingDialog;


    private GoodsAdapter adapter;
    /**
     * `imageS` is rebuilt on every submission as a comma-joined list of uploaded image paths.
     */
    private String order_sn,imageS="",add_time;

    /**
     * Passed to the album picker as its current selection list.
     */
    private ArrayList<ImageFolderBean> mUpLoadList = new ArrayList<>();
    /**
     * 调用照相机返回图片文件
     */
    private int takePhotoPosition = 1;
    /**
     * Content URI handed to the camera as `EXTRA_OUTPUT` for the last capture.
     */
    private Uri imageUri;
    /**
     * Absolute path of the file the camera writes to. The upload reads from this path, not from
     * the result intent.
     */
    private String mTempPhotoPath;

    /**
     * 拍照和读取文件权限管理类
     */
    private MPermissionHelper permissionHelper;
    private CommonUpLoadRecyclerAdapter loadMaterialAdapter;
    private ProviderUploadImagePresenter imagePresenter;
    /**
     * `cause_id` of the chosen reason, sent on submission. It stays empty until a reason is
     * picked.
     */
    private String last_option="";
    private String  return_type="1";// 	1 退货退款| 2换货退款
    @Override
    protected int getLayout() {
        return R.layout.activity_apply_refund;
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
/**
 * Uploads images through `setPersonInfoHeadImage` and reports the stored paths back through
 * `onGoodsSuccess(ImageListBean)`. It is created in `InputListen`.
 */
private StoreHomeAllGoodsPresenter allGoodsPresenter;
    /**
     * Reads the order extras, asks the presenter for refund info, and wires the photo list, the
     * image grid, the goods list and the popups. `InputListen` must run here because it also
     * builds `businessAdapter`, `adapter` and `allGoodsPresenter`, which later callbacks use.
     */
    @Override
    protected void initEventAndData() {
        mTvRight.setText("退款规则");
        mTvRight.setVisibility(View.VISIBLE);

        setTitle("售后申请");
        order_sn = getIntent().getStringExtra("order_sn");
        add_time = getIntent().getStringExtra("add_time");
        tv_order_sn.setText("订单号：　" + order_sn);
        tv_add_time.setText("订单时间： " + add_time);
        mPresenter.getRefundInfo(order_sn, GlobalConstantUrl.rd3_key);
        permissionHelper = new MPermissionHelper(this);
        rvPhoto.setLayoutManager(new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL));
        rvPhoto.setItemAnimator(new DefaultItemAnimator());
        rvPhoto.setHasFixedSize(true);
        loadMaterialAdapter = new CommonUpLoadRecyclerAdapter(this);
        loadMaterialAdapter.setClisterListAmount(this);
        loadMaterialAdapter.setOnItemClickListener(this);
        rvPhoto.setAdapter(loadMaterialAdapter);
        imagePresenter = new ProviderUploadImagePresenter(this);
        permissionHelper = new MPermissionHelper(this);
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setTvLoadDialog("正在提交");
        InputListen();
chooseType.add("退货");
chooseType.add("换货");
setRightClick();
    }

/**
 * Tapping the goods list opens the goods chooser with request code 0. The chosen goods come back
 * in `onActivityResult` under result code 100, not `RESULT_OK`.
 */
@OnClick(R.id.goods_list)
    void choose_goods(){
    Intent intent = new Intent();
    intent.putExtra("order_sn",order_sn);
    intent.setClass(this, ApplyRefundChooseGoodsActivity.class);
    startActivityForResult(intent, 0);
}
    private void setRightClick() {
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mContext,RefundRulesActivity.class));
            }
        });

    }

    /**
     * Keeps a live "n/200" character counter for the problem description. It then chains into
     * `setImgAdapter` and `setAdapter` and creates the upload presenter.
     */
    private void InputListen() {
        etRefundExplain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                input_tv.setText(etRefundExplain.getText().length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        setImgAdapter();
        allGoodsPresenter=new StoreHomeAllGoodsPresenter(mContext,this);
    }
    /**
     * 设置图片选择器
     */
    private void setImgAdapter() {
        // The grid starts with a single empty string, which is the "add" tile. Every later
        // insertion goes before it, so the number of real images is always size minus one.
        businessAdapter = new BusinessAdapter(mContext, new ArrayList<String>(), 5);
        placeofbusiness.setAdapter(businessAdapter);
        // Three columns with 10dp spacing. With `maxCount` at 5, at most two rows show.
        placeofbusiness.setLayoutManager(new GridLayoutManager(mContext, 3));
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(3, DisplayUtil.dip2px(mContext, 10), false);
        placeofbusiness.addItemDecoration(itemDecoration);
        businessAdapter.addData("");
        setAdapter();
    }

    /**
     * The goods list starts empty and is filled only from the goods chooser result.
     */
    private void setAdapter() {
        adapter = new GoodsAdapter(mContext, new ArrayList<ApplyRefundBean.DataBean>());
        goods_list.setLayoutManager(new LinearLayoutManager(mContext));
        goods_list.setAdapter(adapter);
    }
    @Override
    protected void createPresenter() {
        mPresenter = new ApplyRefundPresenterImpl();
    }

    /**
     * Releases the permission helper so its callbacks do not outlive the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (permissionHelper != null) {
            permissionHelper.destroy();
        }
    }
    /**
     * One handler covers the type picker, the reason picker and submit. Type and reason share one
     * popup class, told apart by the numbers 2 and 1.
     */
    @OnClick({R.id.choose_type,R.id.tv_choice_reason,
    R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.choose_type:
                showChoosePopup(2);
                break;
            case R.id.tv_choice_reason:
                showChoosePopup(1);
                break;
            case R.id.tv_submit:
                finalSubmission();
                break;
        }
    }

    /**
     * Type 1 shows the reason names and type 2 shows the after-sale types. The confirm callback
     * gets the same type back and updates only the matching field and value.
     */
    private void showChoosePopup(int type) {
        ChooseReasonApplicationPopup choosePopup = new ChooseReasonApplicationPopup(mContext, type == 1 ? mParents : chooseType,type);
        XPopup.get(mContext)
                .asCustom(choosePopup)
                .show();
        choosePopup.setOnComfimClick(new ChooseReasonApplicationPopup.OnComfimClick() {
            @Override
            public void onClick(int position, int type) {
                if (type == 1) {
                    // `mParentCauseBeans` and `mParents` share an order, so the same position
                    // gives both the id to send and the label to show.
                    last_option=mParentCauseBeans.get(position).cause_id;
                    tvChoiceReason.setText(""+mParents.get(position));
                } else {

                    choose_type.setText(chooseType.get(position));
                    // Position 0 gives "1" and position 1 gives "2".
                    return_type=""+(position+1);
                }
            }
        });
    }

    /**
     * Does nothing on a null bean, a non-success code or null data. On success it sets the price
     * and the quantity cap from `goods._$0`, appends the reasons, builds the picker and pre-fills
     * the contact name and phone.
     */
    @Override
    public void showUpdateData(ApplyRefundBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (bean.data==null){
                return;
            }
if (bean.data.goods!=null){
    if (bean.data.goods._$0!=null){
        tvPrice.setText("¥ "+bean.data.goods._$0.goods_price);
        // `goods_number` is parsed as an int to cap the add/sub control, so the stepper cannot go
        // above the ordered quantity.
        myAddSub.setMaxNumber(Integer.parseInt(bean.data.goods._$0.goods_number));
    }
}
            // Reasons are appended, not replaced, and `setOptionsPicker` then appends their names
            // to `mParents`.
            if (bean.data.parent_cause!=null)
            mParentCauseBeans.addAll(bean.data.parent_cause);
            setOptionsPicker();
            myAddSub.setMinMsg("已是最小数量","已是最大数量");
            myAddSub.setOnChangNumListener(new AddAndSub.OnChangNum() {
                @Override
                public void changeNum(View v, int n) {

                }

                @Override
                public void inputNumber(int n) {
                    // Typed numbers above the ordered quantity are pulled back to it. For example,
                    // typing 9 when `goods_number` is "3" resets the control to 3.
                    if (bean.data.goods != null && bean.data.goods._$0 != null
                            && n > Integer.parseInt(bean.data.goods._$0.goods_number)){
                        myAddSub.setCurrentNum(Integer.parseInt(bean.data.goods._$0.goods_number));
                    }
                }
            });
            return_username.setText(bean.data.return_username);
            return_mobile.setText(bean.data.return_mobile);
        }
    }

    /**
     * Handles the submit response. The dialog is dismissed first, so it also closes on a null or
     * failed response; only a success code shows the toast, signals and finishes.
     */
    @Override
    public void showUpdateData(CommSuccessBean commSuccessBean) {
        if (loadingDialog!=null){
            loadingDialog.dismissDialog();
        }
        if (commSuccessBean == null) {
            return;
        }
        if (commSuccessBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            ToastUtil.showShortToast("申请成功");
            // Posts an instance of this class on the event bus as a signal, then returns result
            // code 0 to the caller.
            EventBusUtils.post(new ApplyRefundActivity());
            setResult(0);
            finish();
        }
    }



    @Override
    public void showError(String error) {

    }

    @Override
    public void dissProgressDialog() {
        if (loadingDialog!=null){
            loadingDialog.dismissDialog();
        }
    }

    /**
     * Appends each reason name to `mParents` in server order, then builds a wheel picker whose
     * selection sets both the label and `last_option` by the same index.
     */
    private void setOptionsPicker() {
        for (int i = 0; i < mParentCauseBeans.size(); i++) {
            mParents.add(mParentCauseBeans.get(i).cause_name);
        }
        optionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                tvChoiceReason.setText(""+mParents.get(options1));
                last_option=mParentCauseBeans.get(options1).cause_id;
            }
        }).build();
        optionsPickerView.setPicker(mParents);

    }
    /**
     * 根据已选图片数量切换添加按钮与图片列表的显示
     */
    @Override
    public void tailAfter() {
        // With 0 photos the list is hidden and the add button shows; with 1 to 4 both show; with 5
        // or more the add button is hidden.
        if (loadMaterialAdapter.getList().size() < 5) {
            ivAddImage.setVisibility(View.VISIBLE);
            if (loadMaterialAdapter.getList().size() == 0) {
                rvPhoto.setVisibility(View.GONE);
            } else {
                rvPhoto.setVisibility(View.VISIBLE);
            }
        } else {
            ivAddImage.setVisibility(View.GONE);
            rvPhoto.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens a zoom view on the tapped photo of `loadMaterialAdapter`, passing its whole list and
     * the index, with a fade transition.
     */
    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent();
        intent.putExtra("position", position);
        intent.putExtra("data", (Serializable) loadMaterialAdapter.getList());
        IntentManager.jumpToEvaluatePhotoZoom(ApplyRefundActivity.this, intent);
        overridePendingTransition(R.anim.fade, R.anim.hold);
    }

    /**
     * The counter goes up before any checks, so it counts every response, including null or failed
     * ones. Only a success with a non-null url adds the photo and refreshes the add button and
     * list visibility.
     */
    @Override
    public void onSuccess(CommonUploadImgBean commonUploadImgBean) {
        indexImagePosition++;
        if (commonUploadImgBean == null) {
            return;
        }

        if (commonUploadImgBean.data==null){
            return;
        }
        if (commonUploadImgBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (commonUploadImgBean.data.url != null) {
                loadMaterialAdapter.addData(commonUploadImgBean.data.url);


                tailAfter();
            }
        } else {
            ToastUtil.showShortToast("" + commonUploadImgBean.msg);
        }
    }

    /**
     * Checks the fields in order: type, reason, contact name, phone, description, then at least
     * one goods item. It stops at the first empty one with its own toast, and only then shows the
     * dialog and sends.
     */
    private void finalSubmission() {
        if (EditTextUtil.isTextViewEmpty(choose_type)){
            ToastUtil.showShortToast("请选择售后类型");
            return;
        }
        if (EditTextUtil.isTextViewEmpty(tvChoiceReason)){
            ToastUtil.showShortToast("请选择申请原因");
            return;
        }
        if (EditTextUtil.isEditTextEmpty(return_username)){
            ToastUtil.showShortToast("请填写联系人姓名");
            return;
        }
        if (EditTextUtil.isEditTextEmpty(return_mobile)){
            ToastUtil.showShortToast("请填写手机号");
            return;
        }
        if (EditTextUtil.isEditTextEmpty(etRefundExplain)){
            ToastUtil.showShortToast("请填写问题描述");
            return;
        }
if (adapter.getAllData().size()==0){
    ToastUtil.showShortToast("请选择商品");
    return;
}

        if (loadingDialog==null){
            loadingDialog=new LoadingDialog(this);
        }
        loadingDialog.showDialog();
        // Resets the per-submission state so a retry does not reuse the previous submission's
        // image string or counters.
        imagUrls.clear();

        indexImagePosition=0;
        imageS="";

        // 最后一项是添加按钮占位，不参与拼接
        for (int i = 0; i < businessAdapter.getAllData().size()-1; i++) {
            imageS+=businessAdapter.getAllData().get(i)+",";
        }
        // Removes the trailing comma. For example, grid data ["a", "b", ""] gives "a,b," and then
        // "a,b", while a grid holding only the add tile leaves `imageS` empty.
        if (!"".equals(imageS)){
            imageS=imageS.substring(0,imageS.length()-1);
        }
        // Copies each item's chosen `inputCount` into `goods_number`, so the serialized goods JSON
        // carries the after-sale quantity and not the ordered one.
        for (int i = 0; i <  adapter.getAllData().size(); i++) {
            adapter.getAllData().get(i).goods_number= adapter.getAllData().get(i).inputCount;
        }
        // Sends the goods JSON, order number, stepper quantity, description, type code,
        // quality-report flag ("1" if checked, else "0"), reason id, image paths and contact
        // details.
        mPresenter.getSubmitRefund(new Gson().toJson(adapter.getAllData()),order_sn,""+myAddSub.getNumber(),
                EditTextUtil.getEditTxtContent(etRefundExplain),return_type,
                (cbQualityReport.isChecked()?"1":"0"),last_option,imageS,
                EditTextUtil.getEditTxtContent(return_username),EditTextUtil.getEditTxtContent(return_mobile),
                GlobalConstantUrl.rd3_key);
    }



    /**
     * Wires the bottom sheet only when its layout is `pop_selector_imgae_bottom`. Each option
     * dismisses the sheet before asking for permissions.
     */
    @Override
    public void getChildView(final PopupWindow mPopupWindow, View view, int layoutResId) {
        switch (layoutResId) {
            case R.layout.pop_selector_imgae_bottom:
                TextView take_photo = (TextView) view.findViewById(R.id.tv_take_photo);
                TextView photo_album = (TextView) view.findViewById(R.id.tv_photo_album);
                TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
                // 拍照
                take_photo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonPopWindow.dismiss();
                        // Camera capture needs `CAMERA`, and the photo is written under external
                        // storage, so `WRITE_EXTERNAL_STORAGE` is requested as well.
                        permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                            @Override
                            public void permissionRegisterSuccess(String... permission) {
                                takePhoto();
                            }

                            @Override
                            public void permissionRegisterError(String... permissions) {

                            }
                        }, Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                });
                // 相册
                photo_album.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonPopWindow.dismiss();
                        permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                            @Override
                            public void permissionRegisterSuccess(String... permission) {
                                // The selectable count is 5 minus the images already in the grid,
                                // not counting the trailing add tile.
                                FolderListActivity.startFolderListActivity(ApplyRefundActivity.this, 2, mUpLoadList,
                                        5 - (businessAdapter.getAllData().size() - 1));
                            }

                            @Override
                            public void permissionRegisterError(String... permissions) {

                            }
                        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                });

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
     * Adapter for the uploaded-image grid, whose list always ends with the empty add tile.
     */
    private BusinessAdapter businessAdapter;

    /**
     * Inserts the returned paths just before the add tile so it stays last. For example, ["x", ""]
     * plus ["y", "z"] becomes ["x", "y", "z", ""].
     */
    @Override
    public void onGoodsSuccess(ImageListBean bean) {
        businessAdapter.addAllData(businessAdapter.getAllData().size() - 1, bean.data);
        businessAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGoodsFail(String msg) {

    }

    @Override
    public void onGoodsSuccess(NewStoreHomeAllGoodsBean bean) {

    }

    @Override
    public void onGoodsSuccess(CouPonListBean bean) {

    }

    @Override
    public void onGoodsSuccess(CouponGoodsBean bean) {

    }

    @Override
    public void onJoinSuccess(String userId) {

    }

    @Override
    public void onGoodsSuccess(CommSuccessBean bean) {

    }

    /**
     * Image grid adapter in which an empty string is the add tile and any other string is an
     * uploaded path shown as a rounded image.
     */
    public class BusinessAdapter extends BaseRecyclerAdapter<String> {
        private int maxCount;

        /**
         * Caps the visible rows at `maxCount`. With 5 images plus the add tile, the size is 6 but
         * 5 rows show, so the trailing add tile drops out of view.
         */
        @Override
        public int getItemCount() {
            int size = getAllData().size();
            if (size > maxCount) {
                return maxCount;
            } else {
                return super.getItemCount();
            }
        }

        public BusinessAdapter(Context mcontext, List<String> addData, int maxCount) {
            super(mcontext, addData);
            this.maxCount = maxCount;
        }

        @Override
        public void bindData(RecyclerViewHolder holder, final int position, final String item) {
            Log.e("wpb",item);
            // An empty item shows only the add prompt; a path shows the image and its close
            // button.
            if (TextUtils.isEmpty(item)) {
                holder.setVisible(R.id.img_show, View.GONE);
                holder.setVisible(R.id.choose_img, View.VISIBLE);
                holder.setVisible(R.id.close_img, View.GONE);
            } else {
                holder.setVisible(R.id.img_show, View.VISIBLE);
                holder.setVisible(R.id.choose_img, View.GONE);
                holder.setVisible(R.id.close_img, View.VISIBLE);
                    GlideHelper.setImageViewRound(mContext, "https://ossalbum.example/" + item, holder.getImageView(R.id.img_show), R.drawable.no_image_adver);
            }
            holder.setText(R.id.choose_tips, "上传图片\n(最多5张)");
            holder.setClickListener(R.id.close_img, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the entry at the bound position and rebinds every row, so the
                    // positions captured by the other listeners refresh.
                    mData.remove(position);
                    notifyDataSetChanged();
                }
            });

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The add tile asks for read permission, refuses when 5 images are already
                    // held, and otherwise opens the bottom sheet. An image tile opens a preview of
                    // all images instead.
                    if (TextUtils.isEmpty(item)) {
                        permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                            @Override
                            public void permissionRegisterSuccess(String... permission) {
                                if ((businessAdapter.getAllData().size()-1) >= 5) {
                                    showToast("上传图片最多5张~");
                                    return;
                                }
                                CommonPopWindow.newBuilder()
                                        .setView(R.layout.pop_selector_imgae_bottom)
                                        .setAnimationStyle(R.style.PickerAnim)
                                        .setBackgroundDrawable(new BitmapDrawable())
                                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                        .setViewOnClickListener((CommonPopWindow.ViewClickListener) mContext)
                                        .setBackgroundDarkEnable(true).setBackgroundAlpha(0.7f)
                                        .build(mContext)
                                        .showAsBottom(llApplyRefund);
                            }

                            @Override
                            public void permissionRegisterError(String... permissions) {

                            }
                        }, Manifest.permission.READ_EXTERNAL_STORAGE);
                    } else {
                       List<GoodsgalleryBean> mGoodsImages=new ArrayList<>();
                        // Stops before the last entry so the add tile is not part of the preview
                        // list.
                        for (int i = 0; i < mData.size()-1 ; i++) {
                            mGoodsImages.add(new GoodsgalleryBean(mData.get(i)));
                            }
                        Intent intent = new Intent();
                        intent.putExtra("position", position);
                        intent.putExtra("data", (Serializable) mGoodsImages);
                        IntentManager.jumpToProductDetailImageActivity(mContext, intent);
                    }
                }
            });
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.item_busineess_layout;
        }

    }

    /**
     * Read-only list of the chosen goods, showing the thumbnail, name, chosen quantity and price.
     * The per-row stepper and selection mark are hidden here.
     */
    public class GoodsAdapter extends BaseRecyclerAdapter<ApplyRefundBean.DataBean> {

        public GoodsAdapter(Context mcontext, List<ApplyRefundBean.DataBean> addData) {
            super(mcontext, addData);
        }

        @Override
        public void bindData(RecyclerViewHolder holder, int position, ApplyRefundBean.DataBean item) {
            GlideHelper.showImageView(mContext, item.goods_thumb, holder.getImageView(R.id.image));
            holder.setVisible(R.id.select_img, View.GONE);
            holder.setText(R.id.tv_goods_name, item.goods_name)
                    .setText(R.id.sh_goods_number, "售后数量：x" + item.inputCount)
                    .setText(R.id.tv_price, "¥" + item.goods_price);
            ((AddAndSub) holder.getView(R.id.myAddSub)).setVisibility(View.GONE);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.choose_goods_item;
        }

    }
    /**
     * 拍照
     */
    private void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 文件夹
        final File path = new File(Environment.getExternalStorageDirectory() + File.separator + "takePhoto" + File.separator);
        if (!path.exists()) {
            path.mkdirs();
        }
        // `takePhotoPosition` is part of the name and goes up after each successful capture, so
        // each capture gets a new file. Any leftover file with that name is deleted first.
        final File file = new File(path, "photo_" + takePhotoPosition + ".jpeg");
        System.out.println("图片存在？===" + file.exists());
        if (file.exists()) {
            file.delete();
        }
        mTempPhotoPath = file.getAbsolutePath();
        System.out.println("图片路劲====" + mTempPhotoPath);
        // The camera gets a content URI for the file. It writes the full image there, which is why
        // the path is kept in `mTempPhotoPath`.
        Uri uri = FileProvider7.getUriForFile(ApplyRefundActivity.this, file);
        imageUri = uri;
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, 1);
    }

    /**
     * Handles three cases. `RESULT_OK` with request 1 is a camera capture and request 2 is an
     * album pick, and both upload multipart images. Result code 100 is the goods chooser returning
     * the selected goods.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Map< String, RequestBody> params=new HashMap<>();
if (resultCode==RESULT_OK){
    switch (requestCode) {
        case 1:
            // Moves the counter on so the next capture writes to a new file name.
            takePhotoPosition++;
            ImageFolderBean bean = new ImageFolderBean();
            bean.path = mTempPhotoPath;
            File file = BitmapUtil.compressImage(mTempPhotoPath, "persion_head_");
            RequestBody folmBody_phone = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The key closes the part name's quote and adds a filename attribute, so the
            // compressed file's name travels with the part.
            params.put("file[]\"; filename=\"" + file.getName(), folmBody_phone);
            allGoodsPresenter.setPersonInfoHeadImage(mContext,"data/agents/business_place",params,GlobalConstantUrl.rd3_key);
            break;//调用照相机返回图片文件
        case 2:
            // Only album items whose `isHttpPath` is false are compressed and uploaded. The
            // request is sent only if at least one local file was added.
            List<ImageFolderBean> list = (List<ImageFolderBean>) data.getSerializableExtra("list");
            if (list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    if (!list.get(i).isHttpPath) {
                        // The index is added to the prefix, presumably so each compressed file in
                        // one pick gets its own name and map key.
                        File file1 = BitmapUtil.compressImage(list.get(i).path, "persion_head_"+i);
                        RequestBody folmBody = RequestBody.create(MediaType.parse("multipart/form-data"), file1);
                        params.put("file[]\"; filename=\"" + file1.getName(), folmBody);
                    }
                }
                if (params.size()>0){
                    allGoodsPresenter.setPersonInfoHeadImage(mContext,"data/agents/business_place",params,GlobalConstantUrl.rd3_key);
                }
            }
            break;//从相册选择图片
    }

}else if (resultCode==100){

    // Replaces the whole goods list with the chooser's result and shows the list. A missing "bean"
    // extra leaves the current list unchanged.
    List<ApplyRefundBean.DataBean> list = (List<ApplyRefundBean.DataBean>) data.getExtras().getSerializable("bean");
    if (list == null) {
        return;
    }
    Log.e("refund",list.toString());
    adapter.getAllData().clear();
    adapter.addAllData(list);
    adapter.notifyDataSetChanged();
    // Items with no chosen quantity fall back to their full `goods_number`. For example,
    // `inputCount` 0 with `goods_number` 3 becomes 3, while `inputCount` 2 stays 2.
    for (int i = 0; i < adapter.getAllData().size(); i++) {
        if (adapter.getAllData().get(i).inputCount>0) {
            adapter.getAllData().get(i).inputCount=adapter.getAllData().get(i).inputCount;
        }else {
                adapter.getAllData().get(i).inputCount =adapter.getAllData().get(i).goods_number;
        }
    }
    goods_list.setVisibility(View.VISIBLE);

}
    }

/**
 * Counts image upload responses in `onSuccess`. It is reset to 0 at each submission.
 */
private   int indexImagePosition=0;

    /**
     * Cleared at each submission.
     */
    private List<String> imagUrls=new ArrayList<>();

}
