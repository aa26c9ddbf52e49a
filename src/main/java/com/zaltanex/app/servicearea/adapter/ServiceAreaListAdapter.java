/*
 * Feeds a ListView of shops; each row shows an image, name, address, distance in km and a flow
 * layout of service tags. The list starts empty or wraps the caller's list. removeAllData empties
 * it and addAllData extends it, and both refresh the view. getView reuses a recycled row through
 * its tag holder, then rebuilds the tag area on every bind. That area is one fixed leading view
 * followed by one view per service name, with the layout cycling through three styles.
 */
package com.zaltanex.app.servicearea.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.layout.AutoFlowLayout;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.servicearea.bean.ServiceAreaListItemBean;

import java.util.ArrayList;
import java.util.List;

public class ServiceAreaListAdapter extends BaseAdapter {

    private Context context;
    private List<ServiceAreaListItemBean> mLists;

    /**
     * A null list is replaced with an empty one, so getCount and addAllData can use mLists
     * directly. A non-null list is kept by reference, so clearing or adding also changes the
     * caller's list.
     */
    public ServiceAreaListAdapter(Context context ,List<ServiceAreaListItemBean> lists){
        this.context = context;
        if(lists == null){
            mLists = new ArrayList<>();
        }else{
            this.mLists = lists;
        }
    }

    public ServiceAreaListAdapter(Context context){
        this.context = context;
        mLists = new ArrayList<>();
    }

    /**
     * Empties the list in place and refreshes.
     */
    public void removeAllData(){
        if(mLists == null){
            return;
        }
        mLists.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends entries in order and refreshes; a null list is ignored.
     */
    public void addAllData(List<ServiceAreaListItemBean> data){
        if(data == null){
            return;
        }
        mLists.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mLists.size();
    }

    @Override
    public Object getItem(int i) {
        return mLists.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        ItemViewTag tag = null;
        if(convertView ==null){
            tag = new ItemViewTag();
            view = LayoutInflater.from(context).inflate(R.layout.item_service_area_list,null);
            tag.iv_ = (ImageView)view.findViewById(R.id.iv_);
            tag.tv_name = (TextView)view.findViewById(R.id.tv_name);
            tag.afl = (AutoFlowLayout)view.findViewById(R.id.afl);
            tag.tv_address = (TextView)view.findViewById(R.id.tv_address);
            tag.tv_distance = (TextView)view.findViewById(R.id.tv_distance);
            view.setTag(tag);
        }else{
            tag = (ItemViewTag) convertView.getTag();
            view = convertView;
        }

        if(tag.afl != null){
            // Emptied first because a recycled row still holds the tag views of the shop it showed
            // before.
            tag.afl.removeAllViews();
        }
        tag.afl.clearFocus();
        // Each row starts its tag area with this fixed view from layout_service_range_1, ahead of
        // any service names.
        View tmpView1 = LayoutInflater.from(context).inflate(R.layout.layout_service_range_1,null);
        tag.afl.addView(tmpView1);

        if(mLists.get(position).service_name != null){
            // When service_name is null, only the fixed leading view is shown.
            for(int i = 0 ;i < mLists.get(position).service_name.size() ;i++){
                View tmpView = null;
                // cycle through three range layouts
                switch (i % 3){
                    case 1:
                        tmpView = LayoutInflater.from(context).inflate(R.layout.layout_service_range_2,null);
                        TextView tv_ = (TextView) tmpView.findViewById(R.id.tv_rang);
                        tv_.setText(""+mLists.get(position).service_name.get(i));
                        break;
                    case 2:
                        tmpView = LayoutInflater.from(context).inflate(R.layout.layout_service_range_3,null);
                        TextView tv_1 = (TextView) tmpView.findViewById(R.id.tv_rang);
                        tv_1.setText(""+mLists.get(position).service_name.get(i));
                        break;
                    case 0:
                        tmpView = LayoutInflater.from(context).inflate(R.layout.layout_service_range_4,null);
                        TextView tv_2 = (TextView) tmpView.findViewById(R.id.tv_rang);
                        tv_2.setText(""+mLists.get(position).service_name.get(i));
                        break;
                }
                tmpView.clearFocus();
                tag.afl.addView(tmpView);
            }
        }

        // The image URL is the CDN base followed by shop_img.
        GlideHelper.showImageView(context,
                "https://cdn.example/"+""+mLists.get(position).shop_img,
                tag.iv_);
        tag.tv_name.setText(""+mLists.get(position).shop_name);
        // The address text is prefixed with the R.string.address label.
        tag.tv_address.setText(context.getResources().getString(R.string.address)+mLists.get(position).stores_address);
        // Shows the distance value as it is, with "km" appended and no rounding or formatting.
        tag.tv_distance.setText(mLists.get(position).distance+"km");
        return view;
    }

    /**
     * Caches the row's views so a recycled row skips findViewById.
     */
    class ItemViewTag{
        ImageView iv_;
        TextView tv_name;
        AutoFlowLayout afl;
        TextView tv_address;
        TextView tv_distance;
    }
}
