/*
 * Holds sixteen image addresses as public static String fields, each pointing at a jpg in the same
 * remote image folder. The fields are not final, so any code can reassign them at run time, and
 * every later reader sees the new value. They are also not compile-time constants, so other
 * classes read them at run time instead of inlining them.
 */
package com.zaltanex.app.servicearea.constant;

public class ServiceAreaConstantsUrl {
    /**
     * Each value is a full https address ending in the file name that follows the underscore in
     * the field name; a new image follows the same pattern.
     */
    public static String ServiceArea_blbj = "https://ossalbum.zaltanex.com/mobile/resources/assets/img/blbj.jpg";
    public static String ServiceArea_dcyw = "https://ossalbum.zaltanex.com/mobile/resources/assets/img/dcyw.jpg";
    public static String ServiceArea_dqkt = "https://ossalbum.zaltanex.com/mobile/resources/assets/img/dqkt.jpg";
    public static String ServiceArea_dzct = "https://ossalbum.zaltanex.com/mobile/resources/assets/img/dzct.jpg";
    public static String ServiceArea_fdjtx = "https://ossalbum.zaltanex.com/mobile/resources/assets/img/fdjtx.jpg";
    public static String ServiceArea_hjjgj = "https://ossalbum.zaltanex.com/mobile/resources/assets/img/hjjgj.jpg";
    public static String ServiceArea_jsjzc = "https://ossalbum.zaltanex.com/mobile/resources/assets/img/jsjzc.jpg";
    public static String ServiceArea_lhyz = "https://ossalbum.zaltanex.com/mobile/resources/assets/img/lhyz.jpg";
    public static String ServiceArea_lx = "https://ossalbum.zaltanex.com/mobile/resources/assets/img/lx.jpg";
    public static String ServiceArea_psc = "https://ossalbum.zaltanex.com/mobile/resources/assets/img/psc.jpg";
    public static String ServiceArea_slyd = "https://ossalbum.zaltanex.com/mobile/resources/assets/img/slyd.jpg";
    public static String ServiceArea_wd = "https://ossalbum.zaltanex.com/mobile/resources/assets/img/wd.jpg";
    public static String ServiceArea_xjj = "https://ossalbum.zaltanex.com/mobile/resources/assets/img/xjj.jpg";
    public static String ServiceArea_yf = "https://ossalbum.zaltanex.com/mobile/resources/assets/img/yf.jpg";
    public static String ServiceArea_ygjt = "https://ossalbum.zaltanex.com/mobile/resources/assets/img/ygjt.jpg";
    public static String ServiceArea_yytx = "https://ossalbum.zaltanex.com/mobile/resources/assets/img/yytx.jpg";
}
