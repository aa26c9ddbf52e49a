/*
 * Before each test, opens the bargain list through IntentManager with two goods answered and waits
 * for the first one. logIn sets both the stored session_key and GlobalConstantUrl.rd3_key, and
 * logOut clears both. The tests cover the login gate on a goods bargain, the details page, the
 * prompt for a missing address, the user's own bargains and a failed second page, and a bargain's
 * helper record.
 */
package com.zaltanex.app.home.hotcake;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.zaltanex.app.R;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.login.LoginActivity;
import com.zaltanex.app.testsupport.TestBackend;
import com.zaltanex.app.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.zaltanex.app.testsupport.TestBackend.pullUp;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The bargain channel: its list, a goods' bargain page, the user's own bargains and a bargain's record. */
@RunWith(RobolectricTestRunner.class)
public class BargainingTest {
    /**
     * The two %s slots take goods_id and goods_name; the excavator name PC200 is shown as
     * "适配：PC200".
     */
    private static final String GOODS = "{\"goods_id\":\"%s\",\"activity_id\":\"3\",\"goods_name\":\"%s\",\"goods_spec\":\"S\","
            + "\"excavator_list\":[{\"excavator_name\":\"PC200\"}],\"goods_price\":\"90\",\"bottom_price\":\"70\"}";
    /**
     * Set by openTheList and shared by every test as the screen that starts the others.
     */
    private BargainingListActivity list;

    @Before
    public void openTheList() {
        TestBackend.respond("index.php/Home/AssistBargain/assist_bargain_goods_list", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"list\":["
                + String.format(GOODS, "11", "Bucket tooth") + "," + String.format(GOODS, "12", "Hydraulic pump") + "]}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        IntentManager.jumpToBargainActivity(host, new Intent());
        list = TestBackend.next(host, BargainingListActivity.class);
        TestBackend.waitForTexts(list, "Bucket tooth");
    }

    @After
    public void logOut() {
        SPUtils.remove(RuntimeEnvironment.getApplication(), "session_key");
        GlobalConstantUrl.rd3_key = "";
    }

    private static void logIn() {
        // Both keys are set, since the screens read the session from both places.
        SPUtils.put(RuntimeEnvironment.getApplication(), "session_key", "k1");
        GlobalConstantUrl.rd3_key = "k1";
    }

    @Test
    public void aGoodsBargainOpensItsPageOnceLoggedIn() {
        TestBackend.respond("index.php/Home/AssistBargain/assist_bargain_goods_info", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"goods_id\":\"12\","
                + "\"activity_id\":\"3\",\"goods_name\":\"Hydraulic pump\",\"goods_spec\":\"P2\",\"goods_price\":\"900\",\"finish_goods_price\":\"820\",\"list\":[]}}");
        RecyclerView rows = list.findViewById(R.id.rv_bargain_content);
        assertEquals(2, rows.getAdapter().getItemCount());
        // Scrolls row 1 into view and runs the main looper so its view holder is bound before it
        // is read.
        rows.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("适配：PC200", ((TextView) TestBackend.shown(rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.jixing))).getText().toString());
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.go_bargaing).performClick();
        // With no session, tapping go_bargaing opens the login screen instead of the details.
        TestBackend.next(list, LoginActivity.class);

