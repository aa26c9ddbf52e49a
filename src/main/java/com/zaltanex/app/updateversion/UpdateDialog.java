/*
 * Shows a dialog at 72% of screen width that holds a single close image, with the click action
 * supplied through setOk. For example, a 1080-pixel-wide screen gives 777 pixels. The dialog is
 * built not cancelable, so it closes only through that action or dismiss.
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

import com.zaltanex.app.R;

public class UpdateDialog {

    private Dialog dialog;

    private ImageView close_app;

    private Context context;

    public UpdateDialog(Context context) {
        this.context = context;
        dialog = new AlertDialog.Builder(context, R.style.dialogNoBg).create();
        LayoutInflater inflater = LayoutInflater.from(context);
        View viewDialog = inflater.inflate(R.layout.close_app, null);
        dialog = new Dialog(context, R.style.dialogNoBg);
        close_app = (ImageView) viewDialog.findViewById(R.id.close_app);

        dialog.setContentView(viewDialog);

        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;

        WindowManager.LayoutParams dialogParams = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        dialogParams.width = (int) (screenWidth * 0.72);
        //利用 WindowManager.LayoutParams 对象对dialog的大小进行设置
        dialog.setCanceledOnTouchOutside(true);
        // setCanceledOnTouchOutside(true) also makes a dialog cancelable, so this call must come
        // after it to leave the dialog not cancelable.
        dialog.setCancelable(false);
        dialog.getWindow().setAttributes(dialogParams);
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
     * 设置确认
     *
     */
    public void setOk(View.OnClickListener listener) {

        // The close image is the only control, so this listener decides what closing does.
        close_app.setOnClickListener(listener);
    }

    /**
     * 销毁
    **/
    public void dismiss() {
        // Dismisses only while showing, so repeat calls do nothing.
        if ((null != this.dialog) && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
