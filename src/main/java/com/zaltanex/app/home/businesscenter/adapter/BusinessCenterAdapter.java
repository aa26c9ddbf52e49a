/*
 * Fills a ListView-style widget with one row per shop item and reuses recycled rows through a
 * ViewHolder kept in each row's tag. getView copies fields of HomeBusinessCenterItemBean into the
 * row's text views and logo. Tapping a row passes its ru_id and warehouse_id to IntentManager to
 * open the store screen. Callers grow the list with addAllData and empty it with deleteAllData or
 * removeAll, and each of these calls notifyDataSetChanged so the widget redraws.
 */
package com.zaltanex.app.home.businesscenter.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.RoundCornerImageView;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.businesscenter.bean.HomeBusinessCenterItemBean;
import com.zaltanex.app.intentmanager.IntentManager;

import java.util.ArrayList;
import java.util.List;

public class BusinessCenterAdapter extends BaseAdapter {

    private Context context;
    private List<HomeBusinessCenterItemBean> lists;

    /**
     * Uses the caller's list instance directly, so addAllData and the clear methods change that
     * same list.
     */
    public BusinessCenterAdapter(Context context, List<HomeBusinessCenterItemBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    public BusinessCenterAdapter(Context context) {
        this.context = context;
        // lists is always null in a new instance, so this constructor always starts with a fresh
        // empty ArrayList.
        if (lists == null) {
            lists = new ArrayList<>();
        }
    }

    /**
     * 添加集合
     */
    public void addAllData(List<HomeBusinessCenterItemBean> list) {
        // A null batch is ignored; an empty batch still triggers a redraw.
        if (list == null) {
            return;
        }
        lists.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 删除所有的数据
     */
    public void deleteAllData() {
        if (lists == null) {
            return;
        }
        lists.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    /**
     * Does the same as deleteAllData: it clears the list if there is one and redraws.
     */
    public void removeAll() {
        if (lists == null)
            return;
        lists.clear();
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift after a clear or a reload.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // Only a new row is inflated and has its child views looked up; a recycled convertView
        // already carries its ViewHolder in its tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_business_center_recycler, null);
            holder.image = convertView.findViewById(R.id.image);
            holder.tvName =  convertView.findViewById(R.id.tv_name);
            holder.tvOrderNubmer =  convertView.findViewById(R.id.tv_order_nubmer);
            holder.tvAttentionNubmer =  convertView.findViewById(R.id.tv_attention_nubmer);
            holder.tvField =  convertView.findViewById(R.id.tv_field);
            holder.tvArea =  convertView.findViewById(R.id.tv_area);
            holder.tvCategorie =  convertView.findViewById(R.id.tv_categorie);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The item's logo path is appended to a fixed image host prefix before Glide loads it into
        // the row.
        GlideHelper.showImageView(context,"https://ossalbum.zaltanex.com/" + lists.get(position).logo_thumb,
                holder.image);
        holder.tvName.setText("" + lists.get(position).shop_name);
        holder.tvOrderNubmer.setText("订单：" + lists.get(position).sale);
        // A null count_gaze shows as 0 instead of the word null that string concatenation would
        // produce.
        holder.tvAttentionNubmer.setText("关注：" + (lists.get(position).count_gaze == null ? "0" : lists.get(position).count_gaze));
        holder.tvField.setText("领域：" + lists.get(position).industry_name);
        holder.tvArea.setText("区域：" + lists.get(position).district);
        // Each category is followed by two spaces, so [A, B] shows as "A  B  "; a null or empty
        // list leaves only the label.
        if (lists.get(position).company_category_list != null && lists.get(position).company_category_list.size() > 0) {
            String str = "";
            for (int i = 0; i < lists.get(position).company_category_list.size(); i++) {
                str += lists.get(position).company_category_list.get(i) + "  ";
            }
            holder.tvCategorie.setText("主营类目："+str);
        } else {
            holder.tvCategorie.setText("主营类目：");
        }
        // A new listener is set on every call because a recycled row still carries the previous
        // item's listener; it uses the position from this call.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("id", lists.get(position).ru_id);
                intent.putExtra("warehouse_id", lists.get(position).warehouse_id);
                IntentManager.jumpToStoreActivity(context, intent);
            }
        });
        return convertView;
    }

    /**
     * Caches a row's child views so getView does not repeat findViewById when the row is reused.
     */
    static class ViewHolder {
        private RoundCornerImageView image;
        private TextView tvName;
        private TextView tvOrderNubmer;
        private TextView tvAttentionNubmer;
        private TextView tvField;
        private TextView tvArea;
        private TextView tvCategorie;
    }
}
