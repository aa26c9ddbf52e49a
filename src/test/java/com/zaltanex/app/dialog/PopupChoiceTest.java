/*
 * Opens each pop-up from the screen that shows it in the app, taps a choice, and checks that the
 * choice reaches that screen, mostly as the form of the next request that TestBackend records.
 * popup finds the open XPopup view on a screen. tapIn lays out a pop-up's list so that its rows
 * exist before it taps one, and button finds a picker's confirm button. Most tests take a request
 * count before the final tap and wait for it to grow before they read lastForm. cart builds the
 * cart tab on a host screen and is also used by ConfirmDialogTest.
 */
package com.zaltanex.app.dialog;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.zaltanex.app.MainActivity;
import com.zaltanex.app.R;
import com.zaltanex.app.classify.ClassifyFragment;
import com.zaltanex.app.classify.fragment.ComponyFragment;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.login.view.RegisterActivity;
import com.zaltanex.app.store.view.StoreProductScreenActivity;
import com.zaltanex.app.home.view.NewProductScreenActivity;
import com.zaltanex.app.shopcart.ShopCartNewFragment;
import com.zaltanex.app.productdetail.UpToDateNewProductDetailActivity;
import com.zaltanex.app.my.order.ApplyRefundActivity;
import com.zaltanex.app.my.view.AllOrderNewActivity;
import com.zaltanex.app.home.HomeTabScreensTest;
import com.zaltanex.app.popwindow.CommonPopWindow;
import com.zaltanex.app.productdetail.view.NewSureOrderActivity;
import com.zaltanex.app.testsupport.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import static com.zaltanex.app.my.MineFragmentTest.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Each pop-up opened by a tap on the screen that opens it in the app; the choice reaches that screen. */
@RunWith(RobolectricTestRunner.class)
public class PopupChoiceTest {

    /** The pop-up that the screen shows on top of its content (null when none is open). */
    static View popup(Activity screen) {
        // Runs posted main-thread work first, so that a show or dismiss that was posted has
        // already happened when the content view is read.
        ShadowLooper.idleMainLooper();
        ViewGroup content = screen.findViewById(android.R.id.content);
        // An XPopup view is added as the last child of the content view, so anything else there
        // means no pop-up is open.
        View last = content.getChildAt(content.getChildCount() - 1);
        return last instanceof BasePopupView ? last : null;
    }

    /** Lays out the pop-up's list and taps the view (0: the row itself) in the row at the position. */
    static void tapIn(View popup, int listId, int position, int viewId) {
        // Until the list is measured and laid out it has no view holders, and
        // findViewHolderForAdapterPosition would return null.
        RecyclerView list = popup.findViewById(listId);
        // Uses an exact width of 1080 and a height of at most 1920, so the rows near the top,
        // including every position the tests tap, are laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        // Lets work posted during layout, such as adapter updates, run before the row is looked
        // up.
        ShadowLooper.idleMainLooper();
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // A viewId of 0 taps the whole row; any other id taps that child of the row, after passing
        // it through TestBackend.shown.
        TestBackend.shown(viewId == 0 ? row : row.findViewById(viewId)).performClick();
    }

