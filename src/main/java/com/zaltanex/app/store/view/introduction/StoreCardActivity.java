/*
 * Shows a store's name and QR code on a card screen and lets the user save or share it.
 * initEventAndData reads the store id from the intent, asks StoreCardPresenter for the card data
 * and sizes the background image. The presenter answers through onSuccess, which fills the name
 * view and stores shop_title and shop_wxapp_qrcode. Those fields feed the later actions: the
 * title-bar save button renders store_layout to a bitmap once storage permission is granted, the
 * save-image click downloads the QR image itself, and the share click sends the id, title and
 * warehouse id to the share helper. Both saves name the file after the QR path, so they do nothing
 * until onSuccess has stored it.
 */
package com.zaltanex.app.store.view.introduction;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.zaltanex.app.R;
import com.zaltanex.app.adapterutil.MPermissionHelper;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.util.DonwloadSaveImg;
import com.zaltanex.app.popwindow.CommonPopWindow;
import com.zaltanex.app.share.WeiXinShareUtil;
import com.zaltanex.app.share.bean.WeiXinShareBean;
import com.zaltanex.app.store.bean.StoreCardBean;
import com.zaltanex.app.store.model.IStoreCardModel;
import com.zaltanex.app.store.presenter.StoreCardPresenter;
import com.zaltanex.app.utils.DisplayUtil;
import com.zaltanex.app.utils.ToastUtil;

import java.io.IOException;

public class StoreCardActivity extends BasePresenterTitleActivity implements IStoreCardModel {
    private StoreCardPresenter cardPresenter;
    /**
     * Package-private so StoreCardActivity_ViewBinding can assign these four views.
     * initEventAndData reads store_bg directly, so the views must be bound before it runs.
     */
    TextView tvStoreName;
    ImageView ivQrCode;
    ImageView store_bg;
    LinearLayout store_layout;
    private String id;
    /**
     * Both stay null until a successful response arrives. shop_title then holds the name text, and
     * shop_wxapp_qrcode holds the QR path that is appended to the album host.
     */
    private String shop_title;
    private String shop_wxapp_qrcode;
    private String warehouse_id;

    private MPermissionHelper permissionHelper;

    @Override
    protected void initEventAndData() {
        setTitle("店铺名片");
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("保存");

        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        permissionHelper = new MPermissionHelper(this);

        cardPresenter = new StoreCardPresenter(this);
        // The reply comes back through onSuccess, which this class implements as the
        // IStoreCardModel callback.
        cardPresenter.getStoreCertificate(id, GlobalConstantUrl.rd3_key);
        // Read only by the share action.
        warehouse_id = getIntent().getStringExtra("warehouse_id");

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) store_bg.getLayoutParams();
        layoutParams.width = DisplayUtil.getWindowWidth(mContext);
        // Dividing by 0.5625 gives a height of 16/9 of the width. For example, a 1080 px window
        // yields a 1080 by 1920 background; the cast truncates any fraction.
        layoutParams.height = (int) (DisplayUtil.getWindowWidth(mContext) / 0.5625);
        store_bg.setLayoutParams(layoutParams);

        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Capture starts only once both storage permissions are granted. The denial
                // callback is empty, so a denial saves nothing and shows no message.
                permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                    @Override
                    public void permissionRegisterSuccess(String... permission) {
                        getViewBitmap();
                    }

                    @Override
                    public void permissionRegisterError(String... permission) {
                    }

                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        });

    }

    /**
     * Left empty because the presenter is created in initEventAndData.
     */
    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_store_card;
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
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onSuccess(StoreCardBean storeCardBean) {
        // A null bean or null data returns without feedback, while a non-success code shows the
        // server message as a toast.
        if (storeCardBean == null) {
            return;
        }

        if (storeCardBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (storeCardBean.data == null) {
                return;
            }
            // Concatenating with "" turns a null shop_name into the text "null" rather than
            // throwing; shop_title gets the same string.
            tvStoreName.setText("" + storeCardBean.data.shop_name);// 店铺名称
            GlideHelper.showImageView(StoreCardActivity.this, "https://album.example/" + storeCardBean.data.shop_wxapp_qrcode, ivQrCode);
            shop_title = "" + storeCardBean.data.shop_name;
            shop_wxapp_qrcode = storeCardBean.data.shop_wxapp_qrcode;
        } else {
            ToastUtil.showShortToast("" + storeCardBean.msg);
        }

    }

    private void getViewBitmap() {
        // The bitmap is drawn before the null check below, so an early return discards it.
        Bitmap bitmap = createViewBitmap(store_layout);
        try {
            // the file name comes from the QR code path, which is not loaded yet
            if (shop_wxapp_qrcode == null) {
                return;
            }
            // For example, the path "a/b/c.png" splits into ["a","b","c.png"] and the file is
            // saved as c.png. A path made only of slashes splits into an empty array, so the
            // length check skips the save.
            String[] strings = shop_wxapp_qrcode.split("/");
            if (strings != null && strings.length > 0) {
                DonwloadSaveImg.saveFile(StoreCardActivity.this, bitmap, strings[strings.length - 1]);
                ToastUtil.shortShow(StoreCardActivity.this, "保存成功");
            }
        } catch (IOException e) {
            e.printStackTrace();
            System.out.println("保存图片错误---" + e.getMessage());
            ToastUtil.shortShow(StoreCardActivity.this, "保存失败");
        }
    }


    /**
     * 创建viewBitmap
     */
    public Bitmap createViewBitmap(View v) {
        // Needs a laid-out view, because a zero width or height makes Bitmap.createBitmap throw
        // IllegalArgumentException. ARGB_8888 uses four bytes per pixel.
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }

    /**
     * Receives clicks for tv_save_imge and tv_share through StoreCardActivity_ViewBinding; any
     * other id falls through the switch without effect.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_save_imge: // 保存图片
                // Both a null path and an empty path skip the download silently.
                if (shop_wxapp_qrcode == null || "".equals(shop_wxapp_qrcode)) {
                } else {
                    // Unlike the title-bar save, this saves the downloaded QR image alone rather
                    // than the rendered card, under the same last-segment file name.
                    Glide.with(this).load("https://album.example/" + shop_wxapp_qrcode).asBitmap().into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            if (resource == null) {
                                return;
                            }

                            try {
                                String[] strings = shop_wxapp_qrcode.split("/");
                                if (strings != null && strings.length > 0) {
                                    DonwloadSaveImg.saveFile(StoreCardActivity.this, resource, strings[strings.length - 1]);
                                    ToastUtil.shortShow(StoreCardActivity.this, "保存成功");
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                ToastUtil.shortShow(StoreCardActivity.this, "保存失败");
                            }
                        }
                    });
                }
                break;
            case R.id.tv_share: // 分享
                WeiXinShareBean weiXinShareBean = new WeiXinShareBean();
                // The url field receives the store id, and the title is null if the share happens
                // before onSuccess.
                weiXinShareBean.url = id;
                weiXinShareBean.title = shop_title;//分享标题
                weiXinShareBean.wxSceneSession = WeiXinShareUtil.Type_WXSceneSession;//分享类型
                weiXinShareBean.wh_id = warehouse_id;
                WeiXinShareUtil.shareStoreHomeProgram(weiXinShareBean, StoreCardActivity.this);

                CommonPopWindow.dismiss();
                break;
        }
    }


}
