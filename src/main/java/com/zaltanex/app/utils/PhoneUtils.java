package com.zaltanex.app.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Phone numbers: the dialer for a number, and a number with its middle four digits hidden.
 */
public class PhoneUtils {

    public static void call(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** 13812345678 becomes 138****5678; a number shorter than 11 digits stays as it is. */
    public static String getAsteriskPhone(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
