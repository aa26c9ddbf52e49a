/*
 * Styles a group of tab-like views so the first one passed looks selected and the rest look
 * unselected. The selected view gets color_0087CC and the others get color_black. Colors are
 * resolved through the context's resources, so the context must be non-null.
 */
package com.zaltanex.app.home.dataprocess;

import android.content.Context;
import android.util.TypedValue;
import android.widget.RadioButton;
import android.widget.TextView;

import com.zaltanex.app.R;

/**
 * 描述：首页底部view点击效果
 */

public class HomeBottomViewEffectUtil {
    /**
     * Pass the selected view first. Index 0 becomes 16dip with the highlight color and tag true,
     * and every later view becomes 14dip black with tag false, so the tag records which view is
     * selected. An empty argument list changes nothing.
     */
    public static void setTextEffect(Context context, TextView... textView) {

        if (textView == null) {
            return;
        }

        for (int i = 0; i < textView.length; i++) {
            if (i == 0) {
                textView[i].setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                textView[i].setTextColor(context.getResources().getColor(R.color.color_0087CC));
                textView[i].setTag(true);

            } else {
                textView[i].setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                textView[i].setTextColor(context.getResources().getColor(R.color.color_black));
                textView[i].setTag(false);
            }
        }
    }

    /**
     * Works like setTextEffect but changes only text color, leaving size and tag as they were.
     */
    public static void setTextEffect_1(Context context,TextView... textView){

        if (textView==null){
            return;
        }

        for (int i = 0; i < textView.length; i++) {
            if (i==0){
                textView[i].setTextColor(context.getResources().getColor(R.color.color_0087CC));
            }else {
                textView[i].setTextColor(context.getResources().getColor(R.color.color_black));
            }
        }
    }

    /**
     * RadioButton version that sets size and color the same way as setTextEffect but sets no tag.
     */
    public static void setTextEffectRadBtn(Context context, RadioButton... radioButton) {

        if (radioButton == null) {
            return;
        }

        for (int i = 0; i < radioButton.length; i++) {
            if (i == 0) {
                radioButton[i].setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                radioButton[i].setTextColor(context.getResources().getColor(R.color.color_0087CC));

            } else {
                radioButton[i].setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                radioButton[i].setTextColor(context.getResources().getColor(R.color.color_black));
            }
        }
    }

}
