/*
 * A confirmation dialog with a message and one OK button; it is sized to 80 percent of the screen
 * width and is not closed by outside taps. OK has no action until setOk is called, so the caller's
 * listener decides whether tapping it dismisses the dialog.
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

public class ProductDetailConfirmDialog {
    Dialog dialog;
    LinearLayout buttonLayout;
    Context context;

    TextView btnContent;
    TextView btn_ok;


    public ProductDetailConfirmDialog(Context context) {
        this.context = context;
        dialog = new AlertDialog.Builder(context, R.style.dialogNoBg).create();

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_product_detail_confirm, null);
        btn_ok = (TextView) view.findViewById(R.id.btn_ok);
        btnContent = (TextView) view.findViewById(R.id.btn_content);

        dialog = new Dialog(context, R.style.dialogNoBg);
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        DisplayMetrics d = context.getResources().getDisplayMetrics();
        int width = d.widthPixels;
        int height = d.heightPixels;

        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        // A 720 pixel wide screen gives a 576 pixel wide dialog.
        attributes.width = (int) (width * 0.8);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setAttributes(attributes);
    }

    /**
     * A null content leaves the current text in place.
     */
    public void setContent(String content) {
        if (content == null)
            return;
        btnContent.setText(content);
    }


    public void show() {
        dialog.show();
    }

    /**
     * Both setters act on the live dialog and can be called before or after show.
     */
    public void setCanceledOnTouchOutside(boolean isOK) {
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(isOK);
        }

    }

    public void setCancelable(boolean isOk) {
        if (dialog != null) {
            dialog.setCancelable(isOk);
        }
    }

    public void setOk(View.OnClickListener listener) {
        btn_ok.setOnClickListener(listener);
    }

    /**
     * Sets the label and replaces any earlier listener in one step.
     */
    public void setOk(String text, View.OnClickListener listener) {
        btn_ok.setText(text);
        btn_ok.setOnClickListener(listener);
    }



    public void setColorOk(int color) {
        btn_ok.setTextColor(color);
    }

    /**
     * Ignored when the dialog is not showing, so callers may call it unconditionally.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
