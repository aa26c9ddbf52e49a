/*
 * Shows a dialog pinned to the bottom of the window, with a translucent panel and a tip text set
 * through setTvLoadDialog. The window is flagged not focusable, so it does not take key input
 * focus from the window behind it. showDialog shows the dialog only when it is not already
 * visible. The dismiss methods close it, and NoCancelable turns off back-key cancelling.
 */
package com.zaltanex.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltanex.app.R;

public class DownloadAppBottomDialog {

    private Context context;
    private Dialog dialog;
    private LinearLayout llDialog;
    private TextView tipTextView;

    public DownloadAppBottomDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context, R.style.loading_dialog_style);// 创建自定义样式的Dialog

        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.dialog_download_app_bottom, null);
        tipTextView = v.findViewById(R.id.loading_tip_txt);
        llDialog = v.findViewById(R.id.loading_dialog_layout);
        // Sets the panel background alpha to 80 out of 255, about 31% opacity.
        llDialog.getBackground().setAlpha(80);// 设置loading_dialog_layout透明度

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        dialog.setContentView(v);
        dialog.getWindow().setGravity(Gravity.BOTTOM);

    }


    public void setTvLoadDialog(String text) {
        tipTextView.setText(text);
    }

    /**
     * @Title: showDialog
     * @Description: 显示弹出框
     */
    public void showDialog() {
        if (dialog == null) {
            return;
        }
        if (!dialog.isShowing()) {
           dialog.show();
        }
    }

    /**
     * @Title: dismissDialog
     * @Description: 关闭弹出框
     */
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Unlike dismissDialog, this calls dismiss without first checking isShowing.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void NoCancelable() {
        if (dialog != null) {
            dialog.setCancelable(false);
        }
    }
}
