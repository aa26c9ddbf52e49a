/*
 * Declares the app's HTTP contract with its server as a Retrofit interface. Retrofit turns each
 * abstract method into a request to the path in its annotation, resolved against the base URL of
 * the Retrofit instance that creates the proxy. The returned rx.Observable runs that request for
 * each subscriber and emits the response converted into the declared bean or String. Most methods
 * are form-encoded POSTs whose @Field names are what goes on the wire; a few send multipart
 * uploads, empty POSTs or GETs with query parameters. No method keeps state and none depends on
 * call order, but many paths are bound by several methods that differ only in the fields sent or
 * in the bean the reply is mapped to.
 */
package com.zaltanex.app.retrofit2RxJava.http;

import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.boutique.bean.BoutiqueBean;
import com.zaltanex.app.boutique.bean.BoutiqueCityNameBean;
import com.zaltanex.app.boutique.bean.BoutiqueMerchantsCitysBean;
import com.zaltanex.app.classify.bean.AddEquipmentBean;
import com.zaltanex.app.classify.bean.BrandIntroductBean;
import com.zaltanex.app.classify.bean.ComponyBean;
import com.zaltanex.app.classify.bean.PaiBrandAdvertiseBean;
import com.zaltanex.app.classify.bean.PinPaiBrandBean;
import com.zaltanex.app.classify.bean.ProductBean;
import com.zaltanex.app.classify.bean.TypeHotBean;
import com.zaltanex.app.classify.bean.TypeMyEquipmentBean;
import com.zaltanex.app.classify.bean.TypeMyEquipmentDetailsBean;
import com.zaltanex.app.classify.bean.TypeRightBean;
import com.zaltanex.app.common.Bean.CommonConfigBean;
import com.zaltanex.app.common.Bean.CommonRegionLevelBean;
import com.zaltanex.app.common.Bean.ProvinceBean;
import com.zaltanex.app.home.bean.AppVersionInfoBean;
import com.zaltanex.app.home.bean.AreaListBean;
import com.zaltanex.app.home.bean.BargainingRecordListBean;
import com.zaltanex.app.home.bean.DiscountCouponBean;
import com.zaltanex.app.home.bean.DiscountCouponViewPagerBean;
import com.zaltanex.app.home.bean.GoodClearanceVpBean;
import com.zaltanex.app.home.bean.HomeArticleBean;
import com.zaltanex.app.home.bean.HomeBaoKuanListBean;
import com.zaltanex.app.home.bean.HomeBarlistBean;
import com.zaltanex.app.home.bean.HomeBottomGoodsInfoBean;
import com.zaltanex.app.home.bean.HomeIconBean;
import com.zaltanex.app.home.bean.HomeIndexBean;
import com.zaltanex.app.home.bean.HomeLoadAppBean;
import com.zaltanex.app.home.bean.HomeMainBean;
import com.zaltanex.app.home.bean.HomeNewbrandBean;
import com.zaltanex.app.home.bean.HomeOpenCitysBean;
import com.zaltanex.app.home.bean.HomeSearchBean;
import com.zaltanex.app.home.bean.HomeSearchDicsBean;
import com.zaltanex.app.home.bean.HotCakeBean;
import com.zaltanex.app.home.bean.IndexHistoryListBean;
import com.zaltanex.app.home.bean.LocationRegionidBean;
import com.zaltanex.app.home.bean.OldPartVpBean;
import com.zaltanex.app.home.bean.OpenNewVpBean;
import com.zaltanex.app.home.bean.OpenRedBaoBean;
import com.zaltanex.app.home.bean.OpenRedBaoViewPagerBean;
import com.zaltanex.app.home.bean.SendRedBaoBean;
import com.zaltanex.app.home.bean.SpecialSubjectListBean;
import com.zaltanex.app.home.bean.WhoSaleListBean;
import com.zaltanex.app.home.bean.hotsale.HotSalesCateBean;
import com.zaltanex.app.home.bean.hotsale.HotSalesIndexadBean;
import com.zaltanex.app.home.bean.newexclusive.NewExclusiveBottomBean;
import com.zaltanex.app.home.bean.newexclusive.NewExclusiveGridBean;
import com.zaltanex.app.home.bean.newexclusive.NewExclusiveViewPagerBean;
import com.zaltanex.app.home.bean.productscreen.ProductScreenBean;
import com.zaltanex.app.home.bean.rewardInvite.RewardInviteBean;
import com.zaltanex.app.home.bean.rewardInvite.RewardInviteChangeListBean;
import com.zaltanex.app.home.bean.rewardInvite.RewardInviteGiftBean;
import com.zaltanex.app.home.bean.session.SessionListBean;
import com.zaltanex.app.home.bean.strategy.StrategyCommentResultBean;
import com.zaltanex.app.home.bean.strategy.StrategyDetailBean;
import com.zaltanex.app.home.bean.strategy.StrategyFragmentBean;
import com.zaltanex.app.home.bean.strategy.StrategyLikeBean;
import com.zaltanex.app.home.bean.strategy.StrategyTabBean;
import com.zaltanex.app.home.brandpavilion.bean.BrandPavilionBottomGoodsInfo;
import com.zaltanex.app.home.brandpavilion.bean.BrandPavilionDiscoverBean;
import com.zaltanex.app.home.brandpavilion.bean.BrandPavilionIndexAdsBean;
import com.zaltanex.app.home.brandpavilion.bean.BrandPavilionMerchantBean;
import com.zaltanex.app.home.businesscenter.bean.BusinessCenterAttentActionBean;
import com.zaltanex.app.home.businesscenter.bean.HomeBusinessCenterBean;
import com.zaltanex.app.home.businesscenter.bean.HomeBusinessProfessionBean;
import com.zaltanex.app.home.hotcake.bean.CustomerCenterBean;
import com.zaltanex.app.home.hotcake.bean.HotCakeBurstingGoodsBean;
import com.zaltanex.app.home.hotcake.bean.HotCakeCatidBurstingAdsBean;
import com.zaltanex.app.home.hotcake.bean.HotCakeFieryIndexBean;
import com.zaltanex.app.home.localbusinesscircle.bean.CircleDiscoverBean;
import com.zaltanex.app.home.localbusinesscircle.bean.CircleEliteStoreBean;
import com.zaltanex.app.home.localbusinesscircle.bean.CircleMerchantShopListBean;
import com.zaltanex.app.home.localbusinesscircle.bean.CircleMerchantShopTopBean;
import com.zaltanex.app.home.localbusinesscircle.bean.CircleMerchantsIndexAdsBean;
import com.zaltanex.app.home.localbusinesscircle.bean.CircleShopAroundIndexAdsBean;
import com.zaltanex.app.home.localbusinesscircle.bean.ShopAroundNavBean;
import com.zaltanex.app.home.mychannel.bean.ClearanceIndexBean;
import com.zaltanex.app.home.mychannel.bean.OldPartsMarketUsedGoodsBean;
import com.zaltanex.app.home.mychannel.bean.OldPartsMarketUsedIndexBean;
import com.zaltanex.app.home.mychannel.bean.OpenNewpartsIndexBean;
import com.zaltanex.app.login.bean.ChooseCountryBean;
import com.zaltanex.app.login.bean.LoginBean;
import com.zaltanex.app.login.bean.RegisterBean;
import com.zaltanex.app.login.bean.SplashBean;
import com.zaltanex.app.login.bean.SplashBeanV2;
import com.zaltanex.app.login.bean.VerifyPhoneBean;
import com.zaltanex.app.login.bean.WeiXinLoginOneOpenIdBean;
import com.zaltanex.app.my.bean.AccountDetailsBean;
import com.zaltanex.app.my.bean.AddressListBean;
import com.zaltanex.app.my.bean.AfterApplicationBean;
import com.zaltanex.app.my.bean.ApplyBoutiqueBean;
import com.zaltanex.app.my.bean.ApplyRefundBean;
import com.zaltanex.app.my.bean.ApplyServiceBean;
import com.zaltanex.app.my.bean.BillAddProductNumber;
import com.zaltanex.app.my.bean.BillBean;
import com.zaltanex.app.my.bean.BrowseHistoryBean;
import com.zaltanex.app.my.bean.BusinessCreditBean;
import com.zaltanex.app.my.bean.CollectBean;
import com.zaltanex.app.my.bean.CommonUploadImgBean;
import com.zaltanex.app.my.bean.CooperativeQueryBean;
import com.zaltanex.app.my.bean.DisCountCouPonBean;
import com.zaltanex.app.my.bean.FundsManagementBean;
import com.zaltanex.app.my.bean.HongBaoBean;
import com.zaltanex.app.my.bean.MasonryVipAlipayPayBean;
import com.zaltanex.app.my.bean.MasonryVipInfoBean;
import com.zaltanex.app.my.bean.MasonryVipPayBean;
import com.zaltanex.app.my.bean.MyBean;
import com.zaltanex.app.my.bean.MyComplaintAdviceBean;
import com.zaltanex.app.my.bean.OrderBean;
import com.zaltanex.app.my.bean.OrderDetailsBean;
import com.zaltanex.app.my.bean.PersonHeadInfoBean;
import com.zaltanex.app.my.bean.PersonInfoBean;
import com.zaltanex.app.my.bean.PlusInfoBean;
import com.zaltanex.app.my.bean.ProgressQueryBean;
import com.zaltanex.app.my.bean.ProviderCheckBean;
import com.zaltanex.app.my.bean.ProviderQueryBean;
import com.zaltanex.app.my.bean.ProviderUploadImageBean;
import com.zaltanex.app.my.bean.RechargeRecordBean;
import com.zaltanex.app.my.bean.RechargeRecordDetailsBean;
import com.zaltanex.app.my.bean.RefundDetailBean;
import com.zaltanex.app.my.bean.RegionLevelBean;
import com.zaltanex.app.my.bean.RemainEvaluateBean;
import com.zaltanex.app.my.bean.SetPayPasswordBean;
import com.zaltanex.app.my.bean.StoreCollectBean;
import com.zaltanex.app.my.bean.StoreCollectTopBean;
import com.zaltanex.app.my.bean.UnuseFundsManagBean;
import com.zaltanex.app.my.bean.UpdateDefaultDeviceBean;
import com.zaltanex.app.my.bean.UserInfoPhoneBean;
import com.zaltanex.app.my.bean.appliy.BusinessLicenseBean;
import com.zaltanex.app.my.bean.appliy.IDCardBean;
import com.zaltanex.app.my.bean.chuangyebang.EntrepreneurialApplyStatusBean;
import com.zaltanex.app.my.bean.chuangyebang.EntrepreneurialEarnManagementBean;
import com.zaltanex.app.my.bean.chuangyebang.EntrepreneurialInfoBean;
import com.zaltanex.app.my.bean.chuangyebang.EntrepreneurialListBean;
import com.zaltanex.app.my.bean.chuangyebang.EntrepreneurialStateEditInfoBean;
import com.zaltanex.app.my.bean.chuangyebang.EntrepreneurialWithdrawBean;
import com.zaltanex.app.my.bean.chuangyebang.EntrepreneurialWithdrawRecordBean;
import com.zaltanex.app.my.bean.invoiceservice.ApplyInvoiceBean;
import com.zaltanex.app.my.bean.invoiceservice.ApplyInvoiceCommitBean;
import com.zaltanex.app.my.bean.invoiceservice.IncreasedTicketBean;
import com.zaltanex.app.my.bean.invoiceservice.InvoiceDetailsBean;
import com.zaltanex.app.my.bean.invoiceservice.InvoiceManagementBean;
import com.zaltanex.app.my.bean.invoiceservice.InvoiceServiceBean;
import com.zaltanex.app.my.bean.invoiceservice.VipApplyInvoiceBean;
import com.zaltanex.app.my.bean.myequipment.DefalutDeviceBean;
import com.zaltanex.app.my.bean.myequipment.SearchDeviceBean;
import com.zaltanex.app.my.bean.order.EvaluateDetailInfoBean;
import com.zaltanex.app.my.bean.order.OrderScreenShopBean;
import com.zaltanex.app.my.bean.servicecenter.InviteRecordBean;
import com.zaltanex.app.my.bean.servicecenter.ProfitOrderBean;
import com.zaltanex.app.my.bean.servicecenter.ProfitOrderDetailBean;
import com.zaltanex.app.my.bean.servicecenter.ProfitOrderStoreListBean;
import com.zaltanex.app.my.bean.servicecenter.ProviderInvitationCodeBean;
import com.zaltanex.app.my.bean.servicecenter.StoreUserBean;
import com.zaltanex.app.my.bean.servicecenter.WithdrawMoneyBean;
import com.zaltanex.app.my.bean.servicecenter.WithdrawMoneyChecekBean;
import com.zaltanex.app.my.bean.servicecenter.WithdrawRecordBean;
import com.zaltanex.app.my.inappliy.bean.AppliyFillBankInfoBean;
import com.zaltanex.app.my.inappliy.bean.AppliyFillInfoBean;
import com.zaltanex.app.my.inappliy.bean.AppliyFillStoreInfoBean;
import com.zaltanex.app.my.inappliy.bean.AppliyFillTwoInfoBean;
import com.zaltanex.app.my.inappliy.bean.AppliyInCheckSuccessBean;
import com.zaltanex.app.my.inappliy.bean.AppliyInChoosePackageBean;
import com.zaltanex.app.my.inappliy.bean.AppliyInEnclosureBean;
import com.zaltanex.app.my.inappliy.bean.AppliyInServiceAreaBean;
import com.zaltanex.app.my.inappliy.bean.AppliyInStatusBean;
import com.zaltanex.app.my.inappliy.bean.AppliyInSuccessBean;
import com.zaltanex.app.my.inappliy.bean.AppliyInV2Bean;
import com.zaltanex.app.my.inappliy.bean.AppliyInWeChatPayPassSuccessBean;
import com.zaltanex.app.my.inappliy.bean.AppliyOpenShopBean;
import com.zaltanex.app.my.inappliy.bean.ShopCategortyBean;
import com.zaltanex.app.news.bean.ChatCustomerCapacityBean;
import com.zaltanex.app.news.bean.ChatGoodsInfoBean;
import com.zaltanex.app.news.bean.CheckMsgBean;
import com.zaltanex.app.news.bean.ComplaintAdviceBean;
import com.zaltanex.app.news.bean.ComplaintAdviceDetailBean;
import com.zaltanex.app.news.bean.InstationBean;
import com.zaltanex.app.news.bean.InstationClassifyBean;
import com.zaltanex.app.news.bean.KeFuBaseInfoBean;
import com.zaltanex.app.news.bean.NewsMsgBean;
import com.zaltanex.app.news.bean.NewsMsgDetailBean;
import com.zaltanex.app.news.bean.TradeLogisticsBean;
import com.zaltanex.app.news.bean.UpLoadMp3Bean;
import com.zaltanex.app.productdetail.bean.CheckPayCodeBean;
import com.zaltanex.app.productdetail.bean.CheckPaypoverBean;
import com.zaltanex.app.productdetail.bean.CheckSubmitBean;
import com.zaltanex.app.productdetail.bean.CreateOrderAliBean;
import com.zaltanex.app.productdetail.bean.CreateOrderAlipayBean;
import com.zaltanex.app.productdetail.bean.CreateOrderIdBalanceBean;
import com.zaltanex.app.productdetail.bean.CreateOrderWXBean;
import com.zaltanex.app.productdetail.bean.EvaluateBean;
import com.zaltanex.app.productdetail.bean.OrderInfoUser;
import com.zaltanex.app.productdetail.bean.OrderListVipBean;
import com.zaltanex.app.productdetail.bean.ProductDetailBean;
import com.zaltanex.app.productdetail.bean.SureOrderBean;
import com.zaltanex.app.productdetail.bean.VideoDetailsBean;
import com.zaltanex.app.retrofit2RxJava.CommonSuccessBean;
import com.zaltanex.app.retrofit2RxJava.SuccessBean;
import com.zaltanex.app.servicearea.bean.ConstructionMachineryBean;
import com.zaltanex.app.servicearea.bean.EnterpriseProfileBean;
import com.zaltanex.app.servicearea.bean.ServiceAreaAdBean;
import com.zaltanex.app.servicearea.bean.ServiceAreaAddPagelikeBean;
import com.zaltanex.app.servicearea.bean.ServiceAreaEarthworkCatsBean;
import com.zaltanex.app.servicearea.bean.ServiceAreaEditDetailBean;
import com.zaltanex.app.servicearea.bean.ServiceAreaInvestmentCatsBean;
import com.zaltanex.app.servicearea.bean.ServiceAreaLevel;
import com.zaltanex.app.servicearea.bean.ServiceAreaListBean;
import com.zaltanex.app.servicearea.bean.ServiceAreaRegionBean;
import com.zaltanex.app.servicearea.bean.ServiceAreaSearchWordBean;
import com.zaltanex.app.servicearea.bean.ServiceComboBean;
import com.zaltanex.app.shopcart.bean.ShopCartBean;
import com.zaltanex.app.shopcart.bean.ShopCartLookStoreBean;
import com.zaltanex.app.store.StoreCertificateBean;
import com.zaltanex.app.store.bean.AgentQueryBean;
import com.zaltanex.app.store.bean.AreaRegionBean;
import com.zaltanex.app.store.bean.AttentNewStoreBean;
import com.zaltanex.app.store.bean.StoreCardBean;
import com.zaltanex.app.store.bean.StoreIntroBean;
import com.zaltanex.app.store.bean.StoreProductScreenBean;
import com.zaltanex.app.store.bean.newversion.CouPonListBean;
import com.zaltanex.app.store.bean.newversion.CouponGoodsBean;
import com.zaltanex.app.store.bean.newversion.ImageListBean;
import com.zaltanex.app.store.bean.newversion.NewStoreClassifyTopInfoBean;
import com.zaltanex.app.store.bean.newversion.NewStoreHomeAllGoodsBean;
import com.zaltanex.app.store.bean.newversion.NewStoreHomeCartbonusBean;
import com.zaltanex.app.store.bean.newversion.NewStoreHomeGoodsListBean;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit generates the implementation through a dynamic proxy, so a change to a path, a field
 * name or a return type here changes the request or its parsing directly. A path that starts with
 * a slash replaces whatever path the base URL has, while a path without one is appended under it,
 * because Retrofit resolves relative URLs against a base URL that must end in a slash. For an
 * Observable of a body type, a non-2xx status reaches the subscriber as an HttpException error,
 * not as a bean.
 */
public interface INetService {
    @FormUrlEncoded
    @POST("mobile/index.php")
    Observable<SuccessBean> getHomeDataPost(@Field("act") String act);

    /**
     * One of only two GET calls here, and it takes no arguments, so every subscription fetches the
     * same URL. The dot in app.menu is an ordinary path character and is sent as written.
     */
    @GET("bjws/app.menu/getMenu")
    Observable<SuccessBean> getMainMenu();

    @GET("mobile/index.php?act=article&op=article_list&page=10&ac_id=1")
    Observable<SuccessBean> getNoticeListGet(@Query("curpage") String curpage);

    @POST("Home/Index/index_ad")
    Observable<HomeMainBean> getHomeMainPost();

