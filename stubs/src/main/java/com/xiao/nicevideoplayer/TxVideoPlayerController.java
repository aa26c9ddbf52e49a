/*
 * Stand-in for the NiceVieoPlayer library's TxVideoPlayerController (not served by any registry
 * reached here): the layer over a NiceVideoPlayer with the cover image (shown until the video
 * plays), the title, a play / pause button and a full screen button.
 */
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Stub of the player's overlay: a full-size cover image, a title at the top, a centre button that
 * starts, pauses or resumes the player according to its state, and a corner button that toggles
 * full screen, with their labels kept up to date by onPlayStateChanged. The library's controller
 * also has a bottom bar with a seek bar and play times, which this stub lacks.
 */
public class TxVideoPlayerController extends RelativeLayout {

    private final ImageView cover;
    private final TextView title;
    private final Button playPause;
    private final Button fullScreen;
    private NiceVideoPlayer player;

    public TxVideoPlayerController(Context context) {
        super(context);
        cover = new ImageView(context);
        addView(cover, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        LayoutParams top = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        top.addRule(ALIGN_PARENT_TOP);
        addView(title, top);
        playPause = new Button(context);
        LayoutParams center = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        center.addRule(CENTER_IN_PARENT);
        addView(playPause, center);
        playPause.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player == null) {
                    return;
                }
                int state = player.getState();
                if (state == NiceVideoPlayer.STATE_IDLE) {
                    player.start();
                } else if (state == NiceVideoPlayer.STATE_PLAYING) {
                    player.pause();
                } else {
                    player.restart();
                }
            }
        });
        fullScreen = new Button(context);
        LayoutParams corner = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        corner.addRule(ALIGN_PARENT_BOTTOM);
        corner.addRule(ALIGN_PARENT_RIGHT);
        addView(fullScreen, corner);
        fullScreen.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player == null) {
                    return;
                }
                if (player.isFullScreen()) {
                    player.exitFullScreen();
                } else {
                    player.enterFullScreen();
                }
            }
        });
        onPlayStateChanged(NiceVideoPlayer.STATE_IDLE);
    }

    void setNiceVideoPlayer(NiceVideoPlayer niceVideoPlayer) {
        player = niceVideoPlayer;
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    /** The cover image view, shown until the video plays. */
    public ImageView imageView() {
        return cover;
    }

    public void setImage(int resId) {
        cover.setImageResource(resId);
    }

    /** Shows the play / pause button. */
    public void setmRestartPauseVisible() {
        playPause.setVisibility(VISIBLE);
    }

    /** Follows the player: the cover goes while it plays, the buttons name what a tap does. */
    void onPlayStateChanged(int state) {
        boolean started = state == NiceVideoPlayer.STATE_PLAYING || state == NiceVideoPlayer.STATE_PAUSED;
        cover.setVisibility(started ? GONE : VISIBLE);
        playPause.setText(state == NiceVideoPlayer.STATE_PLAYING ? "暂停"
                : state == NiceVideoPlayer.STATE_PREPARING ? "加载中"
                : state == NiceVideoPlayer.STATE_ERROR ? "重试" : "播放");
        fullScreen.setText(player != null && player.isFullScreen() ? "退出全屏" : "全屏");
    }
}
