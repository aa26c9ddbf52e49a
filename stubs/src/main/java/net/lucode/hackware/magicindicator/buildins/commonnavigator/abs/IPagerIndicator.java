/*
 * Stand-in for the MagicIndicator library's IPagerIndicator (not served by any registry reached
 * here): the mark of a CommonNavigator (a View drawn over its titles) that follows the pager.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

public interface IPagerIndicator {

    /** The title views it marks, laid out in the navigator. */
    void setTitleViews(List<View> titles);

    /** The pager stands at the page position, moved on towards the next by the offset (0 to 1). */
    void onPageScrolled(int position, float positionOffset);
}
