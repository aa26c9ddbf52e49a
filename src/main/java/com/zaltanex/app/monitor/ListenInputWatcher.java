/*
 * Forwards only onTextChanged of a field to the single callback set by setmTextWatcher. The before
 * and after callbacks do nothing, and no callback means nothing is forwarded.
 */
package com.zaltanex.app.monitor;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Hands each text change of a field on to the screen that listens.
 */
public class ListenInputWatcher implements TextWatcher {

    private mTextWatcher watcher;

    public void setmTextWatcher(mTextWatcher watcher) {
        this.watcher = watcher;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (watcher != null) {
            watcher.onTextChanged(s, start, before, count);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * Receives the same four values TextWatcher.onTextChanged got, unchanged.
     */
    public interface mTextWatcher {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }
}
