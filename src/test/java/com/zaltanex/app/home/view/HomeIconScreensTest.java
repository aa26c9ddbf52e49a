/*
 * Opens the screens reached through HomeIconJumpProcess.gridIconJumpType by icon name, and the
 * scanner reached from the main screen's scan button. Each test registers answers with
 * TestBackend.respond before opening, because the screens request data while starting. Assertions
 * read visible texts, toasts, request counts and the last form sent to a path. The @After hook
 * restores every list path these tests replace. Tests that touch GlobalConstantUrl.rd3_key set it
 * back in finally.
 */
package com.zaltanex.app.home.view;

import android.app.Activity;
import android.Manifest;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.zaltanex.app.MainActivity;
import com.zaltanex.app.R;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.home.HomeTabScreensTest;
import com.zaltanex.app.home.bean.HomeIconBean;
import com.zaltanex.app.home.dataprocess.HomeIconJumpProcess;
import com.zaltanex.app.testsupport.TestBackend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The screens that the home icons open by their names (HomeIconJumpProcess): coupons, red
 * packets, clearance, new and old parts, promotion and the brand centre, each with what the
 * stand-in sends; and the scanner that the home tab's scan button opens.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeIconScreensTest {
    /**
     * Two goods rows shared by the clearance and parts tests; their ids 1 and 2 come back as the
     * id extra when a row is tapped.
     */
    private static final String GOODS = "[{\"goods_id\":\"1\",\"goods_name\":\"拆车液压泵\",\"shop_price\":\"20.00\",\"market_price\":\"30.00\","
            + "\"city_name\":\"南昌市\",\"brand_name\":\"小松\",\"goods_spec\":\"PC200\",\"goods_number\":\"5\",\"sales_volume\":\"7\"},"
            + "{\"goods_id\":\"2\",\"goods_name\":\"二手斗杆\",\"shop_price\":\"90.00\",\"market_price\":\"99.00\",\"city_name\":\"长沙市\","
            + "\"brand_name\":\"三一\",\"goods_spec\":\"SY75\",\"goods_number\":\"1\",\"sales_volume\":\"2\"}]";

    /**
     * Starts a bare activity as home, lets gridIconJumpType pick the screen from the icon name
     * alone, and returns the next started activity as the expected class, so a wrong name or
     * mapping fails there.
     */
    private static <T extends Activity> T openIcon(String name, Class<T> cls) {
        TestBackend.stub();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        HomeIconJumpProcess.gridIconJumpType(home, new HomeIconBean.DataBean(name));
        return TestBackend.next(home, cls);
    }

    /**
     * Wraps a data value in the success envelope the screens expect, code 100 with msg success.
     */
    private static String ok(String data) {
        return "{\"code\":100,\"msg\":\"success\",\"data\":" + data + "}";
    }

    /** Later tests see the stand-in's own answers. */
    @After
    public void restoreAnswers() throws java.io.IOException {
        // Only the list paths are restored; the action paths answered here (get_coupon_v1,
        // cate_brand_ad_v1, sendred) are not in this list.
        HomeTabScreensTest.restore("Home/Coupon/get_list", "Home/redenvelope/index", "Home/sale/clearancelist", "Home/sale/separatelist", "Home/sale/usedlist", "index.php/Home/goods/goods_list_v1", "index.php/Home/brand/cate_brand_list_v1");
    }

    @Test
    public void aCouponIsTakenAndBothListsComeAgain() {
        // is_get 0 leaves the first coupon to take; is_get 2 makes the second show as 已领取.
        TestBackend.respond("Home/Coupon/get_list", ok("[{\"cou_id\":\"31\",\"cou_name\":\"满100减20\",\"cou_money\":\"20\",\"cou_title\":\"液压件\",\"is_get\":0},"
                + "{\"cou_id\":\"32\",\"cou_name\":\"满300减50\",\"cou_money\":\"50\",\"cou_title\":\"全场\",\"is_get\":2}]"));
        TestBackend.respond("index.php/Home/coupon/get_coupon_v1", ok("\"领取成功\""));
        HomeDiscountCouponActivity screen = openIcon("优惠券", HomeDiscountCouponActivity.class);
        HomeTabScreensTest.shows(screen, "满100减20", "满300减50", "已领取");
        final android.view.ViewGroup all = screen.findViewById(R.id.all_gridView);
        TestBackend.waitUntil("the first list's coupons", () -> all.findViewById(R.id.tv_state_name) != null);
        // The coupon-list request count before the take is the baseline for the refresh check
        // below.
        int lists = TestBackend.requests("Home/Coupon/get_list");

        all.findViewById(R.id.tv_state_name).performClick();
        TestBackend.waitUntil("the answer", () -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("31", TestBackend.stub().lastForm("index.php/Home/coupon/get_coupon_v1").get("id"));
        // One successful take must request the coupon list twice more, once for each of the
        // screen's two lists.
        TestBackend.waitUntil("both lists again", () -> TestBackend.requests("Home/Coupon/get_list") == lists + 2);
    }

    @Test
    public void aRedPacketIsTakenOnlyWhenLoggedIn() {
        TestBackend.respond("Home/redenvelope/index", ok("[{\"red_id\":\"91\",\"shop_name\":\"配件一店\",\"red_number\":\"5\",\"red_aver\":\"2\"},"
                + "{\"red_id\":\"92\",\"shop_name\":\"配件二店\",\"red_number\":\"8\",\"red_aver\":\"3\"}]"));
        final OpenRedBaoActivity screen = openIcon("拆红包", OpenRedBaoActivity.class);
        HomeTabScreensTest.shows(screen, "配件一店", "红包：5个", "配件二店", "平均：3元");
        // Baseline send count, so the assertion at the end can show whether the first click
        // reached the server.
        final int before = TestBackend.requests("Home/redenvelope/sendred");
        View take = screen.findViewById(R.id.tv_receive_redbao);
        GlobalConstantUrl.rd3_key = "";
        // With rd3_key cleared, the click only produces the 请登录 toast.
        take.performClick();
        assertEquals("请登录", ShadowToast.getTextOfLatestToast());
        try {
            GlobalConstantUrl.rd3_key = "k1";
            // An answer with err 1 shows its msg as a toast and keeps the screen open.
            TestBackend.respond("Home/redenvelope/sendred", ok("{\"err\":1,\"msg\":\"红包已领完\"}"));
            take.performClick();
            TestBackend.waitUntil("the message", () -> "红包已领完".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(screen.isFinishing());
            // err 0 with jump_state 1 makes the screen finish, which is awaited rather than
            // asserted at once because the answer arrives later.
            TestBackend.respond("Home/redenvelope/sendred", ok("{\"err\":0,\"jump_state\":1}"));
            take.performClick();
            TestBackend.waitUntil("the screen to close", screen::isFinishing);
            assertEquals("91", TestBackend.stub().lastForm("Home/redenvelope/sendred").get("rid"));
            // before + 2 counts only the two clicks made with k1 set, proving the click made with
            // rd3_key cleared sent nothing.
            assertEquals(before + 2, TestBackend.requests("Home/redenvelope/sendred"));
        } finally {
            GlobalConstantUrl.rd3_key = "";
        }
    }

    @Test
    public void clearanceShowsTheGoodsOrTheEmptyView() {
        TestBackend.respond("Home/sale/clearancelist", ok(GOODS));
        GoodClearanceActivity screen = openIcon("好货清仓", GoodClearanceActivity.class);
        HomeTabScreensTest.shows(screen, "拆车液压泵", "品牌：小松", "库存：5");
        assertEquals("请输入搜索内容", ((EditText) screen.findViewById(R.id.et_search)).getHint().toString());
        HomeTabScreensTest.tapRow(screen, "拆车液压泵");
        // Tapping the first row starts an intent whose id extra is that row's goods_id, 1.
        assertEquals("1", shadowOf(screen).getNextStartedActivity().getStringExtra("id"));

        // An empty data array swaps the list for the empty view, so none of the earlier goods text
        // may remain visible.
        TestBackend.respond("Home/sale/clearancelist", ok("[]"));
        final GoodClearanceActivity empty = openIcon("好货清仓", GoodClearanceActivity.class);
        TestBackend.waitUntil("the empty view", () -> empty.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        assertFalse(TestBackend.visibleTexts(empty).contains("拆车液压泵"));
    }

    @Test
    public void newAndOldPartsShowTheirGoods() {
        TestBackend.respond("Home/sale/separatelist", ok(GOODS));
        // The replace changes 拆车液压泵 to 旧液压泵 and leaves the other row untouched, giving the
        // old-parts screen a name that tells its answer apart.
        TestBackend.respond("Home/sale/usedlist", ok(GOODS.replace("拆车", "旧")));
        OpenNewActivity newParts = openIcon("拆新件", OpenNewActivity.class);
        HomeTabScreensTest.shows(newParts, "拆车液压泵", "¥20.00", "二手斗杆", "长沙市");
        HomeTabScreensTest.tapRow(newParts, "二手斗杆");
        // The second row, 二手斗杆, has goods_id 2.
        assertEquals("2", shadowOf(newParts).getNextStartedActivity().getStringExtra("id"));
        HomeTabScreensTest.shows(openIcon("旧件", OldPartActivity.class), "旧液压泵", "¥90.00");
    }

    @Test
    public void theBrandCentreListsTheBrandsAndABrandItsGoods() {
        // cat_search_keywords supplies the hot keywords the goods screen shows once its search box
        // is touched.
        TestBackend.respond("index.php/Home/goods/goods_list_v1", ok("{\"list\":[{\"goods_id\":\"951\",\"excavator_list\":[],\"goods_name\":\"液压泵总成\",\"shop_price\":\"1280.00\",\"goods_number\":\"10\",\"sales\":\"3\"},"
                + "{\"goods_id\":\"952\",\"excavator_list\":[],\"goods_name\":\"斗齿\",\"shop_price\":\"45.00\",\"goods_number\":\"10\",\"sales\":\"3\"}],\"cat_search_keywords\":[\"液压泵\",\"斗齿\"]}"));
        TestBackend.respond("index.php/Home/brand/cate_brand_ad_v1", ok("{\"list1028\":[]}"));
        // recom holds the two brands shown first, 卡特 with brand_id 3 and 日立 with brand_id 4; all
        // holds the brands grouped by category.
        TestBackend.respond("index.php/Home/brand/cate_brand_list_v1", ok("{\"recom\":[{\"brand_id\":\"3\",\"brand_name\":\"卡特\"},"
                + "{\"brand_id\":\"4\",\"brand_name\":\"日立\"}],\"all\":[{\"data\":{\"cat_id\":\"1\",\"cat_name\":\"挖掘机\"},"
                + "\"brand\":[[{\"brand_id\":\"5\",\"brand_name\":\"小松\",\"is_introduce\":\"0\"},{\"brand_id\":\"6\",\"brand_name\":\"三一\",\"is_introduce\":\"0\"}]]}]}"));
        BrandCenterActivity screen = openIcon("品牌中心", BrandCenterActivity.class);
        HomeTabScreensTest.shows(screen, "卡特", "日立");
        HomeTabScreensTest.tapRow(screen, "日立");
        NewProductScreenActivity goods = TestBackend.next(screen, NewProductScreenActivity.class);
        HomeTabScreensTest.shows(goods, "日立", "液压泵总成");
        assertEquals("搜名称/规格/机型/件号", ((EditText) goods.findViewById(R.id.et_search)).getHint().toString());
        // A touch down on the search box swaps the goods list for the keyword grid, so the goods
        // name must drop out of the visible texts.
        goods.findViewById(R.id.et_search).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        TestBackend.shown(goods.findViewById(R.id.gv_keyword));
        assertFalse(TestBackend.visibleTexts(goods).contains("液压泵总成"));
        TestBackend.shown(goods.findViewById(R.id.tv_keyword)).performClick();
        HomeTabScreensTest.shows(goods, "液压泵总成");
        // After a keyword tap the list reloads with the brand that was tapped, 日立, so brand_id 4
        // is sent.
        assertEquals("4", TestBackend.stub().lastForm("index.php/Home/goods/goods_list_v1").get("brand_id"));
        // On the promotion screen the second visible text must be the icon's own name.
        assertEquals("商品促销", TestBackend.visibleTexts(openIcon("商品促销", PromotionActivity.class)).get(1));
    }

    @Test
    public void theScanButtonOpensTheScannerWhichOpensOnlyGoodsCodes() {
        TestBackend.stub();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Granting both permissions lets the scan button start the scanner.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main.findViewById(R.id.iv_code).performClick();
        HomeSaoActivity scanner = TestBackend.next(main, HomeSaoActivity.class);
        assertTrue(TestBackend.visibleTexts(scanner).contains("扫一扫"));

        // Empties the started-activity queue so the next poll shows only what a scan result
        // starts.
        while (shadowOf(scanner).getNextStartedActivity() != null) {
            // the scanner's permission requests
        }
        // A URL result starts nothing and leaves the scanner open.
        scanner.analyzeCallback.onAnalyzeSuccess(null, "http://example.com/x?y");
        assertNull(shadowOf(scanner).getNextStartedActivity());
        assertFalse(scanner.isFinishing());
        scanner.analyzeCallback.onAnalyzeSuccess(null, "ZX-2001");
        // Any other text is passed on unchanged as goods_sn, and the scanner finishes.
        assertEquals("ZX-2001", shadowOf(scanner).getNextStartedActivity().getStringExtra("goods_sn"));
        assertTrue(scanner.isFinishing());
    }
}
