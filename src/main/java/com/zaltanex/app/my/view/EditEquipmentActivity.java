/*
 * Lets a user edit one machine's device record. initEventAndData reads machine_id from the
 * launching intent, sets up a three-column image grid and asks ClassifyTypeMyEquipmentPresenter
 * for the saved details, which onSuccess copies into the text fields and the grid. The name and
 * serial fields are edited on EditEquipmentShowActivity and come back through onActivityResult.
 * Images come from the camera or an album picker, are uploaded through StoreHomeAllGoodsPresenter,
 * and the stored paths return in onGoodsSuccess(ImageListBean). The grid's list is kept ending
 * with an empty-string placeholder that acts as the add button, so counts and loops over it
 * subtract one. tv_submit joins the image paths and sends every field through
 * add_user_machine_device.
 */
package com.zaltanex.app.my.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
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
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.classify.bean.TypeMyEquipmentBean;
import com.zaltanex.app.classify.bean.TypeMyEquipmentDetailsBean;
import com.zaltanex.app.classify.model.ITypeMyEquipmentModel;
import com.zaltanex.app.classify.presenter.ClassifyTypeMyEquipmentPresenter;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.intentmanager.IntentManager;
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

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EditEquipmentActivity extends BasePresenterTitleActivity implements ITypeMyEquipmentModel, CommonPopWindow.ViewClickListener, IStoreHomeAllGoodsModel {
    /**
     * These views are assigned by EditEquipmentActivity_ViewBinding, so they are null until
     * binding has run and again after unbind.
     */
    TextView close;
    RecyclerView placeofbusiness;
    LinearLayout llApplyRefund;
    TextView device_name;
    TextView device_sn;
    TextView engine_name;
    TextView engine_sn;
    EditText device_hour;
    private BusinessAdapter businessAdapter;
    private MPermissionHelper permissionHelper;
    private ClassifyTypeMyEquipmentPresenter equipmentPresenter;
    /**
     * Id of the machine being edited, read from the launching intent's extras and sent with both
     * the details request and the save.
     */
    private String machine_id;
    /**
     * Where the camera was told to write the current photo; onActivityResult compresses and
     * uploads the file at mTempPhotoPath after a capture.
     */
    private Uri imageUri;
    private String mTempPhotoPath;
    /**
     * Suffix for the next camera file name; starts at 1 and goes up after each successful capture,
     * so photo_1.jpeg, photo_2.jpeg and so on are distinct.
     */
    private int takePhotoPosition = 1;
    private StoreHomeAllGoodsPresenter allGoodsPresenter;
    private ArrayList<ImageFolderBean> mUpLoadList = new ArrayList<>();
    /**
     * Last details response, possibly null; finalSubmission reads its data.id to choose which
     * device record the save updates.
     */
    private TypeMyEquipmentDetailsBean typeMyEquipmentDetailsBean;

    /**
     * Bound to the close view's click; it only hides that view.
     */
    void close() {
        close.setVisibility(View.GONE);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_editequipment;
    }

    @Override
    protected void initEventAndData() {
        allGoodsPresenter = new StoreHomeAllGoodsPresenter(mContext, this);
        setTitle("编辑设备信息");
        machine_id = getIntent().getExtras().getString("machine_id");
        // The adapter and its placeholder must exist before the details request, because onSuccess
        // inserts the saved images relative to the placeholder.
        setImgAdapter();
        equipmentPresenter = new ClassifyTypeMyEquipmentPresenter(this);
        equipmentPresenter.user_machine_device(GlobalConstantUrl.rd3_key, machine_id);
    }

    /**
     * Builds the image grid: a permission helper for later camera and album requests, an adapter
     * that starts empty, a three-column layout with 10 dp spacing, and the placeholder item.
     */
    private void setImgAdapter() {
        permissionHelper = new MPermissionHelper(this);
        // A maxCount of 21 (20 images plus the placeholder) caps the rows shown, not the images
        // held. The 20-image limit is checked separately when the placeholder is tapped.
        businessAdapter = new BusinessAdapter(mContext, new ArrayList<>(), 21);
        placeofbusiness.setAdapter(businessAdapter);
        placeofbusiness.setLayoutManager(new GridLayoutManager(mContext, 3));
        placeofbusiness.addItemDecoration(new GridSpacingItemDecoration(3, DisplayUtil.dip2px(mContext, 10.0F), false));
        // The empty string is the add-image placeholder; bindData draws it as the chooser tile,
        // and later inserts go in front of it.
        businessAdapter.addData("");
    }

    /**
     * Opens the shared editor screen with type 0 and the current text. device_sn, engine_name and
     * engine_sn do the same with types 1, 2 and 3. All four use request code 101, and
     * onActivityResult tells them apart by the returned type, not by request code.
     */
    void device_name() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        bundle.putString("inputValue", EditTextUtil.getTextViewContent(device_name));
        gotoActivity(EditEquipmentShowActivity.class, bundle, 101);
    }

    void device_sn() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        bundle.putString("inputValue", EditTextUtil.getTextViewContent(device_sn));
        gotoActivity(EditEquipmentShowActivity.class, bundle, 101);
    }

    void engine_name() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        bundle.putString("inputValue", EditTextUtil.getTextViewContent(engine_name));
        gotoActivity(EditEquipmentShowActivity.class, bundle, 101);
    }

    void engine_sn() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 3);
        bundle.putString("inputValue", EditTextUtil.getTextViewContent(engine_sn));
        gotoActivity(EditEquipmentShowActivity.class, bundle, 101);
    }

    void tv_submit() {
        finalSubmission();
    }

    /**
     * Joins every image path except the trailing placeholder with commas. For ["a.jpg", "b.jpg",
     * ""] the loop runs for indexes 0 and 1, giving "a.jpg,b.jpg,", and the trim below leaves
     * "a.jpg,b.jpg".
     */
    private void finalSubmission() {
        String fileData = "";
        // the last item is the "add image" placeholder
        for (int i = 0; i < businessAdapter.getAllData().size() - 1; i++) {
            fileData += businessAdapter.getAllData().get(i) + ",";
        }

        // With only the placeholder present the loop never runs and fileData stays empty, so the
        // trim is skipped; substring(0, -1) would otherwise throw.
        if (!"".equals(fileData)) {
            fileData = fileData.substring(0, fileData.length() - 1);
        }

        // Used when no details were loaded, so the save is sent with an empty device id instead of
        // the existing record's id.
        String device_id = "";
        equipmentPresenter.add_user_machine_device(GlobalConstantUrl.rd3_key, machine_id,
                typeMyEquipmentDetailsBean!=null && typeMyEquipmentDetailsBean.data!=null ? typeMyEquipmentDetailsBean.data.id : device_id,
                EditTextUtil.getTextViewContent(device_name),
                EditTextUtil.getTextViewContent(device_sn),
                EditTextUtil.getEditTxtContent(device_hour),
                EditTextUtil.getTextViewContent(engine_name),
                EditTextUtil.getTextViewContent(engine_sn),
                fileData);
    }

    /**
     * Left empty; both presenters are created in initEventAndData instead.
     */
    @Override
    protected void createPresenter() {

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
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public void onSuccess(TypeMyEquipmentBean beanModel) {

    }

    @Override
    public void onSuccess(TypeMyEquipmentDetailsBean beanModel) {
        // The response is stored even when it is null or has no data, so finalSubmission can fall
        // back to an empty device id; in that case the fields and grid are left untouched.
        typeMyEquipmentDetailsBean = beanModel;
        if (beanModel == null || beanModel.data == null) {
            return;
        }
        device_name.setText(beanModel.data.device_name);
        device_sn.setText(beanModel.data.device_sn);
        device_hour.setText(beanModel.data.device_hour);
        engine_name.setText(beanModel.data.engine_name);
        engine_sn.setText(beanModel.data.engine_sn);
        List<String> dataList = new ArrayList<>();
        // Only device_img of each img_list entry is kept, because the grid holds bare path
        // strings.
        for (int i = 0; i < beanModel.data.img_list.size(); i++) {
            dataList.add(beanModel.data.img_list.get(i).device_img);
        }
        // Index size - 1 is the placeholder's slot, so the saved paths land before it. Starting
        // from [""], size is 1 and the paths go in at index 0.
        businessAdapter.addAllData(businessAdapter.getAllData().size() - 1, dataList);
        businessAdapter.notifyDataSetChanged();
    }

    /**
     * Reached after the save request succeeds: show a toast and close the screen.
     */
    @Override
    public void onSuccess(String beanModel) {
        showToast("保存成功");
        finish();
    }

    /**
     * Called by CommonPopWindow with the inflated layout; only the image-source sheet is handled.
     * Each button dismisses the sheet first, then asks for the permissions its path needs.
     */
    @Override
    public void getChildView(PopupWindow popupWindow, View view, int layoutResId) {
        if (layoutResId == R.layout.pop_selector_imgae_bottom) {
            TextView tv_take_photo = (TextView) view.findViewById(R.id.tv_take_photo);
            TextView tv_photo_album = (TextView) view.findViewById(R.id.tv_photo_album);
            TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
            //拍照
            tv_take_photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonPopWindow.dismiss();
                    //进入拍照页面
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

            //从相册选择
            tv_photo_album.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonPopWindow.dismiss();
                    //直接进去相册页面
                    String permissions[] = {Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                        @Override
                        public void permissionRegisterSuccess(String... permission) {
                            //进入选择本地照片的页面
                            FolderListActivity.startFolderListActivity(mContext, 2, mUpLoadList, 20 - (businessAdapter.getAllData().size() - 1));
                        }

                        @Override
                        public void permissionRegisterError(String... permission) {

                        }
                    }, permissions[0], permissions[1]);

                }
            });

            //取消选择
            tv_cancel.setOnClickListener(new View.OnClickListener() {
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
        // Points the camera at a file under takePhoto on external storage, named with
        // takePhotoPosition. Request code 1 routes the result to the capture branch of
        // onActivityResult.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File dir = new File(Environment.getExternalStorageDirectory() + File.separator + "takePhoto" + File.separator);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, "photo_" + takePhotoPosition + ".jpeg");
        System.out.println("图片存在？===" + file.exists());
        // Removes any file an earlier capture left at this path before the camera writes to it.
        if (file.exists()) {
            file.delete();
        }
        // Stored before launching because onActivityResult reads the captured file from this
        // field, not from the result intent.
        mTempPhotoPath = file.getAbsolutePath();
        System.out.println("图片路劲====" + mTempPhotoPath);
        // The camera writes to this Uri, passed as EXTRA_OUTPUT, rather than returning the image
        // in the result.
        imageUri = FileProvider7.getUriForFile(this, file);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, 1);
    }

    @Override
    public void onGoodsSuccess(NewStoreHomeAllGoodsBean beanModel) {

    }

    @Override
    public void onGoodsSuccess(CouPonListBean beanModel) {

    }

    @Override
    public void onGoodsSuccess(CouponGoodsBean beanModel) {

    }

    /**
     * Upload result: the returned paths go in front of the placeholder, the same way the saved
     * images are added in onSuccess.
     */
    @Override
    public void onGoodsSuccess(ImageListBean beanModel) {
        businessAdapter.addAllData(businessAdapter.getAllData().size() - 1, beanModel.data);
        businessAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGoodsSuccess(CommSuccessBean beanModel) {

    }

    @Override
    public void onJoinSuccess(String msg) {

    }

    @Override
    public void onGoodsFail(String msg) {

    }

    /**
     * Handles three kinds of result. A camera capture (request 1) and an album pick (request 2)
     * are acted on only with RESULT_OK, and any result with code 100 comes from the field editor.
     * Uploads are asynchronous, so the grid changes only when onGoodsSuccess(ImageListBean)
     * returns the stored paths.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Map<String, RequestBody> paramsFile = new HashMap<>();
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // Bumped so the next capture gets a new file name.
                    takePhotoPosition++;
                    ImageFolderBean imageFolderBean = new ImageFolderBean();
                    imageFolderBean.path = mTempPhotoPath;
                    File file = BitmapUtil.compressImage(mTempPhotoPath, "persion_head_");
                    RequestBody cutAvatarRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    // The key holds the form field file[] and the file name, joined by quote
                    // characters, so the file name travels with the part.
                    paramsFile.put("file[]" + "\"; filename=\"" + file.getName(), cutAvatarRequestBody);
                    //拍照后直接上传
                    allGoodsPresenter.setPersonInfoHeadImage(mContext, "data/agents/business_place", paramsFile, GlobalConstantUrl.rd3_key);
                    break;
                case 2:
                    List<ImageFolderBean> list = ((List<ImageFolderBean>) data.getSerializableExtra("list"));
                    if (list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            ImageFolderBean imgBean = list.get(i);
                            // Entries already marked as server paths are not uploaded again; only
                            // local files are compressed and sent. The index in the prefix gives
                            // each compressed file from one pick its own prefix.
                            if (!imgBean.isHttpPath) {
                                File cutAvatarFile = BitmapUtil.compressImage(list.get(i).path, "persion_head_" + i);
                                RequestBody cutAvatarRequestBody2 = RequestBody.create(MediaType.parse("multipart/form-data"), cutAvatarFile);
                                paramsFile.put("file[]" + "\"; filename=\"" + cutAvatarFile.getName(), cutAvatarRequestBody2);
                            }
                        }
                        // If every picked entry was a server path, the map stays empty and no
                        // request is made.
                        if (paramsFile.size() > 0) {
                            allGoodsPresenter.setPersonInfoHeadImage(mContext, "data/agents/business_place", paramsFile, GlobalConstantUrl.rd3_key);
                        }
                    }
                    break;
            }
        }
        // Result from the field editor. The type says which of the four fields to fill, using the
        // numbers the field methods sent; any other type, including the -1 default, changes
        // nothing.
        if (resultCode == 100) {
            int type = data.getIntExtra("type", -1);
            String name = data.getStringExtra("name");
            switch (type) {
                case 0:
                    device_name.setText(name);
                    break;
                case 1:
                    device_sn.setText(name);
                    break;
                case 2:
                    engine_name.setText(name);
                    break;
                case 3:
                    engine_sn.setText(name);
                    break;
            }
        }
    }

    /**
     * Grid adapter over a list of path strings, in which an empty string is the add-image
     * placeholder.
     */
    public class BusinessAdapter extends BaseRecyclerAdapter<String> {
        private int maxCount;

        public BusinessAdapter(Context context, List<String> items, int maxCount) {
            super(context, items);
            this.maxCount = maxCount;
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.item_busineess_layout;
        }

        /**
         * With 22 entries and maxCount 21 it reports 21, so the last entry, the placeholder, is
         * not drawn. With 21 or fewer entries it defers to the base count.
         */
        @Override
        public int getItemCount() {
            int size = getAllData().size();
            return size > maxCount ? maxCount : super.getItemCount();
        }

        /**
         * Placeholder items show the chooser tile and hide the delete button. Other items show the
         * image, loaded from a fixed base URL followed by the path, plus a delete button.
         */
        @Override
        public void bindData(RecyclerViewHolder holder, int position, String item) {
            Log.e("wpb", item);
            if (TextUtils.isEmpty(item)) {
                holder.setVisible(R.id.img_show, View.GONE);
                holder.setVisible(R.id.choose_img, View.VISIBLE);
                holder.setVisible(R.id.close_img, View.GONE);
            } else {
                holder.setVisible(R.id.img_show, View.VISIBLE);
                holder.setVisible(R.id.choose_img, View.GONE);
                holder.setVisible(R.id.close_img, View.VISIBLE);
                GlideHelper.setImageViewRound(mContext, "https://album.cdn.example/" + item, holder.getImageView(R.id.img_show), R.drawable.no_image_adver);
            }
            holder.setText(R.id.choose_tips, "上传图片\n(最多20张)");

            // Removes the entry at the position captured when this row was bound, then redraws the
            // whole grid so that later rows rebind with their new positions.
            holder.setClickListener(R.id.close_img, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mData.remove(position);
                    notifyDataSetChanged();
                }
            });

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the placeholder opens the image-source sheet; tapping an image opens
                    // the full-screen gallery.
                    if (TextUtils.isEmpty(item)) {
                        permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                            @Override
                            public void permissionRegisterSuccess(String... permission) {
                                // The limit is checked here, after permission is granted, against
                                // real images only: 20 images plus the placeholder gives size 21,
                                // and 21 - 1 = 20 stops the sheet.
                                if (businessAdapter.getAllData().size() - 1 >= 20) {
                                    showToast("上传图片最多20张~");
                                    return;
                                }
                                // The listener cast needs mContext to be this activity, which
                                // implements ViewClickListener, so getChildView receives the sheet
                                // and wires its buttons.
                                CommonPopWindow.newBuilder()
                                        .setView(R.layout.pop_selector_imgae_bottom)
                                        .setAnimationStyle(R.style.PickerAnim)
                                        .setBackgroundDrawable(new BitmapDrawable())
                                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                        .setViewOnClickListener((CommonPopWindow.ViewClickListener) mContext)
                                        .setBackgroundDarkEnable(true)
                                        .setBackgroundAlpha(0.7f)
                                        .build(mContext)
                                        .showAsBottom(llApplyRefund);
                            }

                            @Override
                            public void permissionRegisterError(String... permission) {

                            }
                        }, Manifest.permission.READ_EXTERNAL_STORAGE);
                    } else {
                        // Builds the gallery list from every entry except the placeholder;
                        // position still indexes it correctly because the placeholder is last.
                        List<GoodsgalleryBean> lstAllImgList = new ArrayList<>();
                        for (int i = 0; i < mData.size() - 1; i++) {
                            lstAllImgList.add(new GoodsgalleryBean(mData.get(i)));
                        }
                        Intent intent = new Intent();
                        intent.putExtra("position", position); // 点击的图片位置
                        intent.putExtra("data", (Serializable) lstAllImgList);  // 商品图片列表

                        IntentManager.jumpToProductDetailImageActivity(mContext, intent);
                    }
                }
            });
        }
    }
}
