/*
 * Rounds doubles to two decimals or formats them with thousands grouping and two fixed decimals.
 */
package com.zaltanex.app.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class KeepDecimalUtil {

    //四舍五入保留两位小数
    public static double RoundTwoDecimals(double f) {
        // valueOf uses Double.toString, so 2.675 becomes 2.68.
        BigDecimal b = BigDecimal.valueOf(f);
        double f1 = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        return f1;
    }

    /**
     * 保留两位小数
     */
    public static String keepTwoDecimals(double d) {
        DecimalFormat df = new DecimalFormat(",##0.00");
        return df.format(d);
    }

    /**
     * 保留两位小数
     */
    public static String keepTwoDecimals(String dou) {
        // Null or non-numeric text throws here before formatting; 1234 gives 1,234.00.
        double d = Double.parseDouble(dou);
        DecimalFormat df = new DecimalFormat(",##0.00");
        return df.format(d);
    }


}
