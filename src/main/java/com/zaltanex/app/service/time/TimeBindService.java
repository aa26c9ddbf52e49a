/*
 * A bound Android service that counts elapsed seconds on a background thread and exposes the tally
 * through its binder. onCreate starts the counting thread, which sleeps one second per loop and
 * increments count until onDestroy sets quit. Clients that bind receive MyBinder and read the
 * current value with getCount. Both fields are volatile because the counting thread and other
 * threads share them.
 */
package com.zaltanex.app.service.time;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

public class TimeBindService  extends Service {

    volatile int count;
    volatile boolean quit=false;
    MyBinder myBinder=new MyBinder();

    @Override
    public IBinder onBind(Intent intent) {
        if (myBinder==null){
            myBinder=new MyBinder();
        }
        return myBinder;
    }

    @Override
    public void onCreate() {
        play();
        Log.e( "TAG", "create" );
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e( "TAG", "start" );
        return super.onStartCommand(intent, flags, startId);
    }

    public class MyBinder extends Binder {
        public int getCount(){
            return count;
        }
    }

    //计算需要耗费多长时间
    private void play(){
        new Thread(){
            public void run() {
                // quit is checked once per second, so after onDestroy a sleeping thread still
                // wakes, increments count once more, and only then exits.
                while (!quit){
                    try {
                        Thread.sleep(1*1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    count++;
                }
            }
        }.start();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Log.e( "TAG", "unbinded" );
        // Returning true asks the system to call onRebind when clients bind again later.
        return true;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        quit=true;
        Log.e( "TAG", "destoryed" );
    }
}
