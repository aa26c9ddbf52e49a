/*
 * Maps a route key to one shared FillHomeBarIntentService instance that performs the navigation
 * for that key. The map is filled once when the class loads and is read only through the static
 * lookup below.
 */
package com.zaltanex.app.servicearea.dataprocess.gongge;

import com.zaltanex.app.home.dataprocess.HomeTopTitle.FillHomeBarIntentService;
import com.zaltanex.app.home.dataprocess.HomeTopTitle.HomeBarStageService12;
import com.zaltanex.app.home.dataprocess.HomeTopTitle.HomeBarStageService3;
import com.zaltanex.app.home.dataprocess.HomeTopTitle.HomeBarStageServiceIndex20;

import java.util.HashMap;
import java.util.Map;

/**
 * 工厂类,返回需要的策略类
 */
public class FillServiceAreaIconServieFactory {
    private static Map fillServiceMap = new HashMap();

    static {
        fillServiceMap.put("17", new HomeBarStageService12());
        fillServiceMap.put("/pages/index", new HomeBarHomeMainService());
        fillServiceMap.put("/packageB/pages/complaint/cooperation", new HomeBarStageServiceIndex20());
        fillServiceMap.put("/packageB/pages/diamonds_vip/index", new HomeBarStageService3());
    }

    /**
     * 获取填充数据的点对点跳转类
     */
    public static FillHomeBarIntentService getFillHomeBarStrategy(String type) {
        // Returns null for any key that is not registered. The cast is unchecked because the map
        // is raw.
        return (FillHomeBarIntentService) fillServiceMap.get(type);
    }
}
