/*
 * Shows an editable text message in a Dialog 80% of the screen wide that outside taps cannot close
 * unless setCanceledOnTouchOutside turns that back on. Callers preset the text with setContent,
 * wire the buttons with setOk and one of the cancel setters, and call show. They then read the
 * edited text back with getContent. setVisibilityLine turns it into a single-button dialog.
 */
package com.zaltanex.app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.utils.EditTextUtil;

public class ChangeBuyermessageDialog {
    Context context;
    Dialog dialog;
    TextView btn_ok;
    TextView btn_canel;
    EditText et_content;
    ImageView iv_line;
    LinearLayout buttonLayout;

    public ChangeBuyermessageDialog(Context context) {
        this.context = context;
        dialog = new AlertDialog.Builder(context, R.style.dialogNoBg).create();

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_change_buyermessage, null);
        btn_ok = (TextView) view.findViewById(R.id.btn_ok);
        btn_canel = (TextView) view.findViewById(R.id.btn_cancel);
        iv_line=view.findViewById(R.id.iv_line);
        et_content=view.findViewById(R.id.et_content);

        dialog = new Dialog(context, R.style.dialogNoBg);
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        // Width is 80% of the screen width, truncated: a 720 px wide screen gives 576 px.
        p.width = (int) (screenWidth * 0.8);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setAttributes(p);
    }

    /**
     * A null argument leaves the current text in place instead of clearing it; pass an empty
     * string to clear.
     */
    public void setContent(String string) {
        if (string==null){
            return;
        }
        if (et_content!=null){
            et_content.setText(string);
        }
    }

    /**
     * Returns an empty string if the field was not found in the layout. Otherwise it returns the
     * text as EditTextUtil reads it.
     */
    public String getContent(){
        if (et_content==null){
            return "";
        }
        return EditTextUtil.getEditTxtContent(et_content);
    }

    /**
     * Hides both the divider image and the cancel button, so only the ok button remains. Nothing
     * in this class shows them again.
     */
    public void setVisibilityLine(){
        iv_line.setVisibility(View.GONE);
        btn_canel.setVisibility(View.GONE);
    }

    public void show(){
        dialog.show();
    }

    //禁止触摸外面
    public void setCanceledOnTouchOutside(boolean flag) {
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(flag);
        }
    }


    /**
     * Passing false also blocks the back key, so only a button listener that calls dismiss can
     * then close the dialog.
     */
    public void setCancelable(boolean flag) {
        if (dialog != null) {
            dialog.setCancelable(flag);
        }
    }

    public void setCancel() {
        btn_canel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
    /**
     * Replaces any listener set by the no-argument setCancel or by setCanel, and the last call
     * wins. The given listener must call dismiss itself if the dialog should close.
     */
    public void setCancel(final View.OnClickListener onClickListener) {
        if (btn_canel!=null){
            btn_canel.setOnClickListener(onClickListener);
        }
    }
    public void setOk(View.OnClickListener onClickListener) {
        btn_ok.setOnClickListener(onClickListener);
    }
    public void setOk(String ok_text, View.OnClickListener onClickListener) {
        btn_ok.setText(ok_text);
        btn_ok.setOnClickListener(onClickListener);
    }

    public void setColorOk(int color) {
        btn_ok.setTextColor(color);
    }
    public void setCanel(String canel_text, View.OnClickListener onClickListener) {
        btn_canel.setText(canel_text);
        btn_canel.setOnClickListener(onClickListener);
    }

    public void setCanelType(){
        btn_canel.getPaint().setFakeBoldText(true);
    }
    /**
     * The isShowing guard makes repeated calls, or a call before show, do nothing.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

}