    @POST("Home/Index/bursting_history")
    Observable<HotCakeBean> getHotCakePost();

    @POST("Home/index/article_condition_v1")
    Observable<HomeArticleBean> getHomeArticlePost();

    /**
     * The trailing slash is part of the path and is sent as written. getHomeBarlistPost reaches
     * home_barlist_v1 instead and adds a show_type field.
     */
    @POST("Home/index/home_barlist/")
    Observable<HomeIconBean> getHomeIconPost();

    @POST("index.php/Home/Index/download_app")
    Observable<HomeLoadAppBean> getHomeLoadAppPost();

    /**
     * A null city is omitted from the form. An empty string is still sent, as city= with no value,
     * so the two are not the same request.
     */
    @FormUrlEncoded
    @POST("index.php/Home/index/index_ad_v1")
    Observable<HomeIndexBean> getHomeIndexPost(@Field("city") String city);

    /**
     * Parsed into SplashBean. getSplashGostV2 calls start_up_page_v2 and maps into SplashBeanV2,
     * while get_shop_android_status maps a different endpoint into this same SplashBean type.
     */
    @POST("index.php/Home/index/start_up_page_v1")
    Observable<SplashBean> getSplashGost();

    @FormUrlEncoded
    @POST("Home/index/home_barlist_v1")
    Observable<HomeBarlistBean> getHomeBarlistPost(@Field("show_type") String showType);

    @FormUrlEncoded
    @POST("Home/User/apply_submit")
    Observable<CommSuccessBean> getApplyBoutiqueTwoPost(
            @Field("rz_shopName") String rzShopName,
            @Field("hopeLoginName") String hopeLoginName,
            @Field("company_desc") String companyDesc,
            @Field("shoprz_type") String shoprzType,
            @Field("major_type") String majorType,
            @Field("company_image") String companyImage,
            @Field("license_img") String licenseImg,
            @Field("identity_img") String identityImg,
            @Field("rd3_key") String rd3Key);

    /**
     * The Java parameter is cityId but the form key is city. Only the annotation value reaches the
     * server, so renaming the parameter changes nothing, while editing the annotation changes the
     * request.
     */
    @FormUrlEncoded
    @POST("Home/Merchants/get_merchants_citys")
    Observable<BoutiqueMerchantsCitysBean> getMerchantsCitysPost(@Field("city") String cityId);

    /**
     * page and size are ints, so they are always sent, for example page=1&size=20. lat and lng are
     * Strings, so coordinates go out exactly as the caller formats them, and a null one is
     * dropped.
     */
    @FormUrlEncoded
    @POST("Home/merchants/getmerchants")
    Observable<BoutiqueBean> getmerchantsPost(
            @Field("page") int page,
            @Field("size") int size,
            @Field("order") String order,
            @Field("lat") String lat,
            @Field("lng") String lng);

    @FormUrlEncoded
    @POST("Home/User/find_mecharshopinfo")
    Observable<ApplyBoutiqueBean> getApplyBoutiquePost(@Field("rd3_key") String rd3Key);

    /**
     * Returns the same LoginBean as getLoginPost, so this result and a password-login result can
     * share one handler. Any of the three Strings left null is simply omitted.
     */
    @FormUrlEncoded
    @POST("index.php/Home/Index/one_click_login")
    Observable<LoginBean> one_click_login(@Field("type") String type, @Field("encrypted") String encrypted, @Field("lang") String lang);

    ////////////////////////////商品详情相关///////////////////
    @FormUrlEncoded
    @POST("index.php/Home/goods/goods_detail_v1")
    Observable<ProductDetailBean> getProductDetailPost(
            @Field("warehouse_id") String warehouseId,
            @Field("city") String city,
            @Field("goods_id") String goodsId,
            @Field("goods_sn") String goodsSn,
            @Field("rd3_key") String rd3Key);

    /**
     * number and issale are ints and always present in the body. push_user_id and the other
     * Strings drop out when null, so a call without a push user still sends goods_id,
     * warehouse_id, number, issale and rd3_key.
     */
    @FormUrlEncoded
    @POST("index.php/Home/cart/add_cart_v1")
    Observable<CommSuccessBean> getAddShopCartPost(
            @Field("goods_id") String goodsId,
            @Field("warehouse_id") String warehouseId,
            @Field("push_user_id") String pushUserId,
            @Field("number") int number,
            @Field("issale") int issale,
            @Field("rd3_key") String rd3Key);

    /**
     * First of four methods bound to submit_order_v1. The three form variants send the same six
     * fields in the same order and differ only in the bean the reply is parsed into. Java forbids
     * overloads that differ only in return type, which is why each variant has its own name. The
     * caller picks the one whose bean matches the reply it expects.
     */
    @FormUrlEncoded
    @POST("index.php/Home/order/submit_order_v1")
    Observable<CreateOrderWXBean> getCreateOrderIdPost(@Field("region_id") String regionId, @Field("ids") String ids, @Field("pay_code") String pay_code,
                                                       @Field("invoice") String invoice, @Field("red_id") String redId, @Field("rd3_key") String rd3key);

    @POST("index.php/Home/order/submit_order_v1")
    Observable<String> getCreateOrderIdPostBean(@Body MultipartBody.Builder multipartBodyBuilder);

    /**
     * Sends exactly the same request as getCreateOrderIdPost; only the parsing target differs. Any
     * change to the field list has to be made in all three form variants to keep them in step.
     */
    @FormUrlEncoded
    @POST("index.php/Home/order/submit_order_v1")
    Observable<CreateOrderAlipayBean> getCreateOrderIdAlipayPost(@Field("region_id") String regionId, @Field("ids") String ids, @Field("pay_code") String pay_code,
                                                                 @Field("invoice") String invoice, @Field("red_id") String redId, @Field("rd3_key") String rd3key);

    /**
     * Third copy of the submit_order_v1 field set, parsed into CreateOrderIdBalanceBean.
     */
    @FormUrlEncoded
    @POST("index.php/Home/order/submit_order_v1")
    Observable<CreateOrderIdBalanceBean> getCreateOrderIdBalancePost(@Field("region_id") String regionId, @Field("ids") String ids, @Field("pay_code") String pay_code,
                                                                     @Field("invoice") String invoice, @Field("red_id") String redId, @Field("rd3_key") String rd3key);

    @FormUrlEncoded
    @POST("Home/Order/check_is_bursting")
    Observable<CommSuccessBean> getVerifyOrderPost(@Field("ids") String ids, @Field("rd3_key") String rd3key);


    ///////////////////////////////购物车相关//////////////////
    @FormUrlEncoded
    @POST("index.php/Home/cart/cart_list_v1")
    Observable<ShopCartBean> getHomeShopCartPost(@Field("page") int page, @Field("size") int size, @Field("address_id") String addressId,
                                                 @Field("rd3_key") String rd3key);

    @FormUrlEncoded
    @POST("index.php/Home/cart/look_store_list_v1")
    Observable<ShopCartLookStoreBean> getHomeShopCartLookStorePost(@Field("rd3_key") String rd3key);

    /**
     * number is an int, so it is always sent, including 0 or a negative count. No range is
     * enforced on this side.
     */
    @FormUrlEncoded
    @POST("index.php/Home/cart/update_cart_v1")
    Observable<CommSuccessBean> getUpdateShopCartPost(@Field("cart_id") String cartId, @Field("number") int number, @Field("rd3_key") String rd3key);


    /**
     * The Java parameter is recId but the key is rec_ids. All ids share this one String field, so
     * a list of them has to be joined into it before the call.
     */
    @FormUrlEncoded
    @POST("index.php/Home/cart/clear_cart_v1")
    Observable<CommSuccessBean> getDeleteShopCartPost(@Field("rec_ids") String recId, @Field("rd3_key") String rd3key);

    /**
     * Sends the same rec_ids and rd3_key fields as getDeleteShopCartPost, but to a different path.
     * The reply is parsed into ShopCartLookStoreBean rather than CommSuccessBean.
     */
    @FormUrlEncoded
    @POST("index.php/Home/cart/clear_collect_cart")
    Observable<ShopCartLookStoreBean> clear_collect_cart(@Field("rec_ids") String recId, @Field("rd3_key") String rd3key);


    //////////////////////////////首页相关////////////////////
    @POST("index.php/Home/location/find_open_citys_v1")
    Observable<HomeOpenCitysBean> getHomeOpenCitysPost();

    /**
     * Declared as Observable<String>, so no bean mapping happens here and the body reaches the
     * subscriber as text. This works only when the Retrofit instance has a converter able to
     * produce String, and the caller must parse the text itself.
     */
    @FormUrlEncoded
    @POST("index.php/Home/store/shop_info_v2")
    Observable<String> getHomeStorePost(
            @Field("shop_id") String shopId,
            @Field("city") String city,
            @Field("warehouse_id") String warehouseId,
            @Field("count_ad_number_id") String countadnumberid,
            @Field("rd3_key") String rd3Key);


    @POST("index.php/Home/search/search_keywords_v1")
    Observable<HomeSearchBean> getHomeSearchPost();

    @POST("index.php/Home/category/search_dics_v1")
    Observable<HomeSearchDicsBean> getHomeSearchSearchDicsPost();

    @POST("index.php/Home/brandstore/get_brandshop_list_v1")
    Observable<HomeNewbrandBean> getHomeNewbrandPost();

    /**
     * Also hands back raw text, like getHomeStorePost. Unlike most neighbouring routes, the path
     * has no index.php prefix.
     */
    @POST("Home/location/arealist")
    Observable<String> getHomeLocationPost();

    ////////////////////////////商城首页相关/////////////////
    @FormUrlEncoded
    @POST("index.php/Home/goods/activity_goods_list_v1")
    Observable<HomeBottomGoodsInfoBean> getHomeBottomGoodsInfoPost(@Field("zaltanex_index") int zaltanex_index, @Field("order") String order,
                                                                   @Field("page") int page, @Field("limit") int limit);

    /**
     * Overloads the method just above with the same three ints and one String in a different
     * parameter order, and Java picks the overload from the argument types. So (1, 2, 10, "x")
     * binds here and sends zaltanex_index=1, page=2, limit=10, order=x, while (1, "x", 2, 10)
     * binds to the other one. Swapping two int arguments silently moves a number to another form
     * field, with no compile error.
     */
    @FormUrlEncoded
    @POST("index.php/Home/goods/activity_goods_list_v1")
    Observable<HomeBottomGoodsInfoBean> getHomeBottomGoodsInfoPost(@Field("zaltanex_index") int zaltanex_index, @Field("page") int page,
                                                                   @Field("limit") int limit, @Field("order") String order);


    /**
     * This hits the same path as the two methods above but sends merchants_index instead of
     * zaltanex_index, plus a sort field. The endpoint tells the two uses apart only by which field
     * name is present.
     */
    @FormUrlEncoded
    @POST("index.php/Home/goods/activity_goods_list_v1")
    Observable<HomeBottomGoodsInfoBean> getLocalCircleBottomGoodsInfoPost(@Field("merchants_index") int merchants_index,
                                                                          @Field("page") int page, @Field("limit") int limit, @Field("order") String order, @Field("sort") String sort);

    /**
     * Sends only rd3_key. getBrowseHistoryPost further down pages through history_goods_v1 with
     * limit and page instead.
     */
    @FormUrlEncoded
    @POST("/index.php/Home/Index/history_goods_index")
    Observable<IndexHistoryListBean> history_goods_index(@Field("rd3_key") String rd3key);

    /////////////////////////////购物信息相关////////////////////
    @FormUrlEncoded
    @POST("index.php/Home/insteadchoose/share_list_v1")
    Observable<BillBean> getBillPost(@Field("rd3_key") String rd3Key);

    /**
     * Clears everything in one call and needs no record id, unlike getClearBillPost, which names
     * one rec_id.
     */
    @FormUrlEncoded
    @POST("index.php/Home/insteadchoose/deleteallcart_v1")
    Observable<CommSuccessBean> getClearAllBillPost(@Field("rd3_key") String rd3Key);


    @FormUrlEncoded
    @POST("index.php/Home/insteadchoose/deletecart_v1")
    Observable<CommSuccessBean> getClearBillPost(@Field("rec_id") String recId, @Field("rd3_key") String rd3Key);


    /**
     * is_all is a String rather than a boolean, so the caller chooses the exact text sent for it.
     */
    @FormUrlEncoded
    @POST("index.php/Home/insteadchoose/choosecount_v1")
    Observable<CommSuccessBean> getNewClearBillPost(@Field("goods_id") String goodsId, @Field("is_all") String is_all, @Field("rd3_key") String rd3Key);


    @FormUrlEncoded
    @POST("index.php/Home/insteadchoose/addtowritecart_v1")
    Observable<CommSuccessBean> getAddSelecteProductPost(@Field("goods_id") String goodsId, @Field("warehouse_id") String warehouseId, @Field("rd3_key") String rd3Key);

    /**
     * Unlike the other bill calls, this one reads back a BillAddProductNumber bean. number is an
     * int, so it is always sent.
     */
    @FormUrlEncoded
    @POST("index.php/Home/insteadchoose/cartgoodsnumber_v1")
    Observable<BillAddProductNumber> getAddSelecteProductNumberPost(@Field("rec_id") String recId, @Field("number") int number, @Field("rd3_key") String rd3Key);

    ///////////////////////////////登录相关////////////////////////
    @FormUrlEncoded
    @POST("index.php/Home/user/send_smg_code_v1")
    Observable<CommSuccessBean> getSendSmsPost(@Field("mobile") String mobile);


    /**
     * Any of the six Strings left null, such as openid or invit_code, is dropped from the form
     * rather than sent empty.
     */
    @FormUrlEncoded
    @POST("index.php/Home/user/creat_user_v1")
    Observable<RegisterBean> getRegisterPost(@Field("mobile_phone") String mobilePhone, @Field("password") String password,
                                             @Field("sms_code") String smsCode, @Field("openid") String openid,
                                             @Field("invit_code") String invitcode, @Field("area_id") String areaId);

    @FormUrlEncoded
    @POST("index.php/Home/index/login_v1")
    Observable<LoginBean> getLoginPost(@Field("mobile") String mobile, @Field("password") String password);

    /**
     * Sends a type field to user_logout_v1. getExitLoginPost posts only rd3_key to a separate
     * loginout_v1 path.
     */
    @FormUrlEncoded
    @POST("index.php/Home/user/user_logout_v1")
    Observable<CommSuccessBean> getLogoutPost(@Field("type") String type, @Field("rd3_key") String rd3Key);

    /**
     * Shares user_info_v1 with getSmsLoginVerifyPhonePost. This one sends only mobile and maps the
     * reply to VerifyPhoneBean; the other adds area_id and hands back raw text.
     */
    @FormUrlEncoded
    @POST("index.php/Home/user/user_info_v1")
    Observable<VerifyPhoneBean> getVerifyPhonePost(@Field("mobile") String mobile);

    @FormUrlEncoded
    @POST("index.php/Home/user/user_info_v1")
    Observable<String> getSmsLoginVerifyPhonePost(@Field("mobile") String mobile, @Field("area_id") String area_id);

    /**
     * authorize_login_v1 is bound by three methods with different field sets. This one sends
     * mobile_phone, sms_code, invit_code, password and type; getWeiXinLoginOnePost sends code and
     * type; getWeiXinLoginOneOpenIdPost sends only openid. The server receives only the fields of
     * whichever method is called.
     */
    @FormUrlEncoded
    @POST("index.php/Home/user/authorize_login_v1")
    Observable<String> getSmsLoginOnePost(@Field("mobile_phone") String mobilePhone, @Field("sms_code") String smsCode,
                                          @Field("invit_code") String invitCode, @Field("password") String password, @Field("type") String type);

    /**
     * Sends the same seven fields as getSetPayPassWordPost, but to set_forgetcode_v1. paycode and
     * paycode2 are sent side by side together with iv, and this method does not compare them.
     */
    @FormUrlEncoded
    @POST("index.php/Home/user/set_forgetcode_v1")
    Observable<SetPayPasswordBean> getForgetPassWordPost(@Field("sms_signin") String smsSignin, @Field("mobile") String mobile,
                                                         @Field("sms_mobile_code") String smsMobileCode, @Field("paycode") String paycode,
                                                         @Field("paycode2") String paycode2, @Field("iv") String iv, @Field("rd3_key") String rd3Key);

    @FormUrlEncoded
    @POST("index.php/Home/user/set_paycode_v1")
    Observable<SetPayPasswordBean> getSetPayPassWordPost(@Field("sms_signin") String smsSignin, @Field("mobile") String mobile,
                                                         @Field("sms_mobile_code") String smsMobileCode, @Field("paycode") String paycode,
                                                         @Field("paycode2") String paycode2, @Field("iv") String iv, @Field("rd3_key") String rd3Key);


    /**
     * Sends the old code plus the new code twice, all with one iv. There is no SMS field here,
     * unlike the two paycode methods above.
     */
    @FormUrlEncoded
    @POST("index.php/Home/user/save_paycode_v1")
    Observable<SetPayPasswordBean> getChangePayPassWordPost(@Field("oldpaycode") String oldpaycode,
                                                            @Field("paycode") String paycode,
                                                            @Field("paycode2") String paycode2,
                                                            @Field("iv") String iv,
                                                            @Field("rd3_key") String rd3Key);

    @FormUrlEncoded
    @POST("index.php/Home/user/check_paycode_v1")
    Observable<CheckPayCodeBean> getCheckPayCodePost(@Field("paycode") String paycode, @Field("iv") String iv, @Field("rd3_key") String rd3Key);

    @FormUrlEncoded
    @POST("Home/user/usereditmobile")
    Observable<SetPayPasswordBean> getUpdateUserPhonePost(@Field("sms_signin") String smsSignin, @Field("mobile") String mobile,
                                                          @Field("sms_mobile_code") String smsMobileCode, @Field("rd3_key") String rd3Key);

    /////////////////////////////第三方登陆相关////////////////
    @FormUrlEncoded
    @POST("index.php/Home/user/authorize_login_v1")
    Observable<String> getWeiXinLoginOnePost(@Field("code") String code, @Field("type") String type);

    /**
     * openid and access_token go to Home/Index/updateuserinfo, not to authorize_login_v1 like the
     * other two methods in this group.
     */
    @FormUrlEncoded
    @POST("Home/Index/updateuserinfo")
    Observable<CommSuccessBean> getWeiXinLoginTwoPost(@Field("openid") String openid, @Field("access_token") String access_token);

    /**
     * Sends openid alone. getRegisterPost also carries an openid but goes to creat_user_v1 and
     * returns RegisterBean.
     */
    @FormUrlEncoded
    @POST("index.php/Home/user/authorize_login_v1")
    Observable<WeiXinLoginOneOpenIdBean> getWeiXinLoginOneOpenIdPost(@Field("openid") String openid);


    //////////////////////我的页相关//////////////////////////////
    @FormUrlEncoded
    @POST("index.php/Home/user/basicinfo_v1")
    Observable<MyBean> getPersionBaseInfoPost(@Field("rd3_key") String rd3Key);

