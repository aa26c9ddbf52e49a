/*
 * Lazy singleton that wraps Universal Image Loader with three prebuilt display styles: plain,
 * circular and rounded-corner. Each style reuses the same launcher-icon placeholders for loading,
 * empty URI and failure, and keeps images in memory and on disk. init configures the shared
 * library loader and has to run before any load method. The load methods then only pick an options
 * object and hand the view and URI to the library singleton.
 */
package com.zaltanex.app.Imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.zaltanex.app.R;
import com.zaltanex.app.WaPeiBapApplication;

public class ImageLoaderHelp {

    private int onLoadingImageResId = R.mipmap.ic_launcher;
    private int onEmptyImageResId = R.mipmap.ic_launcher;
    private int onFailedImageResId = R.mipmap.ic_launcher;
    private BitmapDisplayer simpleBitmapDisplayer = new SimpleBitmapDisplayer();
    /**
     * Field initializers run in declaration order, so the three resource-id fields above must stay
     * before this line; moved below, getOption would receive 0 for each id.
     */
    private DisplayImageOptions normalOptions = getOption(onLoadingImageResId,onEmptyImageResId,onFailedImageResId,simpleBitmapDisplayer);

    private BitmapDisplayer circleBitmapDisplayer = new CircleBitmapDisplayer();
    private DisplayImageOptions circleOptions = getOption(onLoadingImageResId,onEmptyImageResId,onFailedImageResId,circleBitmapDisplayer);

    /**
     * Runs when the singleton is first created, so the application instance must already exist
     * then. With density 2.0, 10 dp gives a corner radius of 20 px.
     */
    private BitmapDisplayer roundedBitmapDisplayer = new RoundedBitmapDisplayer(dip2px(WaPeiBapApplication.getInstance().getApplicationContext(),10));
    private DisplayImageOptions roundedOptions = getOption(onLoadingImageResId,onEmptyImageResId,onFailedImageResId,roundedBitmapDisplayer);

    private ImageLoaderHelp() {
    }

    private static ImageLoaderHelp instance;

    /**
     * Synchronized so two threads calling at once cannot each create an instance; the first call
     * builds it and later calls return the same object.
     */
    public static synchronized ImageLoaderHelp getInstance() {
        if (instance == null) {
            instance = new ImageLoaderHelp();
        }
        return instance;
    }


    /**
     * Builds a fresh immutable options object from the given ids and displayer. EXIF data is read
     * so rotated photos display upright.
     */
    private DisplayImageOptions getOption(int onLoadingImageResId,int onEmptyImageResId, int onFailedImageResId,BitmapDisplayer displayerStr){

        return new DisplayImageOptions.Builder()
                .showImageOnLoading(onLoadingImageResId)
                .showImageForEmptyUri(onEmptyImageResId)
                .showImageOnFail(onFailedImageResId)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .displayer(displayerStr)
                .build();

    }

    public void loadImageView(ImageView imageview, String uri) {
        ImageLoader.getInstance().displayImage(uri, imageview, normalOptions);
    }


    public void loadCircleImageView(ImageView imageview, String uri) {
        ImageLoader.getInstance().displayImage(uri, imageview, circleOptions);
    }


    public void loadRoundedImageView(ImageView imageview, String uri) {
        ImageLoader.getInstance().displayImage(uri, imageview, roundedOptions);
    }


    /**
     * Converts dp to pixels with rounding to nearest. At density 1.5, 10 dp is 15 + 0.5 = 15.5,
     * truncated to 15. At density 2.75 it is 27.5 + 0.5 = 28.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public void init(Context context){

        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(context);
        config.threadPriority(Thread.NORM_PRIORITY - 2);
        // Keeps only one decoded size of each image in the memory cache, not one per requested
        // view size.
        config.denyCacheImageMultipleSizesInMemory();
        // Disk cache files are named by the MD5 hash of the image URI.
        config.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        config.diskCacheSize(80 * 1024 * 1024);// 80 MiB
        // LIFO loads the most recently requested images first, such as those just scrolled into
        // view.
        config.tasksProcessingOrder(QueueProcessingType.LIFO);
        config.writeDebugLogs();

        // Initializes the library-wide ImageLoader singleton, which the three load methods above
        // rely on.
        ImageLoader.getInstance().init(config.build());
    }


}
