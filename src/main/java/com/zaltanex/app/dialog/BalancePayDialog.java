/*
 * Wraps a Dialog, 80% of the screen wide, that shows a payment message, a password entry and ok
 * and cancel buttons. Tapping outside the dialog does not close it. Callers build it and attach
 * button listeners with setOk and setCancel or setCanel. They then call show and read the entry
 * through getPayContent after checking isEditTextEmpty. The forgot-password link passes the phone
 * given to setUserPhone on to the reset screen.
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
import android.widget.EditText;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.password.PassWordLayout;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.utils.KeyboardUtil;

public class BalancePayDialog {
    Context context;
    Dialog dialog;
    TextView btn_ok;
    TextView btn_canel;
    EditText edtPayContent;
    PassWordLayout payPasswordLayout;
    TextView tvForgetPaypassword;
    /**
     * Read only when the forgot-password link is tapped, so setUserPhone may be called at any time
     * before that tap; if it is never set, the extra is put as null.
     */
    private String userPhone;
    public BalancePayDialog(Context context) {
        this.context = context;
        dialog = new AlertDialog.Builder(context, R.style.dialogNoBg).create();

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_balance_pay, null);
        btn_ok = (TextView) view.findViewById(R.id.btn_ok);
        btn_canel = (TextView) view.findViewById(R.id.btn_cancel);
        edtPayContent = (EditText) view.findViewById(R.id.edt_pay_content);
        payPasswordLayout = (PassWordLayout) view.findViewById(R.id.passLayout);
        tvForgetPaypassword = (TextView) view.findViewById(R.id.tv_forget_paypassword);

        // This Dialog replaces the one built above, and it is the one that show and dismiss act
        // on; the inflated view becomes its whole content.
        dialog = new Dialog(context, R.style.dialogNoBg);
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        // Width is 80% of the screen width, truncated to int: a 1080 px wide screen gives 864 px.
        // Height keeps the window's existing setting.
        p.width = (int) (screenWidth * 0.8);
        // Outside taps cannot close the dialog. The back key still can, because setCancelable is
        // left unchanged here.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setAttributes(p);
        KeyboardUtil.showKeyboard(payPasswordLayout);
        tvForgetPaypassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The value is taken at click time, not when the listener is built.
                intent.putExtra("userPhone",userPhone);
                IntentManager.jumpToForgetPaypasswordActivity(context,intent);
            }
        });
    }

    public void setContent(String string) {
        if (string == null) {
            return;
        }
        edtPayContent.setText(string);
    }

    /**
     * Counts the entry as incomplete below six characters: "1234" has length 4 and returns true,
     * while six or more characters return false.
     */
    public boolean isEditTextEmpty(){
        return payPasswordLayout.getPassString().length()<6;
    }

    public String getPayContent(){
        return payPasswordLayout.getPassString();
    }

    public void setUserPhone(String userPhone){
        this.userPhone=userPhone;
    }

    public void show(){
        dialog.show();
    }

    /**
     * Until this is called the cancel button has no listener and does nothing. A later setCanel
     * call replaces this listener, because a view keeps only one click listener.
     */
    public void setCancel() {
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
