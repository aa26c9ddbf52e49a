/*
 * Opens the refund screen from the logged-in my tab through MineFragmentTest.open and checks both
 * of its pages against one answered list: the orders page, and the claims page with its cancel and
 * search. Request counts from TestBackend.requests are taken before each action, so each wait can
 * tell a new request from earlier ones. Sent fields are read back with lastForm on the stub.
 */
package com.zaltanex.app.my.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.support.v7.widget.RecyclerView;

import com.zaltanex.app.R;
import com.zaltanex.app.my.MineFragmentTest;
import com.zaltanex.app.my.order.RefundActivity;
import com.zaltanex.app.testsupport.TestBackend;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.zaltanex.app.my.MineFragmentTest.open;
import static com.zaltanex.app.my.MineFragmentTest.rowTexts;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertEquals;

/** The after-sales pages that the my tab's refund entry opens: orders to claim, claims in progress. */
@RunWith(RobolectricTestRunner.class)
public class RefundTabsTest {

    @Test
    public void listsTheOrdersAndTheClaimsAndCancelsAnOpenClaim() {
        String list = "/index.php/Home/Order/orders_return_list_v2";
        String cancel = "/index.php/Home/order/cancel_apply_return_v2";
        // One answer serves both pages: each reads its own fields.
        TestBackend.respond(list, "{\"code\":100,\"msg\":\"ok\",\"data\":{\"list\":["
                + "{\"ret_id\":\"81\",\"order_sn\":\"R501\",\"add_time\":\"2026-12-01\",\"apply_time\":\"2026-12-03\",\"goods_name\":\"斗齿\",\"return_number\":\"1\",\"refound_status\":\"0\",\"return_status\":\"0\","
                + "\"goods_list\":[{\"goods_name\":\"斗齿\",\"goods_number\":\"2\",\"return_number\":\"1\"}]},"
                + "{\"ret_id\":\"82\",\"order_sn\":\"R502\",\"add_time\":\"2026-12-02\",\"apply_time\":\"2026-12-04\",\"goods_name\":\"滤芯\",\"return_number\":\"2\",\"refound_status\":\"1\",\"return_status\":\"1\","
                + "\"goods_list\":[{\"goods_name\":\"滤芯\",\"goods_number\":\"2\",\"return_number\":\"2\"}]}]}}");
        TestBackend.respond(cancel, "{\"code\":100,\"msg\":\"ok\",\"data\":\"\"}");
        RefundActivity screen = open(R.id.tv_refund, RefundActivity.class);
        // The test waits for the first order before laying out the first page's list by hand.
        TestBackend.waitForTexts(screen, "订单号：R501");
        ViewPager pages = screen.findViewById(R.id.vp_content);
        // rowTexts lays the list out tall enough that the second order, R502, is among the texts.
        assertTrue(rowTexts(pages.getChildAt(0).findViewById(R.id.xrv_content)).containsAll(Arrays.asList("订单号：R502", "2026-12-02", "滤芯")));

        // rb_2 switches to the claims page, whose request carries type 1.
        screen.findViewById(R.id.rb_2).performClick();
        final RecyclerView claims = pages.getChildAt(1).findViewById(R.id.xrv_content);
        TestBackend.waitUntil("the claims", () -> rowTexts(claims).containsAll(Arrays.asList("2026-12-04", "数量：2", "查看详情")));
        assertEquals("1", TestBackend.stub().lastForm(list).get("type"));
        final int listed = TestBackend.requests(list);
        // findViewById returns the first tv_cancel in the list, which belongs to the row with
        // ret_id 81, as the cancel form shows.
        claims.findViewById(R.id.tv_cancel).performClick();
        TestBackend.waitUntil("the cancellation", () -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        // A cancel reloads the claims; that reload has to be in before the search is asked.
        TestBackend.waitUntil("the reload", () -> TestBackend.requests(list) > listed);
        assertEquals("81", TestBackend.stub().lastForm(cancel).get("ret_id"));

        // The claims page's own search box (the order pages hide theirs) sends its keywords.
        View claimsPage = pages.getChildAt(1);
        // No view shown anywhere in the window may display id-like placeholder text.
        assertEquals(new ArrayList<String>(), MineFragmentTest.idTexts(screen.getWindow().getDecorView()));
        ((EditText) TestBackend.shown(claimsPage.findViewById(R.id.et_search))).setText("R501");
        // The count is taken after typing, so only the search tap's request satisfies the wait.
        final int asked = TestBackend.requests(list);
        TestBackend.shown(claimsPage.findViewById(R.id.tv_search)).performClick();
        TestBackend.waitUntil("the search", () -> TestBackend.requests(list) > asked);
        assertEquals("R501", TestBackend.stub().lastForm(list).get("keywords"));
    }
}
