/*
 * A ListView adapter that shows one row per earnings record: its month, its number with a "家"
 * suffix, and its amount. A withdraw button is visible only when is_withdraw equals "1". Tapping
 * it starts EntrepreneurialWithdrawActivity for a result, passing that row's amount and month and
 * the adapter-wide date set through setDrawDate. Rows grow through addAllData and are emptied by
 * clear, and each of these refreshes the list.
 */
package com.zaltanex.app.my.chuangyebang.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.my.bean.chuangyebang.EntrepreneurialEarnManagementItemBean;
import com.zaltanex.app.my.chuangyebang.view.EntrepreneurialWithdrawActivity;

import java.util.ArrayList;
import java.util.List;

public class EntrepreneurialEarnManagementAdapter extends BaseAdapter {
    private Activity context;
    private List<EntrepreneurialEarnManagementItemBean> mLists;
    /**
     * Shared by every row and sent as the "date" extra. It stays null until setDrawDate is called.
     */
    private String draw_date;

    /**
     * The click listener reads this field when tapped, not when bound, so a later call also
     * changes what buttons that are already on screen will send.
     */
    public void setDrawDate(String date){
        this.draw_date=date;
        notifyDataSetChanged();
    }

    /**
     * A null list becomes an empty one, so getCount and addAllData never meet null. A non-null
     * list is kept by reference, not copied.
     */
    public EntrepreneurialEarnManagementAdapter(Activity context, List<EntrepreneurialEarnManagementItemBean> mLists) {
        this.context = context;
        if (mLists == null) {
            this.mLists = new ArrayList<>();
        } else {
            this.mLists = mLists;
        }
    }

    public EntrepreneurialEarnManagementAdapter(Activity context) {
        this.context = context;
        this.mLists = new ArrayList<>();
    }

    /**
     * Appends after the current rows, so 3 rows plus a list of 2 gives 5. A null list returns
     * without a refresh.
     */
    public void addAllData(List<EntrepreneurialEarnManagementItemBean> list) {
        if (list == null) {
            return;
        }
        mLists.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        if (mLists == null) {
            return;
        }
        mLists.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mLists.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it changes whenever earlier rows change.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemViewTag viewTag;
        // Views are looked up only when a row is first inflated and are kept in the tag, so
        // recycled rows skip findViewById.
        if (convertView == null) {
            viewTag = new ItemViewTag();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_entrepreneurial_earnmanagement, null);
            viewTag.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            viewTag.tv_kaifashu = (TextView) convertView.findViewById(R.id.tv_kaifashu);
            viewTag.tv_money = (TextView) convertView.findViewById(R.id.tv_money);
            viewTag.tv_apply = (TextView) convertView.findViewById(R.id.tv_apply);
            convertView.setTag(viewTag);
        } else {
            viewTag = (ItemViewTag) convertView.getTag();
        }
        viewTag.tv_time.setText(""+mLists.get(position).month);
        viewTag.tv_kaifashu.setText(mLists.get(position).number+"家");
        viewTag.tv_money.setText(""+mLists.get(position).amount);
        // Both branches set visibility because a recycled row may still carry the previous row's
        // state.
        if ("1".equals(mLists.get(position).is_withdraw)){
            viewTag.tv_apply.setVisibility(View.VISIBLE);
        }else {
            viewTag.tv_apply.setVisibility(View.GONE);
        }

        // Each bind replaces the recycled view's listener, so a click uses the position bound
        // last.
        viewTag.tv_apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent();
                intent.putExtra("amount",mLists.get(position).amount);
                intent.putExtra("month",mLists.get(position).month);
                intent.putExtra("date",draw_date);
                intent.setClass(context, EntrepreneurialWithdrawActivity.class);
                // Request code 100 lets the hosting activity's onActivityResult pick out the
                // withdraw result.
                context.startActivityForResult(intent,100);
            }
        });

        return convertView;
    }

    class ItemViewTag {
        private TextView tv_time,tv_kaifashu,tv_money,tv_apply;
    }
}
