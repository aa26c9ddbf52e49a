/*
 * Sizes a GridView as a single row of a given number of fixed-width columns, so it can scroll
 * sideways, converting dp sizes to pixels with the screen density.
 */
package com.zaltanex.app.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.LinearLayout;

public class HorizontalScrollViewGridWidthUtil {

    public static void horizontal_layout(Context context, GridView gridview, int size) {

        //获以屏幕分辨率
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        float density = dm.density;

        //设置总宽度
        int allWidth = (int) (110 * size * density);
        // Width is 110 dp per item: at density 2 with 5 items it is 1100 px, with 100 dp (200 px)
        // columns. The params are LinearLayout ones, for a LinearLayout parent.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(allWidth, LinearLayout.LayoutParams.FILL_PARENT);
        gridview.setLayoutParams(params);

        int itemWidth = (int) (100 * density);
        gridview.setColumnWidth(itemWidth);//设置每列宽度
        // Spacing is set in raw pixels, not scaled by density.
        gridview.setHorizontalSpacing(10); // 横向间距
        gridview.setStretchMode(GridView.NO_STRETCH);
        gridview.setNumColumns(size); // 横向数量
    }

    /**
     * 首页横向的标签
     */
    public static void homeHorizontalLayout(Context context, GridView gridview, int size) {

        //获以屏幕分辨率
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        float density = dm.density;

        //设置总宽度
        int allWidth = (int) (86 * size * density);
        // Here each item takes 86 dp against 82 dp columns.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(allWidth, LinearLayout.LayoutParams.FILL_PARENT);
        gridview.setLayoutParams(params);

        int itemWidth = (int) (82 * density);
        gridview.setColumnWidth(itemWidth);//设置每列宽度
        gridview.setHorizontalSpacing(10); // 横向间距
        gridview.setStretchMode(GridView.NO_STRETCH);
        gridview.setNumColumns(size); // 横向数量
    }


}
