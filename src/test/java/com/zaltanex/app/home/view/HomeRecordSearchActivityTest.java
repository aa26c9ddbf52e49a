/*
 * Opens the home search screen from the main screen's search box and checks how it handles
 * keywords and hot words. search types into the box and sends the IME search action, the same path
 * the keyboard's search key takes. Tests that need the recent list again cycle pause and resume on
 * the controller, since the screen reloads its recent list on return. The stored recent terms are
 * read back through RecentSearchDao. The @After hook restores the hot-word path that two tests
 * replace.
 */
package com.zaltanex.app.home.view;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;

import com.zaltanex.app.MainActivity;
import com.zaltanex.app.R;
import com.zaltanex.app.greendao.home.dao.RecentSearchDao;
import com.zaltanex.app.home.HomeTabScreensTest;
import com.zaltanex.app.testsupport.TestBackend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The search screen that the home tab's search box opens: a searched keyword opens the goods
 * list and is kept once among the recent searches; the hot words show 18 at a time, 换一批 pages
 * them and a tap on one searches for it.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeRecordSearchActivityTest {

    /** Later tests see the stand-in's own answers. */
    @After
    public void restoreAnswers() throws java.io.IOException {
        HomeTabScreensTest.restore("index.php/Home/search/search_keywords_v1");
    }

    /**
     * Checks that the search box click really targets HomeRecordSearchActivity before building it
     * from that intent. The controller is returned so callers can pause and resume the screen.
     */
    private ActivityController<HomeRecordSearchActivity> openFromHome() {
        TestBackend.stub();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.et_search).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(HomeRecordSearchActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(HomeRecordSearchActivity.class, next).setup();
    }

    private static void search(HomeRecordSearchActivity screen, String keyword) {
        EditText box = (EditText) screen.findViewById(R.id.et_search);
        box.setText(keyword);
        // The search runs on the editor action, not on a button, so the text must be set first.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void aSearchOpensTheGoodsAndIsKeptOnce() {
        ActivityController<HomeRecordSearchActivity> controller = openFromHome();
        HomeRecordSearchActivity screen = controller.get();
        search(screen, "液压泵");
        Intent results = shadowOf(screen).getNextStartedActivity();
        assertEquals(NewProductScreenActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("液压泵", results.getStringExtra("keyword"));

        controller.pause().resume();
        search(screen, "液压泵");
        // The same keyword searched twice is stored once.
        assertEquals(1, RecentSearchDao.queryAll().size());
        assertEquals("液压泵", RecentSearchDao.queryAll().get(0).getName());
    }

    @Test
    public void anEmptyBoxOpensNothing() {
        HomeRecordSearchActivity screen = openFromHome().get();
        // Empties the queue of intents left from opening the main screen, so the null check below
        // concerns only the empty search.
        while (shadowOf(screen).getNextStartedActivity() != null) {
            // the permission requests of the main screen's tabs
        }
        search(screen, "");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void theHotWordsShowPageAndSearch() {
        StringBuilder words = new StringBuilder("\"配件1\"");
        // Builds 配件1 to 配件20, twenty words, which is more than one batch of 18.
        for (int i = 2; i <= 20; i++) {
            words.append(",\"配件").append(i).append('"');
        }
        TestBackend.respond("index.php/Home/search/search_keywords_v1", "{\"code\":100,\"msg\":\"success\",\"data\":[" + words + "]}");
        HomeRecordSearchActivity screen = openFromHome().get();
        TestBackend.waitForTexts(screen, "配件1", "换一批");

        TestBackend.shown(screen.findViewById(R.id.tv_in_batch)).performClick();
        TestBackend.waitForTexts(screen, "配件19", "配件20");
        // With 20 words and 18 to a batch, the next batch holds only 配件19 and 配件20, so 配件1 must be
        // gone.
        assertFalse(TestBackend.visibleTexts(screen).contains("配件1"));

        while (shadowOf(screen).getNextStartedActivity() != null) {
            // the permission requests of the main screen's tabs
        }
        GridView grid = (GridView) screen.findViewById(R.id.gv_fast_search);
        // Position 0 of the second batch is 配件19, which becomes the keyword of the goods-list
        // intent.
        grid.performItemClick(TestBackend.shown(grid.getChildAt(0)), 0, 0);
        Intent results = shadowOf(screen).getNextStartedActivity();
        assertEquals(NewProductScreenActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("配件19", results.getStringExtra("keyword"));
    }

    @Test
    public void aKeywordSearchedAgainAfterDeletingTheRecentOnesIsKept() {
        ActivityController<HomeRecordSearchActivity> controller = openFromHome();
        HomeRecordSearchActivity screen = controller.get();
        search(screen, "液压泵");
        controller.pause().resume();
        TestBackend.shown(screen.findViewById(R.id.iv_recent_delete)).performClick();
        // Deleting clears the stored terms, not just the visible grid.
        assertEquals(0, RecentSearchDao.queryAll().size());

        search(screen, "液压泵");
        // The same keyword searched after the deletion must be stored again, giving one entry.
        assertEquals(1, RecentSearchDao.queryAll().size());
    }

    @Test
    public void anEmptyHotWordListLeavesTheNextBatchEmpty() {
        TestBackend.respond("index.php/Home/search/search_keywords_v1", "{\"code\":100,\"msg\":\"success\",\"data\":[]}");
        final int asked = TestBackend.requests("index.php/Home/search/search_keywords_v1");
        HomeRecordSearchActivity screen = openFromHome().get();
        // First waits for the hot-word request to be sent, then lets 500 ms of wall time pass for
        // its empty answer to be applied before paging.
        TestBackend.waitUntil("the hot words", () -> TestBackend.requests("index.php/Home/search/search_keywords_v1") > asked);
        final long answered = java.time.Instant.now().toEpochMilli();
        TestBackend.waitUntil("their answer", () -> java.time.Instant.now().toEpochMilli() - answered > 500);

        TestBackend.shown(screen.findViewById(R.id.tv_in_batch)).performClick();
        // Paging an empty word list must leave the grid with no items.
        assertEquals(0, ((GridView) screen.findViewById(R.id.gv_fast_search)).getAdapter().getCount());
    }
}
