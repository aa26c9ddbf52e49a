/*
 * Routes taps on home-page items to screens. homeJumpType only delegates to NewDataJumpProcess.
 * jumpAppUrlType switches on the item's app_url and handles two values here. get_vip opens a
 * screen directly, while shop_push_01 first asks the server for refer info and picks a screen from
 * the reply. Every other value goes to the strategy that FillHomeBarlistServieFactory returns for
 * that key.
 */
package com.zaltanex.app.home.dataprocess;

import android.content.Context;
import android.content.Intent;

import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.home.bean.HomeBarlistItemBean;
import com.zaltanex.app.home.bean.HomeMainItemBean;
import com.zaltanex.app.home.dataprocess.HomeTopTitle.FillHomeBarlistServieFactory;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.login.util.LoginInterceptUtil;
import com.zaltanex.app.servicearea.bean.ServiceAreaReferBean;
import com.zaltanex.app.servicearea.bean.ServiceAreaReferObjectBean;
import com.zaltanex.app.servicearea.model.IServiceAreaReferModel;
import com.zaltanex.app.servicearea.presenter.ServiceAreaReferPresenter;
import com.zaltanex.app.utils.ToastUtil;
import com.zaltanex.app.utils.json.JsonUtil;

/**
 * 描述：数据跳转处理
 */

public class DataJumpProcess {

    /**
     * 首页点击跳转
     */
    public static void homeJumpType(Context context, HomeMainItemBean homeMainItemBean) {
        // The work is all done in NewDataJumpProcess, and this method adds no checks of its own.
        NewDataJumpProcess.homeJumpType(context,homeMainItemBean);
    }

    /**
     * 按app_url跳转
     *
     * @param mContext
     * @param homeMainItemBean
     */
    public static void jumpAppUrlType(final Context mContext, final HomeMainItemBean homeMainItemBean) {
        if (homeMainItemBean == null) {
            return;
        }
        final String app_url = homeMainItemBean.app_url;
        System.out.println("点击url-------" + app_url);
        // A null app_url has to stop here, because a switch on a null String throws
        // NullPointerException.
        if (app_url == null) {
            return;
        }
        // Only the get_vip case uses this intent; the shop_push_01 callback builds its own.
        Intent intent = new Intent();
        switch (app_url) {

            case "get_vip"://领取vip
                // When isWhetherLogin returns true, nothing further happens for this tap. The same
                // check guards shop_push_01 before any request is sent.
                if (LoginInterceptUtil.isWhetherLogin(mContext)) {
                    return;
                }
                IntentManager.jumpToMasonryVIPActivity(mContext, intent);
                break;
            case "shop_push_01"://广告投放

                if (LoginInterceptUtil.isWhetherLogin(mContext)) {
                    return;
                }

                // The screen is picked later: nothing opens until onReferSuccess runs with the
                // server's reply, and a null reply opens nothing.
                ServiceAreaReferPresenter referPresenter = new ServiceAreaReferPresenter(new IServiceAreaReferModel() {
                    @Override
                    public void onReferSuccess(String response) {
                        if (response == null) {
                            return;
                        }
                        // The reply is parsed twice. First it goes into ServiceAreaReferObjectBean
                        // to read code and data.is_refer, then, when is_refer is 1, into
                        // ServiceAreaReferBean for the list details. A code other than
                        // WEB_RESP_CODE_SUCCESS shows msg as a toast instead.
                        ServiceAreaReferObjectBean baseBean = JsonUtil.parseJsonToBean(response, ServiceAreaReferObjectBean.class);
                        if (baseBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
                            if (baseBean.data == null) {
                                return;
                            }
                            //是否为推荐码申请
                            Intent intent = new Intent();
                            // is_refer 1 picks a status screen from apply_status. Any other value
                            // opens the ad-release screen with an empty intent.
                            if (baseBean.data.is_refer == 1) {
                                ServiceAreaReferBean referBean = JsonUtil.parseJsonToBean(response, ServiceAreaReferBean.class);
                                if (referBean.data.list == null) {
                                    return;
                                }
                                // apply_status "0" opens the loading-state screen with state "1",
                                // id and mealId. "1" opens the finish screen with id and mealId
                                // but no state. "2" opens the loading-state screen with state "2"
                                // and nothing else. Any other status opens nothing.
                                if ("0".equals(referBean.data.list.apply_status)) {
                                    //申请中
                                    intent.putExtra("state","1");
                                    intent.putExtra("id",referBean.data.list.id);
                                    intent.putExtra("mealId",referBean.data.list.service_meal_id);
                                    IntentManager.jumpToAdvertiseReleaseStateLoading(mContext,intent);

                                }else if ("1".equals(referBean.data.list.apply_status)){
                                    //申请完成

                                    intent.putExtra("id",referBean.data.list.id);
                                    intent.putExtra("mealId",referBean.data.list.service_meal_id);
                                    IntentManager.jumpToAdvertiseReleaseStateFinish(mContext,intent);

                                }else if ("2".equals(referBean.data.list.apply_status)){
                                    //申请失败
                                    intent.putExtra("state","2");
                                    IntentManager.jumpToAdvertiseReleaseStateLoading(mContext,intent);
                                }

                            } else {
                                //跳转广告投放
                                IntentManager.jumpToAdvertiseRelease(mContext, intent);
                            }

                        } else {
                            // Prefixing an empty string turns a null msg into the text "null"
                            // instead of passing null to the toast.
                            ToastUtil.showShortToast("" + baseBean.msg);
                        }
                    }
                });
                // This only starts the request. The switch breaks right away, and the outcome is
                // handled entirely inside onReferSuccess.
                referPresenter.getServiceAreaReferInfo(GlobalConstantUrl.rd3_key);

                break;
            default:
                //其他app_url交给对应策略处理
                if (FillHomeBarlistServieFactory.getFillHomeBarStrategy(app_url)!=null) {
                    HomeBarlistItemBean itemBean = new HomeBarlistItemBean();
                    itemBean.app_url = homeMainItemBean.app_url;
                    FillHomeBarlistServieFactory.getFillHomeBarStrategy(app_url).fillHomeBarIntent(mContext,itemBean);
                }
                break;
        }
    }
}
