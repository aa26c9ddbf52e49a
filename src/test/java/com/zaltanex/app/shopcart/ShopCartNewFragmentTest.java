/*
 * Adds the cart tab fragment, as getInstance(true), to a plain FragmentActivity, or once reaches
 * it through MainActivity's cart tab. The cart is answered from cart_list_v1 stubs built from
 * line() records, and the tests read the ExpandableListView's rows. They cover the address,
 * select-all counts and totals, and settling through the order screen to payment. They also cover
 * plus and minus, deletion, edit mode, reloading on a ShopCartEvent, held coupons and a burst
 * line's price. login must run before the cart loads, except in the one test that opens the cart
 * logged out and logs in afterwards.
 */
package com.zaltanex.app.shopcart;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.zaltanex.app.MainActivity;
import com.zaltanex.app.R;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.eventbus.bean.ShopCartEvent;
import com.zaltanex.app.productdetail.view.NewSureOrderActivity;
import com.zaltanex.app.productdetail.view.OrderPayActivity;
import com.zaltanex.app.testsupport.TestBackend;
import com.zaltanex.app.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The cart tab, as MainActivity makes it (ShopCartNewFragment.getInstance(true)). */
@RunWith(RobolectricTestRunner.class)
public class ShopCartNewFragmentTest {
    /**
     * Cart list path, which every test stubs before the cart is opened.
     */
    private static final String CART = "/index.php/Home/cart/cart_list_v1";

    /**
     * Builds one cart_goods record. goods_id is "g" plus rec, and number is the count in the cart.
     * price fills goods_price, dealer_price and shop_price alike, so a total does not depend on
     * which of them the cart reads. is_purchase 1 marks a line that may not be bought.
     */
    private static String line(String rec, String name, String number, String price, int isPurchase) {
        return "{\"rec_id\":\"" + rec + "\",\"goods_id\":\"g" + rec + "\",\"goods_name\":\"" + name + "\",\"goods_num\":\"50\",\"goods_unit\":\"个\","
                + "\"goods_number\":\"" + number + "\",\"goods_price\":\"" + price + "\",\"dealer_price\":\"" + price + "\",\"shop_price\":\"" + price
                + "\",\"is_purchase\":" + isPurchase + "}";
    }

    /**
     * Sets the stub up, then puts session key k1 both in preferences and in
     * GlobalConstantUrl.rd3_key.
     */
    private static void login() {
        TestBackend.stub();
        SPUtils.put(RuntimeEnvironment.getApplication(), "session_key", "k1");
        GlobalConstantUrl.rd3_key = "k1";
    }

