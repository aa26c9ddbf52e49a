/*
 * Walks the partnership application flow and the earnings withdrawal flow across several screens,
 * feeding each started intent into the next built activity through TestBackend.next. Every test
 * calls login first and registers answers for the paths its flow hits. It then taps through the
 * screens with tap, which drains the main looper before each click. The requests sent are checked
 * through lastForm on the stub, and the outcomes through toasts, visible texts and result codes.
 */
package com.zaltanex.app.my.chuangyebang;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.zaltanex.app.R;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.chuangyebang.view.EntrepreneurialAuditStatusActivity;
import com.zaltanex.app.my.chuangyebang.view.EntrepreneurialEarnManagementAct;
import com.zaltanex.app.my.chuangyebang.view.EntrepreneurialStateInfoActivvity;
import com.zaltanex.app.my.chuangyebang.view.EntrepreneurialWithdrawActivity;
import com.zaltanex.app.my.chuangyebang.view.MyBusinessCodeActivity;
import com.zaltanex.app.news.view.PartenShipActivity;
import com.zaltanex.app.testsupport.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static com.zaltanex.app.my.MineFragmentTest.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Applying (from the partnership screen, and again after a refusal) and taking a month's
 * earnings out; the member's code screen.
 */
@RunWith(RobolectricTestRunner.class)
public class EntrepreneurialApplyAndWithdrawTest {
    /**
     * Each path is named once because it is both answered and later read back with lastForm.
     */
    private static final String APPLY = "index.php/Home/user/apply_cyb_v1";
    private static final String WITHDRAW = "index.php/Home/user/cyb_withdraw_v1";

    private static void tap(Activity screen, int id) {
        // Running everything already posted to the main thread first means the click lands on a
        // screen whose earlier posted work is done.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(id).performClick();
    }

