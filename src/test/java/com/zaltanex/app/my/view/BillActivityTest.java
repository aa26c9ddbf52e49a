/*
 * Robolectric tests for the bill screen, which lists chosen goods from share_list_v1 for a
 * logged-in user and keeps a running total and count of the checked rows. Each test logs in, sets
 * replies for the list and for the action path it will hit, opens the screen from the profile page
 * and waits until the first goods name shows. The rows are read through rowTexts first; in the
 * list the first goods sits at child 1 and the second at child 2. Sharing, clearing, deleting and
 * changing a quantity each use their own path, and the asserts check the total, the count and
 * which of the list and empty views shows.
 */
package com.zaltanex.app.my.view;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.popwindow.CommonPopWindow;
import com.zaltanex.app.testsupport.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.zaltanex.app.my.MineFragmentTest.login;
import static com.zaltanex.app.my.MineFragmentTest.open;
import static com.zaltanex.app.my.MineFragmentTest.rowTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BillActivityTest {

    @Test
    public void showsTheChosenGoodsAndClearsThemAfterConfirming() {
        login();
        TestBackend.respond("/index.php/Home/insteadchoose/share_list_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"goods\":["
                + "{\"rec_id\":\"1\",\"goods_name\":\"液压泵总成\",\"goods_price\":\"880.00\",\"ru_name\":\"徐工配件店\",\"goods_wait_num\":\"1\"},"
                + "{\"rec_id\":\"2\",\"goods_id\":\"6394\",\"goods_name\":\"斗齿\",\"goods_price\":\"45.00\",\"ru_name\":\"三一直营店\",\"goods_wait_num\":\"2\"}]}}");
        TestBackend.respond("/index.php/Home/insteadchoose/deleteallcart_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":\"\"}");
        BillActivity screen = open(R.id.tv_bill, BillActivity.class);
        TestBackend.waitUntil("the goods", () -> TestBackend.visibleTexts(screen).contains("液压泵总成"));
        // With goods present the empty view stays hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.empty_view).getVisibility());
        // A tap on a goods opens it.
        RecyclerView goods = screen.findViewById(R.id.xrv_content);
        rowTexts(goods);
        // Child 2 is the second goods, the only one with a goods_id, so the detail screen that
        // starts carries id 6394.
        TestBackend.shown(goods.getChildAt(2).findViewById(R.id.click_view)).performClick();
        assertEquals("6394", shadowOf(screen).getNextStartedActivity().getStringExtra("id"));

        // Sharing needs a chosen goods; choosing all counts both and opens the share choices.
        screen.findViewById(R.id.tv_share).performClick();
        assertEquals("请选择要分享的商品", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.cb_all_choice).performClick();
        // tv_goods_number counts distinct goods, 2, not the summed quantity 1 + 2 = 3.
        assertEquals("2款", ((TextView) screen.findViewById(R.id.tv_goods_number)).getText().toString());
        TestBackend.waitUntil("the click guard released", () -> true);
        screen.findViewById(R.id.tv_share).performClick();
        // With goods chosen, sharing opens CommonPopWindow, which is dismissed so it is not left
        // open during the clear step.
        assertTrue(CommonPopWindow.isShowing());
        CommonPopWindow.dismiss();
        TestBackend.waitUntil("the click guard released", () -> true);

        // Clearing asks for confirmation first; deleteallcart_v1 is sent only from the dialog's
        // btn_ok.
        screen.findViewById(R.id.tv_clear).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_ok).performClick();
        // After the clear succeeds the content view is hidden and the empty view is shown.
        TestBackend.waitUntil("the list hidden", () -> screen.findViewById(R.id.content_view).getVisibility() == View.GONE);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.empty_view).getVisibility());
    }

    @Test
    public void deletingAGoodsKeepsTheChoiceOfTheOthers() {
        login();
        TestBackend.respond("/index.php/Home/insteadchoose/share_list_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"goods\":["
                + "{\"rec_id\":\"1\",\"goods_name\":\"液压泵总成\",\"goods_price\":\"880.00\",\"ru_name\":\"徐工配件店\",\"goods_wait_num\":\"1\"},"
                + "{\"rec_id\":\"2\",\"goods_name\":\"斗齿\",\"goods_price\":\"45.00\",\"ru_name\":\"三一直营店\",\"goods_wait_num\":\"2\"}]}}");
        TestBackend.respond("/index.php/Home/insteadchoose/deletecart_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":\"\"}");
        BillActivity screen = open(R.id.tv_bill, BillActivity.class);
        TestBackend.waitUntil("the goods", () -> TestBackend.visibleTexts(screen).contains("液压泵总成"));
        RecyclerView goods = screen.findViewById(R.id.xrv_content);
        rowTexts(goods);
        TestBackend.shown(goods.getChildAt(2).findViewById(R.id.cb_item)).performClick();
        // Only the second goods is checked, so the total is 45.00 × 2 = 90.00.
        assertEquals("90.00", ((TextView) screen.findViewById(R.id.tv_all_money)).getText().toString());

        // Deletes the first goods, the unchecked one at child 1, through deletecart_v1.
        TestBackend.shown(goods.getChildAt(1).findViewById(R.id.iv_delete)).performClick();
        TestBackend.waitUntil("the deletion", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // The rows are read again after the removal, and the former second goods now sits at child
        // 1.
        rowTexts(goods);
        assertEquals("斗齿", ((TextView) goods.getChildAt(1).findViewById(R.id.tv_goods_name)).getText().toString());
        // Its check and the 90.00 total survive the removal of the unchecked row.
        assertTrue(((CheckBox) TestBackend.shown(goods.getChildAt(1).findViewById(R.id.cb_item))).isChecked());
        assertEquals("90.00", ((TextView) screen.findViewById(R.id.tv_all_money)).getText().toString());
    }

    @Test
    public void aQuantityChangeCountsTheChosenGoodsWhileAGoodsWithoutPriceIsChosen() {
        login();
        TestBackend.respond("/index.php/Home/insteadchoose/share_list_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"goods\":["
                + "{\"rec_id\":\"1\",\"goods_name\":\"液压泵总成\",\"goods_price\":\"\",\"ru_name\":\"徐工配件店\",\"goods_wait_num\":\"1\"},"
                + "{\"rec_id\":\"2\",\"goods_name\":\"斗齿\",\"goods_price\":\"45.00\",\"ru_name\":\"三一直营店\",\"goods_wait_num\":\"2\","
                + "\"warehouse_goods_wholesale\":[{\"wholesale_num\":\"1\",\"wholesale_price\":\"40.00\"}]}]}}");
        // Any quantity change in this test is answered with num 3.
        TestBackend.respond("/index.php/Home/insteadchoose/cartgoodsnumber_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"num\":\"3\"}}");
        BillActivity screen = open(R.id.tv_bill, BillActivity.class);
        TestBackend.waitUntil("the goods", () -> TestBackend.visibleTexts(screen).contains("液压泵总成"));
        RecyclerView goods = screen.findViewById(R.id.xrv_content);
        rowTexts(goods);
        TestBackend.shown(goods.getChildAt(1).findViewById(R.id.cb_item)).performClick();
        // Both goods are now checked; the first has an empty goods_price and adds nothing, so the
        // total is 2 × 45.00 = 90.00.
        TestBackend.shown(goods.getChildAt(2).findViewById(R.id.cb_item)).performClick();
        assertEquals("90.00", ((TextView) screen.findViewById(R.id.tv_all_money)).getText().toString());

        // num_add on the second goods sends cartgoodsnumber_v1, and the new total 120.00 is the
        // returned num 3 times the 40.00 wholesale_price, not the goods_price.
        TestBackend.shown(goods.getChildAt(2).findViewById(R.id.num_add)).performClick();
        TestBackend.waitUntil("the new total", () -> "120.00".equals(((TextView) screen.findViewById(R.id.tv_all_money)).getText().toString()));
        // Only one of the two checked rows is counted after the change.
        assertEquals("1款", ((TextView) screen.findViewById(R.id.tv_goods_number)).getText().toString());
    }
}
