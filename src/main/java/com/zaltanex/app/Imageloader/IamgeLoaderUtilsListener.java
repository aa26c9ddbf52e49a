/*
 * Abstract adapter for Universal Image Loader's loading listener: start, failure and cancel
 * callbacks do nothing, so a caller only supplies onLoadingComplete.
 */
package com.zaltanex.app.Imageloader;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public abstract class IamgeLoaderUtilsListener implements
        ImageLoadingListener {

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
    }

    /**
     * Left abstract so every subclass must handle the loaded bitmap.
     */
    @Override
    public abstract void onLoadingComplete(String imageUri, View view, Bitmap loadedImage);

}
