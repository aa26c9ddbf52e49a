/*
 * Exercises the withdrawal reached from the service center. One canned answer for WITHDRAW serves
 * both steps of a withdrawal. First a check_money request fetches the fee and opens a dialog, then
 * confirming the dialog sends a draw request and closes the screen. Input rules are checked along
 * the way: an empty amount is refused, and an amount over the balance is cut. A second test opens
 * the withdrawal directly to check the net figure for a lone decimal point.
 */
package com.zaltanex.app.my.servicecenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.servicecenter.view.WithdrawActivity;
import com.zaltanex.app.testsupport.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The service center shows the provider's figures; its withdrawable amount opens the withdrawal,
 * which refuses an empty amount, cuts one over the balance, and withdraws after the fee is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceCenterWithdrawTest {

    /**
     * Both withdrawal steps post to this one path, and the form's type field tells them apart:
     * check_money for the fee, then draw.
     */
    private static final String WITHDRAW = "index.php/Home/user/withdraw_v1";

    /** Butter Knife's click listener takes one click per main-looper turn. */
    private static void click(Activity activity, int id) {
        // Without this idle, a second click within the same looper turn is dropped.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
    }

    @Test
    public void withdrawsFromTheServiceCenter() {
        TestBackend.respond("index.php/Home/user/store_user_v1", "{\"code\":100,\"msg\":\"\",\"data\":{\"user_name\":\"王五\","
                + "\"invit_code\":\"AB12\",\"yesnum\":2,\"yesmoney\":\"30\",\"nonum\":1,\"nomoney\":\"5\",\"invitation_num\":\"3\",\"draw_money\":100}}");
        // Balance 100 with a fee of 0.6 percent. The amount field 49.70 is the net the server
        // reports for the dialog.
        TestBackend.respond(WITHDRAW, "{\"code\":100,\"msg\":\"\",\"data\":{\"balance\":100,\"service_charge\":\"0.6\",\"notice\":\"每月可提现一次\",\"amount\":\"49.70\"}}");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        IntentManager.jumpToServiceCenterActivity(from, new Intent());
        final Activity center = Robolectric.buildActivity(ServiceCenterActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        TestBackend.waitUntil("the figures", () -> TestBackend.visibleTexts(center).contains("王五"));
        assertTrue(TestBackend.visibleTexts(center).contains("邀请码：AB12"));

        click(center, R.id.tv_withdraw_nubmer);
        Intent next = shadowOf(center).getNextStartedActivity();
        assertEquals(WithdrawActivity.class.getName(), next.getComponent().getClassName());
        final Activity withdraw = Robolectric.buildActivity(WithdrawActivity.class, next).setup().get();
        // The balance is shown as a decimal, so 100 reads 100.0.
        TestBackend.waitUntil("the balance", () -> TestBackend.visibleTexts(withdraw).contains("可提现金额¥100.0"));

        EditText amount = withdraw.findViewById(R.id.et_withdraw_money);
        // An empty field is refused with a toast before any request.
        click(withdraw, R.id.tv_sure_withdraw);
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        // Typing 200 against a balance of 100 toasts and cuts the field to 20. The net then reads
        // 20 less 0.6 percent, 20 - 0.12 = 19.88.
        amount.setText("200");
        assertEquals("提现金额不能大于当前可提现金额", ShadowToast.getTextOfLatestToast());
        assertEquals("20", amount.getText().toString());
        assertEquals("19.88", ((TextView) withdraw.findViewById(R.id.tv_shijimoney)).getText().toString());

        amount.setText("50");
        click(withdraw, R.id.tv_sure_withdraw);
        // The fee dialog appears only once the check_money answer arrives, hence the wait.
        TestBackend.waitUntil("the fee", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog fee = ShadowDialog.getLatestDialog();
        // The dialog shows the server's amount, 49.70, which matches 50 less its 0.6 percent fee
        // of 0.30.
        assertEquals("实际到账金额49.70", ((TextView) fee.findViewById(R.id.btn_content_1)).getText().toString());
        assertEquals("check_money", TestBackend.stub().lastForm(WITHDRAW).get("type"));

        // Confirming sends the draw with the typed 50, and success closes the screen.
        fee.findViewById(R.id.btn_ok).performClick();
        TestBackend.waitUntil("the withdrawal", withdraw::isFinishing);
        assertEquals("提现成功", ShadowToast.getTextOfLatestToast());
        assertEquals("draw", TestBackend.stub().lastForm(WITHDRAW).get("type"));
        assertEquals("50", TestBackend.stub().lastForm(WITHDRAW).get("money"));
    }

    @Test
    public void anAmountStartedWithAPointShowsNoNetAmount() {
        // With an empty notice and amount, only the live net figure is exercised.
        TestBackend.respond(WITHDRAW, "{\"code\":100,\"msg\":\"\",\"data\":{\"balance\":100,\"service_charge\":\"0.6\",\"notice\":\"\",\"amount\":\"\"}}");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        IntentManager.jumpToWithdrawActivity(from, new Intent());
        final Activity withdraw = TestBackend.next(from, WithdrawActivity.class);
        TestBackend.waitUntil("the balance", () -> TestBackend.visibleTexts(withdraw).contains("可提现金额¥100.0"));
        EditText amount = TestBackend.shown((EditText) withdraw.findViewById(R.id.et_withdraw_money));
        // A lone point is not a number, and the net field is expected to show 0.00 for it.
        amount.setText(".");
        assertEquals("0.00", ((TextView) withdraw.findViewById(R.id.tv_shijimoney)).getText().toString());
    }
}
