/*
 * Lazy singleton around Universal Image Loader whose constructor also initializes the library's
 * shared ImageLoader. The configuration sets four threads, a weak-reference memory cache, a 50 MiB
 * disk cache and 5 s / 30 s network timeouts. Display methods pick a DisplayImageOptions set
 * (default, no scaling, customer-service placeholder, circular, rounded, or per-call radius) and
 * pass it to the library. Most methods use the static mImageLoader and either fall back to
 * ImageLoader.getInstance() when it is null or do nothing. Helpers also build file, assets,
 * drawable and content URIs from paths or ids.
 */
package com.zaltanex.app.Imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.zaltanex.app.R;
import com.zaltanex.app.WaPeiBapApplication;
import com.zaltanex.app.utils.DisplayUtil;

/**
 * 开源图片加载框架
 */
public class ImageLoaderUtil {
    /**
     * Set once by getInstance and shared by all callers afterwards.
     */
    private static ImageLoaderUtil mInstance;
    /**
     * Static reference to the library singleton, set by the constructor or lazily by
     * getmImageLoader; display methods check it for null.
     */
    private static ImageLoader mImageLoader;
    /**
     * Placeholder drawable ids, assigned in the constructor and read by the option builders.
     */
    private int onLoadingImageResId;
    private int onEmptyImageResId;
    private int onFailedImageResId;
    private DisplayImageOptions circleOptions;

    private BitmapDisplayer circleBitmapDisplayer;

    private BitmapDisplayer roundedBitmapDisplayer;

    private DisplayImageOptions roundedOptions;

    /**
     * Corner radius in dp for roundedOptions, converted to pixels in the constructor.
     */
    private int cornerRadiusDp = 10;

    /**
     * Lazily caches the library singleton in the static field and returns it.
     */
    public static ImageLoader getmImageLoader() {
        if (mImageLoader == null)
            mImageLoader = ImageLoader.getInstance();
        return mImageLoader;
    }

    // 默认线程数
    private static final int THREAD_COUNT = 4;
    // 默认加载线程优先级
    private static final int PROPRITY = 2;
    // 默认磁盘缓存大小
    private static final int DISK_CACHE_SIZE = 50 * 1024 * 1024;
    // 连接网络超时时间 5s
    private static final int CONNECTION_TIME_OUT = 5 * 1000 ;
    // 读取网络超时时间 30s
    private static final int READ_TIME_OUT = 30 * 1000;

    @SuppressWarnings("deprecation")
    private ImageLoaderUtil(Context context) {
        // The configuration can be applied to the library only once per process, so the
        // constructor has to run exactly once; getInstance guards that.
        ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(
                context)
                .threadPoolSize(THREAD_COUNT)
                .threadPriority(Thread.NORM_PRIORITY
                        - PROPRITY)
                .denyCacheImageMultipleSizesInMemory()
                .memoryCache(new WeakMemoryCache())
                .diskCacheSize(DISK_CACHE_SIZE)
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .defaultDisplayImageOptions(getDefaultOptions())
                .imageDownloader(
                        new BaseImageDownloader(context, CONNECTION_TIME_OUT, READ_TIME_OUT))
                .writeDebugLogs() // Remove for release app
                .build();
        // 初始化
        ImageLoader.getInstance().init(configuration);
        // Caches the now-initialized loader for the display methods' null checks.
        mImageLoader = ImageLoader.getInstance();

        onLoadingImageResId = R.drawable.no_image;
        onEmptyImageResId = R.drawable.no_image;
        onFailedImageResId = R.drawable.no_image;
        circleBitmapDisplayer = new CircleBitmapDisplayer();
        circleOptions = getOption(circleBitmapDisplayer);

        // Converts 10 dp to pixels through DisplayUtil using the application context, not the
        // constructor argument.
        roundedBitmapDisplayer = new RoundedBitmapDisplayer(DisplayUtil.dip2px(WaPeiBapApplication.getInstance().getApplicationContext(),cornerRadiusDp));
        roundedOptions = getOption(roundedBitmapDisplayer);
    }

    /**
     * Double-checked locking: the unsynchronized check skips locking once the instance exists, and
     * the second check inside the lock stops two threads that both saw null from each building
     * one. The context passed on later calls is ignored.
     */
    public static ImageLoaderUtil getInstance(Context context) {
        if (mInstance == null) {
            synchronized (ImageLoaderUtil.class) {
                if (mInstance == null) {
                    mInstance = new ImageLoaderUtil(context);
                }
            }
        }
        return mInstance;
    }

