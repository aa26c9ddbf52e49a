/*
 * Draws the window's decor view onto a new ARGB bitmap of the view's size. A view not yet laid out
 * gives a 1x1 bitmap, since createBitmap rejects zero sizes.
 */
package com.zaltanex.app.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * A picture of what an activity's window shows.
 */
public class ScreenshotUtil {

    public static Bitmap onCut(Activity activity) {
        View view = activity.getWindow().getDecorView();
        int width = Math.max(view.getWidth(), 1);
        int height = Math.max(view.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
