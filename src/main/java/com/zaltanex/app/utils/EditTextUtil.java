/*
 * Checks Android text fields for blank content, reads their text, and splits a price string across
 * two TextViews. The blank checks differ: some trim whitespace and handle null views, others do
 * neither.
 */
package com.zaltanex.app.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * 文字编辑输入框 的 文字内容
 *
 */
public class EditTextUtil {

    /**
     * 判断所有的输入框是否为空
     */
    public static boolean judgmentEmpty(Context context, EditText... et) {

        // A null context or array counts as empty; an empty argument list returns false.
        if (context == null || et == null) {
            return true;
        } else {
            for (int i = 0; i < et.length; i++) {
                if (isEmptyEditText(et[i])) {
                    return true;
                }
            }
            return false;
        }
    }


    /**
     * Whitespace-only text counts as empty, and so does a null view.
     */
    public static boolean isEmptyEditText(EditText et) {
        if (et == null) {
            return true;
        } else if (et.getText().toString() == null || "".equals(et.getText().toString().trim())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断输入框是否为空
     */
    public static boolean isEditTextEmpty(EditText editText) {
        // The view must be non-null here; whitespace-only text counts as empty.
        String et = editText.getText().toString().trim();
        if (et == null || "".equals(et)) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * 判断输入框是否为空
     */
    public static boolean isTextViewEmpty(TextView tv) {
        String text = tv.getText().toString().trim();
        if (text == null || "".equals(text)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 获取输入框文字内容，去掉换行
     */
    public static String getEditTxtContent(EditText editText) {
        if (editText == null) {
            return "";
        }
        // Removes every newline, not only leading or trailing ones, then trims.
        return editText.getText().toString().replace("\n", "").trim();
    }

    /**
     * 任一个为空
     */
    public static boolean isExitEditTextEmpty(EditText... et) {
        for (int i = 0; i < et.length; i++) {
            // There is no trim here, so a field holding only spaces counts as filled.
            if (et[i] == null || "".equals(et[i].getText().toString())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取输入框文字内容
     */
    public static String getTextViewContent(TextView editText) {
        if (editText == null) {
            return "";
        }
        return editText.getText().toString().trim();
    }


    /**
     * Null input throws; full-width brackets and exclamation marks become ASCII, the 『』 marks are
     * removed and the result is trimmed.
     */
    public static String StringFilter(String str) throws PatternSyntaxException {
        // 【】！
        str = str.replaceAll("【", "[").replaceAll("】", "]")
                .replaceAll("！", "!");//替换中文标号
        String regEx = "[『』]"; // 清除掉特殊字符
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }

    public static void setPriceTv(TextView tv1, TextView tv2, String price) {
        // An empty or null price shows 0 and .00.
        if (TextUtils.isEmpty(price)) {
            tv1.setText("0");
            tv2.setText(".00");
        } else {
            // Splits at the point: 12.5 shows 12. and 5; 12. has no second part after split, so it
            // shows 12. and 00; 12 shows 12 and .00.
            if (price.contains(".")) {
                String[] pri = price.split("\\.");
                if (pri.length > 1) {
                    tv1.setText(pri[0] + ".");
                    tv2.setText(pri[1]);
                } else {
                    tv1.setText(price);
                    tv2.setText("00");
                }
            } else {
                tv1.setText(price);
                tv2.setText(".00");
            }
        }
    }

}
