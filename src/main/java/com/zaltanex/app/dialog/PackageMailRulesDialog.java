/*
 * A modal message dialog with one OK button that shows text set through setContent and closes on
 * OK by default. The constructor inflates the layout into a plain Dialog sized to 80 percent of
 * the screen width. Callers then call show and may replace the OK handler.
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

public class PackageMailRulesDialog {
    Dialog dialog;
    LinearLayout buttonLayout;
    Context context;

    TextView btnContent;
    TextView btn_ok;


    public PackageMailRulesDialog(Context context) {
        this.context = context;
        dialog = new AlertDialog.Builder(context, R.style.dialogNoBg).create();

        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_package_mail_rules, null);
        btn_ok = (TextView) layout.findViewById(R.id.btn_ok);
        btnContent = (TextView) layout.findViewById(R.id.btn_content);

        dialog = new Dialog(context, R.style.dialogNoBg);
        dialog.setContentView(layout);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        DisplayMetrics d = context.getResources().getDisplayMetrics();
        int width = d.widthPixels;
        int height = d.heightPixels;

        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        // On a 1080 pixel wide screen the dialog is 864 pixels wide; the cast drops any fraction.
        attributes.width = (int) (width * 0.8);
        // Taps outside do not close it, so OK, the back key or dismiss() are the ways out.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setAttributes(attributes);


        // The default OK action only dismisses. setOk replaces this listener, so a replacement
        // must dismiss the dialog itself, for example through setOkDiss.
        btn_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


    }

    public void setContent(String content) {
        if (content == null)
            return;
        if (btnContent != null) {
            btnContent.setText(content);
        }
    }

    public void show() {

        dialog.show();
    }

    public void setOk(View.OnClickListener listener) {
        btn_ok.setOnClickListener(listener);
    }

    public void setOk(String text, View.OnClickListener listener) {
        btn_ok.setText(text);
        btn_ok.setOnClickListener(listener);
    }

    public void setOkDiss() {
        dismiss();
    }

    public void setColorOk(int color) {
        btn_ok.setTextColor(color);
    }


    /**
     * Does nothing when the dialog is not showing, so it can be called more than once.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
