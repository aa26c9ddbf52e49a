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
    public static void requestGetmerchantsByPost(int offset, int page_size, String longitude, String latitude, String keywords, Subscriber subscriber) {
        // With Retrofit's RxJava call adapter, calling the service method only builds the
        // Observable. The HTTP call is made when setSubscriber subscribes, so building it and then
        // finding the device offline sends nothing.
        Observable observable = mService.getmerchantsPost(offset, page_size, longitude, latitude, keywords);
        setSubscriber(observable, subscriber);
    }

    /**
     * 获取常驻城市
     */
    public static void requestPresentCityIdByPost(String region_id, Subscriber subscriber) {
        Observable observable = mService.getPresentCityIdPost(region_id);
        setSubscriber(observable, subscriber);
    }

    /**
     * 获取有商家城市
     */
    public static void requestMerchantsCitysByPost(String divider, Subscriber subscriber) {
        Observable observable = mService.getMerchantsCitysPost(divider);
        setSubscriber(observable, subscriber);
    }

    /**
     * 一级分类
     */
    public static void requestClassifyProductByPost(String timesamp, Subscriber subscriber) {
        Observable observable = mService.getclassifyProductPost(timesamp);
        setSubscriber(observable, subscriber);
    }

    /**
     * 首页挖宝
     */
    public static void requestClassifyDiggerByPost(int sort, Subscriber subscriber) {
        Observable observable = mService.getclassifyDiggerPost(sort);
        setSubscriber(observable, subscriber);
    }

    /**
     * 首页二级推荐品牌，设备
     */
    public static void requestClassifyTypeByPost(Subscriber subscriber) {
        Observable observable = mService.getclassifyTypePost();
        setSubscriber(observable, subscriber);
    }

    /**
     * 首页icon：定位，搜索，消息
     */
    public static void requestHomeIconByPost(Subscriber subscriber) {
        Observable observable = mService.getHomeIconPost();
        setSubscriber(observable, subscriber);
    }

    /**
     * 首页定位
     */
    public static void requestHomeLocationByPost(Subscriber subscriber) {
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

    public static void requestlocationRegionidByPost(String region_id, Subscriber subscriber) {
        Observable observable = mService.getLocationRegionidPost(region_id);
        setSubscriber(observable, subscriber);
    }

    /**
     * 首页活动
     */
    public static void requestHomeBarlistByPost(String timesamp, Subscriber subscriber) {
        Observable observable = mService.getHomeBarlistPost(timesamp);
        setSubscriber(observable, subscriber);
    }

    /**
     * 底部精选
     */
    public static void requestHomeBottomGoodsInfoByPost(int sort, String cat_id, int spec_type, int is_hot, Subscriber subscriber) {
        // The order is sort, cat_id, spec_type, is_hot. The local-circle method below puts is_hot
        // before spec_type, and both are ints, so mixing the two orders compiles.
        Observable observable = mService.getHomeBottomGoodsInfoPost(sort, cat_id, spec_type, is_hot);
        setSubscriber(observable, subscriber);
    }

    /**
     * 周边底部精选
     */
    public static void requestLocalCircleBottomGoodsInfoByPost(int sort, int is_hot, int spec_type, String cat_id, String mer_id, Subscriber subscriber) {
        // is_hot comes before spec_type here, the reverse of requestHomeBottomGoodsInfoByPost.
        Observable observable = mService.getLocalCircleBottomGoodsInfoPost(sort, is_hot, spec_type, cat_id, mer_id);
        setSubscriber(observable, subscriber);
    }

    public static void requestCircleMerchantShopTopInfoByPost(String map_proximity_type, String map_proximity_id, String road_level, Subscriber subscriber) {
        // Three Strings in order: type, id, road_level.
        Observable observable = mService.getCircleMerchantShopTopPost(map_proximity_type, map_proximity_id, road_level);
        setSubscriber(observable, subscriber);
    }

    /**
     * 阿宝搜索
     */
    public static void requestCircleMerchantShopListInfoByPost(int counts, int is_hot, String map_proximity_type, String map_proximity_id, String road_level, String cat_id, String mer_id, String setAddressCity, Subscriber subscriber) {
        // Two ints, then seven Strings in order, ending with setAddressCity.
        Observable observable = mService.getCircleMerchantShopListPost(counts, is_hot, map_proximity_type, map_proximity_id, road_level, cat_id, mer_id, setAddressCity);
        setSubscriber(observable, subscriber);
    }

    /**
     * 阿宝发现精选
     */
    public static void requestCircleDiscoverInfoByPost(int cat_id, int video_type, String country_id, String province_id, Subscriber subscriber) {
        // cat_id and video_type are ints here.
        Observable observable = mService.getCircleDiscoverPost(cat_id, video_type, country_id, province_id);
        setSubscriber(observable, subscriber);
    }

    /**
     * 楼层广告
     */
    public static void requestHomeBusinessCenterInfoByPost(int is_level_open, int link_type, String cat_id, String country_id, String province_id, String timesamp
            , String a, String b, String c, String d, String e, String f, Subscriber subscriber) {
        // a through f are forwarded in order into the last six service slots. Only their position
        // gives them meaning, so inserting or removing a parameter shifts every value after it.
        Observable observable = mService.getHomeBusinessCenterPost(is_level_open, link_type, cat_id, country_id, province_id, timesamp, a, b, c, d, e, f);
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
    public static void requestHomeBusinessAttentionStoreByPost(String sort, String foflow_cat_id, String timestamp, Subscriber subscriber) {
        // foflow_cat_id is forwarded under that spelling, between sort and timestamp.
        Observable observable = mService.getHomeBusinesssAttentionStorePost(sort, foflow_cat_id, timestamp);
        setSubscriber(observable, subscriber);
    }

    /**
     * 今日热销
     */
    public static void requestHomeIndextByPost(String timestamp, Subscriber subscriber) {
        Observable observable = mService.getHomeIndexPost(timestamp);
        setSubscriber(observable, subscriber);
    }

    /**
     * 热销风云榜top3
     */
    public static void requestHotCakeFieryIndexByPost(String timestamp, Subscriber subscriber) {
        Observable observable = mService.getHotCakeFieryIndexPost(timestamp);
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
    public static void requestHotCakeBurstingGoodsByPost(int sort, int burst_goods_category_id
            , String cat_id
            , String timestamp, String s, String s1, String s2, String s3
            , String s4, String s5, String s6, String timesamp
            , String z, String x
            , Subscriber subscriber) {
        // All fourteen values are forwarded in declaration order. timestamp and timesamp are
        // separate slots and both are sent; s through s6 and z, x are positional only. Since
        // nearly all of them are Strings, the compiler cannot catch a reorder here or in
        // INetService.
        Observable observable = mService.getHotCakeBurstingGoodsPost(sort, burst_goods_category_id
                , cat_id
                , timestamp, s, s1, s2, s3
                , s4, s5, s6
                , timesamp, z, x);
        setSubscriber(observable, subscriber);
    }

    /**
     * 品牌精选
     */
    public static void brand_introduce_list(int brand_id, int merchant_id, String latitude, String type, Subscriber subscriber) {
        // latitude is sent without a longitude in this call.
        Observable observable = mService.brand_introduce_list(brand_id, merchant_id, latitude, type);
        setSubscriber(observable, subscriber);
    }

    /**
     * 配货清单
     */

    public static void CompanyChoicegoods_list(String type, String pagesize, String page, int brand_id, int merchant_id, String keywords, String latitude, String longitude, String goods_ids, Subscriber subscriber) {
        // brand_id and merchant_id are ints; latitude comes before longitude here.
        Observable observable = mService.CompanyChoicegoods_list(type, pagesize, page, brand_id, merchant_id, keywords, latitude, longitude, goods_ids);
        setSubscriber(observable, subscriber);
    }

    public static void brand_recommend_list(Subscriber subscriber) {
        Observable observable = mService.brand_recommend_list();
        setSubscriber(observable, subscriber);
    }

    public static void get_automatic_reply_list(String type, Subscriber subscriber) {
        Observable observable = mService.get_automatic_reply_list(type);
        setSubscriber(observable, subscriber);
    }

    public static void get_automatic_reply_info(String type, Subscriber subscriber) {
        Observable observable = mService.get_automatic_reply_info(type);
        setSubscriber(observable, subscriber);
    }

    /**
     * 优配首页二维码
     */
    public static void requesOldpartsIndexByPost(String timestamp, String timesamp,
                                                 Subscriber subscriber) {
        // timestamp and timesamp are separate parameters and both are sent, in this order.
        Observable observable = mService.getOldpartsIndexByPost(timestamp, timesamp);
        setSubscriber(observable, subscriber);
    }

    /**
     * 首页设备、配件
     */
    public static void requesNewpartsIndexByPost(String timestamp, String timesamp,
                                                 Subscriber subscriber) {
        // Both timestamp and timesamp are forwarded, in this order.
        Observable observable = mService.getNewpartsIndexByPost(timestamp, timesamp);
        setSubscriber(observable, subscriber);
    }

    /**
     * 清仓清单
     */
    public static void requesClearanceIndexByPost(String timestamp, String timesamp,
                                                  Subscriber subscriber) {
        // Both timestamp and timesamp are forwarded, in this order.
        Observable observable = mService.getClearanceIndexByPost(timestamp, timesamp);
        setSubscriber(observable, subscriber);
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
     * @param subscriber
     */
    public static void requesOldpartsGoodsByPost(int sort, int goods_sort, String device_id, String spec_type, String is_hot,
                                                 String keyword, String timesamp, Subscriber subscriber) {
        // sort and goods_sort are ints; spec_type and is_hot are Strings in this method.
        Observable observable = mService.getOldpartsGoodsByPost(sort, goods_sort, device_id,
                spec_type, is_hot, keyword, timesamp);
        setSubscriber(observable, subscriber);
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
     * @param subscriber
     */
    public static void requesOpenNewpartsGoodsByPost(int cat_id, int sort, String device_id, String attr_name, String spec_type, String is_hot,
                                                     String keyword, Subscriber subscriber) {
        // cat_id and sort are ints; attr_name comes between device_id and spec_type.
        Observable observable = mService.getOpenNewpartsGoodsByPost(cat_id, sort, device_id,
                attr_name, spec_type, is_hot, keyword);
        setSubscriber(observable, subscriber);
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
     * @param subscriber
     */
    public static void requesClearanceGoodsByPost(int cat_id, int sort, String device_id, String spec_type, String is_hot,
                                                  String keyword, String oem, String platform_oem, String type, String id, Subscriber subscriber) {
        // Two ints followed by eight Strings in order; type and id are the last two.
        Observable observable = mService.getClearanceGoodsByPost(cat_id, sort, device_id, spec_type, is_hot,
                keyword, oem, platform_oem, type, id);
        setSubscriber(observable, subscriber);
    }

    /**
     * 优惠商品底部附加店铺信息列表
     *
     * @param type
     * @param id
     * @param subscriber
     */
    public static void requesCircleShopAroundNavByPost(String type, String id, Subscriber subscriber) {
        Observable observable = mService.getCircleShopAroundNavByPost(type, id);
        setSubscriber(observable, subscriber);
    }

    /**
     * 商圈
     *
     * @param mer_id
     * @param type
     * @param subscriber
     */
    public static void requesCircleEliteStoreByPost(String mer_id, String type, Subscriber subscriber) {
        Observable observable = mService.getCircleEliteStoreByPost(mer_id, type);
        setSubscriber(observable, subscriber);
    }

    public static void requesCircleShopAroundIndexAdsByPost(String merchant_id, String merchant_name, Subscriber subscriber) {
        Observable observable = mService.getCircleShopAroundIndexAdsByPost(merchant_id, merchant_name);
        setSubscriber(observable, subscriber);
    }

    public static void requesCircleMerchantsIndexAdsByPost(String timesamp, Subscriber subscriber) {
        Observable observable = mService.getCircleMerchantsIndexAdsByPost(timesamp);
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

    public static void requesBrandPavilionBottomGoodsInfoByPost(int counts, int is_label, String cat_id, String cat_name, String day, Subscriber subscriber) {
        // counts and is_label are ints, followed by three Strings.
        Observable observable = mService.getBrandPavilionBottomGoodsInfoByPost(counts, is_label, cat_id, cat_name, day);
        setSubscriber(observable, subscriber);
    }

    public static void requesBrandPavilionDiscoverInfoByPost(int counts, int video_type, String country_id, String cat_id, Subscriber subscriber) {
        // Two ints first, then country_id before cat_id.
        Observable observable = mService.getBrandPavilionDiscoverInfoByPost(counts, video_type, country_id, cat_id);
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
     * @param type
     * @param first
     * @param subscriber
     */
    public static void requestCouponByPost(String type, String first, Subscriber subscriber) {
        Observable observable = mService.getCouponPost(type, first);
        // requestCouponByPostAll takes the same two Strings but calls getCouponPostAll.
        setSubscriber(observable, subscriber);
    }

    /**
     * 优惠券专区
     *
     * @param type
     * @param first
     * @param subscriber
     */
    public static void requestCouponByPostAll(String type, String first, Subscriber subscriber) {
        Observable observable = mService.getCouponPostAll(type, first);
        // Same arguments as requestCouponByPost, sent to getCouponPostAll.
        setSubscriber(observable, subscriber);
    }

    /**
     * 领取优惠券
     *
     * @param type
     * @param first
     * @param subscriber
     */
    public static void requestReceiveCouponByPost(String type, String first, Subscriber subscriber) {
        // This calls the same service method as requestGetVoucherByPost; the two Strings are
        // positional, so type and first here land in the slots that method calls source and id.
        Observable observable = mService.getGetVoucherPost(type, first);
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
        Observable observable = mService.getOpenRedBaoListPost();
        setSubscriber(observable, subscriber);
    }

    /**
     * 发放红包
     */
    public static void requestsendRedBaoByPost(String Wchat, String amount, Subscriber subscriber) {
        // Wchat and amount are forwarded as Strings, with no check on amount here.
        Observable observable = mService.getSendRedBaoListPost(Wchat, amount);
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
     * @param user_id
     * @param source
     * @param subscriber
     */
    public static void requestAddressListByPost(String user_id, String source, Subscriber subscriber) {
        Observable observable = mService.getAddressListPost(user_id, source);
        setSubscriber(observable, subscriber);
    }

    public static void getmerchants_center(String cat_id, String keywords, int nudity_level, int size, Subscriber subscriber) {
        Observable observable = mService.getmerchants_center(cat_id, keywords, nudity_level, size);
        setSubscriber(observable, subscriber);
    }

    /**
     * 添加地址、修改地址
     */
    public static void requestAddUpdateAddressByPost(String consignee, String email, String tel, String address, String sign_building, String address_id, String merchant_id, String source, Subscriber subscriber) {
        // Eight Strings are forwarded in order. address_id and merchant_id are adjacent, so one
        // method serves both add and update, depending on the values the caller supplies.
        Observable observable = mService.getAddUpdateAddressPost(consignee, email, tel, address, sign_building, address_id, merchant_id, source);
        setSubscriber(observable, subscriber);
    }

    /**
     * 商品收藏
     */
    public static void requestGoodsCollectByPost(String goods_id, int brand_id, String source, Subscriber subscriber) {
        // brand_id is an int here, between goods_id and source.
        Observable observable = mService.getGoodsCollectPost(goods_id, brand_id, source);
        setSubscriber(observable, subscriber);
    }

    /**
     * 分享招聘收藏统计
     */

    public static void store_manage_recruit_list(String store_manage_id, Subscriber subscriber) {
        Observable observable = mService.store_manage_recruit_list(store_manage_id);
        setSubscriber(observable, subscriber);
    }

    /**
     * 剩余7天可评价数
     *
     * @param page
     * @param nums
     * @param source
     * @param subscriber
     */
    public static void requestRemainEvaluateByPost(int page, int nums, String source, Subscriber subscriber) {
        Observable observable = mService.getRemainEvaluatePost(page, nums, source);
        setSubscriber(observable, subscriber);
    }

    /**
     * 可评价商品详情
     *
     * @param goods_id
     * @param order_sn
     * @param subscriber
     */
    public static void requestEvaluateDetailInfoByPost(String goods_id, String order_sn, Subscriber subscriber) {
        Observable observable = mService.getEvaluateDetailInfoPost(goods_id, order_sn);
        setSubscriber(observable, subscriber);
    }

    /**
     * 可评价商品详情
     *
     * @param subscriber
     */
    public static void requestEvaluateDetailByPost(String oem, String platform_oem, String recommended, String comment, String rec_id, String order_id, String source, String status, Subscriber subscriber) {
        // Eight Strings are forwarded in order; status is last.
        Observable observable = mService.getEvaluateDetailPost(oem, platform_oem, recommended, comment, rec_id, order_id, source, status);
        setSubscriber(observable, subscriber);
    }

    /**
     * 订单详情
     *
     * @param pay_code
     * @param source
     * @param subscriber
     */
    public static void requestOrderDetailsByPost(String pay_code, String source, Subscriber subscriber) {
        Observable observable = mService.getOrderDetailPost(pay_code, source);
        setSubscriber(observable, subscriber);
    }

    public static void order_detail(String order_id, String source, Subscriber subscriber) {
        Observable observable = mService.order_detail(order_id, source);
        setSubscriber(observable, subscriber);
    }

    public static void other_order_detail(String order_id, String source, Subscriber subscriber) {
        Observable observable = mService.other_order_detail(order_id, source);
        setSubscriber(observable, subscriber);
    }

    /**
     * 浏览过的阿宝
     */
    public static void requestBrowseHistoryByPost(int is_hot, int cat_id, String keywords, Subscriber subscriber) {
        Observable observable = mService.getBrowseHistoryPost(is_hot, cat_id, keywords);
        setSubscriber(observable, subscriber);
    }

    /**
     * 订单商品收藏
     */
    public static void requestClearBrowseHistoryByPost(String goods_id, Subscriber subscriber) {
        Observable observable = mService.getClearBrowseHistoryPost(goods_id);
        setSubscriber(observable, subscriber);
    }

    /**
     * 账单筛选
     *
     * @param account_type
     * @param subscriber
     */
    public static void requestBillByPost(String account_type, Subscriber subscriber) {
        Observable observable = mService.getBillPost(account_type);
        setSubscriber(observable, subscriber);
    }

    /**
     * 删除账单
     */
    public static void requestClearBillByPost(String rec_id, String account_type, Subscriber subscriber) {
        Observable observable = mService.getClearBillPost(rec_id, account_type);
        setSubscriber(observable, subscriber);
    }

    /**
     * 删除账单
     */
    public static void requestNewClearBillByPost(String rec_id, String account_type, String user_id, Subscriber subscriber) {
        Observable observable = mService.getNewClearBillPost(rec_id, account_type, user_id);
        setSubscriber(observable, subscriber);
    }

    /**
     * 删除全部账单
     */

    public static void requestClearAllBillByPost(String account_type, Subscriber subscriber) {
        Observable observable = mService.getClearAllBillPost(account_type);
        setSubscriber(observable, subscriber);
    }

    /**
     * 退款退货详情
     */

    public static void requestRefundDetailByPost(String ret_id, String source, Subscriber subscriber) {
        Observable observable = mService.getRefundDetailPost(ret_id, source);
        setSubscriber(observable, subscriber);
    }

    /*
    店铺收藏
     */
    public static void requestStoreCollectByPost(String merchant_id, int type, String source, Subscriber subscriber) {
        // type is an int in both store-collect overloads.
        Observable observable = mService.getStoreCollectPost(merchant_id, type, source);
        // This three-argument overload maps to the three-argument getStoreCollectPost; the
        // overload below adds group_id and uses the four-argument service form.
        setSubscriber(observable, subscriber);
    }

    /*
    移动关注达人组
     */
    public static void requestStoreCollectByPost(String merchant_id, int type, String source, String group_id, Subscriber subscriber) {
        Observable observable = mService.getStoreCollectPost(merchant_id, type, source, group_id);
        // Adding group_id selects the four-argument getStoreCollectPost; the move method below
        // calls a separate service method and takes group_id second rather than last.
        setSubscriber(observable, subscriber);
    }

    public static void requestStoreCollectMoveByPost(String merchant_id, String group_id, String source, Subscriber subscriber) {
        // group_id is the second argument here, where the overload above has it last.
        Observable observable = mService.getStoreCollectMovePost(merchant_id, group_id, source);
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
    public static void requestStoreCollectIsTopByPost(String merchant_id, String source, Subscriber subscriber) {
        Observable observable = mService.getStoreCollectIsTopPost(merchant_id, source);
        setSubscriber(observable, subscriber);
    }

    /**
     * 申请合作伙伴
     */
    public static void requestApplyPartnerByPost(String realname, String gender, String idcard, String contact_address, String tel, String source, Subscriber subscriber) {
        // Six Strings go through in order. idcard and tel are plain Strings, with no format check
        // in this class.
        Observable observable = mService.getApplyPartnerPost(realname, gender, idcard, contact_address, tel, source);
        setSubscriber(observable, subscriber);
    }

    /**
     * 线下抽奖
     *
     * @param aid
     * @param flag
     * @param source
     */
    public static void requestDinnerSweepstakesByPost(String aid, String flag, String source, Subscriber subscriber) {
        Observable observable = mService.getDinnerSweepstakesPost(aid, flag, source);
        setSubscriber(observable, subscriber);
    }


    /**
     * 个人信息
     *
     * @param source
     * @param subscriber
     */
    public static void requestPersonInfoByPost(String source, Subscriber subscriber) {
        Observable observable = mService.getPersonInfoPost(source);
        setSubscriber(observable, subscriber);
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
     * @param subscriber
     */
    public static void requestSetPayPassWordByPost(String user_id, String service, String password,
                                                   String confirm_pwd, String giftmobile, String ctitem, String source, Subscriber subscriber) {
        // password and confirm_pwd go out unchanged; any check that they match happens outside
        // this method.
        Observable observable = mService.getSetPayPassWordPost(user_id, service,
                password, confirm_pwd, giftmobile, ctitem, source);
        setSubscriber(observable, subscriber);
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
     * @param subscriber
     */
    public static void requestForgetPayPassWordByPost(String user_id, String service, String password, String confirm_pwd, String mobile, String code, String source, Subscriber subscriber) {
        // password and confirm_pwd are forwarded as given, together with mobile and code.
        Observable observable = mService.getForgetPassWordPost(user_id, service, password, confirm_pwd, mobile, code, source);
        setSubscriber(observable, subscriber);
    }

    public static void requestChangePayPassWordByPost(String user_id, String service, String password, String confirm_pwd, String source, Subscriber subscriber) {
        // password and confirm_pwd are forwarded unchanged, with no comparison here.
        Observable observable = mService.getChangePayPassWordPost(user_id, service, password, confirm_pwd, source);
        setSubscriber(observable, subscriber);
    }

    /**
     * 设置 头像
     *
     * @param body
     * @param source
     * @param subscriber
     */
    public static void requestSetPersonHeadImageByPost(RequestBody body, String source, Subscriber subscriber) {
        // The RequestBody is forwarded unchanged. Its content type and content come entirely from
        // the caller.
        Observable observable = mService.setPersonHeadImagePost(body, source);
        setSubscriber(observable, subscriber);
    }

    /**
     * 上传图片
     *
     * @param subscriber
     */
    public static void requestCommonUploadImageByPostNew(String ctype, String source, Map<String, RequestBody> body, Subscriber subscriber) {
        // The map of RequestBody parts is forwarded as given; this class adds, removes and checks
        // none of its entries.
        Observable observable = mService.getUpLoadImagePost(ctype, source, body);
        setSubscriber(observable, subscriber);
    }

    public static void requestUpdateUserNamePost(String user_name, String source, Subscriber subscriber) {
        Observable observable = mService.getUpdateUserNamePost(user_name, source);
        setSubscriber(observable, subscriber);
    }

    public static void requestUpdateUserSexPost(String sex, String source, Subscriber subscriber) {
        Observable observable = mService.getUpdateUserSexPost(sex, source);
        setSubscriber(observable, subscriber);
    }

    public static void requestUpdateUserPhonePost(String tel, String validate_tel, String service, String source, Subscriber subscriber) {
        // tel and validate_tel are adjacent Strings and go out in this order.
        Observable observable = mService.getUpdateUserPhonePost(tel, validate_tel, service, source);
        setSubscriber(observable, subscriber);
    }

    public static void requestUpdateUserLoginPassWordPost(String password, String confirm_pwd, String service, String source, Subscriber subscriber) {
        // The two password fields are forwarded unchanged, before service and source.
        Observable observable = mService.getUpdateUserLoginPassWordPost(password, confirm_pwd, service, source);
        setSubscriber(observable, subscriber);
    }

    public static void requestUpdateUserEmailPost(String email, String source, Subscriber subscriber) {
        Observable observable = mService.getUpdateUserEmailPost(email, source);
        setSubscriber(observable, subscriber);
    }

    /**
     * 投诉建议
     *
     * @param send_tel
     * @param remark
     * @param type
     * @param subscriber
     */
    public static void requestComplaintAdviceByPost(String send_tel, String remark, String type, Subscriber subscriber) {
        Observable observable = mService.getComplaintAdvicePost(send_tel, remark, type);
        // The overload without arguments further down calls getComplaintAdvicePost with nothing;
        // this one sends send_tel, remark and type.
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

    public static void requestNewExclusiveGridByPost(int offset, int pagesize
            , String goods_sort, String classify_id, String activity_id
            , String spec_type, String is_hot, String keyword, Subscriber subscriber) {
        // offset and pagesize are ints; six Strings follow in order.
        Observable observable = mService.getNewExclusiveGridPost(offset, pagesize, goods_sort, classify_id, activity_id, spec_type, is_hot, keyword);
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
     * @param size
     * @param subscriber
     */
    public static void requestGoodClearanceGridByPost(String keyword, int page, int size, Subscriber subscriber) {
        Observable observable = mService.getGoodClearanceGridPost(keyword, page, size);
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

    public static void requestAdClickByPost(String city, String province, String department_id, String id, String name, Subscriber subscriber) {
        // Five Strings in order, city before province.
        Observable observable = mService.geAdClickPost(city, province, department_id, id, name);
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
        Observable observable = mService.getMoreStrategyFragmentListPost(cat_id);
        // The single-argument overload sends only cat_id; the overload below also sends user_id
        // and paging ints to a different service overload.
        setSubscriber(observable, subscriber);
    }

    public static void requestMoreStrategyFragmentListPost(String user_id, String cat_id, int page_num, int page_size, Subscriber subscriber) {
        // user_id comes first and cat_id second; the paging values are ints and are sent
        // unchanged.
        Observable observable = mService.getMoreStrategyFragmentListPost(user_id, cat_id, page_num,
                page_size);
        setSubscriber(observable, subscriber);
    }

    /**
     * 获取攻略栏目的详情
     *
     * @param cat_id
     * @param id
     * @param subscriber
     */
    public static void requestStrategyDetailPost(String cat_id, String id, Subscriber subscriber) {
        Observable observable = mService.getMoreStrategyDetailPost(cat_id, id, cat_id);
        setSubscriber(observable, subscriber);
    }

    /**
     * 获取邀请码和邀请二维码
     */
    public static void requestRewardInvitePost(String sort, Subscriber subscriber) {
        Observable observable = mService.getRewardInvitePost(sort);
        setSubscriber(observable, subscriber);
    }

    /**
     * 邀请有奖，礼品
     */
    public static void requestRewardInviteGiftInfoPost(String group_id, String sort, Subscriber subscriber) {
        Observable observable = mService.getRewardInviteGiftInfoPost(group_id, sort);
        setSubscriber(observable, subscriber);
    }

    /**
     * 确认兑换
     */
    public static void requestRewardInviteGiftSureChangePost(String goods_id, String invite_code, String sort, Subscriber subscriber) {
        Observable observable = mService.getRewardInviteGiftSureChangePost(goods_id, invite_code, sort);
        setSubscriber(observable, subscriber);
    }

    /**
     * 兑换记录
     */
    public static void requestRewardInviteChangeListPost(String sort, Subscriber subscriber) {
        Observable observable = mService.getRewardInviteChangeListPost(sort);
        setSubscriber(observable, subscriber);
    }

    /**
     * 点赞
     *
     * @param sort
     * @param title
     * @param subscriber
     */
    public static void requestStrategyLikePost(String sort, String title, Subscriber subscriber) {
        Observable observable = mService.getStrategyLikePost(sort, title);
        setSubscriber(observable, subscriber);
    }

    /**
     * 评论
     *
     * @param sort
     * @param title
     * @param content
     * @param b_id
     * @param subscriber
     */
    public static void requestStrategyCommentPost(String sort, String title, String content, String b_id, Subscriber subscriber) {
        Observable observable = mService.getStrategyCommentPost(sort, title, content, b_id);
        setSubscriber(observable, subscriber);
    }

    /**
     * 获取聊天数据
     *
     * @param source
     * @param subscriber
     */
    public static void requestSessionListPost(String source, Subscriber subscriber) {
        Observable observable = mService.getSessionListPost(source);
        setSubscriber(observable, subscriber);
    }

    public static void requestHomeLoactionPost(String divider, Subscriber subscriber) {
        Observable observable = mService.getSessionListPost(divider);
        setSubscriber(observable, subscriber);
    }

    public static void requestSessionChatUploadImagPost(RequestBody body, String ctype, Subscriber subscriber) {
        // body comes first and ctype second, matching the service call; the other upload methods
        // put ctype elsewhere.
        Observable observable = mService.setSessionChatUploadImagImagePost(body, ctype);
        setSubscriber(observable, subscriber);
    }

    /**
     * 请求购物车数据
     *
     * @param page
     * @param pageSize
     * @param type
     * @param behavior
     */
    public static void requestHomeShopCartByPost(int page, int pageSize, String type, String behavior, Subscriber subscriber) {
        // page and pageSize are ints; type and behavior follow as Strings.
        Observable observable = mService.getHomeShopCartPost(page, pageSize, type, behavior);
        setSubscriber(observable, subscriber);
    }

    public static void check_goods_stock(String goods_id, String quntity, String goods_attr_id, Subscriber subscriber) {
        // The quantity is sent as the String quntity, with no numeric check here.
        Observable observable = mService.check_goods_stock(goods_id, quntity, goods_attr_id);
        setSubscriber(observable, subscriber);
    }

    public static void clear_collect_cart(String type, String cartIds, Subscriber subscriber) {
        // cartIds is one String; the caller builds any list format inside it.
        Observable observable = mService.clear_collect_cart(type, cartIds);
        setSubscriber(observable, subscriber);
    }

    /**
     * 购物车推荐
     *
     * @param type
     * @param subscriber
     */
    public static void requestHomeShopCartLookStoreByPost(String type, Subscriber subscriber) {
        Observable observable = mService.getHomeShopCartLookStorePost(type);
        setSubscriber(observable, subscriber);
    }

    /**
     * 购物车删除
     *
     * @param source
     * @param cartIds
     * @param subscriber
     */
    public static void requestDeleteShopCartByPost(String source, String cartIds, Subscriber subscriber) {
        // source comes before cartIds, the reverse of clear_collect_cart's type, cartIds order.
        Observable observable = mService.getDeleteShopCartPost(source, cartIds);
        setSubscriber(observable, subscriber);
    }

    /**
     * 修改数量、是否选中
     *
     * @param cart_id
     * @param goods_number
     * @param act_id
     * @param subscriber
     */
    public static void requestUpdateShopCartByPost(String cart_id, int goods_number, String act_id, Subscriber subscriber) {
        Observable observable = mService.getUpdateShopCartPost(cart_id, goods_number, act_id);
        // goods_number is an int; cart_id and act_id are Strings on either side of it.
        setSubscriber(observable, subscriber);
    }

    public static void requestClassifyTypeHotByPost(Subscriber subscriber) {
        Observable observable = mService.getclassifyTypeHotPost();
        setSubscriber(observable, subscriber);
    }

    public static void requestClassifyTypeRightByPost(String cat_id, Subscriber subscriber) {
        Observable observable = mService.getclassifyTypeRightPost(cat_id);
        setSubscriber(observable, subscriber);
    }

    public static void requestClassifyTypeMyEquipmentByPost(String other_param, Subscriber subscriber) {
        Observable observable = mService.getclassifyTypeMyEquipmentPost(other_param);
        setSubscriber(observable, subscriber);
    }


    public static void user_machine_device(String user_id, String source, Subscriber subscriber) {
        Observable observable = mService.user_machine_device(user_id, source);
        setSubscriber(observable, subscriber);
    }

    public static void add_user_machine_device(String source, String user_id, String brand_id, String width, String height, String tailgate_width, String gear, String machine_id
            , String switch_status, Subscriber subscriber) {
        // Nine Strings are forwarded in order; tailgate_width sits between height and gear.
        Observable observable = mService.add_user_machine_device(source, user_id, brand_id, width, height, tailgate_width
                , gear, machine_id, switch_status);
        setSubscriber(observable, subscriber);
    }

    public static void requestClassifyTypeAddEquipmentByPost(String source, String user_id, String brand_id, String width, String gear, Subscriber subscriber) {
        Observable observable = mService.getclassifyTypeAddEquipmentPost(source, user_id, brand_id, width, gear, "");
        setSubscriber(observable, subscriber);
    }

    public static void requestClassifyTypeAddEquipmentByPost(String source, String user_id, String brand_id, String width, String gear, String machine_name, Subscriber subscriber) {
        Observable observable = mService.getclassifyTypeAddEquipmentPost(source, user_id, brand_id, width, machine_name, gear);
        setSubscriber(observable, subscriber);
    }

    public static void requestStoreHomeByPost(String user_id, String merchant_id, String bro
            , String cat_id, String source, Subscriber subscriber) {
        Observable observable = mService.getHomeStorePost(user_id, merchant_id, bro, cat_id, source);
        // bro is forwarded between merchant_id and cat_id.
        setSubscriber(observable, subscriber);
    }


    public static void visitor_statistics(String merchant_id, String source, Subscriber subscriber) {
        Observable observable = mService.visitor_statistics(merchant_id, source);
        setSubscriber(observable, subscriber);
    }


    public static void home_show_machine_button(String user_id, String source, Subscriber subscriber) {
        Observable observable = mService.home_show_machine_button(user_id, source);
        setSubscriber(observable, subscriber);
    }


    /**
     * 店铺介绍
     *
     * @param merchant_id
     * @param user_id
     * @param source
     * @param subscriber
     */
    public static void requestStoreIntroByPost(String merchant_id, String user_id, String source, Subscriber subscriber) {
        Observable observable = mService.getStoreIntroPost(merchant_id, user_id, source);
        setSubscriber(observable, subscriber);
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
     * @param subscriber
     */
    public static void requestSetStoreAgentByPost(String user_id, String user_type, String merchant_id, String user_merchant_id
            , String merchant_name, String address, String expert_company, String mobile, String name
            , String license_img, String id_img_front, Subscriber subscriber) {
        // Eleven Strings are forwarded in order; license_img and id_img_front are the last two
        // slots.
        Observable observable = mService.getSetStoreAgentPost(user_id, user_type, merchant_id
                , user_merchant_id, merchant_name, address, expert_company, mobile, name, license_img
                , id_img_front);
        setSubscriber(observable, subscriber);
    }

    /**
     * 获得店铺代理
     *
     * @param user_id
     * @param source
     */
    public static void requestgetStoreAgentIfoByPost(String user_id, String source, Subscriber subscriber) {
        Observable observable = mService.getStoreAgentInfoPost(user_id, source);
        setSubscriber(observable, subscriber);
    }

    /**
     * 三级联动
     *
     * @param subscriber
     */
    public static void requestAreaRegionByPost(Subscriber subscriber) {
        Observable observable = mService.getAreaRegion();
        setSubscriber(observable, subscriber);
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
     * @param subscriber
     */
    public static void requestSetStoreCreditAuditByPost(String user_id, String type, String merchant_id
            , String credit_amount, String filed1, String filed2, String filed3, Subscriber subscriber) {
        // filed1 through filed3 are forwarded positionally after credit_amount.
        Observable observable = mService.getSetStoreCreditAuditPost(user_id, type, merchant_id, credit_amount
                , filed1, filed2, filed3);
        setSubscriber(observable, subscriber);
    }

    /**
     * //获取商家资质信用
     *
     * @param user_id
     * @param source
     * @param subscriber
     */
    public static void requestGetStoreCertificateByPost(String user_id, String source, Subscriber subscriber) {
        Observable observable = mService.getStoreCertificatePost(user_id, source);
        setSubscriber(observable, subscriber);
    }

    /**
     * //获取商家资质信用-详情
     *
     * @param user_id
     * @param source
     * @param subscriber
     */
    public static void requestGetStoreCertificateInfoByPost(String user_id, String source, Subscriber subscriber) {
        Observable observable = mService.getStoreCertificateInfoPost(user_id, source);
        setSubscriber(observable, subscriber);
    }

    /**
     * //商家会员卡
     *
     * @param user_id
     * @param source
     * @param subscriber
     */
    public static void requestGetStoreCardByPost(String user_id, String source, Subscriber subscriber) {
        Observable observable = mService.getStoreCardPost(user_id, source);
        setSubscriber(observable, subscriber);
    }

    /**
     * 商家首页 - 商家分类
     *
     * @param merchant_id
     * @param subscriber
     */
    public static void requestStoreClassifyByPost(String merchant_id, Subscriber subscriber) {
        Observable observable = mService.getStoreClassifyPost(merchant_id);
        setSubscriber(observable, subscriber);
    }

    /**
     * 商家 商家分类 - 商品规格
     *
     * @param sort
     * @param cat_id
     * @param market_id
     * @param state
     * @param subscriber
     */
    public static void requestStoreClassifyInfoByPost(String sort, String cat_id, String market_id, String state, Subscriber subscriber) {
        Observable observable = mService.getStoreClassifyInfoPost(sort, cat_id, market_id, state);
        setSubscriber(observable, subscriber);
    }

    /**
     * 默认设备
     *
     * @param user_id
     * @param subscriber
     */
    public static void requestDefaultEquipmentByPost(String user_id, Subscriber subscriber) {
        Observable observable = mService.getDefaultEquipmentPost(user_id);
        // The overload below adds machine_id and calls the two-argument service form.
        setSubscriber(observable, subscriber);
    }

    public static void requestDefaultEquipmentByPost(String user_id, String machine_id, Subscriber subscriber) {
        // Passing machine_id picks the two-argument getDefaultEquipmentPost.
        Observable observable = mService.getDefaultEquipmentPost(user_id, machine_id);
        setSubscriber(observable, subscriber);
    }

    /**
     * 取消默认设备
     *
     * @param user_id
     * @param driver_type
     * @param subscriber
     */
    public static void requestCancelDefaultEquipmentByPost(String user_id, String driver_type, Subscriber subscriber) {
        Observable observable = mService.getCancelDefaultEquipmentPost(user_id, driver_type);
        setSubscriber(observable, subscriber);
    }

    /**
     * 默认地址
     *
     * @param source
     * @param merchant_id
     * @param address_id
     * @param subscriber
     */
    public static void requestDefaultAddressByPost(String source, String merchant_id, String address_id, Subscriber subscriber) {
        Observable observable = mService.getDefaultAddressPost(source, merchant_id, address_id);
        setSubscriber(observable, subscriber);
    }

    /**
     * 三级联动
     *
     * @param source
     * @param subscriber
     */
    public static void requestRegionLevelByPost(String source, Subscriber subscriber) {
        Observable observable = mService.getRegionLevelPost(source);
        setSubscriber(observable, subscriber);
    }

    /**
     * 三级联动
     *
     * @param source
     * @param subscriber
     */
    public static void requestCommonRegionLevelByPost(String source, Subscriber subscriber) {
        Observable observable = mService.getCommonRegionLevelPost(source);
        setSubscriber(observable, subscriber);
    }

    /**
     * 三级联动
     *
     * @param province
     * @param subscriber
     */
    public static void requestCommonProvinceByPost(String province, Subscriber subscriber) {
        Observable observable = mService.getCommonProvincePost(province);
        // The no-argument overload further down calls getCommonProvincePost with no province.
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
        // This is the no-argument form of requestCommonProvinceByPost above.
        setSubscriber(observable, subscriber);
    }

    public static void requestCheckPaypoverByPost(String user_id, Subscriber subscriber) {
        Observable observable = mService.getCheckPaypoverPost(user_id);
        setSubscriber(observable, subscriber);
    }

    /**
     * 删除设备
     *
     * @param user_id
     * @param driver_type
     */
    public static void requestDeleteDeviceByPost(String user_id, String driver_type, Subscriber subscriber) {
        Observable observable = mService.getDeleteDevicePost(user_id, driver_type);
        setSubscriber(observable, subscriber);
    }

    /**
     * 选择设备
     */
    public static void requestSearchDeviceByPost(Subscriber subscriber) {
        Observable observable = mService.getSearchDevicePost();
        setSubscriber(observable, subscriber);
    }

    public static void requestSearchDeviceCatrIdByPost(String cat_id, Subscriber subscriber) {
        Observable observable = mService.getSearchDeviceCatIdPost(cat_id);
        setSubscriber(observable, subscriber);
    }

    public static void check_region(String province, Subscriber subscriber) {
        Observable observable = mService.check_region(province);
        setSubscriber(observable, subscriber);
    }

    public static void requestSearchDeviceProductScreenByPost(int offset, int pagesize, String min_price, String mgax_price, String goods_sort, String cat_id, Subscriber subscriber) {
        // min_price and mgax_price go as Strings in that order, with no check that min is not
        // above max.
        Observable observable = mService.getSearchDeviceProductScreenPost(offset, pagesize, min_price, mgax_price, goods_sort, cat_id);
        setSubscriber(observable, subscriber);
    }

    /**
     * 删除地址
     *
     * @param source
     * @param address_id
     * @param subscriber
     */
    public static void requestDeleteAddressByPost(String source, String address_id, Subscriber subscriber) {
        Observable observable = mService.getDeleteAddressPost(source, address_id);
        setSubscriber(observable, subscriber);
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
     * @param subscriber
     */
    public static void requestApplyBooutiqueOneByPost(String source, String merchant_id, String real_name, String mobile
            , String QQ, String wechat, String email, String position, Subscriber subscriber) {
        // QQ, wechat and email follow mobile in this order, and position comes last.
        Observable observable = mService.getApplyBooutiqueOnePost(source, merchant_id
                , real_name, mobile, QQ, wechat, email, position);
        setSubscriber(observable, subscriber);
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
     * @param subscriber
     */
    public static void requestApplyServiceOneByPost(String source, String merchant_id, String cate, String business_life
            , String business_life_remark, String provider, String customer, String channel, Subscriber subscriber) {
        // business_life and business_life_remark are adjacent and sent as separate values.
        Observable observable = mService.getApplyServiceOnePost(source, merchant_id, cate
                , business_life, business_life_remark, provider, customer, channel);
        setSubscriber(observable, subscriber);
    }

    /**
     * 申请精品商家 代理品牌
     *
     * @param source
     * @param merchant_id
     * @param brand_name
     * @param brand_position
     * @param have
     * @param subscriber
     */
    public static void requestApplyServiceTwoByPost(String source, String merchant_id, String brand_name
            , String brand_position, String have
            , Subscriber subscriber) {
        Observable observable = mService.getApplyServiceTwoPost(source, merchant_id, brand_name, brand_position
                , have);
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
        // Three overloads share this name. (body) and (body, source) call getCommonUploadImagePost
        // with one and two arguments, and (body, base64_str, type) calls the three-argument form.
        // With two String parameters, the (body, String, String) overload is chosen over the
        // two-argument one only by count.
        setSubscriber(observable, subscriber);
    }

    public static void getCommonUploadImageInvoicePost(RequestBody body, String ctype, String token, String source, Subscriber subscriber) {
        // token is passed explicitly as the third argument here and is not taken from any shared
        // state in this class.
        Observable observable = mService.getCommonUploadImageInvoicePost(body, ctype, token, source);
        setSubscriber(observable, subscriber);
    }

    public static void requestCommonUploadImageByPost(RequestBody body, String source, Subscriber subscriber) {
        // The two-argument overload: body plus source.
        Observable observable = mService.getCommonUploadImagePost(body, source);
        setSubscriber(observable, subscriber);
    }

    public static void requestCommonUploadImageOcrByPost(RequestBody body, String imgSide, String token, String merchant_name, Subscriber subscriber) {
        // The overload below adds business_license_img as a fifth value to the same service method
        // name.
        Observable observable = mService.getCommonUploadImageOcrPost(body, imgSide, token, merchant_name);
        setSubscriber(observable, subscriber);
    }

    public static void requestCommonUploadImageOcrByPost(RequestBody body, String imgSide, String token, String merchant_name, String business_license_img, Subscriber subscriber) {
        // Adding business_license_img selects the five-argument getCommonUploadImageOcrPost.
        Observable observable = mService.getCommonUploadImageOcrPost(body, imgSide, token, merchant_name, business_license_img);
        setSubscriber(observable, subscriber);
    }

    public static void requestCommonUploadImageByPost(RequestBody body, String base64_str, String type, Subscriber subscriber) {
        // The three-argument overload: base64_str is sent as a separate String next to the body.
        Observable observable = mService.getCommonUploadImagePost(body, base64_str, type);
        setSubscriber(observable, subscriber);
    }

    public static void requestProviderUploadImageByPost(RequestBody body, Subscriber subscriber) {
        Observable observable = mService.getProviderUploadImagePost(body);
        setSubscriber(observable, subscriber);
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
     * @param subscriber
     */
    public static void requestApplyBoutiqueTwoByPost(String source, String merchant_id, String contacts, String mobile, String service_area
            , String attached, String business_area, String consume_habit, String order, Subscriber subscriber) {
        // Nine Strings are forwarded in order, with order last.
        Observable observable = mService.getApplyBoutiqueTwoPost(source, merchant_id, contacts, mobile, service_area, attached
                , business_area, consume_habit, order);
        setSubscriber(observable, subscriber);
    }

    /**
     * 获取验证码
     *
     * @param mobile
     */
    public static void requestSendSmsByPost(String mobile, Subscriber subscriber) {
        Observable observable = mService.getSendSmsPost(mobile);
        setSubscriber(observable, subscriber);
    }

    public static void requestMasonryVipByPost(String source, Subscriber subscriber) {
        Observable observable = mService.getMasonryVipPost(source);
        setSubscriber(observable, subscriber);
    }

    public static void get_goods_excavator_list(String user_id, String type, Subscriber subscriber) {
        Observable observable = mService.get_goods_excavator_list(user_id, type);
        setSubscriber(observable, subscriber);
    }

    public static void requestMasonryVipPayByPost(String source, String clid, String money, Subscriber subscriber) {
        // The Alipay variant below replaces clid with service in the second slot, although both
        // are Strings and the signatures look alike.
        Observable observable = mService.getMasonryVipPayPost(source, clid, money);
        setSubscriber(observable, subscriber);
    }

    public static void requestMasonryVipAlipayPayByPost(String source, String service, String money, Subscriber subscriber) {
        // The second argument is service here, where the method above passes clid.
        Observable observable = mService.getMasonryVipAlipayPayPost(source, service, money);
        setSubscriber(observable, subscriber);
    }

    public static void requestOrderListByPost(int is_hot, int cat_id, String keywords, String order_status, String page_size
            , String checked, String tag, String source, Subscriber subscriber) {
        // This overload takes six Strings after the two ints (ending checked, tag, source). The
        // other overload takes seven (service, oder_sort, sort_by, source). The number of Strings
        // passed decides which service overload, and so which request shape, is used.
        Observable observable = mService.getOrderListPost(is_hot, cat_id, keywords, order_status, page_size
                , checked, tag, source);
        setSubscriber(observable, subscriber);
    }

    public static void often_buy_goods(String source, Subscriber subscriber) {
        Observable observable = mService.often_buy_goods(source);
        setSubscriber(observable, subscriber);
    }

    public static void requestOrderListByPost(int is_hot, int cat_id, String keywords, String order_status, String page_size
            , String service, String oder_sort, String sort_by, String source, Subscriber subscriber) {
        // The seven-String overload; oder_sort and sort_by are sent under those names and are not
        // interchangeable with checked and tag in the overload above.
        Observable observable = mService.getOrderListPost(is_hot, cat_id, keywords, order_status, page_size
                , service, oder_sort, sort_by, source);
        setSubscriber(observable, subscriber);
    }

    public static void requestDeleteOrderByPost(String pay_code, String source, Subscriber subscriber) {
        Observable observable = mService.getDeleteOrderPost(pay_code, source);
        setSubscriber(observable, subscriber);
    }

    public static void recover_order(String order_id, String source, Subscriber subscriber) {
        Observable observable = mService.recover_order(order_id, source);
        setSubscriber(observable, subscriber);
    }

    public static void delete_order_logic(String order_id, String source, Subscriber subscriber) {
        Observable observable = mService.delete_order_logic(order_id, source);
        setSubscriber(observable, subscriber);
    }

    public static void requestComplaintAdviceByPost(Subscriber subscriber) {
        // The no-argument form of requestComplaintAdviceByPost.
        Observable observable = mService.getComplaintAdvicePost();
        setSubscriber(observable, subscriber);
    }

    public static void requestProgressQueryByPost(int is_hot, int cat_id, String keywords, String order_status, String goods_ids, String source, Subscriber subscriber) {
        // Shares its signature with requestProgressQueryByPost2; only the service method called
        // differs.
        Observable observable = mService.getProgressQueryListPost(is_hot, cat_id, keywords, order_status, goods_ids, source);
        setSubscriber(observable, subscriber);
    }

    public static void requestProgressQueryByPost2(int is_hot, int cat_id, String keywords, String order_status, String goods_ids, String source, Subscriber subscriber) {
        // Same arguments as requestProgressQueryByPost, sent to getProgressQueryListPost2.
        Observable observable = mService.getProgressQueryListPost2(is_hot, cat_id, keywords, order_status, goods_ids, source);
        setSubscriber(observable, subscriber);
    }

    public static void ordersReturnListUrl2(int is_hot, int cat_id, String keywords, String order_status, String service, String source, Subscriber subscriber) {
        // The fifth String is service here, where the two progress-query methods above take
        // goods_ids.
        Observable observable = mService.ordersReturnListUrl2(is_hot, cat_id, keywords, order_status, service, source);
        setSubscriber(observable, subscriber);
    }

    public static void requestCancelRefundOrderByPost(String goods_ids, String source, Subscriber subscriber) {
        Observable observable = mService.getCancelRefundOrderPost(goods_ids, source);
        setSubscriber(observable, subscriber);
    }

    public static void requestRefundOrderInfoByPost(String goods_ids, String source, Subscriber subscriber) {
        Observable observable = mService.getRefundOrderInfoPost(goods_ids, source);
        setSubscriber(observable, subscriber);
    }

    public static void return_order_goods_v2(String rec_id, String source, Subscriber subscriber) {
        Observable observable = mService.return_order_goods_v2(rec_id, source);
        setSubscriber(observable, subscriber);
    }

    public static void requestSubimtRefundByPost(String rec_id, String amount, String numbers, String remark, String img_type, String file, String old_img_url, String order_id
            , String return_type, String id, String source, Subscriber subscriber) {
        // Eleven Strings go through positionally; id comes after return_type and before source.
        Observable observable = mService.getSubmitRefundPost(rec_id, amount, numbers, remark, img_type, file, old_img_url, order_id, return_type
                , id, source);
        setSubscriber(observable, subscriber);
    }

    public static void requestCancelOrSureOrderByPost(String pay_code, String status, String source, Subscriber subscriber) {
        Observable observable = mService.getCancelOrSureOrderPost(pay_code, status, source);
        setSubscriber(observable, subscriber);
    }

    public static void order_shipping_detail(String invoice_no, String express_code, Subscriber subscriber) {
        Observable observable = mService.order_shipping_detail(invoice_no, express_code);
        setSubscriber(observable, subscriber);
    }

    public static void requestEditOrderRemarkByPost(String order_id, String remark, String source, Subscriber subscriber) {
        Observable observable = mService.setEditOrderRemarkPost(order_id, remark, source);
        setSubscriber(observable, subscriber);
    }


    /**
     * "领取优惠券
     *
     * @param source
     * @param id
     * @param subscriber
     */
    public static void requestGetVoucherByPost(String source, String id, Subscriber subscriber) {
        // This is the same service method that requestReceiveCouponByPost calls, so both wrappers
        // reach one endpoint.
        Observable observable = mService.getGetVoucherPost(source, id);
        setSubscriber(observable, subscriber);
    }

    /**
     * 评价
     *
     * @param content
     * @param rest
     * @param logistics
     * @param service
     * @param subscriber
     */
    public static void requestGoodsEvaluateByPost(String content, String rest, int logistics, String service, Subscriber subscriber) {
        // logistics is the only int, third in the list.
        Observable observable = mService.getGoodsEvaluatePost(content, rest, logistics, service);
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
    public static void requestProductScreenListByPost(String cat_id, String cat_ids, String steadfast_level, String goods_id
            , int page_num, int page_size, String type_extend, String price_order, String merchant_id
            , String merchant_ids, String keywords, String con, String hava_goods, String country_id, String province_id
            , Subscriber subscriber) {
        // Fifteen values are forwarded. page_num and page_size are the only ints, so they are the
        // only positions the compiler checks; the thirteen Strings around them are positional
        // only.
        Observable observable = mService.getGoodsListPost(cat_id, cat_ids, steadfast_level, goods_id, page_num, page_size
                , type_extend, price_order, merchant_id, merchant_ids, keywords, con, hava_goods, country_id, province_id);
        setSubscriber(observable, subscriber);
    }

    public static void theme_goods_list(int cat_id, int steadfast_level, String goods_id, String type_extend, String price_order
            , String is_hot, String promote, String spec_type, String mobile_display, String keywords, String cate_id, Subscriber subscriber) {
        // cat_id and steadfast_level are ints in this method, whereas the list methods above take
        // them as Strings.
        Observable observable = mService.theme_goods_list(cat_id, steadfast_level, goods_id, type_extend, price_order
                , is_hot, promote, spec_type, mobile_display, keywords, cate_id);
        setSubscriber(observable, subscriber);
    }

    /**
     * 首页频道
     *
     * @param cate_id
     * @param merchant_id
     * @param subscriber
     */
    public static void index_wholesale(String cate_id, String merchant_id, Subscriber subscriber) {
        Observable observable = mService.index_wholesale(cate_id, merchant_id);
        setSubscriber(observable, subscriber);
    }


    public static void requestStoreProductScreenListByPost(String cat_id, String cat_ids, String steadfast_level
            , String goods_id, String type_extend, String price_order, int page_num, int page_size
            , String merchant_id, String merchant_ids, String sales_order, String keywords
            , String hava_goods, Subscriber subscriber) {
        // Unlike requestProductScreenListByPost, type_extend and price_order come before the
        // paging ints here. Mixing the two orders when moving a call between the methods still
        // compiles.
        Observable observable = mService.getStoreGoodsListPost(cat_id, cat_ids, steadfast_level
                , goods_id, type_extend, price_order, page_num, page_size, merchant_id, merchant_ids
                , sales_order, keywords, hava_goods);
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
     * @param goods_attr_id
     * @param quickly_status
     * @param subscriber
     */
    public static void requestAddSelecteProductByPost(String goods_id, String goods_attr_id, String quickly_status, Subscriber subscriber) {
        Observable observable = mService.getAddSelecteProductPost(goods_id, goods_attr_id, quickly_status);
        setSubscriber(observable, subscriber);
    }

    /*
    勾选栏商品数量
     */
    public static void requestAddSelecteProductNumberByPost(String type, int number, String quickly_status, Subscriber subscriber) {
        // number is an int between two Strings.
        Observable observable = mService.getAddSelecteProductNumberPost(type, number, quickly_status);
        setSubscriber(observable, subscriber);
    }

    /**
     * "商品详情
     *
     * @param id
     * @param zh_code
     * @param extend_id
     * @param type
     * @param status
     * @param subscriber
     */
    public static void requestProductDetailByPost(String id, String zh_code, String extend_id, String type, String status, Subscriber subscriber) {
        // Five Strings in order: id, zh_code, extend_id, type, status.
        Observable observable = mService.getProductDetailPost(id, zh_code, extend_id, type, status);
        setSubscriber(observable, subscriber);
    }

    public static void get_ad_video(String goods_id, String user_id, Subscriber subscriber) {
        Observable observable = mService.get_ad_video(goods_id, user_id);
        setSubscriber(observable, subscriber);
    }

    /*
    商品 收藏列表
     */
    public static void requestCollectProductDetailByPost(String cat_id, String brand_id, String user_id, String merchant_id, String goods_id, Subscriber subscriber) {
        // Five Strings in order, with goods_id last.
        Observable observable = mService.getCollectProductDetailPost(cat_id, brand_id, user_id, merchant_id, goods_id);
        setSubscriber(observable, subscriber);
    }

    /*
    收藏列表
     */
    public static void getCollectList(String user_id, String type, String submit_type, Subscriber subscriber) {
        Observable observable = mService.getCollectList(user_id, type, submit_type);
        setSubscriber(observable, subscriber);
    }

    /*
     * 取消商品收藏列表
     */
    public static void requestCancelCollectProductDetailByPost(String cat_id, String user_id, String merchant_id, String goods_id, Subscriber subscriber) {
        // cat_id comes first; brand_id is not part of this call, unlike the collect method above.
        Observable observable = mService.getCancelCollectProductDetailPost(cat_id, user_id, merchant_id, goods_id);
        setSubscriber(observable, subscriber);
    }

    /*
    收藏店铺列表
     */
    public static void requestCollectStoreByPost(String brand_id, String merchant_id, String follow_id, Subscriber subscriber) {
        // brand_id, merchant_id and follow_id go in this order; the cancel method below takes the
        // same three.
        Observable observable = mService.getCollectStorePost(brand_id, merchant_id, follow_id);
        setSubscriber(observable, subscriber);
    }

    /*
    取消收藏店铺列表
     */
    public static void requestCancelCollectStoreByPost(String brand_id, String merchant_id, String follow_id, Subscriber subscriber) {
        // Same three Strings, in the same order, as requestCollectStoreByPost.
        Observable observable = mService.getCancelCollectStorePost(brand_id, merchant_id, follow_id);
        setSubscriber(observable, subscriber);
    }

    /*
    店铺首页中间GridView
     */
    public static void requestStoreHomeGoodsListByPost(int page_num, int page_size, String cate_id
            , String is_hot, String keywords, String merchant_ids, String merchant_id, String rec_key, Subscriber subscriber) {
        Observable observable = mService.getStoreHomeGoodsListPost(page_num, page_size, cate_id
                , is_hot, keywords, merchant_ids, rec_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 首页全部商品
     */
    public static void requestStoreHomeAllGoodsListByPost(int page_num, int page_size, String cate_id
            , String is_hot, Subscriber subscriber) {
        Observable observable = mService.getStoreHomeAllGoodsListPost(page_num, page_size, cate_id
                , is_hot);
        setSubscriber(observable, subscriber);
    }

    public static void activity_goods_list(int page_num, int page_size, String activity_id, Subscriber subscriber) {
        Observable observable = mService.activity_goods_list(page_num, page_size, activity_id);
        setSubscriber(observable, subscriber);
    }

    public static void check_points(String user_id, String goods_id, String goods_number, Subscriber subscriber) {
        // goods_number is a String and is not checked here.
        Observable observable = mService.check_points(user_id, goods_id, goods_number);
        setSubscriber(observable, subscriber);
    }

    public static void exchange_goods(String user_id, String goods_id, String goods_number, String goods_attr, Subscriber subscriber) {
        // goods_attr comes after goods_number.
        Observable observable = mService.exchange_goods(user_id, goods_id, goods_number, goods_attr);
        setSubscriber(observable, subscriber);
    }

    public static void agents_audit_setting(String source, String id, Subscriber subscriber) {
        Observable observable = mService.agents_audit_setting(source, id);
        setSubscriber(observable, subscriber);
    }

    /**
     * 代理店提交申请
     */
    public static void agents_join_v1(String user_id, String area, String agents_name, String sex, String phone, String
            address, String company_name, String busines_license, String img1, String img2, String img3, String mobile_code, Subscriber subscriber) {
        // The twelve-String overload. The agents_join_v1 overload further down takes only area_id
        // and source and calls the two-argument service form.
        Observable observable = mService.agents_join_v1(user_id, area, agents_name, sex, phone, address, company_name, busines_license, img1, img2, img3, mobile_code);
        setSubscriber(observable, subscriber);
    }

    public static void agents_join_v1_new(String user_id, String info, String source, Subscriber subscriber) {
        // info goes as a single String; the caller packs the whole form into it.
        Observable observable = mService.agents_join_v1_new(user_id, info, source);
        setSubscriber(observable, subscriber);
    }

    public static void agents_audit_log(String source, Subscriber subscriber) {
        Observable observable = mService.agents_audit_log(source);
        setSubscriber(observable, subscriber);
    }

    public static void reg_coupon_goods_list(int page_num, int page_size, String cate_id, String keywords, String merchant_id, String is_hot, Subscriber subscriber) {
        Observable observable = mService.reg_coupon_goods_list(page_num, page_size, cate_id, keywords, merchant_id, is_hot);
        setSubscriber(observable, subscriber);
    }

    public static void get_shop_list(String user_id, String type, String source, Subscriber subscriber) {
        Observable observable = mService.get_shop_list(user_id, type, source);
        setSubscriber(observable, subscriber);
    }

    public static void get_coupon_v1(String user_id, String source, Subscriber subscriber) {
        Observable observable = mService.get_coupon_v1(user_id, source);
        setSubscriber(observable, subscriber);
    }

    public static void RedenvelopeIndex(String user_id, String merchant_id, Subscriber subscriber) {
        Observable observable = mService.RedenvelopeIndex(user_id, merchant_id);
        setSubscriber(observable, subscriber);
    }

    public static void index_redenvelope_list(String merchant_id, Subscriber subscriber) {
        Observable observable = mService.index_redenvelope_list(merchant_id);
        setSubscriber(observable, subscriber);
    }


    public static void RedenvelopeSendRed(String order_id, String source, Subscriber subscriber) {
        Observable observable = mService.RedenvelopeSendRed(order_id, source);
        setSubscriber(observable, subscriber);
    }

    public static void Redenvelopeinfo(String r_id, String source, Subscriber subscriber) {
        Observable observable = mService.Redenvelopeinfo(r_id, source);
        setSubscriber(observable, subscriber);
    }

    public static void main_order(String user_id, String source, Subscriber subscriber) {
        Observable observable = mService.main_order(user_id, source);
        setSubscriber(observable, subscriber);
    }

    public static void agents_join_v1(String area_id, String source, Subscriber subscriber) {
        // This is the two-String overload of agents_join_v1; the twelve-String one above calls a
        // different service overload.
        Observable observable = mService.agents_join_v1(area_id, source);
        setSubscriber(observable, subscriber);
    }

    public static void agents_info(String user_id, String source, Subscriber subscriber) {
        Observable observable = mService.agents_info(user_id, source);
        setSubscriber(observable, subscriber);
    }

    public static void get_type_all_goods(int page, int page_size, String cat_id, String keywords, String source, Subscriber subscriber) {
        Observable observable = mService.get_type_all_goods(page, page_size, cat_id, keywords, source);
        setSubscriber(observable, subscriber);
    }

    /*
    店铺首页
     */
    public static void requestStoreHomeCartbonusByPost(String source, Subscriber subscriber) {
        Observable observable = mService.getStoreHomeCartbonusPost(source);
        setSubscriber(observable, subscriber);
    }

    /*
    订单详情
     */
    public static void requestgetOrderDetailByPost(String goods_str, String address_id, String source, Subscriber subscriber) {
        // goods_str and address_id are forwarded before source.
        Observable observable = mService.getSureOrderPost(goods_str, address_id, source);
        setSubscriber(observable, subscriber);
    }

    public static void check_submit_order_v1(String goods_str, String source, String mail, Subscriber subscriber) {
        // mail is the last argument, after source.
        Observable observable = mService.check_submit_order_v1(goods_str, source, mail);
        setSubscriber(observable, subscriber);
    }

    public static void get_shop_account(String source, String shop_type, Subscriber subscriber) {
        Observable observable = mService.get_shop_account(source, shop_type);
        setSubscriber(observable, subscriber);
    }

    /**
     * 验证支付密码
     *
     * @param service
     * @param pwd
     * @param subscriber
     */
    public static void requestOrderVerifyPayByPost(String service, String pwd, Subscriber subscriber) {
        // pwd is forwarded as given, after service.
        Observable observable = mService.getVerifyOrderPost(service, pwd);
        setSubscriber(observable, subscriber);
    }

    /**
     * 获取豆币和预存款
     *
     * @param service
     * @param subscriber
     */
    public static void requestgetCheckPaypoverByPost(String service, Subscriber subscriber) {
        Observable observable = mService.getCheckPaypoverPost(service);
        setSubscriber(observable, subscriber);
    }

    public static void lang_list(String pid, Subscriber subscriber) {
        Observable observable = mService.lang_list(pid);
        setSubscriber(observable, subscriber);
    }

    public static void requestgetCheckPayCodeByPost(String balance, String bonus, String service, Subscriber subscriber) {
        // balance comes before bonus, and service is last.
        Observable observable = mService.getCheckPayCodePost(balance, bonus, service);
        setSubscriber(observable, subscriber);
    }

    public static void requestCreateOrderIdByPost(String balance, String pay_code, String bonus, String shipping, String surplus, String service, Subscriber subscriber) {
        // The three create-order methods take the same six Strings in the same order; which method
        // is called picks the endpoint: getCreateOrderIdPost, the Alipay variant or the Balance
        // variant.
        Observable observable = mService.getCreateOrderIdPost(balance, pay_code, bonus, shipping, surplus, service);
        setSubscriber(observable, subscriber);
    }

    public static void requestCreateOrderIdAlipayByPost(String balance, String pay_code, String bonus, String shipping, String surplus, String service, Subscriber subscriber) {
        // Same argument list as requestCreateOrderIdByPost; only the service method differs.
        Observable observable = mService.getCreateOrderIdAlipayPost(balance, pay_code, bonus, shipping, surplus, service);
        setSubscriber(observable, subscriber);
    }

    public static void requestCreateOrderIdBalanceByPost(String balance, String pay_code, String bonus, String shipping, String surplus, String service, Subscriber subscriber) {
        // Same argument list as the two methods above; only the service method differs.
        Observable observable = mService.getCreateOrderIdBalancePost(balance, pay_code, bonus, shipping, surplus, service);
        setSubscriber(observable, subscriber);
    }

    public static void requestCreateOrderIdByPost(MultipartBody.Builder builder, Subscriber subscriber) {
        // The builder itself is forwarded, not a built body, so whatever the caller adds to it
        // before this call is what the service receives.
        Observable observable = mService.getCreateOrderIdPostBean(builder);
        setSubscriber(observable, subscriber);
    }

    /**
     * "下单
     * 确定订单详情页面的信息
     *
     * @param values
     * @param account
     * @param pulsestatus
     * @param subscriber
     */
    public static void requestSureOrderDetailByPost(String values, String account, String pulsestatus, Subscriber subscriber) {
        // requestSureOrderDetailWeiXinByPost takes the same three Strings; only the service method
        // differs.
        Observable observable = mService.getSureOrderPayPost(values, account, pulsestatus);
        setSubscriber(observable, subscriber);
    }

    public static void requestSureOrderDetailWeiXinByPost(String values, String account, String pulsestatus, Subscriber subscriber) {
        // Same arguments as requestSureOrderDetailByPost, sent to getSureOrderPayWeiXinPost.
        Observable observable = mService.getSureOrderPayWeiXinPost(values, account, pulsestatus);
        setSubscriber(observable, subscriber);
    }

    public static void requestPayOrderDetailAlipayByPost(String source, String pay_code, String service, Subscriber subscriber) {
        // The Alipay variant takes source, pay_code, service. The balance variant below takes
        // user_id, source, pay_code, so the position of source differs between the two.
        Observable observable = mService.getPayOrderDetailAlipayPost(source, pay_code, service);
        setSubscriber(observable, subscriber);
    }

    public static void requestPayOrderDetailBalanceByPost(String user_id, String source, String pay_code, Subscriber subscriber) {
        // user_id comes first here, before source, unlike the Alipay variant above.
        Observable observable = mService.getPayOrderDetailBalancePost(user_id, source, pay_code);
        setSubscriber(observable, subscriber);
    }


    /**
     * 买家订单筛选
     *
     * @param service
     * @param subscriber
     */
    public static void requestOrderScreenByPost(String service, Subscriber subscriber) {
        Observable observable = mService.getOrderScreenPost(service);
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
    public static void requestBrandIntroductByPost(String id, Subscriber subscriber) {
        Observable observable = mService.getBrandIntroductPost(id);
        setSubscriber(observable, subscriber);
    }


    /**
     * "浏览阿宝进入的页面
     * 获取基本信息
     *
     * @param source
     * @param subscriber
     */
    public static void requestGetPersonBaseInfoByPost(String source, Subscriber subscriber) {
        Observable observable = mService.getPersionBaseInfoPost(source);
        setSubscriber(observable, subscriber);
    }

    /**
     * 获取个人中心必修的信息
     */
    public static void requestGetUserInfoByPost(String base_user_id, String source, Subscriber subscriber) {
        Observable observable = mService.getUserInfoPost(base_user_id, source);
        setSubscriber(observable, subscriber);
    }

    /**
     * 获取基本信息
     */
    public static void requestGetUserBaseInfoByPost(String source, Subscriber subscriber) {
        Observable observable = mService.getUserBaseInfoPost(source);
        setSubscriber(observable, subscriber);
    }

    //退出登录
    public static void requestExitLoginByPost(String source, Subscriber subscriber) {
        Observable observable = mService.getExitLoginPost(source);
        setSubscriber(observable, subscriber);
    }

    /**
     * 取消代理、达人、邀请达人
     *
     * @param subscriber
     */
    public static void requestLogoutByPost(String user_id, String source, Subscriber subscriber) {
        Observable observable = mService.getLogoutPost(user_id, source);
        setSubscriber(observable, subscriber);
    }

    /**
     * 申请精品商家
     *
     * @param source
     * @param subscriber
     */
    public static void requestApplyBoutiqueByPost(String source, Subscriber subscriber) {
        Observable observable = mService.getApplyBoutiquePost(source);
        setSubscriber(observable, subscriber);
    }

    /**
     * 热销专区 广告
     *
     * @param source
     * @param subscriber
     */
    public static void requestHotSalesIndexadByPost(String source, Subscriber subscriber) {
        Observable observable = mService.getHotSalesIndexadPost(source);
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
     * @param source
     * @param subscriber
     */
    public static void requestApplyServiceByPost(String source, Subscriber subscriber) {
        Observable observable = mService.getApplyServicePost(source);
        setSubscriber(observable, subscriber);
    }

    /**
     * 供应商邀请
     *
     * @param source
     * @param subscriber
     */
    public static void requestProviderInvitationByPost(String source, Subscriber subscriber) {
        Observable observable = mService.getProviderInvitationPost(source);
        setSubscriber(observable, subscriber);
    }


    /**
     * 资金管理
     *
     * @param source
     * @param subscriber
     */
    public static void requestFundsManagInfoByPost(String source, Subscriber subscriber) {
        Observable observable = mService.geFundsManagInfoPost(source);
        setSubscriber(observable, subscriber);
    }

    /**
     * 账户明细
     */
    public static void requestAccountDetailByPost(int page_num, int page_size, String source, Subscriber subscriber) {
        Observable observable = mService.geAccountDetailPost(page_num, page_size, source);
        setSubscriber(observable, subscriber);
    }

    //商家信用
    public static void requestBusinessCreditByPost(int page_num, int page_size, String source, Subscriber subscriber) {
        Observable observable = mService.getBusinessCreditPost(page_num, page_size, source);
        setSubscriber(observable, subscriber);
    }

    //充值记录
    public static void requestRechargeRecordByPost(int page_num, int page_size, String source, Subscriber subscriber) {
        Observable observable = mService.getRechargeRecordPost(page_num, page_size, source);
        setSubscriber(observable, subscriber);
    }

    //充值管理列表详情
    public static void requestRechargeRecordDetailsByPost(String source, int page_num, int page_size, String timesamp, Subscriber subscriber) {
        // source comes before the paging ints here; most other paged methods put the ints first.
        Observable observable = mService.getRechargeRecordDetailsPost(source, page_num, page_size, timesamp);
        setSubscriber(observable, subscriber);
    }

    public static void requestFundsManagementByPost(int page_num, int page_size, String is_withdraw, String timesamp, Subscriber subscriber) {
        // is_withdraw and timesamp follow the paging ints.
        Observable observable = mService.getFundsManagementPost(page_num, page_size, is_withdraw, timesamp);
        setSubscriber(observable, subscriber);
    }

    /**
     * 我的优惠券
     *
     * @param cat_id
     * @param type
     * @param pagesize
     * @param page
     * @param subscriber
     */
    public static void myCouponListUrlNew(int cat_id, int type, String pagesize, String page, Subscriber subscriber) {
        // cat_id and type are ints, while pagesize and page are Strings in this method.
        Observable observable = mService.myCouponListUrlNew(cat_id, type, pagesize, page);
        setSubscriber(observable, subscriber);
    }

    /**
     * 我的红包
     *
     * @param status
     * @param source
     * @param subscriber
     */
    public static void requestHongBaoByPost(String status, String source, Subscriber subscriber) {
        Observable observable = mService.getHongBaoPost(status, source);
        setSubscriber(observable, subscriber);
    }

    /**
     * 我的红包
     *
     * @param status
     * @param source
     * @param subscriber
     */
    public static void requestDeleteHongBaoByPost(String status, String source, Subscriber subscriber) {
        Observable observable = mService.setDeleteHongBaoPost(status, source);
        setSubscriber(observable, subscriber);
    }

    /**
     * 合伙人 店铺 收益明细累计收益
     *
     * @param source
     * @param subscriber
     */
    public static void requestStoreUserByPost(String source, Subscriber subscriber) {
        Observable observable = mService.getStoreUserByPost(source);
        setSubscriber(observable, subscriber);
    }

    /**
     * 合伙人 店铺 收益明细 按订单
     *
     * @param source
     * @param subscriber
     */
    public static void requestProfitOrderByPost(int page_num, int page_size, String merchant_id, String panic_buy, String lastDate, String source, Subscriber subscriber) {
        // page_num and page_size are ints; the four Strings follow in order, ending with source.
        Observable observable = mService.getProfitOrderByPost(page_num, page_size, merchant_id, panic_buy, lastDate, source);
        setSubscriber(observable, subscriber);
    }

    /**
     * 合伙人 店铺 历史订单
     *
     * @param source
     * @param subscriber
     */
    public static void requestHistoryOrderByPost(int page_num, int page_size, String merchant_id, String order_id, String lastDate, String source, Subscriber subscriber) {
        // The same shape as requestProfitOrderByPost, with order_id in the slot where that method
        // has panic_buy.
        Observable observable = mService.getHistoryOrderByPost(page_num, page_size, merchant_id, order_id, lastDate, source);
        setSubscriber(observable, subscriber);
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
     * @param subscriber
     */
    public static void requestEntrepreneurialStateCommbitByPost(String user_id, String merchant_id, String name
            , String idcard_front, String idcard_reverse, String province, String city, String district, String merchant_business_proof
            , String mobile_code, String ten_ratio, String ten_one_ratio
            , Subscriber subscriber) {
        // Twelve Strings are forwarded in order; ten_ratio and ten_one_ratio are adjacent and both
        // sent as text, with no numeric check here.
        Observable observable = mService.getEntrepreneurialStateCommbitByPost(user_id, merchant_id, name, idcard_front
                , idcard_reverse, province, city, district, merchant_business_proof, mobile_code, ten_ratio
                , ten_one_ratio);
        setSubscriber(observable, subscriber);
    }

    /**
     * 开业编辑信息
     *
     * @param user_id
     * @param subscriber
     */
    public static void requestEntrepreneurialStateEditInfoByPost(String user_id, Subscriber subscriber) {
        Observable observable = mService.getEntrepreneurialStateEditInfoByPost(user_id);
        setSubscriber(observable, subscriber);
    }

    /**
     * 创业赚钱管理
     *
     * @param source
     * @param user_id
     * @param subscriber
     */
    public static void requestEntrepreneurialEarnManagementByPost(String source, String user_id, Subscriber subscriber) {
        Observable observable = mService.getEntrepreneurialEarnManagementByPost(source, user_id);
        setSubscriber(observable, subscriber);
    }

    /**
     * 提现记录
     *
     * @param page_num
     * @param page_size
     * @param user_id
     * @param subscriber
     */
    public static void requestEntrepreneurialWithdrawRecordByPost(int page_num, int page_size, String user_id, Subscriber subscriber) {
        Observable observable = mService.getEntrepreneurialWithdrawRecordByPost(page_num, page_size, user_id);
        setSubscriber(observable, subscriber);
    }

    /**
     * 提现
     *
     * @param user_id
     * @param withdraw_deposit_amount
     * @param real_money
     * @param subscriber
     */
    public static void requestEntrepreneurialWithdrawByPost(String user_id, String withdraw_deposit_amount, String real_money, Subscriber subscriber) {
        Observable observable = mService.getEntrepreneurialWithdrawByPost(user_id, withdraw_deposit_amount, real_money);
        // withdraw_deposit_amount and real_money are adjacent Strings; swapping them compiles and
        // sends the values in the wrong fields.
        setSubscriber(observable, subscriber);
    }

    /**
     * 查看创业赚钱商家
     *
     * @param user_id
     * @param subscriber
     */
    public static void requestEntrepreneurialApplyStatusByPost(String user_id, Subscriber subscriber) {
        Observable observable = mService.getEntrepreneurialApplyStatusByPost(user_id);
        setSubscriber(observable, subscriber);
    }

    /**
     * 我的开业商家
     *
     * @param user_id
     * @param subscriber
     */
    public static void requestEntrepreneurialInfoByPost(String user_id, Subscriber subscriber) {
        Observable observable = mService.getEntrepreneurialInfoByPost(user_id);
        setSubscriber(observable, subscriber);
    }

    /**
     * 创业赚钱列表
     *
     * @param page_num
     * @param page_size
     * @param subscriber
     */
    public static void requestEntrepreneurialListByPost(String page_num, String page_size, Subscriber subscriber) {
        Observable observable = mService.getEntrepreneurialListByPost(page_num, page_size);
        // page_num and page_size are Strings here, not ints as in most paged methods.
        setSubscriber(observable, subscriber);
    }

    /**
     * 个人发票服务信息
     *
     * @param page_num
     * @param page_size
     * @param source
     * @param subscriber
     */
    public static void requestInvoiceServiceInfoByPost(int page_num, int page_size, String source, Subscriber subscriber) {
        Observable observable = mService.getInvoiceServiceInfoByPost(page_num, page_size, source);
        setSubscriber(observable, subscriber);
    }

    /**
     * 发票管理
     *
     * @param page_num
     * @param page_size
     * @param invoice_state
     * @param source
     * @param subscriber
     */
    public static void requestInvoiceManagementInfoByPost(int page_num, int page_size, String invoice_state, String source, Subscriber subscriber) {
        Observable observable = mService.getInvoiceManagementInfoByPost(page_num, page_size, invoice_state, source);
        setSubscriber(observable, subscriber);
    }

    /**
     * 发票管理--Vip
     *
     * @param page_num
     * @param page_size
     * @param source
     * @param subscriber
     */
    public static void requestInvoiceManagementVipInfoByPost(int page_num, int page_size, String source, Subscriber subscriber) {
        Observable observable = mService.getInvoiceManagementVipInfoByPost(page_num, page_size, source);
        setSubscriber(observable, subscriber);
    }

    /**
     * 发票详情
     *
     * @param invoice_id
     * @param source
     * @param subscriber
     */
    public static void requestInvoiceDetailsInfoByPost(String invoice_id, String source, Subscriber subscriber) {
        Observable observable = mService.getInvoiceDetailsInfoByPost(invoice_id, source);
        setSubscriber(observable, subscriber);
    }

    /**
     * 发票详情--Vip
     *
     * @param invoice_id
     * @param source
     * @param subscriber
     */
    public static void requestVipInvoiceDetailsInfoByPost(String invoice_id, String source, Subscriber subscriber) {
        Observable observable = mService.getVipInvoiceDetailsInfoByPost(invoice_id, source);
        setSubscriber(observable, subscriber);
    }

    /**
     * 增票资质
     *
     * @param source
     * @param subscriber
     */
    public static void requestIncreasedTicketInfoByPost(String source, Subscriber subscriber) {
        Observable observable = mService.getIncreasedTicketInfoByPost(source);
        setSubscriber(observable, subscriber);
    }

    /**
     * 查询是否可以补开增票或者换开专票
     *
     * @param invoice_id
     * @param source
     * @param subscriber
     */
    public static void check_exchange_user_invoice(String invoice_id, String source, Subscriber subscriber) {
        Observable observable = mService.check_exchange_user_invoice(invoice_id, source);
        setSubscriber(observable, subscriber);
    }


    /**
     * 删除增票资质
     *
     * @param source
     * @param subscriber
     */
    public static void requestDelIncreasedTicketInfoByPost(String source, Subscriber subscriber) {
        Observable observable = mService.setDelIncreasedTicketInfoByPost(source);
        setSubscriber(observable, subscriber);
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
     * @param subscriber
     */
    public static void requestIncreasedTicketEditByPost(String taxpayer_no, String account_bank, String kai_date, String address, String company_name, String tel, String source, Subscriber subscriber) {
        // Seven Strings in order, with tel just before source.
        Observable observable = mService.setIncreasedTicketByPost(taxpayer_no, account_bank, kai_date, address, company_name, tel, source);
        setSubscriber(observable, subscriber);
    }

    /**
     * 申请个人发票前的信息
     *
     * @param invoice_id
     * @param invoice_type
     * @param source
     * @param subscriber
     */
    public static void requestApplyInvoiceInfoByPost(String invoice_id, String invoice_type, String source, Subscriber subscriber) {
        // invoice_type comes between invoice_id and source.
        Observable observable = mService.getApplyInvoiceInfoByPost(invoice_id, invoice_type, source);
        setSubscriber(observable, subscriber);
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
     * @param subscriber
     */
    public static void requestApplyInvoiceCommitByPost(String recent_invoice_id, String source, String explain_remark, String order_sn, String invoice_amount, String title, String merchant_id, String invoice_type, String invoice_content, String mailbox, String mail_address_id, String platform_ticket, Subscriber subscriber) {
        // Twelve Strings are passed straight through. Any check, such as the invoice amount
        // against the order, is not done in this method.
        Observable observable = mService.setApplyInvoiceCommitByPost(recent_invoice_id, source, explain_remark, order_sn, invoice_amount, title, merchant_id, invoice_type, invoice_content, mailbox, mail_address_id, platform_ticket);
        setSubscriber(observable, subscriber);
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
     * @param subscriber
     */
    public static void requestApplyVipInvoiceCommitByPost(String invoice_id, String recent_invoice_id, String associated_invoice_id, String explain_remark, String invoice_amount, String merchant_id, String invoice_content, String source, String invoice_type, String platform_ticket, Subscriber subscriber) {
        // Ten Strings are passed straight through. invoice_id, recent_invoice_id and
        // associated_invoice_id are distinct slots of the same type and must not be swapped.
        Observable observable = mService.setApplyVipInvoiceCommitByPost(invoice_id, recent_invoice_id, associated_invoice_id, explain_remark, invoice_amount, merchant_id, invoice_content, source, invoice_type, platform_ticket);
        setSubscriber(observable, subscriber);
    }

    /**
     * 申请记录
     *
     * @param page_num
     * @param page_size
     * @param invoice_state
     * @param source
     * @param invoice_type
     * @param subscriber
     */
    public static void requestApplyInvoiceListByPost(int page_num, int page_size, String invoice_state, String source, String invoice_type, Subscriber subscriber) {
        // invoice_type comes after source, unlike most invoice methods.
        Observable observable = mService.getApplyInvoiceListByPost(page_num, page_size, invoice_state, source, invoice_type);
        setSubscriber(observable, subscriber);
    }

    /**
     * 申请记录--Vip
     *
     * @param page_num
     * @param page_size
     * @param invoice_state
     * @param source
     * @param subscriber
     */
    public static void requestVipApplyInvoiceListByPost(int page_num, int page_size, String invoice_state, String source, Subscriber subscriber) {
        Observable observable = mService.getVipApplyInvoiceListByPost(page_num, page_size, invoice_state, source);
        setSubscriber(observable, subscriber);
    }

    /**
     * 个人 获得开业抬头信息
     */

    public static void user_invoice_header_list(String source, Subscriber subscriber) {
        Observable observable = mService.user_invoice_header_list(source);
        setSubscriber(observable, subscriber);
    }

    /**
     * 个人 获得开业抬头信息
     */

    public static void user_apply_invoice(String order_sn, String invoice_type, String data, Subscriber subscriber) {
        Observable observable = mService.user_apply_invoice(order_sn, invoice_type, data);
        setSubscriber(observable, subscriber);
    }

    public static void user_reapply_invoice(String source, String invoice_id, String invoice_type, Subscriber subscriber) {
        Observable observable = mService.user_reapply_invoice(source, invoice_id, invoice_type);
        setSubscriber(observable, subscriber);
    }

    public static void user_invoice_header_set(String header_id, String source, String order_sn, String is_open, String company_name, String company_address, String company_type, String company_phone, String voucher, String father, String real_name, String tid, String member_address, Subscriber subscriber) {
        // Thirteen Strings are forwarded in declaration order; header_id comes first and source
        // second, which is not the order most other methods in this class use.
        Observable observable = mService.user_invoice_header_set(header_id, source, order_sn, is_open, company_name, company_address, company_type, company_phone, voucher, father, real_name, tid, member_address);
        setSubscriber(observable, subscriber);
    }

    public static void user_invoice_order_list(String invoice_type, int page_num, int page_size, String source, Subscriber subscriber) {
        Observable observable = mService.user_invoice_order_list(invoice_type, page_num, page_size, source);
        setSubscriber(observable, subscriber);
    }

    /**
     * "餐费提现
     * 获取直接推荐商家金额百分比
     *
     * @param subscriber
     */
    public static void requestWithdrawMoneyInfoByPost(String merchant_id, String source, Subscriber subscriber) {
        Observable observable = mService.getWithdrawMoneyInfoByPost(merchant_id, source);
        // Two overloads share this name. This one sends merchant_id and source. The one below puts
        // number first, so a call with three Strings reaches the three-argument service form.
        setSubscriber(observable, subscriber);
    }

    /**
     * 确定金额
     *
     * @param number
     * @param merchant_id
     * @param source
     * @param subscriber
     */
    public static void requestWithdrawMoneyInfoByPost(String number, String merchant_id, String source, Subscriber subscriber) {
        Observable observable = mService.getWithdrawMoneyInfoByPost(number, merchant_id, source);
        // number comes before merchant_id here.
        setSubscriber(observable, subscriber);
    }

    /**
     * 金额确定后最后一步
     *
     * @param source
     * @param subscriber
     */
    public static void requestWithdrawMoneyInfoCheckByPost(String withdraw_deposit_amount, String real_money, String source, Subscriber subscriber) {
        Observable observable = mService.getWithdrawMoneyInfoCheckByPost(withdraw_deposit_amount, real_money, source);
        // The withdrawal amount and real money are forwarded as Strings; no parsing or comparison
        // happens in this class.
        setSubscriber(observable, subscriber);
    }

    /**
     * 提现记录
     *
     * @param source
     * @param subscriber
     */
    public static void requestWithdrawRecordInfoByPost(int page_num, int page_size, String source, Subscriber subscriber) {
        Observable observable = mService.getWithdrawRecordInfoByPost(page_num, page_size, source);
        setSubscriber(observable, subscriber);
    }

    /**
     * 邀请订单
     *
     * @param subscriber
     */
    public static void requestInviteOrderByPost(int page_num, int page_size, String merchant_id, String timestamp, String limit_time, String source, Subscriber subscriber) {
        // timestamp and limit_time are adjacent Strings before source.
        Observable observable = mService.getInviteOrderByPost(page_num, page_size, merchant_id, timestamp, limit_time, source);
        setSubscriber(observable, subscriber);
    }

    /**
     * 收入记录
     *
     * @param source
     * @param subscriber
     */
    public static void requestInviteRecordByPost(int page_num, int page_size, String source, Subscriber subscriber) {
        Observable observable = mService.getInviteRecordByPost(page_num, page_size, source);
        setSubscriber(observable, subscriber);
    }


    public static void requestProfitOrderDetailByPost(String source, String merchant_id, Subscriber subscriber) {
        Observable observable = mService.getProfitOrderDetailByPost(source, merchant_id);
        setSubscriber(observable, subscriber);
    }

    /**
     * 店铺邀请列表
     */
    public static void requestProfitOrderStoreListByPost(String source, Subscriber subscriber) {
        Observable observable = mService.getProfitOrderStoreListByPost(source);
        setSubscriber(observable, subscriber);
    }


    /**
     * 申请入驻
     *
     * @param source
     * @param service_area_id
     * @param country
     * @param subscriber
     */
    public static void requestAppliyInByPost(String source, String service_area_id, String country, Subscriber subscriber) {
        Observable observable = mService.getAppliyInPost(source, service_area_id, country);
        // The single-argument overload below sends only source to getAppliyInPost.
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
    public static void requestAppliyInCategoryByPost(String source, Subscriber subscriber) {
        Observable observable = mService.getAppliyInCategoryPost(source);
        setSubscriber(observable, subscriber);
    }

    /**
     * 申请入驻
     */
    public static void requestAppliyInByPost(String source, Subscriber subscriber) {
        Observable observable = mService.getAppliyInPost(source);
        // The one-argument form of requestAppliyInByPost; service_area_id and country are not
        // sent.
        setSubscriber(observable, subscriber);
    }


    /**
     * 判断是否可以申请订单
     */
    public static void requestAppliyInSuccessByPost(String source, Subscriber subscriber) {
        Observable observable = mService.getAppliyInSuccessPost(source);
        setSubscriber(observable, subscriber);
    }

    /**
     * 申请入驻
     */
    public static void requestAppliyInChooseByPost(String source, String order_id, String pay_status, Subscriber subscriber) {
        Observable observable = mService.getAppliyInChoosePost(source, order_id, pay_status);
        // The overload below drops pay_status and calls the two-argument service form.
        setSubscriber(observable, subscriber);
    }

    /**
     * 申请入驻
     */
    public static void requestAppliyInChooseByPost(String source, String order_id, Subscriber subscriber) {
        Observable observable = mService.getAppliyInChoosePost(source, order_id);
        // Without pay_status, this uses the two-argument getAppliyInChoosePost.
        setSubscriber(observable, subscriber);
    }

    /**
     * 申请入驻
     */
    public static void requestAppliyInStatusByPost(String source, Subscriber subscriber) {
        Observable observable = mService.getAppliyInStatusPost(source);
        setSubscriber(observable, subscriber);
    }

    /**
     * 申请入驻
     */
    public static void requestAppliyInCheckStatusByPost(String source, Subscriber subscriber) {
        Observable observable = mService.getAppliyInCheckStatusPost(source);
        setSubscriber(observable, subscriber);
    }

    /**
     * 申请入驻申请通过后才会调用
     */
    public static void requestAppliyInChatPayPassStatusByPost(String source, Subscriber subscriber) {
        Observable observable = mService.getAppliyInChatPayPassStatusPost(source);
        setSubscriber(observable, subscriber);
    }

    /**
     * 申请入驻
     */
    public static void requestAppliyOpenShopByPost(String source, String service_area_id, Subscriber subscriber) {
        Observable observable = mService.getAppliyOpenShopPost(source, service_area_id);
        setSubscriber(observable, subscriber);
    }

    /**
     * 申请入驻
     */
    public static void requestAppliyOpenShopSubmitByPost(String user_id, String service_area_id, String cate_id, String box_ids, Subscriber subscriber) {
        // user_id is first here; most other Appliy methods start with source.
        Observable observable = mService.getAppliyOpenShopSubmitPost(user_id, service_area_id, cate_id, box_ids);
        setSubscriber(observable, subscriber);
    }

    /**
     * 去 开店
     * 申请入驻
     */
    public static void requestAppliyOpenShopAlipaySubmitByPost(String source, String total_fee, String pay_code, String order_id, Subscriber subscriber) {
        // total_fee and pay_code are forwarded as Strings, with order_id last.
        Observable observable = mService.getAppliyOpenShopAlipaySubmitPost(source, total_fee, pay_code, order_id);
        setSubscriber(observable, subscriber);
    }

    /**
     * 申请入驻
     * 选择套餐
     */
    public static void requestAppliyChoosePackageByPost(String source, String service_area_id, String cate_id, Subscriber subscriber) {
        Observable observable = mService.getAppliyChoosePackagePost(source, service_area_id, cate_id);
        setSubscriber(observable, subscriber);
    }

    /**
     * 申请入驻
     * 填写基本信息
     */
    public static void requestAppliyFillInfoByPost(String source, String mer_id, Subscriber subscriber) {
        Observable observable = mService.getAppliyFillInfoPost(source, mer_id);
        setSubscriber(observable, subscriber);
    }

    /**
     * 申请入驻
     * 填写基本信息 提交数据
     */

    public static void requestAppliyFillSubmitByPost(String source, String mer_id, String merchant_name, String mer_type, String country_id, Subscriber subscriber) {
        // Five Strings in order; country_id is last before the subscriber.
        Observable observable = mService.getAppliyFillSubmitPost(source, mer_id, merchant_name, mer_type, country_id);
        setSubscriber(observable, subscriber);

    }

    /**
     * 申请入驻
     * 填写信息 第二步  填写证件信息
     */

    public static void requestAppliyFillTwoInfoByPost(String source, String mer_id, Subscriber subscriber) {
        Observable observable = mService.getAppliyFillTwoInfoPost(source, mer_id);
        setSubscriber(observable, subscriber);
    }

    /**
     * 申请入驻
     * 填写信息 第三步  店铺信息
     */
    public static void requestAppliyFillStoreInfoByPost(String source, String mer_id, Subscriber subscriber) {
        Observable observable = mService.getAppliyFillStoreInfoPost(source, mer_id);
        setSubscriber(observable, subscriber);
    }


    /**
     * 申请入驻
     * 填写信息 第三步  店铺信息 提交数据
     */
    public static void requestAppliyFillStoreInfoSubimtByPost(String source, String mer_id, String merchant_name, String cate_id, String country_id, String address, String merchant_tel, String longitude, String latitude, Subscriber subscriber) {
        // longitude comes before latitude in both this signature and the service call; callers
        // must pass them in that order.
        Observable observable = mService.getAppliyFillStoreInfoSubmitPost(source, mer_id, merchant_name, cate_id, country_id, address, merchant_tel, longitude, latitude);
        setSubscriber(observable, subscriber);
    }


    /** 申请入驻
     * 填写信息 第四步  银行信息
     */

    public static void requestAppliyFillBankInfoByPost(String source, String mer_id, Subscriber subscriber) {
        Observable observable = mService.getAppliyFillBankInfoPost(source, mer_id);
        setSubscriber(observable, subscriber);
    }

    /**
     * 申请入驻
     * 填写信息 第四步  银行信息 提交数据
     */
    public static void requestAppliyFillBankSubmitByPost(String source, String mer_id, String store_username, String account, String bank_name, String country_id, Subscriber subscriber) {
        // Six Strings in order; account and bank_name are adjacent.
        Observable observable = mService.getAppliyFillBankSubmitPost(source, mer_id, store_username, account, bank_name, country_id);
        setSubscriber(observable, subscriber);
    }

    /**
     * 申请入驻
     * 填写 信息 第 二 步  提交数据
     */
    public static void requestAppliyFillTwoSubmitByPost(String source, String mer_id, String license_no, String license_address, String legal_person, String deposit, String id_code, String deposit_address, String field1, String id_img_front, String id_img_reverse, String license_img, String retail_proof_img, String take_position_img, String a, String b, String c, String d, String e, Subscriber subscriber) {
        // Nineteen Strings go through positionally, ending with a through e. The image fields
        // (id_img_front, id_img_reverse, license_img, retail_proof_img, take_position_img) sit
        // between the text fields and the trailing letters, so a shift anywhere misfiles images as
        // text or the reverse.
        Observable observable = mService.getAppliyFillTwoSubmitPost(source, mer_id, license_no, license_address, legal_person, deposit, id_code, deposit_address, field1, id_img_front, id_img_reverse, license_img, retail_proof_img, take_position_img, a, b, c, d, e);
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
    public static void explore_video(String page, String page_size, String cat_id, int is_sale, String country_id, Subscriber subscriber) {
        // page and page_size are Strings, while is_sale is an int.
        Observable observable = mService.explore_video(page, page_size, cat_id, is_sale, country_id);
        setSubscriber(observable, subscriber);
    }

    public static void video_info(String video_id, String user_id, Subscriber subscriber) {
        Observable observable = mService.video_info(video_id, user_id);
        setSubscriber(observable, subscriber);
    }

    /**
     * page is an int and data a String.
     */
    public static void follow_user_list(int page, String data, Subscriber subscriber) {
        Observable observable = mService.follow_user_list(page, data);
        setSubscriber(observable, subscriber);
    }

    /**
     * page and page_size are ints before user_id.
     */
    public static void collect_video_list(int page, int page_size, String user_id, Subscriber subscriber) {
        Observable observable = mService.collect_video_list(page, page_size, user_id);
        setSubscriber(observable, subscriber);
    }

    public static void user_video_list(int page, String follow_id, String user_id,String is_plus, Subscriber subscriber) {
        // page is an int, followed by three Strings in order: follow_id, user_id, is_plus.
        Observable observable = mService.user_video_list(page, follow_id, user_id,is_plus);
        setSubscriber(observable, subscriber);
    }

    public static void follow_user(String follow_id, String user_id, Subscriber subscriber) {
        Observable observable = mService.follow_user(follow_id, user_id);
        setSubscriber(observable, subscriber);
    }

    public static void like_video(String video_id, String user_id, Subscriber subscriber) {
        Observable observable = mService.like_video(video_id, user_id);
        setSubscriber(observable, subscriber);
    }

    public static void add_play_log(String video_id, String user_id, Subscriber subscriber) {
        Observable observable = mService.add_play_log(video_id, user_id);
        setSubscriber(observable, subscriber);
    }

    public static void collect_video(String video_id, String user_id, Subscriber subscriber) {
        Observable observable = mService.collect_video(video_id, user_id);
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
        // The no-argument overload; the one below sends source to the other service form.
        setSubscriber(observable, subscriber);
    }

    /**
     * 申请入驻
     * 即可发布商品的店铺类型(分类商品信息) 获取商品的分类
     *
     * @param subscriber
     */
    public static void requestAppliyShopCategortyByPost(String source, Subscriber subscriber) {
        Observable observable = mService.getAppliyShopCategortyPost(source);
        // Passing source selects the one-argument getAppliyShopCategortyPost.
        setSubscriber(observable, subscriber);
    }

    /**
     * "申请入驻
     * 选择套餐提交
     *
     * @param merchant_id
     * @param box_ids
     * @param source
     * @param subscriber
     */
    public static void requestAppliyChoosePackageSubmitByPost(String merchant_id, String box_ids, String source, Subscriber subscriber) {
        Observable observable = mService.getAppliyChoosePackageSubmitPost(merchant_id, box_ids, source);
        setSubscriber(observable, subscriber);
    }

    /**
     * "申请入驻
     * 判断供应商
     * 预留
     *
     * @param source
     * @param subscriber
     */
    public static void requestQueryProviderByPost(String source, Subscriber subscriber) {
        Observable observable = mService.getQueryProviderPost(source);
        setSubscriber(observable, subscriber);
    }

    /**
     * "企业申请
     * 判断是否营销商家
     *
     * @param source
     * @param subscriber
     */
    public static void requestQuerySalesPoilcyProviderByPost(String source, Subscriber subscriber) {
        Observable observable = mService.getQuerySalesPoilcyProviderPost(source);
        setSubscriber(observable, subscriber);
    }

    /**
     * "企业申请
     * 判断符合条件 请求表单
     *
     * @param source
     * @param subscriber
     */
    public static void requestQuerySalesCheckByPost(String source, Subscriber subscriber) {
        Observable observable = mService.getQueryCheckProviderPost(source);
        setSubscriber(observable, subscriber);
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
     * @param subscriber
     */
    public static void requestApplyProviderByPost(String real_name, String applay_name, String business_license, String biz_code_img, String front_id_photo, String reverse_id_photo, String source, Subscriber subscriber) {
        // Seven Strings are forwarded in order; the two ID photo fields are adjacent.
        Observable observable = mService.getApplyProviderPost(real_name, applay_name, business_license, biz_code_img, front_id_photo, reverse_id_photo, source);
        setSubscriber(observable, subscriber);
    }


    /**
     * "企业申请供应商合作商请求表单
     *
     * @param source
     * @param subscriber
     */
    public static void requestApplyCooperativeQueryByPost(String source, Subscriber subscriber) {
        Observable observable = mService.getApplyCooperativeQueryPost(source);
        setSubscriber(observable, subscriber);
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
     * @param subscriber
     */
    public static void requestApplyCooperativeByPost(String id, String company_code, String company_name, String small_cat_id, String business_code, String country, String lat, String lng, String company_area, String company_addr, String id_code, String real_name, String mobile_phone, String e_mail, String qq, String wechat, String company_img, String brand_img, String source, Subscriber subscriber) {
        // Nineteen Strings are forwarded in declaration order. lat and lng are adjacent Strings,
        // so swapping them compiles but reverses the coordinates.
        Observable observable = mService.getApplyCooperativePost(id, company_code, company_name, small_cat_id, business_code, country, lat, lng, company_area, company_addr, id_code, real_name, mobile_phone, e_mail, qq, wechat, company_img, brand_img, source);
        setSubscriber(observable, subscriber);
    }

    /**
     * "获取验证码
     *
     * @param mobile_phone
     * @param source
     */
    public static void requestRegisterByPost(String mobile_phone, String source, String toF, String mobile_code,String wechat,String user_openid, Subscriber subscriber) {
        // Six Strings go through in order. mobile_code, wechat and user_openid are all
        // optional-looking Strings, but this method sends every one as given.
        Observable observable = mService.getRegisterPost(mobile_phone, source, toF, mobile_code,wechat,user_openid);
        setSubscriber(observable, subscriber);
    }

    public static void register_area_code(Subscriber subscriber) {
        Observable observable = mService.register_area_code();
        setSubscriber(observable, subscriber);
    }

    /**
     * 登录
     */
    public static void requestLoginByPost(String user_name, String source, Subscriber subscriber) {
        Observable observable = mService.getLoginPost(user_name, source);
        setSubscriber(observable, subscriber);
    }

    /**
     * 微信授权
     */
    public static void requestLoginWeiXinOneByPost(String source, Subscriber subscriber) {
        // The second service argument is fixed to "wx"; callers can set only source.
        Observable observable = mService.getWeiXinLoginOnePost(source, "wx");
        setSubscriber(observable, subscriber);
    }

    /**
     * 验证码登录
     *
     * @param source
     * @param mobile_phone
     * @param is_plus
     * @param mobile_code
     * @param user_openid
     * @param subscriber
     */
    public static void requestSmsLoginByPost(String source, String mobile_phone, String is_plus, String mobile_code, String user_openid, Subscriber subscriber) {
        // Five Strings are forwarded in order; user_openid is last.
        Observable observable = mService.getSmsLoginOnePost(source, mobile_phone, is_plus, mobile_code, user_openid);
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
        Observable observable = mService.getSplashGostV2();
        setSubscriber(observable, subscriber);
    }

    /**
     * openId 授权 wx
     */
    public static void requestLoginWeiXinOneOpenidByPost(String source, Subscriber subscriber) {
        Observable observable = mService.getWeiXinLoginOneOpenIdPost(source);
        setSubscriber(observable, subscriber);
    }

    /**
     * 是否已经注册
     */
    public static void requestLoginWeiXinTwoByPost(String source, String user_openid, Subscriber subscriber) {
        Observable observable = mService.getWeiXinLoginTwoPost(source, user_openid);
        // source comes before user_openid.
        setSubscriber(observable, subscriber);
    }


    /**
     * 密码和发送验证码
     */
    public static void requestForgetPasswordByPost(String func, String source, String service, String mobile_phone, Subscriber subscriber) {
        Observable observable = mService.getForgetPasswordPost(func, source, service, mobile_phone);
        // func comes first, then source, service and mobile_phone.
        setSubscriber(observable, subscriber);
    }


    /**
     * "一键登录
     *
     * @param number
     * @param token
     * @param subscriber
     */
    public static void one_click_login(String number, String token, Subscriber subscriber) {
        // The first service argument is fixed to "1"; callers supply only number and token.
        Observable observable = mService.one_click_login("1", number, token);
        setSubscriber(observable, subscriber);
    }


    /**
     * "手机是否注册
     *
     * @param mobile_phone
     * @param subscriber
     */
    public static void requestVerifyPhoneByPost(String mobile_phone, Subscriber subscriber) {
        Observable observable = mService.getVerifyPhonePost(mobile_phone);
        setSubscriber(observable, subscriber);
    }

    /**
     * 用户中心 验证码登录 请求验证码
     *
     * @param mobile_phone
     * @param source
     */
    public static void requestSmsLoginVerifyPhoneByPost(String mobile_phone, String source, Subscriber subscriber) {
        Observable observable = mService.getSmsLoginVerifyPhonePost(mobile_phone, source);
        setSubscriber(observable, subscriber);
    }

    /**
     * 服务商广告
     *
     * @param source
     */
    public static void requestServiceAreaAdByPost(String source, Subscriber subscriber) {
        Observable observable = mService.getServiceAreaAdPost(source);
        setSubscriber(observable, subscriber);
    }

    /**
     * 到位后落地页 三级联动
     *
     * @param source
     * @param subscriber
     */
    public static void requestServiceAreaRegionLevelByPost(String source, Subscriber subscriber) {
        Observable observable = mService.getServiceAreaRegionLevelPost(source);
        setSubscriber(observable, subscriber);
    }

    /**
     * 增加访问量数
     *
     * @param id
     * @param source
     * @param subscriber
     */
    public static void requestServiceAreaAddPageviewByPost(String id, String source, Subscriber subscriber) {
        Observable observable = mService.getServiceAreaAddPageviewPost(id, source);
        setSubscriber(observable, subscriber);
    }

    /**
     * 服务商热门搜索词
     *
     * @param hot_search
     * @param page_size
     * @param id
     * @param source
     * @param subscriber
     */
    public static void requestServiceAreaSearchWordByPost(int hot_search, int page_size, String id, String source, Subscriber subscriber) {
        Observable observable = mService.getServiceAreaSearchWordPost(hot_search, page_size, id, source);
        // hot_search and page_size are both ints and adjacent, so swapping them compiles.
        setSubscriber(observable, subscriber);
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
     * @param subscriber
     */
    public static void requestServiceAreaListByPost(int page, int page_size, String source, String order, String country_id, String area, String cat_id, String word, Subscriber subscriber) {
        // The two paging ints come first, then six Strings in order.
        Observable observable = mService.getServiceAreaListPost(page, page_size, source, order, country_id, area, cat_id, word);
        setSubscriber(observable, subscriber);
    }

    /**
     * 获取推荐人信息
     *
     * @param mobile
     * @param subscriber
     */
    public static void requestServiceAreaReferByPost(String mobile, Subscriber subscriber) {
        Observable observable = mService.getServiceAreaReferPost(mobile);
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
     * @param type
     * @param id
     * @param subscriber
     */
    public static void requestServiceAreaAddPagelikeByPost(String type, String id, Subscriber subscriber) {
        Observable observable = mService.getServiceAreaAddPagelikePost(type, id);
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
     * @param source
     * @param subscriber
     */
    public static void requestServiceAreaEditDetailByPost(String source, Subscriber subscriber) {
        Observable observable = mService.getServiceAreaEditDetailPost(source);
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
     * @param id
     * @param subscriber
     */
    public static void requestServiceAreaAdvertiseReleaseByPost(String id, Subscriber subscriber) {
        Observable observable = mService.getServiceAreaAdvertiseReleasePost(id);
        setSubscriber(observable, subscriber);
    }

    /**
     * 广告
     *
     * @param source
     * @param id
     */
    public static void requestAdvertiseReleaseChooseByPost(String source, String id, String ad_position, String area_id, Subscriber subscriber) {
        Observable observable = mService.getAdvertiseReleaseChoosePost(source, id, ad_position, area_id);
        // The Ailpay variant below has the identical signature; only the service method differs.
        setSubscriber(observable, subscriber);
    }

    /**
     * 广告
     *
     * @param source
     * @param id
     */
    public static void requestAdvertiseReleaseAilpayChooseByPost(String source, String id, String ad_position, String area_id, Subscriber subscriber) {
        Observable observable = mService.getAdvertiseReleaseAilpayChoosePost(source, id, ad_position, area_id);
        // Same arguments as requestAdvertiseReleaseChooseByPost, sent to
        // getAdvertiseReleaseAilpayChoosePost.
        setSubscriber(observable, subscriber);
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
     * @param subscriber
     */
    public static void requestServiceAreaAdvertiseFillInfoByPost(String id, String contacts_name, String mobile_code, String contacts_phone, String description, String world_two_cat_id, String world_one_cat_id, String marketing_id, String weight_unit, String price, String longitude, String latitude, String address, String all_address, String area_id, String consume_habit, String en_scale_id, String source, String user_london_id, String img, String store_name, String img_two, String img_three, String img_four, Subscriber subscriber) {
        // Twenty-four Strings are forwarded in order. The last six (user_london_id, img,
        // store_name, img_two, img_three, img_four) are not in the javadoc above, but they are
        // sent like the rest. Keep this list and the INetService signature in the same order.
        Observable observable = mService.getServiceAreaAdvertiseFillInfoPost(id, contacts_name, mobile_code, contacts_phone, description, world_two_cat_id, world_one_cat_id, marketing_id, weight_unit, price, longitude, latitude, address, all_address, area_id, consume_habit, en_scale_id, source, user_london_id, img, store_name, img_two, img_three, img_four);
        setSubscriber(observable, subscriber);
    }

    /**
     * 方案详情
     *
     * @param id
     * @param cat_id
     * @param subscriber
     */
    public static void requestEnterpriseProfileByPost(String id, String cat_id, Subscriber subscriber) {
        Observable observable = mService.getEnterpriseProfilePost(id, cat_id, id);
        setSubscriber(observable, subscriber);
    }

    /**
     * 拨打电话
     *
     * @param ser_id
     * @param ser_user_id
     * @param source
     * @param subscriber
     */
    public static void requestEnterpriseProfileCallPhoneByPost(String ser_id, String ser_user_id, String source, Subscriber subscriber) {
        Observable observable = mService.getEnterpriseProfileCallPhonePost(ser_id, ser_user_id, source);
        setSubscriber(observable, subscriber);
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
     * @param subscriber
     */
    public static void requestConstructionMachineryByPost(int page, int page_size, String min_price, String max_price, String pro, String city, String ar, Subscriber subscriber) {
        // The price bounds go as Strings; min comes before max, and no ordering check is made
        // here.
        Observable observable = mService.getConstructionMachineryPost(page, page_size, min_price, max_price, pro, city, ar);
        setSubscriber(observable, subscriber);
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
     * @param subscriber
     */
    public static void requestServiceAreaHomeInfoByPost(int page, int page_size, String source_page, String province, String city, String area, String order, String cat_id, String ser_id, String first_id, Subscriber subscriber) {
        // Same ten parameters, in the same order, as requestServiceAreaHomeInfoByPost1; only the
        // service method differs, so the method name is what selects the endpoint.
        Observable observable = mService.getServiceAreaHomeInfoPost(page, page_size, source_page, province, city, area, order, cat_id, ser_id, first_id);
        setSubscriber(observable, subscriber);
    }

    /**
     * 服务商爆破数据
     */
    public static void requestServiceAreaHomeInfoByPost1(int page, int page_size, String source_page, String province, String city, String area, String order, String cat_id, String ser_id, String first_id, Subscriber subscriber) {
        // Same parameter list as requestServiceAreaHomeInfoByPost; this calls
        // getServiceAreaHomeInfoPost1 instead.
        Observable observable = mService.getServiceAreaHomeInfoPost1(page, page_size, source_page, province, city, area, order, cat_id, ser_id, first_id);
        setSubscriber(observable, subscriber);

    }

    public static void getComplaintAdviceInfoByPost(int page, int page_size, String source, Subscriber subscriber) {
        Observable observable = mService.getComplaintAdviceInfoPost(page, page_size, source);
        setSubscriber(observable, subscriber);
    }

    public static void getComplaintAdviceDetailInfoByPost(Subscriber subscriber) {
        Observable observable = mService.getComplaintAdviceDetailInfoPost();
        setSubscriber(observable, subscriber);
    }


    public static void setComplaintAdviceCommitByPost(String title, String describe, String source, String device_id, Subscriber subscriber) {
        // describe comes after title and before source.
        Observable observable = mService.setComplaintAdviceCommitPost(title, describe, source, device_id);
        setSubscriber(observable, subscriber);
    }

    /**
     * 版本更新
     */
    public static void getAppVersionInfo(String source, String timestamp, Subscriber subscriber) {
        // source comes before timestamp.
        Observable observable = mService.getAppVersionInfo(source, timestamp);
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
    public static void getCheckMsgInfoByPost(String source, Subscriber subscriber) {
        Observable observable = mService.getCheckMsgInfoPost(source);
        setSubscriber(observable, subscriber);
    }

    /**
     * 服务通知
     */
    public static void getInstationListInfoByPost(String source, Subscriber subscriber) {
        Observable observable = mService.getInstationListInfoPost(source);
        setSubscriber(observable, subscriber);
    }

    /**
     * 具体类别下服务通知
     */
    public static void getInstationClassifyInfoByPost(int type, int page, String type_status, String source, Subscriber subscriber) {
        // type and page are ints; type_status is a String.
        Observable observable = mService.getInstationClassifyInfoPost(type, page, type_status, source);
        setSubscriber(observable, subscriber);
    }

    /**
     * 获取未读信息数
     */
    public static void get_type_unread_num(String source, Subscriber subscriber) {
        Observable observable = mService.get_type_unread_num(source);
        setSubscriber(observable, subscriber);
    }

    /**
     * 清除消息未读
     */
    public static void is_unread(String source, Subscriber subscriber) {
        Observable observable = mService.is_unread(source);
        setSubscriber(observable, subscriber);
    }

    /**
     * 消息通知
     */
    public static void getNewsMsgListInfoByPost(int type, int page, String type_status, String device_id, Subscriber subscriber) {
        // The same int, int, String layout as getInstationClassifyInfoByPost, with device_id in
        // the last slot.
        Observable observable = mService.getNewsMsgListInfoPost(type, page, type_status, device_id);
        setSubscriber(observable, subscriber);
    }

    /**
     * 是否置顶
     */
    public static void top_access(String dev_id, String source, Subscriber subscriber) {
        // dev_id comes first, then source.
        Observable observable = mService.top_access(dev_id, source);
        setSubscriber(observable, subscriber);
    }

    /**
     * 取消置顶
     */
    public static void unset_access_msg(String user_id, String source, Subscriber subscriber) {
        Observable observable = mService.unset_access_msg(user_id, source);
        setSubscriber(observable, subscriber);
    }

    /**
     * 删除信息
     */


    public static void delete_access(String rec_id, String source, Subscriber subscriber) {
        Observable observable = mService.delete_access(rec_id, source);
        setSubscriber(observable, subscriber);
    }

    /*
    信息是否已读
     */
    public static void getNewsMsgDetailInfoByPost(int type, int type_status, String is_read, String id, String source, Subscriber subscriber) {
        // type and type_status are ints here, while is_read is a String.
        Observable observable = mService.getNewsMsgDetailInfoPost(type, type_status, is_read, id, source);
        setSubscriber(observable, subscriber);
    }

    /**
     * 语音
     *
     * @param body
     * @param source
     * @param subscriber
     */
    public static void getNewsUpLoadMp3ByPost(RequestBody body, String source, Subscriber subscriber) {
        Observable observable = mService.getNewsUpLoadMp3InfoPost(body, source);
        // The RequestBody is forwarded unchanged with source; the content type comes only from the
        // caller.
        setSubscriber(observable, subscriber);
    }

    /**
     * 物流
     *
     * @param page
     * @param page_size
     * @param source
     * @param subscriber
     */
    public static void getTradeLogisticsInfoByPost(int page, int page_size, String source, Subscriber subscriber) {
        Observable observable = mService.getTradeLogisticsInfoPost(page, page_size, source);
        setSubscriber(observable, subscriber);
    }

    /**
     * 获取客服基本信息 聊天
     *
     * @param source
     * @param mer_id
     * @param subscriber
     */
    public static void getKeFuBaseInfoByPost(String source, String mer_id, Subscriber subscriber) {
        Observable observable = mService.getKeFuBaseInfoPost(source, mer_id);
        setSubscriber(observable, subscriber);
    }

    /**
     * 买家未读消息 聊天
     *
     * @param tousername
     * @param source
     * @param subscriber
     */
    public static void getCustomerUnreadMsgByPost(String tousername, String source, Subscriber subscriber) {
        Observable observable = mService.getCustomerUnreadMsgInfoPost(tousername, source);
        setSubscriber(observable, subscriber);
    }

    /**
     * 聊天自动回复
     *
     * @param id
     * @param source
     * @param subscriber
     */
    public static void getChatAutomsgPost(String id, String source, Subscriber subscriber) {
        Observable observable = mService.getChatAutomsgPost(id, source);
        setSubscriber(observable, subscriber);
    }

    /**
     * 聊天未读
     *
     * @param tousername
     * @param source
     * @param subscriber
     */
    public static void getChatCustomerCapacityPost(String tousername, String source, Subscriber subscriber) {
        Observable observable = mService.getChatCustomerCapacityPost(tousername, source);
        setSubscriber(observable, subscriber);
    }

    /**
     * 聊天商品消息
     *
     * @param page
     * @param page_size
     * @param keywords
     * @param id
     * @param source
     * @param subscriber
     */
    public static void getChatGoodsInfoByPost(String page, String page_size, String keywords, String id, String source, Subscriber subscriber) {
        // page and page_size are Strings in this method.
        Observable observable = mService.getChatGoodsInfoPost(page, page_size, keywords, id, source);
        setSubscriber(observable, subscriber);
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
     * @param subscriber
     */
    public static void setChatAddDevicePost(String source, String user_id, String brand_id,
                                            String width, String height, String tailgate_width, String machine_name,
                                            String gear, Subscriber subscriber) {
        // The parameter order matches the service call exactly, and machine_name comes between
        // tailgate_width and gear.
        Observable observable = mService.setChatAddDevicePost(source, user_id,
                brand_id, width, height, tailgate_width, machine_name, gear);
        setSubscriber(observable, subscriber);
    }

    /**
     * Chat删除设备
     *
     * @param source
     * @param user_id
     * @param machine_id
     * @param subscriber
     */
    public static void removeChatAddDevicePost(String source, String user_id,
                                               String machine_id,
                                               Subscriber subscriber) {
        // source comes first, then user_id and machine_id.
        Observable observable = mService.removeChatAddDevicePost(source, user_id, machine_id);
        setSubscriber(observable, subscriber);
    }

    /**
     * 获取首页数据
     *
     * @param source
     */
    public static void requestGetHomeData(String source, Subscriber subscriber) {
        Observable observable = mService.getHomeDataPost(source);
        setSubscriber(observable, subscriber);
    }

    /**
     * "首页
     * 首页公告
     *
     * @param source
     * @param subscriber
     */
    public static void requestNoticeListByGet(String source, Subscriber subscriber) {
        Observable observable = mService.getNoticeListGet(source);
        setSubscriber(observable, subscriber);
    }

    /**
     * 是否是Vip
     */
    public static void is_plus(String user_id, Subscriber subscriber) {
        Observable observable = mService.is_plus(user_id);
        setSubscriber(observable, subscriber);
    }

    public static void plus_info(String source, Subscriber subscriber) {
        Observable observable = mService.plus_info(source);
        setSubscriber(observable, subscriber);
    }

    public static void submit_order(String user_id, String user_name, String province, String plus_id, String source, Subscriber subscriber) {
        // submit_orderAli has the identical signature; only the service method differs.
        Observable observable = mService.submit_order(user_id, user_name, province, plus_id, source);
        setSubscriber(observable, subscriber);
    }

    public static void submit_orderAli(String user_id, String user_name, String province, String plus_id, String source, Subscriber subscriber) {
        // Same five Strings as submit_order, sent to submit_orderAli.
        Observable observable = mService.submit_orderAli(user_id, user_name, province, plus_id, source);
        setSubscriber(observable, subscriber);
    }


    public static void plus_user_info(String user_id, Subscriber subscriber) {
        Observable observable = mService.plus_user_info(user_id);
        setSubscriber(observable, subscriber);
    }

    public static void plus_order_list(int page_num, int page_size, String user_id, Subscriber subscriber) {
        Observable observable = mService.plus_order_list(page_num, page_size, user_id);
        setSubscriber(observable, subscriber);
    }

    public static void bursting_history_index(String cat_id, String user_id, String page, String page_size, Subscriber subscriber) {
        // page and page_size are Strings here.
        Observable observable = mService.bursting_history_index(cat_id, user_id, page, page_size);
        setSubscriber(observable, subscriber);
    }

    public static void withdraw_deposit_list(int page_num, int page_size, String source, Subscriber subscriber) {
        Observable observable = mService.withdraw_deposit_list(page_num, page_size, source);
        setSubscriber(observable, subscriber);
    }

    public static void get_partner_total(String source, Subscriber subscriber) {
        Observable observable = mService.get_partner_total(source);
        setSubscriber(observable, subscriber);
    }

    public static void points_log(String user_id, String type, int page, int page_size, Subscriber subscriber) {
        Observable observable = mService.points_log(user_id, type, page, page_size);
        setSubscriber(observable, subscriber);
    }

    public static void points_month_total(String user_id, Subscriber subscriber) {
        Observable observable = mService.points_month_total(user_id);
        setSubscriber(observable, subscriber);
    }

    public static void order_list(String user_id, int page, int page_size, Subscriber subscriber) {
        Observable observable = mService.order_list(user_id, page, page_size);
        setSubscriber(observable, subscriber);
    }

    public static void get_my_video_list(String user_id, int type, int page, Subscriber subscriber) {
        // type and page are ints after user_id.
        Observable observable = mService.get_my_video_list(user_id, type, page);
        setSubscriber(observable, subscriber);
    }

    public static void aggregate_partner_data(String daojin_merchant_id, String login_status, String is_plus, String begin_date, Subscriber subscriber) {
        // begin_date is the last argument here.
        Observable observable = mService.aggregate_partner_data(daojin_merchant_id, login_status, is_plus, begin_date);
        setSubscriber(observable, subscriber);
    }

    public static void get_partner_order_list(int page, int page_size
            , String start_date, String end_date
            , String order_type, String is_cesi, String level, String store_id, Subscriber subscriber) {
        // start_date and end_date go in that order here, where get_partner_user_list and
        // get_partner_order_list_cesi take end_date before begin_date.
        Observable observable = mService.get_partner_order_list(page, page_size, start_date, end_date, order_type, is_cesi, level, store_id);
        setSubscriber(observable, subscriber);
    }

    public static void get_partner_user_list(int page, int page_size, String end_date, String member_type, String begin_date, String store_id, String keyword, Subscriber subscriber) {
        // end_date comes before begin_date in this signature, unlike get_partner_order_list.
        Observable observable = mService.get_partner_user_list(page, page_size, end_date, member_type, begin_date, store_id, keyword);
        setSubscriber(observable, subscriber);
    }

    public static void get_partner_order_list_cesi(int page, int page_size, String end_date, String begin_date, String store_id, Subscriber subscriber) {
        // end_date again comes before begin_date.
        Observable observable = mService.get_partner_order_list_cesi(page, page_size, end_date, begin_date, store_id);
        setSubscriber(observable, subscriber);
    }

    public static void get_partner_expired_user_list(int page, int page_size, String store_id, String isexpired, String keyword, Subscriber subscriber) {
        // store_id comes before isexpired and keyword.
        Observable observable = mService.get_partner_expired_user_list(page, page_size, store_id, isexpired, keyword);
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

    public static void history_goods_index(String user_id, Subscriber subscriber) {
        Observable observable = mService.history_goods_index(user_id);
        setSubscriber(observable, subscriber);
    }

    public static void my_default_device(String user_id, Subscriber subscriber) {
        Observable observable = mService.my_default_device(user_id);
        setSubscriber(observable, subscriber);
    }

    public static void Recommendthemetheme_list(String type, Subscriber subscriber) {
        Observable observable = mService.Recommendthemetheme_list(type);
        setSubscriber(observable, subscriber);
    }

    public static void assist_bargain_goods_list(int page, int page_size, String cat_id, String keywords, Subscriber subscriber) {
        Observable observable = mService.assist_bargain_goods_list(page, page_size, cat_id, keywords);
        setSubscriber(observable, subscriber);
    }

    public static void activity_wholesale_list(int page, int page_size, String cat_id, String category_id, String keywords, String rec_key, String spec_type, String type, String activity_id, Subscriber subscriber) {
        // Two ints and then seven Strings are forwarded in order; cat_id and category_id are
        // distinct adjacent slots.
        Observable observable = mService.activity_wholesale_list(page, page_size, cat_id, category_id, keywords, rec_key, spec_type, type, activity_id);
        setSubscriber(observable, subscriber);
    }

    public static void region_tree(String country_id, String pid, String province_id, String action, Subscriber subscriber) {
        // Four Strings go in order: country_id, pid, province_id, action.
        Observable observable = mService.region_tree(country_id, pid, province_id, action);
        setSubscriber(observable, subscriber);
    }

    public static void search_region(String country_id, String pid, String province_id, String level, String currency, String source,
                                     Subscriber subscriber) {
        // Six Strings are forwarded in order; level and currency come between province_id and
        // source.
        Observable observable = mService.search_region(country_id, pid, province_id, level, currency, source);
        setSubscriber(observable, subscriber);
    }

    public static void activity_rookie_list(int page, int page_size, String cat_id, String keywords, Subscriber subscriber) {
        Observable observable = mService.activity_rookie_list(page, page_size, cat_id, keywords);
        setSubscriber(observable, subscriber);
    }

    public static void assist_bargain_goods_info(String user_id, String bargain_id, String goods_id, Subscriber subscriber) {
        // user_id, bargain_id, goods_id go in this order.
        Observable observable = mService.assist_bargain_goods_info(user_id, bargain_id, goods_id);
        setSubscriber(observable, subscriber);
    }

    public static void finish_bargain_user_list(String s_id, String get_finish_list, String page, Subscriber subscriber) {
        // page is a String and comes last.
        Observable observable = mService.finish_bargain_user_list(s_id, get_finish_list, page);
        setSubscriber(observable, subscriber);
    }

    public static void assist_bargain_log_list(String page, String page_size, String bargain_id, String goods_id, Subscriber subscriber) {
        // page and page_size are Strings here.
        Observable observable = mService.assist_bargain_log_list(page, page_size, bargain_id, goods_id);
        setSubscriber(observable, subscriber);
    }

    public static void onlinechatassist_bargain_log_list(String goods_id, String user_id, Subscriber subscriber) {
        Observable observable = mService.onlinechatassist_bargain_log_list(goods_id, user_id);
        setSubscriber(observable, subscriber);
    }

    public static void my_bargain_order_list(int page, int page_size, String user_id, Subscriber subscriber) {
        Observable observable = mService.my_bargain_order_list(page, page_size, user_id);
        setSubscriber(observable, subscriber);
    }

    public static void user_initiate_assist_bargain(String user_id, String goods_id, String p, String goods_property, Subscriber subscriber) {
        // p and goods_property follow goods_id.
        Observable observable = mService.user_initiate_assist_bargain(user_id, goods_id, p, goods_property);
        setSubscriber(observable, subscriber);
    }

    public static void buy_bargain_goods(String user_id, String user_name, String bargain_order_id, Subscriber subscriber) {
        // bargain_order_id is last.
        Observable observable = mService.buy_bargain_goods(user_id, user_name, bargain_order_id);
        setSubscriber(observable, subscriber);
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
