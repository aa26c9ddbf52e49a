/*
 * Shows one after-sales (return, exchange or repair) record. It reads the record id from the
 * launching intent, asks the presenter for the details, and fills a goods list and a set of text
 * fields when the presenter calls back through showUpdateData. The companion binding class assigns
 * the views before initEventAndData runs. The adapter must exist before the request goes out,
 * because the callback writes into it. GoodsAdapter draws one row per returned goods item, with
 * its thumbnail, name and quantity.
 */
package com.zaltanex.app.my.order;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.bean.RefundDetailBean;
import com.zaltanex.app.my.model.QueryRefundDetailContract;
import com.zaltanex.app.my.presenter.QueryRefundDetailPresenterImpl;
import com.zaltanex.app.productdetail.bean.GoodsgalleryBean;
import com.zaltanex.app.recyclerview.BaseRecyclerAdapter;
import com.zaltanex.app.recyclerview.RecyclerViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 退换货详情界面
 * */
public class ProgressQueryDetailActivity extends BasePresenterTitleActivity<QueryRefundDetailPresenterImpl> implements QueryRefundDetailContract.View {
    /**
     * Hidden when the record's agree_apply value is "2"; otherwise it keeps the layout's
     * visibility.
     */
    TextView tvUserSend;
    TextView tvReturnSn;
    TextView tvApplyTime;
    TextView tvRefoundType;
    TextView tvReturnStatus;
    TextView tvReturnCause;
    TextView tvRefoundStatus;
    TextView tvAddressee;
    TextView tvPhone;
    TextView tvAddressDetail;
    TextView tvRemark;
    /**
     * Container for the merchant's rejection note; made visible only when return_status1 is "6".
     */
    LinearLayout llShopReturnCause;
    TextView tvShopReturnCause;
    RecyclerView goods_list;
    private GoodsAdapter adapter;
    /**
     * Record id from the intent extra "id"; it is null if the extra is absent and is passed to the
     * presenter as is.
     */
    private String id;
    ImageView refund_img;

    @Override
    protected int getLayout() {
        return R.layout.activity_progress_query_detail;
    }

    @Override
    protected void initEventAndData() {
        setTitle("退换货详情");
        id = getIntent().getStringExtra("id");
        setAdapter();//适配器
        // The request is sent after setAdapter, so the adapter is ready when showUpdateData fills
        // it.
        mPresenter.getRefundDetail(id, GlobalConstantUrl.rd3_key);
    }

    private void setAdapter() {
        // Starts with an empty list; rows arrive only through showUpdateData.
        adapter = new GoodsAdapter(mContext, new ArrayList<RefundDetailBean.DataBean>());
        goods_list.setLayoutManager(new LinearLayoutManager(mContext));
        goods_list.setAdapter(adapter);
    }

    @Override
    public void showError(String msg) {

    }


    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new QueryRefundDetailPresenterImpl();
    }

    /**
     * Ignores a null response and any response whose code is not the success code, leaving the
     * screen as it was. On success it replaces the goods rows rather than appending to them, then
     * fills the text fields.
     */
    @Override
    public void showUpdateData(RefundDetailBean refound) {
        if (refound == null) {
            return;
        }
        if (refound.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (refound.data == null) {
                return;
            }
            // Clearing first means a repeated callback does not duplicate rows.
            adapter.getAllData().clear();
            adapter.addAllData(refound.data.goods_list);
            initLinerLayout(refound.data);
        }
    }

    private void initLinerLayout(RefundDetailBean.DataBean dataBean) {

        // Concatenating with "" turns each value into text, so a null field shows as the word
        // null.
        tvReturnSn.setText("" + dataBean.return_sn);
        tvApplyTime.setText("" + dataBean.apply_time);
         //图片
        GlideHelper.showImageView(mContext,dataBean.refund_img,refund_img);
        // The listener captures dataBean, so a tap opens the image from the most recent fill.
        refund_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A record with no image url does nothing on tap instead of opening an empty
                // viewer.
                if(TextUtils.isEmpty(dataBean.refund_img)){
                    return;
                }
                // The viewer takes a gallery list and a start index; here it gets a one-item list
                // opened at index 0.
                List<GoodsgalleryBean> gallery = new ArrayList<>();
                gallery.add(new GoodsgalleryBean(dataBean.refund_img));
                Intent intent =new Intent();
                intent.putExtra("position",0);
                intent.putExtra("data", (Serializable) gallery);
                IntentManager.jumpToProductDetailImageActivity(mContext, intent);
            }
        });

        // Codes other than "0", "1" and "2" leave whatever text the layout already holds.
        if ("0".equals(dataBean.refound_type)) {
            tvRefoundType.setText("维修");
        } else if ("1".equals(dataBean.refound_type)) {
            tvRefoundType.setText("退货");
        } else if ("2".equals(dataBean.refound_type)) {
            tvRefoundType.setText("换货");
        }
        tvReturnStatus.setText("" + dataBean.return_status);
        tvReturnCause.setText("" + dataBean.return_cause);
        tvRefoundStatus.setText("" + dataBean.refound_status);
        tvAddressee.setText("" + dataBean.addressee);
        tvPhone.setText("" + dataBean.phone);
        tvAddressDetail.setText("" + dataBean.address_detail);
        tvRemark.setText("" + dataBean.remark);
        // Only this exact string hides the row; no branch makes it visible again.
        if ("2".equals(dataBean.agree_apply)) {
            tvUserSend.setVisibility(View.GONE);//不展示寄出物品
        }

        // The note container is only ever shown here, never hidden, so the layout decides its
        // default state.
        if ("6".equals(dataBean.return_status1)) {
            //驳回
            llShopReturnCause.setVisibility(View.VISIBLE);
            tvShopReturnCause.setText("" + dataBean.action_note);
        }
    }

    /**
     * Each row is one goods item of the record, and the same item layout is used for every
     * position.
     */
    public class GoodsAdapter extends BaseRecyclerAdapter<RefundDetailBean.DataBean> {


        public GoodsAdapter(Context context, List<RefundDetailBean.DataBean> dataList) {
            super(context, dataList);

        }


        @Override
        public void bindData(RecyclerViewHolder holder, int position, RefundDetailBean.DataBean dataBean) {
            // The quantity label is prefixed "数量：x", so a return_number of 2 reads 数量：x2.
            GlideHelper.showImageView(mContext, dataBean.goods_thumb, holder.getImageView(R.id.iv_goods));
            holder.setText(R.id.tv_name, dataBean.goods_name)
                    .setText(R.id.tv_nubmer, "数量：x" + dataBean.return_number);


        }

        @Override
        public int getItemLayoutId(int position) {
            return R.layout.progress_query_details_item;
        }
    }
}