    /** The button with the text somewhere under the view (a picker's confirm). */
    static Button button(View view, String text) {
        // Searches depth first in child order and returns the first Button whose text matches
        // exactly, or null if none under the view does.
        if (view instanceof Button && text.equals(((Button) view).getText().toString())) return (Button) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void registrationSendsTheCountryChosenInItsPopup() {
        // Three countries are served, and the wait below checks that the screen loaded all three.
        TestBackend.respond("index.php/Home/Index/register_area_code", "{\"code\":100,\"msg\":\"ok\",\"data\":["
                + "{\"id\":\"1\",\"chinese_name\":\"中国\",\"country_code\":\"86\"},{\"id\":\"2\",\"chinese_name\":\"中国台湾\",\"country_code\":\"886\"},"
                + "{\"id\":\"3\",\"chinese_name\":\"美国\",\"country_code\":\"1\"}]}");
        TestBackend.respond("index.php/Home/user/creat_user_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"rd3_key\":\"R3\",\"user_id\":\"3\"}}");
        final RegisterActivity screen = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        TestBackend.waitUntil("the countries", () -> ((List<?>) ReflectionHelpers.getField(screen, "list")).size() == 3);
        screen.findViewById(R.id.choose_country).performClick();
        View popup = popup(screen);
        // The pop-up's list shows two of the three countries.
        assertEquals(2, ((RecyclerView) popup.findViewById(R.id.country_list)).getAdapter().getItemCount());
        // Row 1 sets the button text to +1, and the registration form later sends area_id 3, which
        // is the id paired with code 1 in the reply.
        tapIn(popup, R.id.country_list, 1, 0);
        assertNull(popup(screen));
        assertEquals("+1", text(screen, R.id.choose_country));

        ((TextView) screen.findViewById(R.id.et_user)).setText("13700000000");
        ((TextView) screen.findViewById(R.id.et_verification_code)).setText("5678");
        ((TextView) screen.findViewById(R.id.et_password)).setText("pw1");
        ((android.widget.CheckBox) screen.findViewById(R.id.cb_agreement_btm)).setChecked(true);
        screen.findViewById(R.id.tv_register).performClick();
        // The area id chosen in the pop-up is sent only when registration is submitted, so the
        // form is read once the screen finishes.
        TestBackend.waitUntil("the registration", screen::isFinishing);
        assertEquals("3", TestBackend.stub().lastForm("index.php/Home/user/creat_user_v1").get("area_id"));
    }

    @Test
    public void refundApplicationShowsTheReasonAndTypeChosenInItsPopups() {
        login();
        // Two causes are served; row 1 of the reason pop-up is 发错货, whose cause_id is 12.
        TestBackend.respond("index.php/Home/order/apply_return_v2", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"return_username\":\"张三\","
                + "\"return_mobile\":\"13800000000\",\"goods\":{\"0\":{\"goods_price\":\"45.00\",\"goods_number\":\"2\"}},"
                + "\"parent_cause\":[{\"cause_id\":\"11\",\"cause_name\":\"质量问题\"},{\"cause_id\":\"12\",\"cause_name\":\"发错货\"}]}}");
        final ApplyRefundActivity screen = Robolectric.buildActivity(ApplyRefundActivity.class,
                new Intent().putExtra("order_sn", "SN9").putExtra("add_time", "2026-12-01")).setup().get();
        // Waits for the goods price, 45.00, to appear, so that the reply and its causes are loaded
        // before the pop-up opens.
        TestBackend.waitForTexts(screen, "¥ 45.00");
        screen.findViewById(R.id.tv_choice_reason).performClick();
        tapIn(popup(screen), R.id.list_recycle, 1, 0);
        assertEquals("发错货", text(screen, R.id.tv_choice_reason));
        assertEquals("12", ReflectionHelpers.getField(screen, "last_option"));
        // Lets the reason pop-up finish closing before the type pop-up is opened on the same
        // screen.
        ShadowLooper.idleMainLooper();
        screen.findViewById(R.id.choose_type).performClick();
        tapIn(popup(screen), R.id.list_recycle, 1, 0);
        assertNull(popup(screen));
        // Row 1 of the type pop-up shows 换货 on the screen and sets return_type to 2.
        assertEquals("换货", text(screen, R.id.choose_type));
        assertEquals("2", ReflectionHelpers.getField(screen, "return_type"));
    }

    @Test
    public void orderFilterRefreshesTheOrdersWithTheShopAndStartDateChosen() {
        login();
        String orders = "/index.php/Home/order/my_orders_v1";
        TestBackend.respond(orders, "{\"code\":100,\"msg\":\"ok\",\"data\":{\"list\":["
                + "{\"order_id\":\"501\",\"order_sn\":\"S501\",\"order_amount\":\"45.00\",\"shipping_status\":\"0\",\"pay_status\":\"0\",\"order_status\":\"0\",\"order_status_str\":\"待付款\",\"add_time\":\"2026-12-16 10:20\",\"shop_info\":{\"shop_name\":\"徐工配件店\"},\"ordergoods\":[{\"goods_name\":\"斗齿\",\"goods_number\":\"1\"}]},"
                + "{\"order_id\":\"502\",\"order_sn\":\"S502\",\"order_amount\":\"90.00\",\"shipping_status\":\"1\",\"pay_status\":\"2\",\"order_status\":\"1\",\"order_status_str\":\"待收货\",\"add_time\":\"2026-12-15 09:00\",\"shop_info\":{\"shop_name\":\"三一直营店\"},\"ordergoods\":[{\"goods_name\":\"滤芯\",\"goods_number\":\"2\"}]}]}}");
        TestBackend.respond("index.php/Home/order/all_business", "{\"code\":100,\"msg\":\"ok\",\"data\":["
                + "{\"shop_id\":\"31\",\"shop_name\":\"徐工配件店\"},{\"shop_id\":\"32\",\"shop_name\":\"三一直营店\"}]}");
        final AllOrderNewActivity screen = Robolectric.buildActivity(AllOrderNewActivity.class).setup().get();
        TestBackend.waitForTexts(screen, "S501");
        TestBackend.waitUntil("the shops", () -> ReflectionHelpers.getField(screen, "dataBean") != null);
        screen.findViewById(R.id.tv_order_screen).performClick();
        View popup = popup(screen);
        popup.findViewById(R.id.choose_shangjia).performClick();
        // The pickers are confirmed without scrolling, so they keep their first entries: shop 31
        // in the shop picker and today's date in the date picker.
        button(popup.findViewById(R.id.order_pop_view), "确定").performClick();
        popup.findViewById(R.id.start_time).performClick();
        button(popup.findViewById(R.id.order_pop_view), "确定").performClick();
        // Requests are counted under the path without its leading slash, while lastForm below is
        // given the path with the slash.
        final int before = TestBackend.requests(orders.substring(1));
        popup.findViewById(R.id.confim_btn).performClick();
        TestBackend.waitUntil("the filtered orders", () -> TestBackend.requests(orders.substring(1)) > before);
        assertEquals("31", TestBackend.stub().lastForm(orders).get("shop_id"));
        // The start date sent is the day the test runs, formatted as yyyy-MM-dd.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), TestBackend.stub().lastForm(orders).get("stime"));
        assertEquals("徐工配件店", ReflectionHelpers.getField(screen, "mstoreName"));
    }

    @Test
    public void storeGoodsTakeTheFilterChosenInItsPopup() {
        login();
        String list = "index.php/Home/store/pro_list_v1";
        String row = "\"goods_thumb\":\"g.png\",\"shop_price\":\"10\",\"activity_price\":\"10\",\"market_price\":\"12\",\"goods_number\":\"5\",\"goods_unit\":\"个\"";
        TestBackend.respond(list, "{\"code\":100,\"msg\":\"ok\",\"data\":{\"warehouse_id\":\"w1\",\"is_recommend\":0,\"list\":["
                + "{\"goods_id\":\"1\",\"goods_name\":\"扳手\"," + row + "},{\"goods_id\":\"2\",\"goods_name\":\"滤芯\"," + row + "}]}}");
        final StoreProductScreenActivity screen = Robolectric.buildActivity(StoreProductScreenActivity.class, new Intent().putExtra("type", 2)
                .putExtra("name", "配件").putExtra("id", "7").putExtra("store_id", "12").putExtra("warehouse_id", "w1")).setup().get();
        final RecyclerView goods = screen.findViewById(R.id.rv_product_content);
        // Two goods are served, but the adapter reports 3 items, so the wait is on that count.
        TestBackend.waitUntil("the goods", () -> goods.getAdapter() != null && goods.getAdapter().getItemCount() == 3);
        screen.findViewById(R.id.shaixuan).performClick();
        View popup = popup(screen);
        // Row 1 of the stock list sends stock 1, and row 1 of the price list sends sort shop_price
        // with order desc.
        tapIn(popup, R.id.list, 1, R.id.select_option);
        tapIn(popup, R.id.price_list, 1, R.id.select_option);
        final int before = TestBackend.requests(list);
        popup.findViewById(R.id.confim_btn).performClick();
        TestBackend.waitUntil("the filtered goods", () -> TestBackend.requests(list) > before);
        assertNull(popup(screen));
        assertEquals("1", TestBackend.stub().lastForm(list).get("stock"));
        assertEquals("shop_price", TestBackend.stub().lastForm(list).get("sort"));
        assertEquals("desc", TestBackend.stub().lastForm(list).get("order"));
    }

    @Test
    public void storeGoodsTakeAPriceOrderAgainAfterItWasCleared() {
        login();
        final String list = "index.php/Home/store/pro_list_v1";
        TestBackend.respond(list, "{\"code\":100,\"msg\":\"ok\",\"data\":{\"warehouse_id\":\"w1\",\"is_recommend\":0,\"list\":[]}}");
        final StoreProductScreenActivity screen = Robolectric.buildActivity(StoreProductScreenActivity.class, new Intent().putExtra("type", 2)
                .putExtra("name", "配件").putExtra("id", "7").putExtra("store_id", "12").putExtra("warehouse_id", "w1")).setup().get();
        // The price pop-up is read from the screen and shown again on every round.
        GoodListPopup prices = ReflectionHelpers.getField(screen, "goodListPopup");
        // High to low twice clears the price order; a third tap and then low to high choose one again.
        int[] rows = {R.id.Fromhightolow, R.id.Fromhightolow, R.id.Fromhightolow, R.id.Fromlowtohigh};
        // Each entry is the expected sort and order sent after the matching tap, for example the
        // second high-to-low tap sends goods_sn asc.
        String[] sorts = {"shop_price desc", "goods_sn asc", "shop_price desc", "shop_price asc"};
        for (int i = 0; i < rows.length; i++) {
            // The pop-up closes after each choice, so it must be shown again before every tap.
            XPopup.get(screen).asCustom(prices).show();
            final int before = TestBackend.requests(list);
            TestBackend.shown(prices.findViewById(rows[i])).performClick();
            TestBackend.waitUntil("the goods in the new order", () -> TestBackend.requests(list) > before);
            assertNull(popup(screen));
            assertEquals(sorts[i], TestBackend.stub().lastForm(list).get("sort") + " " + TestBackend.stub().lastForm(list).get("order"));
        }
    }

    @Test
    public void goodsDetailShowsItsNotesClaimsACouponAndAddsTheTierChosenInTheCartPopup() {
        login();
        String cart = "index.php/Home/cart/add_cart_v1";
        // Two service tags with remarks, a warranty, a free-shipping note, three bargain users,
        // two wholesale tiers, two coupons of which only c2 is unclaimed, a stock of 40 and a
        // minimum buy of 2.
        TestBackend.respond("index.php/Home/goods/goods_detail_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"cart_number\":\"0\","
                + "\"bargain_info\":{\"is_bargain\":0,\"finish_bargain_user_list\":[{\"user_name\":\"老王\"},{\"user_name\":\"小李\"},{\"user_name\":\"阿强\"}]},\"goods\":{\"free_shipping_notice\":\"满99包邮\",\"goods_id\":\"9\",\"wpbgoods_id\":\"w9\","
                + "\"warehouse_id\":\"h1\",\"goods_name\":\"Bucket tooth\",\"shop_price\":\"120.00\",\"goods_price\":\"120.00\",\"goods_number\":40,"
                + "\"goods_unit\":\"pc\",\"warranty\":\"一年保修\",\"delivery_str\":\"济南仓\",\"is_bursting_min_buy_num\":\"2\",\"shopinfo\":{\"is_official\":\"0\",\"shop_id\":\"5\"},\"goodsgallery\":[{\"img_url\":\"a.png\",\"thumb_url\":\"a.png\"}],\"excavator_list\":[{\"excavator_name\":\"PC200\"}],\"sales_volume\":\"12\",\"city_name\":\"Jinan\",\"user_id\":\"0\","
                + "\"service_tag\":[{\"name\":\"七天无理由\",\"remark\":\"签收后七天内可退\"},{\"name\":\"正品\",\"remark\":\"假一赔十\"}],\"give_tag\":[],"
                + "\"warehouse_goods_wholesale\":[{\"wholesale_num\":\"10\",\"wholesale_price\":\"100\"},{\"wholesale_num\":\"50\",\"wholesale_price\":\"90\"}],"
                + "\"coupons\":[{\"cou_id\":\"c1\",\"cou_man\":\"100\",\"cou_money\":\"10\",\"is_get\":1},{\"cou_id\":\"c2\",\"cou_man\":\"200\",\"cou_money\":\"30\",\"is_get\":0}]}}}");
        TestBackend.respond(cart, "{\"code\":100,\"msg\":\"ok\"}");
        TestBackend.respond("index.php/Home/Coupon/get_coupon_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":[]}");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        IntentManager.jumpToProductDetailActivity(from, new Intent().putExtra("id", "9"));
        final UpToDateNewProductDetailActivity screen = TestBackend.next(from, UpToDateNewProductDetailActivity.class);
        TestBackend.waitUntil("the goods", () -> ReflectionHelpers.getField(screen, "dataBean") != null);

        // The service pop-up lists the tags; row 1 shows the remark of the second tag, 假一赔十.
        screen.findViewById(R.id.zhibao_layout).performClick();
        View popup = popup(screen);
        tapIn(popup, R.id.coupon_list, 1, 0);
        View row = ((RecyclerView) popup.findViewById(R.id.coupon_list)).findViewHolderForAdapterPosition(1).itemView;
        assertEquals("假一赔十", ((TextView) row.findViewById(R.id.remark)).getText().toString());
        popup.findViewById(R.id.close_pop).performClick();
        screen.findViewById(R.id.shouhou_laout).performClick();
        popup = popup(screen);
        assertEquals("一年保修", ((TextView) popup.findViewById(R.id.title_content)).getText().toString());
        popup.findViewById(R.id.close_pop).performClick();

        screen.findViewById(R.id.tv_baoyou).performClick();
        // The free-shipping note is shown in a dialog rather than an XPopup, so it is read from
        // Robolectric's latest dialog.
        assertEquals("满99包邮", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.btn_content)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Lets the dialog finish closing before the bargain list is opened.
        ShadowLooper.idleMainLooper();
        screen.findViewById(R.id.pepole_layout).performClick();
        RecyclerView people = ShadowDialog.getLatestDialog().findViewById(R.id.people_list);
        // The people list holds all three users who finished the bargain.
        assertEquals(3, people.getAdapter().getItemCount());
        ShadowDialog.getLatestDialog().findViewById(R.id.close_dialog).performClick();
        ShadowLooper.idleMainLooper();

        screen.findViewById(R.id.ling_coupon).performClick();
        popup = popup(screen);
        // Taps the claim button in row 1, which belongs to c2, the unclaimed coupon; the request
        // must carry c2 as its id.
        tapIn(popup, R.id.coupon_list, 1, R.id.immediateuse);
        TestBackend.waitUntil("the coupon claimed", () -> "领取成功~".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("c2", TestBackend.stub().lastForm("index.php/Home/Coupon/get_coupon_v1").get("id"));
        popup.findViewById(R.id.close_pop).performClick();
        ShadowLooper.idleMainLooper();

        screen.findViewById(R.id.tv_add_shopcart).performClick();
        popup = popup(screen);
        // The stock line shows the goods number and unit as 40/pc, and the minimum line shows the
        // minimum buy of 2.
        assertEquals("库存：40/pc", TestBackend.shown((TextView) popup.findViewById(R.id.tv_inventory)).getText().toString());
        assertEquals("济南仓", TestBackend.shown((TextView) popup.findViewById(R.id.city_str)).getText().toString());
        assertEquals("活动起订数量：2/pc", TestBackend.shown((TextView) popup.findViewById(R.id.activity_min_buy_num)).getText().toString());
        // Taps tier 1 and then tier 0, so that the tier finally chosen is the first one.
        tapIn(popup, R.id.warehouse_goods_wholesale, 1, 0);
        tapIn(popup, R.id.warehouse_goods_wholesale, 0, 0);
        // The 31 adds must reach the stock cap of 40 and be refused there with the toast, so the
        // single subtract afterwards leaves 39.
        for (int i = 0; i < 31; i++) {
            popup.findViewById(R.id.num_add).performClick();
        }
        assertEquals("不能大于最大库存量", ShadowToast.getTextOfLatestToast());
        popup.findViewById(R.id.num_sub).performClick();
        final int carts = TestBackend.requests(cart);
        TestBackend.shown(popup.findViewById(R.id.tv_buy_now)).performClick();
        TestBackend.waitUntil("the cart request", () -> TestBackend.requests(cart) > carts);
        // The cart request carries 39 and uses wpbgoods_id w9 as goods_id, not the goods id 9.
        assertEquals("39", TestBackend.stub().lastForm(cart).get("number"));
        assertEquals("w9", TestBackend.stub().lastForm(cart).get("goods_id"));
        assertNull(popup(screen));

        screen.findViewById(R.id.ll_share).performClick();
        // The share window is read from a static field of CommonPopWindow, and tapping the moments
        // entry must close it.
        PopupWindow share = ReflectionHelpers.getStaticField(CommonPopWindow.class, "mPopupWindow");
        TestBackend.shown(share.getContentView().findViewById(R.id.ll_weixin_pyq)).performClick();
        assertFalse(CommonPopWindow.isShowing());
    }

    @Test
    public void companyGoodsTakeTheBrandAndMachineChosenInTheirPopup() {
        login();
        String list = "index.php/Home/CompanyChoice/goods_list";
        TestBackend.respond("index.php/Home/category/getexcavater_accessory", "{\"code\":100,\"msg\":\"ok\",\"data\":[]}");
        TestBackend.respond(list, "{\"code\":100,\"msg\":\"ok\",\"data\":{\"list\":[],\"company_choice\":{\"company_name\":\"某某机械\","
                + "\"excavator_list\":[{\"excavator_id\":\"e1\",\"excavator_name\":\"PC200\"},{\"excavator_id\":\"e2\",\"excavator_name\":\"PC300\"}]},"
                + "\"brand_list\":[{\"brand_id\":\"b1\",\"brand_name\":\"三一\"},{\"brand_id\":\"b2\",\"brand_name\":\"徐工\"}]}}");
        // Position 1 opens MainActivity on the tab that holds ClassifyFragment.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("position", 1)).setup().get();
        Fragment company = null;
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof ClassifyFragment) {
                // Tapping the company tab creates the company fragment, which the test takes from
                // index 2 of the tab's child fragments.
                tab.getView().findViewById(R.id.rb_conpnay).performClick();
                company = tab.getChildFragmentManager().getFragments().get(2);
            }
        }
        final ComponyFragment fragment = (ComponyFragment) company;
        TestBackend.waitUntil("the company", () -> ReflectionHelpers.getField(fragment, "componyBean") != null);
        fragment.getView().findViewById(R.id.fahuo_di).performClick();
        View popup = popup(main);
        assertEquals("选择品牌", ((TextView) popup.findViewById(R.id.title_pop)).getText().toString());
        final int before = TestBackend.requests(list);
        // Row 1 of the brand pop-up is b2, and choosing it reloads the goods with brand_id b2.
        tapIn(popup, R.id.coupon_list, 1, 0);
        TestBackend.waitUntil("the brand's goods", () -> TestBackend.requests(list) > before);
        assertEquals("b2", TestBackend.stub().lastForm(list).get("brand_id"));
        assertNull(popup(main));

        fragment.getView().findViewById(R.id.jixing).performClick();
        final int brandOnly = TestBackend.requests(list);
        // Row 1 of the machine pop-up is e2; the reload sends e2 and still keeps the earlier brand
        // b2.
        tapIn(popup(main), R.id.coupon_list, 1, 0);
        TestBackend.waitUntil("the machine's goods", () -> TestBackend.requests(list) > brandOnly);
        assertEquals("e2", TestBackend.stub().lastForm(list).get("excavator_id"));
        assertEquals("b2", TestBackend.stub().lastForm(list).get("brand_id"));
        assertEquals("PC300", ((TextView) fragment.getView().findViewById(R.id.jixing)).getText().toString());
    }

