/*
 * Shows a paged list of profit orders filtered by store and by a start/end date range, fetched
 * through InviteOrderPresenter, plus a store picker filled from ProfitOrderStoreListPresenter.
 * initEventAndData wires the list and pull-to-refresh, starts the store-list request, creates the
 * order presenter and then builds the date picker. Building the date picker also sends the first
 * order request, for the first of the current month up to today. The fields page and ru_id and the
 * two date labels hold the current query, and every reload reads them: refresh, load-more, a store
 * choice and an accepted end date. onSuccess and onFail use page to decide whether to replace the
 * rows, append to them or step the page back.
 */
package com.zaltanex.app.my.servicecenter.view;

import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.my.bean.servicecenter.ProfitOrderBean;
import com.zaltanex.app.my.bean.servicecenter.ProfitOrderStoreListBean;
import com.zaltanex.app.my.bean.servicecenter.ProfitOrderStoreListItemBean;
import com.zaltanex.app.my.model.servicecenter.IProfitOrderModel;
import com.zaltanex.app.my.model.servicecenter.IProfitOrderStoreListModel;
import com.zaltanex.app.my.presenter.servicecenter.InviteOrderPresenter;
import com.zaltanex.app.my.presenter.servicecenter.ProfitOrderStoreListPresenter;
import com.zaltanex.app.my.servicecenter.adapter.InviteOrderRecyAdapter;
import com.zaltanex.app.utils.CalendarUtil;
import com.zaltanex.app.utils.CompareTimeUtil;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Receives order pages through onSuccess/onFail and the store list through onStoreListSuccess, so
 * this one activity is the view for both presenters.
 */
public class InviteOrderActivity extends BasePresenterTitleActivity implements IProfitOrderModel, IProfitOrderStoreListModel {
    /**
     * These view fields are package-visible and never assigned in this class because
     * InviteOrderActivity_ViewBinding writes them directly; they are null before binding and again
     * after unbind.
     */
    TextView tvPayTime;
    TextView tvMerchant;
    TextView tvStartTime;
    TextView tvEndTime;
    ImageView ivClose;
    FrameLayout flTime;
    RecyclerView xrvContent;
    TwinklingRefreshLayout refresh;
    LinearLayout llEmpty;
    TextView tvEmptyHint;
    TextView tvEmptyEvent;

    private InviteOrderRecyAdapter profitOrderRecyAdapter;
    private InviteOrderPresenter orderPresenter;
    private TimePickerView timePicker;
    /**
     * 1-based page of the order list; reset to 1 on every refresh and filter change, raised by
     * load-more and lowered again by onFail.
     */
    private int page = 1;
    /**
     * Store id sent with each order request; it starts as "-1", the same id the placeholder store
     * entry gets when the store list comes back empty.
     */
    private String ru_id = "-1";
    /**
     * Tells the shared date picker's callback which label the chosen date belongs to; the start
     * and end label clicks set it just before showing the picker.
     */
    private boolean isStartTime = true;
    private ProfitOrderStoreListPresenter orderStoreListPresenter;
    private OptionsPickerView storePickerView;
    /**
     * Parallel lists: storeStrings holds the names shown in the picker and storeListBeens the
     * items at the same indexes, so a picked index reads its shop_id from the second list.
     */
    private List<String> storeStrings;
    private List<ProfitOrderStoreListItemBean> storeListBeens;

