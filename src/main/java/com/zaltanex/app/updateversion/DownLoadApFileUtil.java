/*
 * Downloads a file over HTTP into the app cache directory and, for APKs, reports progress to a
 * dialog, a notification and a sticky bottom-bar event before starting installation. goToDownload
 * checks and sets the shared Constants.isDownLoadAppGoing flag, optionally builds the dialog, and
 * runs LoadAppFile on a new thread. LoadAppFile sends what codes 0, 1 and 99 to the static
 * handler, which turns them into showing the dialog, updating its progress and ending the
 * bottom-bar progress. LoadPdfFile saves a file the same way on the calling thread, with no guard
 * flag or progress reporting.
 */
package com.zaltanex.app.updateversion;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.loveplusplus.update.ApkUtils;
import com.loveplusplus.update.NotificationHelper;
import com.loveplusplus.update.StorageUtils;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.dialog.LoadAppProgressDialog;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.eventbus.home.BottomLoadAppEvent;
import com.zaltanex.app.utils.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownLoadApFileUtil {

    private static final String TAG = "DownloadService";
    /**
     * One 10240-byte chunk per read, reused for every read in both downloads.
     */
    private static final int BUFFER_SIZE = 10 * 1024;
    /**
     * Shared between goToDownload, which sets it only when a download asks for the dialog, and the
     * handler, which shows and updates it.
     */
    private static LoadAppProgressDialog appProgressDialog;
    /**
     * Built with the no-argument constructor, so messages are handled on the looper of the thread
     * that initializes this class, not on the download thread.
     */
    private static Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {

            // Codes come from LoadAppFile: 0 shows the dialog, 99 ends the bottom-bar progress,
            // and every other code, in practice 1, carries an Integer percent in obj.
            switch (msg.what) {
                case 0:
                    if (appProgressDialog != null) {
                        appProgressDialog.show();
                    }
                    break;
                default:
                    // Any code other than 0 and 99 must carry an Integer in obj, or this cast
                    // throws.
                    int rate = (Integer) msg.obj;
                    if (appProgressDialog != null) {
                        appProgressDialog.setProgressBar(rate);
                    }
                    break;
                case 99:
                    EventBusUtils.postSticky(new BottomLoadAppEvent(false));
                    break;
            }
        }
    };

    public static void goToDownload(final Context context, final String downloadUrl, boolean isShow) {
        // Only one APK download runs at a time; a call made while the flag is set returns without
        // doing anything.
        if (Constants.isDownLoadAppGoing) {
            return;
        }
        Constants.isDownLoadAppGoing = true;
        //下载方法+弹框
        if (isShow) {
            appProgressDialog = new LoadAppProgressDialog(context);
            appProgressDialog.setCancelable(false);//是否屏蔽返回键
            appProgressDialog.setCanceledOnTouchOutside(false);//再点击屏幕时，是否销毁对话框
        }
        // LoadAppFile does blocking network and file I/O, so it runs on its own thread instead of
        // the caller's.
        new Thread(new Runnable() {
            public void run() {
                LoadAppFile(context, downloadUrl, appProgressDialog);
            }

        }).start();
    }

    /**
     * 下载文件到本地
     */
    public static void LoadAppFile(Context context, String downloadUrl, LoadAppProgressDialog appProgressDialog) {
        long downloadSize = 0;
        long totalSize = 0;
        byte[] data = new byte[BUFFER_SIZE];
        int readSize = 0;
        NotificationHelper mNotificationHelper = new NotificationHelper(context);
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            //开启进度条
            EventBusUtils.postSticky(new BottomLoadAppEvent(true));
            HttpURLConnection connection = null;
            URL url = new URL(downloadUrl);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.setDoOutput(false);
            connection.setConnectTimeout(10 * 1000);
            connection.setReadTimeout(10 * 1000);
            connection.setRequestProperty("Connection", "Keep-Alive");
            connection.setRequestProperty("Charset", "UTF-8");
            // Asks for an uncompressed body so that the Content-Length read below matches the
            // bytes counted in the loop.
            connection.setRequestProperty("Accept-Encoding", "identity");
            connection.connect();
            // 获取下载文件的size
            totalSize = connection.getContentLength();
            inputStream = connection.getInputStream();

            File dir = StorageUtils.getCacheDirectory(context);
            // The text after the last slash becomes the file name, so a URL ending in
            // /app-release.apk saves to app-release.apk in the cache directory, overwriting any
            // file already there.
            String fileName = downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1, downloadUrl.length());
            // 建立一个下载文件
            File file = new File(dir, fileName);
            System.out.println(TAG + file.toString());
            System.out.println(TAG + fileName.toString());
            System.out.println(TAG + dir.toString());
            System.out.println(TAG + file.getAbsolutePath());

            int rate = 0;
            // Code 0 shows the dialog; the handler does not read this message's obj.
            if (mHandler != null) {
                Message message = mHandler.obtainMessage();
                message.obj = totalSize;
                message.what = 0;
                mHandler.sendMessage(message);
            }
            int growthRate = 0;

            Constants.isDownLoadAppGoing = true;
            outputStream = new FileOutputStream(file);
            while ((readSize = inputStream.read(data)) != -1) {

                downloadSize += readSize;
                outputStream.write(data, 0, readSize);

                //增长率
                growthRate = totalSize > 0 ? (int) (downloadSize * 100 / totalSize) : 0;
                // The notification is updated only when the percent changes, while the dialog gets
                // a message for every chunk read.
                if (growthRate != rate) {
                    mNotificationHelper.updateProgress(growthRate);
                }
                rate = growthRate;
                if (mHandler != null) {
                    Message message = mHandler.obtainMessage();
                    message.obj = growthRate;
                    message.what = 1;
                    mHandler.sendMessage(message);
                }
            }
            // Code 99 posts the sticky event that turns the bottom-bar progress off.
            if (mHandler != null) {
                Message message = mHandler.obtainMessage();
                message.what = 99;
                mHandler.sendMessage(message);
            }
            // 下载完成，通知安装
            ApkUtils.installAPk(context, file);
            mNotificationHelper.cancel();
            Constants.isDownLoadAppGoing = false;
        } catch (Exception ee) {
            Log.e(TAG, "download apk file error:" + ee.getMessage());
            mNotificationHelper.cancel();
            // Copied into a final local so the anonymous Runnable can capture it; the dismiss then
            // runs on the handler's thread.
            final LoadAppProgressDialog dialog = appProgressDialog;
            if (mHandler != null) {
                mHandler.post(new Runnable() {
                    public void run() {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
                // Also sends 99 on failure, so the bottom-bar progress is cleared whether or not
                // the download succeeds.
                mHandler.sendEmptyMessage(99);
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                }
            }
            // Clears the guard in every outcome so that a later goToDownload can start a new
            // download.
            Constants.isDownLoadAppGoing = false;
        }
    }

    //下载PDF
    public static void LoadPdfFile(Context context, String downloadUrl) {
        // Does network and file I/O on the calling thread, with no in-progress flag, dialog or
        // notification; success ends with a toast, and failure only writes a log entry.
        long downloadSize = 0;
        long totalSize = 0;
        int readSize = 0;
        byte[] data = new byte[BUFFER_SIZE];
        FileOutputStream outputStream = null;
        InputStream inputStream = null;
        try {
            URL url = new URL(downloadUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();

            connection.setRequestMethod("GET");
            connection.setDoOutput(false);
            connection.setConnectTimeout(10 * 1000);
            connection.setReadTimeout(10 * 1000);
            connection.setRequestProperty("Connection", "Keep-Alive");
            connection.setRequestProperty("Charset", "UTF-8");
            connection.setRequestProperty("Accept-Encoding", "gzip, deflate");
            connection.connect();

            // 获取下载文件的size
            totalSize = connection.getContentLength();
            long growthRate = 0;
            inputStream = connection.getInputStream();


            File dir = StorageUtils.getCacheDirectory(context);
            String fileName = downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1, downloadUrl.length());
            // 建立一个下载文件
            File file = new File(dir, fileName);
            System.out.println(TAG + file.toString());
            System.out.println(TAG + fileName.toString());
            System.out.println(TAG + dir.toString());
            System.out.println(TAG + file.getAbsolutePath());

            outputStream = new FileOutputStream(file);
            while ((readSize = inputStream.read(data)) != -1) {

                downloadSize += readSize;
                outputStream.write(data, 0, readSize);

                //增长率
                growthRate = downloadSize * 100 / totalSize;
            }

            ToastUtil.shortShow(context, "下载完成");
        } catch (Exception ee) {
            Log.e(TAG, "download apk file error:" + ee.getMessage());
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                }
            }
        }
    }
}
