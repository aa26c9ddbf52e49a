package com.zaltanex.app.share.content;

/**
 * Share link templates: the first three take their %s values in order (id, w_id, u; shop_id; urid,
 * gdid), and the strategy link ends at "id=" so the id is appended.
 */
public class ShareUrl {
    /**
     * u 用户id
     */
    public static final String shareProductDetailUrl = "https://share.example/mobile/index.php?m=goods&id=%s&w_id=%s&u=%s";

    public static final String shareCompanyProfileUrl = "https://share.example/mobile/index.php?m=service_area&a=company_profile&shop_id=%s";

    public static final String sharebillDetailUrl = "https://share.example/mobile/index.php?&m=instead_choose&a=share&urid=%s&gdid=%s";

    /**
     * 策略详情
     */
    public static final String shareStrategyDetailUrl = "https://share.example/mobile/index.php?m=article&a=detail&id=";
}
