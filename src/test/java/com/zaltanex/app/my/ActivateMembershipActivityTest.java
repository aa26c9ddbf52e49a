/*
 * Exercises the Plus membership screens, opened through MineFragmentTest.open on the is_plus view,
 * with canned answers for is_plus, plus_info, plus_user_info, plus_order_list and submit_order.
 * With is_plus 0 the screen shows the plan and a buy button that needs the agreement box checked.
 * The buy button opens a confirm dialog where a payment choice is picked and a last click sends
 * the order. With is_plus 1 it shows the membership card and a paged order list and hides the buy
 * button, and xufei leads to RenewActivateMembershipActivity. The tests check the submitted order
 * form, the server's refusal message, the page sent after a failed load, and that no order goes
 * out while the plan is unknown.
 */
package com.zaltanex.app.my;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.testsupport.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Map;

import static com.zaltanex.app.my.MineFragmentTest.login;
import static com.zaltanex.app.my.MineFragmentTest.open;
import static com.zaltanex.app.testsupport.TestBackend.pullUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ActivateMembershipActivityTest {
    /**
     * Tests compare this path's request count before and after a click to tell whether an order
     * was sent.
     */
    private static final String ORDER = "/index.php/Home/Plus/submit_order";

    @Test
    public void buyingPlusNeedsTheAgreementAndOrdersThePlanShown() {
        login();
        // One JSON answers both is_plus and plus_info, and its is_plus 0 is the case where the buy
        // bar is offered.
        String plan = "{\"code\":100,\"msg\":\"ok\",\"data\":{\"is_plus\":0,\"plus_id\":\"7\",\"plus_name\":\"PLUS年卡\",\"plus_original_price\":\"199\","
                + "\"plus_price\":\"99\",\"plus_desc_list\":[{\"name\":\"免运费\",\"desc\":\"全年包邮\"},{\"name\":\"折扣\",\"desc\":\"会员价\"}]}}";
        TestBackend.respond("/index.php/Home/Plus/is_plus", plan);
        TestBackend.respond("/index.php/Home/Plus/plus_info", plan);
        TestBackend.respond(ORDER, "{\"code\":100,\"msg\":\"ok\",\"data\":{\"wxpay_data\":{\"appid\":\"wx1\",\"prepayid\":\"p1\"}}}");
        ActivateMembershipActivity screen = open(R.id.is_plus, ActivateMembershipActivity.class);
        final TextView price = screen.findViewById(R.id.plus_price);
        // The price text is built from plus_price, 99 giving ￥99/年, and the 2 in the title matches
        // the two plus_desc_list entries.
        TestBackend.waitUntil("the plan's price", () -> "￥99/年".equals(price.getText().toString()));
        assertEquals("开通plus会员享2大特权", ((TextView) screen.findViewById(R.id.title_plus)).getText().toString());

        // The buy bar can appear after the data arrives, so the test waits for it to be shown
        // before clicking.
        TestBackend.waitUntil("the buy bar", () -> screen.findViewById(R.id.btn_price).isShown());
        TestBackend.shown(screen.findViewById(R.id.btn_price)).performClick();
        // With the agreement box unchecked, the click shows the agreement toast.
        assertEquals("请先同意示例商城PLUS会员用户协议", ShadowToast.getTextOfLatestToast());

        ((CheckBox) TestBackend.shown(screen.findViewById(R.id.cb_agreement))).setChecked(true);
        // The always-true condition only lets waitUntil pass time, so the screen's guard against
        // quick repeated clicks lets the next click through.
        TestBackend.waitUntil("the click guard released", () -> true);
        screen.findViewById(R.id.btn_price).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.select_wx).performClick();
        ((EditText) confirm.findViewById(R.id.partner_invite_code)).setText("P88");
        final int orders = TestBackend.requests(ORDER);
        // The click on add_address in the confirm dialog is what sends the order, as the request
        // count shows.
        confirm.findViewById(R.id.add_address).performClick();
        TestBackend.waitUntil("the order request", () -> TestBackend.requests(ORDER) > orders);
        Map<String, String> form = TestBackend.stub().lastForm(ORDER);
        // The form carries plus_id and plus_price from the answer, pay_code 13 for the select_wx
        // choice, and the typed partner invite code.
        assertEquals("7", form.get("plus_id"));
        assertEquals("99", form.get("price"));
        assertEquals("13", form.get("pay_code"));
        assertEquals("P88", form.get("partner_invite_code"));
    }

    @Test
    public void aRefusedPlusOrderShowsTheServersMessage() {
        login();
        String plan = "{\"code\":100,\"msg\":\"ok\",\"data\":{\"is_plus\":0,\"plus_id\":\"7\",\"plus_name\":\"PLUS年卡\",\"plus_original_price\":\"199\","
                + "\"plus_price\":\"99\",\"plus_desc_list\":[{\"name\":\"免运费\",\"desc\":\"全年包邮\"}]}}";
        TestBackend.respond("/index.php/Home/Plus/is_plus", plan);
        TestBackend.respond("/index.php/Home/Plus/plus_info", plan);
        // A 201 answer to the order must surface the server's msg as a toast.
        TestBackend.respond(ORDER, "{\"code\":201,\"msg\":\"活动已结束\"}");
        ActivateMembershipActivity screen = open(R.id.is_plus, ActivateMembershipActivity.class);
        // Waiting for the price text makes sure the plan has arrived before the agreement box and
        // buy button are used.
        TestBackend.waitForTexts(screen, "￥99/年");
        ((CheckBox) TestBackend.shown(screen.findViewById(R.id.cb_agreement))).setChecked(true);
        TestBackend.shown(screen.findViewById(R.id.btn_price)).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        TestBackend.shown(confirm.findViewById(R.id.select_wx)).performClick();
        TestBackend.shown(confirm.findViewById(R.id.add_address)).performClick();
        TestBackend.waitUntil("the refusal shown", () -> "活动已结束".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void memberSeesThePlusOrdersAndRenewShowsTheCard() {
        // is_plus 1 switches the screen to the member view, which loads plus_user_info and
        // plus_order_list and keeps btn_price hidden.
        String plan = "{\"code\":100,\"msg\":\"ok\",\"data\":{\"is_plus\":1,\"plus_id\":\"7\",\"plus_name\":\"PLUS年卡\",\"plus_original_price\":\"199\","
                + "\"plus_price\":\"99\",\"plus_desc_list\":[{\"name\":\"免运费\",\"desc\":\"全年包邮\"},{\"name\":\"折扣\",\"desc\":\"会员价\"}]}}";
        TestBackend.respond("/index.php/Home/Plus/is_plus", plan);
        TestBackend.respond("/index.php/Home/Plus/plus_info", plan);
        TestBackend.respond("/index.php/Home/Plus/plus_user_info", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"user_picture\":\"a/h.jpg\",\"user_name\":\"张三\","
                + "\"enjoy_days\":120,\"start_time\":\"2026-08-01\",\"end_time\":\"2027-08-01\",\"z_discount\":\"36.50\"}}");
        TestBackend.respond("/index.php/Home/Plus/plus_order_list", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"list\":["
                + "{\"order_sn\":\"P9001\",\"goods_num\":2,\"all_goods_price\":\"300\",\"discount_price\":\"12.00\",\"pay_time\":\"2026-12-01\"},"
                + "{\"order_sn\":\"P9002\",\"goods_num\":1,\"all_goods_price\":\"80\",\"discount_price\":\"3.20\",\"pay_time\":\"2026-12-09\"}]}}");
        ActivateMembershipActivity screen = open(R.id.is_plus, ActivateMembershipActivity.class);
        // The card's end time appearing shows that plus_user_info has been applied, and the order
        // rows are awaited separately.
        TestBackend.waitForTexts(screen, "2027-08-01");
        final RecyclerView orders = screen.findViewById(R.id.order_list);
        TestBackend.waitUntil("two orders", () -> orders.getAdapter().getItemCount() == 2);
        // Each row shows its discount_price with a ￥ prefix, so 12.00 becomes ￥12.00.
        assertTrue(MineFragmentTest.rowTexts(orders).containsAll(Arrays.asList("￥12.00", "￥3.20")));
        assertEquals("120", TestBackend.shown((TextView) screen.findViewById(R.id.enjoy_days)).getText().toString());
        assertFalse(screen.findViewById(R.id.btn_price).isShown());

        TestBackend.shown(screen.findViewById(R.id.xufei)).performClick();
        // The renewal screen loads the card and plan itself, and its price text is compared with
        // the year string resource rather than a literal.
        RenewActivateMembershipActivity renew = TestBackend.next(screen, RenewActivateMembershipActivity.class);
        final TextView end = renew.findViewById(R.id.end_time);
        TestBackend.waitUntil("the card", () -> "2027-08-01".equals(end.getText().toString()));
        TestBackend.waitUntil("the plan", () -> ("￥99/" + renew.getString(R.string.year)).equals(((TextView) renew.findViewById(R.id.plus_price)).getText().toString()));
        assertEquals("张三", ((TextView) renew.findViewById(R.id.user_name)).getText().toString());
        // As on the first screen, buying without the agreement checked only shows the agreement
        // toast.
        renew.findViewById(R.id.btn_price).performClick();
        assertEquals("请先同意示例商城PLUS会员用户协议", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRefusedLoadOfMorePlusOrdersAsksForTheSamePageAgain() {
        // A refused load must not move the page on: one page is shown, a pull-up is refused, and
        // the next pull-up still sends page 2.
        String orders = "/index.php/Home/Plus/plus_order_list";
        // An is_plus answer with only is_plus 1 is enough for the member view to load the card and
        // the orders.
        TestBackend.respond("/index.php/Home/Plus/is_plus", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"is_plus\":1}}");
        TestBackend.respond("/index.php/Home/Plus/plus_user_info", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"user_picture\":\"a/h.jpg\",\"user_name\":\"张三\","
                + "\"enjoy_days\":120,\"start_time\":\"2026-08-01\",\"end_time\":\"2027-08-01\",\"z_discount\":\"36.50\"}}");
        TestBackend.respond(orders, "{\"code\":100,\"msg\":\"ok\",\"data\":{\"list\":["
                + "{\"order_sn\":\"P9001\",\"goods_num\":2,\"all_goods_price\":\"300\",\"discount_price\":\"12.00\",\"pay_time\":\"2026-12-01\"}]}}");
        ActivateMembershipActivity screen = open(R.id.is_plus, ActivateMembershipActivity.class);
        final RecyclerView list = screen.findViewById(R.id.order_list);
        TestBackend.waitUntil("the first page", () -> list.getAdapter().getItemCount() == 1);
        View refresh = TestBackend.shown(screen.findViewById(R.id.refresh));
        final int before = TestBackend.requests(orders);
        // The refusal is registered only after the first page arrived, so only the pull-up request
        // meets it.
        TestBackend.respond(orders, "{\"code\":400,\"msg\":\"请稍后再试\"}");
        pullUp(refresh);
        // The failure has landed once the loading dialog is closed.
        TestBackend.waitUntil("the refused page", () -> TestBackend.requests(orders) == before + 1 && !ShadowDialog.getLatestDialog().isShowing());

        TestBackend.respond(orders, "{\"code\":100,\"msg\":\"ok\",\"data\":{\"list\":["
                + "{\"order_sn\":\"P9002\",\"goods_num\":1,\"all_goods_price\":\"80\",\"discount_price\":\"3.20\",\"pay_time\":\"2026-12-09\"}]}}");
        pullUp(refresh);
        // before + 2 confirms exactly two pull-up requests, the refused one and this one.
        TestBackend.waitUntil("the second page", () -> TestBackend.requests(orders) == before + 2);
        assertEquals("2", TestBackend.stub().lastForm(orders).get("page"));
    }

    @Test
    public void renewingWhileThePlanIsMissingOrdersNothing() {
        TestBackend.respond("/index.php/Home/Plus/is_plus", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"is_plus\":1}}");
        TestBackend.respond("/index.php/Home/Plus/plus_user_info", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"user_picture\":\"a/h.jpg\",\"user_name\":\"张三\","
                + "\"enjoy_days\":120,\"start_time\":\"2026-08-01\",\"end_time\":\"2027-08-01\",\"z_discount\":\"36.50\"}}");
        TestBackend.respond("/index.php/Home/Plus/plus_order_list", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"list\":["
                + "{\"order_sn\":\"P9001\",\"goods_num\":2,\"all_goods_price\":\"300\",\"discount_price\":\"12.00\",\"pay_time\":\"2026-12-01\"}]}}");
        // The plan's answer can't be read, as when the connection breaks.
        TestBackend.respond("/index.php/Home/Plus/plus_info", "服务器繁忙");
        ActivateMembershipActivity screen = open(R.id.is_plus, ActivateMembershipActivity.class);
        TestBackend.waitForTexts(screen, "2027-08-01");
        // Counting plus_info here lets the test wait for the renewal screen's own plan request, so
        // the refusal below follows a failed load rather than one still running.
        final int plans = TestBackend.requests("/index.php/Home/Plus/plus_info");
        TestBackend.shown(screen.findViewById(R.id.xufei)).performClick();
        RenewActivateMembershipActivity renew = TestBackend.next(screen, RenewActivateMembershipActivity.class);
        TestBackend.waitForTexts(renew, "2027-08-01");
        TestBackend.waitUntil("the plan asked", () -> TestBackend.requests("/index.php/Home/Plus/plus_info") > plans);
        ((CheckBox) TestBackend.shown(renew.findViewById(R.id.cb_agreement))).setChecked(true);
        TestBackend.shown(renew.findViewById(R.id.btn_price)).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.select_wx).performClick();
        final int orders = TestBackend.requests(ORDER);
        confirm.findViewById(R.id.add_address).performClick();
        // The toast is read right after the click with no waiting, and the order count is
        // unchanged.
        assertEquals("会员信息加载中，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertEquals(orders, TestBackend.requests(ORDER));
    }
}
