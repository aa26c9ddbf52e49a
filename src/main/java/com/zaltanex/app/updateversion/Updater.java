/*
 * Records the versions whose downloads were requested and builds one Runnable per version that
 * starts MutilDownloader. Each runnable sends the URL, a title and an output path in the cache
 * directory named after the version. It also sends a PendingIntent that opens the installer on
 * that same file, which MutilDownloader attaches to its finished notification.
 */
package com.zaltanex.app.updateversion;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import com.zaltanex.app.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Updater{

    private List<String> downloaderVersions;
    private Context context;

    /** Default constructor **/
    public Updater(Context activity) {
        context = activity;
        downloaderVersions = new ArrayList<String>();
    }


    /**
     * Records the version and returns a launcher for its download
     */
    public UpdaterPopupLauncher getUpdaterPopup(String appurl,String version) {
        // ArrayList keeps duplicates, and remove deletes only the first matching entry.
        downloaderVersions.add(version);
        return new UpdaterPopupLauncher(context, appurl,version);
    }

    public void remove(String version) {
        downloaderVersions.remove(version);
    }

    /**
     * Updater popup Launcher
     */
    public class UpdaterPopupLauncher implements Runnable {
        private Context context;
        private String appurl;
        private String version;

        /**
         * Default constructor
         *
         * @param ctxt  The context
         * @param appurl Appurl
         */
        public UpdaterPopupLauncher(Context ctxt, String appurl,String version) {
            context = ctxt;
            this.appurl = appurl;
            this.version = version;
        }

        /**
         * Get the apk cached file
         *
         * @return The apk file
         */
        private File getCachedFile() {
            // Version "2.1" gives a file name ending in "2.1.apk"; run computes this path for both
            // the download and the install intent, so they point at the same file.
            return new File(context.getCacheDir(), "zaltanex" + version + ".apk");
        }

        @Override
        public void run() {
            Intent intent = new Intent();
            intent.setData(Uri.parse(appurl));
            intent.setClass(context, MutilDownloader.class);
            intent.putExtra(MutilDownloader.EXTRA_ICON, R.mipmap.ic_launcher);
            intent.putExtra(MutilDownloader.EXTRA_TITLE,"挖配宝 V"+version);
            intent.putExtra(MutilDownloader.EXTRA_OUTPATH, getCachedFile().getAbsolutePath());
            Intent intentFin = new Intent(Intent.ACTION_VIEW);
            //判断是否是Android 6.0及以上版本
            File file = getCachedFile();             //文件路径
            // API 23 and up get a FileProvider content URI with a read grant; older versions get a
            // file URI and the new-task flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                intentFin.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri contentUri = FileProvider.getUriForFile(context.getApplicationContext(), "com.zaltanex.app.provider", file);
                intentFin.setDataAndType(contentUri, "application/vnd.android.package-archive");
            } else {
                intentFin.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                intentFin.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // With request code 0 and FLAG_CANCEL_CURRENT, each launch cancels the earlier finish
            // PendingIntent, so only the latest install intent stays valid.
            PendingIntent pintentFin = PendingIntent.getActivity(context, 0, intentFin, PendingIntent.FLAG_CANCEL_CURRENT);
            intent.putExtra(MutilDownloader.EXTRA_PENDING_FINISH_INTENT, pintentFin);
            // startService queues the intent, and MutilDownloader handles queued downloads one at
            // a time.
            context.startService(intent);
        }
    }


}
