/*
 * Keeps one AnimationDrawable in a static field shared by every instance, set through an instance
 * method and read or released statically; release stops it and leaves it showing the frame at
 * index 2.
 */
package com.zaltanex.app.news.util;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;

public class AnimationDrawableManager {

    private static boolean isPause;
    public static  AnimationDrawable animationDrawable;
    private AnimationDrawableManager manager;


    /**
     * Creates a manager lazily on the first call and returns that same object on later calls to
     * the same instance.
     */
    public AnimationDrawableManager getAnimationDrawableManager() {
        if(manager == null){
            manager = new AnimationDrawableManager();
        }
        return  manager;
    }

    public void setAnimationDrawable(AnimationDrawable animationDrawable) {
        // Writes the static field, so it replaces any drawable set through another instance.
        AnimationDrawableManager.animationDrawable = animationDrawable;
    }

    public static AnimationDrawable getAnimationDrawable() {
        return animationDrawable;
    }

    public static void playSound(String path, MediaPlayer.OnCompletionListener listener) {

    }

    public static void playSoundUrl(String url, MediaPlayer.OnCompletionListener listener){

    }



    /**
     * 停止动画并切换到第 3 帧
     */
    public static void release(){
        if(animationDrawable!=null){
            try {
                animationDrawable.stop();
                // Index 2 is the third frame; exceptions from stop or selectDrawable are swallowed
                // so release does not throw them.
                animationDrawable.selectDrawable(2);
            } catch (Exception e) {
            }

        }

    }
}
