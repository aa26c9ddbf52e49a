/*
 * Feeds an AdapterView with one text row per ProductItemBean, showing cat_alias_name, and draws
 * the row whose index equals the static DiggerFragment.mPosition in the selected style. Because
 * the selection is read from that static field, notifyDataSetChanged must run after it changes
 * before the rows restyle.
 */
package com.zaltanex.app.classify.adapter.newfrag;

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
import com.zaltanex.app.classify.fragment.newfrg.DiggerFragment;

import java.util.ArrayList;
import java.util.List;

public class DiggerLeftAdapter extends
        BaseAdapter {
    /**
     * The two-argument constructor replaces this list with the caller's own list object, so clear
     * and addAllData then change that caller's list too.
     */
    private List<ProductItemBean> mlist = new ArrayList<ProductItemBean>();
    private Context context;

    public DiggerLeftAdapter(Context context) {
        this.context = context;
    }

    public DiggerLeftAdapter(Context context,
                             List<ProductItemBean> mlist) {
        super();
        this.context = context;
        this.mlist = mlist;
    }

    public void clear() {
        if (mlist == null)
            return;
        this.mlist.clear();
        this.notifyDataSetChanged();
    }

    public void addAllData(List<ProductItemBean> list) {
        if (list == null)
            return;
        this.mlist.addAll(list);
        this.notifyDataSetChanged();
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
        // Ids are just indexes, so they shift after clear or addAllData.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Overwrites a static field shared by every instance of this adapter, so it holds
        // whichever row was bound last.
        this.mPosition = position;
        ItemViewTag itemViewTag = null;
        // A new row caches its TextView in an ItemViewTag through setTag, and a recycled row gets
        // it back with getTag instead of calling findViewById.
        if (convertView == null) {
            itemViewTag = new ItemViewTag();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_classify_left, null);
            itemViewTag.tv = (TextView) convertView
                    .findViewById(R.id.tv);
            convertView.setTag(itemViewTag);
        } else {
            itemViewTag = (ItemViewTag) convertView.getTag();
        }
        ProductItemBean productItemBean = this.mlist.get(position);
        // Because of the string concatenation, a null alias is shown as the text null.
        itemViewTag.tv.setText("" + productItemBean.cat_alias_name);
        // 当前选中项高亮
        if (position == DiggerFragment.mPosition) {
            // The selected text color is taken from a color resource, resolved against context
            // through ContextCompat.getColor.
            itemViewTag.tv.setTextColor(ContextCompat.getColor(context, R.color.color_008DCE));
            convertView.setBackgroundResource(R.drawable.shape_classify_left_bg);
        } else {
            // Both branches set the color and the background because a recycled view keeps the
            // previous row's style; with a selected index of 1, only row 1 gets the drawable.
            itemViewTag.tv.setTextColor(Color.parseColor("#333333"));
            convertView.setBackgroundColor(Color.parseColor("#F8F8F8"));
        }
        return convertView;
    }

    static public int mPosition;

    class ItemViewTag {
        protected TextView tv;
    }

}
