/*
 * Stretches a bitmap to fill the view exactly. setImageBitmap only stores the bitmap, sets mLock
 * and requests a layout. The next onLayout scales the bitmap by separate x and y factors to the
 * view's current size and gives the scaled copy to the superclass. mLock limits the scaling to
 * once per setImageBitmap call.
 */
package com.zaltanex.app.home.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 全屏显示的【特殊】ImageView
 * 特殊点：当测量出View宽高时，会动态的使Bitmap铺满
 */
public class FullScreenImageView extends AppCompatImageView {

    public static final String TAG = FullScreenImageView.class.getSimpleName();
    private Bitmap mBitmap;
    private boolean mLock;

    public FullScreenImageView(Context context) {
        this(context, null);
    }

    public FullScreenImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FullScreenImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mBitmap != null && mLock) {
            mLock = false;

            float width = getWidth();
            float height = getHeight();

            int bitmapWidth = mBitmap.getWidth();

            Matrix matrix = new Matrix();
            // The factors are independent, so the aspect ratio is not kept: a 1000x1000 bitmap in
            // a 1080x1920 view gets sx 1.08 and sy 1.92.
            float sx = width / bitmapWidth;
            float sy = height / mBitmap.getHeight();
            matrix.postScale(sx, sy);
            Bitmap scaledBitmap = Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(),
                    mBitmap.getHeight(), matrix, true);
            super.setImageBitmap(scaledBitmap);
        }

    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // Stores the bitmap and asks for a layout, at whose onLayout it appears.
        mBitmap = bm;
        mLock = true;
        requestLayout();

    }
}
