/*
 * Checks each permission against the stored context and answers success at once when none is
 * missing. Otherwise it finds the Activity behind the context and attaches a RequestFragment with
 * no view under TAG, reusing one already there. It then hands that fragment the callback, the full
 * list and the missing ones, and the fragment answers from the system's result callback. After
 * destroy() nulls the context, every later request returns without calling back.
 */
package com.zaltanex.app.adapterutil;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions: requestPermission answers at once when every permission is held, else asks
 * the system through a fragment without a view and answers when the user has chosen.
 */
public class MPermissionHelper {

    private static final String TAG = "MPermissionHelper";
    /**
     * Only this code lets onRequestPermissionsResult answer, so results of other requests through
     * the same fragment are ignored.
     */
    private static final int REQUEST_CODE = 0x7a1;
    private Context context;

    public MPermissionHelper(Context context) {
        this.context = context;
    }

    public void requestPermission(PermissionCallBack callBack, String... permissions) {
        // After destroy() the request is dropped and neither callback method runs.
        if (context == null) {
            return;
        }
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // An empty permissions array leaves missing empty too, so it counts as success with an
        // empty array.
        if (missing.isEmpty()) {
            callBack.permissionRegisterSuccess(permissions);
            return;
        }
        Activity activity = findActivity(context);
        // A context with no Activity in its wrapper chain, such as the application context, gets
        // an error listing only the missing permissions.
        if (activity == null || activity.isFinishing()) {
            callBack.permissionRegisterError(missing.toArray(new String[0]));
            return;
        }
        FragmentManager manager = activity.getFragmentManager();
        RequestFragment fragment = (RequestFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            // Runs the add now so the fragment is attached before requestPermissions below, which
            // needs an attached fragment.
            manager.executePendingTransactions();
        }
        fragment.request(callBack, permissions, missing.toArray(new String[0]));
    }

    public void destroy() {
        context = null;
    }

    private static Activity findActivity(Context context) {
        // Unwraps ContextWrapper layers until an Activity turns up, and gives null once the chain
        // reaches a context that is no wrapper.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public interface PermissionCallBack {
        void permissionRegisterSuccess(String... permissions);

        void permissionRegisterError(String... permissions);
    }

    /** Asks the system and hands the answer to the waiting callback. */
    public static class RequestFragment extends Fragment {

        private PermissionCallBack callBack;
        private String[] all;

        /**
         * A newer request replaces the waiting callback and list; the system is asked only for the
         * missing permissions.
         */
        void request(PermissionCallBack callBack, String[] all, String[] missing) {
            this.callBack = callBack;
            this.all = all;
            requestPermissions(missing, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE || callBack == null) {
                return;
            }
            List<String> denied = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permissions[i]);
                }
            }
            // The callback is cleared before it is called, so one result answers at most once and
            // a late duplicate is ignored.
            PermissionCallBack answer = callBack;
            callBack = null;
            // An empty grantResults, as when the request is interrupted, counts as an error with
            // the full list. Example: CAMERA already held and STORAGE asked for and granted gives
            // success with both.
            if (denied.isEmpty() && grantResults.length > 0) {
                answer.permissionRegisterSuccess(all);
            } else {
                answer.permissionRegisterError(denied.isEmpty() ? all : denied.toArray(new String[0]));
            }
        }
    }
}
