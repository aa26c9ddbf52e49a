package com.zaltanex.app.retrofit2RxJava.http;

import com.zaltanex.app.MainActivity;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.retrofit2RxJava.RetrofitHelper;
import com.zaltanex.app.utils.NetworkUtils;
import com.zaltanex.app.utils.ToastUtil;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Static facade over the Retrofit service INetService; there are no instances and no state apart
 * from mService. Each request method forwards its arguments unchanged and in order to one service
 * method, then hands the resulting Observable to setSubscriber. In every method the last
 * parameter, whatever its name (observable, o, Hot, Rigth, Observables, AddEquipment and so on),
 * is the caller's Subscriber, and it receives the result on the main thread. Most service
 * parameters are Strings, so swapping two arguments here or in INetService still compiles and
 * quietly sends wrong values.
 */
public class HttpUtils {

    /**
     * 百度地图周边搜索商家
     */
    public static void requestGetmerchantsByPost(int offset, int page_size, String longitude, String latitude, String keywords, Subscriber observable) {
        // With Retrofit's RxJava call adapter, calling the service method only builds the
        // Observable. The HTTP call is made when setSubscriber subscribes, so building it and then
        // finding the device offline sends nothing.
        Observable Observablemap_search_nearby = mService.getmerchantsPost(offset, page_size, longitude, latitude, keywords);
        setSubscriber(Observablemap_search_nearby, observable);
    }

    /**
     * 获取常驻城市
     */
    public static void requestPresentCityIdByPost(String region_id, Subscriber observable) {
        Observable Observablemap_currentCityname = mService.getPresentCityIdPost(region_id);
        setSubscriber(Observablemap_currentCityname, observable);
    }

    /**
     * 获取有商家城市
     */
    public static void requestMerchantsCitysByPost(String divider, Subscriber observable) {
        Observable Observablemap_currentCityname = mService.getMerchantsCitysPost(divider);
        setSubscriber(Observablemap_currentCityname, observable);
    }

    /**
     * 一级分类
     */
    public static void requestClassifyProductByPost(String timesamp, Subscriber observable) {
        // Here the local variable is named Observable, the same as the rx type. In expression
        // position inside this method that name means the variable, so a static call such as
        // Observable.just written here would not resolve to the rx class. The same holds in every
        // method below that uses this local name.
        Observable Observable = mService.getclassifyProductPost(timesamp);
        setSubscriber(Observable, observable);
    }

    /**
     * 首页挖宝
     */
    public static void requestClassifyDiggerByPost(int sort, Subscriber observable) {
        Observable Observable = mService.getclassifyDiggerPost(sort);
        setSubscriber(Observable, observable);
    }

    /**
     * 首页二级推荐品牌，设备
     */
    public static void requestClassifyTypeByPost(Subscriber observable) {
        Observable Observable = mService.getclassifyTypePost();
        setSubscriber(Observable, observable);
    }

    /**
     * 首页icon：定位，搜索，消息
     */
    public static void requestHomeIconByPost(Subscriber observable) {
        Observable Observable = mService.getHomeIconPost();
        setSubscriber(Observable, observable);
    }

    /**
     * 首页定位
     */
    public static void requestHomeLocationByPost(Subscriber observable) {
        Observable Observable = mService.getHomeLocationPost();
        setSubscriber(Observable, observable);
    }

    /**
     * 首页商品标题
     */
    public static void requestHomeSearchByPost(Subscriber observable) {
        Observable Observable = mService.getHomeSearchPost();
        setSubscriber(Observable, observable);
    }

    /**
     * 消息
     */
    public static void requestHomeLoadAppByPost(Subscriber observable) {
        Observable Observable = mService.getHomeLoadAppPost();
        setSubscriber(Observable, observable);
    }

    /**
     * 首页搜索
     */
    public static void requestHomeSearchSearchDicsByPost(Subscriber observable) {
        Observable Observable = mService.getHomeSearchSearchDicsPost();
        setSubscriber(Observable, observable);
    }

    /**
     * 首页
     */
    public static void requestHomeMainByPost(Subscriber observable) {
        Observable Observable = mService.getHomeMainPost();
        setSubscriber(Observable, observable);
    }

    /**
     * 首页品牌精选
     */
    public static void requestHomeNewbrandByPost(Subscriber observable) {
        Observable Observable = mService.getHomeNewbrandPost();
        setSubscriber(Observable, observable);
    }

    public static void requestlocationRegionidByPost(String region_id, Subscriber observable) {
        Observable Observable = mService.getLocationRegionidPost(region_id);
        setSubscriber(Observable, observable);
    }

    /**
     * 首页活动
     */
    public static void requestHomeBarlistByPost(String timesamp, Subscriber observable) {
        Observable Observable = mService.getHomeBarlistPost(timesamp);
        setSubscriber(Observable, observable);
    }

    /**
     * 底部精选
     */
    public static void requestHomeBottomGoodsInfoByPost(int sort, String cat_id, int spec_type, int is_hot, Subscriber observable) {
        // The order is sort, cat_id, spec_type, is_hot. The local-circle method below puts is_hot
        // before spec_type, and both are ints, so mixing the two orders compiles.
        Observable Observable = mService.getHomeBottomGoodsInfoPost(sort, cat_id, spec_type, is_hot);
        setSubscriber(Observable, observable);
    }

    /**
     * 周边底部精选
     */
    public static void requestLocalCircleBottomGoodsInfoByPost(int sort, int is_hot, int spec_type, String cat_id, String mer_id, Subscriber observable) {
        // is_hot comes before spec_type here, the reverse of requestHomeBottomGoodsInfoByPost.
        Observable Observable = mService.getLocalCircleBottomGoodsInfoPost(sort, is_hot, spec_type, cat_id, mer_id);
        setSubscriber(Observable, observable);
    }

    public static void requestCircleMerchantShopTopInfoByPost(String map_proximity_type, String map_proximity_id, String road_level, Subscriber observable) {
        // Three Strings in order: type, id, road_level.
        Observable Observable = mService.getCircleMerchantShopTopPost(map_proximity_type, map_proximity_id, road_level);
        setSubscriber(Observable, observable);
    }

    /**
     * 阿宝搜索
     */
    public static void requestCircleMerchantShopListInfoByPost(int counts, int is_hot, String map_proximity_type, String map_proximity_id, String road_level, String cat_id, String mer_id, String setAddressCity, Subscriber observable) {
        // Two ints, then seven Strings in order, ending with setAddressCity.
        Observable Observable = mService.getCircleMerchantShopListPost(counts, is_hot, map_proximity_type, map_proximity_id, road_level, cat_id, mer_id, setAddressCity);
        setSubscriber(Observable, observable);
    }

    /**
     * 阿宝发现精选
     */
    public static void requestCircleDiscoverInfoByPost(int cat_id, int video_type, String country_id, String province_id, Subscriber observable) {
        // cat_id and video_type are ints here.
        Observable Observable = mService.getCircleDiscoverPost(cat_id, video_type, country_id, province_id);
        setSubscriber(Observable, observable);
    }

    /**
     * 楼层广告
     */
    public static void requestHomeBusinessCenterInfoByPost(int is_level_open, int link_type, String cat_id, String country_id, String province_id, String timesamp
            , String a, String b, String c, String d, String e, String f, Subscriber observable) {
        // a through f are forwarded in order into the last six service slots. Only their position
        // gives them meaning, so inserting or removing a parameter shifts every value after it.
        Observable Observable = mService.getHomeBusinessCenterPost(is_level_open, link_type, cat_id, country_id, province_id, timesamp, a, b, c, d, e, f);
        setSubscriber(Observable, observable);
    }

    /**
     * 数码印刷
     */
    public static void requestHomeBusinessProfessionInfoByPost(Subscriber observable) {
        Observable Observable = mService.getHomeBusinesssProfessionInfoPost();
        setSubscriber(Observable, observable);
    }

    /**
     * 查看关注必宝达人的前6个店铺
     */
    public static void requestHomeBusinessAttentionStoreByPost(String sort, String foflow_cat_id, String timestamp, Subscriber observable) {
        // foflow_cat_id is forwarded under that spelling, between sort and timestamp.
        Observable Observable = mService.getHomeBusinesssAttentionStorePost(sort, foflow_cat_id, timestamp);
        setSubscriber(Observable, observable);
    }

    /**
     * 今日热销
     */
    public static void requestHomeIndextByPost(String timestamp, Subscriber observable) {
        Observable Observable = mService.getHomeIndexPost(timestamp);
        setSubscriber(Observable, observable);
    }

    /**
     * 热销风云榜top3
     */
    public static void requestHotCakeFieryIndexByPost(String timestamp, Subscriber observable) {
        Observable Observable = mService.getHotCakeFieryIndexPost(timestamp);
        setSubscriber(Observable, observable);
    }

    /**
     * 今日热销
     */
    public static void requestHotCakeCatidBurstingAdsByPost(String cat_id, Subscriber observable) {
        Observable Observable = mService.getHotCakeCatidBurstingAdsPost(cat_id);
        setSubscriber(Observable, observable);
    }

    /**
     * 爆品推荐
     */
    public static void requestHotCakeBurstingGoodsByPost(int sort, int burst_goods_category_id
            , String cat_id
            , String timestamp, String s, String s1, String s2, String s3
            , String s4, String s5, String s6, String timesamp
            , String z, String x
            , Subscriber o) {
        // All fourteen values are forwarded in declaration order. timestamp and timesamp are
        // separate slots and both are sent; s through s6 and z, x are positional only. Since
        // nearly all of them are Strings, the compiler cannot catch a reorder here or in
        // INetService.
        Observable Observable = mService.getHotCakeBurstingGoodsPost(sort, burst_goods_category_id
                , cat_id
                , timestamp, s, s1, s2, s3
                , s4, s5, s6
                , timesamp, z, x);
        setSubscriber(Observable, o);
    }

    /**
     * 品牌精选
     */
    public static void brand_introduce_list(int brand_id, int merchant_id, String latitude, String type, Subscriber o) {
        // latitude is sent without a longitude in this call.
        Observable Observable = mService.brand_introduce_list(brand_id, merchant_id, latitude, type);
        setSubscriber(Observable, o);
    }

    /**
     * 配货清单
     */

    public static void CompanyChoicegoods_list(String type, String pagesize, String page, int brand_id, int merchant_id, String keywords, String latitude, String longitude, String goods_ids, Subscriber o) {
        // brand_id and merchant_id are ints; latitude comes before longitude here.
        Observable Observable = mService.CompanyChoicegoods_list(type, pagesize, page, brand_id, merchant_id, keywords, latitude, longitude, goods_ids);
        setSubscriber(Observable, o);
    }

    public static void brand_recommend_list(Subscriber o) {
        Observable Observable = mService.brand_recommend_list();
        setSubscriber(Observable, o);
    }

    public static void get_automatic_reply_list(String type, Subscriber o) {
        Observable Observable = mService.get_automatic_reply_list(type);
        setSubscriber(Observable, o);
    }

    public static void get_automatic_reply_info(String type, Subscriber o) {
        Observable Observable = mService.get_automatic_reply_info(type);
        setSubscriber(Observable, o);
    }

    /**
     * 优配首页二维码
     */
    public static void requesOldpartsIndexByPost(String timestamp, String timesamp,
                                                 Subscriber observable) {
        // timestamp and timesamp are separate parameters and both are sent, in this order.
        Observable Observable = mService.getOldpartsIndexByPost(timestamp, timesamp);
        setSubscriber(Observable, observable);
    }

    /**
     * 首页设备、配件
     */
    public static void requesNewpartsIndexByPost(String timestamp, String timesamp,
                                                 Subscriber observable) {
        // Both timestamp and timesamp are forwarded, in this order.
        Observable Observable = mService.getNewpartsIndexByPost(timestamp, timesamp);
        setSubscriber(Observable, observable);
    }

    /**
     * 清仓清单
     */
    public static void requesClearanceIndexByPost(String timestamp, String timesamp,
                                                  Subscriber observable) {
        // Both timestamp and timesamp are forwarded, in this order.
        Observable Observable = mService.getClearanceIndexByPost(timestamp, timesamp);
        setSubscriber(Observable, observable);
    }

    /**
     * 优配商品列表
     *
     * @param sort
     * @param goods_sort
     * @param device_id
     * @param spec_type
     * @param is_hot
     * @param keyword
     * @param timesamp
     * @param observable
     */
    public static void requesOldpartsGoodsByPost(int sort, int goods_sort, String device_id, String spec_type, String is_hot,
                                                 String keyword, String timesamp, Subscriber observable) {
        // sort and goods_sort are ints; spec_type and is_hot are Strings in this method.
        Observable Observable = mService.getOldpartsGoodsByPost(sort, goods_sort, device_id,
                spec_type, is_hot, keyword, timesamp);
        setSubscriber(Observable, observable);
    }

    /**
     * 全新商品列表
     *
     * @param cat_id
     * @param sort
     * @param device_id
     * @param attr_name
     * @param spec_type
     * @param is_hot
     * @param keyword
     * @param observable
     */
    public static void requesOpenNewpartsGoodsByPost(int cat_id, int sort, String device_id, String attr_name, String spec_type, String is_hot,
                                                     String keyword, Subscriber observable) {
        // cat_id and sort are ints; attr_name comes between device_id and spec_type.
        Observable Observable = mService.getOpenNewpartsGoodsByPost(cat_id, sort, device_id,
                attr_name, spec_type, is_hot, keyword);
        setSubscriber(Observable, observable);
    }

    /**
     * 清仓产品列表
     *
     * @param cat_id
     * @param sort
     * @param device_id
     * @param spec_type
     * @param is_hot
     * @param keyword
     * @param oem
     * @param platform_oem
     * @param type
     * @param id
     * @param observable
     */
    public static void requesClearanceGoodsByPost(int cat_id, int sort, String device_id, String spec_type, String is_hot,
                                                  String keyword, String oem, String platform_oem, String type, String id, Subscriber observable) {
        // Two ints followed by eight Strings in order; type and id are the last two.
        Observable Observable = mService.getClearanceGoodsByPost(cat_id, sort, device_id, spec_type, is_hot,
                keyword, oem, platform_oem, type, id);
        setSubscriber(Observable, observable);
    }

    /**
     * 优惠商品底部附加店铺信息列表
     *
     * @param type
     * @param id
     * @param observable
     */
    public static void requesCircleShopAroundNavByPost(String type, String id, Subscriber observable) {
        Observable Observable = mService.getCircleShopAroundNavByPost(type, id);
        setSubscriber(Observable, observable);
    }

    /**
     * 商圈
     *
     * @param mer_id
     * @param type
     * @param observable
     */
    public static void requesCircleEliteStoreByPost(String mer_id, String type, Subscriber observable) {
        Observable Observable = mService.getCircleEliteStoreByPost(mer_id, type);
        setSubscriber(Observable, observable);
    }

    public static void requesCircleShopAroundIndexAdsByPost(String merchant_id, String merchant_name, Subscriber observable) {
        Observable Observable = mService.getCircleShopAroundIndexAdsByPost(merchant_id, merchant_name);
        setSubscriber(Observable, observable);
    }

    public static void requesCircleMerchantsIndexAdsByPost(String timesamp, Subscriber observable) {
        Observable Observable = mService.getCircleMerchantsIndexAdsByPost(timesamp);
        setSubscriber(Observable, observable);
    }

    /**
     * 新人专享Viewpaider
     *
     * @param observable
     */
    public static void requestNewExclusiveViewPagerByPost(Subscriber observable) {
        Observable Observable = mService.getNewExclusiveViewPagerPost();
        setSubscriber(Observable, observable);
    }

    /**
     * 开市新人新店流水Viewpaider
     *
     * @param observable
     */
    public static void requestOpenNewViewPagerByPost(Subscriber observable) {
        Observable Observable = mService.getOpenNewViewPagerPost();
        setSubscriber(Observable, observable);
    }

    /**
     * 专区
     *
     * @param observable
     */
    public static void requesBrandPavilionIndexAdsByPost(Subscriber observable) {
        Observable Observable = mService.getBrandPavilionIndexAdsByPost();
        setSubscriber(Observable, observable);
    }

    public static void requesBrandPavilionBottomGoodsInfoByPost(int counts, int is_label, String cat_id, String cat_name, String day, Subscriber o) {
        // counts and is_label are ints, followed by three Strings.
        Observable Observable = mService.getBrandPavilionBottomGoodsInfoByPost(counts, is_label, cat_id, cat_name, day);
        setSubscriber(Observable, o);
    }

    public static void requesBrandPavilionDiscoverInfoByPost(int counts, int video_type, String country_id, String cat_id, Subscriber o) {
        // Two ints first, then country_id before cat_id.
        Observable Observable = mService.getBrandPavilionDiscoverInfoByPost(counts, video_type, country_id, cat_id);
        setSubscriber(Observable, o);
    }

    public static void requesBrandPavilionMerchantInfoByPost(Subscriber o) {
        Observable Observable = mService.getBrandPavilionMerchantInfoByPost();
        setSubscriber(Observable, o);
    }

    /**
     * 优配专区
     *
     * @param observable
     */
    public static void requestOldPartViewPagerByPost(Subscriber observable) {
        Observable Observable = mService.getOldPartViewPagerPost();
        setSubscriber(Observable, observable);
    }

    /**
     * 优惠券专区
     *
     * @param type
     * @param first
     * @param observable
     */
    public static void requestCouponByPost(String type, String first, Subscriber observable) {
        Observable Observable = mService.getCouponPost(type, first);
        // requestCouponByPostAll takes the same two Strings but calls getCouponPostAll.
        setSubscriber(Observable, observable);
    }

    /**
     * 优惠券专区
     *
     * @param type
     * @param first
     * @param observable
     */
    public static void requestCouponByPostAll(String type, String first, Subscriber observable) {
        Observable Observable = mService.getCouponPostAll(type, first);
        // Same arguments as requestCouponByPost, sent to getCouponPostAll.
        setSubscriber(Observable, observable);
    }

    /**
     * 领取优惠券
     *
     * @param type
     * @param first
     * @param observable
     */
    public static void requestReceiveCouponByPost(String type, String first, Subscriber observable) {
        // This calls the same service method as requestGetVoucherByPost; the two Strings are
        // positional, so type and first here land in the slots that method calls source and id.
        Observable Observable = mService.getGetVoucherPost(type, first);
        setSubscriber(Observable, observable);
    }

    /**
     * 优惠券viewpaidr
     *
     * @param observable
     */
    public static void requestCouponViewPagerByPost(Subscriber observable) {
        Observable Observable = mService.getCouponViewPagerPost();
        setSubscriber(Observable, observable);
    }

