/*
 * Robolectric tests for the browsing history screen, which loads pages from history_goods_v1 into
 * a RecyclerView and loads more through a pull-up on a TwinklingRefreshLayout. One test clears the
 * list behind a confirm dialog. The other checks that a failed page load leaves the page number
 * where it was, so the next pull-up asks for the same page again.
 */
package com.zaltanex.app.my.view;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zaltanex.app.R;
import com.zaltanex.app.testsupport.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.zaltanex.app.my.MineFragmentTest.login;
import static com.zaltanex.app.my.MineFragmentTest.open;
import static com.zaltanex.app.testsupport.TestBackend.pullUp;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class BrowseHistoryActivityTest {

    @Test
    public void showsTheHistoryAndClearsItAfterConfirming() {
        login();
        TestBackend.respond("/index.php/Home/user/history_goods_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"total\":\"2\",\"totalPage\":1,\"list\":["
                + "{\"goods_id\":\"6393\",\"goods_name\":\"液压泵总成\",\"shop_price\":\"880.00\",\"shop_name\":\"徐工配件店\",\"is_buy\":1},"
                + "{\"goods_id\":\"6394\",\"goods_name\":\"斗齿\",\"shop_price\":\"45.00\",\"shop_name\":\"三一直营店\",\"is_buy\":0}]}}");
        TestBackend.respond("/index.php/Home/user/clear_history_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":\"\"}");
        BrowseHistoryActivity screen = open(R.id.tv_browse_history, BrowseHistoryActivity.class);
        final RecyclerView list = screen.findViewById(R.id.xrv_content);
        // Waits on the adapter's count rather than on laid-out rows, so no measuring is needed.
        TestBackend.waitUntil("two goods", () -> list.getAdapter().getItemCount() == 2);

        screen.findViewById(R.id.tv_clear).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Only the confirm dialog's btn_ok sends clear_history_v1; on success the adapter empties
        // and a toast shows.
        confirm.findViewById(R.id.btn_ok).performClick();
        TestBackend.waitUntil("the list cleared", () -> list.getAdapter().getItemCount() == 0);
        assertEquals("清空成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedLoadOfMoreHistoryAsksForTheSamePageAgain() {
        login();
        String history = "index.php/Home/user/history_goods_v1";
        // A total of 2 with only one goods returned leaves more to load by pulling up.
        TestBackend.respond(history, "{\"code\":100,\"msg\":\"ok\",\"data\":{\"total\":\"2\",\"list\":["
                + "{\"goods_id\":\"6393\",\"goods_name\":\"液压泵总成\",\"shop_price\":\"880.00\"}]}}");
        BrowseHistoryActivity screen = open(R.id.tv_browse_history, BrowseHistoryActivity.class);
        final RecyclerView list = screen.findViewById(R.id.xrv_content);
        TestBackend.waitUntil("the first page", () -> list.getAdapter().getItemCount() == 1);
        TwinklingRefreshLayout refresh = TestBackend.shown(screen.findViewById(R.id.refresh));
        // This code-300 reply fails the next page, and its msg is shown as a toast.
        TestBackend.respond(history, "{\"code\":300,\"msg\":\"请稍后再试\",\"data\":null}");
        pullUp(refresh);
        TestBackend.waitUntil("the failed page", () -> "请稍后再试".equals(ShadowToast.getTextOfLatestToast()));

        TestBackend.respond(history, "{\"code\":100,\"msg\":\"ok\",\"data\":{\"total\":\"2\",\"list\":["
                + "{\"goods_id\":\"6394\",\"goods_name\":\"斗齿\",\"shop_price\":\"45.00\"}]}}");
        // The retry succeeds and appends the second goods, so the list holds 1 + 1 = 2 rows.
        pullUp(refresh);
        TestBackend.waitUntil("the second page", () -> list.getAdapter().getItemCount() == 2);
        // The retried request still asks for page 2, the page that failed.
        assertEquals("2", TestBackend.stub().lastForm(history).get("page"));
    }
}