    /**
     * Each call builds a new options object from the current placeholder fields. RGB_565 uses 2
     * bytes per pixel instead of 4 and has no alpha.
     */
    private DisplayImageOptions getDefaultOptions() {
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                // 设置图片Uri为空或是错误的时候显示的图片
                .showImageForEmptyUri(onEmptyImageResId)
                // 设置图片加载或解码过程中发生错误显示的图片
                .showImageOnFail(onFailedImageResId)
                // 设置下载的图片是否缓存在内存中
                .cacheInMemory(true)
                // 设置下载的图片是否缓存在SD卡中
                .cacheOnDisk(true)
                // 设置图片以如何的编码方式显示
                .bitmapConfig(Bitmap.Config.RGB_565)
                // 设置图片的解码配置
                .decodingOptions(new BitmapFactory.Options())
                .build();

        return options;
    }

    /**
     * Same as the default options but with ImageScaleType.NONE, so the bitmap is decoded at full
     * size instead of being reduced toward the view's size.
     */
    private DisplayImageOptions getDefaultOptionsScaleType() {
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                // 设置图片Uri为空或是错误的时候显示的图片
                .showImageForEmptyUri(onEmptyImageResId)
                // 设置图片加载或解码过程中发生错误显示的图片
                .showImageOnFail(onFailedImageResId)
                // 设置下载的图片是否缓存在内存中
                .cacheInMemory(true)
                // 设置下载的图片是否缓存在SD卡中
                .cacheOnDisk(true)
                // 设置图片以如何的编码方式显示
                .bitmapConfig(Bitmap.Config.RGB_565)
                // 设置图片的解码配置
                .decodingOptions(new BitmapFactory.Options())
                .imageScaleType(ImageScaleType.NONE)
                .build();

        return options;
    }

    /**
     * Uses the customer-service drawable for both empty and failed URIs, and sets no loading
     * placeholder.
     */
    private DisplayImageOptions getKefuimgDefaultOptions() {
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                // 设置图片Uri为空或是错误的时候显示的图片
                .showImageForEmptyUri(R.drawable.kefuimgnew)
                // 设置图片加载或解码过程中发生错误显示的图片
                .showImageOnFail(R.drawable.kefuimgnew)
                // 设置下载的图片是否缓存在内存中
                .cacheInMemory(true)
                // 设置下载的图片是否缓存在SD卡中
                .cacheOnDisk(true)
                // 设置图片以如何的编码方式显示
                .bitmapConfig(Bitmap.Config.RGB_565)
                // 设置图片的解码配置
                .decodingOptions(new BitmapFactory.Options())
                .build();

        return options;
    }

