/*
 * Turns a tapped store advertisement, module item or category into an Intent and hands it to
 * IntentManager to open the matching screen. Each entry method reads a type code from the bean,
 * switches on it, fills extras under fixed keys and calls one jump method; type codes with no case
 * do nothing. Store-scoped entries also pass the store and warehouse ids so the target screen
 * stays inside that store. Module items with code "0" are routed by their app_url instead, to the
 * VIP page, to a service-area request whose reply picks the screen, or to a home-navigation
 * strategy. All members are static, so no state is kept between calls.
 */
package com.zaltanex.app.store.dataprocess;

import android.content.Context;
import android.content.Intent;

import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.home.bean.HomeBarlistItemBean;
import com.zaltanex.app.home.dataprocess.HomeTopTitle.FillHomeBarlistServieFactory;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.login.util.LoginInterceptUtil;
import com.zaltanex.app.servicearea.bean.ServiceAreaReferBean;
import com.zaltanex.app.servicearea.bean.ServiceAreaReferObjectBean;
import com.zaltanex.app.servicearea.model.IServiceAreaReferModel;
import com.zaltanex.app.servicearea.presenter.ServiceAreaReferPresenter;
import com.zaltanex.app.store.bean.NewStoreModuleDataItemBean;
import com.zaltanex.app.store.bean.StoreHomeItemADS5Bean;
import com.zaltanex.app.store.bean.StoreHomeItemADSBean;
import com.zaltanex.app.store.bean.newversion.NewStoreCategorysBean;
import com.zaltanex.app.utils.ToastUtil;
import com.zaltanex.app.utils.json.JsonUtil;

/**
 *
 * 功能描述：处理跳转数据
 */

public class StoreDataJumpProcess {


    /**
     * Maps an ADS5 banner to a screen by ad_type. A null bean returns early, but ad_type must not
     * be null, since a switch on a null String throws NullPointerException. The "type" extra is
     * not the ad code: category sends 2, brand 3 and attribute 1, so ad_type "4" opens the product
     * screen with type 1. Codes outside "1" to "7" leave the method without any jump.
     */
    public static void StoreADS5JumpType(Context context, StoreHomeItemADS5Bean bean) {
        if (bean == null) {
            return;
        }
        String ad_type = bean.ad_type;
        Intent intent = new Intent();
        switch (ad_type) {
            case "1":
                // 1商品
                intent.putExtra("id", bean.para_id);
                IntentManager.jumpToProductDetailActivity(context, intent);
                break;
            case "2":
                //2分类
                intent.putExtra("type", 2);
                intent.putExtra("name", bean.para_name);
                intent.putExtra("id", bean.para_id);
                IntentManager.jumpToProductScreenActivity(context, intent);
                break;
            case "3":
                //3品牌
                intent.putExtra("type", 3);
                intent.putExtra("name", bean.para_name);
                intent.putExtra("id", bean.para_id);
                IntentManager.jumpToProductScreenActivity(context, intent);
                break;
            case "4":
                //4属性
                intent.putExtra("type", 1);
                intent.putExtra("name", bean.para_name);
                intent.putExtra("id", bean.para_id);
                IntentManager.jumpToProductScreenActivity(context, intent);
                break;
            case "5":
                //5店铺
                intent.putExtra("id", bean.para_id);
                // Writes the store id to standard output before the store page opens.
                System.out.println("店铺的id-----" + bean.para_id);
                intent.putExtra("name", bean.para_name);
                IntentManager.jumpToStoreActivity(context, intent);
                break;
            case "6":
                //6攻略文章
                intent.putExtra("id", bean.para_id);
                IntentManager.jumpToStrategyDetailActivity(context, intent);
                break;
            case "7":
                //7品牌故事
                intent.putExtra("id", bean.para_id);
                IntentManager.jumpToBrandIntroductionActivity(context, intent);
                break;

        }
    }

    /**
     * Same mapping as StoreADS5JumpType, keyed on mad_type of the ADS bean; the same null-bean,
     * null-code and unknown-code behaviour applies.
     */
    public static void StoreADSJumpType(Context context, StoreHomeItemADSBean bean) {
        if (bean == null) {
            return;
        }
        String mad_type = bean.mad_type;
        Intent intent = new Intent();
        switch (mad_type) {
            case "1":
                // 1商品
                intent.putExtra("id", bean.para_id);
                IntentManager.jumpToProductDetailActivity(context, intent);
                break;
            case "2":
                //2分类
                intent.putExtra("type", 2);
                intent.putExtra("name", bean.para_name);
                intent.putExtra("id", bean.para_id);
                IntentManager.jumpToProductScreenActivity(context, intent);
                break;
            case "3":
                //3品牌
                intent.putExtra("type", 3);
                intent.putExtra("name", bean.para_name);
                intent.putExtra("id", bean.para_id);
                IntentManager.jumpToProductScreenActivity(context, intent);
                break;
            case "4":
                //4属性
                intent.putExtra("type", 1);
                intent.putExtra("name", bean.para_name);
                intent.putExtra("id", bean.para_id);
                IntentManager.jumpToProductScreenActivity(context, intent);
                break;
            case "5":
                //5店铺
                intent.putExtra("id", bean.para_id);
                System.out.println("店铺的id-----" + bean.para_id);
                intent.putExtra("name", bean.para_name);
                IntentManager.jumpToStoreActivity(context, intent);
                break;
            case "6":
                //6攻略文章
                intent.putExtra("id", bean.para_id);
                IntentManager.jumpToStrategyDetailActivity(context, intent);
                break;
            case "7":
                //7品牌故事
                intent.putExtra("id", bean.para_id);
                IntentManager.jumpToBrandIntroductionActivity(context, intent);
                break;
        }
    }

