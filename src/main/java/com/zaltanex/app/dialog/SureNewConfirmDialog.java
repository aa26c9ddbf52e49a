/*
 * Builds a two-button confirm dialog with an optional title. The constructor sets the message,
 * gives the transparent-backed window 80% of the screen width and stops outside taps from closing
 * it. setTitle reveals the title view and hides line_view, setConfirmBtn restyles OK with a fixed
 * label, background and color, and setVisibilityLine leaves only OK. Click handlers exist only
 * after setOk, setCanel or setCancel; callers configure the dialog, then show it.
 */
package com.zaltanex.app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltanex.app.R;

/**
 * 新的，带有标题的对话框
 */
public class SureNewConfirmDialog {
    Context context;
    Dialog dialog;
    LinearLayout buttonLayout;
    TextView btn_ok, btn_canel, btn_title;
    ImageView iv_line;
    View line_view;
    TextView btnContent;

    public SureNewConfirmDialog(Context context, String content) {
        this.context = context;
        dialog = new AlertDialog.Builder(context, R.style.dialogNoBg).create();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_sure_confirm_new, null);
        btn_ok = view.findViewById(R.id.btn_ok);
        btn_canel = view.findViewById(R.id.btn_cancel);
        iv_line = view.findViewById(R.id.iv_line);
        btnContent = view.findViewById(R.id.btn_content);
        btn_title = view.findViewById(R.id.btn_title);
        line_view = view.findViewById(R.id.line_view);
        btnContent.setText(content);
        dialog = new Dialog(context, R.style.dialogNoBg);

        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);// 让背景透明
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        //得到屏幕的宽度
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        //设置dialog的宽度
        params.width = (int) (width * 0.8);
        dialog.setCanceledOnTouchOutside(false);
        // Writing the params back applies the new width.
        dialog.getWindow().setAttributes(params);

    }

    public void setTitle(String title){
        // Within this class, this is the only way the title becomes visible. line_view is hidden
        // in the same call, so after it the two never show together.
        btn_title.setText(title);
        btn_title.setVisibility(View.VISIBLE);
        line_view.setVisibility(View.GONE);
    }

    public void setContent(String content) {
        // Null keeps the message that was passed to the constructor.
        if (content == null) {
            return;
        }
        btnContent.setText(content);
    }

    public void setVisibilityLine() {
        // Hides both the divider and the cancel button so that only OK remains; GONE frees their
        // space.
        iv_line.setVisibility(View.GONE);
        btn_canel.setVisibility(View.GONE);
    }

    public void setConfirmBtn(){
        // Changes the label, background and text color in one call. A later setOk with a label, or
        // setColorOk, overwrites the label or color again, because the last call wins.
        btn_ok.setText("确认删除");
        btn_ok.setBackgroundResource(R.drawable.shop_cart_btn_border_red);
        // ContextCompat turns the color resource id into the color value that setTextColor
        // expects.
        btn_ok.setTextColor(ContextCompat.getColor(context,R.color.ce53f29));
    }

    public void show() {
        dialog.show();
    }

    public void setCanceledOnTouchOutside(boolean isCancel){
        if (dialog != null){
            dialog.setCanceledOnTouchOutside(isCancel);
        }
    }

    public void setCancelable (boolean cancel){
        if (dialog != null){
            dialog.setCancelable(cancel);
        }
    }

    public void setCancel() {
        // Makes cancel close the dialog; without this or setCanel the cancel button has no
        // handler.
        btn_canel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setOk(View.OnClickListener onClickListener) {
        btn_ok.setOnClickListener(onClickListener);
    }

    public void setCanel(View.OnClickListener onClickListener) {
        btn_canel.setOnClickListener(onClickListener);
    }

    public void setOk(String content, View.OnClickListener onClickListener) {
        btn_ok.setText(content);
        btn_ok.setOnClickListener(onClickListener);
    }

    public void setColorOk(int color){
        btn_ok.setTextColor(color);
    }
    public void setCanel(String contentC, View.OnClickListener onClickListener) {
        btn_canel.setText(contentC);
        btn_canel.setOnClickListener(onClickListener);
    }

    public void setCanelType() {
        btn_canel.getPaint().setFakeBoldText(true);
    }
    public void dismiss() {
        // This only closes a dialog that is showing, so repeated calls do nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }


}
