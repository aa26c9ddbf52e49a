/*
 * Downloads one file per received intent over HTTP to a given path and shows a progress
 * notification, then marks the file readable (chmod 644) and opens the package installer on it.
 * onCreate builds the HTTP client and notification manager that onHandleIntent shares, and
 * onDestroy shuts down the client's connections. onHandleIntent deletes any old file and streams
 * the response through FileStreamResponseHandler, whose Progress callback redraws one notification
 * on a 50-step scale. On success, if a finish PendingIntent extra is given, it posts a tappable
 * finished notification; on failure it only removes the notification.
 */
package com.zaltanex.app.updateversion;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class MutilDownloader extends IntentService {

    /* Public intent extras */
    public static final String EXTRA_OUTPATH = "outpath";
    public static final String EXTRA_ICON = "icon";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_PENDING_FINISH_INTENT = "pendingIntent";

    private static final String THIS_FILE = "Downloader";
    /**
     * Notification id used by every post and cancel here, so progress, finished and cancelled
     * states all replace the same notification.
     */
    public static final int NOTIF_DOWNLOAD = 0;

    private DefaultHttpClient client;
    private NotificationManager notificationManager;

    public MutilDownloader() {
        // IntentService handles the queued intents one at a time on a worker thread named after
        // this string.
        super(THIS_FILE);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        client = new DefaultHttpClient();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the connections of the client built in onCreate; IntentService stops itself
        // once its queue is empty.
        client.getConnectionManager().shutdown();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Starts as failure, so an exception before or during the download leaves the flag true
        // and the notification is cancelled at the end.
        boolean error = true;

        // The intent's data URI is the address fetched, so callers must set it.
        HttpGet server = new HttpGet(intent.getData().toString());
        String outPath = intent.getStringExtra(EXTRA_OUTPATH);

        intent.getIntExtra(EXTRA_ICON, 0);
        String title = intent.getStringExtra(EXTRA_TITLE);

        // Notification
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
        builder.setWhen(System.currentTimeMillis());
        builder.setContentTitle(title);
        builder.setSmallIcon(android.R.drawable.stat_sys_download);
        builder.setOngoing(true);

        // Progress uses a 0 to 50 scale, the same scale the callback below computes.
        builder.setProgress(50, 0, false);

        // While downloading, the content intent wraps an empty Intent; FLAG_CANCEL_CURRENT
        // replaces any earlier PendingIntent for request code 0.
        PendingIntent contentIntent = PendingIntent.getActivity(getApplicationContext(), 0, new Intent(), PendingIntent.FLAG_CANCEL_CURRENT);
        builder.setContentIntent(contentIntent);

        //客户端编码前需要确保把上次未下载完的文件删除
        File outFile = new File(outPath);
        if (outFile.exists()) {// 文件是否已经存在
            outFile.delete();
        }

        // Posts the 0 of 50 notification before the request begins.
        notificationManager.notify(NOTIF_DOWNLOAD, builder.build());

        // Download application
        FileStreamResponseHandler handler = new FileStreamResponseHandler(outFile, new Progress() {
            private int oldState = 0;

            @Override
            public void run(long progress, long max) {
                Log.d(THIS_FILE, "Progress is " + progress + " on " + max);
                // getContentLength gives -1 when the server sends no length, so no progress is
                // shown then.
                if (max <= 0) {
                    return;
                }
                // For example, 1,000,000 of 4,000,000 bytes gives round(12.5) = 13 of 50; the
                // notification is redrawn only when this step changes, at most about 51 times
                // rather than once per 4 KB read.
                int state = Math.round(((float) progress * 50f / (float) max));
                if (oldState != state) {
                    builder.setProgress(50, state, false);
                    notificationManager.notify(NOTIF_DOWNLOAD, builder.build());
                    oldState = state;
                }
            }
        });
        try {
            // execute returns the handler's result, false when there is no entity or a read fails;
            // connection errors throw and are caught below with error left true.
            error = !client.execute(server, handler);
        } catch (Exception e) {
            Log.e(THIS_FILE, "Unable to download the file", e);
        }

        if (!error) {
            Process p = null;
            boolean chmod = false;
            try {
                // Lets the installer read a file in this app's cache directory; installing goes
                // ahead only if chmod exits with 0.
                p = Runtime.getRuntime().exec(new String[]{"chmod", "644", outPath});
                chmod = p.waitFor() == 0;
            } catch (Exception e) {
                Log.e(THIS_FILE, "Unable to make the apk file readable", e);
            } finally {
                if (p != null)
                    p.destroy();
            }

            if (chmod) {
                installPackage(outPath);
            }


            // The progress notification is removed whether or not a finish intent was supplied.
            notificationManager.cancel(NOTIF_DOWNLOAD);
            PendingIntent finishIntent = intent.getParcelableExtra(EXTRA_PENDING_FINISH_INTENT);
            if (finishIntent != null) {
                // Reuses the same builder, so the title stays and only the state, icon, text and
                // tap action change.
                builder.setContentIntent(finishIntent);
                builder.setAutoCancel(true);
                builder.setOngoing(false);
                builder.setSmallIcon(android.R.drawable.stat_sys_download_done);
                builder.setContentText("任务完成，点击安装")
                        .setProgress(0, 0, false);
                notificationManager.notify(NOTIF_DOWNLOAD, builder.build());

            } else {
                Log.w(THIS_FILE, "Invalid pending intent for finish !!!");
            }
        }

        if (error) {
            notificationManager.cancel(NOTIF_DOWNLOAD);
        }

    }

    /**
     * On API 23 and up the file is shared as a content URI through FileProvider with a read grant;
     * older versions use a plain file URI.
     */
    private void installPackage(String outPath) {
        File file = new File(outPath);             //文件路径
        Intent intent = new Intent(Intent.ACTION_VIEW);
        //判断是否是Android 6.0及以上版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Started from a service, so a new task is required
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri contentUri = FileProvider.getUriForFile(getApplicationContext(), "com.zaltanex.app.provider", file);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startActivity(intent);
    }

    /**
     * Receives the bytes read so far and the reported total, which can be -1.
     */
    public interface Progress {
        void run(long progress, long total);
    }

    /**
     * Writes the response body to mFile in 4 KB chunks, reporting progress after each chunk, and
     * returns true only when an entity existed and was read to its end.
     */
    private class FileStreamResponseHandler implements ResponseHandler<Boolean> {
        private File mFile;
        private Progress mProgress;

        /**
         * Init
         *
         * @param f Associated file
         */
        FileStreamResponseHandler(File f, Progress progress) {
            mFile = f;
            mProgress = progress;
        }

        @Override
        public Boolean handleResponse(HttpResponse response) throws ClientProtocolException, IOException {
            //Build the file output stream
            FileOutputStream fos = new FileOutputStream(mFile.getPath());
            boolean ok = false;
            try {
                //Get the entity
                HttpEntity entity = response.getEntity();
                if (entity != null) {
                    //Get the length
                    Long length = entity.getContentLength();
                    //Read the content stream
                    InputStream is = entity.getContent();
                    //Allocate a 4K buffer
                    byte[] buffer = new byte[4096];
                    int bufferLength;
                    int total = 0;
                    //While there is data, write it
                    while ((bufferLength = is.read(buffer)) != -1) {
                        //Write the buffer to the file
                        fos.write(buffer, 0, bufferLength);
                        total += bufferLength;

                        mProgress.run((long) total, length);
                    }
                    ok = true;
                }
            } catch (IOException ex) {
                Log.e(THIS_FILE, "Problem on downloading");
            } finally {
                //In any case, close the file writer
                fos.close();
            }
            //Return false if there was an error or no content
            return ok;
        }

    }


}
