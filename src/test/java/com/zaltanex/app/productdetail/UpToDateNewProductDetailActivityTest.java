/*
 * Robolectric tests drive the product detail screen the way a list item opens it, then tap its
 * rows and check the requests sent, the views shown and the activities started. Each test first
 * registers backend answers with TestBackend. It then opens the page through IntentManager from a
 * blank activity and waits until the page has filled. DETAIL_JSON is the base goods detail answer.
 * goods() appends goods fields to it and each test's replace() calls rewrite or drop parts of it,
 * so each test varies one aspect of the same goods. The last test builds the older detail page
 * directly and checks that its comments request survives a recreate.
 */
package com.zaltanex.app.productdetail;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.dialog.AddCarCommentPopup;
import com.zaltanex.app.home.view.NewProductScreenActivity;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.productdetail.view.NewSureOrderActivity;
import com.zaltanex.app.productdetail.view.ProductEvaluateActivity;
import com.zaltanex.app.store.StoreActivity;
import com.zaltanex.app.testsupport.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The product detail page as a list item opens it, filled from the goods detail answer. */
@RunWith(RobolectricTestRunner.class)
public class UpToDateNewProductDetailActivityTest {

    /**
     * Used both as the key for the stubbed answer and for reading back the form that the page
     * posted.
     */
    static final String DETAIL = "index.php/Home/goods/goods_detail_v1";
    /**
     * Code 100 with cart_number 3 (the badge before any add), two gallery images, two excavators,
     * all_comment 2, no bargain and empty tag, wholesale and coupon lists. Other tests rely on
     * exact substrings of this text, such as "\"coupons\":[]}" and the whole bargain_info block;
     * String.replace leaves the text unchanged when nothing matches, so editing these would
     * quietly turn those tests into plain-goods tests.
     */
    static final String DETAIL_JSON = "{\"code\":100,\"msg\":\"ok\",\"data\":{\"cart_number\":\"3\","
            + "\"commentCol\":{\"all_comment\":\"2\",\"good_comment\":\"1\",\"in_comment\":\"1\",\"rotten_comment\":\"0\",\"img_comment\":\"0\"},"
            + "\"bargain_info\":{\"is_bargain\":0,\"finish_bargain_user_list\":[]},"
            + "\"goods\":{\"goods_id\":\"9\",\"wpbgoods_id\":\"w9\",\"goods_name\":\"Bucket tooth\",\"goods_sn\":\"BT-1\","
            + "\"shop_price\":\"120.00\",\"dealer_price\":\"100.00\",\"market_price\":\"150.00\",\"goods_number\":5,"
            + "\"goods_unit\":\"pc\",\"goods_weight\":\"1.5\",\"goods_width\":\"2\",\"goods_height\":\"3\",\"goods_length\":\"4\",\"city_name\":\"Jinan\",\"sales_volume\":\"12\",\"user_id\":\"0\","
            + "\"shopinfo\":{\"is_official\":\"0\",\"shop_id\":\"5\"},"
            + "\"goodsgallery\":[{\"img_url\":\"a.png\",\"thumb_url\":\"a.png\",\"img_original\":\"a.png\"},"
            + "{\"img_url\":\"b.png\",\"thumb_url\":\"b.png\",\"img_original\":\"b.png\"}],"
            + "\"excavator_list\":[{\"excavator_name\":\"PC200\"},{\"excavator_name\":\"PC300\"}],"
            + "\"service_tag\":[],\"give_tag\":[],\"warehouse_goods_wholesale\":[],\"coupons\":[]}}}";

    /**
     * Endpoints whose request counts or last posted forms the tests read back.
     */
    static final String ADD = "index.php/Home/cart/add_cart_v1";
    static final String COLLECT = "index.php/Home/fav/fav_goods_v1";
    static final String SELECTION = "index.php/Home/insteadchoose/addtowritecart_v1";

