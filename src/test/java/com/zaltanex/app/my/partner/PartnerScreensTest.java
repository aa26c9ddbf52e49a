/*
 * Drives the partner screens under Robolectric against answers queued in TestBackend. Each test
 * queues JSON for the endpoints a screen calls, opens the screen through the my tab
 * (myTabOfAPartner) or builds it directly (partnerScreen), then taps views and follows each
 * started activity with TestBackend.next. Assertions check the texts the screens show and the
 * fields that the latest request to an endpoint carried. Answers are queued before the screen or
 * tap that asks for them, and the tests wait on texts or conditions rather than reading at once,
 * because the answers arrive after the screens open.
 */
package com.zaltanex.app.my.partner;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaltanex.app.MainActivity;
import com.zaltanex.app.R;
import com.zaltanex.app.testsupport.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static com.zaltanex.app.my.MineFragmentTest.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A partner opens the partner screen from the my tab: totals, the six tiles and the screens the
 * tiles, the withdraw button and the rules link open. The invite tiles open the invite page.
 */
@RunWith(RobolectricTestRunner.class)
public class PartnerScreensTest {
    /**
     * Both the partner screen's order tab and the customer-orders screen request this path. Tests
     * read its last form to see which filter each one sent, such as order_type, date_type or
     * partner_bind_user_id.
     */
    private static final String ORDERS = "index.php/Home/CyhPartner/get_partner_order_list";

    private static void tap(View view) {
        TestBackend.shown(view).performClick();
    }

