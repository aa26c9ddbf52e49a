package com.zaltanex.app.utils;

import android.content.Context;
import android.widget.Toast;

import com.zaltanex.app.WaPeiBapApplication;

/**
 * Toasts. The ones without a Context show through the application's context; shortShow reuses one
 * toast so quick repeats replace its text, shortEveryShow makes a new toast each time.
 */
public class ToastUtil {

    private static Toast toast;
    private static Context toastContext;

    public static void showShortToast(String msg) {
        show(WaPeiBapApplication.getInstance().getApplicationContext(), msg, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(String msg) {
        show(WaPeiBapApplication.getInstance().getApplicationContext(), msg, Toast.LENGTH_LONG);
    }

    public static void shortShow(Context context, String msg) {
        show(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
    }

    public static void shortEveryShow(Context context, String msg) {
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    private static void show(Context context, String msg, int duration) {
        if (toast == null || toastContext != context) {
            toast = Toast.makeText(context, msg, duration);
            toastContext = context;
        } else {
            toast.setText(msg);
            toast.setDuration(duration);
        }
        toast.show();
    }
}
