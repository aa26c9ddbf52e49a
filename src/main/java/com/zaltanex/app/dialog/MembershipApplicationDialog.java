/*
 * A membership dialog that is 85% of the screen width, with OK and cancel buttons and a tappable
 * text. Tapping the text opens an agreement page through IntentManager. Neither button does
 * anything after construction; callers attach actions with setOk, setCanel or setCancel. The last
 * call for a button replaces earlier listeners. setVisibilityLine() hides the cancel button and
 * its divider, leaving one button. Outside touches do not close the dialog unless
 * setCanceledOnTouchOutside(true) is called.
 */
package com.zaltanex.app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.intentmanager.IntentManager;

/**
 * 对话框类
 */
public class MembershipApplicationDialog {
    Dialog dialog;
    Context context;
    TextView btn_ok, btn_canel, btnContent, content_tv;
    LinearLayout buttonLayout;
    ImageView iv_line;

    public MembershipApplicationDialog(Context context) {
        this.context = context;
        this.dialog = new AlertDialog.Builder(context, R.style.dialogNoBg).create();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_membership, null);
        btn_ok = (TextView) view.findViewById(R.id.btn_ok);
        btn_canel = (TextView) view.findViewById(R.id.btn_cancel);
        iv_line = (ImageView) view.findViewById(R.id.iv_line);
        btnContent = (TextView) view.findViewById(R.id.btn_content);
        content_tv = (TextView) view.findViewById(R.id.content_tv);
        dialog = new Dialog(context, R.style.dialogNoBg);
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int widthScreen = dm.widthPixels;
        int heightScreen = dm.heightPixels;
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // 85% of a 1080 px wide screen is 918 px, cut to an int.
        layoutParams.width = (int) (widthScreen * 0.85);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setAttributes(layoutParams);

        // The agreement link works from construction on. setContent() changes only this text's
        // label, not the page it opens.
        btnContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A bare Intent carrying only the title and url extras is passed, together with
                // the dialog's context, to IntentManager.
                Intent intent = new Intent();
                intent.putExtra("title", "会员规格与隐私协议");
                intent.putExtra("url", "https://rules.app.example/detail?mtag=4&detail_id=24");
                IntentManager.jumpToCommonWebNew(context, intent);
            }
        });

    }


    public void setContent(String content) {
        if (content == null) {
            return;
        }
        btnContent.setText(content);
    }

    /**
     * GONE, unlike INVISIBLE, also frees the space the cancel button and line took in the layout.
     */
    public void setVisibilityLine() {
        iv_line.setVisibility(View.GONE);
        btn_canel.setVisibility(View.GONE);

    }


    public void show() {
        dialog.show();
    }

    /**
     * 点击黑色空白内容是否取消对话框显示
     *
     * @param isTouch
     */
    public void setCanceledOnTouchOutside(boolean isTouch) {
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(isTouch);
        }

    }

    /**
     * 是否启用点击手机返回键退出对话框
     *
     * @param istrue
     */
    public void setCancelable(boolean istrue) {
        if (dialog != null) {
            dialog.setCancelable(istrue);
        }

    }

    public void setCancel() {
        // Gives cancel the plain close action. The listener overloads replace it, and a custom
        // listener must call dismiss() itself to close the dialog.
        btn_canel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    public void setOk(final View.OnClickListener onClickListener) {
        // The dialog is not dismissed automatically; only the given listener decides whether it
        // closes.
        btn_ok.setOnClickListener(onClickListener);

    }

    public void setCanel(final View.OnClickListener onClickListener) {
        btn_canel.setOnClickListener(onClickListener);

    }

    public void setOk(String text, final View.OnClickListener onClickListener) {
        btn_ok.setText(text);
        btn_ok.setOnClickListener(onClickListener);

    }


    public void setColorOk(int color) {
        btn_ok.setTextColor(color);

    }

    /**
     * Sets the cancel label and replaces any earlier cancel listener, including the close action
     * installed by setCancel().
     */
    public void setCanel(String text, final View.OnClickListener onClickListener) {
        btn_canel.setText(text);
        btn_canel.setOnClickListener(onClickListener);

    }

    public void setCanelType() {
        // Fake bold draws the cancel text heavier through the paint, without needing a bold
        // typeface.
        btn_canel.getPaint().setFakeBoldText(true);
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
