/*
 * Stand-in for the LoopView library's LoopView (not served by any registry reached here), on
 * Android's own NumberPicker: a wheel of the given texts that runs round from the last to the
 * first and tells the listener the index it is turned to.
 */
package com.weigan.loopview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

public class LoopView extends NumberPicker {

    private OnItemSelectedListener listener;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (listener != null) {
                    listener.onItemSelected(newVal);
                }
            }
        });
    }

    public void setListener(OnItemSelectedListener itemSelectedListener) {
        listener = itemSelectedListener;
    }

    /** Puts the texts on the wheel, turned to the first (a copy: the list may change later). */
    public void setItems(List<String> items) {
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, items.size() - 1));
        setDisplayedValues(items.isEmpty() ? new String[]{""} : items.toArray(new String[0]));
        setValue(0);
        setWrapSelectorWheel(true);
    }
}
