/*
 * Opens the service area screens through IntentManager from a plain host activity, with a stubbed
 * backend answering the app's requests. Each screen is reached by taking the next started intent
 * and building the activity from it. The tests check the home list, the profile's coloured
 * address, search, and paging again after a refused or failed page. They also cover the province
 * filter, loading dialogs closing, the icon grid's routing and the zoom page. One test checks that
 * reverse geocoding posts a sticky HomeLocationEventBean only for a good answer. scrollToEnd and
 * find are helpers for the paging and province tests.
 */
package com.zaltanex.app.servicearea;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.ListView;

import com.zaltanex.app.MainActivity;
import com.zaltanex.app.R;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.eventbus.home.HomeLocationEventBean;
import com.zaltanex.app.home.HomeTabScreensTest;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.servicearea.tencentMaps.httpUrl.TencentMapsHttpUtil;
import com.zaltanex.app.servicearea.view.ConstructionMachineryActivity;
import com.zaltanex.app.servicearea.view.EnterpriseProfileAct;
import com.zaltanex.app.servicearea.view.EnterpriseProfileImageZoomAct;
import com.zaltanex.app.servicearea.view.ServiceAreaSearchActivity;
import com.zaltanex.app.servicearea.view.ServiceAreaSearchResultActivity;
import com.zaltanex.app.testsupport.TestBackend;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The service area home as IntentManager opens it, and the reverse geocoding of the home tab. */
@RunWith(RobolectricTestRunner.class)
public class ServiceAreaTest {
    /**
     * Plain activity each test opens its first screen from; it is rebuilt before every test.
     */
    private Activity host;

    @Before
    public void setUp() {
        TestBackend.stub();
        host = Robolectric.buildActivity(Activity.class).setup().get();
        // Sticky events live on the default bus across tests, so they are cleared here. Otherwise
        // a location event left by one test could satisfy another test's wait.
        EventBusUtils.removeAllStickyEvents();
    }

