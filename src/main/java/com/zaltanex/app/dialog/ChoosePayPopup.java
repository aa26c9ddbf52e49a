/*
 * Bottom sheet where the user picks one of two payment options, may type a partner invite code,
 * and confirms. The two option rows swap the checkmark images and write the shared position field.
 * The confirm button closes the sheet and passes position and the invite code text to
 * OnComfimClick. Because position starts at 1, confirming without tapping either row reports
 * option 1.
 */
package com.zaltanex.app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import com.lxj.xpopup.core.BottomPopupView;
import com.zaltanex.app.R;
import com.zaltanex.app.utils.DisplayUtil;

public class ChoosePayPopup extends BottomPopupView {
    private ImageView close_pop;

    private ImageView is_select_one;
    private ImageView is_select_two;
    private EditText partner_invite_code;

    private CheckBox cb_agreement;
    private int position = 1;
    OnComfimClick onComfimClick;

    @Override
    protected int getImplLayoutId() {
        return R.layout.choose_pay_popup;
    }

    public ChoosePayPopup(Context context) {
        super(context);


    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        close_pop = findViewById(R.id.close_pop);

        is_select_one = findViewById(R.id.is_select_one);
        is_select_two = findViewById(R.id.is_select_two);

        partner_invite_code = findViewById(R.id.partner_invite_code);
        close_pop.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.add_address).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is dismissed before the callback runs. The code is passed exactly as
                // typed and may be empty.
                dismiss();
                if(onComfimClick!=null){
                    onComfimClick.onClick(position,partner_invite_code.getText().toString());
                }
            }
        });
        findViewById(R.id.select_wx).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each option row sets its own checkmark to selected and the other to plain, so
                // only one looks chosen. It records 1 for select_wx or 2 for select_ali.
                is_select_one.setImageResource(R.drawable.icon_shopcart_choose_selected);
                is_select_two.setImageResource(R.drawable.icon_shopcart_choose);
                position = 1;
            }
        });
        findViewById(R.id.select_ali).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                is_select_two.setImageResource(R.drawable.icon_shopcart_choose_selected);
                is_select_one.setImageResource(R.drawable.icon_shopcart_choose);
                position = 2;
            }
        });

        findViewById(R.id.tv_increased_agreement).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {



            }
        });
    }


    public void setOnComfimClick(OnComfimClick onComfimClick) {
        this.onComfimClick = onComfimClick;
    }


    /**
     * 最小高度为Window的0.5
     */
    @Override
    public int getMinimumHeight() {
        // For example, a window height of 1920 px gives 960.
        return (int) (DisplayUtil.getWindowHight(getContext()) * 0.5);
    }

    /**
     * position is 1 or 2 as above; code is the invite code text.
     */
    public interface OnComfimClick {
        void onClick(int position, String code);
    }

}
