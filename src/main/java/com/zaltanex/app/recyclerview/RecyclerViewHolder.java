/*
 * Wraps one row view for BaseRecyclerAdapter and caches its child views by id in a SparseArray, so
 * repeated lookups while binding search the row's view tree once per id. The typed getters cast a
 * cached view to the requested widget class. Each set method looks up a view, applies one property
 * and returns this holder so calls can be chained. Because RecyclerView reuses holders, any
 * property set here stays on the view until a later bind sets it again.
 */
package com.zaltanex.app.recyclerview;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zaltanex.app.customview.MyGridView;
import com.zaltanex.app.xweb.view.NormalTextView;

/**
 * RecyclerView 专用ViewHolder
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    private Context mContext;
    /**
     * 存放控件的 SparseArray  性能比HashMap更好
     */
    private SparseArray<View> mViews;

    public RecyclerViewHolder(Context context, View v) {
        super(v);
        mContext = context;
        // One cache per holder; the ids map to the same child views for every position this holder
        // is bound to.
        mViews = new SparseArray<View>();
    }

    /**
     * 通过viewId获取控件，并缓存
     *
     * @param viewId
     * @return 对应的控件
     */
    private <T extends View> T findViewById(int viewId) {
        // A missing id is stored as null, so the next call searches the tree again instead of
        // returning a remembered miss.
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // The cast is unchecked, so asking for the wrong widget type fails with a
        // ClassCastException where the result is assigned.
        return (T) view;
    }

    /**
     * Public entry point to the cached lookup; the type is inferred from the assignment target.
     */
    public <T extends View> T getView(int viewId) {
        return findViewById(viewId);
    }

    public TextView getTextView(int viewId) {
        return (TextView) getView(viewId);
    }

    public Button getButton(int viewId) {
        return (Button) getView(viewId);
    }

    public ImageView getImageView(int viewId) {

        return (ImageView) getView(viewId);
    }

    public ImageButton getImageButton(int viewId) {
        return (ImageButton) getView(viewId);
    }

    public EditText getEditText(int viewId) {
        return (EditText) getView(viewId);
    }

    public ListView getListView(int viewId) {
        return (ListView) getView(viewId);
    }

    public MyGridView getMyGridView(int viewId) {
        return (MyGridView) getView(viewId);
    }

    /**
     * 设置TextView的值
     *
     * @param viewId
     * @param text
     * @return
     */
    public RecyclerViewHolder setText(int viewId, String text) {
        // The assignment to TextView performs the cast, so the id must refer to a TextView or one
        // of its subclasses.
        TextView view = findViewById(viewId);
        view.setText(text);
        return this;
    }

    /****
     * 设置TextView的值AdaptiveText
     *
     * @param viewId
     * @param text
     * @return
     ****/

    public RecyclerViewHolder setAdaptiveText(int viewId, String text) {
        // The id must refer to a NormalTextView, otherwise the cast throws before setAdaptiveText
        // runs.
        NormalTextView view = findViewById(viewId);
        view.setAdaptiveText(text);
        return this;
    }

    /**
     * 设置view的显示隐藏 View.VISIBLE   View.INVISIBLE  View.GONE
     *
     * @param viewId
     * @param visible
     * @return
     */
    public RecyclerViewHolder setVisible(int viewId, int visible) {
        View view = findViewById(viewId);
        view.setVisibility(visible);
        return this;
    }

    /**
     * Converts a color resource id into a color int using the passed context, not the stored one.
     */
    public int getColor(Context context, int color) {
        return ContextCompat.getColor(context, color);
    }

    /**
     * 设置TextView的字体颜色
     *
     * @param viewId
     * @param color
     * @return
     */
    public RecyclerViewHolder setTextColor(int viewId, int color) {
        TextView view = findViewById(viewId);
        // Expects a resolved color int, not a resource id; pass a resource id through getColor
        // first.
        view.setTextColor(color);
        return this;
    }

    /**
     * 设置View的背景,background
     *
     * @param viewId
     * @param resId
     * @return
     */
    public RecyclerViewHolder setBackground(int viewId, int resId) {
        View view = findViewById(viewId);
        // Takes a drawable or color resource id, whereas setBackgroundColor below takes a resolved
        // color int.
        view.setBackgroundResource(resId);
        return this;
    }

    /**
     * 设置imageView的图片
     *
     * @param viewId
     * @param resId
     * @return
     */
    public RecyclerViewHolder setImgResource(int viewId, int resId) {
        ImageView view = findViewById(viewId);
        view.setImageResource(resId);
        return this;
    }

    /**
     * 设置背景颜色
     *
     * @param viewId
     * @param color
     * @return
     */
    public RecyclerViewHolder setBackgroundColor(int viewId, int color) {
        View view = findViewById(viewId);
        view.setBackgroundColor(color);
        return this;
    }

    /**
     * 设置通用的点击事件
     *
     * @param viewId
     * @param listener
     * @return
     */
    public RecyclerViewHolder setClickListener(int viewId, View.OnClickListener listener) {
        View view = findViewById(viewId);
        // Replaces any listener already on the view, so rebinding a reused holder leaves only the
        // newest listener.
        view.setOnClickListener(listener);
        return this;
    }
}
