/*
 * Wraps a centred confirmation dialog built from dialog_delete_confirm, with a content text, an
 * image, and ok and cancel buttons. The constructor inflates the views, sets the content, and
 * sizes the window to 80% of screen width. It sizes the image to that width minus 40 dp, at a
 * 1.49:1 width-to-height ratio. Callers then attach handlers through setOk, setCanel or setCancel
 * and call show(). Until one of these setters is called a button has no listener, and outside
 * touches never close the dialog by default.
 */
package com.zaltanex.app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.utils.DisplayUtil;

public class DeleteConfirmDialog {
    TextView btn_ok, btn_canel, btnContent;
    ImageView iv_line, img_dialog;
    Dialog dialog;
    Context context;

    public DeleteConfirmDialog(Context context, String content) {
        this.context = context;
        dialog = new AlertDialog.Builder(context, R.style.dialogNoBg).create();
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_delete_confirm, null);
        btn_ok = dialogView.findViewById(R.id.btn_ok);
        btn_canel = dialogView.findViewById(R.id.btn_cancel);
        iv_line = dialogView.findViewById(R.id.iv_line);
        btnContent=dialogView.findViewById(R.id.btn_content);
        // Must come after btnContent is looked up, or setContent would dereference a null view. A
        // null content leaves the text from the layout in place.
        setContent(content);
        img_dialog = dialogView.findViewById(R.id.img_dialog);
        dialog = new Dialog(context, R.style.dialogNoBg);// 创建自定义样式的Dialog
        dialog.setContentView(dialogView);// 设置布局
        // A transparent window background lets the layout's own shape show, without the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
//        设置宽高
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕分辨率
        int screenWidth = d.widthPixels;// 获取屏幕宽
        int screenhheight = d.heightPixels;// 获取屏幕高
        Window imagedialogWindow = dialog.getWindow();
        //设置窗口大小
        WindowManager.LayoutParams attributes = imagedialogWindow.getAttributes();
        // For example, a 1080 px wide screen gives an 864 px dialog width.
        attributes.width = (int) (screenWidth * 0.8);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setAttributes(attributes);
        ViewGroup.LayoutParams params = img_dialog.getLayoutParams();
        // This requires img_dialog's parent in the layout to be a LinearLayout.
        LinearLayout.LayoutParams imageParams = (LinearLayout.LayoutParams) params;
        // Worked example at density 3: 40 dp is 120 px, so an 864 px dialog gives an image 744 px
        // wide and 744 / 1.49 ≈ 499 px high.
        imageParams.height = (int) ((attributes.width - DisplayUtil.dip2px(context, 40)) / 1.49);
        imageParams.width = attributes.width - DisplayUtil.dip2px(context, 40);
        Log.e("wpb",imageParams.width+"----"+imageParams.height);
        img_dialog.setLayoutParams(imageParams);

    }

    public void setContent(String content) {
        if (content == null) {
            return;
        }
        btnContent.setText(content);
    }

    /**
     * Hides both the cancel button and the separator line, leaving only the ok button.
     */
    public void setVisibilityLine() {
        iv_line.setVisibility(View.GONE);
        btn_canel.setVisibility(View.GONE);
    }

    public void show() {
        dialog.show();
    }

    public void setCanceledOnTouchOutside(boolean cancel) {

        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(cancel);
        }
    }

    public void setCancelable(boolean cancel) {

        if (dialog != null) {
            dialog.setCancelable(cancel);
        }
    }

    /**
     * Wires cancel to close the dialog and do nothing else. It replaces any listener set through
     * setCanel.
     */
    public void setCancel() {
        btn_canel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    /**
     * The dialog is not dismissed automatically. The listener has to call dismiss() itself.
     */
    public void setOk(View.OnClickListener onClickListener) {

        btn_ok.setOnClickListener(onClickListener);
    }

    public void setCanel(View.OnClickListener onClickListener) {
        btn_canel.setOnClickListener(onClickListener);
    }

    public void setOk(String str, View.OnClickListener onClickListener) {
        btn_ok.setText(str);

        btn_ok.setOnClickListener(onClickListener);
    }

    public void setColorOk(int color) {
        btn_ok.setTextColor(color);

    }

    public void setCanel(String str, View.OnClickListener onClickListener) {
        btn_canel.setText(str);
        btn_canel.setOnClickListener(onClickListener);
    }

    /**
     * Makes the cancel label look bold by emboldening the paint, without changing the typeface.
     */
    public void setCanelType() {
        TextPaint paint = btn_canel.getPaint();
        paint.setFakeBoldText(true);
    }

    /**
     * Closes only while the dialog is showing, so calling it repeatedly does no harm.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