    @Test
    public void serviceAreaHomeListsTheStandInsServices() {
        IntentManager.jumpToServiceAreaActivity(host, new Intent());
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(ServiceAreaActivity.class.getName(), started.getComponent().getClassName());
        final ServiceAreaActivity screen = Robolectric.buildActivity(ServiceAreaActivity.class, started).setup().get();
        final ListView list = screen.findViewById(R.id.lv_content);
        // The list fills asynchronously, so the test waits for the adapter to exist and hold the
        // two entries the stubbed service list yields.
        TestBackend.waitUntil("the service list", () -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        // Opening the home must also request the service ad at least once.
        assertTrue(TestBackend.requests("index.php/Home/Service/service_ad") > 0);
    }

    @Test
    public void theProfileColoursJustTheAddress() {
        IntentManager.jumpToEnterpriseProfileAct(host, new Intent().putExtra("id", "501"));
        EnterpriseProfileAct profile = TestBackend.next(host, EnterpriseProfileAct.class);
        // Waits until the address text, with its label in front, is on screen before reading its
        // spans.
        TestBackend.waitForTexts(profile, "店铺地址：1 Fenghe Road, Nanchang");
        Spanned address = (Spanned) TestBackend.shown((TextView) profile.findViewById(R.id.tv_address)).getText();
        // The first colour span must cover exactly the address, so the label before it keeps its
        // plain colour.
        ForegroundColorSpan colour = address.getSpans(0, address.length(), ForegroundColorSpan.class)[0];
        assertEquals("1 Fenghe Road, Nanchang", address.subSequence(address.getSpanStart(colour), address.getSpanEnd(colour)).toString());
    }

    @Test
    public void reverseGeocodingPostsTheCityOnlyForAGoodAnswer() {
        // The first call gets the stub's usual geocoder answer and must post a sticky event
        // carrying the city name.
        TencentMapsHttpUtil.geCityName(host, 28.68, 115.85);
        TestBackend.waitUntil("the city", () -> EventBus.getDefault().getStickyEvent(HomeLocationEventBean.class) != null);
        assertEquals("Nanchang", EventBus.getDefault().getStickyEvent(HomeLocationEventBean.class).city_name);

        // The event is cleared so the second call is judged on its own. The request count taken
        // next marks where the failing call begins.
        EventBusUtils.removeAllStickyEvents();
        int before = TestBackend.requests("ws/geocoder/v1");
        // A non-zero status is a failed geocoder answer, for which no event may be posted.
        TestBackend.respond("ws/geocoder/v1", "{\"status\":311,\"message\":\"key format error\"}");
        TencentMapsHttpUtil.geCityName(host, 28.68, 115.85);
        TestBackend.waitUntil("the failed answer", () -> TestBackend.requests("ws/geocoder/v1") > before);
        // A failure posts nothing to wait for. So once the request has been seen, the test lets
        // half a second pass for the answer to be handled, then checks that no sticky event
        // appeared.
        long end = System.currentTimeMillis() + 500;
        TestBackend.waitUntil("the answer's handling", () -> System.currentTimeMillis() > end);
        assertNull(EventBus.getDefault().getStickyEvent(HomeLocationEventBean.class));
    }

    @Test
    public void aSearchListsTheMatchesAndATapOpensTheEnterprise() {
        IntentManager.jumpToServiceAreaActivity(host, new Intent());
        ServiceAreaActivity home = TestBackend.next(host, ServiceAreaActivity.class);
        // The home's search button opens the search screen, which is built from the next started
        // intent.
        TestBackend.shown(home.findViewById(R.id.tv_search)).performClick();
        ServiceAreaSearchActivity search = TestBackend.next(home, ServiceAreaSearchActivity.class);
        // Searching with the field empty must be refused with the toast asking for input.
        search.findViewById(R.id.tv_search).performClick();
        assertEquals("请输入搜索内容!", ShadowToast.getTextOfLatestToast());

        // The main looper is idled so the empty search's handling settles before text is typed
        // into the field.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((EditText) search.findViewById(R.id.et_search)).setText("Ganjiang");
        search.findViewById(R.id.tv_search).performClick();
        ServiceAreaSearchResultActivity result = TestBackend.next(search, ServiceAreaSearchResultActivity.class);
        final ListView list = result.findViewById(R.id.lv_content);
        TestBackend.waitUntil("the matches", () -> list.getAdapter().getCount() == 2);
        // The typed keyword must be the value posted as keyword to search_word.
        assertEquals("Ganjiang", TestBackend.stub().lastForm("index.php/Home/Service/search_word").get("keyword"));

        // Tapping the first match opens that enterprise's profile, which shows the matched name
        // and a phone number with its middle digits masked.
        list.getChildAt(0).performClick();
        EnterpriseProfileAct profile = TestBackend.next(result, EnterpriseProfileAct.class);
        TestBackend.waitForTexts(profile, "Ganjiang Machinery", "联系电话：079****0001");
    }

    @Test
    public void aRefusedLoadOfMoreMatchesAsksForTheSamePageAgain() throws Exception {
        String words = "index.php/Home/Service/search_word";
        IntentManager.jumpToServiceAreaSearchResult(host, new Intent().putExtra("keyword", "Ganjiang"));
        ServiceAreaSearchResultActivity result = TestBackend.next(host, ServiceAreaSearchResultActivity.class);
        final ListView list = result.findViewById(R.id.lv_content);
        TestBackend.waitUntil("the matches", () -> list.getAdapter().getCount() == 2);
        // More matches load when the refresh view is pulled up while the list sits at its end.
        View refresh = TestBackend.shown(result.findViewById(R.id.refresh));
        scrollToEnd(list);
        // The next page is answered with code 200, so the load is refused and its msg "busy" is
        // toasted.
        TestBackend.respond(words, "{\"code\":200,\"msg\":\"busy\"}");
        TestBackend.pullUp(refresh);
        TestBackend.waitUntil("the refusal", () -> "busy".equals(ShadowToast.getTextOfLatestToast()));

        // With the usual answer back, the next pull must ask for page 2 again rather than page 3.
        // The list then grows from 2 to 4, which shows the refused page was not counted.
        HomeTabScreensTest.restore(words);
        TestBackend.pullUp(refresh);
        TestBackend.waitUntil("the second page", () -> list.getAdapter().getCount() == 4);
        assertEquals("2", TestBackend.stub().lastForm(words).get("page"));
    }

    @Test
    public void aFailedLoadOfMoreMachineryAsksForTheSamePageAgain() throws Exception {
        String services = "index.php/Home/Service/service_detail";
        IntentManager.jumpToConstructionMachinery(host, new Intent());
        ConstructionMachineryActivity screen = TestBackend.next(host, ConstructionMachineryActivity.class);
        final ListView list = screen.findViewById(R.id.lv_content);
        TestBackend.waitUntil("the services", () -> list.getAdapter().getCount() == 2);
        View refresh = TestBackend.shown(screen.findViewById(R.id.refresh));
        scrollToEnd(list);
        int before = TestBackend.requests(services);
        // A body that is not JSON makes the next page fail outright, rather than come back with a
        // refusing code.
        TestBackend.respond(services, "not json");
        TestBackend.pullUp(refresh);
        // The failure counts as handled once exactly one more request was made and no dialog
        // holding loading_tip_txt is still showing.
        TestBackend.waitUntil("the failed page", () -> TestBackend.requests(services) == before + 1
                && ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing() && d.findViewById(R.id.loading_tip_txt) != null));

        HomeTabScreensTest.restore(services);
        TestBackend.pullUp(refresh);
        // Four entries and page 2 show the failed page was not counted, so the same page was asked
        // for again.
        TestBackend.waitUntil("the second page", () -> list.getAdapter().getCount() == 4);
        assertEquals("2", TestBackend.stub().lastForm(services).get("page"));
    }

