/*
 * An AppCompatImageView that adds no behaviour of its own: each of its three constructors passes
 * its arguments straight to the superclass, so it can be inflated from XML with or without a
 * default style attribute.
 */
package com.zaltanex.app.news.customview;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * The chat screen's button that switches between voice and text input.
 */
public class EmojiImageView extends AppCompatImageView {

    public EmojiImageView(Context context) {
        super(context);
    }

    public EmojiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
