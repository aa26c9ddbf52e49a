/*
 * Lists red-packet entries with item_hong_bao_unused_past rows and lets the user delete one on the
 * server. Binding uses the same status-driven display as the plain red-packet list and adds an
 * unclaimed note for status "0". Tapping a row's delete view sends the entry's user_red_id through
 * a HomeBaoDeletePresenter made in each constructor; when the reply carries the success code, the
 * adapter removes that entry locally and then calls the optional RefershDelete listener.
 * addAllData and deleteAllData change the list wholesale.
 */
package com.zaltanex.app.my.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.base.model.ICommonSuccessModel;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.my.bean.HongBaoItemBean;
import com.zaltanex.app.my.presenter.hongbao.HomeBaoDeletePresenter;
import com.zaltanex.app.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class UnusedPastHongBaoRecyclerAdapter extends RecyclerView.Adapter<UnusedPastHongBaoRecyclerAdapter.MyViewHolder> {

    private Context context;
    private List<HongBaoItemBean> dataList;
    private LayoutInflater layoutInflater;
    /**
     * Optional; stays null until setRefershDelete is called, and the delete callback checks for
     * that.
     */
    private RefershDelete refershDelete;

    /**
     * One presenter per adapter, shared by every row's delete click.
     */
    private HomeBaoDeletePresenter baoDeletePresenter;

    public UnusedPastHongBaoRecyclerAdapter(Context context) {
        this.context = context;
        dataList = new ArrayList<HongBaoItemBean>();
        this.layoutInflater = LayoutInflater.from(context);
        baoDeletePresenter=new HomeBaoDeletePresenter();
    }

    public UnusedPastHongBaoRecyclerAdapter(Context context,List<HongBaoItemBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        this.layoutInflater = LayoutInflater.from(context);
        baoDeletePresenter=new HomeBaoDeletePresenter();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_hong_bao_unused_past, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Example of the non-"1" branch: click_times 2 with red_limit_click 5 shows "分享2/5次" and
        // hides the marker.
        if("1".equals(dataList.get(position).status)){
            holder.tv_biaoshi.setVisibility(View.VISIBLE);
            holder.tv_share_nubmer.setText(""+dataList.get(position).red_money);
        }else{
            holder.tv_biaoshi.setVisibility(View.GONE);
            holder.tv_share_nubmer.setText("分享"+dataList.get(position).click_times+"/"+dataList.get(position).red_limit_click+"次");
        }
        holder.tv_name.setText(""+dataList.get(position).shop_name);
        // Status "0" gets the "(未领用)" suffix; "1" and any other value show the bare red_name.
        if("0".equals(dataList.get(position).status)){
            holder.tv_explain.setText(""+dataList.get(position).red_name+"(未领用)");
        }else{
            holder.tv_explain.setText(""+dataList.get(position).red_name);
        }
        holder.tv_time.setText(dataList.get(position).use_start_time+"~"+dataList.get(position).use_end_time);
        // A new listener is set on every bind, replacing the one left from the holder's previous
        // row.
        holder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The entry is captured at click time, so the reply, which may arrive after the
                // list has changed, still refers to the tapped row.
                final HongBaoItemBean item = dataList.get(position);
                // The request sends the entry's user_red_id together with
                // GlobalConstantUrl.rd3_key; only onSuccess is handled here.
                baoDeletePresenter.getHongBaoData(item.user_red_id, GlobalConstantUrl.rd3_key, new ICommonSuccessModel() {
                    @Override
                    public void onSuccess(CommSuccessBean bean) {
                        // A null reply is ignored and the list stays unchanged.
                        if(bean==null){
                            return;
                        }
                        // Any code other than Constants.WEB_RESP_CODE_SUCCESS leaves the row in
                        // place with no message.
                        if(bean.code==Constants.WEB_RESP_CODE_SUCCESS){
                            ToastUtil.showShortToast("删除成功");
                            // The position is looked up again with indexOf, which compares with
                            // equals, because earlier removals or a reload may have shifted or
                            // dropped the item; -1 means it is gone and nothing is removed.
                            int index = dataList.indexOf(item);
                            if(index >= 0){
                                removeItem(index);
                            }
                            // The listener runs after the local removal, and also when the item
                            // was no longer in the list.
                            if(refershDelete!=null){
                                refershDelete.refersh();
                            }
                        }
                    }
                });
            }
        });
    }

    public void setRefershDelete(RefershDelete refershDelete) {
        this.refershDelete = refershDelete;
    }

    public void addAllData(List<HongBaoItemBean> data) {
        if (data == null) {
            return;
        }
        dataList.addAll(data);
        notifyDataSetChanged();
    }

    public void deleteAllData() {
        if (dataList != null) {
            dataList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * position must lie within the list; List.remove throws IndexOutOfBoundsException otherwise,
     * so the delete callback passes only a non-negative index it has just found.
     */
    public void removeItem(int position){
        if(dataList==null){
            return;
        }
        // A full-set notification follows, so every visible row is rebound and its click listener
        // picks up the new position.
        dataList.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_biaoshi,tv_share_nubmer, tv_name, tv_explain, tv_time,tv_delete;

        MyViewHolder(View view) {
            super(view);
            tv_biaoshi = (TextView) view.findViewById(R.id.tv_biaoshi);
            tv_share_nubmer = (TextView) view.findViewById(R.id.tv_share_nubmer);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_explain = (TextView) view.findViewById(R.id.tv_explain);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            tv_delete = (TextView) view.findViewById(R.id.tv_delete);
        }
    }

    /**
     * Callback for the host, fired after each successful delete reply.
     */
    public interface RefershDelete{
        void refersh();
    }

}
