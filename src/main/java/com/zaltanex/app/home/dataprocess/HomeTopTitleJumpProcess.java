/*
 * Forwards a home title tap to the strategy that FillHomeBarlistServieFactory returns for the
 * item's app_url. A null item, a null app_url or a key with no strategy does nothing, while an
 * empty app_url still reaches the factory.
 */
package com.zaltanex.app.home.dataprocess;

import android.content.Context;

import com.zaltanex.app.home.bean.HomeBarlistItemBean;
import com.zaltanex.app.home.dataprocess.HomeTopTitle.FillHomeBarlistServieFactory;

public class HomeTopTitleJumpProcess {

    /**
     * 首页标题点击跳转
     */
    public static void titleJumpType(Context context, HomeBarlistItemBean barlistItemBean) {
        if (barlistItemBean==null){
            return;
        }

        String app_url = barlistItemBean.app_url;

        if (app_url==null){
            return;
        }

        if (FillHomeBarlistServieFactory.getFillHomeBarStrategy(app_url)!=null){
            FillHomeBarlistServieFactory.getFillHomeBarStrategy(app_url).fillHomeBarIntent(context,barlistItemBean);
        }
    }

}