    /** The goods detail answer with more goods fields (a later key wins over the same key before it). */
    static String goods(String fields) {
        // Inserts the fields just before the brace that closes the goods object, which ends with
        // "coupons":[]}; goods("\"is_onsale\":\"1\"") gives …"coupons":[],"is_onsale":"1"}}}.
        return DETAIL_JSON.replace("\"coupons\":[]}", "\"coupons\":[]," + fields + "}");
    }

    private static UpToDateNewProductDetailActivity open() {
        return open(DETAIL_JSON);
    }

    /**
     * Opens the page with the given answer and returns it only after it has filled, so callers can
     * read views at once.
     */
    private static UpToDateNewProductDetailActivity open(String detailJson) {
        // A plain started activity plays the list, so the jump runs through IntentManager as a
        // real list item's would.
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        // The detail answer has to be in place before the jump, because the page can ask for it as
        // soon as it starts.
        TestBackend.respond(DETAIL, detailJson);
        IntentManager.jumpToProductDetailActivity(list, new Intent().putExtra("id", "9"));
        final UpToDateNewProductDetailActivity detail = TestBackend.next(list, UpToDateNewProductDetailActivity.class);
        // The answer lands asynchronously, so the wait for the text 1/2 keeps tests from reading
        // an empty page.
        TestBackend.waitUntil("the goods", () -> TestBackend.visibleTexts(detail).contains("1/2"));
        return detail;
    }

    /** Taps the bar's button, then the choice pop-up's confirm button. */
    private static void choose(UpToDateNewProductDetailActivity detail, int barButton) {
        // Taps the bar button after TestBackend.shown has been given it.
        TestBackend.shown(detail.findViewById(barButton)).performClick();
        // Idling the main looper lets the choice pop-up attach before it is looked up below.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.view.ViewGroup content = detail.findViewById(android.R.id.content);
        // The pop-up is taken as the last child of the content frame, so this relies on it being
        // added there as a view and not as a separate window.
        View popup = content.getChildAt(content.getChildCount() - 1);
        // The confirm button carries the id tv_buy_now whichever bar button opened the pop-up.
        popup.findViewById(R.id.tv_buy_now).performClick();
    }

