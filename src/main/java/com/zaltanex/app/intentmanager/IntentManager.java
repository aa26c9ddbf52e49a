/*
 * Routes navigation to the app's screens. Every public static method takes an Intent the caller
 * has built, points it at one fixed Activity class with setClass, and starts it, so callers attach
 * extras and flags first and then hand the Intent over. There are no fields or shared state, so
 * each method stands alone and can be called in any order. Every method first checks that its
 * Context or Activity and its Intent are non-null, and otherwise returns silently. Four methods
 * use startActivityForResult with a request code, and one consults LoginInterceptUtil before
 * navigating.
 */
package com.zaltanex.app.intentmanager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zaltanex.app.Error2003Activity;
import com.zaltanex.app.MainActivity;
import com.zaltanex.app.boutique.view.MoreShopActivity;
import com.zaltanex.app.classify.view.BrandIntroductionActivity;
import com.zaltanex.app.classify.view.ClassifyTypeActivity;
import com.zaltanex.app.eleditor.view.EleditorActivity;
import com.zaltanex.app.eleditor.view.PreviewWebDataActivity;
import com.zaltanex.app.eleditor.view.RichEditorActivity;
import com.zaltanex.app.home.ExclusiveNewcomersListActivity;
import com.zaltanex.app.home.brandpavilion.BrandPavilionActivity;
import com.zaltanex.app.home.businesscenter.HomeBusinessCenterActivity;
import com.zaltanex.app.home.hotcake.BargainingListActivity;
import com.zaltanex.app.home.hotcake.BrandRecommendationActivity_2401;
import com.zaltanex.app.home.hotcake.CouponCenterActivity;
import com.zaltanex.app.home.hotcake.NewHotCakeActivity;
import com.zaltanex.app.home.localbusinesscircle.LocalBusinessCircleAct;
import com.zaltanex.app.home.localbusinesscircle.view.CircleEliteStoreActivity;
import com.zaltanex.app.home.mychannel.OldPartsMarketActivity;
import com.zaltanex.app.home.mychannel.view.ClearanceActivity;
import com.zaltanex.app.home.mychannel.view.MyChannelSearchActivity;
import com.zaltanex.app.home.mychannel.view.MyChannelSearchProductActivity;
import com.zaltanex.app.home.mychannel.view.OpenNewPartsSectionActivity;
import com.zaltanex.app.home.view.BrandCenterActivity;
import com.zaltanex.app.home.view.CustomerCenterActivity;
import com.zaltanex.app.home.view.GoodClearanceActivity;
import com.zaltanex.app.home.view.HomeDiscountCouponActivity;
import com.zaltanex.app.home.view.HomeLocationActivity;
import com.zaltanex.app.home.view.HomeRecordSearchActivity;
import com.zaltanex.app.home.view.HomeSearchActivity;
import com.zaltanex.app.home.view.MoreStrategyActivity;
import com.zaltanex.app.home.view.NewExclusiveActivity;
import com.zaltanex.app.home.view.NewProductScreenActivity;
import com.zaltanex.app.home.view.OldPartActivity;
import com.zaltanex.app.home.view.OpenNewActivity;
import com.zaltanex.app.home.view.OpenRedBaoActivity;
import com.zaltanex.app.home.view.PromotionActivity;
import com.zaltanex.app.home.view.RewardInviteActivity;
import com.zaltanex.app.home.view.RewardInviteChangeListAct;
import com.zaltanex.app.home.view.RewardInviteGiftSureAct;
import com.zaltanex.app.home.view.SessionDetailActivity;
import com.zaltanex.app.home.view.SessionListNewActivity;
import com.zaltanex.app.home.view.SpecialSubjectActivity;
import com.zaltanex.app.home.view.StrategyDetailActivity;
import com.zaltanex.app.home.view.hotsale.HotSalesActivity;
import com.zaltanex.app.home.view.loadpicture.LoadPictureActivity;
import com.zaltanex.app.login.LoginActivity;
import com.zaltanex.app.login.util.LoginInterceptUtil;
import com.zaltanex.app.login.view.ForgetPasswordActivity;
import com.zaltanex.app.login.view.RegisterActivity;
import com.zaltanex.app.login.view.SmsLoginActivity;
import com.zaltanex.app.my.ActivateMembershipActivity;
import com.zaltanex.app.my.FollowCollectionsActivity;
import com.zaltanex.app.my.chuangyebang.EntrepreneurialStateActivity;
import com.zaltanex.app.my.chuangyebang.view.EntrepreneurialAuditStatusActivity;
import com.zaltanex.app.my.chuangyebang.view.EntrepreneurialEarnManagementAct;
import com.zaltanex.app.my.chuangyebang.view.EntrepreneurialStateInfoActivvity;
import com.zaltanex.app.my.chuangyebang.view.EntrepreneurialWithdrawActivity;
import com.zaltanex.app.my.chuangyebang.view.EntrepreneurialWithdrawRecordActivity;
import com.zaltanex.app.my.chuangyebang.view.MyBusinessCodeActivity;
import com.zaltanex.app.my.fundsmanagement.AccountDetailsActivity;
import com.zaltanex.app.my.fundsmanagement.BusinessCreditActivity;
import com.zaltanex.app.my.fundsmanagement.HongBaoActivity;
import com.zaltanex.app.my.fundsmanagement.NewDiscountCouponActivity;
import com.zaltanex.app.my.fundsmanagement.RechargeRecordActivity;
import com.zaltanex.app.my.fundsmanagement.RechargeRecordDetailsAct;
import com.zaltanex.app.my.inappliy.AppliyInActivity;
import com.zaltanex.app.my.inappliy.AppliyInLoadingActivity;
import com.zaltanex.app.my.inappliy.view.AppliyChoosePackageAct;
import com.zaltanex.app.my.inappliy.view.AppliyFillBankInfoActivity;
import com.zaltanex.app.my.inappliy.view.AppliyFillInfoActivity;
import com.zaltanex.app.my.inappliy.view.AppliyFillInfoTwoActivity;
import com.zaltanex.app.my.inappliy.view.AppliyFillStoreInfoActivity;
import com.zaltanex.app.my.inappliy.view.AppliyInStatusActivity;
import com.zaltanex.app.my.inappliy.view.AppliyInStatusFinishActivity;
import com.zaltanex.app.my.inappliy.view.AppliyInWeChatPayPassStatusAct;
import com.zaltanex.app.my.inappliy.view.AppliyInZoomImageActivity;
import com.zaltanex.app.my.inappliy.view.AppliyOpenShopActivity;
import com.zaltanex.app.my.inappliy.view.ZoomImageActivity;
import com.zaltanex.app.my.invoiceservice.InvoiceDetailsNewActivity;
import com.zaltanex.app.my.invoiceservice.InvoiceHeaderListActivity;
import com.zaltanex.app.my.invoiceservice.InvoiceServiceListActivity;
import com.zaltanex.app.my.invoiceservice.NewInvoiceServiceActivity;
import com.zaltanex.app.my.invoiceservice.view.ApplyInvoiceActivity;
import com.zaltanex.app.my.invoiceservice.view.ApplyInvoiceCommitActivity;
import com.zaltanex.app.my.invoiceservice.view.InvoiceDetailsActivity;
import com.zaltanex.app.my.invoiceservice.view.InvoiceManagementActivity;
import com.zaltanex.app.my.invoiceservice.view.VipInvoiceDetailsActivity;
import com.zaltanex.app.my.invoiceservice.view.VipInvoiceManagementActivity;
import com.zaltanex.app.my.order.EvaluateDetailActivity;
import com.zaltanex.app.my.order.NewOrderDetailsActivity;
import com.zaltanex.app.my.order.OrderLogisticsDetailsActivity;
import com.zaltanex.app.my.order.ProgressQueryDetailActivity;
import com.zaltanex.app.my.order.RefundActivity;
import com.zaltanex.app.my.order.RemainEvaluateActivity;
import com.zaltanex.app.my.partner.PartnerOrderListActivity;
import com.zaltanex.app.my.personinfo.AddEditAddressActivity;
import com.zaltanex.app.my.personinfo.AlterUserPassWordActivity;
import com.zaltanex.app.my.personinfo.ChangePayPasswordActivity;
import com.zaltanex.app.my.personinfo.ChoiceReceiverAddressLocationAct;
import com.zaltanex.app.my.personinfo.ForgetPayPasswordAct;
import com.zaltanex.app.my.personinfo.IncreasedTicketEditActivity;
import com.zaltanex.app.my.personinfo.IncreasedTicketFailActivity;
import com.zaltanex.app.my.personinfo.IncreasedTicketFinishActivity;
import com.zaltanex.app.my.personinfo.ReceiverAddressActivity;
import com.zaltanex.app.my.personinfo.ServiceProviderActivity;
import com.zaltanex.app.my.personinfo.SetPayPasswordActivity;
import com.zaltanex.app.my.servicecenter.ServiceCenterActivity;
import com.zaltanex.app.my.servicecenter.view.HistoryOrderActivity;
import com.zaltanex.app.my.servicecenter.view.InviteOrderActivity;
import com.zaltanex.app.my.servicecenter.view.InvitedRecordActivity;
import com.zaltanex.app.my.servicecenter.view.OfficialServiceActivity;
import com.zaltanex.app.my.servicecenter.view.ProfitOrderActivity;
import com.zaltanex.app.my.servicecenter.view.ProfitOrderDetailActivity;
import com.zaltanex.app.my.servicecenter.view.ProviderInvitationCodeAct;
import com.zaltanex.app.my.servicecenter.view.WithdrawActivity;
import com.zaltanex.app.my.servicecenter.view.WithdrawDetailActivity;
import com.zaltanex.app.my.servicecenter.view.WithdrawRecordActivity;
import com.zaltanex.app.my.view.AboutActivity;
import com.zaltanex.app.my.view.AboutAppActivity;
import com.zaltanex.app.my.view.AllOrderNewActivity;
import com.zaltanex.app.my.view.ApplyBoutiqueActivity;
import com.zaltanex.app.my.view.ApplyPartnerActivity;
import com.zaltanex.app.my.view.ApplyServiceActivity;
import com.zaltanex.app.my.view.BillActivity;
import com.zaltanex.app.my.view.BrowseHistoryActivity;
import com.zaltanex.app.my.view.ComplaintAdviceActivity;
import com.zaltanex.app.my.view.CooperativeActivity;
import com.zaltanex.app.my.view.DinnerSweepstakesActivity;
import com.zaltanex.app.my.view.FundsManagementActivity;
import com.zaltanex.app.my.view.GoodsCollectActivity;
import com.zaltanex.app.my.view.MasonryVIPActivity;
import com.zaltanex.app.my.view.MyEquipmentActivity;
import com.zaltanex.app.my.view.MyEquipmentProductScreenActivity;
import com.zaltanex.app.my.view.PersonInfoActivity;
import com.zaltanex.app.my.view.PointsMallActivity;
import com.zaltanex.app.my.view.ProviderActivity;
import com.zaltanex.app.my.view.ProviderStatusActivity;
import com.zaltanex.app.my.view.RecruitingSotremanagersActivity;
import com.zaltanex.app.my.view.ShopCollectActivity;
import com.zaltanex.app.my.view.TicketCollectorInfoActivity;
import com.zaltanex.app.news.view.ChatComplainActivity;
import com.zaltanex.app.news.view.ComplaintAdviceDetailAct;
import com.zaltanex.app.news.view.ComplaintAdviceListAct;
import com.zaltanex.app.news.view.ComplaintPhotoZoomActivity;
import com.zaltanex.app.news.view.KeFuBaseInfoActivity;
import com.zaltanex.app.news.view.NewSessionDetailActivity;
import com.zaltanex.app.news.view.PartenShipActivity;
import com.zaltanex.app.news.view.TradeLogisticsActivity;
import com.zaltanex.app.photozoom.PhotoZoomActivity;
import com.zaltanex.app.photozoom.view.EvaluatePhotoZoomActivity;
import com.zaltanex.app.productdetail.UpToDateNewProductDetailActivity;
import com.zaltanex.app.productdetail.view.ForgetPaypasswordActivity;
import com.zaltanex.app.productdetail.view.NewSureOrderActivity;
import com.zaltanex.app.productdetail.view.ProductDetailImageActivity;
import com.zaltanex.app.productdetail.view.ProductEvaluateActivity;
import com.zaltanex.app.servicearea.ServiceAreaActivity;
import com.zaltanex.app.servicearea.tencentMaps.MapChooseActivity;
import com.zaltanex.app.servicearea.tencentMaps.MapChooseAndroidActivity;
import com.zaltanex.app.servicearea.tencentMaps.MapChooseSearchActivity;
import com.zaltanex.app.servicearea.view.AdvertiseReleaseActivity;
import com.zaltanex.app.servicearea.view.AdvertiseReleaseChooseActivity;
import com.zaltanex.app.servicearea.view.AdvertiseReleaseFillInfoActivity;
import com.zaltanex.app.servicearea.view.AdvertiseReleasePaySuccessActivity;
import com.zaltanex.app.servicearea.view.AdvertiseReleaseStateFinishActivity;
import com.zaltanex.app.servicearea.view.AdvertiseReleaseStateLoadingActivity;
import com.zaltanex.app.servicearea.view.BusinessCooperationAct;
import com.zaltanex.app.servicearea.view.ConstructionMachineryActivity;
import com.zaltanex.app.servicearea.view.EnterpriseProfileAct;
import com.zaltanex.app.servicearea.view.EnterpriseProfileImageZoomAct;
import com.zaltanex.app.servicearea.view.ExcavatorListActivity;
import com.zaltanex.app.servicearea.view.ServiceAreaListActivity;
import com.zaltanex.app.servicearea.view.ServiceAreaSearchActivity;
import com.zaltanex.app.servicearea.view.ServiceAreaSearchResultActivity;
import com.zaltanex.app.socketio.view.GoodsDetailServiceActivity;
import com.zaltanex.app.store.StoreActivity;
import com.zaltanex.app.store.view.CertificateInfoActivity;
import com.zaltanex.app.store.view.StoreProductScreenActivity;
import com.zaltanex.app.store.view.StoreSearchActivity;
import com.zaltanex.app.store.view.introduction.AgentActivity;
import com.zaltanex.app.store.view.introduction.ApplyCreditActivity;
import com.zaltanex.app.store.view.introduction.CertificateInformationActivity;
import com.zaltanex.app.store.view.introduction.ShopIntroductionActivity;
import com.zaltanex.app.store.view.introduction.StoreCardActivity;
import com.zaltanex.app.xweb.FormatFileActivity;
import com.zaltanex.app.xweb.FormatoLcalFileActivity;
import com.zaltanex.app.xweb.common.CommonWebActivity;
import com.zaltanex.app.xweb.view.CommonWebNewActivity;

