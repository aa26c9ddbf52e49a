/*
 * Builds a loading dialog whose indicator is an animated GIF taken from the inflated layout, with
 * a tip text set through setTvLoadDialog(). Playback is started in the constructor. The caller
 * shows and hides the dialog with showDialog() and dismissDialog(). The back key cancels it unless
 * NoCancelable() has been called, and touches outside do not.
 */
package com.zaltanex.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltanex.app.R;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class LoadingGifDialog {

    private Context context;
    private Dialog dialog;
    private LinearLayout llDialog;
    private TextView tipTextView;
    private GifImageView imageView;
    private GifDrawable gifDrawable;

    public LoadingGifDialog(Context context) {
        this.context = context;
        this.dialog = new Dialog(context, R.style.loading_gif_dialog_style);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_gif_loading, null);
        tipTextView = (TextView) view.findViewById(R.id.loading_tip_txt);
        llDialog = (LinearLayout) view.findViewById(R.id.loading_dialog_layout);
        imageView = (GifImageView) view.findViewById(R.id.loading_img);
        // The layout must give loading_img a GIF source. Any other drawable type throws
        // ClassCastException here, and a view with no drawable makes the next line throw
        // NullPointerException.
        gifDrawable = (GifDrawable) imageView.getDrawable();
        // The drawable may already be playing after inflation. The check leaves a running
        // animation as it is.
        if(!gifDrawable.isRunning()){
            gifDrawable.start();
        }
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
        if (dialog != null) {
            dialog.setCancelable(false);
        }
    }
}
