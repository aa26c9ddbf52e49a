/*
 * Stand-in for the MagicIndicator library's IPagerTitleView (not served by any registry reached
 * here): a title of a CommonNavigator (a View), told how far its page is selected.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    /** 1: its page is selected; 0: not; between: the pager is on its way to or from it. */
    void onSelectionChange(float fraction);
}
