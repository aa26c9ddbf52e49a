/*
 * Shows advertisement images in a grid, one ImageView per HomeMainItemBean, loaded through
 * GlideHelper. The image address is a fixed prefix followed by the bean's ad_code. Tapping an
 * image hands that bean to DataJumpProcess.homeJumpType, which decides where to go. The list is
 * refilled with removeAll and addAllData, each of which redraws the grid.
 */
package com.zaltanex.app.home.hotcake.adapter;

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
import com.zaltanex.app.home.interfaceimpl.IClickReceive;

import java.util.ArrayList;
import java.util.List;


public class HotcakeCoverGridAdapter extends BaseAdapter {

    private Context context;

    private List<HomeMainItemBean> lists;//数据集合对象

    private IClickReceive clickReceive;

    public HotcakeCoverGridAdapter(Context context, List<HomeMainItemBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    public HotcakeCoverGridAdapter(Context context) {
        this.context = context;
        this.lists = new ArrayList<>();
    }


    public void removeAll() {
        // lists is null only if the first constructor was given null; the call then does nothing.
        if (lists == null) {
            return;
        }
        lists.clear();
        notifyDataSetChanged();
    }

    public void addAllData(List<HomeMainItemBean> list) {
        if (lists == null) {
            return;
        }
        // Adds to the end of the current list; the passed list must be non-null.
        lists.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public Object getItem(int i) {
        return lists.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * position is final so the click listener created below can capture it.
     */
    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_new_hotcake_cover, null);
            holder.iv_ = view.findViewById(R.id.iv_);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // ad_code must be a path relative to the fixed prefix; a null ad_code becomes the text
        // null at the end of the address.
        GlideHelper.showImageView(context, "https://images.example/" + lists.get(position).ad_code, holder.iv_);
        // A new listener is set on every bind, replacing the one a recycled cell had, so each
        // click uses the position bound last.
        holder.iv_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean is read from lists when the click happens, not when the cell was bound.
                DataJumpProcess.homeJumpType(context, lists.get(position));
            }
        });

        return view;
    }

    public void setClickReceive(IClickReceive clickReceive) {
        this.clickReceive = clickReceive;
    }


    static class ViewHolder {
        private ImageView iv_;
    }

}
