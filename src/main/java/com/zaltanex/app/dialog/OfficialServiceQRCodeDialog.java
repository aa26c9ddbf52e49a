/*
 * Builds a QR code with a logo from the given link and shows it in a dialog that is 80% of the
 * screen width and closes on an outside touch. The bitmap is made once in the constructor and kept
 * in saveBitmap. The save button's listener reads that same field, so the image written to the
 * gallery is the one on screen. After saving, a short toast confirms it and the dialog stays open.
 */
package com.zaltanex.app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.utils.QRCodeUtil;
import com.zaltanex.app.utils.SaveImageUtil;
import com.zaltanex.app.utils.ToastUtil;

/**
 * 官方微信客服
 */
public class OfficialServiceQRCodeDialog {
    Dialog dialog;
    Context context;
    private Bitmap saveBitmap;
    LinearLayout buttonLayout;
    ImageView iv_qr_code;
    TextView tv_title, tv_user_name, tv_phone, tv_serial_number;
    TextView tv_save, tv_share;

    /**
     * context is final because the save listener uses it. qrCodeurl is read only here, so showing
     * a different code needs a new dialog.
     */
    public OfficialServiceQRCodeDialog(final Context context, String qrCodeurl) {
        this.context = context;
        this.dialog = new AlertDialog.Builder(context, R.style.dialogNoBg).create();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_official_service_qrcode, null);
        tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_user_name = (TextView) view.findViewById(R.id.tv_user_name);
        tv_phone = (TextView) view.findViewById(R.id.tv_phone);
        tv_serial_number = (TextView) view.findViewById(R.id.tv_serial_number);
        iv_qr_code = (ImageView) view.findViewById(R.id.iv_qr_code);
        tv_save = (TextView) view.findViewById(R.id.tv_save);
        tv_share = (TextView) view.findViewById(R.id.tv_share);
        // The QR bitmap is built once here, with R.drawable.icon_bill as the logo. The same bitmap
        // is both shown and saved. An empty link, which cannot be encoded, keeps the fixed "1111".
        saveBitmap = QRCodeUtil.createQRCodeWithLogo(TextUtils.isEmpty(qrCodeurl) ? "1111" : qrCodeurl, 120, BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_bill));
        // The ImageView gets the same Bitmap object that the save handler later writes out.
        iv_qr_code.setImageBitmap(saveBitmap);
        dialog = new Dialog(context, R.style.dialogNoBg);
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int widthScreen = dm.widthPixels;
        int heightScreen = dm.heightPixels;
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // 80% of a 1080 px wide screen gives 864 px. Only the width is set; the height follows the
        // layout.
        layoutParams.width = (int) (widthScreen * 0.8);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setAttributes(layoutParams);
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SaveImageUtil.saveBmp2Gallery(context, saveBitmap, "客服微信二维码");
                ToastUtil.showShortToast("已保存二维码");
            }
        });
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


}
