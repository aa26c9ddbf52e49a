/*
 * Finds an image's pixel width and height. getImgWH downloads the image and decodes the whole
 * bitmap, while getImageSize reads only the header bounds from a stream. Both return the size as a
 * two-element array, width first.
 */
package com.zaltanex.app.store.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.zaltanex.app.threadmanager.ThreadPoolManager;
import com.zaltanex.app.utils.LogUtil;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ImageWidthHeightUtil {
 private ThreadPoolManager threadPoolManager;
     /**
      * Callback that receives an image's width and height in pixels.
      */
     public interface onPicListener{
         void onImageSize(int picWidth, int picHeight);
     }
 public static void getPicSize(final String picUrl, final onPicListener listener){
     ThreadPoolManager.getInstence();
 }

private static int[] getImageSize(final InputStream is){
    final BitmapFactory.Options options = new BitmapFactory.Options();
    // Decodes only the header, so no pixel memory is allocated. outWidth and outHeight become -1
    // if the stream cannot be decoded.
    options.inJustDecodeBounds = true;
    BitmapFactory.decodeStream(is, null, options);
    int[] size = {options.outWidth, options.outHeight};
    LogUtil.i("--------------------width = "+size[0]+",height = "+size[1]+"--------------------");
    return size;
}


    /**
     * @param urlpath 图片网络地址
     * @throws Exception
     */
    public static int[] getImgWH(String urlpath) throws Exception {
        // Declared to throw Exception, so a malformed URL or a connection or read failure reaches
        // the caller.
        URL url = new URL(urlpath);
        HttpURLConnection httpurl = (HttpURLConnection) url.openConnection();
        InputStream in = null;
        try {
            httpurl.setDoInput(true);
            httpurl.connect();
            in = httpurl.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            //获得图片的宽和高。
            int[] size = {bitmap.getWidth(), bitmap.getHeight()};
            // The bitmap was decoded only to read its size, so it is recycled at once.
            bitmap.recycle();
            return size;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } finally {
                // The nested finally makes disconnect run even if closing the stream throws.
                httpurl.disconnect();
            }
        }
    }
}