    /**
     * Routes a store home module item. Unlike the ADS methods, list jumps go to the store-scoped
     * product screen and carry store_id plus house_id, which is sent as "warehouse_id" there but
     * as "house_id" to product detail. Here code "5" means a keyword search using para_name rather
     * than a store page, and "0" hands off to jumpAppUrlType. A null mad_type throws, as in the
     * other switches.
     */
    public static void storeModuleJumpType(Context context, NewStoreModuleDataItemBean bean,String store_id,String house_id){
        if (bean == null) {
            return;
        }
        String mad_type = bean.mad_type;
        System.out.println("点击了店铺信息-------" + mad_type);
        Intent intent = new Intent();
        switch (mad_type){
            case "1":
                //1商品
                intent.putExtra("id",bean.para_id);
                intent.putExtra("house_id",house_id);
                IntentManager.jumpToProductDetailActivity(context,intent);
                break;
            case "2":
                //2分类
                intent.putExtra("type",2);
                intent.putExtra("name",bean.para_name);
                intent.putExtra("id",bean.para_id);
                intent.putExtra("store_id",store_id);
                intent.putExtra("warehouse_id",house_id);
                IntentManager.jumpToStoreProductScreenActivity(context,intent);
                break;
            case "3":
                //3品牌
                intent.putExtra("type",3);
                intent.putExtra("name",bean.para_name);
                intent.putExtra("id",bean.para_id);
                intent.putExtra("store_id",store_id);
                intent.putExtra("warehouse_id",house_id);
                IntentManager.jumpToStoreProductScreenActivity(context,intent);
                break;
            case "4":
                //4属性
                intent.putExtra("type",1);
                intent.putExtra("name",bean.para_name);
                intent.putExtra("id",bean.para_id);
                intent.putExtra("store_id",store_id);
                intent.putExtra("warehouse_id",house_id);
                IntentManager.jumpToStoreProductScreenActivity(context,intent);
                break;
            case "5":
                //5搜索
                intent.putExtra("keyword",bean.para_name);
                intent.putExtra("store_id",store_id);
                intent.putExtra("warehouse_id",house_id);
                IntentManager.jumpToStoreProductScreenActivity(context,intent);
                break;
            case "6":
                //6攻略文章
                intent.putExtra("id",bean.para_id);
                // Strategy articles opened from a module also receive the module's mad_id under
                // "ad_id".
                intent.putExtra("ad_id",bean.mad_id);
                IntentManager.jumpToStrategyDetailActivity(context,intent);
                break;
            case "7":
                //7品牌故事
                intent.putExtra("id",bean.para_id);
                IntentManager.jumpToBrandIntroductionActivity(context,intent);
                break;
            case "0":
                //app跳转链接
                jumpAppUrlType(context, bean);
                break;

        }
    }

