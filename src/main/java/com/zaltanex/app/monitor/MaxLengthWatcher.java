/*
 * After each change, cuts the field's text back to maxLength characters and writes
 * "length/maxLength" into the optional counter view.
 */
package com.zaltanex.app.monitor;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Keeps a field's text to maxLength characters, cutting what goes over, and shows the count as
 * "length/maxLength" in a TextView.
 */
public class MaxLengthWatcher implements TextWatcher {

    private final int maxLength;
    private final EditText editText;
    private final TextView counter;

    public MaxLengthWatcher(int maxLength, EditText editText, TextView counter) {
        this.maxLength = maxLength;
        this.editText = editText;
        this.counter = counter;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > maxLength) {
            // Keeps the first maxLength characters: with maxLength 5, "abcdefg" becomes "abcde".
            // The delete fires afterTextChanged again, which then finds the length within bounds.
            s.delete(maxLength, s.length());
            editText.setSelection(maxLength);
        }
        // A null counter only skips the display; trimming still happens.
        if (counter != null) {
            counter.setText(s.length() + "/" + maxLength);
        }
    }
}
