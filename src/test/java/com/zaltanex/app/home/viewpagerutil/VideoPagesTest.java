/*
 * Drives the device video list, AssociationActivity opened with explore_id 7, and the paged player
 * SearchVideoListActivity that it opens, with server answers from TestBackend. The tests check
 * that a tapped row opens the pager at that row with both videos, that a video's author image
 * opens PersonListActivity with the user and their videos, and that a failed load-more asks for
 * the same page again. pullUp fakes a drag on the TwinklingRefreshLayout around the list. The
 * @After waits half a second and then releases the shared current player.
 */
package com.zaltanex.app.home.viewpagerutil;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zaltanex.app.R;
import com.zaltanex.app.home.viewpagerutil.jzvd.Jzvd;
import com.zaltanex.app.testsupport.TestBackend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A device's videos list what the server sends; a tapped one opens the paged player on it. */
@RunWith(RobolectricTestRunner.class)
public class VideoPagesTest {

    /** The pages' late answers (video info, play log) land here, not in the next test; then no player is left current. */
    @After
    public void releaseThePlayer() {
        // A condition that turns true only after the deadline makes the wait last about 500 ms, so
        // late answers are handled inside this test.
        final long end = System.currentTimeMillis() + 500;
        TestBackend.waitUntil("the pages' late answers", () -> System.currentTimeMillis() > end);
        Jzvd.releaseAllVideos();
    }

    @Test
    public void aTappedVideoOpensThePagedListAtIt() {
        TestBackend.stub();
        Intent intent = new Intent().putExtra("explore_id", "7");
        final AssociationActivity list = Robolectric.buildActivity(AssociationActivity.class, intent).setup().visible().get();
        final RecyclerView rows = list.findViewById(R.id.coupon_list);
        // Waits for the row count and for a bound holder at position 1, since a holder exists only
        // after the list has been laid out.
        TestBackend.waitUntil("the videos", () -> rows.getAdapter().getItemCount() == 2
                && rows.findViewHolderForAdapterPosition(1) != null);
        assertTrue(TestBackend.visibleTexts(list).contains("video_name 2"));

        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(SearchVideoListActivity.class.getName(), next.getComponent().getClassName());
        // The tapped adapter position is passed as position; the -1 default makes a missing extra
        // fail the assert.
        assertEquals(1, next.getIntExtra("position", -1));
        // Built from the recorded intent so the pager receives the same extras.
        SearchVideoListActivity pages = Robolectric.buildActivity(SearchVideoListActivity.class, next).setup().visible().get();
        RecyclerView videos = pages.findViewById(R.id.rv_tiktok);
        assertEquals(2, videos.getAdapter().getItemCount());
        // The like button on page 1 must be shown, which proves page 1 was bound.
        TestBackend.shown(videos.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.add_like));
    }

    @Test
    public void aVideosAuthorOpensTheirVideoList() {
        // follow_status 1 is the case that the person screen shows as followed, and the two list
        // entries are the user's videos.
        TestBackend.respond("index.php/Home/Explore/user_video_list", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"user_info\":{\"user_picture\":\"u.png\","
                + "\"user_name\":\"Driver Li\",\"follow_num\":\"3\",\"follow_status\":1},\"list\":[{\"video_name\":\"Digging\",\"play_num\":\"9\"},{\"video_name\":\"Loading\",\"play_num\":\"4\"}]}}");
        Intent intent = new Intent().putExtra("explore_id", "7");
        final AssociationActivity list = Robolectric.buildActivity(AssociationActivity.class, intent).setup().visible().get();
        final RecyclerView rows = list.findViewById(R.id.coupon_list);
        TestBackend.waitUntil("the videos", () -> rows.findViewHolderForAdapterPosition(0) != null);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        SearchVideoListActivity pages = TestBackend.next(list, SearchVideoListActivity.class);
        RecyclerView videos = pages.findViewById(R.id.rv_tiktok);
        TestBackend.waitUntil("the first page", () -> videos.findViewHolderForAdapterPosition(0) != null);

        videos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.user_img).performClick();
        PersonListActivity person = TestBackend.next(pages, PersonListActivity.class);
        // The user's name, the followed label and both video names must all appear.
        TestBackend.waitForTexts(person, "Driver Li", "已关注", "Digging", "Loading");
    }

    @Test
    public void aLoadMoreThatFailedAsksForTheSamePageAgain() throws Exception {
        final String path = "index.php/Home/Explore/explore_video";
        final AssociationActivity list = Robolectric.buildActivity(AssociationActivity.class,
                new Intent().putExtra("explore_id", "7")).setup().visible().get();
        final RecyclerView rows = list.findViewById(R.id.coupon_list);
        TestBackend.waitUntil("the videos", () -> rows.getAdapter().getItemCount() == 2);
        // Swapped in after the first page so only the load-more request fails.
        TestBackend.respond(path, "{\"code\":500,\"msg\":\"系统繁忙\"}");
        try {
            pullUp(rows);
            TestBackend.waitUntil("the failure", () -> "系统繁忙".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // The file's answer is restored in finally, before the retry, so the retry gets a good
            // page and later tests see it as well.
            TestBackend.respond(path, new String(Files.readAllBytes(Paths.get("stubs/server/data/" + path + ".json")), StandardCharsets.UTF_8));
        }
        // Counted after the failure, so exactly one more request is expected.
        final int asked = TestBackend.requests(path);
        pullUp(rows);
        TestBackend.waitUntil("the page asked again", () -> TestBackend.requests(path) == asked + 1);
        // The page field is p on this path. It stays at 2 because the failed page was not counted
        // as loaded.
        assertEquals("2", TestBackend.stub().lastForm(path).get("p"));
    }

    /** A finger drags the list, scrolled to its end, further up and lets go, as a user loads more. */
    private static void pullUp(RecyclerView rows) {
        // The last row is shown first, so the list cannot scroll further and the refresh layout
        // takes the upward drag as a pull for more.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        // Casts the list's parent, so this throws ClassCastException if the list is not directly
        // inside a TwinklingRefreshLayout.
        TwinklingRefreshLayout refresh = TestBackend.shown((TwinklingRefreshLayout) rows.getParent());
        int x = refresh.getWidth() / 2;
        // The drag starts 10 px above the frame's bottom, horizontally centred.
        int y = refresh.getHeight() - 10;
        // obtain takes the down time, event time, action, x, y and meta state. The events are 10
        // ms apart, a 50 px move then a 1000 px move up, so the drag goes past the load threshold
        // before it is released.
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x, y - 50, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, x, y - 1000, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_UP, x, y - 1000, 0));
    }
}
