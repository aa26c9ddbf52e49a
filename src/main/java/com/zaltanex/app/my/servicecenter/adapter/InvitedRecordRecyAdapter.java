/*
 * Lists invite records in a RecyclerView, one row per InviteRecordItemBean, showing a user name
 * and a time. addAllData appends rows and deleteAllData clears them; each then calls
 * notifyDataSetChanged so the visible rows are rebound. MyViewHolder caches its two TextViews, so
 * onBindViewHolder only sets text.
 */
package com.zaltanex.app.my.servicecenter.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.my.bean.servicecenter.InviteRecordItemBean;

import java.util.ArrayList;
import java.util.List;

public class InvitedRecordRecyAdapter extends RecyclerView.Adapter<InvitedRecordRecyAdapter.MyViewHolder> {
    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Read by position in onBindViewHolder. It is empty from the one-argument constructor, or the
     * caller's own list from the two-argument one.
     */
    private List<InviteRecordItemBean> dataList;

    //构造方法
    public InvitedRecordRecyAdapter(Context context) {
        this.context = context;
        dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }

    //构造方法
    public InvitedRecordRecyAdapter(Context context, List<InviteRecordItemBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_invited_record_recycler, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // A null or empty user_name shows the fixed account-closed label instead of a blank, e.g.
        // "" becomes "用户已注销". Any other value is shown as is.
        if (dataList.get(position).user_name == null || "".equals(dataList.get(position).user_name)) {
            holder.tv_name.setText("用户已注销");
        } else {
            holder.tv_name.setText("" + dataList.get(position).user_name);
        }
        // add_time is shown unformatted, and a null value becomes the text "null".
        holder.tv_time.setText("" + dataList.get(position).add_time);
    }


    /**
     * 功能描述：添加数据
     *
     * @param list
     */
    public void addAllData(List<InviteRecordItemBean> list) {
        // A null list is ignored without a refresh.
        if (list == null) {
            return;
        }
        // Appends, so call deleteAllData first when replacing the contents.
        dataList.addAll(list);
        notifyDataSetChanged();
    }


    /**
     * 功能描述：删除所有数据
     */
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
     * 功能描述：自定义ViewHolder
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_name;
        private TextView tv_time;

        /**
         * Finds both TextViews once per holder, so reused holders only need their text reset.
         */
        public MyViewHolder(View itemView) {
            super(itemView);

            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);

        }
    }
}
