/*
 * The constructor keeps the activity and three views, and each addShopCart call moves animView
 * into the activity's content root. It then flies the view over 800 ms along a quadratic curve
 * from the start view's centre to the end view's centre. At the end it removes the view and calls
 * the listener. The static bezier does the curve maths for this class and for AddCartAnimation.
 */
package com.zaltanex.app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zaltanex.app.listener.IAddShopListener;

/**
 * Flies a view in an arc from the add button to the cart over the activity's content, then tells
 * the listener.
 */
public class CartShopAnim {

    private static final long DURATION = 800;
    private final Activity activity;
    private final View startView;
    private final View endView;
    private final View animView;

    public CartShopAnim(Activity activity, View startView, View endView, View animView) {
        this.activity = activity;
        this.startView = startView;
        this.endView = endView;
        this.animView = animView;
    }

    public void addShopCart(final IAddShopListener listener) {
        final ViewGroup root = (ViewGroup) activity.findViewById(android.R.id.content);
        // A view can have only one parent, and addView throws if it already has one, so it is
        // detached first.
        if (animView.getParent() != null) {
            ((ViewGroup) animView.getParent()).removeView(animView);
        }
        ViewGroup.LayoutParams given = animView.getLayoutParams();
        // Keeps animView's own layout size, or 100 by 100 px when it has no layout params.
        int width = given != null ? given.width : 100;
        int height = given != null ? given.height : 100;
        root.addView(animView, new FrameLayout.LayoutParams(width, height));
        int[] rootLoc = new int[2];
        int[] startLoc = new int[2];
        int[] endLoc = new int[2];
        root.getLocationInWindow(rootLoc);
        startView.getLocationInWindow(startLoc);
        endView.getLocationInWindow(endLoc);
        // Centres the view over the start view in the root's coordinates. Example: root at x 0,
        // start view at x 200 and 80 wide, width 100 gives 200 - 10 = 190.
        final float startX = startLoc[0] - rootLoc[0] + (startView.getWidth() - width) / 2f;
        final float startY = startLoc[1] - rootLoc[1] + (startView.getHeight() - height) / 2f;
        final float endX = endLoc[0] - rootLoc[0] + (endView.getWidth() - width) / 2f;
        final float endY = endLoc[1] - rootLoc[1] + (endView.getHeight() - height) / 2f;
        final float controlX = (startX + endX) / 2;
        // The control point lies a quarter of the root's height above the higher end, which lifts
        // the arc.
        final float controlY = Math.min(startY, endY) - root.getHeight() / 4f;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float t = (float) animation.getAnimatedValue();
                animView.setTranslationX(bezier(startX, controlX, endX, t));
                animView.setTranslationY(bezier(startY, controlY, endY, t));
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The view leaves the root before the listener runs; a null listener is skipped.
                root.removeView(animView);
                if (listener != null) {
                    listener.addSucess();
                }
            }
        });
        animator.start();
    }

    /** A point of the quadratic curve from start through control to end, at t from 0 to 1. */
    static float bezier(float start, float control, float end, float t) {
        // With u = 1 - t, t = 0 gives start and t = 1 gives end. Example: start 0, control 50, end
        // 100 at t 0.5 gives 0.25*0 + 0.5*50 + 0.25*100 = 50.
        float u = 1 - t;
        return u * u * start + 2 * u * t * control + t * t * end;
    }
}
