package com.zaltanex.app.utils;

import android.graphics.drawable.GradientDrawable;

/**
 * Rounded rectangle backgrounds drawn in code: a fill colour, a corner radius and an optional
 * stroke.
 */
public class ShapeUtil {

    public static GradientDrawable drawRoundRect(int fillColor, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(fillColor);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    public static GradientDrawable drawRoundRect(int fillColor, float radius, int strokeWidth, int strokeColor) {
        GradientDrawable drawable = drawRoundRect(fillColor, radius);
        drawable.setStroke(strokeWidth, strokeColor);
        return drawable;
    }
}
