/*
 * Regroups a field's text into blocks of four characters split by single spaces each time it
 * changes. It then puts the cursor back after the same number of non-space characters it followed
 * before. bind attaches a new watcher to the field. afterTextChanged regroups through format and
 * guards its own replace with the formatting flag.
 */
package com.zaltanex.app.monitor;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Shows a bank card number in groups of four digits split by spaces while it is typed, keeping
 * the cursor after the same digit.
 */
public class BankCardTextWatcher implements TextWatcher {

    private final EditText editText;
    /**
     * True only while afterTextChanged rewrites the text, so the nested afterTextChanged that
     * replace fires returns at once.
     */
    private boolean formatting;

    private BankCardTextWatcher(EditText editText) {
        this.editText = editText;
    }

    public static void bind(EditText editText) {
        editText.addTextChangedListener(new BankCardTextWatcher(editText));
    }

    /** The digits of text in groups of four split by single spaces: "6222 0212 3456 7". */
    static String format(CharSequence text) {
        // Only spaces are dropped; letters or other signs are kept and grouped like digits.
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c != ' ') {
                digits.append(c);
            }
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            // A space goes before each fourth kept character, so "62220212" gives "6222 0212" and
            // empty input gives "".
            if (i > 0 && i % 4 == 0) {
                out.append(' ');
            }
            out.append(digits.charAt(i));
        }
        return out.toString();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) {
            return;
        }
        String formatted = format(s);
        // Returning when the text is already grouped also ends the second call made by the replace
        // below.
        if (formatted.contentEquals(s)) {
            return;
        }
        int cursor = editText.getSelectionEnd();
        // Counts the characters left of the cursor, since spaces move when regrouping. For
        // example, "6222 02123" with the cursor at 10 counts 9, and the loop below stops at 11 in
        // "6222 0212 3".
        int digitsBefore = 0;
        for (int i = 0; i < cursor && i < s.length(); i++) {
            if (s.charAt(i) != ' ') {
                digitsBefore++;
            }
        }
        formatting = true;
        s.replace(0, s.length(), formatted);
        formatting = false;
        int position = 0;
        int seen = 0;
        while (position < formatted.length() && seen < digitsBefore) {
            if (formatted.charAt(position) != ' ') {
                seen++;
            }
            position++;
        }
        editText.setSelection(position);
    }
}
