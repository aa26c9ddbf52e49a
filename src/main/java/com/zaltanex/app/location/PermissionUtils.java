/*
 * Wraps the runtime-permission flow: hasPermissions checks, requestPermissions asks the system,
 * and the activity's result is passed on to onRequestPermissionsResult. That method splits the
 * answer and reports it to the receiver when it implements PermissionCallbacks. After a denial,
 * somePermissionPermanentlyDenied decides between sending the user to settings with
 * showDialogGoToAppSettting or explaining with showPermissionReason. The OK button of
 * showPermissionReason calls requestPermissions, so the cycle starts again.
 */
package com.zaltanex.app.location;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.zaltanex.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions for the location: checks, requests, the answer split into granted and
 * denied for a PermissionCallbacks, and the dialogs shown after a refusal.
 */
public class PermissionUtils {

    /**
     * True only when every permission is granted; with no permissions passed the loop does not run
     * and the answer is true.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * The answer arrives later in the activity's onRequestPermissionsResult, carrying the same
     * requestCode.
     */
    public static void requestPermissions(Activity activity, int requestCode, String... permissions) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /**
     * The granted ones go to onPermissionsAllGranted with whether all were granted, the denied ones
     * to onPermissionsDenied.
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, Object receiver) {
        // Index i of permissions pairs with index i of grantResults. For example, {CAMERA,
        // LOCATION} with {GRANTED, DENIED} gives granted [CAMERA] and denied [LOCATION].
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        // A receiver that does not implement PermissionCallbacks gets no call at all.
        if (!(receiver instanceof PermissionCallbacks)) {
            return;
        }
        PermissionCallbacks callbacks = (PermissionCallbacks) receiver;
        // In the mixed example both callbacks fire, the granted one first with isAllGranted false.
        // An empty answer, as when the request is interrupted, fires neither.
        if (!granted.isEmpty()) {
            callbacks.onPermissionsAllGranted(requestCode, granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callbacks.onPermissionsDenied(requestCode, denied);
        }
    }

    /** True when the system will no longer ask for one of them ("don't ask again"). */
    public static boolean somePermissionPermanentlyDenied(Activity activity, List<String> permissions) {
        // shouldShowRequestPermissionRationale returns false after "don't ask again", but also
        // before the permission was ever requested, so this only means something after a denial.
        for (String permission : permissions) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    /** A dialog that leads to the app's page in the system settings. */
    public static void showDialogGoToAppSettting(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.utils_permission_settings)
                .setPositiveButton(R.string.utils_go_settings, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens the system details page of this app, found by its package URI.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.getPackageName(), null));
                        activity.startActivity(intent);
                    }
                })
                .setNegativeButton(R.string.utils_cancel, null)
                .show();
    }

    /** A dialog with the reason; agreeing asks for the permissions again. */
    public static void showPermissionReason(final int requestCode, final Activity activity, final String[] permissions, String reason) {
        new AlertDialog.Builder(activity)
                .setMessage(reason)
                .setPositiveButton(R.string.utils_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Asks again with the same request code, so the answer comes back through
                        // the same result handling.
                        requestPermissions(activity, requestCode, permissions);
                    }
                })
                .setNegativeButton(R.string.utils_cancel, null)
                .show();
    }

    /**
     * Extends the support callback, so an activity implementing it also receives the raw result it
     * must pass into onRequestPermissionsResult.
     */
    public interface PermissionCallbacks extends ActivityCompat.OnRequestPermissionsResultCallback {
        void onPermissionsAllGranted(int requestCode, List<String> perms, boolean isAllGranted);

        void onPermissionsDenied(int requestCode, List<String> perms);
    }
}