    /**
     * 热销
     *
     * @param observable
     */
    public static void requestHotCakeByPost(Subscriber observable) {
        Observable Observable = mService.getHotCakePost();
        setSubscriber(Observable, observable);
    }

    /**
     * 红包提成列表
     */
    public static void requestHomeRedBaoByPost(Subscriber observable) {
        Observable Observable = mService.getOpenRedBaoListPost();
        setSubscriber(Observable, observable);
    }

    /**
     * 发放红包
     */
    public static void requestsendRedBaoByPost(String Wchat, String amount, Subscriber observable) {
        // Wchat and amount are forwarded as Strings, with no check on amount here.
        Observable Observable = mService.getSendRedBaoListPost(Wchat, amount);
        setSubscriber(Observable, observable);
    }

    /**
     * 红包专区Viewpage
     */
    public static void requestOpenRedBaoViewPagerByPost(Subscriber observable) {
        Observable Observable = mService.getOpenRedBaoViewPagerPost();
        setSubscriber(Observable, observable);
    }

    /**
     * 地址列表
     *
     * @param user_id
     * @param source
     * @param observable
     */
    public static void requestAddressListByPost(String user_id, String source, Subscriber observable) {
        Observable Observable = mService.getAddressListPost(user_id, source);
        setSubscriber(Observable, observable);
    }

    public static void getmerchants_center(String cat_id, String keywords, int nudity_level, int size, Subscriber observable) {
        Observable Observable = mService.getmerchants_center(cat_id, keywords, nudity_level, size);
        setSubscriber(Observable, observable);
    }

    /**
     * 添加地址、修改地址
     */
    public static void requestAddUpdateAddressByPost(String consignee, String email, String tel, String address, String sign_building, String address_id, String merchant_id, String source, Subscriber observable) {
        // Eight Strings are forwarded in order. address_id and merchant_id are adjacent, so one
        // method serves both add and update, depending on the values the caller supplies.
        Observable Observable = mService.getAddUpdateAddressPost(consignee, email, tel, address, sign_building, address_id, merchant_id, source);
        setSubscriber(Observable, observable);
    }

    /**
     * 商品收藏
     */
    public static void requestGoodsCollectByPost(String goods_id, int brand_id, String source, Subscriber observable) {
        // brand_id is an int here, between goods_id and source.
        Observable Observable = mService.getGoodsCollectPost(goods_id, brand_id, source);
        setSubscriber(Observable, observable);
    }

    /**
     * 分享招聘收藏统计
     */

    public static void store_manage_recruit_list(String store_manage_id, Subscriber observable) {
        Observable Observable = mService.store_manage_recruit_list(store_manage_id);
        setSubscriber(Observable, observable);
    }

    /**
     * 剩余7天可评价数
     *
     * @param page
     * @param nums
     * @param source
     * @param observable
     */
    public static void requestRemainEvaluateByPost(int page, int nums, String source, Subscriber observable) {
        Observable Observable = mService.getRemainEvaluatePost(page, nums, source);
        setSubscriber(Observable, observable);
    }

    /**
     * 可评价商品详情
     *
     * @param goods_id
     * @param order_sn
     * @param observable
     */
    public static void requestEvaluateDetailInfoByPost(String goods_id, String order_sn, Subscriber observable) {
        Observable Observable = mService.getEvaluateDetailInfoPost(goods_id, order_sn);
        setSubscriber(Observable, observable);
    }

    /**
     * 可评价商品详情
     *
     * @param observable
     */
    public static void requestEvaluateDetailByPost(String oem, String platform_oem, String recommended, String comment, String rec_id, String order_id, String source, String status, Subscriber observable) {
        // Eight Strings are forwarded in order; status is last.
        Observable Observable = mService.getEvaluateDetailPost(oem, platform_oem, recommended, comment, rec_id, order_id, source, status);
        setSubscriber(Observable, observable);
    }

    /**
     * 订单详情
     *
     * @param pay_code
     * @param source
     * @param observable
     */
    public static void requestOrderDetailsByPost(String pay_code, String source, Subscriber observable) {
        Observable Observable = mService.getOrderDetailPost(pay_code, source);
        setSubscriber(Observable, observable);
    }

    public static void order_detail(String order_id, String source, Subscriber observable) {
        Observable Observable = mService.order_detail(order_id, source);
        setSubscriber(Observable, observable);
    }

    public static void other_order_detail(String order_id, String source, Subscriber observable) {
        Observable Observable = mService.other_order_detail(order_id, source);
        setSubscriber(Observable, observable);
    }

    /**
     * 浏览过的阿宝
     */
    public static void requestBrowseHistoryByPost(int is_hot, int cat_id, String keywords, Subscriber observable) {
        Observable Observable = mService.getBrowseHistoryPost(is_hot, cat_id, keywords);
        setSubscriber(Observable, observable);
    }

    /**
     * 订单商品收藏
     */
    public static void requestClearBrowseHistoryByPost(String goods_id, Subscriber observable) {
        Observable Observable = mService.getClearBrowseHistoryPost(goods_id);
        setSubscriber(Observable, observable);
    }

    /**
     * 账单筛选
     *
     * @param account_type
     * @param observable
     */
    public static void requestBillByPost(String account_type, Subscriber observable) {
        Observable Observable = mService.getBillPost(account_type);
        setSubscriber(Observable, observable);
    }

    /**
     * 删除账单
     */
    public static void requestClearBillByPost(String rec_id, String account_type, Subscriber observable) {
        Observable Observable = mService.getClearBillPost(rec_id, account_type);
        setSubscriber(Observable, observable);
    }

    /**
     * 删除账单
     */
    public static void requestNewClearBillByPost(String rec_id, String account_type, String user_id, Subscriber observable) {
        Observable Observable = mService.getNewClearBillPost(rec_id, account_type, user_id);
        setSubscriber(Observable, observable);
    }

    /**
     * 删除全部账单
     */

    public static void requestClearAllBillByPost(String account_type, Subscriber observable) {
        Observable Observable = mService.getClearAllBillPost(account_type);
        setSubscriber(Observable, observable);
    }

    /**
     * 退款退货详情
     */

    public static void requestRefundDetailByPost(String ret_id, String source, Subscriber observable) {
        Observable Observable = mService.getRefundDetailPost(ret_id, source);
        setSubscriber(Observable, observable);
    }

    /*
    店铺收藏
     */
    public static void requestStoreCollectByPost(String merchant_id, int type, String source, Subscriber observable) {
        // type is an int in both store-collect overloads.
        Observable Observable = mService.getStoreCollectPost(merchant_id, type, source);
        // This three-argument overload maps to the three-argument getStoreCollectPost; the
        // overload below adds group_id and uses the four-argument service form.
        setSubscriber(Observable, observable);
    }

    /*
    移动关注达人组
     */
    public static void requestStoreCollectByPost(String merchant_id, int type, String source, String group_id, Subscriber observable) {
        Observable Observable = mService.getStoreCollectPost(merchant_id, type, source, group_id);
        // Adding group_id selects the four-argument getStoreCollectPost; the move method below
        // calls a separate service method and takes group_id second rather than last.
        setSubscriber(Observable, observable);
    }

    public static void requestStoreCollectMoveByPost(String merchant_id, String group_id, String source, Subscriber observable) {
        // group_id is the second argument here, where the overload above has it last.
        Observable Observable = mService.getStoreCollectMovePost(merchant_id, group_id, source);
        setSubscriber(Observable, observable);
    }

    /**
     * 获取关注达人组
     */
    public static void requestAttentionStoreGroupIdByPost(Subscriber observable) {
        Observable Observable = mService.getAttentionStoreGroupIdPost();
        setSubscriber(Observable, observable);
    }

    /*
    设置置顶关注达人
     */
    public static void requestStoreCollectIsTopByPost(String merchant_id, String source, Subscriber observable) {
        Observable Observable = mService.getStoreCollectIsTopPost(merchant_id, source);
        setSubscriber(Observable, observable);
    }

    /**
     * 申请合作伙伴
     */
    public static void requestApplyPartnerByPost(String realname, String gender, String idcard, String contact_address, String tel, String source, Subscriber observable) {
        // Six Strings go through in order. idcard and tel are plain Strings, with no format check
        // in this class.
        Observable Observable = mService.getApplyPartnerPost(realname, gender, idcard, contact_address, tel, source);
        setSubscriber(Observable, observable);
    }

    /**
     * 线下抽奖
     *
     * @param aid
     * @param flag
     * @param source
     */
    public static void requestDinnerSweepstakesByPost(String aid, String flag, String source, Subscriber observable) {
        Observable Observable = mService.getDinnerSweepstakesPost(aid, flag, source);
        setSubscriber(Observable, observable);
    }


    /**
     * 个人信息
     *
     * @param source
     * @param observable
     */
    public static void requestPersonInfoByPost(String source, Subscriber observable) {
        Observable Observable = mService.getPersonInfoPost(source);
        setSubscriber(Observable, observable);
    }


    /**
     * 设置支付密码
     *
     * @param user_id
     * @param service
     * @param password
     * @param confirm_pwd
     * @param giftmobile
     * @param ctitem
     * @param source
     * @param observable
     */
    public static void requestSetPayPassWordByPost(String user_id, String service, String password,
                                                   String confirm_pwd, String giftmobile, String ctitem, String source, Subscriber observable) {
        // password and confirm_pwd go out unchanged; any check that they match happens outside
        // this method.
        Observable Observable = mService.getSetPayPassWordPost(user_id, service,
                password, confirm_pwd, giftmobile, ctitem, source);
        setSubscriber(Observable, observable);
    }

    /**
     * 忘记支付密码
     *
     * @param user_id
     * @param service
     * @param password
     * @param confirm_pwd
     * @param mobile
     * @param code
     * @param source
     * @param observable
     */
    public static void requestForgetPayPassWordByPost(String user_id, String service, String password, String confirm_pwd, String mobile, String code, String source, Subscriber observable) {
        // password and confirm_pwd are forwarded as given, together with mobile and code.
        Observable Observable = mService.getForgetPassWordPost(user_id, service, password, confirm_pwd, mobile, code, source);
        setSubscriber(Observable, observable);
    }

    public static void requestChangePayPassWordByPost(String user_id, String service, String password, String confirm_pwd, String source, Subscriber observable) {
        // password and confirm_pwd are forwarded unchanged, with no comparison here.
        Observable Observable = mService.getChangePayPassWordPost(user_id, service, password, confirm_pwd, source);
        setSubscriber(Observable, observable);
    }

    /**
     * 设置 头像
     *
     * @param body
     * @param source
     * @param observable
     */
    public static void requestSetPersonHeadImageByPost(RequestBody body, String source, Subscriber observable) {
        // The RequestBody is forwarded unchanged. Its content type and content come entirely from
        // the caller.
        Observable Observable = mService.setPersonHeadImagePost(body, source);
        setSubscriber(Observable, observable);
    }

    /**
     * 上传图片
     *
     * @param observable
     */
    public static void requestCommonUploadImageByPostNew(String ctype, String source, Map<String, RequestBody> body, Subscriber observable) {
        // The map of RequestBody parts is forwarded as given; this class adds, removes and checks
        // none of its entries.
        Observable Observable = mService.getUpLoadImagePost(ctype, source, body);
        setSubscriber(Observable, observable);
    }

    public static void requestUpdateUserNamePost(String user_name, String source, Subscriber observable) {
        Observable Observable = mService.getUpdateUserNamePost(user_name, source);
        setSubscriber(Observable, observable);
    }

    public static void requestUpdateUserSexPost(String sex, String source, Subscriber observable) {
        Observable Observable = mService.getUpdateUserSexPost(sex, source);
        setSubscriber(Observable, observable);
    }

    public static void requestUpdateUserPhonePost(String tel, String validate_tel, String service, String source, Subscriber observable) {
        // tel and validate_tel are adjacent Strings and go out in this order.
        Observable Observable = mService.getUpdateUserPhonePost(tel, validate_tel, service, source);
        setSubscriber(Observable, observable);
    }

    public static void requestUpdateUserLoginPassWordPost(String password, String confirm_pwd, String service, String source, Subscriber observable) {
        // The two password fields are forwarded unchanged, before service and source.
        Observable Observable = mService.getUpdateUserLoginPassWordPost(password, confirm_pwd, service, source);
        setSubscriber(Observable, observable);
    }

    public static void requestUpdateUserEmailPost(String email, String source, Subscriber observable) {
        Observable Observable = mService.getUpdateUserEmailPost(email, source);
        setSubscriber(Observable, observable);
    }

    /**
     * 投诉建议
     *
     * @param send_tel
     * @param remark
     * @param type
     * @param observable
     */
    public static void requestComplaintAdviceByPost(String send_tel, String remark, String type, Subscriber observable) {
        Observable Observable = mService.getComplaintAdvicePost(send_tel, remark, type);
        // The overload without arguments further down calls getComplaintAdvicePost with nothing;
        // this one sends send_tel, remark and type.
        setSubscriber(Observable, observable);
    }

    /**
     * 清仓ViewPagerBean
     *
     * @param observable
     */
    public static void requestGoodClearanceViewPagerByPost(Subscriber observable) {
        Observable Observable = mService.getGoodClearanceViewPagerPost();
        setSubscriber(Observable, observable);
    }

    public static void requestNewExclusiveGridByPost(int offset, int pagesize
            , String goods_sort, String classify_id, String activity_id
            , String spec_type, String is_hot, String keyword, Subscriber observable) {
        // offset and pagesize are ints; six Strings follow in order.
        Observable Observable = mService.getNewExclusiveGridPost(offset, pagesize, goods_sort, classify_id, activity_id, spec_type, is_hot, keyword);
        setSubscriber(Observable, observable);
    }

    /**
     * 开市新人新店流水
     *
     * @param observable
     */
    public static void requestOpenNewListByPost(Subscriber observable) {
        Observable Observable = mService.getOpenNewListPost();
        setSubscriber(Observable, observable);
    }

    /**
     * 优配专区列表
     *
     * @param observable
     */
    public static void requestOldPartListByPost(Subscriber observable) {
        Observable Observable = mService.getOldPartListPost();
        setSubscriber(Observable, observable);
    }

    /**
     * 清仓商品GridView
     *
     * @param keyword
     * @param page
     * @param size
     * @param observable
     */
    public static void requestGoodClearanceGridByPost(String keyword, int page, int size, Subscriber observable) {
        Observable Observable = mService.getGoodClearanceGridPost(keyword, page, size);
        setSubscriber(Observable, observable);
    }

    public static void requestPromotionGridByPost(Subscriber observable) {
        Observable Observable = mService.gePromotionGridPost();
        setSubscriber(Observable, observable);
    }

    public static void requestHomeArticleByPost(Subscriber observable) {
        Observable Observable = mService.getHomeArticlePost();
        setSubscriber(Observable, observable);
    }

    public static void requestAdClickByPost(String city, String province, String department_id, String id, String name, Subscriber observable) {
        // Five Strings in order, city before province.
        Observable Observable = mService.geAdClickPost(city, province, department_id, id, name);
        setSubscriber(Observable, observable);
    }

    public static void requestHomeOpenCitysByPost(Subscriber observable) {
        Observable Observable = mService.getHomeOpenCitysPost();
        setSubscriber(Observable, observable);
    }

    /**
     * 获取攻略栏目
     *
     * @param observable
     */
    public static void requestMoreStrategyTabByPost(Subscriber observable) {
        Observable Observable = mService.getMoreStrategyTabPost();
        setSubscriber(Observable, observable);
    }

    /**
     * 获取攻略栏目下的文章
     *
     * @param cat_id
     * @param observable
     */
    public static void requestMoreStrategyFragmentListPost(String cat_id, Subscriber observable) {
        Observable Observable = mService.getMoreStrategyFragmentListPost(cat_id);
        // The single-argument overload sends only cat_id; the overload below also sends user_id
        // and paging ints to a different service overload.
        setSubscriber(Observable, observable);
    }

    public static void requestMoreStrategyFragmentListPost(String user_id, String cat_id, int page_num, int page_size, Subscriber observable) {
        // user_id comes first and cat_id second; the paging values are ints and are sent
        // unchanged.
        Observable Observable = mService.getMoreStrategyFragmentListPost(user_id, cat_id, page_num,
                page_size);
        setSubscriber(Observable, observable);
    }

    /**
     * 获取攻略栏目的详情
     *
     * @param cat_id
     * @param id
     * @param observable
     */
    public static void requestStrategyDetailPost(String cat_id, String id, Subscriber observable) {
        Observable Observable = mService.getMoreStrategyDetailPost(cat_id, id, cat_id);
        setSubscriber(Observable, observable);
    }

    /**
     * 获取邀请码和邀请二维码
     */
    public static void requestRewardInvitePost(String sort, Subscriber observable) {
        Observable Observable = mService.getRewardInvitePost(sort);
        setSubscriber(Observable, observable);
    }

    /**
     * 邀请有奖，礼品
     */
    public static void requestRewardInviteGiftInfoPost(String group_id, String sort, Subscriber observable) {
        Observable Observable = mService.getRewardInviteGiftInfoPost(group_id, sort);
        setSubscriber(Observable, observable);
    }

    /**
     * 确认兑换
     */
    public static void requestRewardInviteGiftSureChangePost(String goods_id, String invite_code, String sort, Subscriber observable) {
        Observable Observable = mService.getRewardInviteGiftSureChangePost(goods_id, invite_code, sort);
        setSubscriber(Observable, observable);
    }

    /**
     * 兑换记录
     */
    public static void requestRewardInviteChangeListPost(String sort, Subscriber observable) {
        Observable Observable = mService.getRewardInviteChangeListPost(sort);
        setSubscriber(Observable, observable);
    }

    /**
     * 点赞
     *
     * @param sort
     * @param title
     * @param observable
     */
    public static void requestStrategyLikePost(String sort, String title, Subscriber observable) {
        Observable Observable = mService.getStrategyLikePost(sort, title);
        setSubscriber(Observable, observable);
    }

    /**
     * 评论
     *
     * @param sort
     * @param title
     * @param content
     * @param b_id
     * @param observable
     */
    public static void requestStrategyCommentPost(String sort, String title, String content, String b_id, Subscriber observable) {
        Observable Observable = mService.getStrategyCommentPost(sort, title, content, b_id);
        setSubscriber(Observable, observable);
    }

    /**
     * 获取聊天数据
     *
     * @param source
     * @param observable
     */
    public static void requestSessionListPost(String source, Subscriber observable) {
        Observable Observable = mService.getSessionListPost(source);
        setSubscriber(Observable, observable);
    }

    public static void requestHomeLoactionPost(String divider, Subscriber observable) {
        Observable Observable = mService.getSessionListPost(divider);
        setSubscriber(Observable, observable);
    }

