package com.zaltanex.app.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks images before they are uploaded or shared.
 */
public class BitmapUtil {

    /** Longest side of an image that is uploaded. */
    private static final int MAX_SIDE = 1280;
    /** Largest size in bytes that compressQuality aims for. */
    private static final int MAX_BYTES = 100 * 1024;

    /**
     * The image at path, scaled down to at most MAX_SIDE pixels a side and saved as a JPEG in the
     * temporary folder under the given name; the original file when it can't be read.
     */
    public static File compressImage(String path, String name) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while ((Math.max(options.outWidth, options.outHeight) + sample - 1) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return new File(path);
        }
        File file = new File(System.getProperty("java.io.tmpdir"), name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            e.printStackTrace();
            return new File(path);
        }
        return file;
    }

    /** The bitmap as a JPEG whose quality is lowered step by step until it holds MAX_BYTES or less. */
    public static Bitmap compressQuality(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > MAX_BYTES && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        byte[] bytes = out.toByteArray();
        Bitmap result = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        return result == null ? bitmap : result;
    }
}
