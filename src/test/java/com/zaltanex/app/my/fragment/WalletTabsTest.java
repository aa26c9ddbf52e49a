/*
 * Opens the red packet and coupon screens from the logged-in my tab with MineFragmentTest.open and
 * checks their lists, which come from answers grouped by shop and are read through rowTexts. One
 * test switches the red packets to another status tab and checks the refusal toast and the status
 * sent. One taps use on a coupon and reads the id passed to its details screen. One adds
 * PastHongBaoFragment to the red packet screen by hand.
 */
package com.zaltanex.app.my.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zaltanex.app.R;
import com.zaltanex.app.my.fragment.hongbao.PastHongBaoFragment;
import com.zaltanex.app.my.fundsmanagement.HongBaoActivity;
import com.zaltanex.app.my.fundsmanagement.NewDiscountCouponActivity;
import com.zaltanex.app.store.CouonDetailsActivity;
import com.zaltanex.app.testsupport.TestBackend;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.zaltanex.app.my.MineFragmentTest.open;
import static com.zaltanex.app.my.MineFragmentTest.rowTexts;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertEquals;

/** The red packet and coupon pages that the my tab's wallet row opens. */
@RunWith(RobolectricTestRunner.class)
public class WalletTabsTest {

    @Test
    public void redPacketTabsShowEachShopsPacketsByStatus() {
        String path = "/index.php/Home/user/redbag_list_v1";
        TestBackend.respond(path, "{\"code\":100,\"msg\":\"ok\",\"data\":{\"list\":["
                + "{\"shop_name\":\"徐工配件店\",\"redbag\":[{\"red_money\":\"20\",\"red_limit\":\"199\",\"tag\":\"店铺红包\",\"use_start_time\":\"2026.12.01\",\"use_end_time\":\"2026.12.31\"}]},"
                + "{\"shop_name\":\"三一直营店\",\"redbag\":[{\"red_money\":\"5\",\"red_limit\":\"50\",\"tag\":\"新人红包\",\"use_start_time\":\"2026.12.05\",\"use_end_time\":\"2027.01.05\"}]}]}}");
        HongBaoActivity screen = open(R.id.ll_hongbao, HongBaoActivity.class);
        TestBackend.waitForTexts(screen, "徐工配件店");
        // The row turns red_limit 50 into its limit text and joins the two use dates with a dash.
        assertTrue(rowTexts(screen.findViewById(R.id.xrv_content)).containsAll(Arrays.asList("三一直营店", "满50元可用", "2026.12.01-2026.12.31")));

        // The replacement answer is registered after the first tab loaded, so only the next tab's
        // request gets code 203.
        TestBackend.respond(path, "{\"code\":203,\"msg\":\"红包已过期\"}");
        screen.findViewById(R.id.rb_3).performClick();
        TestBackend.waitUntil("the refusal", () -> "红包已过期".equals(ShadowToast.getTextOfLatestToast()));
        // The rb_3 tab asks with status 3.
        assertEquals("3", TestBackend.stub().lastForm(path).get("status"));
    }

    @Test
    public void couponTabShowsTheCouponsAndUseOpensTheirDetails() {
        String path = "/index.php/Home/Coupon/my_list_v2";
        TestBackend.respond(path, "{\"code\":100,\"msg\":\"ok\",\"data\":{\"list\":["
                + "{\"shop_name\":\"徐工配件店\",\"cou_list\":[{\"cou_id\":\"71\",\"cou_money\":\"30\",\"cou_man\":\"300\",\"cou_name\":\"满减券\",\"cou_str\":\"全店通用\",\"cou_start_time\":\"2026.12.01\",\"cou_end_time\":\"2026.12.31\"}]},"
                + "{\"shop_name\":\"三一直营店\",\"cou_list\":[{\"cou_id\":\"72\",\"cou_money\":\"10\",\"cou_man\":\"100\",\"cou_name\":\"新人券\",\"cou_str\":\"指定商品\",\"cou_start_time\":\"2026.12.02\",\"cou_end_time\":\"2027.01.02\"}]}]}}");
        NewDiscountCouponActivity screen = open(R.id.ll_discount_coupon, NewDiscountCouponActivity.class);
        TestBackend.waitForTexts(screen, "徐工配件店");
        RecyclerView list = screen.findViewById(R.id.xrv_content);
        // cou_man 300 becomes the limit text, and the row appends a fixed bracketed note to
        // cou_str.
        assertTrue(rowTexts(list).containsAll(Arrays.asList("三一直营店", "满300可用", "新人券", "全店通用(不含平台活动商品)")));
        // The first use button in the list belongs to cou_id 71, the first shop's coupon.
        list.findViewById(R.id.immediateuse).performClick();
        assertEquals("71", TestBackend.next(screen, CouonDetailsActivity.class).getIntent().getStringExtra("cou_id"));
    }

    @Test
    public void pastRedPacketsListEachShopsPackets() {
        TestBackend.respond("/index.php/Home/user/redbag_list_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"list\":["
                + "{\"shop_name\":\"徐工配件店\",\"redbag\":[{\"user_red_id\":\"8\",\"red_name\":\"满减红包\",\"status\":\"2\",\"click_times\":\"1\",\"red_limit_click\":\"3\","
                + "\"use_start_time\":\"2026.11.01\",\"use_end_time\":\"2026.11.30\"}]}]}}");
        HongBaoActivity screen = open(R.id.ll_hongbao, HongBaoActivity.class);
        PastHongBaoFragment past = PastHongBaoFragment.getInstance("2");
        // commitNow adds the fragment at once to the content view, so its view exists for the
        // lookups that follow.
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, past).commitNow();
        RecyclerView list = TestBackend.shown((RecyclerView) past.getView().findViewById(R.id.xrv_content));
        // Past packets join their dates with a tilde rather than the dash used on the current tab.
        TestBackend.waitUntil("the packets", () -> rowTexts(list).containsAll(Arrays.asList("徐工配件店", "满减红包", "2026.11.01~2026.11.30")));
        // Once the list holds a row, the empty view stays gone.
        assertEquals(View.GONE, past.getView().findViewById(R.id.empty_view).getVisibility());
    }
}
