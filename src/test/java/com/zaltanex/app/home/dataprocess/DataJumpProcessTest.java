/*
 * Calls DataJumpProcess.homeJumpType with HomeMainItemBean ads and checks two effects: the screen
 * the ad opens and the count form posted to COUNT. The count arrives asynchronously, so tests take
 * the request count before the call and wait for it to rise by one. categoryAd builds a type "2"
 * ad whose ad_params name category 7; tests change its id or type. The after-hook restores the
 * theme goods endpoint that one test answers itself.
 */
package com.zaltanex.app.home.dataprocess;

import android.app.Activity;
import android.content.Intent;

import com.zaltanex.app.R;
import com.zaltanex.app.home.HomeTabScreensTest;
import com.zaltanex.app.home.bean.HomeMainItemBean;
import com.zaltanex.app.home.view.NewProductScreenActivity;
import com.zaltanex.app.home.view.SpecialSubjectActivity;
import com.zaltanex.app.testsupport.TestBackend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * A tap on a home ad: the tap is counted on the server, then the ad's target opens (a goods list,
 * a subject page).
 */
@RunWith(RobolectricTestRunner.class)
public class DataJumpProcessTest {
    private static final String COUNT = "index.php/Home/user/count_ad_number_common";

    /**
     * ad_type "2" opens a goods list for the cat_id inside ad_params.
     */
    private static HomeMainItemBean categoryAd(String adId) {
        HomeMainItemBean ad = new HomeMainItemBean();
        ad.ad_id = adId;
        ad.ad_name = "液压件专区";
        ad.ad_type = "2";
        ad.ad_params = "{\"cat_id\":\"7\",\"cat_name\":\"液压件\"}";
        return ad;
    }

    /** Later tests see the stand-in's own answers. */
    @After
    public void restoreAnswers() throws java.io.IOException {
        HomeTabScreensTest.restore("index.php/Home/Recommendtheme/theme_goods_list");
    }

    @Test
    public void aCategoryAdIsCountedAndOpensItsGoods() {
        TestBackend.stub();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Other calls may already have hit COUNT, so the test checks for one more request rather
        // than an absolute number.
        final int before = TestBackend.requests(COUNT);
        DataJumpProcess.homeJumpType(activity, categoryAd("501"));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewProductScreenActivity.class.getName(), next.getComponent().getClassName());
        // The cat_id "7" from ad_params becomes the id extra, and the ad type becomes the int type
        // extra 2.
        assertEquals("7", next.getStringExtra("id"));
        assertEquals(2, next.getIntExtra("type", 0));
        // The count is posted after the screen starts, so the test waits for it.
        TestBackend.waitUntil("the ad count", () -> TestBackend.requests(COUNT) == before + 1);
        Map<String, String> form = TestBackend.stub().lastForm(COUNT);
        assertEquals("501", form.get("ad_id"));
        // The form carries the ad's id and type as posted fields.
        assertEquals("2", form.get("ad_type"));
    }

    @Test
    public void anAdWithoutIdIsNotCountedButStillOpens() throws Exception {
        TestBackend.stub();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int before = TestBackend.requests(COUNT);
        DataJumpProcess.homeJumpType(activity, categoryAd(""));
        assertEquals(NewProductScreenActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The sleep and idle wait give a count request time to be sent if one were made, so an
        // unchanged count is meaningful.
        Thread.sleep(200);
        TestBackend.waitUntil("idle", () -> true);
        assertEquals(before, TestBackend.requests(COUNT));
    }

    @Test
    public void aSubjectAdOpensTheSubjectsGoods() {
        TestBackend.stub();
        TestBackend.respond("index.php/Home/Recommendtheme/theme_goods_list", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"list\":["
                + "{\"goods_id\":\"951\",\"excavator_list\":[],\"goods_name\":\"液压泵总成\",\"shop_price\":\"1280.00\",\"goods_number\":\"10\"},"
                + "{\"goods_id\":\"952\",\"excavator_list\":[],\"goods_name\":\"斗齿\",\"shop_price\":\"45.00\",\"goods_number\":\"10\"}]}}");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HomeMainItemBean ad = categoryAd("502");
        // Type "53" opens a subject page; para_id is sent as the theme list's id and para_name
        // becomes the shown title.
        ad.ad_type = "53";
        ad.para_id = "12";
        ad.para_name = "夏季保养";
        DataJumpProcess.homeJumpType(activity, ad);
        SpecialSubjectActivity subject = TestBackend.next(activity, SpecialSubjectActivity.class);
        HomeTabScreensTest.shows(subject, "夏季保养", "液压泵总成");
        // With these two goods, the more_tv view stays hidden.
        assertFalse(subject.findViewById(R.id.more_tv).isShown());
        assertEquals("12", TestBackend.stub().lastForm("index.php/Home/Recommendtheme/theme_goods_list").get("id"));
    }

    /** A home block without an ad type opens nothing. */
    @Test
    public void anAdWithoutTypeOpensNothing() {
        TestBackend.stub();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HomeMainItemBean ad = categoryAd("");
        // A null type starts no activity at all.
        ad.ad_type = null;
        DataJumpProcess.homeJumpType(activity, ad);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
