/*
 * Drives the order-list screen: seven radio buttons act as tabs over a NoScrollViewPager, with a
 * keyword field, a filter popup, and a "more" menu. The filter state (start and end dates, shop
 * id, keyword) lives in this activity's fields. Changes to it are broadcast as sticky
 * OrderScreenRefeshBean events through EventBusUtils, while a tab switch calls startRefresh on
 * that tab's fragment directly. The shop list is requested from OrderScreenShopPresenter and
 * arrives through onShopSuccess, which hands it to the search popup. getChildView wires a second
 * filter layout, with date and shop pickers, whenever CommonPopWindow inflates
 * layout_myorder_screen.
 */
package com.zaltanex.app.my.view;

import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.zaltanex.app.R;
import com.zaltanex.app.base.BaseActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.customview.NoScrollViewPager;
import com.zaltanex.app.dialog.OrderSearchCommentPopup;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.home.hotcake.view.ChooseOrderPop;
import com.zaltanex.app.home.presenter.MainPresenterImpl;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.adapter.AllOrderPagerAdapter;
import com.zaltanex.app.my.bean.order.OrderScreenRefeshBean;
import com.zaltanex.app.my.bean.order.OrderScreenShopBean;
import com.zaltanex.app.my.fragment.order.AllOrderFragment;
import com.zaltanex.app.my.fragment.order.PayOrderFragment;
import com.zaltanex.app.my.fragment.order.WaitOrderFragment;
import com.zaltanex.app.my.model.order.IOrderScreenShopModel;
import com.zaltanex.app.my.presenter.order.OrderScreenShopPresenter;
import com.zaltanex.app.popwindow.CommonPopWindow;
import com.zaltanex.app.utils.CompareTimeUtil;
import com.zaltanex.app.utils.DisplayUtil;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.KeyboardUtil;
import com.zaltanex.app.utils.SoftKeyBoardListener;
import com.zaltanex.app.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class AllOrderNewActivity extends BaseActivity<MainPresenterImpl> implements CommonPopWindow.ViewClickListener, View.OnClickListener, IOrderScreenShopModel {
    @BindView(R.id.ll_order)
    LinearLayout llOrder;
    @BindView(R.id.order_more)
    ImageView order_more;
    @BindView(R.id.rb_1)
    RadioButton rb1;
    @BindView(R.id.rb_2)
    RadioButton rb2;
    @BindView(R.id.rb_3)
    RadioButton rb3;
    @BindView(R.id.rb_4)
    RadioButton rb_4;
    @BindView(R.id.rb_5)
    RadioButton rb_5;
    @BindView(R.id.rb_6)
    RadioButton rb_6;
    @BindView(R.id.rb_7)
    RadioButton rb_7;
    @BindView(R.id.tv_order_screen)
    TextView tvOrderScreen;
    @BindView(R.id.one_line)
    LinearLayout one_line;
    @BindView(R.id.two_line)
    LinearLayout two_line;
    @BindView(R.id.three_line)
    LinearLayout three_line;
    @BindView(R.id.four_line)
    LinearLayout four_line;
    @BindView(R.id.five_line)
    LinearLayout five_line;
    @BindView(R.id.six_line)
    LinearLayout six_line;
    @BindView(R.id.seven_line)
    LinearLayout seven_line;
    @BindView(R.id.scrollView)
    HorizontalScrollView scrollView;
    @BindView(R.id.vp_content)
    NoScrollViewPager vpContent;
    @BindView(R.id.tv_service)
    LinearLayout tv_service;
    @BindView(R.id.top_line)
    View top_line;
    @BindView(R.id.layout_top)
    LinearLayout layout_top;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.search_start)
    TextView search_start;


    /**
     * Start date of the filter as "yyyy-MM-dd" text. An empty string means no start date is
     * applied; it is sent as stime in every refresh event.
     */
    private String beferTime = "";
    /**
     * Holds the start date picked in the first picker until the end picker validates the pair;
     * only then is it copied into beferTime.
     */
    private String befer_afterTime = "";
    /**
     * End date of the filter in the same format. Several checks treat an empty value as "no date
     * filter at all".
     */
    private String afterTime = "";
    /**
     * Shop id of the active filter, taken from either the search popup or the shop picker; empty
     * means all shops.
     */
    private String ru_id = "";
    /**
     * Shop name picked in the layout_myorder_screen picker, used only to refill tvShopname when
     * that layout is shown again.
     */
    private String ru_idString = "";
    /**
     * Tab index passed in the "set_location" extra; values 0 to 3 select a tab, and anything else
     * leaves the first tab checked.
     */
    private int getLocation = 0;
    /**
     * Shop name chosen in OrderSearchCommentPopup, handed back to the popup so it can show the
     * current choice.
     */
    private String mstoreName = "";
    /**
     * Set when the search button or the keyboard's search action submits, so the next keyboard
     * hide brings the service view back even if the field still has text.
     */
    private boolean isSearch = false;


    private ChooseOrderPop chooseOrderPop;
    private OrderSearchCommentPopup popupView;

    AllOrderPagerAdapter adapter;
    //时间选择器
    private TimePickerView timePickerBefer, timePickerAfter;
    private OptionsPickerView screenPickerView;
    /**
     * Shop entries from the last successful shop response; it stays null until then, so setPicker
     * builds no shop picker before data exists.
     */
    private List<OrderScreenShopBean.DataBean> dataBean;
    /**
     * Display names built from dataBean at the same indexes, so a picker position maps to both
     * lists.
     */
    private List<String> shopNames;
    //选择店铺
    private OrderScreenShopPresenter screenShopPresenter;
    //查询框
    private TextView tvTime, tvShopname;
    private int offset = 0;
    private int itemPosition = 0;


    @Override
    protected int getLayout() {
        return R.layout.activity_new_all_order;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    public void useNightMode(boolean isNightMode) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        setTitle("我的订单");
        setupViewPager();
        initClickLister();
        // Pushes the header below the status bar: its height plus 5dp of top padding.
        layout_top.setPadding(0, + ImmersionBar.getStatusBarHeight(mContext) + DisplayUtil.dip2px(mContext, 5f), 0, 0);
        //设置当前位置
        getLocation = getIntent().getIntExtra("set_location", 0);
        // The tab listener from initClickLister is already registered, so checking a button here
        // also switches the pager and refreshes that fragment.
        rb1.setChecked(true);
        selectLine(0);
        switch (getLocation) {
            case 0:
                rb1.setChecked(true);
                break;
            case 1:
                rb2.setChecked(true);
                break;
            case 2:
                rb3.setChecked(true);
                break;
            case 3:
                rb_4.setChecked(true);
                break;

        }
        setSearchPop();
        setOnSearch();
        addInputListen();

    }

    /**
     * Switches the slot next to the search field between the service view and the search button as
     * the soft keyboard opens and closes. It also wires the search button to post a refresh.
     */
    private void addInputListen() {
        SoftKeyBoardListener.setListener(mContext, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                search_start.setVisibility(View.VISIBLE);
                tv_service.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {
                // Closing the keyboard with an empty field, or right after a submit, restores the
                // service view and clears the flag. If text is still unsent, the search button
                // stays visible so it can be submitted.
                if (TextUtils.isEmpty(EditTextUtil.getEditTxtContent(et_search)) || isSearch) {
                    tv_service.setVisibility(View.VISIBLE);
                    search_start.setVisibility(View.GONE);
                    isSearch = false;
                } else {
                    search_start.setVisibility(View.VISIBLE);
                    tv_service.setVisibility(View.GONE);
                }

            }
        });


        search_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting the flag before hiding the keyboard lets keyBoardHide bring back the
                // service view even though the field still holds the keyword.
                isSearch = true;
                KeyboardUtil.hideKeyboard(et_search);
                OrderScreenRefeshBean event = new OrderScreenRefeshBean();
                event.ru_id = ru_id;
                event.etime = afterTime;
                event.stime = beferTime;
                event.keywords = EditTextUtil.getEditTxtContent(et_search);
                // Posts the current date, shop and keyword filters; unlike the tv_sure path, no
                // tab status is set on this event.
                EventBusUtils.postSticky(event);
            }
        });
    }

    /**
     * Makes the keyboard's search action submit the keyword the same way the search button does.
     * It returns true only for IME_ACTION_SEARCH, so other actions keep their default handling.
     */
    private void setOnSearch() {

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    isSearch = true;
                    KeyboardUtil.hideKeyboard(et_search);
                    OrderScreenRefeshBean event2 = new OrderScreenRefeshBean();
                    event2.ru_id = ru_id;
                    event2.etime = afterTime;
                    event2.stime = beferTime;
                    event2.keywords = EditTextUtil.getEditTxtContent(et_search);
                    EventBusUtils.postSticky(event2);
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick({R.id.order_more})
    void order_more() {
        pop();
    }

    /**
     * Builds and shows the "more" menu anchored at top_line. Menu types 1 and 2 reopen the main
     * activity with FLAG_ACTIVITY_CLEAR_TOP and a "position" extra of 0 or 3, then finish this
     * screen. Types 3 and 4 dismiss the menu and open another screen on top.
     */
    private void pop() {
        // One Intent is created per menu and reused by whichever option is clicked.
        Intent intent = new Intent();
        chooseOrderPop = new ChooseOrderPop(mContext);
        chooseOrderPop.setOnPopClick(new ChooseOrderPop.OnPopClick() {
            @Override
            public void clcik(int type) {
                switch (type) {
                    case 1:
                        //回到首页
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("position", 0);
                        IntentManager.jumpToMainActivity(mContext, intent);
                        finish();
                        break;
                    case 2:
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("position", 3);
                        IntentManager.jumpToMainActivity(mContext, intent);
                        finish();
                        break;
                    case 3:
                        //常购单品
                        chooseOrderPop.dismiss();
                        gotoActivity(FrequentPurchaseActivity.class);
                        break;
                    case 4:
                        chooseOrderPop.dismiss();
                        gotoActivity(OrderRecycleBinActivity.class);
                        break;

                }

            }

        });
        XPopup.get(mContext)
                .asCustom(chooseOrderPop)
                .atView(top_line)
                .show();
    }

    /**
     * Creates the search popup once and seeds it with the current dates and shop name, which are
     * still empty when called from initEventAndData. Confirming in the popup copies its values
     * into this activity's fields and posts a refresh.
     */
    private void setSearchPop() {
        if (popupView == null) {
            popupView = new OrderSearchCommentPopup(mContext);
        }
        popupView.setBeferTime(beferTime);
        popupView.setAfterTime(afterTime);
        popupView.setRu_idString(mstoreName);
        popupView.setOnComfimClick(new OrderSearchCommentPopup.OnComfimClick() {
            @Override
            public void onClick(String beferTimes, String afterTimes, String ru_idStrings, String id) {
                beferTime = beferTimes;
                afterTime = afterTimes;
                mstoreName = ru_idStrings;
                ru_id = id;
                startRefresh();
            }
        });

    }

    /**
     * Sends the popup's filters together with the text currently in the keyword field as a sticky
     * event.
     */
    private void startRefresh() {
        OrderScreenRefeshBean event = new OrderScreenRefeshBean();
        event.ru_id = ru_id;
        event.etime = afterTime;
        event.stime = beferTime;
        event.keywords = EditTextUtil.getEditTxtContent(et_search);
        EventBusUtils.postSticky(event);
    }

    @OnClick({R.id.ll_order})
    void finish_order() {
        finish();
    }

    /**
     * 初始化ViewPager数据
     */
    private void setupViewPager() {
        adapter = new AllOrderPagerAdapter(getSupportFragmentManager());
        vpContent.setAdapter(adapter);
        vpContent.setNoScroll(true);
        // A limit of 7 keeps the pages on either side of the current one alive, which with seven
        // tabs covers every page.
        vpContent.setOffscreenPageLimit(7);
        //获取店铺数据
        screenShopPresenter = new OrderScreenShopPresenter(this);
        // The response is delivered asynchronously to onShopSuccess, because this activity is the
        // IOrderScreenShopModel passed to the presenter.
        screenShopPresenter.getOrderScreenData(GlobalConstantUrl.rd3_key);

        tvOrderScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(v);
                XPopup.get(mContext).asCustom(popupView).show();
            }
        });

    }


    //初始化日期选择器
    private void setTimePicker(FrameLayout decorView) {
        // 时间选择器
        Calendar selectedDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        int year = startDate.get(Calendar.YEAR); //获取年
        int month = startDate.get(Calendar.MONTH) + 1; //获取月份，0表示1月份
        int day = startDate.get(Calendar.DAY_OF_MONTH);    //获取当前天数
        // The range runs from five years ago up to today. Month is made 1-based and then reduced
        // by 1, so set() gets the original 0-based month.
        startDate.set(year - 5, month - 1, day);
        endDate.set(year, month - 1, day);
        //时间选择器
        timePickerBefer = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The start date is held aside, so cancelling the end picker leaves the active
                // filter unchanged.
                befer_afterTime = getDate(date);
                if (timePickerAfter != null) {
                    timePickerAfter.show();
                }
            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDecorView(decorView)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();
        //时间选择器
        timePickerAfter = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // When CompareTimeUtil.compareDate reports true for (end, start), a toast rejects
                // the pair and beferTime and afterTime keep their previous values.
                if (CompareTimeUtil.compareDate(getDate(date), befer_afterTime)) {
                    ToastUtil.showShortToast("选择的截止时间不能小于起始时间");
                } else {
                    beferTime = befer_afterTime;
                    afterTime = getDate(date);
                    if (tvTime != null) {
                        tvTime.setText(beferTime + " 至 " + afterTime);
                    }
                }
            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDecorView(decorView)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();

    }


    /**
     * Formats with the default locale and time zone into zero-padded year-month-day text; the same
     * string is used for display and for the event fields.
     */
    private String getDate(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.format(date);
    }


    /**
     * Builds the single-column shop picker from dataBean, or does nothing if no shop response has
     * succeeded yet. In that case screenPickerView stays null and onClick skips showing it.
     */
    private void setPicker(FrameLayout decorView) {
        if (dataBean == null) {
            return;
        }
        //条件选择器
        screenPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                ru_id = dataBean.get(options1).shop_id + "";
                ru_idString = shopNames.get(options1) + "";
                if (tvShopname != null) {
                    tvShopname.setText(shopNames.get(options1) + "");
                }
            }
        }).setDecorView(decorView)
                .build();
        // The list is rebuilt each time the layout is inflated, so it reflects the latest shop
        // response.
        shopNames = new ArrayList<>();
        for (int i = 0; i < dataBean.size(); i++) {
            shopNames.add(dataBean.get(i).shop_name + "");
        }
        screenPickerView.setPicker(shopNames);
    }


    @Override
    public void getChildView(PopupWindow popupWindow, View view, int layoutRes) {
        if (layoutRes == R.layout.layout_myorder_screen) {
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            FrameLayout decorView = view.findViewById(R.id.ll_screen);
            setTimePicker(decorView);
            setPicker(decorView);

            tvShopname = (TextView) view.findViewById(R.id.tv_shopname);
            TextView tvReset = (TextView) view.findViewById(R.id.tv_reset);
            TextView tvSure = (TextView) view.findViewById(R.id.tv_sure);
            tvReset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reset only clears the fields and texts; nothing is posted until tv_sure is
                    // pressed.
                    tvTime.setText("");
                    tvShopname.setText("");
                    ru_id = "";
                    beferTime = "";
                    afterTime = "";
                }
            });
            tvTime.setOnClickListener(this);
            tvShopname.setOnClickListener(this);
            tvSure.setOnClickListener(this);

            // Reopening the layout shows the filter already in force; the date text depends only
            // on afterTime being set.
            if (afterTime != null && !"".equals(afterTime)) {
                tvTime.setText(beferTime + " 至 " + afterTime);
            }
            if (ru_id != null && !"".equals(ru_id)) {
                tvShopname.setText(ru_idString + "");
            }

        }
    }

    /**
     * Handles the layout_myorder_screen controls. tv_time and tv_shopname open their pickers if
     * they were built. tv_sure closes the popup, posts the filter, and colours the filter label to
     * show whether any filter is active.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_time:
                if (timePickerBefer != null) {
                    //弹出时间选择器
                    timePickerBefer.show();
                }
                break;
            case R.id.tv_shopname:
                if (screenPickerView != null) {
                    screenPickerView.show();
                }
                break;
            case R.id.tv_sure:
                CommonPopWindow.dismiss();
                OrderScreenRefeshBean event = new OrderScreenRefeshBean();
                event.ru_id = ru_id;
                event.etime = afterTime == null ? "" : afterTime;
                // The start date is sent only with an end date, so a half-chosen range is never
                // posted.
                if (afterTime != null && !"".equals(afterTime)) {
                    event.stime = beferTime;
                }
                // The tab index goes out as status text, for example "2" on the third tab; on the
                // first tab status is left unset.
                if (vpContent.getCurrentItem() != 0) {
                    event.status = vpContent.getCurrentItem() + "";
                }

                EventBusUtils.postSticky(event);
                // The label turns color_008DCE when a shop or an end date is set, otherwise
                // color_9.
                if ((ru_id != null && !"".equals(ru_id)) || (afterTime != null && !"".equals(afterTime))) {
                    tvOrderScreen.setTextColor(getResources().getColor(R.color.color_008DCE));
                } else {
                    tvOrderScreen.setTextColor(getResources().getColor(R.color.color_9));
                }
                break;

        }

    }




    @Override
    public void onShopSuccess(OrderScreenShopBean result) {
        if (result == null) {
            return;
        }
        if (result.code == Constants.WEB_RESP_CODE_SUCCESS) {
            dataBean = result.data;
            popupView.setDataBean(result.data);

        }
    }




    /**
     * On every tab change, scrolls the tab strip so the chosen button's left edge sits at the
     * middle of the window. It then moves the pager, moves the underline, and asks that page's
     * fragment to reload with the current filters and keyword.
     */
    private void initClickLister() {
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int scrollX = scrollView.getScrollX();
                System.out.println("scrollX----->" + scrollX);
                RadioButton rb = (RadioButton) findViewById(checkedId);
                // Example: with scrollX 100, a button left of 700 and a window width of 1080, left
                // is 600 and the strip scrolls by 600 - 540 = 60.
                int left = rb.getLeft() - scrollX; //距离屏幕的左边
                //滚动 目标距离 - 屏幕的一半
                scrollView.smoothScrollBy(left - DisplayUtil.getWindowWidth(mContext) / 2, 0);

                switch (checkedId) {
                    case R.id.rb_1:
                        vpContent.setCurrentItem(0);
                        selectLine(0);
                        ((AllOrderFragment) adapter.getItem(0)).startRefresh(beferTime, afterTime, ru_id, EditTextUtil.getEditTxtContent(et_search));
                        break;
                    case R.id.rb_2:
                        vpContent.setCurrentItem(1);
                        selectLine(1);
                        ((PayOrderFragment) adapter.getItem(1)).startRefresh(beferTime, afterTime, ru_id, EditTextUtil.getEditTxtContent(et_search));
                        break;
                    case R.id.rb_3:
                        vpContent.setCurrentItem(2);
                        selectLine(2);
                        ((WaitOrderFragment) adapter.getItem(2)).startRefresh(beferTime, afterTime, ru_id, EditTextUtil.getEditTxtContent(et_search));
                        break;
                    case R.id.rb_4:
                        vpContent.setCurrentItem(3);
                        selectLine(3);
                        ((PayOrderFragment) adapter.getItem(3)).startRefresh(beferTime, afterTime, ru_id, EditTextUtil.getEditTxtContent(et_search));
                        break;
                    case R.id.rb_5:
                        vpContent.setCurrentItem(4);
                        selectLine(4);
                        ((PayOrderFragment) adapter.getItem(4)).startRefresh(beferTime, afterTime, ru_id, EditTextUtil.getEditTxtContent(et_search));
                        break;
                    case R.id.rb_6:
                        vpContent.setCurrentItem(5);
                        selectLine(5);
                        ((PayOrderFragment) adapter.getItem(5)).startRefresh(beferTime, afterTime, ru_id, EditTextUtil.getEditTxtContent(et_search));
                        break;
                    case R.id.rb_7:
                        vpContent.setCurrentItem(6);
                        selectLine(6);
                        ((PayOrderFragment) adapter.getItem(6)).startRefresh(beferTime, afterTime, ru_id, EditTextUtil.getEditTxtContent(et_search));
                        break;
                }
            }
        });
    }

    //选中哪条
    private void selectLine(int i) {
        one_line.setVisibility(View.INVISIBLE);
        rb1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
        two_line.setVisibility(View.INVISIBLE);
        rb2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
        three_line.setVisibility(View.INVISIBLE);
        rb3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
        four_line.setVisibility(View.INVISIBLE);
        rb_4.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
        five_line.setVisibility(View.INVISIBLE);
        rb_5.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
        six_line.setVisibility(View.INVISIBLE);
        rb_6.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
        seven_line.setVisibility(View.INVISIBLE);
        rb_7.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
        switch (i) {
            case 0:
                one_line.setVisibility(View.VISIBLE);
                rb1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f);
                break;
            case 1:
                two_line.setVisibility(View.VISIBLE);
                rb2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f);
                break;
            case 2:
                three_line.setVisibility(View.VISIBLE);
                rb3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f);
                break;
            case 3:
                four_line.setVisibility(View.VISIBLE);
                rb_4.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f);
                break;
            case 4:
                five_line.setVisibility(View.VISIBLE);
                rb_5.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f);
                break;
            case 5:
                six_line.setVisibility(View.VISIBLE);
                rb_6.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f);
                break;
            case 6:
                seven_line.setVisibility(View.VISIBLE);
                rb_7.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f);
                break;


        }

    }

}
