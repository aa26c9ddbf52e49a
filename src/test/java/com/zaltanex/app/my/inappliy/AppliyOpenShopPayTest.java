/*
 * Drives the shop-fee payment screen through the Alipay choice against the order endpoint. The
 * screen loads its plan from the same endpoint it later posts the payment to, so request counts
 * tell the load and the payment apart. The test waits for the 支付失败 toast and checks that exactly
 * one more request was sent, carrying pay code 9.
 */
package com.zaltanex.app.my.inappliy;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;

import com.zaltanex.app.R;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.inappliy.view.AppliyOpenShopActivity;
import com.zaltanex.app.testsupport.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Paying the shop fee with Alipay ends in the pay stand-in's cancelled answer, and the screen says it failed. */
@RunWith(RobolectricTestRunner.class)
public class AppliyOpenShopPayTest {

    private static final String ORDER = "index.php/Home/merchants/merchants_order_v1";

    @Test
    public void alipayPaymentEndsUnpaid() {
        TestBackend.respond(ORDER, "{\"code\":100,\"msg\":\"\",\"data\":{\"app_pay_data\":\"order=1\"}}");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        IntentManager.jumpToAppliyOpenShop(from, new Intent());
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The count is taken before the screen is built, so the wait below knows when the screen's
        // own load has been sent.
        int shown = TestBackend.requests(ORDER);
        final Activity pay = Robolectric.buildActivity(AppliyOpenShopActivity.class, intent).setup().get();
        TestBackend.waitUntil("the plan", () -> TestBackend.requests(ORDER) > shown);
        // This is the baseline after the load; the payment must add exactly one request to it.
        int before = TestBackend.requests(ORDER);

        ((RadioButton) pay.findViewById(R.id.rb_ailpay)).setChecked(true);
        pay.findViewById(R.id.tv_pay).performClick();

        // The payment answer arrives asynchronously, so the toast is waited for rather than read
        // at once.
        TestBackend.waitUntil("the pay answer", () -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before + 1, TestBackend.requests(ORDER));
        // Choosing the Alipay button sends pay_code 9.
        assertEquals("9", TestBackend.stub().lastForm(ORDER).get("pay_code"));
    }
}
