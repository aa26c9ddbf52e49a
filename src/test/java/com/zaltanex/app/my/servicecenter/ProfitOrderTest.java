/*
 * Drives the profit-order flow under Robolectric. Canned server answers are registered with
 * TestBackend before any screen exists. Then the service center is built, its profit-order row
 * opens the list, a list row opens the detail page, and the detail's goods are unfolded. Each
 * later screen is built from the Intent the previous one started, so the test checks the target
 * class and the extras handed on.
 */
package com.zaltanex.app.my.servicecenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zaltanex.app.R;
import com.zaltanex.app.my.servicecenter.view.ProfitOrderActivity;
import com.zaltanex.app.my.servicecenter.view.ProfitOrderDetailActivity;
import com.zaltanex.app.testsupport.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profit orders list the server's orders; a row's details show the order and fold out its goods. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class ProfitOrderTest {

    /**
     * Builds one order's JSON for the list answer. The id also forms the order number, so id 42
     * shows as PO42, and order_status is fixed at 4.
     */
    private static String order(String id) {
        return "{\"id\":\"" + id + "\",\"order_sn\":\"PO" + id + "\",\"user_name\":\"赵六\",\"store_name\":\"一号店\","
                + "\"add_time\":\"2026-12-01\",\"profit_money\":\"8\",\"settle_state\":\"未结算\",\"order_status\":\"4\"}";
    }

    /**
     * Builds one goods entry for the detail answer, with only the name varying.
     */
    private static String goods(String name) {
        return "{\"goods_name\":\"" + name + "\",\"img\":\"g.png\",\"goods_number\":\"1\",\"goods_price\":\"10\"}";
    }

    @Test
    public void profitOrderOpensItsDetails() {
        TestBackend.respond("index.php/Home/user/store_user_v1", "{\"code\":100,\"msg\":\"\",\"data\":{\"user_name\":\"王五\",\"invit_code\":\"AB12\"}}");
        // Two orders, 41 and 42, both with order status 4. The list is expected to show the
        // full-refund label for them.
        TestBackend.respond("index.php/Home/user/profit_order_list_v1", "{\"code\":100,\"msg\":\"\",\"data\":{\"list\":[" + order("41") + "," + order("42") + "]}}");
        TestBackend.respond("index.php/Home/user/profit_order_detail_v1", "{\"code\":100,\"msg\":\"\",\"data\":{\"order\":{\"order_sn\":\"PO42\","
                + "\"user_name\":\"赵六\",\"shop_name\":\"服务商甲\",\"profit_money\":\"8.00\"},\"order_goods\":[" + goods("茶杯") + "," + goods("茶壶") + "]}}");
        Activity center = Robolectric.buildActivity(ServiceCenterActivity.class).setup().get();
        // Runs posted main-thread work before the first click, so Butter Knife accepts it.
        shadowOf(Looper.getMainLooper()).idle();
        center.findViewById(R.id.tv_profit_order_list).performClick();
        Intent next = shadowOf(center).getNextStartedActivity();
        assertEquals(ProfitOrderActivity.class.getName(), next.getComponent().getClassName());

        final Activity list = Robolectric.buildActivity(ProfitOrderActivity.class, next).setup().get();
        TestBackend.waitUntil("the orders", () -> TestBackend.visibleTexts(list).contains("订单号：PO42"));
        assertTrue(TestBackend.visibleTexts(list).contains("(全部退款)"));
        RecyclerView rows = list.findViewById(R.id.xrv_content);
        // Child 1 is the row for order 42, the second order, as the id extra checked below
        // confirms.
        rows.getChildAt(1).findViewById(R.id.tv_look_detail).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(ProfitOrderDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("42", open.getStringExtra("id"));

        final Activity detail = Robolectric.buildActivity(ProfitOrderDetailActivity.class, open).setup().get();
        // The detail answer carries two goods, so the count line must read 共2款.
        TestBackend.waitUntil("the order", () -> TestBackend.visibleTexts(detail).contains("PO42"));
        assertTrue(TestBackend.visibleTexts(detail).contains("服务商甲"));
        assertTrue(TestBackend.visibleTexts(detail).contains("共2款"));
        View goods = detail.findViewById(R.id.lv_item);
        // The goods list starts folded, and the ll_more click unfolds it.
        assertEquals(View.GONE, goods.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        detail.findViewById(R.id.ll_more).performClick();
        assertEquals(View.VISIBLE, goods.getVisibility());
        // Butter Knife takes clicks again only after the main looper has turned.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
