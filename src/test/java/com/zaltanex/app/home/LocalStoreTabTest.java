/*
 * Drives the main screen's local-stores tab under Robolectric, with the server's answers set per
 * endpoint through TestBackend. The tests cover a failed list, an empty list, opening a store, and
 * the address picker and map that feed a new point back into the store request. They also check
 * that the list goes back to page 1 after the user is located again or after a reload. The tab
 * tests grant both location permissions and build MainActivity before clicking rb_boutique. The
 * after-hook resets GlobalConstantUrl.rd3_key and the answers of the two endpoints the tests
 * change.
 */
package com.zaltanex.app.home;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.zaltanex.app.MainActivity;
import com.zaltanex.app.R;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.eventbus.bean.ShopCartEvent;
import com.zaltanex.app.servicearea.bean.MapChooseBean;
import com.zaltanex.app.testsupport.TestBackend;
import com.zaltanex.app.utils.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The local-stores tab: the stores around the user, which open their shops, the address picker that its address opens,
 * and the map whose picked point becomes the stores' area.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalStoreTabTest {
    /**
     * Tests both set this endpoint's answer and read the form last posted to it, for its page and
     * lat fields.
     */
    private static final String STORES = "index.php/Home/Newmerchants/getmerchants_center";

    /**
     * Only the id and name vary, so rows are told apart by name and the opened store by its id
     * extra.
     */
    private static String shop(String id, String name) {
        return "{\"shop_id\":\"" + id + "\",\"shop_name\":\"" + name + "\",\"count_gaze\":\"12\",\"goods_num\":\"30\",\"distance\":1.2,"
                + "\"activity_goods\":[],\"coupons\":[]}";
    }

    /** Later tests see no session key and the stand-in's own answers. */
    @After
    public void logOut() throws java.io.IOException {
        GlobalConstantUrl.rd3_key = "";
        // The paths given here must cover every endpoint a test in this class answers itself; the
        // first one is the same path as STORES.
        HomeTabScreensTest.restore("index.php/Home/Newmerchants/getmerchants_center", "index.php/Home/order/get_user_address_v1");
    }

    @Test
    public void aFailedListOffersAReloadAndAnEmptyOneOpeningAStore() {
        TestBackend.stub();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // An answer that is not JSON makes the load fail, which should show the reload panel
        // (setting_layout) and hide local_top_layout.
        TestBackend.respond(STORES, "not json");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_boutique).performClick();
        TestBackend.waitUntil("the reload panel", () -> main.findViewById(R.id.setting_layout).isShown());
        assertFalse(main.findViewById(R.id.local_top_layout).isShown());
        // Code 100 with an empty list should show the empty view whose Openstore button the test
        // then taps.
        TestBackend.respond(STORES, "{\"code\":100,\"msg\":\"ok\",\"data\":{\"list\":[]}}");
        TestBackend.shown(main.findViewById(R.id.re_load)).performClick();
        TestBackend.waitUntil("the empty view", () -> main.findViewById(R.id.Openstore).isShown());
        // Drains every intent started so far, so the one read after the Openstore click is the one
        // that click started.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the tabs' permission requests
        }
        TestBackend.shown(main.findViewById(R.id.Openstore)).performClick();
        // The started screen gets its heading through the "title" extra.
        assertEquals("我要开店", shadowOf(main).getNextStartedActivity().getStringExtra("title"));
    }

    @Test
    public void aPointPickedOnTheMapBecomesTheStoresArea() {
        TestBackend.stub();
        // A session key is stored before the screen is built, so the tab starts with a logged-in
        // user.
        SPUtils.put(RuntimeEnvironment.getApplication(), "session_key", "k1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        TestBackend.respond(STORES, "{\"code\":100,\"msg\":\"ok\",\"data\":{\"list\":[" + shop("41", "岳麓配件行") + "," + shop("42", "星沙机械") + "]}}");
        // The picker should show each consignee and the region_name joined directly to the
        // address, e.g. "东湖区" plus "八一大道1号".
        TestBackend.respond("index.php/Home/order/get_user_address_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":["
                + "{\"address_id\":\"7\",\"consignee\":\"王工\",\"mobile\":\"13800000000\",\"region_name\":\"东湖区\",\"address\":\"八一大道1号\",\"location\":{\"lat\":\"28.68\",\"lng\":\"115.89\"}},"
                + "{\"address_id\":\"8\",\"consignee\":\"李工\",\"mobile\":\"13900000000\",\"region_name\":\"岳麓区\",\"address\":\"麓山路2号\",\"location\":{\"lat\":\"28.18\",\"lng\":\"112.93\"}}]}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_boutique).performClick();
        HomeTabScreensTest.shows(main, "岳麓配件行", "星沙机械");
        HomeTabScreensTest.tapRow(main, "星沙机械");
        // Tapping the second row starts the store screen with that shop's shop_id, "42", as its id
        // extra.
        assertEquals("42", shadowOf(main).getNextStartedActivity().getStringExtra("id"));

        TestBackend.shown(main.findViewById(R.id.address_tv)).performClick();
        // Takes the activity main started and builds it as the address picker.
        LocalStoreChooseAddress picker = TestBackend.next(main, LocalStoreChooseAddress.class);
        HomeTabScreensTest.shows(picker, "王工", "东湖区八一大道1号", "李工");
        picker.findViewById(R.id.rest_location).performClick();
        ShadowActivity.IntentForResult open = shadowOf(picker).getNextStartedActivityForResult();
        // The map is opened for a result with request code 100, the same code the map later
        // returns as its result code.
        assertEquals(100, open.requestCode);
        // Robolectric does not launch started activities, so the map is built by hand from the
        // intent the picker sent.
        MapChooseActivity map = Robolectric.buildActivity(MapChooseActivity.class, open.intent).setup().get();

        WebView web = (WebView) map.findViewById(R.id.mWebView);
        // The map page hands its pick over by loading a callback URL. Its latng value
        // "28.21%2C112.88" decodes to "28.21,112.88", lat first and lng second, as the checks
        // below read lng 112.88 and lat 28.21.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://callback?latng=28.21%2C112.88&addr=%E6%A2%85%E6%BA%AA%E6%B9%96&name=x");
        assertTrue(map.isFinishing());
        assertEquals(100, shadowOf(map).getResultCode());
        // The result intent carries the pick as a serializable MapChooseBean under "bean".
        assertEquals("112.88", ((MapChooseBean) shadowOf(map).getResultIntent().getSerializableExtra("bean")).lng);
        // The test never delivers the map's result itself; the next store request carrying lat
        // 28.21 shows the point reached the tab.
        TestBackend.waitUntil("the new area's stores", () -> "28.21".equals(TestBackend.stub().lastForm(STORES).get("lat")));
        assertTrue(picker.isFinishing());
        // The addr value of the callback is what the tab shows as its address.
        assertEquals("梅溪湖", ((android.widget.TextView) main.findViewById(R.id.address_tv)).getText().toString());
    }

    /** Stores loaded to page 2, then a login locates the user again: the list starts over at page 1. */
    @Test
    public void locatingAgainAfterMorePagesShowsTheFirstPageOnly() {
        MainActivity main = storesTabWithOneStore();

        TestBackend.respond(STORES, "{\"code\":100,\"msg\":\"ok\",\"data\":{\"list\":[" + shop("42", "星沙机械") + "]}}");
        // The list's refresh_bottom view inside local_top_layout is what takes the drag.
        View list = TestBackend.shown(main.findViewById(R.id.local_top_layout).findViewById(R.id.refresh_bottom));
        // Simulates a 1000-pixel upward drag at x 100: down at y 1000, moves to 950 and then 0,
        // release at 0, which asks for the next page.
        for (int[] touch : new int[][]{{MotionEvent.ACTION_DOWN, 1000}, {MotionEvent.ACTION_MOVE, 950}, {MotionEvent.ACTION_MOVE, 0}, {MotionEvent.ACTION_UP, 0}}) {
            list.dispatchTouchEvent(MotionEvent.obtain(0, 0, touch[0], 100, touch[1], 0));
        }
        // Page 2's store is added after page 1's.
        HomeTabScreensTest.shows(main, "岳麓配件行", "星沙机械");

        TestBackend.respond(STORES, "{\"code\":100,\"msg\":\"ok\",\"data\":{\"list\":[" + shop("43", "河西工程机械") + "]}}");
        // A sticky ShopCartEvent(true) stands for the login that locates the user again; it is
        // removed at once so screens registering later do not receive it.
        EventBusUtils.postSticky(new ShopCartEvent(true));
        EventBusUtils.removeStickyEvent(ShopCartEvent.class);
        HomeTabScreensTest.shows(main, "河西工程机械");
        assertFalse(TestBackend.visibleTexts(main).contains("岳麓配件行"));
        // The request after locating again asked for page 1, and page 1's answer replaced the
        // earlier rows.
        assertEquals("1", TestBackend.stub().lastForm(STORES).get("page"));
    }

    /** A refused load of more stores, then 重新加载: the list comes back from page 1. */
    @Test
    public void aReloadAfterAFailedLoadOfMoreStoresShowsTheStoresAgain() {
        MainActivity main = storesTabWithOneStore();

        // Code 400 is a refusal, which should bring up the same reload panel as a failed list.
        TestBackend.respond(STORES, "{\"code\":400,\"msg\":\"请稍后再试\"}");
        TestBackend.pullUp(TestBackend.shown(main.findViewById(R.id.local_top_layout).findViewById(R.id.refresh_bottom)));
        TestBackend.waitUntil("the reload panel", () -> main.findViewById(R.id.setting_layout).isShown());

        TestBackend.respond(STORES, "{\"code\":100,\"msg\":\"ok\",\"data\":{\"list\":[" + shop("43", "河西工程机械") + "]}}");
        TestBackend.shown(main.findViewById(R.id.re_load)).performClick();
        HomeTabScreensTest.shows(main, "河西工程机械");
        // The reload asks for page 1 again, not the page after the failed one.
        assertEquals("1", TestBackend.stub().lastForm(STORES).get("page"));
    }

    /** The main screen, located, on its local stores tab with one store on page 1. */
    private static MainActivity storesTabWithOneStore() {
        TestBackend.stub();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        TestBackend.respond(STORES, "{\"code\":100,\"msg\":\"ok\",\"data\":{\"list\":[" + shop("41", "岳麓配件行") + "]}}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_boutique).performClick();
        // Returns only once the first store is shown, so callers start from a loaded page 1.
        HomeTabScreensTest.shows(main, "岳麓配件行");
        return main;
    }

    /** An address with a building number ("1#楼") comes back from the map whole. */
    @Test
    public void aPickedAddressKeepsItsBuildingNumber() {
        TestBackend.stub();
        // The map is built on its own with an empty intent, since this test only reads its result.
        MapChooseActivity map = Robolectric.buildActivity(MapChooseActivity.class, new Intent()).setup().get();
        WebView web = (WebView) map.findViewById(R.id.mWebView);
        // Uri.encode escapes '#', which in a raw URL would start a fragment and cut the addr
        // value; the check confirms the whole text comes back.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://callback?latng=28.21%2C112.88&addr=" + Uri.encode("梅溪湖1#楼") + "&name=x");
        assertEquals("梅溪湖1#楼", ((MapChooseBean) shadowOf(map).getResultIntent().getSerializableExtra("bean")).address);
    }
}
