/*
 * Opens the image folder picker through startFolderListActivity, with request code 3, one already
 * uploaded path and a limit of 2. It then toggles paths on the built picker and taps done. The
 * picker must finish with RESULT_OK and hand the chosen paths back as a serializable list under
 * the "list" extra.
 */
package com.zaltanex.app.selectorimage.activity;

import android.app.Activity;
import android.content.Intent;

import com.zaltanex.app.R;
import com.zaltanex.app.selectorimage.bean.ImageFolderBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FolderListActivityTest {

    @Test
    public void picksUpToTheLimitAndAnswersThemAsList() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<ImageFolderBean> uploaded = new ArrayList<>();
        uploaded.add(new ImageFolderBean("/sdcard/a.jpg", false));

        FolderListActivity.startFolderListActivity(caller, 3, uploaded, 2);

        ShadowActivity.IntentForResult started = Shadows.shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(3, started.requestCode);
        FolderListActivity picker = Robolectric.buildActivity(FolderListActivity.class, started.intent).setup().get();
        // Expected trace with a limit of 2: a.jpg starts chosen from the uploaded list, so this
        // tap unchooses it. b and c are then chosen, and d is refused at the limit. c is unchosen,
        // so d fits on its second tap, leaving b then d.
        picker.toggle("/sdcard/a.jpg");
        picker.toggle("/sdcard/b.jpg");
        picker.toggle("/sdcard/c.jpg");
        picker.toggle("/sdcard/d.jpg");
        picker.toggle("/sdcard/c.jpg");
        picker.toggle("/sdcard/d.jpg");
        // Done must return the chosen paths in the order they were chosen, which is why b comes
        // before d.
        picker.findViewById(R.id.tv_folder_done).performClick();

        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(picker).getResultCode());
        Intent data = Shadows.shadowOf(picker).getResultIntent();
        @SuppressWarnings("unchecked")
        List<ImageFolderBean> list = (List<ImageFolderBean>) data.getSerializableExtra("list");
        assertEquals(2, list.size());
        assertEquals("/sdcard/b.jpg", list.get(0).path);
        assertEquals("/sdcard/d.jpg", list.get(1).path);
    }
}