    public static void requestSessionChatUploadImagPost(RequestBody body, String ctype, Subscriber observable) {
        // body comes first and ctype second, matching the service call; the other upload methods
        // put ctype elsewhere.
        Observable Observable = mService.setSessionChatUploadImagImagePost(body, ctype);
        setSubscriber(Observable, observable);
    }

    /**
     * 请求购物车数据
     *
     * @param page
     * @param pageSize
     * @param type
     * @param behavior
     */
    public static void requestHomeShopCartByPost(int page, int pageSize, String type, String behavior, Subscriber observable) {
        // page and pageSize are ints; type and behavior follow as Strings.
        Observable Observable = mService.getHomeShopCartPost(page, pageSize, type, behavior);
        setSubscriber(Observable, observable);
    }

    public static void check_goods_stock(String goods_id, String quntity, String goods_attr_id, Subscriber observable) {
        // The quantity is sent as the String quntity, with no numeric check here.
        Observable Observable = mService.check_goods_stock(goods_id, quntity, goods_attr_id);
        setSubscriber(Observable, observable);
    }

    public static void clear_collect_cart(String type, String cartIds, Subscriber observable) {
        // cartIds is one String; the caller builds any list format inside it.
        Observable Observable = mService.clear_collect_cart(type, cartIds);
        setSubscriber(Observable, observable);
    }

    /**
     * 购物车推荐
     *
     * @param type
     * @param observable
     */
    public static void requestHomeShopCartLookStoreByPost(String type, Subscriber observable) {
        Observable Observable = mService.getHomeShopCartLookStorePost(type);
        setSubscriber(Observable, observable);
    }

    /**
     * 购物车删除
     *
     * @param source
     * @param cartIds
     * @param observable
     */
    public static void requestDeleteShopCartByPost(String source, String cartIds, Subscriber observable) {
        // source comes before cartIds, the reverse of clear_collect_cart's type, cartIds order.
        Observable Observable = mService.getDeleteShopCartPost(source, cartIds);
        setSubscriber(Observable, observable);
    }

    /**
     * 修改数量、是否选中
     *
     * @param cart_id
     * @param goods_number
     * @param act_id
     * @param observable
     */
    public static void requestUpdateShopCartByPost(String cart_id, int goods_number, String act_id, Subscriber observable) {
        Observable Observable = mService.getUpdateShopCartPost(cart_id, goods_number, act_id);
        // goods_number is an int; cart_id and act_id are Strings on either side of it.
        setSubscriber(Observable, observable);
    }

    public static void requestClassifyTypeHotByPost(Subscriber Hot) {
        Observable Observable = mService.getclassifyTypeHotPost();
        setSubscriber(Observable, Hot);
    }

    public static void requestClassifyTypeRightByPost(String cat_id, Subscriber Hot) {
        Observable Observable = mService.getclassifyTypeRightPost(cat_id);
        setSubscriber(Observable, Hot);
    }

    public static void requestClassifyTypeMyEquipmentByPost(String other_param, Subscriber MyEquipment) {
        Observable Observable = mService.getclassifyTypeMyEquipmentPost(other_param);
        setSubscriber(Observable, MyEquipment);
    }


    public static void user_machine_device(String user_id, String source, Subscriber observable) {
        Observable Observable = mService.user_machine_device(user_id, source);
        setSubscriber(Observable, observable);
    }

    public static void add_user_machine_device(String source, String user_id, String brand_id, String width, String height, String tailgate_width, String gear, String machine_id
            , String switch_status, Subscriber observable) {
        // Nine Strings are forwarded in order; tailgate_width sits between height and gear.
        Observable Observable = mService.add_user_machine_device(source, user_id, brand_id, width, height, tailgate_width
                , gear, machine_id, switch_status);
        setSubscriber(Observable, observable);
    }

    public static void requestClassifyTypeAddEquipmentByPost(String source, String user_id, String brand_id, String width, String gear, Subscriber AddEquipment) {
        Observable Observable = mService.getclassifyTypeAddEquipmentPost(source, user_id, brand_id, width, gear, "");
        setSubscriber(Observable, AddEquipment);
    }

    public static void requestClassifyTypeAddEquipmentByPost(String source, String user_id, String brand_id, String width, String gear, String machine_name, Subscriber AddEquipment) {
        Observable Observable = mService.getclassifyTypeAddEquipmentPost(source, user_id, brand_id, width, machine_name, gear);
        setSubscriber(Observable, AddEquipment);
    }

    public static void requestStoreHomeByPost(String user_id, String merchant_id, String bro
            , String cat_id, String source, Subscriber StoreHome) {
        Observable Observable = mService.getHomeStorePost(user_id, merchant_id, bro, cat_id, source);
        // bro is forwarded between merchant_id and cat_id.
        setSubscriber(Observable, StoreHome);
    }


    public static void visitor_statistics(String merchant_id, String source, Subscriber Observables) {
        Observable Observable = mService.visitor_statistics(merchant_id, source);
        setSubscriber(Observable, Observables);
    }


    public static void home_show_machine_button(String user_id, String source, Subscriber Observables) {
        Observable Observable = mService.home_show_machine_button(user_id, source);
        setSubscriber(Observable, Observables);
    }


    /**
     * 店铺介绍
     *
     * @param merchant_id
     * @param user_id
     * @param source
     * @param observable
     */
    public static void requestStoreIntroByPost(String merchant_id, String user_id, String source, Subscriber observable) {
        Observable Observable = mService.getStoreIntroPost(merchant_id, user_id, source);
        setSubscriber(Observable, observable);
    }

    /**
     * 店铺代理
     *
     * @param user_id
     * @param user_type
     * @param merchant_id
     * @param user_merchant_id
     * @param merchant_name
     * @param address
     * @param expert_company
     * @param mobile
     * @param name
     * @param license_img
     * @param id_img_front
     * @param observable
     */
    public static void requestSetStoreAgentByPost(String user_id, String user_type, String merchant_id, String user_merchant_id
            , String merchant_name, String address, String expert_company, String mobile, String name
            , String license_img, String id_img_front, Subscriber observable) {
        // Eleven Strings are forwarded in order; license_img and id_img_front are the last two
        // slots.
        Observable Observable = mService.getSetStoreAgentPost(user_id, user_type, merchant_id
                , user_merchant_id, merchant_name, address, expert_company, mobile, name, license_img
                , id_img_front);
        setSubscriber(Observable, observable);
    }

    /**
     * 获得店铺代理
     *
     * @param user_id
     * @param source
     */
    public static void requestgetStoreAgentIfoByPost(String user_id, String source, Subscriber observable) {
        Observable Observable = mService.getStoreAgentInfoPost(user_id, source);
        setSubscriber(Observable, observable);
    }

    /**
     * 三级联动
     *
     * @param observable
     */
    public static void requestAreaRegionByPost(Subscriber observable) {
        Observable Observable = mService.getAreaRegion();
        setSubscriber(Observable, observable);
    }

    /**
     * 商家资质信用审核
     *
     * @param user_id
     * @param type
     * @param merchant_id
     * @param credit_amount
     * @param filed1
     * @param filed2
     * @param filed3
     * @param observable
     */
    public static void requestSetStoreCreditAuditByPost(String user_id, String type, String merchant_id
            , String credit_amount, String filed1, String filed2, String filed3, Subscriber observable) {
        // filed1 through filed3 are forwarded positionally after credit_amount.
        Observable Observable = mService.getSetStoreCreditAuditPost(user_id, type, merchant_id, credit_amount
                , filed1, filed2, filed3);
        setSubscriber(Observable, observable);
    }

    /**
     * //获取商家资质信用
     *
     * @param user_id
     * @param source
     * @param observable
     */
    public static void requestGetStoreCertificateByPost(String user_id, String source, Subscriber observable) {
        Observable Observable = mService.getStoreCertificatePost(user_id, source);
        setSubscriber(Observable, observable);
    }

    /**
     * //获取商家资质信用-详情
     *
     * @param user_id
     * @param source
     * @param observable
     */
    public static void requestGetStoreCertificateInfoByPost(String user_id, String source, Subscriber observable) {
        Observable Observable = mService.getStoreCertificateInfoPost(user_id, source);
        setSubscriber(Observable, observable);
    }

    /**
     * //商家会员卡
     *
     * @param user_id
     * @param source
     * @param observable
     */
    public static void requestGetStoreCardByPost(String user_id, String source, Subscriber observable) {
        Observable Observable = mService.getStoreCardPost(user_id, source);
        setSubscriber(Observable, observable);
    }

    /**
     * 商家首页 - 商家分类
     *
     * @param merchant_id
     * @param observable
     */
    public static void requestStoreClassifyByPost(String merchant_id, Subscriber observable) {
        Observable Observable = mService.getStoreClassifyPost(merchant_id);
        setSubscriber(Observable, observable);
    }

    /**
     * 商家 商家分类 - 商品规格
     *
     * @param sort
     * @param cat_id
     * @param market_id
     * @param state
     * @param observable
     */
    public static void requestStoreClassifyInfoByPost(String sort, String cat_id, String market_id, String state, Subscriber observable) {
        Observable Observable = mService.getStoreClassifyInfoPost(sort, cat_id, market_id, state);
        setSubscriber(Observable, observable);
    }

    /**
     * 默认设备
     *
     * @param user_id
     * @param observable
     */
    public static void requestDefaultEquipmentByPost(String user_id, Subscriber observable) {
        Observable Observable = mService.getDefaultEquipmentPost(user_id);
        // The overload below adds machine_id and calls the two-argument service form.
        setSubscriber(Observable, observable);
    }

    public static void requestDefaultEquipmentByPost(String user_id, String machine_id, Subscriber observable) {
        // Passing machine_id picks the two-argument getDefaultEquipmentPost.
        Observable Observable = mService.getDefaultEquipmentPost(user_id, machine_id);
        setSubscriber(Observable, observable);
    }

    /**
     * 取消默认设备
     *
     * @param user_id
     * @param driver_type
     * @param observable
     */
    public static void requestCancelDefaultEquipmentByPost(String user_id, String driver_type, Subscriber observable) {
        Observable Observable = mService.getCancelDefaultEquipmentPost(user_id, driver_type);
        setSubscriber(Observable, observable);
    }

    /**
     * 默认地址
     *
     * @param source
     * @param merchant_id
     * @param address_id
     * @param observable
     */
    public static void requestDefaultAddressByPost(String source, String merchant_id, String address_id, Subscriber observable) {
        Observable Observable = mService.getDefaultAddressPost(source, merchant_id, address_id);
        setSubscriber(Observable, observable);
    }

    /**
     * 三级联动
     *
     * @param source
     * @param observable
     */
    public static void requestRegionLevelByPost(String source, Subscriber observable) {
        Observable Observable = mService.getRegionLevelPost(source);
        setSubscriber(Observable, observable);
    }

    /**
     * 三级联动
     *
     * @param source
     * @param observable
     */
    public static void requestCommonRegionLevelByPost(String source, Subscriber observable) {
        Observable Observable = mService.getCommonRegionLevelPost(source);
        setSubscriber(Observable, observable);
    }

    /**
     * 三级联动
     *
     * @param province
     * @param observable
     */
    public static void requestCommonProvinceByPost(String province, Subscriber observable) {
        Observable Observable = mService.getCommonProvincePost(province);
        // The no-argument overload further down calls getCommonProvincePost with no province.
        setSubscriber(Observable, observable);
    }

    /**
     * form表单
     *
     * @param observable
     */
    public static void requestCommonConfigByPost(Subscriber observable) {
        Observable Observable = mService.getCommonConfigPost();
        setSubscriber(Observable, observable);
    }

    /**
     * 三级联动
     *
     * @param observable
     */
    public static void requestCommonProvinceByPost(Subscriber observable) {
        Observable Observable = mService.getCommonProvincePost();
        // This is the no-argument form of requestCommonProvinceByPost above.
        setSubscriber(Observable, observable);
    }

    public static void requestCheckPaypoverByPost(String user_id, Subscriber observable) {
        Observable Observable = mService.getCheckPaypoverPost(user_id);
        setSubscriber(Observable, observable);
    }

    /**
     * 删除设备
     *
     * @param user_id
     * @param driver_type
     */
    public static void requestDeleteDeviceByPost(String user_id, String driver_type, Subscriber observable) {
        Observable Observable = mService.getDeleteDevicePost(user_id, driver_type);
        setSubscriber(Observable, observable);
    }

    /**
     * 选择设备
     */
    public static void requestSearchDeviceByPost(Subscriber observable) {
        Observable Observable = mService.getSearchDevicePost();
        setSubscriber(Observable, observable);
    }

    public static void requestSearchDeviceCatrIdByPost(String cat_id, Subscriber observable) {
        Observable Observable = mService.getSearchDeviceCatIdPost(cat_id);
        setSubscriber(Observable, observable);
    }

    public static void check_region(String province, Subscriber observable) {
        Observable Observable = mService.check_region(province);
        setSubscriber(Observable, observable);
    }

    public static void requestSearchDeviceProductScreenByPost(int offset, int pagesize, String min_price, String mgax_price, String goods_sort, String cat_id, Subscriber observable) {
        // min_price and mgax_price go as Strings in that order, with no check that min is not
        // above max.
        Observable Observable = mService.getSearchDeviceProductScreenPost(offset, pagesize, min_price, mgax_price, goods_sort, cat_id);
        setSubscriber(Observable, observable);
    }

    /**
     * 删除地址
     *
     * @param source
     * @param address_id
     * @param observable
     */
    public static void requestDeleteAddressByPost(String source, String address_id, Subscriber observable) {
        Observable Observable = mService.getDeleteAddressPost(source, address_id);
        setSubscriber(Observable, observable);
    }

    /**
     * "申请精品商家 联系人
     *
     * @param source
     * @param merchant_id
     * @param real_name
     * @param mobile
     * @param QQ
     * @param wechat
     * @param email
     * @param position
     * @param observable
     */
    public static void requestApplyBooutiqueOneByPost(String source, String merchant_id, String real_name, String mobile
            , String QQ, String wechat, String email, String position, Subscriber observable) {
        // QQ, wechat and email follow mobile in this order, and position comes last.
        Observable Observable = mService.getApplyBooutiqueOnePost(source, merchant_id
                , real_name, mobile, QQ, wechat, email, position);
        setSubscriber(Observable, observable);
    }

    /**
     * 申请精品商家 服务对象
     *
     * @param source
     * @param merchant_id
     * @param cate
     * @param business_life
     * @param business_life_remark
     * @param provider
     * @param customer
     * @param channel
     * @param observable
     */
    public static void requestApplyServiceOneByPost(String source, String merchant_id, String cate, String business_life
            , String business_life_remark, String provider, String customer, String channel, Subscriber observable) {
        // business_life and business_life_remark are adjacent and sent as separate values.
        Observable Observable = mService.getApplyServiceOnePost(source, merchant_id, cate
                , business_life, business_life_remark, provider, customer, channel);
        setSubscriber(Observable, observable);
    }

    /**
     * 申请精品商家 代理品牌
     *
     * @param source
     * @param merchant_id
     * @param brand_name
     * @param brand_position
     * @param have
     * @param observable
     */
    public static void requestApplyServiceTwoByPost(String source, String merchant_id, String brand_name
            , String brand_position, String have
            , Subscriber observable) {
        Observable Observable = mService.getApplyServiceTwoPost(source, merchant_id, brand_name, brand_position
                , have);
        setSubscriber(Observable, observable);
    }

    /**
     * 上传图片
     *
     * @param body
     * @param observable
     */
    public static void requestCommonUploadImageByPost(RequestBody body, Subscriber observable) {
        Observable Observable = mService.getCommonUploadImagePost(body);
        // Three overloads share this name. (body) and (body, source) call getCommonUploadImagePost
        // with one and two arguments, and (body, base64_str, type) calls the three-argument form.
        // With two String parameters, the (body, String, String) overload is chosen over the
        // two-argument one only by count.
        setSubscriber(Observable, observable);
    }

    public static void getCommonUploadImageInvoicePost(RequestBody body, String ctype, String token, String source, Subscriber observable) {
        // token is passed explicitly as the third argument here and is not taken from any shared
        // state in this class.
        Observable Observable = mService.getCommonUploadImageInvoicePost(body, ctype, token, source);
        setSubscriber(Observable, observable);
    }

    public static void requestCommonUploadImageByPost(RequestBody body, String source, Subscriber observable) {
        // The two-argument overload: body plus source.
        Observable Observable = mService.getCommonUploadImagePost(body, source);
        setSubscriber(Observable, observable);
    }

    public static void requestCommonUploadImageOcrByPost(RequestBody body, String imgSide, String token, String merchant_name, Subscriber observable) {
        // The overload below adds business_license_img as a fifth value to the same service method
        // name.
        Observable Observable = mService.getCommonUploadImageOcrPost(body, imgSide, token, merchant_name);
        setSubscriber(Observable, observable);
    }

    public static void requestCommonUploadImageOcrByPost(RequestBody body, String imgSide, String token, String merchant_name, String business_license_img, Subscriber observable) {
        // Adding business_license_img selects the five-argument getCommonUploadImageOcrPost.
        Observable Observable = mService.getCommonUploadImageOcrPost(body, imgSide, token, merchant_name, business_license_img);
        setSubscriber(Observable, observable);
    }

    public static void requestCommonUploadImageByPost(RequestBody body, String base64_str, String type, Subscriber observable) {
        // The three-argument overload: base64_str is sent as a separate String next to the body.
        Observable Observable = mService.getCommonUploadImagePost(body, base64_str, type);
        setSubscriber(Observable, observable);
    }

    public static void requestProviderUploadImageByPost(RequestBody body, Subscriber observable) {
        Observable Observable = mService.getProviderUploadImagePost(body);
        setSubscriber(Observable, observable);
    }

    /**
     * 申请精品商家 营业执照
     *
     * @param source
     * @param merchant_id
     * @param contacts
     * @param mobile
     * @param service_area
     * @param attached
     * @param business_area
     * @param consume_habit
     * @param order
     * @param o
     */
    public static void requestApplyBoutiqueTwoByPost(String source, String merchant_id, String contacts, String mobile, String service_area
            , String attached, String business_area, String consume_habit, String order, Subscriber o) {
        // Nine Strings are forwarded in order, with order last.
        Observable Observable = mService.getApplyBoutiqueTwoPost(source, merchant_id, contacts, mobile, service_area, attached
                , business_area, consume_habit, order);
        setSubscriber(Observable, o);
    }

