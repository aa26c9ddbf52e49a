/*
 * Backs a grid of region names. Each cell is inflated once and its text view is cached in an
 * ItemViewTag stored as the view's tag, so a recycled cell only gets new text. The list passed to
 * the constructor is kept as is, not copied, and is public, so changes to it show after
 * notifyDataSetChanged.
 */
package com.zaltanex.app.home.brandpavilion.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.my.bean.RegionItemBean;

import java.util.List;

public class BrandPavilRegionBeanGridAdapter extends BaseAdapter {

    private Context context;
    public List<RegionItemBean> data;

    public BrandPavilRegionBeanGridAdapter(Context context, List<RegionItemBean> data) {
        super();
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewTag viewTag;
        // A null convertView means no cell can be recycled, so the layout is inflated and its text
        // view looked up once.
        if (convertView == null) {
            TextView textView;
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_brandpavil_region_grid, null);
            textView = (TextView) convertView.findViewById(R.id.tv_type_screen);
            viewTag = new ItemViewTag(textView);
            convertView.setTag(viewTag);
        } else {
            viewTag = (ItemViewTag) convertView.getTag();
        }
        // Joining with "" makes a null region_name show as the text "null" instead of throwing.
        viewTag.mName.setText("" + data.get(position).region_name);
        return convertView;
    }

    /**
     * Holds the single text view so recycled cells skip findViewById.
     */
    class ItemViewTag {
        protected TextView mName;


        public ItemViewTag( TextView mName) {
            this.mName = mName;
        }
    }

}
