/*
 * Holds the start and end days for the picker, parsed from yyyy-MM-dd text. Each call to show
 * applies them as the range and builds a new picker.
 */
package com.zaltanex.app.customview;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * A date picker limited to the days from setStart_time to setEnd_time (dates as yyyy-MM-dd);
 * show() opens it with those bounds.
 */
public class CustomerTimePickerView {
    private final TimePickerBuilder builder;
    private Calendar start;
    private Calendar end;

    CustomerTimePickerView(TimePickerBuilder builder) {
        this.builder = builder;
    }

    public void setStart_time(String startTime) {
        start = parse(startTime);
    }

    public void setEnd_time(String endTime) {
        end = parse(endTime);
        if (end != null) {
            // The end day is moved to 23:59:59, so the whole last day stays inside the range.
            end.set(Calendar.HOUR_OF_DAY, 23);
            end.set(Calendar.MINUTE, 59);
            end.set(Calendar.SECOND, 59);
        }
    }

    public void show() {
        builder.setRangDate(start, end).build().show();
    }

    private static Calendar parse(String day) {
        // A null or unparseable day leaves that bound null, and the null is passed on to
        // setRangDate as it is.
        if (day == null) return null;
        try {
            Calendar calendar = Calendar.getInstance();
            // The parsed time is midnight of that day, so a start bound covers the whole first
            // day.
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(day));
            return calendar;
        } catch (ParseException e) {
            return null;
        }
    }
}
