/*
 * Loads images into ImageViews through Glide, from a URL, a resource id or a local file, with each
 * method fixing one mix of placeholder, disk cache, animation and transformation. Rounded and
 * circular shapes come from RoundTransform; where CenterCrop is also given it runs first, so the
 * corners are cut from the already cropped bitmap. getImageViewUrlHiget takes the decoded bitmap
 * itself and resizes the view before showing it. No state is kept between calls, and each call
 * starts a new request tied to the given context.
 */
package com.zaltanex.app.glideUtil;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.zaltanex.app.utils.DisplayUtil;

import java.io.File;

/**
 * Image loading through Glide: plain, cropped to fill, round heads, rounded corners, local files,
 * and a bitmap that sets its view's height from its own proportions.
 */
public class GlideHelper {

    public static void showImageView(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * The same drawable serves as placeholder and error image, so a failed load leaves the
     * placeholder in view.
     */
    public static void showImageView(Context context, String url, ImageView imageView, int placeholder) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    /**
     * DiskCacheStrategy.ALL keeps both the source data and the resized result on disk, so a later
     * launch can show the image without the network; dontAnimate sets it without the fade.
     */
    public static void showSplashImageView(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(imageView);
    }

    /**
     * CenterCrop scales the image to fill the view's bounds and cuts off what overflows.
     */
    public static void setImageViewTransformationUrl(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).transform(new CenterCrop(context)).into(imageView);
    }

    public static void setImageViewTransformationUrl(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).transform(new CenterCrop(context)).into(imageView);
    }

    public static void setImageViewUrl(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).dontAnimate().into(imageView);
    }

    /**
     * Wrapping the path in a File makes Glide read the local file instead of treating the string
     * as a URL.
     */
    public static void setImageViewPath(Context context, String path, ImageView imageView) {
        Glide.with(context).load(new File(path)).into(imageView);
    }

    /**
     * A radius of -1 takes RoundTransform's circle branch, so the head is the centred square of
     * the image drawn as a circle.
     */
    public static void setImageHead(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).transform(new RoundTransform(context, -1)).into(imageView);
    }

    /**
     * Transformations run in the order given: the crop to the view first, then 5dp corners
     * converted to pixels.
     */
    public static void setImageViewRound(Context context, String url, ImageView imageView, int placeholder) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder)
                .transform(new CenterCrop(context), new RoundTransform(context, DisplayUtil.dip2px(context, 5)))
                .into(imageView);
    }

    public static void setImageCustomViewRound(Context context, String url, ImageView imageView, int radiusDp) {
        Glide.with(context).load(url)
                .transform(new CenterCrop(context), new RoundTransform(context, DisplayUtil.dip2px(context, radiusDp)))
                .into(imageView);
    }

    /**
     * asBitmap makes Glide decode a single Bitmap instead of choosing a drawable type from the
     * data.
     */
    public static void setImageViewUrlBitmap(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).asBitmap().into(imageView);
    }

    /**
     * The view gets 1/parts of the window's width and the height that keeps the image's
     * proportions.
     */
    public static void getImageViewUrlHiget(final Context context, String url, final ImageView imageView, final int parts) {
        // A SimpleTarget receives the bitmap instead of Glide setting it into the view, so the
        // layout can be changed before the image is shown.
        Glide.with(context).load(url).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                // Example: window width 1080 and parts 2 give width 540; a 400x300 image then
                // gives height 540 * 300 / 400 = 405. parts must be nonzero, or the division
                // throws ArithmeticException.
                int width = DisplayUtil.getWindowWidth(context) / parts;
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                // params is null while the view has no layout params, and a zero bitmap width
                // would divide by zero; in either case the bitmap is still shown at the view's
                // current size.
                if (params != null && resource.getWidth() > 0) {
                    // Multiplying before dividing keeps the integer result close; dividing first
                    // would truncate the ratio to 0 or 1.
                    params.height = width * resource.getHeight() / resource.getWidth();
                    imageView.setLayoutParams(params);
                }
                imageView.setImageBitmap(resource);
            }
        });
    }

    /** Rounded corners of the given radius in pixels; a negative radius makes a circle. */
    private static class RoundTransform extends BitmapTransformation {

        /**
         * The radius is in pixels; any negative value selects the circle branch.
         */
        private final float radius;

        RoundTransform(Context context, float radius) {
            super(context);
            this.radius = radius;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
            int width = source.getWidth();
            int height = source.getHeight();
            float left = 0;
            float top = 0;
            float r = radius;
            // Circle case: only the centred square is drawn. Example: a 300x200 source gives size
            // 200, left 50, top 0 and r 100.
            if (radius < 0) {
                int size = Math.min(width, height);
                left = (width - size) / 2f;
                top = (height - size) / 2f;
                width = size;
                height = size;
                r = size / 2f;
            }
            // A pooled bitmap of the same size and config is reused when one exists; null means
            // the pool had none, so a new one is allocated.
            Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // The result keeps the source's size, or its centred square, whatever outWidth and
            // outHeight ask for. CLAMP stretches the edge pixels if the shape reaches past the
            // source.
            BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            // The shader is shifted only for an off-centre square, so that the square's corner
            // lands at the canvas origin.
            if (left != 0 || top != 0) {
                android.graphics.Matrix matrix = new android.graphics.Matrix();
                matrix.setTranslate(-left, -top);
                shader.setLocalMatrix(matrix);
            }
            paint.setShader(shader);
            // With r equal to half the side of a square, the rounded rectangle is a full circle.
            canvas.drawRoundRect(new RectF(0, 0, width, height), r, r, paint);
            return result;
        }

        @Override
        public String getId() {
            // Glide uses this id in its cache keys, and the radius is part of it so images rounded
            // by different radii do not share cached results.
            return "GlideHelper.RoundTransform(" + radius + ")";
        }
    }

    /** A drawable of the app (the messages' default icon). */
    public static void showImageView(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }

    /** The chat's heads: the placeholder shows until, or instead of, the picture at url. */
    public static void showImageView(Context context, String url, int placeholder, ImageView imageView) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }
}
