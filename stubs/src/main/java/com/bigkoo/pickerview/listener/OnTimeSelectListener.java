/*
 * Stand-in for the Android-PickerView library's listener.OnTimeSelectListener (not served by any
 * registry reached here): told the chosen date when a time picker is confirmed.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
