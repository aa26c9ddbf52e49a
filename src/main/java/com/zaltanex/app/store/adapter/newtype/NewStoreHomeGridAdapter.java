/*
 * Backs an AdapterView grid of goods cards showing thumbnail, name, shop price and city name, with
 * no click handling of its own. Rows use the recycled-view pattern: a ViewHolder stored as the
 * view's tag holds the looked-up views, and every call rebinds them from the list entry at that
 * position.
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
import com.zaltanex.app.store.bean.newversion.NewStoreHomeGoodsListItemBean;

import java.util.ArrayList;
import java.util.List;

public class NewStoreHomeGridAdapter extends BaseAdapter {

    private Context context;
    private List<NewStoreHomeGoodsListItemBean> lists;

    /**
     * The caller's list becomes the backing list without a null check; getCount and addAllData
     * need it non-null.
     */
    public NewStoreHomeGridAdapter(Context context, List<NewStoreHomeGoodsListItemBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    public NewStoreHomeGridAdapter(Context context) {
        this.context = context;
        this.lists = new ArrayList<>();
    }

    public void addAllData(List<NewStoreHomeGoodsListItemBean> list) {
        if (list == null)
            return;
        this.lists.addAll(list);
        notifyDataSetChanged();
    }
    /**
     * removeData and deleteAllData both empty the list; removeData skips the refresh when the list
     * is null, while deleteAllData refreshes anyway.
     */
    public void removeData() {
        if (lists==null)
            return;
        this.lists.clear();
        notifyDataSetChanged();
    }

    public void deleteAllData() {
        if (lists!=null){
            lists.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    /**
     * Returns the same count as getCount; neither caps the size.
     */
    public int getItemCount() {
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder;
        if (convertView == null) {
            mHolder = new ViewHolder();
            // With a null parent the root element's layout_ attributes from the XML are not used.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_promotion_gridview, null);
            mHolder.iv_ = (ImageView) convertView.findViewById(R.id.iv_);
            mHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            mHolder.tv_new_price = (TextView) convertView.findViewById(R.id.tv_new_price);
            mHolder.tv_old_price = (TextView) convertView.findViewById(R.id.tv_old_price);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        /**
         * item数据
         */
        GlideHelper.showImageView(context, lists.get(position).goods_thumb, mHolder.iv_);
        mHolder.tv_name.setText("" + lists.get(position).goods_name);
        mHolder.tv_new_price.setText("¥" + lists.get(position).shop_price);
        // city_name is written into the view named tv_old_price.
        mHolder.tv_old_price.setText("" + lists.get(position).city_name);
        return convertView;
    }

    static class ViewHolder {
        private ImageView iv_;
        private TextView tv_name;
        private TextView tv_new_price;
        private TextView tv_old_price;
    }


}
