/*
 * A bottom popup that collects an order filter (a start date, an end date and one shop) and hands
 * it to an OnComfimClick callback. Callers must set the preset values and the shop list through
 * the setters before the content is built, because initPopupContent reads them once to build the
 * pickers and fill the text views. Two date pickers and one options picker write into the shared
 * fields beferTime, afterTime, ru_id and ru_idString. The confirm button passes those fields out,
 * and the reset button clears them.
 */
package com.zaltanex.app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lxj.xpopup.core.BottomPopupView;
import com.uuzuche.lib_zxing.DisplayUtil;
import com.zaltanex.app.R;
import com.zaltanex.app.my.bean.order.OrderScreenShopBean;
import com.zaltanex.app.utils.CompareTimeUtil;
import com.zaltanex.app.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class OrderSearchCommentPopup extends BottomPopupView {
    ImageView close_pop;
    TextView start_time;
    TextView end_time;
    FrameLayout order_pop_view;
    TextView reset_btn;
    TextView confim_btn;
    TextView choose_shangjia;

    /**
     * Both date pickers are built in setTimePicker and opened from the start and end text views;
     * they stay null until initPopupContent runs.
     */
    private TimePickerView timePickerBefer;
    private TimePickerView timePickerAfter;
    /**
     * Dates are held as yyyy-MM-dd strings from getDate, or an empty string until a date is picked
     * or preset.
     */
    private String beferTime = "";
    private String afterTime = "";
    /**
     * ru_id holds the chosen shop's shop_id and ru_idString its name; only a picker choice sets
     * ru_id, and reset clears both.
     */
    private String ru_id = "";
    private String ru_idString = "";
    /**
     * shopNames is in the same order as dataBean, so one picker index is valid for both lists.
     */
    private List<OrderScreenShopBean.DataBean> dataBean = new ArrayList<>();
    private List<String> shopNames = new ArrayList<>();
    private OptionsPickerView screenPickerView;
    OnComfimClick onComfimClick;

    public interface OnComfimClick {
        /**
         * Receives, in this order, the start date, end date, shop name and shop id as they stand
         * when confirm is tapped; any of them may be an empty string.
         */
        void onClick(String beforeTime, String afterTime, String ruIdString, String ruId);
    }

    public OrderSearchCommentPopup(Context context) {
        super(context);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        close_pop = findViewById(R.id.close_pop);
        start_time = findViewById(R.id.start_time);
        end_time = findViewById(R.id.end_time);
        order_pop_view = findViewById(R.id.order_pop_view);
        reset_btn = findViewById(R.id.reset_btn);
        confim_btn = findViewById(R.id.confim_btn);
        choose_shangjia = findViewById(R.id.choose_shangjia);
        // The pickers use order_pop_view as their decor view, so they open inside this popup's
        // layout; both are built before any listener below can show them.
        setTimePicker(getContext(), order_pop_view);
        setPicker(getContext(), order_pop_view);
        // Preset values reach the screen only here, so setters called after this point change the
        // fields but not the shown text.
        start_time.setText(beferTime);
        end_time.setText(afterTime);
        choose_shangjia.setText(ru_idString);
        close_pop.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        start_time.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                timePickerBefer.show();
            }
        });

        end_time.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                timePickerAfter.show();
            }
        });

        choose_shangjia.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an empty shop list a toast is shown instead of opening an empty picker.
                if (dataBean.size() < 1) {
                    ToastUtil.showShortToast("暂无商家");
                    return;
                }
                screenPickerView.show();
            }
        });

        confim_btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a registered callback the tap does nothing and the popup stays open;
                // with one, the values are handed out first and the popup then closes.
                if (onComfimClick != null) {
                    onComfimClick.onClick(beferTime, afterTime, ru_idString, ru_id);
                    dismiss();
                }

            }
        });

        reset_btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears the values and the shown text but does not rebuild the pickers, and
                // the popup stays open.
                beferTime = "";
                afterTime = "";
                ru_idString = "";
                ru_id = "";
                start_time.setText(afterTime);
                end_time.setText(afterTime);
                choose_shangjia.setText(ru_idString);
            }
        });

    }

    public void setOnComfimClick(OnComfimClick onComfimClick) {
        this.onComfimClick = onComfimClick;
    }

    public void setBeferTime(String beferTime) {
        this.beferTime = beferTime;
    }

    public void setAfterTime(String afterTime) {
        this.afterTime = afterTime;
    }

    public void setRu_idString(String ru_idString) {
        this.ru_idString = ru_idString;
    }

    public void setDataBean(List<OrderScreenShopBean.DataBean> dataBean) {
        this.dataBean = dataBean;
    }

    /**
     * Builds the shop picker from dataBean and builds none if dataBean is null. shopNames is
     * rebuilt in dataBean order, so wheel index i is dataBean.get(i); a null shop_name shows as
     * the text null because of the string concatenation.
     */
    private void setPicker(Context context, FrameLayout dectorView) {
        if (dataBean == null) return;
        screenPickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int options3, View v) {
                // option1 indexes both lists. They line up because shopNames is filled from
                // dataBean in order.
                ru_id = "" + dataBean.get(option1).shop_id;
                ru_idString = "" + shopNames.get(option1);
                choose_shangjia.setText(shopNames.get(option1) + "");
            }
        }).setDecorView(dectorView)
                .build();
        shopNames = new ArrayList<String>();
        for (int i = 0; i < dataBean.size(); i++) {
            shopNames.add(dataBean.get(i).shop_name + "");
        }
        screenPickerView.setPicker(shopNames);
    }

    /**
     * Both date pickers show year, month and day only, open on today and allow dates from five
     * years before today up to today. Calendar months are zero-based: for month index 2, nowMonth
     * is 3, and both bounds are set back with 2.
     */
    private void setTimePicker(Context context, FrameLayout dectorView) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        int nowYear = startDate.get(Calendar.YEAR);
        int nowMonth = startDate.get(Calendar.MONTH) + 1;
        int nowDay = startDate.get(Calendar.DAY_OF_MONTH);
        startDate.set(nowYear - 5, nowMonth - 1, nowDay);
        Calendar endDate = Calendar.getInstance();
        endDate.set(nowYear, nowMonth - 1, nowDay);
        timePickerBefer = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                beferTime = getDate(date);
                start_time.setText(beferTime);
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDecorView(dectorView)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();

        timePickerAfter = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The end date is checked against the current start date before it is stored; when
                // CompareTimeUtil.compareDate returns true, a toast is shown and afterTime and the
                // end text keep their previous values.
                String afterTimeValue = getDate(date);
                if (CompareTimeUtil.compareDate(afterTimeValue, beferTime)) {
                    ToastUtil.showShortToast("选择的截止时间不能小于起始时间");
                    return;
                }
                afterTime = getDate(date);
                end_time.setText(afterTime);
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDecorView(dectorView)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();
    }

    /**
     * Gives a four-digit year, two-digit month and two-digit day joined by hyphens, in the default
     * locale and time zone; month 3 and day 5 become 03 and 05.
     */
    private String getDate(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }


    /**
     * Reports DisplayUtil.screenhightPx, truncated to int, as the minimum height.
     */
    @Override
    public int getMinimumHeight() {
        return (int) (DisplayUtil.screenhightPx);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_order_popup;
    }

}
