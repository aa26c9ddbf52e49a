package com.zaltanex.app.adapterutil;

import android.content.Context;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * A content: address for a file that another app (the camera, the installer) may open, through
 * the app's FileProvider (authority: the package name + ".provider").
 */
public class FileProvider7 {

    public static Uri getUriForFile(Context context, File file) {
        return FileProvider.getUriForFile(context.getApplicationContext(),
                context.getPackageName() + ".provider", file);
    }
}
