/*
 * Fills a grid of categories, each cell showing a name and an icon. The category named "分类" uses a
 * bundled drawable, and every other category loads its touch_icon from the image host through
 * GlideHelper. Cells are recycled through an ItemViewTag kept in each view's tag.
 */
package com.zaltanex.app.store.adapter.newtype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.store.bean.newversion.NewStoreCategorysBean;

import java.util.ArrayList;
import java.util.List;

public class NewStoreTenGviewdapter extends BaseAdapter {

    private Context context;
    private List<NewStoreCategorysBean> items;

    /**
     * Keeps the caller's list itself, so later adds change that list.
     */
    public NewStoreTenGviewdapter(Context context, List<NewStoreCategorysBean> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Starts with an empty list that addAllData and addData fill.
     */
    public NewStoreTenGviewdapter(Context context) {
        this.context = context;
        items = new ArrayList<NewStoreCategorysBean>();
    }

    public void addAllData(List<NewStoreCategorysBean> data) {
        if (data == null) {
            return;
        }
        items.addAll(data);
        notifyDataSetChanged();
    }

    public void addData(NewStoreCategorysBean data) {
        if (data == null) {
            return;
        }
        items.add(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewTag viewTag;
        if (convertView == null) {
            // 获取布局文件的view
            convertView = LayoutInflater.from(context).inflate(R.layout.item_store_home_ten_gridview, null);
            // Holds the icon and name views, so a recycled cell skips findViewById.
            viewTag = new ItemViewTag((ImageView) convertView.findViewById(R.id.grid_icon), (TextView) convertView.findViewById(R.id.grid_name));
            // 设置ViewHolder
            convertView.setTag(viewTag);

        } else {
            // 从新得到填充view
            viewTag = (ItemViewTag) convertView.getTag();
        }
        // 为item中的控件赋值

        viewTag.mName.setText("" + items.get(position).cat_name);
        // 为item中的控件赋值
        if ("分类".equals(items.get(position).cat_name)) {
            // Both branches set the icon on every bind, so a recycled cell never keeps the
            // previous category's image.
            viewTag.mIcon.setImageResource(R.drawable.icon_home_classify);
        } else {
            GlideHelper.showImageView(context, "https://images.shop.example/" + items.get(position).touch_icon, viewTag.mIcon);
        }
        return convertView;
    }

    /**
     * Pairs the two cell views; the constructor takes the icon first and the name second.
     */
    class ItemViewTag {
        protected TextView mName;
        protected ImageView mIcon;

        public ItemViewTag(ImageView icon, TextView name) {
            this.mName = name;
            this.mIcon = icon;
        }
    }
}
