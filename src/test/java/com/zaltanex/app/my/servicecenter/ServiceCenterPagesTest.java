/*
 * Walks every row of the service center under Robolectric. All endpoints get canned answers first,
 * and the center is opened through IntentManager. The tap helper then opens each page in turn from
 * the same center, and each page is awaited until the texts derived from its answer appear. The
 * copy button is checked against the toast and the system clipboard.
 */
package com.zaltanex.app.my.servicecenter;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.zaltanex.app.R;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.servicecenter.view.HistoryOrderActivity;
import com.zaltanex.app.my.servicecenter.view.InviteOrderActivity;
import com.zaltanex.app.my.servicecenter.view.InvitedRecordActivity;
import com.zaltanex.app.my.servicecenter.view.OfficialServiceActivity;
import com.zaltanex.app.my.servicecenter.view.ProviderInvitationCodeAct;
import com.zaltanex.app.my.servicecenter.view.WithdrawRecordActivity;
import com.zaltanex.app.testsupport.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each row of the service center opens its page, and each page shows what the server sent for
 * it; the invitation code is copied.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class ServiceCenterPagesTest {

    /**
     * Prefix shared by most endpoints. The QR code call is registered separately under a
     * differently cased path.
     */
    private static final String U = "index.php/Home/user/";
    /**
     * Opens the success envelope without closing it. Each answer appends its data and then its own
     * closing brace, for example OK + an array + "}".
     */
    private static final String OK = "{\"code\":100,\"msg\":\"\",\"data\":";

    /**
     * Like the profit-order helper, but user and order status are chosen per call, so history and
     * invited orders can differ.
     */
    private static String order(String id, String user, String status) {
        return "{\"id\":\"" + id + "\",\"order_sn\":\"PO" + id + "\",\"user_name\":\"" + user + "\",\"store_name\":\"一号店\",\"add_time\":\"2026-12-01\","
                + "\"profit_money\":\"8\",\"settle_state\":\"已结算\",\"order_status\":\"" + status + "\"}";
    }

    /**
     * Idles the main looper so Butter Knife accepts the click, checks the row is shown, clicks it,
     * and returns the page that TestBackend.next yields for the started Intent.
     */
    private static Activity tap(Activity center, int id, Class<? extends Activity> page) {
        shadowOf(Looper.getMainLooper()).idle();
        TestBackend.shown(center.findViewById(id)).performClick();
        return TestBackend.next(center, page);
    }

    @Test
    public void eachRowOpensItsPage() {
        TestBackend.respond(U + "store_user_v1", OK + "{\"user_name\":\"王五\",\"invit_code\":\"AB12\",\"yesnum\":2,\"yesmoney\":\"30\",\"nonum\":1,\"nomoney\":\"5\"}}");
        TestBackend.respond("index.php/Home/User/my_qrcode_v1", OK + "{\"invit_code\":\"AB12\",\"qrcode_uri\":\"qr.png\"}}");
        // The total of 2 is what the invited-record page must show as 2人.
        TestBackend.respond(U + "offline_store_bind_list_v1", OK + "{\"total\":\"2\",\"totalPage\":1,\"list\":[{\"user_name\":\"小明\",\"add_time\":\"2026-12-01\"},"
                + "{\"user_name\":\"小红\",\"add_time\":\"2026-12-02\"}]}}");
        TestBackend.respond(U + "profit_order_list_store_v1", OK + "[{\"shop_id\":\"1\",\"shop_name\":\"一号店\"},{\"shop_id\":\"2\",\"shop_name\":\"二号店\"}]}");
        TestBackend.respond(U + "history_order_profit_v1", OK + "{\"totalPage\":1,\"list\":[" + order("41", "赵六", "1") + "," + order("42", "钱七", "4") + "]}}");
        TestBackend.respond(U + "push_profit_order_list_v1", OK + "{\"totalPage\":1,\"list\":[" + order("43", "孙八", "1") + "," + order("44", "周九", "1") + "]}}");
        // is_ok values 0 and 2 are the two states the withdrawal records must show, in progress
        // and failed, each with its amount negated, as -20 and -30.
        TestBackend.respond(U + "withdraw_list_v1", OK + "{\"total\":\"2\",\"totalPage\":1,\"list\":[{\"is_ok\":\"0\",\"add_time\":\"2026-12-01\",\"amount\":\"20\"},"
                + "{\"is_ok\":\"2\",\"add_time\":\"2026-12-02\",\"amount\":\"30\"}]}}");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Starts the center through IntentManager, so the app's own route into it is exercised
        // too.
        IntentManager.jumpToServiceCenterActivity(from, new Intent());
        final Activity center = TestBackend.next(from, ServiceCenterActivity.class);
        TestBackend.waitForTexts(center, "邀请码：AB12");

        shadowOf(Looper.getMainLooper()).idle();
        // Copying must both toast and put the invitation code on the system clipboard.
        center.findViewById(R.id.tv_copy).performClick();
        assertEquals("已复制邀请码", ShadowToast.getTextOfLatestToast());
        ClipboardManager clip = (ClipboardManager) center.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("AB12", clip.getPrimaryClip().getItemAt(0).getText().toString());

        TestBackend.waitForTexts(tap(center, R.id.tv_service_provider_invitation_code, ProviderInvitationCodeAct.class), "AB12");
        TestBackend.waitForTexts(tap(center, R.id.ll_invited_record, InvitedRecordActivity.class), "2人", "小明", "小红");
        // Order 42 carries status 4, and the history page is expected to show the full-refund
        // label alongside both order numbers.
        TestBackend.waitForTexts(tap(center, R.id.tv_lishidingdan, HistoryOrderActivity.class), "订单号：PO41", "订单号：PO42", "(全部退款)");
        TestBackend.waitForTexts(tap(center, R.id.tv_invite_order_list, InviteOrderActivity.class), "用户：孙八", "用户：周九");
        TestBackend.waitForTexts(tap(center, R.id.tv_withdraw_record, WithdrawRecordActivity.class), "-20", "提现中", "-30", "提现失败");
        // The customer-service page has no canned answer, and only its static label is checked.
        Activity service = tap(center, R.id.tv_customer_service, OfficialServiceActivity.class);
        assertTrue(TestBackend.visibleTexts(service).contains("联系客服"));
        // Leaves no posted main-thread work pending when the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
