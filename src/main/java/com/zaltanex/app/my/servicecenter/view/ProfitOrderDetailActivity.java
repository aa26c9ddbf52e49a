/*
 * Shows one profit order. It reads the order id from the launching intent, asks
 * ProfitOrderDetailPresenter for the details, and fills the header texts and goods list when
 * onSuccess receives the response. When an order has more than one goods item, the list starts
 * hidden behind a summary row with two thumbnails, and taps on llMore open and close it. llMore's
 * tag stores the expanded state as a Boolean, and the two drawables show that state on
 * tvKuanNubmer.
 */
package com.zaltanex.app.my.servicecenter.view;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.customview.MyListView;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.my.bean.servicecenter.ProfitOrderDetailBean;
import com.zaltanex.app.my.model.servicecenter.IProfitOrderDetailModel;
import com.zaltanex.app.my.presenter.servicecenter.ProfitOrderDetailPresenter;
import com.zaltanex.app.my.servicecenter.adapter.ProfitOrderDetailAdapter;
import com.zaltanex.app.utils.ToastUtil;

public class ProfitOrderDetailActivity extends BasePresenterTitleActivity
        implements IProfitOrderDetailModel {

    /**
     * These view fields are assigned and cleared by ProfitOrderDetailActivity_ViewBinding, not by
     * this class.
     */
    TextView tvOrderCode;
    TextView tvUserName;
    TextView tvShopName;
    ImageView iv1;
    ImageView iv2;
    TextView tvKuanNubmer;
    LinearLayout llMore;
    MyListView lvItem;
    TextView tvAllProduct;
    TextView tvAllMoney;
    private ProfitOrderDetailPresenter detailPresenter;
    private ProfitOrderDetailAdapter detailAdapter;
    private String id;
    private Drawable drawableUp;
    private Drawable drawableDown;
    private View multiView;

    @Override
    public void useNightMode(boolean isNightMode) {

    }

    /**
     * The presenter is built here, not in the empty createPresenter. The adapter is attached
     * before the request is sent because onSuccess writes into detailAdapter.
     */
    @Override
    protected void initEventAndData() {
        setTitle("订单详情");
        id = getIntent().getStringExtra("id");

        multiView = findViewById(R.id.multi_view);

        drawableUp = getResources().getDrawable(R.drawable.icon_fold);
        drawableDown = getResources().getDrawable(R.drawable.icon_unfold);
        // setCompoundDrawables draws a drawable only within its bounds, so each icon gets its
        // minimum size here; without it the arrow would not show.
        drawableUp.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());
        drawableDown.setBounds(0, 0, drawableDown.getMinimumWidth(), drawableDown.getMinimumHeight());
        // The tag must be a Boolean before any click, because onViewClicked unboxes it; false
        // means collapsed.
        llMore.setTag(false);
        llMore.setVisibility(View.GONE);

        detailAdapter=new ProfitOrderDetailAdapter(this);
        lvItem.setAdapter(detailAdapter);

        detailPresenter = new ProfitOrderDetailPresenter(this);
        detailPresenter.getProfitOrderDetailInfo(id, GlobalConstantUrl.rd3_key);
    }

    /**
     * Flips the stored state: expanding shows lvItem with the fold icon, collapsing hides it with
     * the unfold icon.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_more:
                if ((boolean) llMore.getTag()) {
                    llMore.setTag(false);
                    tvKuanNubmer.setCompoundDrawables(null, null, drawableDown, null);
                    lvItem.setVisibility(View.GONE);
                } else {
                    llMore.setTag(true);
                    tvKuanNubmer.setCompoundDrawables(null, null, drawableUp, null);
                    lvItem.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_profit_order_detail;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    /**
     * Returns quietly on a null bean or null data; a non-success code only shows the server
     * message as a short toast.
     */
    @Override
    public void onSuccess(ProfitOrderDetailBean detailBean) {
        if (detailBean == null) {
            return;
        }
        if (detailBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (detailBean.data == null) {
                return;
            }
            if (detailBean.data.order != null) {
                tvOrderCode.setText(detailBean.data.order.order_sn);// 订单编号
                tvUserName.setText(detailBean.data.order.user_name);// 下单人
                tvShopName.setText(detailBean.data.order.shop_name);// 提供服务商
                tvAllMoney.setText(detailBean.data.order.profit_money);// 总利益

                // The rank flag goes to the adapter before addAllData below adds the goods items.
                detailAdapter.setIsRank(detailBean.data.order.is_rank);
            }

            if (detailBean.data.order_goods != null) {
                // The summary row appears only with two or more items, which also makes get(1)
                // below in range. For example, three items hide the list, set the count label to
                // 共3款 and load thumbnails from items 0 and 1. With a single item, llMore stays
                // GONE as set in initEventAndData.
                if (detailBean.data.order_goods.size() > 1) {
                    llMore.setVisibility(View.VISIBLE);
                    lvItem.setVisibility(View.GONE);
                    tvKuanNubmer.setText("共" + detailBean.data.order_goods.size() + "款");

                    GlideHelper.showImageView(
                            mContext,
                            "https://img.example/" + detailBean.data.order_goods.get(0).img,
                            iv1
                    );
                    GlideHelper.showImageView(
                            mContext,
                            "https://img.example/" + detailBean.data.order_goods.get(1).img,
                            iv2
                    );
                }
                // Items are added whatever their count, so the adapter always holds the full goods
                // list.
                detailAdapter.addAllData(detailBean.data.order_goods);
            }

        } else {
            ToastUtil.showShortToast("" + detailBean.msg);
        }
    }
}
