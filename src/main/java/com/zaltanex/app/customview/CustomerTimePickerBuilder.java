/*
 * Wraps the picker library's TimePickerBuilder, forwarding each setting and returning itself for
 * chaining. build hands the same underlying builder to a CustomerTimePickerView, which sets the
 * date range and builds the real picker only when it is shown.
 */
package com.zaltanex.app.customview;

import android.content.Context;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

/**
 * Builds a CustomerTimePickerView: a date picker whose range is set after building
 * (setStart_time / setEnd_time), before it is shown.
 */
public class CustomerTimePickerBuilder {
    private final TimePickerBuilder builder;

    public CustomerTimePickerBuilder(Context context, OnTimeSelectListener listener) {
        builder = new TimePickerBuilder(context, listener);
    }

    public CustomerTimePickerBuilder setType(boolean[] type) {
        builder.setType(type);
        return this;
    }

    public CustomerTimePickerBuilder setTitleText(String titleText) {
        builder.setTitleText(titleText);
        return this;
    }

    public CustomerTimePickerBuilder setTimeSelectChangeListener(OnTimeSelectChangeListener listener) {
        builder.setTimeSelectChangeListener(listener);
        return this;
    }

    public CustomerTimePickerBuilder isCenterLabel(boolean centerLabel) {
        builder.isCenterLabel(centerLabel);
        return this;
    }

    public CustomerTimePickerBuilder setDividerColor(int dividerColor) {
        builder.setDividerColor(dividerColor);
        return this;
    }

    public CustomerTimePickerView build() {
        // The builder object is passed to the view rather than copied, so settings changed here
        // after build still reach the view's next show.
        return new CustomerTimePickerView(builder);
    }
}
