/*
 * Checks MPermissionHelper on a bare activity by recording each callback as "success [...]" or
 * "error [...]" with the permissions it received. Permissions already held answer at once.
 * Otherwise only the missing ones go to the system request. The answer then arrives through the
 * helper's RequestFragment, found by tag, whose onRequestPermissionsResult the tests call by hand.
 */
package com.zaltanex.app.adapterutil;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MPermissionHelperTest {

    /**
     * JUnit builds a fresh test instance for each method, so the list starts empty in every test.
     */
    private final List<String> answers = new ArrayList<>();

    private MPermissionHelper.PermissionCallBack callBack() {
        return new MPermissionHelper.PermissionCallBack() {
            @Override
            public void permissionRegisterSuccess(String... permissions) {
                answers.add("success " + Arrays.toString(permissions));
            }

            @Override
            public void permissionRegisterError(String... permissions) {
                answers.add("error " + Arrays.toString(permissions));
            }
        };
    }

    @Test
    public void heldPermissionsAnswerAtOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Granting on the shadow application makes the helper's check see camera as held.
        Shadows.shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        new MPermissionHelper(activity).requestPermission(callBack(), Manifest.permission.CAMERA);

        assertEquals(Arrays.asList("success [" + Manifest.permission.CAMERA + "]"), answers);
    }

    @Test
    public void missingPermissionsAskTheSystemAndPassOnItsAnswer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Shadows.shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Camera is held, storage is not.
        String[] wanted = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};

        new MPermissionHelper(activity).requestPermission(callBack(), wanted);

        // The system's permission screen is asked for the missing one only.
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                Shadows.shadowOf(activity).getNextStartedActivityForResult().intent
                        .getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES));
        // No callback fires until the system result comes back.
        assertEquals(0, answers.size());
        MPermissionHelper.RequestFragment fragment = (MPermissionHelper.RequestFragment)
                activity.getFragmentManager().findFragmentByTag("MPermissionHelper");
        // Hands the fragment a denial of the storage permission, as the system result would
        // arrive.
        fragment.onRequestPermissionsResult(0x7a1, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});

        // The error lists only the denied permission, not the camera that was already held.
        assertEquals(Arrays.asList("error [" + Manifest.permission.READ_EXTERNAL_STORAGE + "]"), answers);
    }

    @Test
    public void aCancelledRequestAnswersWithAnError() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new MPermissionHelper(activity).requestPermission(callBack(), Manifest.permission.CAMERA);
        MPermissionHelper.RequestFragment fragment = (MPermissionHelper.RequestFragment)
                activity.getFragmentManager().findFragmentByTag("MPermissionHelper");

        // An interrupted request comes back with no permissions and no results.
        fragment.onRequestPermissionsResult(0x7a1, new String[0], new int[0]);

        // Even with empty arrays, the error names the permission that was asked for.
        assertEquals(Arrays.asList("error [" + Manifest.permission.CAMERA + "]"), answers);
    }
}
