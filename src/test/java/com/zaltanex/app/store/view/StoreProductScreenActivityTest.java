/*
 * Robolectric tests of the screen that lists one category of a store's goods, fed by TestBackend's
 * answers on the goods path. Each test registers its answer before open(), because setup() makes
 * the screen send its first request at once. Each test then idles the main looper through
 * waitUntil until the answer has reached the views. The last test swaps answers between two
 * pull-ups to check which page a retry asks for.
 */
package com.zaltanex.app.store.view;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zaltanex.app.R;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.testsupport.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.zaltanex.app.testsupport.TestBackend.pullUp;
import static org.junit.Assert.assertEquals;

/** A store's goods of one category, opened as a store home module opens it (type 2: category). */
@RunWith(RobolectricTestRunner.class)
public class StoreProductScreenActivityTest {
    /**
     * Given with a leading slash; TestBackend.requests strips it before counting, so the path
     * counts the same either way.
     */
    private static final String GOODS = "/index.php/Home/store/pro_list_v1";

    /**
     * Builds one goods object where only the id and name vary; every item has stock "5", price
     * "10" and all the is_* flags at 0.
     */
    private static String goods(String id, String name) {
        return "{\"goods_id\":\"" + id + "\",\"goods_name\":\"" + name + "\",\"goods_thumb\":\"g.png\",\"shop_price\":\"10\",\"activity_price\":\"10\","
                + "\"market_price\":\"12\",\"goods_number\":\"5\",\"goods_unit\":\"个\",\"is_free_shipping\":0,\"is_bursting\":0,\"is_onsale\":0,\"is_bargain\":0}";
    }

    /**
     * stub() must run before anything touches GlobalConstantUrl; rd3_key is set to "k1" before the
     * screen is built; type 2 selects category mode, and id "7" is the category that the first
     * test expects back as cat_id.
     */
    private static StoreProductScreenActivity open() {
        TestBackend.stub();
        GlobalConstantUrl.rd3_key = "k1";
        Intent intent = new Intent().putExtra("type", 2).putExtra("name", "配件").putExtra("id", "7")
                .putExtra("store_id", "12").putExtra("warehouse_id", "w1");
        return Robolectric.buildActivity(StoreProductScreenActivity.class, intent).setup().get();
    }

    @Test
    public void categoryGoodsAreListed() {
        // Two goods make a short page; the wait below expects 3 adapter items for them.
        TestBackend.respond(GOODS, "{\"code\":100,\"msg\":\"ok\",\"data\":{\"warehouse_id\":\"w1\",\"is_recommend\":0,\"list\":["
                + goods("1", "扳手") + "," + goods("2", "滤芯") + "]}}");
        final StoreProductScreenActivity screen = open();
        final RecyclerView list = screen.findViewById(R.id.rv_product_content);
        // Two goods, and the footer that a short page adds.
        TestBackend.waitUntil("the goods", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        // lastForm reads the fields of the latest request to GOODS, so this checks the first load,
        // which has no later request after it.
        assertEquals("7", TestBackend.stub().lastForm(GOODS).get("cat_id"));
    }

    @Test
    public void anEmptyPageShowsTheEmptyView() {
        // An empty list, not a failure, is what makes the empty view appear.
        TestBackend.respond(GOODS, "{\"code\":100,\"msg\":\"ok\",\"data\":{\"warehouse_id\":\"w1\",\"is_recommend\":0,\"list\":[]}}");
        final StoreProductScreenActivity screen = open();
        TestBackend.waitUntil("the empty view", () -> screen.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        // The list is hidden while the empty view is shown, not just left empty.
        assertEquals(View.GONE, screen.findViewById(R.id.rv_product_content).getVisibility());
        // shown() fails unless the hint is visible with a non-zero size, so hidden text set on the
        // view would not pass.
        assertEquals("暂无商品信息", ((TextView) TestBackend.shown(screen.findViewById(R.id.tv_empty_hint))).getText().toString());
    }

    @Test
    public void aFailedLoadOfMoreGoodsAsksForTheSamePageAgain() {
        // Ten goods with ids 1 to 10; the comma is added only from the second item on, so the JSON
        // array has no leading comma.
        StringBuilder page1 = new StringBuilder();
        for (int i = 1; i <= 10; i++) {
            page1.append(i > 1 ? "," : "").append(goods("" + i, "配件" + i));
        }
        TestBackend.respond(GOODS, "{\"code\":100,\"msg\":\"ok\",\"data\":{\"warehouse_id\":\"w1\",\"is_recommend\":0,\"list\":[" + page1 + "]}}");
        final StoreProductScreenActivity screen = open();
        final RecyclerView list = screen.findViewById(R.id.rv_product_content);
        // For ten goods the wait expects exactly 10 items, with no footer, unlike the 3 it expects
        // for two goods in the first test.
        TestBackend.waitUntil("the first page", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        // Scrolled to the end of the page, as a finger reaches it before asking for more.
        list.scrollToPosition(9);
        TwinklingRefreshLayout refresh = TestBackend.shown(screen.findViewById(R.id.refresh));
        // Counts the first load, so before + 1 below means exactly one more request, the one from
        // the pull-up.
        int before = TestBackend.requests(GOODS);
        // An unparseable body makes the next page's request fail.
        TestBackend.respond(GOODS, "not json");
        pullUp(refresh);
        // The failure has landed once the loading dialog is closed.
        TestBackend.waitUntil("the failed page", () -> TestBackend.requests(GOODS) == before + 1 && !ShadowDialog.getLatestDialog().isShowing());

        // A valid one-item answer for the retry.
        TestBackend.respond(GOODS, "{\"code\":100,\"msg\":\"ok\",\"data\":{\"warehouse_id\":\"w1\",\"is_recommend\":0,\"list\":[" + goods("11", "扳手") + "]}}");
        pullUp(refresh);
        TestBackend.waitUntil("the second page", () -> TestBackend.requests(GOODS) == before + 2);
        // The failed pull-up asked for page 2, and this "2" shows the retry asks for page 2 again
        // and not page 3.
        assertEquals("2", TestBackend.stub().lastForm(GOODS).get("page"));
    }
}