    /**
     * 获取验证码
     *
     * @param mobile
     */
    public static void requestSendSmsByPost(String mobile, Subscriber o) {
        Observable Observable = mService.getSendSmsPost(mobile);
        setSubscriber(Observable, o);
    }

    public static void requestMasonryVipByPost(String source, Subscriber o) {
        Observable Observable = mService.getMasonryVipPost(source);
        setSubscriber(Observable, o);
    }

    public static void get_goods_excavator_list(String user_id, String type, Subscriber o) {
        Observable Observable = mService.get_goods_excavator_list(user_id, type);
        setSubscriber(Observable, o);
    }

    public static void requestMasonryVipPayByPost(String source, String clid, String money, Subscriber o) {
        // The Alipay variant below replaces clid with service in the second slot, although both
        // are Strings and the signatures look alike.
        Observable Observable = mService.getMasonryVipPayPost(source, clid, money);
        setSubscriber(Observable, o);
    }

    public static void requestMasonryVipAlipayPayByPost(String source, String service, String money, Subscriber o) {
        // The second argument is service here, where the method above passes clid.
        Observable Observable = mService.getMasonryVipAlipayPayPost(source, service, money);
        setSubscriber(Observable, o);
    }

    public static void requestOrderListByPost(int is_hot, int cat_id, String keywords, String order_status, String page_size
            , String checked, String tag, String source, Subscriber observable) {
        // This overload takes six Strings after the two ints (ending checked, tag, source). The
        // other overload takes seven (service, oder_sort, sort_by, source). The number of Strings
        // passed decides which service overload, and so which request shape, is used.
        Observable Observable = mService.getOrderListPost(is_hot, cat_id, keywords, order_status, page_size
                , checked, tag, source);
        setSubscriber(Observable, observable);
    }

    public static void often_buy_goods(String source, Subscriber observable) {
        Observable Observable = mService.often_buy_goods(source);
        setSubscriber(Observable, observable);
    }

    public static void requestOrderListByPost(int is_hot, int cat_id, String keywords, String order_status, String page_size
            , String service, String oder_sort, String sort_by, String source, Subscriber observable) {
        // The seven-String overload; oder_sort and sort_by are sent under those names and are not
        // interchangeable with checked and tag in the overload above.
        Observable Observable = mService.getOrderListPost(is_hot, cat_id, keywords, order_status, page_size
                , service, oder_sort, sort_by, source);
        setSubscriber(Observable, observable);
    }

    public static void requestDeleteOrderByPost(String pay_code, String source, Subscriber observable) {
        Observable Observable = mService.getDeleteOrderPost(pay_code, source);
        setSubscriber(Observable, observable);
    }

    public static void recover_order(String order_id, String source, Subscriber observable) {
        Observable Observable = mService.recover_order(order_id, source);
        setSubscriber(Observable, observable);
    }

    public static void delete_order_logic(String order_id, String source, Subscriber observable) {
        Observable Observable = mService.delete_order_logic(order_id, source);
        setSubscriber(Observable, observable);
    }

    public static void requestComplaintAdviceByPost(Subscriber observable) {
        // The no-argument form of requestComplaintAdviceByPost.
        Observable Observable = mService.getComplaintAdvicePost();
        setSubscriber(Observable, observable);
    }

    public static void requestProgressQueryByPost(int is_hot, int cat_id, String keywords, String order_status, String goods_ids, String source, Subscriber observable) {
        // Shares its signature with requestProgressQueryByPost2; only the service method called
        // differs.
        Observable Observable = mService.getProgressQueryListPost(is_hot, cat_id, keywords, order_status, goods_ids, source);
        setSubscriber(Observable, observable);
    }

    public static void requestProgressQueryByPost2(int is_hot, int cat_id, String keywords, String order_status, String goods_ids, String source, Subscriber observable) {
        // Same arguments as requestProgressQueryByPost, sent to getProgressQueryListPost2.
        Observable Observable = mService.getProgressQueryListPost2(is_hot, cat_id, keywords, order_status, goods_ids, source);
        setSubscriber(Observable, observable);
    }

    public static void ordersReturnListUrl2(int is_hot, int cat_id, String keywords, String order_status, String service, String source, Subscriber observable) {
        // The fifth String is service here, where the two progress-query methods above take
        // goods_ids.
        Observable Observable = mService.ordersReturnListUrl2(is_hot, cat_id, keywords, order_status, service, source);
        setSubscriber(Observable, observable);
    }

    public static void requestCancelRefundOrderByPost(String goods_ids, String source, Subscriber observable) {
        Observable Observable = mService.getCancelRefundOrderPost(goods_ids, source);
        setSubscriber(Observable, observable);
    }

    public static void requestRefundOrderInfoByPost(String goods_ids, String source, Subscriber observable) {
        Observable Observable = mService.getRefundOrderInfoPost(goods_ids, source);
        setSubscriber(Observable, observable);
    }

    public static void return_order_goods_v2(String rec_id, String source, Subscriber observable) {
        Observable Observable = mService.return_order_goods_v2(rec_id, source);
        setSubscriber(Observable, observable);
    }

    public static void requestSubimtRefundByPost(String rec_id, String amount, String numbers, String remark, String img_type, String file, String old_img_url, String order_id
            , String return_type, String id, String source, Subscriber observable) {
        // Eleven Strings go through positionally; id comes after return_type and before source.
        Observable Observable = mService.getSubmitRefundPost(rec_id, amount, numbers, remark, img_type, file, old_img_url, order_id, return_type
                , id, source);
        setSubscriber(Observable, observable);
    }

    public static void requestCancelOrSureOrderByPost(String pay_code, String status, String source, Subscriber observable) {
        Observable Observable = mService.getCancelOrSureOrderPost(pay_code, status, source);
        setSubscriber(Observable, observable);
    }

    public static void order_shipping_detail(String invoice_no, String express_code, Subscriber observable) {
        Observable Observable = mService.order_shipping_detail(invoice_no, express_code);
        setSubscriber(Observable, observable);
    }

    public static void requestEditOrderRemarkByPost(String order_id, String remark, String source, Subscriber observable) {
        Observable Observable = mService.setEditOrderRemarkPost(order_id, remark, source);
        setSubscriber(Observable, observable);
    }


    /**
     * "领取优惠券
     *
     * @param source
     * @param id
     * @param observable
     */
    public static void requestGetVoucherByPost(String source, String id, Subscriber observable) {
        // This is the same service method that requestReceiveCouponByPost calls, so both wrappers
        // reach one endpoint.
        Observable Observable = mService.getGetVoucherPost(source, id);
        setSubscriber(Observable, observable);
    }

    /**
     * 评价
     *
     * @param content
     * @param rest
     * @param logistics
     * @param service
     * @param observable
     */
    public static void requestGoodsEvaluateByPost(String content, String rest, int logistics, String service, Subscriber observable) {
        // logistics is the only int, third in the list.
        Observable Observable = mService.getGoodsEvaluatePost(content, rest, logistics, service);
        setSubscriber(Observable, observable);
    }

    /**
     * 二级分类
     */
    public static void requestClassifyPinPaiByPost(Subscriber Rigth) {
        Observable Observable = mService.getclassifyPinPaiPost();
        setSubscriber(Observable, Rigth);
    }


    /**
     * "首页频道
     */
    public static void requestProductScreenListByPost(String cat_id, String cat_ids, String steadfast_level, String goods_id
            , int page_num, int page_size, String type_extend, String price_order, String merchant_id
            , String merchant_ids, String keywords, String con, String hava_goods, String country_id, String province_id
            , Subscriber observable) {
        // Fifteen values are forwarded. page_num and page_size are the only ints, so they are the
        // only positions the compiler checks; the thirteen Strings around them are positional
        // only.
        Observable Observable = mService.getGoodsListPost(cat_id, cat_ids, steadfast_level, goods_id, page_num, page_size
                , type_extend, price_order, merchant_id, merchant_ids, keywords, con, hava_goods, country_id, province_id);
        setSubscriber(Observable, observable);
    }

    public static void theme_goods_list(int cat_id, int steadfast_level, String goods_id, String type_extend, String price_order
            , String is_hot, String promote, String spec_type, String mobile_display, String keywords, String cate_id, Subscriber observable) {
        // cat_id and steadfast_level are ints in this method, whereas the list methods above take
        // them as Strings.
        Observable Observable = mService.theme_goods_list(cat_id, steadfast_level, goods_id, type_extend, price_order
                , is_hot, promote, spec_type, mobile_display, keywords, cate_id);
        setSubscriber(Observable, observable);
    }

    /**
     * 首页频道
     *
     * @param cate_id
     * @param merchant_id
     * @param observable
     */
    public static void index_wholesale(String cate_id, String merchant_id, Subscriber observable) {
        Observable Observable = mService.index_wholesale(cate_id, merchant_id);
        setSubscriber(Observable, observable);
    }


    public static void requestStoreProductScreenListByPost(String cat_id, String cat_ids, String steadfast_level
            , String goods_id, String type_extend, String price_order, int page_num, int page_size
            , String merchant_id, String merchant_ids, String sales_order, String keywords
            , String hava_goods, Subscriber observable) {
        // Unlike requestProductScreenListByPost, type_extend and price_order come before the
        // paging ints here. Mixing the two orders when moving a call between the methods still
        // compiles.
        Observable Observable = mService.getStoreGoodsListPost(cat_id, cat_ids, steadfast_level
                , goods_id, type_extend, price_order, page_num, page_size, merchant_id, merchant_ids
                , sales_order, keywords, hava_goods);
        setSubscriber(Observable, observable);
    }

    /*
    添加购物车
     */
    public static void requestAddShapCartProductByPost(String goods_id, String goodsnum, String goods_name, int service, int shops, String wagesoilff, Subscriber observable) {
        // service and shops are ints in the middle of the String arguments.
        Observable Observable = mService.getAddShopCartPost(goods_id, goodsnum, goods_name, service, shops, wagesoilff);
        setSubscriber(Observable, observable);
    }

    /**
     * "添加到勾选栏
     *
     * @param goods_id
     * @param goods_attr_id
     * @param quickly_status
     * @param observable
     */
    public static void requestAddSelecteProductByPost(String goods_id, String goods_attr_id, String quickly_status, Subscriber observable) {
        Observable Observable = mService.getAddSelecteProductPost(goods_id, goods_attr_id, quickly_status);
        setSubscriber(Observable, observable);
    }

    /*
    勾选栏商品数量
     */
    public static void requestAddSelecteProductNumberByPost(String type, int number, String quickly_status, Subscriber observable) {
        // number is an int between two Strings.
        Observable Observable = mService.getAddSelecteProductNumberPost(type, number, quickly_status);
        setSubscriber(Observable, observable);
    }

    /**
     * "商品详情
     *
     * @param id
     * @param zh_code
     * @param extend_id
     * @param type
     * @param status
     * @param observable
     */
    public static void requestProductDetailByPost(String id, String zh_code, String extend_id, String type, String status, Subscriber observable) {
        // Five Strings in order: id, zh_code, extend_id, type, status.
        Observable Observable = mService.getProductDetailPost(id, zh_code, extend_id, type, status);
        setSubscriber(Observable, observable);
    }

    public static void get_ad_video(String goods_id, String user_id, Subscriber Observables) {
        Observable Observable = mService.get_ad_video(goods_id, user_id);
        setSubscriber(Observable, Observables);
    }

    /*
    商品 收藏列表
     */
    public static void requestCollectProductDetailByPost(String cat_id, String brand_id, String user_id, String merchant_id, String goods_id, Subscriber observable) {
        // Five Strings in order, with goods_id last.
        Observable Observable = mService.getCollectProductDetailPost(cat_id, brand_id, user_id, merchant_id, goods_id);
        setSubscriber(Observable, observable);
    }

    /*
    收藏列表
     */
    public static void getCollectList(String user_id, String type, String submit_type, Subscriber observable) {
        Observable Observable = mService.getCollectList(user_id, type, submit_type);
        setSubscriber(Observable, observable);
    }

    /*
     * 取消商品收藏列表
     */
    public static void requestCancelCollectProductDetailByPost(String cat_id, String user_id, String merchant_id, String goods_id, Subscriber observable) {
        // cat_id comes first; brand_id is not part of this call, unlike the collect method above.
        Observable Observable = mService.getCancelCollectProductDetailPost(cat_id, user_id, merchant_id, goods_id);
        setSubscriber(Observable, observable);
    }

    /*
    收藏店铺列表
     */
    public static void requestCollectStoreByPost(String brand_id, String merchant_id, String follow_id, Subscriber observable) {
        // brand_id, merchant_id and follow_id go in this order; the cancel method below takes the
        // same three.
        Observable Observable = mService.getCollectStorePost(brand_id, merchant_id, follow_id);
        setSubscriber(Observable, observable);
    }

    /*
    取消收藏店铺列表
     */
    public static void requestCancelCollectStoreByPost(String brand_id, String merchant_id, String follow_id, Subscriber observable) {
        // Same three Strings, in the same order, as requestCollectStoreByPost.
        Observable Observable = mService.getCancelCollectStorePost(brand_id, merchant_id, follow_id);
        setSubscriber(Observable, observable);
    }

    /*
    店铺首页中间GridView
     */
    public static void requestStoreHomeGoodsListByPost(int page_num, int page_size, String cate_id
            , String is_hot, String keywords, String merchant_ids, String merchant_id, String rec_key, Subscriber observable) {
        Observable Observable = mService.getStoreHomeGoodsListPost(page_num, page_size, cate_id
                , is_hot, keywords, merchant_ids, rec_key);
        setSubscriber(Observable, observable);
    }

    /**
     * 首页全部商品
     */
    public static void requestStoreHomeAllGoodsListByPost(int page_num, int page_size, String cate_id
            , String is_hot, Subscriber observable) {
        Observable Observable = mService.getStoreHomeAllGoodsListPost(page_num, page_size, cate_id
                , is_hot);
        setSubscriber(Observable, observable);
    }

    public static void activity_goods_list(int page_num, int page_size, String activity_id, Subscriber observable) {
        Observable Observable = mService.activity_goods_list(page_num, page_size, activity_id);
        setSubscriber(Observable, observable);
    }

    public static void check_points(String user_id, String goods_id, String goods_number, Subscriber observable) {
        // goods_number is a String and is not checked here.
        Observable Observable = mService.check_points(user_id, goods_id, goods_number);
        setSubscriber(Observable, observable);
    }

    public static void exchange_goods(String user_id, String goods_id, String goods_number, String goods_attr, Subscriber observable) {
        // goods_attr comes after goods_number.
        Observable Observable = mService.exchange_goods(user_id, goods_id, goods_number, goods_attr);
        setSubscriber(Observable, observable);
    }

    public static void agents_audit_setting(String source, String id, Subscriber observable) {
        Observable Observable = mService.agents_audit_setting(source, id);
        setSubscriber(Observable, observable);
    }

    /**
     * 代理店提交申请
     */
    public static void agents_join_v1(String user_id, String area, String agents_name, String sex, String phone, String
            address, String company_name, String busines_license, String img1, String img2, String img3, String mobile_code, Subscriber observable) {
        // The twelve-String overload. The agents_join_v1 overload further down takes only area_id
        // and source and calls the two-argument service form.
        Observable Observable = mService.agents_join_v1(user_id, area, agents_name, sex, phone, address, company_name, busines_license, img1, img2, img3, mobile_code);
        setSubscriber(Observable, observable);
    }

    public static void agents_join_v1_new(String user_id, String info, String source, Subscriber observable) {
        // info goes as a single String; the caller packs the whole form into it.
        Observable Observable = mService.agents_join_v1_new(user_id, info, source);
        setSubscriber(Observable, observable);
    }

    public static void agents_audit_log(String source, Subscriber observable) {
        Observable Observable = mService.agents_audit_log(source);
        setSubscriber(Observable, observable);
    }

    public static void reg_coupon_goods_list(int page_num, int page_size, String cate_id, String keywords, String merchant_id, String is_hot, Subscriber observable) {
        Observable Observable = mService.reg_coupon_goods_list(page_num, page_size, cate_id, keywords, merchant_id, is_hot);
        setSubscriber(Observable, observable);
    }

    public static void get_shop_list(String user_id, String type, String source, Subscriber observable) {
        Observable Observable = mService.get_shop_list(user_id, type, source);
        setSubscriber(Observable, observable);
    }

    public static void get_coupon_v1(String user_id, String source, Subscriber observable) {
        Observable Observable = mService.get_coupon_v1(user_id, source);
        setSubscriber(Observable, observable);
    }

    public static void RedenvelopeIndex(String user_id, String merchant_id, Subscriber observable) {
        Observable Observable = mService.RedenvelopeIndex(user_id, merchant_id);
        setSubscriber(Observable, observable);
    }

    public static void index_redenvelope_list(String merchant_id, Subscriber observable) {
        Observable Observable = mService.index_redenvelope_list(merchant_id);
        setSubscriber(Observable, observable);
    }


    public static void RedenvelopeSendRed(String order_id, String source, Subscriber observable) {
        Observable Observable = mService.RedenvelopeSendRed(order_id, source);
        setSubscriber(Observable, observable);
    }

    public static void Redenvelopeinfo(String r_id, String source, Subscriber observable) {
        Observable Observable = mService.Redenvelopeinfo(r_id, source);
        setSubscriber(Observable, observable);
    }

    public static void main_order(String user_id, String source, Subscriber observable) {
        Observable Observable = mService.main_order(user_id, source);
        setSubscriber(Observable, observable);
    }

    public static void agents_join_v1(String area_id, String source, Subscriber observable) {
        // This is the two-String overload of agents_join_v1; the twelve-String one above calls a
        // different service overload.
        Observable Observable = mService.agents_join_v1(area_id, source);
        setSubscriber(Observable, observable);
    }

    public static void agents_info(String user_id, String source, Subscriber observable) {
        Observable Observable = mService.agents_info(user_id, source);
        setSubscriber(Observable, observable);
    }

    public static void get_type_all_goods(int page, int page_size, String cat_id, String keywords, String source, Subscriber observable) {
        Observable Observable = mService.get_type_all_goods(page, page_size, cat_id, keywords, source);
        setSubscriber(Observable, observable);
    }

    /*
    店铺首页
     */
    public static void requestStoreHomeCartbonusByPost(String source, Subscriber observable) {
        Observable Observable = mService.getStoreHomeCartbonusPost(source);
        setSubscriber(Observable, observable);
    }

    /*
    订单详情
     */
    public static void requestgetOrderDetailByPost(String goods_str, String address_id, String source, Subscriber observable) {
        // goods_str and address_id are forwarded before source.
        Observable Observable = mService.getSureOrderPost(goods_str, address_id, source);
        setSubscriber(Observable, observable);
    }

