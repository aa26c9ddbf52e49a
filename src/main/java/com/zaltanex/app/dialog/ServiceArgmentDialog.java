/*
 * An agreement dialog whose text is a SpannableString given at construction, shown with OK and
 * cancel buttons at 80 percent of the screen width. The buttons have no actions until the caller
 * wires them. For OK that is setOk, with or without a label; for cancel it is setCancel for a
 * plain dismiss or setCanel with a label and listener.
 */
package com.zaltanex.app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltanex.app.R;

public class ServiceArgmentDialog {
    Dialog dialog;
    LinearLayout buttonLayout;
    Context context;
    TextView btn_canel;
    TextView btnContent;
    TextView btn_ok;


    public ServiceArgmentDialog(Context context, SpannableString span) {
        this.context = context;
        dialog = new AlertDialog.Builder(context, R.style.dialogNoBg).create();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_service_argment, null);
        btn_ok = (TextView) view.findViewById(R.id.btn_ok);
        btn_canel = (TextView) view.findViewById(R.id.btn_cancel);
        btnContent = (TextView) view.findViewById(R.id.btn_content);

        btnContent.setText(span);
        // LinkMovementMethod makes any clickable spans in the text respond to taps; without it
        // they would show but not react.
        btnContent.setMovementMethod(LinkMovementMethod.getInstance());

        dialog = new Dialog(context, R.style.dialogNoBg);
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        DisplayMetrics d = context.getResources().getDisplayMetrics();
        int width = d.widthPixels;
        int height = d.heightPixels;

        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.width = (int) (width * 0.8);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setAttributes(attributes);
    }

    /**
     * Replaces the span with plain text, so its links and styling are lost; null is ignored and
     * keeps the current text.
     */
    public void setContent(String content) {
        if (content == null)
            return;
        btnContent.setText(content);
    }

    public void setCancelable(boolean isOk) {
        if (dialog != null) {
            dialog.setCancelable(isOk);
        }
    }


    public void show() {

        dialog.show();
    }

    /**
     * setCancel and setCanel each replace the cancel listener, so the later call decides what
     * cancel does.
     */
    public void setCancel() {
        btn_canel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setOk(View.OnClickListener listener) {
        btn_ok.setOnClickListener(listener);
    }

    public void setOk(String text, View.OnClickListener listener) {
        btn_ok.setText(text);
        btn_ok.setOnClickListener(listener);
    }

    public void setColorOk(int color) {
        btn_ok.setTextColor(color);
    }

    public void setCanel(String text, View.OnClickListener listener) {
        btn_canel.setText(text);
        btn_canel.setOnClickListener(listener);
    }

    /**
     * Draws the cancel label in simulated bold through its Paint, without changing the typeface.
     */
    public void setCanelType() {
        btn_canel.getPaint().setFakeBoldText(true);
    }


    /**
     * Ignored when the dialog is not showing.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