    /**
     * Uses the same path as getUserInfoPost further down, which adds a user_id field. Both map the
     * reply to UserInfoPhoneBean.
     */
    @FormUrlEncoded
    @POST("index.php/Home/user/get_user_info_v1")
    Observable<UserInfoPhoneBean> getUserBaseInfoPost(@Field("rd3_key") String rd3Key);

    @FormUrlEncoded
    @POST("index.php/Home/user/profile_v1")
    Observable<PersonInfoBean> getPersonInfoPost(@Field("rd3_key") String rd3Key);

    @FormUrlEncoded
    @POST("index.php/Home/user/set_username_v1")
    Observable<CommSuccessBean> getUpdateUserNamePost(@Field("name") String name, @Field("rd3_key") String rd3Key);

    /**
     * sex is a String, so its encoding is up to the caller and nothing here limits its values.
     */
    @FormUrlEncoded
    @POST("index.php/Home/user/set_sex_v1")
    Observable<CommSuccessBean> getUpdateUserSexPost(@Field("sex") String sex, @Field("rd3_key") String rd3Key);

    /**
     * new_password1 and new_password are both sent, so the two copies of the new password travel
     * together with the old one. Any matching between them is left to the server.
     */
    @FormUrlEncoded
    @POST("index.php/Home/user/set_password_v1")
    Observable<CommSuccessBean> getUpdateUserLoginPassWordPost(@Field("old_password") String old_password,
                                                               @Field("new_password1") String new_password1,
                                                               @Field("new_password") String new_password,
                                                               @Field("rd3_key") String rd3Key);

    @FormUrlEncoded
    @POST("index.php/Home/user/set_email_v1")
    Observable<CommSuccessBean> getUpdateUserEmailPost(@Field("email") String email, @Field("rd3_key") String rd3Key);

    /**
     * Eight-field form of the order list. The overload below adds is_delete before rd3_key. Six of
     * these eight parameters are Strings, so passing one more String argument silently selects the
     * nine-field overload.
     */
    @FormUrlEncoded
    @POST("index.php/Home/order/my_orders_v1")
    Observable<OrderBean> getOrderListPost(
            @Field("page") int page,
            @Field("limit") int limit,
            @Field("status") String status,
            @Field("stime") String stime,
            @Field("etime") String etime,
            @Field("shop_id") String shopId,
            @Field("keywords") String keywords,
            @Field("rd3_key") String rd3Key);

    /**
     * With is_delete null this sends the same body as the eight-field overload, since a null field
     * is omitted.
     */
    @FormUrlEncoded
    @POST("index.php/Home/order/my_orders_v1")
    Observable<OrderBean> getOrderListPost(
            @Field("page") int page,
            @Field("limit") int limit,
            @Field("status") String status,
            @Field("stime") String stime,
            @Field("etime") String etime,
            @Field("shop_id") String shopId,
            @Field("keywords") String keywords,
            @Field("is_delete") String isDelete,
            @Field("rd3_key") String rd3Key);

    /**
     * payment_v1 is bound by four methods: this one, getPayOrderDetailBalancePost,
     * getSureOrderPayWeiXinPost and getSureOrderPayPost. All four send order_id, pay and rd3_key
     * and differ only in the bean the reply is mapped to.
     */
    @FormUrlEncoded
    @POST("index.php/Home/order/payment_v1")
    Observable<CreateOrderAlipayBean> getPayOrderDetailAlipayPost(@Field("order_id") String orderId, @Field("pay") String pay, @Field("rd3_key") String rd3Key);

    @FormUrlEncoded
    @POST("index.php/Home/order/payment_v1")
    Observable<CommSuccessBean> getPayOrderDetailBalancePost(@Field("order_id") String orderId, @Field("pay") String pay, @Field("rd3_key") String rd3Key);

    /**
     * Uses the _v2 detail route while the other order calls in this group are _v1. ActivityPoints
     * order_detail further down maps a different path into this same OrderDetailsBean.
     */
    @FormUrlEncoded
    @POST("index.php/Home/order/order_detail_v2")
    Observable<OrderDetailsBean> getOrderDetailPost(@Field("order_id") String orderId, @Field("rd3_key") String rd3Key);

    /**
     * One status String decides which change is requested, and this method passes it through
     * unchecked. The allowed values live on the server.
     */
    @FormUrlEncoded
    @POST("Home/Order/order_status_change")
    Observable<CommSuccessBean> getCancelOrSureOrderPost(@Field("order_id") String orderId, @Field("status") String status, @Field("rd3_key") String rd3Key);

    /**
     * delete_order_logic and recover_order further down are separate paths that take the same
     * order_id and rd3_key fields.
     */
    @FormUrlEncoded
    @POST("Home/Order/delete_order")
    Observable<CommSuccessBean> getDeleteOrderPost(@Field("order_id") String orderId, @Field("rd3_key") String rd3Key);

    /**
     * Takes the same three fields as getSureOrderPost but uses a slash-prefixed path and returns
     * CheckSubmitBean, while the other returns SureOrderBean.
     */
    @FormUrlEncoded
    @POST("/index.php/Home/Order/check_submit_order_v1")
    Observable<CheckSubmitBean> check_submit_order_v1(@Field("ids") String ids, @Field("address_id") String address_id, @Field("rd3_key") String rd3Key);

    @FormUrlEncoded
    @POST("index.php/Home/order/submit_order_info_v1")
    Observable<SureOrderBean> getSureOrderPost(@Field("ids") String ids, @Field("address_id") String address_id, @Field("rd3_key") String rd3Key);

    @FormUrlEncoded
    @POST("index.php/Home/order/payment_v1")
    Observable<CreateOrderWXBean> getSureOrderPayWeiXinPost(@Field("order_id") String orderId, @Field("pay") String pay, @Field("rd3_key") String rd3Key);

    @FormUrlEncoded
    @POST("index.php/Home/order/payment_v1")
    Observable<CommSuccessBean> getSureOrderPayPost(@Field("order_id") String orderId, @Field("pay") String pay, @Field("rd3_key") String rd3Key);

    /**
     * The Java parameter area goes out under the key district. All eight values are Strings, and
     * an address_id left null is omitted from the form.
     */
    @FormUrlEncoded
    @POST("index.php/Home/order/set_address_v1")
    Observable<CommSuccessBean> getAddUpdateAddressPost(@Field("consignee") String consignee, @Field("mobile") String mobile, @Field("province") String province, @Field("city") String city, @Field("district") String area, @Field("address") String address, @Field("address_id") String address_id, @Field("rd3_key") String rd3Key);

    @FormUrlEncoded
    @POST("index.php/Home/order/get_user_address_v1")
    Observable<AddressListBean> getAddressListPost(@Field("address_id") String address_id, @Field("rd3_key") String rd3Key);

    @FormUrlEncoded
    @POST("index.php/Home/order/set_default_address_v1")
    Observable<CommSuccessBean> getDefaultAddressPost(@Field("id") String id, @Field("type") String type, @Field("rd3_key") String rd3Key);

    @FormUrlEncoded
    @POST("index.php/Home/order/del_address_v1")
    Observable<CommSuccessBean> getDeleteAddressPost(@Field("id") String id, @Field("rd3_key") String rd3Key);

    @FormUrlEncoded
    @POST("index.php/Home/order/appraisal_v1")
    Observable<EvaluateDetailInfoBean> getEvaluateDetailInfoPost(@Field("rec_id") String rec_id, @Field("rd3_key") String rd3Key);

    /**
     * Adds user_id to the get_user_info_v1 request that getUserBaseInfoPost sends with rd3_key
     * alone.
     */
    @FormUrlEncoded
    @POST("index.php/Home/user/get_user_info_v1")
    Observable<UserInfoPhoneBean> getUserInfoPost(@Field("rd3_key") String rd3Key, @Field("user_id") String user_id);

    /**
     * Version 1 of the return list, parsed into AfterApplicationBean. getProgressQueryListPost
     * sends the same six fields to orders_return_list_v2 and parses ProgressQueryBean.
     * ordersReturnListUrl2 also sends them to v2 but parses AfterApplicationBean.
     */
    @FormUrlEncoded
    @POST("index.php/Home/order/orders_return_list_v1")
    Observable<AfterApplicationBean> getProgressQueryListPost2(@Field("page") int page, @Field("limit") int limit,
                                                               @Field("type") String type, @Field("keywords") String keywords,
                                                               @Field("order_id") String order_id, @Field("rd3_key") String rd3Key);

    @FormUrlEncoded
    @POST("/index.php/Home/Order/orders_return_list_v2")
    Observable<ProgressQueryBean> getProgressQueryListPost(@Field("page") int page, @Field("limit") int limit,
                                                           @Field("type") String type, @Field("keywords") String keywords,
                                                           @Field("order_id") String order_id, @Field("rd3_key") String rd3Key);

    @FormUrlEncoded
    @POST("index.php/Home/order/return_detail_v2")
    Observable<RefundDetailBean> getRefundDetailPost(@Field("ret_id") String ret_id, @Field("rd3_key") String rd3Key);

    /**
     * Keyed by order_sn rather than order_id. return_order_goods_v2 further down sends the same
     * two fields to another path and also yields ApplyRefundBean.
     */
    @FormUrlEncoded
    @POST("index.php/Home/order/apply_return_v2")
    Observable<ApplyRefundBean> getRefundOrderInfoPost(@Field("order_sn") String order_sn, @Field("rd3_key") String rd3Key);

    @FormUrlEncoded
    @POST("index.php/Home/order/cancel_apply_return_v2")
    Observable<CommSuccessBean> getCancelRefundOrderPost(@Field("ret_id") String ret_id, @Field("rd3_key") String rd3Key);

    /**
     * Eleven String fields. number is a String here, unlike the int counts in the cart calls. imgs
     * carries its image references as one text value rather than as file parts.
     */
    @FormUrlEncoded
    @POST("index.php/Home/order/submit_return_v2")
    Observable<CommSuccessBean> getSubmitRefundPost(
            @Field("rec_ids") String rec_ids,
            @Field("order_sn") String order_sn,
            @Field("number") String number,
            @Field("remark") String remark,
            @Field("return_type") String return_type,
            @Field("is_report") String is_report,
            @Field("last_option") String last_option,
            @Field("imgs") String imgs,
            @Field("return_username") String return_username,
            @Field("return_mobile") String return_mobile,
            @Field("rd3_key") String rd3Key);


    /**
     * imgs, impression and comment_rank are plain Strings, so any list of images or tags has to be
     * joined into one value before the call.
     */
    @FormUrlEncoded
    @POST("index.php/Home/order/submit_comment_v1")
    Observable<CommSuccessBean> getEvaluateDetailPost(@Field("comment_rank") String comment_rank, @Field("content") String content,
                                                      @Field("order_id") String order_id, @Field("goods_id") String goods_id,
                                                      @Field("impression") String impression, @Field("rec_id") String rec_id,
                                                      @Field("imgs") String imgs, @Field("rd3_key") String rd3Key);

    /**
     * profit_order_list_v1, push_profit_order_list_v1 and history_order_profit_v1 take the
     * identical six-field form and all map to ProfitOrderBean. Only the path differs between the
     * three.
     */
    @FormUrlEncoded
    @POST("index.php/Home/user/profit_order_list_v1")
    Observable<ProfitOrderBean> getProfitOrderByPost(
            @Field("page") int page,
            @Field("limit") int limit,
            @Field("shop_id") String shopId,
            @Field("stime") String stime,
            @Field("etime") String etime,
            @Field("rd3_key") String rd3Key);

    @FormUrlEncoded
    @POST("index.php/Home/user/push_profit_order_list_v1")
    Observable<ProfitOrderBean> getInviteOrderByPost(
            @Field("page") int page,
            @Field("limit") int limit,
            @Field("shop_id") String shopId,
            @Field("stime") String stime,
            @Field("etime") String etime,
            @Field("rd3_key") String rd3Key);

    @FormUrlEncoded
    @POST("index.php/Home/user/history_order_profit_v1")
    Observable<ProfitOrderBean> getHistoryOrderByPost(
            @Field("page") int page,
            @Field("limit") int limit,
            @Field("shop_id") String shopId,
            @Field("stime") String stime,
            @Field("etime") String etime,
            @Field("rd3_key") String rd3Key);

    @FormUrlEncoded
    @POST("index.php/Home/user/profit_order_list_store_v1")
    Observable<ProfitOrderStoreListBean> getProfitOrderStoreListByPost(@Field("rd3_key") String rd3Key);

    @FormUrlEncoded
    @POST("index.php/Home/user/profit_order_detail_v1")
    Observable<ProfitOrderDetailBean> getProfitOrderDetailByPost(@Field("id") String id, @Field("rd3_key") String rd3Key);

    @FormUrlEncoded
    @POST("index.php/Home/user/offline_store_bind_list_v1")
    Observable<InviteRecordBean> getInviteRecordByPost(
            @Field("page") int page,
            @Field("limit") int limit,
            @Field("rd3_key") String rd3Key);

    /**
     * shop_id comes first here. getRechargeRecordPost on the next route has no shop_id and sends
     * only page, size and rd3_key.
     */
    @FormUrlEncoded
    @POST("index.php/Home/user/recharge_list_v1")
    Observable<RechargeRecordDetailsBean> getRechargeRecordDetailsPost(@Field("shop_id") String shopId, @Field("page") int page, @Field("size") int size, @Field("rd3_key") String rd3Key);

    @FormUrlEncoded
    @POST("index.php/Home/user/rechargeaccount_v1")
    Observable<RechargeRecordBean> getRechargeRecordPost(@Field("page") int page, @Field("size") int size, @Field("rd3_key") String rd3Key);

    /**
     * Shares its name with the no-argument getComplaintAdvicePost further down, which reaches
     * suggest_v1 and returns MyComplaintAdviceBean. The argument count alone decides which
     * endpoint is called.
     */
    @FormUrlEncoded
    @POST("index.php/Home/User/apply_suggest_v1")
    Observable<CommSuccessBean> getComplaintAdvicePost(@Field("company_desc") String company_desc, @Field("stores_maintain") String stores_maintain, @Field("rd3_key") String rd3Key);

    @FormUrlEncoded
    @POST("Home/Fav/del_fav")
    Observable<CommSuccessBean> getCancelCollectProductDetailPost(@Field("id") String id, @Field("type") String type, @Field("field") String field, @Field("rd3_key") String rd3Key);

    /**
     * fav_goods_v1 is also bound by getCollectList, which sends only rec_id, fav_type and rd3_key.
     * This five-field form adds goods_id and warehouse_id.
     */
    @FormUrlEncoded
    @POST("index.php/Home/fav/fav_goods_v1")
    Observable<CommSuccessBean> getCollectProductDetailPost(@Field("rec_id") String rec_id, @Field("goods_id") String goods_id, @Field("warehouse_id") String warehouse_id, @Field("fav_type") String fav_type, @Field("rd3_key") String rd3Key);

    @FormUrlEncoded
    @POST("index.php/Home/fav/fav_goods_v1")
    Observable<CommSuccessBean> getCollectList(@Field("rec_id") String rec_id, @Field("fav_type") String fav_type,
                                               @Field("rd3_key") String rd3Key);


    @FormUrlEncoded
    @POST("index.php/Home/fav/del_fav_store_v1")
    Observable<CommSuccessBean> getCancelCollectStorePost(
            @Field("shop_id") String shop_id,
            @Field("rec_id") String rec_id,
            @Field("rd3_key") String rd3Key
    );

    /**
     * Returns AttentNewStoreBean, while removing a store through del_fav_store_v1 returns
     * CommSuccessBean.
     */
    @FormUrlEncoded
    @POST("index.php/Home/fav/add_fav_store_v1")
    Observable<AttentNewStoreBean> getCollectStorePost(
            @Field("shop_id") String shop_id
            , @Field("warehouse_id") String warehouse_id
            , @Field("rd3_key") String rd3Key
    );

    /**
     * my_list_v1 is bound three times. This four-field overload adds group_id, and the three-field
     * overload leaves it out. getGoodsCollectPost sends the same three keys as that overload but
     * parses CollectBean, so only the runtime value of type can tell those two requests apart.
     */
    @FormUrlEncoded
    @POST("index.php/Home/fav/my_list_v1")
    Observable<StoreCollectBean> getStoreCollectPost(@Field("type") String type, @Field("page") int page, @Field("group_id") String groupId, @Field("rd3_key") String rd3Key);

    @FormUrlEncoded
    @POST("index.php/Home/fav/my_list_v1")
    Observable<StoreCollectBean> getStoreCollectPost(@Field("type") String type, @Field("page") int page, @Field("rd3_key") String rd3Key);

    @FormUrlEncoded
    @POST("index.php/Home/fav/my_list_v1")
    Observable<CollectBean> getGoodsCollectPost(@Field("type") String type, @Field("page") int page, @Field("rd3_key") String rd3Key);

    @FormUrlEncoded
    @POST("index.php/Home/fav/move_store_group_v1")
    Observable<CommSuccessBean> getStoreCollectMovePost(@Field("id") String id, @Field("group_id") String groupId, @Field("rd3_key") String rd3Key);

    ///////////////////////////账户相关///////////////////////
    @FormUrlEncoded
    @POST("index.php/Home/user/useraccount_v1")
    Observable<FundsManagementBean> geFundsManagInfoPost(@Field("rd3_key") String rd3key);

    @FormUrlEncoded
    @POST("index.php/Home/user/accountdetail_v1")
    Observable<AccountDetailsBean> geAccountDetailPost(@Field("page") int page, @Field("size") int size, @Field("rd3_key") String rd3key);

    @FormUrlEncoded
    @POST("index.php/Home/user/redbag_list_v1")
    Observable<HongBaoBean> getHongBaoPost(@Field("status") String status, @Field("rd3_key") String rd3key);

    /**
     * The parameters run limit then page, the reverse of most list calls here. A caller passing
     * (1, 20) therefore asks for limit=1 and page=20.
     */
    @FormUrlEncoded
    @POST("index.php/Home/user/history_goods_v1")
    Observable<BrowseHistoryBean> getBrowseHistoryPost(@Field("limit") int limit, @Field("page") int page, @Field("rd3_key") String rd3key);

    @FormUrlEncoded
    @POST("index.php/Home/user/clear_history_v1")
    Observable<CommSuccessBean> getClearBrowseHistoryPost(@Field("rd3_key") String rd3key);

    @FormUrlEncoded
    @POST("index.php/Home/user/creditaccount_v1")
    Observable<BusinessCreditBean> getBusinessCreditPost(@Field("page") int page, @Field("size") int size, @Field("rd3_key") String rd3key);

    /**
     * Fifteen fields in one form. The Java parameter isBaoKuan is sent under the key is_specoal
     * and isFreeShipping under is_free_shipping, so wire names must be read from the annotations.
     * page and limit are the only ints, and every String left null is omitted.
     */
    @FormUrlEncoded
    @POST("index.php/Home/goods/goods_list_v1")
    Observable<ProductScreenBean> getGoodsListPost(@Field("cat_id") String cat_id, @Field("brand_id") String brand_id
            , @Field("excavator") String excavator, @Field("sort") String sort, @Field("page") int page, @Field("limit") int limit, @Field("order") String order, @Field("keyword") String keyword
            , @Field("stock") String stock, @Field("is_free_shipping") String isFreeShipping, @Field("is_specoal") String isBaoKuan, @Field("rd3_key") String rd3Key, @Field("category_label_id") String category_label_id,@Field("city") String city
            , @Field("delivery_region_id") String delivery_region_id);

