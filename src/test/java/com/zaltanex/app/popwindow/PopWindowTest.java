/*
 * Robolectric tests for the two bottom windows on the order confirmation screen. Each test logs
 * in, sets answers for the order info and check paths, opens the screen through an IntentManager
 * jump and waits for a shop name to appear. One test picks a pay way in the CommonPopWindow, then
 * checks the screen dim and the pay_code sent with the order. The other toggles the invoice form's
 * radio buttons, checks which sections show and the unit-fields check, and opens and closes the
 * window by its row, by a dialog and by touches above or on the sheet.
 */
package com.zaltanex.app.popwindow;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import com.zaltanex.app.R;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.productdetail.view.NewSureOrderActivity;
import com.zaltanex.app.testsupport.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.nio.file.Files;
import java.nio.file.Paths;

import static com.zaltanex.app.my.MineFragmentTest.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The order screen's bottom windows: the pay way (a CommonPopWindow) and the invoice form. */
@RunWith(RobolectricTestRunner.class)
public class PopWindowTest {
    /**
     * The host that the jumps start from, built anew for each test by setUp.
     */
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The order screen, filled from the stand-in's order (two shops, paid by Alipay or WeChat). */
    private NewSureOrderActivity order() throws Exception {
        login();
        // The order info answer is read from a JSON resource file as UTF-8.
        TestBackend.respond("index.php/Home/order/submit_order_info_v1", new String(Files.readAllBytes(Paths.get("src/test/resources/store/sure_order.json")), "UTF-8"));
        TestBackend.respond("/index.php/Home/Order/check_submit_order_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":[]}");
        // The id extra holds two ids joined by a comma.
        IntentManager.jumpToSureOrderDetailsActivity(activity, new Intent().putExtra("id", "5,9"));
        NewSureOrderActivity order = TestBackend.next(activity, NewSureOrderActivity.class);
        TestBackend.waitForTexts(order, "甲店");
        return order;
    }

    @Test
    public void theOrdersPayWayWindowDimsTheScreenAndTheChosenWayIsOrdered() throws Exception {
        NewSureOrderActivity order = order();
        // The order submission answers with a refusal; only the posted form is checked.
        TestBackend.respond("index.php/Home/order/submit_order_v1", "{\"code\":101,\"msg\":\"库存不足\"}");
        order.findViewById(R.id.tv_pay_type).performClick();
        assertTrue(CommonPopWindow.isShowing());
        // Opening the window dims the order screen to alpha 0.7.
        assertEquals(0.7f, order.getWindow().getAttributes().alpha, 0.001f);
        // The popup is held in a private static field, which is read by reflection to reach its
        // list.
        PopupWindow window = ReflectionHelpers.getStaticField(CommonPopWindow.class, "mPopupWindow");
        ListView ways = window.getContentView().findViewById(R.id.ll_content);
        // Row 1 of the pay ways is 微信支付.
        ways.performItemClick(ways.getAdapter().getView(1, null, ways), 1, 1);
        assertFalse(CommonPopWindow.isShowing());
        // Picking a way closes the window and brings the alpha back to 1.
        assertEquals(1f, order.getWindow().getAttributes().alpha, 0.001f);
        assertEquals("微信支付", ((TextView) order.findViewById(R.id.tv_pay_type)).getText().toString());
        // Posted work is run before the request count is taken, so the count covers only the
        // submit tap.
        ShadowLooper.idleMainLooper();
        final int orders = TestBackend.requests("index.php/Home/order/submit_order_v1");
        order.findViewById(R.id.tv_submit_pay_type).performClick();
        TestBackend.waitUntil("the order", () -> TestBackend.requests("index.php/Home/order/submit_order_v1") > orders);
        // The WeChat choice at row 1 is sent as pay_code "2".
        assertEquals("2", TestBackend.stub().lastForm("index.php/Home/order/submit_order_v1").get("pay_code"));
    }

    @Test
    public void theOrdersInvoiceWindowShowsTheChosenKindsSectionsAndChecksTheUnitFields() throws Exception {
        // As the order screen opens it from its invoice row; a second tap closes it.
        NewSureOrderActivity order = order();
        order.findViewById(R.id.tv_invoice_info).performClick();
        // The window is held in a private field of the order screen, read here by reflection.
        InvoiceInfoBottomPopWindow window = ReflectionHelpers.getField(order, "invoiceInfoBottomPopWindow");
        assertTrue(window.isShowing());
        View root = window.getContentView();
        ((RadioButton) root.findViewById(R.id.rb_vat_special_invoice)).setChecked(true);
        // The special section shows only while the VAT special invoice is checked, and hides again
        // for the plain one.
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_invoice_special).getVisibility());
        ((RadioButton) root.findViewById(R.id.rb_plain_invoice)).setChecked(true);
        assertEquals(View.GONE, root.findViewById(R.id.ll_invoice_special).getVisibility());
        ((RadioButton) root.findViewById(R.id.rb_goods_detail)).setChecked(true);
        ((RadioButton) root.findViewById(R.id.rb_unit)).setChecked(true);
        // Choosing unit as the invoice title shows the company fields.
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_company).getVisibility());
        ((EditText) root.findViewById(R.id.et_company_name)).setText("某某机械");
        root.findViewById(R.id.tv_sure).performClick();
        // A company name without a tax number is refused with a toast, and the window stays open.
        assertEquals("请填写纳税人识别码", ShadowToast.getTextOfLatestToast());
        assertTrue(window.isShowing());

        root.findViewById(R.id.tv_invoice_info).performClick();
        // The sheet's own info row opens a dialog, which its tv_sure closes.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        ShadowLooper.idleMainLooper();
        order.findViewById(R.id.tv_invoice_info).performClick();
        // Tapping the order screen's invoice row while the window is open closes it.
        assertFalse(window.isShowing());

        // Reopened: a tap on the sheet keeps it, a tap on the dimmed space above it closes it.
        ShadowLooper.idleMainLooper();
        order.findViewById(R.id.tv_invoice_info).performClick();
        View sheet = TestBackend.shown(root.findViewById(R.id.ll_top));
        // MotionEvent.obtain takes down time, event time, action, x, y and meta state; y = top +
        // 10 lands inside the sheet.
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, sheet.getTop() + 10, 0));
        assertTrue(window.isShowing());
        // y = top − 10 lands on the dimmed space above the sheet, which closes the window.
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, sheet.getTop() - 10, 0));
        assertFalse(window.isShowing());
    }
}
