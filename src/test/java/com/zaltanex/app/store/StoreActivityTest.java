/*
 * Robolectric tests that open StoreActivity against TestBackend answers, each registered by
 * request path, then drive its tabs, follow buttons, search box, coupon, member and red-envelope
 * pages, asserting on views, started intents and the form fields last sent on a path. Each test
 * registers its answers before open(), because building the activity sends its first requests, and
 * it uses waitUntil because the answers arrive asynchronously. Answers, request counts and sticky
 * events persist beyond a single test. For that reason, tests that change the shop-info answer or
 * post a sticky event put back an empty store and remove the event at their end. Paging tests
 * share refusedThenAnswered, which checks that a refused load of more asks for the same page
 * again.
 */
package com.zaltanex.app.store;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zaltanex.app.R;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.eventbus.store.StoreHomeMultActivityEvent;
import com.zaltanex.app.store.fragment.StoreBargainFragment;
import com.zaltanex.app.store.fragment.StoreGoodClearanceFragment;
import com.zaltanex.app.store.fragment.StorePromotionFragment;
import com.zaltanex.app.store.view.StoreProductScreenActivity;
import com.zaltanex.app.store.view.StoreSearchActivity;
import com.zaltanex.app.testsupport.TestBackend;
import com.zaltanex.app.utils.ACache;
import com.zaltanex.app.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static com.zaltanex.app.testsupport.TestBackend.pullUp;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A store's page, opened with the extras IntentManager.jumpToStoreActivity's callers give. */
@RunWith(RobolectricTestRunner.class)
public class StoreActivityTest {
    /**
     * Path of the store's main answer, whose data holds the header info, hot keywords, coupons and
     * module_list that the page is built from.
     */
    private static final String INFO = "/index.php/Home/store/shop_info_v2";
    /**
     * Layout members shared by every module's info object. The fragment has no braces and no
     * leading comma, so it is spliced right after a class_name member. Removing "color" must also
     * remove its trailing comma to keep the JSON valid.
     */
    private static final String MODULE_INFO = "\"color\":\"#333333\",\"backcolor\":\"#FFFFFF\",\"font_size\":\"14\",\"height\":\"100\",\"width\":\"750\","
            + "\"horizontal_padding\":\"0\",\"vertical_padding\":\"0\",\"horizontal_spacing\":\"0\",\"vertical_spacing\":\"0\",\"show_img\":\"0\",\"status\":\"1\"";

    /**
     * Runs before each test: installs the backend, logs in with session key k1 (stored in
     * preferences and in GlobalConstantUrl.rd3_key alike) and caches an address-list answer with
     * code 100 and an empty data array.
     */
    @Before
    public void loggedInWithRegionsCached() {
        // The same call later gives the recorded request forms through lastForm.
        TestBackend.stub();
        SPUtils.put(RuntimeEnvironment.getApplication(), "session_key", "k1");
        GlobalConstantUrl.rd3_key = "k1";
        // The cache key is "addressList", and the value is a complete answer object rather than
        // bare data.
        ACache.get(RuntimeEnvironment.getApplication()).put("addressList", "{\"code\":100,\"data\":[]}");
    }

    /**
     * Builds the activity for store "12" in warehouse "w1" and takes it through setup, so it is
     * created, started, resumed and visible. Tests later expect "12" back as the shop_id or
     * store_id of requests and intents.
     */
    private static StoreActivity open() {
        Intent intent = new Intent().putExtra("id", "12").putExtra("warehouse_id", "w1");
        return Robolectric.buildActivity(StoreActivity.class, intent).setup().get();
    }

