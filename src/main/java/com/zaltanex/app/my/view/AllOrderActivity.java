/*
 * Shows the user's orders on three pages (all orders, awaiting payment, awaiting receipt), chosen
 * by radio buttons, and offers a side pop-up that filters them by date range and shop. The shop
 * list is requested while the pager is set up and is stored by onShopSuccess. Each time the pop-up
 * opens, its date pickers and shop picker are rebuilt from that list. Picked values live in
 * activity fields, so they survive closing and reopening the pop-up. Pressing confirm packs them
 * into an OrderScreenRefeshBean and hands it to EventBusUtils.postSticky.
 */
package com.zaltanex.app.my.view;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.customview.NoScrollViewPager;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.home.presenter.MainPresenterImpl;
import com.zaltanex.app.my.adapter.AllOrderPagerAdapter;
import com.zaltanex.app.my.bean.order.OrderScreenRefeshBean;
import com.zaltanex.app.my.bean.order.OrderScreenShopBean;
import com.zaltanex.app.my.model.order.IOrderScreenShopModel;
import com.zaltanex.app.my.presenter.order.OrderScreenShopPresenter;
import com.zaltanex.app.popwindow.CommonPopWindow;
import com.zaltanex.app.utils.CompareTimeUtil;
import com.zaltanex.app.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Function: 我的订单  1.全部   2.待付款   3.待收货
 */
public class AllOrderActivity extends BasePresenterTitleActivity<MainPresenterImpl> implements CommonPopWindow.ViewClickListener, View.OnClickListener, IOrderScreenShopModel {

    RadioButton rb1;

    RadioButton rb2;

    RadioButton rb3;

    RadioGroup radiogroup;
    NoScrollViewPager vpContent;

    LinearLayout llOrder;

    TextView tvOrderScreen;

    // 初始选中的标签位置
    private int getLocation = 0;

    private TimePickerView timePickerBefer; // 开始时间
    private TimePickerView timePickerAfter; // 结束时间
    private TextView tvTime;
    private TextView tvShopname;

    private OptionsPickerView screenPickerView;
    private List<OrderScreenShopBean.DataBean> dataBean;
    private List<String> shopNames;

