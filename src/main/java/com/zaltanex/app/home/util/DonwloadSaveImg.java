/*
 * Downloads an image from a URL on a background thread, decodes it into a Bitmap and writes it as
 * a JPEG with a random name under DCIM/Camera on external storage. After writing, it either
 * broadcasts a media-scan request for the file or passes the file to
 * WeiXinShareUtil.shareWechatFriend. The entry methods store context and URL in static fields and
 * then start a worker thread, which reads them. donwloadImgInvo reports its result through
 * mSaveMessage and messageHandler. donwloadImg reports failures from the worker itself and then
 * tries to share a fixed load_app.jpg.
 */
package com.zaltanex.app.home.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.zaltanex.app.share.WeiXinShareUtil;
import com.zaltanex.app.utils.ToastUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.UUID;

/**
 * 保存图片接口
 */
public class DonwloadSaveImg {

    /**
     * Written by saveFileRunnableInvo before it sends its message, then read by handleMessage as
     * the toast text.
     */
    private static String mSaveMessage = "失败";

    /**
     * Holds the remote image URL, not a local path, and both runnables read it.
     */
    private static String filePath;

    private static final String TAG = "PictureActivity";

    /**
     * Only donwloadImgInvo shows this dialog, and handleMessage dismisses it.
     */
    private static ProgressDialog mSaveDialog = null;

    /**
     * The context from the most recent entry call, used for toasts, the scan broadcast and
     * sharing.
     */
    private static Context context;

    private static Bitmap mBitmap;

    /**
     * Runs saveFileRunnable, which saves with isInvo false, so the new file goes to sharing
     * instead of a media scan, and no dialog is shown.
     */
    public static void donwloadImg(Context context, String url) {
        DonwloadSaveImg.context = context;
        DonwloadSaveImg.filePath = url;
        Thread thread = new Thread(saveFileRunnable);
        thread.start();
    }

    /**
     * The indeterminate dialog is opened before the thread starts, so it is already showing when
     * the worker's closing message dismisses it.
     */
    public static void donwloadImgInvo(Context context, String url) {
        DonwloadSaveImg.context = context;
        DonwloadSaveImg.filePath = url;
        mSaveDialog = ProgressDialog.show(context, "保存图片", "图片正在保存中，请稍等...", true);
        Thread thread = new Thread(saveFileRunnableInvo);
        thread.start();
    }