    @Test
    public void orderShopTakesTheCouponChosenInItsPopupWhoseRedPacketTabSaysItHasNone() throws Exception {
        login();
        // Starts from the stored order fixture, sets an automatic discount of coupon c1, and lists
        // two coupons: c2 with user coupon u2 first, then c1 with u1.
        TestBackend.respond("index.php/Home/order/submit_order_info_v1", new String(Files.readAllBytes(Paths.get("src/test/resources/store/sure_order.json")), "UTF-8")
                .replaceFirst("\"auto_discount\": \"\"", "\"auto_discount\": {\"type\": \"coupon\", \"id\": \"c1\", \"amount\": \"5.00\"}")
                .replaceFirst("\"coupons\": \\[\\]", "\"coupons\": [{\"cou_id\": \"c2\", \"uc_id\": \"u2\", \"cou_money\": \"8.00\", \"cou_man\": \"20\"}, "
                        + "{\"cou_id\": \"c1\", \"uc_id\": \"u1\", \"cou_money\": \"5.00\", \"cou_man\": \"20\"}]"));
        TestBackend.respond("/index.php/Home/Order/check_submit_order_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":[]}");
        // The submit reply is a failure, but the test checks only the form that was sent.
        TestBackend.respond("index.php/Home/order/submit_order_v1", "{\"code\":101,\"msg\":\"库存不足\"}");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        IntentManager.jumpToSureOrderDetailsActivity(from, new Intent().putExtra("id", "5,9"));
        NewSureOrderActivity screen = TestBackend.next(from, NewSureOrderActivity.class);
        TestBackend.waitForTexts(screen, "甲店", "扳手");
        // Tapping the goods row opens its detail with the id g5.
        HomeTabScreensTest.tapRow(screen, "扳手");
        assertEquals("g5", shadowOf(screen).getNextStartedActivity().getStringExtra("id"));

        RecyclerView shops = screen.findViewById(R.id.xrv_content);
        TestBackend.shown(shops.getChildAt(0).findViewById(R.id.choose_preferen)).performClick();
        View popup = popup(screen);
        TestBackend.shown(popup.findViewById(R.id.one_line));
        // On the red-packet tab the coupon line is hidden and the empty view shows 暂无内容.
        TestBackend.shown(popup.findViewById(R.id.rb_2)).performClick();
        TestBackend.shown(popup.findViewById(R.id.two_line));
        assertEquals(View.INVISIBLE, popup.findViewById(R.id.one_line).getVisibility());
        assertEquals("暂无内容", ((TextView) TestBackend.shown((ViewGroup) popup.findViewById(R.id.ll_empty)).getChildAt(0)).getText().toString());
        TestBackend.shown(popup.findViewById(R.id.rb_1)).performClick();
        // Back on the coupon tab, row 0 is c2, so choosing it replaces the automatic c1 and closes
        // the pop-up.
        tapIn(popup, R.id.coupon_list, 0, R.id.item_coupon);
        assertNull(popup(screen));
        final int orders = TestBackend.requests("index.php/Home/order/submit_order_v1");
        screen.findViewById(R.id.tv_submit_pay_type).performClick();
        TestBackend.waitUntil("the order", () -> TestBackend.requests("index.php/Home/order/submit_order_v1") > orders);
        // The chosen coupon reaches the order as couponid u2 inside the ids JSON.
        assertTrue(TestBackend.stub().lastForm("index.php/Home/order/submit_order_v1").get("ids").contains("\"couponid\":\"u2\""));
    }

