/*
 * Shows a member's invoiceable orders in a pull-to-refresh list, lets the user tick single orders
 * or all of them, keeps a running count and total, and passes the selection to the commit screen.
 * initEventAndData wires the adapter, presenter and refresh callbacks and requests page 1. The
 * presenter answers through onSuccess or onFail, which replace or add rows and roll page back when
 * a load brings nothing. setPromptRefresh rebuilds the count and total from the adapter's selected
 * keys, which have the form datatype_orderid. onViewClicked groups those keys by type into the ids
 * extra for the commit screen.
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
import com.zaltanex.app.my.bean.invoiceservice.VipApplyInvoiceBean;
import com.zaltanex.app.my.bean.invoiceservice.VipApplyInvoiceItemBean;
import com.zaltanex.app.my.invoiceservice.adapter.VipApplyInvoiceAdapter;
import com.zaltanex.app.my.invoiceservice.model.IVipApplyInvoiceModel;
import com.zaltanex.app.my.invoiceservice.peseenter.VipApplyInvoicePresenter;
import com.zaltanex.app.popwindow.CommonPopWindow;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.ToastUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class VipApplyInvoiceActivity extends BasePresenterTitleActivity implements IVipApplyInvoiceModel,
        CommonPopWindow.ViewClickListener, VipApplyInvoiceAdapter.Updata {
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
     * Sum of selected order_amount values; it is rebuilt from zero on each recount rather than
     * adjusted per tick.
     */
    private double toall;
    /**
     * One-based page of the latest request; raised before a load-more request and lowered again
     * when that load fails or returns no rows.
     */
    private int page = 1;
    /**
     * True only while setPromptRefresh sets the select-all box from code, so the box's listener
     * returns early.
     */
    private boolean syncingCheckAll;
    /**
     * Order-number filter sent with every request; it starts empty and keeps the popup's value for
     * later refreshes and load-more calls.
     */
    private String keywords = "";
    private VipApplyInvoicePresenter invoicePresenter;
    VipApplyInvoiceAdapter recyclerAdapter;

    @Override
    protected void createPresenter() {

    }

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
        recyclerAdapter = new VipApplyInvoiceAdapter(this);
        recyclerAdapter.setUpdata(this);
        rvCollect.setAdapter(recyclerAdapter);
        invoicePresenter = new VipApplyInvoicePresenter(this);
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        LoadingView footerView = new LoadingView(this);
        refresh.setBottomView(footerView);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // A pull-down restarts at page 1, so onSuccess clears the adapter before filling
                // it.
                page = 1;
                invoicePresenter.getVipApplyInvoiceInfo(page, keywords, GlobalConstantUrl.rd3_key);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // page moves ahead before the request, and onSuccess or onFail step it back if
                // nothing arrives, so the next load-more asks for the same page.
                page++;
                invoicePresenter.getVipApplyInvoiceInfo(page, keywords, GlobalConstantUrl.rd3_key);
            }
        });
        invoicePresenter.getVipApplyInvoiceInfo(page, keywords, GlobalConstantUrl.rd3_key);
        checkbox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                // Ignore changes made from code in setPromptRefresh; without this, unticking the
                // box there would wipe a partial selection through setAllCheck(false).
                if (syncingCheckAll) {
                    return;
                }

                recyclerAdapter.setAllCheck(isChecked);

                if (isChecked) {
                    // The count comes from the adapter's selected keys after setAllCheck, while
                    // the sum walks every listed row; rows of 10.5 and 20 show "¥ 30.5".
                    tvNubmer.setText(recyclerAdapter.getmOrders().size() + "");
                    toall = 0;
                    for (int i = 0; i < recyclerAdapter.getmLists().size(); i++) {
                        VipApplyInvoiceItemBean childrenBeen = recyclerAdapter.getmLists().get(i);
                        // A null or non-numeric amount throws inside addAmount and is skipped,
                        // leaving the sum as it was.
                        try {
                            toall = addAmount(toall, childrenBeen.order_amount);
                        } catch (Exception e) {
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
    public void showError(String msg) {

    }

    @Override
    public void setPromptRefresh() {
        // Recount from zero using only the rows whose keys are selected.
        toall = 0;
        List<String> mOrders = recyclerAdapter.getmOrders();
        List<VipApplyInvoiceItemBean> mLists = recyclerAdapter.getmLists();
        for (int i = 0; i < mLists.size(); i++) {
            // A row counts only if datatype + "_" + order_id is among the selected keys; datatype
            // 2 with order_id 88 matches "2_88".
            if (mOrders.contains(mLists.get(i).datatype + "_" + mLists.get(i).order_id)) {
                VipApplyInvoiceItemBean childrenBeen = mLists.get(i);
                try {
                    toall = addAmount(toall, childrenBeen.order_amount);
                } catch (Exception e) {
                }
            }
        }
        sumPrice.setText("¥ " + toall);
        tvNubmer.setText(mOrders.size() + "");
        // The flag stays raised around setChecked so the box's listener does not push the new
        // state back onto every row.
        syncingCheckAll = true;
        // The box is ticked only when every listed row is selected; with no rows, 0 equals 0 and
        // it shows ticked.
        if (mOrders.size() == mLists.size()) {
            checkbox.setChecked(true);
        } else
            checkbox.setChecked(false);
        syncingCheckAll = false;
    }

    @Override
    public void onSuccess(VipApplyInvoiceBean bean) {
        // Stop the refresh indicators first, so they end even for a null, empty or failed
        // response.
        finishRefresh();
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (bean.data == null) {
                return;
            }
            tvName.setText("挖配宝");
            // On a later page, an empty list means no more data; page steps back so a retry asks
            // for that page again.
            if (page != 1) {
                if (bean.data.list == null || bean.data.list.size() == 0) {
                    ToastUtil.showShortToast("暂无更多数据");
                    page--;
                    return;
                }
            } else {
                // An empty first page shows the empty view and drops stale rows from an earlier
                // search.
                if (bean.data.list == null || bean.data.list.size() == 0) {
                    llEmpty.setVisibility(View.VISIBLE);
                    rvCollect.setVisibility(View.GONE);
                    recyclerAdapter.clear();
                    return;
                } else {
                    // A non-empty first page resets the selection and the totals before the rows
                    // are replaced.
                    sumPrice.setText("¥ " + 0);
                    tvNubmer.setText("0");
                    recyclerAdapter.setAllCheck(false);
                    recyclerAdapter.clear();
                }
            }
            llEmpty.setVisibility(View.GONE);
            rvCollect.setVisibility(View.VISIBLE);
            // Reached for a first page after clear() or for a later page that has rows.
            recyclerAdapter.addAllData(bean.data.list);
        } else {
            ToastUtil.showShortToast(bean.msg + "");
            // A non-success code shows the server message; only load-more pages are rolled back,
            // so page never drops below 1.
            if (page > 1) {
                page--;
            }
        }
    }

    @Override
    public void onFail() {
        finishRefresh();
        // Same rollback as a non-success response: a failed load-more does not skip that page.
        if (page > 1) {
            page--;
        }
    }

    /**
     * Adds through BigDecimal built from each double's decimal string, so 0.1 + 0.2 gives 0.3 and
     * not 0.30000000000000004, then returns a double. A null amount throws NullPointerException
     * and a non-numeric one throws NumberFormatException; callers catch both.
     */
    private static double addAmount(double total, String amount) {
        return new BigDecimal(Double.toString(total))
                .add(new BigDecimal(Double.toString(Double.parseDouble(amount)))).doubleValue();
    }

    private void finishRefresh() {
        // refresh is null once unbind has cleared the fields, so a late response does nothing
        // here.
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    /**
     * Called by the click listeners set up in the binding class for tv_screen and tv_next.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_screen:
                // Opens the filter panel at 88% of screen width beside llBottom; getChildView
                // receives its root view to wire the buttons.
                CommonPopWindow.newBuilder().setView(R.layout.layout_applyinvoice_screen)
                        .setAnimationStyle(com.zaltanex.app.R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize((int) (getResources().getDisplayMetrics().widthPixels * 0.88), ViewGroup.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha((float) 0.7)
                        .build(this)
                        .showAsRight(llBottom);
                break;
            case R.id.tv_next:
                if (recyclerAdapter.getmOrders().size() == 0) {
                    ToastUtil.showShortToast("请选择需要开发票的订单！");
                } else {
                    List<String> orders = recyclerAdapter.getmOrders();
                    String newIDs = "";
                    List<String> dataTypes = new ArrayList<String>();
                    // First pass: collect the distinct type prefixes of the selected keys, in
                    // first-seen order.
                    for (int i = 0; i < orders.size(); i++) {
                        String[] split = orders.get(i).split("_");
                        if (split.length>0) {
                            if (!dataTypes.contains(split[0])) {
                                dataTypes.add(split[0]);
                            }
                        }
                    }
                    for (int i = 0; i <dataTypes.size(); i++) {
                        String ids = "";
                        // Second pass: join each type's order ids with commas and drop the prefix.
                        // Keys "1_5", "2_7", "1_9" give "1_5,9|2_7|" before the trim.
                        for (int u = 0; u <orders.size(); u++) {
                            if(orders.get(u).contains( dataTypes.get(i)+ "_")){
                                ids=ids+orders.get(u).replace(dataTypes.get(i)+ "_","")+",";
                            }
                        }
                        if (!"".equals(ids)){
                            ids=ids.substring(0, ids.length() - 1);
                        }
                        newIDs=newIDs+dataTypes.get(i)+ "_"+ids+"|";
                    }
                    // At least one key is selected here, so newIDs always ends with a "|" to
                    // remove.
                    newIDs=newIDs.substring(0, newIDs.length() - 1);
                    System.out.println("选中的数据-----ids=" + newIDs);
                    Intent intent = new Intent();
                    intent.putExtra("ids", newIDs);
                    // money carries the total as shown in sumPrice, not the toall number.
                    intent.putExtra("money", EditTextUtil.getTextViewContent(sumPrice));
                    intent.setClass(this, VipApplyInvoiceCommitActivity.class);
                    // Request code 101 is matched in onActivityResult.
                    startActivityForResult(intent, 101);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the commit screen finishes with 101, this screen returns 101 to its own caller and
        // closes.
        if (requestCode == 101 && resultCode == 101) {
            setResult(101);
            finish();
        }
    }

    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int layoutResId) {
        switch (layoutResId) {
            case com.zaltanex.app.R.layout.layout_applyinvoice_screen:
                final EditText etOrderNumber = (EditText) view.findViewById(com.zaltanex.app.R.id.et_order_number);
                TextView tvReset = (TextView) view.findViewById(com.zaltanex.app.R.id.tv_reset);
                TextView tvSure = (TextView) view.findViewById(com.zaltanex.app.R.id.tv_sure);
                tvReset.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reset clears only the input; keywords and the list stay as they are
                        // until confirm.
                        etOrderNumber.setText("");
                    }
                });

                tvSure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 验证必填项
                        if (EditTextUtil.isEditTextEmpty(etOrderNumber)) {
                            // The panel stays open until an order number is entered.
                            ToastUtil.showShortToast("请输入订单号");
                            return;
                        }
                        CommonPopWindow.dismiss();
                        keywords = EditTextUtil.getEditTxtContent(etOrderNumber);
                        // A new search starts at page 1, so its results replace the current rows.
                        page = 1;
                        if (invoicePresenter != null) {
                            invoicePresenter.getVipApplyInvoiceInfo(page, keywords, GlobalConstantUrl.rd3_key);
                        }
                    }
                });
            default:
                break;
        }
    }
}
