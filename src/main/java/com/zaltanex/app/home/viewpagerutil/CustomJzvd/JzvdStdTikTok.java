package com.zaltanex.app.home.viewpagerutil.CustomJzvd;

import android.content.Context;
import android.util.AttributeSet;

import com.zaltanex.app.home.viewpagerutil.jzvd.Jzvd;

/**
 * The full-page player of the short-video lists: the page that comes into view starts its video
 * through startVideoAfterPreloading.
 */
public class JzvdStdTikTok extends Jzvd {

    public JzvdStdTikTok(Context context) {
        super(context);
    }

    public JzvdStdTikTok(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts the bound video unless it already plays or is being prepared. */
    public void startVideoAfterPreloading() {
        if (CURRENT_JZVD == this && (state == STATE_PREPARING || state == STATE_PLAYING)) {
            return;
        }
        startVideo();
    }
}
