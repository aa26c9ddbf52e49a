/*
 * Adds the given image to the parent as a square whose side is the start view's height, then
 * places it over the start view's centre. It moves the image along a quadratic curve to the end
 * view's centre, using CartShopAnim.bezier, while shrinking it, and removes it from the parent
 * when the animation ends.
 */
package com.zaltanex.app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Throws a picture in an arc from one view to another inside a parent layout, then removes it.
 */
public class AddCartAnimation {

    public static void AddToCart(final ImageView imageView, View startView, View endView, Context context,
                                 final ViewGroup parent, long duration) {
        // At least 1 px, so a start view that is not yet laid out (height 0) still gets a visible
        // square.
        int size = Math.max(startView.getHeight(), 1);
        parent.addView(imageView, new ViewGroup.LayoutParams(size, size));
        int[] parentLoc = new int[2];
        int[] startLoc = new int[2];
        int[] endLoc = new int[2];
        parent.getLocationInWindow(parentLoc);
        startView.getLocationInWindow(startLoc);
        endView.getLocationInWindow(endLoc);
        // Positions are window coordinates made relative to the parent, then centred. Example:
        // parent at x 0, start view at x 100 and 60 wide, size 40 gives 100 + 10 = 110.
        final float startX = startLoc[0] - parentLoc[0] + (startView.getWidth() - size) / 2f;
        final float startY = startLoc[1] - parentLoc[1] + (startView.getHeight() - size) / 2f;
        final float endX = endLoc[0] - parentLoc[0] + (endView.getWidth() - size) / 2f;
        final float endY = endLoc[1] - parentLoc[1] + (endView.getHeight() - size) / 2f;
        final float controlX = (startX + endX) / 2;
        // The control point sits a quarter of the parent's height above the higher end, so the
        // path bows upward. Example: start y 800, end y 1200 and parent height 1600 give 800 - 400
        // = 400.
        final float controlY = Math.min(startY, endY) - parent.getHeight() / 4f;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float t = (float) animation.getAnimatedValue();
                imageView.setTranslationX(CartShopAnim.bezier(startX, controlX, endX, t));
                imageView.setTranslationY(CartShopAnim.bezier(startY, controlY, endY, t));
                // Scale falls from 1 at the start to 0.5 on arrival.
                imageView.setScaleX(1 - t / 2);
                imageView.setScaleY(1 - t / 2);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                parent.removeView(imageView);
            }
        });
        animator.start();
    }
}
