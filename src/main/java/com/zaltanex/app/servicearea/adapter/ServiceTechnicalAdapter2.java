/*
 * Backs a list of ad images: each row inflates one layout holding a single ImageView and loads the
 * image whose address is a fixed host prefix joined with the item's ad_code. The backing list is
 * filled with addAllData or addItemData and emptied with removeAll, and each of these calls
 * notifyDataSetChanged so the list redraws after the change. Rows are recycled through a
 * ViewHolder kept in the view's tag.
 */
package com.zaltanex.app.servicearea.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.zaltanex.app.R;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.servicearea.bean.ServiceAreaAdItemBean;

import java.util.ArrayList;
import java.util.List;

public class ServiceTechnicalAdapter2 extends BaseAdapter {
    private Context context;
    /**
     * The two-argument constructor stores the caller's list object itself, so additions and clears
     * here change that same list; a null list makes the three mutators return without doing
     * anything.
     */
    private List<ServiceAreaAdItemBean> lists;

    public ServiceTechnicalAdapter2(Context context, List<ServiceAreaAdItemBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    public ServiceTechnicalAdapter2(Context context) {
        this.context = context;
        this.lists = new ArrayList<>();
    }

    public void addAllData(List<ServiceAreaAdItemBean> list) {
        if (lists == null) {
            return;
        }
        lists.addAll(list);
        notifyDataSetChanged();
    }

    public void addItemData(ServiceAreaAdItemBean serviceAreaAdItemBean) {
        if (lists == null) {
            return;
        }
        if (serviceAreaAdItemBean == null) {
            return;
        }
        lists.add(serviceAreaAdItemBean);
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return lists.size();
    }

    public void removeAll() {
        if (lists == null) {
            return;
        }
        lists.clear();
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so after removeAll and new additions the same id can refer to a
        // different item.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        // A null convertView means no recycled row is available, so the layout is inflated and its
        // ImageView cached in the tag; recycled rows reuse that holder and skip findViewById.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_service_area_technical_2, null);
            viewHolder.iv_ = (ImageView) convertView.findViewById(R.id.iv_);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The image is loaded on every bind, not only at inflation, because a recycled row still
        // shows the previous item's picture.
        GlideHelper.showImageView(context,
                "https://images.example/" +
                        lists.get(position).ad_code,
                viewHolder.iv_);
        // FIT_XY stretches the image to fill the view in both directions, ignoring its aspect
        // ratio.
        viewHolder.iv_.setScaleType(ImageView.ScaleType.FIT_XY);

        return convertView;
    }


    static class ViewHolder {
        private ImageView iv_;
    }

}
