/*
 * Draws the letters given by setIndexStr, each in a row of equal height, and maps a touch's y
 * position to a row. While the finger moves, each time it enters a different letter the listener
 * gets that letter and the row is highlighted. Lifting or cancelling clears the highlight, and
 * setting new letters clears it too.
 */
package com.zaltanex.app.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zaltanex.app.customview.interf.OnTouchingLetterChangedListener;

/**
 * The letter index bar beside a sorted list: it draws its letters from top to bottom in equal
 * rows, and while it is touched tells its listener each new letter under the finger.
 */
public class RulerWidget extends View {
    private String[] indexStr = new String[0];
    private OnTouchingLetterChangedListener listener;
    private int choose = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RulerWidget(Context context) {
        super(context);
    }

    public RulerWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIndexStr(String[] indexStr) {
        this.indexStr = indexStr == null ? new String[0] : indexStr;
        choose = -1;
        invalidate();
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indexStr.length == 0) return;
        float rowHeight = (float) getHeight() / indexStr.length;
        // Text is 80% of the row height, capped at 12 sp, so many letters in a short bar shrink
        // rather than overlap.
        paint.setTextSize(Math.min(rowHeight * 0.8f, 12 * getResources().getDisplayMetrics().scaledDensity));
        for (int i = 0; i < indexStr.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#008DCE") : Color.parseColor("#666666"));
            float x = (getWidth() - paint.measureText(indexStr[i])) / 2;
            // The baseline sits 20% of a row above the row's bottom, so with 20 px rows letter 0
            // is drawn at y 16.
            canvas.drawText(indexStr[i], x, rowHeight * (i + 1) - rowHeight * 0.2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without letters or height no row can be hit, and the height check avoids a division by
        // zero.
        if (indexStr.length == 0 || getHeight() == 0) return super.onTouchEvent(event);
        // For a 260 px bar with 26 letters, y 135 gives index 13. A y past the bottom gives an
        // index that the range check below rejects.
        int index = (int) (event.getY() / getHeight() * indexStr.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                invalidate();
                break;
            default:
                // A repeat of the same index is skipped, so the listener hears of each letter only
                // once per entry.
                if (index != choose && index >= 0 && index < indexStr.length) {
                    choose = index;
                    if (listener != null) listener.onTouchingLetterChanged(indexStr[index]);
                    invalidate();
                }
                break;
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }
}