    /** The clickable cell of the my tab's grid that shows text. */
    private static View cell(View view, String text) {
        // The match is exact, so a label that only contains text does not count. The parent is
        // returned because the grid's clickable cell is the view holding the label, not the label
        // itself.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (View) view.getParent();
        }
        // Searches depth-first over the children in order, and the first match wins. A subtree
        // without a match gives null, so the search goes on with the next sibling.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = cell(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null means no TextView under view shows exactly text yet. The waitUntil in
        // myTabOfAPartner treats that as "not drawn yet".
        return null;
    }

    private static MainActivity myTabOfAPartner() {
        login();
        // With is_cyh_partner "2" the grid is expected to gain the partner tiles this helper waits
        // for. user_name 张三 later shows up in the invite screen's greeting.
        TestBackend.respond("/index.php/Home/user/basicinfo_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"user_name\":\"张三\","
                + "\"is_cyh_partner\":\"2\",\"partner_invite_code\":\"P77\",\"partner_invite_code_img\":\"a/qr.png\"}}");
        // The position extra of 4 is put in the launch intent instead of tapping a tab. setup()
        // runs the activity through to resumed.
        final MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("position", 4)).setup().get();
        // The tiles appear only after the basic-info answer has been handled, so the helper polls
        // for the 邀请注册 cell rather than searching once.
        TestBackend.waitUntil("the partner tiles", () -> cell(main.getWindow().getDecorView(), "邀请注册") != null);
        return main;
    }

    private static PartnerOrderListActivity partnerScreen() {
        // The totals are queued before setup because the screen asks for them as it opens.
        respondTotals();
        return Robolectric.buildActivity(PartnerOrderListActivity.class).setup().get();
    }

    private static void respondTotals() {
        // yt_amount 12.50 is expected as two separate texts, "12." and "50", which is why the
        // first test waits for both pieces. original_order_amount 888.00 likewise shows up as
        // "888.".
        TestBackend.respond("index.php/Home/CyhPartner/get_partner_total", "{\"code\":100,\"msg\":\"\",\"data\":{\"yt_amount\":\"12.50\","
                + "\"dt_amount\":\"30.00\",\"dj_amount\":\"4.00\"}}");
        // order_num 6, user_count 3 and expire_user 2 are the counts the first test finds next to
        // their labels. receipt_amount and video_count are not checked here.
        TestBackend.respond("index.php/Home/CyhPartner/aggregate_partner_data", "{\"code\":100,\"msg\":\"\",\"data\":{\"original_order_amount\":"
                + "\"888.00\",\"order_num\":\"6\",\"user_count\":\"3\",\"receipt_amount\":\"46.50\",\"expire_user\":\"2\",\"video_count\":\"1\"}}");
    }

    @Test
    public void myTabOpensThePartnerTotalsAndTiles() {
        MainActivity main = myTabOfAPartner();
        // Queued again after the my tab is up, because myTabOfAPartner queues only the login and
        // the basic info. The partner screen opened by the tile needs the totals.
        respondTotals();
        tap(cell(main.getWindow().getDecorView(), "合伙人"));
        Activity partner = TestBackend.next(main, PartnerOrderListActivity.class);
        TestBackend.waitForTexts(partner, "12.", "50", "888.", "订单数(笔)", "6", "客户数(位)", "3", "到期客户提醒", "2");
    }

    /**
     * A tall screen gives the lists room to lay out every row the test looks for, since a
     * RecyclerView only creates views for rows that fit.
     */
    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void partnerScreenListsItsOrdersAndCustomers() {
        MainActivity main = myTabOfAPartner();
        respondTotals();
        // The second order has no user fields. Its amount line is still expected, so a row with
        // only order_id and order_amount must render.
        TestBackend.respond(ORDERS, "{\"code\":100,\"msg\":\"\",\"data\":{\"list\":[{\"order_id\":\"11\",\"order_amount\":\"100.00\","
                + "\"should_apply_amount\":\"5.00\",\"user_name\":\"王五\",\"mobile_phone\":\"139\"},{\"order_id\":\"12\",\"order_amount\":\"200.00\"}]}}");
        TestBackend.respond("index.php/Home/CyhPartner/get_partner_user_list", "{\"code\":100,\"msg\":\"\",\"data\":{\"list\":[{\"user_id\":\"21\","
                + "\"user_name\":\"王五\",\"end_time\":\"2019-05-01\"},{\"user_id\":\"22\",\"user_name\":\"赵六\",\"end_time\":\"2019-05-02\"}]}}");
        tap(cell(main.getWindow().getDecorView(), "合伙人"));
        Activity partner = TestBackend.next(main, PartnerOrderListActivity.class);
        // After the yitixian tap the order rows show. The assertion below pins that this tab's
        // request carried order_type "1".
        tap(partner.findViewById(R.id.yitixian));
        TestBackend.waitForTexts(partner, "订单总金额100.00  本单收益", "王五 139", "订单总金额200.00  本单收益");
        assertEquals("1", TestBackend.stub().lastForm(ORDERS).get("order_type"));

        // rb_2 switches to the customer list. Its rows come from get_partner_user_list, with
        // end_time shown after 绑定有效期至：.
        tap(partner.findViewById(R.id.rb_2));
        TestBackend.waitForTexts(partner, "王五", "绑定有效期至：2019-05-01", "赵六");
        // The first laid-out customer row is 王五, whose user_id is 21.
        tap(((RecyclerView) partner.findViewById(R.id.customer_list)).getChildAt(0));
        TestBackend.next(partner, LookPartnerOrderActivity.class);
        // The customer-orders screen sends its request after it opens. The test therefore polls
        // until the latest ORDERS form names customer 21, instead of reading the form at once.
        TestBackend.waitUntil("the customer's orders", () -> "21".equals(TestBackend.stub().lastForm(ORDERS).get("partner_bind_user_id")));
    }

    @Test
    public void inviteTileShowsTheInvitersName() {
        MainActivity main = myTabOfAPartner();
        tap(cell(main.getWindow().getDecorView(), "邀请注册"));
        Activity invite = TestBackend.next(main, InviteFriendsActivity.class);
        // The greeting combines the user_name 张三 from the basic-info answer with the invite text.
        assertTrue(TestBackend.visibleTexts(invite).contains("您的好友张三 邀您注册"));
        assertTrue(TestBackend.visibleTexts(invite).contains("邀请注册"));

        // A phone has its camera folder; the picture is saved into it.
        new File(Environment.getExternalStorageDirectory(), "DCIM/Camera").mkdirs();
        // Grants both permissions on the shadow application before the tap. This lets the save run
        // without a permission prompt, so the 保存成功 toast can be checked right after.
        shadowOf(invite.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(invite.findViewById(R.id.save_img));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void customersTileLeadsToEachCustomersOrders() {
        // This test and the next skip the my tab. They queue the lists the tiles' screens need,
        // then build the partner screen through partnerScreen.
        login();
        TestBackend.respond("index.php/Home/CyhPartner/get_partner_user_list", "{\"code\":100,\"msg\":\"\",\"data\":{\"list\":[{\"user_id\":\"21\","
                + "\"add_time\":\"2018-05-01\",\"user_name\":\"王五\",\"mobile_phone\":\"139\",\"address\":\"重庆\",\"end_time\":\"2019-05-01\",\"is_plus\":\"1\"},"
                + "{\"user_id\":\"22\",\"user_name\":\"赵六\",\"mobile_phone\":\"138\",\"address\":\" \",\"end_time\":\"2019-05-02\"}]}}");
        TestBackend.respond(ORDERS, "{\"code\":100,\"msg\":\"\",\"data\":{\"list\":[{\"order_id\":\"11\",\"order_sn\":\"SN11\",\"order_amount\":"
                + "\"100.00\",\"should_apply_amount\":\"5.00\",\"new_status\":\"已发货\",\"type\":\"1\"},{\"order_id\":\"12\",\"order_sn\":\"SN12\","
                + "\"order_amount\":\"200.00\",\"should_apply_amount\":\"9.00\",\"new_status\":\"已完成\",\"type\":\"4\"}]}}");
        PartnerOrderListActivity partner = partnerScreen();
        final RecyclerView tiles = partner.findViewById(R.id.item_list);
        // The tiles come from an adapter, so the test waits until all six are laid out before
        // tapping one by index.
        TestBackend.waitUntil("the tiles", () -> tiles.getChildCount() == 6);
        // Index 2, counted from 0, is the third tile, and it opens LookCustomerActivity.
        tap(tiles.getChildAt(2));
        Activity customers = TestBackend.next(partner, LookCustomerActivity.class);
        // PLUS is expected for 王五, whose is_plus is "1". 赵六 has no is_plus and an address of a
        // single space.
        TestBackend.waitForTexts(customers, "王五", "绑定有效期至：2019-05-01", "PLUS", "赵六");

        // In LookCustomerActivity the customers sit in order_list. Its first row is 王五, user_id
        // 21.
        tap(((RecyclerView) customers.findViewById(R.id.order_list)).getChildAt(0));
        Activity orders = TestBackend.next(customers, LookPartnerOrderActivity.class);
        TestBackend.waitForTexts(orders, "订单总金额100.00  本单收益", "订单号：SN11", "已发货", "订单号：SN12");
        assertEquals("21", TestBackend.stub().lastForm(ORDERS).get("partner_bind_user_id"));
        // date_type "-1" is what the customer-orders screen sends on its first request, pinned
        // here together with the customer id.
        assertEquals("-1", TestBackend.stub().lastForm(ORDERS).get("date_type"));

        // Counts the ORDERS requests before the tab tap. The wait below then ends only on a
        // request made after the tap, not on the one already answered.
        int asked = TestBackend.requests(ORDERS);
        tap(orders.findViewById(R.id.rb_2));
        TestBackend.waitUntil("the shipping tab", () -> TestBackend.requests(ORDERS) > asked);
        assertEquals("1", TestBackend.stub().lastForm(ORDERS).get("order_type"));
    }

    @Test
    public void expiringTileAndWithdrawButtonListTheirRows() {
        login();
        // Unlike the other lists, this answer puts the rows straight in data as an array, and
        // is_plus is a number rather than a string.
        TestBackend.respond("index.php/Home/CyhPartner/get_partner_expired_user_list", "{\"code\":100,\"msg\":\"\",\"data\":[{\"user_name\":"
                + "\"孙七\",\"mobile_phone\":\"137\",\"expire_time\":\"2018-08-01\",\"is_plus\":1},{\"user_name\":\"周八\",\"expire_time\":\"2018-08-02\"}]}");
        // The second withdrawal has an empty order_list, yet its ￥3.00 line is still expected. The
        // first one lists both order numbers.
        TestBackend.respond("index.php/Home/CyhPartner/withdraw_deposit_list", "{\"code\":100,\"msg\":\"\",\"data\":{\"list\":[{\"order_date\":"
                + "\"2018-07-10\",\"amount\":\"14.00\",\"order_list\":[{\"order_sn\":\"SN11\"},{\"order_sn\":\"SN12\"}]},{\"order_date\":\"2018-06-10\","
                + "\"amount\":\"3.00\",\"order_list\":[]}]}}");
        PartnerOrderListActivity partner = partnerScreen();
        final RecyclerView tiles = partner.findViewById(R.id.item_list);
        TestBackend.waitUntil("the tiles", () -> tiles.getChildCount() == 6);
        // Index 4, the fifth tile, opens ExpirationreminderActivity.
        tap(tiles.getChildAt(4));
        Activity expiring = TestBackend.next(partner, ExpirationreminderActivity.class);
        TestBackend.waitForTexts(expiring, "孙七", "2018-08-01", "周八");

        // The withdraw button is tapped on the partner screen the test still holds, not on the
        // reminder screen that opened last.
        tap(partner.findViewById(R.id.withdraw));
        Activity withdrawn = TestBackend.next(partner, WithdrawalAmountActivity.class);
        TestBackend.waitForTexts(withdrawn, "提现日期:2018-07-10", "￥14.00", "SN11", "SN12", "￥3.00");
    }

    @Test
    public void rulesLinkOpensTheCommissionTable() {
        login();
        PartnerOrderListActivity partner = partnerScreen();
        tap(partner.findViewById(R.id.base_title_right));
        Activity rules = TestBackend.next(partner, RevenueRulesActivity.class);
        // A ClickableSpan reacts to touches on its characters, not to performClick on the
        // TextView. So the next line calls onClick of the first span found in the text directly.
        TextView link = rules.findViewById(R.id.underline);
        ((Spanned) link.getText()).getSpans(0, link.length(), ClickableSpan.class)[0].onClick(link);
        Activity table = TestBackend.next(rules, CommissionSharingActivity.class);
        assertTrue(TestBackend.visibleTexts(table).contains("商品分佣表"));
    }
}
