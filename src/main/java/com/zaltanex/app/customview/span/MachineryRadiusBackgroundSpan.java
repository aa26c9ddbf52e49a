package com.zaltanex.app.customview.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * Draws its characters as a label on a rounded rectangle of the given colour and corner radius;
 * the text keeps the paint's colour (the callers set it with a ForegroundColorSpan).
 */
public class MachineryRadiusBackgroundSpan extends ReplacementSpan {
    private final int color;
    private final int radius;

    public MachineryRadiusBackgroundSpan(int color, int radius) {
        this.color = color;
        this.radius = radius;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return (int) (paint.measureText(text, start, end) + 2 * radius);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int textColor = paint.getColor();
        paint.setColor(color);
        canvas.drawRoundRect(new RectF(x, y + paint.ascent(), x + getSize(paint, text, start, end, null), y + paint.descent()), radius, radius, paint);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + radius, y, paint);
    }
}
