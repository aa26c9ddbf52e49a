/*
 * Stand-in for the Android-PickerView library's view.TimePickerView (not served by any registry
 * reached here): wheels for year, month, day, hour, minute and second (those the type array turns
 * on), kept inside the given range (a shown date outside it starts at its nearer end, and a month
 * or day past the range's ends is not offered); each move is told to the change listener, and
 * confirm hands the date to the OnTimeSelectListener.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final OnTimeSelectListener listener;
    private final OnTimeSelectChangeListener changeListener;
    private final Calendar start;
    private final Calendar end;
    private final boolean centerLabel;
    private final NumberPicker[] wheelOf = new NumberPicker[FIELDS.length];
    private final int[] minOf = new int[FIELDS.length];
    private Calendar chosen;

    /**
     * @param type which of year, month, day, hour, minute, second get a wheel (null: the first three)
     * @param centerLabel true: each wheel's unit stands once beside it; false: on every entry
     */
    public TimePickerView(Context context, OnTimeSelectListener listener,
                          OnTimeSelectChangeListener changeListener, Calendar date, Calendar startDate,
                          Calendar endDate, boolean[] type, boolean centerLabel, ViewGroup decorView,
                          String titleText, int dividerColor) {
        super(context, decorView, titleText, dividerColor);
        this.listener = listener;
        this.changeListener = changeListener;
        this.centerLabel = centerLabel;
        start = startDate != null ? startDate : dayOf(1900, 0, 1, 0, 0, 0);
        end = endDate != null ? endDate : dayOf(2100, 11, 31, 23, 59, 59);
        for (int i = 0; i < FIELDS.length; i++) {
            final NumberPicker wheel = addWheel();
            boolean shown = type == null ? i < 3 : i < type.length && type[i];
            wheel.setVisibility(shown ? View.VISIBLE : View.GONE);
            if (centerLabel && shown) {
                TextView label = new TextView(context);
                label.setText(LABELS[i]);
                wheels.addView(label, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    int[] values = new int[FIELDS.length];
                    for (int f = 0; f < FIELDS.length; f++) {
                        values[f] = minOf[f] + wheelOf[f].getValue();
                    }
                    refill(values);
                    if (TimePickerView.this.changeListener != null) {
                        TimePickerView.this.changeListener.onTimeSelectChanged(chosen.getTime());
                    }
                }
            });
            wheelOf[i] = wheel;
        }
        Calendar initial = date != null ? date : Calendar.getInstance();
        if (initial.before(start)) {
            initial = start;
        } else if (initial.after(end)) {
            initial = end;
        }
        int[] values = new int[FIELDS.length];
        for (int f = 0; f < FIELDS.length; f++) {
            values[f] = initial.get(FIELDS[f]);
        }
        refill(values);
    }

    /** Clamps the values field by field into the range and puts each field's choices on its wheel. */
    private void refill(int[] values) {
        Calendar c = Calendar.getInstance();
        c.clear();
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int min = atStart ? start.get(field) : c.getActualMinimum(field);
            int max = atEnd ? end.get(field) : c.getActualMaximum(field);
            if (max < min) {
                max = min;
            }
            int value = Math.max(min, Math.min(max, values[i]));
            c.set(field, value);
            atStart &= value == start.get(field);
            atEnd &= value == end.get(field);
            String[] texts = new String[max - min + 1];
            for (int v = min; v <= max; v++) {
                int shown = field == Calendar.MONTH ? v + 1 : v;
                texts[v - min] = (shown < 10 && field != Calendar.YEAR ? "0" + shown : "" + shown)
                        + (centerLabel ? "" : LABELS[i]);
            }
            minOf[i] = min;
            fill(wheelOf[i], texts, value - min);
        }
        chosen = c;
    }

    @Override
    protected void onConfirm(View v) {
        if (listener != null) {
            listener.onTimeSelect(chosen.getTime(), v);
        }
    }

    private static Calendar dayOf(int year, int month, int day, int hour, int minute, int second) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day, hour, minute, second);
        return c;
    }
}
