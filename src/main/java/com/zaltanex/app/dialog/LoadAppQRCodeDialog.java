/*
 * Shows an image loaded from a URL through GlideHelper, inside a dialog with a transparent
 * background that is 80% of the screen width. The constructor inflates the layout, requests the
 * image and sets up the window, so the dialog is complete once it is built. Callers then only call
 * show() and later dismiss(). A touch outside the dialog closes it.
 */
package com.zaltanex.app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zaltanex.app.R;
import com.zaltanex.app.glideUtil.GlideHelper;

/**
 * 加载App二维码
 */
public class LoadAppQRCodeDialog {
    LinearLayout buttonLayout;
    Dialog dialog;
    Context context;

    ImageView iv_qr_code;

    public LoadAppQRCodeDialog(Context context, String qrCodeurl) {
        this.context = context;
        this.dialog = new AlertDialog.Builder(context, R.style.dialogNoBg).create();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loadapp_qrcode, null);
        iv_qr_code = (ImageView) view.findViewById(R.id.iv_qr_code);
        GlideHelper.showImageView(context, qrCodeurl, iv_qr_code);
        dialog = new Dialog(context, R.style.dialogNoBg);
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int widthScreen = dm.widthPixels;
        int heightScreen = dm.heightPixels;
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // The width is 80% of the screen width in pixels, cut to an int: a screen 1080 px wide
        // gives 864 px. Only the width is set, so the height comes from the layout.
        layoutParams.width = (int) (widthScreen * 0.8);
        dialog.setCanceledOnTouchOutside(true);
        // The changed attributes are written back to the window so that the new width takes
        // effect.
        dialog.getWindow().setAttributes(layoutParams);
    }

    public void show() {

        dialog.show();
    }

    public void setOk(final View.OnClickListener onClickListener) {

    }

    public void setOk(String text, final View.OnClickListener onClickListener) {

    }

    public void setColorOk(int color) {

    }

    public void setCancel() {


    }

    public void setContent(String content) {

    }


    public void setCanel(String text, final View.OnClickListener onClickListener) {

    }

    public void setCanelType() {

    }

    public void dismiss() {
        /**
         * 判断dialog是否存在
         */
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();

        }
    }

    private Bitmap saveBitmap;


}
