/*
 * A two-column grid popup listing either company categories or top-level channel types, depending
 * on which constructor supplied the data. The company list is used when it is non-empty; otherwise
 * the channel list is shown, which is empty under the Context-only constructor. Rows whose name
 * equals selectName are drawn in blue, so setSelectName must be called before rows are bound for
 * the highlight to show. Tapping a row passes its adapter position to OnPopClick and then
 * dismisses, but only when a listener is set.
 */
package com.zaltanex.app.home.hotcake.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.zaltanex.app.R;
import com.zaltanex.app.home.mychannel.bean.MyChannelTopTypeBean;
import com.zaltanex.app.my.inappliy.bean.CompanyCategorysBean;
import com.zaltanex.app.recyclerview.BaseRecyclerAdapter;
import com.zaltanex.app.recyclerview.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CustomPartShadowPopupView extends PartShadowPopupView {
    private RecyclerView grid_list;
    OnPopClick onPopClick;
    private List<CompanyCategorysBean> topTypeList = new ArrayList<>();
    private List<MyChannelTopTypeBean> top_type = new ArrayList<>();
    /**
     * Starts empty, so no row is highlighted unless a name is itself empty. Passing null to
     * setSelectName makes binding throw, because equals is called on this field.
     */
    private String selectName = "";

    public CustomPartShadowPopupView(Context context) {
        super(context);
    }

    public CustomPartShadowPopupView(Context context, List<CompanyCategorysBean> topTypeList) {
        super(context);
        this.topTypeList = topTypeList;
    }


    public CustomPartShadowPopupView(List<MyChannelTopTypeBean> top_type, Context context) {
        super(context);
        this.top_type = top_type;
    }

    public void setSelectName(String selectName) {
        this.selectName = selectName;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        grid_list = findViewById(R.id.grid_list);
        // The check runs once, at content setup, so a list passed through the first data
        // constructor must not be null. A company list with zero items falls through to the
        // channel adapter.
        if (topTypeList.size()>0){
            HotCakeAdapter hotCakeAdapter = new HotCakeAdapter(getContext(),topTypeList);
            grid_list.setAdapter(hotCakeAdapter);
        }else {
            CleananceAdapter hotCakeAdapter = new CleananceAdapter(getContext(),top_type);
            grid_list.setAdapter(hotCakeAdapter);
        }
        grid_list.setLayoutManager(new GridLayoutManager(getContext(),2));
    }



    public class HotCakeAdapter extends BaseRecyclerAdapter<CompanyCategorysBean> {

        public HotCakeAdapter(Context context, List<CompanyCategorysBean> data) {
            super(context, data);
        }

        @Override
        public void bindData(RecyclerViewHolder holder, int pos, CompanyCategorysBean item) {
            holder.setText(R.id.hotcake_tv, item.cat_name);
            if (selectName.equals(item.cat_name)) {
                holder.setTextColor(R.id.hotcake_tv, ContextCompat.getColor(mContext, R.color.color_008DCE));
            } else {
                holder.setTextColor(R.id.hotcake_tv, ContextCompat.getColor(mContext, R.color.color_3));
            }
            holder.getView(R.id.item_view).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onPopClick!=null){
                        // getAdapterPosition gives the row's position at tap time rather than the
                        // one captured at binding time, and RecyclerView returns -1 for it while
                        // the row is being removed.
                        onPopClick.clcik(holder.getAdapterPosition());
                        // Dismissal happens only inside the null check, so without a listener a
                        // tap neither reports nor closes.
                        dismiss();
                    }
                }
            });
        }

        @Override
        public int getItemLayoutId(int pos) {
            return R.layout.item_hotcake_search_recycler;
        }


    }

    //一级类型
    public class CleananceAdapter extends BaseRecyclerAdapter<MyChannelTopTypeBean> {

        public CleananceAdapter(Context context, List<MyChannelTopTypeBean> data) {
            super(context, data);
        }

        @Override
        public void bindData(RecyclerViewHolder holder, int pos, MyChannelTopTypeBean item) {
            holder.setText(R.id.hotcake_tv, item.name);
            if (selectName.equals(item.name)) {
                holder.setTextColor(R.id.hotcake_tv, ContextCompat.getColor(mContext, R.color.color_008DCE));
            } else {
                holder.setTextColor(R.id.hotcake_tv, ContextCompat.getColor(mContext, R.color.color_3));
            }
            holder.getView(R.id.item_view).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onPopClick!=null){
                        onPopClick.clcik(holder.getAdapterPosition());
                        dismiss();
                    }
                }
            });
        }

        @Override
        public int getItemLayoutId(int pos) {
            return R.layout.item_hotcake_search_recycler;
        }
    }

        @Override
    protected int getImplLayoutId() {
        return R.layout.custom_part_shadow_popup;
    }
    public void setOnPopClick(OnPopClick onPopClick) {
        this.onPopClick = onPopClick;
    }

    /**
     * The position is an index into whichever list was chosen at setup, so the caller must look it
     * up in the same list.
     */
    public interface OnPopClick{
        void clcik(int position);
}

}