    @Test
    public void newApplicantGetsTheEmptyForm() {
        login();
        // The status answer has is_open 0 and status -1, after which the partnership screen starts
        // the blank application form.
        TestBackend.respond("index.php/Home/user/cyb_apply_status_v1", "{\"code\":100,\"msg\":\"\",\"data\":{\"is_open\":0,\"status\":-1}}");
        PartenShipActivity partnership = Robolectric.buildActivity(PartenShipActivity.class).setup().get();
        tap(partnership, R.id.tv_jm);
        // The form is started only after the status answer has been handled, so the test waits for
        // a recorded intent before building it.
        TestBackend.waitUntil("the form", () -> shadowOf(partnership).peekNextStartedActivity() != null);
        Activity form = TestBackend.next(partnership, EntrepreneurialStateActivity.class);
        // An empty submit stops at the first required field, and the name prompt appears as a
        // toast.
        tap(form, R.id.tv_sure);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedApplicationIsSentAgainAndAwaitsReview() {
        login();
        // The stored application: district 4 and image_photo c.jpg are checked later in the resent
        // form, which shows that the edit form posts what it loaded.
        TestBackend.respond("index.php/Home/user/cyb_edit_data_v1", "{\"code\":100,\"msg\":\"\",\"data\":{\"name\":\"李四\",\"province\":\"2\","
                + "\"province_name\":\"重庆\",\"city\":\"3\",\"city_name\":\"重庆市\",\"district\":\"4\",\"district_name\":\"渝北区\",\"address\":\"龙溪街道\","
                + "\"idcard_pos\":\"a.jpg\",\"idcard_neg\":\"b.jpg\",\"image_photo\":\"c.jpg\",\"goods_field\":\"挖机配件\",\"work_history\":\"五年\",\"service_notice\":\"诚信\"}}");
        TestBackend.respond(APPLY, "{\"code\":100,\"msg\":\"\"}");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Extra state 2 opens the status screen in its refused state, which offers tv_reapply.
        IntentManager.jumpToEntrepreneurialAuditStatus(from, new Intent().putExtra("state", 2));
        Activity refused = TestBackend.next(from, EntrepreneurialAuditStatusActivity.class);
        tap(refused, R.id.tv_reapply);
        final Activity form = TestBackend.next(refused, EntrepreneurialStateActivity.class);
        // Submitting before the loaded name shows would test an empty form, so the test waits for
        // it.
        TestBackend.waitForTexts(form, "李四");
        tap(form, R.id.tv_sure);
        // With every field filled from the stored data, the only thing missing is the agreement
        // checkbox, so the toast names the agreement.
        assertEquals("请阅读并同意《示例商城创业邦外包服务协议》", ShadowToast.getTextOfLatestToast());

        tap(form, R.id.cb_agreement);
        tap(form, R.id.tv_sure);
        // The form finishes once the code-100 apply answer is handled, and only then are the sent
        // fields and the next screen read.
        TestBackend.waitUntil("the answer", form::isFinishing);
        // lastForm gives the fields of the most recent APPLY request.
        Map<String, String> sent = TestBackend.stub().lastForm(APPLY);
        assertEquals("c.jpg", sent.get("image_photo"));
        assertEquals("4", sent.get("district"));
        Activity waiting = TestBackend.next(form, EntrepreneurialAuditStatusActivity.class);
        // After a successful resend the status screen opens again, now showing the under-review
        // text.
        assertTrue(TestBackend.visibleTexts(waiting).contains("审核中"));
    }

    @Test
    public void monthsEarningsAreWithdrawnAfterConfirming() {
        login();
        TestBackend.respond("index.php/Home/user/cyb_detail_v1", "{\"code\":100,\"msg\":\"\",\"data\":{\"cyb_code\":\"CY88\",\"user_name\":\"李四\","
                + "\"qrcode_uri\":\"q.png\",\"user_picture\":\"\"}}");
        TestBackend.respond("index.php/Home/user/user_cyb_center_v1", "{\"code\":100,\"msg\":\"\",\"data\":[]}");
        // Only the 2018-07 month has is_withdraw 1, and draw_date 10 becomes the rule text checked
        // on the withdraw screen.
        TestBackend.respond(WITHDRAW, "{\"code\":100,\"msg\":\"\",\"data\":{\"draw_date\":\"10\",\"draw_data\":{\"balance\":\"30.00\"},"
                + "\"list\":[{\"month\":\"2018-07\",\"number\":\"2\",\"amount\":\"30.00\",\"is_withdraw\":\"1\"},{\"month\":\"2018-06\",\"number\":\"0\","
                + "\"amount\":\"0.00\",\"is_withdraw\":\"0\"}]}}");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        IntentManager.jumpToEntrepreneurialStateInfo(from, new Intent());
        final Activity info = TestBackend.next(from, EntrepreneurialStateInfoActivvity.class);
        TestBackend.waitForTexts(info, "业务码：CY88");
        tap(info, R.id.ll_erweima);
        // The code screen shows the cyb_code CY88 from the detail answer.
        assertTrue(TestBackend.visibleTexts(TestBackend.next(info, MyBusinessCodeActivity.class)).contains("CY88"));

        tap(info, R.id.ll_shouyiguanli);
        Activity earnings = TestBackend.next(info, EntrepreneurialEarnManagementAct.class);
        final ListView months = earnings.findViewById(R.id.lv_earn);
        // There is one row per month in the list; row 0 is 2018-07, the one that can be withdrawn.
        TestBackend.waitUntil("the months", () -> months.getChildCount() == 2);
        months.getChildAt(0).findViewById(R.id.tv_apply).performClick();
        Activity withdraw = TestBackend.next(earnings, EntrepreneurialWithdrawActivity.class);
        TestBackend.waitForTexts(withdraw, "30.00", "*收益提取规则：每月10日及以后提取上月收益");
        tap(withdraw, R.id.tv_sure_withdraw);
        // The confirmation dialog has to be accepted before the withdraw request is sent.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        TestBackend.waitUntil("the withdrawal", withdraw::isFinishing);
        // After a successful withdrawal the screen finishes with result code 101 for the earnings
        // screen.
        assertEquals(101, shadowOf(withdraw).getResultCode());
        // The sent form carries type draw and the month of the tapped row.
        assertEquals("draw", TestBackend.stub().lastForm(WITHDRAW).get("type"));
        assertEquals("2018-07", TestBackend.stub().lastForm(WITHDRAW).get("month"));
    }

    @Test
    public void aRefusedWithdrawalShowsTheServersMessage() {
        login();
        // The balance 28.00 differs from the month's amount 30.00, so waiting for 28.00 shows that
        // the screen displays draw_data's balance, not the row amount.
        TestBackend.respond(WITHDRAW, "{\"code\":100,\"msg\":\"\",\"data\":{\"draw_date\":\"10\",\"draw_data\":{\"balance\":\"28.00\"},"
                + "\"list\":[{\"month\":\"2018-07\",\"number\":\"2\",\"amount\":\"30.00\",\"is_withdraw\":\"1\"}]}}");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        IntentManager.jumpToEntrepreneurialEarnManagement(from, new Intent().putExtra("type", "1"));
        Activity earnings = TestBackend.next(from, EntrepreneurialEarnManagementAct.class);
        final ListView months = earnings.findViewById(R.id.lv_earn);
        TestBackend.waitUntil("the month", () -> months.getChildCount() == 1);
        TestBackend.shown(months.getChildAt(0).findViewById(R.id.tv_apply)).performClick();
        Activity withdraw = TestBackend.next(earnings, EntrepreneurialWithdrawActivity.class);
        TestBackend.waitForTexts(withdraw, "28.00");
        // This answer replaces the earlier one only after the screen has loaded, so the load got
        // code 100 and only the withdraw request gets code 201.
        TestBackend.respond(WITHDRAW, "{\"code\":201,\"msg\":\"未到提现日期\"}");
        TestBackend.shown(withdraw.findViewById(R.id.tv_sure_withdraw)).performClick();
        TestBackend.shown(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok)).performClick();
        // For a code other than 100, the toast carries the server's msg.
        TestBackend.waitUntil("the refusal shown", () -> "未到提现日期".equals(ShadowToast.getTextOfLatestToast()));
    }
}
