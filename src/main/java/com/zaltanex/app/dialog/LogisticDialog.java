/*
 * A confirm dialog with a title, content text, and OK and cancel buttons. It is 82% of the screen
 * width and does not close on an outside touch. The constructor makes cancel close the dialog, but
 * OK has no action until one of the setOk overloads is called. Each setter replaces the button's
 * listener, so the last call for a button decides what it does. The title and content setters
 * ignore null.
 */
package com.zaltanex.app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.zaltanex.app.R;

/**
 * 对话框类
 */
public class LogisticDialog {
    Dialog dialog;
    Context context;
    TextView tvTitle, tvOk, tvContent, tvCancel;

    public LogisticDialog(Context context) {
        this.context = context;
        this.dialog = new AlertDialog.Builder(context, R.style.dialogNoBg).create();

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_logistics, null);
        tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        tvOk = (TextView) view.findViewById(R.id.tv_ok);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvContent = (TextView) view.findViewById(R.id.tv_content);
        dialog = new Dialog(context, R.style.dialogNoBg);
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int widthScreen = dm.widthPixels;
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // 82% of a 1080 px wide screen is 885.6, cut to 885 px.
        layoutParams.width = (int) (widthScreen * 0.82);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setAttributes(layoutParams);
        // This is the default cancel action. setCancel(String, listener) replaces it, and a custom
        // listener must call dismiss() itself if the dialog should close.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    public void setTitle(String title) {
        // A null title leaves the layout's existing text in place; it does not clear it.
        if (title == null) {
            return;
        }
        tvTitle.setText(title);
    }

    public void setContent(String content) {
        if (content == null) {
            return;
        }
        tvContent.setText(content);
    }

    public void show() {

        dialog.show();
    }

    /**
     * Gives OK the plain close action. The overloads that take a listener install that listener
     * instead, and they do not dismiss the dialog automatically.
     */
    public void setOk() {
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setOk(final View.OnClickListener onClickListener) {
        tvOk.setOnClickListener(onClickListener);

    }

    public void setOk(String text, final View.OnClickListener onClickListener) {
        tvOk.setText(text);
        tvOk.setOnClickListener(onClickListener);

    }

    public void setCancel(String text, final View.OnClickListener onClickListener) {
        tvCancel.setText(text);
        tvCancel.setOnClickListener(onClickListener);

    }

    /**
     * Changes the cancel label and puts back the plain close action, replacing any custom
     * listener.
     */
    public void setCancel(String text) {
        tvCancel.setText(text);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    public void setColorOk(int color) {
        tvOk.setTextColor(color);

    }


    public void setOkType() {
        // Fake bold draws the OK text heavier through the paint, without needing a bold typeface.
        tvOk.getPaint().setFakeBoldText(true);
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
