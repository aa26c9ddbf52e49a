/*
 * Routes a tapped in-station message to a screen chosen by its push_rule_id string. A null item,
 * or a null or empty id, does nothing. Otherwise the switch picks one target: order details
 * carrying push_main_id, an IntentManager screen, a request on ServiceAreaReferPresenter, or
 * InstationPlaceholderActivity with a fixed title. Cases that open a screen through IntentManager
 * first call LoginInterceptUtil.isWhetherLogin, while ids 4, 8, 10, 13, 15 and 20 skip that check.
 * Ids 5 and 16, and any id outside 1 to 21, change nothing.
 */
package com.zaltanex.app.news.dataprocess;

import android.content.Context;
import android.content.Intent;

import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.login.util.LoginInterceptUtil;
import com.zaltanex.app.news.bean.InstationClassifyItemBean;
import com.zaltanex.app.news.view.InstationPlaceholderActivity;
import com.zaltanex.app.servicearea.presenter.ServiceAreaReferPresenter;

//消息列表跳转页面
public class InstationJumpeAct {

    /**
     * Returns without effect on a null item. The item's push_rule_id picks the target, and
     * push_main_id is read only by ids 1 and 2.
     */
    public static void instationJumpType(final Context context, InstationClassifyItemBean instationClassifyItemBean) {
        if (instationClassifyItemBean == null) {
            return;
        }
        // The guard is needed because a Java switch on a null String throws NullPointerException.
        // An empty id would only match no case.
        if (instationClassifyItemBean.push_rule_id == null || "".equals(instationClassifyItemBean.push_rule_id)) {
            return;
        }
        // Only the placeholder cases 8, 15 and 20 fill this shared intent. Every other case builds
        // its own intent or none.
        Intent intent = new Intent();
        switch (instationClassifyItemBean.push_rule_id) {
            case "1":
                // When isWhetherLogin returns true, the whole method returns and nothing opens.
                // Each guarded case below repeats this check and return.
                if (LoginInterceptUtil.isWhetherLogin(context)) {
                    return;
                }
                Intent OrderDetailsIntent = new Intent();
                // For id "1" with push_main_id "88", the order screen gets the extra "id" = "88".
                // Id "2" does exactly the same.
                OrderDetailsIntent.putExtra("id", instationClassifyItemBean.push_main_id);
                IntentManager.jumpToOrderDetailsActivity(context, OrderDetailsIntent);
                break;
            case "2":
                if (LoginInterceptUtil.isWhetherLogin(context)) {
                    return;
                }
                Intent OrderDetailsIntent2 = new Intent();
                OrderDetailsIntent2.putExtra("id", instationClassifyItemBean.push_main_id);
                IntentManager.jumpToOrderDetailsActivity(context, OrderDetailsIntent2);
                break;
            // Ids 3, 9 and 12 all open the same IntentManager target with the int extra "position"
            // = 1.
            case "3":
                if (LoginInterceptUtil.isWhetherLogin(context)) {
                    return;
                }
                Intent applyLayoutIntent = new Intent();
                applyLayoutIntent.putExtra("position", 1);
                IntentManager.jumpToAppliyInLoading(context, applyLayoutIntent);
                break;
            // Ids 4, 10 and 13 skip the login check and start a request on a new
            // ServiceAreaReferPresenter with GlobalConstantUrl.rd3_key.
            case "4":
                new ServiceAreaReferPresenter().getServiceAreaReferInfo(context, GlobalConstantUrl.rd3_key);
                break;
            case "5":  // 只显示
                break;
            case "6":
                if (LoginInterceptUtil.isWhetherLogin(context)) {
                    return;
                }
                // Cases 6, 7, 11, 14, 17, 18, 19 and 21 pass intents with no extras, so those
                // screens get nothing from the message.
                Intent DiscountCouponIntent = new Intent();
                IntentManager.jumpToDiscountCouponActivity(context, DiscountCouponIntent);
                break;
            case "7":
                if (LoginInterceptUtil.isWhetherLogin(context)) {
                    return;
                }
                Intent hongBaoIntent = new Intent();
                IntentManager.jumpToHongBaoActivity(context, hongBaoIntent);
                break;
            case "8":
                // Ids 8, 15 and 20 skip the login check and start InstationPlaceholderActivity
                // straight through context, with a fixed text in the "title" extra.
                intent.putExtra("title", "节假日活动优惠");
                intent.setClass(context, InstationPlaceholderActivity.class);
                context.startActivity(intent);
                break;
            case "9":
                if (LoginInterceptUtil.isWhetherLogin(context)) {
                    return;
                }
                Intent applyLayoutIntent2 = new Intent();
                applyLayoutIntent2.putExtra("position", 1);
                IntentManager.jumpToAppliyInLoading(context, applyLayoutIntent2);
                break;
            case "10":
                new ServiceAreaReferPresenter().getServiceAreaReferInfo(context, GlobalConstantUrl.rd3_key);
                break;
            case "11":
                if (LoginInterceptUtil.isWhetherLogin(context)) {
                    return;
                }
                Intent MasonryVIPIntent3 = new Intent();
                IntentManager.jumpToMasonryVIPActivity(context, MasonryVIPIntent3);
                break;
            case "12":
                if (LoginInterceptUtil.isWhetherLogin(context)) {
                    return;
                }
                Intent applyLayoutIntent3 = new Intent();
                applyLayoutIntent3.putExtra("position", 1);
                IntentManager.jumpToAppliyInLoading(context, applyLayoutIntent3);
                break;
            case "13":
                new ServiceAreaReferPresenter().getServiceAreaReferInfo(context, GlobalConstantUrl.rd3_key);
                break;
            case "14":
                if (LoginInterceptUtil.isWhetherLogin(context)) {
                    return;
                }
                Intent MasonryVIPIntent5 = new Intent();
                IntentManager.jumpToMasonryVIPActivity(context, MasonryVIPIntent5);
                break;
            case "15":
                intent.putExtra("title", "平台协议变更通知");
                intent.setClass(context, InstationPlaceholderActivity.class);
                context.startActivity(intent);
                break;
            case "16":  // 只显示
                break;
            case "17":
                if (LoginInterceptUtil.isWhetherLogin(context)) {
                    return;
                }
                Intent RechargeRecordIntent = new Intent();
                IntentManager.jumpToRechargeRecordActivity(context, RechargeRecordIntent);
                break;
            case "18":
                if (LoginInterceptUtil.isWhetherLogin(context)) {
                    return;
                }
                Intent BusinessCreditIntent = new Intent();
                IntentManager.jumpToBusinessCreditActivity(context, BusinessCreditIntent);
                break;
            case "19":
                if (LoginInterceptUtil.isWhetherLogin(context)) {
                    return;
                }
                Intent AccountDetailsIntent = new Intent();
                IntentManager.jumpToAccountDetailsActivity(context, AccountDetailsIntent);
                break;
            case "20":
                intent.putExtra("title", "系统公告");
                intent.setClass(context, InstationPlaceholderActivity.class);
                context.startActivity(intent);
                break;
            case "21":
                if (LoginInterceptUtil.isWhetherLogin(context)) {
                    return;
                }
                Intent NewInvoiceIntent = new Intent();
                IntentManager.jumpToNewInvoiceService(context, NewInvoiceIntent);
                break;
        }
    }
}
