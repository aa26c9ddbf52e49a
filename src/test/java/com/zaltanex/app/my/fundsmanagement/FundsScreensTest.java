/*
 * Opens the funds screen and the my tab, taps their rows with a local open helper, and checks the
 * lists on the screens that start: account changes, recharge records and each shop's recharges,
 * business credit, red packets and coupons. Each test logs in first through MineFragmentTest.login
 * and registers answers for the paths its screens call. The helper idles the main looper, clicks,
 * then builds the started activity through TestBackend.next.
 */
package com.zaltanex.app.my.fundsmanagement;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.zaltanex.app.MainActivity;
import com.zaltanex.app.R;
import com.zaltanex.app.my.view.FundsManagementActivity;
import com.zaltanex.app.testsupport.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.zaltanex.app.my.MineFragmentTest.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The lists behind the funds screen's rows, and the red packets and coupons of the my tab. */
@RunWith(RobolectricTestRunner.class)
public class FundsScreensTest {
    private static final String DETAIL = "index.php/Home/user/accountdetail_v1";

    /**
     * The helper can be called twice on one starting screen, as the refusal case does, because
     * each call builds the activity started by its own click.
     */
    private static Activity open(Activity from, int row, Class<? extends Activity> cls) {
        shadowOf(Looper.getMainLooper()).idle();
        from.findViewById(row).performClick();
        return TestBackend.next(from, cls);
    }

    @Test
    public void accountDetailsListTheChangesOrTheRefusal() {
        login();
        TestBackend.respond(DETAIL, "{\"code\":100,\"msg\":\"\",\"data\":{\"data\":[{\"ru_name\":\"甲店\",\"change_desc\":\"下单消费\","
                + "\"user_money\":\"-20.00\",\"change_time\":\"2018-07-01\"},{\"ru_name\":\"乙店\",\"change_desc\":\"充值\",\"user_money\":\"50.00\",\"change_time\":\"2018-07-02\"}]}}");
        FundsManagementActivity funds = Robolectric.buildActivity(FundsManagementActivity.class).setup().get();
        Activity details = open(funds, R.id.tv_account_details, AccountDetailsActivity.class);
        TestBackend.waitForTexts(details, "下单消费", "-20.00", "甲店", "50.00", "乙店");
        // The empty-list text must not appear while there are rows.
        assertFalse(TestBackend.visibleTexts(details).contains("亲，暂无账户明细内容～!"));

        // The code-101 answer applies only to the second opening; its msg should appear as a
        // toast, and no row from the first answer should remain.
        TestBackend.respond(DETAIL, "{\"code\":101,\"msg\":\"登录失效\"}");
        final Activity refused = open(funds, R.id.tv_account_details, AccountDetailsActivity.class);
        TestBackend.waitUntil("the refusal", () -> "登录失效".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(TestBackend.visibleTexts(refused).contains("甲店"));
    }

    @Test
    public void rechargeRecordOpensTheShopsRecharges() {
        login();
        TestBackend.respond("index.php/Home/user/rechargeaccount_v1", "{\"code\":100,\"msg\":\"\",\"data\":{\"list\":[{\"shop_id\":\"7\",\"shop_name\":\"戊店\","
                + "\"amount\":\"300\",\"residue_amount\":\"120\"},{\"shop_id\":\"8\",\"shop_name\":\"己店\",\"amount\":\"100\",\"residue_amount\":\"100\"}]}}");
        TestBackend.respond("index.php/Home/user/recharge_list_v1", "{\"code\":100,\"msg\":\"\",\"data\":{\"list\":[{\"add_time\":\"2018-06-01\","
                + "\"group_type\":\"1\",\"amount\":\"300\"},{\"add_time\":\"2018-06-09\",\"group_type\":\"2\",\"amount\":\"-180\"}]}}");
        FundsManagementActivity funds = Robolectric.buildActivity(FundsManagementActivity.class).setup().get();
        Activity record = open(funds, R.id.tv_recharge_record, RechargeRecordActivity.class);
        TestBackend.waitForTexts(record, "戊店", "总额：300", "余额：120", "己店");

        ((RecyclerView) record.findViewById(R.id.xrv_content)).getChildAt(0).performClick();
        Activity recharges = TestBackend.next(record, RechargeRecordDetailsAct.class);
        // The amount 300 shows as +300, while -180 keeps the sign it has in the answer.
        TestBackend.waitForTexts(recharges, "2018-06-01", "+300", "-180");
        assertEquals("7", TestBackend.stub().lastForm("index.php/Home/user/recharge_list_v1").get("shop_id"));
    }

    @Test
    public void businessCreditListsEachShopsCredit() {
        login();
        TestBackend.respond("index.php/Home/user/creditaccount_v1", "{\"code\":100,\"msg\":\"\",\"data\":{\"list\":[{\"shop_name\":\"丙店\","
                + "\"z_amount\":\"1000\",\"amount\":\"800\"},{\"shop_name\":\"丁店\",\"z_amount\":\"500\",\"amount\":\"0\"}]}}");
        FundsManagementActivity funds = Robolectric.buildActivity(FundsManagementActivity.class).setup().get();
        Activity credit = open(funds, R.id.tv_business_credit, BusinessCreditActivity.class);
        // z_amount shows as the total and amount as the balance, including the second shop's zero
        // balance.
        TestBackend.waitForTexts(credit, "丙店", "总额：1000", "余额：800", "丁店", "余额：0");
    }

    @Test
    public void myTabOpensRedPacketsAndCoupons() {
        login();
        // A minimal info answer with only a user name, enough for the tab to load.
        TestBackend.respond("/index.php/Home/user/basicinfo_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"user_name\":\"张三\"}}");
        TestBackend.respond("index.php/Home/user/redbag_list_v1", "{\"code\":100,\"msg\":\"\",\"data\":{\"list\":[{\"shop_name\":\"甲店\","
                + "\"redbag\":[{\"red_money\":\"5\",\"red_limit\":\"50\"}]},{\"shop_name\":\"乙店\",\"redbag\":[]}]}}");
        TestBackend.respond("index.php/Home/Coupon/my_list_v2", "{\"code\":100,\"msg\":\"\",\"data\":{\"list\":[{\"shop_name\":\"丙店\","
                + "\"cou_list\":[{\"cou_name\":\"满减券\",\"cou_money\":\"10\",\"cou_man\":\"100\"}]},{\"shop_name\":\"丁店\",\"cou_list\":[]}]}}");
        // The tab is built directly rather than through myTab, so the answers registered above are
        // the ones in place.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("position", 4)).setup().get();
        Activity redPackets = open(main, R.id.ll_hongbao, HongBaoActivity.class);
        // The second shop's redbag list is empty; the checked texts come from the first shop's
        // packet, a 5 with a 50 limit.
        TestBackend.waitForTexts(redPackets, "甲店", "5", "满50元可用");

        Activity coupons = open(main, R.id.ll_discount_coupon, NewDiscountCouponActivity.class);
        // The coupon row shows cou_money 10, the name, and the limit text made from cou_man 100.
        TestBackend.waitForTexts(coupons, "丙店", "10", "满减券", "满100可用");
    }
}
