/*
 * Shows a paged list of profit orders filtered by a date range and an optional shop, and reloads
 * it whenever the end date, the shop or the page changes. Two presenters feed it. One loads the
 * shop list into an options picker. The other returns order pages through onSuccess or onFail.
 * Every order request reads the same shared state: page, ru_id and the start and end date texts.
 * Refresh, load-more, the end-date pick and the shop pick each adjust page and then send a
 * request, and the result handlers roll page back on a failed request.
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
import com.zaltanex.app.my.presenter.servicecenter.HistoryOrderPresenter;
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

public class HistoryOrderActivity extends BasePresenterTitleActivity
    implements IProfitOrderModel, IProfitOrderStoreListModel {
  /**
   * These views are assigned by HistoryOrderActivity_ViewBinding before initEventAndData runs, and
   * its unbind sets them back to null.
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


  /**
   * The page number is 1-based. Load-more raises it before its request, and onSuccess or onFail
   * lower it again on failure when it is above 1.
   */
  private int page = 1;
  private ProfitOrderRecyAdapter profitOrderRecyAdapter;

  private HistoryOrderPresenter orderPresenter;
  private ProfitOrderStoreListPresenter orderStoreListPresenter;
  /**
   * Shop id sent with every order request. It stays "-1" until a shop is picked, the same id the
   * placeholder shop entry uses.
   */
  private String ru_id = "-1";

  private TimePickerView timePicker;
  /**
   * One timePicker serves both date fields. The click handler sets this flag before showing the
   * picker, and onTimeSelect reads it to choose the field to write.
   */
  private boolean isStartTime = true;

  @Override protected int getLayout() {
    return R.layout.activity_profit_order;
  }

  @Override protected BasePresenterTitleActivity.TransitionMode getOverridePendingTransitionMode() {
    return null;
  }

  @Override protected boolean toggleOverridePendingTransition() {
    return false;

  }

  @Override protected void createPresenter() {

  }

  @Override protected void initEventAndData() {

    setTitle("利润订单列表");

    profitOrderRecyAdapter = new ProfitOrderRecyAdapter(this);
    xrvContent.setLayoutManager(new LinearLayoutManager(this));
    xrvContent.setAdapter(profitOrderRecyAdapter);

    //头部的样式
    SinaRefreshView headerView = new SinaRefreshView(this);
    //设置下拉刷新图标
    headerView.setArrowResource(R.drawable.icon_fold);
    refresh.setHeaderView(headerView);

    //底部的样式
    LoadingView bottomView = new LoadingView(this);
    refresh.setBottomView(bottomView);
    refresh.setOnRefreshListener(new RefreshListenerAdapter() {
      @Override public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        // Pull-down restarts at page 1. onSuccess then clears the adapter before adding the new
        // rows.
        page = 1;
        orderPresenter.getProfitOrderInfo(page, ru_id, EditTextUtil.getTextViewContent(tvStartTime),
            EditTextUtil.getTextViewContent(tvEndTime), GlobalConstantUrl.rd3_key);
      }

      @Override public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        // The page is raised before the request so it asks for the next page. The failure paths in
        // onSuccess and onFail undo the increment.
        page++;
        orderPresenter.getProfitOrderInfo(page, ru_id, EditTextUtil.getTextViewContent(tvStartTime),
            EditTextUtil.getTextViewContent(tvEndTime), GlobalConstantUrl.rd3_key);
      }
    });

    //获取商家数据
    orderStoreListPresenter = new ProfitOrderStoreListPresenter(this);
    // The merchant picker is built only when this request succeeds, so until then tapping the
    // merchant field does nothing.
    orderStoreListPresenter.getProfitOrderStoreListInfo(GlobalConstantUrl.rd3_key);

    // orderPresenter must exist before setTimePicker runs, because setTimePicker sends the first
    // order request with it.
    orderPresenter = new HistoryOrderPresenter(this);
    setTimePicker();



    // The tag acts as a Boolean toggle that onViewClicked reads with a cast, so it must be set
    // before the first click. true means the next tap shows the time panel.
    tvPayTime.setTag(true);
    ivClose.setVisibility(View.GONE);

    // OR-ing in UNDERLINE_TEXT_FLAG keeps the paint's existing flags and adds the underline.
    tvStartTime.getPaint().setFlags(tvStartTime.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
    tvStartTime.getPaint().setColor(getResources().getColor(R.color.color_008DCE));

    tvEndTime.getPaint().setFlags(tvEndTime.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
    tvEndTime.getPaint().setColor(getResources().getColor(R.color.color_008DCE));

    storeStrings = new ArrayList<>();
    storeListBeens = new ArrayList<>();

    //设置空视图
    tvEmptyEvent.setVisibility(View.INVISIBLE);
    tvEmptyHint.setText("亲，暂无服务订单哦～");
    llEmpty.setVisibility(View.GONE);

  }

  /**
   * Builds the shared date picker, limited to the span from five years ago up to today. It then
   * sends the first order request for the current month and writes the same default range into
   * both date fields.
   */
  private void setTimePicker() {
    Calendar selectedDate = Calendar.getInstance();

    //起始时间
    Calendar startDate = Calendar.getInstance();

    int current_year= startDate.get(Calendar.YEAR);
    int current_month=startDate.get(Calendar.MONTH) + 1;
    int current_day=startDate.get(Calendar.DAY_OF_MONTH);

    int before_year=current_year-5;
    // current_month is 1-based, so subtracting 1 gives Calendar's zero-based month back. If
    // Calendar.MONTH is 2, current_month is 3 and before_month is 2, so startDate falls on the
    // same month and day five years earlier.
    int before_month=current_month-1;
    int before_day=current_day;
    startDate.set(before_year,before_month,before_day);

    //结束时间
    Calendar endDate = Calendar.getInstance();
    endDate.set(current_year,current_month-1,current_day);

    //时间选择器
    timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
      @Override public void onTimeSelect(Date date, View v) {//选中事件回调

        String currText = getDate(date);

        // A start pick is dropped with a toast when CompareTimeUtil.compareDate(end text, picked
        // date) is true. Otherwise only the text changes and no request is sent.
        if (isStartTime){
          if (CompareTimeUtil.compareDate(EditTextUtil.getTextViewContent(tvEndTime),currText)){
            ToastUtil.showShortToast("选择的开始时间不能大于结束时间");
            return;
          }
          tvStartTime.setText(currText);
        }else{
          // An end pick is checked against the start text the same way. An end pick is the only
          // date choice that reloads the list, starting from page 1.
          if (CompareTimeUtil.compareDate(currText,EditTextUtil.getTextViewContent(tvStartTime))){
            ToastUtil.showShortToast("选择的结束时间不能小于开始时间");
            return;
          }
          tvEndTime.setText(currText);
          //获取利润订单数据
          page = 1;
          orderPresenter.getProfitOrderInfo(page, ru_id, EditTextUtil.getTextViewContent(tvStartTime),
              EditTextUtil.getTextViewContent(tvEndTime), GlobalConstantUrl.rd3_key);
        }

      }
    }).setDate(selectedDate)
        .setRangDate(startDate,endDate)//起始终止年月日设定
        .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
        .isCenterLabel(false) //是否显示为对应的单位标识，false 则每项item全部都带有单位
        .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
        .build();
    // Pads one-digit months so the text matches yyyy-MM-dd: 7 becomes "07", while 11 stays "11".
    String month = current_month+"";
    if (current_month < 10){
      month = "0"+month;
    }
    //获取利润订单数据
    orderPresenter.getProfitOrderInfo(page, ru_id, current_year+"-"+month+"-"+"01",
        CalendarUtil.getCurrentDay(), GlobalConstantUrl.rd3_key);

    //设置默认时间
    tvStartTime.setText(current_year+"-"+month+"-"+"01");
    tvEndTime.setText(CalendarUtil.getCurrentDay());

  }

  //格式化日期 到天
  private String getDate(Date date) {
    // The pattern matches the default texts written into the date fields, so both fields always
    // hold one format for CompareTimeUtil and for the requests.
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    return format.format(date);
  }

  //格式化时间 到分钟
  private String getTime(Date date) {
    SimpleDateFormat format = new SimpleDateFormat("HH:mm");
    return format.format(date);
  }


  /**
   * Reached through the click listeners that HistoryOrderActivity_ViewBinding attaches to the five
   * clickable views.
   */
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_pay_time:
        if ((Boolean) tvPayTime.getTag()){
          tvPayTime.setTag(false);
          flTime.setVisibility(View.VISIBLE);
        }else{
          tvPayTime.setTag(true);
          flTime.setVisibility(View.GONE);
        }
        break;
      case R.id.tv_merchant:

        //选择商家
        if (storePickerView != null){
          storePickerView.show();
        }

        break;
      case R.id.tv_start_time:
        //选择开始时间
        isStartTime = true;
        if (timePicker != null){
          timePicker.show();
        }
        break;
      case R.id.tv_end_time:
        //选择结束时间
        isStartTime = false;
        if (timePicker != null){
          timePicker.show();
        }

        break;
      case R.id.iv_close:
        flTime.setVisibility(View.GONE);

        break;
      default:
        break;
    }
  }

  @Override public void showError(String msg) {

  }

  /**
   * 获取商家数据
   * @param m  商家列表数据
   */
  @Override public void onStoreListSuccess(ProfitOrderStoreListBean m) {

    if (m == null){
      return;
    }
    // Only a success code builds the merchant picker. Other codes and null data leave it unset.
    if (m.code == Constants.WEB_RESP_CODE_SUCCESS){
      List<ProfitOrderStoreListItemBean> listItemBeens = m.data;
      setProfitOrderStore(listItemBeens);
    }

  }

  private OptionsPickerView storePickerView;
  private List<ProfitOrderStoreListItemBean> storeListBeens;
  private List<String> storeStrings;

  private void setProfitOrderStore(List<ProfitOrderStoreListItemBean> data) {
    if (data == null){
      return;
    }

    //选择商家控件
    storePickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
      @Override public void onOptionsSelect(int options1, int options2, int options3, View v) {
        tvMerchant.setText(storeStrings.get(options1)+"");
        //重新请求数据
        page = 1;
        ru_id = storeListBeens.get(options1).shop_id;
        orderPresenter.getProfitOrderInfo(page,ru_id, EditTextUtil.getTextViewContent(tvStartTime),
            EditTextUtil.getTextViewContent(tvEndTime), GlobalConstantUrl.rd3_key);
      }
    }).build();

    if (storeListBeens == null){
      storeListBeens = new ArrayList<>();
    }else{
      storeListBeens.clear();
    }
    if (storeStrings == null){
      storeStrings = new ArrayList<>();
    }else{
      storeStrings.clear();
    }

    //add data
    if (data == null||data.size() == 0){
      storeListBeens.add(new ProfitOrderStoreListItemBean("-1","商家"));
    }else{
      storeListBeens.addAll(data);
    }
    // Names are added in the same order as the beans, which keeps options1 valid for both lists.
    for (int i = 0; i < storeListBeens.size(); i++) {
      storeStrings.add(""+storeListBeens.get(i).shop_name);
    }

    //set data
    storePickerView.setPicker(storeStrings);

  }


  //利润订单列表数据
  @Override public void onSuccess(ProfitOrderBean m) {
    // Stops both spinners first so they end on every exit path, including the early returns below.
    finishRefresh();
    if (m == null){
      return;
    }
    if (m.code != Constants.WEB_RESP_CODE_SUCCESS){
      // Rolling back lets the next load-more ask for the same page again. For example, a failed
      // page 3 drops page to 2, and the next load-more requests 3 again.
      if (page > 1){
        page--;
      }
      ToastUtil.showShortToast(""+m.msg);
      return;
    }
    if (m.data == null){
      return;
    }

    // On page 1, rows replace the adapter content and no rows shows the empty view. On a later
    // page, an empty list only shows a toast.
    if (page == 1){
      if (m.data.list == null || m.data.list.size() == 0){
        //展示空视图
        llEmpty.setVisibility(View.VISIBLE);
        xrvContent.setVisibility(View.GONE);
        return;

      }else{
        profitOrderRecyAdapter.deleteAllData();
      }

    }else{
      if (m.data.list == null || m.data.list.size() == 0){
        ToastUtil.showShortToast("暂无更多数据");
        return;
      }
    }
    // Restores the list after any earlier empty state before appending rows.
    llEmpty.setVisibility(View.GONE);
    xrvContent.setVisibility(View.VISIBLE);
    profitOrderRecyAdapter.addAllData(m.data.list);

  }



  @Override public void onFail() {
    if (page > 1){
      page--;
    }
    finishRefresh();
  }

  private void finishRefresh(){
    // refresh becomes null once HistoryOrderActivity_ViewBinding.unbind clears the fields, so
    // callbacks arriving later must check it.
    if (refresh!=null){
      refresh.finishLoadmore();
      refresh.finishRefreshing();
    }
  }


  @Override public void useNightMode(boolean isNight) {

  }
}
