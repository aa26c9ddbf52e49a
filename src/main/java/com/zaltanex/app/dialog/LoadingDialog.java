/*
 * Builds a loading dialog with a rotating image and a tip text. Everything is built once in the
 * constructor, and the caller then shows and hides it with showDialog() and dismissDialog(). The
 * back key cancels it until NoCancelable() is called. Touches outside do not close it.
 */
package com.zaltanex.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltanex.app.R;

public class LoadingDialog {

    private Context context;
    private Dialog dialog;
    private LinearLayout llDialog;
    private TextView tipTextView;
    private ImageView imageView;

    public LoadingDialog(Context context) {
        this.context = context;
        this.dialog = new Dialog(context, R.style.loading_dialog_style);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
        tipTextView = (TextView) view.findViewById(R.id.loading_tip_txt);
        llDialog = (LinearLayout) view.findViewById(R.id.loading_dialog_layout);
        // Alpha runs from 0 to 255, so 80 leaves the background about 31% opaque (80 / 255 ≈
        // 0.31).
        llDialog.getBackground().setAlpha(80);
        imageView = (ImageView) view.findViewById(R.id.loading_img);
        // The animation starts when the dialog is built, before it is shown, so it is already
        // running on the first frame.
        imageView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.loading_animation));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.setContentView(view);
    }

    public void setTvLoadDialog(String text) {
        tipTextView.setText(text);
    }

    public void showDialog() {
        dialog.show();
    }

    public void dismissDialog() {
        /**
         * 判断dialog是否存在
         */
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 设置是否可返回
     */
    public void NoCancelable() {
        // This only turns cancelling off; nothing in this class turns it back on.
        if (dialog != null) {
            dialog.setCancelable(false);
        }
    }
}
