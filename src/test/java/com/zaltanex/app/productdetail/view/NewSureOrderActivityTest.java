/*
 * Robolectric tests of the order confirmation screen opened as the cart opens it, with stubbed
 * answers for the order info (read from a resource file), the stock check and the submit. The
 * first test makes a submit fail the check, then returns a new address through receiveResult. It
 * checks that the check run after the reload passes without causing a submit or starting another
 * screen unless the buyer taps. The second picks a red packet from the pop-up list and checks the
 * split total text.
 */
package com.zaltanex.app.productdetail.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zaltanex.app.R;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.bean.AddressItemBean;
import com.zaltanex.app.testsupport.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The order confirmation as the cart and the goods detail open it (IntentManager). */
@RunWith(RobolectricTestRunner.class)
public class NewSureOrderActivityTest {

    /**
     * Its data lists the goods lines that fail, each with a message; an empty list means every
     * line passes.
     */
    static final String CHECK = "index.php/Home/Order/check_submit_order_v1";
    static final String SUBMIT = "index.php/Home/order/submit_order_v1";

    @Test
    public void aNewAddressAfterAFailedSubmitMakesNoOrderWithoutATap() throws Exception {
        // The fixture path is relative to the working directory, so these tests must run from the
        // module root.
        TestBackend.respond("index.php/Home/order/submit_order_info_v1", new String(Files.readAllBytes(
                Paths.get("src/test/resources/store/sure_order.json")), "UTF-8"));
        // The failing line is rec_id 5, one of the ids the cart passes, and its message is the
        // toast text the test waits for.
        TestBackend.respond(CHECK, "{\"code\":100,\"msg\":\"ok\",\"data\":[{\"rec_id\":\"5\",\"msg\":\"库存不足\"}]}");
        TestBackend.respond(SUBMIT, "{\"code\":100,\"msg\":\"ok\",\"data\":{\"order_id\":\"88\"}}");
        Activity cart = Robolectric.buildActivity(Activity.class).setup().get();
        // The cart passes its record ids joined by a comma.
        IntentManager.jumpToSureOrderDetailsActivity(cart, new Intent().putExtra("id", "5,9"));
        final NewSureOrderActivity order = TestBackend.next(cart, NewSureOrderActivity.class);
        TestBackend.waitForTexts(order, "甲店");
        // The check already runs once as the screen loads, so its toast appears before any tap.
        TestBackend.waitUntil("the first check", () -> "库存不足".equals(ShadowToast.getTextOfLatestToast()));

        // Submit is tapped while a goods line fails the check.
        ShadowToast.reset();
        TestBackend.shown(order.findViewById(R.id.tv_submit_pay_type)).performClick();
        TestBackend.waitUntil("the failed check", () -> "库存不足".equals(ShadowToast.getTextOfLatestToast()));

        // Another address is picked, and the check that follows its reload passes.
        TestBackend.respond(CHECK, "{\"code\":100,\"msg\":\"ok\",\"data\":[]}");
        final int checks = TestBackend.requests(CHECK);
        final int orders = TestBackend.requests(SUBMIT);
        TestBackend.shown(order.findViewById(R.id.ll_address)).performClick();
        AddressItemBean address = new Gson().fromJson("{\"address_id\":\"8\",\"consignee\":\"李四\"}", AddressItemBean.class);
        // Delivers the picked address as the result of the intent the address row started;
        // getNextStartedActivity also takes that intent off the queue, so the null check at the
        // end sees only later starts.
        shadowOf(order).receiveResult(shadowOf(order).getNextStartedActivity(), 0,
                new Intent().putExtra("address", address));
        TestBackend.waitUntil("the check", () -> TestBackend.requests(CHECK) > checks);
        // Runs the main looper in 20 ms steps for about a second, so that any submit the passing
        // check might set off has time to happen before the checks below.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The request count must be unchanged, so no order was submitted without a tap.
        assertEquals(orders, TestBackend.requests(SUBMIT));
        assertNull(shadowOf(order).getNextStartedActivity());
    }

    @Test
    public void aRedPacketIsTakenOffTheTotalToTheCent() throws Exception {
        // Raises amount from 20.0 to 26.8 and adds one red packet worth 5, keeping the rest of the
        // fixture.
        TestBackend.respond("index.php/Home/order/submit_order_info_v1", new String(Files.readAllBytes(
                Paths.get("src/test/resources/store/sure_order.json")), "UTF-8").replace("\"amount\": 20.0", "\"amount\": 26.8")
                .replace("\"redbag\": []}}", "\"redbag\": [{\"user_red_id\": \"3\", \"red_name\": \"红包\", \"red_money\": \"5\"}]}}"));
        TestBackend.respond(CHECK, "{\"code\":100,\"msg\":\"ok\",\"data\":[]}");
        Activity cart = Robolectric.buildActivity(Activity.class).setup().get();
        IntentManager.jumpToSureOrderDetailsActivity(cart, new Intent().putExtra("id", "5,9"));
        final NewSureOrderActivity order = TestBackend.next(cart, NewSureOrderActivity.class);
        // The page's total shows as 36. and 80 in separate views.
        TestBackend.waitForTexts(order, "甲店", "36.", "80");

        TestBackend.shown(order.findViewById(R.id.tv_redbao)).performClick();
        ListView packets = TestBackend.shown((ListView) shadowOf(RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView().findViewById(R.id.ll_content));
        // Picks the first and only red packet in the list.
        packets.performItemClick(TestBackend.shown(packets.getChildAt(0)), 0, 0);
        TextView yuan = TestBackend.shown((TextView) order.findViewById(R.id.tv_pay_accounts));
        TextView fen = TestBackend.shown((TextView) order.findViewById(R.id.tv_pay_accounts_two));
        // 36.80 less the 5 red packet is 31.80, and the two parts joined must read exactly 31.8,
        // so any floating-point remainder left by the subtraction would fail this test.
        assertEquals("31.8", yuan.getText().toString() + fen.getText());
    }
}
