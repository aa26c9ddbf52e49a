package com.zaltanex.app.threadmanager;

/**
 * The one shared thread pool manager of the app.
 */
public class ThreadPoolManager {

    private static final ThreadPoolManager INSTANCE = new ThreadPoolManager();

    private ThreadPoolManager() {
    }

    public static ThreadPoolManager getInstence() {
        return INSTANCE;
    }
}
