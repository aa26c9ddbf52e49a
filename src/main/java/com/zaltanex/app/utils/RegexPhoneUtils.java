package com.zaltanex.app.utils;

import java.util.regex.Pattern;

/**
 * Checks of what the user typed or scanned: a mobile number, an e-mail address, a goods serial
 * number.
 */
public class RegexPhoneUtils {

    /** Eleven digits, starting with 1 and a digit from 3 to 9. */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");
    /** Letters and digits in groups joined by dashes, such as 01B12-00342. */
    private static final Pattern GOODS_SN = Pattern.compile("^[A-Za-z0-9]+(-[A-Za-z0-9]+)*$");

    public static boolean isBasePhone(String phone) {
        return phone != null && PHONE.matcher(phone.trim()).matches();
    }

    public static boolean isEmail(String email) {
        return email != null && EMAIL.matcher(email.trim()).matches();
    }

    public static boolean isGoodsSn(String text) {
        return text != null && GOODS_SN.matcher(text.trim()).matches();
    }
}
