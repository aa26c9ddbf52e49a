/*
 * Formats, rounds, checks and trims decimal numbers held as doubles or strings.
 */
package com.zaltanex.app.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DoubleUtil {

    //保留两位小数
    public static String KeepTwoDecimals(double d)
    {
        // Groups thousands and always shows two decimals, so 1234.5 becomes 1,234.50; separators
        // follow the default locale.
        DecimalFormat df = new DecimalFormat(",##0.00");
        return df.format(d);
    }

    /**
     * 四舍五入算法
     */
    public static double RoundTwoDecimals(double f) {
        // valueOf goes through Double.toString, so 2.675 rounds half up to 2.68.
        BigDecimal b = BigDecimal.valueOf(f);
        double f1 = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        return f1;
    }


    public static boolean isDouble(String s) {
        if (s == null || "".equals(s)) {
            return false;
        } else {
            // Accepts forms such as +3, 5. and .5, but no exponent, so 1e5 is rejected.
            Pattern p = Pattern.compile("^[-\\+]?(\\d+\\.?\\d*|\\.\\d+)$");
            Matcher m = p.matcher(s);
            return m.matches();
        }
    }


    /**
     * 取消小数点末尾的零
     *
     * @param str 要去零的字符串
     * @return 处理后的字符串
     */
    public static String XiaoshuDian(String str) {
        //去零的一种方式
        if(Double.parseDouble(str) == 0.0){
            return "0.00";
        }
        // Nonzero values drop trailing zeros in plain notation: 12.500 gives 12.5 and 100 stays
        // 100.
        BigDecimal bDecimal = new BigDecimal(str);
        String result = bDecimal.stripTrailingZeros().toPlainString();

        System.out.println("result: "+result);
        return result;
    }

}
