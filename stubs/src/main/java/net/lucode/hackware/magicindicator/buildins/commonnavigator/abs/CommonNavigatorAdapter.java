/*
 * Stand-in for the MagicIndicator library's CommonNavigatorAdapter (not served by any registry
 * reached here): tells a CommonNavigator how many titles it has, makes each title and the mark.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);
}