    @Test
    public void addingToTheCartCountsOneMoreAndBuyingNowOpensTheOrder() {
        final UpToDateNewProductDetailActivity detail = open();
        // This single answer serves both the add below and the later buy-now request, so 31 is
        // also the id the order screen receives.
        TestBackend.respond(ADD, "{\"code\":100,\"msg\":\"ok\",\"data\":\"31\"}");
        choose(detail, R.id.tv_add_shopcart);
        final TextView badge = detail.findViewById(R.id.tv_shopcart_num);
        // The badge starts at cart_number 3, and one successful add makes it 4.
        TestBackend.waitUntil("the cart badge", () -> "4".equals(badge.getText().toString()));
        assertEquals("0", TestBackend.stub().lastForm(ADD).get("issale"));

        choose(detail, R.id.tv_now_buy);
        // peekNextStartedActivity waits without taking the intent, so getNextStartedActivity below
        // still finds it.
        TestBackend.waitUntil("the order", () -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent order = shadowOf(detail).getNextStartedActivity();
        assertEquals(NewSureOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("31", order.getStringExtra("id"));
    }

    @Test
    public void goodsWithoutBargainInfoShowTheirPrice() {
        // Removing the whole bargain_info block checks that the page still falls back to the
        // normal price layout.
        final UpToDateNewProductDetailActivity detail = open(DETAIL_JSON.replace("\"bargain_info\":{\"is_bargain\":0,\"finish_bargain_user_list\":[]},", ""));
        TestBackend.shown(detail.findViewById(R.id.price_layout_nomal));
    }

    @Test
    public void theUnitRowsBuyNowOpensTheOrderForGoodsWithoutCoupons() {
        // With the coupons key removed, the goods object ends with warehouse_goods_wholesale, so
        // goods() could not add fields to this answer.
        final UpToDateNewProductDetailActivity detail = open(DETAIL_JSON.replace(",\"coupons\":[]", ""));
        TestBackend.respond(ADD, "{\"code\":100,\"msg\":\"ok\",\"data\":\"32\"}");
        // Unlike choose(), the unit row opens a PopupWindow, so it is found through the
        // application shadow's latest pop-up rather than the content frame.
        TestBackend.shown(detail.findViewById(R.id.tv_selecte)).performClick();
        PopupWindow unit = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TestBackend.shown(unit.getContentView().findViewById(R.id.tv_buy_now)).performClick();
        TestBackend.waitUntil("the order", () -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent order = shadowOf(detail).getNextStartedActivity();
        assertEquals(NewSureOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("32", order.getStringExtra("id"));
    }

    @Test
    public void theCommentsRowOpensTheGoodsComments() {
        final UpToDateNewProductDetailActivity detail = open();
        // Two comment entries, so the wait below can see both users.
        TestBackend.respond("index.php/Home/goods/get_goods_comment_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"p\":1,\"limit\":10,\"list\":["
                + "{\"id\":\"1\",\"username\":\"User A\",\"content\":\"Fits well\",\"rank\":\"5\",\"add_time\":\"2018-05-01\",\"thumb\":[]},"
                + "{\"id\":\"2\",\"username\":\"User B\",\"content\":\"Slow post\",\"rank\":\"3\",\"add_time\":\"2018-05-02\",\"thumb\":[]}]}}");
        TestBackend.shown(detail.findViewById(R.id.ll_evaluate)).performClick();
        ProductEvaluateActivity comments = TestBackend.next(detail, ProductEvaluateActivity.class);
        TestBackend.waitForTexts(comments, "User A", "Fits well", "User B");
        // The comments request sends wpbgoods_id w9, not the goods_id 9 that opened the page.
        assertEquals("w9", TestBackend.stub().lastForm("index.php/Home/goods/get_goods_comment_v1").get("goods_id"));
        // The all-comments tab shows its label, a newline and the count; the 2 matches all_comment
        // in the detail answer.
        assertEquals("全部评价\n2", ((TextView) comments.findViewById(R.id.rb_all)).getText().toString());
    }

    @Test
    public void showsTheGoodsTheListItemNames() {
        final UpToDateNewProductDetailActivity detail = open();
        // The detail request posts the list item's id extra as goods_id.
        assertEquals("9", TestBackend.stub().lastForm(DETAIL).get("goods_id"));
        // The two excavator names are joined with a separator character and end with a fixed
        // suffix character.
        assertEquals("PC200、PC300等", ((TextView) TestBackend.shown(detail.findViewById(R.id.excavator_list))).getText().toString());
        assertEquals("3", ((TextView) detail.findViewById(R.id.tv_shopcart_num)).getText().toString());
        TestBackend.shown(detail.findViewById(R.id.price_layout_nomal));
        // view_white stays hidden for plain goods with no extra fields.
        assertEquals(View.GONE, detail.findViewById(R.id.view_white).getVisibility());
    }

    @Test
    public void aTapOnTheBrandRowsDetailOpensTheBrandsGoods() {
        // Adds brand_id b7, brand_name Brand K and is_introduce 0 to the goods.
        final UpToDateNewProductDetailActivity detail = open(goods("\"brand_id\":\"b7\",\"brand_name\":\"Brand K\",\"is_introduce\":\"0\""));
        View row = TestBackend.shown(detail.findViewById(R.id.ll_brand));
        View more = TestBackend.shown(detail.findViewById(R.id.tv_brand_detail));
        // A finger on 详情, which takes no tap itself: the row around it answers.
        float x = more.getLeft() + more.getWidth() / 2f, y = more.getTop() + more.getHeight() / 2f;
        // An ACTION_DOWN and an ACTION_UP at the same point, 10 ms apart, form a tap through the
        // row's normal hit testing, which performClick would skip.
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        // A View posts its click on ACTION_UP, so the looper has to run before the brand screen is
        // started.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent brand = shadowOf(detail).getNextStartedActivity();
        assertEquals(NewProductScreenActivity.class.getName(), brand.getComponent().getClassName());
        // The brand screen is opened with type 3 together with the brand's id and name.
        assertEquals(3, brand.getIntExtra("type", 0));
        assertEquals("b7", brand.getStringExtra("id"));
        assertEquals("Brand K", brand.getStringExtra("name"));
    }

    /**
     * Adds user_id 12, which replaces the base user_id 0, plus a shop name, delivery text, stock
     * notice, warranty and a video. It also adds two wholesale tiers (5 pieces at 110.00, 10
     * pieces at 100.00) and two coupons after the empty lists.
     */
    static final String STORE_GOODS = goods("\"user_id\":\"12\",\"shop_name\":\"Shop S\",\"delivery_str\":\"Jinan\",\"kc_notice\":\"Ships in 3 days\","
            + "\"warranty\":\"One year\",\"goods_video\":\"v.mp4\",\"is_video\":1,"
            + "\"warehouse_goods_wholesale\":[{\"wholesale_num\":\"5\",\"wholesale_price\":\"110.00\"},{\"wholesale_num\":\"10\",\"wholesale_price\":\"100.00\"}],"
            + "\"coupons\":[{\"cou_name\":\"Save 10\",\"cou_man\":\"100\",\"cou_money\":\"10\"},{\"cou_name\":\"Save 30\",\"cou_man\":\"300\",\"cou_money\":\"30\"}]");

    @Test
    public void aStoresGoodsShowsItsRowsAndTheStoreRowOpensTheStore() {
        final UpToDateNewProductDetailActivity detail = open(STORE_GOODS);
        // Each of these rows or blocks must be shown for a store's goods.
        for (int block : new int[]{R.id.send_address_details, R.id.kucun_layout, R.id.ling_coupon, R.id.ll_discount_coupon,
                R.id.ll_vfu, R.id.img_play, R.id.video_play, R.id.jiangjie, R.id.pifa_layout, R.id.shouhou_laout}) {
            TestBackend.shown(detail.findViewById(block));
        }
        // ¥100.00 equals the 10-piece tier's price and also the dealer price; it is not the
        // 5-piece tier's 110.00.
        assertEquals("¥100.00", ((TextView) TestBackend.shown(detail.findViewById(R.id.wholesale_price))).getText().toString());
        assertEquals("Ships in 3 days", ((TextView) TestBackend.shown(detail.findViewById(R.id.kc_notice))).getText().toString());

        TestBackend.shown(detail.findViewById(R.id.ll_store)).performClick();
        Intent store = shadowOf(detail).getNextStartedActivity();
        assertEquals(StoreActivity.class.getName(), store.getComponent().getClassName());
        // The store screen gets shop_id 5 from shopinfo, not the user_id 12.
        assertEquals("5", store.getStringExtra("id"));
        assertEquals("Shop S", store.getStringExtra("name"));
    }

    @Test
    public void theCollectShareWholesaleAndAfterSalesRowsAnswerATap() {
        final UpToDateNewProductDetailActivity detail = open(STORE_GOODS);
        // Counting first lets the wait below tell the collect request apart from any earlier one.
        final int before = TestBackend.requests(COLLECT);
        TestBackend.shown(detail.findViewById(R.id.ll_collect)).performClick();
        TestBackend.waitUntil("the collect", () -> TestBackend.requests(COLLECT) > before);
        // The first tap on the collect row posts fav_type add.
        assertEquals("add", TestBackend.stub().lastForm(COLLECT).get("fav_type"));

        TestBackend.shown(detail.findViewById(R.id.ll_share)).performClick();
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(share.isShowing() && share.getContentView().findViewById(R.id.ll_weixin) != null);
        // Dismissing the share window keeps it from being taken for a later pop-up.
        share.dismiss();

        TestBackend.shown(detail.findViewById(R.id.shouhou_laout)).performClick();
        // The after-sales row shows the warranty text from the answer.
        TestBackend.waitForTexts(detail, "One year");

        TestBackend.shown(detail.findViewById(R.id.pifa_layout)).performClick();
        android.view.ViewGroup content = detail.findViewById(android.R.id.content);
        // The wholesale row adds an AddCarCommentPopup as the content frame's last child.
        assertTrue(TestBackend.shown(content.getChildAt(content.getChildCount() - 1)) instanceof AddCarCommentPopup);
    }

    @Test
    public void aBargainGoodsShowsItsBargainBlockAndItsHelpersAndGoesToTheSelection() {
        // Turns the goods into a bargain goods that is on sale, with bottom price 80.50,
        // expire_time 7200 and two helpers who finished bargaining.
        final UpToDateNewProductDetailActivity detail = open(goods("\"is_onsale\":\"1\"").replace("\"is_bargain\":0,\"finish_bargain_user_list\":[]",
                "\"is_bargain\":1,\"bottom_price\":\"80.50\",\"expire_time\":7200,"
                        + "\"finish_bargain_user_list\":[{\"user_name\":\"Helper A\"},{\"user_name\":\"Helper B\"}]"));
        for (int block : new int[]{R.id.bargain_info_layout, R.id.bargain_click, R.id.go_kanjia, R.id.activity_layout}) {
            TestBackend.shown(detail.findViewById(block));
        }
        // This view holds the bottom price up to and including its point, so 80.50 shows as 80.
        // here.
        assertEquals("80.", ((TextView) TestBackend.shown(detail.findViewById(R.id.tv_new_price_k))).getText().toString());
        // When the bargain block is shown, the normal price layout is hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.price_layout_nomal).getVisibility());
        TestBackend.shown(detail.findViewById(R.id.pepole_layout));
        final android.support.v7.widget.RecyclerView helpers = detail.findViewById(R.id.pepole_list);
        // The helper list fills asynchronously, so the test waits for both rows to be laid out.
        TestBackend.waitUntil("the helpers", () -> helpers.getChildCount() == 2);
        assertEquals("Helper B", ((TextView) TestBackend.shown(helpers.getChildAt(1).findViewById(R.id.user_name))).getText().toString());

        final int before = TestBackend.requests(SELECTION);
        TestBackend.shown(detail.findViewById(R.id.daixuan)).performClick();
        TestBackend.waitUntil("the selection", () -> TestBackend.requests(SELECTION) > before);
        // The selection request also uses wpbgoods_id w9 as goods_id.
        assertEquals("w9", TestBackend.stub().lastForm(SELECTION).get("goods_id"));
    }

    @Test
    public void theOlderDetailPagesCommentsAskForTheSameGoodsAfterARotation() {
        final String comments = "index.php/Home/goods/get_goods_comment_v1";
        TestBackend.respond(DETAIL, DETAIL_JSON);
        TestBackend.respond(comments, "{\"code\":100,\"msg\":\"ok\",\"data\":{\"p\":1,\"limit\":10,\"list\":[]}}");
        // The older page is built directly with the id extra, without going through IntentManager.
        org.robolectric.android.controller.ActivityController<NewProductDetailActivity> page =
                Robolectric.buildActivity(NewProductDetailActivity.class, new Intent().putExtra("id", "9")).setup();
        // This page asks for comments by itself when it starts, without any tap.
        TestBackend.waitUntil("the comments", () -> TestBackend.requests(comments) > 0);
        assertEquals("w9", TestBackend.stub().lastForm(comments).get("goods_id"));

        final int before = TestBackend.requests(comments);
        // recreate tears the activity down and builds a new instance; the new one must ask again
        // with the same w9.
        page.recreate();
        TestBackend.waitUntil("the comments again", () -> TestBackend.requests(comments) > before);
        assertEquals("w9", TestBackend.stub().lastForm(comments).get("goods_id"));
    }
}
