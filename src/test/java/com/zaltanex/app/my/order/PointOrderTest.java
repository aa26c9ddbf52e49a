package com.zaltanex.app.my.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.zaltanex.app.R;
import com.zaltanex.app.testsupport.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** A points order shows the server's order, and its logistics button shows its carrier and waybill. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class PointOrderTest {

    @Test
    public void pointsOrderOpensItsLogistics() {
        TestBackend.respond("index.php/Home/ActivityPoints/order_detail", "{\"code\":100,\"msg\":\"\",\"data\":{\"order_sn\":\"JF5\",\"shipping_status\":\"1\","
                + "\"consignee\":\"张三\",\"mobile\":\"13800000000\",\"goods_name\":\"积分杯\",\"goods_number\":\"1\",\"points_num\":\"500\","
                + "\"shipping_name\":\"顺丰\",\"shipping_code\":\"SF1\"}}");
        // As the points list opens a row: gotoActivity with the order's id in the extras.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        from.startActivity(new Intent(from, PointOrderDetailsActivity.class).putExtra("order_id", "5"));
        Activity order = TestBackend.next(from, PointOrderDetailsActivity.class);
        TestBackend.waitForTexts(order, "JF5", "张三 13800000000", "积分杯", "x1   500积分", "查看物流");
        // The order actions of the goods orders have no handler here and stay hidden.
        assertFalse(TestBackend.visibleTexts(order).contains("确认收货"));
        assertEquals("5", TestBackend.stub().lastForm("index.php/Home/ActivityPoints/order_detail").get("order_id"));

        shadowOf(Looper.getMainLooper()).idle();
        TestBackend.shown(order.findViewById(R.id.tv_look_logistics)).performClick();
        Activity logistics = TestBackend.next(order, OrderLogisticsDetailsActivity.class);
        TestBackend.waitForTexts(logistics, "顺丰", "SF1");
        assertFalse(logistics.findViewById(R.id.logistics_telephone).isShown());
    }
}
