/*
 * Opens the hot-sale screen by tapping the home tab's hot-sale entry on MainActivity, then builds
 * HotSalesActivity from the intent that tap started. One test brings the category list on screen
 * until a goods name shows, then checks two categories with their goods and sales. The other
 * answers the category path with code 500, expects its msg as a toast with no category rows, and
 * then reloads the normal answer from the JSON file under stubs/server/data.
 */
package com.zaltanex.app.home.view.hotsale;

import android.content.Intent;
import android.graphics.Rect;
import android.widget.ListView;

import com.zaltanex.app.MainActivity;
import com.zaltanex.app.R;
import com.zaltanex.app.testsupport.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The hot-sale list, opened from the home tab's hot-sale entry.
 */
@RunWith(RobolectricTestRunner.class)
public class HotSalesActivityTest {

    private HotSalesActivity openFromHome() {
        TestBackend.stub();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_hot_cake).performClick();
        // getNextStartedActivity removes the recorded intent, and building the screen from it
        // carries over the same component and extras.
        Intent next = shadowOf(main).getNextStartedActivity();
        // Fails early if the tap started some other screen.
        assertEquals(HotSalesActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(HotSalesActivity.class, next).setup().get();
    }

    @Test
    public void showsEachCategoryWithItsGoods() {
        final HotSalesActivity screen = openFromHome();
        final ListView categories = (ListView) screen.findViewById(R.id.lv_content);
        TestBackend.waitUntil("the categories", () -> {
            // Asks the enclosing scroll parents to bring the list's top strip on screen, then
            // checks the visible texts. This repeats on each poll until the goods name appears.
            categories.requestRectangleOnScreen(new Rect(0, 0, categories.getWidth(), 1), true);
            return TestBackend.visibleTexts(screen).contains("主泵");
        });
        List<String> texts = TestBackend.visibleTexts(screen);
        assertTrue(texts.contains("液压件"));
        assertTrue(texts.contains("销量：120"));
        // Two categories in the answer make two adapter rows.
        assertEquals(2, categories.getAdapter().getCount());
    }

    @Test
    public void aFailedCategoryAnswerShowsTheServerMessageAndNoRows() throws Exception {
        // Set before the screen opens, so its first category request already gets the failure.
        TestBackend.respond("index.php/Home/sale/sale_cate_goods_v1", "{\"code\":500,\"msg\":\"系统繁忙\",\"data\":null}");
        try {
            final HotSalesActivity screen = openFromHome();
            TestBackend.waitUntil("the toast", () -> "系统繁忙".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(TestBackend.visibleTexts(screen).contains("液压件"));
        } finally {
            // Runs in finally so the normal category answer is back even when an assertion fails,
            // and later tests read it again.
            TestBackend.respond("index.php/Home/sale/sale_cate_goods_v1", new String(Files.readAllBytes(
                    Paths.get("stubs/server/data/index.php/Home/sale/sale_cate_goods_v1.json")), StandardCharsets.UTF_8));
        }
    }
}
