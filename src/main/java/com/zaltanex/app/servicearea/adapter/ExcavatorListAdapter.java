/*
 * Drives a RecyclerView whose rows are inflated from item_excavator_recycler, with each row's
 * child views looked up once in MyViewHolder. Binding only attaches a click listener that opens
 * the enterprise profile screen with an empty Intent; no bean data is written into the row views.
 * The stored list can be filled and cleared, but the number of rows does not depend on it.
 */
package com.zaltanex.app.servicearea.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.bean.AccountDetailsItemBean;

import java.util.ArrayList;
import java.util.List;

public class ExcavatorListAdapter extends RecyclerView.Adapter<ExcavatorListAdapter.MyViewHolder> {
    private List<AccountDetailsItemBean> dataList;
    private Context context;
    private LayoutInflater layoutInflater;

    /**
     * Starts with an empty list. The two-argument constructor instead keeps the caller's list as
     * given, including null.
     */
    public ExcavatorListAdapter(Context context) {
        this.context = context;
        dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }

    public ExcavatorListAdapter(Context context, List<AccountDetailsItemBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false applies the parent's layout params
        // and leaves attaching to RecyclerView.
        View view = layoutInflater.inflate(R.layout.item_excavator_recycler, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // A new listener is set on every bind and replaces the one from the row's previous use.
        // The Intent carries no extras, so every row opens the screen in the same way.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转到企业简介界面
                Intent intent = new Intent();
                IntentManager.jumpToEnterpriseProfileAct(context, intent);
            }
        });
    }

    /**
     * 填入集合数据
     */
    public void addAllData(List<AccountDetailsItemBean> lists) {
        if (lists == null) {
            return;
        }
        dataList.addAll(lists);
        notifyDataSetChanged();
    }

    /**
     * 删除数据
     */
    public void deleteAllData() {
        // A null list is skipped, but the refresh still runs.
        if (dataList != null) {
            dataList.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The count is fixed at five and ignores dataList, so addAllData and deleteAllData change
        // the stored list without changing how many rows appear.
        return 5;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_;//头像
        private TextView tv_company_name;//企业名称
        private LinearLayout ll_service_type;//服务类型
        private LinearLayout ll_attribute;//属性
        private TextView tv_intro;//简介
        private TextView tv_read_quantity;//已读数量
        private TextView tv_transpond_quantity;//转发数量
        private TextView tv_like_quantity;//赞数量

        /**
         * Views are found once per inflated row, so later binds reuse them without repeating the
         * lookups.
         */
        MyViewHolder(View itemView) {
            super(itemView);

            iv_ = (ImageView) itemView.findViewById(R.id.iv_);
            tv_company_name = (TextView) itemView.findViewById(R.id.tv_company_name);
            ll_service_type = (LinearLayout) itemView.findViewById(R.id.ll_service_type);
            ll_attribute = (LinearLayout) itemView.findViewById(R.id.ll_attribute);
            tv_intro = (TextView) itemView.findViewById(R.id.tv_intro);
            tv_read_quantity = (TextView) itemView.findViewById(R.id.tv_read_quantity);
            tv_transpond_quantity = (TextView) itemView.findViewById(R.id.tv_transpond_quantity);
            tv_like_quantity = (TextView) itemView.findViewById(R.id.tv_like_quantity);
        }
    }
}