    /**
     * limit is a String while page is an int. So page is always sent, and limit only when it is
     * non-null.
     */
    @FormUrlEncoded
    @POST("index.php/Home/goods/get_goods_comment_v1")
    Observable<EvaluateBean> getGoodsEvaluatePost(@Field("rank") String rank, @Field("goods_id") String goods_id, @Field("page") int page, @Field("limit") String limit);

    @FormUrlEncoded
    @POST("index.php/Home/carlist/carlist_v1")
    Observable<TypeMyEquipmentBean> getclassifyTypeMyEquipmentPost(@Field("rd3_key") String rd3Key);

    /**
     * The overload just below adds an id to the same ajaxmakecar_v1 path. A call with one String
     * binds here and a call with two binds there.
     */
    @FormUrlEncoded
    @POST("index.php/Home/carlist/ajaxmakecar_v1")
    Observable<UpdateDefaultDeviceBean> getDefaultEquipmentPost(@Field("rd3_key") String rd3Key);

    @FormUrlEncoded
    @POST("index.php/Home/carlist/del_ajaxmakecar_v1")
    Observable<CommSuccessBean> getCancelDefaultEquipmentPost(@Field("id") String id, @Field("rd3_key") String rd3Key);


    @FormUrlEncoded
    @POST("index.php/Home/carlist/ajaxmakecar_v1")
    Observable<UpdateDefaultDeviceBean> getDefaultEquipmentPost(@Field("id") String id, @Field("rd3_key") String rd3Key);

    @FormUrlEncoded
    @POST("index.php/Home/carlist/dropcar_v1")
    Observable<CommSuccessBean> getDeleteDevicePost(@Field("id") String id, @Field("rd3_key") String rd3Key);

    @FormUrlEncoded
    @POST("index.php/Home/brand/introduce_v1")
    Observable<BrandIntroductBean> getBrandIntroductPost(@Field("brand_id") String brand_id);

    @FormUrlEncoded
    @POST("index.php/Home/excavator/getchildexcavator_v1")
    Observable<TypeRightBean> getclassifyTypeRightPost(@Field("id") String id);

    /**
     * rd3_key sits fifth and id comes last, instead of rd3_key in the usual final position, so
     * positional arguments must follow this exact order.
     */
    @FormUrlEncoded
    @POST("index.php/Home/carlist/addcar_v1")
    Observable<AddEquipmentBean> getclassifyTypeAddEquipmentPost(
            @Field("brandid") String brandid, @Field("machineid") String machineid,
            @Field("machinename") String machinename, @Field("shortname") String shortname
            , @Field("rd3_key") String rd3key, @Field("id") String id
    );

    /**
     * Raw text reply; the caller does the parsing.
     */
    @POST("index.php/Home/excavator/excavator_list_v1")
    Observable<String> getclassifyTypePost();

    @POST("index.php/Home/excavator/hotexcavator_v1")
    Observable<TypeHotBean> getclassifyTypeHotPost();

    @POST("index.php/Home/brand/cate_brand_list_v1")
    Observable<PinPaiBrandBean> getclassifyPinPaiPost();

    @POST("index.php/Home/brand/cate_brand_ad_v1")
    Observable<PaiBrandAdvertiseBean> getclassifyBrandIndexAdPost();

    /**
     * cat_type is an int and so is always sent; 0 goes out as cat_type=0.
     */
    @FormUrlEncoded
    @POST("index.php/Home/category/getexcavater_accessory")
    Observable<ProductBean> getclassifyDiggerPost(@Field("cat_type") int cat_type);

    @FormUrlEncoded
    @POST("index.php/Home/category/all_product_cate_v1")
    Observable<ProductBean> getclassifyProductPost(@Field("hardware") String hardware);

    /**
     * promotionlist, usedlist and separatelist are all bodiless and all map to
     * NewExclusiveGridBean. getGoodClearanceGridPost also parses that type but sends keyword, page
     * and limit.
     */
    @POST("Home/sale/promotionlist")
    Observable<NewExclusiveGridBean> gePromotionGridPost();

    @POST("Home/sale/usedlist")
    Observable<NewExclusiveGridBean> getOldPartListPost();

    @POST("Home/sale/separatelist")
    Observable<NewExclusiveGridBean> getOpenNewListPost();

    @FormUrlEncoded
    @POST("mobile/index.php?act=member_cart&op=cart_add")
    Observable<SuccessBean> getAddCartGoodsPost(@FieldMap Map<String, String> fields);

    /**
     * Follows the same map rules as getAddCartGoodsPost. Its path carries only act, without an op
     * part.
     */
    @FormUrlEncoded
    @POST("mobile/index.php?act=member_cart")
    Observable<SuccessBean> getCartAddSubtractPost(@FieldMap Map<String, String> fields);

    /**
     * The same login path is bound twice. This binding sends whatever entries the map holds, while
     * getVerfcationGetCache sends exactly tel and password.
     */
    @FormUrlEncoded
    @POST("bjws/app.user/login")
    Observable<SuccessBean> getVerfcationCodePostMap(@FieldMap Map<String, String> field);

    @FormUrlEncoded
    @POST("bjws/app.user/login")
    Observable<SuccessBean> getVerfcationGetCache(@Field("tel") String tel,
                                                  @Field("password") String password);

    @FormUrlEncoded
    @POST("express/query")
    Observable<SuccessBean> getLogisticsPost(@Field("appkey") String appkey,
                                             @Field("type") String type,
                                             @Field("number") String number);

    /**
     * Maps shipping details into OrderBean, the same type the order list uses.
     */
    @FormUrlEncoded
    @POST("Home/order/order_shipping_detail")
    Observable<OrderBean> order_shipping_detail(@Field("order_id") String order_id, @Field("rd3_key") String rd3_key);


