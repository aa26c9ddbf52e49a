/*
 * Turns a tap on a home-page block into navigation to the screen its ad_type selects. homeJumpType
 * first records the click through setAdNumber, parses the block's ad_params JSON once with
 * getAdParamsBean, then switches on ad_type. Each case fills a fresh Intent with the extras its
 * target screen reads and hands it to IntentManager. Many types share a target screen, some need
 * the parsed params, and three stop early when LoginInterceptUtil.isWhetherLogin returns true.
 * Nothing is returned and no state is kept between calls.
 */
package com.zaltanex.app.home.dataprocess;

import android.content.Context;
import android.content.Intent;

import com.zaltanex.app.home.bean.HomeMainItemBean;
import com.zaltanex.app.home.bean.ad.AdParamsBean;
import com.zaltanex.app.home.presenter.AdClickPresenter;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.login.util.LoginInterceptUtil;
import com.zaltanex.app.utils.json.JsonUtil;
import com.zaltanex.app.xweb.UserAgreementUrl;

/**
 * 首页数据跳转
 */
public class NewDataJumpProcess {

    /*-- 首页装修数据点击跳转处理，与页面无交互 --*/
    public static void homeJumpType(Context mContext, HomeMainItemBean block) {
        // Both checks must come before setAdNumber, which reads block.ad_id without checking block
        // for null.
        if(block==null||mContext==null){
            return;
        }
        String adType = block.ad_type;
        // The click is recorded before the type is examined, so it is counted even when the switch
        // later returns early or matches no case.
        setAdNumber(block);
        Intent mIntent = new Intent();
        // Parsed once for every case; null when ad_params is null or empty. Cases that read ids
        // from it return before navigating if it is null, while cases that pass only an empty
        // Intent ignore it.
        AdParamsBean params=getAdParamsBean(block.ad_params);
        // A null ad_type is switched on as an empty string, because a switch on a null String throws NullPointerException.
        // Unknown values fall to the empty default and open nothing.
        switch (adType==null?"":adType){
            //商品
            case "1":
                // Without params there is no goods id, so the tap opens nothing; the click has
                // still been recorded above.
                if(params==null){
                    return;
                }
                mIntent.putExtra("id", params.goods_id);
                IntentManager.jumpToProductDetailActivity(mContext, mIntent);
                break;
            //商品分类
            case "2":
                if(params==null){
                    return;
                }
                // Cases 2, 3 and 4 open the same product screen and are told apart by this type
                // extra: 2 for category, 3 for brand, 1 for excavator, each with its own name and
                // id.
                mIntent.putExtra("type",2);
                mIntent.putExtra("name",params.cat_name);
                mIntent.putExtra("id",params.cat_id);
                IntentManager.jumpToProductScreenActivity(mContext, mIntent);
                break;
            //品牌展示
            case "3":
                if(params==null){
                    return;
                }
                mIntent.putExtra("type",3);
                mIntent.putExtra("name",params.brand_name);
                mIntent.putExtra("id",params.brand_id);
                IntentManager.jumpToProductScreenActivity(mContext, mIntent);
                break;
            //挖机
            case "4":
                if(params==null){
                    return;
                }
                mIntent.putExtra("type",1);
                mIntent.putExtra("name",params.excavator_name);
                mIntent.putExtra("id",params.excavator_id);
                IntentManager.jumpToProductScreenActivity(mContext, mIntent);
                break;
            //商铺
            case "5":
                if(params==null){
                    return;
                }
                mIntent.putExtra("id",params.shop_id);
                IntentManager.jumpToStoreActivity(mContext, mIntent);
                break;
            //攻略
            case "6":
                if(params==null){
                    return;
                }
                mIntent.putExtra("id",params.aid);
                IntentManager.jumpToStrategyDetailActivity(mContext,mIntent);
                break;
            //品牌介绍
            case "7":
                if(params==null){
                    return;
                }
                mIntent.putExtra("id",params.brand_id);
                IntentManager.jumpToBrandIntroductionActivity(mContext, mIntent);
                break;
            //组合筛选（分类、品牌、挖机）
            case "8":
                if(params==null){
                    return;
                }
                // Combined filter: only pairs whose id is non-null and non-empty are added. For
                // example, params with cat_id "5" and an empty brand_id and excavator_id pass
                // recombination, cat_id and cat_name only.
                mIntent.putExtra("recombination",true);
                if(params.cat_id!=null&&!"".equals(params.cat_id)){
                    mIntent.putExtra("cat_id",params.cat_id);
                    mIntent.putExtra("cat_name",params.cat_name);
                }
                if(params.brand_id!=null&&!"".equals(params.brand_id)){
                    mIntent.putExtra("brand_id",params.brand_id);
                    mIntent.putExtra("brand_name",params.brand_name);
                }
                if(params.excavator_id!=null&&!"".equals(params.excavator_id)){
                    mIntent.putExtra("excavator_id",params.excavator_id);
                    mIntent.putExtra("excavator_name",params.excavator_name);
                }
                IntentManager.jumpToProductScreenActivity(mContext,mIntent);
                break;
            //关键字搜索
            case "9":
                if(params==null){
                    return;
                }
                // Keyword search sets no type extra, only the keyword, before opening the same
                // product screen as cases 2 to 4.
                mIntent.putExtra("keyword",params.search_value);
                IntentManager.jumpToProductScreenActivity(mContext, mIntent);
                break;
            //更多攻略
            case "10":
                IntentManager.jumpToMoreStrategyActivity(mContext,mIntent);
                break;
            //品牌中心
            case "11":
                IntentManager.jumpToBrandCenter(mContext,mIntent);
                break;
            //企业简介
            case "12":
                if(params==null){
                    return;
                }
                mIntent.putExtra("id",params.id);
                IntentManager.jumpToEnterpriseProfileAct(mContext,mIntent);
                break;
            //服务区
            case "13":
                // Types 13 to 19 and 22 all open the service area screen with an empty Intent.
                IntentManager.jumpToServiceAreaActivity(mContext,mIntent);
                break;
            case "14":
                IntentManager.jumpToServiceAreaActivity(mContext,mIntent);
                break;
            case "15":
                IntentManager.jumpToServiceAreaActivity(mContext,mIntent);
                break;
            case "16":
                IntentManager.jumpToServiceAreaActivity(mContext,mIntent);
                break;
            case "17":
                IntentManager.jumpToServiceAreaActivity(mContext,mIntent);
                break;
            case "18":
                IntentManager.jumpToServiceAreaActivity(mContext,mIntent);
                break;
            case "19":
                IntentManager.jumpToServiceAreaActivity(mContext,mIntent);
                break;
            case "22":
                IntentManager.jumpToServiceAreaActivity(mContext,mIntent);
                break;
            //申请合作
            case "23":
                IntentManager.jumpToPartenShip(mContext,mIntent);
                break;
            //入驻须知
            case "24":
                // When isWhetherLogin returns true the method stops here, so the web page opens
                // only when it returns false.
                if(LoginInterceptUtil.isWhetherLogin(mContext)){
                    return;
                }
                mIntent.putExtra("title","我要开店");
                // The page address is a fixed base joined with a path constant from
                // UserAgreementUrl, shown with a fixed title.
                mIntent.putExtra("url","https://apps.shop.example/"+ UserAgreementUrl.kaidian);
                IntentManager.jumpToCommonWebNew(mContext,mIntent);
                break;
            //供应商须知
            case "25":
                // Same login gate as case 24, followed by a different title and path constant.
                if(LoginInterceptUtil.isWhetherLogin(mContext)){
                    return;
                }
                mIntent.putExtra("title","成为供应商");
                mIntent.putExtra("url","https://apps.shop.example/"+UserAgreementUrl.gongyingshang);
                IntentManager.jumpToCommonWebNew(mContext,mIntent);
                break;
            case "26":
                // Types 26 and 27 both open the same screen with an empty Intent.
                IntentManager.jumpToHotCakeActivity(mContext,mIntent);
                break;
            case "27":
                IntentManager.jumpToHotCakeActivity(mContext,mIntent);
                break;
            case "28":
                IntentManager.jumpToLocalBusinessCircle(mContext,mIntent);
                break;
            case "29":
                // Types 29 and 44 pass seg_id "2" and types 31 and 42 pass seg_id "1" to the same
                // business-center screen.
                mIntent.putExtra("seg_id","2");
                IntentManager.jumpToHomeBusinessCenter(mContext,mIntent);
                break;
            case "30":
                IntentManager.jumpToBrandPavilion(mContext,mIntent);
                break;
            case "31":
                mIntent.putExtra("seg_id","1");
                IntentManager.jumpToHomeBusinessCenter(mContext,mIntent);
                break;
            case "32":
                IntentManager.jumpToHotSales(mContext,mIntent);
                break;
            case "33":
                IntentManager.jumpToHotSales(mContext,mIntent);
                break;
            case "34":
                // Types 34 to 37 all open the clearance screen with an empty Intent.
                IntentManager.jumpToClearanceActivity(mContext,mIntent);
                break;
            case "35":
                IntentManager.jumpToClearanceActivity(mContext,mIntent);
                break;
            case "36":
                IntentManager.jumpToClearanceActivity(mContext,mIntent);
                break;
            case "37":
                IntentManager.jumpToClearanceActivity(mContext,mIntent);
                break;
            case "38":
                // Same login gate as cases 24 and 25, placed before opening the bargain screen.
                if(LoginInterceptUtil.isWhetherLogin(mContext)){
                    return;
                }
                IntentManager.jumpToBargainActivity(mContext,mIntent);
                break;
            case "39":
                IntentManager.jumpToExclusiveNewcomersListActivity(mContext,mIntent);
                break;
            //回到首页
            case "40":
                // FLAG_ACTIVITY_CLEAR_TOP makes Android finish the activities above an existing
                // instance of the target in the task instead of stacking a new copy; position 0 is
                // passed along with it.
                mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mIntent.putExtra("position",0);
                IntentManager.jumpToMainActivity(mContext, mIntent);
                break;
            //品牌馆
            case "41":
                IntentManager.jumpToBrandPavilion(mContext,mIntent);
                break;
            case "42":
                mIntent.putExtra("seg_id","1");
                IntentManager.jumpToHomeBusinessCenter(mContext,mIntent);
                break;
            case "43":
                IntentManager.jumpToLocalBusinessCircle(mContext,mIntent);
                break;
            case "44":
                mIntent.putExtra("seg_id","2");
                IntentManager.jumpToHomeBusinessCenter(mContext,mIntent);
                break;
            //webview
            case "46":
                if(params==null){
                    return;
                }
                // The web title is left empty and the address is taken straight from params.url,
                // through jumpToCommonWeb rather than the jumpToCommonWebNew used for types 24 and
                // 25.
                mIntent.putExtra("title","");
                mIntent.putExtra("url",params.url);
                IntentManager.jumpToCommonWeb(mContext,mIntent);
                break;
            //旧件中心
            case "47":
                IntentManager.jumpToOldPartsMarket(mContext,mIntent);
                break;
            case "50":
                IntentManager.jumpToOpenNewPartsSection(mContext,mIntent);
                break;
            //专题页
            case "53":
                // The subject page reads para_id and para_name from the block itself, not from
                // params, so it still opens when ad_params is empty.
                mIntent.putExtra("subjectId",block.para_id);
                mIntent.putExtra("subjectName",block.para_name);
                IntentManager.jumpSpeicalSubjectActivity(mContext,mIntent);
                break;
            // Unlisted types, including a null ad_type switched on as "", do nothing beyond the
            // click already recorded.
            default:

        }
    }

    /**
     * 获取params对象
     * @param params
     * @return
     */
    public static AdParamsBean getAdParamsBean(String params){
        // A null or empty string returns null without calling the JSON parser; any other string
        // goes to JsonUtil for AdParamsBean.
        if(params!=null&&!"".equals(params)){
            return JsonUtil.parseJsonToBean(params,AdParamsBean.class);
        }else {
            return null;
        }
    }

    /**
     * 记录点击广告情况
     * @param block
     */
    public static void setAdNumber(HomeMainItemBean block){
        // Clicks are reported only for blocks with a non-empty ad_id, and the raw ad_params string
        // is sent rather than the parsed bean; block itself must be non-null, as homeJumpType
        // checks before calling.
        if(block.ad_id!=null&&!"".equals(block.ad_id)){
            AdClickPresenter.setAdClick(block.ad_id,block.ad_name,block.ad_type,block.ad_params);
        }
    }
}