    @Override
    protected BasePresenterTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected void initEventAndData() {
        setTitle("邀请利润列表");

        profitOrderRecyAdapter = new InviteOrderRecyAdapter(this);
        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        xrvContent.setAdapter(profitOrderRecyAdapter);
        SinaRefreshView sinaRefreshView = new SinaRefreshView(InviteOrderActivity.this);
        sinaRefreshView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(sinaRefreshView);
        LoadingView loadingView = new LoadingView(InviteOrderActivity.this);
        refresh.setBottomView(loadingView);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Refresh restarts at page 1 with the current store and date labels, so onSuccess
                // replaces the rows instead of appending.
                page = 1;
                orderPresenter.getProfitOrderInfo(page, ru_id, EditTextUtil.getTextViewContent(tvStartTime), EditTextUtil
                        .getTextViewContent(tvEndTime), GlobalConstantUrl.rd3_key);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // Load-more advances the page before the request; if the request fails, onFail
                // steps it back so the same page is asked for again.
                page++;
                orderPresenter.getProfitOrderInfo(page, ru_id, EditTextUtil.getTextViewContent(tvStartTime), EditTextUtil
                        .getTextViewContent(tvEndTime), GlobalConstantUrl.rd3_key);
            }
        });

        // The store list is requested independently; until a successful response arrives,
        // storePickerView stays null and tapping the store label does nothing.
        orderStoreListPresenter = new ProfitOrderStoreListPresenter(this);
        orderStoreListPresenter.getProfitOrderStoreListInfo(GlobalConstantUrl.rd3_key);
        // The order presenter has to exist before setTimePicker runs, because that method sends
        // the first order request through it.
        orderPresenter = new InviteOrderPresenter(this);
        setTimePicker();

        // The tag records whether the date panel is hidden; onViewClicked casts it to boolean, so
        // it must be set before the first click.
        tvPayTime.setTag(true);
        ivClose.setVisibility(View.GONE);

        // OR-ing the underline flag into the existing paint flags underlines the date labels while
        // keeping their other flags; the paint colour is set alongside.
        tvStartTime.getPaint().setFlags(tvStartTime.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tvStartTime.getPaint().setColor(getResources().getColor(R.color.color_008DCE));
        tvEndTime.getPaint().setFlags(tvEndTime.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tvEndTime.getPaint().setColor(getResources().getColor(R.color.color_008DCE));

        storeStrings = new ArrayList<>();
        storeListBeens = new ArrayList<>();

        tvEmptyEvent.setVisibility(View.INVISIBLE);
        tvEmptyHint.setText("亲，暂无服务订单哦～");
        // The empty view starts hidden and is shown only by onSuccess when page 1 comes back with
        // no items.
        llEmpty.setVisibility(View.GONE);
    }

    private void setTimePicker() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so month holds 1 to 12 here and each set() call subtracts
        // 1 again; in March month is 3 and set() receives 2.
        int year = startDate.get(Calendar.YEAR);
        int month = startDate.get(Calendar.MONTH) + 1;
        int day = startDate.get(Calendar.DAY_OF_MONTH);
        // The selectable range runs from the same day five years back up to today.
        startDate.set(year - 5, month - 1, day);
        Calendar endDate = Calendar.getInstance();
        endDate.set(year, month - 1, day);
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String dateStr = getDate(date);
                // Both labels share one picker; isStartTime, set by the click that opened it,
                // decides which label receives the date.
                if (isStartTime) {
                    // When CompareTimeUtil.compareDate(end label, chosen date) returns true the
                    // choice is refused with a toast and the label keeps its old text. An accepted
                    // start date only updates the label; no request is sent until an end date is
                    // accepted.
                    if (CompareTimeUtil.compareDate(EditTextUtil.getTextViewContent(tvEndTime), dateStr)) {
                        ToastUtil.showShortToast("选择的开始时间不能大于结束时间");
                        return;
                    }
                    tvStartTime.setText(dateStr);
                } else {
                    // The end date is checked against the current start label the same way; once
                    // accepted, the list reloads from page 1 with the new range.
                    if (CompareTimeUtil.compareDate(dateStr, EditTextUtil.getTextViewContent(tvStartTime))) {
                        ToastUtil.showShortToast("选择的结束时间不能小于开始时间");
                        return;
                    }
                    tvEndTime.setText(dateStr);
                    page = 1;
                    orderPresenter.getProfitOrderInfo(page, ru_id, EditTextUtil.getTextViewContent(tvStartTime), EditTextUtil
                            .getTextViewContent(tvEndTime), GlobalConstantUrl.rd3_key);
                }
            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();

        // Zero-pads the month so the first request and the start label use the yyyy-MM-dd form of
        // getDate; month 7 gives "07", month 11 stays "11".
        String monthStr = "" + month;
        if (month < 10) {
            monthStr = "0" + monthStr;
        }
        // First order request, from the first of the current month to
        // CalendarUtil.getCurrentDay(); the same strings are then written into the labels, so
        // later requests read this range.
        orderPresenter.getProfitOrderInfo(page, ru_id, year + "-" + monthStr + "-01", CalendarUtil.getCurrentDay(), GlobalConstantUrl.rd3_key);
        tvStartTime.setText(year + "-" + monthStr + "-01");
        tvEndTime.setText(CalendarUtil.getCurrentDay());
    }

    private String getDate(Date date) {
        // Formats a picked date as yyyy-MM-dd, the form the labels and the order requests use.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(date);
    }

    /**
     * Single click handler for the five clickable bound views, told apart by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pay_time:
                // A true tag means the panel is hidden, so the click shows the panel and flips the
                // tag to false; the next click hides it and sets the tag back to true.
                if ((boolean) tvPayTime.getTag()) {
                    tvPayTime.setTag(false);
                    flTime.setVisibility(View.VISIBLE);
                } else {
                    tvPayTime.setTag(true);
                    flTime.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_merchant:
                // The store picker exists only after a successful store-list response, so the
                // click is ignored before then.
                if (storePickerView != null) {
                    storePickerView.show();
                }
                break;
            case R.id.tv_start_time:
                isStartTime = true;
                if (timePicker != null) {
                    timePicker.show();
                }
                break;
            case R.id.tv_end_time:
                isStartTime = false;
                if (timePicker != null) {
                    timePicker.show();
                }
                break;
            case R.id.iv_close:
                flTime.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onStoreListSuccess(ProfitOrderStoreListBean bean) {
        // A null response or a non-success code leaves the picker unbuilt, so the store label
        // stays inert.
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            setProfitOrderStore(bean.data);
        }
    }

    private void setProfitOrderStore(List<ProfitOrderStoreListItemBean> data) {
        if (data == null) {
            return;
        }
        // A new picker is built on each call; its callback indexes both parallel lists with the
        // picked position, so the two lists must stay in step.
        storePickerView = new OptionsPickerBuilder(InviteOrderActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = storeStrings.get(options1);
                tvMerchant.setText("" + tx);
                page = 1;
                // Choosing a store replaces ru_id and reloads from page 1 with the current date
                // labels.
                ru_id = storeListBeens.get(options1).shop_id;
                orderPresenter.getProfitOrderInfo(page, ru_id, EditTextUtil.getTextViewContent(tvStartTime), EditTextUtil
                        .getTextViewContent(tvEndTime), GlobalConstantUrl.rd3_key);
            }
        }).build();

        // The lists are cleared in place so that entries from an earlier response do not remain
        // alongside the new ones.
        if (storeListBeens == null) {
            storeListBeens = new ArrayList<>();
        } else {
            storeListBeens.clear();
        }
        if (storeStrings == null) {
            storeStrings = new ArrayList<>();
        } else {
            storeStrings.clear();
        }
        if (data == null || data.size() == 0) {
            // An empty store list still yields one entry, whose id "-1" matches ru_id's starting
            // value, so the picker never has zero options.
            storeListBeens.add(new ProfitOrderStoreListItemBean("-1", "商家"));
        } else {
            storeListBeens.addAll(data);
        }

        for (int i = 0; i < storeListBeens.size(); i++) {
            // Concatenating with "" turns a null shop_name into the text "null" instead of
            // failing.
            storeStrings.add("" + storeListBeens.get(i).shop_name);
        }
        storePickerView.setPicker(storeStrings);
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected void createPresenter() {
    }

    @Override
    public void onSuccess(ProfitOrderBean bean) {
        // Both the refresh and load-more indicators are stopped first, so they end even when the
        // response is rejected below.
        finishRefresh();

        if (bean == null) {
            return;
        }
        if (bean.code != Constants.WEB_RESP_CODE_SUCCESS) {
            ToastUtil.showShortToast("" + bean.msg);
            return;
        }

        if (bean.data == null) {
            return;
        }

        // Later pages append, and an empty later page only shows a toast while keeping the rows
        // already shown. On page 1 an empty result shows the empty view; otherwise the adapter is
        // cleared before adding, so a refresh or filter change replaces the old rows.
        if (page != 1) {
            if (bean.data.list == null || bean.data.list.size() == 0) {
                ToastUtil.showShortToast("暂无更多数据");
                return;
            }
        } else {
            if (bean.data.list == null || bean.data.list.size() == 0) {
                llEmpty.setVisibility(View.VISIBLE);
                xrvContent.setVisibility(View.GONE);
                return;
            }
            profitOrderRecyAdapter.deleteAllData();
        }
        llEmpty.setVisibility(View.GONE);
        xrvContent.setVisibility(View.VISIBLE);
        profitOrderRecyAdapter.addAllData(bean.data.list);
    }

    @Override
    public void onFail() {
        // Steps a failed load-more back so the next load-more asks for the same page; page is
        // never lowered below 1.
        if (page > 1) {
            page--;
        }
        finishRefresh();
    }

    /**
     * refresh is nulled by InviteOrderActivity_ViewBinding.unbind, and this method runs from the
     * response callbacks, hence the null check.
     */
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_profit_order;
    }

    @Override
    public void useNightMode(final boolean isNight) {
    }
}
