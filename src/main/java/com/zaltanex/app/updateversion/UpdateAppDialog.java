/*
 * Wraps a custom layout with a title, a message and confirm and cancel buttons in a dialog sized
 * to 78% of screen width. Callers construct it, set text, listeners and cancel rules, then call
 * show. The button setters only bind listeners, so the cancel button closes the dialog only after
 * setCancel is called.
 */
package com.zaltanex.app.updateversion;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltanex.app.R;

public class UpdateAppDialog {
    Dialog dialog;
    TextView btn_ok, btn_canel;
    ImageView iv_line;
    TextView btnTitle;
    TextView btnContent;
    LinearLayout buttonLayout;

    Context context;

    public UpdateAppDialog(Context context, String content){
        this.context = context;
        dialog = new AlertDialog.Builder(context, R.style.dialogNoBg).create();

        LayoutInflater inflater = LayoutInflater.from(context);
        View viewDialog = inflater.inflate(R.layout.dialog_update_app, null);
        btn_ok = (TextView) viewDialog.findViewById(R.id.btn_ok);
        btn_canel = (TextView) viewDialog.findViewById(R.id.btn_cancel);
        iv_line = (ImageView) viewDialog.findViewById(R.id.iv_line);
        btnTitle = (TextView) viewDialog.findViewById(R.id.btn_title);
        btnContent = (TextView) viewDialog.findViewById(R.id.btn_content);
        // This content stays visible until setContent replaces it with a non-null value.
        btnContent.setText(content);

        dialog = new Dialog(context, R.style.dialogNoBg);
        dialog.setContentView(viewDialog);
        // A transparent window background lets only the layout's own shape show.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;

        WindowManager.LayoutParams dialogParams = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        // For example, a 1080-pixel-wide screen gives 1080 × 0.78 = 842.4, truncated to 842.
        dialogParams.width = (int) (screenWidth * 0.78);
        //默认弹框是显示在中间的，这里没改位置。
        //利用 WindowManager.LayoutParams 对象对dialog的大小进行设置
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setAttributes(dialogParams);
    }

    public void setContent(String content){
        // Null leaves the earlier text in place; setTitle follows the same rule.
        if(content == null)
            return;

        btnContent.setText(content);
    }

    public void setTitle(String title){
        if(title == null)
            return;

        btnTitle.setText(title);
    }

    /**
     * Leaves the confirm button as the only action by hiding the divider and the cancel button.
     */
    public void setVisibilityLine(){
        iv_line.setVisibility(View.GONE);
        btn_canel.setVisibility(View.GONE);;
    }

    public void show(){
        dialog.show();
    }

    public void setCanceledOnTouchOutside(boolean isCancel){
        if (this.dialog != null) {
            this.dialog.setCanceledOnTouchOutside(isCancel);
        }
    }


    public void setCancelable(boolean flag) {
        if (this.dialog != null) {
            this.dialog.setCancelable(flag);
        }
    }

    /**
     * 设置取消
     *
     */
    public void setCancel() {
        // Makes the cancel button close the dialog; a later setCanel call replaces this listener.
        this.btn_canel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * 设置确认
     *
     */
    public void setOk(View.OnClickListener listener) {

        btn_ok.setOnClickListener(listener);

    }
    /**
     * 设置确认
     *
     */
    public void setOk(String okText, View.OnClickListener listener) {
        this.btn_ok.setText(okText);
        btn_ok.setOnClickListener(listener);

    }
    /**
     * 设置确认按钮颜色
     *
     */
    public void setColorOk(int color) {
        this.btn_ok.setTextColor(color);
    }

    /**
     * 设置取消 按钮
     *
     */
    public void setCanel(String canelText, View.OnClickListener listener) {
        this.btn_canel.setText(canelText);
        btn_canel.setOnClickListener(listener);
    }

    public void setCanelType() {
        this.btn_canel.getPaint().setFakeBoldText(true); //字体加粗
    }



    /**
     * Dismisses only while showing, so repeat calls do nothing.
     */
    public void dismiss() {
        if ((null != this.dialog) && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }

    }
}
