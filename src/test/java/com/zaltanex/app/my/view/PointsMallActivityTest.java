/*
 * Drives the points mall screens under Robolectric, with canned JSON answers registered on
 * TestBackend per endpoint path before the action that requests them. The first test follows the
 * mall into the points details screen, switches that screen from the log tab to the orders tab and
 * then opens the rules. The second builds the mall directly, picks a goods row and confirms the
 * exchange. It then checks the points-check form and the order screen that the mall starts.
 * Screens reached by a click are picked up with TestBackend.next, and checks read widget text,
 * visibility or the last form the backend recorded.
 */
package com.zaltanex.app.my.view;

import android.widget.TextView;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.zaltanex.app.R;
import com.zaltanex.app.productdetail.view.NewSureOrderPointActivity;
import com.zaltanex.app.testsupport.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.zaltanex.app.my.MineFragmentTest.login;
import static com.zaltanex.app.my.MineFragmentTest.open;
import static com.zaltanex.app.my.MineFragmentTest.rowTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PointsMallActivityTest {

    @Test
    public void mallShowsTheGoodsAndDetailsShowTheLogThenTheOrders() {
        // A balance of 860 and two goods priced at 300 and 500 points.
        TestBackend.respond("/index.php/Home/ActivityPoints/activity_goods_list", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"pay_points\":\"860\",\"list\":["
                + "{\"id\":\"1\",\"goods_name\":\"保温杯\",\"points_num\":\"300\"},{\"id\":\"2\",\"goods_name\":\"工具箱\",\"points_num\":\"500\"}]}}");
        // One gain of +60 and one spend of -300; the details list is expected to show the change
        // text and the signed amount.
        TestBackend.respond("/index.php/Home/User/points_log", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"list\":["
                + "{\"change_time\":\"2026-12-01\",\"change_desc\":\"下单赠送\",\"pay_points\":\"+60\"},{\"change_time\":\"2026-12-02\",\"change_desc\":\"兑换保温杯\",\"pay_points\":\"-300\"}]}}");
        TestBackend.respond("/index.php/Home/User/points_month_total", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"get_num\":\"60\",\"used_num\":\"300\"}}");
        // Order 9 has shipping_status 1, which the orders tab shows as "已发货"; order 10, with
        // status 0, must still be listed.
        TestBackend.respond("/index.php/Home/ActivityPoints/order_list", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"list\":["
                + "{\"order_id\":\"9\",\"goods_name\":\"保温杯\",\"exchange_time\":\"2026-12-02\",\"finish_points_num\":\"300\",\"shipping_status\":\"1\"},"
                + "{\"order_id\":\"10\",\"goods_name\":\"雨伞\",\"exchange_time\":\"2026-11-20\",\"finish_points_num\":\"200\",\"shipping_status\":\"0\"}]}}");
        PointsMallActivity mall = open(R.id.ll_integral, PointsMallActivity.class);
        // "500积分" only appears if the screen appends the points unit to the second goods'
        // points_num of 500.
        TestBackend.waitForTexts(mall, "保温杯", "工具箱", "500积分");
        assertEquals("860", ((TextView) mall.findViewById(R.id.money)).getText().toString());

        mall.findViewById(R.id.pointsDetails).performClick();
        PointsDetailsActivity details = TestBackend.next(mall, PointsDetailsActivity.class);
        TestBackend.waitForTexts(details, "下单赠送", "兑换保温杯", "-300", "60");
        // Neither the log nor the month total carries a balance, so the 860 here is the figure
        // from the mall's answer.
        assertEquals("860", ((TextView) details.findViewById(R.id.money_tv)).getText().toString());
        // The gained total of 60 comes from get_num in points_month_total.
        assertEquals("60", TestBackend.shown((TextView) details.findViewById(R.id.get_num)).getText().toString());
        TestBackend.shown(details.findViewById(R.id.one_line));

        // rb_2 switches to the orders tab, which reads order_list; the log tab's one_line and
        // get_num give way to two_line.
        details.findViewById(R.id.rb_2).performClick();
        TestBackend.waitForTexts(details, "保温杯", "300积分", "已发货");
        TestBackend.shown(details.findViewById(R.id.two_line));
        assertFalse(details.findViewById(R.id.get_num).isShown());
        assertTrue(rowTexts(details.findViewById(R.id.order_list)).contains("雨伞"));

        // The title's right-hand button opens the rules screen.
        details.findViewById(R.id.base_title_right).performClick();
        TestBackend.waitForTexts(TestBackend.next(details, PointsRulesActivity.class), "积分规则");
    }

    @Test
    public void exchangingAGoodsChecksThePointsThenOpensTheOrder() {
        // Kept in a local so the test can count and inspect requests to the check endpoint.
        String check = "/index.php/Home/ActivityPoints/check_points";
        TestBackend.respond("/index.php/Home/ActivityPoints/activity_goods_list", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"pay_points\":\"860\",\"list\":["
                + "{\"id\":\"1\",\"goods_name\":\"保温杯\",\"points_num\":\"300\"},{\"id\":\"2\",\"goods_name\":\"工具箱\",\"points_num\":\"500\"}]}}");
        TestBackend.respond(check, "{\"code\":100,\"msg\":\"ok\",\"data\":{\"address_list\":{\"consignee\":\"张三\"},\"goods_info\":{\"goods_name\":\"工具箱\"}}}");
        // The mall is built directly rather than through open, so the login it needs is done here
        // first.
        login();
        PointsMallActivity mall = Robolectric.buildActivity(PointsMallActivity.class).setup().get();
        final RecyclerView goods = mall.findViewById(R.id.coupon_list);
        TestBackend.waitUntil("two goods", () -> goods.getAdapter().getItemCount() == 2);
        rowTexts(goods);
        // Row 1 is the second goods, id 2 at 500 points, within the 860 balance.
        goods.getChildAt(1).performClick();
        // The count is taken before confirming, so the wait below sees a new check request rather
        // than an earlier one.
        final int checks = TestBackend.requests(check);
        // add_address is the confirm button that sends the points check.
        mall.findViewById(R.id.add_address).performClick();
        TestBackend.waitUntil("the check", () -> TestBackend.requests(check) > checks);
        // id is the chosen goods and num is a quantity of one.
        assertEquals("2", TestBackend.stub().lastForm(check).get("id"));
        assertEquals("1", TestBackend.stub().lastForm(check).get("num"));
        // The order screen starts only after the check's answer arrives, so the test waits before
        // reading the intent.
        TestBackend.waitUntil("the order screen", () -> shadowOf(mall).peekNextStartedActivity() != null);
        Intent order = shadowOf(mall).getNextStartedActivity();
        assertEquals(NewSureOrderPointActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("2", order.getStringExtra("id"));
    }
}
