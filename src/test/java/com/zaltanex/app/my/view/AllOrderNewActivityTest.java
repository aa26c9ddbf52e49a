package com.zaltanex.app.my.view;

import com.zaltanex.app.R;
import com.zaltanex.app.testsupport.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.zaltanex.app.my.MineFragmentTest.login;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AllOrderNewActivityTest {
    private static final String ORDERS = "/index.php/Home/order/my_orders_v1";

    @Test
    public void eachTabAsksForItsOwnStatus() {
        login();
        TestBackend.respond(ORDERS, "{\"code\":100,\"msg\":\"ok\",\"data\":{\"list\":["
                + "{\"order_id\":\"501\",\"order_sn\":\"S501\",\"order_amount\":\"45.00\",\"shipping_status\":\"0\",\"pay_status\":\"0\",\"order_status\":\"0\",\"order_status_str\":\"待付款\",\"add_time\":\"2026-12-16 10:20\",\"shop_info\":{\"shop_name\":\"徐工配件店\"},\"ordergoods\":[{\"goods_name\":\"斗齿\",\"goods_number\":\"1\"}]},"
                + "{\"order_id\":\"502\",\"order_sn\":\"S502\",\"order_amount\":\"90.00\",\"shipping_status\":\"1\",\"pay_status\":\"2\",\"order_status\":\"1\",\"order_status_str\":\"待收货\",\"add_time\":\"2026-12-15 09:00\",\"shop_info\":{\"shop_name\":\"三一直营店\"},\"ordergoods\":[{\"goods_name\":\"滤芯\",\"goods_number\":\"2\"}]}]}}");
        AllOrderNewActivity screen = Robolectric.buildActivity(AllOrderNewActivity.class).setup().get();
        TestBackend.waitUntil("the first tab's orders", () -> TestBackend.visibleTexts(screen).contains("S501"));

        // Page 2 is the WaitOrderFragment, asked with status "2"; page 4 a PayOrderFragment with "4".
        askedWith(screen, R.id.rb_3, "2");
        askedWith(screen, R.id.rb_5, "4");
        assertEquals("k1", TestBackend.stub().lastForm(ORDERS).get("rd3_key"));
    }

    private static void askedWith(AllOrderNewActivity screen, int tab, String status) {
        final int before = TestBackend.requests(ORDERS.substring(1));
        screen.findViewById(tab).performClick();
        TestBackend.waitUntil("a new request", () -> TestBackend.requests(ORDERS.substring(1)) > before);
        assertEquals(status, TestBackend.stub().lastForm(ORDERS).get("status"));
    }
}
