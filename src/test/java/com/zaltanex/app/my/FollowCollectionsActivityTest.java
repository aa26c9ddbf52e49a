/*
 * Tests the followed goods and stores screen with canned answers for store_group_v1, my_list_v1
 * and fav_goods_v1. The screen opens on the goods tab with rows from my_list_v1, and rb_1 switches
 * to the stores tab, which adds a radio button per store_group_v1 entry. In edit mode the cancel
 * action needs a checked item and asks for confirmation in a dialog. It then sends the checked
 * rec_id values joined by commas. With no store groups, the edit button on the store tab leaves
 * the screen unchanged.
 */
package com.zaltanex.app.my;

import android.view.View;
import android.widget.GridView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zaltanex.app.MainActivity;
import com.zaltanex.app.R;
import com.zaltanex.app.testsupport.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.zaltanex.app.my.MineFragmentTest.login;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class FollowCollectionsActivityTest {

    @Test
    public void opensOnTheGoodsAndTheStoreTabShowsTheGroups() {
        TestBackend.respond("/index.php/Home/fav/store_group_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"0\":\"全部\",\"1\":\"常用店铺\"}}");
        TestBackend.respond("/index.php/Home/fav/my_list_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"totalPage\":1,\"list\":["
                + "{\"goods_id\":\"6393\",\"goods_name\":\"液压泵总成\",\"shop_price\":\"880.00\",\"shop_name\":\"徐工配件店\",\"rec_id\":\"11\"},"
                + "{\"goods_id\":\"6394\",\"goods_name\":\"斗齿\",\"shop_price\":\"45.00\",\"shop_name\":\"三一直营店\",\"rec_id\":\"12\"}]}}");
        // myTab from MineFragmentTest gives the main screen holding the helper grid.
        MainActivity main = MineFragmentTest.myTab();
        GridView assistant = main.findViewById(R.id.gv_my_assistant);
        // The sixth helper item is the collections entry.
        assistant.getAdapter().getView(5, null, assistant).performClick();
        FollowCollectionsActivity screen = TestBackend.next(main, FollowCollectionsActivity.class);
        TestBackend.waitUntil("the goods", () -> TestBackend.visibleTexts(screen).contains("液压泵总成"));
        // two_line being shown marks the goods layout, and one_line replaces it on the store tab.
        TestBackend.shown(screen.findViewById(R.id.two_line));

        screen.findViewById(R.id.rb_1).performClick();
        TestBackend.shown(screen.findViewById(R.id.one_line));
        TestBackend.waitUntil("the groups", () -> TestBackend.visibleTexts(screen).contains("常用店铺"));
        RadioGroup groups = screen.findViewById(R.id.rg_type);
        // The two store_group_v1 entries give two radio buttons.
        assertEquals(2, groups.getChildCount());
        // Stores are listed by shop_name from the same my_list_v1 answer.
        TestBackend.waitUntil("the stores", () -> TestBackend.visibleTexts(screen).contains("徐工配件店"));
    }

    @Test
    public void editingGoodsNeedsAChoiceThenCancelsTheCheckedOnes() {
        String cancel = "/index.php/Home/fav/fav_goods_v1";
        TestBackend.respond("/index.php/Home/fav/store_group_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"0\":\"全部\"}}");
        TestBackend.respond("/index.php/Home/fav/my_list_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"totalPage\":1,\"list\":["
                + "{\"goods_id\":\"6393\",\"goods_name\":\"液压泵总成\",\"shop_price\":\"880.00\",\"rec_id\":\"11\"},"
                + "{\"goods_id\":\"6394\",\"goods_name\":\"斗齿\",\"shop_price\":\"45.00\",\"rec_id\":\"12\"}]}}");
        // fav_goods_v1 answers the cancellation with 100 and an empty data string.
        TestBackend.respond(cancel, "{\"code\":100,\"msg\":\"ok\",\"data\":\"\"}");
        login();
        FollowCollectionsActivity screen = Robolectric.buildActivity(FollowCollectionsActivity.class).setup().get();
        TestBackend.waitUntil("the goods", () -> TestBackend.visibleTexts(screen).contains("液压泵总成"));
        // edit_follow enters edit mode, and the always-true waits let the click guard release
        // between clicks.
        screen.findViewById(R.id.edit_follow).performClick();
        TestBackend.waitUntil("the click guard released", () -> true);
        screen.findViewById(R.id.cancl_foucus).performClick();
        // Cancelling with nothing checked only shows a toast asking for a choice.
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());

        TestBackend.waitUntil("the click guard released", () -> true);
        // The checkbox view checks every row, so the counter reads 2 for the two goods.
        screen.findViewById(R.id.checkbox).performClick();
        assertEquals("已选2件商品", ((TextView) screen.findViewById(R.id.select_count)).getText().toString());
        TestBackend.waitUntil("the click guard released", () -> true);
        screen.findViewById(R.id.cancl_foucus).performClick();
        // btn_ok in the confirm dialog is what sends the cancellation.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        TestBackend.waitUntil("the cancellation", () -> "取消关注成功".equals(ShadowToast.getTextOfLatestToast()));
        // rec_id lists the checked rows' rec_id values in list order, joined by a comma, so 11 and
        // 12 give 11,12, and fav_type is del.
        assertEquals("11,12", TestBackend.stub().lastForm(cancel).get("rec_id"));
        assertEquals("del", TestBackend.stub().lastForm(cancel).get("fav_type"));
    }

    @Test
    public void editingTheStoreTabWithoutGroupsKeepsTheScreen() {
        // An empty data object from store_group_v1 leaves the store tab with no groups.
        TestBackend.respond("/index.php/Home/fav/store_group_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":{}}");
        TestBackend.respond("/index.php/Home/fav/my_list_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"totalPage\":1,\"list\":["
                + "{\"goods_id\":\"6393\",\"goods_name\":\"液压泵总成\",\"shop_price\":\"880.00\",\"rec_id\":\"11\"}]}}");
        login();
        FollowCollectionsActivity screen = Robolectric.buildActivity(FollowCollectionsActivity.class).setup().get();
        TestBackend.waitUntil("the goods", () -> TestBackend.visibleTexts(screen).contains("液压泵总成"));
        TestBackend.shown(screen.findViewById(R.id.rb_1)).performClick();
        TestBackend.waitUntil("the click guard released", () -> true);
        TestBackend.shown(screen.findViewById(R.id.edit_follow)).performClick();
        // The edit button keeps its first text and the cancel bar stays GONE, so the click did not
        // enter edit mode.
        assertEquals("编辑", ((TextView) screen.findViewById(R.id.edit_follow)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.cancle_layout).getVisibility());
    }
}
