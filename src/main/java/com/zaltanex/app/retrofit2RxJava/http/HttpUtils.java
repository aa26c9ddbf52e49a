/*
 * Turns each request method's arguments into an Observable from one shared INetService and passes
 * it to setSubscriber, which checks connectivity before it subscribes. The service is created once
 * during class initialization: the mService initializer calls getService, which builds it from
 * RetrofitHelper's Retrofit, and the request methods then read that one instance. Online, the
 * request is subscribed on an IO scheduler and its events are delivered on the Android main
 * thread. Offline, a short toast is shown, an event is posted through EventBusUtils, and the
 * caller's Subscriber gets no callback at all. A few methods add fixed values, or pass an argument
 * at a different position than in their own parameter list, and several pairs of methods reach the
 * same service method.
 */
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
 * parameter, subscriber, is the caller's Subscriber, and it receives the result on the main
 * thread. Most service parameters are Strings, so swapping two arguments here or in INetService
 * still compiles and quietly sends wrong values.
 */
public class HttpUtils {

    /**
     * 百度地图周边搜索商家
     */
    public static void requestGetmerchantsByPost(int page, int size, String order, String lat, String lng, Subscriber subscriber) {
        // page and size are ints placed before the three Strings, and the coordinates go lat then
        // lng. getmerchants_center also puts lat first but orders size before page, while
        // bursting_history_index and requestHotCakeBurstingGoodsByPost send lng before lat. Copy
        // argument positions from the method being called, not from a neighbour.
        Observable observable = mService.getmerchantsPost(page, size, order, lat, lng);
        setSubscriber(observable, subscriber);
    }

    /**
     * 获取常驻城市
     */
    public static void requestPresentCityIdByPost(String city_name, Subscriber subscriber) {
        // city_name goes to getPresentCityIdPost. requestlocationRegionidByPost accepts the same
        // single city_name String but reaches getLocationRegionidPost, so choosing between the two
        // selects the endpoint, not the input format.
        Observable observable = mService.getPresentCityIdPost(city_name);
        setSubscriber(observable, subscriber);
    }

    /**
     * 获取有商家城市
     */
    public static void requestMerchantsCitysByPost(String city, Subscriber subscriber) {
        // city is the only value sent. requestHomeIndextByPost and requestHotSalesIndexadByPost
        // also take a single city String, and all three compile with any String, so only the
        // method name decides which service method runs.
        Observable observable = mService.getMerchantsCitysPost(city);
        setSubscriber(observable, subscriber);
    }

    /**
     * 一级分类
     */
    public static void requestClassifyProductByPost(String hardware, Subscriber subscriber) {
        // hardware is sent as given. This class does not check it for null or empty text, so any
        // validation has to happen in the caller before the request is built.
        Observable observable = mService.getclassifyProductPost(hardware);
        setSubscriber(observable, subscriber);
    }

    /**
     * 首页挖宝
     */
    public static void requestClassifyDiggerByPost(int cat_type, Subscriber subscriber) {
        // cat_type is an int, while the category ids elsewhere in this class (cat_id) are Strings.
        // A caller holding a String code must parse it first, and a NumberFormatException from
        // that parse is thrown in the caller and never reaches subscriber.
        Observable observable = mService.getclassifyDiggerPost(cat_type);
        setSubscriber(observable, subscriber);
    }

    /**
     * 首页二级推荐品牌，设备
     */
    public static void requestClassifyTypeByPost(Subscriber subscriber) {
        // Takes no request values, so the only thing a caller can vary is the subscriber. Adding a
        // filter means adding a parameter both here and on getclassifyTypePost in INetService, at
        // the same position.
        Observable observable = mService.getclassifyTypePost();
        setSubscriber(observable, subscriber);
    }

    /**
     * 首页icon：定位，搜索，消息
     */
    public static void requestHomeIconByPost(Subscriber subscriber) {
        // Like the other parameterless home requests that follow, this Observable depends on
        // nothing passed in. Concurrent calls each build and subscribe their own Observable, so
        // their responses may reach their subscribers in either order.
        Observable observable = mService.getHomeIconPost();
        setSubscriber(observable, subscriber);
    }

    /**
     * 首页定位
     */
    public static void requestHomeLocationByPost(Subscriber subscriber) {
        // requestHomeLocationByPost takes no coordinates at all. Lookups here that send lat and
        // lng go through methods such as requestGetmerchantsByPost instead.
        Observable observable = mService.getHomeLocationPost();
        setSubscriber(observable, subscriber);
    }

    /**
     * 首页商品标题
     */
    public static void requestHomeSearchByPost(Subscriber subscriber) {
        Observable observable = mService.getHomeSearchPost();
        setSubscriber(observable, subscriber);
    }

    /**
     * 消息
     */
    public static void requestHomeLoadAppByPost(Subscriber subscriber) {
        Observable observable = mService.getHomeLoadAppPost();
        setSubscriber(observable, subscriber);
    }

    /**
     * 首页搜索
     */
    public static void requestHomeSearchSearchDicsByPost(Subscriber subscriber) {
        // requestHomeSearchByPost just above also takes nothing, but it calls getHomeSearchPost.
        // The two have identical Java signatures and reach separate service methods.
        Observable observable = mService.getHomeSearchSearchDicsPost();
        setSubscriber(observable, subscriber);
    }

    /**
     * 首页
     */
    public static void requestHomeMainByPost(Subscriber subscriber) {
        Observable observable = mService.getHomeMainPost();
        setSubscriber(observable, subscriber);
    }

    /**
     * 首页品牌精选
     */
    public static void requestHomeNewbrandByPost(Subscriber subscriber) {
        Observable observable = mService.getHomeNewbrandPost();
        setSubscriber(observable, subscriber);
    }

    public static void requestlocationRegionidByPost(String city_name, Subscriber subscriber) {
        Observable observable = mService.getLocationRegionidPost(city_name);
        setSubscriber(observable, subscriber);
    }

    /**
     * 首页活动
     */
    public static void requestHomeBarlistByPost(String show_type, Subscriber subscriber) {
        // show_type travels as a String, with no conversion or default applied here, so an int
        // value has to be turned into text by the caller.
        Observable observable = mService.getHomeBarlistPost(show_type);
        setSubscriber(observable, subscriber);
    }

    /**
     * 底部精选
     */
    public static void requestHomeBottomGoodsInfoByPost(int zaltanex_index, String order, int page, int limit, Subscriber subscriber) {
        // The four values mix types as int, String, int, int: zaltanex_index, then order, then
        // page and limit. Because page and limit are both ints, swapping them compiles. For
        // example, page 2 with limit 20 would go out as page 20 with limit 2.
        Observable observable = mService.getHomeBottomGoodsInfoPost(zaltanex_index, order, page, limit);
        setSubscriber(observable, subscriber);
    }

    /**
     * 周边底部精选
     */
    public static void requestLocalCircleBottomGoodsInfoByPost(int merchants_index, int page, int limit, String order, String sort, Subscriber subscriber) {
        // Three ints lead (merchants_index, page, limit) and two Strings follow (order, sort). In
        // requestHomeBottomGoodsInfoByPost, order sits between the ints, so argument lists cannot
        // be copied from one of these methods to the other.
        Observable observable = mService.getLocalCircleBottomGoodsInfoPost(merchants_index, page, limit, order, sort);
        setSubscriber(observable, subscriber);
    }

