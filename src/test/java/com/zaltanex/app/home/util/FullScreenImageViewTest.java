/*
 * Checks that FullScreenImageView scales a bitmap to the size its view was laid out at. The view
 * is given fixed 200 by 100 layout params inside a visible activity, a 20 by 10 bitmap is set, and
 * the drawable it then holds is measured.
 */
package com.zaltanex.app.home.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;

import com.zaltanex.app.testsupport.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class FullScreenImageViewTest {

    @Test
    public void aBitmapSetOnALaidOutViewIsShownFillingIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().visible().get();
        FullScreenImageView image = new FullScreenImageView(activity);
        activity.setContentView(image, new ViewGroup.LayoutParams(200, 100));
        // shown waits on the view being displayed, so layout has given it its 200 by 100 size
        // before the bitmap is set.
        TestBackend.shown(image).setImageBitmap(Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888));
        Bitmap shown = ((BitmapDrawable) TestBackend.shown(image).getDrawable()).getBitmap();
        // A 20×10 source set on the 200×100 view is held as a 200×100 bitmap, a tenfold scale on
        // both axes that keeps the 2:1 ratio.
        assertEquals(200, shown.getWidth());
        assertEquals(100, shown.getHeight());
    }
}
