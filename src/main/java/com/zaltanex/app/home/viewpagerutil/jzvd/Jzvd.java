/*
 * Gives each playing view its own MediaPlayer. setUp binds a source, startVideo releases whatever
 * plays and prepares asynchronously, and onPrepared starts playback. The surface arrives
 * separately through the TextureView listener. state moves from IDLE to PREPARING, PLAYING and
 * then PAUSE, AUTO_COMPLETE or ERROR, and CURRENT_JZVD is shared by every player in the process.
 */
package com.zaltanex.app.home.viewpagerutil.jzvd;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Video player view of the short-video pages. It plays its JZDataSource through
 * android.media.MediaPlayer onto a TextureView. One player plays at a time: the one playing is
 * CURRENT_JZVD, and starting another releases it first.
 */
public class Jzvd extends FrameLayout implements TextureView.SurfaceTextureListener,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    public static final int SCREEN_NORMAL = 0;
    public static final int SCREEN_FULLSCREEN = 1;

    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PLAYING = 2;
    public static final int STATE_PAUSE = 3;
    public static final int STATE_AUTO_COMPLETE = 4;
    public static final int STATE_ERROR = 5;

    /**
     * The one player allowed to play; static so starting any player can find and release the
     * previous one.
     */
    public static Jzvd CURRENT_JZVD;

    public JZDataSource jzDataSource;
    public int screen = SCREEN_NORMAL;
    public int state = STATE_IDLE;
    public MediaPlayer mediaPlayer;
    protected TextureView textureView;
    private Surface surface;

    public Jzvd(Context context) {
        super(context);
    }

    public Jzvd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Binds the player to a source; a player bound to another source stops first. */
    public void setUp(JZDataSource jzDataSource, int screen) {
        // Same url as the bound source: only the source object and screen mode are replaced, and a
        // video already preparing or playing keeps going. A source with a null url never matches,
        // because containsTheUrl needs a non-null argument.
        if (this.jzDataSource != null && jzDataSource != null
                && this.jzDataSource.containsTheUrl(jzDataSource.getCurrentUrl())) {
            this.jzDataSource = jzDataSource;
            this.screen = screen;
            return;
        }
        // A different source stops this player only when it is the one playing; the state goes
        // back to IDLE either way.
        if (CURRENT_JZVD == this) {
            releaseAllVideos();
        }
        this.jzDataSource = jzDataSource;
        this.screen = screen;
        state = STATE_IDLE;
    }

    /** Releases the player now playing, then prepares this one's source; it starts once prepared. */
    public void startVideo() {
        if (jzDataSource == null || jzDataSource.url == null) {
            return;
        }
        // Called even when this player is CURRENT_JZVD, so starting it again tears down its
        // MediaPlayer and restarts from the beginning.
        releaseAllVideos();
        CURRENT_JZVD = this;
        // A new TextureView is made for each start; its surface reaches mediaPlayer through
        // onSurfaceTextureAvailable once the view has a SurfaceTexture.
        addTextureView();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setLooping(jzDataSource.looping);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        if (surface != null) {
            mediaPlayer.setSurface(surface);
        }
        try {
            mediaPlayer.setDataSource(getContext(), Uri.parse(jzDataSource.url));
            mediaPlayer.prepareAsync();
            state = STATE_PREPARING;
        } catch (Exception e) {
            state = STATE_ERROR;
        }
    }

    private void addTextureView() {
        if (textureView != null) {
            removeView(textureView);
        }
        textureView = new TextureView(getContext());
        textureView.setSurfaceTextureListener(this);
        // Index 0 puts the video under any other child views, which are drawn on top of it.
        addView(textureView, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /** Stops and frees this player's MediaPlayer and surface. */
    public void reset() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (textureView != null) {
            removeView(textureView);
            textureView = null;
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        state = STATE_IDLE;
    }

    /** Stops the player now playing, if any. */
    public static void releaseAllVideos() {
        if (CURRENT_JZVD != null) {
            CURRENT_JZVD.reset();
            CURRENT_JZVD = null;
        }
    }

    /** Pauses the player now playing, if it plays. */
    public static void goOnPlayOnPause() {
        // Only a PLAYING player pauses; one still PREPARING is left alone and starts when
        // onPrepared fires.
        if (CURRENT_JZVD != null && CURRENT_JZVD.state == STATE_PLAYING && CURRENT_JZVD.mediaPlayer != null) {
            CURRENT_JZVD.mediaPlayer.pause();
            CURRENT_JZVD.state = STATE_PAUSE;
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
        state = STATE_PLAYING;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // With looping set, MediaPlayer restarts at the end and does not report completion, so
        // this state is reached only by non-looping sources.
        state = STATE_AUTO_COMPLETE;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        state = STATE_ERROR;
        // Returning true marks the error handled, so MediaPlayer does not also call onCompletion.
        return true;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        surface = new Surface(surfaceTexture);
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // True lets the TextureView release the SurfaceTexture; the Surface built on it is
        // released in reset.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