    public static void check_submit_order_v1(String goods_str, String source, String mail, Subscriber observable) {
        // mail is the last argument, after source.
        Observable Observable = mService.check_submit_order_v1(goods_str, source, mail);
        setSubscriber(Observable, observable);
    }

    public static void get_shop_account(String source, String shop_type, Subscriber observable) {
        Observable Observable = mService.get_shop_account(source, shop_type);
        setSubscriber(Observable, observable);
    }

    /**
     * 验证支付密码
     *
     * @param service
     * @param pwd
     * @param observable
     */
    public static void requestOrderVerifyPayByPost(String service, String pwd, Subscriber observable) {
        // pwd is forwarded as given, after service.
        Observable Observable = mService.getVerifyOrderPost(service, pwd);
        setSubscriber(Observable, observable);
    }

    /**
     * 获取豆币和预存款
     *
     * @param service
     * @param observable
     */
    public static void requestgetCheckPaypoverByPost(String service, Subscriber observable) {
        Observable Observable = mService.getCheckPaypoverPost(service);
        setSubscriber(Observable, observable);
    }

    public static void lang_list(String pid, Subscriber observable) {
        Observable Observable = mService.lang_list(pid);
        setSubscriber(Observable, observable);
    }

    public static void requestgetCheckPayCodeByPost(String balance, String bonus, String service, Subscriber observable) {
        // balance comes before bonus, and service is last.
        Observable Observable = mService.getCheckPayCodePost(balance, bonus, service);
        setSubscriber(Observable, observable);
    }

    public static void requestCreateOrderIdByPost(String balance, String pay_code, String bonus, String shipping, String surplus, String service, Subscriber observable) {
        // The three create-order methods take the same six Strings in the same order; which method
        // is called picks the endpoint: getCreateOrderIdPost, the Alipay variant or the Balance
        // variant.
        Observable Observable = mService.getCreateOrderIdPost(balance, pay_code, bonus, shipping, surplus, service);
        setSubscriber(Observable, observable);
    }

    public static void requestCreateOrderIdAlipayByPost(String balance, String pay_code, String bonus, String shipping, String surplus, String service, Subscriber observable) {
        // Same argument list as requestCreateOrderIdByPost; only the service method differs.
        Observable Observable = mService.getCreateOrderIdAlipayPost(balance, pay_code, bonus, shipping, surplus, service);
        setSubscriber(Observable, observable);
    }

    public static void requestCreateOrderIdBalanceByPost(String balance, String pay_code, String bonus, String shipping, String surplus, String service, Subscriber observable) {
        // Same argument list as the two methods above; only the service method differs.
        Observable Observable = mService.getCreateOrderIdBalancePost(balance, pay_code, bonus, shipping, surplus, service);
        setSubscriber(Observable, observable);
    }

    public static void requestCreateOrderIdByPost(MultipartBody.Builder builder, Subscriber observable) {
        // The builder itself is forwarded, not a built body, so whatever the caller adds to it
        // before this call is what the service receives.
        Observable Observable = mService.getCreateOrderIdPostBean(builder);
        setSubscriber(Observable, observable);
    }

    /**
     * "下单
     * 确定订单详情页面的信息
     *
     * @param values
     * @param account
     * @param pulsestatus
     * @param observable
     */
    public static void requestSureOrderDetailByPost(String values, String account, String pulsestatus, Subscriber observable) {
        // requestSureOrderDetailWeiXinByPost takes the same three Strings; only the service method
        // differs.
        Observable Observable = mService.getSureOrderPayPost(values, account, pulsestatus);
        setSubscriber(Observable, observable);
    }

    public static void requestSureOrderDetailWeiXinByPost(String values, String account, String pulsestatus, Subscriber observable) {
        // Same arguments as requestSureOrderDetailByPost, sent to getSureOrderPayWeiXinPost.
        Observable Observable = mService.getSureOrderPayWeiXinPost(values, account, pulsestatus);
        setSubscriber(Observable, observable);
    }

    public static void requestPayOrderDetailAlipayByPost(String source, String pay_code, String service, Subscriber observable) {
        // The Alipay variant takes source, pay_code, service. The balance variant below takes
        // user_id, source, pay_code, so the position of source differs between the two.
        Observable Observable = mService.getPayOrderDetailAlipayPost(source, pay_code, service);
        setSubscriber(Observable, observable);
    }

    public static void requestPayOrderDetailBalanceByPost(String user_id, String source, String pay_code, Subscriber observable) {
        // user_id comes first here, before source, unlike the Alipay variant above.
        Observable Observable = mService.getPayOrderDetailBalancePost(user_id, source, pay_code);
        setSubscriber(Observable, observable);
    }


    /**
     * 买家订单筛选
     *
     * @param service
     * @param observable
     */
    public static void requestOrderScreenByPost(String service, Subscriber observable) {
        Observable Observable = mService.getOrderScreenPost(service);
        setSubscriber(Observable, observable);
    }

    /**
     * 品牌分类头部广告
     *
     * @param observable
     */
    public static void requestClassifyPinPaiHeadAdverByPost(Subscriber observable) {
        Observable Observable = mService.getclassifyBrandIndexAdPost();
        setSubscriber(Observable, observable);
    }


    /**
     * 品牌介绍
     */
    public static void requestBrandIntroductByPost(String id, Subscriber observable) {
        Observable Observable = mService.getBrandIntroductPost(id);
        setSubscriber(Observable, observable);
    }


    /**
     * "浏览阿宝进入的页面
     * 获取基本信息
     *
     * @param source
     * @param observable
     */
    public static void requestGetPersonBaseInfoByPost(String source, Subscriber observable) {
        Observable Observable = mService.getPersionBaseInfoPost(source);
        setSubscriber(Observable, observable);
    }

    /**
     * 获取个人中心必修的信息
     */
    public static void requestGetUserInfoByPost(String base_user_id, String source, Subscriber Observable) {
        // The naming is swapped in this method: the parameter Observable is the caller's
        // Subscriber and the local observable is the service result. The setSubscriber call still
        // passes the service result first and the Subscriber second.
        Observable observable = mService.getUserInfoPost(base_user_id, source);
        setSubscriber(observable, Observable);
    }

    /**
     * 获取基本信息
     */
    public static void requestGetUserBaseInfoByPost(String source, Subscriber Observable) {
        // The same swapped naming as the method above: the Subscriber is the parameter named
        // Observable.
        Observable observable = mService.getUserBaseInfoPost(source);
        setSubscriber(observable, Observable);
    }

    //退出登录
    public static void requestExitLoginByPost(String source, Subscriber observables) {
        Observable observable = mService.getExitLoginPost(source);
        setSubscriber(observable, observables);
    }

    /**
     * 取消代理、达人、邀请达人
     *
     * @param observable
     */
    public static void requestLogoutByPost(String user_id, String source, Subscriber observable) {
        Observable Observable = mService.getLogoutPost(user_id, source);
        setSubscriber(Observable, observable);
    }

    /**
     * 申请精品商家
     *
     * @param source
     * @param observable
     */
    public static void requestApplyBoutiqueByPost(String source, Subscriber observable) {
        Observable Observable = mService.getApplyBoutiquePost(source);
        setSubscriber(Observable, observable);
    }

    /**
     * 热销专区 广告
     *
     * @param source
     * @param observable
     */
    public static void requestHotSalesIndexadByPost(String source, Subscriber observable) {
        Observable Observable = mService.getHotSalesIndexadPost(source);
        setSubscriber(Observable, observable);
    }

    /**
     * 热销专区 的分类
     *
     * @param observable
     */
    public static void requestHotSalesCateByPost(Subscriber observable) {
        Observable Observable = mService.getHotSalesCatePost();
        setSubscriber(Observable, observable);
    }

    /**
     * 申请服务商
     *
     * @param source
     * @param observable
     */
    public static void requestApplyServiceByPost(String source, Subscriber observable) {
        Observable Observable = mService.getApplyServicePost(source);
        setSubscriber(Observable, observable);
    }

    /**
     * 供应商邀请
     *
     * @param source
     * @param observable
     */
    public static void requestProviderInvitationByPost(String source, Subscriber observable) {
        Observable Observable = mService.getProviderInvitationPost(source);
        setSubscriber(Observable, observable);
    }


    /**
     * 资金管理
     *
     * @param source
     * @param observable
     */
    public static void requestFundsManagInfoByPost(String source, Subscriber observable) {
        Observable Observable = mService.geFundsManagInfoPost(source);
        setSubscriber(Observable, observable);
    }

    /**
     * 账户明细
     */
    public static void requestAccountDetailByPost(int page_num, int page_size, String source, Subscriber Observable) {
        // The same swapped naming: Observable is the caller's Subscriber, observable is the
        // request.
        Observable observable = mService.geAccountDetailPost(page_num, page_size, source);
        setSubscriber(observable, Observable);
    }

    //商家信用
    public static void requestBusinessCreditByPost(int page_num, int page_size, String source, Subscriber observables) {
        Observable observable = mService.getBusinessCreditPost(page_num, page_size, source);
        setSubscriber(observable, observables);
    }

    //充值记录
    public static void requestRechargeRecordByPost(int page_num, int page_size, String source, Subscriber observables) {
        Observable observable = mService.getRechargeRecordPost(page_num, page_size, source);
        setSubscriber(observable, observables);
    }

    //充值管理列表详情
    public static void requestRechargeRecordDetailsByPost(String source, int page_num, int page_size, String timesamp, Subscriber observables) {
        // source comes before the paging ints here; most other paged methods put the ints first.
        Observable observable = mService.getRechargeRecordDetailsPost(source, page_num, page_size, timesamp);
        setSubscriber(observable, observables);
    }

    public static void requestFundsManagementByPost(int page_num, int page_size, String is_withdraw, String timesamp, Subscriber observables) {
        // is_withdraw and timesamp follow the paging ints.
        Observable observable = mService.getFundsManagementPost(page_num, page_size, is_withdraw, timesamp);
        setSubscriber(observable, observables);
    }

    /**
     * 我的优惠券
     *
     * @param cat_id
     * @param type
     * @param pagesize
     * @param page
     * @param observable
     */
    public static void myCouponListUrlNew(int cat_id, int type, String pagesize, String page, Subscriber observable) {
        // cat_id and type are ints, while pagesize and page are Strings in this method.
        Observable Observable = mService.myCouponListUrlNew(cat_id, type, pagesize, page);
        setSubscriber(Observable, observable);
    }

    /**
     * 我的红包
     *
     * @param status
     * @param source
     * @param observable
     */
    public static void requestHongBaoByPost(String status, String source, Subscriber observable) {
        Observable Observable = mService.getHongBaoPost(status, source);
        setSubscriber(Observable, observable);
    }

    /**
     * 我的红包
     *
     * @param status
     * @param source
     * @param observable
     */
    public static void requestDeleteHongBaoByPost(String status, String source, Subscriber observable) {
        Observable Observable = mService.setDeleteHongBaoPost(status, source);
        setSubscriber(Observable, observable);
    }

    /**
     * 合伙人 店铺 收益明细累计收益
     *
     * @param source
     * @param observable
     */
    public static void requestStoreUserByPost(String source, Subscriber observable) {
        Observable Observable = mService.getStoreUserByPost(source);
        setSubscriber(Observable, observable);
    }

    /**
     * 合伙人 店铺 收益明细 按订单
     *
     * @param source
     * @param observable
     */
    public static void requestProfitOrderByPost(int page_num, int page_size, String merchant_id, String panic_buy, String lastDate, String source, Subscriber observable) {
        // page_num and page_size are ints; the four Strings follow in order, ending with source.
        Observable Observable = mService.getProfitOrderByPost(page_num, page_size, merchant_id, panic_buy, lastDate, source);
        setSubscriber(Observable, observable);
    }

    /**
     * 合伙人 店铺 历史订单
     *
     * @param source
     * @param observable
     */
    public static void requestHistoryOrderByPost(int page_num, int page_size, String merchant_id, String order_id, String lastDate, String source, Subscriber observable) {
        // The same shape as requestProfitOrderByPost, with order_id in the slot where that method
        // has panic_buy.
        Observable Observable = mService.getHistoryOrderByPost(page_num, page_size, merchant_id, order_id, lastDate, source);
        setSubscriber(Observable, observable);
    }

    /**
     * 开业提交
     *
     * @param user_id
     * @param merchant_id
     * @param name
     * @param idcard_front
     * @param idcard_reverse
     * @param province
     * @param city
     * @param district
     * @param merchant_business_proof
     * @param mobile_code
     * @param ten_ratio
     * @param ten_one_ratio
     * @param observable
     */
    public static void requestEntrepreneurialStateCommbitByPost(String user_id, String merchant_id, String name
            , String idcard_front, String idcard_reverse, String province, String city, String district, String merchant_business_proof
            , String mobile_code, String ten_ratio, String ten_one_ratio
            , Subscriber observable) {
        // Twelve Strings are forwarded in order; ten_ratio and ten_one_ratio are adjacent and both
        // sent as text, with no numeric check here.
        Observable Observable = mService.getEntrepreneurialStateCommbitByPost(user_id, merchant_id, name, idcard_front
                , idcard_reverse, province, city, district, merchant_business_proof, mobile_code, ten_ratio
                , ten_one_ratio);
        setSubscriber(Observable, observable);
    }

    /**
     * 开业编辑信息
     *
     * @param user_id
     * @param observable
     */
    public static void requestEntrepreneurialStateEditInfoByPost(String user_id, Subscriber observable) {
        Observable Observable = mService.getEntrepreneurialStateEditInfoByPost(user_id);
        setSubscriber(Observable, observable);
    }

    /**
     * 创业赚钱管理
     *
     * @param source
     * @param user_id
     * @param observable
     */
    public static void requestEntrepreneurialEarnManagementByPost(String source, String user_id, Subscriber observable) {
        Observable Observable = mService.getEntrepreneurialEarnManagementByPost(source, user_id);
        setSubscriber(Observable, observable);
    }

    /**
     * 提现记录
     *
     * @param page_num
     * @param page_size
     * @param user_id
     * @param observable
     */
    public static void requestEntrepreneurialWithdrawRecordByPost(int page_num, int page_size, String user_id, Subscriber observable) {
        Observable Observable = mService.getEntrepreneurialWithdrawRecordByPost(page_num, page_size, user_id);
        setSubscriber(Observable, observable);
    }

    /**
     * 提现
     *
     * @param user_id
     * @param withdraw_deposit_amount
     * @param real_money
     * @param observable
     */
    public static void requestEntrepreneurialWithdrawByPost(String user_id, String withdraw_deposit_amount, String real_money, Subscriber observable) {
        Observable Observable = mService.getEntrepreneurialWithdrawByPost(user_id, withdraw_deposit_amount, real_money);
        // withdraw_deposit_amount and real_money are adjacent Strings; swapping them compiles and
        // sends the values in the wrong fields.
        setSubscriber(Observable, observable);
    }

    /**
     * 查看创业赚钱商家
     *
     * @param user_id
     * @param observable
     */
    public static void requestEntrepreneurialApplyStatusByPost(String user_id, Subscriber observable) {
        Observable Observable = mService.getEntrepreneurialApplyStatusByPost(user_id);
        setSubscriber(Observable, observable);
    }

    /**
     * 我的开业商家
     *
     * @param user_id
     * @param observable
     */
    public static void requestEntrepreneurialInfoByPost(String user_id, Subscriber observable) {
        Observable Observable = mService.getEntrepreneurialInfoByPost(user_id);
        setSubscriber(Observable, observable);
    }

    /**
     * 创业赚钱列表
     *
     * @param page_num
     * @param page_size
     * @param observable
     */
    public static void requestEntrepreneurialListByPost(String page_num, String page_size, Subscriber observable) {
        Observable Observable = mService.getEntrepreneurialListByPost(page_num, page_size);
        // page_num and page_size are Strings here, not ints as in most paged methods.
        setSubscriber(Observable, observable);
    }

    /**
     * 个人发票服务信息
     *
     * @param page_num
     * @param page_size
     * @param source
     * @param observable
     */
    public static void requestInvoiceServiceInfoByPost(int page_num, int page_size, String source, Subscriber observable) {
        Observable Observable = mService.getInvoiceServiceInfoByPost(page_num, page_size, source);
        setSubscriber(Observable, observable);
    }

    /**
     * 发票管理
     *
     * @param page_num
     * @param page_size
     * @param invoice_state
     * @param source
     * @param observable
     */
    public static void requestInvoiceManagementInfoByPost(int page_num, int page_size, String invoice_state, String source, Subscriber observable) {
        Observable Observable = mService.getInvoiceManagementInfoByPost(page_num, page_size, invoice_state, source);
        setSubscriber(Observable, observable);
    }

    /**
     * 发票管理--Vip
     *
     * @param page_num
     * @param page_size
     * @param source
     * @param observable
     */
    public static void requestInvoiceManagementVipInfoByPost(int page_num, int page_size, String source, Subscriber observable) {
        Observable Observable = mService.getInvoiceManagementVipInfoByPost(page_num, page_size, source);
        setSubscriber(Observable, observable);
    }

    /**
     * 发票详情
     *
     * @param invoice_id
     * @param source
     * @param observable
     */
    public static void requestInvoiceDetailsInfoByPost(String invoice_id, String source, Subscriber observable) {
        Observable Observable = mService.getInvoiceDetailsInfoByPost(invoice_id, source);
        setSubscriber(Observable, observable);
    }

    /**
     * 发票详情--Vip
     *
     * @param invoice_id
     * @param source
     * @param observable
     */
    public static void requestVipInvoiceDetailsInfoByPost(String invoice_id, String source, Subscriber observable) {
        Observable Observable = mService.getVipInvoiceDetailsInfoByPost(invoice_id, source);
        setSubscriber(Observable, observable);
    }

    /**
     * 增票资质
     *
     * @param source
     * @param observable
     */
    public static void requestIncreasedTicketInfoByPost(String source, Subscriber observable) {
        Observable Observable = mService.getIncreasedTicketInfoByPost(source);
        setSubscriber(Observable, observable);
    }

    /**
     * 查询是否可以补开增票或者换开专票
     *
     * @param invoice_id
     * @param source
     * @param observable
     */
    public static void check_exchange_user_invoice(String invoice_id, String source, Subscriber observable) {
        Observable Observable = mService.check_exchange_user_invoice(invoice_id, source);
        setSubscriber(Observable, observable);
    }


    /**
     * 删除增票资质
     *
     * @param source
     * @param observable
     */
    public static void requestDelIncreasedTicketInfoByPost(String source, Subscriber observable) {
        Observable Observable = mService.setDelIncreasedTicketInfoByPost(source);
        setSubscriber(Observable, observable);
    }

