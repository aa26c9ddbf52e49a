package com.zaltanex.app.home.viewpagerutil.tiktok;

/**
 * Page events of a ViewPagerLayoutManager.
 */
public interface OnViewPagerListener {

    /** The first page has been laid out. */
    void onInitComplete();

    /** The page at position left the screen; isNext when the list moved on to a later page. */
    void onPageRelease(boolean isNext, int position);

    /** The list settled on the page at position; isBottom when it is the last one. */
    void onPageSelected(int position, boolean isBottom);
}
