/*
 * Turns a tap on a home grid icon into navigation. The DataBean overload switches on the icon's
 * display name and either opens an IntentManager screen or checks a radio button on MainActivity.
 * The HomeBarlistItemBean overload looks up a strategy by app_url and shows a not-yet-open toast
 * when the factory has none.
 */
package com.zaltanex.app.home.dataprocess;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.zaltanex.app.MainActivity;
import com.zaltanex.app.home.bean.HomeBarlistItemBean;
import com.zaltanex.app.home.bean.HomeIconBean;
import com.zaltanex.app.home.dataprocess.HomeTopTitle.FillHomeBarlistServieFactory;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.utils.ToastUtil;

/**
 * 描述：首页ico点击跳转类
 */

public class HomeIconJumpProcess {

    /**
     * 首页gridview.
     *
     * @param context
     * @param itemBean
     */
    public static void gridIconJumpType(Context context, HomeIconBean.DataBean itemBean) {
        if (itemBean == null) {
            return;
        }
        final String title = itemBean.name;
        Intent intent = new Intent();
        // Matching uses the exact display name, so an unlisted name falls through and nothing
        // happens. The name must be non-null, since a switch on a null String throws.
        switch (title) {
            case "拆新件"://拆新件
                IntentManager.jumpToOpenNewActivity(context,intent);
                break;
            case "旧件"://旧件
                IntentManager.jumpToOldPartActivity(context,intent);
                break;
            case "新人专享"://新人专享
                IntentManager.jumpToNewExclusiveActivity(context,intent);
                break;
            case "品牌中心":
                IntentManager.jumpToBrandCenterActivity(context,intent);
                break;
            case "爆款推荐":
                IntentManager.jumpToNewHotCakeActivity(context,intent);
                break;
            case "优惠券":
                IntentManager.jumpToHomeDiscountCouponActivity(context,intent);
                break;
            case "拆红包":
                IntentManager.jumpToOpenRedBaoActivity(context,intent);
                break;
            case "分类":
                //切换到分类
                MainActivity mainActivity = (MainActivity) context;
                mainActivity.rbClassify.setChecked(true);

                break;
            case "个人中心":
                //切换到我的
                MainActivity main = (MainActivity) context;
                // The same cast rule applies here, with rbMy checked instead of rbClassify.
                main.rbMy.setChecked(true);
                break;
            case "我的设备":
                //我的设备
                intent.putExtra("id", itemBean.id);
                IntentManager.jumpToMyEquipmentActivity(context, intent);
                break;
            case "商品促销":

                IntentManager.jumpToPromotionActivity(context,intent);
                break;
            case "好货清仓":
                IntentManager.jumpToGoodClearanceActivity(context,intent);
                break;
            case "技术学堂":
                // This name is recognized but does nothing, just like an unmatched name.
                break;
        }
    }

    /**
     * 首页gridview.
     *
     * @param context
     * @param itemBean
     */
    public static void gridIconJumpType(Context context, HomeBarlistItemBean itemBean) {
        if (itemBean == null) {
            return;
        }
        final String app_url = itemBean.app_url;
        Log.e("wpb",String.valueOf(app_url));
        // Both a null and an empty app_url end here, before the factory is asked.
        if (app_url == null || "".equals(app_url)) {
            return;
        }
        //首页金刚键反射接口类
        if (FillHomeBarlistServieFactory.getFillHomeBarStrategy(app_url) != null) {
            FillHomeBarlistServieFactory.getFillHomeBarStrategy(app_url).fillHomeBarIntent(context, itemBean);
        } else {
            // Unknown keys get a toast here, whereas HomeTopTitleJumpProcess.titleJumpType ignores
            // them without a message.
            ToastUtil.showShortToast("暂未开放");
        }


    }
}
