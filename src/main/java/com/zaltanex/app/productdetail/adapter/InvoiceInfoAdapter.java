/*
 * Lists invoice option strings in an AdapterView and marks one as chosen. The chosen index lives
 * in the static mPosition, so it is shared by every instance of this adapter and carries over to a
 * new instance. setPosition changes it and refreshes, and getView shows the check mark and a
 * highlight colour only on the row whose index matches.
 */
package com.zaltanex.app.productdetail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaltanex.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 发票信息
 */

public class InvoiceInfoAdapter extends BaseAdapter {

    private Context context;
    private List<String> mlist = new ArrayList<>();
    /**
     * Starts at 0, so the first row shows as chosen until setPosition is called.
     */
    public static int mPosition;

    public InvoiceInfoAdapter(Context context) {
        this.context = context;

    }

    /**
     * A null list becomes an empty one, so getCount returns 0 instead of throwing.
     */
    public InvoiceInfoAdapter(Context context, List<String> mlist) {
        this.context = context;
        this.mlist = mlist;

        if (this.mlist == null) {
            this.mlist = new ArrayList<>();
        }
    }

    /**
     * Appends to the current list; null input is ignored without a refresh.
     */
    public void addAllData(List<String> list) {
        if (list == null) return;
        this.mlist.addAll(list);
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
        View view;
        ItemViewTag viewTag;
        // 构造一个itemViewTag
        if (convertView == null) {
            // 为view设置标签
            viewTag = new ItemViewTag();
            // 为了减少findviewbyid的次数，所以先自定义类，保存引用，findviewbyid好去设置新的状态
            convertView = LayoutInflater.from(context).inflate(R.layout.item_invoice_info, null);
            viewTag.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            viewTag.tv_check = (TextView) convertView.findViewById(R.id.tv_check);
            view = convertView;
            view.setTag(viewTag);// 添加标签
        } else {
            // 取出标签
            view = convertView;
            viewTag = (ItemViewTag) view.getTag();
        }
        viewTag.tv_name.setText(mlist.get(position));

        // Both branches set visibility and colour, so a recycled row never keeps a check from the
        // row it showed before; with mPosition 2, only the third row shows the check.
        if (mPosition == position) {
            viewTag.tv_check.setVisibility(View.VISIBLE);
            viewTag.tv_name.setTextColor(context.getResources().getColor(R.color.color_EC5151));
        } else {
            viewTag.tv_check.setVisibility(View.GONE);
            viewTag.tv_name.setTextColor(context.getResources().getColor(R.color.color_9));
        }
        return view;
    }

    /**
     * Any index is accepted; one outside the list leaves no row checked.
     */
    public void setPosition(int position) {
        InvoiceInfoAdapter.mPosition = position;
        notifyDataSetChanged();
    }


    // views will be referenced（引用） to prevent unnecessary（不必要的） calls
    // to FindViewById() on each row.
    class ItemViewTag {
        protected TextView tv_name;
        protected TextView tv_check;
    }
}
