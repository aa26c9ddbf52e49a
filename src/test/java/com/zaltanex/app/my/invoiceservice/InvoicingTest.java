/*
 * Robolectric tests open the invoicing tabs from the header list's title-right button and work on
 * the two pages of its pager. The tests find a page by whether its kaiju_layout apply bar is
 * shown: the orders page has it shown, the issued-invoices page does not. Each test first sets the
 * order-list answer in TestBackend, and both pages load from that same endpoint. The third test
 * answers the endpoint three times in a row to check paging after a refused load.
 */
package com.zaltanex.app.my.invoiceservice;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;

import com.zaltanex.app.R;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.testsupport.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * From the invoice header list, "开具发票" opens the invoicing tabs; the orders tab lists the
 * server's orders, refuses to apply with none chosen, and applies with all chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class InvoicingTest {

    /**
     * Both pager pages request this one endpoint, so an answer set here reaches whichever page
     * asks.
     */
    private static final String ORDERS = "index.php/Home/Invoice/user_invoice_order_list";

    private static String group(String company, String id) {
        // One group holding one order of the given id; status "1" and the amount are the same for
        // every group, so groups differ only in company and id.
        return "{\"status\":\"1\",\"corporate_name\":\"" + company + "\",\"invoice_type_str\":\"普通发票\",\"add_time\":\"2026-12-01\","
                + "\"order_list\":[{\"order_id\":\"" + id + "\",\"order_sn\":\"SN" + id + "\",\"order_amount\":\"10.50\",\"add_time\":\"2026-12-01\"}]}";
    }

    @Test
    public void ordersTabAppliesForTheChosenOrders() {
        TestBackend.respond(ORDERS, "{\"code\":100,\"msg\":\"\",\"data\":{\"list\":[" + group("甲公司", "11") + "," + group("乙公司", "12") + "]}}");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        IntentManager.jumpToNewInvoiceServiceNew(from, new Intent());
        // The header list is built from the intent IntentManager started, and no header answer is
        // set for it.
        Activity headers = Robolectric.buildActivity(InvoiceHeaderListActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        headers.findViewById(R.id.base_title_right).performClick();
        Intent next = shadowOf(headers).getNextStartedActivity();
        assertEquals(InvoicingActivityList.class.getName(), next.getComponent().getClassName());

        final Activity tabs = Robolectric.buildActivity(InvoicingActivityList.class, next).setup().get();
        ((RadioButton) tabs.findViewById(R.id.rb_1)).setChecked(true);
        // The checked tab's own line marks it, the other tab's line is hidden.
        TestBackend.shown(tabs.findViewById(R.id.one_line));
        assertEquals(View.INVISIBLE, tabs.findViewById(R.id.two_line).getVisibility());
        // The pager's children come in the order its pages were made: take the orders page, the
        // one whose apply bar shows. Its smooth scroll doesn't run under a paused looper, so the
        // issued-invoices page stays on the screen: wait for the orders page's own answer, not
        // for a text that the other page's answer also shows.
        ViewGroup pages = tabs.findViewById(R.id.vp_content);
        View orders = null;
        for (int i = 0; i < pages.getChildCount(); i++) {
            // Checks isShown on each page's apply bar; if more than one page matched, the last one
            // would win.
            if (pages.getChildAt(i).findViewById(R.id.kaiju_layout).isShown()) {
                orders = pages.getChildAt(i);
            }
        }
        assertNotNull(orders);
        final RecyclerView groups = orders.findViewById(R.id.rv_brandrecommend_content);
        // The answer has two groups, so the adapter holds two items once the orders page's own
        // request is answered.
        TestBackend.waitUntil("the orders", () -> groups.getAdapter().getItemCount() == 2);

        // With nothing chosen, the apply button raises a toast and starts nothing, which the null
        // next intent confirms.
        orders.findViewById(R.id.apply_kaipiao).performClick();
        assertEquals("请选择订单", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(tabs).getNextStartedActivity());

        // select_layout chooses every order, and the idle lets the selection settle before the
        // apply tap.
        orders.findViewById(R.id.select_layout).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        orders.findViewById(R.id.apply_kaipiao).performClick();
        Intent apply = shadowOf(tabs).getNextStartedActivity();
        assertEquals(InvoiceHeaderListActivity.class.getName(), apply.getComponent().getClassName());
        // Each chosen order id is followed by a comma, so groups 11 and 12 give "11,12,".
        assertEquals("11,12,", apply.getStringExtra("orderId"));
    }

    @Test
    public void issuedInvoiceOpensItsFiles() {
        // invoice_file lists two names, which become the two children of the files grid.
        TestBackend.respond(ORDERS, "{\"code\":100,\"msg\":\"\",\"data\":{\"list\":[{\"status\":\"1\",\"corporate_name\":\"甲公司\","
                + "\"invoice_file\":[\"a.pdf\",\"b.pdf\"],\"order_list\":[{\"order_id\":\"11\",\"order_sn\":\"SN11\",\"order_amount\":\"10.50\"}]}]}}");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        IntentManager.jumpToNewInvoiceServiceNew(from, new Intent());
        Activity headers = TestBackend.next(from, InvoiceHeaderListActivity.class);
        headers.findViewById(R.id.base_title_right).performClick();
        final Activity tabs = TestBackend.next(headers, InvoicingActivityList.class);
        TestBackend.waitForTexts(tabs, "SN11", "甲公司");
        RecyclerView groups = null;
        ViewGroup pages = tabs.findViewById(R.id.vp_content);
        for (int i = 0; i < pages.getChildCount(); i++) {
            // Here the page without a shown apply bar is taken, which is the issued-invoices page.
            if (!pages.getChildAt(i).findViewById(R.id.kaiju_layout).isShown()) {
                groups = pages.getChildAt(i).findViewById(R.id.rv_brandrecommend_content);
            }
        }
        // The nested order_list of group 0 holds the single order SN11, and its look_tv opens the
        // files screen.
        RecyclerView orders = groups.getChildAt(0).findViewById(R.id.order_list);
        orders.getChildAt(0).findViewById(R.id.look_tv).performClick();
        Activity files = TestBackend.next(tabs, InvoiceDetailsNewActivity.class);
        RecyclerView grid = files.findViewById(R.id.fapiao_list);
        TestBackend.waitUntil("the files", () -> grid.getChildCount() == 2);
    }

    @Test
    public void aRefusedLoadOfMoreOrdersAsksForTheSamePageAgain() {
        // The first page has only one group, so one adapter item marks the first load as done.
        TestBackend.respond(ORDERS, "{\"code\":100,\"msg\":\"\",\"data\":{\"list\":[" + group("甲公司", "11") + "]}}");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        IntentManager.jumpToNewInvoiceServiceNew(from, new Intent());
        Activity headers = TestBackend.next(from, InvoiceHeaderListActivity.class);
        headers.findViewById(R.id.base_title_right).performClick();
        final Activity tabs = TestBackend.next(headers, InvoicingActivityList.class);
        ((RadioButton) tabs.findViewById(R.id.rb_1)).setChecked(true);
        ViewGroup pages = tabs.findViewById(R.id.vp_content);
        View orders = null;
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).findViewById(R.id.kaiju_layout).isShown()) {
                orders = pages.getChildAt(i);
            }
        }
        final RecyclerView groups = orders.findViewById(R.id.rv_brandrecommend_content);
        TestBackend.waitUntil("the first page", () -> groups.getAdapter().getItemCount() == 1);
        // Scrolled to the end of the page, as a finger reaches it before asking for more.
        groups.scrollBy(0, 10000);
        View refresh = TestBackend.shown(orders.findViewById(R.id.refresh));
        // Counted before the two pulls, so the final check covers only them.
        final int before = TestBackend.requests(ORDERS);
        // Code 400 refuses the next page, and the page shows the msg as a toast.
        TestBackend.respond(ORDERS, "{\"code\":400,\"msg\":\"请稍后再试\"}");
        TestBackend.pullUp(refresh);
        TestBackend.waitUntil("the refused page", () -> "请稍后再试".equals(ShadowToast.getTextOfLatestToast()));

        TestBackend.respond(ORDERS, "{\"code\":100,\"msg\":\"\",\"data\":{\"list\":[" + group("乙公司", "12") + "]}}");
        TestBackend.pullUp(refresh);
        TestBackend.waitUntil("the second page", () -> groups.getAdapter().getItemCount() == 2);
        // Worked through: the refused pull asks for page 2, and the second pull asks for page 2
        // again and adds 乙公司. The count therefore rose by two, and the last form's page is "2".
        assertEquals(before + 2, TestBackend.requests(ORDERS));
        assertEquals("2", TestBackend.stub().lastForm(ORDERS).get("page"));
    }
}
