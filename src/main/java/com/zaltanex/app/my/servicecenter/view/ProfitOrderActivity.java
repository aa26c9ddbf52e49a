/*
 * Lists profit orders for a date range and an optional store, paged with pull-to-refresh and
 * load-more. Two presenters report back through the IProfitOrderStoreListModel and
 * IProfitOrderModel callbacks: the store list builds an options picker, and each order page either
 * replaces the adapter contents (page 1) or is appended to them. Every query reads page, ru_id and
 * the start and end labels, so the refresh listener, the date picker, the store picker and the
 * callbacks all share and update that state. setTimePicker sends the first query, covering the
 * current month up to today.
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
import com.zaltanex.app.my.presenter.servicecenter.ProfitOrderPresenter;
import com.zaltanex.app.my.presenter.servicecenter.ProfitOrderStoreListPresenter;
import com.zaltanex.app.my.servicecenter.adapter.ProfitOrderRecyAdapter;
import com.zaltanex.app.utils.CalendarUtil;
import com.zaltanex.app.utils.CompareTimeUtil;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ProfitOrderActivity extends BasePresenterTitleActivity implements IProfitOrderModel,IProfitOrderStoreListModel {
    LinearLayout llEmpty;
    TextView tvPayTime;
    TextView tvStartTime;
    TextView tvEndTime;
    FrameLayout flTime;
    ImageView ivClose;
    TextView tvEmptyHint;
    TextView tvEmptyEvent;
    TextView tvMerchant;
    RecyclerView xrvContent;
    TwinklingRefreshLayout refresh;

    /**
     * 1-based index of the last requested page; refreshes and new filters reset it to 1, load-more
     * raises it before the call, and onFail steps it back.
     */
    private int page = 1;

    /**
     * Both pickers stay null until built: the time picker in setTimePicker, the store picker only
     * once a store list reply arrives, which is why onViewClicked checks them before calling show.
     */
    private TimePickerView timePicker;
    private OptionsPickerView storePickerView;
    /**
     * Kept index-aligned: entry i of storeStrings is the display name of entry i of
     * storeListBeens, so a picker index also finds the matching shop_id.
     */
    private List<String> storeStrings;
    private List<ProfitOrderStoreListItemBean> storeListBeens;

    private ProfitOrderRecyAdapter profitOrderRecyAdapter;
    private ProfitOrderStoreListPresenter orderStoreListPresenter;
    private ProfitOrderPresenter orderPresenter;
    /**
     * Store filter sent with every order query; it starts at "-1", the same id given to the
     * fallback entry when the store list is empty.
     */
    private String ru_id="-1";
    private boolean isStartTime=true;//是否是开始时间

    @Override
    protected int getLayout() {
        return R.layout.activity_profit_order;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        setTitle("利润订单列表");

        profitOrderRecyAdapter = new ProfitOrderRecyAdapter(this);
        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        xrvContent.setAdapter(profitOrderRecyAdapter);

        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);

        LoadingView bottomView = new LoadingView(this);
        refresh.setBottomView(bottomView);

        refresh.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                page = 1;
                orderPresenter.getProfitOrderInfo(page,ru_id, EditTextUtil.getTextViewContent(tvStartTime),EditTextUtil.getTextViewContent(tvEndTime), GlobalConstantUrl.rd3_key);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                page += 1;
                orderPresenter.getProfitOrderInfo(page,ru_id, EditTextUtil.getTextViewContent(tvStartTime),EditTextUtil.getTextViewContent(tvEndTime), GlobalConstantUrl.rd3_key);
            }

        });

        // The store list is requested once, here; its reply builds storePickerView.
        orderStoreListPresenter=new ProfitOrderStoreListPresenter(this);
        orderStoreListPresenter.getProfitOrderStoreListInfo(GlobalConstantUrl.rd3_key);

        // Must be created before setTimePicker, which sends the first order query through it; with
        // the two lines swapped, that call would throw a NullPointerException.
        orderPresenter=new ProfitOrderPresenter(this);

        setTimePicker();

        // The tag holds whether the time panel is hidden; onViewClicked casts it to boolean, so it
        // must be set before any tap on tvPayTime.
        tvPayTime.setTag(true);
        ivClose.setVisibility(View.GONE);
        // OR-ing in the underline flag keeps the paint's existing flags while underlining the two
        // date labels.
        tvStartTime.getPaint().setFlags(tvStartTime.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG );
        tvStartTime.getPaint().setColor(getResources().getColor(R.color.color_008DCE));
        tvEndTime.getPaint().setFlags(tvEndTime.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG );
        tvEndTime.getPaint().setColor(getResources().getColor(R.color.color_008DCE));
        storeStrings=new ArrayList<>();
        storeListBeens=new ArrayList<>();
        tvEmptyEvent.setVisibility(View.INVISIBLE);
        tvEmptyHint.setText("亲，暂无服务订单哦～");
        // The empty view starts hidden; onSuccess shows it only when page 1 comes back with no
        // orders.
        llEmpty.setVisibility(View.GONE);
    }

    private void setTimePicker(){
        //当前日期
        Calendar selectedDate = Calendar.getInstance();

        //可选范围：五年前的今天到今天
        Calendar startDate=Calendar.getInstance();
        // month is made 1-based for the string built at the end, which is why each set call
        // subtracts 1 again; startDate becomes this day five years back and endDate today,
        // bounding the picker.
        int years = startDate.get(Calendar.YEAR);
        int month = startDate.get(Calendar.MONTH)+1;
        int day   = startDate.get(Calendar.DAY_OF_MONTH);
        startDate.set((years-5),(month-1),day);

        Calendar endDate=Calendar.getInstance();
        endDate.set(years,(month-1),day);

        timePicker=new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                //yyyy-MM-dd
                String datetime = getDate(date);
                // Picking a start date only updates its label; the list is reloaded only when an
                // end date is accepted, so changing just the start has no effect until an end date
                // is chosen.
                if(isStartTime){
                    //判断开始时间是否大于结束时间
                    if (CompareTimeUtil.compareDate(EditTextUtil.getTextViewContent(tvEndTime),datetime)){
                        // A rejected date shows a toast and returns, leaving the previous label
                        // and the current list in place.
                        ToastUtil.showShortToast("选择的开始时间不能大于结束时间");
                        return;
                    }
                    tvStartTime.setText(datetime);
                }else{
                    //判断结束时间是否小于开始时间
                    if (CompareTimeUtil.compareDate(datetime,EditTextUtil.getTextViewContent(tvStartTime))){
                        ToastUtil.showShortToast("选择的结束时间不能小于开始时间");
                        return;
                    }
                    tvEndTime.setText(datetime);
                    //上面参数都判断通过
                    page=1;
                    // Resets to page 1 because the range changed, so the reply replaces the list
                    // instead of being appended.
                    orderPresenter.getProfitOrderInfo(page,ru_id, EditTextUtil.getTextViewContent(tvStartTime),EditTextUtil.getTextViewContent(tvEndTime), GlobalConstantUrl.rd3_key);
                }
            }
        }).setDate(selectedDate)
                .setRangDate(startDate,endDate)
                .setType(new boolean[]{true, true, true, false, false, false}) //隐藏"时分"
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();

        //在当前月
        String monthStr = ""+month;
        // Zero-pads the month to match the yyyy-MM-dd form that getDate produces; month 3 becomes
        // "03" and month 11 stays "11".
        if (month<10)
            monthStr="0"+monthStr;
        String startTime=years+"-"+monthStr+"-"+"01";
        // The first query runs with page still 1, from the first of the current month to
        // CalendarUtil.getCurrentDay(); the labels are then set to the same values, because later
        // queries read the range back from them.
        orderPresenter.getProfitOrderInfo(page,ru_id,startTime,CalendarUtil.getCurrentDay(),GlobalConstantUrl.rd3_key);
        tvStartTime.setText(startTime);
        tvEndTime.setText(CalendarUtil.getCurrentDay());
    }

    /**
     * yyyy-MM-dd is the form the labels hold and that queries and compareDate read back.
     */
    private String getDate(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(date);
    }

    /**
     * Dispatches taps by view id; ids not listed are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                flTime.setVisibility(View.GONE);
                break;
            case R.id.tv_pay_time:
                // A true tag means the panel is hidden: the tap shows it and flips the tag, and
                // the next tap hides it again.
                if ((boolean)tvPayTime.getTag()){
                    tvPayTime.setTag(false);
                    flTime.setVisibility(View.VISIBLE);
                }else{
                    tvPayTime.setTag(true);
                    flTime.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_merchant:
                // storePickerView stays null until the store list arrives, so a tap before then
                // does nothing.
                if (storePickerView!=null)
                storePickerView.show();
                break;
            case R.id.tv_start_time:
                // isStartTime tells the shared picker's callback which label the chosen date
                // belongs to.
                isStartTime=true;
                if (timePicker!=null)
                timePicker.show();
                break;
            case R.id.tv_end_time:
                isStartTime=false;
                if (timePicker!=null)
                timePicker.show();
                break;
        }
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
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void onStoreListSuccess(ProfitOrderStoreListBean profitOrderStoreListBean) {
        // A null reply or a non-success code leaves the store picker unbuilt.
        if (profitOrderStoreListBean==null) return;
        if (profitOrderStoreListBean.code== Constants.WEB_RESP_CODE_SUCCESS){
            setProfitOrderStore(profitOrderStoreListBean.data);
        }
    }

    private void setProfitOrderStore(List<ProfitOrderStoreListItemBean> data){
        // Because of this early return, the empty-list branch below is reached only for an empty,
        // non-null list.
        if (data==null) return;
        // The picker is built before the lists are refilled; its listener reads them only when an
        // option is chosen, after setPicker has run.
        storePickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
              tvMerchant.setText(""+storeStrings.get(options1));
                page=1;
                // options1 indexes both lists, since they are filled in the same order; the chosen
                // shop_id becomes the filter and the query restarts at page 1.
                ru_id=storeListBeens.get(options1).shop_id;//设置ru_id
                orderPresenter.getProfitOrderInfo(page,ru_id, EditTextUtil.getTextViewContent(tvStartTime),EditTextUtil.getTextViewContent(tvEndTime), GlobalConstantUrl.rd3_key);
            }
        }).build();

        if (storeListBeens==null) storeListBeens=new ArrayList<>();
        else storeListBeens.clear();

        if (storeStrings==null) storeStrings=new ArrayList<>();
        else storeStrings.clear();

        // An empty list still yields one selectable entry with id "-1", so the picker always
        // offers at least one option.
        if (data==null||data.size()==0) {
            storeListBeens.add(new ProfitOrderStoreListItemBean("-1","商家"));
        }else{
            storeListBeens.addAll(data);
        }
        for (int i=0;i<storeListBeens.size();i++){
            storeStrings.add(""+storeListBeens.get(i).shop_name);
        }

        storePickerView.setPicker(storeStrings);
    }

    @Override
    public void onSuccess(ProfitOrderBean profitOrderBean) {
        // Stops both refresh indicators first, so they end even when the reply is null or
        // unusable.
        finishRefresh();
        if (profitOrderBean == null) return;
        if (profitOrderBean.code == Constants.WEB_RESP_CODE_SUCCESS) {

            if (profitOrderBean.data==null) return;
            // For later pages an empty list means there is nothing more to load: a toast is shown
            // and the rows already loaded stay.
            if (page != 1) {
                if (profitOrderBean.data.list==null||profitOrderBean.data.list.size()==0) {
                    ToastUtil.showShortToast("暂无更多数据");
                    return;
                }
            } else {
                // An empty first page swaps the list out for the empty view.
                if (profitOrderBean.data.list==null||profitOrderBean.data.list.size()==0) {
                    llEmpty.setVisibility(View.VISIBLE);
                    xrvContent.setVisibility(View.GONE);
                    return;
                }
                // A non-empty first page replaces the old rows, so a new filter or a
                // pull-to-refresh never mixes old and new results.
                profitOrderRecyAdapter.deleteAllData();
            }
            llEmpty.setVisibility(View.GONE);
            xrvContent.setVisibility(View.VISIBLE);
            profitOrderRecyAdapter.addAllData(profitOrderBean.data.list);
        } else {
            // Non-success codes show the server message; appending "" turns a null msg into the
            // text "null" rather than passing null.
            ToastUtil.showShortToast(profitOrderBean.msg + "");
        }
    }

    @Override
    public void onFail() {
        finishRefresh();
        // Rolls back a failed load-more so the next one asks for the same page again: if a request
        // for page 3 fails, page drops to 2 and the next load-more requests 3. Page 1 is never
        // lowered.
        if (page > 1) page -= 1;
    }

    private void finishRefresh() {
        // Both finish calls are made whichever gesture was running; the null check skips them when
        // refresh is not assigned.
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

}
