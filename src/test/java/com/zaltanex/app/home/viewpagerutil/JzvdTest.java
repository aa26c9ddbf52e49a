/*
 * Tests the Jzvd short-video player on Robolectric's ShadowMediaPlayer. setUp registers two
 * playable sources and one whose open throws IOException, and player builds a JzvdStdTikTok on a
 * data source with the chosen looping flag. Jzvd.CURRENT_JZVD is static and shared by every
 * player, so all videos are released before and after each test, and tearDown also clears the
 * shadow's static media table. The tests check that starting a second player releases the first,
 * that goOnPlayOnPause pauses the current one, that releaseAllVideos clears it, and that an
 * unreadable source ends in STATE_ERROR.
 */
package com.zaltanex.app.home.viewpagerutil;

import android.app.Activity;

import com.zaltanex.app.home.viewpagerutil.CustomJzvd.JzvdStdTikTok;
import com.zaltanex.app.home.viewpagerutil.jzvd.JZDataSource;
import com.zaltanex.app.home.viewpagerutil.jzvd.Jzvd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The short-video player: one video plays at a time, pages pause and release it. */
@RunWith(RobolectricTestRunner.class)
public class JzvdTest {
    private static final String FIRST = "https://media.example/first.mp4";
    private static final String SECOND = "https://media.example/second.mp4";
    private static final String BROKEN = "https://media.example/broken.mp4";
    private Activity activity;

    @Before
    public void setUp() {
        // A screen test before this one may leave its page's player as the current one.
        Jzvd.releaseAllVideos();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // MediaInfo(1000, 0) gives a 1000 ms duration with no preparation delay, so prepare
        // completes on the next looper run.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(FIRST), new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(SECOND), new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Opening this source throws the given IOException inside the shadow player.
        ShadowMediaPlayer.addException(DataSource.toDataSource(BROKEN), new IOException("unreadable"));
    }

    @After
    public void tearDown() {
        Jzvd.releaseAllVideos();
        // Clears the media info and exceptions registered in setUp, which are static and would
        // otherwise carry into other tests.
        ShadowMediaPlayer.resetStaticState();
    }

    private JzvdStdTikTok player(String url, boolean looping) {
        JzvdStdTikTok jzvd = new JzvdStdTikTok(activity);
        JZDataSource source = new JZDataSource(url, "video");
        // The looping flag goes to the media player; the first test checks it with isLooping.
        source.looping = looping;
        jzvd.setUp(source, Jzvd.SCREEN_NORMAL);
        return jzvd;
    }

    @Test
    public void startingAnotherPageReleasesThePlayingOneAndPauseStopsIt() {
        JzvdStdTikTok first = player(FIRST, true);
        first.startVideoAfterPreloading();
        // Runs the queued prepare and start callbacks, so the state reaches STATE_PLAYING before
        // the asserts.
        shadowOf(getMainLooper()).idle();
        assertSame(first, Jzvd.CURRENT_JZVD);
        assertEquals(Jzvd.STATE_PLAYING, first.state);
        assertTrue(first.mediaPlayer.isPlaying());
        assertTrue(first.mediaPlayer.isLooping());

        JzvdStdTikTok second = player(SECOND, false);
        second.startVideoAfterPreloading();
        shadowOf(getMainLooper()).idle();
        // Starting the second player released the first: it went back to idle and dropped its
        // media player.
        assertEquals(Jzvd.STATE_IDLE, first.state);
        assertNull(first.mediaPlayer);
        assertSame(second, Jzvd.CURRENT_JZVD);
        // The current player's URL comes from the second player's data source.
        assertTrue(second.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl()));

        // Acts on CURRENT_JZVD, here the second player, and pauses it without releasing it.
        Jzvd.goOnPlayOnPause();
        assertEquals(Jzvd.STATE_PAUSE, second.state);
        assertFalse(second.mediaPlayer.isPlaying());

        Jzvd.releaseAllVideos();
        // Releasing clears the static current player, so a later test starts with none.
        assertNull(Jzvd.CURRENT_JZVD);
        assertNull(second.mediaPlayer);
    }

    @Test
    public void aSourceThatCannotBeOpenedLeavesThePlayerInError() {
        JzvdStdTikTok broken = player(BROKEN, false);
        broken.startVideoAfterPreloading();
        shadowOf(getMainLooper()).idle();
        // The IOException from opening the source turns into the error state rather than
        // propagating out of the test.
        assertEquals(Jzvd.STATE_ERROR, broken.state);
    }
}
