/*
 * Backs a grid of child categories, where each cell shows an icon loaded through GlideHelper and a
 * name. The list is fixed at construction, and a null list is replaced by an empty one so that
 * getCount returns 0. No method adds items afterwards.
 */
package com.zaltanex.app.store.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.store.bean.StoreClassifyChildTreeBean;

import java.util.ArrayList;
import java.util.List;

public class StoreClassifyRightGVadapter extends BaseAdapter {

    private List<StoreClassifyChildTreeBean> mData;
    private Context context;

    public StoreClassifyRightGVadapter(Context context, List<StoreClassifyChildTreeBean> items) {

        this.context = context;
        // The caller's list is kept by reference, so changes to it appear once the owner calls
        // notifyDataSetChanged.
        this.mData = items;
        if (this.mData == null) {
            this.mData = new ArrayList<StoreClassifyChildTreeBean>();
        }
    }

    @Override
    public int getCount() {
        return this.mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Holds the cell's icon and name views so that recycled cells skip findViewById.
     */
    class ItemViewTag {
        protected TextView mName;
        protected ImageView mIcon;

        public ItemViewTag(ImageView imageView, TextView name) {
            this.mName = name;
            this.mIcon = imageView;
        }
    }

    @Override
    public View getView(final int position, View v, ViewGroup parent) {
        ItemViewTag tag = null;
        // Only a null convertView leads to inflation; otherwise the tag stored at inflation is
        // read back from the view.
        if (v == null) {

            v = LayoutInflater.from(context).inflate(R.layout.item_classify_right_gridview, null);
            tag = new ItemViewTag((ImageView) v.findViewById(R.id.grid_icon),
                    (TextView) v.findViewById(R.id.grid_name));
            v.setTag(tag);
        } else {
            tag = (ItemViewTag) v.getTag();
        }

        //设置分类的图标
        GlideHelper.showImageView(context, "https://images.example/" + mData.get(position).cat_icon, tag.mIcon);
        // The icon address is a fixed base prefix followed by cat_icon. Name text is set on every
        // call, recycled or not, so a reused cell never shows an earlier position's name. The "" +
        // turns a null name into "null".
        tag.mName.setText("" + mData.get(position).name);
        return v;
    }

}
