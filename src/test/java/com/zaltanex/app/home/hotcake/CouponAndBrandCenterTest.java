/*
 * Each test starts from a fresh backend and a plain host activity. The coupon center lists coupons
 * on its first tab and red envelopes on rb_2. After a refused claim shows the server's msg as a
 * toast, the second tab still loads. The brand center shows brands from letter groups in one
 * ListView, and a tapped brand starts a screen with its name and id.
 */
package com.zaltanex.app.home.hotcake;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.zaltanex.app.R;
import com.zaltanex.app.classify.bean.BrandBean;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.testsupport.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The coupon center's two tabs and the brand center's lettered list. */
@RunWith(RobolectricTestRunner.class)
public class CouponAndBrandCenterTest {
    /**
     * Created in setUp as the activity each IntentManager jump starts from.
     */
    private Activity host;

    @Before
    public void setUp() {
        TestBackend.stub();
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void theCouponCenterListsCouponsThenRedEnvelopes() {
        TestBackend.respond("index.php/Home/Coupon/get_shop_list", "{\"code\":100,\"msg\":\"ok\",\"data\":["
                + "{\"cou_name\":\"Coupon A\",\"cou_money\":\"10\",\"cou_man\":\"100\",\"is_get\":0},"
                + "{\"cou_name\":\"Coupon B\",\"cou_money\":\"20\",\"cou_man\":\"200\",\"is_get\":1}]}");
        TestBackend.respond("index.php/Home/Redenvelope/index_redenvelope_list", "{\"code\":100,\"msg\":\"ok\",\"data\":["
                + "{\"red_aver\":\"5\",\"red_limit\":\"50\",\"tag\":\"Red A\",\"is_get\":0},{\"red_aver\":\"8\",\"red_limit\":\"80\",\"tag\":\"Red B\",\"is_get\":1}]}");
        IntentManager.jumpToCouponCenterActivityActivity(host, new Intent());
        CouponCenterActivity center = TestBackend.next(host, CouponCenterActivity.class);
        // cou_man 100 is shown as "满100可用".
        TestBackend.waitForTexts(center, "Coupon A", "满100可用");

        center.findViewById(R.id.rb_2).performClick();
        // red_limit 50 is shown as "满50元可用", and two_line is shown once the second tab is active.
        TestBackend.waitForTexts(center, "Red A", "满50元可用");
        TestBackend.shown(center.findViewById(R.id.two_line));
    }

    @Test
    public void aRefusedClaimLeavesTheNextTabItsList() {
        TestBackend.respond("index.php/Home/Coupon/get_shop_list", "{\"code\":100,\"msg\":\"ok\",\"data\":["
                + "{\"cou_id\":\"7\",\"cou_name\":\"Coupon A\",\"cou_money\":\"10\",\"cou_man\":\"100\",\"is_get\":0}]}");
        TestBackend.respond("index.php/Home/Redenvelope/index_redenvelope_list", "{\"code\":100,\"msg\":\"ok\",\"data\":["
                + "{\"red_aver\":\"5\",\"red_limit\":\"50\",\"tag\":\"Red A\",\"is_get\":0}]}");
        // Code 400 is a refusal whose msg should appear as the latest toast.
        TestBackend.respond("index.php/Home/Coupon/get_coupon_v1", "{\"code\":400,\"msg\":\"已领完\"}");
        IntentManager.jumpToCouponCenterActivityActivity(host, new Intent());
        CouponCenterActivity center = TestBackend.next(host, CouponCenterActivity.class);
        TestBackend.waitForTexts(center, "Coupon A");
        RecyclerView coupons = center.findViewById(R.id.coupon_list);
        // Taps the claim button of the first coupon row.
        TestBackend.shown(coupons.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.immediateuse)).performClick();
        TestBackend.waitUntil("the refusal", () -> "已领完".equals(ShadowToast.getTextOfLatestToast()));

        center.findViewById(R.id.rb_2).performClick();
        TestBackend.waitForTexts(center, "Red A", "满50元可用");
    }

    @Test
    public void theBrandCenterGroupsBrandsByLetterAndOpensTheirGoods() {
        TestBackend.respond("index.php/Home/Brand/brand_recommend_list", "{\"code\":100,\"msg\":\"ok\",\"data\":{"
                + "\"A\":[{\"brand_name\":\"Alpha\",\"wpbbrand_id\":\"1\"}],\"B\":[{\"brand_name\":\"Beta\",\"wpbbrand_id\":\"2\"}]}}");
        IntentManager.jumpToBrandRecommendationActivity(host, new Intent());
        BrandRecommendationActivity_2401 center = TestBackend.next(host, BrandRecommendationActivity_2401.class);
        final ListView list = center.findViewById(R.id.listView);
        // Waits until the adapter is set and holds 5 rows for the two one-brand groups.
        TestBackend.waitUntil("the brands", () -> list.getAdapter() != null && list.getAdapter().getCount() == 5);
        TestBackend.waitForTexts(center, "A", "Alpha");

        // Position 4 holds Beta, which the next line checks before the click.
        int beta = 4;
        assertEquals("Beta", ((BrandBean) list.getItemAtPosition(beta)).brand_name);
        // performItemClick with a null view, position 4 and id 4 should start a screen with the
        // brand's name and its wpbbrand_id "2" as the id extra.
        list.performItemClick(null, beta, beta);
        Intent next = shadowOf(center).getNextStartedActivity();
        assertEquals("Beta", next.getStringExtra("name"));
        assertEquals("2", next.getStringExtra("id"));
    }
}
