/*
 * Builds a two-button order confirmation dialog through either of two constructors. Both inflate
 * the same layout onto a transparent-backed window that outside taps do not close. The constructor
 * taking a message sets it and keeps the window's default width; the one without a message leaves
 * the layout's text and sets 85% of the screen width. Callers then set texts and handlers and call
 * show, because neither button has a handler until setOk, setCanel or setCancel is called.
 */
package com.zaltanex.app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltanex.app.R;

public class SureOrderConfirmDialog {
    Context context;
    Dialog dialog;
    LinearLayout buttonLayout;
    TextView btn_ok, btn_canel;
    ImageView iv_line;
    TextView btnContent;

    public SureOrderConfirmDialog(Context context, String content) {
        this.context = context;
        dialog = new AlertDialog.Builder(context, R.style.dialogNoBg).create();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_order_sure_confirm, null);
        btn_ok = view.findViewById(R.id.btn_ok);
        btn_canel = view.findViewById(R.id.btn_cancel);
        iv_line = view.findViewById(R.id.iv_line);
        btnContent = view.findViewById(R.id.btn_content);
        btnContent.setText(content);
        dialog = new Dialog(context, R.style.dialogNoBg);

        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);// 让背景透明
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        //得到屏幕的宽度
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        dialog.setCanceledOnTouchOutside(false);
        // Unlike the other constructor, this one writes the params back unchanged, so this window
        // keeps the width its style and layout give it.
        dialog.getWindow().setAttributes(params);

    }

    public void setContent(String content) {
        // Null leaves the current message in place.
        if (content == null) {
            return;
        }
        btnContent.setText(content);
    }

    public void setVisibilityLine() {
        // Hides the divider and the cancel button so that only OK remains.
        iv_line.setVisibility(View.GONE);
        btn_canel.setVisibility(View.GONE);
    }

    public void show() {
        dialog.show();
    }

    /**
     * This constructor sets no message, so the layout's text shows unless setContent replaces it.
     */
    public SureOrderConfirmDialog(Context context) {
        this.context = context;
        dialog = new AlertDialog.Builder(context, R.style.dialogNoBg).create();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_order_sure_confirm, null);
        btn_ok = view.findViewById(R.id.btn_ok);
        btn_canel = view.findViewById(R.id.btn_cancel);
        iv_line = view.findViewById(R.id.iv_line);
        btnContent = view.findViewById(R.id.btn_content);
        dialog = new Dialog(context, R.style.dialogNoBg);

        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);// 让背景透明
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        //得到屏幕的宽度
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        //设置dialog的宽度
        params.width = (int) (width * 0.85);
        dialog.setCanceledOnTouchOutside(false);
        // Writing the params back applies the 85% width.
        dialog.getWindow().setAttributes(params);

    }

    public void setCanceledOnTouchOutside(boolean isCancel) {
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(isCancel);
        }
    }

    public void setCancelable(boolean cancel) {
        // With false, the back key no longer closes the dialog either, so a button handler or a
        // dismiss call must close it.
        if (dialog != null) {
            dialog.setCancelable(cancel);
        }
    }

    public void setCancel() {
        // Gives cancel a plain dismiss. setCanel replaces this handler and the reverse also holds,
        // because the button keeps only the last listener.
        btn_canel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setOk(View.OnClickListener onClickListener) {
        // The listener receives the clicked view, not the dialog, so the caller closes the dialog
        // with dismiss.
        btn_ok.setOnClickListener(onClickListener);
    }

    public void setOk(String content, View.OnClickListener onClickListener) {
        btn_ok.setText(content);
        btn_ok.setOnClickListener(onClickListener);
    }

    public void setColorOk(int color) {
        // Takes a color value, not a resource id.
        btn_ok.setTextColor(color);
    }

    public void setCanel(String contentC, View.OnClickListener onClickListener) {
        btn_canel.setText(contentC);
        btn_canel.setOnClickListener(onClickListener);
    }

    public void setCanel(View.OnClickListener onClickListener) {
        btn_canel.setOnClickListener(onClickListener);
    }

    public void setCanelType() {
        btn_canel.getPaint().setFakeBoldText(true);
    }

    public void dismiss() {
        // Guarded so that a call before show, or a second call, does nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