    @Test
    public void aChosenProvinceFiltersTheServices() {
        // Two provinces are stubbed, but the picker must hold three values, 0 to 2, so one more
        // entry precedes them. Value 2 is then the second stubbed province, Hubei, with id 17.
        TestBackend.respond("index.php/Home/Service/region_level_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":["
                + "{\"region_id\":\"14\",\"region_name\":\"Jiangxi\"},{\"region_id\":\"17\",\"region_name\":\"Hubei\"}]}");
        IntentManager.jumpToServiceAreaActivity(host, new Intent());
        ServiceAreaActivity home = TestBackend.next(host, ServiceAreaActivity.class);
        final View screen = home.getWindow().getDecorView();
        // The field is tapped again on each check until a NumberPicker appears, because the
        // provinces may not have loaded by the first tap.
        TestBackend.waitUntil("the provinces", () -> {
            TestBackend.shown(home.findViewById(R.id.tv_sheng)).performClick();
            return find(screen, NumberPicker.class, null) != null;
        });
        NumberPicker provinces = find(screen, NumberPicker.class, null);
        assertEquals(3, provinces.getMaxValue() + 1);
        provinces.setValue(2);
        int before = TestBackend.requests("index.php/Home/Service/service_detail");
        // The confirm button is found by its text anywhere in the window's view tree.
        find(screen, Button.class, "确定").performClick();

        // The chosen name must show on the field, and the next service_detail request must carry
        // its id as province_id.
        assertEquals("Hubei", ((TextView) home.findViewById(R.id.tv_sheng)).getText().toString());
        TestBackend.waitUntil("the filtered list", () -> TestBackend.requests("index.php/Home/Service/service_detail") > before);
        assertEquals("17", TestBackend.stub().lastForm("index.php/Home/Service/service_detail").get("province_id"));
    }

    @Test
    public void twoQuickFiltersCloseBothLoadingDialogs() {
        IntentManager.jumpToServiceAreaActivity(host, new Intent());
        ServiceAreaActivity home = TestBackend.next(host, ServiceAreaActivity.class);
        final ListView list = home.findViewById(R.id.lv_content);
        TestBackend.waitUntil("the service list", () -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        // The two filters are tapped back to back. Each is expected to send its own service_detail
        // request with its own loading dialog.
        View dealers = TestBackend.shown(home.findViewById(R.id.rb_zmjxs));
        View newest = TestBackend.shown(home.findViewById(R.id.tv_zuinew));
        int before = TestBackend.requests("index.php/Home/Service/service_detail");
        dealers.performClick();
        newest.performClick();
        // Both requests must go out, and every loading dialog must be closed. A dialog left
        // showing keeps the wait from ending.
        TestBackend.waitUntil("both lists and no loading dialog left", () -> TestBackend.requests("index.php/Home/Service/service_detail") == before + 2
                && ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing() && d.findViewById(R.id.loading_tip_txt) != null));
    }

    @Test
    public void theIconGridOnTheScreenRoutesATap() throws Exception {
        // Two icons are stubbed: one whose app_url is the number 15, and one whose app_url is a
        // page path. The test taps the first.
        TestBackend.respond("Home/index/home_barlist_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":["
                + "{\"id\":\"1\",\"name\":\"首页\",\"app_url\":\"15\",\"pic\":\"a.png\"},"
                + "{\"id\":\"2\",\"name\":\"会员\",\"app_url\":\"/packageB/pages/diamonds_vip/index\",\"pic\":\"b.png\"}]}");
        IntentManager.jumpToServiceAreaActivity(host, new Intent());
        ServiceAreaActivity home = TestBackend.next(host, ServiceAreaActivity.class);
        final GridView grid = home.findViewById(R.id.grid_icon);
        TestBackend.waitUntil("the icons", () -> grid.getChildCount() == 2);
        // The usual bar list is put back once the grid holds its two icons, so later requests get
        // the normal answer.
        HomeTabScreensTest.restore("Home/index/home_barlist_v1");
        TestBackend.shown(grid.getChildAt(0)).performClick();
        Intent main = shadowOf(home).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(0, main.getIntExtra("position", -1));
    }

    @Test
    public void aTapOnTheZoomedPageClosesIt() {
        // The zoom page takes an HTML body extra. A tap on its root layout fl must finish it.
        IntentManager.jumpToEnterpriseProfileImageZoom(host, new Intent().putExtra("body", "<p>Ganjiang</p>"));
        EnterpriseProfileImageZoomAct zoom = TestBackend.next(host, EnterpriseProfileImageZoomAct.class);
        TestBackend.shown(zoom.findViewById(R.id.fl)).performClick();
        assertTrue(zoom.isFinishing());
    }

    /** Scrolls the list to its end, as a user does before pulling up for more. */
    private static void scrollToEnd(ListView list) {
        // Scrolls 200 pixels at a time until the list can no longer scroll down.
        TestBackend.waitUntil("the list's end", () -> {
            list.scrollListBy(200);
            return !list.canScrollVertically(1);
        });
    }

    /**
     * Depth-first search for the first view of the given type, checking each view before its
     * children. When text is given, the view's text must also equal it. The cast to TextView means
     * text may only be passed for TextView types. Returns null when nothing matches.
     */
    private static <T extends View> T find(View view, Class<T> type, String text) {
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) {
            return type.cast(view);
        }
        // The loop runs only when view is a ViewGroup, so leaf views end the recursion.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
