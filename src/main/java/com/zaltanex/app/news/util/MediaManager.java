/*
 * Keeps one MediaPlayer in static fields and reuses it for every voice message. playSound resets
 * the player and loads the new source, and pause and resume toggle it through the isPause flag.
 * release frees it, so the next playSound creates a fresh one. All callers share this player, so
 * starting a new sound cuts off the one playing.
 */
package com.zaltanex.app.news.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

/**
 * Plays one chat voice message at a time; the chat screen pauses, resumes and releases it with
 * its own life.
 */
public class MediaManager {

    private static MediaPlayer mMediaPlayer;
    /**
     * Set only by pause and cleared on each start, so resume does nothing unless pause really
     * paused a playing sound.
     */
    private static boolean isPause;

    public static void playSound(Context context, String url, MediaPlayer.OnCompletionListener onCompletionListener) {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
            // Installed once, when the player is created; resetting after an error returns the
            // player to the idle state that the next setDataSource needs.
            mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    mMediaPlayer.reset();
                    return false;
                }
            });
        } else {
            // A used player must be reset before setDataSource can be called again.
            mMediaPlayer.reset();
        }
        try {
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setOnCompletionListener(onCompletionListener);
            mMediaPlayer.setDataSource(url);
            // prepare blocks until the source is ready, so a remote url is fetched on the calling
            // thread.
            mMediaPlayer.prepare();
            mMediaPlayer.start();
            isPause = false;
        } catch (Exception e) {
            mMediaPlayer.reset();
            if (onCompletionListener != null) {
                // Posted, so it runs after the caller has started its playing state.
                final MediaPlayer player = mMediaPlayer;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        onCompletionListener.onCompletion(player);
                    }
                });
            }
        }
    }

    public static void pause() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            isPause = true;
        }
    }

    public static void resume() {
        if (mMediaPlayer != null && isPause) {
            mMediaPlayer.start();
            isPause = false;
        }
    }

    /**
     * Afterwards mMediaPlayer is null, so pause and resume do nothing and playSound builds a new
     * player.
     */
    public static void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}