    @Test
    public void storeShowsItsHeaderAndModulesAndUnfollows() {
        // gaze_status "active" makes the store show as followed, and rec_id "r1" is the record id
        // sent when unfollowing. module_list has two members, a text title and a single picture,
        // so ll_content should end up with two children.
        TestBackend.respond(INFO, "{\"code\":100,\"msg\":\"ok\",\"data\":{\"warehouse_city\":\"南京\",\"rec_id\":\"r1\",\"warehouse_id\":\"w1\","
                + "\"info\":{\"shop_name\":\"甲店\",\"shop_logo\":\"a.png\",\"count_gaze\":\"12\",\"sales_volume\":\"30\",\"count_goods\":\"8\",\"gaze_status\":\"active\"},"
                + "\"template_info\":{\"header\":{\"shop_color\":\"#FF5500\",\"headtype\":\"0\"}},\"hot_keywords\":[\"扳手\"],\"cou_list\":[],"
                + "\"module_list\":{\"a\":{\"info\":{\"class_name\":\"m_text_title\"," + MODULE_INFO + "},\"data\":{\"mts_text\":\"上新\"}},"
                + "\"b\":{\"info\":{\"class_name\":\"m_pic_single\"," + MODULE_INFO + "},\"data\":[{\"mad_code\":\"y.png\",\"mad_type\":\"1\",\"para_id\":\"4\"}]}}}}");
        TestBackend.respond("/index.php/Home/fav/del_fav_store_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":\"\"}");
        StoreActivity store = open();
        final TextView name = store.findViewById(R.id.tv_company_name);
        final LinearLayout modules = store.findViewById(R.id.ll_content);
        // The header and modules are filled when the asynchronous answer lands, so the assertions
        // wait for the module count first.
        TestBackend.waitUntil("the store's modules", () -> modules.getChildCount() == 2);
        // The name is the shop_name followed by warehouse_city in parentheses: shop "甲店" in city
        // "南京" gives "甲店(南京)".
        assertEquals("甲店(南京)", name.getText().toString());
        // count_gaze "12" is rendered with the suffix "人关注", and count_goods "8" behind the prefix
        // "商品：".
        assertEquals("12人关注", ((TextView) store.findViewById(R.id.tv_attention_nubmer)).getText().toString());
        assertEquals("商品：8", ((TextView) store.findViewById(R.id.tv_goods_number)).getText().toString());

        final TextView follow = store.findViewById(R.id.tv_attention_action);
        assertEquals("已关注", follow.getText().toString());
        // The store is already followed, so the tap sends the unfollow request. The label flips
        // back to "关注" only after that answer with code 100.
        follow.performClick();
        TestBackend.waitUntil("unfollowed", () -> "关注".equals(follow.getText().toString()));
        // The unfollow request names the follow record by the rec_id from the store's answer.
        assertEquals("r1", TestBackend.stub().lastForm("/index.php/Home/fav/del_fav_store_v1").get("rec_id"));

        // The search box opens the store search with the store's hot words.
        store.findViewById(R.id.tv_search).performClick();
        // getNextStartedActivity consumes the intent, so a later check of started activities does
        // not see it again.
        Intent search = shadowOf(store).getNextStartedActivity();
        assertEquals(StoreSearchActivity.class.getName(), search.getComponent().getClassName());
        // The hot_keywords array from the store's answer travels as a string-list extra named
        // "keyword".
        assertEquals(Arrays.asList("扳手"), search.getStringArrayListExtra("keyword"));

        // The introduction tab is the fourth page of the pager, at index 3.
        TestBackend.shown(store.findViewById(R.id.rb_jianjie)).performClick();
        assertEquals(3, ((ViewPager) store.findViewById(R.id.vp_content)).getCurrentItem());
    }

