/*
 * Robolectric tests of the order payment screen, which is built directly with an order id and a
 * shop id. open() registers answers for the order summary and the shop account. The order summary
 * holds two shop orders of 10.00 and 5.00 and a countdown of 3600. One test picks Alipay and waits
 * for a failure toast while the screen stays open. One pauses and resumes the screen and checks
 * that the countdown text still changes. One picks public transfer and checks that confirming
 * closes the screen with no payment request.
 */
package com.zaltanex.app.productdetail.view;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.zaltanex.app.R;
import com.zaltanex.app.testsupport.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Paying an order from the order list: the pay stand-in never pays, so the screen stays. */
@RunWith(RobolectricTestRunner.class)
public class OrderPayActivityTest {

    static final String ORDER = "index.php/Home/order/main_order";
    static final String ACCOUNT = "index.php/Home/User/get_shop_account";
    static final String PAY = "index.php/Home/order/payment_v1";

    private OrderPayActivity open() {
        TestBackend.respond(ORDER, "{\"code\":100,\"msg\":\"ok\",\"data\":{\"countdate\":3600,\"order_amount\":\"15.00\","
                + "\"order\":[{\"shop_name\":\"Shop A\",\"order_sn\":\"SN1\",\"order_amount\":\"10.00\"},"
                + "{\"shop_name\":\"Shop B\",\"order_sn\":\"SN2\",\"order_amount\":\"5.00\"}],\"payment\":[]}}");
        TestBackend.respond(ACCOUNT, "{\"code\":100,\"msg\":\"ok\",\"data\":{\"recharge_account\":\"20.00\",\"available_balance\":\"0.00\"}}");
        Intent intent = new Intent().putExtra("order_id", "88").putExtra("shop_id", "5");
        // Both answers are registered before setup, so they are in place for anything the screen
        // asks for while it starts.
        return Robolectric.buildActivity(OrderPayActivity.class, intent).setup().get();
    }

    /** A tap; the bound buttons take the next tap only once the main looper has run. */
    static void click(int id, android.app.Activity activity) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper one task at a time until a toast with text shows (within 10 s). The app
     * reuses one toast, and answers to earlier tests' requests may still land and change its text
     * right after, so the text is read after each task.
     */
    static boolean toastShown(String text) {
        // Checks the text before each step, runs one queued task when there is one, and otherwise
        // sleeps 10 ms; it gives up after 10 s or on an interrupt.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; ) {
            if (text.equals(ShadowToast.getTextOfLatestToast())) {
                return true;
            } else if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                // Running a single task at a time, not idling the whole queue, lets the loop read
                // the text between tasks before a later answer can overwrite it.
                shadowOf(Looper.getMainLooper()).runOneTask();
            } else {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    return false;
                }
            }
        }
        return false;
    }

    @Test
    public void listsTheShopOrdersAndAnUnpaidAlipayEndsInFailure() {
        final OrderPayActivity activity = open();
        // Shop B is the second order, so seeing it means the order list has filled.
        TestBackend.waitUntil("the orders", () -> TestBackend.visibleTexts(activity).contains("Shop B"));
        assertTrue(TestBackend.visibleTexts(activity).contains("¥10.00"));

        // The payment answer is registered only after the load and before the confirm tap that
        // sends the request.
        TestBackend.respond(PAY, "{\"code\":100,\"msg\":\"ok\",\"data\":{\"order_id\":\"88\",\"app_pay_data\":\"biz=1\"}}");
        click(R.id.ali_pay, activity);
        // Picks Alipay first, then confirms the payment.
        click(R.id.tv_buy_now, activity);
        assertTrue("the pay result", toastShown("支付失败"));

        // The payment request posts pay as alipay.
        assertEquals("alipay", TestBackend.stub().lastForm(PAY).get("pay"));
        // After the failure the screen stays open.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theCountdownGoesOnWhenTheScreenComesBack() {
        final OrderPayActivity activity = open();
        TestBackend.waitUntil("the orders", () -> TestBackend.visibleTexts(activity).contains("Shop B"));
        // As when the buyer pays in another app and comes back.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        TextView countdate = TestBackend.shown(activity.findViewById(R.id.countdate));
        String before = countdate.getText().toString();
        // Moves the main looper's clock on 2 s; the text must change, so the countdown ticks must
        // still be scheduled after the resume.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNotEquals(before, countdate.getText().toString());
    }

    @Test
    public void publicTransferShowsTheBankAndClosesWithoutARequest() {
        OrderPayActivity activity = open();
        int before = TestBackend.requests(PAY);
        click(R.id.gongduigong, activity);
        // Public transfer shows the bank details layout.
        assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.gongduigong_layout).getVisibility());

        click(R.id.tv_buy_now, activity);
        assertTrue(activity.isFinishing());
        // Confirming with public transfer finishes the screen, and the payment request count stays
        // unchanged.
        assertEquals(before, TestBackend.requests(PAY));
    }
}
