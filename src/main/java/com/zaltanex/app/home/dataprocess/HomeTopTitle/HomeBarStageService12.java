/*
 * Picks a fixed image address from the item's app_url code and opens the picture-loading activity
 * with it as the "imageUrl" extra. The codes "12", "13" and "14" each select their own image. Any
 * other code opens nothing.
 */
package com.zaltanex.app.home.dataprocess.HomeTopTitle;

import android.content.Context;
import android.content.Intent;

import com.zaltanex.app.home.bean.HomeBarlistItemBean;
import com.zaltanex.app.intentmanager.IntentManager;

/**
 * 广告图片
 */
public class HomeBarStageService12 implements FillHomeBarIntentService {

    @Override
    public void fillHomeBarIntent(Context context, HomeBarlistItemBean homeBarlistItemBean) {
        String imageUrl;
        String app_url = homeBarlistItemBean.app_url;
        Intent intent = new Intent();
        // app_url must be non-null, because a switch on a null String throws NullPointerException.
        // Matching is exact, so a code such as "012" or " 12" falls through without navigating.
        switch (app_url) {
            case "12":
                imageUrl = "https://img.mall-assets.example/mobile/resources/assets/img/livebroadcast.png";
                intent.putExtra("imageUrl", imageUrl);
                IntentManager.jumpToLoadPictureActivity(context, intent);
                break;
            case "13":
                imageUrl = "https://img.mall-assets.example/mobile/resources/assets/img/shuju.jpg";
                intent.putExtra("imageUrl", imageUrl);
                IntentManager.jumpToLoadPictureActivity(context, intent);
                break;
            case "14":
                imageUrl = "https://img.mall-assets.example/mobile/resources/assets/img/wajihome.jpg";
                intent.putExtra("imageUrl", imageUrl);
                IntentManager.jumpToLoadPictureActivity(context, intent);
                break;
        }

    }
}
