/*
 * A payment choice dialog with two option views that share one click listener; it is sized to 80
 * percent of the screen width and closes on a tap outside.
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

public class PayTypeDialog {
    Dialog dialog;
    Context context;

    /**
     * Public, so a listener can compare the view it receives against them.
     */
    public TextView tv_weixin_1;
    public TextView tv_zhifuba_1;



    public PayTypeDialog(Context context) {
        this.context = context;
        dialog = new AlertDialog.Builder(context, R.style.dialogNoBg).create();

        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_pay_type, null);
        tv_weixin_1 = (TextView) layout.findViewById(R.id.tv_weixin_1);
        tv_zhifuba_1 = (TextView) layout.findViewById(R.id.tv_zhifuba_1);
        dialog = new Dialog(context, R.style.dialogNoBg);
        dialog.setContentView(layout);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        DisplayMetrics d = context.getResources().getDisplayMetrics();
        int width = d.widthPixels;
        int height = d.heightPixels;

        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.width = (int) (width * 0.8);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setAttributes(attributes);
    }

    /**
     * Both options get the same listener, which receives the clicked view. Without this call, taps
     * on the options do nothing and the dialog stays open until a tap outside.
     */
    public void setClickListener(View.OnClickListener listener) {

        tv_zhifuba_1.setOnClickListener(listener);
        tv_weixin_1.setOnClickListener(listener);


    }




    public void show() {

        dialog.show();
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