    /**
     * 增票管理
     *
     * @param taxpayer_no
     * @param account_bank
     * @param kai_date
     * @param address
     * @param company_name
     * @param tel
     * @param source
     * @param observable
     */
    public static void requestIncreasedTicketEditByPost(String taxpayer_no, String account_bank, String kai_date, String address, String company_name, String tel, String source, Subscriber observable) {
        // Seven Strings in order, with tel just before source.
        Observable Observable = mService.setIncreasedTicketByPost(taxpayer_no, account_bank, kai_date, address, company_name, tel, source);
        setSubscriber(Observable, observable);
    }

    /**
     * 申请个人发票前的信息
     *
     * @param invoice_id
     * @param invoice_type
     * @param source
     * @param observable
     */
    public static void requestApplyInvoiceInfoByPost(String invoice_id, String invoice_type, String source, Subscriber observable) {
        // invoice_type comes between invoice_id and source.
        Observable Observable = mService.getApplyInvoiceInfoByPost(invoice_id, invoice_type, source);
        setSubscriber(Observable, observable);
    }

    /**
     * 个人发票的申请
     *
     * @param recent_invoice_id
     * @param source
     * @param explain_remark
     * @param order_sn
     * @param invoice_amount
     * @param title
     * @param merchant_id
     * @param invoice_type
     * @param invoice_content
     * @param mailbox
     * @param mail_address_id
     * @param platform_ticket
     * @param observable
     */
    public static void requestApplyInvoiceCommitByPost(String recent_invoice_id, String source, String explain_remark, String order_sn, String invoice_amount, String title, String merchant_id, String invoice_type, String invoice_content, String mailbox, String mail_address_id, String platform_ticket, Subscriber observable) {
        // Twelve Strings are passed straight through. Any check, such as the invoice amount
        // against the order, is not done in this method.
        Observable Observable = mService.setApplyInvoiceCommitByPost(recent_invoice_id, source, explain_remark, order_sn, invoice_amount, title, merchant_id, invoice_type, invoice_content, mailbox, mail_address_id, platform_ticket);
        setSubscriber(Observable, observable);
    }

    /**
     * VIP专用发票的申请
     *
     * @param invoice_id
     * @param recent_invoice_id
     * @param associated_invoice_id
     * @param explain_remark
     * @param invoice_amount
     * @param merchant_id
     * @param invoice_content
     * @param source
     * @param invoice_type
     * @param platform_ticket
     * @param observable
     */
    public static void requestApplyVipInvoiceCommitByPost(String invoice_id, String recent_invoice_id, String associated_invoice_id, String explain_remark, String invoice_amount, String merchant_id, String invoice_content, String source, String invoice_type, String platform_ticket, Subscriber observable) {
        // Ten Strings are passed straight through. invoice_id, recent_invoice_id and
        // associated_invoice_id are distinct slots of the same type and must not be swapped.
        Observable Observable = mService.setApplyVipInvoiceCommitByPost(invoice_id, recent_invoice_id, associated_invoice_id, explain_remark, invoice_amount, merchant_id, invoice_content, source, invoice_type, platform_ticket);
        setSubscriber(Observable, observable);
    }

    /**
     * 申请记录
     *
     * @param page_num
     * @param page_size
     * @param invoice_state
     * @param source
     * @param invoice_type
     * @param observable
     */
    public static void requestApplyInvoiceListByPost(int page_num, int page_size, String invoice_state, String source, String invoice_type, Subscriber observable) {
        // invoice_type comes after source, unlike most invoice methods.
        Observable Observable = mService.getApplyInvoiceListByPost(page_num, page_size, invoice_state, source, invoice_type);
        setSubscriber(Observable, observable);
    }

    /**
     * 申请记录--Vip
     *
     * @param page_num
     * @param page_size
     * @param invoice_state
     * @param source
     * @param observable
     */
    public static void requestVipApplyInvoiceListByPost(int page_num, int page_size, String invoice_state, String source, Subscriber observable) {
        Observable Observable = mService.getVipApplyInvoiceListByPost(page_num, page_size, invoice_state, source);
        setSubscriber(Observable, observable);
    }

    /**
     * 个人 获得开业抬头信息
     */

    public static void user_invoice_header_list(String source, Subscriber observable) {
        Observable Observable = mService.user_invoice_header_list(source);
        setSubscriber(Observable, observable);
    }

    /**
     * 个人 获得开业抬头信息
     */

    public static void user_apply_invoice(String order_sn, String invoice_type, String data, Subscriber observable) {
        Observable Observable = mService.user_apply_invoice(order_sn, invoice_type, data);
        setSubscriber(Observable, observable);
    }

    public static void user_reapply_invoice(String source, String invoice_id, String invoice_type, Subscriber observable) {
        Observable Observable = mService.user_reapply_invoice(source, invoice_id, invoice_type);
        setSubscriber(Observable, observable);
    }

    public static void user_invoice_header_set(String header_id, String source, String order_sn, String is_open, String company_name, String company_address, String company_type, String company_phone, String voucher, String father, String real_name, String tid, String member_address, Subscriber observable) {
        // Thirteen Strings are forwarded in declaration order; header_id comes first and source
        // second, which is not the order most other methods in this class use.
        Observable Observable = mService.user_invoice_header_set(header_id, source, order_sn, is_open, company_name, company_address, company_type, company_phone, voucher, father, real_name, tid, member_address);
        setSubscriber(Observable, observable);
    }

    public static void user_invoice_order_list(String invoice_type, int page_num, int page_size, String source, Subscriber observable) {
        Observable mObservable = mService.user_invoice_order_list(invoice_type, page_num, page_size, source);
        setSubscriber(mObservable, observable);
    }

    /**
     * "餐费提现
     * 获取直接推荐商家金额百分比
     *
     * @param observable
     */
    public static void requestWithdrawMoneyInfoByPost(String merchant_id, String source, Subscriber observable) {
        Observable Observable = mService.getWithdrawMoneyInfoByPost(merchant_id, source);
        // Two overloads share this name. This one sends merchant_id and source. The one below puts
        // number first, so a call with three Strings reaches the three-argument service form.
        setSubscriber(Observable, observable);
    }

    /**
     * 确定金额
     *
     * @param number
     * @param merchant_id
     * @param source
     * @param observable
     */
    public static void requestWithdrawMoneyInfoByPost(String number, String merchant_id, String source, Subscriber observable) {
        Observable Observable = mService.getWithdrawMoneyInfoByPost(number, merchant_id, source);
        // number comes before merchant_id here.
        setSubscriber(Observable, observable);
    }

    /**
     * 金额确定后最后一步
     *
     * @param source
     * @param observable
     */
    public static void requestWithdrawMoneyInfoCheckByPost(String withdraw_deposit_amount, String real_money, String source, Subscriber observable) {
        Observable Observable = mService.getWithdrawMoneyInfoCheckByPost(withdraw_deposit_amount, real_money, source);
        // The withdrawal amount and real money are forwarded as Strings; no parsing or comparison
        // happens in this class.
        setSubscriber(Observable, observable);
    }

    /**
     * 提现记录
     *
     * @param source
     * @param observable
     */
    public static void requestWithdrawRecordInfoByPost(int page_num, int page_size, String source, Subscriber observable) {
        Observable Observable = mService.getWithdrawRecordInfoByPost(page_num, page_size, source);
        setSubscriber(Observable, observable);
    }

    /**
     * 邀请订单
     *
     * @param observable
     */
    public static void requestInviteOrderByPost(int page_num, int page_size, String merchant_id, String timestamp, String limit_time, String source, Subscriber observable) {
        // timestamp and limit_time are adjacent Strings before source.
        Observable Observable = mService.getInviteOrderByPost(page_num, page_size, merchant_id, timestamp, limit_time, source);
        setSubscriber(Observable, observable);
    }

    /**
     * 收入记录
     *
     * @param source
     * @param observable
     */
    public static void requestInviteRecordByPost(int page_num, int page_size, String source, Subscriber observable) {
        Observable Observable = mService.getInviteRecordByPost(page_num, page_size, source);
        setSubscriber(Observable, observable);
    }


    public static void requestProfitOrderDetailByPost(String source, String merchant_id, Subscriber observable) {
        Observable Observable = mService.getProfitOrderDetailByPost(source, merchant_id);
        setSubscriber(Observable, observable);
    }

    /**
     * 店铺邀请列表
     */
    public static void requestProfitOrderStoreListByPost(String source, Subscriber observable) {
        Observable Observable = mService.getProfitOrderStoreListByPost(source);
        setSubscriber(Observable, observable);
    }


    /**
     * 申请入驻
     *
     * @param source
     * @param service_area_id
     * @param country
     * @param observable
     */
    public static void requestAppliyInByPost(String source, String service_area_id, String country, Subscriber observable) {
        Observable Observable = mService.getAppliyInPost(source, service_area_id, country);
        // The single-argument overload below sends only source to getAppliyInPost.
        setSubscriber(Observable, observable);
    }

    /**
     * 申请入驻
     */
    public static void requestAppliyInEnclosureByPost(Subscriber observable) {
        Observable Observable = mService.getAppliyInEnclosurePost();
        setSubscriber(Observable, observable);
    }

    /**
     * 申请入驻
     */
    public static void requestAppliyInServiceAreaByPost(Subscriber observable) {
        Observable Observable = mService.getAppliyInServiceAreaPost();
        setSubscriber(Observable, observable);
    }

    /**
     * 申请入驻
     */
    public static void requestAppliyInCategoryByPost(String source, Subscriber observable) {
        Observable Observable = mService.getAppliyInCategoryPost(source);
        setSubscriber(Observable, observable);
    }

    /**
     * 申请入驻
     */
    public static void requestAppliyInByPost(String source, Subscriber observable) {
        Observable Observable = mService.getAppliyInPost(source);
        // The one-argument form of requestAppliyInByPost; service_area_id and country are not
        // sent.
        setSubscriber(Observable, observable);
    }


    /**
     * 判断是否可以申请订单
     */
    public static void requestAppliyInSuccessByPost(String source, Subscriber observable) {
        Observable Observable = mService.getAppliyInSuccessPost(source);
        setSubscriber(Observable, observable);
    }

    /**
     * 申请入驻
     */
    public static void requestAppliyInChooseByPost(String source, String order_id, String pay_status, Subscriber observable) {
        Observable Observable = mService.getAppliyInChoosePost(source, order_id, pay_status);
        // The overload below drops pay_status and calls the two-argument service form.
        setSubscriber(Observable, observable);
    }

    /**
     * 申请入驻
     */
    public static void requestAppliyInChooseByPost(String source, String order_id, Subscriber observable) {
        Observable Observable = mService.getAppliyInChoosePost(source, order_id);
        // Without pay_status, this uses the two-argument getAppliyInChoosePost.
        setSubscriber(Observable, observable);
    }

    /**
     * 申请入驻
     */
    public static void requestAppliyInStatusByPost(String source, Subscriber observable) {
        Observable Observable = mService.getAppliyInStatusPost(source);
        setSubscriber(Observable, observable);
    }

    /**
     * 申请入驻
     */
    public static void requestAppliyInCheckStatusByPost(String source, Subscriber observable) {
        Observable Observable = mService.getAppliyInCheckStatusPost(source);
        setSubscriber(Observable, observable);
    }

    /**
     * 申请入驻申请通过后才会调用
     */
    public static void requestAppliyInChatPayPassStatusByPost(String source, Subscriber observable) {
        Observable Observable = mService.getAppliyInChatPayPassStatusPost(source);
        setSubscriber(Observable, observable);
    }

    /**
     * 申请入驻
     */
    public static void requestAppliyOpenShopByPost(String source, String service_area_id, Subscriber observable) {
        Observable Observable = mService.getAppliyOpenShopPost(source, service_area_id);
        setSubscriber(Observable, observable);
    }

    /**
     * 申请入驻
     */
    public static void requestAppliyOpenShopSubmitByPost(String user_id, String service_area_id, String cate_id, String box_ids, Subscriber observable) {
        // user_id is first here; most other Appliy methods start with source.
        Observable Observable = mService.getAppliyOpenShopSubmitPost(user_id, service_area_id, cate_id, box_ids);
        setSubscriber(Observable, observable);
    }

    /**
     * 去 开店
     * 申请入驻
     */
    public static void requestAppliyOpenShopAlipaySubmitByPost(String source, String total_fee, String pay_code, String order_id, Subscriber observable) {
        // total_fee and pay_code are forwarded as Strings, with order_id last.
        Observable Observable = mService.getAppliyOpenShopAlipaySubmitPost(source, total_fee, pay_code, order_id);
        setSubscriber(Observable, observable);
    }

    /**
     * 申请入驻
     * 选择套餐
     */
    public static void requestAppliyChoosePackageByPost(String source, String service_area_id, String cate_id, Subscriber observable) {
        Observable Observable = mService.getAppliyChoosePackagePost(source, service_area_id, cate_id);
        setSubscriber(Observable, observable);
    }

    /**
     * 申请入驻
     * 填写基本信息
     */
    public static void requestAppliyFillInfoByPost(String source, String mer_id, Subscriber observable) {
        Observable Observable = mService.getAppliyFillInfoPost(source, mer_id);
        setSubscriber(Observable, observable);
    }

    /**
     * 申请入驻
     * 填写基本信息 提交数据
     */

    public static void requestAppliyFillSubmitByPost(String source, String mer_id, String merchant_name, String mer_type, String country_id, Subscriber observable) {
        // Five Strings in order; country_id is last before the subscriber.
        Observable Observable = mService.getAppliyFillSubmitPost(source, mer_id, merchant_name, mer_type, country_id);
        setSubscriber(Observable, observable);

    }

    /**
     * 申请入驻
     * 填写信息 第二步  填写证件信息
     */

    public static void requestAppliyFillTwoInfoByPost(String source, String mer_id, Subscriber observable) {
        Observable Observable = mService.getAppliyFillTwoInfoPost(source, mer_id);
        setSubscriber(Observable, observable);
    }

    /**
     * 申请入驻
     * 填写信息 第三步  店铺信息
     */
    public static void requestAppliyFillStoreInfoByPost(String source, String mer_id, Subscriber observable) {
        Observable Observable = mService.getAppliyFillStoreInfoPost(source, mer_id);
        setSubscriber(Observable, observable);
    }


    /**
     * 申请入驻
     * 填写信息 第三步  店铺信息 提交数据
     */
    public static void requestAppliyFillStoreInfoSubimtByPost(String source, String mer_id, String merchant_name, String cate_id, String country_id, String address, String merchant_tel, String longitude, String latitude, Subscriber observable) {
        // longitude comes before latitude in both this signature and the service call; callers
        // must pass them in that order.
        Observable Observable = mService.getAppliyFillStoreInfoSubmitPost(source, mer_id, merchant_name, cate_id, country_id, address, merchant_tel, longitude, latitude);
        setSubscriber(Observable, observable);
    }


    /** 申请入驻
     * 填写信息 第四步  银行信息
     */

    public static void requestAppliyFillBankInfoByPost(String source, String mer_id, Subscriber observable) {
        Observable Observable = mService.getAppliyFillBankInfoPost(source, mer_id);
        setSubscriber(Observable, observable);
    }

    /**
     * 申请入驻
     * 填写信息 第四步  银行信息 提交数据
     */
    public static void requestAppliyFillBankSubmitByPost(String source, String mer_id, String store_username, String account, String bank_name, String country_id, Subscriber observable) {
        // Six Strings in order; account and bank_name are adjacent.
        Observable Observable = mService.getAppliyFillBankSubmitPost(source, mer_id, store_username, account, bank_name, country_id);
        setSubscriber(Observable, observable);
    }

    /**
     * 申请入驻
     * 填写 信息 第 二 步  提交数据
     */
    public static void requestAppliyFillTwoSubmitByPost(String source, String mer_id, String license_no, String license_address, String legal_person, String deposit, String id_code, String deposit_address, String field1, String id_img_front, String id_img_reverse, String license_img, String retail_proof_img, String take_position_img, String a, String b, String c, String d, String e, Subscriber observable) {
        // Nineteen Strings go through positionally, ending with a through e. The image fields
        // (id_img_front, id_img_reverse, license_img, retail_proof_img, take_position_img) sit
        // between the text fields and the trailing letters, so a shift anywhere misfiles images as
        // text or the reverse.
        Observable Observable = mService.getAppliyFillTwoSubmitPost(source, mer_id, license_no, license_address, legal_person, deposit, id_code, deposit_address, field1, id_img_front, id_img_reverse, license_img, retail_proof_img, take_position_img, a, b, c, d, e);
        setSubscriber(Observable, observable);
    }

    /**
     * 头条
     */
    public static void explore_list(Subscriber observable) {
        Observable Observable = mService.explore_list();
        setSubscriber(Observable, observable);
    }

    /**
     * 头条
     */
    public static void explore_video(String page, String page_size, String cat_id, int is_sale, String country_id, Subscriber observable) {
        // page and page_size are Strings, while is_sale is an int.
        Observable Observable = mService.explore_video(page, page_size, cat_id, is_sale, country_id);
        setSubscriber(Observable, observable);
    }

    public static void video_info(String video_id, String user_id, Subscriber observable) {
        Observable Observable = mService.video_info(video_id, user_id);
        setSubscriber(Observable, observable);
    }

    /**
     * page is an int and data a String.
     */
    public static void follow_user_list(int page, String data, Subscriber observable) {
        Observable Observable = mService.follow_user_list(page, data);
        setSubscriber(Observable, observable);
    }

    /**
     * page and page_size are ints before user_id.
     */
    public static void collect_video_list(int page, int page_size, String user_id, Subscriber observable) {
        Observable Observable = mService.collect_video_list(page, page_size, user_id);
        setSubscriber(Observable, observable);
    }

    public static void user_video_list(int page, String follow_id, String user_id,String is_plus, Subscriber observable) {
        // page is an int, followed by three Strings in order: follow_id, user_id, is_plus.
        Observable Observable = mService.user_video_list(page, follow_id, user_id,is_plus);
        setSubscriber(Observable, observable);
    }

    public static void follow_user(String follow_id, String user_id, Subscriber observable) {
        Observable Observable = mService.follow_user(follow_id, user_id);
        setSubscriber(Observable, observable);
    }

    public static void like_video(String video_id, String user_id, Subscriber observable) {
        Observable Observable = mService.like_video(video_id, user_id);
        setSubscriber(Observable, observable);
    }

    public static void add_play_log(String video_id, String user_id, Subscriber observable) {
        Observable Observable = mService.add_play_log(video_id, user_id);
        setSubscriber(Observable, observable);
    }

