/*
 * Robolectric tests open NewOrderDetailsActivity through IntentManager, with an order answer set
 * in TestBackend. The unpaid-order test checks the shown texts, confirms the cancel dialog and
 * reads the status-change form. completedOrderMenu loads a completed order with a given invoice
 * file and opens the more menu, and row() finds a menu entry by its exact text in the window's
 * view tree. From that menu, one test applies for the invoice through the header list and the
 * other opens the invoice files.
 */
package com.zaltanex.app.my.order;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.invoiceservice.InvoiceDetailsNewActivity;
import com.zaltanex.app.my.invoiceservice.InvoiceHeaderListActivity;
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

/**
 * The order details show the server's unpaid order, and cancelling it asks first, then tells the
 * server; a completed order's more menu applies for its invoice or shows it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class OrderDetailsTest {

    private static final String DETAIL = "index.php/Home/order/order_detail_v2";
    /**
     * Status-change endpoint; its last form carries order_id and status.
     */
    private static final String CHANGE = "Home/Order/order_status_change";

    private static String goods(String name) {
        // All goods share price, count, spec and shop; only the name varies.
        return "{\"goods_name\":\"" + name + "\",\"goods_price\":\"45.00\",\"goods_number\":\"1\",\"goods_spec\":\"红\",\"shop_id\":\"7\"}";
    }

    @Test
    public void unpaidOrderIsShownAndCancelled() {
        // new_status 1 with pay_status "0" is the unpaid order. Its label, the shop name and both
        // goods must be shown, and the two texts checked as absent must not.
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
        // The shown list is the failure message, so a failing check prints every visible text.
        assertTrue(shown.toString(), shown.contains("待付款") && shown.contains("一号店") && shown.contains("茶杯") && shown.contains("茶壶"));
        assertTrue(shown.toString(), !shown.contains("恢复订单") && !shown.contains("确认收货"));

        details.findViewById(R.id.tv_cancel_order).performClick();
        // The cancel tap only opens a confirmation dialog; the request follows btn_ok.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.findViewById(R.id.btn_ok).performClick();
        TestBackend.waitUntil("the cancel answer", details::isFinishing);
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        assertEquals("900", TestBackend.stub().lastForm(CHANGE).get("order_id"));
        // The cancel request is order_id "900" with status "1".
        assertEquals("1", TestBackend.stub().lastForm(CHANGE).get("status"));
    }

    @Test
    public void plusOrderWhoseDetailFailedIgnoresATapOnItsGoods() {
        // With isPlus set, the screen's detail comes from this partner endpoint, answered here
        // with code 101.
        TestBackend.respond("index.php/Home/CyhPartner/other_order_detail", "{\"code\":101,\"msg\":\"订单不存在\"}");
        // As the partner's order list opens a plus order.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        IntentManager.jumpToOrderDetailsActivity(from, new Intent().putExtra("id", "77").putExtra("isPlus", true));
        Activity details = TestBackend.next(from, NewOrderDetailsActivity.class);
        TestBackend.waitUntil("the refusal", () -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
        // The detail failed, so the tap on the goods area starts no activity.
        TestBackend.shown(details.findViewById(R.id.ll_product)).performClick();
        assertEquals(null, shadowOf(details).getNextStartedActivity());
    }

    /** The shown text view that reads text (a row of the more menu). */
    private static View row(View view, String text) {
        // Depth-first: checks the view itself, then each child in order, and returns the first
        // TextView whose text matches exactly. For a view that is not a ViewGroup the loop ends at
        // once, and a miss gives null.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = row(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static Activity completedOrderMenu(String invoiceFile) {
        // new_status 4 with order, pay and shipping statuses set gives a completed order;
        // invoiceFile is the one field the two tests vary, and it decides which menu entry they
        // tap.
        TestBackend.respond(DETAIL, "{\"code\":100,\"msg\":\"\",\"data\":{\"order_id\":\"614\",\"order_sn\":\"SN614\",\"new_status\":4,"
                + "\"pay_status\":\"2\",\"order_status\":\"5\",\"shipping_status\":\"2\",\"invoice_file\":\"" + invoiceFile + "\","
                + "\"shop_info\":{\"shop_name\":\"一号店\"},\"order_amount\":\"90.00\",\"coupons\":\"0\",\"redpacks\":\"0\","
                + "\"ordergoods\":[" + goods("茶杯") + "],\"order_return_list\":[]}}");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        IntentManager.jumpToOrderDetailsActivity(from, new Intent().putExtra("id", "614"));
        final Activity details = TestBackend.next(from, NewOrderDetailsActivity.class);
        TestBackend.waitForTexts(details, "SN614");
        // more_tv opens the menu, and the tests search for its rows from the window's decor view.
        TestBackend.shown(details.findViewById(R.id.more_tv)).performClick();
        return details;
    }

    @Test
    public void completedOrderAppliesForItsInvoice() {
        // Both headers have status "1", so either one can be chosen.
        TestBackend.respond("index.php/Home/Invoice/user_invoice_header_list", "{\"code\":100,\"msg\":\"\",\"data\":{\"is_invoice_auth\":\"0\","
                + "\"list\":[{\"header_id\":\"6\",\"corporate_name\":\"乙公司\",\"status\":\"1\"},{\"header_id\":\"7\",\"corporate_name\":\"丙公司\",\"status\":\"1\"}]}}");
        TestBackend.respond("index.php/Home/Invoice/user_apply_invoice", "{\"code\":100,\"msg\":\"申请成功\",\"data\":\"\"}");
        Activity details = completedOrderMenu("");
        TestBackend.shown(row(details.getWindow().getDecorView(), "申请开票")).performClick();
        final Activity headers = TestBackend.next(details, InvoiceHeaderListActivity.class);
        TestBackend.waitForTexts(headers, "乙公司", "丙公司");
        // Row 0 is 乙公司, header 6.
        TestBackend.shown(((RecyclerView) headers.findViewById(R.id.invoicehead_list)).getChildAt(0)).performClick();
        TestBackend.shown(headers.findViewById(R.id.add_invoice_head)).performClick();
        TestBackend.waitUntil("the application", headers::isFinishing);
        // The single order's id is sent as "614", with no trailing comma.
        assertEquals("614", TestBackend.stub().lastForm("index.php/Home/Invoice/user_apply_invoice").get("order_id"));
    }

    @Test
    public void invoicedOrderShowsItsInvoice() {
        // One file name gives one grid child.
        Activity details = completedOrderMenu("f/614.jpg");
        TestBackend.shown(row(details.getWindow().getDecorView(), "查看发票")).performClick();
        Activity files = TestBackend.next(details, InvoiceDetailsNewActivity.class);
        final RecyclerView grid = files.findViewById(R.id.fapiao_list);
        TestBackend.waitUntil("the invoice", () -> grid.getChildCount() == 1);
        TestBackend.shown(grid.getChildAt(0));
    }
}
