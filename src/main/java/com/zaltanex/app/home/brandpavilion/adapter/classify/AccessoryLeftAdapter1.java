/*
 * Lists category names down the left side of a page. The row whose index equals
 * AccessoryFragment1.mPosition is drawn in blue text on a shaped background, and every other row
 * in dark grey on light grey. Selection state lives in that fragment's static field, so the
 * adapter only reads it while drawing. clear and addAllData edit the held list in place and then
 * redraw.
 */
package com.zaltanex.app.home.brandpavilion.adapter.classify;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.classify.bean.ProductItemBean;
import com.zaltanex.app.home.brandpavilion.fragment.classify.AccessoryFragment1;

import java.util.ArrayList;
import java.util.List;

/**
 * 配件页面ListView左侧布局
 */

public class AccessoryLeftAdapter1 extends BaseAdapter {
    private Context context;
    /**
     * Static and shared by every instance. Each getView call overwrites it with the position just
     * drawn, which need not be the selected row.
     */
    public static int mPosition;
    private List<ProductItemBean> mlist = new ArrayList<>();

    /**
     * The caller's list replaces the default one, so clear and addAllData change the caller's list
     * directly.
     */
    public AccessoryLeftAdapter1(Context context, List<ProductItemBean> mlist) {
        this.context = context;
        this.mlist = mlist;

    }
    /**
     * Keeps the field's initial empty ArrayList.
     */
    public AccessoryLeftAdapter1(Context context) {
        this.context = context;

    }
    /**
     * The null check covers a null list passed to the first constructor. Otherwise the list is
     * emptied in place and the rows are redrawn.
     */
    public void clear(){
        if (mlist ==null){
            return;
        }
        mlist.clear();
        notifyDataSetChanged();
    }
    /**
     * Items are appended after any already held. Call clear first to show a fresh category set.
     */
    public void addAllData( List<ProductItemBean> mlists) {
        if (mlists == null) {
            return;
        }
        mlist.addAll(mlists);
        notifyDataSetChanged();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemViewTag viewTag;
        // A recycled row already holds its ItemViewTag, so inflation and findViewById run only for
        // new rows.
        if (convertView == null) {
            // 获取list_item布局文件的视图
            convertView = LayoutInflater.from(context).inflate(R.layout.item_classify_left, null);

            // 获取控件对象
            viewTag = new ItemViewTag();
            viewTag.tv = (TextView) convertView.findViewById(R.id.tv);

            // 设置控件集到convertView
            convertView.setTag(viewTag);
        } else {
            viewTag = (ItemViewTag) convertView.getTag();
        }
        mPosition = position;
        // Concatenating with an empty string makes a null cat_alias_name show as the text null.
        viewTag.tv.setText(mlist.get(position).cat_alias_name+"");

        // Both branches set the text colour and the background, because a recycled row may still
        // carry the other style from its previous position.
        if (position ==AccessoryFragment1.mPosition){
            viewTag.tv.setTextColor(Color.parseColor("#008DCE"));
            convertView.setBackgroundResource(R.drawable.shape_classify_left_bg);

        }else {
            viewTag.tv.setTextColor(Color.parseColor("#333333"));
            convertView.setBackgroundColor(Color.parseColor("#F8F8F8"));
        }
        return convertView;
    }

    class ItemViewTag {
        protected TextView tv;
    }
}
