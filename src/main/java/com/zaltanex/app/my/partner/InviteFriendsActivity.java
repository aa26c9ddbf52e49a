/*
 * Shows an invite poster for either PLUS membership or plain registration, chosen by the isPlus
 * extra, with the QR image from partner_invite_code_img loaded into two image views. Clicks wired
 * by InviteFriendsActivity_ViewBinding call finishAc to close the page, save_img to save the
 * poster, and share to send a WeChat mini-program card. save_img asks for camera and storage
 * permission, then draws save_layout into a bitmap and writes it out. share builds a path that
 * carries partner_invite_code.
 */
package com.zaltanex.app.my.partner;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.zaltanex.app.R;
import com.zaltanex.app.adapterutil.MPermissionHelper;
import com.zaltanex.app.base.BaseActivity;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.util.DonwloadSaveImg;
import com.zaltanex.app.share.WeiXinShareUtil;
import com.zaltanex.app.share.bean.WeiXinShareBean;
import com.zaltanex.app.utils.DisplayUtil;
import com.zaltanex.app.utils.ToastUtil;

public class InviteFriendsActivity extends BaseActivity {
    /**
     * Package-private so InviteFriendsActivity_ViewBinding can assign these views and set them
     * back to null.
     */
    RelativeLayout title;
    ImageView code;
    ImageView code_save;
    ImageView bg_img;
    ImageView save_img_bg;
    FrameLayout save_layout;
    TextView invo_title;
    TextView yaoqing_tips;

    private String partner_invite_code_img;
    private String partner_invite_code;
    private String userName;
    /**
     * Selects the title text, tips, background image and share path; a missing extra selects the
     * registration variant.
     */
    private boolean isPlus = false;

    private MPermissionHelper permissionHelper;

    @Override
    protected void initEventAndData() {
        partner_invite_code_img = getIntent().getStringExtra("partner_invite_code_img");//微信小程序二维码的地址（带参数）
        partner_invite_code = getIntent().getStringExtra("partner_invite_code");//微信小程序二维码里面的参数
        userName = getIntent().getStringExtra("userName");//用户名字
        isPlus = getIntent().getBooleanExtra("isPlus", false);//true 是plus
        invo_title.setText(isPlus ? "邀请开通会员" : "邀请注册");
        yaoqing_tips.setText(isPlus ? "您的好友" + userName + " 邀您开通PLUS" : "您的好友" + userName + " 邀您注册");
        // Both backgrounds are set together, so the saved poster uses the same variant as the
        // visible one.
        bg_img.setImageResource(isPlus ? R.mipmap.pic_bg_member : R.mipmap.pic_bg_invite);
        save_img_bg.setImageResource(isPlus ? R.mipmap.pic_bg_member : R.mipmap.pic_bg_invite);
        GlideHelper.showImageView(mContext, "https://album.example/" + partner_invite_code_img, code);
        GlideHelper.showImageView(mContext, "https://album.example/" + partner_invite_code_img, code_save);
        // The cast requires the title's parent to be a FrameLayout. The bar is fixed at 46dp high
        // and moved down by the status bar height.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) title.getLayoutParams();
        layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = DisplayUtil.dip2px(mContext, 46);
        layoutParams.topMargin = ImmersionBar.getStatusBarHeight(mContext);
        title.setLayoutParams(layoutParams);
        permissionHelper = new MPermissionHelper(this);
    }

    //关闭页面的方法
    void finishAc() {
        finish();
    }

    //保存图片的方法
    void save_img() {
        getViewBitmap();
    }


    //分享到微信小程序
    void share() {
        WeiXinShareBean weiXinShareBean = new WeiXinShareBean();
        if (isPlus) {
            // %3D is the URL-encoded '=', so the scene value decodes to code= followed by the
            // invite code; only the page path differs between the two variants.
            weiXinShareBean.url = "/packageC/pages/plush_member/index?scene=code%3D" + partner_invite_code;
        } else {
            weiXinShareBean.url = "/pages/person/index?scene=code%3D" + partner_invite_code;
        }
        weiXinShareBean.title = isPlus ? "邀请开通会员" : "邀请注册";
        // Targets the WeChat chat scene.
        weiXinShareBean.wxSceneSession = WeiXinShareUtil.Type_WXSceneSession;
        WeiXinShareUtil.shareMiniNewCustomer(weiXinShareBean, InviteFriendsActivity.this);
    }


    //保存图片到相册，需要相机和内存权限
    private void getViewBitmap() {
        // The bitmap is captured and saved only in the granted callback; if permission is refused,
        // nothing happens.
        permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
            @Override
            public void permissionRegisterSuccess(String... permission) {
                // The capture happens at save time, so it shows whatever save_layout displays at
                // that moment, including a QR image that has not loaded yet.
                Bitmap bitmap = createViewBitmap(save_layout);
                try {
                    // Any exception from writing the file ends in the failure toast instead of the
                    // success toast.
                    DonwloadSaveImg.saveFile(mContext, bitmap, partner_invite_code_img);
                    ToastUtil.shortShow(mContext, "保存成功");
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("保存失败");
                    System.out.println("保存图片错误---" + e.getMessage());
                }
            }

            @Override
            public void permissionRegisterError(String... permission) {

            }
        }, android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }


    /**
     * 截取View的截图
     */
    public Bitmap createViewBitmap(View view) {
        // The view must already be laid out, because a zero width or height makes createBitmap
        // throw. ARGB_8888 takes 4 bytes per pixel, so a 1080x1920 view needs about 8 MB.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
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
    protected int getLayout() {
        return R.layout.activity_invitefriend;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String errorMsg) {

    }
}
