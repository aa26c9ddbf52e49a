/*
 * Image loader for a com.youth.banner banner: displayImage loads each page through Glide, and
 * createImageView gives every page a non-focusable RoundImageView.
 */
package com.zaltanex.app.home.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zaltanex.app.home.view.RoundImageView;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Object url;
        // Only paths that do not start with "http" get the album host prefix; for example,
        // "a/b.jpg" becomes the host followed by "a/b.jpg".
        if (!path.toString().startsWith("http")) {
            url = "https://ossalbum.example/" + path.toString();

        } else {
            //Glide 加载图片简单用法
            url = path;
        }
        Glide.with(context).load(url).into(imageView);
    }
    //提供createImageView 方法，如果不用可以不重写这个方法，主要是方便自定义ImageView的创建

    @Override
    public ImageView createImageView(Context context, Object path) {
        RoundImageView roundImageView = new RoundImageView(context);
        roundImageView.setFocusable(false);
        return roundImageView;
    }

}
