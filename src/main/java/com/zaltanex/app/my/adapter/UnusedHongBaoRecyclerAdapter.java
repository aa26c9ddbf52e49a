/*
 * Lists red-packet entries in a RecyclerView using item_hong_bao_unused rows. Entries come in
 * through either constructor or addAllData, which appends the whole batch unfiltered, and
 * deleteAllData empties the list; both rebind every row. Binding picks one of two displays from
 * the entry's status string: status "1" shows the marker view and the money amount, while any
 * other value, null included, hides the marker and shows share progress.
 */
package com.zaltanex.app.my.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.my.bean.HongBaoItemBean;

import java.util.ArrayList;
import java.util.List;

public class UnusedHongBaoRecyclerAdapter extends RecyclerView.Adapter<UnusedHongBaoRecyclerAdapter.MyViewHolder> {

    private Context context;
    private List<HongBaoItemBean> dataList;
    private LayoutInflater layoutInflater;

    public UnusedHongBaoRecyclerAdapter(Context context) {
        this.context = context;
        dataList = new ArrayList<HongBaoItemBean>();
        this.layoutInflater = LayoutInflater.from(context);
    }

    /**
     * The list is stored as passed, so additions and clears made here act on the caller's list.
     */
    public UnusedHongBaoRecyclerAdapter(Context context,List<HongBaoItemBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_hong_bao_unused, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Putting the constant first makes a null status fall into the else branch instead of
        // throwing.
        if("1".equals(dataList.get(position).status)){
            holder.tv_biaoshi.setVisibility(View.VISIBLE);
            holder.tv_share_nubmer.setText(""+dataList.get(position).red_money);
        }else{
            // Visibility is set in both branches because holders are recycled; GONE rather than
            // INVISIBLE lets the row reclaim the marker's space.
            holder.tv_biaoshi.setVisibility(View.GONE);
            // Example: click_times 3 with red_limit_click 10 gives "分享3/10次".
            holder.tv_share_nubmer.setText("分享"+dataList.get(position).click_times+"/"+dataList.get(position).red_limit_click+"次");
        }
        // The "" + prefix makes a null shop_name or red_name show as the text "null".
        holder.tv_name.setText(""+dataList.get(position).shop_name);
        holder.tv_explain.setText(""+dataList.get(position).red_name);
        holder.tv_time.setText(dataList.get(position).use_start_time+"~"+dataList.get(position).use_end_time);
    }

    public void addAllData(List<HongBaoItemBean> data) {
        if (data == null) {
            return;
        }
        // Appends every entry, including ones with empty fields, after those already held.
        dataList.addAll(data);
        notifyDataSetChanged();
    }

    public void deleteAllData() {
        if (dataList != null) {
            dataList.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Holds the five text views found once per inflated row.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_biaoshi,tv_share_nubmer, tv_name, tv_explain, tv_time;

        MyViewHolder(View view) {
            super(view);
            tv_biaoshi = (TextView) view.findViewById(R.id.tv_biaoshi);
            tv_share_nubmer = (TextView) view.findViewById(R.id.tv_share_nubmer);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_explain = (TextView) view.findViewById(R.id.tv_explain);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
        }
    }

}