    /**
     * 根据 app_url 处理通用跳转链接
     */
    public static void jumpAppUrlType(Context mContext,NewStoreModuleDataItemBean bean){
        // Dispatches on app_url, and a null bean or null app_url returns silently. The local
        // intent is used only by the get_vip branch; the service-area branch builds its own inside
        // the callback.
        if (bean == null) {
            return;
        }
        String app_url = bean.app_url;
        if(app_url == null){
            return;
        }
        Intent intent = new Intent();
        switch (app_url) {
            case "get_vip":
                //会员店
                if(LoginInterceptUtil.isWhetherLogin(mContext)){
                    return;
                }
                IntentManager.jumpToMasonryVIPActivity(mContext, intent);
                break;
            case "shop_push_01":
                //工匠砖社区投放
                if(!LoginInterceptUtil.isWhetherLogin(mContext)){
                    new ServiceAreaReferPresenter(new IServiceAreaReferModel() {
                        @Override
                        public void onReferSuccess(String json) {
                            if(json == null){
                                return;
                            }
                            // The same JSON is parsed twice: first as ServiceAreaReferObjectBean
                            // to read code, msg and is_refer, then, for earlier applicants, as
                            // ServiceAreaReferBean to reach data.list.
                            ServiceAreaReferObjectBean serviceAreaReferObjectBean = JsonUtil.parseJsonToBean(json, ServiceAreaReferObjectBean.class);
                            // Only the success code can lead to a screen; a success reply with
                            // null data returns without a jump.
                            if(serviceAreaReferObjectBean.code == Constants.WEB_RESP_CODE_SUCCESS){
                                if(serviceAreaReferObjectBean.data == null){
                                    return;
                                }
                                Intent intent1 = new Intent();
                                // An is_refer of 1 marks an existing application, so apply_status
                                // picks the screen: "0" opens the loading screen with state "1",
                                // id and mealId; "1" opens the finish screen with id and mealId;
                                // "2" opens the loading screen with only state "2". Any other
                                // status, or a null list, opens nothing.
                                if(serviceAreaReferObjectBean.data.is_refer==1){//已经申请过
                                    ServiceAreaReferBean serviceAreaReferBean = JsonUtil.parseJsonToBean(json, ServiceAreaReferBean.class);
                                    if(serviceAreaReferBean.data.list!=null){
                                        if("0".equals(serviceAreaReferBean.data.list.apply_status)){
                                            intent1.putExtra("state", "1");
                                            //申请中
                                            intent1.putExtra("id",serviceAreaReferBean.data.list.id);
                                            intent1.putExtra("mealId",serviceAreaReferBean.data.list.service_meal_id);
                                            IntentManager.jumpToAdvertiseReleaseStateLoading(mContext,intent1);
                                        }else if ("1".equals(serviceAreaReferBean.data.list.apply_status)){
                                            //审核通过
                                            intent1.putExtra("id",serviceAreaReferBean.data.list.id);
                                            intent1.putExtra("mealId",serviceAreaReferBean.data.list.service_meal_id);
                                            IntentManager.jumpToAdvertiseReleaseStateFinish(mContext,intent1);
                                        }else if ("2".equals(serviceAreaReferBean.data.list.apply_status)){
                                            intent1.putExtra("state", "2");
                                            IntentManager.jumpToAdvertiseReleaseStateLoading(mContext,intent1);
                                        }
                                    }
                                }else{//未申请过
                                    // Any is_refer other than 1 goes to the release form with an
                                    // empty intent.
                                    IntentManager.jumpToAdvertiseRelease(mContext,intent1);
                                }
                            }else{
                                // The string concatenation turns a null msg into the text "null"
                                // instead of failing.
                                ToastUtil.showShortToast(""+serviceAreaReferObjectBean.msg);
                            }
                        }
                    }).getServiceAreaReferInfo(GlobalConstantUrl.rd3_key);
                }else{
                    return;
                }
                break;
            default:
                //其他链接交给首页导航的跳转策略处理
                HomeBarlistItemBean barlistItemBean = null;
                if(FillHomeBarlistServieFactory.getFillHomeBarStrategy(app_url)!=null){
                    barlistItemBean = new HomeBarlistItemBean();
                    barlistItemBean.app_url = bean.app_url;
                    FillHomeBarlistServieFactory.getFillHomeBarStrategy(app_url).fillHomeBarIntent(mContext,barlistItemBean);
                }
                break;
        }
    }

    /**
     * Opens the store product screen filtered as a category (type 2) for either object kind,
     * passing store_id and house_id as "warehouse_id". A module item supplies mad_name and mad_id,
     * not its para fields, while a category bean supplies cat_name and cat_id. A null or any other
     * object does nothing, since instanceof is false for it.
     */
    public static void storeJumpType(Context context,String store_id, String house_id,Object object) {
        if (object instanceof NewStoreModuleDataItemBean) {
            NewStoreModuleDataItemBean newStoreModuleDataItemBean = (NewStoreModuleDataItemBean) object;
            Intent intent = new Intent();
            intent.putExtra("type", 2);
            intent.putExtra("name", newStoreModuleDataItemBean.mad_name);
            intent.putExtra("id", newStoreModuleDataItemBean.mad_id);
            intent.putExtra("store_id", store_id);
            intent.putExtra("warehouse_id", house_id);
            IntentManager.jumpToStoreProductScreenActivity(context, intent);
        } else if (object instanceof NewStoreCategorysBean) {
            NewStoreCategorysBean newStoreCategorysBean = (NewStoreCategorysBean) object;
            Intent intent = new Intent();
            intent.putExtra("type", 2);
            intent.putExtra("name", newStoreCategorysBean.cat_name);
            intent.putExtra("id", newStoreCategorysBean.cat_id);
            intent.putExtra("store_id", store_id);
            intent.putExtra("warehouse_id", house_id);
            IntentManager.jumpToStoreProductScreenActivity(context, intent);
        }
    }
}
