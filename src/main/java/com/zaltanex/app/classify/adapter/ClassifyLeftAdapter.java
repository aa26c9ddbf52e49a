/*
 * Lists category alias names down the left side, and can append whole lists or clear them. Each
 * getView checks the row against selectedPosition(), so a change of the static chosen position
 * only shows once the rows are redrawn, for example after notifyDataSetChanged. Subclasses
 * override selectedPosition to read another screen's choice.
 */
package com.zaltanex.app.classify.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.classify.bean.ProductItemBean;
import com.zaltanex.app.classify.fragment.ProductFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 左侧分类列表: the row at the chosen position (ProductFragment.mPosition) is highlighted.
 */
public class ClassifyLeftAdapter extends BaseAdapter {
    private List<ProductItemBean> mlist = new ArrayList<>();
    private Context context;

    public ClassifyLeftAdapter(Context context) {
        this.context = context;
    }

    public void clear() {
        mlist.clear();
        notifyDataSetChanged();
    }

    public void addAllData(List<ProductItemBean> list) {
        // A null list is ignored and nothing is notified, so the rows stay as they were.
        if (list == null) return;
        mlist.addAll(list);
        notifyDataSetChanged();
    }

    /** The position of the highlighted row. */
    protected int selectedPosition() {
        return ProductFragment.mPosition;
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_classify_left, null);
        }
        TextView tv = convertView.findViewById(R.id.tv);
        // Concatenating with "" shows a null alias as the text "null".
        tv.setText("" + mlist.get(position).cat_alias_name);
        // Both branches set the text color and the background, because a recycled row may still
        // carry the other state.
        if (position == selectedPosition()) {
            tv.setTextColor(ContextCompat.getColor(context, R.color.color_008DCE));
            convertView.setBackgroundResource(R.drawable.shape_classify_left_bg);
        } else {
            tv.setTextColor(Color.parseColor("#333333"));
            convertView.setBackgroundColor(Color.parseColor("#F8F8F8"));
        }
        return convertView;
    }
}
