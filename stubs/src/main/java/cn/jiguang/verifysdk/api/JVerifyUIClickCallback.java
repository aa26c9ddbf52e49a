package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.view.View;

/** Stand-in for JVerification's callback for a custom view on the login page. */
public interface JVerifyUIClickCallback {
    void onClicked(Context context, View view);
}
