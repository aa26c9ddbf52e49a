/*
 * Stand-in for the UpdateChecker library's (com.loveplusplus.update) StorageUtils (not served by
 * any registry reached here): the folder that downloads go to, the app's cache on external storage
 * where that can be written, else its internal cache.
 */
package com.loveplusplus.update;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class StorageUtils {

    public static File getCacheDirectory(Context context) {
        File dir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = context.getExternalCacheDir();
        }
        if (dir == null) {
            dir = context.getCacheDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
