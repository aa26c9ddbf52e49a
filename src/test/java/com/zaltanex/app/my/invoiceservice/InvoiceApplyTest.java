/*
 * Runs the invoice flows in Robolectric against store endpoints answered through TestBackend. The
 * shop flow goes from the invoice-kind screen to a shop list, a shop's invoices, their details,
 * the order picker and the commit form. The service flow does the same through the Vip screens,
 * and a third test uses the commit form alone for a VAT special invoice. Each screen is opened
 * from the intent the previous screen started, and list rows are clicked by position once the
 * awaited texts show they are bound. Posted forms are read back through
 * TestBackend.stub().lastForm.
 */
package com.zaltanex.app.my.invoiceservice;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.zaltanex.app.R;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.invoiceservice.view.ApplyInvoiceActivity;
import com.zaltanex.app.my.invoiceservice.view.ApplyInvoiceCommitActivity;
import com.zaltanex.app.my.invoiceservice.view.InvoiceDetailsActivity;
import com.zaltanex.app.my.invoiceservice.view.InvoiceManagementActivity;
import com.zaltanex.app.my.invoiceservice.view.VipApplyInvoiceActivity;
import com.zaltanex.app.my.invoiceservice.view.VipApplyInvoiceCommitActivity;
import com.zaltanex.app.my.invoiceservice.view.VipInvoiceDetailsActivity;
import com.zaltanex.app.my.invoiceservice.view.VipInvoiceManagementActivity;
import com.zaltanex.app.testsupport.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * From the invoice kinds: a shop's invoices and their details, and applying for one over chosen
 * orders; the same for the service orders.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class InvoiceApplyTest {

    /**
     * Common path prefix of every invoice endpoint used here.
     */
    private static final String S = "index.php/Home/store/";
    /**
     * The success envelope is left open after data:, and each answer closes it.
     */
    private static final String OK = "{\"code\":100,\"msg\":\"\",\"data\":";

    /**
     * Builds one invoice row. Status 0 and status 1 are the two states that the list is expected
     * to label 已申请 and 已开票.
     */
    private static String invoice(String id, String status) {
        return "{\"invoice_id\":\"" + id + "\",\"shop_name\":\"一号店\",\"money\":\"12.50\",\"status\":\"" + status + "\",\"add_time\":\"2026-12-0" + id + "\"}";
    }

    /**
     * Builds one order with one goods line of 10.00 times 1, so picking two orders totals 20.
     */
    private static String order(String id) {
        return "{\"order_id\":\"" + id + "\",\"order_sn\":\"SN" + id + "\",\"add_time\":\"2026-12-01\",\"ordergoods\":[{\"goods_id\":\"5\","
                + "\"goods_name\":\"茶杯" + id + "\",\"goods_price\":\"10.00\",\"goods_number\":\"1\"}]}";
    }

    private static void click(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
    }

    /**
     * The shop and service flows share these answers: the list and the details are the same for
     * both kinds, with invoice 2 in status 1.
     */
    private static void respondInvoices() {
        String list = OK + "{\"amount\":\"25.00\",\"totalPage\":1,\"list\":[" + invoice("1", "0") + "," + invoice("2", "1") + "]}}";
        TestBackend.respond(S + "user_order_invoice_list_v1", list);
        TestBackend.respond(S + "otherInvoiceList_v1", list);
        String details = OK + "{\"invoice_id\":\"2\",\"invoice_type\":\"1\",\"invoice_user\":\"1\",\"status\":\"1\",\"add_time\":\"2026-12-01\","
                + "\"receiver_name\":\"张三\",\"receiver_tel\":\"13800000000\",\"region\":\"北京 东城\",\"receiver_address\":\"长安街1号\"}}";
        TestBackend.respond(S + "order_invoice_detail_v1", details);
        TestBackend.respond(S + "other_order_invoice_detail_v1", details);
    }

    @Test
    public void shopOrdersAreInvoiced() {
        respondInvoices();
        // There are two shops; the first, shop 3, is the one whose id the commit must post.
        TestBackend.respond(S + "invoice_shop_list_v1", OK + "{\"totalPage\":1,\"list\":[{\"shop_id\":\"3\",\"shop_name\":\"一号店\"},{\"shop_id\":\"4\",\"shop_name\":\"二号店\"}]}}");
        TestBackend.respond(S + "apply_invoice_view_v1", OK + "{\"shop_name\":\"一号店\",\"totalPage\":1,\"list\":[" + order("11") + "," + order("12") + "]}}");
        // One endpoint serves both the commit form's load and its submit, and lastForm later reads
        // the submit.
        TestBackend.respond(S + "apply_invoice_v1", OK + "{\"order_amount\":\"20.00\",\"receiver_name\":\"张三\",\"receiver_tel\":\"13800000000\","
                + "\"region\":\"北京 东城\",\"receiver_region\":\"11,1101,110101\",\"receiver_address\":\"长安街1号\"}}");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        IntentManager.jumpToNewInvoiceService(from, new Intent());
        Activity kinds = TestBackend.next(from, NewInvoiceServiceActivity.class);
        // tv_spddfp opens the shop list.
        click(kinds, R.id.tv_spddfp);
        Activity shops = TestBackend.next(kinds, InvoiceServiceListActivity.class);
        TestBackend.waitForTexts(shops, "一号店", "二号店");
        ((ListView) shops.findViewById(R.id.lv_content)).getChildAt(0).findViewById(R.id.tv_right).performClick();

        // The first shop row's right-hand button opened this shop's invoices.
        final Activity invoices = TestBackend.next(shops, InvoiceManagementActivity.class);
        // The total from the list answer is shown as "¥ 25.00".
        TestBackend.waitForTexts(invoices, "¥ 25.00", "已申请", "已开票");
        ((ListView) invoices.findViewById(R.id.lv_content)).getChildAt(1).performClick();
        // The second row is invoice 2, whose details show the status 已开票.
        Activity details = TestBackend.next(invoices, InvoiceDetailsActivity.class);
        TestBackend.waitForTexts(details, "发票状态：已开票", "收票人地区：北京 东城");

        // Applying starts from the invoice list, which is still open under the details.
        click(invoices, R.id.tv_apply_invoice);
        final Activity apply = TestBackend.next(invoices, ApplyInvoiceActivity.class);
        TestBackend.waitForTexts(apply, "订单号：SN11", "订单号：SN12");
        // Nothing is picked yet, so next is refused with a toast.
        click(apply, R.id.tv_next);
        assertEquals("请选择需要开发票的订单！", ShadowToast.getTextOfLatestToast());
        ListView orders = apply.findViewById(R.id.lv_content);
        // Tapping the order row toggles its checkbox, which is checked after one tap.
        TestBackend.shown(orders.getChildAt(0).findViewById(R.id.ll_order)).performClick();
        assertTrue(((CheckBox) orders.getChildAt(0).findViewById(R.id.cb_)).isChecked());
        TestBackend.shown(orders.getChildAt(1).findViewById(R.id.ll_order)).performClick();
        // Two orders of 10.00 give 20, shown as "¥ 20.0", a different format from the list total.
        TestBackend.waitForTexts(apply, "¥ 20.0");
        click(apply, R.id.tv_next);

        // The commit form shows the loaded amount and the defaults 普通发票 and 个人.
        final Activity commit = TestBackend.next(apply, ApplyInvoiceCommitActivity.class);
        TestBackend.waitForTexts(commit, "20.00", "普通发票", "个人", "长安街1号");
        click(commit, R.id.tv_sure);
        // Success finishes the form, and waiting on isFinishing covers the asynchronous submit.
        TestBackend.waitUntil("the submit answer", commit::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // Result code 101 is set for the screen that started the commit form.
        assertEquals(101, shadowOf(commit).getResultCode());
        Map<String, String> form = TestBackend.stub().lastForm(S + "apply_invoice_v1");
        // The submit is marked by mode. ids joins the picked order ids in list order, invoice_user
        // 1 goes with the 个人 default, and shop_id comes from the first shop.
        assertEquals("submit", form.get("mode"));
        assertEquals("11,12", form.get("ids"));
        assertEquals("1", form.get("invoice_user"));
        assertEquals("3", form.get("shop_id"));
    }

    @Test
    public void serviceOrdersAreGroupedByKind() {
        respondInvoices();
        // Two service orders of kind 2, worth 30.00 and 10.00.
        TestBackend.respond(S + "ApplyOtherOrderInvoiceView_v1", OK + "{\"totalPage\":1,\"list\":["
                + "{\"order_id\":\"105\",\"datatype\":2,\"order_sn\":\"V105\",\"dataname\":\"年度会员\",\"order_amount\":\"30.00\"},"
                + "{\"order_id\":\"106\",\"datatype\":2,\"order_sn\":\"V106\",\"dataname\":\"季度会员\",\"order_amount\":\"10.00\"}]}}");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        IntentManager.jumpToNewInvoiceService(from, new Intent());
        Activity kinds = TestBackend.next(from, NewInvoiceServiceActivity.class);
        // tv_fwq goes straight to the Vip invoice list, with no shop step.
        click(kinds, R.id.tv_fwq);
        final Activity invoices = TestBackend.next(kinds, VipInvoiceManagementActivity.class);
        TestBackend.waitForTexts(invoices, "已申请", "已开票");
        ((ListView) invoices.findViewById(R.id.lv_content)).getChildAt(1).performClick();
        TestBackend.waitForTexts(TestBackend.next(invoices, VipInvoiceDetailsActivity.class), "发票状态：已开票");

        click(invoices, R.id.tv_apply_invoice);
        final Activity apply = TestBackend.next(invoices, VipApplyInvoiceActivity.class);
        TestBackend.waitForTexts(apply, "购买服务名称:年度会员", "购买服务名称:季度会员");
        ListView orders = apply.findViewById(R.id.lv_content);
        TestBackend.shown(orders.getChildAt(0).findViewById(R.id.ll_order)).performClick();
        TestBackend.shown(orders.getChildAt(1).findViewById(R.id.ll_order)).performClick();
        click(apply, R.id.tv_next);
        Intent next = shadowOf(apply).getNextStartedActivity();
        assertEquals(VipApplyInvoiceCommitActivity.class.getName(), next.getComponent().getClassName());
        // The picked ids are passed on as the kind, an underscore, then the ids joined by commas:
        // kind 2 with 105 and 106 gives "2_105,106".
        assertEquals("2_105,106", next.getStringExtra("ids"));
        Activity commit = Robolectric.buildActivity(VipApplyInvoiceCommitActivity.class, next).setup().get();
        // The two amounts sum to 40, shown as "¥ 40.0".
        TestBackend.waitForTexts(commit, "¥ 40.0", "普通发票", "个人");
    }

    @Test
    public void aVatSpecialInvoiceIsAppliedForWithTheCompanyTitle() {
        // The saved VAT details supply a company name and a tax number for the special invoice.
        TestBackend.respond(S + "apply_invoice_v1", OK + "{\"order_amount\":\"20.00\",\"receiver_name\":\"张三\",\"receiver_tel\":\"13800000000\","
                + "\"region\":\"北京 东城\",\"receiver_region\":\"11,1101,110101\",\"receiver_address\":\"长安街1号\","
                + "\"apply_vatspecial\":{\"corporate_name\":\"甲公司\",\"duty_paragraph\":\"91320300MA1\"}}}");
        // Built directly from an intent with order id 11 and ru_id 3, skipping the earlier
        // screens.
        final Activity commit = Robolectric.buildActivity(ApplyInvoiceCommitActivity.class,
                new Intent().putExtra("ids", "11").putExtra("ru_id", "3")).setup().get();
        TestBackend.waitForTexts(commit, "普通发票", "个人", "长安街1号");
        TestBackend.shown(commit.findViewById(R.id.tv_fplx)).performClick();
        // The invoice-type choice opens in a popup, and Robolectric's latest popup window is the
        // one just shown.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        ListView types = pop.getContentView().findViewById(R.id.ll_content);
        // performItemClick on the second row, built by the list's own adapter, picks the second
        // type the way a tap would.
        types.performItemClick(types.getAdapter().getView(1, null, types), 1, 1);
        // Choosing 增值税专用发票 also switches the title to 单位.
        TestBackend.waitForTexts(commit, "增值税专用发票", "单位");
        TestBackend.shown(commit.findViewById(R.id.tv_sure)).performClick();
        TestBackend.waitUntil("the submit answer", commit::isFinishing);
        Map<String, String> form = TestBackend.stub().lastForm(S + "apply_invoice_v1");
        // The special invoice with a company title posts invoice_type 3 and invoice_user 2,
        // compared with invoice_user 1 for the personal title.
        assertEquals("3", form.get("invoice_type"));
        assertEquals("2", form.get("invoice_user"));
    }
}
