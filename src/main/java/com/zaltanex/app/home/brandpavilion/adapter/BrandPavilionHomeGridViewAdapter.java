/*
 * Shows a grid of ad images, each loaded from a fixed base URL plus the bean's ad_code through
 * GlideHelper's transformation loader. Tapping an image hands its HomeMainItemBean to
 * DataJumpProcess.homeJumpType. Items can be appended one at a time or in bulk, and each change
 * triggers a full refresh.
 */
package com.zaltanex.app.home.brandpavilion.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.zaltanex.app.R;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.bean.HomeMainItemBean;
import com.zaltanex.app.home.dataprocess.DataJumpProcess;

import java.util.ArrayList;
import java.util.List;

public class BrandPavilionHomeGridViewAdapter extends BaseAdapter {
    private List<HomeMainItemBean> lists;
    private Context context;

    public BrandPavilionHomeGridViewAdapter(Context context, List<HomeMainItemBean> data) {
        this.context = context;
        this.lists = data;
    }

    /**
     * Starts with an empty list of its own, ready for addItemData or addAllData.
     */
    public BrandPavilionHomeGridViewAdapter(Context context) {
        this.context = context;
        this.lists = new ArrayList<>();
    }

    public void removeAll() {
        if (lists == null) return;
        lists.clear();
        notifyDataSetChanged();
    }

    public void addAllData(List<HomeMainItemBean> data) {
        // Null input is ignored. Otherwise the items are appended to the held list, which may be
        // the caller's list from the other constructor.
        if (data == null) return;
        lists.addAll(data);
        notifyDataSetChanged();
    }

    public void addItemData(HomeMainItemBean item) {
        if (item == null) return;
        lists.add(item);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return lists.size();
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
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // First use inflates the cell and stores its image view in a ViewHolder tag; recycled
        // cells reuse it.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_brand_ravilion_home_grid, null);
            holder.iv_ = (ImageView) convertView.findViewById(R.id.iv_);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        GlideHelper.setImageViewTransformationUrl(context, "https://ossalbum.example/" + lists.get(position).ad_code, holder.iv_);
        // The listener is reset on every bind, so it uses the bean at the cell's current position.
        holder.iv_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DataJumpProcess.homeJumpType(context, lists.get(position));
            }
        });
        return convertView;
    }

    static class ViewHolder {
        private ImageView iv_;
    }
}
