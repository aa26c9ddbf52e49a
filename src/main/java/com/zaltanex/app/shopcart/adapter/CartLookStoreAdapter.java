/*
 * Supplies a list widget with store rows, each showing the shop name, the city in parentheses and
 * a logo loaded through GlideHelper. Callers fill it with addAllData and empty it with
 * removeAllData, and both refresh the widget through notifyDataSetChanged. getView reuses recycled
 * rows by keeping their child views in an ItemViewTag.
 */
package com.zaltanex.app.shopcart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.shopcart.bean.ShopCartLookStoreBean;

import java.util.ArrayList;
import java.util.List;

public class CartLookStoreAdapter extends BaseAdapter {

    private List<ShopCartLookStoreBean.DataBean> mlist = new ArrayList<>();
    private Context context;

    public CartLookStoreAdapter(Context context) {
        this.context = context;
        if (mlist == null) {
            mlist = new ArrayList<>();
        }

    }

    /**
     * The given list is stored as is, not copied, so addAllData and removeAllData also change the
     * caller's list.
     */
    public CartLookStoreAdapter(Context context, List<ShopCartLookStoreBean.DataBean> list) {
        this.context = context;
        this.mlist = list;

    }

    /**
     * @param list
     * @name：添加所有数据的方法
     */
    public void addAllData(List<ShopCartLookStoreBean.DataBean> list) {
        // A null list is ignored, and the widget is not refreshed.
        if (list == null) {
            return;
        }
        mlist.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 清空吧所有数据的方法
     */
    public void removeAllData() {
        if (mlist == null) {
            return;
        }
        mlist.clear();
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
        // The id is the position itself, so ids shift whenever rows are added or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemViewTag viewTag;
        // A null convertView means no recycled row is available, so one is inflated and its views
        // are cached in the tag; otherwise the tag from an earlier inflate is reused.
        if (convertView == null) {
            viewTag = new ItemViewTag();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_cart_look_store, null);
            viewTag.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            viewTag.tv_name_ = (TextView) convertView.findViewById(R.id.tv_name_);
            viewTag.iv_ = (ImageView) convertView.findViewById(R.id.iv_);
            convertView.setTag(viewTag);
        } else {
            viewTag = (ItemViewTag) convertView.getTag();
        }
        // Concatenating with an empty string turns a null shop_name into the text "null" rather
        // than passing null to setText.
        viewTag.tv_name.setText(""+mlist.get(position).shop_name);
        viewTag.tv_name_.setText("(" + mlist.get(position).city_name + ")");
        // logo_thumb is appended to a fixed host prefix to form the image address.
        GlideHelper.showImageView(context,"https://album.example/" + mlist.get(position).logo_thumb,viewTag.iv_);
        return convertView;
    }

    class ItemViewTag {
        protected TextView tv_name, tv_name_;
        protected ImageView iv_;
    }
}
