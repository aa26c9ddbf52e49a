/*
 * Robolectric tests for the goods and shop favourites screens. Both load my_list_v1 and differ in
 * the type they send, goods or store. Both tests use the same two-entry TWO reply, and textIn lays
 * a list out before reading a row, so its rows exist as child views when getChildAt is called.
 */
package com.zaltanex.app.my.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.testsupport.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.zaltanex.app.my.MineFragmentTest.login;
import static com.zaltanex.app.my.MineFragmentTest.open;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CollectActivitiesTest {
    private static final String LIST = "/index.php/Home/fav/my_list_v1";
    /**
     * Each entry carries both goods and shop fields, so the one reply fits both screens.
     */
    private static final String TWO = "{\"code\":100,\"msg\":\"ok\",\"data\":{\"totalPage\":1,\"list\":["
            + "{\"goods_id\":\"6393\",\"goods_name\":\"液压泵总成\",\"shop_price\":\"880.00\",\"warehouse_id\":\"31\",\"shop_name\":\"徐工配件店\",\"rec_id\":\"11\"},"
            + "{\"goods_id\":\"6394\",\"goods_name\":\"斗齿\",\"shop_price\":\"45.00\",\"warehouse_id\":\"32\",\"shop_name\":\"三一直营店\",\"rec_id\":\"12\"}]}}";

    private static TextView textIn(RecyclerView list, int row, int id) {
        // Measures at an exact 1080 px width and at most 1920 px height, then lays out at that
        // size; child 0 is then the first entry and child 1 the second.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(row).findViewById(id);
    }

    @Test
    public void goodsCollectShowsTheGoodsAndDeleteCancelsOne() {
        login();
        TestBackend.respond(LIST, TWO);
        TestBackend.respond("/index.php/Home/fav/fav_goods_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":\"\"}");
        GoodsCollectActivity screen = open(R.id.tv_goods_collect, GoodsCollectActivity.class);
        final RecyclerView list = screen.findViewById(R.id.xrv_collect);
        TestBackend.waitUntil("two goods", () -> list.getAdapter().getItemCount() == 2);
        assertEquals("斗齿", textIn(list, 1, R.id.tv_goods_name).getText().toString());
        assertEquals("goods", TestBackend.stub().lastForm(LIST).get("type"));

        // tv_delete sends fav_goods_v1 with that row's goods_id and removes the row on success.
        textIn(list, 1, R.id.tv_delete).performClick();
        TestBackend.waitUntil("the row removed", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("6394", TestBackend.stub().lastForm("/index.php/Home/fav/fav_goods_v1").get("goods_id"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shopCollectHostsTheStoreList() {
        login();
        TestBackend.respond(LIST, TWO);
        ShopCollectActivity screen = open(R.id.tv_shop_collect, ShopCollectActivity.class);
        final RecyclerView list = screen.findViewById(R.id.xrv_collect);
        TestBackend.waitUntil("two stores", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // A store row shows shop_name as its company name.
        assertEquals("三一直营店", textIn(list, 1, R.id.tv_company_name).getText().toString());
        assertEquals("store", TestBackend.stub().lastForm(LIST).get("type"));
        // A tap on a store opens it.
        TestBackend.shown(list.getChildAt(1).findViewById(R.id.item_bg)).performClick();
        // The store screen that starts receives shop_name as its name extra.
        assertEquals("三一直营店", shadowOf(screen).getNextStartedActivity().getStringExtra("name"));
    }
}
