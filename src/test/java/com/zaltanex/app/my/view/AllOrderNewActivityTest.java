/*
 * Covers the all-orders screen: per-tab status requests, folding of long orders, paging after a
 * failed load, and the more menu's frequent-goods and recycle-bin pages. Each test registers
 * canned answers first, then opens the screen through MineFragmentTest.open or builds it directly.
 * What the screen asked for is read back from the last form the stub recorded for a path. Request
 * counts are taken before an action and waited on after it, because answers arrive asynchronously.
 */
package com.zaltanex.app.my.view;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zaltanex.app.R;
import com.zaltanex.app.my.MineFragmentTest;
import com.zaltanex.app.my.order.NewOrderDetailsActivity;
import com.zaltanex.app.testsupport.TestBackend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.zaltanex.app.testsupport.TestBackend.pullUp;
import static com.zaltanex.app.my.MineFragmentTest.login;
import static com.zaltanex.app.my.MineFragmentTest.open;
import static com.zaltanex.app.my.MineFragmentTest.rowTexts;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AllOrderNewActivityTest {
    /**
     * The path keeps a leading slash, while the request counter is keyed without it, hence every
     * substring(1).
     */
    private static final String ORDERS = "/index.php/Home/order/my_orders_v1";

    @Test
    public void eachTabAsksForItsOwnStatus() {
        // Eleven goods, one more than a folded order shows, so the see-all link appears.
        String elevenGoods = String.join(",", Collections.nCopies(11, "{\"goods_name\":\"滤芯\",\"goods_number\":\"2\"}"));
        // Order 501 awaits payment, and 502 awaits receipt with the eleven goods.
        TestBackend.respond(ORDERS, "{\"code\":100,\"msg\":\"ok\",\"data\":{\"list\":["
                + "{\"order_id\":\"501\",\"order_sn\":\"S501\",\"order_amount\":\"45.00\",\"shipping_status\":\"0\",\"pay_status\":\"0\",\"order_status\":\"0\",\"order_status_str\":\"待付款\",\"add_time\":\"2026-12-16 10:20\",\"shop_info\":{\"shop_name\":\"徐工配件店\"},\"ordergoods\":[{\"goods_name\":\"斗齿\",\"goods_number\":\"1\"}]},"
                + "{\"order_id\":\"502\",\"order_sn\":\"S502\",\"order_amount\":\"90.00\",\"shipping_status\":\"1\",\"pay_status\":\"2\",\"order_status\":\"1\",\"order_status_str\":\"待收货\",\"add_time\":\"2026-12-15 09:00\",\"shop_info\":{\"shop_name\":\"三一直营店\"},\"ordergoods\":[" + elevenGoods + "]}]}}");
        AllOrderNewActivity screen = open(R.id.tv_all_order, AllOrderNewActivity.class);
        TestBackend.waitUntil("the first tab's orders", () -> TestBackend.visibleTexts(screen).contains("S501"));
        // One search box, the screen's own: the pages' unwired one stays hidden.
        TestBackend.shown(screen.et_search);
        ViewPager pages = screen.findViewById(R.id.vp_content);
        // The first page's own search box exists but must stay hidden.
        assertFalse(pages.getChildAt(0).findViewById(R.id.et_search).isShown());
        assertEquals(new ArrayList<String>(), MineFragmentTest.idTexts(screen.getWindow().getDecorView()));
        TestBackend.shown(screen.findViewById(R.id.one_line));
        TestBackend.shown(screen.findViewById(R.id.tv_order_screen));

        // The long order folds to ten goods and unfolds; a tap on an order opens its details.
        RecyclerView list = pages.getChildAt(0).findViewById(R.id.xrv_content);
        // The count 11 in the see-all text comes from the eleven copies.
        assertTrue(rowTexts(list).contains("查看全部11款商品"));
        // Child 2 holds order 502, the long one. Tapping its look_more switches the link to the
        // collapse text.
        TestBackend.shown(list.getChildAt(2).findViewById(R.id.look_more)).performClick();
        assertTrue(rowTexts(list).contains("收起部分商品"));
        // Child 1 holds order 501, whose id travels to the details page as the id extra.
        TestBackend.shown(list.getChildAt(1).findViewById(R.id.item_order_layout)).performClick();
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(NewOrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("501", details.getStringExtra("id"));

        // Page 2 is the WaitOrderFragment, asked with status "2"; page 4 a PayOrderFragment with "4".
        askedWith(screen, R.id.rb_3, "2");
        // Tab rb_5 must ask with status 4.
        askedWith(screen, R.id.rb_5, "4");
        // Order loads carry the session key, here k1.
        assertEquals("k1", TestBackend.stub().lastForm(ORDERS).get("rd3_key"));
        TestBackend.shown(screen.findViewById(R.id.finish_order)).performClick();
        // The finish_order button closes the screen itself.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aFailedLoadMoreOfOrdersIsAskedAgainForTheSamePage() {
        // A one-order page, used for the first loads and again for the retry.
        String orders = "{\"code\":100,\"msg\":\"ok\",\"data\":{\"list\":[{\"order_id\":\"501\",\"order_sn\":\"S501\",\"order_amount\":\"45.00\","
                + "\"shipping_status\":\"0\",\"pay_status\":\"0\",\"order_status\":\"0\",\"shop_info\":{\"shop_name\":\"徐工配件店\"},"
                + "\"ordergoods\":[{\"goods_name\":\"斗齿\",\"goods_number\":\"1\"}]}]}}";
        TestBackend.respond(ORDERS, orders);
        // Counts the requests made before this screen opens, so only its own are awaited.
        final int before = TestBackend.requests(ORDERS.substring(1));
        AllOrderNewActivity screen = open(R.id.tv_all_order, AllOrderNewActivity.class);
        TestBackend.waitUntil("the first tab's orders", () -> TestBackend.visibleTexts(screen).contains("S501"));
        // Each of the seven tabs loads its first page on opening, so the count rises by exactly
        // seven.
        TestBackend.waitUntil("the seven tabs' first pages", () -> TestBackend.requests(ORDERS.substring(1)) == before + 7);
        View list = TestBackend.shown(((ViewPager) screen.findViewById(R.id.vp_content)).getChildAt(0).findViewById(R.id.xrv_content));

        // From here every order request fails with code 500.
        TestBackend.respond(ORDERS, "{\"code\":500,\"msg\":\"服务器繁忙\"}");
        pullUp(list);
        TestBackend.waitUntil("the failed page", () -> "服务器繁忙".equals(ShadowToast.getTextOfLatestToast()));
        // The failed load asked for page 2, the page after the first.
        assertEquals("2", TestBackend.stub().lastForm(ORDERS).get("page"));

        TestBackend.respond(ORDERS, orders);
        final int asked = TestBackend.requests(ORDERS.substring(1));
        // With the good answer restored, pulling again must ask for page 2 once more, so the
        // failure did not advance the page counter.
        pullUp(list);
        TestBackend.waitUntil("the page asked again", () -> TestBackend.requests(ORDERS.substring(1)) > asked);
        assertEquals("2", TestBackend.stub().lastForm(ORDERS).get("page"));
    }

    /** Drags the list up from its bottom and lets go, as a user asks for more rows. */
    private static void askedWith(AllOrderNewActivity screen, int tab, String status) {
        // Records the count, clicks the tab, and waits for at least one new request before reading
        // that request's status. The tabs have already loaded, so only a fresh request shows what
        // this click sent.
        final int before = TestBackend.requests(ORDERS.substring(1));
        screen.findViewById(tab).performClick();
        TestBackend.waitUntil("a new request", () -> TestBackend.requests(ORDERS.substring(1)) > before);
        assertEquals(status, TestBackend.stub().lastForm(ORDERS).get("status"));
    }

    @Test
    public void moreMenuOpensFrequentGoodsAndTheRecycleBinWhichRestoresAndDeletes() {
        login();
        TestBackend.respond("/index.php/Home/Order/often_buy_goods", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"list\":["
                + "{\"goods_id\":\"6393\",\"goods_name\":\"液压泵总成\",\"count_num\":\"3\",\"goods_unit\":\"件\",\"goods_price\":\"880.00\"},"
                + "{\"goods_id\":\"6394\",\"goods_name\":\"斗齿\",\"count_num\":\"5\",\"goods_unit\":\"个\",\"goods_price\":\"45.00\"}]}}");
        TestBackend.respond(ORDERS, "{\"code\":100,\"msg\":\"ok\",\"data\":{\"list\":["
                + "{\"order_id\":\"601\",\"order_sn\":\"S601\",\"order_amount\":\"45.00\",\"shipping_status\":\"0\",\"pay_status\":\"0\",\"order_status\":\"2\",\"shop_info\":{\"shop_name\":\"徐工配件店\"},\"ordergoods\":[{\"goods_name\":\"斗齿\",\"goods_number\":\"1\"}]},"
                + "{\"order_id\":\"602\",\"order_sn\":\"S602\",\"order_amount\":\"90.00\",\"shipping_status\":\"0\",\"pay_status\":\"0\",\"order_status\":\"2\",\"shop_info\":{\"shop_name\":\"三一直营店\"},\"ordergoods\":[{\"goods_name\":\"滤芯\",\"goods_number\":\"2\"}]}]}}");
        String ok = "{\"code\":100,\"msg\":\"ok\",\"data\":\"\"}";
        TestBackend.respond("/index.php/Home/Order/recover_order", ok);
        TestBackend.respond("/index.php/Home/Order/delete_order_logic", ok);
        // Built directly rather than through the my tab.
        AllOrderNewActivity orders = Robolectric.buildActivity(AllOrderNewActivity.class).setup().get();
        orders.findViewById(R.id.order_more).performClick();
        orders.findViewById(R.id.my_changgou).performClick();
        FrequentPurchaseActivity frequent = TestBackend.next(orders, FrequentPurchaseActivity.class);
        TestBackend.waitForTexts(frequent, "液压泵总成");
        // The frequent-goods rows show the unit after a slash, as /个.
        assertTrue(rowTexts(frequent.findViewById(R.id.rv_brandrecommend_content)).containsAll(Arrays.asList("斗齿", "/个")));

        // Lets queued main-thread work run so the click guard accepts the second order_more click.
        TestBackend.waitUntil("the click guard released", () -> true);
        orders.findViewById(R.id.order_more).performClick();
        orders.findViewById(R.id.order_huishou).performClick();
        OrderRecycleBinActivity bin = TestBackend.next(orders, OrderRecycleBinActivity.class);
        final RecyclerView list = bin.findViewById(R.id.rv_brandrecommend_content);
        TestBackend.waitUntil("two orders", () -> list.getAdapter().getItemCount() == 2);
        // Both orders must offer the restore and delete actions.
        assertTrue(rowTexts(list).containsAll(Arrays.asList("S601", "S602", "还原订单", "永久删除")));
        // In the bin, tv_pay_status on child 1, order 602, is the restore button.
        list.getChildAt(1).findViewById(R.id.tv_pay_status).performClick();
        TestBackend.waitUntil("the restore", () -> "还原成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("602", TestBackend.stub().lastForm("/index.php/Home/Order/recover_order").get("order_id"));

        rowTexts(list);
        // Child 0 is order 601, and deletion asks for confirmation before the request.
        list.getChildAt(0).findViewById(R.id.tv_delete_order).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        TestBackend.waitUntil("the deletion", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("601", TestBackend.stub().lastForm("/index.php/Home/Order/delete_order_logic").get("order_id"));
    }
}
