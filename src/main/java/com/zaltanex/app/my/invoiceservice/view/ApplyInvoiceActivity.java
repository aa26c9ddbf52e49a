/*
 * Shows a seller's invoiceable orders as a paged pull-to-refresh list, lets the user pick orders
 * one by one or all at once, and passes the chosen order ids to ApplyInvoiceCommitActivity.
 * ApplyInvoicePresenter fetches pages and calls back onSuccess or onFail. The page field is
 * advanced before each load-more request and stepped back when a request fails. The adapter
 * reports selection changes through setPromptRefresh, which recomputes the count and total and
 * syncs the select-all checkbox, while the checkbox listener drives the adapter the other way.
 */
package com.zaltanex.app.my.invoiceservice.view;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.my.bean.invoiceservice.ApplyInvoiceBean;
import com.zaltanex.app.my.bean.invoiceservice.ApplyInvoiceItemBean;
import com.zaltanex.app.my.invoiceservice.adapter.ApplyInvoiceAdapter;
import com.zaltanex.app.my.model.invoiceservice.IApplyInvoiceModel;
import com.zaltanex.app.my.presenter.invoiceservice.ApplyInvoicePresenter;
import com.zaltanex.app.popwindow.CommonPopWindow;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.ToastUtil;

import java.util.List;

