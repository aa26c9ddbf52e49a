/*
 * Feeds a ListView in which each row is a group of ad entries, shown as one title and four images.
 * The first row uses one layout and every later row uses another. Callers build the adapter empty
 * or with a list of groups and can call setTitle for the two row titles. They append groups
 * through addItemData or addAllData, and each call refreshes the list. getView picks the layout
 * through getItemViewType and reuses recycled rows through the holder stored in the view's tag. It
 * loads each image through GlideHelper from a CDN base address followed by the entry's ad_code.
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
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.servicearea.bean.ServiceAreaAdItemBean;

import java.util.ArrayList;
import java.util.List;

public class ServiceAreaDifferentItemLvAdapter extends BaseAdapter {

    /**
     * Must equal the number of distinct values getItemViewType returns. ListView keeps one recycle
     * pool per type and expects types from 0 to count minus 1.
     */
    private final int TYPE_COUNT = 2;
    private final int FIRST_TYPE = 0;
    private final int OTHERS_TYPE = 1;

    /**
     * Set at the start of every getView call and read only within that same call.
     */
    private int currentType;

    /**
     * Each element is one row: a list of ad entries, of which getView reads the first four.
     */
    private List<List<ServiceAreaAdItemBean>> mArrayList;
    private Context context;
    private LayoutInflater mLayoutInflater;

    /**
     * Stay null until setTitle is called. A row bound before then shows the text "null", because
     * "" + null yields "null".
     */
    private String FIRST_TYPE_TITLE;
    private String OTHERS_TYPE_TITLE;

    /**
     * Starts with an empty row list, so the add methods work straight away.
     */
    public ServiceAreaDifferentItemLvAdapter(Context context) {
        this.context = context;
        mArrayList = new ArrayList<>();
        mLayoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Keeps the given list by reference, so later additions go into the caller's list object. A
     * null list makes getCount return 0.
     */
    public ServiceAreaDifferentItemLvAdapter(Context context,List<List<ServiceAreaAdItemBean>> lists) {
        this.mArrayList = lists;
        this.context = context;
        mLayoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Only stores the strings. Rows on screen show them when they are next bound, for example
     * after an add call refreshes the list.
     */
    public void setTitle(String first , String others){
        this.FIRST_TYPE_TITLE = first;
        this.OTHERS_TYPE_TITLE = others;
    }

    /**
     * Appends the group as one new row at the end. A null group is ignored and triggers no
     * refresh.
     */
    public void addItemData(List<ServiceAreaAdItemBean> data){
        if(data == null){
            return;
        }
        this.mArrayList.add(data);
        notifyDataSetChanged();
    }

    /**
     * Appends each group in order as its own row.
     */
    public void addAllData(List<List<ServiceAreaAdItemBean>> data){
        if(data == null){
            return;
        }
        this.mArrayList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Covers the list-taking constructor when it receives null.
        if(mArrayList == null){
            return 0;
        }
        return mArrayList.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the whole group for that row, not a single ad entry.
        return mArrayList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 gets the first layout. For example, three groups at positions 0, 1 and 2
        // map to types 0, 1 and 1.
        if(position == 0){
            return FIRST_TYPE;
        }else{
            return OTHERS_TYPE;
        }
    }

    @Override
    public int getViewTypeCount() {
        return TYPE_COUNT;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        View view = null;
        FirstItemViewHolder holder = null;
        // The type chooses both the layout and the title. ListView passes back only a convertView
        // from the same type's pool, so a recycled view already has the matching layout.
        currentType = getItemViewType(position);
        System.out.println("type="+currentType);
        if(currentType == FIRST_TYPE){
            if (convertView == null) {
                System.out.println("firstItemView==null ");
                view = mLayoutInflater.inflate(R.layout.item_service_area_different_left, null);
                // Both layouts expose the same view ids, so one holder class serves both row
                // types.
                holder = new FirstItemViewHolder();
                //标题
                holder.tv_title = (TextView)view.findViewById(R.id.tv_title);

                holder.iv_tpye1 = (ImageView)view.findViewById(R.id.iv_tpye1); //第一张

                holder.iv_type2_1 = (ImageView)view.findViewById(R.id.iv_type2_1); //右边3张上
                holder.iv_type2_2 = (ImageView)view.findViewById(R.id.iv_type2_2); //右下
                holder.iv_type2_3 = (ImageView)view.findViewById(R.id.iv_type2_3); //右下
                view.setTag(holder);
            } else {
                // A recycled row carries the holder set when it was inflated, which skips the
                // findViewById lookups.
                holder = (FirstItemViewHolder) convertView.getTag();
                view = convertView;
            }
            if(holder != null){
                // A group needs at least four entries to be bound. Otherwise the row is left as it
                // was, and a recycled row keeps the title and images of the group it showed
                // before.
                if(mArrayList.get(position) != null && mArrayList.get(position).size()>3){
                    holder.tv_title.setText(""+FIRST_TYPE_TITLE);
                    // Entry 0 fills the large image and entries 1 to 3 fill the three smaller
                    // ones. Each URL is the CDN base followed by that entry's ad_code.
                    GlideHelper.showImageView(context,
                            "https://cdn.example/"+""+mArrayList.get(position).get(0).ad_code,
                            holder.iv_tpye1);

                    GlideHelper.showImageView(context,
                            "https://cdn.example/"+""+mArrayList.get(position).get(1).ad_code,
                            holder.iv_type2_1);

                    GlideHelper.showImageView(context,
                            "https://cdn.example/"+""+mArrayList.get(position).get(2).ad_code,
                            holder.iv_type2_2);

                    GlideHelper.showImageView(context,
                            "https://cdn.example/"+""+mArrayList.get(position).get(3).ad_code,
                            holder.iv_type2_3);
                }
            }
        }else{
            // Same steps as the first branch, but with the other layout and OTHERS_TYPE_TITLE.
            if (convertView == null) {
                System.out.println("othersItemView==null ");
                view = mLayoutInflater.inflate(R.layout.item_service_area_different_right, null);
                holder = new FirstItemViewHolder();
                //标题
                holder.tv_title = (TextView)view.findViewById(R.id.tv_title);

                holder.iv_tpye1 = (ImageView)view.findViewById(R.id.iv_tpye1); //第一张

                holder.iv_type2_1 = (ImageView)view.findViewById(R.id.iv_type2_1); //右边3张上
                holder.iv_type2_2 = (ImageView)view.findViewById(R.id.iv_type2_2); //右下
                holder.iv_type2_3 = (ImageView)view.findViewById(R.id.iv_type2_3); //右下
                view.setTag(holder);
            } else {
                holder = (FirstItemViewHolder) convertView.getTag();
                view = convertView;
            }
            if(holder != null){
                // Entries after the fourth are not shown.
                if(mArrayList.get(position) != null && mArrayList.get(position).size()>3) {
                    holder.tv_title.setText(""+OTHERS_TYPE_TITLE);
                    GlideHelper.showImageView(context,
                            "https://cdn.example/" + "" + mArrayList.get(position).get(0).ad_code,
                            holder.iv_tpye1);

                    GlideHelper.showImageView(context,
                            "https://cdn.example/" + "" + mArrayList.get(position).get(1).ad_code,
                            holder.iv_type2_1);

                    GlideHelper.showImageView(context,
                            "https://cdn.example/" + "" + mArrayList.get(position).get(2).ad_code,
                            holder.iv_type2_2);

                    GlideHelper.showImageView(context,
                            "https://cdn.example/" + "" + mArrayList.get(position).get(3).ad_code,
                            holder.iv_type2_3);
                }

            }
        }
        // view is either the newly inflated row or the recycled convertView, never null.
        return view;
    }

    private class FirstItemViewHolder{
        TextView tv_title;
        ImageView iv_tpye1;
        ImageView iv_type2_1;
        ImageView iv_type2_2;
        ImageView iv_type2_3;
    }
}
