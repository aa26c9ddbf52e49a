package com.zaltanex.app.my.order;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.zaltanex.app.R;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.testsupport.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The order details show the server's unpaid order, and cancelling it asks first, then tells the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class OrderDetailsTest {

    private static final String DETAIL = "index.php/Home/order/order_detail_v2";
    private static final String CHANGE = "Home/Order/order_status_change";

    private static String goods(String name) {
        return "{\"goods_name\":\"" + name + "\",\"goods_price\":\"45.00\",\"goods_number\":\"1\",\"goods_spec\":\"红\",\"shop_id\":\"7\"}";
    }

    @Test
    public void unpaidOrderIsShownAndCancelled() {
        TestBackend.respond(DETAIL, "{\"code\":100,\"msg\":\"\",\"data\":{\"order_id\":\"900\",\"order_sn\":\"SN900\",\"new_status\":1,"
                + "\"pay_status\":\"0\",\"order_status\":\"0\",\"consignee\":\"张三\",\"mobile\":\"13800000000\",\"region_name\":\"北京\","
                + "\"address\":\"长安街1号\",\"shop_info\":{\"shop_name\":\"一号店\"},\"order_amount\":\"90.00\",\"coupons\":\"0\",\"redpacks\":\"0\","
                + "\"ordergoods\":[" + goods("茶杯") + "," + goods("茶壶") + "],\"order_return_list\":[]}}");
        TestBackend.respond(CHANGE, "{\"code\":100,\"msg\":\"\",\"data\":\"订单已取消\"}");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Intent open = new Intent();
        open.putExtra("id", "900");
        IntentManager.jumpToOrderDetailsActivity(from, open);
        final Activity details = Robolectric.buildActivity(NewOrderDetailsActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();

        TestBackend.waitUntil("the order", () -> TestBackend.visibleTexts(details).contains("SN900"));
        List<String> shown = TestBackend.visibleTexts(details);
        assertTrue(shown.toString(), shown.contains("待付款") && shown.contains("一号店") && shown.contains("茶杯") && shown.contains("茶壶"));
        assertTrue(shown.toString(), !shown.contains("恢复订单") && !shown.contains("确认收货"));

        details.findViewById(R.id.tv_cancel_order).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.findViewById(R.id.btn_ok).performClick();
        TestBackend.waitUntil("the cancel answer", details::isFinishing);
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        assertEquals("900", TestBackend.stub().lastForm(CHANGE).get("order_id"));
        assertEquals("1", TestBackend.stub().lastForm(CHANGE).get("status"));
    }
}
