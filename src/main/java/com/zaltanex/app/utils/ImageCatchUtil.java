package com.zaltanex.app.utils;

import com.bumptech.glide.Glide;
import com.zaltanex.app.WaPeiBapApplication;

/**
 * Glide's image cache on disk.
 */
public class ImageCatchUtil {

    private static final ImageCatchUtil INSTANCE = new ImageCatchUtil();

    public static ImageCatchUtil getInstance() {
        return INSTANCE;
    }

    /** Glide forbids this on the main thread, so it runs on its own thread. */
    public void clearImageDiskCache() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(WaPeiBapApplication.getInstance().getApplicationContext()).clearDiskCache();
            }
        }).start();
    }
}
