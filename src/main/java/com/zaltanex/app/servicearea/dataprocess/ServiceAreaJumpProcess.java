/*
 * Routes taps on service-area entries and ads to screens. Each of the three static entry points
 * reads a key from the tapped bean and does one of three things: opens a screen through
 * IntentManager, runs a refer request first, or hands off to a factory strategy or the home page's
 * ad router. A null bean ends each call early. In the refer branch, the screen is opened from the
 * presenter callback, not from jumpAppUrlType itself.
 */
package com.zaltanex.app.servicearea.dataprocess;

import android.content.Context;
import android.content.Intent;

import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.home.bean.HomeBarlistItemBean;
import com.zaltanex.app.home.bean.HomeMainItemBean;
import com.zaltanex.app.home.dataprocess.HomeTopTitle.FillHomeBarlistServieFactory;
import com.zaltanex.app.home.dataprocess.NewDataJumpProcess;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.login.util.LoginInterceptUtil;
import com.zaltanex.app.servicearea.bean.ServiceAreaAdItemBean;
import com.zaltanex.app.servicearea.bean.ServiceAreaReferBean;
import com.zaltanex.app.servicearea.bean.ServiceAreaReferObjectBean;
import com.zaltanex.app.servicearea.dataprocess.gongge.FillServiceAreaIconServieFactory;
import com.zaltanex.app.servicearea.model.IServiceAreaReferModel;
import com.zaltanex.app.servicearea.presenter.ServiceAreaReferPresenter;
import com.zaltanex.app.utils.ToastUtil;
import com.zaltanex.app.utils.json.JsonUtil;

public class ServiceAreaJumpProcess {

    /**
     * 其他 分城列表
     *
     * @param context
     * @param homeBarlistItemBean
     */
    public static void mainJumpType(Context context, HomeBarlistItemBean homeBarlistItemBean) {
        // Both the bean and its app_url must be present; switching on a null string would throw,
        // so the method returns first.
        if (homeBarlistItemBean == null) return;
        String app_url = homeBarlistItemBean.app_url;
        if (app_url == null) return;
        Intent intent = new Intent();
        switch (app_url) {
            case "15":
                // Keys "15" and "offlien_10" take the same path: clear the activities above the
                // main screen and reopen it with extra position 0.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("position", 0);
                IntentManager.jumpToMainActivity(context, intent);

                break;
            case "offlien_10":
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("position", 0);
                IntentManager.jumpToMainActivity(context, intent);
                break;
            default:
                // Any other key goes to the service-area icon factory. A null result means no
                // strategy matches that key, and nothing happens; the factory is called once to
                // test and once to use.
                if (FillServiceAreaIconServieFactory.getFillHomeBarStrategy(app_url) != null) {

                    FillServiceAreaIconServieFactory.getFillHomeBarStrategy(app_url).fillHomeBarIntent(context, homeBarlistItemBean);
                }
                break;
        }
    }


