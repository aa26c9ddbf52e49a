package com.zaltanex.app.customview.interf;

/**
 * Told the letter under the finger while the letter index bar (RulerWidget) is touched.
 */
public interface OnTouchingLetterChangedListener {
    void onTouchingLetterChanged(String s);
}
