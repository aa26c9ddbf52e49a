/*
 * Adapter of image-only cells built from HomeMainItemBean entries. Each image is loaded from a
 * fixed host plus ad_code, and tapping it opens the store screen with para_id as id, ad_id, and
 * para_name as name. removeAll, addAllData and addItemData edit the list in place and then call
 * notifyDataSetChanged so the view redraws.
 */
package com.zaltanex.app.home.localbusinesscircle.adapter;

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

public class CircleEliteStoreAdapter extends BaseAdapter {

    private Context context;
    private List<HomeMainItemBean> lists;

    public CircleEliteStoreAdapter(Context context, List<HomeMainItemBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    public CircleEliteStoreAdapter(Context context) {
        this.context = context;
        lists = new ArrayList<>();
    }

    /**
     * 清楚所有的数据
     */
    public void removeAll() {
        // removeAll tolerates a null list, whereas addAllData and addItemData check only their
        // argument, so with a null list from the two-argument constructor they throw
        // NullPointerException.
        if (lists == null) {
            return;
        }
        lists.clear();
        notifyDataSetChanged();
    }

    public void addAllData(List<HomeMainItemBean> list) {
        if (list == null) {
            return;
        }
        lists.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * A null bean is ignored; otherwise it is appended at the end of the list.
     */
    public void addItemData(HomeMainItemBean bean) {
        if (bean == null) {
            return;
        }
        lists.add(bean);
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
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Only the single image view is looked up; the holder kept in the tag saves that
            // lookup for recycled cells.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_circle_elite_store, null);
            holder.iv_ = (ImageView) convertView.findViewById(R.id.iv_);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        String url = "https://images.mall.example/" + lists.get(position).ad_code;
        GlideHelper.showImageView(context, url, holder.iv_);
        //点击事件
        holder.iv_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("id", lists.get(position).para_id);
                intent.putExtra("ad_id", lists.get(position).ad_id);
                intent.putExtra("name", lists.get(position).para_name);
                IntentManager.jumpToStoreActivity(context, intent);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        private ImageView iv_;
    }

}
