package com.zaltanex.app.home.handle;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.view.ViewPager;

import java.lang.ref.WeakReference;
import java.util.LinkedList;

/**
 * 轮播图控制(多图轮播)
 */

public class MoreViewPagerBannerHandler extends Handler {

    private LinkedList<ViewPager> pagers = new LinkedList<>();
    private WeakReference<ViewPager> weakReference = null;

    public MoreViewPagerBannerHandler(ViewPager viewPager) {
        // This sets the single reference and also adds the pager to the list that handleMessage
        // rotates.
        super(Looper.getMainLooper());
        weakReference = new WeakReference<ViewPager>(viewPager);
        pagers.add(viewPager);
    }

    public MoreViewPagerBannerHandler(LinkedList<ViewPager> pagers) {
        super(Looper.getMainLooper());
        this.pagers.addAll(pagers);
    }

    public MoreViewPagerBannerHandler(ViewPager... viewPagers) {
        super(Looper.getMainLooper());
        for (int i = 0; i < viewPagers.length; i++) {
            pagers.add(viewPagers[i]);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (pagers == null) return;
        for (int i = 0; i < pagers.size(); i++) {
            ViewPager viewPager = pagers.get(i);
            if (null != viewPager && viewPager.getAdapter() != null && viewPager.getAdapter().getCount() > 0) {
                // Each pager with pages moves one step forward, wrapping to 0.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % viewPager.getAdapter().getCount());
            } else {
                // A pager without an adapter or pages is skipped on this tick; the rest still
                // move.
                continue;
            }
        }
        // 每轮只安排一次下一次轮播
        if (!pagers.isEmpty()) {
            sendEmptyMessageDelayed(1, 5000);
        }
    }
}