    /** The cart tab as MainActivity makes it, with one line, on a host screen; the address list answers with the json. */
    static FragmentActivity cart(String addresses) {
        login();
        // The caller's JSON is the address reply, and the cart reply holds one shop with one goods
        // line, g5, named 扳手.
        TestBackend.respond("index.php/Home/order/get_user_address_v1", addresses);
        TestBackend.respond("index.php/Home/cart/cart_list_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"list\":[{\"shop\":{\"shop_id\":\"s1\",\"shop_name\":\"甲店\"},"
                + "\"coupons\":[],\"cart_goods\":[{\"rec_id\":\"5\",\"goods_id\":\"g5\",\"goods_name\":\"扳手\",\"goods_num\":\"50\",\"goods_unit\":\"个\","
                + "\"goods_number\":\"2\",\"goods_price\":\"10\",\"dealer_price\":\"10\",\"shop_price\":\"10\",\"is_purchase\":0}]}]}}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the tab at once, so its views can be found on the host as soon as this
        // returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, ShopCartNewFragment.getInstance(true)).commitNow();
        return host;
    }

    @Test
    public void cartReloadsForTheAddressChosenInItsPopup() {
        String list = "index.php/Home/cart/cart_list_v1";
        final FragmentActivity host = cart("{\"code\":100,\"msg\":\"ok\",\"data\":[{\"address_id\":\"7\",\"consignee\":\"张三\","
                + "\"mobile\":\"13800000000\",\"region_name\":\"南京\",\"address\":\"中山路1号\"},{\"address_id\":\"8\",\"consignee\":\"李四\","
                + "\"mobile\":\"13900000000\",\"region_name\":\"苏州\",\"address\":\"人民路2号\"}]}");
        // The cart tab is the host's only fragment, at index 0.
        final Fragment tab = host.getSupportFragmentManager().getFragments().get(0);
        TestBackend.waitUntil("the addresses", () -> ReflectionHelpers.getField(tab, "addressListBean") != null);
        host.findViewById(R.id.address).performClick();
        View popup = popup(host);
        final int before = TestBackend.requests(list);
        // Row 1 is the second address, id 8; choosing it reloads the cart with that address_id.
        tapIn(popup, R.id.list_recycle, 1, 0);
        TestBackend.waitUntil("the cart for the address", () -> TestBackend.requests(list) > before);
        assertEquals("8", TestBackend.stub().lastForm(list).get("address_id"));
        assertNull(popup(host));
    }

    @Test
    public void goodsListTakesTheDeliveryAreaChosenInItsPopup() {
        String list = "index.php/Home/goods/goods_list_v1";
        // Only the first goods item has a shop, a bargain price and a machine, so it is the row
        // checked below.
        TestBackend.respond(list, "{\"code\":100,\"msg\":\"ok\",\"data\":{\"list\":[{\"goods_id\":\"951\",\"excavator_list\":[{\"excavator_name\":\"PC200\"}],\"shop_id\":\"31\",\"shop_name\":\"徐工配件店\",\"is_bursting\":\"1\",\"activity_price\":\"999.00\",\"goods_name\":\"液压泵总成\","
                + "\"shop_price\":\"1280.00\",\"goods_number\":\"10\"},{\"goods_id\":\"952\",\"excavator_list\":[],\"goods_name\":\"斗齿\",\"shop_price\":\"45.00\",\"goods_number\":\"10\"}]}}");
        // One province with two cities, plus two open cities; the pop-up row tapped below must
        // match 北京 with id 202.
        TestBackend.respond("index.php/Home/WarehouseGoodsErpDelivery/region_tree", "{\"code\":100,\"msg\":\"ok\",\"data\":{"
                + "\"list\":[{\"id\":\"1\",\"title\":\"山东\",\"children\":[{\"id\":\"101\",\"title\":\"济南\"},{\"id\":\"102\",\"title\":\"青岛\"}]}],"
                + "\"open_city\":[{\"id\":\"201\",\"title\":\"上海\"},{\"id\":\"202\",\"title\":\"北京\"}]}}");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        IntentManager.jumpToProductScreenActivity(from, new Intent().putExtra("type", 3).putExtra("id", "4").putExtra("name", "日立"));
        final NewProductScreenActivity screen = TestBackend.next(from, NewProductScreenActivity.class);
        TestBackend.waitForTexts(screen, "液压泵总成");
        RecyclerView rows = screen.findViewById(R.id.rv_product_content);
        // Whichever of the first two rows has the machine view is used, so the test does not
        // depend on which of them comes first.
        View row = rows.getChildAt(0).findViewById(R.id.jixing) != null ? rows.getChildAt(0) : rows.getChildAt(1);
        assertEquals("适配：PC200", ((TextView) TestBackend.shown(row.findViewById(R.id.jixing))).getText().toString());
        assertEquals("999.", ((TextView) TestBackend.shown(row.findViewById(R.id.tv_price_act))).getText().toString());
        TestBackend.shown(row.findViewById(R.id.click_store_details)).performClick();
        // Tapping the shop link opens that shop with id 31.
        assertEquals("31", shadowOf(screen).getNextStartedActivity().getStringExtra("id"));
        TestBackend.waitUntil("the areas", () -> ReflectionHelpers.getField(screen, "areaListBean") != null);
        screen.findViewById(R.id.fahuo_di).performClick();
        View popup = popup(screen);
        // Row 1 in the city list sets the area; it is sent only when the pop-up is confirmed
        // below.
        tapIn(popup, R.id.city_list, 1, R.id.putong);
        assertFalse(TestBackend.visibleTexts(screen).contains("putong"));
        final int before = TestBackend.requests(list);
        popup.findViewById(R.id.tv_buy_now).performClick();
        TestBackend.waitUntil("the goods of the area", () -> TestBackend.requests(list) > before);
        assertNull(popup(screen));
        assertEquals("北京", text(screen, R.id.fahuo_di));
        // The area reaches the request as delivery_region_id 202, and brand_id keeps the 4 from
        // the opening intent.
        assertEquals("202", TestBackend.stub().lastForm(list).get("delivery_region_id"));
        assertEquals("4", TestBackend.stub().lastForm(list).get("brand_id"));
    }
}
