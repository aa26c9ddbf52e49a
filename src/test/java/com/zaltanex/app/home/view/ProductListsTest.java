/*
 * Opens two goods-list screens and checks what they show and what they send to the goods path.
 * open sets up TestBackend with a two-item goods answer, starts the screen from a bare activity
 * with the given extras in a Bundle, and returns the screen TestBackend.next finds. Each test then
 * checks visible text and reads the last form posted to GOODS. The load-more test serves a
 * ten-item first page, scrolls to the end, fails the second page with code 500, and checks that
 * the retry asks for page 2 again. The goods answer is restored after every test.
 */
package com.zaltanex.app.home.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zaltanex.app.R;
import com.zaltanex.app.home.HomeTabScreensTest;
import com.zaltanex.app.testsupport.TestBackend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.zaltanex.app.testsupport.TestBackend.pullUp;
import static org.junit.Assert.assertEquals;

/**
 * The goods lists that other screens open with a bundle: the parts fitting one of the user's
 * machines, and one brand's goods.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductListsTest {
    /**
     * Both screens load through this one path, so one respond call serves either of them, and
     * lastForm on it shows what each screen sent.
     */
    private static final String GOODS = "index.php/Home/goods/goods_list_v1";

    /** Opens cls with extras, as BaseActivity.gotoActivity does. */
    private static <T extends Activity> T open(Class<T> cls, String... extras) {
        TestBackend.stub();
        // The first item has 10 in stock and 3 sold, which the brand test expects to see as its
        // stock and sales labels; the second item has none in stock.
        TestBackend.respond(GOODS, "{\"code\":100,\"msg\":\"ok\",\"data\":{\"list\":["
                + "{\"goods_id\":\"951\",\"excavator_list\":[],\"goods_name\":\"液压泵总成\",\"shop_price\":\"1280.00\",\"goods_number\":\"10\",\"sales\":\"3\"},"
                + "{\"goods_id\":\"952\",\"excavator_list\":[],\"goods_name\":\"斗齿\",\"shop_price\":\"45.00\",\"goods_number\":\"0\",\"sales\":\"9\"}]}}");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle bundle = new Bundle();
        // Extras are read in pairs, a key at an even index and its value after it. An odd count
        // reads past the end and throws ArrayIndexOutOfBoundsException. For
        // "exca_id","9","exca_name","PC200" the loop runs at i=0 and i=2 and stores two strings.
        for (int i = 0; i < extras.length; i += 2) {
            bundle.putString(extras[i], extras[i + 1]);
        }
        // The intent goes through the framework as a real launch would, so the screen reads its
        // extras from getIntent.
        from.startActivity(new Intent(from, cls).putExtras(bundle));
        return TestBackend.next(from, cls);
    }

    /** Later tests see the stand-in's own answers. */
    @After
    public void restoreAnswers() throws java.io.IOException {
        HomeTabScreensTest.restore("index.php/Home/goods/goods_list_v1");
    }

    @Test
    public void aMachinesPartsAreAskedByItsModel() {
        NewProductScreenDeviceActivity screen = open(NewProductScreenDeviceActivity.class, "exca_id", "9", "exca_name", "PC200");
        HomeTabScreensTest.shows(screen, "PC200", "液压泵总成");
        assertEquals("搜名称/规格/机型/件号", ((android.widget.EditText) screen.findViewById(R.id.et_search)).getHint().toString());
        // The machine id given as exca_id is posted under the field name excavator, not under its
        // extra's name.
        assertEquals("9", TestBackend.stub().lastForm(GOODS).get("excavator"));
    }

    @Test
    public void aBrandsGoodsShowTheirStock() {
        BrandGoodsListActivity screen = open(BrandGoodsListActivity.class, "brand_id", "4");
        HomeTabScreensTest.shows(screen, "液压泵总成", "库存：有货", "销量：3");
        // The brand id extra reaches the request unchanged as brand_id.
        assertEquals("4", TestBackend.stub().lastForm(GOODS).get("brand_id"));
    }

    /** A finger drawn up the list's frame, as at the list's end to load more. */
    @Test
    public void aFailedLoadMoreIsAskedAgainForTheSamePage() {
        TestBackend.stub();
        StringBuilder goods = new StringBuilder();
        // Builds ten items whose ids are "96" followed by i, so i=1 gives 961 and i=10 gives 9610.
        // This makes the first page hold ten rows.
        for (int i = 1; i <= 10; i++) {
            // The comma is left out before the first item only, which keeps the array valid JSON.
            goods.append(i == 1 ? "" : ",").append("{\"goods_id\":\"96").append(i).append("\",\"excavator_list\":[],\"goods_name\":\"斗齿")
                    .append(i).append("\",\"shop_price\":\"45.00\",\"goods_number\":\"5\",\"sales\":\"1\"}");
        }
        final String page = "{\"code\":100,\"msg\":\"ok\",\"data\":{\"list\":[" + goods + "]}}";
        TestBackend.respond(GOODS, page);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        from.startActivity(new Intent(from, BrandGoodsListActivity.class).putExtra("brand_id", "4"));
        BrandGoodsListActivity screen = TestBackend.next(from, BrandGoodsListActivity.class);
        HomeTabScreensTest.shows(screen, "斗齿1");
        // The request count after the first page is the baseline that the retry wait compares
        // against.
        final int asked = TestBackend.requests(GOODS);
        final RecyclerView list = screen.findViewById(R.id.rv_product_content);
        View frame = TestBackend.shown(screen.findViewById(R.id.refresh));
        // RecyclerView clamps the scroll at its last row, so an oversized distance lands at the
        // end. The wait then holds until the list can no longer scroll down.
        list.scrollBy(0, 100000);
        TestBackend.waitUntil("the list's end", () -> !list.canScrollVertically(1));

        // The answer is swapped before the pull, so the page-2 request gets the code 500 reply and
        // the screen toasts its msg.
        TestBackend.respond(GOODS, "{\"code\":500,\"msg\":\"服务器繁忙\"}");
        pullUp(frame);
        TestBackend.waitUntil("the failed page", () -> "服务器繁忙".equals(ShadowToast.getTextOfLatestToast()));
        // The first load asked for page 1, so the failed load-more asked for page 2.
        assertEquals("2", TestBackend.stub().lastForm(GOODS).get("page"));

        TestBackend.respond(GOODS, page);
        pullUp(frame);
        // asked + 2 counts the failed request plus the retry, both made after the first page.
        TestBackend.waitUntil("the page asked again", () -> TestBackend.requests(GOODS) == asked + 2);
        // The retry asks for page 2 again, not page 3, so a failed page must not move the page
        // counter on.
        assertEquals("2", TestBackend.stub().lastForm(GOODS).get("page"));
    }
}
