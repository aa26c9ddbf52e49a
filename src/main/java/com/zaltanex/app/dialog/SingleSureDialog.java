/*
 * Wraps a one-button message dialog: the constructor inflates the layout, binds the message and OK
 * views, and attaches them to a Dialog whose window has a transparent background and is not closed
 * by outside taps. Callers set the message and the button, then call show. Until a caller's
 * listener replaces it, the OK button only dismisses the dialog.
 */
package com.zaltanex.app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltanex.app.R;

public class SingleSureDialog {
    Context context;
    Dialog dialog;
    LinearLayout buttonLayout;
    TextView btn_ok,btnContent;

    public SingleSureDialog(Context context) {
        this.context = context;
        dialog = new AlertDialog.Builder(context, R.style.dialogNoBg).create();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_single_sure, null);
        btn_ok = view.findViewById(R.id.btn_ok);
        btnContent = view.findViewById(R.id.btn_content);

        dialog = new Dialog(context, R.style.dialogNoBg);

        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);// 让背景透明
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        //得到屏幕的宽度
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        // The attributes are written back unchanged, so the window keeps the width that its style
        // and layout give it.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setAttributes(params);

        // This is the default handler. A view holds a single click listener, so either setOk
        // overload replaces this dismiss, and a caller's listener must call dismiss itself to
        // close the dialog.
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public void setContent(String content) {
        // A null message keeps the layout's text. btnContent is also checked because findViewById
        // returns null when the id is missing.
        if (content != null && btnContent != null){
            btnContent.setText(content);
        }
    }

    public void show() {
        dialog.show();
    }

    public void setOk(View.OnClickListener onClickListener) {
        btn_ok.setOnClickListener(onClickListener);
    }

    public void setOk(String content, View.OnClickListener onClickListener) {
        btn_ok.setText(content);
        btn_ok.setOnClickListener(onClickListener);
    }

    public void setColorOk(int color) {

        btn_ok.setTextColor(color);
    }

    public void dismiss() {
        // Both guards make a call before show, or a second call, do nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
