/*
 * Lets the user pick which goods of one order go into an after-sales request, then returns the
 * picks to the caller. initEventAndData reads order_sn from the launching intent, builds the list
 * adapter and asks ApplyRefundPresenterImpl for the order's goods. showUpdateData(ApplyRefundBean)
 * fills the header and the list. Each row toggles its item's isSelect flag on click and records
 * the count from its AddAndSub stepper in inputCount. tv_submit, run from the submit view, sends
 * every selected item back as the result and closes the screen.
 */
package com.zaltanex.app.my.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.customview.AddAndSub;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.my.bean.ApplyRefundBean;
import com.zaltanex.app.my.model.ApplyRefundContract;
import com.zaltanex.app.my.presenter.ApplyRefundPresenterImpl;
import com.zaltanex.app.recyclerview.BaseRecyclerAdapter;
import com.zaltanex.app.recyclerview.RecyclerViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ApplyRefundChooseGoodsActivity extends BasePresenterTitleActivity<ApplyRefundPresenterImpl> implements ApplyRefundContract.View {
    /**
     * Not private, because the view binding in this package assigns goods_list, tv_add_time and
     * tv_order_sn directly.
     */
    RecyclerView goods_list;
    private GoodsAdapter adapter;
    TextView tv_add_time, tv_order_sn;
    /**
     * Order number from the intent extra order_sn; it is sent to the presenter and shown in the
     * header, and is null if the extra is absent.
     */
    private String order_sn;

    @Override
    protected int getLayout() {
        return R.layout.applyrefund_choose_goods;
    }

    @Override
    protected void initEventAndData() {
        setTitle("售后申请");
        mTvRight.setText("退款规则");
        mTvRight.setVisibility(View.VISIBLE);
        order_sn = getIntent().getStringExtra("order_sn");
        // The adapter is created before the request, so showUpdateData has an adapter to fill.
        setAdapter();
        // Requests the goods of this order, keyed by order_sn plus GlobalConstantUrl.rd3_key.
        mPresenter.return_order_goods_v2(order_sn, GlobalConstantUrl.rd3_key);
        setRightClick();
    }

    /**
     * Package-private so the binding's submit listener can call it. The result keeps adapter
     * order: with rows A, B and C where only B and C are selected, the list is [B, C]. An empty
     * selection still returns an empty list.
     */
    void tv_submit() {
        List<ApplyRefundBean.DataBean> list = new ArrayList<>();
        for (int i = 0; i < adapter.getAllData().size(); i++) {
            if (adapter.getAllData().get(i).isSelect) {
                list.add(adapter.getAllData().get(i));
            }
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The launching screen has to match result code 100 and the extra key bean to read the
        // picked items.
        bundle.putSerializable("bean", (Serializable) list);
        intent.putExtras(bundle);
        setResult(100, intent);
        finish();
    }

    /**
     * The right-hand title text opens RefundRulesActivity.
     */
    private void setRightClick() {
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, RefundRulesActivity.class));
            }
        });
    }

    private void setAdapter() {
        adapter = new GoodsAdapter(mContext, new ArrayList<>());
        goods_list.setLayoutManager(new LinearLayoutManager(mContext));
        goods_list.setAdapter(adapter);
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
        this.mPresenter = new ApplyRefundPresenterImpl();
    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void showUpdateData(CommSuccessBean bean) {

    }

    @Override
    public void showUpdateData(ApplyRefundBean bean) {
        // The order number comes from the intent, not from the response.
        tv_order_sn.setText("订单号：　" + order_sn);
        tv_add_time.setText("订单时间：" + bean.data.add_time);
        // Clearing before adding means a repeated response replaces the rows instead of appending
        // to them.
        adapter.getAllData().clear();
        adapter.addAllData(bean.data.goods_list);
    }

    @Override
    public void dissProgressDialog() {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    /**
     * Row state (isSelect, inputCount) lives on the DataBean items themselves, so it survives view
     * recycling, and those same items are what tv_submit returns.
     */
    public class GoodsAdapter extends BaseRecyclerAdapter<ApplyRefundBean.DataBean> {

        public GoodsAdapter(Context mContext, List<ApplyRefundBean.DataBean> datas) {
            super(mContext, datas);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.choose_goods_item;
        }

        @Override
        public void bindData(RecyclerViewHolder holder, int position, final ApplyRefundBean.DataBean item) {
            GlideHelper.showImageView(mContext, item.goods_thumb, holder.getImageView(R.id.image));
            holder.setText(R.id.tv_goods_name, item.goods_name)
                    .setText(R.id.goods_number, "数量：" + item.goods_number)
                    .setText(R.id.tv_price, "\u00a5" + item.goods_price);
            AddAndSub myAddSub = (AddAndSub) holder.getView(R.id.myAddSub);
            // The icon mirrors isSelect, so it changes only when the row is rebound.
            holder.setImgResource(R.id.select_img, item.isSelect?R.drawable.icon_shopcart_choose_selected:R.drawable.icon_shopcart_choose);
            // Shows the user's last count, or the full order quantity if none was set. With
            // goods_number 3 and inputCount 0 it shows 3; after stepping down to 1, inputCount is
            // 1 and a rebind shows 1.
            myAddSub.setCurrentNum_(item.inputCount > 0 ? item.inputCount : item.goods_number);
            // Bounds the stepper by the quantity in the order.
            myAddSub.setMaxNumber(item.goods_number);
            // A new listener is set on every bind because holders are recycled; each listener
            // writes to the item for this position, captured as the final item parameter.
            myAddSub.setOnChangNumListener(new AddAndSub.OnChangNum() {
                @Override
                public void changeNum(View v, int value) {
                    item.inputCount = value;
                }

                @Override
                public void inputNumber(int value) {
                    item.inputCount = value;
                }
            });
            // Toggles the selection, then notifyDataSetChanged rebinds every row so the select
            // icon updates; tv_submit later reads isSelect.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    item.isSelect = !item.isSelect;
                    notifyDataSetChanged();
                }
            });
        }

    }
}
