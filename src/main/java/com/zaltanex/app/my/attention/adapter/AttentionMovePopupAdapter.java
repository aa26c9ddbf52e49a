/*
 * Feeds an AdapterView with one row per KeyValueBean, each showing the bean's value in the tv_item
 * TextView of popup_attention_move_popup. Rows come from the constructor's list or from
 * addAllData, which appends and refreshes the view. getItem returns the bean itself, so a click
 * handler can cast it and read its key.
 */
package com.zaltanex.app.my.attention.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.common.Bean.KeyValueBean;

import java.util.ArrayList;
import java.util.List;

public class AttentionMovePopupAdapter extends BaseAdapter {
    private Context context;
    private List<KeyValueBean> mLists;
    public AttentionMovePopupAdapter(Context context, List<KeyValueBean> mLists) {
        this.context = context;
        // A null list is replaced with an empty list, so getCount returns 0 instead of throwing; a
        // non-null list is stored by reference.
        if (mLists == null) {
            this.mLists = new ArrayList<>();
        } else {
            this.mLists = mLists;
        }
    }

    public AttentionMovePopupAdapter(Context context) {
        this.context = context;
        this.mLists = new ArrayList<>();
    }

    public void addAllData(List<KeyValueBean> valueBeen){
        // Null input is ignored and triggers no refresh.
        if (valueBeen==null) return;
        mLists.addAll(valueBeen);
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return mLists.size();
    }

    @Override
    public Object getItem(int i) {
        return mLists.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id is just the position.
        return i;
    }

    class ItemViewTag {
        TextView tv_item;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        final ItemViewTag viewTag;
        // A recycled row already carries its ItemViewTag, so the TextView lookup runs only when a
        // new row is inflated.
        if (convertView == null) {

            viewTag = new ItemViewTag();
            convertView = LayoutInflater.from(context).inflate(R.layout.popup_attention_move_popup, null);

            viewTag.tv_item = (TextView) convertView.findViewById(R.id.tv_item);
            convertView.setTag(viewTag);

        } else {
            viewTag = (ItemViewTag) convertView.getTag();
        }

        // String concatenation turns a null value into the text "null".
        viewTag.tv_item.setText("" + mLists.get(i).value);
        return convertView;
    }


}
