/*
 * Stand-in for the Banner library's (1.4 API) loader.ImageLoader (not served by any registry
 * reached here): makes the view of each banner page and shows the page's image in it.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    /** Shows the image that path names in the page's view. */
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    /** The view of one page; by default a plain ImageView. */
    public ImageView createImageView(Context context, Object path) {
        return new ImageView(context);
    }
}
