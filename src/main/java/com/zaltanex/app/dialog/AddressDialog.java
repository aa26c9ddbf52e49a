/*
 * Wraps an Android Dialog holding a title, a message and one OK button inflated from
 * dialog_address. The constructor builds everything and sets a default title; callers then fill in
 * the texts and OK handling and call show. Taps outside the dialog do not close it.
 */
package com.zaltanex.app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.zaltanex.app.R;

public class AddressDialog {
    Context context;
    Dialog dialog;
    TextView tvOk;
    TextView tvTitle;
    TextView tvContent;

    public AddressDialog(Context context) {
        this.context = context;
        dialog = new AlertDialog.Builder(context, R.style.dialogNoBg).create();
        View menuView = LayoutInflater.from(context).inflate(R.layout.dialog_address, null);
        tvOk = menuView.findViewById(R.id.tv_ok);
        tvTitle = menuView.findViewById(R.id.tv_title);
        tvContent = menuView.findViewById(R.id.tv_content);
        tvTitle.setText("提示");
        // A plain Dialog with the same style takes the inflated view; show and dismiss act on this
        // instance.
        dialog = new Dialog(context, R.style.dialogNoBg);
        dialog.setContentView(menuView);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        context.getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        // Only the OK button's handler or a dismiss call can close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setAttributes(p);     //设置生效
    }

    public void setTitle(String title) {
        // A null argument keeps the current text.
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
     * Makes OK simply close the dialog. No click handler is set on OK until one of the setOk
     * overloads is called.
     */
    public void setOk() {
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setOk(View.OnClickListener onClick) {
        tvOk.setOnClickListener(onClick);
    }


    /**
     * Replaces the label as well as the handler.
     */
    public void setOk(String text, View.OnClickListener onClick) {
        tvOk.setText(text);
        tvOk.setOnClickListener(onClick);
    }

    public void setColorOk(int color) {
        tvOk.setTextColor(color);
    }

    public void setOkType() {
        tvOk.getPaint().setFakeBoldText(true);
    }

    public void dismiss() {
        // Calling this on a dialog that is not showing does nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