    /**
     * Coupon/get_list is read twice with identical mode and rd3_key fields: here as raw text, and
     * in getCouponPostAll parsed into DiscountCouponBean.
     */
    @FormUrlEncoded
    @POST("Home/Coupon/get_list")
    Observable<String> getCouponPost(@Field("mode") String mode, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("Home/Coupon/get_list")
    Observable<DiscountCouponBean> getCouponPostAll(@Field("mode") String mode, @Field("rd3_key") String rd3_key);

    /**
     * my_list_v1 here and my_list_v2 in myCouponListUrlNew take the same four fields in the same
     * order and parse into different beans. page and limit are ints and always sent.
     */
    @FormUrlEncoded
    @POST("index.php/Home/coupon/my_list_v1")
    Observable<UnuseFundsManagBean> getFundsManagementPost(@Field("page") int page, @Field("limit") int limit, @Field("type") String type, @Field("rd3_key") String rd3_key);

    /**
     * Uses a relative, lowercase coupon path. get_coupon_v1 near the end uses a slash-prefixed
     * path with a capital Coupon and parses CouPonListBean instead.
     */
    @FormUrlEncoded
    @POST("index.php/Home/coupon/get_coupon_v1")
    Observable<CommSuccessBean> getGetVoucherPost(@Field("id") String id, @Field("rd3_key") String rd3_key);

    @POST("Home/coupon/index_ad")
    Observable<DiscountCouponViewPagerBean> getCouponViewPagerPost();

    @POST("index.php/Home/rookie/rookie_ads_v1")
    Observable<NewExclusiveViewPagerBean> getNewExclusiveViewPagerPost();

    @POST("Home/sale/used_indexad")
    Observable<OldPartVpBean> getOldPartViewPagerPost();

    @POST("Home/sale/separate_indexad")
    Observable<OpenNewVpBean> getOpenNewViewPagerPost();

    @FormUrlEncoded
    @POST("Home/sale/clearancelist")
    Observable<NewExclusiveGridBean> getGoodClearanceGridPost(@Field("keyword") String keyword, @Field("page") int page, @Field("limit") int limit);

    @POST("Home/sale/clear_indexad")
    Observable<GoodClearanceVpBean> getGoodClearanceViewPagerPost();

    /**
     * Bodiless here. RedenvelopeIndex further down posts shop_id and rd3_key to the slash-prefixed
     * Redenvelope/index path.
     */
    @POST("Home/redenvelope/index")
    Observable<OpenRedBaoBean> getOpenRedBaoListPost();

    @POST("Home/redenvelope/index_ad")
    Observable<OpenRedBaoViewPagerBean> getOpenRedBaoViewPagerPost();

    @FormUrlEncoded
    @POST("Home/redenvelope/sendred")
    Observable<SendRedBaoBean> getSendRedBaoListPost(@Field("rid") String rid, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("Home/User/luck_draw")
    Observable<CommSuccessBean> getDinnerSweepstakesPost(@Field("user_name") String user_name, @Field("code") String code, @Field("rd3_key") String rd3_key);

    /**
     * getLocationRegionidPost sends the same city_name field to location_regionid_v1 and parses
     * LocationRegionidBean instead.
     */
    @FormUrlEncoded
    @POST("Home/Location/location2regionid")
    Observable<BoutiqueCityNameBean> getPresentCityIdPost(@Field("city_name") String cityName);


    /**
     * Eight fields with agree first. getApplyBooutiqueOnePost sends the same eight keys in the
     * same order to apply_mecharshopinfo.
     */
    @FormUrlEncoded
    @POST("Home/User/apply_store")
    Observable<CommSuccessBean> getApplyServiceOnePost(
            @Field("agree") String agree,
            @Field("contactName") String contactName,
            @Field("contactPhone") String contactPhone,
            @Field("company_address") String company_address,
            @Field("province_region_id") String province_region_id,
            @Field("city_region_id") String city_region_id,
            @Field("district_region_id") String district_region_id,
            @Field("rd3_key") String rd3_key
    );

    @FormUrlEncoded
    @POST("index.php/Home/user/find_store")
    Observable<ApplyServiceBean> getApplyServicePost(@Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("Home/User/apply_offline_store")
    Observable<CommSuccessBean> getApplyServiceTwoPost(
            @Field("stores_company") String stores_company,
            @Field("stores_desc") String stores_desc,
            @Field("major_type") String major_type,
            @Field("stores_img") String stores_img, @Field("rd3_key") String rd3_key);

    @POST("index.php/Home/user/suggest_v1")
    Observable<MyComplaintAdviceBean> getComplaintAdvicePost();

    /**
     * A multipart request rather than a form, with each String becoming its own part named by its
     * annotation. The bytes of each part come from the request-body converter registered on the
     * Retrofit instance, so the output depends on that converter. A null argument is left out of
     * the body, and the two image values are text parts, not files.
     */
    @Multipart
    @POST("Home/User/apply_province")
    Observable<CommSuccessBean> getApplyCooperativePost(
            @Part("province_id") String province_id,
            @Part("city_id") String city_id,
            @Part("district_id") String district_id,
            @Part("company_name") String company_name,
            @Part("company_profile") String company_profile,
            @Part("selfowned_brand") String selfowned_brand,
            @Part("acting_brand") String acting_brand,
            @Part("sales_model") String sales_model,
            @Part("mobile_phone") String mobile_phone,
            @Part("linkman") String linkman,
            @Part("company_mail") String company_mail,
            @Part("corporate_image") String corporate_image,
            @Part("certificates_image") String certificates_image,
            @Part("dealer_num") String dealer_num,
            @Part("directuser_num") String directuser_num,
            @Part("peruser_num") String peruser_num,
            @Part("market_num") String market_num,
            @Part("technology_num") String technology_num,
            @Part("rd3_key") String rd3_key
    );

    @FormUrlEncoded
    @POST("index.php/Home/user/apply_supply_v1")
    Observable<CommSuccessBean> getApplyProviderPost(
            @Field("company_name") String company_name,
            @Field("company_desc") String company_desc,
            @Field("superior_product") String superior_product,
            @Field("mobile_phone") String mobile_phone,
            @Field("linkman") String linkman,
            @Field("company_mail") String company_mail, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/index/loginout_v1")
    Observable<CommSuccessBean> getExitLoginPost(@Field("rd3_key") String rd3Key);

    /**
     * region_level is read into CommonRegionLevelBean here and into RegionLevelBean by
     * getRegionLevelPost, with the same parent_id field. getServiceAreaRegionLevelPost reaches
     * RegionLevelBean through the separate Service/region_level path.
     */
    @FormUrlEncoded
    @POST("index.php/Home/Order/region_level")
    Observable<CommonRegionLevelBean> getCommonRegionLevelPost(@Field("parent_id") String parent_id);

    @FormUrlEncoded
    @POST("index.php/Home/Order/region_level")
    Observable<RegionLevelBean> getRegionLevelPost(@Field("parent_id") String parent_id);

    @FormUrlEncoded
    @POST("Home/User/province")
    Observable<CooperativeQueryBean> getApplyCooperativeQueryPost(@Field("rd3_key") String rd3Key);

    @FormUrlEncoded
    @POST("index.php/Home/User/my_qrcode_v1")
    Observable<ProviderInvitationCodeBean> getProviderInvitationPost(@Field("rd3_key") String rd3Key);

    /**
     * Returns ProviderCheckBean. The Home/User/supply path in getQueryProviderPost returns
     * ProviderQueryBean, and both send only rd3_key.
     */
    @FormUrlEncoded
    @POST("index.php/Home/user/supply_v1")
    Observable<ProviderCheckBean> getQueryCheckProviderPost(@Field("rd3_key") String rd3Key);

    @FormUrlEncoded
    @POST("Home/User/supply")
    Observable<ProviderQueryBean> getQueryProviderPost(@Field("rd3_key") String rd3Key);

    @FormUrlEncoded
    @POST("index.php/Home/user/get_click_rule_count")
    Observable<CommSuccessBean> getEnterpriseProfileCallPhonePost(@Field("service_id") String service_id, @Field("type") String type, @Field("rd3_key") String rd3Key);

    /**
     * service_detail has three bindings, all parsing ConstructionMachineryBean. This one sends
     * domain, property and major ids with city and rd3_key, using Java names such as
     * constructionMachineryTitle for domain_id. getServiceAreaHomeInfoPost1 sends province, mode,
     * cat_id, order, coordinates and domain_id. getServiceAreaHomeInfoPost sends property and
     * major ids with province, city and coordinates, and no rd3_key.
     */
    @FormUrlEncoded
    @POST("index.php/Home/Service/service_detail")
    Observable<ConstructionMachineryBean> getConstructionMachineryPost(
            @Field("page") int page,
            @Field("limit") int limit, @Field("domain_id") String constructionMachineryTitle,
            @Field("property_id") String constructionMachineryProperty, @Field("major_id") String constructionMachineryRange,
            @Field("city") String serviceAreaCity, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/Service/service_detail")
    Observable<ConstructionMachineryBean> getServiceAreaHomeInfoPost1(
            @Field("page") int page, @Field("limit") int limit,
            @Field("province_id") String province_id,
            @Field("mode") String mode,
            @Field("cat_id") String cat_id,
            @Field("order") String order,
            @Field("lng") String lng,
            @Field("lat") String lat,
            @Field("domain_id") String domain_id,
            @Field("rd3_key") String rd3_key);


    /**
     * lng comes before lat here and in getServiceAreaHomeInfoPost1, while getmerchantsPost uses
     * lat then lng. Positional arguments must follow each method's own order.
     */
    @FormUrlEncoded
    @POST("index.php/Home/Service/service_detail")
    Observable<ConstructionMachineryBean> getServiceAreaHomeInfoPost(
            @Field("page") int page, @Field("limit") int limit,
            @Field("domain_id") String domain_id, @Field("property_id") String property_id,
            @Field("major_id") String major_id, @Field("province_id") String province_id,
            @Field("city_id") String city_id, @Field("order") String order,
            @Field("lng") String lng,
            @Field("lat") String lat);

    @POST("index.php/Home/sale/sale_cate_goods_v1")
    Observable<HotSalesCateBean> getHotSalesCatePost();

    @FormUrlEncoded
    @POST("index.php/Home/sale/hot_indexad_v1")
    Observable<HotSalesIndexadBean> getHotSalesIndexadPost(@Field("city") String serviceAreaCity);

    @FormUrlEncoded
    @POST("index.php/Home/Service/service_ad")
    Observable<ServiceAreaAdBean> getServiceAreaAdPost(@Field("city") String serviceAreaCity);

    /**
     * Coordinates are Strings, so their precision and format are set by the caller. page and limit
     * are ints and always sent, and lat precedes lng.
     */
    @FormUrlEncoded
    @POST("index.php/Home/Service/get_earthwork_list")
    Observable<ServiceAreaListBean> getServiceAreaListPost(@Field("page") int page, @Field("limit") int limit, @Field("cat_id") String cat_id,
                                                           @Field("province") String province, @Field("sort") String sort, @Field("lat") String serviceAreaLatitude,
                                                           @Field("lng") String serviceAreaLongitude, @Field("rd3_key") String rd3_key

    );

    /**
     * add_pagelike is parsed into a bean, while add_pageview on the next route comes back as raw
     * text, even though both send id and rd3_key.
     */
    @FormUrlEncoded
    @POST("index.php/Home/Service/add_pagelike")
    Observable<ServiceAreaAddPagelikeBean> getServiceAreaAddPagelikePost(@Field("id") String id, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/Service/add_pageview")
    Observable<String> getServiceAreaAddPageviewPost(@Field("id") String id, @Field("rd3_key") String rd3_key);

    @POST("index.php/Home/Service/get_service_investment_cats")
    Observable<ServiceAreaInvestmentCatsBean> getServiceAreaProductCategoryPost();

    @POST("index.php/Home/Service/get_earthwork_cats_v1")
    Observable<ServiceAreaEarthworkCatsBean> getServiceAreaEarthworkCatsPost();

    @FormUrlEncoded
    @POST("index.php/Home/Service/region_level")
    Observable<RegionLevelBean> getServiceAreaRegionLevelPost(@Field("parent_id") String parent_id);

    /**
     * region_level_v1 is bodiless and is parsed into AreaRegionBean here and into
     * ServiceAreaRegionBean by getServiceAreaRegionPost. The request is identical; only the target
     * type differs.
     */
    @POST("index.php/Home/Service/region_level_v1")
    Observable<AreaRegionBean> getAreaRegion();

    @POST("index.php/Home/Service/region_level_v1")
    Observable<ServiceAreaRegionBean> getServiceAreaRegionPost();

    @FormUrlEncoded
    @POST("index.php/Home/Service/is_service_refer")
    Observable<String> getServiceAreaReferPost(@Field("rd3_key") String rd3_key);

    /**
     * Twenty-four String fields. Four brand and franchise fields come after rd3_key, which makes
     * positional mistakes easy past that point. Any field left null is omitted from the form.
     */
    @FormUrlEncoded
    @POST("index.php/Home/Service/service_refer")
    Observable<String> getServiceAreaAdvertiseFillInfoPost(
            @Field("id") String id,
            @Field("shop_name") String shop_name,
            @Field("shop_linkman") String shop_linkman,
            @Field("shop_img") String shop_img,
            @Field("shop_phone") String shop_phone,
            @Field("province") String province,
            @Field("city") String city,
            @Field("district") String district,
            @Field("stores_address") String stores_address,
            @Field("service_level_ids") String service_level_ids,
            @Field("service_meal_id") String service_meal_id,
            @Field("earthwork_cat") String earthwork_cat,
            @Field("earthwork_cat_parents") String earthwork_cat_parents,
            @Field("lat") String lat,
            @Field("lng") String lng,
            @Field("introduce_img_one") String introduce_img_one,
            @Field("introduce_img_two") String introduce_img_two,
            @Field("cyb_code") String cyb_code,
            @Field("pay_code") String pay_code,
            @Field("rd3_key") String rd3_key,
            @Field("brand_logo_img") String brand_logo_img,
            @Field("brand_logo_name") String brand_logo_name,
            @Field("franchise_policy") String franchise_policy,
            @Field("attract_goods_cat") String attract_goods_cat
    );

    @FormUrlEncoded
    @POST("index.php/Home/Service/service_profile")
    Observable<EnterpriseProfileBean> getEnterpriseProfilePost(@Field("id") String id, @Field("rd3_key") String rd3_key, @Field("count_ad_number_id") String count_ad_number_id);

    /**
     * The Java name auroraParams goes out as aurora_para, the same key setChatAddDevicePost sends
     * to add_device.
     */
    @FormUrlEncoded
    @POST("index.php/Home/onlinechat/quit_device")
    Observable<String> removeChatAddDevicePost(@Field("port_type") String port_type, @Field("aurora_para") String auroraParams, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/onlinechat/check_msg_v1")
    Observable<CheckMsgBean> getCheckMsgInfoPost(@Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("/index.php/Home/onlinechat/delete_access")
    Observable<CommSuccessBean> delete_access(@Field("id") String id, @Field("rd3_key") String rd3_key);


    @POST("index.php/Home/onlinechat/complain_suggest_option_v1")
    Observable<ComplaintAdviceDetailBean> getComplaintAdviceDetailInfoPost();

    @FormUrlEncoded
    @POST("index.php/Home/onlinechat/complain_suggest_order_v1")
    Observable<ComplaintAdviceBean> getComplaintAdviceInfoPost(@Field("page") int page, @Field("size") int size, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/onlinechat/order_complain_suggest_v1")
    Observable<CommSuccessBean> setComplaintAdviceCommitPost(@Field("cu_id") String cu_id, @Field("order_id") String order_id, @Field("suggest") String suggest, @Field("rd3_key") String rd3_key);


    @FormUrlEncoded
    @POST("index.php/Home/user/price_rank_view")
    Observable<MasonryVipInfoBean> getMasonryVipPost(@Field("rd3_key") String rd3_key);

    /**
     * price_rank_order is bound twice with the same three fields: once parsed into
     * MasonryVipPayBean here, and once into MasonryVipAlipayPayBean by the next method.
     */
    @FormUrlEncoded
    @POST("index.php/Home/user/price_rank_order")
    Observable<MasonryVipPayBean> getMasonryVipPayPost(@Field("pay_code") String pay_code, @Field("cyb_code") String cyb_code, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/user/price_rank_order")
    Observable<MasonryVipAlipayPayBean> getMasonryVipAlipayPayPost(@Field("pay_code") String pay_code, @Field("cyb_code") String cyb_code, @Field("rd3_key") String rd3_key);


    /**
     * The part name carries a quoting trick. Retrofit writes the name inside Content-Disposition
     * as name="...", so this one becomes name="file"; filename="avatar.jpg", and the server sees a
     * file upload called avatar.jpg whatever the real file is. The part's content type comes from
     * the RequestBody the caller builds.
     */
    @Multipart
    @POST("index.php/Home/Onlinechat/chat_upload")
    Observable<ProviderUploadImageBean> setSessionChatUploadImagImagePost(@Part("file\"; filename=\"avatar.jpg") RequestBody file, @Part("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/onlinechat/customer_unread_msg_v1")
    Observable<CommSuccessBean> getCustomerUnreadMsgInfoPost(@Field("ec_shop_id") String ec_shop_id, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/onlinechat/chat_automsg")
    Observable<CommSuccessBean> getChatAutomsgPost(@Field("ec_shop_id") String ec_shop_id, @Field("rd3_key") String rd3_key);

    /**
     * Keys on store_id, while the neighbouring chat calls use ec_shop_id.
     */
    @FormUrlEncoded
    @POST("index.php/Home/onlinechat/customer_capacity")
    Observable<ChatCustomerCapacityBean> getChatCustomerCapacityPost(@Field("store_id") String store_id, @Field("rd3_key") String rd3_key);


    @FormUrlEncoded
    @POST("index.php/Home/onlinechat/chatcurrent")
    Observable<ChatGoodsInfoBean> getChatGoodsInfoPost(
            @Field("ec_shop_id") String ec_shop_id,
            @Field("city") String city,
            @Field("goods_id") String goods_id,
            @Field("warehouse_id") String warehouse_id,
            @Field("rd3_key") String rd3_key);


    @FormUrlEncoded
    @POST("index.php/Home/onlinechat/customer_history")
    Observable<NewsMsgDetailBean> getNewsMsgDetailInfoPost(@Field("page") int page, @Field("size") int size, @Field("port_type") String port_type, @Field("ec_shop_id") String ec_shop_id, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/onlinechat/customer_access")
    Observable<NewsMsgBean> getNewsMsgListInfoPost(@Field("page") int page, @Field("size") int size, @Field("port_type") String port_type, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/onlinechat/chat_profile")
    Observable<KeFuBaseInfoBean> getKeFuBaseInfoPost(@Field("ec_shop_id") String ec_shop_id, @Field("rd3_key") String rd3_key);


    @FormUrlEncoded
    @POST("index.php/Home/pushmsg/get_list")
    Observable<InstationClassifyBean> getInstationClassifyInfoPost(@Field("page") int page, @Field("limit") int limit, @Field("push_rule_id") String push_rule_id, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/pushmsg/push_type_list")
    Observable<InstationBean> getInstationListInfoPost(@Field("rd3_key") String rd3_key);

    /**
     * Uses the same Content-Disposition trick as the chat image upload, but with part name photo
     * and file name avatar.mp3. The content type sent is the RequestBody's own and is not inferred
     * from the .mp3 name.
     */
    @Multipart
    @POST("index.php/Home/onlinechat/customer_audio")
    Observable<UpLoadMp3Bean> getNewsUpLoadMp3InfoPost(@Part("photo\"; filename=\"avatar.mp3") RequestBody file,
                                                       @Part("rd3_key") String rd3_key);


    @FormUrlEncoded
    @POST("index.php/Home/Order/my_logistics_list_v1")
    Observable<TradeLogisticsBean> getTradeLogisticsInfoPost(
            @Field("page") int page,
            @Field("size") int size,
            @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/Location/location_regionid_v1")
    Observable<LocationRegionidBean> getLocationRegionidPost(
            @Field("city_name") String city_name);

    /**
     * The paging key is p, not page, though the Java parameter is called page. This is the first
     * of several slash-prefixed routes that page with p.
     */
    @FormUrlEncoded
    @POST("/index.php/Home/CompanyChoice/goods_list")
    Observable<ComponyBean> CompanyChoicegoods_list(@Field("excavator_id") String excavator_id, @Field("cat_id") String cat_id,
                                                    @Field("brand_id") String brand_id, @Field("p") int page, @Field("limit") int limit, @Field("sort") String sort,
                                                    @Field("order") String order, @Field("category_label_id") String category_label_id, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("/index.php/Home/Recommendtheme/theme_list")
    Observable<SpecialSubjectListBean> Recommendthemetheme_list(@Field("province") String province);

    /**
     * get_shop_list sends the same shop_id and rd3_key plus is_get. Both parse CouPonListBean.
     */
    @FormUrlEncoded
    @POST("/index.php/Home/Redenvelope/index")
    Observable<CouPonListBean> RedenvelopeIndex(@Field("shop_id") String shop_id, @Field("rd3_key") String rd3_key);

    /**
     * SendRed and info differ only in path. Both send rid and rd3_key and parse
     * NewStoreHomeAllGoodsBean.
     */
    @FormUrlEncoded
    @POST("/index.php/Home/Redenvelope/SendRed")
    Observable<NewStoreHomeAllGoodsBean> RedenvelopeSendRed(@Field("rid") String rid, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("/index.php/Home/Redenvelope/info")
    Observable<NewStoreHomeAllGoodsBean> Redenvelopeinfo(@Field("rid") String rid, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("/index.php/Home/ActivityPoints/activity_goods_list")
    Observable<NewStoreHomeAllGoodsBean> activity_goods_list(@Field("p") int page, @Field("size") int size, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("/index.php/Home/ActivityRookie/activity_rookie_list")
    Observable<HomeBaoKuanListBean> activity_rookie_list(@Field("p") int page, @Field("limit") int limit,
                                                         @Field("keyword") String keyword, @Field("rd3_key") String rd3_key);

    /**
     * price_sort and sale_sort are separate Strings, so leaving one null sends only the other.
     * page and limit travel as p and limit.
     */
    @FormUrlEncoded
    @POST("/index.php/Home/ActivityWholesale/activity_wholesale_list")
    Observable<ProductScreenBean> activity_wholesale_list(@Field("p") int page, @Field("limit") int limit,
                                                          @Field("keyword") String keyword, @Field("price_sort") String price_sort, @Field("sale_sort") String sale_sort,
                                                          @Field("isnew") String isnew, @Field("cat_id") String cat_id, @Field("delivery_region_id") String delivery_region_id,
                                                          @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("/index.php/Home/Explore/add_play_log")
    Observable<AppliyOpenShopBean> add_play_log(@Field("id") String id, @Field("rd3_key") String rd3_key);

    /**
     * rd3_key comes first here, followed by eight device fields. device_img is text rather than a
     * file part, and device_hour is a String, so its number format is up to the caller.
     */
    @FormUrlEncoded
    @POST("/index.php/Home/Carlist/add_user_machine_device")
    Observable<String> add_user_machine_device(@Field("rd3_key") String rd3_key, @Field("machine_id") String machine_id,
                                               @Field("machine_device_id") String machine_device_id, @Field("device_name") String device_name, @Field("device_sn") String device_sn,
                                               @Field("device_hour") String device_hour, @Field("engine_name") String engine_name, @Field("engine_sn") String engine_sn,
                                               @Field("device_img") String device_img);

    @FormUrlEncoded
    @POST("/index.php/Home/store/agents_audit_log")
    Observable<CouponGoodsBean> agents_audit_log(@Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/store/agents_audit_setting")
    Observable<NewStoreHomeAllGoodsBean> agents_audit_setting(@Field("shop_id") String shop_id, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/store/agents_info")
    Observable<NewStoreHomeAllGoodsBean> agents_info(@Field("shop_id") String shop_id, @Field("rd3_key") String rd3_key);

    /**
     * agents_join_v1 is bound four times. This two-field overload returns raw text; the
     * twelve-field overload and agents_join_v1_new return CommSuccessBean; getSetStoreAgentPost
     * sends its own eleven fields. On the wire, only the field set separates them.
     */
    @FormUrlEncoded
    @POST("/index.php/Home/store/agents_join_v1")
    Observable<String> agents_join_v1(@Field("shop_id") String shop_id, @Field("rd3_key") String rd3_key);

    /**
     * In Java this differs from the overload above only in argument count, so a call with just two
     * Strings goes to the raw-text variant instead.
     */
    @FormUrlEncoded
    @POST("/index.php/Home/store/agents_join_v1")
    Observable<CommSuccessBean> agents_join_v1(@Field("shop_id") String shop_id, @Field("contact_name") String contact_name,
                                               @Field("province") String province, @Field("city") String city, @Field("district") String district,
                                               @Field("address") String address, @Field("customer_type") String customer_type, @Field("company_name") String company_name,
                                               @Field("business_place_imgs") String business_place_imgs, @Field("business_license_imgs") String business_license_imgs,
                                               @Field("is_audit") String is_audit, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("/index.php/Home/store/agents_join_v1")
    Observable<CommSuccessBean> agents_join_v1_new(@Field("shop_id") String shop_id, @Field("is_audit") String is_audit,
                                                   @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("/index.php/Home/CyhPartner/aggregate_partner_data")
    Observable<IndexHistoryListBean> aggregate_partner_data(@Field("date_type") String date_type, @Field("stime") String stime,
                                                            @Field("etime") String etime, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("/index.php/Home/AssistBargain/assist_bargain_goods_info")
    Observable<HomeBaoKuanListBean> assist_bargain_goods_info(@Field("goods_id") String goods_id,
                                                              @Field("activity_id") String activity_id, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("/index.php/Home/AssistBargain/assist_bargain_goods_list")
    Observable<HomeBaoKuanListBean> assist_bargain_goods_list(@Field("p") int page, @Field("limit") int limit,
                                                              @Field("keyword") String keyword, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("/index.php/Home/AssistBargain/assist_bargain_log_list")
    Observable<BargainingRecordListBean> assist_bargain_log_list(@Field("goods_id") String goods_id,
                                                                 @Field("activity_id") String activity_id, @Field("order_id") String order_id, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("/index.php/Home/Brand/brand_introduce_list")
    Observable<HotCakeBurstingGoodsBean> brand_introduce_list(@Field("p") int page, @Field("limit") int limit,
                                                              @Field("type") String type, @Field("rd3_key") String rd3_key);

    @POST("/index.php/Home/Brand/brand_recommend_list")
    Observable<String> brand_recommend_list();

    @FormUrlEncoded
    @POST("/index.php/Home/Index/bursting_history_index")
    Observable<HomeBaoKuanListBean> bursting_history_index(@Field("city") String city, @Field("lng") String lng,
                                                           @Field("lat") String lat, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("/index.php/Home/AssistBargain/buy_bargain_goods")
    Observable<SpecialSubjectListBean> buy_bargain_goods(@Field("bargain_order_id") String bargain_order_id,
                                                         @Field("region_id") String region_id, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("/index.php/Home/Invoice/check_exchange_user_invoice")
    Observable<IncreasedTicketBean> check_exchange_user_invoice(@Field("rd3_key") String rd3_key,
                                                                @Field("invoice_id") String invoice_id);

    /**
     * Returns CommonSuccessBean from the retrofit2RxJava package, not the CommSuccessBean most
     * write calls use; the two are separate types. lang is sent first.
     */
    @FormUrlEncoded
    @POST("/index.php/Home/cart/check_goods_stock")
    Observable<CommonSuccessBean> check_goods_stock(@Field("lang") String lang, @Field("rec_ids") String rec_ids,
                                                    @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("/index.php/Home/ActivityPoints/check_points")
    Observable<CouponGoodsBean> check_points(@Field("id") String id, @Field("num") String num,
                                             @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("/index.php/Home/Region/check_region")
    Observable<DefalutDeviceBean> check_region(@Field("city_id") String city_id);

    @FormUrlEncoded
    @POST("/index.php/Home/Explore/collect_video")
    Observable<AppliyOpenShopBean> collect_video(@Field("id") String id, @Field("rd3_key") String rd3_key);

    /**
     * collect_video_list and the other Explore list calls page with p and parse
     * AppliyOpenShopBean.
     */
    @FormUrlEncoded
    @POST("/index.php/Home/Explore/collect_video_list")
    Observable<AppliyOpenShopBean> collect_video_list(@Field("p") int page, @Field("limit") int limit,
                                                      @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("/index.php/Home/Order/delete_order_logic")
    Observable<CommSuccessBean> delete_order_logic(@Field("order_id") String order_id, @Field("rd3_key") String rd3_key);

    /**
     * num is a String, like in check_points, so the quantity text goes out exactly as written.
     */
    @FormUrlEncoded
    @POST("/index.php/Home/ActivityPoints/exchange_goods")
    Observable<CouponGoodsBean> exchange_goods(@Field("id") String id, @Field("address_id") String address_id,
                                               @Field("num") String num, @Field("rd3_key") String rd3_key);

    @POST("/index.php/Home/Explore/explore_list")
    Observable<AppliyOpenShopBean> explore_list();

    @FormUrlEncoded
    @POST("/index.php/Home/Explore/explore_video")
    Observable<AppliyOpenShopBean> explore_video(@Field("explore_id") String explore_id, @Field("keywords") String keywords,
                                                 @Field("excavator_id") String excavator_id, @Field("p") int page, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("/index.php/Home/AssistBargain/finish_bargain_user_list")
    Observable<BargainingRecordListBean> finish_bargain_user_list(@Field("goods_id") String goods_id,
                                                                  @Field("activity_id") String activity_id, @Field("rd3_key") String rd3_key);

    /**
     * user_list is one String, so several users have to be combined into it by the caller.
     */
    @FormUrlEncoded
    @POST("/index.php/Home/Explore/follow_user")
    Observable<CommSuccessBean> follow_user(@Field("user_list") String user_list, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("/index.php/Home/Explore/follow_user_list")
    Observable<AppliyOpenShopBean> follow_user_list(@Field("p") int page, @Field("rd3_key") String rd3_key);

    /**
     * Sends ad_id, ad_name, ad_type and ad_params and returns raw text. The related
     * count_ad_number_id field is sent by getHomeStorePost, getEnterpriseProfilePost and
     * getMoreStrategyDetailPost.
     */
    @FormUrlEncoded
    @POST("index.php/Home/user/count_ad_number_common")
    Observable<String> geAdClickPost(@Field("ad_id") String ad_id, @Field("ad_name") String ad_name,
                                     @Field("ad_type") String ad_type, @Field("ad_params") String ad_params, @Field("rd3_key") String rd3_key);

    /**
     * service_replace is bound twice with identical fields, mapped to CreateOrderAlipayBean here
     * and CreateOrderWXBean in the next method, as with submit_order_v1.
     */
    @FormUrlEncoded
    @POST("index.php/Home/Service/service_replace")
    Observable<CreateOrderAlipayBean> getAdvertiseReleaseAilpayChoosePost(@Field("id") String id,
                                                                          @Field("service_meal_id") String service_meal_id, @Field("pay_code") String pay_code, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/Service/service_replace")
    Observable<CreateOrderWXBean> getAdvertiseReleaseChoosePost(@Field("id") String id,
                                                                @Field("service_meal_id") String service_meal_id, @Field("pay_code") String pay_code, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/System/get_version")
    Observable<AppVersionInfoBean> getAppVersionInfo(@Field("type") String type, @Field("version") String version);

    /**
     * apply_merchants_choosemeal_v1 is bound twice with identical fields, parsed into
     * AppliyInChoosePackageBean here and into CommSuccessBean by getAppliyChoosePackageSubmitPost.
     */
    @FormUrlEncoded
    @POST("index.php/Home/merchants/apply_merchants_choosemeal_v1")
    Observable<AppliyInChoosePackageBean> getAppliyChoosePackagePost(@Field("meal_id") String meal_id,
                                                                     @Field("type") String type, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/merchants/apply_merchants_choosemeal_v1")
    Observable<CommSuccessBean> getAppliyChoosePackageSubmitPost(@Field("meal_id") String meal_id, @Field("type") String type,
                                                                 @Field("rd3_key") String rd3_key);

    /**
     * banknumberinfo_v2 is read with type alone here, and getAppliyFillBankSubmitPost writes to it
     * with the bank fields added. The same read-and-submit pairing on one path repeats for
     * userinfo_v1, shopinfo_v2 and companyinfo_v2, where the requests differ only in which fields
     * are present.
     */
    @FormUrlEncoded
    @POST("index.php/Home/merchants/apply_merchants_banknumberinfo_v2")
    Observable<AppliyFillBankInfoBean> getAppliyFillBankInfoPost(@Field("type") String type, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/merchants/apply_merchants_banknumberinfo_v2")
    Observable<CommSuccessBean> getAppliyFillBankSubmitPost(@Field("type") String type,
                                                            @Field("company_bank_name") String company_bank_name, @Field("linked_bank_number") String linked_bank_number,
                                                            @Field("bank_name") String bank_name, @Field("branch_bank_name") String branch_bank_name, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/merchants/apply_merchants_userinfo_v1")
    Observable<AppliyFillInfoBean> getAppliyFillInfoPost(@Field("type") String type, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/merchants/apply_merchants_shopinfo_v2")
    Observable<AppliyFillStoreInfoBean> getAppliyFillStoreInfoPost(@Field("type") String type,
                                                                   @Field("rd3_key") String rd3_key);

    /**
     * seg_id comes after rd3_key, so its position is easy to miss. All nine values are Strings and
     * are omitted when null.
     */
    @FormUrlEncoded
    @POST("index.php/Home/merchants/apply_merchants_shopinfo_v2")
    Observable<CommSuccessBean> getAppliyFillStoreInfoSubmitPost(@Field("type") String type,
                                                                 @Field("online_shopname") String online_shopname, @Field("login_password") String login_password,
                                                                 @Field("company_category") String company_category, @Field("company_image") String company_image,
                                                                 @Field("trademark_certificate_img") String trademark_certificate_img, @Field("sales_img") String sales_img, @Field("rd3_key") String rd3_key,
                                                                 @Field("seg_id") String seg_id);

    @FormUrlEncoded
    @POST("index.php/Home/merchants/apply_merchants_userinfo_v1")
    Observable<CommSuccessBean> getAppliyFillSubmitPost(@Field("type") String type, @Field("contactName") String contactName,
                                                        @Field("contactPhone") String contactPhone, @Field("contactEmail") String contactEmail, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/merchants/apply_merchants_companyinfo_v2")
    Observable<AppliyFillTwoInfoBean> getAppliyFillTwoInfoPost(@Field("type") String type, @Field("rd3_key") String rd3_key);

    /**
     * Nineteen fields. Dates such as establish_date and personal_start_date are Strings, so their
     * format is set by the caller, and lng precedes lat.
     */
    @FormUrlEncoded
    @POST("index.php/Home/merchants/apply_merchants_companyinfo_v2")
    Observable<CommSuccessBean> getAppliyFillTwoSubmitPost(@Field("type") String type, @Field("companyName") String companyName,
                                                           @Field("license_fileImg") String license_fileImg, @Field("organization_code") String organization_code,
                                                           @Field("legal_person") String legal_person, @Field("legal_person_fileImg") String legal_person_fileImg,
                                                           @Field("legal_person_fileImg_back") String legal_person_fileImg_back, @Field("hard_idcard_img") String hard_idcard_img,
                                                           @Field("region_scope") String region_scope, @Field("company_address") String company_address, @Field("lng") String lng,
                                                           @Field("lat") String lat, @Field("establish_date") String establish_date, @Field("business_term") String business_term,
                                                           @Field("license_address") String license_address, @Field("personal_start_date") String personal_start_date,
                                                           @Field("personal_end_date") String personal_end_date, @Field("personalNo") String personalNo, @Field("rd3_key") String rd3_key);

    /**
     * This binding posts a form with seg_id. getAppliyInServiceAreaPost hits the same
     * get_industry_segments_v1 path with an empty body, and both parse AppliyInServiceAreaBean.
     */
    @FormUrlEncoded
    @POST("index.php/Home/merchants/get_industry_segments_v1")
    Observable<AppliyInServiceAreaBean> getAppliyInCategoryPost(@Field("seg_id") String seg_id);

    @FormUrlEncoded
    @POST("index.php/Home/merchants/merchants_wxstatus")
    Observable<AppliyInWeChatPayPassSuccessBean> getAppliyInChatPayPassStatusPost(@Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/merchants/merchants_status_v1")
    Observable<AppliyInCheckSuccessBean> getAppliyInCheckStatusPost(@Field("rd3_key") String rd3_key);

    /**
     * The name is overloaded but the paths differ. This two-field form goes to choosemeal_v2,
     * while the three-field getAppliyInChoosePost below goes to chooseblock_v2, so adding or
     * dropping the type argument changes the endpoint.
     */
    @FormUrlEncoded
    @POST("index.php/Home/merchants/apply_merchants_choosemeal_v2")
    Observable<CommSuccessBean> getAppliyInChoosePost(@Field("meal_id") String meal_id, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/merchants/apply_merchants_chooseblock_v2")
    Observable<CommSuccessBean> getAppliyInChoosePost(@Field("type") String type, @Field("meal_id") String meal_id,
                                                      @Field("rd3_key") String rd3_key);

    @POST("index.php/Home/merchants/shopAnnex_v1")
    Observable<AppliyInEnclosureBean> getAppliyInEnclosurePost();

    /**
     * apply_merchants_chooseblock_v2 takes rd3_key alone here and type, block_id and rd3_key in
     * the overload below, both parsing AppliyInV2Bean. getAppliyInChoosePost sends type, meal_id
     * and rd3_key to the same path.
     */
    @FormUrlEncoded
    @POST("index.php/Home/merchants/apply_merchants_chooseblock_v2")
    Observable<AppliyInV2Bean> getAppliyInPost(@Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/merchants/apply_merchants_chooseblock_v2")
    Observable<AppliyInV2Bean> getAppliyInPost(@Field("type") String type, @Field("block_id") String block_id,
                                               @Field("rd3_key") String rd3_key);

    @POST("index.php/Home/merchants/get_industry_segments_v1")
    Observable<AppliyInServiceAreaBean> getAppliyInServiceAreaPost();

    @FormUrlEncoded
    @POST("index.php/Home/merchants/check_apply_merchants_status_v2")
    Observable<AppliyInStatusBean> getAppliyInStatusPost(@Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/merchants/merchants_success_v1")
    Observable<AppliyInSuccessBean> getAppliyInSuccessPost(@Field("rd3_key") String rd3_key);

    /**
     * merchants_order_v1 has three bindings. getAppliyOpenShopPost sends type and rd3_key, while
     * this method and getAppliyOpenShopSubmitPost send the same four fields but map to
     * CreateOrderAlipayBean and CreateOrderWXBean respectively.
     */
    @FormUrlEncoded
    @POST("index.php/Home/merchants/merchants_order_v1")
    Observable<CreateOrderAlipayBean> getAppliyOpenShopAlipaySubmitPost(@Field("pay_type") String pay_type,
                                                                        @Field("type") String type, @Field("pay_code") String pay_code, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/merchants/merchants_order_v1")
    Observable<AppliyOpenShopBean> getAppliyOpenShopPost(@Field("type") String type, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/merchants/merchants_order_v1")
    Observable<CreateOrderWXBean> getAppliyOpenShopSubmitPost(@Field("pay_type") String pay_type, @Field("type") String type,
                                                              @Field("pay_code") String pay_code, @Field("rd3_key") String rd3_key);

    /**
     * This call sends no body to get_shop_categorty_v1, while the overload below sends seg_id to
     * get_shop_categorty_v2. Choosing by argument count also picks the path version.
     */
    @POST("index.php/Home/merchants/get_shop_categorty_v1")
    Observable<ShopCategortyBean> getAppliyShopCategortyPost();

    @FormUrlEncoded
    @POST("index.php/Home/merchants/get_shop_categorty_v2")
    Observable<ShopCategortyBean> getAppliyShopCategortyPost(@Field("seg_id") String seg_id);

    @FormUrlEncoded
    @POST("Home/User/apply_mecharshopinfo")
    Observable<CommSuccessBean> getApplyBooutiqueOnePost(@Field("agree") String agree, @Field("contactName") String contactName,
                                                         @Field("contactPhone") String contactPhone, @Field("company_address") String company_address,
                                                         @Field("province_region_id") String province_region_id, @Field("city_region_id") String city_region_id,
                                                         @Field("district_region_id") String district_region_id, @Field("rd3_key") String rd3_key);

    /**
     * apply_invoice_v1 is read here with ids and mode into ApplyInvoiceCommitBean.
     * setApplyInvoiceCommitByPost posts the same two keys plus invoice and receiver fields and
     * gets CommSuccessBean.
     */
    @FormUrlEncoded
    @POST("index.php/Home/store/apply_invoice_v1")
    Observable<ApplyInvoiceCommitBean> getApplyInvoiceInfoByPost(@Field("ids") String ids, @Field("mode") String mode,
                                                                 @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/store/apply_invoice_view_v1")
    Observable<ApplyInvoiceBean> getApplyInvoiceListByPost(@Field("page") int page, @Field("size") int size,
                                                           @Field("keywords") String keywords, @Field("shop_id") String shop_id, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("Home/User/shop_apply")
    Observable<CommSuccessBean> getApplyPartnerPost(@Field("company_name") String company_name, @Field("user_name") String user_name,
                                                    @Field("mobile") String mobile, @Field("address") String address, @Field("type") String type,
                                                    @Field("rd3_key") String rd3_key);

    @POST("index.php/Home/fav/store_group_v1")
    Observable<String> getAttentionStoreGroupIdPost();

    @FormUrlEncoded
    @POST("index.php/Home/brandstore/goods_list_v1")
    Observable<BrandPavilionBottomGoodsInfo> getBrandPavilionBottomGoodsInfoByPost(@Field("page") int page,
                                                                                   @Field("size") int size, @Field("cat") String cat, @Field("province") String province, @Field("rd3_key") String rd3_key);

    /**
     * Sends the same page, size, store_type and rd3_key as getCircleDiscoverPost, but to a
     * merchants path and into a different bean.
     */
    @FormUrlEncoded
    @POST("index.php/Home/merchants/get_find_storegoods_list_v1")
    Observable<BrandPavilionDiscoverBean> getBrandPavilionDiscoverInfoByPost(@Field("page") int page,
                                                                             @Field("size") int size, @Field("store_type") String store_type, @Field("rd3_key") String rd3_key);

    @POST("index.php/Home/brandstore/get_brandstore_ads_v1")
    Observable<BrandPavilionIndexAdsBean> getBrandPavilionIndexAdsByPost();

    @POST("index.php/Home/brandstore/get_brandstore_ads_cat_v1")
    Observable<BrandPavilionMerchantBean> getBrandPavilionMerchantInfoByPost();

    @FormUrlEncoded
    @POST("index.php/Home/user/check_paypover_v1")
    Observable<CheckPaypoverBean> getCheckPaypoverPost(@Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/store/shop_find_goods_v1")
    Observable<CircleDiscoverBean> getCircleDiscoverPost(@Field("page") int page, @Field("size") int size,
                                                         @Field("store_type") String store_type, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/store/shop_around_nav_ads_v1")
    Observable<CircleEliteStoreBean> getCircleEliteStoreByPost(@Field("ads_sid") String ads_sid, @Field("city_id") String city_id);

    /**
     * Unlike most list calls this one carries no rd3_key. lat precedes lng, and city_id and
     * keywords come last.
     */
    @FormUrlEncoded
    @POST("index.php/Home/store/shop_list_v1")
    Observable<CircleMerchantShopListBean> getCircleMerchantShopListPost(@Field("page") int page, @Field("size") int size,
                                                                         @Field("province_id") String province_id, @Field("order") String order, @Field("lat") String lat,
                                                                         @Field("lng") String lng, @Field("city_id") String city_id, @Field("keywords") String keywords);

    @FormUrlEncoded
    @POST("index.php/Home/store/shop_list_top_v1")
    Observable<CircleMerchantShopTopBean> getCircleMerchantShopTopPost(@Field("city") String city,
                                                                       @Field("city_parent_id") String city_parent_id, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/store/merchants_index_ads_v1")
    Observable<CircleMerchantsIndexAdsBean> getCircleMerchantsIndexAdsByPost(@Field("city_id") String city_id);

    @FormUrlEncoded
    @POST("index.php/Home/store/shop_around_index_ads_v1")
    Observable<CircleShopAroundIndexAdsBean> getCircleShopAroundIndexAdsByPost(@Field("city_id") String city_id,
                                                                               @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/store/shop_around_nav_v1")
    Observable<ShopAroundNavBean> getCircleShopAroundNavByPost(@Field("top_type_list") String top_type_list,
                                                               @Field("rd3_key") String rd3_key);

    /**
     * clear_goods_list_v1 adds sale_sort, delivery_region_id and rd3_key to the seven fields it
     * shares with used_goods_list_v1 and chai_new_goods_list_v1. All three parse
     * OldPartsMarketUsedGoodsBean.
     */
    @FormUrlEncoded
    @POST("index.php/Home/used/clear_goods_list_v1")
    Observable<OldPartsMarketUsedGoodsBean> getClearanceGoodsByPost(@Field("page") int page, @Field("size") int size,
                                                                    @Field("activity_id") String activity_id, @Field("isnew") String isnew, @Field("isprice") String isprice,
                                                                    @Field("keyword") String keyword, @Field("sale_sort") String sale_sort, @Field("province") String province,
                                                                    @Field("delivery_region_id") String delivery_region_id, @Field("rd3_key") String rd3_key);

    /**
     * clear_goods_index_v1, chai_new_index_v1 and used_index_v1 each take type and city, and each
     * parses into its own bean.
     */
    @FormUrlEncoded
    @POST("index.php/Home/used/clear_goods_index_v1")
    Observable<ClearanceIndexBean> getClearanceIndexByPost(@Field("type") String type, @Field("city") String city);

    @POST("index.php/Home/user/run_common_config")
    Observable<CommonConfigBean> getCommonConfigPost();

    /**
     * Bodiless here. The overload below adds a type field to the same Precision/getprovince path,
     * so the argument count decides whether a form is sent.
     */
    @POST("index.php/Home/Precision/getprovince")
    Observable<ProvinceBean> getCommonProvincePost();

    @FormUrlEncoded
    @POST("index.php/Home/Precision/getprovince")
    Observable<ProvinceBean> getCommonProvincePost(@Field("type") String type);

    /**
     * Uploads to merchants/upload_file, while the other upload helpers use user/upload_file.
     * filedir, ocr and pwd go out as extra text parts next to the file.
     */
    @Multipart
    @POST("index.php/Home/merchants/upload_file")
    Observable<BusinessLicenseBean> getCommonUploadImageInvoicePost(@Part("file\"; filename=\"avatar.jpg") RequestBody file,
                                                                    @Part("filedir") String filedir, @Part("ocr") String ocr, @Part("pwd") String pwd);

    /**
     * user/upload_file is bound by six methods: these two OCR overloads, the three
     * getCommonUploadImagePost overloads and getProviderUploadImagePost. The four-argument OCR
     * form parses BusinessLicenseBean; adding side selects the five-argument form and IDCardBean.
     */
    @Multipart
    @POST("index.php/Home/user/upload_file")
    Observable<BusinessLicenseBean> getCommonUploadImageOcrPost(@Part("file\"; filename=\"avatar.jpg") RequestBody file,
                                                                @Part("filedir") String filedir, @Part("ocr") String ocr, @Part("pwd") String pwd);

    @Multipart
    @POST("index.php/Home/user/upload_file")
    Observable<IDCardBean> getCommonUploadImageOcrPost(@Part("file\"; filename=\"avatar.jpg") RequestBody file,
                                                       @Part("filedir") String filedir, @Part("ocr") String ocr, @Part("side") String side, @Part("pwd") String pwd);

    /**
     * The one-, two- and three-argument overloads add filedir and then type as text parts.
     * getProviderUploadImagePost sends exactly what this one-argument form sends.
     */
    @Multipart
    @POST("index.php/Home/user/upload_file")
    Observable<CommonUploadImgBean> getCommonUploadImagePost(@Part("file\"; filename=\"avatar.jpg") RequestBody file);

    @Multipart
    @POST("index.php/Home/user/upload_file")
    Observable<CommonUploadImgBean> getCommonUploadImagePost(@Part("file\"; filename=\"avatar.jpg") RequestBody file,
                                                             @Part("filedir") String filedir);

    @Multipart
    @POST("index.php/Home/user/upload_file")
    Observable<CommonUploadImgBean> getCommonUploadImagePost(@Part("file\"; filename=\"avatar.jpg") RequestBody file,
                                                             @Part("filedir") String filedir, @Part("type") String type);

    @FormUrlEncoded
    @POST("index.php/Home/user/cyb_apply_status_v1")
    Observable<EntrepreneurialApplyStatusBean> getEntrepreneurialApplyStatusByPost(@Field("rd3_key") String rd3_key);

    /**
     * cyb_withdraw_v1 is bound twice. type alone yields EntrepreneurialEarnManagementBean, while
     * getEntrepreneurialWithdrawByPost adds month and yields EntrepreneurialWithdrawBean.
     */
    @FormUrlEncoded
    @POST("index.php/Home/user/cyb_withdraw_v1")
    Observable<EntrepreneurialEarnManagementBean> getEntrepreneurialEarnManagementByPost(@Field("type") String type,
                                                                                         @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/user/cyb_detail_v1")
    Observable<EntrepreneurialInfoBean> getEntrepreneurialInfoByPost(@Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/user/user_cyb_center_v1")
    Observable<EntrepreneurialListBean> getEntrepreneurialListByPost(@Field("type") String type,
                                                                     @Field("rd3_key") String rd3_key);

    /**
     * Twelve fields. image_photo, idcard_pos and idcard_neg are text values, so this call itself
     * uploads no pictures.
     */
    @FormUrlEncoded
    @POST("index.php/Home/user/apply_cyb_v1")
    Observable<CommSuccessBean> getEntrepreneurialStateCommbitByPost(@Field("name") String name,
                                                                     @Field("image_photo") String image_photo, @Field("idcard_pos") String idcard_pos, @Field("idcard_neg") String idcard_neg,
                                                                     @Field("goods_field") String goods_field, @Field("work_history") String work_history, @Field("service_notice") String service_notice,
                                                                     @Field("province") String province, @Field("city") String city, @Field("district") String district,
                                                                     @Field("address") String address, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/user/cyb_edit_data_v1")
    Observable<EntrepreneurialStateEditInfoBean> getEntrepreneurialStateEditInfoByPost(@Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/user/cyb_withdraw_v1")
    Observable<EntrepreneurialWithdrawBean> getEntrepreneurialWithdrawByPost(@Field("month") String month,
                                                                             @Field("type") String type, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/user/cyb_withdraw_logs_v1")
    Observable<EntrepreneurialWithdrawRecordBean> getEntrepreneurialWithdrawRecordByPost(@Field("page") int page,
                                                                                         @Field("limit") int limit, @Field("rd3_key") String rd3_key);

    /**
     * password and password2 are both sent, and this method does not compare them.
     */
    @FormUrlEncoded
    @POST("index.php/Home/user/forget_login_pwd_v1")
    Observable<CommSuccessBean> getForgetPasswordPost(@Field("sms_code") String sms_code, @Field("mobile") String mobile,
                                                      @Field("password") String password, @Field("password2") String password2);

    /**
     * Twelve fields with two location pairs: province_id and city_id alongside current_province
     * and current_city. lat precedes lng.
     */
    @FormUrlEncoded
    @POST("index.php/Home/Merchants/getmerchants_center_v2")
    Observable<HomeBusinessCenterBean> getHomeBusinessCenterPost(@Field("page") int page, @Field("size") int size,
                                                                 @Field("seg_id") String seg_id, @Field("keywords") String keywords, @Field("order") String order,
                                                                 @Field("province_id") String province_id, @Field("city_id") String city_id, @Field("lat") String lat,
                                                                 @Field("lng") String lng, @Field("current_province") String current_province, @Field("current_city") String current_city,
                                                                 @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/Merchants/addcollect")
    Observable<BusinessCenterAttentActionBean> getHomeBusinesssAttentionStorePost(@Field("shop_id") String shop_id,
                                                                                  @Field("warehouse_id") String warehouse_id, @Field("rd3_key") String rd3_key);

    @POST("index.php/Home/Merchants/industry_list")
    Observable<HomeBusinessProfessionBean> getHomeBusinesssProfessionInfoPost();

    /**
     * Fourteen fields. price_sort, distance_sort and sale_sort are independent Strings, and lng
     * precedes lat here.
     */
    @FormUrlEncoded
    @POST("index.php/Home/index/bursting_history2_v1")
    Observable<HotCakeBurstingGoodsBean> getHotCakeBurstingGoodsPost(@Field("page") int page, @Field("limit") int limit,
                                                                     @Field("city") String city, @Field("price_sort") String price_sort, @Field("distance_sort") String distance_sort,
                                                                     @Field("lng") String lng, @Field("lat") String lat, @Field("sale_sort") String sale_sort,
                                                                     @Field("province") String province, @Field("isnew") String isnew, @Field("keyword") String keyword,
                                                                     @Field("cat_id") String cat_id, @Field("delivery_region_id") String delivery_region_id, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/index/catid_bursting_ads_v1")
    Observable<HotCakeCatidBurstingAdsBean> getHotCakeCatidBurstingAdsPost(@Field("cat_id") String cat_id);

    @FormUrlEncoded
    @POST("index.php/Home/fiery/fiery_index_v1")
    Observable<HotCakeFieryIndexBean> getHotCakeFieryIndexPost(@Field("city_id") String city_id);

    @FormUrlEncoded
    @POST("index.php/Home/store/check_apply_vatspecial_v1")
    Observable<IncreasedTicketBean> getIncreasedTicketInfoByPost(@Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/store/order_invoice_detail_v1")
    Observable<InvoiceDetailsBean> getInvoiceDetailsInfoByPost(@Field("id") String id, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/store/user_order_invoice_list_v1")
    Observable<InvoiceManagementBean> getInvoiceManagementInfoByPost(@Field("page") int page, @Field("size") int size,
                                                                     @Field("shop_id") String shop_id, @Field("rd3_key") String rd3_key);

    /**
     * otherInvoiceList_v1 drops shop_id but keeps page, size and rd3_key, parsing the same
     * InvoiceManagementBean as user_order_invoice_list_v1.
     */
    @FormUrlEncoded
    @POST("index.php/Home/store/otherInvoiceList_v1")
    Observable<InvoiceManagementBean> getInvoiceManagementVipInfoByPost(@Field("page") int page, @Field("size") int size,
                                                                        @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/store/invoice_shop_list_v1")
    Observable<InvoiceServiceBean> getInvoiceServiceInfoByPost(@Field("page") int page, @Field("size") int size,
                                                               @Field("rd3_key") String rd3_key);

    /**
     * Sends user_id rather than rd3_key, together with count_ad_number_id.
     */
    @FormUrlEncoded
    @POST("index.php/Home/article/article_detail_v1")
    Observable<StrategyDetailBean> getMoreStrategyDetailPost(@Field("id") String id, @Field("user_id") String user_id,
                                                             @Field("count_ad_number_id") String count_ad_number_id);

    /**
     * The one-field and four-field overloads share article_barlist_v1. The four-field one adds
     * user_id and int page and size, which are then always sent.
     */
    @FormUrlEncoded
    @POST("index.php/Home/article/article_barlist_v1")
    Observable<StrategyFragmentBean> getMoreStrategyFragmentListPost(@Field("cat_id") String cat_id);

    @FormUrlEncoded
    @POST("index.php/Home/article/article_barlist_v1")
    Observable<StrategyFragmentBean> getMoreStrategyFragmentListPost(@Field("cat_id") String cat_id,
                                                                     @Field("user_id") String user_id, @Field("page") int page, @Field("size") int size);

    @POST("index.php/Home/article/article_bar_v1")
    Observable<StrategyTabBean> getMoreStrategyTabPost();

    /**
     * lat precedes lng here, and order and sort are separate Strings.
     */
    @FormUrlEncoded
    @POST("index.php/Home/rookie/rookie_goods_list_v1")
    Observable<NewExclusiveBottomBean> getNewExclusiveGridPost(@Field("page") int page, @Field("size") int size,
                                                               @Field("order") String order, @Field("sort") String sort, @Field("lat") String lat, @Field("lng") String lng,
                                                               @Field("province") String province, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/used/chai_new_index_v1")
    Observable<OpenNewpartsIndexBean> getNewpartsIndexByPost(@Field("type") String type, @Field("city") String city);

    @FormUrlEncoded
    @POST("index.php/Home/used/used_goods_list_v1")
    Observable<OldPartsMarketUsedGoodsBean> getOldpartsGoodsByPost(@Field("page") int page, @Field("size") int size,
                                                                   @Field("activity_id") String activity_id, @Field("isnew") String isnew, @Field("isprice") String isprice,
                                                                   @Field("keyword") String keyword, @Field("province") String province);

    @FormUrlEncoded
    @POST("index.php/Home/used/used_index_v1")
    Observable<OldPartsMarketUsedIndexBean> getOldpartsIndexByPost(@Field("type") String type, @Field("city") String city);

    /**
     * Sends the identical seven fields, in the same order, as getOldpartsGoodsByPost; only the
     * path differs.
     */
    @FormUrlEncoded
    @POST("index.php/Home/used/chai_new_goods_list_v1")
    Observable<OldPartsMarketUsedGoodsBean> getOpenNewpartsGoodsByPost(@Field("page") int page, @Field("size") int size,
                                                                       @Field("activity_id") String activity_id, @Field("isnew") String isnew, @Field("isprice") String isprice,
                                                                       @Field("keyword") String keyword, @Field("province") String province);

    @FormUrlEncoded
    @POST("index.php/Home/order/all_business")
    Observable<OrderScreenShopBean> getOrderScreenPost(@Field("rd3_key") String rd3_key);

    @Multipart
    @POST("index.php/Home/user/upload_file")
    Observable<CommonUploadImgBean> getProviderUploadImagePost(@Part("file\"; filename=\"avatar.jpg") RequestBody file);

    @FormUrlEncoded
    @POST("index.php/Home/user/supplier_sales_policy_v1")
    Observable<String> getQuerySalesPoilcyProviderPost(@Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/order/comment_list_v1")
    Observable<RemainEvaluateBean> getRemainEvaluatePost(@Field("page") int page, @Field("limit") int limit,
                                                         @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/invit/invit_list_v1")
    Observable<RewardInviteChangeListBean> getRewardInviteChangeListPost(@Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/invit/receiving_prizes_v1")
    Observable<RewardInviteGiftBean> getRewardInviteGiftInfoPost(@Field("invit_goods_id") String invit_goods_id,
                                                                 @Field("rd3_key") String rd3_key);

    /**
     * Takes the same invit_goods_id as receiving_prizes_v1, plus an address_id.
     */
    @FormUrlEncoded
    @POST("index.php/Home/invit/prizes_order_v1")
    Observable<CommSuccessBean> getRewardInviteGiftSureChangePost(@Field("invit_goods_id") String invit_goods_id,
                                                                  @Field("address_id") String address_id, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/invit/invit_index_v1")
    Observable<RewardInviteBean> getRewardInvitePost(@Field("rd3_key") String rd3_key);

    /**
     * getcategory with a cat_id and the bodiless parent_category_list both parse into
     * SearchDeviceBean.
     */
    @FormUrlEncoded
    @POST("index.php/Home/Precision/getcategory")
    Observable<SearchDeviceBean> getSearchDeviceCatIdPost(@Field("cat_id") String cat_id);

    @POST("index.php/Home/Precision/parent_category_list")
    Observable<SearchDeviceBean> getSearchDevicePost();

    @FormUrlEncoded
    @POST("index.php/Home/Precision/goods_list")
    Observable<ProductScreenBean> getSearchDeviceProductScreenPost(@Field("page") int page, @Field("limit") int limit,
                                                                   @Field("cat_id") String cat_id, @Field("excavator") String excavator, @Field("keyword") String keyword,
                                                                   @Field("region_id") String region_id);

    @FormUrlEncoded
    @POST("index.php/Home/Service/service_combo")
    Observable<ServiceComboBean> getServiceAreaAdvertiseReleasePost(@Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/Service/edit_service_detail")
    Observable<ServiceAreaEditDetailBean> getServiceAreaEditDetailPost(@Field("rd3_key") String rd3_key);

    @POST("index.php/Home/Service/service_level_v1")
    Observable<ServiceAreaLevel> getServiceAreaLevelPost();

    @FormUrlEncoded
    @POST("index.php/Home/Service/search_word")
    Observable<ServiceAreaSearchWordBean> getServiceAreaSearchWordPost(@Field("page") int page, @Field("limit") int limit,
                                                                       @Field("keyword") String keyword, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/onlinechat/chatlist_v1")
    Observable<SessionListBean> getSessionListPost(@Field("rd3_key") String rd3_key);

    /**
     * Fourth binding of agents_join_v1, with its own eleven fields such as contact_phone,
     * work_year and company_num.
     */
    @FormUrlEncoded
    @POST("index.php/Home/store/agents_join_v1")
    Observable<CommSuccessBean> getSetStoreAgentPost(@Field("shop_id") String shop_id, @Field("company_name") String company_name,
                                                     @Field("contact_name") String contact_name, @Field("contact_phone") String contact_phone, @Field("province") String province,
                                                     @Field("city") String city, @Field("district") String district, @Field("work_year") String work_year,
                                                     @Field("major_work") String major_work, @Field("company_num") String company_num, @Field("rd3_key") String rd3_key);

    /**
     * credit_amount and credit_time are Strings, so number and time formats are chosen by the
     * caller. license_img and identity_img are text values.
     */
    @FormUrlEncoded
    @POST("index.php/Home/store/credit_audit_v1")
    Observable<CommSuccessBean> getSetStoreCreditAuditPost(@Field("shop_id") String shop_id,
                                                           @Field("company_name") String company_name, @Field("license_img") String license_img, @Field("identity_img") String identity_img,
                                                           @Field("credit_amount") String credit_amount, @Field("credit_time") String credit_time, @Field("rd3_key") String rd3_key);

    @POST("index.php/Home/Index/start_up_page_v2")
    Observable<SplashBeanV2> getSplashGostV2();

    @FormUrlEncoded
    @POST("index.php/Home/store/agents_isjoin_common")
    Observable<AgentQueryBean> getStoreAgentInfoPost(@Field("shop_id") String shop_id, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/store/get_seller_shopinfo_qrcode_v1")
    Observable<StoreCardBean> getStoreCardPost(@Field("shop_id") String shop_id, @Field("rd3_key") String rd3_key);

    /**
     * Returns CommSuccessBean. check_vercode_v1 on the next route takes a code instead of shop_id
     * and returns StoreCertificateBean.
     */
    @FormUrlEncoded
    @POST("index.php/Home/store/store_certificate_img_v1")
    Observable<CommSuccessBean> getStoreCertificateInfoPost(@Field("shop_id") String shop_id, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/store/check_vercode_v1")
    Observable<StoreCertificateBean> getStoreCertificatePost(@Field("code") String code, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/store/get_store_top_info_v1")
    Observable<NewStoreClassifyTopInfoBean> getStoreClassifyInfoPost(@Field("shop_id") String shop_id,
                                                                     @Field("warehouse_id") String warehouse_id, @Field("city") String city, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/store/cateinfo_v1")
    Observable<ProductBean> getStoreClassifyPost(@Field("shop_id") String shop_id);

    @FormUrlEncoded
    @POST("index.php/Home/store/collect_shop_top_v1")
    Observable<StoreCollectTopBean> getStoreCollectIsTopPost(@Field("id") String id, @Field("rd3_key") String rd3_key);

    /**
     * rd3_key is the first field here, not the last. Of the thirteen fields, page and size are the
     * only ints, sort precedes page and order follows size.
     */
    @FormUrlEncoded
    @POST("index.php/Home/store/pro_list_v1")
    Observable<StoreProductScreenBean> getStoreGoodsListPost(@Field("rd3_key") String rd3_key, @Field("shop_id") String shop_id,
                                                             @Field("cat_id") String cat_id, @Field("brand_id") String brand_id, @Field("exca_id") String exca_id,
                                                             @Field("sort") String sort, @Field("page") int page, @Field("size") int size, @Field("order") String order,
                                                             @Field("keyword") String keyword, @Field("warehouse_id") String warehouse_id, @Field("stock") String stock,
                                                             @Field("is_free_shipping") String is_free_shipping);

    @FormUrlEncoded
    @POST("index.php/Home/store/get_hot_all_goods_v1")
    Observable<NewStoreHomeAllGoodsBean> getStoreHomeAllGoodsListPost(@Field("page") int page, @Field("size") int size,
                                                                      @Field("shop_id") String shop_id, @Field("city") String city);

    @FormUrlEncoded
    @POST("index.php/Home/store/cartbonus_v1")
    Observable<NewStoreHomeCartbonusBean> getStoreHomeCartbonusPost(@Field("shop_id") String shop_id);

    @FormUrlEncoded
    @POST("index.php/Home/store/get_recom_goods_v1")
    Observable<NewStoreHomeGoodsListBean> getStoreHomeGoodsListPost(@Field("page") int page, @Field("size") int size,
                                                                    @Field("ss_id") String ss_id, @Field("sort") String sort, @Field("order") String order,
                                                                    @Field("warehouse_id") String warehouse_id, @Field("shop_id") String shop_id);

    @FormUrlEncoded
    @POST("index.php/Home/store/shop_abount_v1")
    Observable<StoreIntroBean> getStoreIntroPost(@Field("shop_id") String shop_id, @Field("warehouse_id") String warehouse_id,
                                                 @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/user/store_user_v1")
    Observable<StoreUserBean> getStoreUserByPost(@Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/article/articleommnet_v1")
    Observable<StrategyCommentResultBean> getStrategyCommentPost(@Field("article_id") String article_id,
                                                                 @Field("content") String content, @Field("cid") String cid, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/article/articlelike_v1")
    Observable<StrategyLikeBean> getStrategyLikePost(@Field("article_id") String article_id, @Field("rd3_key") String rd3_key);

    /**
     * filedir and rd3_key go out as text parts, and each map entry becomes one more part named by
     * its key. Retrofit throws if the map, a key or a value is null, so every file must already be
     * wrapped in a RequestBody. With entries for keys a and b, the body holds four parts.
     */
    @Multipart
    @POST("index.php/Home/Photo/upload_imgs_file")
    Observable<ImageListBean> getUpLoadImagePost(@Part("filedir") String filedir, @Part("rd3_key") String rd3_key,
                                                 @PartMap Map<String, RequestBody> files);

    /**
     * ApplyOtherOrderInvoiceView_v1 takes the apply_invoice_view_v1 fields minus shop_id.
     * other_order_invoice_detail_v1 parses the same InvoiceDetailsBean as order_invoice_detail_v1.
     */
    @FormUrlEncoded
    @POST("index.php/Home/store/ApplyOtherOrderInvoiceView_v1")
    Observable<VipApplyInvoiceBean> getVipApplyInvoiceListByPost(@Field("page") int page, @Field("size") int size,
                                                                 @Field("keywords") String keywords, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/store/other_order_invoice_detail_v1")
    Observable<InvoiceDetailsBean> getVipInvoiceDetailsInfoByPost(@Field("id") String id, @Field("rd3_key") String rd3_key);

    /**
     * withdraw_v1 has three bindings. type alone yields WithdrawMoneyBean; type and money yield
     * CommSuccessBean in the overload below, or WithdrawMoneyChecekBean in
     * getWithdrawMoneyInfoCheckByPost, whose request is identical to that overload's.
     */
    @FormUrlEncoded
    @POST("index.php/Home/user/withdraw_v1")
    Observable<WithdrawMoneyBean> getWithdrawMoneyInfoByPost(@Field("type") String type, @Field("rd3_key") String rd3_key);

    /**
     * money is a String, so an amount such as "100.50" is sent exactly as given.
     */
    @FormUrlEncoded
    @POST("index.php/Home/user/withdraw_v1")
    Observable<CommSuccessBean> getWithdrawMoneyInfoByPost(@Field("type") String type, @Field("money") String money,
                                                           @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/user/withdraw_v1")
    Observable<WithdrawMoneyChecekBean> getWithdrawMoneyInfoCheckByPost(@Field("type") String type,
                                                                        @Field("money") String money, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/user/withdraw_list_v1")
    Observable<WithdrawRecordBean> getWithdrawRecordInfoByPost(@Field("page") int page, @Field("limit") int limit,
                                                               @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("/index.php/Home/Goods/get_ad_video")
    Observable<VideoDetailsBean> get_ad_video(@Field("goods_id") String goods_id, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("/index.php/Home/Article/get_automatic_reply_info")
    Observable<HotCakeBurstingGoodsBean> get_automatic_reply_info(@Field("article_id") String article_id);

    @FormUrlEncoded
    @POST("/index.php/Home/Article/get_automatic_reply_list")
    Observable<CustomerCenterBean> get_automatic_reply_list(@Field("type_id") String type_id);

    @FormUrlEncoded
    @POST("/index.php/Home/Coupon/get_coupon_v1")
    Observable<CouPonListBean> get_coupon_v1(@Field("id") String id, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("/index.php/Home/Goods/get_goods_excavator_list")
    Observable<MasonryVipInfoBean> get_goods_excavator_list(@Field("rd3_key") String rd3_key, @Field("goods_id") String goods_id);

    /**
     * rd3_key comes first, and paging uses p with limit.
     */
    @FormUrlEncoded
    @POST("/index.php/Home/CyhPartner/get_my_video_list")
    Observable<AppliyOpenShopBean> get_my_video_list(@Field("rd3_key") String rd3_key, @Field("p") int page,
                                                     @Field("limit") int limit);

    /**
     * Pages with page, not p, even though it sits among the CyhPartner routes.
     */
    @FormUrlEncoded
    @POST("/index.php/Home/CyhPartner/get_partner_expired_user_list")
    Observable<BargainingRecordListBean> get_partner_expired_user_list(@Field("page") int page, @Field("limit") int limit,
                                                                       @Field("stime") String stime, @Field("etime") String etime, @Field("rd3_key") String rd3_key);

    /**
     * get_partner_order_list is bound twice, both parsing IndexHistoryListBean: this eight-field
     * form, and get_partner_order_list_cesi, which drops date_type, stime and etime.
     */
    @FormUrlEncoded
    @POST("/index.php/Home/CyhPartner/get_partner_order_list")
    Observable<IndexHistoryListBean> get_partner_order_list(@Field("page") int page, @Field("limit") int limit,
                                                            @Field("order_type") String order_type, @Field("date_type") String date_type, @Field("stime") String stime,
                                                            @Field("etime") String etime, @Field("partner_bind_user_id") String partner_bind_user_id, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("/index.php/Home/CyhPartner/get_partner_order_list")
    Observable<IndexHistoryListBean> get_partner_order_list_cesi(@Field("page") int page, @Field("limit") int limit,
                                                                 @Field("order_type") String order_type, @Field("partner_bind_user_id") String partner_bind_user_id, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("/index.php/Home/CyhPartner/get_partner_total")
    Observable<HomeBaoKuanListBean> get_partner_total(@Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("/index.php/Home/CyhPartner/get_partner_user_list")
    Observable<SpecialSubjectListBean> get_partner_user_list(@Field("page") int page, @Field("limit") int limit,
                                                             @Field("is_plus") String is_plus, @Field("date_type") String date_type, @Field("stime") String stime,
                                                             @Field("etime") String etime, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("/index.php/Home/User/get_shop_account")
    Observable<EvaluateBean> get_shop_account(@Field("shop_id") String shop_id, @Field("rd3_key") String rd3_key);

    /**
     * Bodiless, and parsed into SplashBean, the same type the start_up_page_v1 call uses.
     */
    @POST("/index.php/Home/system/get_shop_android_status")
    Observable<SplashBean> get_shop_android_status();

    @FormUrlEncoded
    @POST("/index.php/Home/Coupon/get_shop_list")
    Observable<CouPonListBean> get_shop_list(@Field("is_get") String is_get, @Field("shop_id") String shop_id,
                                             @Field("rd3_key") String rd3_key);

    /**
     * Sends the same page, size, shop_id and city as get_hot_all_goods_v1, plus a type field, and
     * parses the same NewStoreHomeAllGoodsBean.
     */
    @FormUrlEncoded
    @POST("/index.php/Home/Store/get_type_all_goods")
    Observable<NewStoreHomeAllGoodsBean> get_type_all_goods(@Field("page") int page, @Field("size") int size,
                                                            @Field("shop_id") String shop_id, @Field("city") String city, @Field("type") String type);

    /**
     * Sends the same single rd3_key field and parses the same InstationBean as push_type_list.
     */
    @FormUrlEncoded
    @POST("/index.php/Home/Pushmsg/get_type_unread_num")
    Observable<InstationBean> get_type_unread_num(@Field("rd3_key") String rd3_key);

    /**
     * lat and lng come before size, and size precedes page, so passing (lat, lng, 20, 1) asks for
     * size=20 and page=1.
     */
    @FormUrlEncoded
    @POST("index.php/Home/Newmerchants/getmerchants_center")
    Observable<HomeIndexBean> getmerchants_center(@Field("lat") String lat, @Field("lng") String lng,
                                                  @Field("size") int size, @Field("page") int page);

    @FormUrlEncoded
    @POST("/index.php/Home/index/home_show_machine_button")
    Observable<CommSuccessBean> home_show_machine_button(@Field("shop_id") String shop_id, @Field("rd3_key") String rd3_key);

    /**
     * index_assist_bargain and index_clearance are both bodiless and both parse
     * BargainingRecordListBean.
     */
    @POST("/index.php/Home/Index/index_assist_bargain")
    Observable<BargainingRecordListBean> index_assist_bargain();

    @POST("/index.php/Home/Index/index_clearance")
    Observable<BargainingRecordListBean> index_clearance();

    @FormUrlEncoded
    @POST("/index.php/Home/Redenvelope/index_redenvelope_list")
    Observable<CouPonListBean> index_redenvelope_list(@Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("/index.php/Home/Index/index_wholesale")
    Observable<WhoSaleListBean> index_wholesale(@Field("rd3_key") String rd3_key, @Field("province") String province);

    /**
     * is_plus and plus_info both take rd3_key alone and parse PlusInfoBean.
     */
    @FormUrlEncoded
    @POST("/index.php/Home/Plus/is_plus")
    Observable<PlusInfoBean> is_plus(@Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("/index.php/Home/Pushmsg/is_unread")
    Observable<HomeLoadAppBean> is_unread(@Field("rd3_key") String rd3_key);

    /**
     * lang_list posts rd3_key, while register_area_code is bodiless; both parse ChooseCountryBean.
     */
    @FormUrlEncoded
    @POST("index.php/Home/Index/lang_list")
    Observable<ChooseCountryBean> lang_list(@Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("/index.php/Home/Explore/like_video")
    Observable<AppliyOpenShopBean> like_video(@Field("id") String id, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("/index.php/Home/order/main_order")
    Observable<NewStoreHomeAllGoodsBean> main_order(@Field("order_id") String order_id, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("/index.php/Home/Coupon/my_list_v2")
    Observable<DisCountCouPonBean> myCouponListUrlNew(@Field("page") int page, @Field("limit") int limit,
                                                      @Field("type") String type, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("/index.php/Home/AssistBargain/my_bargain_order_list")
    Observable<BargainingRecordListBean> my_bargain_order_list(@Field("page") int page, @Field("limit") int limit,
                                                               @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("/index.php/Home/Carlist/my_default_device")
    Observable<SpecialSubjectListBean> my_default_device(@Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("/index.php/Home/Order/often_buy_goods")
    Observable<OrderBean> often_buy_goods(@Field("rd3_key") String rd3_key);

    /**
     * Shares the assist_bargain_log_list name with the AssistBargain route but sits under
     * onlinechat and sends only order_id and rd3_key.
     */
    @FormUrlEncoded
    @POST("/index.php/Home/onlinechat/assist_bargain_log_list")
    Observable<SpecialSubjectListBean> onlinechatassist_bargain_log_list(@Field("order_id") String order_id,
                                                                         @Field("rd3_key") String rd3_key);

    /**
     * This ActivityPoints route reuses OrderDetailsBean from order_detail_v2. order_list next to
     * it pages with p.
     */
    @FormUrlEncoded
    @POST("/index.php/Home/ActivityPoints/order_detail")
    Observable<OrderDetailsBean> order_detail(@Field("order_id") String order_id, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("/index.php/Home/ActivityPoints/order_list")
    Observable<SpecialSubjectListBean> order_list(@Field("rd3_key") String rd3_key, @Field("p") int page,
                                                  @Field("limit") int limit);

    /**
     * Uses the identical path and fields as getProgressQueryListPost, but parses the reply into
     * AfterApplicationBean, the type the v1 route uses.
     */
    @FormUrlEncoded
    @POST("/index.php/Home/Order/orders_return_list_v2")
    Observable<AfterApplicationBean> ordersReturnListUrl2(@Field("page") int page, @Field("limit") int limit,
                                                          @Field("type") String type, @Field("keywords") String keywords, @Field("order_id") String order_id,
                                                          @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/CyhPartner/other_order_detail")
    Observable<CheckPaypoverBean> other_order_detail(@Field("order_id") String order_id, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("/index.php/Home/Plus/plus_info")
    Observable<PlusInfoBean> plus_info(@Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("/index.php/Home/Plus/plus_order_list")
    Observable<OrderListVipBean> plus_order_list(@Field("page") int page, @Field("size") int size,
                                                 @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("/index.php/Home/Plus/plus_user_info")
    Observable<OrderInfoUser> plus_user_info(@Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("/index.php/Home/User/points_log")
    Observable<HomeBaoKuanListBean> points_log(@Field("rd3_key") String rd3_key, @Field("type") String type,
                                               @Field("p") int page, @Field("limit") int limit);

    @FormUrlEncoded
    @POST("/index.php/Home/User/points_month_total")
    Observable<SpecialSubjectListBean> points_month_total(@Field("rd3_key") String rd3_key);

    /**
     * recover_order, delete_order_logic and delete_order all send order_id and rd3_key and all
     * parse CommSuccessBean; only the path differs.
     */
    @FormUrlEncoded
    @POST("/index.php/Home/Order/recover_order")
    Observable<CommSuccessBean> recover_order(@Field("order_id") String order_id, @Field("rd3_key") String rd3_key);

    /**
     * city is placed last, after rd3_key. page and limit are ints and always sent.
     */
    @FormUrlEncoded
    @POST("/index.php/Home/goods/coupon_goods_list")
    Observable<CouponGoodsBean> reg_coupon_goods_list(@Field("page") int page, @Field("limit") int limit,
                                                      @Field("keyword") String keyword, @Field("cou_id") String cou_id, @Field("rd3_key") String rd3_key,
                                                      @Field("city") String city);

    /**
     * region_tree and search_region share cat_id, brand_id, type and activity_id, and both parse
     * AreaListBean. search_region adds keywords first and rd3_key last.
     */
    @FormUrlEncoded
    @POST("/index.php/Home/WarehouseGoodsErpDelivery/region_tree")
    Observable<AreaListBean> region_tree(@Field("cat_id") String cat_id, @Field("brand_id") String brand_id,
                                         @Field("type") String type, @Field("activity_id") String activity_id);

    @POST("index.php/Home/Index/register_area_code")
    Observable<ChooseCountryBean> register_area_code();

    @FormUrlEncoded
    @POST("/index.php/Home/Order/return_order_goods_v2")
    Observable<ApplyRefundBean> return_order_goods_v2(@Field("order_sn") String order_sn, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("/index.php/Home/WarehouseGoodsErpDelivery/search_region")
    Observable<AreaListBean> search_region(@Field("keywords") String keywords, @Field("cat_id") String cat_id,
                                           @Field("brand_id") String brand_id, @Field("type") String type, @Field("activity_id") String activity_id,
                                           @Field("rd3_key") String rd3_key);

    /**
     * Twelve fields: the ids and mode keys the read binding of apply_invoice_v1 sends, then the
     * invoice and receiver details, with shop_id just before rd3_key.
     */
    @FormUrlEncoded
    @POST("index.php/Home/store/apply_invoice_v1")
    Observable<CommSuccessBean> setApplyInvoiceCommitByPost(@Field("ids") String ids, @Field("mode") String mode,
                                                            @Field("invoice_type") String invoice_type, @Field("invoice_user") String invoice_user, @Field("inv_com_name") String inv_com_name,
                                                            @Field("inv_number") String inv_number, @Field("receiver_name") String receiver_name, @Field("receiver_tel") String receiver_tel,
                                                            @Field("receiver_region") String receiver_region, @Field("receiver_address") String receiver_address, @Field("shop_id") String shop_id,
                                                            @Field("rd3_key") String rd3_key);

    /**
     * Sends the same invoice and receiver fields as setApplyInvoiceCommitByPost, but is keyed by
     * datatype_id_str instead of ids and mode and has no shop_id.
     */
    @FormUrlEncoded
    @POST("index.php/Home/store/ApplyAddInvoice_v1")
    Observable<CommSuccessBean> setApplyVipInvoiceCommitByPost(@Field("datatype_id_str") String datatype_id_str,
                                                               @Field("invoice_type") String invoice_type, @Field("invoice_user") String invoice_user, @Field("inv_com_name") String inv_com_name,
                                                               @Field("inv_number") String inv_number, @Field("receiver_name") String receiver_name, @Field("receiver_tel") String receiver_tel,
                                                               @Field("receiver_region") String receiver_region, @Field("receiver_address") String receiver_address, @Field("rd3_key") String rd3_key);

    /**
     * device_id leads and rd3_key trails. sdk_version and device_os are sent exactly as the caller
     * supplies them.
     */
    @FormUrlEncoded
    @POST("index.php/Home/onlinechat/add_device")
    Observable<CommSuccessBean> setChatAddDevicePost(@Field("device_id") String device_id, @Field("port_type") String port_type,
                                                     @Field("device_name") String device_name, @Field("device_brand") String device_brand, @Field("aurora_para") String aurora_para,
                                                     @Field("sdk_version") String sdk_version, @Field("device_os") String device_os, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/store/del_invoice_vatspecial_v1")
    Observable<CommSuccessBean> setDelIncreasedTicketInfoByPost(@Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/Redenvelope/del_redenvelope_v1")
    Observable<CommSuccessBean> setDeleteHongBaoPost(@Field("id") String id, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("Home/Order/edit_order_remark")
    Observable<CommSuccessBean> setEditOrderRemarkPost(@Field("order_id") String order_id, @Field("postscript") String postscript,
                                                       @Field("rd3_key") String rd3_key);

    /**
     * Sends the same corporate_name, duty_paragraph, reg_address, reg_tel, open_bank and
     * bank_number keys that user_invoice_header_set sends to the Invoice route.
     */
    @FormUrlEncoded
    @POST("index.php/Home/store/apply_vatspecial_v1")
    Observable<CommSuccessBean> setIncreasedTicketByPost(@Field("corporate_name") String corporate_name,
                                                         @Field("duty_paragraph") String duty_paragraph, @Field("reg_address") String reg_address, @Field("reg_tel") String reg_tel,
                                                         @Field("open_bank") String open_bank, @Field("bank_number") String bank_number, @Field("rd3_key") String rd3_key);

    /**
     * Uses the same filename trick as the other image uploads, with rd3_key as a text part. The
     * reply is parsed into PersonHeadInfoBean.
     */
    @Multipart
    @POST("index.php/Home/user/chang_user_img_v1")
    Observable<PersonHeadInfoBean> setPersonHeadImagePost(@Part("file\"; filename=\"avatar.jpg") RequestBody file,
                                                          @Part("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/user/store_manage_recruit_list")
    Observable<AddressListBean> store_manage_recruit_list(@Field("rd3_key") String rd3_key);

    /**
     * Plus/submit_order is bound twice with the same five fields in the same order, rd3_key first.
     * The reply is mapped to CreateOrderWXBean here and CreateOrderAliBean in submit_orderAli.
     */
    @FormUrlEncoded
    @POST("/index.php/Home/Plus/submit_order")
    Observable<CreateOrderWXBean> submit_order(@Field("rd3_key") String rd3_key, @Field("pay_code") String pay_code,
                                               @Field("plus_id") String plus_id, @Field("price") String price, @Field("partner_invite_code") String partner_invite_code);

    @FormUrlEncoded
    @POST("/index.php/Home/Plus/submit_order")
    Observable<CreateOrderAliBean> submit_orderAli(@Field("rd3_key") String rd3_key, @Field("pay_code") String pay_code,
                                                   @Field("plus_id") String plus_id, @Field("price") String price, @Field("partner_invite_code") String partner_invite_code);

    /**
     * Eleven fields with page and limit as ints. city and province are each sent when non-null,
     * and price_sort and sale_sort are separate.
     */
    @FormUrlEncoded
    @POST("/index.php/Home/Recommendtheme/theme_goods_list")
    Observable<ProductScreenBean> theme_goods_list(@Field("page") int page, @Field("limit") int limit,
                                                   @Field("id") String id, @Field("rd3_key") String rd3_key, @Field("keyword") String keyword, @Field("city") String city,
                                                   @Field("province") String province, @Field("price_sort") String price_sort, @Field("sale_sort") String sale_sort,
                                                   @Field("isnew") String isnew, @Field("delivery_region_id") String delivery_region_id);

    /**
     * top_access and unset_access_msg take the same id and rd3_key as delete_access, each on its
     * own path.
     */
    @FormUrlEncoded
    @POST("/index.php/Home/onlinechat/top_access")
    Observable<CommSuccessBean> top_access(@Field("id") String id, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("/index.php/Home/onlinechat/unset_access_msg")
    Observable<CommSuccessBean> unset_access_msg(@Field("id") String id, @Field("rd3_key") String rd3_key);

    /**
     * user_apply_invoice keys on order_id and user_reapply_invoice keys on invoice_id. Both send a
     * header_id and return CommonSuccessBean.
     */
    @FormUrlEncoded
    @POST("/index.php/Home/Invoice/user_apply_invoice")
    Observable<CommonSuccessBean> user_apply_invoice(@Field("order_id") String order_id, @Field("header_id") String header_id,
                                                     @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("/index.php/Home/AssistBargain/user_initiate_assist_bargain")
    Observable<SpecialSubjectListBean> user_initiate_assist_bargain(@Field("goods_id") String goods_id,
                                                                    @Field("activity_id") String activity_id, @Field("region_id") String region_id, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("/index.php/Home/Invoice/user_invoice_header_list")
    Observable<IncreasedTicketBean> user_invoice_header_list(@Field("rd3_key") String rd3_key);

    /**
     * Thirteen fields: id leads, is_default and rd3_key trail, and business_img and
     * authorization_image are text values.
     */
    @FormUrlEncoded
    @POST("/index.php/Home/Invoice/user_invoice_header_set")
    Observable<CommonSuccessBean> user_invoice_header_set(@Field("id") String id, @Field("invoice_type") String invoice_type,
                                                          @Field("invoice_user") String invoice_user, @Field("corporate_name") String corporate_name, @Field("duty_paragraph") String duty_paragraph,
                                                          @Field("reg_address") String reg_address, @Field("reg_tel") String reg_tel, @Field("open_bank") String open_bank,
                                                          @Field("bank_number") String bank_number, @Field("business_img") String business_img, @Field("authorization_image") String authorization_image,
                                                          @Field("is_default") String is_default, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("/index.php/Home/Invoice/user_invoice_order_list")
    Observable<IncreasedTicketBean> user_invoice_order_list(@Field("invoice_open_type") String invoice_open_type,
                                                            @Field("page") int page, @Field("limit") int limit, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("/index.php/Home/Carlist/user_machine_device")
    Observable<TypeMyEquipmentDetailsBean> user_machine_device(@Field("rd3_key") String rd3_key,
                                                               @Field("machine_id") String machine_id);

    @FormUrlEncoded
    @POST("/index.php/Home/Invoice/user_reapply_invoice")
    Observable<CommonSuccessBean> user_reapply_invoice(@Field("invoice_id") String invoice_id, @Field("header_id") String header_id,
                                                       @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("/index.php/Home/Explore/user_video_list")
    Observable<AppliyOpenShopBean> user_video_list(@Field("p") int page, @Field("admin_id") String admin_id,
                                                   @Field("user_id") String user_id, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("/index.php/Home/Explore/video_info")
    Observable<AppliyOpenShopBean> video_info(@Field("video_id") String video_id, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/user/visitor_statistics ")
    Observable<String> visitor_statistics(@Field("shop_id") String shop_id, @Field("rd3_key") String rd3_key);

    /**
     * Like get_partner_expired_user_list, this pages with page and limit rather than p.
     */
    @FormUrlEncoded
    @POST("/index.php/Home/CyhPartner/withdraw_deposit_list")
    Observable<HomeBaoKuanListBean> withdraw_deposit_list(@Field("page") int page, @Field("limit") int limit,
                                                          @Field("rd3_key") String rd3_key);
}
