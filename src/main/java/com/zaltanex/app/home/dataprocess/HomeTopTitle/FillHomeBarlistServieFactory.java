/*
 * Maps a home-bar item path to the handler that performs its navigation. A static block fills one
 * shared HashMap when the class is first initialised. getFillHomeBarStrategy looks a path up by
 * exact string equality and returns the handler, or null. Callers then invoke fillHomeBarIntent on
 * the result, so every tap on a path reuses the same handler instance and handlers must keep no
 * per-call state.
 */
package com.zaltanex.app.home.dataprocess.HomeTopTitle;

import java.util.HashMap;
import java.util.Map;

/**
 * 获得首页列表图标跳转
 */
public class FillHomeBarlistServieFactory {

    /**
     * Declared as a raw Map, so the getter has to cast. Only handler instances are stored, which
     * keeps that cast from failing. The map is written only during class initialisation and only
     * read afterwards.
     */
    private static Map fillHomeBarServiceMap = new HashMap<String, FillHomeBarIntentService >();

    static {
        // Keys must match the incoming path character for character. A query string, a trailing
        // slash or a case change makes a different key.
        fillHomeBarServiceMap.put("/packageA/pages/storelist/storelist",                  new HomeBarStageService1());
        fillHomeBarServiceMap.put("/packageA/pages/history/history",                      new HomeBarStageService2());
        fillHomeBarServiceMap.put("/pages/instead_choose/index",                          new HomeBarStageService4());
        fillHomeBarServiceMap.put("/pages/mydevice/index",                                new HomeBarStageService5());
        fillHomeBarServiceMap.put("/packageC/pages/plush_member/index",                   new HomeBarPlus());
        fillHomeBarServiceMap.put("/pages/activity/rookie",                               new HomeBarStageService6());
        fillHomeBarServiceMap.put("/packageA/pages/order/order",                          new HomeBarStageService7());
        fillHomeBarServiceMap.put("/packageC/pages/coupon_list_index/shopinfo",           new HomeBarStageService8());
        fillHomeBarServiceMap.put("/packageC/pages/brand_recommendation/index",           new HomeBarStageService9());
        fillHomeBarServiceMap.put("/packageC/pages/follow_collections/index",             new HomeBarStageService10());
        fillHomeBarServiceMap.put("/packageA/pages/service_area_index/service_area_index",new HomeBarStageService11());
        fillHomeBarServiceMap.put("/pages/activity/invite",                               new HomeBarRewardInviteService());
        fillHomeBarServiceMap.put("/packageB/pages/complaint/cooperation",                new HomeBarStageServiceIndex20());
        fillHomeBarServiceMap.put("/packageB/pages/diamonds_vip/index",                   new HomeBarStageService3());
        fillHomeBarServiceMap.put("/packageA/pages/supply/supply",                        new HomeBarStageServiceSupply());
        // With the ?zid=2 query this path selects HomeBarStageServiceAreaIndex2, which also sends
        // mode "two". The bare service-area path above selects HomeBarStageService11.
        fillHomeBarServiceMap.put("/packageA/pages/service_area_index/service_area_index?zid=2",new HomeBarStageServiceAreaIndex2());
        fillHomeBarServiceMap.put("/packageB/pages/spread/apply",                         new HomeBarStageServiceSpreadApply());
        fillHomeBarServiceMap.put("/pages/activity/review",                               new HomeBarStageServiceReview());
        // This matches only when the incoming path carries this exact query, including the literal
        // &amp; entity. The plain review path maps to a different handler.
        fillHomeBarServiceMap.put("/pages/activity/review?params=[]&amp;ad_id=766",       new BaoKuanQiangGou());
        fillHomeBarServiceMap.put("/pages/bargaining_list/index",                         new AssistInbargaining());//邀请砍价
        // Only the clearance path with exactly this query, including the literal &amp;, reaches
        // QingCangTeMai. The bare clearance path further down reaches HomeBarStageServiceClearance
        // instead.
        fillHomeBarServiceMap.put("/pages/activity/clearance?params=[]&amp;ad_id=767",    new QingCangTeMai());
        fillHomeBarServiceMap.put("/pages/stores/new_index",                              new HomeBarStageServiceNewIndex());//智能选配2
        fillHomeBarServiceMap.put("/packageB/pages/brandhall/index",                      new HomeBarStageServiceBrandHallIndex());
        fillHomeBarServiceMap.put("/pages/activity/hotlist",                              new HomeBarStageServiceHotlist());
        fillHomeBarServiceMap.put("/pages/activity/clearance",                            new HomeBarStageServiceClearance());
        fillHomeBarServiceMap.put("/packageA/pages/choicepackage/choicepackage",        new HomeBarStageServiceChoicepackage());//本地精选
        fillHomeBarServiceMap.put("/packageC/pages/exclusive_for_newcomers/index",     new Exclusivefornewcomerslist());//新人专享列表
        fillHomeBarServiceMap.put("/packageA/pages/pointsshop/index",     new PollGoodslist());//积分商城



    }



    /**
     * Example: "/pages/activity/clearance" returns the shared HomeBarStageServiceClearance
     * instance. An unregistered key, or null, returns null, so callers must check the result
     * before calling fillHomeBarIntent.
     */
    public static FillHomeBarIntentService getFillHomeBarStrategy(String type){

        return (FillHomeBarIntentService) fillHomeBarServiceMap.get(type);
    }


}
