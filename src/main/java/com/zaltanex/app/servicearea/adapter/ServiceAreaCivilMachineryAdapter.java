/*
 * Shows each CivilMachineryBean as an image and a name in an AdapterView, reusing recycled row
 * views through a ViewHolder held in the row's tag. The backing list changes only through
 * addAllData, addItemData and removeAll, and each one calls notifyDataSetChanged so the widget
 * redraws.
 */
package com.zaltanex.app.servicearea.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.servicearea.bean.CivilMachineryBean;

import java.util.ArrayList;
import java.util.List;

public class ServiceAreaCivilMachineryAdapter extends BaseAdapter {
    private List<CivilMachineryBean> lists;
    private Context context;

    public ServiceAreaCivilMachineryAdapter(Context context, List<CivilMachineryBean> lists) {
        this.context = context;
        // The caller's list becomes the backing store rather than a copy, so edits made outside
        // show up after the next refresh.
        this.lists = lists;
    }

    public ServiceAreaCivilMachineryAdapter(Context context) {
        this.context = context;
        lists = new ArrayList<>();
    }

    /**
     * 增加新数据
     */
    public void addAllData(List<CivilMachineryBean> data) {
        if (lists == null) {
            return;
        }
        lists.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * 增加单个数据
     */
    public void addItemData(CivilMachineryBean data) {
        if (lists == null) {
            return;
        }
        // Null beans are skipped, so getView never dereferences a null entry added through this
        // method.
        if (data == null) {
            return;
        }
        lists.add(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    public void removeAll() {
        if (lists == null) {
            return;
        }
        lists.clear();
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The holder is stored as the tag on first inflate and read back when the row is recycled,
        // so findViewById runs only once per row view.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_service_area_civil_machinery, null);
            holder.iv_ = (ImageView) convertView.findViewById(R.id.iv_);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //图片
        GlideHelper.showImageView(context, lists.get(position).image, holder.iv_);
        //名称
        holder.tv_name.setText(lists.get(position).name);
        return convertView;
    }

    static class ViewHolder {
        private ImageView iv_;
        private TextView tv_name;
    }
}
