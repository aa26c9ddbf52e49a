/*
 * A payment confirmation dialog with two mutually exclusive payment options, an invite code field
 * and a confirm view. Tapping an option swaps the two selection icons and records its number in
 * position. Tapping confirm closes the dialog and passes position and the typed invite code to
 * OnComfimClick. The cancel icon has no action until setCancel or setCanel is called.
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

/**
 * 确认支付
 */

public class PlusSureConfirmDialog {
    Dialog dialog;
    LinearLayout buttonLayout;
    Context context;
    ImageView btn_canel;
    ImageView iv_line;
    TextView btnContent;
    ImageView is_select_one, is_select_two;
    /**
     * 1 for the select_wx option and 2 for select_ali; it starts at 1, so confirming without
     * tapping either option reports 1.
     */
    private int position = 1;

    EditText partner_invite_code; //邀请码


    public interface OnComfimClick {
        /**
         * partner_invite_code is the raw field text, an empty string when nothing was typed.
         */
        void onClick(int position, String partner_invite_code);
    }

    OnComfimClick onComfimClick;


    public PlusSureConfirmDialog(Context context) {
        this.context = context;
        dialog = new AlertDialog.Builder(context, R.style.dialogNoBg).create();
        View view = LayoutInflater.from(context).inflate(R.layout.pay_layout, null);
        btn_canel = (ImageView) view.findViewById(R.id.btn_cancel);
        iv_line = (ImageView) view.findViewById(R.id.iv_line);
        btnContent = (TextView) view.findViewById(R.id.btn_content);
        is_select_one = (ImageView) view.findViewById(R.id.is_select_one);
        is_select_two = (ImageView) view.findViewById(R.id.is_select_two);
        partner_invite_code = (EditText) view.findViewById(R.id.partner_invite_code);
        dialog = new Dialog(context, R.style.dialogNoBg);
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        DisplayMetrics d = context.getResources().getDisplayMetrics();
        int width = d.widthPixels;
        int height = d.heightPixels;

        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.width = (int) (width * 0.8);
        // Outside taps do not close it by default; setCanceledOnTouchOutside can change that after
        // construction.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setAttributes(attributes);

        // Each option handler sets both icons, so exactly one shows the selected drawable.
        view.findViewById(R.id.select_wx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                is_select_one.setImageResource(R.drawable.icon_shopcart_choose_selected);  //选中wx
                is_select_two.setImageResource(R.drawable.icon_shopcart_choose);
                position = 1;
            }
        });

        view.findViewById(R.id.select_ali).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                position = 2;
                is_select_two.setImageResource(R.drawable.icon_shopcart_choose_selected);
                is_select_one.setImageResource(R.drawable.icon_shopcart_choose);
            }
        });

        // Dismisses before calling back, so the callback runs with the dialog already closed; with
        // no callback set, the tap only closes it. The invite text is read at tap time.
        view.findViewById(R.id.add_address).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onComfimClick != null) {
                    onComfimClick.onClick(position, partner_invite_code.getText().toString());
                }

            }
        });
    }

    public void setContent(String content) {
        if (content == null)
            return;
        btnContent.setText(content);
    }

    /**
     * Hides the divider line and the cancel icon together.
     */
    public void setVisibilityLine() {
        iv_line.setVisibility(View.GONE);
        btn_canel.setVisibility(View.GONE);
    }

    public void show() {

        dialog.show();
    }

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

    /**
     * Gives the cancel icon a plain dismiss action; setCanel installs a caller's listener instead,
     * and the last call wins.
     */
    public void setCancel() {
        btn_canel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setCanel(View.OnClickListener listener) {
        btn_canel.setOnClickListener(listener);
    }

    public void setCanel(String text, View.OnClickListener listener) {
        btn_canel.setOnClickListener(listener);
    }


    /**
     * Has no effect when the dialog is not showing.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void setOnComfimClick(PlusSureConfirmDialog.OnComfimClick onComfimClick) {
        this.onComfimClick = onComfimClick;
    }
}