    public static void collect_video(String video_id, String user_id, Subscriber observable) {
        Observable Observable = mService.collect_video(video_id, user_id);
        setSubscriber(Observable, observable);
    }

    /**
     * "申请入驻
     * 即可发布商品的店铺类型(分类商品信息) 获取层数
     *
     * @param observable
     */
    public static void requestAppliyShopCategortyByPost(Subscriber observable) {
        Observable Observable = mService.getAppliyShopCategortyPost();
        // The no-argument overload; the one below sends source to the other service form.
        setSubscriber(Observable, observable);
    }

    /**
     * 申请入驻
     * 即可发布商品的店铺类型(分类商品信息) 获取商品的分类
     *
     * @param observable
     */
    public static void requestAppliyShopCategortyByPost(String source, Subscriber observable) {
        Observable Observable = mService.getAppliyShopCategortyPost(source);
        // Passing source selects the one-argument getAppliyShopCategortyPost.
        setSubscriber(Observable, observable);
    }

    /**
     * "申请入驻
     * 选择套餐提交
     *
     * @param merchant_id
     * @param box_ids
     * @param source
     * @param observable
     */
    public static void requestAppliyChoosePackageSubmitByPost(String merchant_id, String box_ids, String source, Subscriber observable) {
        Observable Observable = mService.getAppliyChoosePackageSubmitPost(merchant_id, box_ids, source);
        setSubscriber(Observable, observable);
    }

    /**
     * "申请入驻
     * 判断供应商
     * 预留
     *
     * @param source
     * @param observable
     */
    public static void requestQueryProviderByPost(String source, Subscriber observable) {
        Observable Observable = mService.getQueryProviderPost(source);
        setSubscriber(Observable, observable);
    }

    /**
     * "企业申请
     * 判断是否营销商家
     *
     * @param source
     * @param observable
     */
    public static void requestQuerySalesPoilcyProviderByPost(String source, Subscriber observable) {
        Observable Observable = mService.getQuerySalesPoilcyProviderPost(source);
        setSubscriber(Observable, observable);
    }

    /**
     * "企业申请
     * 判断符合条件 请求表单
     *
     * @param source
     * @param observable
     */
    public static void requestQuerySalesCheckByPost(String source, Subscriber observable) {
        Observable Observable = mService.getQueryCheckProviderPost(source);
        setSubscriber(Observable, observable);
    }

    /**
     * "企业申请供应商提交
     *
     * @param real_name
     * @param applay_name
     * @param business_license
     * @param biz_code_img
     * @param front_id_photo
     * @param reverse_id_photo
     * @param source
     * @param observable
     */
    public static void requestApplyProviderByPost(String real_name, String applay_name, String business_license, String biz_code_img, String front_id_photo, String reverse_id_photo, String source, Subscriber observable) {
        // Seven Strings are forwarded in order; the two ID photo fields are adjacent.
        Observable Observable = mService.getApplyProviderPost(real_name, applay_name, business_license, biz_code_img, front_id_photo, reverse_id_photo, source);
        setSubscriber(Observable, observable);
    }


    /**
     * "企业申请供应商合作商请求表单
     *
     * @param source
     * @param observable
     */
    public static void requestApplyCooperativeQueryByPost(String source, Subscriber observable) {
        Observable Observable = mService.getApplyCooperativeQueryPost(source);
        setSubscriber(Observable, observable);
    }

    /**
     * "企业申请供应商合作商提交
     *
     * @param id
     * @param company_code
     * @param company_name
     * @param small_cat_id
     * @param business_code
     * @param country
     * @param lat
     * @param lng
     * @param company_area
     * @param company_addr
     * @param id_code
     * @param real_name
     * @param mobile_phone
     * @param e_mail
     * @param qq
     * @param wechat
     * @param company_img
     * @param brand_img
     * @param source
     * @param observable
     */
    public static void requestApplyCooperativeByPost(String id, String company_code, String company_name, String small_cat_id, String business_code, String country, String lat, String lng, String company_area, String company_addr, String id_code, String real_name, String mobile_phone, String e_mail, String qq, String wechat, String company_img, String brand_img, String source, Subscriber observable) {
        // Nineteen Strings are forwarded in declaration order. lat and lng are adjacent Strings,
        // so swapping them compiles but reverses the coordinates.
        Observable Observable = mService.getApplyCooperativePost(id, company_code, company_name, small_cat_id, business_code, country, lat, lng, company_area, company_addr, id_code, real_name, mobile_phone, e_mail, qq, wechat, company_img, brand_img, source);
        setSubscriber(Observable, observable);
    }

    /**
     * "获取验证码
     *
     * @param mobile_phone
     * @param source
     */
    public static void requestRegisterByPost(String mobile_phone, String source, String toF, String mobile_code,String wechat,String user_openid, Subscriber observable) {
        // Six Strings go through in order. mobile_code, wechat and user_openid are all
        // optional-looking Strings, but this method sends every one as given.
        Observable Observable = mService.getRegisterPost(mobile_phone, source, toF, mobile_code,wechat,user_openid);
        setSubscriber(Observable, observable);
    }

    public static void register_area_code(Subscriber observable) {
        Observable Observable = mService.register_area_code();
        setSubscriber(Observable, observable);
    }

    /**
     * 登录
     */
    public static void requestLoginByPost(String user_name, String source, Subscriber observable) {
        Observable Observable = mService.getLoginPost(user_name, source);
        setSubscriber(Observable, observable);
    }

    /**
     * 微信授权
     */
    public static void requestLoginWeiXinOneByPost(String source, Subscriber observable) {
        // The second service argument is fixed to "wx"; callers can set only source.
        Observable Observable = mService.getWeiXinLoginOnePost(source, "wx");
        setSubscriber(Observable, observable);
    }

    /**
     * 验证码登录
     *
     * @param source
     * @param mobile_phone
     * @param is_plus
     * @param mobile_code
     * @param user_openid
     * @param observable
     */
    public static void requestSmsLoginByPost(String source, String mobile_phone, String is_plus, String mobile_code, String user_openid, Subscriber observable) {
        // Five Strings are forwarded in order; user_openid is last.
        Observable Observable = mService.getSmsLoginOnePost(source, mobile_phone, is_plus, mobile_code, user_openid);
        setSubscriber(Observable, observable);
    }

    /**
     * 开屏页
     */
    public static void requestSplashByGost(Subscriber observable) {
        Observable Observable = mService.getSplashGost();
        setSubscriber(Observable, observable);
    }

    public static void requestSplashByGostV2(Subscriber observable) {
        Observable Observable = mService.getSplashGostV2();
        setSubscriber(Observable, observable);
    }

    /**
     * openId 授权 wx
     */
    public static void requestLoginWeiXinOneOpenidByPost(String source, Subscriber observable) {
        Observable Observable = mService.getWeiXinLoginOneOpenIdPost(source);
        setSubscriber(Observable, observable);
    }

    /**
     * 是否已经注册
     */
    public static void requestLoginWeiXinTwoByPost(String source, String user_openid, Subscriber observable) {
        Observable Observable = mService.getWeiXinLoginTwoPost(source, user_openid);
        // source comes before user_openid.
        setSubscriber(Observable, observable);
    }


    /**
     * 密码和发送验证码
     */
    public static void requestForgetPasswordByPost(String func, String source, String service, String mobile_phone, Subscriber observable) {
        Observable Observable = mService.getForgetPasswordPost(func, source, service, mobile_phone);
        // func comes first, then source, service and mobile_phone.
        setSubscriber(Observable, observable);
    }


    /**
     * "一键登录
     *
     * @param number
     * @param token
     * @param observable
     */
    public static void one_click_login(String number, String token, Subscriber observable) {
        // The first service argument is fixed to "1"; callers supply only number and token.
        Observable Observable = mService.one_click_login("1", number, token);
        setSubscriber(Observable, observable);
    }


    /**
     * "手机是否注册
     *
     * @param mobile_phone
     * @param observable
     */
    public static void requestVerifyPhoneByPost(String mobile_phone, Subscriber observable) {
        Observable Observable = mService.getVerifyPhonePost(mobile_phone);
        setSubscriber(Observable, observable);
    }

    /**
     * 用户中心 验证码登录 请求验证码
     *
     * @param mobile_phone
     * @param source
     */
    public static void requestSmsLoginVerifyPhoneByPost(String mobile_phone, String source, Subscriber observable) {
        Observable Observable = mService.getSmsLoginVerifyPhonePost(mobile_phone, source);
        setSubscriber(Observable, observable);
    }

    /**
     * 服务商广告
     *
     * @param source
     */
    public static void requestServiceAreaAdByPost(String source, Subscriber observable) {
        Observable Observable = mService.getServiceAreaAdPost(source);
        setSubscriber(Observable, observable);
    }

    /**
     * 到位后落地页 三级联动
     *
     * @param source
     * @param observable
     */
    public static void requestServiceAreaRegionLevelByPost(String source, Subscriber observable) {
        Observable Observable = mService.getServiceAreaRegionLevelPost(source);
        setSubscriber(Observable, observable);
    }

    /**
     * 增加访问量数
     *
     * @param id
     * @param source
     * @param observable
     */
    public static void requestServiceAreaAddPageviewByPost(String id, String source, Subscriber observable) {
        Observable Observable = mService.getServiceAreaAddPageviewPost(id, source);
        setSubscriber(Observable, observable);
    }

    /**
     * 服务商热门搜索词
     *
     * @param hot_search
     * @param page_size
     * @param id
     * @param source
     * @param observable
     */
    public static void requestServiceAreaSearchWordByPost(int hot_search, int page_size, String id, String source, Subscriber observable) {
        Observable Observable = mService.getServiceAreaSearchWordPost(hot_search, page_size, id, source);
        // hot_search and page_size are both ints and adjacent, so swapping them compiles.
        setSubscriber(Observable, observable);
    }

    /**
     * 服务商列表
     *
     * @param page
     * @param page_size
     * @param source
     * @param order
     * @param country_id
     * @param area
     * @param cat_id
     * @param word
     * @param observable
     */
    public static void requestServiceAreaListByPost(int page, int page_size, String source, String order, String country_id, String area, String cat_id, String word, Subscriber observable) {
        // The two paging ints come first, then six Strings in order.
        Observable Observable = mService.getServiceAreaListPost(page, page_size, source, order, country_id, area, cat_id, word);
        setSubscriber(Observable, observable);
    }

    /**
     * 获取推荐人信息
     *
     * @param mobile
     * @param observable
     */
    public static void requestServiceAreaReferByPost(String mobile, Subscriber observable) {
        Observable Observable = mService.getServiceAreaReferPost(mobile);
        setSubscriber(Observable, observable);
    }

    /**
     * 获取服务商等级
     *
     * @param observable
     */
    public static void requestServiceAreaLevelByPost(Subscriber observable) {
        Observable Observable = mService.getServiceAreaLevelPost();
        setSubscriber(Observable, observable);
    }

    /**
     * 增加收藏
     *
     * @param type
     * @param id
     * @param observable
     */
    public static void requestServiceAreaAddPagelikeByPost(String type, String id, Subscriber observable) {
        Observable Observable = mService.getServiceAreaAddPagelikePost(type, id);
        setSubscriber(Observable, observable);
    }

    /**
     * 二级分类
     *
     * @param observable
     */
    public static void requestServiceAreaRegionByPost(Subscriber observable) {
        Observable Observable = mService.getServiceAreaRegionPost();
        setSubscriber(Observable, observable);
    }

    /**
     * 可发布商品的店铺类型(分类商品信息)
     *
     * @param observable
     */
    public static void requestServiceAreaProductCategoryPost(Subscriber observable) {
        Observable Observable = mService.getServiceAreaProductCategoryPost();
        setSubscriber(Observable, observable);
    }

    /**
     * 商家编辑详情
     *
     * @param source
     * @param observable
     */
    public static void requestServiceAreaEditDetailByPost(String source, Subscriber observable) {
        Observable Observable = mService.getServiceAreaEditDetailPost(source);
        setSubscriber(Observable, observable);
    }

    /**
     * 填写信息一级分类
     *
     * @param observable
     */
    public static void requestServiceAreaEarthworkCatsByPost(Subscriber observable) {
        Observable Observable = mService.getServiceAreaEarthworkCatsPost();
        setSubscriber(Observable, observable);
    }

    /**
     * 服务商详情
     *
     * @param id
     * @param observable
     */
    public static void requestServiceAreaAdvertiseReleaseByPost(String id, Subscriber observable) {
        Observable Observable = mService.getServiceAreaAdvertiseReleasePost(id);
        setSubscriber(Observable, observable);
    }

    /**
     * 广告
     *
     * @param source
     * @param id
     */
    public static void requestAdvertiseReleaseChooseByPost(String source, String id, String ad_position, String area_id, Subscriber observable) {
        Observable Observable = mService.getAdvertiseReleaseChoosePost(source, id, ad_position, area_id);
        // The Ailpay variant below has the identical signature; only the service method differs.
        setSubscriber(Observable, observable);
    }

    /**
     * 广告
     *
     * @param source
     * @param id
     */
    public static void requestAdvertiseReleaseAilpayChooseByPost(String source, String id, String ad_position, String area_id, Subscriber observable) {
        Observable Observable = mService.getAdvertiseReleaseAilpayChoosePost(source, id, ad_position, area_id);
        // Same arguments as requestAdvertiseReleaseChooseByPost, sent to
        // getAdvertiseReleaseAilpayChoosePost.
        setSubscriber(Observable, observable);
    }

    /**
     * 填写信息提交
     *
     * @param id
     * @param contacts_name
     * @param mobile_code
     * @param contacts_phone
     * @param description
     * @param world_two_cat_id
     * @param world_one_cat_id
     * @param marketing_id
     * @param weight_unit
     * @param price
     * @param longitude
     * @param latitude
     * @param address
     * @param all_address
     * @param area_id
     * @param consume_habit
     * @param en_scale_id
     * @param source
     * @param observable
     */
    public static void requestServiceAreaAdvertiseFillInfoByPost(String id, String contacts_name, String mobile_code, String contacts_phone, String description, String world_two_cat_id, String world_one_cat_id, String marketing_id, String weight_unit, String price, String longitude, String latitude, String address, String all_address, String area_id, String consume_habit, String en_scale_id, String source, String user_london_id, String img, String store_name, String img_two, String img_three, String img_four, Subscriber observable) {
        // Twenty-four Strings are forwarded in order. The last six (user_london_id, img,
        // store_name, img_two, img_three, img_four) are not in the javadoc above, but they are
        // sent like the rest. Keep this list and the INetService signature in the same order.
        Observable Observable = mService.getServiceAreaAdvertiseFillInfoPost(id, contacts_name, mobile_code, contacts_phone, description, world_two_cat_id, world_one_cat_id, marketing_id, weight_unit, price, longitude, latitude, address, all_address, area_id, consume_habit, en_scale_id, source, user_london_id, img, store_name, img_two, img_three, img_four);
        setSubscriber(Observable, observable);
    }

    /**
     * 方案详情
     *
     * @param id
     * @param cat_id
     * @param observable
     */
    public static void requestEnterpriseProfileByPost(String id, String cat_id, Subscriber observable) {
        Observable Observable = mService.getEnterpriseProfilePost(id, cat_id, id);
        setSubscriber(Observable, observable);
    }

    /**
     * 拨打电话
     *
     * @param ser_id
     * @param ser_user_id
     * @param source
     * @param observable
     */
    public static void requestEnterpriseProfileCallPhoneByPost(String ser_id, String ser_user_id, String source, Subscriber observable) {
        Observable Observable = mService.getEnterpriseProfileCallPhonePost(ser_id, ser_user_id, source);
        setSubscriber(Observable, observable);
    }

    /**
     * 工程机械搜索数据
     *
     * @param page
     * @param page_size
     * @param min_price
     * @param max_price
     * @param pro
     * @param city
     * @param ar
     * @param observable
     */
    public static void requestConstructionMachineryByPost(int page, int page_size, String min_price, String max_price, String pro, String city, String ar, Subscriber observable) {
        // The price bounds go as Strings; min comes before max, and no ordering check is made
        // here.
        Observable Observable = mService.getConstructionMachineryPost(page, page_size, min_price, max_price, pro, city, ar);
        setSubscriber(Observable, observable);
    }

    /**
     * 服务商爆破数据
     *
     * @param page
     * @param page_size
     * @param source_page
     * @param province
     * @param city
     * @param area
     * @param order
     * @param cat_id
     * @param ser_id
     * @param first_id
     * @param observable
     */
    public static void requestServiceAreaHomeInfoByPost(int page, int page_size, String source_page, String province, String city, String area, String order, String cat_id, String ser_id, String first_id, Subscriber observable) {
        // Same ten parameters, in the same order, as requestServiceAreaHomeInfoByPost1; only the
        // service method differs, so the method name is what selects the endpoint.
        Observable Observable = mService.getServiceAreaHomeInfoPost(page, page_size, source_page, province, city, area, order, cat_id, ser_id, first_id);
        setSubscriber(Observable, observable);
    }

    /**
     * 服务商爆破数据
     */
    public static void requestServiceAreaHomeInfoByPost1(int page, int page_size, String source_page, String province, String city, String area, String order, String cat_id, String ser_id, String first_id, Subscriber observable) {
        // Same parameter list as requestServiceAreaHomeInfoByPost; this calls
        // getServiceAreaHomeInfoPost1 instead.
        Observable Observable = mService.getServiceAreaHomeInfoPost1(page, page_size, source_page, province, city, area, order, cat_id, ser_id, first_id);
        setSubscriber(Observable, observable);

    }

    public static void getComplaintAdviceInfoByPost(int page, int page_size, String source, Subscriber observable) {
        Observable Observable = mService.getComplaintAdviceInfoPost(page, page_size, source);
        setSubscriber(Observable, observable);
    }

    public static void getComplaintAdviceDetailInfoByPost(Subscriber observable) {
        Observable Observable = mService.getComplaintAdviceDetailInfoPost();
        setSubscriber(Observable, observable);
    }


    public static void setComplaintAdviceCommitByPost(String title, String describe, String source, String device_id, Subscriber observable) {
        // describe comes after title and before source.
        Observable Observable = mService.setComplaintAdviceCommitPost(title, describe, source, device_id);
        setSubscriber(Observable, observable);
    }

    /**
     * 版本更新
     */
    public static void getAppVersionInfo(String source, String timestamp, Subscriber observable) {
        // source comes before timestamp.
        Observable Observable = mService.getAppVersionInfo(source, timestamp);
        setSubscriber(Observable, observable);
    }

    /**
     * 账户
     */
    public static void get_shop_android_status(Subscriber observable) {
        Observable Observable = mService.get_shop_android_status();
        setSubscriber(Observable, observable);
    }

