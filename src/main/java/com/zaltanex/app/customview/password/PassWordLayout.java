/*
 * Acts as its own text editor: it reports itself as one, opens a numeric password input
 * connection, and on a tap takes focus and asks for the soft keyboard. Digits arrive two ways:
 * hardware keys through onKeyDown and keyboard commits through the input connection. Both paths
 * feed addPwd and deletePwd, which keep one buffer capped at LENGTH, redraw the boxes, then call
 * the listener.
 */
package com.zaltanex.app.customview.password;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The six boxes of a pay password. It takes digits from the keyboard while focused, shows a dot
 * per digit, and tells its listener each change, the full six digits, and when it is emptied.
 */
public class PassWordLayout extends LinearLayout {
    /**
     * Number of boxes built and the cap on digits held; onFinished fires when the buffer reaches
     * it.
     */
    public static final int LENGTH = 6;

    public interface pwdChangeListener {
        void onChange(String pwd);

        void onFinished(String pwd);

        void onNull();
    }

    private final StringBuilder pwd = new StringBuilder();
    private pwdChangeListener listener;

    public PassWordLayout(Context context) {
        this(context, null);
    }

    public PassWordLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Both flags let the layout take focus, which it needs to receive key events and an input
        // connection.
        setFocusable(true);
        setFocusableInTouchMode(true);
        for (int i = 0; i < LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextColor(Color.parseColor("#333333"));
            box.setTextSize(20);
            GradientDrawable border = new GradientDrawable();
            border.setColor(Color.WHITE);
            border.setStroke(1, Color.parseColor("#CCCCCC"));
            box.setBackground(border);
            // A width of 0 with weight 1 splits the row's width equally among the six boxes.
            addView(box, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Focus is taken first because the keyboard is shown for the focused view.
                requestFocus();
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) imm.showSoftInput(PassWordLayout.this, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    public void setPwdChangeListener(pwdChangeListener listener) {
        this.listener = listener;
    }

    public String getPassString() {
        return pwd.toString();
    }

    /**
     * Clears without any listener call, unlike deleting digits one at a time.
     */
    public void removeAllPwd() {
        pwd.setLength(0);
        showDots();
    }

    private void addPwd(char digit) {
        // Digits past the sixth are dropped with no listener call.
        if (pwd.length() >= LENGTH) return;
        pwd.append(digit);
        showDots();
        if (listener != null) {
            listener.onChange(pwd.toString());
            // onChange always comes first; onFinished follows only when this digit is the sixth.
            if (pwd.length() == LENGTH) listener.onFinished(pwd.toString());
        }
    }

    private void deletePwd() {
        // A delete on an empty buffer is ignored, so onNull is not repeated.
        if (pwd.length() == 0) return;
        pwd.deleteCharAt(pwd.length() - 1);
        showDots();
        if (listener != null) {
            listener.onChange(pwd.toString());
            // onNull fires when the last digit goes, right after onChange with an empty string.
            if (pwd.length() == 0) listener.onNull();
        }
    }

    /**
     * Box i shows a dot while i is below the digit count. With three digits, boxes 0 to 2 show
     * dots and boxes 3 to 5 are blank.
     */
    private void showDots() {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setText(i < pwd.length() ? "●" : "");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
            // Key codes 0 to 9 are consecutive, so the offset from KEYCODE_0 gives the digit;
            // KEYCODE_7 yields '7'.
            addPwd((char) ('0' + keyCode - KeyEvent.KEYCODE_0));
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            deletePwd();
            return true;
        }
        // Other keys, such as back, go on to the normal handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onCheckIsTextEditor() {
        return true;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Asks the keyboard for a numeric password layout with a Done action.
        outAttrs.inputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
        outAttrs.imeOptions = EditorInfo.IME_ACTION_DONE;
        // false means there is no editable buffer; text is not kept by the connection and only
        // passes through commitText.
        return new BaseInputConnection(this, false) {
            @Override
            public boolean commitText(CharSequence text, int newCursorPosition) {
                for (int i = 0; i < text.length(); i++) {
                    // Non-digits are skipped and a multi-character commit is added one digit at a
                    // time, so a long commit stops at six.
                    if (Character.isDigit(text.charAt(i))) addPwd(text.charAt(i));
                }
                return true;
            }

            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                // Each delete request removes exactly one digit, whatever lengths it asks for.
                deletePwd();
                return true;
            }
        };
    }
}