    /**
     * 获取服务区推荐信息 跳转 app_url
     *
     * @param mContext
     * @param serviceAreaAdItemBean
     */
    public static void jumpAppUrlType(Context mContext, ServiceAreaAdItemBean serviceAreaAdItemBean) {
        if (serviceAreaAdItemBean == null) return;
        String app_url = serviceAreaAdItemBean.app_url;
        if (app_url == null) return;
        Intent intent = new Intent();
        switch (app_url) {
            case "get_vip":
                // Returns without navigating whenever isWhetherLogin reports true; only a false
                // result reaches the VIP screen.
                if (LoginInterceptUtil.isWhetherLogin(mContext)) return;
                IntentManager.jumpToMasonryVIPActivity(mContext, intent);

                break;
            case "shop_push_01"://推荐
                if (LoginInterceptUtil.isWhetherLogin(mContext)) return;
                // The presenter calls back onReferSuccess with the raw response text, and the
                // navigation happens inside that callback.
                ServiceAreaReferPresenter presenter = new ServiceAreaReferPresenter(new IServiceAreaReferModel() {
                    @Override
                    public void onReferSuccess(String data) {
                        if (data == null) return;
                        // First parse uses the untyped bean, so the code and is_refer can be read
                        // whatever shape list has.
                        ServiceAreaReferObjectBean bean = JsonUtil.parseJsonToBean(data, ServiceAreaReferObjectBean.class);
                        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
                            if (bean.data == null) return;
                            // This new intent shadows the outer one, so each callback starts with
                            // no extras.
                            Intent intent = new Intent();
                            if (bean.data.is_refer == 1) {
                                // Second parse of the same text, now with list typed as a shop
                                // record, so its status and ids can be read.
                                ServiceAreaReferBean bean1 = JsonUtil.parseJsonToBean(data, ServiceAreaReferBean.class);
                                if (bean1.data.list != null) {
                                    // apply_status "0" opens the loading screen with state "1", id
                                    // and mealId. "1" opens the finished screen with id and
                                    // mealId. "2" opens the loading screen with state "2" and no
                                    // id. Any other value opens nothing.
                                    if ("0".equals(bean1.data.list.apply_status)) {
                                        intent.putExtra("state", "1");
                                        intent.putExtra("id", bean1.data.list.id);
                                        intent.putExtra("mealId", bean1.data.list.service_meal_id);
                                        IntentManager.jumpToAdvertiseReleaseStateLoading(mContext, intent);
                                    } else if ("1".equals(bean1.data.list.apply_status)) {
                                        intent.putExtra("id", bean1.data.list.id);
                                        intent.putExtra("mealId", bean1.data.list.service_meal_id);
                                        IntentManager.jumpToAdvertiseReleaseStateFinish(mContext, intent);
                                    } else if ("2".equals(bean1.data.list.apply_status)) {
                                        intent.putExtra("state", "2");
                                        IntentManager.jumpToAdvertiseReleaseStateLoading(mContext, intent);
                                    }
                                }
                            } else {
                                // Any is_refer other than 1 opens the release screen with an empty
                                // intent.
                                IntentManager.jumpToAdvertiseRelease(mContext, intent);
                            }
                        } else {
                            // Appending "" turns a null msg into the text "null".
                            ToastUtil.showShortToast(bean.msg + "");
                        }
                    }

                });
                presenter.getServiceAreaReferInfo(GlobalConstantUrl.rd3_key);
                break;
            default:
                // Other keys go to the home bar factory, not the service-area one. The new item
                // therefore carries only app_url.
                if (FillHomeBarlistServieFactory.getFillHomeBarStrategy(app_url) != null) {
                    HomeBarlistItemBean barlistItemBean = new HomeBarlistItemBean();
                    barlistItemBean.app_url = serviceAreaAdItemBean.app_url;
                    FillHomeBarlistServieFactory.getFillHomeBarStrategy(app_url).fillHomeBarIntent(mContext, barlistItemBean);

                }
                break;
        }

    }

    /**
     * 其他 首页广告
     *
     * @param context
     * @param serviceAreaAdItemBean
     */
    public static void homeJumpType(Context context, ServiceAreaAdItemBean serviceAreaAdItemBean) {
        if (serviceAreaAdItemBean == null) return;
        if (context == null) return;
        HomeMainItemBean mainItemBean = new HomeMainItemBean();
        mainItemBean.ad_type = serviceAreaAdItemBean.ad_type;
        mainItemBean.ad_params = serviceAreaAdItemBean.ad_params;
        // ad_id and ad_name are copied together only when ad_id is non-null and non-empty;
        // otherwise both stay unset, even if ad_name has a value.
        if (serviceAreaAdItemBean.ad_id != null && !"".equals(serviceAreaAdItemBean.ad_id)) {
            mainItemBean.ad_id = serviceAreaAdItemBean.ad_id;
            mainItemBean.ad_name = serviceAreaAdItemBean.ad_name;
        }
        NewDataJumpProcess.homeJumpType(context, mainItemBean);
    }


}
