/*
 * Holds agreement, policy and page addresses as public static strings that other code reads
 * directly. Some are relative path fragments, one ending in a user_id= query key that still needs
 * a value appended. The others are absolute https addresses of rule pages or of PDF and DOCX
 * files. None is final, so any code can reassign them at runtime.
 */
package com.zaltanex.app.xweb;

public class UserAgreementUrl {

    /**
     * Relative fragment with no scheme or host, so it only resolves against a base address.
     */
    public static String gongyingshang = "h5_view/#/about";
    public static String kaidian = "h5_view/#/";
    // 合作伙伴
    public static String hehuoren = "h5_view/#/about2?user_id=";
    /**
     * Unlike the other relative fragments, this one starts with a slash, which makes it
     * root-relative.
     */
    public static String storemanger = "/h5_view2/#/";

    /**
     * The rule-page addresses share one path and query and differ only in detail_id.
     */
    public static String rulesPlusUrl = "https://rules.mall.example/detail?mtag=4&detail_id=27";
    // 个人隐私政策规则
    public static String rulesYingSiUrl = "https://rules.mall.example/detail?mtag=4&detail_id=15";
    // 用户服务协议
    public static String rulesYongHuUrl = "https://rules.mall.example/detail?mtag=4&detail_id=10";

    // 服务协议
    public static String fuwuxiyiUrl = "https://files.mall.example/data/agreement/fuwuxiyi.pdf";
    // 活动-活动说明
    public static String hdshuoming = "https://apps.partner.example/hdshuoming/";
    // 合规协议
    public static String heguixieyi = "https://rules.mall.example/detail?mtag=4&detail_id=29";
    public static String zsviphyxyUrl = "https://files.mall.example/data/agreement/app_xieyi/zs_xy.pdf";

    /**
     * Points to a .docx file rather than a PDF, so viewers must handle both formats.
     */
    public static String zsvipqygzUrl = "https://files.mall.example/data/agreement/app_xieyi/zs_vip_quanyi_rule.docx";
    public static String fwqjsfwxyUrl = "https://files.mall.example/data/agreement/app_xieyi/wpb_fwq_jsfw_xieyi.docx";
    public static String cybwbxyUrl = "https://files.mall.example/data/agreement/app_xieyi/wpb_cyb_wb_fw_xieyi.pdf";
    public static String kfptFwXieyiUrl = "https://files.mall.example/data/agreement/app_xieyi/wpb_kfpt_fw_xieyi.pdf";
    public static String zyFpttXieyiUrl = "https://files.mall.example/data/agreement/app_xieyi/zzs_zy_fptt_xieyi.pdf";
    // 用户服务协议
    public static String userFwXieyiUrl = "https://files.mall.example/data/agreement/app_xieyi/wap_user_fw_xieyi.pdf";

    // 商家入驻服务协议
    public static String ruzhuFuwuXieyiUrl = "https://files.mall.example/data/agreement/app_xieyi/wpb_seller_ruzhu_fw_xieyi.pdf";

    // 服务协议
    public static String fuwuXieyiUrl = "https://files.mall.example/data/agreement/app_xieyi/wpb_fuwu_xieyi.pdf";

    /**
     * The trailing slash lets a further path segment be appended directly.
     */
    public static String hdyouhui = "hdyouhui/";
}
