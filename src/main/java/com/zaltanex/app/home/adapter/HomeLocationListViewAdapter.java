/*
 * Feeds a location ListView from HomeLocationBean entries. An entry with a non-null pinYing is a
 * letter header, and any other entry is a place row that can be picked. Callers fill or empty the
 * list with addAllData and clear, and each call redraws the list. They register an ICityItem
 * through setICityItem to learn which place row was tapped. Header rows are disabled and get no
 * click listener.
 */
package com.zaltanex.app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.home.bean.HomeLocationBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页定位的适配器
 */
public class HomeLocationListViewAdapter extends BaseAdapter {

    private Context context;
    /**
     * Mixed list of headers and places. The two-argument constructor keeps the caller's list, so
     * addAllData and clear change that same list.
     */
    private List<HomeLocationBean> stations;
    /**
     * Told which place row was tapped. It may stay null, and then taps on place rows do nothing.
     */
    private ICityItem iCityItem;
    /**
     * Gets a new holder on every getView call, so it only refers to the views of the row built
     * most recently.
     */
    private ViewHolder viewHolder;

    public HomeLocationListViewAdapter(Context context, List<HomeLocationBean> stations){

        this.context = context;
        this.stations = stations;
    }

    public HomeLocationListViewAdapter(Context context){
        this.context = context;
        stations = new ArrayList<>();
    }

    /**
     * Appends the entries after the current ones and redraws. A null argument leaves the data and
     * the view unchanged.
     */
    public void addAllData(List<HomeLocationBean> list){
        if (list == null){
            return;
        }
        stations.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Empties the list in place, which also empties a list passed to the constructor, then
     * redraws.
     */
    public void clear(){
        if (stations == null){
            return;
        }
        stations.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return stations.size();
    }

    @Override
    public Object getItem(int position) {
        return stations.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean isEnabled(int position) {
        // A header row (pinYing set) returns false, so it can't be selected or clicked. A place
        // row falls back to the default answer, which is true.
        return stations.get(position).pinYing != null ? false : super.isEnabled(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = null;
        viewHolder = new ViewHolder();
        // Chooses the layout by pinYing: a header shows the letter and a place row shows
        // excavator_name. Both layouts hold their text under the same id, indexTV. Every call
        // inflates a new view and does not use convertView.
        if (stations.get(position).pinYing != null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_letter_listview_title, null);
            TextView tv = (TextView) view.findViewById(R.id.indexTV);
            tv.setText(stations.get(position).pinYing);
            viewHolder.indexTV = tv;
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_home_location_listview, null);
            TextView tv = (TextView) view.findViewById(R.id.indexTV);
            tv.setText(stations.get(position).excavator_name);
            viewHolder.itemTV = tv;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iCityItem != null) {
                        // The position is captured when the row is built, so the click reports
                        // whatever entry is at that index when the tap happens.
                        iCityItem.getCityItem(stations.get(position));
                    }
                }
            });
        }
        return view;
    }

    /**
     * May be called before or after rows are built, because each click reads the field at the
     * moment it fires.
     */
    public void setICityItem(ICityItem iCityItem) {
        this.iCityItem = iCityItem;
    }

    /***
     * 自定义点击开发接口回调
     */
    public interface ICityItem {
        /***
         * 获取选中定位城市的实体中的外部定位城市值
         */
        public void getCityItem(HomeLocationBean stationBean);
    }

    private class ViewHolder{
        private TextView indexTV;//字母
        private TextView itemTV;//地名
        private ImageView iv_;
    }
}