    /**
     * Logs in first, then adds the fragment with commitNow, so its view is attached by the time
     * the method returns.
     */
    private static FragmentActivity openCart() {
        login();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, ShopCartNewFragment.getInstance(true)).commitNow();
        return host;
    }

    @Test
    public void cartShowsShopsAndSelectAllCountsOnlyGoodsThatCanBeBought() {
        TestBackend.respond(CART, "{\"code\":100,\"msg\":\"ok\",\"data\":{\"member_onsignee\":{\"address_id\":\"7\",\"province_name\":\"江苏\","
                + "\"city_name\":\"南京\",\"district_name\":\"玄武\"},\"list\":["
                + "{\"shop\":{\"shop_id\":\"s1\",\"shop_name\":\"甲店\"},\"coupons\":[],\"cart_goods\":[" + line("5", "扳手", "2", "10", 0) + ","
                + line("6", "螺丝", "1", "10", 1) + "]},"
                + "{\"shop\":{\"shop_id\":\"s2\",\"shop_name\":\"乙店\"},\"coupons\":[],\"my_coupons\":[{\"cou_man\":\"100\",\"cou_money\":\"10\"}],"
                + "\"cart_goods\":[" + line("9", "滤芯", "1", "10", 0) + "]}]}}");
        FragmentActivity host = openCart();
        final ExpandableListView list = host.findViewById(R.id.elv);
        // Each shop is a group, so two groups means both shops loaded.
        TestBackend.waitUntil("the cart", () -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() == 2);
        // The address label joins province, city and district with no separators.
        assertEquals("配送至：江苏南京玄武", ((TextView) TestBackend.shown(host.findViewById(R.id.address))).getText().toString());
        // The line that may not be bought says why; the second shop shows the coupon it holds.
        TestBackend.shown(list.getChildAt(2).findViewById(R.id.is_purchase));
        TestBackend.shown(list.getChildAt(3).findViewById(R.id.coup_layout));

        TestBackend.shown(host.findViewById(R.id.checkbox)).performClick();
        // The looper is idled so that select-all's updates are done before the labels are read.
        shadowOf(Looper.getMainLooper()).idle();
        // Two lines of 2 x 10 and 1 x 10; the line that may not be bought stays out.
        assertEquals("结算(2)", ((TextView) host.findViewById(R.id.js)).getText().toString());
        assertEquals("30.", ((TextView) TestBackend.shown(host.findViewById(R.id.sum_price))).getText().toString());
    }

    @Test
    public void settlingOpensTheOrderWhoseSubmitOpensItsPayment() throws Exception {
        // Two shops, one line each: 2 x 10 and 1 x 10.
        TestBackend.respond(CART, "{\"code\":100,\"msg\":\"ok\",\"data\":{\"list\":["
                + "{\"shop\":{\"shop_id\":\"s1\",\"shop_name\":\"甲店\"},\"coupons\":[],\"cart_goods\":[" + line("5", "扳手", "2", "10", 0) + "]},"
                + "{\"shop\":{\"shop_id\":\"s2\",\"shop_name\":\"乙店\"},\"coupons\":[],\"cart_goods\":[" + line("9", "滤芯", "1", "10", 0) + "]}]}}");
        // The stock check answers success with empty data, which lets settling go on to the order
        // screen.
        TestBackend.respond("/index.php/Home/cart/check_goods_stock", "{\"code\":100,\"msg\":\"ok\",\"data\":\"\"}");
        // The order summary is read from a fixture path relative to the working directory, so the
        // test must run from the module root.
        TestBackend.respond("index.php/Home/order/submit_order_info_v1", new String(java.nio.file.Files.readAllBytes(
                java.nio.file.Paths.get("src/test/resources/store/sure_order.json")), "UTF-8"));
        TestBackend.respond("/index.php/Home/Order/check_submit_order_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":[]}");
        TestBackend.respond("index.php/Home/order/submit_order_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"order_id\":\"88\"}}");
        FragmentActivity host = openCart();
        final ExpandableListView list = host.findViewById(R.id.elv);
        TestBackend.waitUntil("the cart", () -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() == 2);
        host.findViewById(R.id.checkbox).performClick();
        host.findViewById(R.id.js).performClick();
        // Settling checks stock first, and the order screen is started only after that answer.
        TestBackend.waitUntil("the stock checked", () -> shadowOf(host).peekNextStartedActivity() != null);
        final NewSureOrderActivity order = TestBackend.next(host, NewSureOrderActivity.class);
        // The checked lines' rec ids go to the stock check joined by commas, in cart order.
        assertEquals("5,9", TestBackend.stub().lastForm("index.php/Home/cart/check_goods_stock").get("rec_ids"));

        // Two shops of 2 x 10 and 1 x 10; the second lies below the first screen.
        TestBackend.waitForTexts(order, "甲店", "扳手", "30.");
        // Submitting posts the order, and the answer's order_id 88 must be handed to the payment
        // screen.
        order.findViewById(R.id.tv_submit_pay_type).performClick();
        TestBackend.waitUntil("the order made", () -> shadowOf(order).peekNextStartedActivity() != null);
        // The pay screen itself is OrderPayActivityTest's.
        android.content.Intent pay = shadowOf(order).getNextStartedActivity();
        assertEquals(OrderPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("88", pay.getStringExtra("order_id"));
    }

    @Test
    public void aLinesPlusButtonChangesItsNumberAndItsDeleteRemovesIt() {
        TestBackend.respond(CART, "{\"code\":100,\"msg\":\"ok\",\"data\":{\"list\":[{\"shop\":{\"shop_id\":\"s1\",\"shop_name\":\"甲店\"},"
                + "\"coupons\":[],\"cart_goods\":[" + line("5", "扳手", "2", "10", 0) + "," + line("6", "螺丝", "1", "10", 0) + "]}]}}");
        TestBackend.respond("index.php/Home/cart/update_cart_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":\"\"}");
        TestBackend.respond("index.php/Home/cart/clear_cart_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":\"\"}");
        final FragmentActivity host = openCart();
        final ExpandableListView list = host.findViewById(R.id.elv);
        // Three rows: the shop's header and its two lines.
        TestBackend.waitUntil("the cart", () -> list.getExpandableListAdapter() != null && list.getChildCount() == 3);

        TestBackend.shown(list.getChildAt(1).findViewById(R.id.num_add)).performClick();
        TestBackend.waitUntil("the number sent", () -> TestBackend.stub().lastForm("index.php/Home/cart/update_cart_v1") != null
                && "3".equals(TestBackend.stub().lastForm("index.php/Home/cart/update_cart_v1").get("number")));
        assertEquals("5", TestBackend.stub().lastForm("index.php/Home/cart/update_cart_v1").get("cart_id"));

        TestBackend.shown(list.getChildAt(2).findViewById(R.id.delete_goods)).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        TestBackend.waitUntil("the line removed", () -> list.getExpandableListAdapter().getChildrenCount(0) == 1);
        assertEquals("6", TestBackend.stub().lastForm("index.php/Home/cart/clear_cart_v1").get("rec_ids"));
    }

    @Test
    public void aLinesMinusButtonAfterItsNumberIsClearedSendsTheLeastNumber() {
        // One line, rec 7, with 3 in the cart.
        TestBackend.respond(CART, "{\"code\":100,\"msg\":\"ok\",\"data\":{\"list\":[{\"shop\":{\"shop_id\":\"s1\",\"shop_name\":\"甲店\"},"
                + "\"coupons\":[],\"cart_goods\":[" + line("7", "扳手", "3", "10", 0) + "]}]}}");
        TestBackend.respond("index.php/Home/cart/update_cart_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":\"\"}");
        final FragmentActivity host = openCart();
        final ExpandableListView list = host.findViewById(R.id.elv);
        TestBackend.waitUntil("the cart", () -> list.getExpandableListAdapter() != null && list.getChildCount() == 2);

        // The number field is emptied, then minus is tapped.
        TestBackend.shown((EditText) list.getChildAt(1).findViewById(R.id.number)).setText("");
        TestBackend.shown(list.getChildAt(1).findViewById(R.id.num_sub)).performClick();
        TestBackend.waitUntil("the number sent", () -> TestBackend.stub().lastForm("index.php/Home/cart/update_cart_v1") != null
                && "7".equals(TestBackend.stub().lastForm("index.php/Home/cart/update_cart_v1").get("cart_id")));
        // With the field empty, minus sends 1, the least number, rather than 2 worked down from
        // the old 3.
        assertEquals("1", TestBackend.stub().lastForm("index.php/Home/cart/update_cart_v1").get("number"));
    }

    @Test
    public void anEmptyCartShowsTheEmptyView() {
        // An empty list must hide the list view and show the empty view along with its action.
        TestBackend.respond(CART, "{\"code\":100,\"msg\":\"ok\",\"data\":{\"list\":[]}}");
        final FragmentActivity host = openCart();
        TestBackend.waitUntil("the empty view", () -> host.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, host.findViewById(R.id.elv).getVisibility());
        TestBackend.shown(host.findViewById(R.id.tv_empty_event));
    }

    @Test
    public void theCartTabsEditLetsALineThatMayNotBeBoughtBeDeleted() {
        TestBackend.respond(CART, "{\"code\":100,\"msg\":\"ok\",\"data\":{\"list\":[{\"shop\":{\"shop_id\":\"s1\",\"shop_name\":\"甲店\"},"
                + "\"coupons\":[],\"cart_goods\":[" + line("5", "扳手", "2", "10", 0) + "," + line("6", "螺丝", "1", "10", 1) + "]}]}}");
        TestBackend.respond("index.php/Home/cart/clear_cart_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":\"\"}");
        login();
        // Opened through MainActivity so that the cart tab's own edit button is used.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestBackend.shown(main.findViewById(R.id.rb_shopcart)).performClick();
        View cart = null;
        // Keeps the view of the last ShopCartNewFragment found among the manager's fragments.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            cart = fragment instanceof ShopCartNewFragment ? fragment.getView() : cart;
        }
        final ExpandableListView list = cart.findViewById(R.id.elv);
        TestBackend.waitUntil("the cart", () -> list.getExpandableListAdapter() != null && list.getChildCount() == 3);

        final TextView edit = TestBackend.shown(cart.findViewById(R.id.tv_edit));
        edit.performClick();
        assertEquals("完成", edit.getText().toString());
        TestBackend.shown(list.getChildAt(2).findViewById(R.id.child_check_layout)).performClick();
        TestBackend.shown(cart.findViewById(R.id.tv_clear)).performClick();
        // The count is taken after tapping clear but before confirming, so only the confirmed
        // deletion raises it.
        final int before = TestBackend.requests("index.php/Home/cart/clear_cart_v1");
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        TestBackend.waitUntil("the line deleted", () -> TestBackend.requests("index.php/Home/cart/clear_cart_v1") > before);
        assertEquals("6", TestBackend.stub().lastForm("index.php/Home/cart/clear_cart_v1").get("rec_ids"));
    }

    @Test
    public void aCartOpenedBeforeLoginDeletesTheCheckedGoodsAfterLogin() {
        TestBackend.respond(CART, "{\"code\":100,\"msg\":\"ok\",\"data\":{\"list\":[{\"shop\":{\"shop_id\":\"s1\",\"shop_name\":\"甲店\"},"
                + "\"coupons\":[],\"cart_goods\":[" + line("5", "扳手", "2", "10", 0) + "]}]}}");
        TestBackend.respond("index.php/Home/cart/clear_cart_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":\"\"}");
        // An empty key adds the fragment logged out.
        GlobalConstantUrl.rd3_key = "";
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, ShopCartNewFragment.getInstance(true)).commitNow();
        // The user logs in, and the cart reloads as it does when goods are added.
        login();
        // The event makes the cart reload, now with the key set, and its one line appears.
        EventBusUtils.post(new ShopCartEvent());
        final ExpandableListView list = host.findViewById(R.id.elv);
        TestBackend.waitUntil("the cart", () -> list.getExpandableListAdapter() != null && list.getChildCount() == 2);

        // In edit mode, select-all checks the line, and clear with confirmation must send rec 5
        // for deletion.
        TestBackend.shown(host.findViewById(R.id.tv_edit)).performClick();
        TestBackend.shown(host.findViewById(R.id.checkbox)).performClick();
        TestBackend.shown(host.findViewById(R.id.tv_clear)).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        TestBackend.waitUntil("the goods deleted", () -> TestBackend.requests("index.php/Home/cart/clear_cart_v1") > 0);
        assertEquals("5", TestBackend.stub().lastForm("index.php/Home/cart/clear_cart_v1").get("rec_ids"));
    }

    @Test
    public void aCheckedLineTakenOutByItsCancelLeavesTheTotal() {
        TestBackend.respond(CART, "{\"code\":100,\"msg\":\"ok\",\"data\":{\"list\":[{\"shop\":{\"shop_id\":\"s1\",\"shop_name\":\"甲店\"},"
                + "\"coupons\":[],\"cart_goods\":[" + line("5", "扳手", "2", "10", 0) + "," + line("6", "螺丝", "1", "10", 0) + "]}]}}");
        // Taking a line out with its cancel action is answered by clear_collect_cart.
        TestBackend.respond("index.php/Home/cart/clear_collect_cart", "{\"code\":100,\"msg\":\"ok\",\"data\":[]}");
        final FragmentActivity host = openCart();
        final ExpandableListView list = host.findViewById(R.id.elv);
        TestBackend.waitUntil("the cart", () -> list.getExpandableListAdapter() != null && list.getChildCount() == 3);
        TestBackend.shown(host.findViewById(R.id.checkbox)).performClick();
        assertEquals("结算(2)", ((TextView) host.findViewById(R.id.js)).getText().toString());

        TestBackend.shown(list.getChildAt(2).findViewById(R.id.cancle_zhiding)).performClick();
        TestBackend.waitUntil("the line taken out", () -> list.getExpandableListAdapter().getChildrenCount(0) == 1);
        assertEquals("结算(1)", ((TextView) TestBackend.shown(host.findViewById(R.id.js))).getText().toString());
        assertEquals("20.", ((TextView) TestBackend.shown(host.findViewById(R.id.sum_price))).getText().toString());
    }

    @Test
    public void aShopUncheckedStaysUncheckedWhenTheCartReloads() {
        TestBackend.respond(CART, "{\"code\":100,\"msg\":\"ok\",\"data\":{\"list\":[{\"shop\":{\"shop_id\":\"s1\",\"shop_name\":\"甲店\"},"
                + "\"coupons\":[],\"cart_goods\":[" + line("5", "扳手", "2", "10", 0) + "]}]}}");
        final FragmentActivity host = openCart();
        final ExpandableListView list = host.findViewById(R.id.elv);
        TestBackend.waitUntil("the cart", () -> list.getExpandableListAdapter() != null && list.getChildCount() == 2);
        // The shop is checked, then unchecked.
        list.performItemClick(TestBackend.shown(list.getChildAt(0)), 0, 0);
        list.performItemClick(TestBackend.shown(list.getChildAt(0)), 0, 0);
        // Checking and then unchecking the shop's header leaves nothing counted.
        assertEquals("结算(0)", ((TextView) host.findViewById(R.id.js)).getText().toString());

        // An address edited elsewhere reloads the cart.
        final int before = TestBackend.requests(CART);
        EventBusUtils.post(new ShopCartEvent());
        // After the reload the shop must still be unchecked, so nothing is counted.
        TestBackend.waitUntil("the cart reloaded", () -> TestBackend.requests(CART) > before && list.getChildCount() == 2);
        assertEquals("结算(0)", ((TextView) TestBackend.shown(host.findViewById(R.id.js))).getText().toString());
    }

    @Test
    public void aRejectedPlusAfterAnAcceptedOneShowsTheAcceptedNumber() {
        TestBackend.respond(CART, "{\"code\":100,\"msg\":\"ok\",\"data\":{\"list\":[{\"shop\":{\"shop_id\":\"s1\",\"shop_name\":\"甲店\"},"
                + "\"coupons\":[],\"cart_goods\":[" + line("5", "扳手", "2", "10", 0) + "]}]}}");
        TestBackend.respond("index.php/Home/cart/update_cart_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":\"\"}");
        final FragmentActivity host = openCart();
        final ExpandableListView list = host.findViewById(R.id.elv);
        TestBackend.waitUntil("the cart", () -> list.getExpandableListAdapter() != null && list.getChildCount() == 2);
        TestBackend.shown(host.findViewById(R.id.checkbox)).performClick();
        final View row = list.getChildAt(1);
        TestBackend.shown(row.findViewById(R.id.num_add)).performClick();
        TestBackend.waitUntil("the 3 accepted", () -> "30.".equals(((TextView) host.findViewById(R.id.sum_price)).getText().toString()));

        // The next update is refused with code 101 and a stock message.
        TestBackend.respond("index.php/Home/cart/update_cart_v1", "{\"code\":101,\"msg\":\"库存不足\",\"data\":\"\"}");
        TestBackend.shown(row.findViewById(R.id.num_add)).performClick();
        TestBackend.waitUntil("the 4 refused", () -> "库存不足".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // The field must go back to 3, the last accepted number, rather than show the refused 4.
        assertEquals("3", ((EditText) TestBackend.shown(row.findViewById(R.id.number))).getText().toString());
    }

    @Test
    public void aShopWithHeldCouponsShowsItsDetailLinkAfterTheShopAboveIsDeleted() {
        TestBackend.respond(CART, "{\"code\":100,\"msg\":\"ok\",\"data\":{\"list\":["
                + "{\"shop\":{\"shop_id\":\"s1\",\"shop_name\":\"甲店\"},\"coupons\":[],\"cart_goods\":[" + line("5", "扳手", "2", "10", 0) + "]},"
                + "{\"shop\":{\"shop_id\":\"s2\",\"shop_name\":\"乙店\"},\"coupons\":[],\"my_coupons\":[{\"cou_man\":\"100\",\"cou_money\":\"10\"}],"
                + "\"cart_goods\":[" + line("9", "滤芯", "1", "10", 0) + "]}]}}");
        TestBackend.respond("index.php/Home/cart/clear_cart_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":\"\"}");
        final FragmentActivity host = openCart();
        final ExpandableListView list = host.findViewById(R.id.elv);
        // Four rows: each shop's header followed by its one line.
        TestBackend.waitUntil("the cart", () -> list.getExpandableListAdapter() != null && list.getChildCount() == 4);

        // The first shop's only line is deleted, so the second shop's header takes the first row.
        TestBackend.shown(list.getChildAt(1).findViewById(R.id.delete_goods)).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        TestBackend.waitUntil("the shop removed", () -> list.getExpandableListAdapter().getGroupCount() == 1 && list.getChildCount() == 2);
        // group_name_ on the second shop's header must still show once that header has moved up to
        // row 0.
        TestBackend.shown(list.getChildAt(0).findViewById(R.id.group_name_));
    }

    @Test
    public void aBurstLineReachingAWholesaleTierCostsItsActivityPrice() {
        // line() ends with its only closing brace, so replace adds the burst fields inside the
        // record: least buy 3, activity price 8, and a wholesale tier of 7 from 3.
        TestBackend.respond(CART, "{\"code\":100,\"msg\":\"ok\",\"data\":{\"list\":[{\"shop\":{\"shop_id\":\"s1\",\"shop_name\":\"甲店\"},"
                + "\"coupons\":[],\"cart_goods\":[" + line("5", "扳手", "2", "10", 0).replace("}", ",\"is_bursting\":\"1\",\"is_bursting_min_buy_num\":\"3\","
                + "\"activity_price\":\"8\",\"agents_price\":\"9\",\"plus_price\":\"0\",\"warehouse_goods_wholesale\":[{\"wholesale_num\":\"3\",\"wholesale_price\":\"7\"}]}") + "]}]}}");
        TestBackend.respond("index.php/Home/cart/update_cart_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":\"\"}");
        final FragmentActivity host = openCart();
        final ExpandableListView list = host.findViewById(R.id.elv);
        TestBackend.waitUntil("the cart", () -> list.getExpandableListAdapter() != null && list.getChildCount() == 2);
        TestBackend.shown(host.findViewById(R.id.checkbox)).performClick();

        // 3 reaches both the tier of 7 and the activity's least number; the activity price of 8 holds.
        TestBackend.shown(list.getChildAt(1).findViewById(R.id.num_add)).performClick();
        // The wait ends once the total moves off 2 x 10 = 20. It must then be 3 x 8 = 24, not the
        // tier's 3 x 7 = 21.
        TestBackend.waitUntil("the 3 accepted", () -> !"20.".equals(((TextView) host.findViewById(R.id.sum_price)).getText().toString()));
        assertEquals("24.", ((TextView) TestBackend.shown(host.findViewById(R.id.sum_price))).getText().toString());
    }
}
