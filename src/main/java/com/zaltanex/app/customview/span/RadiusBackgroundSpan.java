/*
 * Replaces its range with a pill. getSize adds half the text size to the text width, and draw
 * fills a rounded rectangle that wide from ascent to descent, then draws the text a quarter text
 * size in, so the padding is even on both sides. The paint's colour is restored afterwards.
 */
package com.zaltanex.app.customview.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * Draws its characters as a label: text in textColor on a rounded rectangle of bgColor.
 */
public class RadiusBackgroundSpan extends ReplacementSpan {
    private final int bgColor;
    private final int textColor;

    public RadiusBackgroundSpan(int bgColor, int textColor) {
        this.bgColor = bgColor;
        this.textColor = textColor;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Example: text 40 px wide at size 48 gives 64 px, 12 px on each side.
        return (int) (paint.measureText(text, start, end) + paint.getTextSize() / 2);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int color = paint.getColor();
        float width = getSize(paint, text, start, end, null);
        float radius = paint.getTextSize() / 4;
        paint.setColor(bgColor);
        canvas.drawRoundRect(new RectF(x, y + paint.ascent(), x + width, y + paint.descent()), radius, radius, paint);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + paint.getTextSize() / 4, y, paint);
        paint.setColor(color);
    }
}