    private static Runnable saveFileRunnableInvo = new Runnable() {
        @Override
        public void run() {
            try {
                // With an empty URL or undecodable data there is no bitmap, and the save fails.
                mBitmap = null;
                if (!TextUtils.isEmpty(filePath)) {
                    URL url = new URL(filePath);
                    InputStream inputStream = url.openStream();
                    mBitmap = BitmapFactory.decodeStream(inputStream);
                    inputStream.close();
                }
                // Sends a missing bitmap to the IOException branch, so mSaveMessage gets the
                // failure text before saveFile runs.
                if (mBitmap == null) {
                    throw new IOException("图片下载失败");
                }
                saveFile(mBitmap, true);
                mSaveMessage = "图片保存成功！";
            } catch (IOException e) {
                mSaveMessage = "图片保存失败！";
                e.printStackTrace();
                System.out.print("下载图片报错了----" + e.getMessage());
            } catch (Exception e) {
                mSaveMessage = "图片保存失败！";
                e.printStackTrace();
                System.out.print("下载图片报错了----" + e.getMessage());
            }
            // The message is sent after both the success and the failure branches, so the dialog
            // is dismissed and a toast shown either way.
            messageHandler.sendMessage(messageHandler.obtainMessage());
        }
    };
    /**
     * There is no bitmap check here: a null bitmap reaches saveFile, where bm.compress throws
     * inside the try/finally, and the generic catch below handles it.
     */
    private static Runnable saveFileRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                mBitmap = null;
                if (!TextUtils.isEmpty(filePath)) {
                    URL url = new URL(filePath);
                    InputStream inputStream = url.openStream();
                    mBitmap = BitmapFactory.decodeStream(inputStream);
                    inputStream.close();
                }
                saveFile(mBitmap, false);
                mSaveMessage = "图片保存成功！";
            } catch (IOException e) {
                mSaveMessage = "图片保存失败！";
                e.printStackTrace();
                // On failure, the fixed load_app.jpg in DCIM/Camera is shared in place of the
                // downloaded image, if that file exists.
                sendLoadAppErCode();
                ToastUtil.shortShow(context, "图片保存失败！");
                System.out.print("下载图片报错了----" + e.getMessage());
            } catch (Exception e) {
                ToastUtil.shortShow(context, "图片保存失败！");
                e.printStackTrace();
                sendLoadAppErCode();
                System.out.print("下载图片报错了----" + e.getMessage());
            }
        }
    };

    /**
     * handleMessage ignores the message contents: it dismisses the dialog if one was shown and
     * toasts the current mSaveMessage.
     */
    private static Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (mSaveDialog != null) {
                mSaveDialog.dismiss();
            }
            Toast.makeText(context, DonwloadSaveImg.mSaveMessage,
                    Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Returns true only when File.exists() succeeds; any exception while building or checking the
     * path gives false.
     */
    public static boolean fileIsExists(String strFile) {
        try {
            File f = new File(strFile);
            if (!f.exists()) {
                return false;

            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * 将 load_app.jpg 分享给微信好友
     */
    public static void sendLoadAppErCode() {
        //得到sd文件根路径
        File dirFirstFolder = new File(Environment.getExternalStorageDirectory().getPath());
        //若该文件夹不存在，创建文件夹
        if (!dirFirstFolder.exists()) {
            dirFirstFolder.mkdir();
        }
        //创建文件夹下的图片文件路径及名称
        String loadAppPath = Environment.getExternalStorageDirectory().getPath() + "/" + "DCIM/Camera" + "/" + "load_app.jpg";
        // Both the file and a stored context are required; otherwise nothing is shared and nothing
        // is reported.
        if (fileIsExists(loadAppPath) && context != null) {
            File file = new File(loadAppPath);
            WeiXinShareUtil.shareWechatFriend(context, file);
        }
    }

    /**
     * 保存图片到相册
     *
     * @param isInvo true 时通知图库更新，否则分享给微信好友
     * @throws IOException
     */
    public static void saveFile(Bitmap bm, boolean isInvo) throws IOException {
        //得到相册文件夹路径
        File dirFirstFolder = new File(Environment.getExternalStorageDirectory().getPath() + "/" + "DCIM/Camera");
        //若该文件夹不存在，创建文件夹
        if (!dirFirstFolder.exists()) {
            // mkdirs also creates missing parents, and its result is not checked, so a failure
            // shows up as a FileNotFoundException from FileOutputStream below.
            dirFirstFolder.mkdirs();
        }
        //创建文件夹下的图片文件路径及名称
        String fileNameStr = UUID.randomUUID().toString() + ".jpg";
        // DCIM/Camera is created above when it is absent.
        File file = new File(Environment.getExternalStorageDirectory().getPath() + "/" + "DCIM/Camera" + "/" + fileNameStr);
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
        // Set only after both compress and flush finish, so the finally block closes the stream
        // first and then deletes a partial file if either step threw.
        boolean written = false;
        try {
            //将得到的图片流压缩为JPEG格式，质量为100％则传入100，将流入到指定的文件中
            bm.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            written = true;
        } finally {
            bos.close();
            if (!written) {
                file.delete();
            }
        }
        // A true value broadcasts ACTION_MEDIA_SCANNER_SCAN_FILE with the file URI so the gallery
        // indexes it; false shares the file instead.
        if (isInvo) {
            //最后通知图库更新
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(file);
            intent.setData(uri);
            context.sendBroadcast(intent);
        } else {
            if (context != null) {
                WeiXinShareUtil.shareWechatFriend(context, file);
            }
        }
    }

    /**
     * 保存图片到相册
     *
     * @throws IOException
     */
    public static void saveFile(Context contextParam, Bitmap bm, String fileName) throws IOException {
        //得到相册文件夹路径
        File dirFirstFolder = new File(Environment.getExternalStorageDirectory().getPath() + "/" + "DCIM/Camera");
        // 若该文件夹不存在，创建文件夹
        if (!dirFirstFolder.exists()) {
            dirFirstFolder.mkdirs();
        }
        // Each call gets a fresh UUID name, so repeated saves never overwrite earlier files.
        String fileNameStr = UUID.randomUUID().toString() + ".jpg";
        File file = new File(Environment.getExternalStorageDirectory().getPath() + "/" + "DCIM/Camera" + "/" + fileNameStr);
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
        //将得到的图片流压缩为JPEG格式，质量为80，将流入到指定的文件中
        bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
        bos.flush();
        bos.close();
        //最后通知图库更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        // The JPEG is written in both cases; only the scan broadcast depends on contextParam.
        if (contextParam != null) {
            contextParam.sendBroadcast(intent);
        }
    }
}
