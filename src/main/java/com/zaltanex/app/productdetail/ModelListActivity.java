/*
 * Lists the machine models a product fits, grouped by parent name. initEventAndData attaches an
 * empty ModelListAdapter, reads goods_id from the intent and asks MasonryVipPresenter for the
 * list. The presenter answers through onSuccess, which replaces the adapter's rows with
 * data.data.list. Each row flows one child view for every model name in its group.
 */
package com.zaltanex.app.productdetail;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.customview.layout.AutoFlowLayout;
import com.zaltanex.app.my.bean.MasonryVipAlipayPayBean;
import com.zaltanex.app.my.bean.MasonryVipInfoBean;
import com.zaltanex.app.my.bean.MasonryVipPayBean;
import com.zaltanex.app.my.model.masonryvip.IMasonryVipInfoModel;
import com.zaltanex.app.my.presenter.masonryvip.MasonryVipPresenter;
import com.zaltanex.app.recyclerview.BaseRecyclerAdapter;
import com.zaltanex.app.recyclerview.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class ModelListActivity extends BasePresenterTitleActivity implements IMasonryVipInfoModel {
    @BindView(R.id.model_list)
    RecyclerView model_list;
    private MasonryVipPresenter vipPresenter;
    private ModelListAdapter adapter;
    private String goods_id;

    @Override
    protected void initEventAndData() {
        setTitle("适配机型");
        // The adapter is attached before the request goes out, so it already exists when onSuccess
        // arrives.
        setAdapter();
        Bundle extras = getIntent().getExtras();
        if (extras.containsKey("goods_id")) {
            // If the extra is missing, goods_id stays null and is passed to the request as is.
            goods_id = extras.getString("goods_id");
        }
        vipPresenter = new MasonryVipPresenter(this);
        // The key constant and the goods id travel together in the request; the reply comes back
        // through onSuccess.
        vipPresenter.get_goods_excavator_list(mContext, GlobalConstantUrl.rd3_key, goods_id);
    }

    private void setAdapter() {
        adapter = new ModelListAdapter(mContext, new ArrayList<>());
        model_list.setLayoutManager(new LinearLayoutManager(mContext));
        model_list.setAdapter(adapter);

    }

    @Override
    protected BasePresenterTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }


    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_modellist;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String msg) {

    }


    @Override
    public void onSuccess(MasonryVipInfoBean data) {
        // The list is cleared before adding, so each response replaces the rows rather than
        // appending. For example, 3 old groups and a 2-group reply leave 2 rows. The notify call
        // afterwards redraws every row.
        adapter.getAllData().clear();
        adapter.addAllData(data.data.list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPaySuccess(MasonryVipPayBean masonryVipPayBean) {

    }

    @Override
    public void onAlipayPaySuccess(MasonryVipAlipayPayBean masonryVipAlipayPayBean) {

    }


    public class ModelListAdapter extends BaseRecyclerAdapter<MasonryVipInfoBean.DataBean.PaysBean> {

        public ModelListAdapter(Context context, List<MasonryVipInfoBean.DataBean.PaysBean> data) {
            super(context, data);
        }

        /**
         * Same binding as in FahuoAddressListActivity: the parent name, then one child view per
         * entry in item.data.
         */
        @Override
        public void bindData(RecyclerViewHolder holder, int position, MasonryVipInfoBean.DataBean.PaysBean item) {
            holder.setText(R.id.parent_name, item.parent_name);
            AutoFlowLayout autoFlowLayout = holder.getView(R.id.ll_discount_coupon_content);
            autoFlowLayout.setHorizontalSpace(10);
            autoFlowLayout.setVerticalSpace(10);
            // Clearing first stops a recycled row from keeping child views from the group it
            // showed before.
            autoFlowLayout.removeAllViews();
            for (int k = 0; k < item.data.size(); k++) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_model_child_layout, null);
                TextView adress_tv = view.findViewById(R.id.parent_name);
                adress_tv.setText("" + item.data.get(k).excavator_name);
                autoFlowLayout.addView(view);
            }

        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.item_model_layout;
        }


    }

    /**
     * Binds one bean per cell, showing its excavator_name.
     */
    public class ModelListItemAdapter extends BaseRecyclerAdapter<MasonryVipInfoBean.DataBean.PaysBean> {

        public ModelListItemAdapter(Context context, List<MasonryVipInfoBean.DataBean.PaysBean> data) {
            super(context, data);
        }

        @Override
        public void bindData(RecyclerViewHolder holder, int position, MasonryVipInfoBean.DataBean.PaysBean item) {
            holder.setText(R.id.parent_name, item.excavator_name);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.item_model_child_layout;
        }


    }

}