/**
 * Holds no instance state and is used only through its static methods. Each method mutates the
 * Intent it receives, so a caller that reuses one Intent for two calls ends up targeting the class
 * set by the second call, with every extra added so far.
 */
public class IntentManager {
    /**
     * Opens Error2003Activity. The Intent's existing extras, flags and action are kept and only
     * its component is replaced, so whatever the caller put on the Intent reaches that screen.
     */
    public static void jumpToError2003(Context context, Intent intent){
        // A null context or intent makes the call a silent no-op: nothing is thrown, logged or
        // returned, so the caller cannot tell that the screen did not open. Every helper below
        // repeats this guard.
        if (context!=null&&intent!=null){
            // setClass writes the explicit component into the caller's own Intent object and
            // overrides any component or package target set earlier, so the Intent stays changed
            // after this method returns.
            intent.setClass(context, Error2003Activity.class);
            // When started from a non-Activity Context, the framework requires
            // FLAG_ACTIVITY_NEW_TASK on the Intent, and no helper here adds flags, so the caller
            // must. A target missing from the manifest raises ActivityNotFoundException, which is
            // not caught here or in any other helper.
            context.startActivity(intent);
        }
    }
    /**
     * No launch flags are set here, so a caller that wants MainActivity brought to the front over
     * the existing stack, for example with FLAG_ACTIVITY_CLEAR_TOP, must set them on the Intent
     * before calling.
     */
    public static void jumpToMainActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, MainActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets login.LoginActivity. Extras that should steer what happens after login have to be on
     * the Intent already, since nothing is added here.
     */
    public static void jumpToLoginActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, LoginActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets login.view.RegisterActivity. Any extras placed on the Intent are delivered to it
     * unchanged.
     */
    public static void jumpToRegisterActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, RegisterActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets login.view.ForgetPasswordActivity. This is a different class from
     * ForgetPayPasswordAct and ForgetPaypasswordActivity, which are reached by their own helpers
     * further down.
     */
    public static void jumpToForgetPasswordActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, ForgetPasswordActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * The method name drops the Activity suffix, but the target is SmsLoginActivity from
     * login.view.
     */
    public static void jumpToSmsLogin(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, SmsLoginActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Despite the name, the target is home.view.NewProductScreenActivity.
     * StoreProductScreenActivity and MyEquipmentProductScreenActivity are separate classes with
     * their own helpers.
     */
    public static void jumpToProductScreenActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, NewProductScreenActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets classify.view.ClassifyTypeActivity. Whatever that screen reads must already be on
     * the Intent as extras.
     */
    public static void jumpToClassifyType(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, ClassifyTypeActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets HomeSearchActivity. HomeRecordSearchActivity, StoreSearchActivity,
     * ServiceAreaSearchActivity and MyChannelSearchActivity are distinct search classes, each with
     * its own helper.
     */
    public static void jumpToHomeSearchActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, HomeSearchActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * StoreProductScreenActivity lives in store.view, unlike the home.view screen opened by
     * jumpToProductScreenActivity.
     */
    public static void jumpToStoreProductScreenActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, StoreProductScreenActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets home.view.SpecialSubjectActivity with plain startActivity, so no result comes back
     * to the caller.
     */
    public static void jumpSpeicalSubjectActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, SpecialSubjectActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * The product detail class reached here is productdetail.UpToDateNewProductDetailActivity. The
     * method returns void and uses startActivity, so a caller that needs a result must start that
     * class itself.
     */
    public static void jumpToProductDetailActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, UpToDateNewProductDetailActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * First of seven helpers for the my.chuangyebang screens. This one targets the package-level
     * EntrepreneurialStateActivity, while the other six target classes in its view subpackage.
     */
    public static void jumpToEntrepreneurialState(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, EntrepreneurialStateActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets EntrepreneurialAuditStatusActivity. As with every helper, the caller's only control
     * over the new screen is what it put on the Intent before the call.
     */
    public static void jumpToEntrepreneurialAuditStatus(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, EntrepreneurialAuditStatusActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * EntrepreneurialWithdrawActivity is started with plain startActivity, unlike
     * jumpToWithdrawActivity below, which waits for a result under request code 100.
     */
    public static void jumpToEntrepreneurialWithdraw(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, EntrepreneurialWithdrawActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Differs from jumpToEntrepreneurialState: that method opens the package-level state class,
     * while this one opens EntrepreneurialStateInfoActivvity from the view subpackage.
     */
    public static void jumpToEntrepreneurialStateInfo(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, EntrepreneurialStateInfoActivvity.class);
            context.startActivity(intent);
        }
    }

    /**
     * The target class uses the Act suffix, EntrepreneurialEarnManagementAct. The behaviour is the
     * same guarded startActivity.
     */
    public static void jumpToEntrepreneurialEarnManagement(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, EntrepreneurialEarnManagementAct.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets EntrepreneurialWithdrawRecordActivity, which is a different class from the
     * servicecenter WithdrawRecordActivity opened by jumpToWithdrawRecordActivity.
     */
    public static void jumpToEntrepreneurialWithdrawRecord(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, EntrepreneurialWithdrawRecordActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets MyBusinessCodeActivity, the last of the my.chuangyebang view targets.
     */
    public static void jumpToMyBusinessCode(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, MyBusinessCodeActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Start of the my.inappliy helpers. AppliyInActivity and AppliyInLoadingActivity sit in that
     * package itself, and the other targets in this group sit in its view subpackage.
     */
    public static void jumpToAppliyIn(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, AppliyInActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets AppliyInLoadingActivity. The Intent keeps whatever flags the caller set, since
     * nothing here adds or clears them.
     */
    public static void jumpToAppliyInLoading(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, AppliyInLoadingActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets AppliyInZoomImageActivity, which is a different class from the ZoomImageActivity
     * opened by zoomImageActivity just below.
     */
    public static void jumpToAppliyInZoomImage(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, AppliyInZoomImageActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Named without the jumpTo prefix, but it follows the same steps as the others: null check,
     * setClass to my.inappliy.view.ZoomImageActivity, then startActivity.
     */
    public static void zoomImageActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, ZoomImageActivity.class);
            context.startActivity(intent);
        }

    }

    /**
     * Targets AppliyChoosePackageAct in my.inappliy.view.
     */
    public static void jumpToAppliyChoosePackage(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, AppliyChoosePackageAct.class);
            context.startActivity(intent);
        }
    }

    /**
     * AppliyFillInfoActivity and the AppliyFillInfoTwoActivity reached by the next helper are
     * separate classes, so the caller chooses the step by choosing the method.
     */
    public static void jumpToAppliyFillInfo(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, AppliyFillInfoActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets AppliyFillInfoTwoActivity. Data gathered on an earlier screen reaches this one only
     * if the caller copies it into this Intent's extras.
     */
    public static void jumpToAppliyFillInfoTwo(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, AppliyFillInfoTwoActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets AppliyFillStoreInfoActivity. The Intent passed in is left pointing at that class
     * after the call returns.
     */
    public static void jumpToAppliyFillStoreInfo(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, AppliyFillStoreInfoActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets AppliyFillBankInfoActivity. There is no result channel, because startActivity is
     * used.
     */
    public static void jumpToAppliyFillBankInfo(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, AppliyFillBankInfoActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets AppliyInStatusActivity. AppliyInStatusFinishActivity and
     * AppliyInWeChatPayPassStatusAct are distinct classes with their own helpers.
     */
    public static void jumpToAppliyInStatus(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, AppliyInStatusActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets AppliyOpenShopActivity in my.inappliy.view.
     */
    public static void jumpToAppliyOpenShop(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, AppliyOpenShopActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets AppliyInStatusFinishActivity.
     */
    public static void jumpToAppliyInStatusFinish(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, AppliyInStatusFinishActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * The method is named after its target class and has no jumpTo prefix. It opens
     * AppliyInWeChatPayPassStatusAct.
     */
    public static void appliyInWeChatPayPassStatusAct(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, AppliyInWeChatPayPassStatusAct.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets InvoiceServiceListActivity from my.invoiceservice. The invoice helpers that follow
     * mix classes from that package and from its view subpackage.
     */
    public static void jumpToInvoiceServiceList(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, InvoiceServiceListActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets NewInvoiceServiceActivity. The next method has a similar name but leads to a
     * different class.
     */
    public static void jumpToNewInvoiceService(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, NewInvoiceServiceActivity.class);
            context.startActivity(intent);
        }
    }
    /**
     * Despite the name, this opens InvoiceHeaderListActivity rather than
     * NewInvoiceServiceActivity.
     */
    public static void jumpToNewInvoiceServiceNew(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, InvoiceHeaderListActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets InvoiceManagementActivity. The VIP variant is a separate class, reached through
     * jumpToVipInvoiceManagement.
     */
    public static void jumpToInvoiceManagement(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, InvoiceManagementActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets VipInvoiceManagementActivity from my.invoiceservice.view.
     */
    public static void jumpToVipInvoiceManagement(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, VipInvoiceManagementActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Opens the view-subpackage InvoiceDetailsActivity, whereas jumpToInvoicingDetailsActivity
     * opens InvoiceDetailsNewActivity.
     */
    public static void jumpToInvoiceDetails(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, InvoiceDetailsActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets VipInvoiceDetailsActivity.
     */
    public static void jumpToVipInvoiceDetails(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, VipInvoiceDetailsActivity.class);
            context.startActivity(intent);
        }
    }


    /**
     * Targets ApplyInvoiceActivity. The ApplyInvoiceCommitActivity step has its own helper just
     * below.
     */
    public static void jumpToApplyInvoice(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, ApplyInvoiceActivity.class);
            context.startActivity(intent);
        }
    }


    /**
     * Targets ApplyInvoiceCommitActivity. Anything the previous screen collected arrives only if
     * the caller put it on this Intent.
     */
    public static void jumpToApplyInvoiceCommit(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, ApplyInvoiceCommitActivity.class);
            context.startActivity(intent);
        }
    }


    /**
     * Targets my.view.ComplaintAdviceActivity with plain startActivity. jumpToComplaintAdvice
     * opens a different class, ComplaintAdviceDetailAct, and waits for a result.
     */
    public static void jumpToComplaintAdviceActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, ComplaintAdviceActivity.class);
            context.startActivity(intent);
        }
    }


    /**
     * Targets DinnerSweepstakesActivity in my.view.
     */
    public static void jumpToDinnerSweepstakesActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, DinnerSweepstakesActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Start of the my.fundsmanagement helpers. AccountDetailsActivity is opened with no result
     * expected.
     */
    public static void jumpToAccountDetailsActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, AccountDetailsActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets my.fundsmanagement.BusinessCreditActivity. ApplyCreditActivity in the store package
     * is a separate class, reached via jumpToApplyCreditActivity.
     */
    public static void jumpToBusinessCreditActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, BusinessCreditActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets RechargeRecordActivity. RechargeRecordDetailsAct has its own helper next.
     */
    public static void jumpToRechargeRecordActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, RechargeRecordActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets RechargeRecordDetailsAct in my.fundsmanagement.
     */
    public static void jumpToRechargeRecordDetailsAct(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, RechargeRecordDetailsAct.class);
            context.startActivity(intent);
        }
    }


    /**
     * Targets my.view.CooperativeActivity. BusinessCooperationAct in servicearea.view is a
     * different class.
     */
    public static void jumpToCooperativeActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, CooperativeActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets MasonryVIPActivity.
     */
    public static void jumpToMasonryVIPActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, MasonryVIPActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets ApplyPartnerActivity in my.view.
     */
    public static void jumpToApplyPartnerActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, ApplyPartnerActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets ProviderActivity. ProviderStatusActivity follows with its own helper.
     */
    public static void jumpToProviderActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, ProviderActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets ProviderStatusActivity in my.view.
     */
    public static void jumpToProviderStatus(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, ProviderStatusActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets home.view.NewExclusiveActivity. ExclusiveNewcomersListActivity in the home package
     * is a different class with its own helper.
     */
    public static void jumpToNewExclusiveActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, NewExclusiveActivity.class);
            context.startActivity(intent);
        }
    }
    /**
     * The lower-case plus in the method name maps to ActivateMembershipActivity from the my
     * package.
     */
    public static void jumpToplusActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, ActivateMembershipActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets MoreStrategyActivity. StrategyDetailActivity is reached with the next helper.
     */
    public static void jumpToMoreStrategyActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, MoreStrategyActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets StrategyDetailActivity.
     */
    public static void jumpToStrategyDetailActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, StrategyDetailActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets HomeLocationActivity. The map chooser classes in servicearea.tencentMaps have
     * separate helpers near the end.
     */
    public static void jumpToHomeLocationActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, HomeLocationActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets HomeRecordSearchActivity, which is distinct from HomeSearchActivity.
     */
    public static void jumpToHomeRecordSearchActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, HomeRecordSearchActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * The target is SessionListNewActivity; no class named SessionListActivity is involved.
     */
    public static void jumpToSessionListActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, SessionListNewActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets home.view.SessionDetailActivity. The news package has NewSessionDetailActivity,
     * reached through jumpToNewSessionDetail.
     */
    public static void jumpToSessionDetailActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, SessionDetailActivity.class);
            context.startActivity(intent);
        }
    }


    /**
     * Targets photozoom.PhotoZoomActivity. Other zoom classes, such as EvaluatePhotoZoomActivity,
     * ComplaintPhotoZoomActivity and EnterpriseProfileImageZoomAct, each have their own helper.
     */
    public static void jumpToPhotoZoomActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, PhotoZoomActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets photozoom.view.EvaluatePhotoZoomActivity.
     */
    public static void jumpToEvaluatePhotoZoom(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, EvaluatePhotoZoomActivity.class);
            context.startActivity(intent);
        }
    }


    /**
     * Targets home.view.BrandCenterActivity, the same class that jumpToHomeBrandCenter opens.
     * jumpToBrandCenter opens the classify package's class of the same simple name.
     */
    public static void jumpToBrandCenterActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, BrandCenterActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets HomeDiscountCouponActivity. NewDiscountCouponActivity in fundsmanagement and
     * CouponCenterActivity in hotcake are separate classes.
     */
    public static void jumpToHomeDiscountCouponActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, HomeDiscountCouponActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets OpenRedBaoActivity. HongBaoActivity in my.fundsmanagement is a different class.
     */
    public static void jumpToOpenRedBaoActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, OpenRedBaoActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets PromotionActivity in home.view.
     */
    public static void jumpToPromotionActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, PromotionActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets home.view.GoodClearanceActivity. ClearanceActivity in home.mychannel.view is a
     * different class.
     */
    public static void jumpToGoodClearanceActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, GoodClearanceActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets OpenNewActivity. OpenNewPartsSectionActivity is separate and is reached via
     * jumpToOpenNewPartsSection.
     */
    public static void jumpToOpenNewActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, OpenNewActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets OldPartActivity. OldPartsMarketActivity is separate and is reached via
     * jumpToOldPartsMarket.
     */
    public static void jumpToOldPartActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, OldPartActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Opens NewHotCakeActivity, exactly as jumpToNewHotCakeActivity does, so either method reaches
     * the same class.
     */
    public static void jumpToHotCakeActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, NewHotCakeActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * The target class is BargainingListActivity from home.hotcake.
     */
    public static void jumpToBargainActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, BargainingListActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Same target as jumpToHotCakeActivity. Changing the class in only one of the two would make
     * the two entry points lead to different screens.
     */
    public static void jumpToNewHotCakeActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, NewHotCakeActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets RewardInviteActivity. The RewardInviteGiftSureAct and RewardInviteChangeListAct
     * helpers follow.
     */
    public static void jumpToRewardInviteActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, RewardInviteActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets RewardInviteGiftSureAct.
     */
    public static void jumpToRewardInviteGiftSureAct(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, RewardInviteGiftSureAct.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets RewardInviteChangeListAct.
     */
    public static void jumpToRewardInviteChangeListAct(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, RewardInviteChangeListAct.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets BrowseHistoryActivity in my.view.
     */
    public static void jumpToBrowseHistoryActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, BrowseHistoryActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * The only helper in this class that calls LoginInterceptUtil before navigating.
     */
    public static void jumpToMyEquipmentActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            // When isWhetherLogin returns true, the method returns and MyEquipmentActivity is not
            // started; the screen opens only when it returns false. Because this check runs before
            // setClass, an early return leaves the caller's Intent unmodified.
            if (LoginInterceptUtil.isWhetherLogin(context))
                return;
            intent.setClass(context, MyEquipmentActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets MyEquipmentProductScreenActivity with no LoginInterceptUtil check, unlike
     * jumpToMyEquipmentActivity above.
     */
    public static void jumpToMyEquipmentProductScreen(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, MyEquipmentProductScreenActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets ShopCollectActivity.
     */
    public static void jumpToShopCollectActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, ShopCollectActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * The target is FollowCollectionsActivity from the my package; the method name and the class
     * name share no words.
     */
    public static void jumpToAttentionStore(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, FollowCollectionsActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets BrandRecommendationActivity_2401 from home.hotcake.
     */
    public static void jumpToBrandRecommendationActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, BrandRecommendationActivity_2401.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets ExclusiveNewcomersListActivity from the home package.
     */
    public static void jumpToExclusiveNewcomersListActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, ExclusiveNewcomersListActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets BillActivity in my.view.
     */
    public static void jumpToBillActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, BillActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets ApplyBoutiqueActivity. MoreShopActivity in boutique.view is a separate class.
     */
    public static void jumpToApplyBoutiqueActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, ApplyBoutiqueActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets ApplyServiceActivity. ServiceProviderActivity and ServiceCenterActivity are
     * different classes with their own helpers.
     */
    public static void jumpToApplyServiceActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, ApplyServiceActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets ProductDetailImageActivity in productdetail.view.
     */
    public static void jumpToProductDetailImageActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, ProductDetailImageActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets GoodsCollectActivity. ShopCollectActivity is the other collect class.
     */
    public static void jumpToGoodsCollectActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, GoodsCollectActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets FundsManagementActivity, which lives in my.view, while the individual fund classes
     * live in my.fundsmanagement.
     */
    public static void jumpToFundsManagementActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, FundsManagementActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * The method name says Point, but the target class is PointsMallActivity.
     */
    public static void jumpToPointMallActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, PointsMallActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets AboutActivity. jumpToAboutApp opens the separate AboutAppActivity.
     */
    public static void jumpToAbout(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, AboutActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets AboutAppActivity.
     */
    public static void jumpToAboutApp(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, AboutAppActivity.class);
            context.startActivity(intent);
        }
    }


    /**
     * Targets xweb.common.CommonWebActivity. Whatever extras that class reads must already be on
     * the Intent, since nothing is added here.
     */
    public static void jumpToCommonWeb(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, CommonWebActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets xweb.view.CommonWebNewActivity, which is a different class from CommonWebActivity.
     */
    public static void jumpToCommonWebNew(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, CommonWebNewActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets RecruitingSotremanagersActivity in my.view.
     */
    public static void jumpToRecruitingStore(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, RecruitingSotremanagersActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets PartnerOrderListActivity in my.partner.
     */
    public static void jumpToPartnerOrderList(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, PartnerOrderListActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * The target is AllOrderNewActivity in my.view.
     */
    public static void jumpToAllOrderActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, AllOrderNewActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets CouponCenterActivity from home.hotcake.
     */
    public static void jumpToCouponCenterActivityActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, CouponCenterActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * The target is NewOrderDetailsActivity. The logistics, refund and evaluation classes in
     * my.order have their own helpers below.
     */
    public static void jumpToOrderDetailsActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, NewOrderDetailsActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets InvoiceDetailsNewActivity, not InvoiceDetailsActivity.
     */
    public static void jumpToInvoicingDetailsActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, InvoiceDetailsNewActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets OrderLogisticsDetailsActivity. TradeLogisticsActivity in news.view is a separate
     * class.
     */
    public static void jumpToOrderLogisticsActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, OrderLogisticsDetailsActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets productdetail.view.NewSureOrderActivity.
     */
    public static void jumpToSureOrderDetailsActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, NewSureOrderActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets HongBaoActivity in my.fundsmanagement.
     */
    public static void jumpToHongBaoActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, HongBaoActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets NewDiscountCouponActivity.
     */
    public static void jumpToDiscountCouponActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, NewDiscountCouponActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets PersonInfoActivity.
     */
    public static void jumpToPersonInfoActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, PersonInfoActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * The name says CustomService, but the target is home.view.CustomerCenterActivity, a different
     * class from ServiceCenterActivity.
     */
    public static void jumpToCustomServiceActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, CustomerCenterActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets ReceiverAddressActivity. AddEditAddressActivity is reached through
     * jumpToAddEditAddressActivity.
     */
    public static void jumpToReceiverAddressActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, ReceiverAddressActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets classify.view.BrandIntroductionActivity.
     */
    public static void jumpToBrandIntroductionActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, BrandIntroductionActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets StoreActivity in the store package.
     */
    public static void jumpToStoreActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, StoreActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Takes an Activity rather than a Context because startActivityForResult is an Activity
     * method. The result is delivered to that Activity's onActivityResult together with the
     * requestCode given here.
     */
    public static void jumpToAgentActivity(Activity activity, Intent intent, int requestCode) {
        if (activity != null && intent != null) {
            intent.setClass(activity, AgentActivity.class);
            // requestCode is passed through unchanged. A negative value makes
            // startActivityForResult act like startActivity, so no result would come back.
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Uses the same result-based pattern as jumpToAgentActivity, targeting
     * store.view.introduction.ApplyCreditActivity. The caller's Activity must handle its own
     * requestCode in onActivityResult.
     */
    public static void jumpToApplyCreditActivity(Activity activity, Intent intent, int requestCode) {
        if (activity != null && intent != null) {
            intent.setClass(activity, ApplyCreditActivity.class);
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Targets AddEditAddressActivity. Because plain startActivity is used, no result is returned
     * to the caller.
     */
    public static void jumpToAddEditAddressActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, AddEditAddressActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets ChoiceReceiverAddressLocationAct in my.personinfo.
     */
    public static void jumpToChoiceReceiverAddressLocationAct(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, ChoiceReceiverAddressLocationAct.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets SetPayPasswordActivity. The change and forget variants are the next two helpers.
     */
    public static void jumpToSetPayPasswordActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, SetPayPasswordActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets ChangePayPasswordActivity.
     */
    public static void jumpToChangePayPasswordActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, ChangePayPasswordActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets my.personinfo.ForgetPayPasswordAct. jumpToForgetPaypasswordActivity reaches a
     * different class in productdetail.view.
     */
    public static void jumpToForgetPayPasswordAct(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, ForgetPayPasswordAct.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets AlterUserPassWordActivity in my.personinfo.
     */
    public static void jumpToAlterUserPassWordActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, AlterUserPassWordActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets store.view.StoreSearchActivity.
     */
    public static void jumpToStoreSearchActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, StoreSearchActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets ShopIntroductionActivity from store.view.introduction.
     */
    public static void jumpToShopIntroduction(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, ShopIntroductionActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets RemainEvaluateActivity in my.order.
     */
    public static void jumpToRemainEvaluateActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, RemainEvaluateActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets EvaluateDetailActivity in my.order.
     */
    public static void jumpToEvaluateDetailActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, EvaluateDetailActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets RefundActivity in my.order.
     */
    public static void jumpToRefundActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, RefundActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets ProgressQueryDetailActivity in my.order.
     */
    public static void jumpToProgressQueryDetailActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, ProgressQueryDetailActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets productdetail.view.ProductEvaluateActivity, which is separate from the my.order
     * evaluation classes.
     */
    public static void jumpToProductEvaluateActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, ProductEvaluateActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets socketio.view.GoodsDetailServiceActivity.
     */
    public static void jumpToGoodsDetailServiceActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, GoodsDetailServiceActivity.class);
            context.startActivity(intent);
        }
    }


    /**
     * Targets IncreasedTicketEditActivity. The finish and fail classes each have their own helper.
     */
    public static void jumpToIncreasedTicketEditActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, IncreasedTicketEditActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets IncreasedTicketFinishActivity.
     */
    public static void jumpToIncreasedTicketFinishActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, IncreasedTicketFinishActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets IncreasedTicketFailActivity.
     */
    public static void jumpToIncreasedTicketFailActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, IncreasedTicketFailActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets my.personinfo.ServiceProviderActivity.
     */
    public static void jumpToServiceProviderActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, ServiceProviderActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets TicketCollectorInfoActivity in my.view.
     */
    public static void jumpToTicketCollectorInfoActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, TicketCollectorInfoActivity.class);
            context.startActivity(intent);
        }
    }


    /**
     * Targets store.view.CertificateInfoActivity. The next helper opens the differently named
     * CertificateInformationActivity from store.view.introduction.
     */
    public static void jumpToCertificateInfoActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, CertificateInfoActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets CertificateInformationActivity.
     */
    public static void jumpToCertificateInformationActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, CertificateInformationActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets StoreCardActivity from store.view.introduction.
     */
    public static void jumpToStoreCardActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, StoreCardActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets EleditorActivity. RichEditorActivity and PreviewWebDataActivity are the other two
     * eleditor.view classes, each with its own helper.
     */
    public static void jumpToEleditorActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, EleditorActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets RichEditorActivity with plain startActivity, so nothing is returned to the caller
     * through this helper.
     */
    public static void jumpToRichEditorActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, RichEditorActivity.class);
            context.startActivity(intent);
        }
    }


    /**
     * Targets PreviewWebDataActivity.
     */
    public static void jumpToPreviewWebDataActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, PreviewWebDataActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets productdetail.view.ForgetPaypasswordActivity.
     */
    public static void jumpToForgetPaypasswordActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, ForgetPaypasswordActivity.class);
            context.startActivity(intent);
        }
    }


    /**
     * Start of the my.servicecenter helpers. ServiceCenterActivity sits in the package itself, and
     * the targets that follow sit in its view subpackage.
     */
    public static void jumpToServiceCenterActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, ServiceCenterActivity.class);
            context.startActivity(intent);
        }
    }


    /**
     * Targets InvitedRecordActivity.
     */
    public static void jumpToInvitedRecordActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, InvitedRecordActivity.class);
            context.startActivity(intent);
        }
    }


    /**
     * Targets ProfitOrderActivity. ProfitOrderDetailActivity is reached a few helpers below.
     */
    public static void jumpToProfitOrderActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, ProfitOrderActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets InviteOrderActivity.
     */
    public static void jumpToInviteOrder(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, InviteOrderActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets HistoryOrderActivity.
     */
    public static void jumpToHistoryOrder(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, HistoryOrderActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets ProviderInvitationCodeAct.
     */
    public static void jumpToProviderInvitationCodeAct(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, ProviderInvitationCodeAct.class);
            context.startActivity(intent);
        }
    }


    /**
     * Targets ProfitOrderDetailActivity.
     */
    public static void jumpToProfitOrderDetailActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, ProfitOrderDetailActivity.class);
            context.startActivity(intent);
        }
    }


    /**
     * 官方服务
     *
     * @param context
     * @param intent
     */
    public static void jumpToOfficialServiceActivity(Context context, Intent intent) {
        // OfficialServiceActivity is opened with plain startActivity, so no result reaches the
        // caller.
        if (context != null && intent != null) {
            intent.setClass(context, OfficialServiceActivity.class);
            context.startActivity(intent);
        }
    }


    /**
     * The request code is fixed at 100 rather than supplied by the caller. The calling Activity
     * must therefore match 100 in onActivityResult, and must not use 100 for another request it
     * needs to tell apart from this one.
     */
    public static void jumpToWithdrawActivity(Activity activity, Intent intent) {
        if (activity != null && intent != null) {
            intent.setClass(activity, WithdrawActivity.class);
            // Without the null check above, a null activity would throw here. The 100 is the value
            // the caller receives back as requestCode.
            activity.startActivityForResult(intent, 100);
        }

    }

    /**
     * Targets servicecenter WithdrawRecordActivity with plain startActivity, unlike the
     * result-based jumpToWithdrawActivity.
     */
    public static void jumpToWithdrawRecordActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, WithdrawRecordActivity.class);
            context.startActivity(intent);
        }

    }

    /**
     * Targets WithdrawDetailActivity.
     */
    public static void jumpToWithdrawDetailActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, WithdrawDetailActivity.class);
            context.startActivity(intent);
        }
    }


    /**
     * Targets boutique.view.MoreShopActivity.
     */
    public static void jumpToMoreShopActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, MoreShopActivity.class);
            context.startActivity(intent);
        }
    }
    /**
     * Targets home.view.loadpicture.LoadPictureActivity.
     */
    public static void jumpToLoadPictureActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, LoadPictureActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Start of the servicearea helpers. ServiceAreaActivity is in the package itself, the map
     * choosers are in tencentMaps, and the others are in view.
     */
    public static void jumpToServiceAreaActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, ServiceAreaActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets BusinessCooperationAct in servicearea.view.
     */
    public static void jumpToBusinessCooperationAct(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, BusinessCooperationAct.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets AdvertiseReleaseActivity. Several related AdvertiseRelease classes follow, each with
     * its own helper.
     */
    public static void jumpToAdvertiseRelease(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, AdvertiseReleaseActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets AdvertiseReleaseChooseActivity.
     */
    public static void jumpToAdvertiseReleaseChoose(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, AdvertiseReleaseChooseActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets AdvertiseReleasePaySuccessActivity.
     */
    public static void jumpToAdvertiseReleasePaySuccess(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, AdvertiseReleasePaySuccessActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets AdvertiseReleaseStateFinishActivity.
     */
    public static void jumpToAdvertiseReleaseStateFinish(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, AdvertiseReleaseStateFinishActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets AdvertiseReleaseStateLoadingActivity.
     */
    public static void jumpToAdvertiseReleaseStateLoading(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, AdvertiseReleaseStateLoadingActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets EnterpriseProfileAct. Its image zoom class is reached with the next helper.
     */
    public static void jumpToEnterpriseProfileAct(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, EnterpriseProfileAct.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets EnterpriseProfileImageZoomAct.
     */
    public static void jumpToEnterpriseProfileImageZoom(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, EnterpriseProfileImageZoomAct.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets AdvertiseReleaseFillInfoActivity.
     */
    public static void jumpToAdvertiseReleaseFillInfo(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, AdvertiseReleaseFillInfoActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * MapChooseActivity and MapChooseAndroidActivity are two distinct classes in
     * servicearea.tencentMaps, and the caller selects one by choosing the method.
     */
    public static void jumpToMapChoose(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, MapChooseActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets MapChooseAndroidActivity.
     */
    public static void jumpToMapChooseAndroid(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, MapChooseAndroidActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets MapChooseSearchActivity.
     */
    public static void jumpToMapChooseSearch(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, MapChooseSearchActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets ServiceAreaListActivity.
     */
    public static void jumpToServiceAreaList(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, ServiceAreaListActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets ConstructionMachineryActivity.
     */
    public static void jumpToConstructionMachinery(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, ConstructionMachineryActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets ServiceAreaSearchActivity. Its results class is reached with the next helper.
     */
    public static void jumpToServiceAreaSearch(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, ServiceAreaSearchActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets ServiceAreaSearchResultActivity.
     */
    public static void jumpToServiceAreaSearchResult(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, ServiceAreaSearchResultActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets ExcavatorListActivity in servicearea.view.
     */
    public static void jumpToExcavatorListActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, ExcavatorListActivity.class);
            context.startActivity(intent);
        }
    }
    /**
     * Targets news.view.PartenShipActivity.
     */
    public static void jumpToPartenShip(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, PartenShipActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Result-based, like jumpToAgentActivity. It opens ComplaintAdviceDetailAct with the caller's
     * requestCode, not the ComplaintAdviceActivity that jumpToComplaintAdviceActivity opens.
     */
    public static void jumpToComplaintAdvice(Activity activity,Intent intent,int requestCode){
        if (activity != null && intent != null) {
            intent.setClass(activity, ComplaintAdviceDetailAct.class);
            activity.startActivityForResult(intent,requestCode);
        }
    }
    /**
     * Targets xweb.FormatFileActivity. jumpToFormatoLcalFile opens the separate
     * FormatoLcalFileActivity.
     */
    public static void jumpToFormatFile(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, FormatFileActivity.class);
            context.startActivity(intent);
        }
    }
    /**
     * Targets xweb.FormatoLcalFileActivity.
     */
    public static void jumpToFormatoLcalFile(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, FormatoLcalFileActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets ComplaintAdviceListAct. ComplaintAdviceDetailAct is opened through
     * jumpToComplaintAdvice with a request code.
     */
    public static void jumpToComplaintAdviceList(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, ComplaintAdviceListAct.class);
            context.startActivity(intent);
        }
    }


    /**
     * Targets news.view.TradeLogisticsActivity.
     */
    public static void jumpToTradeLogistics(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, TradeLogisticsActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets news.view.NewSessionDetailActivity, not home.view.SessionDetailActivity.
     */
    public static void jumpToNewSessionDetail(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, NewSessionDetailActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets KeFuBaseInfoActivity in news.view.
     */
    public static void jumpToKeFuBaseInfo(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, KeFuBaseInfoActivity.class);
            context.startActivity(intent);
        }
    }
    /**
     * Targets ChatComplainActivity in news.view.
     */
    public static void jumpToChatComplain(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, ChatComplainActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets ComplaintPhotoZoomActivity, one of several separate zoom classes.
     */
    public static void jumpToComplaintPhotoZoom(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, ComplaintPhotoZoomActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets home.view.hotsale.HotSalesActivity.
     */
    public static void jumpToHotSales(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, HotSalesActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets home.mychannel.OldPartsMarketActivity.
     */
    public static void jumpToOldPartsMarket(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, OldPartsMarketActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets OpenNewPartsSectionActivity in home.mychannel.view.
     */
    public static void jumpToOpenNewPartsSection(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, OpenNewPartsSectionActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets home.mychannel.view.ClearanceActivity.
     */
    public static void jumpToClearanceActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, ClearanceActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets MyChannelSearchActivity. The product-level variant is the next helper.
     */
    public static void jumpToMyChannelSearch(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, MyChannelSearchActivity.class);
            context.startActivity(intent);
        }
    }


    /**
     * Targets MyChannelSearchProductActivity.
     */
    public static void jumpToMyChannelSearchProduct(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, MyChannelSearchProductActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets LocalBusinessCircleAct in home.localbusinesscircle.
     */
    public static void jumpToLocalBusinessCircle(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setClass(context, LocalBusinessCircleAct.class);
            context.startActivity(intent);
        }
    }



    /**
     * Targets HomeBusinessCenterActivity from home.businesscenter.
     */
    public static void jumpToHomeBusinessCenter(Context context, Intent intent){
        if (context != null && intent != null) {
            intent.setClass(context, HomeBusinessCenterActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets CircleEliteStoreActivity from home.localbusinesscircle.view.
     */
    public static void jumpToCircleEliteStore(Context context, Intent intent){
        if (context != null && intent != null) {
            intent.setClass(context, CircleEliteStoreActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Targets BrandPavilionActivity from home.brandpavilion.
     */
    public static void jumpToBrandPavilion(Context context, Intent intent){
        if (context != null && intent != null) {
            intent.setClass(context, BrandPavilionActivity.class);
            context.startActivity(intent);
        }
    }


    /**
     * Same target as jumpToBrandCenterActivity: the home.view BrandCenterActivity imported at the
     * top.
     */
    public static void jumpToHomeBrandCenter(Context context, Intent intent){
        if (context != null && intent != null) {
            intent.setClass(context, BrandCenterActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Opens the classify.view BrandCenterActivity, which differs from the home.view class reached
     * by jumpToBrandCenterActivity and jumpToHomeBrandCenter.
     */
    public static void jumpToBrandCenter(Context context, Intent intent) {
        if (context != null && intent != null) {
            // Written fully qualified because the simple name BrandCenterActivity is already
            // imported from home.view. Java allows only one single-type import per simple name, so
            // this classify.view class must be named in full.
            intent.setClass(context, com.zaltanex.app.classify.view.BrandCenterActivity.class);
            context.startActivity(intent);
        }
    }
}
