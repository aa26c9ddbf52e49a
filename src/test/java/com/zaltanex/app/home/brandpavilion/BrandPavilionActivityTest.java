/*
 * Opens the brand pavilion through IntentManager.jumpToBrandPavilion from a plain host activity,
 * then builds the intent the host started into the real screen. The first test checks that the
 * radio tabs switch ViewPager pages and the title, and that the merchant button starts the
 * business center with seg_id "1". The second waits for the goods list that the backend's default
 * answers fill.
 */
package com.zaltanex.app.home.brandpavilion;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zaltanex.app.R;
import com.zaltanex.app.home.businesscenter.HomeBusinessCenterActivity;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.testsupport.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The brand pavilion: its tabs turn its pages, its merchant button opens the business center. */
@RunWith(RobolectricTestRunner.class)
public class BrandPavilionActivityTest {

    @Test
    public void tabsTurnThePagesAndTheMerchantButtonOpensTheBusinessCenter() {
        TestBackend.stub();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        IntentManager.jumpToBrandPavilion(host, new Intent());
        // Building from the host's started intent passes on any extras jumpToBrandPavilion set;
        // visible() attaches the screen to a window so clicks and layout take effect.
        BrandPavilionActivity screen = Robolectric.buildActivity(BrandPavilionActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().visible().get();
        ViewPager pages = screen.findViewById(R.id.vp_content);

        // rb_find selects page 2 and sets the title to "发现"; rb_classify then selects page 1.
        screen.findViewById(R.id.rb_find).performClick();
        assertEquals(2, pages.getCurrentItem());
        assertEquals("发现", screen.getTitle().toString());
        screen.findViewById(R.id.rb_classify).performClick();
        assertEquals(1, pages.getCurrentItem());

        screen.findViewById(R.id.tv_merchant).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(HomeBusinessCenterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("seg_id"));
    }

    @Test
    public void theHomePageListsThePavilionsGoods() {
        TestBackend.stub();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        IntentManager.jumpToBrandPavilion(host, new Intent());
        // TestBackend.next does the same build from the host's next started intent in one step.
        BrandPavilionActivity screen = TestBackend.next(host, BrandPavilionActivity.class);
        final RecyclerView goods = screen.findViewById(R.id.xrv_content);
        // With no answer set in this test, the default answer fills the list with two goods.
        TestBackend.waitUntil("the goods", () -> goods.getAdapter().getItemCount() == 2);
        ((View) goods.getParent().getParent()).scrollTo(0, goods.getTop());
        TestBackend.waitForTexts(screen, "goods_name 1", "brand_name 1", "goods_name 2");
    }
}
