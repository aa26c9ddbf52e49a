/*
 * Advances one or more ViewPagers by one page every 5000 ms on the main thread, reaching them only
 * through weak references so they can still be garbage collected. The caller posts the first
 * message, and each handleMessage call schedules the next, so the loop runs until its messages are
 * removed.
 */
package com.zaltanex.app.home.handle;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.view.ViewPager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图控制
 */

public class BannerHandler extends Handler {

    private List<WeakReference<ViewPager>> weakReferences = new ArrayList<>();
    private WeakReference<ViewPager> weakReference = null;

    public BannerHandler(ViewPager viewPager) {
        // The main looper keeps setCurrentItem on the UI thread whichever thread builds the
        // handler.
        super(Looper.getMainLooper());
        weakReference = new WeakReference<ViewPager>(viewPager);
    }

    public BannerHandler(List<WeakReference<ViewPager>> weakReferences) {
        super(Looper.getMainLooper());
        this.weakReferences.addAll(weakReferences);
    }

    public BannerHandler(ViewPager... viewPagers) {
        super(Looper.getMainLooper());
        for (int i = 0; i < viewPagers.length; i++) {
            weakReferences.add(new WeakReference<ViewPager>(viewPagers[i]));
        }
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Only the single-pager constructor sets this. The list constructors leave it null, so
        // each pager in the list is advanced here instead.
        if (weakReference == null) {
            for (WeakReference<ViewPager> ref : weakReferences) {
                ViewPager pager = ref.get();
                if (null != pager && pager.getAdapter() != null && pager.getAdapter().getCount() > 0) {
                    // Modulo wraps the last page to the first: with 4 pages, index 3 becomes
                    // (3+1)%4 = 0.
                    pager.setCurrentItem((pager.getCurrentItem() + 1) % pager.getAdapter().getCount());
                }
            }
            sendEmptyMessageDelayed(0, 5000);
            return;
        }
        ViewPager viewPager = weakReference.get();
        if (null != viewPager && viewPager.getAdapter() != null && viewPager.getAdapter().getCount() > 0) {
            viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % viewPager.getAdapter().getCount());
            sendEmptyMessageDelayed(0, 5000);
        } else {
            // The next tick is scheduled even when the pager is gone or has no pages, so the loop
            // keeps firing.
            sendEmptyMessageDelayed(0, 5000);
        }
    }
}
