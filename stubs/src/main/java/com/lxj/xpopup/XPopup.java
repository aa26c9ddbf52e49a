/*
 * Stand-in for the XPopup library's XPopup entry point (not served by any registry reached here):
 * get(context) starts a request, asCustom() takes a popup of the app's or asAttachList() makes a
 * list of texts, atView() names the view it hangs at, show() shows it.
 */
package com.lxj.xpopup;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {

    private final Context context;
    private BasePopupView popup;
    private View atView;

    private XPopup(Context context) {
        this.context = context;
    }

    public static XPopup get(Context context) {
        return new XPopup(context);
    }

    public XPopup asCustom(BasePopupView popupView) {
        popup = popupView;
        return this;
    }

    /** A list of the texts hanging at the view; a tap on one tells the listener and closes it. */
    public XPopup asAttachList(String[] data, int[] iconIds, OnSelectListener listener) {
        popup = new AttachListPopup(context, data, listener);
        return this;
    }

    public XPopup atView(View view) {
        atView = view;
        return this;
    }

    public void show() {
        if (popup != null) {
            popup.show(atView);
        }
    }

    /** The list that asAttachList() shows: one text row an entry. */
    static class AttachListPopup extends AttachPopupView {
        private final String[] data;
        private final OnSelectListener listener;

        AttachListPopup(Context context, String[] data, OnSelectListener listener) {
            super(context);
            this.data = data;
            this.listener = listener;
        }

        @Override
        protected int getImplLayoutId() {
            return 0;
        }

        @Override
        protected void initPopupContent() {
            LinearLayout list = new LinearLayout(getContext());
            list.setOrientation(LinearLayout.VERTICAL);
            list.setBackgroundColor(0xFFFFFFFF);
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                    getResources().getDisplayMetrics());
            for (int i = 0; i < data.length; i++) {
                final int position = i;
                TextView row = new TextView(getContext());
                row.setText(data[i]);
                row.setPadding(pad * 2, pad, pad * 2, pad);
                row.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        if (listener != null) {
                            listener.onSelect(position, data[position]);
                        }
                    }
                });
                list.addView(row);
            }
            contentHolder.addView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
