/*
 * Stand-in for the Android-PickerView library's listener.OnOptionsSelectListener (not served by
 * any registry reached here): told the chosen index of each wheel when an options picker is
 * confirmed.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