public class ApplyInvoiceActivity extends BasePresenterTitleActivity implements IApplyInvoiceModel,
        CommonPopWindow.ViewClickListener, ApplyInvoiceAdapter.Updata {

    /**
     * These views are assigned by ApplyInvoiceActivity_ViewBinding and set back to null by its
     * unbind.
     */
    LinearLayout llBottom;
    TextView tvName;
    TextView tvScreen;
    ListView rvCollect;
    TwinklingRefreshLayout refresh;
    LinearLayout llEmpty;
    TextView tvEmptyHint;
    TextView tvEmptyEvent;
    CheckBox checkbox;
    TextView tvNubmer;
    TextView sumPrice;
    TextView tvNext;

    /**
     * Created in initEventAndData rather than createPresenter, and getChildView checks it for null
     * before using it.
     */
    private ApplyInvoicePresenter invoicePresenter;

    ApplyInvoiceAdapter recyclerAdapter;


    /**
     * One-based page of the latest request. Load-more increments it first, and onFail or a
     * non-success reply steps it back without going below 1.
     */
    private int page = 1;
    /**
     * Filter text sent with every request. It changes only when the filter popup confirms a
     * non-empty order number and is kept across refresh and load-more.
     */
    private String keywords = "";
    /**
     * Read once from the launching intent's "ru_id" extra and sent with every page request and to
     * the commit screen.
     */
    private String ru_id;//卖家id
    /**
     * Total shown in sumPrice. Each recalculation starts again from 0.
     */
    private double toall;
    /**
     * True while setPromptRefresh syncs the checkbox, so its listener leaves the selection alone.
     */
    private boolean syncingCheckbox;

    @Override
    protected int getLayout() {
        return R.layout.activity_apply_invoice;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        setTitle("申请开票");
        tvEmptyHint.setText("亲，此处没有内容～");
        llEmpty.setVisibility(View.GONE);
        tvEmptyEvent.setVisibility(View.GONE);

        ru_id = getIntent().getStringExtra("ru_id");

        // The adapter is created and given this activity as its Updata listener before any
        // request, so setPromptRefresh always has an adapter to read.
        recyclerAdapter = new ApplyInvoiceAdapter(this);
        recyclerAdapter.setUpdata(this);
        rvCollect.setAdapter(recyclerAdapter);


        invoicePresenter = new ApplyInvoicePresenter(this);
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        //设置上拉加载更多
        LoadingView bottomView = new LoadingView(this);
        refresh.setBottomView(bottomView);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                // Refresh reloads page 1 with the current keywords, and onSuccess then clears the
                // rows and the selection.
                invoicePresenter.getApplyInvoiceInfo(page, keywords, ru_id, GlobalConstantUrl.rd3_key);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The page is advanced before the request so the callbacks see the page that was
                // asked for, and onFail steps it back.
                page = page + 1;
                invoicePresenter.getApplyInvoiceInfo(page, keywords, ru_id, GlobalConstantUrl.rd3_key);
            }
        });
        invoicePresenter.getApplyInvoiceInfo(page, keywords, ru_id, GlobalConstantUrl.rd3_key);


        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (syncingCheckbox) return;
                recyclerAdapter.setAllCheck(isChecked);
                if (isChecked) {
                    // The count is read after setAllCheck(true), so it reflects the adapter's
                    // selection list once every row is checked.
                    tvNubmer.setText("" + recyclerAdapter.getmOrders().size());
                    // Sums price times quantity over every goods row of every loaded order and
                    // skips a row whose price or number fails to parse. For example, rows 12.5 x 2
                    // and 3 x 1 give 28.0, shown as "¥ 28.0".
                    toall = 0;
                    for (int i = 0; i < recyclerAdapter.getmLists().size(); i++) {
                        List<ApplyInvoiceItemBean.OrdergoodsBean > ordergoods = recyclerAdapter.getmLists().get(i).ordergoods;

                        for (int j = 0; j < ordergoods.size(); j++) {
                            try {
                                toall += Double.parseDouble(ordergoods.get(j).goods_price)
                                        * Double.parseDouble(ordergoods.get(j).goods_number);
                            } catch (Exception e) {
                            }
                        }
                    }

                    sumPrice.setText("¥ " + toall);
                } else {
                    tvNubmer.setText("0");
                    sumPrice.setText("¥ 0");
                }
            }
        });
    }

    @Override
    public void setPromptRefresh() {
        // Same sum as the select-all listener, but only over orders whose order_id is in the
        // adapter's selection list.
        toall = 0;
        List<String> mOrders = recyclerAdapter.getmOrders();
        List<ApplyInvoiceItemBean> mLists = recyclerAdapter.getmLists();
        for (int i = 0; i < mLists.size(); i++) {
            if (mOrders.contains(mLists.get(i).order_id)) {
                List<ApplyInvoiceItemBean.OrdergoodsBean> ordergoods = mLists.get(i).ordergoods;
                for (int j = 0; j < ordergoods.size(); j++) {
                    try {
                        toall += Double.parseDouble(ordergoods.get(j).goods_price)
                                * Double.parseDouble(ordergoods.get(j).goods_number);
                    } catch (Exception e) {
                    }
                }
            }
        }

        sumPrice.setText("¥ " + toall);
        tvNubmer.setText("" + mOrders.size());
        // Checked only when every loaded order is selected. With nothing loaded both sizes are 0,
        // so it is checked. The checkbox listener above ignores this change of state.
        syncingCheckbox = true;
        if (mOrders.size() == mLists.size()) {
            checkbox.setChecked(true);
        } else {
            checkbox.setChecked(false);
        }
        syncingCheckbox = false;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void onSuccess(ApplyInvoiceBean bean) {
        // The indicators stop before any early return, whether the call came from refresh or from
        // load-more.
        finishRefresh();
        if(bean==null)return;
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (bean.data == null) return;
            tvName.setText("" + bean.data.shop_name);
            //第一页：无数据显示空布局，否则清空后重新填充；后续页：无数据提示，否则追加

            if (page != 1) {
                if (bean.data.list == null || bean.data.list.size() == 0) {
                    ToastUtil.showShortToast("暂无更多数据");
                    return;
                }
            } else {
                if (bean.data.list == null || bean.data.list.size() == 0) {
                    llEmpty.setVisibility(View.VISIBLE);
                    rvCollect.setVisibility(View.GONE);
                    recyclerAdapter.clear();
                    return;
                } else {
                    // A fresh first page replaces every row, so the old selection, count and total
                    // are reset before the new rows are added.
                    sumPrice.setText("¥ 0");
                    tvNubmer.setText("0");
                    recyclerAdapter.setAllCheck(false);
                    recyclerAdapter.clear();
                }
            }
            llEmpty.setVisibility(View.GONE);
            rvCollect.setVisibility(View.VISIBLE);
            // Later pages reach this point only with rows to append, and the first page reaches it
            // only after the list was cleared.
            recyclerAdapter.addAllData(bean.data.list);
            recyclerAdapter.notifyDataSetChanged();

        } else {
            // A non-success code shows the server message. The list is left as it was.
            if (page > 1) page--;
            ToastUtil.showShortToast("" + bean.msg);
        }
    }

    @Override
    public void onFail() {
        // Failure stops the indicators. The list keeps its rows and a failed later page is
        // requested again next time.
        if (page > 1) page--;
        finishRefresh();
    }

    private void finishRefresh() {
        // Both indicators are stopped because one callback serves pull-to-refresh and load-more
        // alike. refresh is null-checked because unbind clears it.
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                // This check also keeps the trailing-comma trim below from running on an empty
                // builder.
                if (recyclerAdapter.getmOrders().size() == 0) {
                    ToastUtil.showShortToast("请选择需要开发票的订单！");
                    return;
                }
                List<String> ids = recyclerAdapter.getmOrders();
                // Joins the selected order ids with commas and then drops the trailing comma, so
                // ["7","9"] gives "7,9".
                StringBuilder s = new StringBuilder();
                for (int i = 0; i < ids.size(); i++) {
                    s.append(ids.get(i)).append(",");
                }

                s = new StringBuilder(s.substring(0, s.length() - 1));
                Intent intent = new Intent();
                intent.putExtra("ids", s.toString());
                intent.putExtra("ru_id", ru_id);
                intent.setClass(this,ApplyInvoiceCommitActivity.class);
                // Request code 101 is matched in onActivityResult.
                startActivityForResult(intent, 101);
                break;
            case R.id.tv_screen:
                // Opens the order-number filter on the right at 88% of the screen width. This
                // activity, as the ViewClickListener, wires its buttons in getChildView.
                CommonPopWindow.newBuilder()
                        .setView(R.layout.layout_applyinvoice_screen)
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize((int) (getResources().getDisplayMetrics().widthPixels * 0.88), ViewGroup.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(this)
                        .showAsRight(llBottom);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101) {
            // A 101 result from the commit screen is passed on to this activity's caller with the
            // same code, and this screen closes.
            if (resultCode == 101) {
                setResult(101);
                finish();
            }
        }
    }

    @Override
    public void getChildView(PopupWindow popupWindow, View view, int layoutResId) {
        if (layoutResId == R.layout.layout_applyinvoice_screen) {
            EditText etOrderNumber = view.findViewById(R.id.et_order_number);
            TextView tvReset = view.findViewById(R.id.tv_reset);
            TextView tvSure = view.findViewById(R.id.tv_sure);

            tvReset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reset only clears the field. The current keywords and rows stay until Sure
                    // is pressed.
                    etOrderNumber.setText("");
                }
            });
            tvSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Empty input is refused with a toast and the popup stays open.
                    if (EditTextUtil.isEditTextEmpty(etOrderNumber)) {
                        ToastUtil.showShortToast("请输入订单号");
                        return;
                    }
                    CommonPopWindow.dismiss();
                    // New keywords restart paging at 1, and onSuccess then replaces the rows and
                    // clears the selection.
                    keywords = EditTextUtil.getEditTxtContent(etOrderNumber);
                    page = 1;
                    if (invoicePresenter != null)
                        invoicePresenter.getApplyInvoiceInfo(page, keywords, ru_id, GlobalConstantUrl.rd3_key);
                }
            });
        }
    }

    @Override
    public void useNightMode(boolean isNightMode) {

    }
}
