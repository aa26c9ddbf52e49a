/*
 * Part of the stand-in for the XPopup library (not served by any registry reached here): a popup
 * laid over the activity's content as a dimmed layer. It inflates the layout that getImplLayoutId()
 * names when it is made (callers set texts before they show it); on its first show it calls
 * initPopupContent() once; a tap on the dimmed part, or
 * dismiss(), takes it away again. Subclasses place the content (at the bottom, under a view).
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {

    protected final FrameLayout contentHolder;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(0x66000000);
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        contentHolder = new FrameLayout(context);
        contentHolder.setClickable(true);
        addView(contentHolder);
        if (getImplLayoutId() != 0) {
            LayoutInflater.from(context).inflate(getImplLayoutId(), contentHolder, true);
        }
    }

    /** The layout of the popup's content (0: the subclass builds it in initPopupContent()). */
    protected abstract int getImplLayoutId();

    /** Called once, on the first show. */
    protected void initPopupContent() {
    }

    /** Where the content goes, once the popup lies in its parent; the anchor may be null. */
    protected abstract void placeContent(ViewGroup parent, View anchor);

    /** Shows the popup over the activity's content, placed by the anchor where the kind needs one. */
    public void show(View anchor) {
        if (getParent() != null) {
            return;
        }
        if (!created) {
            created = true;
            initPopupContent();
        }
        ViewGroup parent = (ViewGroup) activityOf(getContext()).getWindow().getDecorView()
                .findViewById(android.R.id.content);
        parent.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        placeContent(parent, anchor);
    }

    public void dismiss() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    private static Activity activityOf(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