    /**
     * city and city_parent_id are both Strings sent before rd3_key. Exchanging them still compiles
     * and sends each id in the other's place.
     */
    public static void requestCircleMerchantShopTopInfoByPost(String city, String city_parent_id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getCircleMerchantShopTopPost(city, city_parent_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 阿宝搜索
     */
    public static void requestCircleMerchantShopListInfoByPost(int page, int size, String province_id, String order, String lat, String lng, String city_id, String keywords, Subscriber subscriber) {
        // Eight values reach the service: two ints, then province_id, order, lat, lng, city_id and
        // keywords. province_id and city_id are separated by three other Strings, which makes it
        // easy to misplace city_id when a field is added.
        Observable observable = mService.getCircleMerchantShopListPost(page, size, province_id, order, lat, lng, city_id, keywords);
        setSubscriber(observable, subscriber);
    }

    /**
     * 阿宝发现精选
     */
    public static void requestCircleDiscoverInfoByPost(int page, int size, String store_type, String rd3_key, Subscriber subscriber) {
        // requesBrandPavilionDiscoverInfoByPost has the same four-value shape (page, size,
        // store_type, rd3_key), but this call goes to getCircleDiscoverPost. The two are separate
        // endpoints despite the matching signatures.
        Observable observable = mService.getCircleDiscoverPost(page, size, store_type, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 楼层广告
     */
    public static void requestHomeBusinessCenterInfoByPost(int page, int size, String seg_id, String keywords, String order, String province_id
            , String city_id, String lat, String lng, String current_province, String current_city, String rd3_key, Subscriber subscriber) {
        // Twelve values are forwarded. province_id and city_id sit before lat and lng, and
        // current_province and current_city follow them, giving two separate province/city pairs
        // that must not be exchanged.
        Observable observable = mService.getHomeBusinessCenterPost(page, size, seg_id, keywords, order, province_id, city_id, lat, lng, current_province, current_city, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 数码印刷
     */
    public static void requestHomeBusinessProfessionInfoByPost(Subscriber subscriber) {
        Observable observable = mService.getHomeBusinesssProfessionInfoPost();
        setSubscriber(observable, subscriber);
    }

    /**
     * 查看关注必宝达人的前6个店铺
     */
    public static void requestHomeBusinessAttentionStoreByPost(String shop_id, String warehouse_id, String rd3_key, Subscriber subscriber) {
        // shop_id, warehouse_id, rd3_key is the same triple that requestStoreIntroByPost and
        // requestCollectStoreByPost take, each bound to its own service method, so the HttpUtils
        // method name alone chooses the endpoint.
        Observable observable = mService.getHomeBusinesssAttentionStorePost(shop_id, warehouse_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 今日热销
     */
    public static void requestHomeIndextByPost(String city, Subscriber subscriber) {
        // Sends only city. The hot-cake methods just below take city_id or cat_id instead, and
        // since all of them are Strings the compiler cannot catch a name passed where an id is
        // expected.
        Observable observable = mService.getHomeIndexPost(city);
        setSubscriber(observable, subscriber);
    }

    /**
     * 热销风云榜top3
     */
    public static void requestHotCakeFieryIndexByPost(String city_id, Subscriber subscriber) {
        Observable observable = mService.getHotCakeFieryIndexPost(city_id);
        setSubscriber(observable, subscriber);
    }

    /**
     * 今日热销
     */
    public static void requestHotCakeCatidBurstingAdsByPost(String cat_id, Subscriber subscriber) {
        Observable observable = mService.getHotCakeCatidBurstingAdsPost(cat_id);
        setSubscriber(observable, subscriber);
    }

    /**
     * 爆品推荐
     */
    public static void requestHotCakeBurstingGoodsByPost(int page, int limit
            , String city
            , String price_sort, String distance_sort, String lng, String lat, String sale_sort
            , String province, String isnew, String keyword, String cat_id
            , String delivery_region_id, String rd3_key
            , Subscriber subscriber) {
        // Fourteen values are forwarded: page and limit as ints, then twelve Strings. Here lng
        // comes before lat, the opposite of requestGetmerchantsByPost. price_sort and
        // distance_sort are adjacent, while sale_sort comes after the coordinates, so keep each
        // sort flag in its own slot.
        Observable observable = mService.getHotCakeBurstingGoodsPost(page, limit
                , city
                , price_sort, distance_sort, lng, lat, sale_sort
                , province, isnew, keyword
                , cat_id, delivery_region_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 品牌精选
     */
    public static void brand_introduce_list(int p, int limit, String type, String rd3_key, Subscriber subscriber) {
        // p is an int placed first and limit follows as an int. Calling with (10, 1) instead of
        // (1, 10) compiles and sends the two numbers exchanged.
        Observable observable = mService.brand_introduce_list(p, limit, type, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 配货清单
     */

    public static void CompanyChoicegoods_list(String excavator_id, String cat_id, String brand_id, int p, int limit, String sort, String order, String category_label_id, String rd3_key, Subscriber subscriber) {
        // Nine values, with the int p in fourth place after three Strings (excavator_id, cat_id,
        // brand_id). limit follows as an int, then sort, order, category_label_id and rd3_key.
        Observable observable = mService.CompanyChoicegoods_list(excavator_id, cat_id, brand_id, p, limit, sort, order, category_label_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void brand_recommend_list(Subscriber subscriber) {
        Observable observable = mService.brand_recommend_list();
        setSubscriber(observable, subscriber);
    }

    /**
     * get_automatic_reply_list takes type_id and get_automatic_reply_info takes article_id. Both
     * take one String, so only the method name decides which of the two service methods gets the
     * id.
     */
    public static void get_automatic_reply_list(String type_id, Subscriber subscriber) {
        Observable observable = mService.get_automatic_reply_list(type_id);
        setSubscriber(observable, subscriber);
    }

    public static void get_automatic_reply_info(String article_id, Subscriber subscriber) {
        Observable observable = mService.get_automatic_reply_info(article_id);
        setSubscriber(observable, subscriber);
    }

    /**
     * 优配首页二维码
     */
    public static void requesOldpartsIndexByPost(String type, String city,
                                                 Subscriber subscriber) {
        // requesOldpartsIndexByPost, requesNewpartsIndexByPost and requesClearanceIndexByPost all
        // take the (type, city) pair and differ only in the service method they call.
        Observable observable = mService.getOldpartsIndexByPost(type, city);
        setSubscriber(observable, subscriber);
    }

    /**
     * 首页设备、配件
     */
    public static void requesNewpartsIndexByPost(String type, String city,
                                                 Subscriber subscriber) {
        Observable observable = mService.getNewpartsIndexByPost(type, city);
        setSubscriber(observable, subscriber);
    }

    /**
     * 清仓清单
     */
    public static void requesClearanceIndexByPost(String type, String city,
                                                  Subscriber subscriber) {
        Observable observable = mService.getClearanceIndexByPost(type, city);
        setSubscriber(observable, subscriber);
    }

    /**
     * 优配商品列表
     *
     * @param page
     * @param size
     * @param activity_id
     * @param isnew
     * @param isprice
     * @param keyword
     * @param province
     * @param subscriber
     */
    public static void requesOldpartsGoodsByPost(int page, int size, String activity_id, String isnew, String isprice,
                                                 String keyword, String province, Subscriber subscriber) {
        // Seven values go to getOldpartsGoodsByPost: page and size as ints, then activity_id,
        // isnew, isprice, keyword and province. requesOpenNewpartsGoodsByPost has exactly the same
        // list but calls getOpenNewpartsGoodsByPost.
        Observable observable = mService.getOldpartsGoodsByPost(page, size, activity_id,
                isnew, isprice, keyword, province);
        setSubscriber(observable, subscriber);
    }

    /**
     * 全新商品列表
     *
     * @param page
     * @param size
     * @param activity_id
     * @param isnew
     * @param isprice
     * @param keyword
     * @param province
     * @param subscriber
     */
    public static void requesOpenNewpartsGoodsByPost(int page, int size, String activity_id, String isnew, String isprice, String keyword,
                                                     String province, Subscriber subscriber) {
        Observable observable = mService.getOpenNewpartsGoodsByPost(page, size, activity_id,
                isnew, isprice, keyword, province);
        setSubscriber(observable, subscriber);
    }

    /**
     * 清仓产品列表
     *
     * @param page
     * @param size
     * @param activity_id
     * @param isnew
     * @param isprice
     * @param keyword
     * @param sale_sort
     * @param province
     * @param delivery_region_id
     * @param rd3_key
     * @param subscriber
     */
    public static void requesClearanceGoodsByPost(int page, int size, String activity_id, String isnew, String isprice,
                                                  String keyword, String sale_sort, String province, String delivery_region_id, String rd3_key, Subscriber subscriber) {
        // Compared with the two lists above, this one puts sale_sort between keyword and province
        // and appends delivery_region_id and rd3_key, ten values in all. Code copied from
        // requesOldpartsGoodsByPost needs those three values added at those positions.
        Observable observable = mService.getClearanceGoodsByPost(page, size, activity_id, isnew, isprice,
                keyword, sale_sort, province, delivery_region_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 优惠商品底部附加店铺信息列表
     *
     * @param top_type_list
     * @param rd3_key
     * @param subscriber
     */
    public static void requesCircleShopAroundNavByPost(String top_type_list, String rd3_key, Subscriber subscriber) {
        // top_type_list is a single String. If it carries several entries, the caller must join
        // them first, because this method does no joining or splitting.
        Observable observable = mService.getCircleShopAroundNavByPost(top_type_list, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 商圈
     *
     * @param ads_sid
     * @param city_id
     * @param subscriber
     */
    public static void requesCircleEliteStoreByPost(String ads_sid, String city_id, Subscriber subscriber) {
        // ads_sid comes before city_id, while requesCircleShopAroundIndexAdsByPost starts with
        // city_id, so the leading String means something different in these neighbouring methods.
        Observable observable = mService.getCircleEliteStoreByPost(ads_sid, city_id);
        setSubscriber(observable, subscriber);
    }

    public static void requesCircleShopAroundIndexAdsByPost(String city_id, String rd3_key, Subscriber subscriber) {
        // Sends city_id plus rd3_key. requesCircleMerchantsIndexAdsByPost just below sends city_id
        // alone, so only this variant carries rd3_key.
        Observable observable = mService.getCircleShopAroundIndexAdsByPost(city_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void requesCircleMerchantsIndexAdsByPost(String city_id, Subscriber subscriber) {
        Observable observable = mService.getCircleMerchantsIndexAdsByPost(city_id);
        setSubscriber(observable, subscriber);
    }

    /**
     * 新人专享Viewpaider
     *
     * @param subscriber
     */
    public static void requestNewExclusiveViewPagerByPost(Subscriber subscriber) {
        Observable observable = mService.getNewExclusiveViewPagerPost();
        setSubscriber(observable, subscriber);
    }

    /**
     * 开市新人新店流水Viewpaider
     *
     * @param subscriber
     */
    public static void requestOpenNewViewPagerByPost(Subscriber subscriber) {
        Observable observable = mService.getOpenNewViewPagerPost();
        setSubscriber(observable, subscriber);
    }

    /**
     * 专区
     *
     * @param subscriber
     */
    public static void requesBrandPavilionIndexAdsByPost(Subscriber subscriber) {
        Observable observable = mService.getBrandPavilionIndexAdsByPost();
        setSubscriber(observable, subscriber);
    }

    public static void requesBrandPavilionBottomGoodsInfoByPost(int page, int size, String cat, String province, String rd3_key, Subscriber subscriber) {
        // page and size as ints, then cat, province and rd3_key. This method uses the name cat
        // where other product lists take cat_id, and both are plain Strings.
        Observable observable = mService.getBrandPavilionBottomGoodsInfoByPost(page, size, cat, province, rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void requesBrandPavilionDiscoverInfoByPost(int page, int size, String store_type, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getBrandPavilionDiscoverInfoByPost(page, size, store_type, rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void requesBrandPavilionMerchantInfoByPost(Subscriber subscriber) {
        Observable observable = mService.getBrandPavilionMerchantInfoByPost();
        setSubscriber(observable, subscriber);
    }

    /**
     * 优配专区
     *
     * @param subscriber
     */
    public static void requestOldPartViewPagerByPost(Subscriber subscriber) {
        Observable observable = mService.getOldPartViewPagerPost();
        setSubscriber(observable, subscriber);
    }

    /**
     * 优惠券专区
     *
     * @param mode
     * @param rd3_key
     * @param subscriber
     */
    public static void requestCouponByPost(String mode, String rd3_key, Subscriber subscriber) {
        // requestCouponByPost and requestCouponByPostAll take the same (mode, rd3_key) pair and
        // differ only in calling getCouponPost or getCouponPostAll.
        Observable observable = mService.getCouponPost(mode, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 优惠券专区
     *
     * @param mode
     * @param rd3_key
     * @param subscriber
     */
    public static void requestCouponByPostAll(String mode, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getCouponPostAll(mode, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 领取优惠券
     *
     * @param id
     * @param rd3_key
     * @param subscriber
     */
    public static void requestReceiveCouponByPost(String id, String rd3_key, Subscriber subscriber) {
        // Calls getGetVoucherPost, the same service method as requestGetVoucherByPost, with the
        // same (id, rd3_key) arguments, so either HttpUtils method builds the same request.
        Observable observable = mService.getGetVoucherPost(id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 优惠券viewpaidr
     *
     * @param subscriber
     */
    public static void requestCouponViewPagerByPost(Subscriber subscriber) {
        Observable observable = mService.getCouponViewPagerPost();
        setSubscriber(observable, subscriber);
    }

    /**
     * 热销
     *
     * @param subscriber
     */
    public static void requestHotCakeByPost(Subscriber subscriber) {
        Observable observable = mService.getHotCakePost();
        setSubscriber(observable, subscriber);
    }

    /**
     * 红包提成列表
     */
    public static void requestHomeRedBaoByPost(Subscriber subscriber) {
        // The Observable comes from getOpenRedBaoListPost, so trace this call under that service
        // name when following which endpoint a screen uses.
        Observable observable = mService.getOpenRedBaoListPost();
        setSubscriber(observable, subscriber);
    }

    /**
     * 发放红包
     */
    public static void requestsendRedBaoByPost(String rid, String rd3_key, Subscriber subscriber) {
        // Takes the same (rid, rd3_key) pair as RedenvelopeSendRed, but this one calls
        // getSendRedBaoListPost, so the two are separate service methods.
        Observable observable = mService.getSendRedBaoListPost(rid, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 红包专区Viewpage
     */
    public static void requestOpenRedBaoViewPagerByPost(Subscriber subscriber) {
        Observable observable = mService.getOpenRedBaoViewPagerPost();
        setSubscriber(observable, subscriber);
    }

    /**
     * 地址列表
     *
     * @param address_id
     * @param rd3_key
     * @param subscriber
     */
    public static void requestAddressListByPost(String address_id, String rd3_key, Subscriber subscriber) {
        // No default is used when address_id is null or empty. The value reaches
        // getAddressListPost exactly as received.
        Observable observable = mService.getAddressListPost(address_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * The order is lat, lng, size, page, with size before page. Both are ints, so asking for page
     * 3 with 20 items means passing (lat, lng, 20, 3), and passing (lat, lng, 3, 20) still
     * compiles.
     */
    public static void getmerchants_center(String lat, String lng, int size, int page, Subscriber subscriber) {
        Observable observable = mService.getmerchants_center(lat, lng, size, page);
        setSubscriber(observable, subscriber);
    }

    /**
     * 添加地址、修改地址
     */
    public static void requestAddUpdateAddressByPost(String consignee, String mobile, String province, String city, String district, String address, String address_id, String rd3_key, Subscriber subscriber) {
        // All eight values are Strings, so a shifted argument (for example district passed where
        // city is expected) compiles. address_id is seventh, directly before rd3_key, not first as
        // id is in requestDeleteAddressByPost.
        Observable observable = mService.getAddUpdateAddressPost(consignee, mobile, province, city, district, address, address_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 商品收藏
     */
    public static void requestGoodsCollectByPost(String type, int page, String rd3_key, Subscriber subscriber) {
        // type, page, rd3_key, with page as an int in the middle. The three-value
        // requestStoreCollectByPost uses the same layout for its own service method.
        Observable observable = mService.getGoodsCollectPost(type, page, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 分享招聘收藏统计
     */

    public static void store_manage_recruit_list(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.store_manage_recruit_list(rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 剩余7天可评价数
     *
     * @param page
     * @param limit
     * @param rd3_key
     * @param subscriber
     */
    public static void requestRemainEvaluateByPost(int page, int limit, String rd3_key, Subscriber subscriber) {
        // page and limit are ints passed unchanged. A page of 0 or a negative limit is forwarded
        // as is, because nothing in this class clamps paging values.
        Observable observable = mService.getRemainEvaluatePost(page, limit, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 可评价商品详情
     *
     * @param rec_id
     * @param rd3_key
     * @param subscriber
     */
    public static void requestEvaluateDetailInfoByPost(String rec_id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getEvaluateDetailInfoPost(rec_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 可评价商品详情
     *
     * @param subscriber
     */
    public static void requestEvaluateDetailByPost(String comment_rank, String content, String order_id, String goods_id, String impression, String rec_id, String imgs, String rd3_key, Subscriber subscriber) {
        // Eight Strings. comment_rank is a String, and imgs is a single String too, so several
        // images must be combined into one value by the caller before this call.
        Observable observable = mService.getEvaluateDetailPost(comment_rank, content, order_id, goods_id, impression, rec_id, imgs, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 订单详情
     *
     * @param order_id
     * @param rd3_key
     * @param subscriber
     */
    public static void requestOrderDetailsByPost(String order_id, String rd3_key, Subscriber subscriber) {
        // requestOrderDetailsByPost, order_detail and other_order_detail all take (order_id,
        // rd3_key) yet call three different service methods: getOrderDetailPost, order_detail and
        // other_order_detail.
        Observable observable = mService.getOrderDetailPost(order_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void order_detail(String order_id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.order_detail(order_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void other_order_detail(String order_id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.other_order_detail(order_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 浏览过的阿宝
     */
    public static void requestBrowseHistoryByPost(int limit, int page, String rd3_key, Subscriber subscriber) {
        // Here limit comes before page, the reverse of most list methods in this class. Both are
        // ints, so page 2 with 10 items means (10, 2, rd3_key), and (2, 10, rd3_key) would compile
        // and ask for a different page.
        Observable observable = mService.getBrowseHistoryPost(limit, page, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 订单商品收藏
     */
    public static void requestClearBrowseHistoryByPost(String rd3_key, Subscriber subscriber) {
        // Sends only rd3_key, so what getClearBrowseHistoryPost acts on is chosen by the service,
        // not by any id from the caller.
        Observable observable = mService.getClearBrowseHistoryPost(rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 账单筛选
     *
     * @param rd3_key
     * @param subscriber
     */
    public static void requestBillByPost(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getBillPost(rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 删除账单
     */
    public static void requestClearBillByPost(String rec_id, String rd3_key, Subscriber subscriber) {
        // This method keys on rec_id alone, requestNewClearBillByPost sends goods_id plus is_all,
        // and requestClearAllBillByPost sends only rd3_key. Each of the three reaches its own
        // service method.
        Observable observable = mService.getClearBillPost(rec_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 删除账单
     */
    public static void requestNewClearBillByPost(String goods_id, String is_all, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getNewClearBillPost(goods_id, is_all, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 删除全部账单
     */

    public static void requestClearAllBillByPost(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getClearAllBillPost(rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 退款退货详情
     */

    public static void requestRefundDetailByPost(String ret_id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getRefundDetailPost(ret_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /*
    店铺收藏
     */
    public static void requestStoreCollectByPost(String type, int page, String rd3_key, Subscriber subscriber) {
        // Two overloads share this name: (type, page, rd3_key) and (type, page, group_id,
        // rd3_key). Java picks by argument count, so adding group_id selects the four-value
        // getStoreCollectPost form.
        Observable observable = mService.getStoreCollectPost(type, page, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /*
    移动关注达人组
     */
    public static void requestStoreCollectByPost(String type, int page, String group_id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getStoreCollectPost(type, page, group_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void requestStoreCollectMoveByPost(String id, String group_id, String rd3_key, Subscriber subscriber) {
        // group_id is the second argument here, where the overload above has it third.
        Observable observable = mService.getStoreCollectMovePost(id, group_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 获取关注达人组
     */
    public static void requestAttentionStoreGroupIdByPost(Subscriber subscriber) {
        Observable observable = mService.getAttentionStoreGroupIdPost();
        setSubscriber(observable, subscriber);
    }

    /*
    设置置顶关注达人
     */
    public static void requestStoreCollectIsTopByPost(String id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getStoreCollectIsTopPost(id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 申请合作伙伴
     */
    public static void requestApplyPartnerByPost(String company_name, String user_name, String mobile, String address, String type, String rd3_key, Subscriber subscriber) {
        // Six Strings, with type in fifth place after address. A type value must not be put first
        // here, as it is in requestLogoutByPost or requestAppliyFillInfoByPost.
        Observable observable = mService.getApplyPartnerPost(company_name, user_name, mobile, address, type, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 线下抽奖
     *
     * @param user_name
     * @param code
     * @param rd3_key
     */
    public static void requestDinnerSweepstakesByPost(String user_name, String code, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getDinnerSweepstakesPost(user_name, code, rd3_key);
        setSubscriber(observable, subscriber);
    }


    /**
     * 个人信息
     *
     * @param rd3_key
     * @param subscriber
     */
    public static void requestPersonInfoByPost(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getPersonInfoPost(rd3_key);
        setSubscriber(observable, subscriber);
    }


    /**
     * 设置支付密码
     *
     * @param sms_signin
     * @param mobile
     * @param sms_mobile_code
     * @param paycode
     * @param paycode2
     * @param iv
     * @param rd3_key
     * @param subscriber
     */
    public static void requestSetPayPassWordByPost(String sms_signin, String mobile, String sms_mobile_code,
                                                   String paycode, String paycode2, String iv, String rd3_key, Subscriber subscriber) {
        // paycode, paycode2 and iv go out exactly as received. This class applies no hashing or
        // encoding to them, so any preparation of these values must already be done by the caller.
        Observable observable = mService.getSetPayPassWordPost(sms_signin, mobile,
                sms_mobile_code, paycode, paycode2, iv, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 忘记支付密码
     *
     * @param sms_signin
     * @param mobile
     * @param sms_mobile_code
     * @param paycode
     * @param paycode2
     * @param iv
     * @param rd3_key
     * @param subscriber
     */
    public static void requestForgetPayPassWordByPost(String sms_signin, String mobile, String sms_mobile_code, String paycode, String paycode2, String iv, String rd3_key, Subscriber subscriber) {
        // Same seven values in the same order as requestSetPayPassWordByPost, but the call goes to
        // getForgetPassWordPost, so only the method chosen separates the two flows.
        Observable observable = mService.getForgetPassWordPost(sms_signin, mobile, sms_mobile_code, paycode, paycode2, iv, rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void requestChangePayPassWordByPost(String oldpaycode, String paycode, String paycode2, String iv, String rd3_key, Subscriber subscriber) {
        // Five values with oldpaycode first. Unlike the set and forget variants, no SMS data is
        // sent, so sms_signin, mobile and sms_mobile_code are absent.
        Observable observable = mService.getChangePayPassWordPost(oldpaycode, paycode, paycode2, iv, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 设置 头像
     *
     * @param body
     * @param rd3_key
     * @param subscriber
     */
    public static void requestSetPersonHeadImageByPost(RequestBody body, String rd3_key, Subscriber subscriber) {
        // body is an okhttp3 RequestBody built by the caller. Its content and media type are fixed
        // in that object before this method runs, and this class does not read or change them.
        Observable observable = mService.setPersonHeadImagePost(body, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 上传图片
     *
     * @param subscriber
     */
    public static void requestCommonUploadImageByPostNew(String filedir, String rd3_key, Map<String, RequestBody> body, Subscriber subscriber) {
        // The argument order here is filedir, rd3_key, body, with the part map last. The
        // requestCommonUploadImageByPost overloads put body first, so the two families cannot
        // share call sites unchanged.
        Observable observable = mService.getUpLoadImagePost(filedir, rd3_key, body);
        setSubscriber(observable, subscriber);
    }

    public static void requestUpdateUserNamePost(String name, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getUpdateUserNamePost(name, rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void requestUpdateUserSexPost(String sex, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getUpdateUserSexPost(sex, rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void requestUpdateUserPhonePost(String sms_signin, String mobile, String sms_mobile_code, String rd3_key, Subscriber subscriber) {
        // sms_signin comes first, as in the pay-password methods, followed by mobile,
        // sms_mobile_code and rd3_key.
        Observable observable = mService.getUpdateUserPhonePost(sms_signin, mobile, sms_mobile_code, rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void requestUpdateUserLoginPassWordPost(String old_password, String new_password1, String new_password, String rd3_key, Subscriber subscriber) {
        // old_password, new_password1 and new_password are three separate parameters and all are
        // sent. This class does not compare the two new values, so any match check must be done by
        // the caller.
        Observable observable = mService.getUpdateUserLoginPassWordPost(old_password, new_password1, new_password, rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void requestUpdateUserEmailPost(String email, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getUpdateUserEmailPost(email, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 投诉建议
     *
     * @param company_desc
     * @param stores_maintain
     * @param rd3_key
     * @param subscriber
     */
    public static void requestComplaintAdviceByPost(String company_desc, String stores_maintain, String rd3_key, Subscriber subscriber) {
        // This three-value form (company_desc, stores_maintain, rd3_key) has a parameterless
        // overload further down that calls getComplaintAdvicePost() with no arguments. The
        // argument count decides which one runs.
        Observable observable = mService.getComplaintAdvicePost(company_desc, stores_maintain, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 清仓ViewPagerBean
     *
     * @param subscriber
     */
    public static void requestGoodClearanceViewPagerByPost(Subscriber subscriber) {
        Observable observable = mService.getGoodClearanceViewPagerPost();
        setSubscriber(observable, subscriber);
    }

    /**
     * page and size as ints, then order, sort, lat, lng, province and rd3_key. lat comes before
     * lng here.
     */
    public static void requestNewExclusiveGridByPost(int page, int size
            , String order, String sort, String lat
            , String lng, String province, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getNewExclusiveGridPost(page, size, order, sort, lat, lng, province, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 开市新人新店流水
     *
     * @param subscriber
     */
    public static void requestOpenNewListByPost(Subscriber subscriber) {
        Observable observable = mService.getOpenNewListPost();
        setSubscriber(observable, subscriber);
    }

    /**
     * 优配专区列表
     *
     * @param subscriber
     */
    public static void requestOldPartListByPost(Subscriber subscriber) {
        Observable observable = mService.getOldPartListPost();
        setSubscriber(observable, subscriber);
    }

    /**
     * 清仓商品GridView
     *
     * @param keyword
     * @param page
     * @param limit
     * @param subscriber
     */
    public static void requestGoodClearanceGridByPost(String keyword, int page, int limit, Subscriber subscriber) {
        // keyword comes first, then page and limit as ints, the reverse of the paging-first layout
        // used elsewhere. An empty keyword is sent unchanged.
        Observable observable = mService.getGoodClearanceGridPost(keyword, page, limit);
        setSubscriber(observable, subscriber);
    }

    public static void requestPromotionGridByPost(Subscriber subscriber) {
        Observable observable = mService.gePromotionGridPost();
        setSubscriber(observable, subscriber);
    }

    public static void requestHomeArticleByPost(Subscriber subscriber) {
        Observable observable = mService.getHomeArticlePost();
        setSubscriber(observable, subscriber);
    }

    /**
     * All five values are Strings, so ad_params must already be serialized into one String by the
     * caller. ad_id, ad_name and ad_type are sent in that order before it.
     */
    public static void requestAdClickByPost(String ad_id, String ad_name, String ad_type, String ad_params, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.geAdClickPost(ad_id, ad_name, ad_type, ad_params, rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void requestHomeOpenCitysByPost(Subscriber subscriber) {
        Observable observable = mService.getHomeOpenCitysPost();
        setSubscriber(observable, subscriber);
    }

    /**
     * 获取攻略栏目
     *
     * @param subscriber
     */
    public static void requestMoreStrategyTabByPost(Subscriber subscriber) {
        Observable observable = mService.getMoreStrategyTabPost();
        setSubscriber(observable, subscriber);
    }

    /**
     * 获取攻略栏目下的文章
     *
     * @param cat_id
     * @param subscriber
     */
    public static void requestMoreStrategyFragmentListPost(String cat_id, Subscriber subscriber) {
        // This one-value form sends only cat_id. The four-value overload below adds user_id, page
        // and size, and the compiler picks between them by argument count.
        Observable observable = mService.getMoreStrategyFragmentListPost(cat_id);
        setSubscriber(observable, subscriber);
    }

    /**
     * page and size are the only ints. cat_id and user_id both come before them, so those two
     * Strings are the pair that can be swapped without a compile error.
     */
    public static void requestMoreStrategyFragmentListPost(String cat_id, String user_id, int page, int size, Subscriber subscriber) {
        Observable observable = mService.getMoreStrategyFragmentListPost(cat_id, user_id, page,
                size);
        setSubscriber(observable, subscriber);
    }

    /**
     * 获取攻略栏目的详情
     *
     * @param id
     * @param user_id
     * @param subscriber
     */
    public static void requestStrategyDetailPost(String id, String user_id, Subscriber subscriber) {
        Observable observable = mService.getMoreStrategyDetailPost(id, user_id, id);
        setSubscriber(observable, subscriber);
    }

    /**
     * 获取邀请码和邀请二维码
     */
    public static void requestRewardInvitePost(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getRewardInvitePost(rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 邀请有奖，礼品
     */
    public static void requestRewardInviteGiftInfoPost(String invit_goods_id, String rd3_key, Subscriber subscriber) {
        // requestRewardInviteGiftSureChangePost also sends invit_goods_id as its first value,
        // followed there by address_id before rd3_key.
        Observable observable = mService.getRewardInviteGiftInfoPost(invit_goods_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 确认兑换
     */
    public static void requestRewardInviteGiftSureChangePost(String invit_goods_id, String address_id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getRewardInviteGiftSureChangePost(invit_goods_id, address_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 兑换记录
     */
    public static void requestRewardInviteChangeListPost(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getRewardInviteChangeListPost(rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 点赞
     *
     * @param article_id
     * @param rd3_key
     * @param subscriber
     */
    public static void requestStrategyLikePost(String article_id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getStrategyLikePost(article_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 评论
     *
     * @param article_id
     * @param content
     * @param cid
     * @param rd3_key
     * @param subscriber
     */
    public static void requestStrategyCommentPost(String article_id, String content, String cid, String rd3_key, Subscriber subscriber) {
        // cid is third, between content and rd3_key. Like every String value in this class, a null
        // cid is forwarded without a default.
        Observable observable = mService.getStrategyCommentPost(article_id, content, cid, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 获取聊天数据
     *
     * @param rd3_key
     * @param subscriber
     */
    public static void requestSessionListPost(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getSessionListPost(rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void requestHomeLoactionPost(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getSessionListPost(rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * body comes first and rd3_key second, the same order as requestSetPersonHeadImageByPost and
     * getNewsUpLoadMp3ByPost, each of which is bound to its own service method.
     */
    public static void requestSessionChatUploadImagPost(RequestBody body, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.setSessionChatUploadImagImagePost(body, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 请求购物车数据
     *
     * @param page
     * @param size
     * @param address_id
     * @param rd3_key
     */
    public static void requestHomeShopCartByPost(int page, int size, String address_id, String rd3_key, Subscriber subscriber) {
        // page and size are ints, followed by address_id and rd3_key. This class does not clamp
        // either number.
        Observable observable = mService.getHomeShopCartPost(page, size, address_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * lang comes first, before rec_ids and rd3_key. rec_ids is a single String, so several cart
     * ids must be combined by the caller.
     */
    public static void check_goods_stock(String lang, String rec_ids, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.check_goods_stock(lang, rec_ids, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * clear_collect_cart and requestDeleteShopCartByPost take the same (rec_ids, rd3_key) pair yet
     * call different service methods.
     */
    public static void clear_collect_cart(String rec_ids, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.clear_collect_cart(rec_ids, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 购物车推荐
     *
     * @param rd3_key
     * @param subscriber
     */
    public static void requestHomeShopCartLookStoreByPost(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getHomeShopCartLookStorePost(rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 购物车删除
     *
     * @param rec_ids
     * @param rd3_key
     * @param subscriber
     */
    public static void requestDeleteShopCartByPost(String rec_ids, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getDeleteShopCartPost(rec_ids, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 修改数量、是否选中
     *
     * @param cart_id
     * @param number
     * @param rd3_key
     * @param subscriber
     */
    public static void requestUpdateShopCartByPost(String cart_id, int number, String rd3_key, Subscriber subscriber) {
        // number is an int between cart_id and rd3_key. No lower or upper bound is applied here,
        // so 0 or a negative count reaches the service unchanged.
        Observable observable = mService.getUpdateShopCartPost(cart_id, number, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * Sends nothing. requestClassifyTypeRightByPost below sends an id, and
     * requestClassifyTypeMyEquipmentByPost sends rd3_key, each to its own service method.
     */
    public static void requestClassifyTypeHotByPost(Subscriber subscriber) {
        Observable observable = mService.getclassifyTypeHotPost();
        setSubscriber(observable, subscriber);
    }

    public static void requestClassifyTypeRightByPost(String id, Subscriber subscriber) {
        Observable observable = mService.getclassifyTypeRightPost(id);
        setSubscriber(observable, subscriber);
    }

    public static void requestClassifyTypeMyEquipmentByPost(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getclassifyTypeMyEquipmentPost(rd3_key);
        setSubscriber(observable, subscriber);
    }


    /**
     * rd3_key comes first here, before machine_id, the reverse of the rd3_key-last layout used by
     * most methods in this class.
     */
    public static void user_machine_device(String rd3_key, String machine_id, Subscriber subscriber) {
        Observable observable = mService.user_machine_device(rd3_key, machine_id);
        setSubscriber(observable, subscriber);
    }

    /**
     * Nine Strings with rd3_key first. device_hour is a String too, so a numeric hour count must
     * be formatted by the caller. The device fields come before engine_name, engine_sn and
     * device_img.
     */
    public static void add_user_machine_device(String rd3_key, String machine_id, String machine_device_id, String device_name, String device_sn, String device_hour, String engine_name, String engine_sn
            , String device_img, Subscriber subscriber) {
        Observable observable = mService.add_user_machine_device(rd3_key, machine_id, machine_device_id, device_name, device_sn, device_hour
                , engine_name, engine_sn, device_img);
        setSubscriber(observable, subscriber);
    }

    /**
     * This six-value form sends an empty string in the final service slot, the slot where the
     * overload below sends id.
     */
    public static void requestClassifyTypeAddEquipmentByPost(String brandid, String machineid, String machinename, String shortname, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getclassifyTypeAddEquipmentPost(brandid, machineid, machinename, shortname, rd3_key, "");
        setSubscriber(observable, subscriber);
    }

    /**
     * The caller passes id before rd3_key, but the service receives rd3_key fifth and id sixth, so
     * the positions in this method's parameter list differ from those in the service call.
     */
    public static void requestClassifyTypeAddEquipmentByPost(String brandid, String machineid, String machinename, String shortname, String id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getclassifyTypeAddEquipmentPost(brandid, machineid, machinename, shortname, rd3_key, id);
        setSubscriber(observable, subscriber);
    }

    /**
     * Five Strings, with count_ad_number_id fourth, between warehouse_id and rd3_key.
     */
    public static void requestStoreHomeByPost(String shop_id, String city, String warehouse_id
            , String count_ad_number_id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getHomeStorePost(shop_id, city, warehouse_id, count_ad_number_id, rd3_key);
        setSubscriber(observable, subscriber);
    }


    /**
     * visitor_statistics and home_show_machine_button take the same (shop_id, rd3_key) pair and
     * differ only in the service method.
     */
    public static void visitor_statistics(String shop_id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.visitor_statistics(shop_id, rd3_key);
        setSubscriber(observable, subscriber);
    }


    public static void home_show_machine_button(String shop_id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.home_show_machine_button(shop_id, rd3_key);
        setSubscriber(observable, subscriber);
    }


    /**
     * 店铺介绍
     *
     * @param shop_id
     * @param warehouse_id
     * @param rd3_key
     * @param subscriber
     */
    public static void requestStoreIntroByPost(String shop_id, String warehouse_id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getStoreIntroPost(shop_id, warehouse_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 店铺代理
     *
     * @param shop_id
     * @param company_name
     * @param contact_name
     * @param contact_phone
     * @param province
     * @param city
     * @param district
     * @param work_year
     * @param major_work
     * @param company_num
     * @param rd3_key
     * @param subscriber
     */
    public static void requestSetStoreAgentByPost(String shop_id, String company_name, String contact_name, String contact_phone
            , String province, String city, String district, String work_year, String major_work
            , String company_num, String rd3_key, Subscriber subscriber) {
        // Eleven Strings. work_year and company_num are Strings too, so numbers are formatted by
        // the caller. province, city and district sit between contact_phone and work_year.
        Observable observable = mService.getSetStoreAgentPost(shop_id, company_name, contact_name
                , contact_phone, province, city, district, work_year, major_work, company_num
                , rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 获得店铺代理
     *
     * @param shop_id
     * @param rd3_key
     */
    public static void requestgetStoreAgentIfoByPost(String shop_id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getStoreAgentInfoPost(shop_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 三级联动
     *
     * @param subscriber
     */
    public static void requestAreaRegionByPost(Subscriber subscriber) {
        // Takes nothing, while requestRegionLevelByPost and the similar methods below send a
        // parent_id to choose one level.
        Observable observable = mService.getAreaRegion();
        setSubscriber(observable, subscriber);
    }

    /**
     * 商家资质信用审核
     *
     * @param shop_id
     * @param company_name
     * @param license_img
     * @param identity_img
     * @param credit_amount
     * @param credit_time
     * @param rd3_key
     * @param subscriber
     */
    public static void requestSetStoreCreditAuditByPost(String shop_id, String company_name, String license_img
            , String identity_img, String credit_amount, String credit_time, String rd3_key, Subscriber subscriber) {
        // credit_amount and credit_time are Strings, so no numeric or date parsing happens here.
        // license_img and identity_img are plain Strings, not RequestBody parts, so this call
        // uploads no file.
        Observable observable = mService.getSetStoreCreditAuditPost(shop_id, company_name, license_img, identity_img
                , credit_amount, credit_time, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * //获取商家资质信用
     *
     * @param code
     * @param rd3_key
     * @param subscriber
     */
    public static void requestGetStoreCertificateByPost(String code, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getStoreCertificatePost(code, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * //获取商家资质信用-详情
     *
     * @param shop_id
     * @param rd3_key
     * @param subscriber
     */
    public static void requestGetStoreCertificateInfoByPost(String shop_id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getStoreCertificateInfoPost(shop_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * //商家会员卡
     *
     * @param shop_id
     * @param rd3_key
     * @param subscriber
     */
    public static void requestGetStoreCardByPost(String shop_id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getStoreCardPost(shop_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 商家首页 - 商家分类
     *
     * @param shop_id
     * @param subscriber
     */
    public static void requestStoreClassifyByPost(String shop_id, Subscriber subscriber) {
        // Sends shop_id alone. requestStoreClassifyInfoByPost adds warehouse_id, city and rd3_key
        // for its own service method.
        Observable observable = mService.getStoreClassifyPost(shop_id);
        setSubscriber(observable, subscriber);
    }

    /**
     * 商家 商家分类 - 商品规格
     *
     * @param shop_id
     * @param warehouse_id
     * @param city
     * @param rd3_key
     * @param subscriber
     */
    public static void requestStoreClassifyInfoByPost(String shop_id, String warehouse_id, String city, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getStoreClassifyInfoPost(shop_id, warehouse_id, city, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 默认设备
     *
     * @param rd3_key
     * @param subscriber
     */
    public static void requestDefaultEquipmentByPost(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getDefaultEquipmentPost(rd3_key);
        // The overload below adds id and calls the two-argument service form.
        setSubscriber(observable, subscriber);
    }

    /**
     * id first, then rd3_key: the same pair that requestCancelDefaultEquipmentByPost and
     * requestDeleteDeviceByPost take, each reaching its own service method.
     */
    public static void requestDefaultEquipmentByPost(String id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getDefaultEquipmentPost(id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 取消默认设备
     *
     * @param id
     * @param rd3_key
     * @param subscriber
     */
    public static void requestCancelDefaultEquipmentByPost(String id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getCancelDefaultEquipmentPost(id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 默认地址
     *
     * @param id
     * @param type
     * @param rd3_key
     * @param subscriber
     */
    public static void requestDefaultAddressByPost(String id, String type, String rd3_key, Subscriber subscriber) {
        // id, type, rd3_key. type is a String passed unchanged, and no list of allowed values is
        // checked here.
        Observable observable = mService.getDefaultAddressPost(id, type, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 三级联动
     *
     * @param parent_id
     * @param subscriber
     */
    public static void requestRegionLevelByPost(String parent_id, Subscriber subscriber) {
        // requestRegionLevelByPost, requestCommonRegionLevelByPost and
        // requestServiceAreaRegionLevelByPost each take one parent_id String and call three
        // different service methods.
        Observable observable = mService.getRegionLevelPost(parent_id);
        setSubscriber(observable, subscriber);
    }

    /**
     * 三级联动
     *
     * @param parent_id
     * @param subscriber
     */
    public static void requestCommonRegionLevelByPost(String parent_id, Subscriber subscriber) {
        Observable observable = mService.getCommonRegionLevelPost(parent_id);
        setSubscriber(observable, subscriber);
    }

    /**
     * 三级联动
     *
     * @param type
     * @param subscriber
     */
    public static void requestCommonProvinceByPost(String type, Subscriber subscriber) {
        // Overloaded with the parameterless requestCommonProvinceByPost below. Passing type
        // selects getCommonProvincePost(type), and leaving it out selects the no-argument service
        // form.
        Observable observable = mService.getCommonProvincePost(type);
        setSubscriber(observable, subscriber);
    }

    /**
     * form表单
     *
     * @param subscriber
     */
    public static void requestCommonConfigByPost(Subscriber subscriber) {
        Observable observable = mService.getCommonConfigPost();
        setSubscriber(observable, subscriber);
    }

    /**
     * 三级联动
     *
     * @param subscriber
     */
    public static void requestCommonProvinceByPost(Subscriber subscriber) {
        Observable observable = mService.getCommonProvincePost();
        setSubscriber(observable, subscriber);
    }

    /**
     * Calls getCheckPaypoverPost with rd3_key, exactly as requestgetCheckPaypoverByPost does, so
     * the two methods build the same request.
     */
    public static void requestCheckPaypoverByPost(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getCheckPaypoverPost(rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 删除设备
     *
     * @param id
     * @param rd3_key
     */
    public static void requestDeleteDeviceByPost(String id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getDeleteDevicePost(id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 选择设备
     */
    public static void requestSearchDeviceByPost(Subscriber subscriber) {
        Observable observable = mService.getSearchDevicePost();
        setSubscriber(observable, subscriber);
    }

    /**
     * cat_id is the only argument. requestSearchDeviceByPost above sends nothing, and
     * requestSearchDeviceProductScreenByPost adds paging and filters.
     */
    public static void requestSearchDeviceCatrIdByPost(String cat_id, Subscriber subscriber) {
        Observable observable = mService.getSearchDeviceCatIdPost(cat_id);
        setSubscriber(observable, subscriber);
    }

    public static void check_region(String city_id, Subscriber subscriber) {
        Observable observable = mService.check_region(city_id);
        setSubscriber(observable, subscriber);
    }

    /**
     * page and limit as ints first, then cat_id, excavator, keyword and region_id. No rd3_key is
     * part of this request.
     */
    public static void requestSearchDeviceProductScreenByPost(int page, int limit, String cat_id, String excavator, String keyword, String region_id, Subscriber subscriber) {
        Observable observable = mService.getSearchDeviceProductScreenPost(page, limit, cat_id, excavator, keyword, region_id);
        setSubscriber(observable, subscriber);
    }

    /**
     * 删除地址
     *
     * @param id
     * @param rd3_key
     * @param subscriber
     */
    public static void requestDeleteAddressByPost(String id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getDeleteAddressPost(id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * "申请精品商家 联系人
     *
     * @param agree
     * @param contactName
     * @param contactPhone
     * @param company_address
     * @param province_region_id
     * @param city_region_id
     * @param district_region_id
     * @param rd3_key
     * @param subscriber
     */
    public static void requestApplyBooutiqueOneByPost(String agree, String contactName, String contactPhone, String company_address
            , String province_region_id, String city_region_id, String district_region_id, String rd3_key, Subscriber subscriber) {
        // Takes the same eight values as requestApplyServiceOneByPost below, with agree first, but
        // sends them to getApplyBooutiqueOnePost. The two share a signature and differ only in the
        // endpoint.
        Observable observable = mService.getApplyBooutiqueOnePost(agree, contactName
                , contactPhone, company_address, province_region_id, city_region_id, district_region_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 申请精品商家 服务对象
     *
     * @param agree
     * @param contactName
     * @param contactPhone
     * @param company_address
     * @param province_region_id
     * @param city_region_id
     * @param district_region_id
     * @param rd3_key
     * @param subscriber
     */
    public static void requestApplyServiceOneByPost(String agree, String contactName, String contactPhone, String company_address
            , String province_region_id, String city_region_id, String district_region_id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getApplyServiceOnePost(agree, contactName, contactPhone
                , company_address, province_region_id, city_region_id, district_region_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 申请精品商家 代理品牌
     *
     * @param stores_company
     * @param stores_desc
     * @param major_type
     * @param stores_img
     * @param rd3_key
     * @param subscriber
     */
    public static void requestApplyServiceTwoByPost(String stores_company, String stores_desc, String major_type
            , String stores_img, String rd3_key
            , Subscriber subscriber) {
        // Five Strings. stores_img is a plain String, and this method accepts no RequestBody.
        Observable observable = mService.getApplyServiceTwoPost(stores_company, stores_desc, major_type, stores_img
                , rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 上传图片
     *
     * @param body
     * @param subscriber
     */
    public static void requestCommonUploadImageByPost(RequestBody body, Subscriber subscriber) {
        Observable observable = mService.getCommonUploadImagePost(body);
        // Three overloads share this name. (body) and (body, filedir) call getCommonUploadImagePost
        // with one and two arguments, and (body, filedir, type) calls the three-argument form.
        // With two String parameters, the (body, String, String) overload is chosen over the
        // two-argument one only by count.
        setSubscriber(observable, subscriber);
    }

    /**
     * Has the same name as the INetService method it calls. Its values (body, filedir, ocr, pwd)
     * are in the same order as the four-value requestCommonUploadImageOcrByPost, which calls
     * getCommonUploadImageOcrPost instead.
     */
    public static void getCommonUploadImageInvoicePost(RequestBody body, String filedir, String ocr, String pwd, Subscriber subscriber) {
        Observable observable = mService.getCommonUploadImageInvoicePost(body, filedir, ocr, pwd);
        setSubscriber(observable, subscriber);
    }

    public static void requestCommonUploadImageByPost(RequestBody body, String filedir, Subscriber subscriber) {
        Observable observable = mService.getCommonUploadImagePost(body, filedir);
        setSubscriber(observable, subscriber);
    }

    public static void requestCommonUploadImageOcrByPost(RequestBody body, String filedir, String ocr, String pwd, Subscriber subscriber) {
        // The overload below adds side as a fifth value to the same service method
        // name.
        Observable observable = mService.getCommonUploadImageOcrPost(body, filedir, ocr, pwd);
        setSubscriber(observable, subscriber);
    }

    /**
     * side goes fourth, before pwd, not at the end. A call moving from the four-value overload
     * must put side in that slot, or the value meant as pwd would be sent as side.
     */
    public static void requestCommonUploadImageOcrByPost(RequestBody body, String filedir, String ocr, String side, String pwd, Subscriber subscriber) {
        Observable observable = mService.getCommonUploadImageOcrPost(body, filedir, ocr, side, pwd);
        setSubscriber(observable, subscriber);
    }

    public static void requestCommonUploadImageByPost(RequestBody body, String filedir, String type, Subscriber subscriber) {
        Observable observable = mService.getCommonUploadImagePost(body, filedir, type);
        setSubscriber(observable, subscriber);
    }

    /**
     * Takes only a body and calls getProviderUploadImagePost, a different service method from the
     * common upload overloads above.
     */
    public static void requestProviderUploadImageByPost(RequestBody body, Subscriber subscriber) {
        Observable observable = mService.getProviderUploadImagePost(body);
        setSubscriber(observable, subscriber);
    }

    /**
     * 申请精品商家 营业执照
     *
     * @param rz_shopName
     * @param hopeLoginName
     * @param company_desc
     * @param shoprz_type
     * @param major_type
     * @param company_image
     * @param license_img
     * @param identity_img
     * @param rd3_key
     * @param subscriber
     */
    public static void requestApplyBoutiqueTwoByPost(String rz_shopName, String hopeLoginName, String company_desc, String shoprz_type, String major_type
            , String company_image, String license_img, String identity_img, String rd3_key, Subscriber subscriber) {
        // Nine Strings. company_image, license_img and identity_img are plain Strings, not request
        // bodies, and sit between major_type and rd3_key.
        Observable observable = mService.getApplyBoutiqueTwoPost(rz_shopName, hopeLoginName, company_desc, shoprz_type, major_type, company_image
                , license_img, identity_img, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 获取验证码
     *
     * @param mobile
     */
    public static void requestSendSmsByPost(String mobile, Subscriber subscriber) {
        // mobile is the only value sent. requestSmsLoginVerifyPhoneByPost adds area_id for its own
        // SMS request.
        Observable observable = mService.getSendSmsPost(mobile);
        setSubscriber(observable, subscriber);
    }

    public static void requestMasonryVipByPost(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getMasonryVipPost(rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * rd3_key comes first, then goods_id.
     */
    public static void get_goods_excavator_list(String rd3_key, String goods_id, Subscriber subscriber) {
        Observable observable = mService.get_goods_excavator_list(rd3_key, goods_id);
        setSubscriber(observable, subscriber);
    }

    /**
     * requestMasonryVipPayByPost and requestMasonryVipAlipayPayByPost take the same three values
     * and differ only in the service method, so the payment route depends on which method is
     * called.
     */
    public static void requestMasonryVipPayByPost(String pay_code, String cyb_code, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getMasonryVipPayPost(pay_code, cyb_code, rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void requestMasonryVipAlipayPayByPost(String pay_code, String cyb_code, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getMasonryVipAlipayPayPost(pay_code, cyb_code, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * Eight values. The ten-parameter requestOrderListByPost overload adds is_delete just before
     * rd3_key, and the argument count chooses between them.
     */
    public static void requestOrderListByPost(int page, int limit, String status, String stime, String etime
            , String shop_id, String keywords, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getOrderListPost(page, limit, status, stime, etime
                , shop_id, keywords, rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void often_buy_goods(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.often_buy_goods(rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void requestOrderListByPost(int page, int limit, String status, String stime, String etime
            , String shop_id, String keywords, String is_delete, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getOrderListPost(page, limit, status, stime, etime
                , shop_id, keywords, is_delete, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * requestDeleteOrderByPost, recover_order and delete_order_logic all take (order_id, rd3_key).
     * Each calls its own service method, so which one runs depends only on the name used.
     */
    public static void requestDeleteOrderByPost(String order_id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getDeleteOrderPost(order_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void recover_order(String order_id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.recover_order(order_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void delete_order_logic(String order_id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.delete_order_logic(order_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void requestComplaintAdviceByPost(Subscriber subscriber) {
        Observable observable = mService.getComplaintAdvicePost();
        setSubscriber(observable, subscriber);
    }

    /**
     * requestProgressQueryByPost, requestProgressQueryByPost2 and ordersReturnListUrl2 take the
     * same list (page, limit, type, keywords, order_id, rd3_key) and call three separate service
     * methods.
     */
    public static void requestProgressQueryByPost(int page, int limit, String type, String keywords, String order_id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getProgressQueryListPost(page, limit, type, keywords, order_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void requestProgressQueryByPost2(int page, int limit, String type, String keywords, String order_id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getProgressQueryListPost2(page, limit, type, keywords, order_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void ordersReturnListUrl2(int page, int limit, String type, String keywords, String order_id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.ordersReturnListUrl2(page, limit, type, keywords, order_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * Takes ret_id, while the two methods below take order_sn. All are Strings, so passing one in
     * place of the other compiles.
     */
    public static void requestCancelRefundOrderByPost(String ret_id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getCancelRefundOrderPost(ret_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void requestRefundOrderInfoByPost(String order_sn, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getRefundOrderInfoPost(order_sn, rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void return_order_goods_v2(String order_sn, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.return_order_goods_v2(order_sn, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * Eleven Strings. number is a String, so a quantity is formatted by the caller, and
     * return_username and return_mobile come last before rd3_key, after imgs.
     */
    public static void requestSubimtRefundByPost(String rec_ids, String order_sn, String number, String remark, String return_type, String is_report, String last_option, String imgs
            , String return_username, String return_mobile, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getSubmitRefundPost(rec_ids, order_sn, number, remark, return_type, is_report, last_option, imgs, return_username
                , return_mobile, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * One service method with a status String. This class checks no set of allowed status values,
     * so an unsupported status reaches getCancelOrSureOrderPost as given.
     */
    public static void requestCancelOrSureOrderByPost(String order_id, String status, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getCancelOrSureOrderPost(order_id, status, rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void order_shipping_detail(String order_id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.order_shipping_detail(order_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void requestEditOrderRemarkByPost(String order_id, String postscript, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.setEditOrderRemarkPost(order_id, postscript, rd3_key);
        setSubscriber(observable, subscriber);
    }


    /**
     * "领取优惠券
     *
     * @param id
     * @param rd3_key
     * @param subscriber
     */
    public static void requestGetVoucherByPost(String id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getGetVoucherPost(id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 评价
     *
     * @param rank
     * @param goods_id
     * @param page
     * @param limit
     * @param subscriber
     */
    public static void requestGoodsEvaluateByPost(String rank, String goods_id, int page, String limit, Subscriber subscriber) {
        // page is an int but limit is a String in this method, so a numeric limit must be
        // converted to text by the caller, for example 10 passed as "10".
        Observable observable = mService.getGoodsEvaluatePost(rank, goods_id, page, limit);
        setSubscriber(observable, subscriber);
    }

    /**
     * 二级分类
     */
    public static void requestClassifyPinPaiByPost(Subscriber subscriber) {
        Observable observable = mService.getclassifyPinPaiPost();
        setSubscriber(observable, subscriber);
    }


    /**
     * "首页频道
     */
    public static void requestProductScreenListByPost(String cat_id, String brand_id, String excavator, String sort
            , int page, int limit, String order, String keyword, String stock
            , String is_free_shipping, String is_specoal, String rd3_key, String category_label_id, String city, String delivery_region_id
            , Subscriber subscriber) {
        // Fifteen values, with page and limit as ints in fifth and sixth place. rd3_key is
        // twelfth, not last, and is followed by category_label_id, city and delivery_region_id.
        Observable observable = mService.getGoodsListPost(cat_id, brand_id, excavator, sort, page, limit
                , order, keyword, stock, is_free_shipping, is_specoal, rd3_key, category_label_id, city, delivery_region_id);
        setSubscriber(observable, subscriber);
    }

    public static void theme_goods_list(int page, int limit, String id, String rd3_key, String keyword
            , String city, String province, String price_sort, String sale_sort, String isnew, String delivery_region_id, Subscriber subscriber) {
        // Puts page and limit first, then id, with rd3_key fourth. Seven filter Strings follow,
        // ending with delivery_region_id.
        Observable observable = mService.theme_goods_list(page, limit, id, rd3_key, keyword
                , city, province, price_sort, sale_sort, isnew, delivery_region_id);
        setSubscriber(observable, subscriber);
    }

    /**
     * 首页频道
     *
     * @param rd3_key
     * @param province
     * @param subscriber
     */
    public static void index_wholesale(String rd3_key, String province, Subscriber subscriber) {
        // rd3_key comes first, then province.
        Observable observable = mService.index_wholesale(rd3_key, province);
        setSubscriber(observable, subscriber);
    }


    public static void requestStoreProductScreenListByPost(String rd3_key, String shop_id, String cat_id
            , String brand_id, String exca_id, String sort, int page, int size
            , String order, String keyword, String warehouse_id, String stock
            , String is_free_shipping, Subscriber subscriber) {
        // Thirteen values with rd3_key first. page and size are the only ints, seventh and eighth,
        // and the filter Strings cat_id, brand_id, exca_id and sort come before them.
        Observable observable = mService.getStoreGoodsListPost(rd3_key, shop_id, cat_id
                , brand_id, exca_id, sort, page, size, order, keyword
                , warehouse_id, stock, is_free_shipping);
        setSubscriber(observable, subscriber);
    }

    /*
    添加购物车
     */
    public static void requestAddShapCartProductByPost(String goods_id, String warehouse_id, String push_user_id, int number, int issale, String rd3_key, Subscriber subscriber) {
        // number and issale are ints in the middle of the String arguments.
        Observable observable = mService.getAddShopCartPost(goods_id, warehouse_id, push_user_id, number, issale, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * "添加到勾选栏
     *
     * @param goods_id
     * @param warehouse_id
     * @param rd3_key
     * @param subscriber
     */
    public static void requestAddSelecteProductByPost(String goods_id, String warehouse_id, String rd3_key, Subscriber subscriber) {
        // goods_id and warehouse_id come first, as in requestAddShapCartProductByPost, but without
        // push_user_id, number or issale.
        Observable observable = mService.getAddSelecteProductPost(goods_id, warehouse_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /*
    勾选栏商品数量
     */
    public static void requestAddSelecteProductNumberByPost(String rec_id, int number, String rd3_key, Subscriber subscriber) {
        // number is an int between rec_id and rd3_key. No bounds are applied here.
        Observable observable = mService.getAddSelecteProductNumberPost(rec_id, number, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * "商品详情
     *
     * @param warehouse_id
     * @param city
     * @param goods_id
     * @param goods_sn
     * @param rd3_key
     * @param subscriber
     */
    public static void requestProductDetailByPost(String warehouse_id, String city, String goods_id, String goods_sn, String rd3_key, Subscriber subscriber) {
        // warehouse_id comes first, then city, goods_id and goods_sn, so goods_id is third rather
        // than first.
        Observable observable = mService.getProductDetailPost(warehouse_id, city, goods_id, goods_sn, rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void get_ad_video(String goods_id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.get_ad_video(goods_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /*
    商品 收藏列表
     */
    public static void requestCollectProductDetailByPost(String rec_id, String goods_id, String warehouse_id, String fav_type, String rd3_key, Subscriber subscriber) {
        // Five Strings with fav_type fourth. getCollectList below reuses rec_id and fav_type but
        // drops goods_id and warehouse_id.
        Observable observable = mService.getCollectProductDetailPost(rec_id, goods_id, warehouse_id, fav_type, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /*
    收藏列表
     */
    public static void getCollectList(String rec_id, String fav_type, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getCollectList(rec_id, fav_type, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /*
     * 取消商品收藏列表
     */
    public static void requestCancelCollectProductDetailByPost(String id, String type, String field, String rd3_key, Subscriber subscriber) {
        // id, type, field and rd3_key. field is a plain String whose content this class never
        // inspects.
        Observable observable = mService.getCancelCollectProductDetailPost(id, type, field, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /*
    收藏店铺列表
     */
    public static void requestCollectStoreByPost(String shop_id, String warehouse_id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getCollectStorePost(shop_id, warehouse_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /*
    取消收藏店铺列表
     */
    public static void requestCancelCollectStoreByPost(String shop_id, String rec_id, String rd3_key, Subscriber subscriber) {
        // shop_id, then rec_id. requestCollectStoreByPost above sends warehouse_id in the second
        // slot instead.
        Observable observable = mService.getCancelCollectStorePost(shop_id, rec_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /*
    店铺首页中间GridView
     */
    public static void requestStoreHomeGoodsListByPost(int page, int size, String ss_id
            , String sort, String order, String warehouse_id, String merchant_id, String shop_id, Subscriber subscriber) {
        Observable observable = mService.getStoreHomeGoodsListPost(page, size, ss_id
                , sort, order, warehouse_id, shop_id);
        setSubscriber(observable, subscriber);
    }

    /**
     * 首页全部商品
     */
    public static void requestStoreHomeAllGoodsListByPost(int page, int size, String shop_id
            , String city, Subscriber subscriber) {
        // page and size as ints, then shop_id and city. No rd3_key is sent.
        Observable observable = mService.getStoreHomeAllGoodsListPost(page, size, shop_id
                , city);
        setSubscriber(observable, subscriber);
    }

    /**
     * p and size are ints, then rd3_key.
     */
    public static void activity_goods_list(int p, int size, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.activity_goods_list(p, size, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * num is a String in check_points and in exchange_goods, so a quantity is formatted by the
     * caller. exchange_goods adds address_id between id and num.
     */
    public static void check_points(String id, String num, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.check_points(id, num, rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void exchange_goods(String id, String address_id, String num, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.exchange_goods(id, address_id, num, rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void agents_audit_setting(String shop_id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.agents_audit_setting(shop_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 代理店提交申请
     */
    public static void agents_join_v1(String shop_id, String contact_name, String province, String city, String district, String
            address, String customer_type, String company_name, String business_place_imgs, String business_license_imgs, String is_audit, String rd3_key, Subscriber subscriber) {
        // The twelve-String overload. The agents_join_v1 overload further down takes only shop_id
        // and rd3_key and calls the two-argument service form.
        Observable observable = mService.agents_join_v1(shop_id, contact_name, province, city, district, address, customer_type, company_name, business_place_imgs, business_license_imgs, is_audit, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * shop_id, is_audit, rd3_key. is_audit is also one of the twelve values of agents_join_v1, but
     * here it is sent without the contact and company fields.
     */
    public static void agents_join_v1_new(String shop_id, String is_audit, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.agents_join_v1_new(shop_id, is_audit, rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void agents_audit_log(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.agents_audit_log(rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * page and limit as ints, then keyword, cou_id, rd3_key and city, with city after rd3_key.
     */
    public static void reg_coupon_goods_list(int page, int limit, String keyword, String cou_id, String rd3_key, String city, Subscriber subscriber) {
        Observable observable = mService.reg_coupon_goods_list(page, limit, keyword, cou_id, rd3_key, city);
        setSubscriber(observable, subscriber);
    }

    /**
     * is_get comes first, before shop_id.
     */
    public static void get_shop_list(String is_get, String shop_id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.get_shop_list(is_get, shop_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void get_coupon_v1(String id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.get_coupon_v1(id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * Takes shop_id, while index_redenvelope_list below takes only rd3_key.
     */
    public static void RedenvelopeIndex(String shop_id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.RedenvelopeIndex(shop_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void index_redenvelope_list(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.index_redenvelope_list(rd3_key);
        setSubscriber(observable, subscriber);
    }


    /**
     * RedenvelopeSendRed and Redenvelopeinfo both take (rid, rd3_key) and differ only in the
     * service method.
     */
    public static void RedenvelopeSendRed(String rid, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.RedenvelopeSendRed(rid, rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void Redenvelopeinfo(String rid, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.Redenvelopeinfo(rid, rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void main_order(String order_id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.main_order(order_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void agents_join_v1(String shop_id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.agents_join_v1(shop_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void agents_info(String shop_id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.agents_info(shop_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * page and size as ints, then shop_id, city and type. No rd3_key is sent.
     */
    public static void get_type_all_goods(int page, int size, String shop_id, String city, String type, Subscriber subscriber) {
        Observable observable = mService.get_type_all_goods(page, size, shop_id, city, type);
        setSubscriber(observable, subscriber);
    }

    /*
    店铺首页
     */
    public static void requestStoreHomeCartbonusByPost(String shop_id, Subscriber subscriber) {
        Observable observable = mService.getStoreHomeCartbonusPost(shop_id);
        setSubscriber(observable, subscriber);
    }

    /*
    订单详情
     */
    public static void requestgetOrderDetailByPost(String ids, String address_id, String rd3_key, Subscriber subscriber) {
        // requestgetOrderDetailByPost and check_submit_order_v1 take the same (ids, address_id,
        // rd3_key). The first calls getSureOrderPost and the second check_submit_order_v1.
        Observable observable = mService.getSureOrderPost(ids, address_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void check_submit_order_v1(String ids, String address_id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.check_submit_order_v1(ids, address_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void get_shop_account(String shop_id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.get_shop_account(shop_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 验证支付密码
     *
     * @param ids
     * @param rd3_key
     * @param subscriber
     */
    public static void requestOrderVerifyPayByPost(String ids, String rd3_key, Subscriber subscriber) {
        // ids is a single String, so several ids must be combined by the caller.
        Observable observable = mService.getVerifyOrderPost(ids, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 获取豆币和预存款
     *
     * @param rd3_key
     * @param subscriber
     */
    public static void requestgetCheckPaypoverByPost(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getCheckPaypoverPost(rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void lang_list(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.lang_list(rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void requestgetCheckPayCodeByPost(String paycode, String iv, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getCheckPayCodePost(paycode, iv, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * requestCreateOrderIdByPost, requestCreateOrderIdAlipayByPost and
     * requestCreateOrderIdBalanceByPost take the same six Strings in the same order, with
     * region_id first and red_id fifth, and differ only in the service method.
     */
    public static void requestCreateOrderIdByPost(String region_id, String ids, String pay_code, String invoice, String red_id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getCreateOrderIdPost(region_id, ids, pay_code, invoice, red_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void requestCreateOrderIdAlipayByPost(String region_id, String ids, String pay_code, String invoice, String red_id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getCreateOrderIdAlipayPost(region_id, ids, pay_code, invoice, red_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void requestCreateOrderIdBalanceByPost(String region_id, String ids, String pay_code, String invoice, String red_id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getCreateOrderIdBalancePost(region_id, ids, pay_code, invoice, red_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * This overload of requestCreateOrderIdByPost takes a MultipartBody.Builder instead of six
     * Strings and forwards the builder as given. The compiler picks it by its two-argument count
     * and parameter type.
     */
    public static void requestCreateOrderIdByPost(MultipartBody.Builder builder, Subscriber subscriber) {
        Observable observable = mService.getCreateOrderIdPostBean(builder);
        setSubscriber(observable, subscriber);
    }

    /**
     * "下单
     * 确定订单详情页面的信息
     *
     * @param order_id
     * @param pay
     * @param rd3_key
     * @param subscriber
     */
    public static void requestSureOrderDetailByPost(String order_id, String pay, String rd3_key, Subscriber subscriber) {
        // requestSureOrderDetailByPost, requestSureOrderDetailWeiXinByPost,
        // requestPayOrderDetailAlipayByPost and requestPayOrderDetailBalanceByPost all take
        // (order_id, pay, rd3_key) and differ only in the service method each calls.
        Observable observable = mService.getSureOrderPayPost(order_id, pay, rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void requestSureOrderDetailWeiXinByPost(String order_id, String pay, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getSureOrderPayWeiXinPost(order_id, pay, rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void requestPayOrderDetailAlipayByPost(String order_id, String pay, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getPayOrderDetailAlipayPost(order_id, pay, rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void requestPayOrderDetailBalanceByPost(String order_id, String pay, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getPayOrderDetailBalancePost(order_id, pay, rd3_key);
        setSubscriber(observable, subscriber);
    }


    /**
     * 买家订单筛选
     *
     * @param rd3_key
     * @param subscriber
     */
    public static void requestOrderScreenByPost(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getOrderScreenPost(rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 品牌分类头部广告
     *
     * @param subscriber
     */
    public static void requestClassifyPinPaiHeadAdverByPost(Subscriber subscriber) {
        Observable observable = mService.getclassifyBrandIndexAdPost();
        setSubscriber(observable, subscriber);
    }


    /**
     * 品牌介绍
     */
    public static void requestBrandIntroductByPost(String brand_id, Subscriber subscriber) {
        Observable observable = mService.getBrandIntroductPost(brand_id);
        setSubscriber(observable, subscriber);
    }


    /**
     * "浏览阿宝进入的页面
     * 获取基本信息
     *
     * @param rd3_key
     * @param subscriber
     */
    public static void requestGetPersonBaseInfoByPost(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getPersionBaseInfoPost(rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 获取个人中心必修的信息
     */
    public static void requestGetUserInfoByPost(String rd3_key, String user_id, Subscriber subscriber) {
        // rd3_key comes first, then user_id.
        Observable observable = mService.getUserInfoPost(rd3_key, user_id);
        setSubscriber(observable, subscriber);
    }

    /**
     * 获取基本信息
     */
    public static void requestGetUserBaseInfoByPost(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getUserBaseInfoPost(rd3_key);
        setSubscriber(observable, subscriber);
    }

    //退出登录
    public static void requestExitLoginByPost(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getExitLoginPost(rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 取消代理、达人、邀请达人
     *
     * @param subscriber
     */
    public static void requestLogoutByPost(String type, String rd3_key, Subscriber subscriber) {
        // type comes first, before rd3_key.
        Observable observable = mService.getLogoutPost(type, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 申请精品商家
     *
     * @param rd3_key
     * @param subscriber
     */
    public static void requestApplyBoutiqueByPost(String rd3_key, Subscriber subscriber) {
        // requestApplyBoutiqueByPost, requestApplyServiceByPost and
        // requestProviderInvitationByPost each send only rd3_key, each to its own service method.
        Observable observable = mService.getApplyBoutiquePost(rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 热销专区 广告
     *
     * @param city
     * @param subscriber
     */
    public static void requestHotSalesIndexadByPost(String city, Subscriber subscriber) {
        Observable observable = mService.getHotSalesIndexadPost(city);
        setSubscriber(observable, subscriber);
    }

    /**
     * 热销专区 的分类
     *
     * @param subscriber
     */
    public static void requestHotSalesCateByPost(Subscriber subscriber) {
        Observable observable = mService.getHotSalesCatePost();
        setSubscriber(observable, subscriber);
    }

    /**
     * 申请服务商
     *
     * @param rd3_key
     * @param subscriber
     */
    public static void requestApplyServiceByPost(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getApplyServicePost(rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 供应商邀请
     *
     * @param rd3_key
     * @param subscriber
     */
    public static void requestProviderInvitationByPost(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getProviderInvitationPost(rd3_key);
        setSubscriber(observable, subscriber);
    }


    /**
     * 资金管理
     *
     * @param rd3_key
     * @param subscriber
     */
    public static void requestFundsManagInfoByPost(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.geFundsManagInfoPost(rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 账户明细
     */
    public static void requestAccountDetailByPost(int page, int size, String rd3_key, Subscriber subscriber) {
        // page and size are ints sent before rd3_key. requestBusinessCreditByPost and
        // requestRechargeRecordByPost use the same three-value layout with their own service
        // methods.
        Observable observable = mService.geAccountDetailPost(page, size, rd3_key);
        setSubscriber(observable, subscriber);
    }

    //商家信用
    public static void requestBusinessCreditByPost(int page, int size, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getBusinessCreditPost(page, size, rd3_key);
        setSubscriber(observable, subscriber);
    }

    //充值记录
    public static void requestRechargeRecordByPost(int page, int size, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getRechargeRecordPost(page, size, rd3_key);
        setSubscriber(observable, subscriber);
    }

    //充值管理列表详情
    public static void requestRechargeRecordDetailsByPost(String shop_id, int page, int size, String rd3_key, Subscriber subscriber) {
        // shop_id is sent first, before page and size.
        Observable observable = mService.getRechargeRecordDetailsPost(shop_id, page, size, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * requestFundsManagementByPost and myCouponListUrlNew take the same (page, limit, type,
     * rd3_key) and call different service methods.
     */
    public static void requestFundsManagementByPost(int page, int limit, String type, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getFundsManagementPost(page, limit, type, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 我的优惠券
     *
     * @param page
     * @param limit
     * @param type
     * @param rd3_key
     * @param subscriber
     */
    public static void myCouponListUrlNew(int page, int limit, String type, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.myCouponListUrlNew(page, limit, type, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 我的红包
     *
     * @param status
     * @param rd3_key
     * @param subscriber
     */
    public static void requestHongBaoByPost(String status, String rd3_key, Subscriber subscriber) {
        // status and rd3_key. requestDeleteHongBaoByPost takes id in the first slot instead.
        Observable observable = mService.getHongBaoPost(status, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 我的红包
     *
     * @param id
     * @param rd3_key
     * @param subscriber
     */
    public static void requestDeleteHongBaoByPost(String id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.setDeleteHongBaoPost(id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 合伙人 店铺 收益明细累计收益
     *
     * @param rd3_key
     * @param subscriber
     */
    public static void requestStoreUserByPost(String rd3_key, Subscriber subscriber) {
        // Only rd3_key is sent. The per-order and history variants below add paging, shop_id and a
        // time range.
        Observable observable = mService.getStoreUserByPost(rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 合伙人 店铺 收益明细 按订单
     *
     * @param rd3_key
     * @param subscriber
     */
    public static void requestProfitOrderByPost(int page, int limit, String shop_id, String stime, String etime, String rd3_key, Subscriber subscriber) {
        // requestProfitOrderByPost, requestHistoryOrderByPost and requestInviteOrderByPost take
        // the same six values: page, limit, shop_id, stime, etime, rd3_key. stime and etime are
        // adjacent Strings, so that is the swap to watch.
        Observable observable = mService.getProfitOrderByPost(page, limit, shop_id, stime, etime, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 合伙人 店铺 历史订单
     *
     * @param rd3_key
     * @param subscriber
     */
    public static void requestHistoryOrderByPost(int page, int limit, String shop_id, String stime, String etime, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getHistoryOrderByPost(page, limit, shop_id, stime, etime, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 开业提交
     *
     * @param name
     * @param image_photo
     * @param idcard_pos
     * @param idcard_neg
     * @param goods_field
     * @param work_history
     * @param service_notice
     * @param province
     * @param city
     * @param district
     * @param address
     * @param rd3_key
     * @param subscriber
     */
    public static void requestEntrepreneurialStateCommbitByPost(String name, String image_photo, String idcard_pos
            , String idcard_neg, String goods_field, String work_history, String service_notice, String province, String city
            , String district, String address, String rd3_key
            , Subscriber subscriber) {
        // Twelve Strings. idcard_pos and idcard_neg are adjacent, as are province, city and
        // district, and any such pair can be exchanged without a compile error.
        Observable observable = mService.getEntrepreneurialStateCommbitByPost(name, image_photo, idcard_pos, idcard_neg
                , goods_field, work_history, service_notice, province, city, district, address
                , rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 开业编辑信息
     *
     * @param rd3_key
     * @param subscriber
     */
    public static void requestEntrepreneurialStateEditInfoByPost(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getEntrepreneurialStateEditInfoByPost(rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 创业赚钱管理
     *
     * @param type
     * @param rd3_key
     * @param subscriber
     */
    public static void requestEntrepreneurialEarnManagementByPost(String type, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getEntrepreneurialEarnManagementByPost(type, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 提现记录
     *
     * @param page
     * @param limit
     * @param rd3_key
     * @param subscriber
     */
    public static void requestEntrepreneurialWithdrawRecordByPost(int page, int limit, String rd3_key, Subscriber subscriber) {
        // page and limit are ints before rd3_key. requestWithdrawRecordInfoByPost and
        // requestInviteRecordByPost use the same layout with their own service methods.
        Observable observable = mService.getEntrepreneurialWithdrawRecordByPost(page, limit, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 提现
     *
     * @param month
     * @param type
     * @param rd3_key
     * @param subscriber
     */
    public static void requestEntrepreneurialWithdrawByPost(String month, String type, String rd3_key, Subscriber subscriber) {
        // month is a String, so the caller formats it. type follows it.
        Observable observable = mService.getEntrepreneurialWithdrawByPost(month, type, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 查看创业赚钱商家
     *
     * @param rd3_key
     * @param subscriber
     */
    public static void requestEntrepreneurialApplyStatusByPost(String rd3_key, Subscriber subscriber) {
        // requestEntrepreneurialApplyStatusByPost and requestEntrepreneurialInfoByPost both send
        // only rd3_key, to different service methods.
        Observable observable = mService.getEntrepreneurialApplyStatusByPost(rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 我的开业商家
     *
     * @param rd3_key
     * @param subscriber
     */
    public static void requestEntrepreneurialInfoByPost(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getEntrepreneurialInfoByPost(rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 创业赚钱列表
     *
     * @param type
     * @param rd3_key
     * @param subscriber
     */
    public static void requestEntrepreneurialListByPost(String type, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getEntrepreneurialListByPost(type, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 个人发票服务信息
     *
     * @param page
     * @param size
     * @param rd3_key
     * @param subscriber
     */
    public static void requestInvoiceServiceInfoByPost(int page, int size, String rd3_key, Subscriber subscriber) {
        // page and size are ints, then rd3_key. The shop variant,
        // requestInvoiceManagementInfoByPost, puts shop_id before rd3_key, while the Vip variant
        // keeps the three-value form.
        Observable observable = mService.getInvoiceServiceInfoByPost(page, size, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 发票管理
     *
     * @param page
     * @param size
     * @param shop_id
     * @param rd3_key
     * @param subscriber
     */
    public static void requestInvoiceManagementInfoByPost(int page, int size, String shop_id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getInvoiceManagementInfoByPost(page, size, shop_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 发票管理--Vip
     *
     * @param page
     * @param size
     * @param rd3_key
     * @param subscriber
     */
    public static void requestInvoiceManagementVipInfoByPost(int page, int size, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getInvoiceManagementVipInfoByPost(page, size, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 发票详情
     *
     * @param id
     * @param rd3_key
     * @param subscriber
     */
    public static void requestInvoiceDetailsInfoByPost(String id, String rd3_key, Subscriber subscriber) {
        // requestInvoiceDetailsInfoByPost and requestVipInvoiceDetailsInfoByPost take the same
        // (id, rd3_key) and call separate service methods.
        Observable observable = mService.getInvoiceDetailsInfoByPost(id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 发票详情--Vip
     *
     * @param id
     * @param rd3_key
     * @param subscriber
     */
    public static void requestVipInvoiceDetailsInfoByPost(String id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getVipInvoiceDetailsInfoByPost(id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 增票资质
     *
     * @param rd3_key
     * @param subscriber
     */
    public static void requestIncreasedTicketInfoByPost(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getIncreasedTicketInfoByPost(rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 查询是否可以补开增票或者换开专票
     *
     * @param rd3_key
     * @param invoice_id
     * @param subscriber
     */
    public static void check_exchange_user_invoice(String rd3_key, String invoice_id, Subscriber subscriber) {
        // rd3_key comes first, then invoice_id.
        Observable observable = mService.check_exchange_user_invoice(rd3_key, invoice_id);
        setSubscriber(observable, subscriber);
    }


    /**
     * 删除增票资质
     *
     * @param rd3_key
     * @param subscriber
     */
    public static void requestDelIncreasedTicketInfoByPost(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.setDelIncreasedTicketInfoByPost(rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 增票管理
     *
     * @param corporate_name
     * @param duty_paragraph
     * @param reg_address
     * @param reg_tel
     * @param open_bank
     * @param bank_number
     * @param rd3_key
     * @param subscriber
     */
    public static void requestIncreasedTicketEditByPost(String corporate_name, String duty_paragraph, String reg_address, String reg_tel, String open_bank, String bank_number, String rd3_key, Subscriber subscriber) {
        // Seven Strings. reg_tel and bank_number are Strings, so no digit check happens here.
        Observable observable = mService.setIncreasedTicketByPost(corporate_name, duty_paragraph, reg_address, reg_tel, open_bank, bank_number, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 申请个人发票前的信息
     *
     * @param ids
     * @param mode
     * @param rd3_key
     * @param subscriber
     */
    public static void requestApplyInvoiceInfoByPost(String ids, String mode, String rd3_key, Subscriber subscriber) {
        // ids and mode, then rd3_key. The commit call below sends ids and mode as its first two
        // values too.
        Observable observable = mService.getApplyInvoiceInfoByPost(ids, mode, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 个人发票的申请
     *
     * @param ids
     * @param mode
     * @param invoice_type
     * @param invoice_user
     * @param inv_com_name
     * @param inv_number
     * @param receiver_name
     * @param receiver_tel
     * @param receiver_region
     * @param receiver_address
     * @param shop_id
     * @param rd3_key
     * @param subscriber
     */
    public static void requestApplyInvoiceCommitByPost(String ids, String mode, String invoice_type, String invoice_user, String inv_com_name, String inv_number, String receiver_name, String receiver_tel, String receiver_region, String receiver_address, String shop_id, String rd3_key, Subscriber subscriber) {
        // Twelve Strings. shop_id is eleventh, just before rd3_key, and the four receiver fields
        // come as name, tel, region, address.
        Observable observable = mService.setApplyInvoiceCommitByPost(ids, mode, invoice_type, invoice_user, inv_com_name, inv_number, receiver_name, receiver_tel, receiver_region, receiver_address, shop_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * VIP专用发票的申请
     *
     * @param datatype_id_str
     * @param invoice_type
     * @param invoice_user
     * @param inv_com_name
     * @param inv_number
     * @param receiver_name
     * @param receiver_tel
     * @param receiver_region
     * @param receiver_address
     * @param rd3_key
     * @param subscriber
     */
    public static void requestApplyVipInvoiceCommitByPost(String datatype_id_str, String invoice_type, String invoice_user, String inv_com_name, String inv_number, String receiver_name, String receiver_tel, String receiver_region, String receiver_address, String rd3_key, Subscriber subscriber) {
        // The Vip form starts with datatype_id_str instead of ids and mode, and has no shop_id.
        // The eight Strings from invoice_type to receiver_address follow the same order as in the
        // non-Vip commit.
        Observable observable = mService.setApplyVipInvoiceCommitByPost(datatype_id_str, invoice_type, invoice_user, inv_com_name, inv_number, receiver_name, receiver_tel, receiver_region, receiver_address, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 申请记录
     *
     * @param page
     * @param size
     * @param keywords
     * @param shop_id
     * @param rd3_key
     * @param subscriber
     */
    public static void requestApplyInvoiceListByPost(int page, int size, String keywords, String shop_id, String rd3_key, Subscriber subscriber) {
        // page and size as ints, then keywords, shop_id and rd3_key. The Vip list below drops
        // shop_id.
        Observable observable = mService.getApplyInvoiceListByPost(page, size, keywords, shop_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 申请记录--Vip
     *
     * @param page
     * @param size
     * @param keywords
     * @param rd3_key
     * @param subscriber
     */
    public static void requestVipApplyInvoiceListByPost(int page, int size, String keywords, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getVipApplyInvoiceListByPost(page, size, keywords, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 个人 获得开业抬头信息
     */

    public static void user_invoice_header_list(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.user_invoice_header_list(rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 个人 获得开业抬头信息
     */

    public static void user_apply_invoice(String order_id, String header_id, String rd3_key, Subscriber subscriber) {
        // user_apply_invoice takes order_id and user_reapply_invoice takes invoice_id, each with
        // header_id second.
        Observable observable = mService.user_apply_invoice(order_id, header_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void user_reapply_invoice(String invoice_id, String header_id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.user_reapply_invoice(invoice_id, header_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * Thirteen Strings with id first and is_default twelfth. business_img and authorization_image
     * are Strings, not request bodies.
     */
    public static void user_invoice_header_set(String id, String invoice_type, String invoice_user, String corporate_name, String duty_paragraph, String reg_address, String reg_tel, String open_bank, String bank_number, String business_img, String authorization_image, String is_default, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.user_invoice_header_set(id, invoice_type, invoice_user, corporate_name, duty_paragraph, reg_address, reg_tel, open_bank, bank_number, business_img, authorization_image, is_default, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * invoice_open_type comes first, before the int values page and limit.
     */
    public static void user_invoice_order_list(String invoice_open_type, int page, int limit, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.user_invoice_order_list(invoice_open_type, page, limit, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * "餐费提现
     * 获取直接推荐商家金额百分比
     *
     * @param subscriber
     */
    public static void requestWithdrawMoneyInfoByPost(String type, String rd3_key, Subscriber subscriber) {
        // Overloaded with the three-value requestWithdrawMoneyInfoByPost below. Both use
        // getWithdrawMoneyInfoByPost, and passing money selects the three-argument service form.
        Observable observable = mService.getWithdrawMoneyInfoByPost(type, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 确定金额
     *
     * @param type
     * @param money
     * @param rd3_key
     * @param subscriber
     */
    public static void requestWithdrawMoneyInfoByPost(String type, String money, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getWithdrawMoneyInfoByPost(type, money, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 金额确定后最后一步
     *
     * @param rd3_key
     * @param subscriber
     */
    public static void requestWithdrawMoneyInfoCheckByPost(String type, String money, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getWithdrawMoneyInfoCheckByPost(type, money, rd3_key);
        // type and money are forwarded as Strings; no parsing or comparison
        // happens in this class.
        setSubscriber(observable, subscriber);
    }

    /**
     * 提现记录
     *
     * @param rd3_key
     * @param subscriber
     */
    public static void requestWithdrawRecordInfoByPost(int page, int limit, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getWithdrawRecordInfoByPost(page, limit, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 邀请订单
     *
     * @param subscriber
     */
    public static void requestInviteOrderByPost(int page, int limit, String shop_id, String stime, String etime, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getInviteOrderByPost(page, limit, shop_id, stime, etime, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 收入记录
     *
     * @param rd3_key
     * @param subscriber
     */
    public static void requestInviteRecordByPost(int page, int limit, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getInviteRecordByPost(page, limit, rd3_key);
        setSubscriber(observable, subscriber);
    }


    public static void requestProfitOrderDetailByPost(String id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getProfitOrderDetailByPost(id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 店铺邀请列表
     */
    public static void requestProfitOrderStoreListByPost(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getProfitOrderStoreListByPost(rd3_key);
        setSubscriber(observable, subscriber);
    }


    /**
     * 申请入驻
     *
     * @param type
     * @param block_id
     * @param rd3_key
     * @param subscriber
     */
    public static void requestAppliyInByPost(String type, String block_id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getAppliyInPost(type, block_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 申请入驻
     */
    public static void requestAppliyInEnclosureByPost(Subscriber subscriber) {
        Observable observable = mService.getAppliyInEnclosurePost();
        setSubscriber(observable, subscriber);
    }

    /**
     * 申请入驻
     */
    public static void requestAppliyInServiceAreaByPost(Subscriber subscriber) {
        Observable observable = mService.getAppliyInServiceAreaPost();
        setSubscriber(observable, subscriber);
    }

    /**
     * 申请入驻
     */
    public static void requestAppliyInCategoryByPost(String seg_id, Subscriber subscriber) {
        // seg_id is the only value sent.
        Observable observable = mService.getAppliyInCategoryPost(seg_id);
        setSubscriber(observable, subscriber);
    }

    /**
     * 申请入驻
     */
    public static void requestAppliyInByPost(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getAppliyInPost(rd3_key);
        // The one-argument form of requestAppliyInByPost; type and block_id are not
        // sent.
        setSubscriber(observable, subscriber);
    }


    /**
     * 判断是否可以申请订单
     */
    public static void requestAppliyInSuccessByPost(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getAppliyInSuccessPost(rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 申请入驻
     */
    public static void requestAppliyInChooseByPost(String type, String meal_id, String rd3_key, Subscriber subscriber) {
        // Overloaded with requestAppliyInChooseByPost(meal_id, rd3_key). Here type comes first and
        // meal_id second, so meal_id's position changes between the overloads.
        Observable observable = mService.getAppliyInChoosePost(type, meal_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 申请入驻
     */
    public static void requestAppliyInChooseByPost(String meal_id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getAppliyInChoosePost(meal_id, rd3_key);
        // Without type, this uses the two-argument getAppliyInChoosePost.
        setSubscriber(observable, subscriber);
    }

    /**
     * 申请入驻
     */
    public static void requestAppliyInStatusByPost(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getAppliyInStatusPost(rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 申请入驻
     */
    public static void requestAppliyInCheckStatusByPost(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getAppliyInCheckStatusPost(rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 申请入驻申请通过后才会调用
     */
    public static void requestAppliyInChatPayPassStatusByPost(String rd3_key, Subscriber subscriber) {
        // Sends only rd3_key, like requestAppliyInStatusByPost and
        // requestAppliyInCheckStatusByPost. Nothing in this class enforces an order between these
        // calls, so any sequence is up to the caller.
        Observable observable = mService.getAppliyInChatPayPassStatusPost(rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 申请入驻
     */
    public static void requestAppliyOpenShopByPost(String type, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getAppliyOpenShopPost(type, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 申请入驻
     */
    public static void requestAppliyOpenShopSubmitByPost(String pay_type, String type, String pay_code, String rd3_key, Subscriber subscriber) {
        // requestAppliyOpenShopSubmitByPost and requestAppliyOpenShopAlipaySubmitByPost take the
        // same four Strings (pay_type, type, pay_code, rd3_key) and differ only in the service
        // method.
        Observable observable = mService.getAppliyOpenShopSubmitPost(pay_type, type, pay_code, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 去 开店
     * 申请入驻
     */
    public static void requestAppliyOpenShopAlipaySubmitByPost(String pay_type, String type, String pay_code, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getAppliyOpenShopAlipaySubmitPost(pay_type, type, pay_code, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 申请入驻
     * 选择套餐
     */
    public static void requestAppliyChoosePackageByPost(String meal_id, String type, String rd3_key, Subscriber subscriber) {
        // meal_id comes before type here, while requestAppliyInChooseByPost puts type first.
        // requestAppliyChoosePackageSubmitByPost uses the same meal_id, type order as this method.
        Observable observable = mService.getAppliyChoosePackagePost(meal_id, type, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 申请入驻
     * 填写基本信息
     */
    public static void requestAppliyFillInfoByPost(String type, String rd3_key, Subscriber subscriber) {
        // requestAppliyFillInfoByPost, requestAppliyFillTwoInfoByPost,
        // requestAppliyFillStoreInfoByPost and requestAppliyFillBankInfoByPost all take (type,
        // rd3_key), and each matching submit method also takes type first.
        Observable observable = mService.getAppliyFillInfoPost(type, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 申请入驻
     * 填写基本信息 提交数据
     */

    public static void requestAppliyFillSubmitByPost(String type, String contactName, String contactPhone, String contactEmail, String rd3_key, Subscriber subscriber) {
        // Five Strings with type first. contactEmail is fourth, after contactPhone.
        Observable observable = mService.getAppliyFillSubmitPost(type, contactName, contactPhone, contactEmail, rd3_key);
        setSubscriber(observable, subscriber);

    }

    /**
     * 申请入驻
     * 填写信息 第二步  填写证件信息
     */

    public static void requestAppliyFillTwoInfoByPost(String type, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getAppliyFillTwoInfoPost(type, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 申请入驻
     * 填写信息 第三步  店铺信息
     */
    public static void requestAppliyFillStoreInfoByPost(String type, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getAppliyFillStoreInfoPost(type, rd3_key);
        setSubscriber(observable, subscriber);
    }


    /**
     * 申请入驻
     * 填写信息 第三步  店铺信息 提交数据
     */
    public static void requestAppliyFillStoreInfoSubimtByPost(String type, String online_shopname, String login_password, String company_category, String company_image, String trademark_certificate_img, String sales_img, String rd3_key, String seg_id, Subscriber subscriber) {
        // Nine Strings. rd3_key is eighth and seg_id ninth, so here rd3_key is not the last value.
        // login_password is sent as received.
        Observable observable = mService.getAppliyFillStoreInfoSubmitPost(type, online_shopname, login_password, company_category, company_image, trademark_certificate_img, sales_img, rd3_key, seg_id);
        setSubscriber(observable, subscriber);
    }


    /** 申请入驻
     * 填写信息 第四步  银行信息
     */

    public static void requestAppliyFillBankInfoByPost(String type, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getAppliyFillBankInfoPost(type, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 申请入驻
     * 填写信息 第四步  银行信息 提交数据
     */
    public static void requestAppliyFillBankSubmitByPost(String type, String company_bank_name, String linked_bank_number, String bank_name, String branch_bank_name, String rd3_key, Subscriber subscriber) {
        // Six Strings with type first. company_bank_name, linked_bank_number, bank_name and
        // branch_bank_name are adjacent Strings that can be swapped without a compile error.
        Observable observable = mService.getAppliyFillBankSubmitPost(type, company_bank_name, linked_bank_number, bank_name, branch_bank_name, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 申请入驻
     * 填写 信息 第 二 步  提交数据
     */
    public static void requestAppliyFillTwoSubmitByPost(String type, String companyName, String license_fileImg, String organization_code, String legal_person, String legal_person_fileImg, String legal_person_fileImg_back, String hard_idcard_img, String region_scope, String company_address, String lng, String lat, String establish_date, String business_term, String license_address, String personal_start_date, String personal_end_date, String personalNo, String rd3_key, Subscriber subscriber) {
        // Nineteen Strings. lng comes before lat, and personal_start_date and personal_end_date
        // follow license_address. The dates are Strings, so no parsing happens here.
        Observable observable = mService.getAppliyFillTwoSubmitPost(type, companyName, license_fileImg, organization_code, legal_person, legal_person_fileImg, legal_person_fileImg_back, hard_idcard_img, region_scope, company_address, lng, lat, establish_date, business_term, license_address, personal_start_date, personal_end_date, personalNo, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 头条
     */
    public static void explore_list(Subscriber subscriber) {
        Observable observable = mService.explore_list();
        setSubscriber(observable, subscriber);
    }

    /**
     * 头条
     */
    public static void explore_video(String explore_id, String keywords, String excavator_id, int p, String rd3_key, Subscriber subscriber) {
        // p is an int in fourth place, between excavator_id and rd3_key.
        Observable observable = mService.explore_video(explore_id, keywords, excavator_id, p, rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void video_info(String video_id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.video_info(video_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * Sends p and rd3_key. collect_video_list below adds limit after p.
     */
    public static void follow_user_list(int p, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.follow_user_list(p, rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void collect_video_list(int p, int limit, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.collect_video_list(p, limit, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * p first, then admin_id and user_id, two adjacent id Strings that can be swapped without a
     * compile error.
     */
    public static void user_video_list(int p, String admin_id, String user_id,String rd3_key, Subscriber subscriber) {
        Observable observable = mService.user_video_list(p, admin_id, user_id,rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * user_list is a single String, so several users are combined by the caller.
     */
    public static void follow_user(String user_list, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.follow_user(user_list, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * like_video, add_play_log and collect_video take the same (id, rd3_key) and call separate
     * service methods.
     */
    public static void like_video(String id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.like_video(id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void add_play_log(String id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.add_play_log(id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void collect_video(String id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.collect_video(id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * "申请入驻
     * 即可发布商品的店铺类型(分类商品信息) 获取层数
     *
     * @param subscriber
     */
    public static void requestAppliyShopCategortyByPost(Subscriber subscriber) {
        Observable observable = mService.getAppliyShopCategortyPost();
        // The no-argument overload; the one below sends seg_id to the other service form.
        setSubscriber(observable, subscriber);
    }

    /**
     * 申请入驻
     * 即可发布商品的店铺类型(分类商品信息) 获取商品的分类
     *
     * @param subscriber
     */
    public static void requestAppliyShopCategortyByPost(String seg_id, Subscriber subscriber) {
        Observable observable = mService.getAppliyShopCategortyPost(seg_id);
        setSubscriber(observable, subscriber);
    }

    /**
     * "申请入驻
     * 选择套餐提交
     *
     * @param meal_id
     * @param type
     * @param rd3_key
     * @param subscriber
     */
    public static void requestAppliyChoosePackageSubmitByPost(String meal_id, String type, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getAppliyChoosePackageSubmitPost(meal_id, type, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * "申请入驻
     * 判断供应商
     * 预留
     *
     * @param rd3_key
     * @param subscriber
     */
    public static void requestQueryProviderByPost(String rd3_key, Subscriber subscriber) {
        // requestQueryProviderByPost, requestQuerySalesPoilcyProviderByPost and
        // requestQuerySalesCheckByPost each take only rd3_key. The last one calls
        // getQueryCheckProviderPost.
        Observable observable = mService.getQueryProviderPost(rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * "企业申请
     * 判断是否营销商家
     *
     * @param rd3_key
     * @param subscriber
     */
    public static void requestQuerySalesPoilcyProviderByPost(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getQuerySalesPoilcyProviderPost(rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * "企业申请
     * 判断符合条件 请求表单
     *
     * @param rd3_key
     * @param subscriber
     */
    public static void requestQuerySalesCheckByPost(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getQueryCheckProviderPost(rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * "企业申请供应商提交
     *
     * @param company_name
     * @param company_desc
     * @param superior_product
     * @param mobile_phone
     * @param linkman
     * @param company_mail
     * @param rd3_key
     * @param subscriber
     */
    public static void requestApplyProviderByPost(String company_name, String company_desc, String superior_product, String mobile_phone, String linkman, String company_mail, String rd3_key, Subscriber subscriber) {
        // Seven Strings. mobile_phone comes before linkman and company_mail.
        Observable observable = mService.getApplyProviderPost(company_name, company_desc, superior_product, mobile_phone, linkman, company_mail, rd3_key);
        setSubscriber(observable, subscriber);
    }


    /**
     * "企业申请供应商合作商请求表单
     *
     * @param rd3_key
     * @param subscriber
     */
    public static void requestApplyCooperativeQueryByPost(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getApplyCooperativeQueryPost(rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * "企业申请供应商合作商提交
     *
     * @param province_id
     * @param city_id
     * @param district_id
     * @param company_name
     * @param company_profile
     * @param selfowned_brand
     * @param acting_brand
     * @param sales_model
     * @param mobile_phone
     * @param linkman
     * @param company_mail
     * @param corporate_image
     * @param certificates_image
     * @param dealer_num
     * @param directuser_num
     * @param peruser_num
     * @param market_num
     * @param technology_num
     * @param rd3_key
     * @param subscriber
     */
    public static void requestApplyCooperativeByPost(String province_id, String city_id, String district_id, String company_name, String company_profile, String selfowned_brand, String acting_brand, String sales_model, String mobile_phone, String linkman, String company_mail, String corporate_image, String certificates_image, String dealer_num, String directuser_num, String peruser_num, String market_num, String technology_num, String rd3_key, Subscriber subscriber) {
        // Nineteen Strings. province_id, city_id and district_id lead, and the five counts from
        // dealer_num to technology_num are Strings, so the caller formats the numbers.
        Observable observable = mService.getApplyCooperativePost(province_id, city_id, district_id, company_name, company_profile, selfowned_brand, acting_brand, sales_model, mobile_phone, linkman, company_mail, corporate_image, certificates_image, dealer_num, directuser_num, peruser_num, market_num, technology_num, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * "获取验证码
     *
     * @param mobile_phone
     * @param password
     */
    public static void requestRegisterByPost(String mobile_phone, String password, String sms_code, String openid,String invit_code,String area_id, Subscriber subscriber) {
        // Six Strings: mobile_phone, password, sms_code, openid, invit_code and area_id. password
        // is forwarded as received.
        Observable observable = mService.getRegisterPost(mobile_phone, password, sms_code, openid,invit_code,area_id);
        setSubscriber(observable, subscriber);
    }

    public static void register_area_code(Subscriber subscriber) {
        Observable observable = mService.register_area_code();
        setSubscriber(observable, subscriber);
    }

    /**
     * 登录
     */
    public static void requestLoginByPost(String mobile, String password, Subscriber subscriber) {
        // mobile and password go out as received. This class does no encoding of either.
        Observable observable = mService.getLoginPost(mobile, password);
        setSubscriber(observable, subscriber);
    }

    /**
     * 微信授权
     */
    public static void requestLoginWeiXinOneByPost(String code, Subscriber subscriber) {
        // Adds the fixed String "wx" as the second argument, so callers supply only code.
        Observable observable = mService.getWeiXinLoginOnePost(code, "wx");
        setSubscriber(observable, subscriber);
    }

    /**
     * 验证码登录
     *
     * @param mobile_phone
     * @param sms_code
     * @param invit_code
     * @param password
     * @param type
     * @param subscriber
     */
    public static void requestSmsLoginByPost(String mobile_phone, String sms_code, String invit_code, String password, String type, Subscriber subscriber) {
        // invit_code is third, before password and type.
        Observable observable = mService.getSmsLoginOnePost(mobile_phone, sms_code, invit_code, password, type);
        setSubscriber(observable, subscriber);
    }

    /**
     * 开屏页
     */
    public static void requestSplashByGost(Subscriber subscriber) {
        Observable observable = mService.getSplashGost();
        setSubscriber(observable, subscriber);
    }

    public static void requestSplashByGostV2(Subscriber subscriber) {
        // requestSplashByGost and requestSplashByGostV2 take no values and call getSplashGost and
        // getSplashGostV2.
        Observable observable = mService.getSplashGostV2();
        setSubscriber(observable, subscriber);
    }

    /**
     * openId 授权 wx
     */
    public static void requestLoginWeiXinOneOpenidByPost(String openid, Subscriber subscriber) {
        Observable observable = mService.getWeiXinLoginOneOpenIdPost(openid);
        setSubscriber(observable, subscriber);
    }

    /**
     * 是否已经注册
     */
    public static void requestLoginWeiXinTwoByPost(String openid, String access_token, Subscriber subscriber) {
        // openid, then access_token. requestLoginWeiXinOneOpenidByPost above sends openid alone.
        Observable observable = mService.getWeiXinLoginTwoPost(openid, access_token);
        setSubscriber(observable, subscriber);
    }


    /**
     * 密码和发送验证码
     */
    public static void requestForgetPasswordByPost(String sms_code, String mobile, String password, String password2, Subscriber subscriber) {
        // sms_code comes before mobile. password and password2 are both sent and are not compared
        // here.
        Observable observable = mService.getForgetPasswordPost(sms_code, mobile, password, password2);
        setSubscriber(observable, subscriber);
    }


    /**
     * "一键登录
     *
     * @param encrypted
     * @param lang
     * @param subscriber
     */
    public static void one_click_login(String encrypted, String lang, Subscriber subscriber) {
        // Puts the fixed String "1" before encrypted and lang, so callers pass only those two.
        Observable observable = mService.one_click_login("1", encrypted, lang);
        setSubscriber(observable, subscriber);
    }


    /**
     * "手机是否注册
     *
     * @param mobile
     * @param subscriber
     */
    public static void requestVerifyPhoneByPost(String mobile, Subscriber subscriber) {
        Observable observable = mService.getVerifyPhonePost(mobile);
        setSubscriber(observable, subscriber);
    }

    /**
     * 用户中心 验证码登录 请求验证码
     *
     * @param mobile
     * @param area_id
     */
    public static void requestSmsLoginVerifyPhoneByPost(String mobile, String area_id, Subscriber subscriber) {
        // mobile, then area_id.
        Observable observable = mService.getSmsLoginVerifyPhonePost(mobile, area_id);
        setSubscriber(observable, subscriber);
    }

    /**
     * 服务商广告
     *
     * @param city
     */
    public static void requestServiceAreaAdByPost(String city, Subscriber subscriber) {
        Observable observable = mService.getServiceAreaAdPost(city);
        setSubscriber(observable, subscriber);
    }

    /**
     * 到位后落地页 三级联动
     *
     * @param parent_id
     * @param subscriber
     */
    public static void requestServiceAreaRegionLevelByPost(String parent_id, Subscriber subscriber) {
        Observable observable = mService.getServiceAreaRegionLevelPost(parent_id);
        setSubscriber(observable, subscriber);
    }

    /**
     * 增加访问量数
     *
     * @param id
     * @param rd3_key
     * @param subscriber
     */
    public static void requestServiceAreaAddPageviewByPost(String id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getServiceAreaAddPageviewPost(id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 服务商热门搜索词
     *
     * @param page
     * @param limit
     * @param keyword
     * @param rd3_key
     * @param subscriber
     */
    public static void requestServiceAreaSearchWordByPost(int page, int limit, String keyword, String rd3_key, Subscriber subscriber) {
        // page and limit as ints, then keyword and rd3_key.
        Observable observable = mService.getServiceAreaSearchWordPost(page, limit, keyword, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 服务商列表
     *
     * @param page
     * @param limit
     * @param cat_id
     * @param province
     * @param sort
     * @param lat
     * @param lng
     * @param rd3_key
     * @param subscriber
     */
    public static void requestServiceAreaListByPost(int page, int limit, String cat_id, String province, String sort, String lat, String lng, String rd3_key, Subscriber subscriber) {
        // lat comes before lng here, after cat_id, province and sort.
        Observable observable = mService.getServiceAreaListPost(page, limit, cat_id, province, sort, lat, lng, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 获取推荐人信息
     *
     * @param rd3_key
     * @param subscriber
     */
    public static void requestServiceAreaReferByPost(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getServiceAreaReferPost(rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 获取服务商等级
     *
     * @param subscriber
     */
    public static void requestServiceAreaLevelByPost(Subscriber subscriber) {
        Observable observable = mService.getServiceAreaLevelPost();
        setSubscriber(observable, subscriber);
    }

    /**
     * 增加收藏
     *
     * @param id
     * @param rd3_key
     * @param subscriber
     */
    public static void requestServiceAreaAddPagelikeByPost(String id, String rd3_key, Subscriber subscriber) {
        // requestServiceAreaAddPageviewByPost and requestServiceAreaAddPagelikeByPost take (id,
        // rd3_key) and call separate service methods.
        Observable observable = mService.getServiceAreaAddPagelikePost(id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 二级分类
     *
     * @param subscriber
     */
    public static void requestServiceAreaRegionByPost(Subscriber subscriber) {
        Observable observable = mService.getServiceAreaRegionPost();
        setSubscriber(observable, subscriber);
    }

    /**
     * 可发布商品的店铺类型(分类商品信息)
     *
     * @param subscriber
     */
    public static void requestServiceAreaProductCategoryPost(Subscriber subscriber) {
        Observable observable = mService.getServiceAreaProductCategoryPost();
        setSubscriber(observable, subscriber);
    }

    /**
     * 商家编辑详情
     *
     * @param rd3_key
     * @param subscriber
     */
    public static void requestServiceAreaEditDetailByPost(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getServiceAreaEditDetailPost(rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 填写信息一级分类
     *
     * @param subscriber
     */
    public static void requestServiceAreaEarthworkCatsByPost(Subscriber subscriber) {
        Observable observable = mService.getServiceAreaEarthworkCatsPost();
        setSubscriber(observable, subscriber);
    }

    /**
     * 服务商详情
     *
     * @param rd3_key
     * @param subscriber
     */
    public static void requestServiceAreaAdvertiseReleaseByPost(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getServiceAreaAdvertiseReleasePost(rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 广告
     *
     * @param id
     * @param service_meal_id
     */
    public static void requestAdvertiseReleaseChooseByPost(String id, String service_meal_id, String pay_code, String rd3_key, Subscriber subscriber) {
        // requestAdvertiseReleaseChooseByPost and requestAdvertiseReleaseAilpayChooseByPost take
        // the same (id, service_meal_id, pay_code, rd3_key) and differ only in the service method.
        Observable observable = mService.getAdvertiseReleaseChoosePost(id, service_meal_id, pay_code, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 广告
     *
     * @param id
     * @param service_meal_id
     */
    public static void requestAdvertiseReleaseAilpayChooseByPost(String id, String service_meal_id, String pay_code, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getAdvertiseReleaseAilpayChoosePost(id, service_meal_id, pay_code, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 填写信息提交
     *
     * @param id
     * @param shop_name
     * @param shop_linkman
     * @param shop_img
     * @param shop_phone
     * @param province
     * @param city
     * @param district
     * @param stores_address
     * @param service_level_ids
     * @param service_meal_id
     * @param earthwork_cat
     * @param earthwork_cat_parents
     * @param lat
     * @param lng
     * @param introduce_img_one
     * @param introduce_img_two
     * @param cyb_code
     * @param subscriber
     */
    public static void requestServiceAreaAdvertiseFillInfoByPost(String id, String shop_name, String shop_linkman, String shop_img, String shop_phone, String province, String city, String district, String stores_address, String service_level_ids, String service_meal_id, String earthwork_cat, String earthwork_cat_parents, String lat, String lng, String introduce_img_one, String introduce_img_two, String cyb_code, String pay_code, String rd3_key, String brand_logo_img, String brand_logo_name, String franchise_policy, String attract_goods_cat, Subscriber subscriber) {
        // Twenty-four Strings. rd3_key is twentieth, after cyb_code and pay_code, and four brand
        // fields follow it. lat comes before lng, and every value, coordinates included, is a
        // String.
        Observable observable = mService.getServiceAreaAdvertiseFillInfoPost(id, shop_name, shop_linkman, shop_img, shop_phone, province, city, district, stores_address, service_level_ids, service_meal_id, earthwork_cat, earthwork_cat_parents, lat, lng, introduce_img_one, introduce_img_two, cyb_code, pay_code, rd3_key, brand_logo_img, brand_logo_name, franchise_policy, attract_goods_cat);
        setSubscriber(observable, subscriber);
    }

    /**
     * 方案详情
     *
     * @param id
     * @param rd3_key
     * @param subscriber
     */
    public static void requestEnterpriseProfileByPost(String id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getEnterpriseProfilePost(id, rd3_key, id);
        setSubscriber(observable, subscriber);
    }

    /**
     * 拨打电话
     *
     * @param service_id
     * @param type
     * @param rd3_key
     * @param subscriber
     */
    public static void requestEnterpriseProfileCallPhoneByPost(String service_id, String type, String rd3_key, Subscriber subscriber) {
        // service_id, type, rd3_key.
        Observable observable = mService.getEnterpriseProfileCallPhonePost(service_id, type, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 工程机械搜索数据
     *
     * @param page
     * @param limit
     * @param domain_id
     * @param property_id
     * @param major_id
     * @param city
     * @param rd3_key
     * @param subscriber
     */
    public static void requestConstructionMachineryByPost(int page, int limit, String domain_id, String property_id, String major_id, String city, String rd3_key, Subscriber subscriber) {
        // page and limit as ints, then domain_id, property_id, major_id, city and rd3_key.
        Observable observable = mService.getConstructionMachineryPost(page, limit, domain_id, property_id, major_id, city, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 服务商爆破数据
     *
     * @param page
     * @param limit
     * @param domain_id
     * @param property_id
     * @param major_id
     * @param province_id
     * @param city_id
     * @param order
     * @param lng
     * @param lat
     * @param subscriber
     */
    public static void requestServiceAreaHomeInfoByPost(int page, int limit, String domain_id, String property_id, String major_id, String province_id, String city_id, String order, String lng, String lat, Subscriber subscriber) {
        // Ten values and no rd3_key. lng comes before lat as the last two, and province_id and
        // city_id come after the three domain, property and major ids.
        Observable observable = mService.getServiceAreaHomeInfoPost(page, limit, domain_id, property_id, major_id, province_id, city_id, order, lng, lat);
        setSubscriber(observable, subscriber);
    }

    /**
     * 服务商爆破数据
     */
    public static void requestServiceAreaHomeInfoByPost1(int page, int limit, String province_id, String mode, String cat_id, String order, String lng, String lat, String domain_id, String rd3_key, Subscriber subscriber) {
        // Overlaps only partly with requestServiceAreaHomeInfoByPost. mode and cat_id appear,
        // domain_id moves to ninth, property_id and major_id are absent, and rd3_key is last. lng
        // still comes before lat.
        Observable observable = mService.getServiceAreaHomeInfoPost1(page, limit, province_id, mode, cat_id, order, lng, lat, domain_id, rd3_key);
        setSubscriber(observable, subscriber);

    }

    /**
     * page and size are ints before rd3_key.
     */
    public static void getComplaintAdviceInfoByPost(int page, int size, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getComplaintAdviceInfoPost(page, size, rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void getComplaintAdviceDetailInfoByPost(Subscriber subscriber) {
        Observable observable = mService.getComplaintAdviceDetailInfoPost();
        setSubscriber(observable, subscriber);
    }


    /**
     * cu_id, order_id, suggest, rd3_key.
     */
    public static void setComplaintAdviceCommitByPost(String cu_id, String order_id, String suggest, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.setComplaintAdviceCommitPost(cu_id, order_id, suggest, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 版本更新
     */
    public static void getAppVersionInfo(String type, String version, Subscriber subscriber) {
        // type, then version, both Strings. This class does no version comparison.
        Observable observable = mService.getAppVersionInfo(type, version);
        setSubscriber(observable, subscriber);
    }

    /**
     * 账户
     */
    public static void get_shop_android_status(Subscriber subscriber) {
        Observable observable = mService.get_shop_android_status();
        setSubscriber(observable, subscriber);
    }

    /**
     * 消息首页
     */
    public static void getCheckMsgInfoByPost(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getCheckMsgInfoPost(rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 服务通知
     */
    public static void getInstationListInfoByPost(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getInstationListInfoPost(rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 具体类别下服务通知
     */
    public static void getInstationClassifyInfoByPost(int page, int limit, String push_rule_id, String rd3_key, Subscriber subscriber) {
        // page and limit as ints, then push_rule_id and rd3_key.
        Observable observable = mService.getInstationClassifyInfoPost(page, limit, push_rule_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 获取未读信息数
     */
    public static void get_type_unread_num(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.get_type_unread_num(rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 清除消息未读
     */
    public static void is_unread(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.is_unread(rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 消息通知
     */
    public static void getNewsMsgListInfoByPost(int page, int size, String port_type, String rd3_key, Subscriber subscriber) {
        // page and size as ints, then port_type and rd3_key. getNewsMsgDetailInfoByPost adds
        // ec_shop_id after port_type.
        Observable observable = mService.getNewsMsgListInfoPost(page, size, port_type, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 是否置顶
     */
    public static void top_access(String id, String rd3_key, Subscriber subscriber) {
        // top_access, unset_access_msg and delete_access all take (id, rd3_key) and differ only in
        // the service method.
        Observable observable = mService.top_access(id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 取消置顶
     */
    public static void unset_access_msg(String id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.unset_access_msg(id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 删除信息
     */


    public static void delete_access(String id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.delete_access(id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /*
    信息是否已读
     */
    public static void getNewsMsgDetailInfoByPost(int page, int size, String port_type, String ec_shop_id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getNewsMsgDetailInfoPost(page, size, port_type, ec_shop_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 语音
     *
     * @param body
     * @param rd3_key
     * @param subscriber
     */
    public static void getNewsUpLoadMp3ByPost(RequestBody body, String rd3_key, Subscriber subscriber) {
        // body, then rd3_key.
        Observable observable = mService.getNewsUpLoadMp3InfoPost(body, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 物流
     *
     * @param page
     * @param size
     * @param rd3_key
     * @param subscriber
     */
    public static void getTradeLogisticsInfoByPost(int page, int size, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getTradeLogisticsInfoPost(page, size, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 获取客服基本信息 聊天
     *
     * @param ec_shop_id
     * @param rd3_key
     * @param subscriber
     */
    public static void getKeFuBaseInfoByPost(String ec_shop_id, String rd3_key, Subscriber subscriber) {
        // getKeFuBaseInfoByPost, getCustomerUnreadMsgByPost and getChatAutomsgPost take
        // (ec_shop_id, rd3_key), while getChatCustomerCapacityPost takes store_id instead.
        Observable observable = mService.getKeFuBaseInfoPost(ec_shop_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 买家未读消息 聊天
     *
     * @param ec_shop_id
     * @param rd3_key
     * @param subscriber
     */
    public static void getCustomerUnreadMsgByPost(String ec_shop_id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getCustomerUnreadMsgInfoPost(ec_shop_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 聊天自动回复
     *
     * @param ec_shop_id
     * @param rd3_key
     * @param subscriber
     */
    public static void getChatAutomsgPost(String ec_shop_id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getChatAutomsgPost(ec_shop_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 聊天未读
     *
     * @param store_id
     * @param rd3_key
     * @param subscriber
     */
    public static void getChatCustomerCapacityPost(String store_id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getChatCustomerCapacityPost(store_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 聊天商品消息
     *
     * @param ec_shop_id
     * @param city
     * @param goods_id
     * @param warehouse_id
     * @param rd3_key
     * @param subscriber
     */
    public static void getChatGoodsInfoByPost(String ec_shop_id, String city, String goods_id, String warehouse_id, String rd3_key, Subscriber subscriber) {
        // ec_shop_id first, then city, goods_id and warehouse_id.
        Observable observable = mService.getChatGoodsInfoPost(ec_shop_id, city, goods_id, warehouse_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * Chat添加设备
     *
     * @param device_id
     * @param port_type
     * @param device_name
     * @param device_brand
     * @param aurora_para
     * @param sdk_version
     * @param device_os
     * @param rd3_key
     * @param subscriber
     */
    public static void setChatAddDevicePost(String device_id, String port_type, String device_name,
                                            String device_brand, String aurora_para, String sdk_version, String device_os,
                                            String rd3_key, Subscriber subscriber) {
        // Eight Strings with aurora_para fifth. removeChatAddDevicePost sends the same port_type
        // and aurora_para pair, followed by rd3_key.
        Observable observable = mService.setChatAddDevicePost(device_id, port_type,
                device_name, device_brand, aurora_para, sdk_version, device_os, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * Chat删除设备
     *
     * @param port_type
     * @param aurora_para
     * @param rd3_key
     * @param subscriber
     */
    public static void removeChatAddDevicePost(String port_type, String aurora_para,
                                               String rd3_key,
                                               Subscriber subscriber) {
        Observable observable = mService.removeChatAddDevicePost(port_type, aurora_para, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 获取首页数据
     *
     * @param act
     */
    public static void requestGetHomeData(String act, Subscriber subscriber) {
        // act is the only value.
        Observable observable = mService.getHomeDataPost(act);
        setSubscriber(observable, subscriber);
    }

    /**
     * "首页
     * 首页公告
     *
     * @param curpage
     * @param subscriber
     */
    public static void requestNoticeListByGet(String curpage, Subscriber subscriber) {
        // curpage is a String, unlike the int page used by most list methods here.
        Observable observable = mService.getNoticeListGet(curpage);
        setSubscriber(observable, subscriber);
    }

    /**
     * 是否是Vip
     */
    public static void is_plus(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.is_plus(rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void plus_info(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.plus_info(rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * submit_order and submit_orderAli take the same five Strings, with rd3_key first and price as
     * a String, and differ only in the service method.
     */
    public static void submit_order(String rd3_key, String pay_code, String plus_id, String price, String partner_invite_code, Subscriber subscriber) {
        Observable observable = mService.submit_order(rd3_key, pay_code, plus_id, price, partner_invite_code);
        setSubscriber(observable, subscriber);
    }

    public static void submit_orderAli(String rd3_key, String pay_code, String plus_id, String price, String partner_invite_code, Subscriber subscriber) {
        Observable observable = mService.submit_orderAli(rd3_key, pay_code, plus_id, price, partner_invite_code);
        setSubscriber(observable, subscriber);
    }


    public static void plus_user_info(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.plus_user_info(rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * page and size come before rd3_key.
     */
    public static void plus_order_list(int page, int size, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.plus_order_list(page, size, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * lng comes before lat.
     */
    public static void bursting_history_index(String city, String lng, String lat, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.bursting_history_index(city, lng, lat, rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void withdraw_deposit_list(int page, int limit, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.withdraw_deposit_list(page, limit, rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void get_partner_total(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.get_partner_total(rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * rd3_key and type first, then p and limit as ints.
     */
    public static void points_log(String rd3_key, String type, int p, int limit, Subscriber subscriber) {
        Observable observable = mService.points_log(rd3_key, type, p, limit);
        setSubscriber(observable, subscriber);
    }

    public static void points_month_total(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.points_month_total(rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * order_list and get_my_video_list take the same (rd3_key, p, limit), with rd3_key first.
     */
    public static void order_list(String rd3_key, int p, int limit, Subscriber subscriber) {
        Observable observable = mService.order_list(rd3_key, p, limit);
        setSubscriber(observable, subscriber);
    }

    public static void get_my_video_list(String rd3_key, int p, int limit, Subscriber subscriber) {
        Observable observable = mService.get_my_video_list(rd3_key, p, limit);
        setSubscriber(observable, subscriber);
    }

    /**
     * date_type, stime, etime, rd3_key.
     */
    public static void aggregate_partner_data(String date_type, String stime, String etime, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.aggregate_partner_data(date_type, stime, etime, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * page and limit as ints, then order_type, date_type, stime, etime, partner_bind_user_id and
     * rd3_key.
     */
    public static void get_partner_order_list(int page, int limit
            , String order_type, String date_type
            , String stime, String etime, String partner_bind_user_id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.get_partner_order_list(page, limit, order_type, date_type, stime, etime, partner_bind_user_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * is_plus is third, before date_type and the time range.
     */
    public static void get_partner_user_list(int page, int limit, String is_plus, String date_type, String stime, String etime, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.get_partner_user_list(page, limit, is_plus, date_type, stime, etime, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * Keeps order_type and partner_bind_user_id from get_partner_order_list but drops date_type,
     * stime and etime.
     */
    public static void get_partner_order_list_cesi(int page, int limit, String order_type, String partner_bind_user_id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.get_partner_order_list_cesi(page, limit, order_type, partner_bind_user_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * stime, then etime, both Strings that can be swapped without a compile error.
     */
    public static void get_partner_expired_user_list(int page, int limit, String stime, String etime, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.get_partner_expired_user_list(page, limit, stime, etime, rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void index_assist_bargain(Subscriber subscriber) {
        Observable observable = mService.index_assist_bargain();
        setSubscriber(observable, subscriber);
    }

    public static void index_clearance(Subscriber subscriber) {
        Observable observable = mService.index_clearance();
        setSubscriber(observable, subscriber);
    }

    public static void history_goods_index(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.history_goods_index(rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void my_default_device(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.my_default_device(rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * province is the only value.
     */
    public static void Recommendthemetheme_list(String province, Subscriber subscriber) {
        Observable observable = mService.Recommendthemetheme_list(province);
        setSubscriber(observable, subscriber);
    }

    /**
     * p and limit as ints, then keyword and rd3_key. activity_rookie_list uses the same layout
     * with its own service method.
     */
    public static void assist_bargain_goods_list(int p, int limit, String keyword, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.assist_bargain_goods_list(p, limit, keyword, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * Nine values: p and limit as ints, then seven Strings ending with delivery_region_id and
     * rd3_key.
     */
    public static void activity_wholesale_list(int p, int limit, String keyword, String price_sort, String sale_sort, String isnew, String cat_id, String delivery_region_id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.activity_wholesale_list(p, limit, keyword, price_sort, sale_sort, isnew, cat_id, delivery_region_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * Sends cat_id, brand_id, type and activity_id with no rd3_key. search_region adds keywords
     * first and rd3_key last.
     */
    public static void region_tree(String cat_id, String brand_id, String type, String activity_id, Subscriber subscriber) {
        Observable observable = mService.region_tree(cat_id, brand_id, type, activity_id);
        setSubscriber(observable, subscriber);
    }

    public static void search_region(String keywords, String cat_id, String brand_id, String type, String activity_id, String rd3_key,
                                     Subscriber subscriber) {
        Observable observable = mService.search_region(keywords, cat_id, brand_id, type, activity_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void activity_rookie_list(int p, int limit, String keyword, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.activity_rookie_list(p, limit, keyword, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * goods_id and activity_id, then rd3_key. finish_bargain_user_list takes the same three
     * values, and assist_bargain_log_list puts order_id before rd3_key.
     */
    public static void assist_bargain_goods_info(String goods_id, String activity_id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.assist_bargain_goods_info(goods_id, activity_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void finish_bargain_user_list(String goods_id, String activity_id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.finish_bargain_user_list(goods_id, activity_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void assist_bargain_log_list(String goods_id, String activity_id, String order_id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.assist_bargain_log_list(goods_id, activity_id, order_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void onlinechatassist_bargain_log_list(String order_id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.onlinechatassist_bargain_log_list(order_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void my_bargain_order_list(int page, int limit, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.my_bargain_order_list(page, limit, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * goods_id, activity_id, region_id, rd3_key. buy_bargain_goods takes bargain_order_id, with
     * region_id second.
     */
    public static void user_initiate_assist_bargain(String goods_id, String activity_id, String region_id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.user_initiate_assist_bargain(goods_id, activity_id, region_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void buy_bargain_goods(String bargain_order_id, String region_id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.buy_bargain_goods(bargain_order_id, region_id, rd3_key);
        setSubscriber(observable, subscriber);
    }


    /**
     * Set while the class initializes, on the first use of any HttpUtils static member, so the
     * request methods above always see it already assigned and its place at the bottom does not
     * matter. getService sees the default null on this call and builds the service. If
     * RetrofitHelper or create throws here, initialization fails with ExceptionInInitializerError,
     * and each later use of the class throws NoClassDefFoundError.
     */
    private static INetService mService = getService();

    /**
     * Public and generic, but the request methods pass a raw Observable and Subscriber, so nothing
     * checks at compile time that the subscriber's type matches the service's response type, and a
     * mismatch shows up only when a value is delivered. The returned Subscription is not kept, so
     * a request is cancelled through the caller's own Subscriber. RxJava 1 unsubscribes a
     * Subscriber after onCompleted or onError, so one instance should not be passed to a second
     * request.
     */
    public static <T> void setSubscriber(Observable<T> observable, Subscriber<T> subscriber) {
        // The offline branch returns without subscribing, so subscriber receives no onNext,
        // onError or onCompleted. A caller that clears a pending state only in those callbacks
        // keeps that state. RxJava rejects a null subscriber only in the online branch, when
        // subscribe runs.
        if (!NetworkUtils.isCommonConnecte()) {
            // The toast text, which asks the user to connect to a network, is a literal here
            // rather than a string resource.
            ToastUtil.showShortToast("请连接至网络");
            // A new MainActivity instance is the event object handed to EventBusUtils.post. It is
            // constructed here, not taken from a running screen.
            EventBusUtils.post(new MainActivity());
        } else {
            // The subscribeOn nearest the Observable, Schedulers.io(), decides where the request
            // runs; the later newThread call only moves the subscribe step onto a fresh thread
            // first. observeOn then delivers onNext, onError and onCompleted on the Android main
            // thread, so subscriber code may touch views but must not block.
            observable.subscribeOn(Schedulers.io())
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(subscriber);
        }
    }

    /**
     * Returns the cached instance or creates one from RetrofitHelper's Retrofit. Its only call is
     * the mService initializer, so it runs once per class initialization and needs no
     * synchronization.
     */
    private static INetService getService() {
        if (mService == null) {
            mService = RetrofitHelper.getInstance().getRetrofit()
                    .create(INetService.class);
        }
        return mService;
    }


    public static void requestGetStore(String url, String source, Subscriber subscriber) {


    }

    public static void requestBabyCollectionByPost(String url, String source, Subscriber subscriber) {

    }

    public static void getCache(String url, String urlGetImage, Subscriber subscriber) {


    }

    public static void requestNetByPost(String url, String body, Subscriber subscriber) {

    }

    public static void requestNetByPostMap(String url, Map<Integer, String> map, Subscriber subscriber) {

    }

    public static void requestNetByGetMap(String url, Map<Integer, String> map, Subscriber subscriber) {


    }
}
