/*
 * Fills a RecyclerView with product reviews, each row showing the reviewer's picture, name, time,
 * text, a star rating and a nested grid of review photos. onBindViewHolder reads one EvaluateBean
 * list entry per row and hands its thumb list to a fresh EvaluateImageAddapter for the grid.
 * addAllData and deleteAllData change the backing list and refresh every row, and setPaddint, when
 * called before binding, adds side padding to each row.
 */
package com.zaltanex.app.productdetail.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.CircleImageView;
import com.zaltanex.app.customview.MyGridView;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.my.interfaceimpl.IDeleteListenEvent;
import com.zaltanex.app.productdetail.bean.EvaluateBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价Adapter
 */

public class EvaluateRecyclerAdapter extends RecyclerView.Adapter<EvaluateRecyclerAdapter.MyViewHolder> {
    private List<EvaluateBean.DataBean.ListBean> dataList;
    private LayoutInflater layoutInflater;
    private Activity context;
    private IDeleteListenEvent deleteListenEvent;

    /**
     * Starts with an empty list so addAllData can append to it straight away.
     */
    public EvaluateRecyclerAdapter(Activity context) {
        this.context = context;
        dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * The caller's list is used directly, so later changes to it show after the next refresh.
     */
    public EvaluateRecyclerAdapter(Activity context, List<EvaluateBean.DataBean.ListBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public EvaluateRecyclerAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_product_evaluate_recycler, parent, false);
        EvaluateRecyclerAdapter.MyViewHolder myViewHolder = new EvaluateRecyclerAdapter.MyViewHolder(view);
        return myViewHolder;
    }

    /**
     * Side padding in pixels; zero for both leaves each row's padding as inflated.
     */
    int left,right;
    public void setPaddint(int left,int right){
        this.left = left;
        this.right = right;
    }

    @Override
    public void onBindViewHolder(final EvaluateRecyclerAdapter.MyViewHolder holder, final int position) {
        GlideHelper.showImageView(context, dataList.get(position).user_picture, holder.iv_head);
        // Concatenation turns each field into text, so a null value shows as the word null instead
        // of throwing.
        holder.tv_name.setText("" +dataList.get(position).username);
        holder.tv_time.setText("" +dataList.get(position).add_time);
        holder.tv_content.setText("" +dataList.get(position).content);
        // Padding is applied only when a side is set, and then top and bottom are set to zero.
        if(left>0 || right >0){
            holder.evaluate_layout.setPadding(left,0,right,0);
        }
        // rank is a numeric string: 4.0 gives rating 4.0 and four stars, 4.5 gives rating 4.5 but
        // four stars after the int cast, and a non-numeric value throws NumberFormatException
        // here.
        if(dataList.get(position).rank!=null) {
            holder.rb_bar.setRating((float) Double.parseDouble(dataList.get(position).rank));
            holder.rb_bar.setNumStars((int) Double.parseDouble(dataList.get(position).rank));
        }else{
            // A missing rank shows no stars at all.
            holder.rb_bar.setRating(0);
            holder.rb_bar.setNumStars(0);
        }
        // A new grid adapter on every bind keeps each row's photos tied to its own review when the
        // holder is recycled.
        holder.gv_image.setAdapter(new EvaluateImageAddapter(context, dataList.get(position).thumb));
    }

    public void addAllData(List<EvaluateBean.DataBean.ListBean> list) {
        if (list == null) return;
        this.dataList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Clears in place rather than replacing the list, so a list passed to the constructor is
     * emptied as well.
     */
    public void deleteAllData() {
        if (dataList != null)
            this.dataList.clear();
        notifyDataSetChanged();
    }

    public void setDeleteListenEvent(IDeleteListenEvent deleteListenEvent) {
        this.deleteListenEvent = deleteListenEvent;
    }

    /**
     * An index past the end returns null instead of throwing; a negative index still reaches
     * dataList.get.
     */
    public EvaluateBean.DataBean.ListBean getItem(int position) {
        if (dataList == null) return null;
        if (dataList.size() > position) {
            return dataList.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Looks each row view up once at creation so binding only sets values.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView iv_head;
        private TextView tv_name;
        private TextView tv_time;
        private RatingBar rb_bar;
        private TextView tv_content;
        private MyGridView gv_image;
        private LinearLayout evaluate_layout;

        MyViewHolder(View itemView) {
            super(itemView);
            iv_head = (CircleImageView) itemView.findViewById(R.id.iv_head);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            rb_bar = (RatingBar) itemView.findViewById(R.id.rb_bar);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            gv_image = (MyGridView) itemView.findViewById(R.id.gv_image);
            evaluate_layout = (LinearLayout) itemView.findViewById(R.id.evaluate_layout);
        }
    }
}
