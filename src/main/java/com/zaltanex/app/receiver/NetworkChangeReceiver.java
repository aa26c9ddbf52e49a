package com.zaltanex.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zaltanex.app.receiver.thread.CirculationThread;

/**
 * Watches the network for the chat: a lost connection marks the socket as dropped, and the next
 * connection runs CirculationThread, which logs the chat in again.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            CirculationThread.hasDisconnected = true;
        } else {
            new CirculationThread().start();
        }
    }
}
