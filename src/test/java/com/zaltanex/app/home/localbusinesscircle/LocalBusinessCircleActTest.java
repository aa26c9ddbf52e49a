/*
 * Exercises the local business circle screen, opened from the intent IntentManager records on a
 * bare host activity. One test clicks the bottom tabs and checks the pager position and the window
 * title. One feeds a home-grid answer and follows a grid tap into the elite-store screen. One
 * switches to the find page under a set rd3_key and waits for the shop list. Answers come from
 * TestBackend, either its stub or a body registered with respond for one path.
 */
package com.zaltanex.app.home.localbusinesscircle;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.GridView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.home.localbusinesscircle.view.CircleEliteStoreActivity;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.testsupport.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The local business circle: each tab shows its page under its title. */
@RunWith(RobolectricTestRunner.class)
public class LocalBusinessCircleActTest {

    @Test
    public void eachTabShowsItsPage() {
        TestBackend.stub();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        IntentManager.jumpToLocalBusinessCircle(host, new Intent());
        LocalBusinessCircleAct screen = Robolectric.buildActivity(LocalBusinessCircleAct.class,
                shadowOf(host).getNextStartedActivity()).setup().visible().get();
        ViewPager pages = screen.findViewById(R.id.vp_content);

        // The pager is not numbered by tab order: rb_shangjia shows page 2, rb_find page 3 and
        // rb_my page 5. The title changes with the tab as well.
        screen.findViewById(R.id.rb_shangjia).performClick();
        assertEquals(2, pages.getCurrentItem());
        assertEquals("商家", screen.getTitle().toString());
        screen.findViewById(R.id.rb_find).performClick();
        assertEquals(3, pages.getCurrentItem());
        screen.findViewById(R.id.rb_my).performClick();
        assertEquals(5, pages.getCurrentItem());
        assertEquals("个人中心", screen.getTitle().toString());
    }

    @Test
    public void anEntryOfTheHomeGridOpensItsEliteStores() {
        // Only middle_nav feeds the grid here, with two entries whose app_url values are 11 and
        // 12. An empty top_nav keeps any other list empty.
        TestBackend.respond("index.php/Home/store/shop_around_nav_v1", "{\"code\":100,\"data\":{\"top_nav\":[],"
                + "\"middle_nav\":[{\"name\":\"挖机\",\"app_url\":\"11\"},{\"name\":\"属具\",\"app_url\":\"12\"}]}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        IntentManager.jumpToLocalBusinessCircle(host, new Intent());
        LocalBusinessCircleAct screen = Robolectric.buildActivity(LocalBusinessCircleAct.class,
                shadowOf(host).getNextStartedActivity()).setup().visible().get();
        final GridView grid = screen.findViewById(R.id.gv_gongge);
        // The grid fills only after the nav answer arrives, so its two children are awaited before
        // one is clicked.
        TestBackend.waitUntil("the entries", () -> grid.getChildCount() == 2);

        // Position 1 is the second entry (属具, app_url 12), and the clicked view must be shown. The
        // next assertion expects that entry's app_url, 12, as the id extra of the elite-store
        // intent.
        grid.performItemClick(TestBackend.shown(grid.getChildAt(1)), 1, 1);
        assertEquals("12", TestBackend.next(screen, CircleEliteStoreActivity.class).getIntent().getStringExtra("id"));
    }

    @Test
    public void aDiscoveredShopWithoutGoodsIsListed() {
        // The first shop has no goods key at all and the second has one item, so the list must
        // render a shop row whether or not goods are present.
        TestBackend.respond("index.php/Home/store/shop_find_goods_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":["
                + "{\"shop_name\":\"老王挖机\",\"ru_id\":\"5\"},{\"shop_name\":\"李记配件\",\"ru_id\":\"6\",\"goods\":[{\"goods_name\":\"液压泵\"}]}]}");
        // The global rd3_key is saved and set to k1 for this test only. The finally block restores
        // it so other tests in the same JVM do not inherit the value.
        String key = GlobalConstantUrl.rd3_key;
        GlobalConstantUrl.rd3_key = "k1";
        try {
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            IntentManager.jumpToLocalBusinessCircle(host, new Intent());
            LocalBusinessCircleAct screen = Robolectric.buildActivity(LocalBusinessCircleAct.class,
                    shadowOf(host).getNextStartedActivity()).setup().visible().get();
            TestBackend.shown(screen.findViewById(R.id.rb_find)).performClick();
            // The page slides in; Robolectric draws no frames, so the frame after the slide ends is run here.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            ((ViewPager) screen.findViewById(R.id.vp_content)).computeScroll();
            // Both shop names and the one goods name must appear, which shows the goods-less shop
            // is listed alongside the other.
            TestBackend.waitForTexts(screen, "老王挖机", "李记配件", "液压泵");
        } finally {
            GlobalConstantUrl.rd3_key = key;
        }
    }
}
