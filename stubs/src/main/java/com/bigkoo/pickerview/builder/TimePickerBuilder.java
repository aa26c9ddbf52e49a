/*
 * Stand-in for the Android-PickerView library's builder.TimePickerBuilder (not served by any
 * registry reached here): gathers what a time picker needs (shown date, range, wheels, title,
 * listeners) and builds it.
 */
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {

    protected final Context context;
    protected final OnTimeSelectListener listener;
    protected OnTimeSelectChangeListener changeListener;
    protected Calendar date;
    protected Calendar startDate;
    protected Calendar endDate;
    protected boolean[] type;
    protected boolean centerLabel = true;
    protected ViewGroup decorView;
    protected int dividerColor = Color.LTGRAY;
    protected String titleText;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** The date the wheels show first; by default now. */
    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    /** The first and last dates that can be chosen. */
    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    /** Which of year, month, day, hour, minute and second get a wheel. */
    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    /** true: each unit stands once beside its wheel; false: on every entry. */
    public TimePickerBuilder isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
        return this;
    }

    /** The view the picker is laid over; by default the activity's content. */
    public TimePickerBuilder setDecorView(ViewGroup decorView) {
        this.decorView = decorView;
        return this;
    }

    /** The colour of the line between the bar and the wheels. */
    public TimePickerBuilder setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        return this;
    }

    public TimePickerBuilder setTitleText(String titleText) {
        this.titleText = titleText;
        return this;
    }

    public TimePickerBuilder setTimeSelectChangeListener(OnTimeSelectChangeListener changeListener) {
        this.changeListener = changeListener;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(context, listener, changeListener, date, startDate, endDate, type,
                centerLabel, decorView, titleText, dividerColor);
    }
}