        logIn();
        // Runs pending main-thread work after logging in before the same row is tapped again.
        shadowOf(Looper.getMainLooper()).idle();
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.go_bargaing).performClick();
        BargainingDetailsActivity details = TestBackend.next(list, BargainingDetailsActivity.class);
        // finish_goods_price 820 is shown as "当前价:¥820".
        TestBackend.waitForTexts(details, "Hydraulic pump", "当前价:¥820");
        TestBackend.shown(details.findViewById(R.id.click_goods_details));
        assertEquals("12", TestBackend.stub().lastForm("index.php/Home/AssistBargain/assist_bargain_goods_info").get("goods_id"));
    }

    @Test
    public void aBargainOfAUserWithoutAnAddressAsksForOne() {
        TestBackend.respond("index.php/Home/AssistBargain/assist_bargain_goods_info", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"goods_id\":\"12\","
                + "\"activity_id\":\"3\",\"goods_name\":\"Hydraulic pump\",\"goods_price\":\"900\",\"finish_goods_price\":\"820\",\"member_onsignee\":[]}}");
        logIn();
        // Built directly with goods_id and activity_id extras instead of via a row tap.
        Intent intent = new Intent(list, BargainingDetailsActivity.class).putExtra("goods_id", "12").putExtra("activity_id", "3");
        BargainingDetailsActivity details = Robolectric.buildActivity(BargainingDetailsActivity.class, intent).setup().get();
        TestBackend.waitForTexts(details, "Hydraulic pump", "请选择收货地址");
    }

    @Test
    public void myBargainsListTheUsersOrders() {
        TestBackend.respond("index.php/Home/AssistBargain/my_bargain_order_list", "{\"code\":100,\"msg\":\"ok\",\"data\":["
                + "{\"shop_name\":\"Shop A\",\"goods_name\":\"Bucket tooth\",\"bottom_price\":\"30\",\"add_time\":\"2026-01-01\"},"
                + "{\"shop_name\":\"Shop B\",\"goods_name\":\"Hydraulic pump\",\"bottom_price\":\"700\",\"add_time\":\"2026-01-02\"}]}");
        logIn();
        // The list's title-right button opens the user's own bargains.
        list.findViewById(R.id.base_title_right).performClick();
        MyBargainingActivity mine = TestBackend.next(list, MyBargainingActivity.class);
        TestBackend.waitForTexts(mine, "Shop A", "Shop B");
    }

    @Test
    public void aFailedLoadOfMoreBargainsCanBeLoadedAgain() {
        String orders = "index.php/Home/AssistBargain/my_bargain_order_list";
        TestBackend.respond(orders, "{\"code\":100,\"msg\":\"ok\",\"data\":["
                + "{\"shop_name\":\"Shop A\",\"goods_name\":\"Bucket tooth\",\"bottom_price\":\"30\",\"add_time\":\"2026-01-01\"}]}");
        logIn();
        list.findViewById(R.id.base_title_right).performClick();
        MyBargainingActivity mine = TestBackend.next(list, MyBargainingActivity.class);
        TestBackend.waitForTexts(mine, "Shop A");
        TwinklingRefreshLayout refresh = TestBackend.shown(mine.findViewById(R.id.refresh));

        // An answer that is not JSON makes the page-2 load fail; the wait needs both the second
        // request and a hidden footer.
        TestBackend.respond(orders, "not json");
        pullUp(refresh);
        LoadingView footer = footerOf(refresh);
        TestBackend.waitUntil("the failed page's footer to close", () -> TestBackend.requests(orders) == 2 && !footer.isShown());

        TestBackend.respond(orders, "{\"code\":100,\"msg\":\"ok\",\"data\":["
                + "{\"shop_name\":\"Shop C\",\"goods_name\":\"Hydraulic pump\",\"bottom_price\":\"700\",\"add_time\":\"2026-01-03\"}]}");
        pullUp(refresh);
        TestBackend.waitForTexts(mine, "Shop A", "Shop C");
        // The retry asks for page 2 again rather than page 3, and its row is added after Shop A.
        assertEquals("2", TestBackend.stub().lastForm(orders).get("page"));
    }

    /** Drags the layout's content up from its bottom and lets go, as a user asks for more rows. */
    private static LoadingView footerOf(ViewGroup layout) {
        // Returns the first direct child that is a LoadingView and throws an AssertionError if
        // there is none.
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i) instanceof LoadingView) {
                return (LoadingView) layout.getChildAt(i);
            }
        }
        throw new AssertionError("no footer");
    }

    @Test
    public void aBargainsRecordListsItsHelpers() {
        // is_first_bargain "1" is shown as "首次砍价" and "0" as "重复砍价".
        TestBackend.respond("index.php/Home/onlinechat/assist_bargain_log_list", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"finish_goods_price\":\"820\","
                + "\"activity_log\":[{\"user_name\":\"Helper A\",\"is_first_bargain\":\"1\",\"bargain_price\":\"20\"},"
                + "{\"user_name\":\"Helper B\",\"is_first_bargain\":\"0\",\"bargain_price\":\"30\"}]}}");
        Intent intent = new Intent(list, ChatBargainingRecordActivity.class).putExtra("push_main_id", "77");
        ChatBargainingRecordActivity record = Robolectric.buildActivity(ChatBargainingRecordActivity.class, intent).setup().get();
        TestBackend.waitForTexts(record, "Helper A", "首次砍价", "Helper B", "重复砍价");
        // The push_main_id extra is posted as the record request's order_id.
        assertEquals("77", TestBackend.stub().lastForm("index.php/Home/onlinechat/assist_bargain_log_list").get("order_id"));
    }
}
