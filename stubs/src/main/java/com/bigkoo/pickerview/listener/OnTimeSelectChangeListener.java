/*
 * Stand-in for the Android-PickerView library's listener.OnTimeSelectChangeListener (not served by
 * any registry reached here): told the date each time a wheel of a time picker moves.
 */
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
