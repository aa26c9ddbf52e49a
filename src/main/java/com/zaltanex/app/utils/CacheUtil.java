/*
 * Deletes the internal cache directory and, when the context has one, the external cache
 * directory, together with everything inside them.
 */
package com.zaltanex.app.utils;

import android.content.Context;

import java.io.File;

/**
 * Empties the app's cache folders.
 */
public class CacheUtil {

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (context.getExternalCacheDir() != null) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * Deletes the children before the directory itself, since a non-empty directory can't be
     * deleted. It stops at the first failure and returns false.
     */
    private static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    if (!deleteDir(new File(dir, child))) {
                        return false;
                    }
                }
            }
        }
        return dir == null || dir.delete();
    }
}
