/*
 * Robolectric tests open the refund screen through IntentManager and go through its two fragments.
 * refund() sets the return-list answer with orders 9 and 8 and waits for both order numbers.
 * list() then finds a fragment's RecyclerView by the fragment's class. Tapping child 2 of the
 * application page opens ApplyRefundActivity for order SN8, and its goods page returns the choice
 * through an activity result that the test hands back itself. The progress test switches to the
 * second tab and opens an application's details.
 */
package com.zaltanex.app.my.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.RadioButton;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.AddAndSub;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.fragment.order.AfterApplicationFragment;
import com.zaltanex.app.my.fragment.order.ProgressQueryFragment;
import com.zaltanex.app.testsupport.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * After-sales: an order's application refuses an empty form and takes the goods chosen on the
 * goods page back; the progress page opens an application's details.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class AfterSalesTest {

    private static final String OK = "{\"code\":100,\"msg\":\"\",\"data\":";
    /**
     * Return-list endpoint that refund() answers before the refund screen opens.
     */
    private static final String LIST = "index.php/Home/Order/orders_return_list_v2";

    private static String item(String id, String name) {
        // ret_id is "7" plus the id, so item 8 gets ret_id "78", the id the details answer in the
        // progress test repeats.
        return "{\"order_sn\":\"SN" + id + "\",\"order_id\":\"" + id + "\",\"add_time\":\"2026-12-01\",\"ret_id\":\"7" + id + "\",\"return_sn\":\"R" + id + "\","
                + "\"goods_name\":\"" + name + "\",\"apply_time\":\"2026-12-03\",\"goods_list\":[{\"goods_name\":\"" + name + "\",\"goods_number\":\"2\"}]}";
    }

    private static String goods(String rec, String name) {
        // goods_number is a JSON number here, while the list items carry it as a string.
        return "{\"rec_id\":\"" + rec + "\",\"goods_id\":\"5\",\"goods_name\":\"" + name + "\",\"goods_price\":\"10.00\",\"goods_number\":2,\"order_id\":\"9\"}";
    }

    private static Activity refund() {
        TestBackend.respond(LIST, OK + "{\"totalPage\":1,\"list\":[" + item("9", "茶杯") + "," + item("8", "茶壶") + "]}}");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        IntentManager.jumpToRefundActivity(from, new Intent().putExtra("id", "9"));
        Activity refund = TestBackend.next(from, RefundActivity.class);
        TestBackend.waitForTexts(refund, "订单号：SN9", "订单号：SN8");
        return refund;
    }

    /** The list of the refund screen's page that fragment shows (its first child is the pull-to-refresh header). */
    private static RecyclerView list(Activity refund, Class<? extends Fragment> page) {
        // Scans the fragments held by the activity's support manager and returns the first one of
        // the given class; if there is none, the test fails with the class name.
        for (Fragment f : ((FragmentActivity) refund).getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                return f.getView().findViewById(R.id.xrv_content);
            }
        }
        throw new AssertionError("no " + page.getSimpleName());
    }

    @Test
    public void applicationTakesTheChosenGoods() {
        TestBackend.respond("index.php/Home/order/apply_return_v2", OK + "{\"return_username\":\"张三\",\"return_mobile\":\"13800000000\","
                + "\"parent_cause\":[{\"cause_id\":\"1\",\"cause_name\":\"质量问题\"},{\"cause_id\":\"2\",\"cause_name\":\"不想要了\"}]}}");
        TestBackend.respond("index.php/Home/Order/return_order_goods_v2", OK + "{\"goods_list\":[" + goods("31", "茶杯") + "," + goods("32", "茶碟") + "]}}");
        Activity refund = refund();
        // Child 0 is the refresh header and child 1 is order 9, so child 2 is order 8, which is
        // why the apply screen shows SN8.
        list(refund, AfterApplicationFragment.class).getChildAt(2).findViewById(R.id.tv_attention).performClick();
        final Activity apply = TestBackend.next(refund, ApplyRefundActivity.class);
        TestBackend.waitForTexts(apply, "订单号：　SN8", "张三", "13800000000");
        // Pending main-looper work runs before the submit tap, so the form reflects the loaded
        // answer.
        shadowOf(Looper.getMainLooper()).idle();
        apply.findViewById(R.id.tv_submit).performClick();
        // With no type chosen, the submit stops at this toast.
        assertEquals("请选择售后类型", ShadowToast.getTextOfLatestToast());

        shadowOf(Looper.getMainLooper()).idle();
        apply.findViewById(R.id.choose_goods).performClick();
        // peekNextStartedActivity reads the intent without taking it off the queue, so it is still
        // there for TestBackend.next and is later passed to receiveResult.
        Intent pick = shadowOf(apply).peekNextStartedActivity();
        assertEquals("SN8", pick.getStringExtra("order_sn"));
        Activity goods = TestBackend.next(apply, ApplyRefundChooseGoodsActivity.class);
        TestBackend.waitForTexts(goods, "茶杯", "茶碟");
        ((RecyclerView) goods.findViewById(R.id.goods_list)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        goods.findViewById(R.id.tv_submit).performClick();
        assertTrue(goods.isFinishing());
        // The goods page finishes with result code 100, which is handed back to the apply screen
        // unchanged.
        assertEquals(100, shadowOf(goods).getResultCode());

        shadowOf(apply).receiveResult(pick, 100, shadowOf(goods).getResultIntent());
        TestBackend.waitForTexts(apply, "茶碟");
        // After the result, 茶碟 is shown and 茶杯, the other goods in the answer, is not.
        assertTrue(!TestBackend.visibleTexts(apply).contains("茶杯"));
        apply.findViewById(R.id.base_title_right).performClick();
        TestBackend.next(apply, RefundRulesActivity.class);
    }

    @Test
    public void aQuantityIsTypedWhenTheAnswerHasNoGoodsEntry() {
        // This answer has neither parent_cause nor a goods list, the case in which the quantity is
        // typed into the number field.
        TestBackend.respond("index.php/Home/order/apply_return_v2", OK + "{\"return_username\":\"张三\",\"return_mobile\":\"13800000000\"}}");
        Activity refund = refund();
        list(refund, AfterApplicationFragment.class).getChildAt(2).findViewById(R.id.tv_attention).performClick();
        final Activity apply = TestBackend.next(refund, ApplyRefundActivity.class);
        TestBackend.waitForTexts(apply, "张三", "13800000000");
        EditText number = TestBackend.shown((EditText) apply.findViewById(R.id.number));
        // Focus is taken before typing, as with a user typing.
        number.requestFocus();
        number.setText("3");
        // The typed 3 reaches myAddSub's number.
        assertEquals(3, ((AddAndSub) apply.findViewById(R.id.myAddSub)).getNumber());
    }

    @Test
    public void progressPageOpensAnApplication() {
        TestBackend.respond("index.php/Home/order/return_detail_v2", OK + "{\"ret_id\":\"78\",\"return_sn\":\"R8\",\"apply_time\":\"2026-12-03\",\"return_type\":\"1\","
                + "\"return_status\":\"已申请\",\"refound_status\":\"未退款\",\"addressee\":\"张三\",\"goods_list\":[{\"goods_name\":\"茶壶\",\"return_number\":\"1\"},"
                + "{\"goods_name\":\"茶盘\",\"return_number\":\"2\"}]}}");
        Activity refund = refund();
        ((RadioButton) refund.findViewById(R.id.rb_2)).setChecked(true);
        final RecyclerView progress = list(refund, ProgressQueryFragment.class);
        // More than two children means the header plus at least two rows, so child 2 exists.
        TestBackend.waitUntil("the progress page", () -> progress.getChildCount() > 2);
        progress.getChildAt(2).findViewById(R.id.tv_attention).performClick();
        Activity detail = TestBackend.next(refund, ProgressQueryDetailActivity.class);
        // The second goods, 茶盘 with return_number "2", gives the quantity line "数量：x2".
        TestBackend.waitForTexts(detail, "R8", "已申请", "未退款", "茶壶", "数量：x2");
    }
}
