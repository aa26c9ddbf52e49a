/*
 * Lists complaint options as checkboxes labelled cu_name and keeps the cu_id of every checked box
 * in ids. getIds returns that live list. Each bind rebuilds a box's checked state from ids, so
 * recycled rows show their own option's state.
 */
package com.zaltanex.app.my.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.zaltanex.app.R;
import com.zaltanex.app.my.bean.MyComplaintAdviceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The complaint options, one checkbox each labelled with cu_name; getIds holds the cu_id of each
 * checked option.
 */
public class ComplaintAdviceAdapter extends BaseAdapter {
    private Activity context;
    private List<MyComplaintAdviceBean.DataBean.ComplainBean> mLists = new ArrayList<>();
    private List<String> ids = new ArrayList<>();

    public ComplaintAdviceAdapter(Activity context) {
        this.context = context;
    }

    public List<String> getIds() {
        return ids;
    }

    public void addAllData(List<MyComplaintAdviceBean.DataBean.ComplainBean> data) {
        // Null data leaves the list as it was; otherwise the rows are appended to the existing
        // ones.
        if (data == null) {
            return;
        }
        mLists.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mLists.size();
    }

    @Override
    public Object getItem(int position) {
        return mLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_provider_sales_policy, null);
        }
        CheckBox cbItem = (CheckBox) convertView.findViewById(R.id.cb_item);
        final String id = mLists.get(position).cu_id;
        // Clearing the listener before setChecked stops the old row's listener, bound to another
        // id, from changing ids when a recycled view is reset.
        cbItem.setOnCheckedChangeListener(null);
        // Appending "" turns a null cu_name into the text "null".
        cbItem.setText(mLists.get(position).cu_name + "");
        cbItem.setChecked(ids.contains(id));
        cbItem.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    // Checking adds the id and unchecking removes the first entry equal to it, as
                    // List.remove(Object) matches by equals.
                    ids.add(id);
                } else {
                    ids.remove(id);
                }
            }
        });
        return convertView;
    }
}
