/*
 * Runs the home tab against TestBackend answers, either in MainActivity or as a HomeFragment in a
 * bare host. It checks that the goods come into view and the index ads are requested. It checks
 * the city picker round trip from the location label, through the result, to the region lookup. It
 * checks that the shop section pages through its lists with one dot each.
 */
package com.zaltanex.app.home;

import android.content.Intent;
import android.graphics.Rect;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zaltanex.app.MainActivity;
import com.zaltanex.app.R;
import com.zaltanex.app.home.bean.HomeLocationBean;
import com.zaltanex.app.home.view.HomeLocationActivity;
import com.zaltanex.app.testsupport.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home tab of the main screen against the back-end stand-in: its content, and the city
 * picker that its location label opens.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    private MainActivity startMain() {
        TestBackend.stub();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void theHomeTabShowsTheGoodsAndAsksForTheIndexAds() {
        final MainActivity main = startMain();
        final View goods = main.findViewById(R.id.vp_bottom);
        // Each poll asks the goods pager to bring its whole rect on screen, so its texts count as
        // visible once they have loaded.
        TestBackend.waitUntil("the bottom goods", () -> {
            goods.requestRectangleOnScreen(new Rect(0, 0, goods.getWidth(), goods.getHeight()), true);
            return TestBackend.visibleTexts(main).contains("液压泵总成");
        });
        assertTrue(TestBackend.visibleTexts(main).contains("斗齿"));
        assertTrue(TestBackend.requests("index.php/Home/index/index_ad_v1") > 0);
    }

    @Test
    public void aPickedCityBecomesTheHomeLocation() {
        final MainActivity main = startMain();
        final TextView location = (TextView) main.findViewById(R.id.tv_location);
        location.performClick();
        // The label starts the picker for a result; its intent is used both to build the picker
        // and to hand the result back.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(HomeLocationActivity.class.getName(), request.intent.getComponent().getClassName());

        HomeLocationActivity picker = Robolectric.buildActivity(HomeLocationActivity.class, request.intent).setup().get();
        final ListView cities = (ListView) picker.findViewById(R.id.lv_city);
        // Five rows: two letter heads and three cities.
        TestBackend.waitUntil("the city list", () -> cities.getAdapter().getCount() == 5);
        ListAdapter rows = cities.getAdapter();
        // B 北京市, C 长沙市 常德市: letter rows head each group and take no taps.
        assertFalse(rows.isEnabled(0));
        assertFalse(rows.isEnabled(2));
        View beijing = rows.getView(1, null, cities);
        assertEquals("北京市", ((TextView) beijing.findViewById(R.id.indexTV)).getText().toString());
        // A fresh row view from the adapter is clicked, so the row's own listener picks the city.
        beijing.performClick();

        assertTrue(picker.isFinishing());
        Intent result = shadowOf(picker).getResultIntent();
        // The picker sets result code 1, and the main screen receives the result with that same
        // code below.
        assertEquals(1, shadowOf(picker).getResultCode());
        assertEquals("北京市", ((HomeLocationBean) result.getSerializableExtra("city")).excavator_name);

        shadowOf(main).receiveResult(request.intent, 1, result);
        assertEquals("北京市", location.getText().toString());
        // The picked city is then sent as city_name to the region lookup; the test waits because
        // the request is not made at once.
        TestBackend.waitUntil("the region lookup", () -> {
            Map<String, String> form = TestBackend.stub().lastForm("index.php/Home/Location/location_regionid_v1");
            return form != null && "北京市".equals(form.get("city_name"));
        });
    }

    /** The home page's shop section pages through the shop lists 1113 to 1115 that come, with a dot for each. */
    @Test
    public void theShopSectionPagesThroughTheShopLists() {
        TestBackend.stub();
        String shops = "[{\"ad_code\":\"a.png\"},{\"ad_code\":\"b.png\"},{\"ad_code\":\"c.png\"},{\"ad_code\":\"d.png\"}]";
        // Only lists 1113 and 1115 come, four shops each, so two dots are expected.
        TestBackend.respond("Home/Index/index_ad", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"list1113\":" + shops + ",\"list1115\":" + shops + "}}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its views exist for the lookups below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeFragment()).commitNow();
        // The second section of the page is the shops' (the icon grid comes first).
        final View shopSection = ((ViewGroup) host.findViewById(R.id.ll_home_content)).getChildAt(1);
        final ViewPager shopPages = shopSection.findViewById(R.id.vp_icon);
        TestBackend.waitUntil("the shop pages", () -> shopPages.getAdapter() != null);
        TestBackend.shown(shopPages);
        assertEquals(2, ((LinearLayout) TestBackend.shown(shopSection.findViewById(R.id.dot_horizontal))).getChildCount());
    }
}
