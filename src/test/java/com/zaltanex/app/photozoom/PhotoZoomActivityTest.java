/*
 * A Robolectric test that opens two picture viewers through IntentManager jumps from a plain host
 * activity. It checks each viewer's page count, its starting page and the counter text, which
 * reads as the current page plus one over the total.
 */
package com.zaltanex.app.photozoom;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.photozoom.view.EvaluatePhotoZoomActivity;
import com.zaltanex.app.intentmanager.IntentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.Serializable;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The picture viewer pages through the pictures it is given and counts them. */
@RunWith(RobolectricTestRunner.class)
public class PhotoZoomActivityTest {

    @Test
    public void itOpensAtTheChosenPictureAndCountsThePages() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The "position" extra 1 with three names makes the viewer open on the second picture.
        IntentManager.jumpToPhotoZoomActivity(host, new Intent().putExtra("position", 1)
                .putExtra("data", (Serializable) Arrays.asList("a.png", "b.png", "c.png")));
        PhotoZoomActivity a = Robolectric.buildActivity(PhotoZoomActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        ViewPager pager = a.findViewById(R.id.vp_preview);
        TextView number = a.findViewById(R.id.tv_nubmer);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // Page index 1 of 3 shows as "2/3".
        assertEquals("2/3", number.getText().toString());
        pager.setCurrentItem(2);
        // Moving to index 2 updates the counter right away to "3/3".
        assertEquals("3/3", number.getText().toString());

        // With no "position" extra, the evaluate viewer starts at the first picture, giving "1/2".
        IntentManager.jumpToEvaluatePhotoZoom(host, new Intent().putExtra("data", (Serializable) Arrays.asList("licence.png", "id.png")));
        EvaluatePhotoZoomActivity evaluate = Robolectric.buildActivity(EvaluatePhotoZoomActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals(2, ((ViewPager) evaluate.findViewById(R.id.vp_preview)).getAdapter().getCount());
        assertEquals("1/2", ((TextView) evaluate.findViewById(R.id.tv_nubmer)).getText().toString());
    }
}