    /**
     * beferTime and afterTime hold the confirmed range. befer_afterTime holds only the start
     * picked in the first picker until the end picker accepts a date, so an abandoned end pick
     * leaves the confirmed range unchanged.
     */
    private String beferTime = "";
    private String befer_afterTime = "";
    private String afterTime = "";
    /**
     * ru_id is the chosen shop's id, sent as the filter, and an empty value means no shop filter.
     * ru_idString is the shop's display name, kept so a reopened pop-up can show it again.
     */
    private String ru_id = "";
    private String ru_idString = "";
    private OrderScreenShopPresenter screenShopPresenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_all_order;
    }

    @Override
    protected void initEventAndData() {
        setTitle("我的订单");
        // Checked before initClickLister attaches the listener, so this does not move the pager.
        rb1.setChecked(true);

        setupViewPager();
        initClickLister();

        // Defaults to 0, the all-orders tab, when the launching intent carries no set_location
        // extra.
        getLocation = getIntent().getIntExtra("set_location", 0);
        rb1.setText("全部订单");
        rb2.setText("待付款");
        rb3.setText("待收货");

        // The listener is attached by now, so checking rb2 or rb3 moves the pager. Case 0
        // re-checks the already checked rb1, which fires no change, and any other value also
        // leaves rb1 checked.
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
        }


    }

    /**
     * 设置viewpager  类似于fragment
     */
    private void setupViewPager() {

        AllOrderPagerAdapter mAdapter = new AllOrderPagerAdapter(getSupportFragmentManager());
        vpContent.setAdapter(mAdapter);

        vpContent.setNoScroll(true);
        vpContent.setOffscreenPageLimit(0);

        // 请求数据
        screenShopPresenter = new OrderScreenShopPresenter(this);
        // Requested once per activity. The result arrives through onShopSuccess, and until it
        // does, setPicker builds no shop picker.
        screenShopPresenter.getOrderScreenData(GlobalConstantUrl.rd3_key);

        tvOrderScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pop-up is 85 percent of the screen width, truncated by the cast (1080 px
                // gives 918), and full height, anchored with showAsRight on llOrder. Its view
                // click listener is this activity, so getChildView receives the inflated layout.
                CommonPopWindow.newBuilder()
                        .setView(R.layout.layout_myorder_screen)
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize((int) (getResources().getDisplayMetrics().widthPixels * 0.85), ViewGroup.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(AllOrderActivity.this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha((float) 0.7)
                        .build(AllOrderActivity.this)
                        .showAsRight(llOrder);

            }
        });

    }

    /**
     * Builds a two-step date chooser. A start picked in timePickerBefer is stored and
     * timePickerAfter opens; its pick becomes the confirmed range only if it passes the comparison
     * with the start. Both pickers show only year, month and day, open at today and attach to
     * ll_screen inside the pop-up.
     */
    private void setTimePicker(FrameLayout ll_screen) {

        // 获得当前时间
        Calendar selectedDate = Calendar.getInstance();

        // 时间选择器,选择范围是从现在前五年
        Calendar startDate = Calendar.getInstance();
        int year = startDate.get(Calendar.YEAR);
        int month = startDate.get(Calendar.MONTH) + 1;
        int day = startDate.get(Calendar.DAY_OF_MONTH);
        // MONTH is zero-based, and the +1 and -1 cancel. For example, on the 15th of the fourth
        // month, the range runs from that day five years back up to today.
        startDate.set(year - 5, month - 1, day);
        Calendar endDate = Calendar.getInstance();
        endDate.set(year, month - 1, day);


        //选中默认时间
        timePickerBefer = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                befer_afterTime = getDate(date);
                if (timePickerAfter != null) {
                    timePickerAfter.show();
                }
            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDecorView(ll_screen)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();

        timePickerAfter = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // If compareDate returns true for the new end against the stored start, the toast
                // rejects it and the earlier confirmed range stays as it was.
                if (CompareTimeUtil.compareDate(getDate(date), befer_afterTime)) {
                    ToastUtil.showShortToast("选择的截止时间不能小于起始时间");
                    return;
                }
                beferTime = befer_afterTime;
                afterTime = getDate(date);
                if (tvTime != null)
                    tvTime.setText(beferTime + " 至 " + afterTime);
            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDecorView(ll_screen)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();
    }

    /**
     * Zero-padded year-month-day, so the ninth day of the third month ends in -03-09. These
     * strings are what CompareTimeUtil compares and what is sent as stime and etime.
     */
    private String getDate(Date date) {
        String beginTime = new SimpleDateFormat("yyyy-MM-dd").format(date);
        return beginTime;
    }

    private void setPicker(FrameLayout ll_screen) {
        // While the shop list is absent, screenPickerView is not built here, so tapping the shop
        // field shows nothing.
        if (dataBean == null) {
            return;
        }

        screenPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes dataBean and shopNames alike, because both are built in the
                // same order.
                ru_id = "" + dataBean.get(options1).shop_id;
                ru_idString = "" + shopNames.get(options1);
                if (tvShopname != null)
                    tvShopname.setText("" + shopNames.get(options1));
            }
        })
                .setDecorView(ll_screen)
                .build();

        // Rebuilt on each opening from the current dataBean, in the same order. It is filled after
        // the builder because the select listener reads it only once a choice is made.
        shopNames = new ArrayList<>();
        for (int i = 0; i < dataBean.size(); i++) {
            shopNames.add("" + dataBean.get(i).shop_name);
        }

        screenPickerView.setPicker(shopNames);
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
    public void getChildView(final PopupWindow mPopupWindow, View view, int layoutResId) {
        // Runs for each inflated pop-up. tvTime and tvShopname are rebound to the new views, both
        // pickers are rebuilt against the new ll_screen, and earlier choices are written back into
        // the fields.
        if (layoutResId == R.layout.layout_myorder_screen) {
            tvTime = view.findViewById(R.id.tv_time);
            FrameLayout ll_screen = view.findViewById(R.id.ll_screen);
            setTimePicker(ll_screen);
            setPicker(ll_screen);
            tvShopname = view.findViewById(R.id.tv_shopname);
            TextView tvReset = view.findViewById(R.id.tv_reset);
            TextView tvSure = view.findViewById(R.id.tv_sure);
            tvReset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only clears the shown text and the values confirm will send. Nothing is
                    // posted until confirm is pressed.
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
            // A date range is shown again only when an end date was confirmed, and a shop only
            // when ru_id is set.
            if (afterTime != null && !"".equals(afterTime)) {
                tvTime.setText(beferTime + " 至 " + afterTime);
            }
            if (ru_id != null && !"".equals(ru_id)) {
                tvShopname.setText("" + ru_idString);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_time: // 选择时间
                if (timePickerBefer != null) {
                    timePickerBefer.show();
                }
                break;
            case R.id.tv_shopname: // 选择店铺
                if (screenPickerView != null)
                    screenPickerView.show();
                break;
            case R.id.tv_sure: // 确定
                // The pop-up closes first. The values read below come from the activity fields,
                // not from its views.
                CommonPopWindow.dismiss();
                OrderScreenRefeshBean refeshBean = new OrderScreenRefeshBean();
                refeshBean.ru_id = ru_id;
                // With no confirmed range, etime is an empty string and stime is not set at all.
                refeshBean.etime = (afterTime == null ? "" : afterTime);
                if (afterTime != null && !"".equals(afterTime)) {
                    refeshBean.stime = beferTime;
                }
                // Page 0 (all orders) leaves status unset. Pages 1 and 2 send "1" or "2".
                if (vpContent.getCurrentItem() != 0)
                    refeshBean.status = "" + vpContent.getCurrentItem();
                // 发送数据更新刷新
                EventBusUtils.postSticky(refeshBean);

                // The filter label switches to the second color when a shop or a date range is
                // active, and back to the first color only when both are empty.
                if ((ru_id == null || "".equals(ru_id)) && (afterTime == null || "".equals(afterTime))) {
                    tvOrderScreen.setTextColor(getResources().getColor(R.color.color_9));
                } else {
                    tvOrderScreen.setTextColor(getResources().getColor(R.color.color_008DCE));
                }
                break;
        }
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String msg) {
    }

    /**
     * Nothing is created here; the shop presenter is made directly in setupViewPager.
     */
    @Override
    protected void createPresenter() {
    }

    @Override
    public void onShopSuccess(OrderScreenShopBean screenShopBean) {
        // A null bean or a non-success code keeps any earlier list. If none has ever loaded, the
        // shop picker is never built.
        if (screenShopBean == null) {
            return;
        }
        if (screenShopBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            dataBean = screenShopBean.data;
        }
    }

    private void initClickLister() {
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Button-to-page mapping matches the positions used by set_location: rb_1 is 0,
                // rb_2 is 1, rb_3 is 2.
                switch (checkedId) {
                    case R.id.rb_1:
                        vpContent.setCurrentItem(0);
                        break;
                    case R.id.rb_2:
                        vpContent.setCurrentItem(1);
                        break;
                    case R.id.rb_3:
                        vpContent.setCurrentItem(2);
                        break;
                }
            }
        });
    }
}