    /**
     * 消息首页
     */
    public static void getCheckMsgInfoByPost(String source, Subscriber observable) {
        Observable Observable = mService.getCheckMsgInfoPost(source);
        setSubscriber(Observable, observable);
    }

    /**
     * 服务通知
     */
    public static void getInstationListInfoByPost(String source, Subscriber observable) {
        Observable Observable = mService.getInstationListInfoPost(source);
        setSubscriber(Observable, observable);
    }

    /**
     * 具体类别下服务通知
     */
    public static void getInstationClassifyInfoByPost(int type, int page, String type_status, String source, Subscriber observable) {
        // type and page are ints; type_status is a String.
        Observable Observable = mService.getInstationClassifyInfoPost(type, page, type_status, source);
        setSubscriber(Observable, observable);
    }

    /**
     * 获取未读信息数
     */
    public static void get_type_unread_num(String source, Subscriber observable) {
        Observable Observable = mService.get_type_unread_num(source);
        setSubscriber(Observable, observable);
    }

    /**
     * 清除消息未读
     */
    public static void is_unread(String source, Subscriber observable) {
        Observable Observable = mService.is_unread(source);
        setSubscriber(Observable, observable);
    }

    /**
     * 消息通知
     */
    public static void getNewsMsgListInfoByPost(int type, int page, String type_status, String device_id, Subscriber observable) {
        // The same int, int, String layout as getInstationClassifyInfoByPost, with device_id in
        // the last slot.
        Observable Observable = mService.getNewsMsgListInfoPost(type, page, type_status, device_id);
        setSubscriber(Observable, observable);
    }

    /**
     * 是否置顶
     */
    public static void top_access(String dev_id, String source, Subscriber observable) {
        // dev_id comes first, then source.
        Observable Observable = mService.top_access(dev_id, source);
        setSubscriber(Observable, observable);
    }

    /**
     * 取消置顶
     */
    public static void unset_access_msg(String user_id, String source, Subscriber observable) {
        Observable Observable = mService.unset_access_msg(user_id, source);
        setSubscriber(Observable, observable);
    }

    /**
     * 删除信息
     */


    public static void delete_access(String rec_id, String source, Subscriber observable) {
        Observable Observable = mService.delete_access(rec_id, source);
        setSubscriber(Observable, observable);
    }

    /*
    信息是否已读
     */
    public static void getNewsMsgDetailInfoByPost(int type, int type_status, String is_read, String id, String source, Subscriber observable) {
        // type and type_status are ints here, while is_read is a String.
        Observable Observable = mService.getNewsMsgDetailInfoPost(type, type_status, is_read, id, source);
        setSubscriber(Observable, observable);
    }

    /**
     * 语音
     *
     * @param body
     * @param source
     * @param observable
     */
    public static void getNewsUpLoadMp3ByPost(RequestBody body, String source, Subscriber observable) {
        Observable Observable = mService.getNewsUpLoadMp3InfoPost(body, source);
        // The RequestBody is forwarded unchanged with source; the content type comes only from the
        // caller.
        setSubscriber(Observable, observable);
    }

    /**
     * 物流
     *
     * @param page
     * @param page_size
     * @param source
     * @param observable
     */
    public static void getTradeLogisticsInfoByPost(int page, int page_size, String source, Subscriber observable) {
        Observable Observable = mService.getTradeLogisticsInfoPost(page, page_size, source);
        setSubscriber(Observable, observable);
    }

    /**
     * 获取客服基本信息 聊天
     *
     * @param source
     * @param mer_id
     * @param observable
     */
    public static void getKeFuBaseInfoByPost(String source, String mer_id, Subscriber observable) {
        Observable Observable = mService.getKeFuBaseInfoPost(source, mer_id);
        setSubscriber(Observable, observable);
    }

    /**
     * 买家未读消息 聊天
     *
     * @param tousername
     * @param source
     * @param observable
     */
    public static void getCustomerUnreadMsgByPost(String tousername, String source, Subscriber observable) {
        Observable Observable = mService.getCustomerUnreadMsgInfoPost(tousername, source);
        setSubscriber(Observable, observable);
    }

    /**
     * 聊天自动回复
     *
     * @param id
     * @param source
     * @param observable
     */
    public static void getChatAutomsgPost(String id, String source, Subscriber observable) {
        Observable Observable = mService.getChatAutomsgPost(id, source);
        setSubscriber(Observable, observable);
    }

    /**
     * 聊天未读
     *
     * @param tousername
     * @param source
     * @param observable
     */
    public static void getChatCustomerCapacityPost(String tousername, String source, Subscriber observable) {
        Observable Observable = mService.getChatCustomerCapacityPost(tousername, source);
        setSubscriber(Observable, observable);
    }

    /**
     * 聊天商品消息
     *
     * @param page
     * @param page_size
     * @param keywords
     * @param id
     * @param source
     * @param observable
     */
    public static void getChatGoodsInfoByPost(String page, String page_size, String keywords, String id, String source, Subscriber observable) {
        // page and page_size are Strings in this method.
        Observable Observable = mService.getChatGoodsInfoPost(page, page_size, keywords, id, source);
        setSubscriber(Observable, observable);
    }

    /**
     * Chat添加设备
     *
     * @param source
     * @param user_id
     * @param brand_id
     * @param width
     * @param height
     * @param tailgate_width
     * @param machine_name
     * @param gear
     * @param observable
     */
    public static void setChatAddDevicePost(String source, String user_id, String brand_id,
                                            String width, String height, String tailgate_width, String machine_name,
                                            String gear, Subscriber observable) {
        // The parameter order matches the service call exactly, and machine_name comes between
        // tailgate_width and gear.
        Observable observable1 = mService.setChatAddDevicePost(source, user_id,
                brand_id, width, height, tailgate_width, machine_name, gear);
        setSubscriber(observable1, observable);
    }

    /**
     * Chat删除设备
     *
     * @param source
     * @param user_id
     * @param machine_id
     * @param observable
     */
    public static void removeChatAddDevicePost(String source, String user_id,
                                               String machine_id,
                                               Subscriber observable) {
        // source comes first, then user_id and machine_id.
        Observable observable1 = mService.removeChatAddDevicePost(source, user_id, machine_id);
        setSubscriber(observable1, observable);
    }

    /**
     * 获取首页数据
     *
     * @param source
     */
    public static void requestGetHomeData(String source, Subscriber Rigth) {
        Observable Observable = mService.getHomeDataPost(source);
        setSubscriber(Observable, Rigth);
    }

    /**
     * "首页
     * 首页公告
     *
     * @param source
     * @param observable
     */
    public static void requestNoticeListByGet(String source, Subscriber observable) {
        Observable Observable = mService.getNoticeListGet(source);
        setSubscriber(Observable, observable);
    }

    /**
     * 是否是Vip
     */
    public static void is_plus(String user_id, Subscriber observable) {
        Observable Observable = mService.is_plus(user_id);
        setSubscriber(Observable, observable);
    }

    public static void plus_info(String source, Subscriber observable) {
        Observable Observable = mService.plus_info(source);
        setSubscriber(Observable, observable);
    }

    public static void submit_order(String user_id, String user_name, String province, String plus_id, String source, Subscriber observable) {
        // submit_orderAli has the identical signature; only the service method differs.
        Observable Observable = mService.submit_order(user_id, user_name, province, plus_id, source);
        setSubscriber(Observable, observable);
    }

    public static void submit_orderAli(String user_id, String user_name, String province, String plus_id, String source, Subscriber observable) {
        // Same five Strings as submit_order, sent to submit_orderAli.
        Observable Observable = mService.submit_orderAli(user_id, user_name, province, plus_id, source);
        setSubscriber(Observable, observable);
    }


    public static void plus_user_info(String user_id, Subscriber observable) {
        Observable Observable = mService.plus_user_info(user_id);
        setSubscriber(Observable, observable);
    }

    public static void plus_order_list(int page_num, int page_size, String user_id, Subscriber observable) {
        Observable Observable = mService.plus_order_list(page_num, page_size, user_id);
        setSubscriber(Observable, observable);
    }

    public static void bursting_history_index(String cat_id, String user_id, String page, String page_size, Subscriber observable) {
        // page and page_size are Strings here.
        Observable Observable = mService.bursting_history_index(cat_id, user_id, page, page_size);
        setSubscriber(Observable, observable);
    }

    public static void withdraw_deposit_list(int page_num, int page_size, String source, Subscriber observable) {
        Observable Observable = mService.withdraw_deposit_list(page_num, page_size, source);
        setSubscriber(Observable, observable);
    }

    public static void get_partner_total(String source, Subscriber observable) {
        Observable Observable = mService.get_partner_total(source);
        setSubscriber(Observable, observable);
    }

    public static void points_log(String user_id, String type, int page, int page_size, Subscriber observable) {
        Observable Observable = mService.points_log(user_id, type, page, page_size);
        setSubscriber(Observable, observable);
    }

    public static void points_month_total(String user_id, Subscriber observable) {
        Observable Observable = mService.points_month_total(user_id);
        setSubscriber(Observable, observable);
    }

    public static void order_list(String user_id, int page, int page_size, Subscriber observable) {
        Observable Observable = mService.order_list(user_id, page, page_size);
        setSubscriber(Observable, observable);
    }

    public static void get_my_video_list(String user_id, int type, int page, Subscriber observable) {
        // type and page are ints after user_id.
        Observable Observable = mService.get_my_video_list(user_id, type, page);
        setSubscriber(Observable, observable);
    }

    public static void aggregate_partner_data(String daojin_merchant_id, String login_status, String is_plus, String begin_date, Subscriber observable) {
        // begin_date is the last argument here.
        Observable Observable = mService.aggregate_partner_data(daojin_merchant_id, login_status, is_plus, begin_date);
        setSubscriber(Observable, observable);
    }

    public static void get_partner_order_list(int page, int page_size
            , String start_date, String end_date
            , String order_type, String is_cesi, String level, String store_id, Subscriber observable) {
        // start_date and end_date go in that order here, where get_partner_user_list and
        // get_partner_order_list_cesi take end_date before begin_date.
        Observable Observable = mService.get_partner_order_list(page, page_size, start_date, end_date, order_type, is_cesi, level, store_id);
        setSubscriber(Observable, observable);
    }

    public static void get_partner_user_list(int page, int page_size, String end_date, String member_type, String begin_date, String store_id, String keyword, Subscriber observable) {
        // end_date comes before begin_date in this signature, unlike get_partner_order_list.
        Observable Observable = mService.get_partner_user_list(page, page_size, end_date, member_type, begin_date, store_id, keyword);
        setSubscriber(Observable, observable);
    }

    public static void get_partner_order_list_cesi(int page, int page_size, String end_date, String begin_date, String store_id, Subscriber observable) {
        // end_date again comes before begin_date.
        Observable Observable = mService.get_partner_order_list_cesi(page, page_size, end_date, begin_date, store_id);
        setSubscriber(Observable, observable);
    }

    public static void get_partner_expired_user_list(int page, int page_size, String store_id, String isexpired, String keyword, Subscriber observable) {
        // store_id comes before isexpired and keyword.
        Observable Observable = mService.get_partner_expired_user_list(page, page_size, store_id, isexpired, keyword);
        setSubscriber(Observable, observable);
    }

    public static void index_assist_bargain(Subscriber observable) {
        Observable Observable = mService.index_assist_bargain();
        setSubscriber(Observable, observable);
    }

    public static void index_clearance(Subscriber observable) {
        Observable Observable = mService.index_clearance();
        setSubscriber(Observable, observable);
    }

    public static void history_goods_index(String user_id, Subscriber observable) {
        Observable Observable = mService.history_goods_index(user_id);
        setSubscriber(Observable, observable);
    }

    public static void my_default_device(String user_id, Subscriber observable) {
        Observable Observable = mService.my_default_device(user_id);
        setSubscriber(Observable, observable);
    }

    public static void Recommendthemetheme_list(String type, Subscriber observable) {
        Observable Observable = mService.Recommendthemetheme_list(type);
        setSubscriber(Observable, observable);
    }

    public static void assist_bargain_goods_list(int page, int page_size, String cat_id, String keywords, Subscriber observable) {
        Observable Observable = mService.assist_bargain_goods_list(page, page_size, cat_id, keywords);
        setSubscriber(Observable, observable);
    }

    public static void activity_wholesale_list(int page, int page_size, String cat_id, String category_id, String keywords, String rec_key, String spec_type, String type, String activity_id, Subscriber observable) {
        // Two ints and then seven Strings are forwarded in order; cat_id and category_id are
        // distinct adjacent slots.
        Observable Observable = mService.activity_wholesale_list(page, page_size, cat_id, category_id, keywords, rec_key, spec_type, type, activity_id);
        setSubscriber(Observable, observable);
    }

    public static void region_tree(String country_id, String pid, String province_id, String action, Subscriber observable) {
        // Four Strings go in order: country_id, pid, province_id, action.
        Observable Observable = mService.region_tree(country_id, pid, province_id, action);
        setSubscriber(Observable, observable);
    }

    public static void search_region(String country_id, String pid, String province_id, String level, String currency, String source,
                                     Subscriber Rigth) {
        // Six Strings are forwarded in order; level and currency come between province_id and
        // source.
        Observable Observable = mService.search_region(country_id, pid, province_id, level, currency, source);
        setSubscriber(Observable, Rigth);
    }

    public static void activity_rookie_list(int page, int page_size, String cat_id, String keywords, Subscriber observable) {
        Observable Observable = mService.activity_rookie_list(page, page_size, cat_id, keywords);
        setSubscriber(Observable, observable);
    }

    public static void assist_bargain_goods_info(String user_id, String bargain_id, String goods_id, Subscriber observable) {
        // user_id, bargain_id, goods_id go in this order.
        Observable Observable = mService.assist_bargain_goods_info(user_id, bargain_id, goods_id);
        setSubscriber(Observable, observable);
    }

    public static void finish_bargain_user_list(String s_id, String get_finish_list, String page, Subscriber observable) {
        // page is a String and comes last.
        Observable Observable = mService.finish_bargain_user_list(s_id, get_finish_list, page);
        setSubscriber(Observable, observable);
    }

    public static void assist_bargain_log_list(String page, String page_size, String bargain_id, String goods_id, Subscriber observable) {
        // page and page_size are Strings here.
        Observable Observable = mService.assist_bargain_log_list(page, page_size, bargain_id, goods_id);
        setSubscriber(Observable, observable);
    }

    public static void onlinechatassist_bargain_log_list(String goods_id, String user_id, Subscriber observable) {
        Observable Observable = mService.onlinechatassist_bargain_log_list(goods_id, user_id);
        setSubscriber(Observable, observable);
    }

    public static void my_bargain_order_list(int page, int page_size, String user_id, Subscriber observable) {
        Observable Observable = mService.my_bargain_order_list(page, page_size, user_id);
        setSubscriber(Observable, observable);
    }

    public static void user_initiate_assist_bargain(String user_id, String goods_id, String p, String goods_property, Subscriber observable) {
        // p and goods_property follow goods_id.
        Observable Observable = mService.user_initiate_assist_bargain(user_id, goods_id, p, goods_property);
        setSubscriber(Observable, observable);
    }

    public static void buy_bargain_goods(String user_id, String user_name, String bargain_order_id, Subscriber observable) {
        // bargain_order_id is last.
        Observable Observable = mService.buy_bargain_goods(user_id, user_name, bargain_order_id);
        setSubscriber(Observable, observable);
    }


    /**
     * This is the only state the class keeps. Its initializer calls getService while the field
     * still holds its default null, so the Retrofit proxy is built exactly once, during class
     * initialization. The JVM serializes that step, so threads that race on their first call all
     * get the same instance. If RetrofitHelper throws here, class initialization fails: the first
     * caller gets ExceptionInInitializerError and every later use of HttpUtils gets
     * NoClassDefFoundError, which hides the original cause.
     */
    private static INetService mService = getService();

    /**
     * This is the only place in this class where a subscription happens, and every request method
     * ends here. When the connection check fails, the subscriber is never subscribed, so onStart,
     * onNext, onError and onCompleted are never called. A caller that shows a loading state before
     * the request has to clear it some other way. The Subscription that subscribe returns is
     * dropped; to cancel a request, call unsubscribe on the Subscriber that was passed in. Callers
     * pass raw Observable and Subscriber types, which skips the generic check. If the element type
     * declared in INetService does not match what the subscriber expects, the error only shows up
     * at delivery time.
     */
    public static <T> void setSubscriber(Observable<T> observable, Subscriber<T> subscriber) {
        // Connectivity is checked once, when the request is about to be subscribed. If the
        // connection drops after this point, the failure reaches the subscriber through onError on
        // the main thread, not through this branch.
        if (!NetworkUtils.isCommonConnecte()) {
            ToastUtil.showShortToast("请连接至网络");
            // Besides the toast, this event is the only signal of the offline case. Only EventBus
            // handlers registered for the MainActivity type receive it.
            EventBusUtils.post(new MainActivity());
        } else {
            // In RxJava 1 the subscribeOn closest to the source wins, so io is the scheduler the
            // request runs on. The later newThread subscribeOn only moves the subscribe call onto
            // a fresh thread before it hops to io; removing it does not move the request.
            // observeOn puts every callback on the Android main thread so subscribers can update
            // views. Slow work inside a subscriber therefore blocks the UI, and without observeOn
            // the callbacks would arrive on an io thread.
            observable.subscribeOn(Schedulers.io())
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(subscriber);
        }
    }

    /**
     * In the shown code only the field initializer above calls this, and at that moment mService
     * is still null, so the branch always runs. The check and the assignment are two separate
     * steps. The single-instance rule therefore comes from class initialization, not from this
     * method, and still holds only while this stays the only caller.
     */
    private static INetService getService() {
        if (mService == null) {
            // Retrofit's create returns a proxy that implements INetService from its annotations.
            // Every mService call in this class goes through this one proxy and the Retrofit
            // instance behind it, so base URL, converters and interceptors are shared by every
            // request.
            mService = RetrofitHelper.getInstance().getRetrofit()
                    .create(INetService.class);
        }
        return mService;
    }


    public static void requestGetStore(String url, String source, Subscriber observable) {


    }

    public static void requestBabyCollectionByPost(String url, String source, Subscriber observable) {

    }

    public static void getCache(String url, String urlGetImage, Subscriber observable) {


    }

    public static void requestNetByPost(String url, String body, Subscriber observable) {

    }

    public static void requestNetByPostMap(String url, Map<Integer, String> map, Subscriber observable) {

    }

    public static void requestNetByGetMap(String url, Map<Integer, String> map, Subscriber observable) {


    }
}
