/*
 * Robolectric tests open the list of goods awaiting review and then the review screen for one of
 * them. openGoodsToReview sets the answers for the list, the goods info and the submit before
 * opening anything, so both tests share them. The first test checks the refusal of empty text and
 * the form that is sent. The second leaves the review screen right after submitting and collects
 * anything thrown to the main thread's handler until the answer has had time to arrive.
 */
package com.zaltanex.app.my.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.RatingBar;

import com.zaltanex.app.R;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.testsupport.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Goods awaiting a review are listed; a review needs text, and a sent one closes the screen with result 1. */
@RunWith(RobolectricTestRunner.class)
public class EvaluateTest {

    /**
     * Submit endpoint, whose request count and last form the tests read.
     */
    private static final String SUBMIT = "index.php/Home/order/submit_comment_v1";

    private static String item(String rec, String name) {
        // Two rows come from this: rec_id 31 for 茶杯 and 32 for 茶壶, both in order 70.
        return "{\"rec_id\":\"" + rec + "\",\"order_id\":\"70\",\"goods_id\":\"5\",\"goods_name\":\"" + name + "\",\"shop_price\":\"12.00\",\"goods_thumb\":\"g.png\"}";
    }

    /** The goods awaiting a review, opened as the app does, with 茶杯 and 茶壶 listed. */
    private static Activity openGoodsToReview() {
        TestBackend.respond("index.php/Home/order/comment_list_v1", "{\"code\":100,\"msg\":\"\",\"data\":{\"list\":[" + item("31", "茶杯") + "," + item("32", "茶壶") + "]}}");
        TestBackend.respond("index.php/Home/order/appraisal_v1", "{\"code\":100,\"msg\":\"\",\"data\":{\"goods_info\":{\"goods_id\":\"5\"}}}");
        TestBackend.respond(SUBMIT, "{\"code\":100,\"msg\":\"\",\"data\":\"\"}");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        IntentManager.jumpToRemainEvaluateActivity(from, new Intent());
        final Activity list = Robolectric.buildActivity(RemainEvaluateActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        TestBackend.waitUntil("the goods", () -> TestBackend.visibleTexts(list).contains("茶壶"));
        return list;
    }

    private static void click(Activity activity, int id) {
        // Runs pending main-looper work first, so the screen is settled before the tap.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
    }

    @Test
    public void reviewIsSentForTheChosenGoods() {
        final Activity list = openGoodsToReview();
        assertTrue(TestBackend.visibleTexts(list).contains("茶杯"));

        RecyclerView rows = list.findViewById(R.id.xrv_collect);
        // Child 1 is the 茶壶 row, which the sent rec_id "32" confirms.
        rows.getChildAt(1).findViewById(R.id.tv_evaluate).performClick();
        Intent review = shadowOf(list).getNextStartedActivity();
        assertEquals(EvaluateDetailActivity.class.getName(), review.getComponent().getClassName());

        final Activity detail = Robolectric.buildActivity(EvaluateDetailActivity.class, review).setup().get();
        // With no text entered yet, the submit stops at a toast.
        click(detail, R.id.tv_submit);
        assertEquals("请输入评论内容!", ShadowToast.getTextOfLatestToast());

        ((RatingBar) detail.findViewById(R.id.rb_bar)).setRating(4);
        ((EditText) detail.findViewById(R.id.et_content)).setText("很好用");
        click(detail, R.id.tv_submit);
        TestBackend.waitUntil("the review answer", detail::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, shadowOf(detail).getResultCode());
        Map<String, String> form = TestBackend.stub().lastForm(SUBMIT);
        assertEquals("32", form.get("rec_id"));
        assertEquals("很好用", form.get("content"));
        // setRating(4) is sent as the float's string form, "4.0".
        assertEquals("4.0", form.get("comment_rank"));
    }

    @Test
    public void leavingBeforeTheReviewIsAnsweredDoesNotCrash() {
        final Activity list = openGoodsToReview();
        RecyclerView rows = list.findViewById(R.id.xrv_collect);
        TestBackend.shown(rows.getChildAt(1).findViewById(R.id.tv_evaluate)).performClick();
        ActivityController<EvaluateDetailActivity> detail = Robolectric.buildActivity(EvaluateDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        ((EditText) detail.get().findViewById(R.id.et_content)).setText("很好用");

        // Any exception that reaches the main thread's handler lands in crashes, where the final
        // assertion can see it.
        final List<Throwable> crashes = new ArrayList<>();
        Thread main = Thread.currentThread();
        // The old handler is kept so that finally can restore it for later tests.
        Thread.UncaughtExceptionHandler before = main.getUncaughtExceptionHandler();
        main.setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            final int sent = TestBackend.requests(SUBMIT);
            TestBackend.shown(detail.get().findViewById(R.id.tv_submit)).performClick();
            // The user goes back before the answer comes.
            detail.get().finish();
            // Drives the controller through pause, stop and destroy, so the activity is gone while
            // its request may still be pending.
            detail.pause().stop().destroy();
            // Waits until the submit request has been counted.
            TestBackend.waitUntil("the review sent", () -> TestBackend.requests(SUBMIT) > sent);
            // A further half second is allowed so that the answer can be delivered after the
            // screen is destroyed.
            final Instant answered = Instant.now().plusMillis(500);
            TestBackend.waitUntil("the answer delivered", () -> Instant.now().isAfter(answered));
        } finally {
            main.setUncaughtExceptionHandler(before);
        }
        // Comparing with an empty list makes a failure print the collected throwables.
        assertEquals(new ArrayList<Throwable>(), crashes);
    }
}
