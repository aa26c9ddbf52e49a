package com.zaltanex.app.home.viewpagerutil;

import android.support.v4.view.PagerAdapter;

/**
 * Adapter type of the pager behind VideoListFragment's list (its pagerAdapter field, never set).
 */
public abstract class VerticalViewPagerAdapter extends PagerAdapter {
}
