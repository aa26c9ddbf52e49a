/*
 * Feeds HomeMainItemBean entries into single-image rows inflated from
 * item_newexclusive_preference. The list grows through addAllData and empties through removeAll,
 * and each is followed by notifyDataSetChanged. getView then loads each entry's ad_code image and
 * makes a tap start the product detail screen for its goods_id.
 */
package com.zaltanex.app.home.adapter.newExclusive;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.zaltanex.app.R;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.bean.HomeMainItemBean;
import com.zaltanex.app.intentmanager.IntentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * function:小编优选
 */

public class NewExclusivePreferenceAdapter extends BaseAdapter {

    private Context context;
    private List<HomeMainItemBean> lists;

    public NewExclusivePreferenceAdapter(Context context, List<HomeMainItemBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    public NewExclusivePreferenceAdapter(Context context) {
        this.context = context;
        // Starts with an empty ArrayList, so getCount returns 0 until addAllData runs.
        lists = new ArrayList<>();
    }

    public void removeAll() {
        if (lists == null) {
            return;
        }
        // Clearing before notifyDataSetChanged lets the list view redraw with zero rows; if the
        // list came through the other constructor, the caller's list is emptied too.
        lists.clear();
        notifyDataSetChanged();
    }

    public void addAllData(List<HomeMainItemBean> data) {
        if (lists == null || data == null) {
            return;
        }
        // Appends without replacing.
        lists.addAll(data);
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Inflates only when no recycled row is offered and stores the holder in the view tag, so
        // later binds skip findViewById. Passing null as parent means the XML layout_ attributes
        // on the row root are not applied.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_newexclusive_preference, null);
            holder.iv_ = (ImageView) convertView.findViewById(R.id.iv_);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        GlideHelper.showImageView(context, "https://images.shop.example/" + lists.get(position).ad_code, holder.iv_);

        holder.iv_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The product id travels under the extra key "id" and is read from the list when
                // the tap occurs.
                intent.putExtra("id", lists.get(position).goods_id);
                IntentManager.jumpToProductDetailActivity(context, intent);
            }
        });

        return convertView;
    }

    static class ViewHolder {
        private ImageView iv_;
    }
}