    /**
     * Used by the constructor for circleOptions and roundedOptions, so the placeholder fields must
     * be assigned before it is called.
     */
    private DisplayImageOptions getOption(BitmapDisplayer displayerStr) {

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

    private DisplayImageOptions getOption(int onLoadingImageResId, int onEmptyImageResId, int onFailedImageResId, BitmapDisplayer displayerStr){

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


    /**
     * Builds a new rounded-corner options object on every call with the given pixel radius;
     * ARGB_8888 keeps an alpha channel so the cut corners can be transparent. The empty-URI image
     * reuses the loading placeholder.
     */
    @SuppressWarnings("deprecation")
    private DisplayImageOptions getCircularOption(int radius){


        return new DisplayImageOptions.Builder()
                .showImageOnLoading(onLoadingImageResId)
                .showImageForEmptyUri(onLoadingImageResId)
                .showImageOnFail(onFailedImageResId)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.ARGB_8888)
                .displayer(new RoundedBitmapDisplayer(radius))
                .build();

    }

    /**
     *
     * @param imageview
     * @param imageUrl
     * @param rudis 圆角半径
     */
    public void displayCircularImage(ImageView imageview,String imageUrl,int rudis){

        // Goes through ImageLoader.getInstance() directly, so it works without the static
        // mImageLoader being set.
        ImageLoader.getInstance().displayImage(imageUrl, imageview, getCircularOption(rudis));
    }

    /**
     * Both branches reach the same library singleton; the fallback covers the case where the
     * static reference is null.
     */
    public void displayImage(ImageView view, String url, DisplayImageOptions options, IamgeLoaderUtilsListener listener) {
        if (mImageLoader != null) {
            mImageLoader.displayImage(url, view, options, listener);
            return;
        } else {
            ImageLoader.getInstance().displayImage(url, view, options, listener);
            return;
        }
    }

    /**
     * Passes null options, so the library falls back to the configuration's default options, which
     * here are built by getDefaultOptions.
     */
    public void displayImage(ImageView view, String url, IamgeLoaderUtilsListener listener) {
        if (mImageLoader != null) {
            mImageLoader.displayImage(url, view, null, listener);
            return;
        } else {
            ImageLoader.getInstance().displayImage(url, view, null, listener);
            return;
        }
    }

    /**
     * Loads without a view; the bitmap reaches the caller only through the listener's
     * onLoadingComplete.
     */
    public void displayImage(String url, IamgeLoaderUtilsListener listener) {
        if (mImageLoader != null) {
            mImageLoader.loadImage(url, null, null, listener);
            return;
        } else {
            ImageLoader.getInstance().loadImage(url, null, null, listener);
            return;
        }
    }

    /**
     * When the static reference is null, this tries to build the helper from the application
     * context, which initializes the library on first use, then re-caches the loader before
     * displaying.
     */
    public void displayImage(ImageView view, String url) {
        if (mImageLoader != null) {
            mImageLoader.displayImage(url, view, getDefaultOptions(), null);
        } else {
            System.out.println("图片加载框架的实体清空了-------------------");
            if (WaPeiBapApplication.getInstance() != null) {
                ImageLoaderUtil.getInstance(WaPeiBapApplication.getInstance().getApplicationContext());
            }
            mImageLoader = getmImageLoader();
            ImageLoader.getInstance().displayImage(url, view, getDefaultOptions(), null);
        }
    }

    /**
     * Display without downscaling, through getDefaultOptionsScaleType.
     */
    public void displayImageScaleType(ImageView view, String url) {
        if (mImageLoader != null) {
            mImageLoader.displayImage(url, view, getDefaultOptionsScaleType(), null);
        } else {
            ImageLoader.getInstance().displayImage(url, view, getDefaultOptionsScaleType(), null);
        }
    }

    public void displayKefuImage(ImageView view, String url) {
        if (mImageLoader != null) {
            mImageLoader.displayImage(url, view, getKefuimgDefaultOptions(), null);
        } else {
            ImageLoader.getInstance().displayImage(url, view, getKefuimgDefaultOptions(), null);
        }
    }

    /**
     * Does nothing when mImageLoader is null, unlike displayImage, which falls back to the library
     * singleton.
     */
    public void loadCircleImageView(ImageView imageview, String uri) {
        if (mImageLoader != null) {
            mImageLoader.displayImage(uri, imageview, circleOptions);
        }
    }


    public void loadRoundedImageView(ImageView imageview, String uri) {
        if (mImageLoader != null) {
            mImageLoader.displayImage(uri, imageview, roundedOptions);
        }
    }

    public void displayFromSDCard(String path, ImageView imageView) {
        if (mImageLoader != null) {
            mImageLoader.displayImage("file://" + path, imageView);
        }
    }

    public void displayFromPath(String path, ImageView imageView) {
        if (mImageLoader != null) {
            mImageLoader.displayImage(ImageDownloader.Scheme.FILE.wrap(path), imageView);
        }
    }


    public void dispalyFromAssets(String path, ImageView imageView) {
        if (mImageLoader != null) {
            mImageLoader.displayImage("assets://" + path, imageView);
        }
    }

    public void displayFromDrawable(int drawableId, ImageView imageView) {
        if (mImageLoader != null) {
            mImageLoader.displayImage("drawable://" + drawableId, imageView);
        }
    }

    public void displayFromContent(String path, ImageView imageView) {
        if (mImageLoader != null) {
            mImageLoader.displayImage("content://" + path, imageView);
        }
    }

    /**
     * The one-element array lets the anonymous listener write a result into a local variable,
     * because captured locals must be effectively final.
     */
    public int getImageHeight(String imageUrl, int windowWidth){
        final int[] defaultheight = new int[1];
        mImageLoader.loadImage(imageUrl, new SimpleImageLoadingListener(){
            @Override
            public void onLoadingComplete(String imageUri, View view,
                                          Bitmap loadedImage) {
                super.onLoadingComplete(imageUri, view, loadedImage);
                // Scales the image's aspect ratio to the given width: a 400 × 600 bitmap gives 600
                // / 400 = 1.5, and with windowWidth 1080 the height is 1620.
                float mBitmapRatio = (float)(loadedImage.getHeight()) /(float) (loadedImage.getWidth());
                defaultheight[0] = (int)(mBitmapRatio * windowWidth);
                System.out.println("获取图片的高度---"+loadedImage.getHeight());
                System.out.println("获取图片的宽度---"+loadedImage.getWidth());

            }
        });
        return defaultheight[0];

    }
}