    @Test
    public void titleModulesWithoutAColourAreShown() {
        // The color member and its comma are dropped, so these title modules reach the page with
        // no colour at all.
        String info = MODULE_INFO.replace("\"color\":\"#333333\",", "");
        // A main title with an empty data array, then a text title whose data carries mts_text.
        // Both must still produce a view.
        TestBackend.respond(INFO, storeWith("\"a\":{\"info\":{\"class_name\":\"m_main_title\"," + info + "},\"data\":[]},"
                + "\"b\":{\"info\":{\"class_name\":\"m_text_title\"," + info + "},\"data\":{\"mts_text\":\"上新\"}}"));
        StoreActivity store = open();
        final LinearLayout modules = store.findViewById(R.id.ll_content);
        TestBackend.waitUntil("the store's modules", () -> modules.getChildCount() == 2);
        // Child 1 is the text title. Its tv_title shows mts_text and must be visible, not just
        // filled.
        assertEquals("上新", TestBackend.shown((TextView) modules.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());
        // Puts back an empty store so later tests do not build these modules.
        TestBackend.respond(INFO, storeWith(""));
    }

    /** The store's answer with these modules (a JSON object's members). */
    private static String storeWith(String modules) {
        // data carries only shop_name in info and no template_info, so the header has no colour or
        // follow state. An empty modules argument gives an empty module_list object.
        return "{\"code\":100,\"msg\":\"ok\",\"data\":{\"warehouse_city\":\"南京\",\"rec_id\":\"r1\",\"warehouse_id\":\"w1\","
                + "\"info\":{\"shop_name\":\"甲店\"},\"hot_keywords\":[],\"cou_list\":[],\"module_list\":{" + modules + "}}}";
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void aFailedLoadOfMoreMarketingGoodsAsksForTheSamePageAgain() {
        // Counts are read before the test so that requests left from earlier tests do not disturb
        // the expected total.
        final String goods = "index.php/Home/store/get_recom_goods_v1";
        final int before = TestBackend.requests(goods);
        TestBackend.respond(goods, listOf("1"));
        // One multi-activity module with a single label, ss_id "5". Its goods come from the
        // recommended-goods path answered above.
        TestBackend.respond(INFO, storeWith("\"m\":{\"info\":{\"class_name\":\"m_mult_activity\"," + MODULE_INFO + "},\"data\":[{\"ss_id\":\"5\",\"ss_name\":\"精选\"}]}"));
        StoreActivity store = open();
        // The classify tab holds the StoreGoodClearanceFragment, which may sit inside another
        // fragment, so it is found with pageOf.
        TestBackend.shown(store.findViewById(R.id.rb_classify)).performClick();
        View page = pageOf(store.getSupportFragmentManager(), StoreGoodClearanceFragment.class);
        final RecyclerView grid = page.findViewById(R.id.xrv_content);
        // The store's home page asks for the label's goods too.
        TestBackend.waitUntil("the label's goods", () -> TestBackend.requests(goods) == before + 2 && grid.getAdapter().getItemCount() == 1);
        refusedThenAnswered(TestBackend.shown(page.findViewById(R.id.refresh)), goods, listOf("2"), () -> grid.getAdapter().getItemCount() == 2);
        TestBackend.respond(INFO, storeWith(""));
        // The multi-activity event is sticky, so it is removed here. Otherwise a later subscriber
        // would still receive it.
        EventBusUtils.removeStickyEvent(StoreHomeMultActivityEvent.class);
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void aFailedLoadOfMoreBargainsAsksForTheSamePageAgain() {
        // Bargains and promotions share this goods path.
        final String goods = "/index.php/Home/Store/get_type_all_goods";
        final int before = TestBackend.requests(goods);
        TestBackend.respond(goods, listOf("1"));
        StoreActivity store = open();
        TestBackend.shown(store.findViewById(R.id.rb_jingxuan)).performClick();
        View page = pageOf(store.getSupportFragmentManager(), StoreBargainFragment.class);
        final RecyclerView list = page.findViewById(R.id.xrv_content);
        // The two promotion pages beside it ask for their goods too.
        TestBackend.waitUntil("the bargains", () -> TestBackend.requests(goods) == before + 3 && list.getAdapter().getItemCount() == 1);
        refusedThenAnswered(TestBackend.shown(page.findViewById(R.id.refresh)), goods, listOf("2"), () -> list.getAdapter().getItemCount() == 2);
    }

    /** A page of goods with one item. */
    private static String listOf(String id) {
        // One goods item whose id and name both carry the id, so answering "1" then "2" grows an
        // appended list from one item to two.
        return "{\"code\":100,\"msg\":\"ok\",\"data\":{\"list\":[{\"goods_id\":\"" + id + "\",\"goods_name\":\"斗齿" + id + "\",\"shop_price\":\"10.00\",\"goods_number\":\"5\"}]}}";
    }

    /** The view of the page (a fragment, also one inside another) of class cls. */
    private static View pageOf(FragmentManager manager, Class<?> cls) {
        // Depth-first search: each fragment is checked, then its child fragments, and the first
        // matching view found is returned. The result is null when nothing matches, or when each
        // match has no view yet.
        for (Fragment fragment : manager.getFragments()) {
            // Null entries are skipped. A matching fragment gives its own view and does not search
            // deeper; any other fragment is searched through its child manager.
            View view = fragment == null ? null : cls.isInstance(fragment) ? fragment.getView() : pageOf(fragment.getChildFragmentManager(), cls);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    @Test
    public void theCategoryTabListsTheStoresCategoriesAndAChildOpensItsGoods() {
        // Two top categories. The first, "配件", has two children with ids "7" and "8", so the grid
        // on the right shows those two.
        TestBackend.respond("index.php/Home/store/cateinfo_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":["
                + "{\"cat_id\":\"1\",\"cat_name\":\"配件\",\"child_tree\":[{\"id\":\"7\",\"name\":\"斗齿\"},{\"id\":\"8\",\"name\":\"滤芯\"}]},"
                + "{\"cat_id\":\"2\",\"cat_name\":\"油品\",\"child_tree\":[{\"id\":\"9\",\"name\":\"机油\"}]}]}");
        TestBackend.respond("/index.php/Home/store/pro_list_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"warehouse_id\":\"w1\",\"is_recommend\":0,\"list\":["
                + "{\"goods_id\":\"1\",\"goods_name\":\"斗齿A\",\"goods_number\":\"5\"},{\"goods_id\":\"2\",\"goods_name\":\"斗齿B\",\"goods_number\":\"5\"}]}}");
        final StoreActivity store = open();
        ((RadioButton) store.findViewById(R.id.rb_type)).setChecked(true);
        assertEquals(1, ((ViewPager) store.findViewById(R.id.vp_content)).getCurrentItem());
        final android.widget.ListView categories = store.findViewById(R.id.listview);
        // Waits for both the two categories on the left and the child grid on the right, which is
        // filled from the first category.
        TestBackend.waitUntil("the categories", () -> categories.getAdapter().getCount() == 2 && store.findViewById(R.id.gv_right) != null);
        // The first category is selected on load, so the title shows its name.
        assertEquals("配件", ((TextView) store.findViewById(R.id.tv_title)).getText().toString());

        android.widget.GridView children = store.findViewById(R.id.gv_right);
        // Clicks position 1 of the grid, the second child of "配件", so the goods screen must be
        // opened for id "8".
        children.performItemClick(children.getChildAt(1), 1, 1);
        // next gives the started activity of the named class, built so its views can be checked.
        StoreProductScreenActivity goods = TestBackend.next(store, StoreProductScreenActivity.class);
        assertEquals("8", goods.getIntent().getStringExtra("id"));
        // The store id travels with the category so the goods list stays within this store.
        assertEquals("12", goods.getIntent().getStringExtra("store_id"));
        // Its goods are listed; the second lies below the first screen.
        TestBackend.waitForTexts(goods, "斗齿A");
    }

    @Test
    public void theIntroductionTabShowsTheStoresProfile() {
        // count_gaze and count_goods are plain numbers here, not strings as in the shop-info
        // answer.
        TestBackend.respond("/index.php/Home/store/shop_abount_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"shop_name\":\"甲店\","
                + "\"shop_desc\":\"专营斗齿\",\"shop_address\":\"玄武路1号\",\"count_gaze\":12,\"sales_volume\":\"30\",\"count_goods\":8}}");
        final StoreActivity store = open();
        ((RadioButton) store.findViewById(R.id.rb_jianjie)).setChecked(true);
        final TextView intro = store.findViewById(R.id.tv_intro);
        TestBackend.waitUntil("the profile", () -> "专营斗齿".equals(intro.getText().toString()));
        // The profile request asks by shop_id, the "id" extra given to open().
        assertEquals("12", TestBackend.stub().lastForm("index.php/Home/store/shop_abount_v1").get("shop_id"));
        assertEquals("玄武路1号", ((TextView) store.findViewById(R.id.tv_location)).getText().toString());
        // A store not yet followed offers its follow button.
        assertEquals("关注", ((TextView) TestBackend.shown(store.findViewById(R.id.tv_attention))).getText().toString());
    }

    /**
     * Only the profile answer marks the store as followed, because storeWith("") gives the header
     * no gaze_status.
     */
    @Test
    public void theIntroductionTabShowsAFollowedStoreAsFollowedAndUnfollowsIt() {
        TestBackend.respond(INFO, storeWith(""));
        TestBackend.respond("/index.php/Home/fav/del_fav_store_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":\"\"}");
        // Counts follow requests beforehand so the test can prove the tap sent an unfollow and no
        // follow.
        final int follows = TestBackend.requests("index.php/Home/fav/add_fav_store_v1");
        TestBackend.respond("/index.php/Home/store/shop_abount_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"shop_name\":\"甲店\",\"gaze_status\":\"active\",\"rec_id\":\"r1\"}}");
        final StoreActivity store = open();
        ((RadioButton) store.findViewById(R.id.rb_jianjie)).setChecked(true);
        final TextView follow = store.findViewById(R.id.tv_attention);
        // The company name marks that the profile answer has been applied, follow state included.
        TestBackend.waitUntil("the follow state", () -> "甲店".equals(((TextView) store.findViewById(R.id.tv_company)).getText().toString()));
        assertEquals("已关注", TestBackend.shown(follow).getText().toString());
        follow.performClick();
        TestBackend.waitUntil("unfollowed", () -> "关注".equals(follow.getText().toString()));
        assertEquals("r1", TestBackend.stub().lastForm("/index.php/Home/fav/del_fav_store_v1").get("rec_id"));
        // An unchanged follow count shows the tap on a followed store never went the other way.
        assertEquals(follows, TestBackend.requests("index.php/Home/fav/add_fav_store_v1"));
    }

    /**
     * One coupon of 10 off a minimum of 100. is_get is an unquoted number: 0 means not yet
     * claimed, 1 means claimed.
     */
    private static String coupon(String id, int isGet) {
        return "{\"cou_id\":\"" + id + "\",\"cou_name\":\"券" + id + "\",\"cou_money\":\"10\",\"cou_man\":\"100\",\"cou_start_time\":\"2018-05-01\","
                + "\"cou_end_time\":\"2018-06-01\",\"tag\":\"店铺券\",\"cou_str\":\"全店\",\"is_get\":" + isGet + "}";
    }

    @Test
    public void theCouponPageClaimsACouponAndAClaimedOneOpensItsGoods() {
        // Coupon "4" is unclaimed and coupon "5" is claimed, so the two rows start with different
        // buttons.
        TestBackend.respond("/index.php/Home/Coupon/get_shop_list", "{\"code\":100,\"msg\":\"ok\",\"data\":[" + coupon("4", 0) + "," + coupon("5", 1) + "]}");
        TestBackend.respond("/index.php/Home/Coupon/get_coupon_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":[]}");
        TestBackend.respond("/index.php/Home/goods/coupon_goods_list", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"coupon\":{\"cou_man\":\"100\",\"cou_money\":\"10\","
                + "\"cou_start_time\":\"2018-05-01\",\"cou_end_time\":\"2018-06-01\"},\"list\":[{\"goods_id\":\"1\",\"goods_name\":\"斗齿\",\"excavator_list\":[]},{\"goods_id\":\"2\",\"goods_name\":\"滤芯\",\"excavator_list\":[]}]}}");
        final StoreActivity store = open();
        final android.support.v7.widget.RecyclerView coupons = store.findViewById(R.id.coupon_list);
        // The adapter is set only once the answer lands, so it is checked for null before the rows
        // are counted.
        TestBackend.waitUntil("the coupons", () -> coupons.getAdapter() != null && coupons.getChildCount() == 2);
        final TextView first = coupons.getChildAt(0).findViewById(R.id.immediateuse);
        // An unclaimed coupon offers "立即领取". After a successful claim the same row offers "立即使用".
        assertEquals("立即领取", first.getText().toString());
        first.performClick();
        TestBackend.waitUntil("the coupon claimed", () -> "立即使用".equals(((TextView) coupons.getChildAt(0).findViewById(R.id.immediateuse)).getText().toString()));
        // The claim request carries the coupon's cou_id under the name "id".
        assertEquals("4", TestBackend.stub().lastForm("index.php/Home/Coupon/get_coupon_v1").get("id"));

        // The second row is already claimed, so its button opens the coupon's goods rather than
        // claiming it.
        coupons.getChildAt(1).findViewById(R.id.immediateuse).performClick();
        CouonDetailsActivity details = TestBackend.next(store, CouonDetailsActivity.class);
        // The header text is built from cou_man and cou_money: a minimum of 100 with 10 off reads
        // "满100减10".
        TestBackend.waitForTexts(details, "满100减10", "斗齿");
        // The second goods lies below the first screen.
        assertEquals(2, ((android.support.v7.widget.RecyclerView) details.findViewById(R.id.couon_list_goods)).getAdapter().getItemCount());
        // The details screen asks for goods by the coupon's cou_id, "5".
        assertEquals("5", TestBackend.stub().lastForm("index.php/Home/goods/coupon_goods_list").get("cou_id"));
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void aFailedLoadOfMoreCouponGoodsAsksForTheSamePageAgain() {
        String goods = "index.php/Home/goods/coupon_goods_list";
        TestBackend.respond("/index.php/Home/Coupon/get_shop_list", "{\"code\":100,\"msg\":\"ok\",\"data\":[" + coupon("5", 1) + "]}");
        TestBackend.respond(goods, couponGoods("1"));
        final StoreActivity store = open();
        // The coupon tab must be visible and tapped before its list exists.
        TestBackend.shown(store.findViewById(R.id.rb_youhuijuan)).performClick();
        final RecyclerView coupons = store.findViewById(R.id.coupon_list);
        TestBackend.waitUntil("the coupon", () -> coupons.getAdapter() != null && coupons.getChildCount() == 1);
        // The only coupon is claimed (is_get 1), so its button opens the details screen.
        TestBackend.shown(coupons.getChildAt(0).findViewById(R.id.immediateuse)).performClick();
        CouonDetailsActivity details = TestBackend.next(store, CouonDetailsActivity.class);
        final RecyclerView list = details.findViewById(R.id.couon_list_goods);
        // The details list starts from couponGoods("1"), one item.
        TestBackend.waitUntil("the first page", () -> list.getAdapter().getItemCount() == 1);
        refusedThenAnswered(TestBackend.shown(details.findViewById(R.id.refresh)), goods, couponGoods("2"), () -> list.getAdapter().getItemCount() == 2);
    }

    private static String couponGoods(String id) {
        // Coupon goods page with one item named by id, in the shape coupon_goods_list returns.
        return "{\"code\":100,\"msg\":\"ok\",\"data\":{\"coupon\":{\"cou_man\":\"100\",\"cou_money\":\"10\",\"cou_start_time\":\"2018-05-01\","
                + "\"cou_end_time\":\"2018-06-01\"},\"list\":[{\"goods_id\":\"" + id + "\",\"goods_name\":\"斗齿" + id + "\",\"excavator_list\":[]}]}}";
    }

    /** The server refuses a load of more, then answers the next pull with nextPage: the same page is asked for again. */
    private static void refusedThenAnswered(TwinklingRefreshLayout refresh, String path, String nextPage, java.util.function.BooleanSupplier shown) {
        // Code 300 is a refusal; its msg is expected as a toast.
        TestBackend.respond(path, "{\"code\":300,\"msg\":\"网络繁忙\"}");
        // The first pull asks for page 2, which is refused, so the list keeps its single item.
        pullUp(refresh);
        // The toast marks that the refusal has been handled before the next answer is registered.
        TestBackend.waitUntil("the refusal", () -> "网络繁忙".equals(ShadowToast.getTextOfLatestToast()));
        TestBackend.respond(path, nextPage);
        pullUp(refresh);
        TestBackend.waitUntil("the next page", shown);
        // Tracing the numbers: page 1 came on load, the refused pull asked for page 2, and the
        // retry must ask for page 2 again, not page 3. A failed load therefore must not advance
        // the page counter.
        assertEquals("2", TestBackend.stub().lastForm(path).get("page"));
    }

    /** Taps OK in the showing dialog that has one (a loading dialog may lie over it). */
    private static void confirm() {
        // Dialogs stay in the shown list after closing, so each one is checked for still showing.
        // A loading dialog without the OK button is passed over.
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.btn_ok) != null) {
                dialog.findViewById(R.id.btn_ok).performClick();
                return;
            }
        }
        // Fails the test when no showing dialog carries an OK button.
        throw new AssertionError("no dialog to confirm");
    }

    @Test
    public void theMemberPageSendsAnApplicationOrOpensTheFormTheStoreAsksFor() {
        // is_audit "-1" leaves the user free to apply. The three rank texts give three rows in the
        // rank list.
        TestBackend.respond("index.php/Home/store/agents_info", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"is_audit\":\"-1\","
                + "\"tree_agent_rank\":\"满1万\",\"two_agent_rank\":\"满5万\",\"one_agent_rank\":\"满10万\"}}");
        // Every field setting is 0, so the store asks for no form and the application goes
        // straight to agents_join_v1.
        TestBackend.respond("index.php/Home/store/agents_audit_setting", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"contact_name\":0,\"area\":0}}");
        TestBackend.respond("/index.php/Home/store/agents_join_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":\"\"}");
        final StoreActivity store = open();
        TestBackend.shown(store.findViewById(R.id.rb_huiyuan)).performClick();
        // The member tab's line marks it.
        TestBackend.shown(store.findViewById(R.id.six_line));
        final TextView apply = store.findViewById(R.id.add_member);
        final android.support.v7.widget.RecyclerView ranks = store.findViewById(R.id.status_list);
        TestBackend.waitUntil("the member ranks", () -> ranks.getAdapter().getItemCount() == 3);

        apply.performClick();
        // The apply tap first asks for confirmation, and nothing is sent until OK is tapped.
        confirm();
        // After a code 100 answer the button shows that the application waits for the store's
        // review.
        TestBackend.waitUntil("the application sent", () -> "已提交，待商家审核".equals(apply.getText().toString()));
        assertEquals("12", TestBackend.stub().lastForm("index.php/Home/store/agents_join_v1").get("shop_id"));

        // A refused applicant reapplies; a store that asks for a contact name gets the form.
        TestBackend.respond("index.php/Home/store/agents_info", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"is_audit\":\"2\"}}");
        // contact_name 1 is the only field the store asks for, so confirming opens
        // MembershipApplication instead of sending directly.
        TestBackend.respond("index.php/Home/store/agents_audit_setting", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"contact_name\":1}}");
        final StoreActivity again = open();
        ((RadioButton) again.findViewById(R.id.rb_huiyuan)).setChecked(true);
        final TextView reapply = again.findViewById(R.id.add_member);
        TestBackend.waitUntil("the refusal", () -> "重新申请".equals(reapply.getText().toString()));
        reapply.performClick();
        confirm();
        // The form is started only after the settings answer, so the test waits for a started
        // intent before taking it.
        TestBackend.waitUntil("the form", () -> shadowOf(again).peekNextStartedActivity() != null);
        final MembershipApplication form = TestBackend.next(again, MembershipApplication.class);
        assertEquals("12", form.getIntent().getStringExtra("shop_id"));
        // The form asks for the contact name alone, as the store does.
        TestBackend.waitUntil("the store's fields", () -> !form.findViewById(R.id.address_tv).isShown());
        TestBackend.shown(form.findViewById(R.id.contact_name_tv));
    }

    @Test
    public void aSavedApplicationWithoutACustomerTypeFillsTheForm() {
        TestBackend.respond("index.php/Home/store/agents_info", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"is_audit\":\"2\"}}");
        // The store asks only for company_name, so the form shows that field.
        TestBackend.respond("index.php/Home/store/agents_audit_setting", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"company_name\":1}}");
        // The saved application has customer_type 0 and empty image lists, and it must still fill
        // company_name into the form.
        TestBackend.respond("/index.php/Home/store/agents_audit_log", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"company_name\":\"甲公司\",\"customer_type\":0,"
                + "\"business_license_imgs\":[],\"business_place_imgs\":[]}}");
        final StoreActivity store = open();
        TestBackend.shown(store.findViewById(R.id.rb_huiyuan)).performClick();
        final TextView reapply = store.findViewById(R.id.add_member);
        TestBackend.waitUntil("the refusal", () -> "重新申请".equals(reapply.getText().toString()));
        TestBackend.shown(reapply).performClick();
        confirm();
        TestBackend.waitUntil("the form", () -> shadowOf(store).peekNextStartedActivity() != null);
        final MembershipApplication form = TestBackend.next(store, MembershipApplication.class);
        final TextView name = form.findViewById(R.id.company_name_tv);
        TestBackend.waitUntil("the saved application", () -> "甲公司".equals(name.getText().toString()));
        // The filled company name must also be visible.
        TestBackend.shown(name);
    }

    /** A red envelope that 12 friends must help open, tapped on the store's coupon page; two have helped. */
    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void aRedEnvelopeForMoreThanTenHelpersShowsItsHelpersAndUnfoldsItsSlots() {
        // red_limit_click "12" is the number of helpers needed. is_get 0 means this envelope has
        // not been taken.
        TestBackend.respond("/index.php/Home/Redenvelope/index", "{\"code\":100,\"msg\":\"ok\",\"data\":[{\"red_id\":\"3\",\"red_limit_click\":\"12\","
                + "\"red_aver\":\"5\",\"red_limit\":\"50\",\"is_get\":0}]}");
        TestBackend.respond("/index.php/Home/Redenvelope/SendRed", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"err\":0,\"urid\":\"u1\",\"mid\":\"m1\"}}");
        // Two helpers in clickstate, so the first two slots carry names. countdown gives the
        // countdown text a value.
        TestBackend.respond("/index.php/Home/Redenvelope/info", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"countdown\":3600,"
                + "\"clickstate\":[{\"nickname\":\"阿强\",\"headimgurl\":\"a.png\"},{\"nickname\":\"小芳\",\"headimgurl\":\"b.png\"}]}}");
        final StoreActivity store = open();
        TestBackend.shown(store.findViewById(R.id.rb_youhuijuan)).performClick();
        // rb_2 switches the coupon page's list to red envelopes, which uses RedenVelopeAdapter.
        TestBackend.shown(store.findViewById(R.id.rb_2)).performClick();
        final android.support.v7.widget.RecyclerView envelopes = store.findViewById(R.id.coupon_list);
        TestBackend.waitUntil("the red envelopes", () -> envelopes.getAdapter() instanceof com.zaltanex.app.store.fragment.CouponFragment.RedenVelopeAdapter
                && envelopes.getChildCount() == 1);
        // Tapping the envelope leads to SharedRedEnvelopeActivity once the answers registered
        // above are handled.
        TestBackend.shown(envelopes.getChildAt(0)).performClick();
        TestBackend.waitUntil("the share screen", () -> shadowOf(store).peekNextStartedActivity() != null);
        final SharedRedEnvelopeActivity red = TestBackend.next(store, SharedRedEnvelopeActivity.class);
        final TextView countdown = red.findViewById(R.id.countdown);
        TestBackend.waitUntil("the countdown", () -> countdown.getText().length() > 0);
        TestBackend.shown(countdown);
        final android.support.v7.widget.RecyclerView slots = red.findViewById(R.id.share_people_list);
        // With 12 helpers needed, only 10 slots show before unfolding.
        assertEquals(10, slots.getAdapter().getItemCount());
        // Each helper's name stands under the avatar; an open slot awaits an invitation.
        String[] names = {"阿强", "小芳", "待邀请"};
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], TestBackend.shown((TextView) slots.getChildAt(i).findViewById(R.id.people_tv)).getText().toString());
        }
        // Unfolding shows all 12 slots and turns the label to "收起".
        TestBackend.shown(red.findViewById(R.id.zhankai)).performClick();
        assertEquals(12, slots.getAdapter().getItemCount());
        assertEquals("收起", ((TextView) red.findViewById(R.id.zk_tv)).getText().toString());
    }

    @Test
    public void aFailureCodeLeavesTheHeaderAndModulesEmpty() {
        // Code 300 with a full data object: the page must ignore the data and fill nothing.
        TestBackend.respond(INFO, "{\"code\":300,\"msg\":\"店铺已关闭\",\"data\":{\"warehouse_city\":\"南京\",\"rec_id\":\"r1\","
                + "\"info\":{\"shop_name\":\"甲店\"},\"hot_keywords\":[],\"cou_list\":[],\"module_list\":[]}}");
        // The stand-in records paths without their leading slash.
        final String asRecorded = INFO.substring(1);
        final int before = TestBackend.requests(asRecorded);
        StoreActivity store = open();
        TestBackend.waitUntil("the store's answer", () -> TestBackend.requests(asRecorded) > before);
        // Absence cannot be awaited, so after the request is seen the test waits half a second for
        // the answer to be handled.
        final long until = System.currentTimeMillis() + 500;
        TestBackend.waitUntil("the answer handled", () -> System.currentTimeMillis() > until);
        assertEquals("", ((TextView) store.findViewById(R.id.tv_company_name)).getText().toString());
        // No modules are built when the code is not 100.
        assertEquals(0, ((LinearLayout) store.findViewById(R.id.ll_content)).getChildCount());
    }

    @Test
    public void theVisitRecordsAnswerShowsNoMessageOnTheStoresPage() {
        // Visits to the store are reported on this path, and its answer is checked for toasts.
        String visits = "index.php/Home/user/visitor_statistics";
        TestBackend.respond(INFO, storeWith(""));
        TestBackend.respond(visits, "{\"code\":100,\"msg\":\"ok\",\"data\":\"\"}");
        // The toast count with a code 100 answer is the baseline, since other answers may toast
        // too.
        int messages = messagesOnOpening();
        TestBackend.respond(visits, "{\"code\":200,\"msg\":\"已记录\"}");
        // A code 200 answer with a msg must add no toast over the baseline.
        assertEquals(messages, messagesOnOpening());
    }

    /** The number of toasts shown while the store opens and its answers land (one toast is reused, so its text tells little). */
    private static int messagesOnOpening() {
        // Resets the toast record so the count covers only this opening.
        ShadowToast.reset();
        final TextView name = open().findViewById(R.id.tv_company_name);
        final long until = System.currentTimeMillis() + 1000;
        // Waits until the name is filled and at least a second has passed, so late answers have
        // their chance to toast.
        TestBackend.waitUntil("the store's answers", () -> name.length() > 0 && System.currentTimeMillis() > until);
        // The count covers each show, even when one toast object is reused.
        return ShadowToast.shownToastCount();
    }

    @Test
    public void aRefusedLoadOfMoreHomeGoodsAsksForTheSamePageAgain() {
        String goods = "index.php/Home/store/get_recom_goods_v1";
        TestBackend.respond(goods, listOf("1"));
        // One multi-activity label, ss_id "7", whose goods the home page lists under
        // refresh_bottom.
        TestBackend.respond(INFO, storeWith("\"m\":{\"info\":{\"class_name\":\"m_mult_activity\"," + MODULE_INFO + "},\"data\":[{\"ss_id\":\"7\",\"ss_name\":\"精选\"}]}"));
        StoreActivity store = open();
        // xrv_content appears on several pages, so the list is looked up inside the home page's
        // refresh_bottom.
        final RecyclerView list = store.findViewById(R.id.refresh_bottom).findViewById(R.id.xrv_content);
        TestBackend.waitUntil("the first page", () -> list.getAdapter().getItemCount() == 1);
        refusedThenAnswered(TestBackend.shown(store.findViewById(R.id.refresh_bottom)), goods, listOf("2"), () -> list.getAdapter().getItemCount() == 2);
        TestBackend.respond(INFO, storeWith(""));
        EventBusUtils.removeStickyEvent(StoreHomeMultActivityEvent.class);
    }

    @Test
    public void aRefusedLoadOfMorePromotedGoodsAsksForTheSamePageAgain() {
        String goods = "index.php/Home/Store/get_type_all_goods";
        final int before = TestBackend.requests(goods);
        TestBackend.respond(goods, listOf("1"));
        StoreActivity store = open();
        // The goods tab's fragment holds promotion pages as child fragments.
        TestBackend.shown(store.findViewById(R.id.rb_gooods)).performClick();
        View page = null;
        for (Fragment home : store.getSupportFragmentManager().getFragments()) {
            for (Fragment promotion : home.getChildFragmentManager().getFragments()) {
                // Only the promotion page with argument type "1" is wanted. If several match, the
                // last one seen wins.
                if (promotion instanceof StorePromotionFragment && "1".equals(promotion.getArguments().getString("type"))) {
                    page = promotion.getView();
                }
            }
        }
        final RecyclerView list = page.findViewById(R.id.xrv_content);
        // The bargain page beside it asks for its goods too.
        TestBackend.waitUntil("the first page", () -> TestBackend.requests(goods) == before + 3 && list.getAdapter().getItemCount() == 1);
        refusedThenAnswered(TestBackend.shown(page.findViewById(R.id.refresh)), goods, listOf("2"), () -> list.getAdapter().getItemCount() == 2);
    }
}
