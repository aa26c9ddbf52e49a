/*
 * Shows one bargain (price-cutting) activity for a single goods item and lets the user start it,
 * invite helpers, pick an address or buy. initEventAndData reads goods_id and activity_id from the
 * intent, sets up the two lists and calls getDetails, which fires two requests through an
 * IndexNewHttpPresenter built with this activity as its callback target. The details callback
 * fills the product, price, address and status views, and it may request the helper log, start a
 * countdown and place the progress bar. The isOrderDetails flag decides whether a
 * SpecialSubjectListBean response opens an order or triggers a WeChat share. region_id is taken
 * from the server's address or from a picked address, and it is sent with the invite and buy
 * requests.
 */
package com.zaltanex.app.home.hotcake;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.bean.BargainingRecordListBean;
import com.zaltanex.app.home.bean.HomeBaoKuanListBean;
import com.zaltanex.app.home.bean.IndexHistoryListBean;
import com.zaltanex.app.home.bean.SpecialSubjectListBean;
import com.zaltanex.app.home.bean.WhoSaleListBean;
import com.zaltanex.app.home.model.IHomeLocationModel;
import com.zaltanex.app.home.presenter.IndexNewHttpPresenter;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.bean.AddressItemBean;
import com.zaltanex.app.my.personinfo.ReceiverAddressActivity;
import com.zaltanex.app.productdetail.bean.ProductDetailBean;
import com.zaltanex.app.productdetail.bean.VideoDetailsBean;
import com.zaltanex.app.productdetail.model.ProductDetailModel;
import com.zaltanex.app.productdetail.presenter.ProductDetailImpl;
import com.zaltanex.app.recyclerview.BaseRecyclerAdapter;
import com.zaltanex.app.recyclerview.RecyclerViewHolder;
import com.zaltanex.app.share.WeiXinShareUtil;
import com.zaltanex.app.share.bean.WeiXinShareBean;
import com.zaltanex.app.utils.DisplayUtil;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.TimerUtil;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import me.kareluo.ui.OptionMenu;
import me.kareluo.ui.PopupMenuView;

/**
 * Implements both IHomeLocationModel and ProductDetailModel.View, so many callbacks are empty;
 * only the ones with bodies drive this screen.
 */
public class BargainingDetailsActivity extends BasePresenterTitleActivity<ProductDetailImpl> implements IHomeLocationModel, ProductDetailModel.View {
    @BindView(R.id.goods_thumb)
    ImageView goods_thumb;
    @BindView(R.id.goods_name)
    TextView goods_name;
    @BindView(R.id.goods_spec)
    TextView goods_spec;
    @BindView(R.id.goods_unit)
    TextView goods_unit;
    @BindView(R.id.shop_price_one)
    TextView shop_price_one;
    @BindView(R.id.shop_price_two)
    TextView shop_price_two;
    @BindView(R.id.bottom_price)
    TextView bottom_price;
    @BindView(R.id.stop_bargain_price)
    TextView stop_bargain_price;
    @BindView(R.id.join_num)
    TextView join_num;
    @BindView(R.id.layout_money)
    LinearLayout layout_money;
    @BindView(R.id.yi_kan)
    TextView yi_kan;
    @BindView(R.id.remain_bargain_price)
    TextView remain_bargain_price;
    @BindView(R.id.seek_pro)
    SeekBar seek_pro;
    @BindView(R.id.zhuli_list)
    LinearLayout zhuli_list;
    @BindView(R.id.rv_bargain_content)
    RecyclerView rv_bargain_content;
    @BindView(R.id.buy_list)
    LinearLayout buy_list;
    @BindView(R.id.rv_buy_content)
    RecyclerView rv_buy_content;
    @BindView(R.id.look_more)
    LinearLayout look_more;
    @BindView(R.id.order_up_img)
    ImageView order_up_img;
    @BindView(R.id.look_tv)
    TextView look_tv;
    @BindView(R.id.daojishi_layout)
    LinearLayout daojishi_layout;
    @BindView(R.id.one_time)
    TextView one_time;
    @BindView(R.id.two_time)
    TextView two_time;
    @BindView(R.id.three_time)
    TextView three_time;
    @BindView(R.id.top_tips)
    TextView top_tips;
    @BindView(R.id.status_img)
    ImageView status_img;
    @BindView(R.id.yq_tips)
    TextView yq_tips;
    @BindView(R.id.now_buy_btn)
    TextView now_buy_btn;
    @BindView(R.id.yaoqing_layout)
    LinearLayout yaoqing_layout;
    @BindView(R.id.yaoqing_haoyou_btn)
    TextView yaoqing_haoyou_btn;
    @BindView(R.id.bargain_pro_layout)
    LinearLayout bargain_pro_layout;
    @BindView(R.id.choose_address_layout)
    LinearLayout choose_address_layout;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_address)
    TextView tv_address;
    /**
     * goods_id and activity_id come only from intent extras and stay null if absent; every
     * presenter request passes them unchanged.
     */
    private String goods_id;
    private String activity_id;
    /**
     * Address id sent with invite and buy requests; set from the details response and overwritten
     * when the user picks another address.
     */
    private String region_id;
    private int page = 1;
    private IndexNewHttpPresenter indexNewHttpPresenter;
    private TimerUtil timerUtil;
    private int COUNT_TIME = 60;
    /**
     * Seconds left in the bargain, replaced by expire_time from the details response and lowered
     * by one on each timer tick; the default only matters before a response arrives.
     */
    private long currConnTimes = 60;
    private HomeBaoKuanListBean homeBaoKuanListBean;

    /**
     * Backing list of UserAdapter, shared by reference, so it is cleared and refilled in place
     * rather than replaced.
     */
    List<BargainingRecordListBean.DataBean> dataBeanArrayList = new ArrayList<>();
    private UserAdapter userAdapter;
    private BuyListAdapter buyListAdapter;
    /**
     * While true, BuyListAdapter reports at most 2 rows when it holds more than 2; look_more flips
     * it.
     */
    private boolean isShowTen = true;
    /**
     * Set just before a buy request and cleared before an invite request, so the next
     * SpecialSubjectListBean callback knows which request it answers.
     */
    private boolean isOrderDetails = false;

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    /**
     * The adapters must exist before getDetails runs, because the list callbacks call
     * notifyDataSetChanged or addAllData on them.
     */
    @Override
    protected void initEventAndData() {
        setTitle("砍价低价买");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("goods_id")) {
                goods_id = bundle.getString("goods_id");
            }
            if (bundle.containsKey("activity_id")) {
                activity_id = bundle.getString("activity_id");
            }
        }
        indexNewHttpPresenter = new IndexNewHttpPresenter(this);
        // The bar only displays progress set from code; the user cannot drag it.
        seek_pro.setEnabled(false);

        userAdapter = new UserAdapter(mContext, dataBeanArrayList);
        rv_bargain_content.setAdapter(userAdapter);
        rv_bargain_content.setLayoutManager(new LinearLayoutManager(mContext));

        // Starts with its own empty list; onClearanceSuccess later fills it through the adapter's
        // data methods.
        buyListAdapter = new BuyListAdapter(mContext, new ArrayList<>());
        rv_buy_content.setAdapter(buyListAdapter);
        rv_buy_content.setLayoutManager(new LinearLayoutManager(mContext));
        // Also called again after a successful share to refresh the state.
        getDetails();

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_bargaining_details;
    }

    /**
     * Fires the details request and the finished-buyers request in the same order each time; their
     * responses come back through separate callbacks.
     */
    private void getDetails() {
        indexNewHttpPresenter.assist_bargain_goods_info(goods_id, activity_id, GlobalConstantUrl.rd3_key);
        indexNewHttpPresenter.finish_bargain_user_list(goods_id, activity_id, GlobalConstantUrl.rd3_key);
    }

    /**
     * Does nothing until the details response has arrived, since warehouse_id comes from it.
     */
    @OnClick(R.id.goods_name)
    void click_goods_details() {
        //进入商品详情
        if (homeBaoKuanListBean != null && homeBaoKuanListBean.data != null) {
            Intent intent = new Intent();
            intent.putExtra("id", goods_id);
            intent.putExtra("house_id", homeBaoKuanListBean.data.warehouse_id);
            IntentManager.jumpToProductDetailActivity(mContext, intent);
        }
    }

    /**
     * Request code 0 is the code onActivityResult checks for the picked address.
     */
    @OnClick(R.id.ll_address)
    void ll_address() {
        //地址
        Intent intent = new Intent();
        intent.putExtra("fromOrderDetail", true);
        intent.setClass(this, ReceiverAddressActivity.class);
        startActivityForResult(intent, 0);
    }

    /**
     * Flips the label and arrow and then isShowTen; notifyDataSetChanged makes getItemCount
     * re-read the flag. Example: 5 buyers show 2 rows collapsed and 5 expanded.
     */
    @OnClick(R.id.look_more)
    void look_more() {
        if (isShowTen) {
            look_tv.setText("收起");
            order_up_img.setImageResource(R.drawable.icon_fold);
        } else {
            look_tv.setText("查看全部");
            order_up_img.setImageResource(R.drawable.icon_unfold);
        }
        isShowTen = !isShowTen;
        buyListAdapter.notifyDataSetChanged();


    }

    @Override
    protected void createPresenter() {
        mPresenter = new ProductDetailImpl();
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    /**
     * Presenter errors are shown only as a toast; the views keep their current content.
     */
    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    /**
     * Builds the countdown but does not start it; the caller must call timeStart.
     */
    private void initTimerUtil() {
        TimerUtil.OnTimerChangeListener onTimerChangeListener = new TimerUtil.OnTimerChangeListener() {
            @Override
            public void doChange() {
                // The null checks skip the tick once views or the timer are gone, for instance
                // after onDestroy sets timerUtil to null; the zero check stops the count from
                // going below 0.
                if (currConnTimes != 0 && timerUtil != null && mContext != null && top_tips != null && status_img != null && bargain_pro_layout != null && layout_money != null && zhuli_list != null) {
                    // The value is lowered before it is formatted, so the first tick already shows
                    // one second less than expire_time.
                    currConnTimes--;
                    String currSize = timerUtil.secondConvertHourMinSecond(currConnTimes);
                    // When the formatted time reaches all zeros, the screen switches to the same
                    // expired look that tip_type 2 gives, and the invite views are hidden.
                    if (currSize.equals("00:00:00")) {
                        //倒计时结束
                        top_tips.setText("活动有效时间已过，请重新发起砍价或直接购买");
                        top_tips.setTextColor(ContextCompat.getColor(mContext, R.color.ce53f29));
                        status_img.setImageResource(R.mipmap.pic_bargain_expire);
                        status_img.setVisibility(View.VISIBLE);
                        bargain_pro_layout.setVisibility(View.GONE);
                        layout_money.setVisibility(View.GONE);
                        zhuli_list.setVisibility(View.GONE);

                        setLayoutGone();
                    }

                    //设置显示的时间
                    if (currSize.contains(":")) {
                        // The string is split into hour, minute and second parts; for example
                        // "01:02:03" fills the three boxes with 01, 02 and 03, and fewer than
                        // three parts leave the boxes unchanged.
                        String[] sourceArray = currSize.split(":");
                        if (sourceArray.length > 2 && one_time != null && two_time != null && three_time != null) {
                            one_time.setText(sourceArray[0]);
                            two_time.setText(sourceArray[1]);
                            three_time.setText(sourceArray[2]);
                        }
                    }
                }
            }
        };

        // Stored in the field before the caller's timeStart, and the tick body reads timerUtil
        // through that field.
        timerUtil = new TimerUtil(0, 1000, onTimerChangeListener);
    }

    /**
     * Shows the buy button and hides the countdown and invite views; the whole change is skipped
     * if any of the four views is null.
     */
    private void setLayoutGone() {
        if (now_buy_btn != null && daojishi_layout != null && yaoqing_layout != null && yaoqing_haoyou_btn != null) {
            now_buy_btn.setVisibility(View.VISIBLE);
            daojishi_layout.setVisibility(View.GONE);
            yaoqing_layout.setVisibility(View.GONE);
            yaoqing_haoyou_btn.setVisibility(View.GONE);
        }
    }

    /**
     * Stopping and clearing the timer here makes any tick after this fail the null check in
     * doChange.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //销毁定时器
        if (timerUtil != null) {
            timerUtil.timeStop();
            timerUtil = null;
        }
    }

    /**
     * Assumes data and member_onsignee are present; it dereferences them without checks.
     */
    @Override
    public void onSuccess(HomeBaoKuanListBean baoKuanListBean) {
        // Kept for the click handlers, which do nothing while it is null.
        homeBaoKuanListBean = baoKuanListBean;
        //商品图片
        GlideHelper.showImageView(mContext, baoKuanListBean.data.goods_thumb, goods_thumb);
        //商品名称
        goods_name.setText(baoKuanListBean.data.goods_name);
        //商品规格
        goods_spec.setText(baoKuanListBean.data.goods_spec);
        //商品单位
        if (!TextUtils.isEmpty(baoKuanListBean.data.goods_unit)) {
            goods_unit.setText("/" + baoKuanListBean.data.goods_unit);
        }
        //底价
        EditTextUtil.setPriceTv(shop_price_one, shop_price_two, baoKuanListBean.data.bottom_price);
        //市场价
        bottom_price.setText("¥" + baoKuanListBean.data.goods_price);
        //当前价
        stop_bargain_price.setText("当前价:¥" + baoKuanListBean.data.finish_goods_price);

        // Adds the strike-through flag to the existing paint flags, so the market price is drawn
        // crossed out without losing other flags.
        bottom_price.getPaint().setFlags(bottom_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        //人数
        join_num.setText(baoKuanListBean.data.join_num + "");
        //过期时间
        currConnTimes = baoKuanListBean.data.expire_time;
        //地址
        tv_name.setText("收货人：" + baoKuanListBean.data.member_onsignee.consignee + "    " + baoKuanListBean.data.member_onsignee.mobile);

        // Address fields are joined with no separator, in province, city, district and street
        // order.
        tv_address.setText("收货地址：" + baoKuanListBean.data.member_onsignee.province_name + baoKuanListBean.data.member_onsignee.city_name +
                baoKuanListBean.data.member_onsignee.district_name + baoKuanListBean.data.member_onsignee.address);
        // region_id is taken even when the consignee or mobile is empty and the views show the
        // choose-address prompt instead.
        region_id = baoKuanListBean.data.member_onsignee.address_id;
        if (TextUtils.isEmpty(baoKuanListBean.data.member_onsignee.consignee) || TextUtils.isEmpty(baoKuanListBean.data.member_onsignee.mobile)) {
            tv_name.setText("请选择收货地址");
            tv_address.setText("");
        }

        //是否是发起砍价
        if (baoKuanListBean.data.page_type == 1 && baoKuanListBean.data.tip_type == 0) {
            //选择地址
            choose_address_layout.setVisibility(View.VISIBLE);
        }

        // Each tip_type from 1 to 5 shows a status image and hides the invite views; 1 sets no tip
        // text. Only 0 (in progress) hides the image and starts the countdown, and other values
        // change nothing here.
        switch (baoKuanListBean.data.tip_type) {
            case 5:    //5没库存
                status_img.setVisibility(View.VISIBLE);
                status_img.setImageResource(R.mipmap.pic_bargain_oos);
                top_tips.setText("活动无库存，请重新发起砍价或直接购买");
                top_tips.setTextColor(ContextCompat.getColor(mContext, R.color.ce53f29));
                //隐藏立即邀请按钮
                setLayoutGone();

                break;
            case 4:   //4下架了
                status_img.setVisibility(View.VISIBLE);
                status_img.setImageResource(R.mipmap.pic_bargain_xiajia);
                top_tips.setText("活动已下架，请重新发起砍价或直接购买");
                top_tips.setTextColor(ContextCompat.getColor(mContext, R.color.ce53f29));
                //隐藏立即邀请按钮
                setLayoutGone();
                break;
            case 3:    //3不存在
                status_img.setVisibility(View.VISIBLE);
                status_img.setImageResource(R.mipmap.pic_bargain_absent);
                top_tips.setText("活动不存在，请重新发起砍价或直接购买");
                top_tips.setTextColor(ContextCompat.getColor(mContext, R.color.ce53f29));
                //隐藏立即邀请按钮
                setLayoutGone();
                break;
            case 2:    //2倒计时结束
                status_img.setVisibility(View.VISIBLE);
                status_img.setImageResource(R.mipmap.pic_bargain_expire);
                top_tips.setText("活动有效时间已过，请重新发起砍价或直接购买");
                top_tips.setTextColor(ContextCompat.getColor(mContext, R.color.ce53f29));
                //隐藏立即邀请按钮
                setLayoutGone();
                break;
            case 1:    //1没开始
                status_img.setVisibility(View.VISIBLE);
                status_img.setImageResource(R.mipmap.pic_bargain_unstart);
                //隐藏立即邀请按钮
                setLayoutGone();
                break;
            case 0:   //0进行中
                status_img.setVisibility(View.GONE);
                // The null check keeps a second details response, such as the one after a share,
                // from creating a second timer; currConnTimes has already been refreshed above.
                if (timerUtil == null) {
                    initTimerUtil();
                    timerUtil.timeStart();
                }
                break;
        }
        // page_type 2 loads the helper log for this bargain order; page_type 1 with tip_type 0
        // instead shows the address chooser above.
        if (baoKuanListBean.data.page_type == 2) {
            indexNewHttpPresenter.assist_bargain_log_list(goods_id, activity_id, homeBaoKuanListBean.data.bargain_order_id, GlobalConstantUrl.rd3_key);
            //进行中时显示砍价进度
            if (baoKuanListBean.data.tip_type == 0) {
                seek_pro.setVisibility(View.VISIBLE);
                bargain_pro_layout.setVisibility(View.VISIBLE);
                layout_money.setVisibility(View.VISIBLE);
                yi_kan.setText("¥" + baoKuanListBean.data.stop_bargain_price);
                remain_bargain_price.setText("¥" + baoKuanListBean.data.remain_bargain_price);
                yq_tips.setText("继续邀请");
                // Overwrites the join count set earlier with the remaining count while the bargain
                // is in progress.
                join_num.setText(baoKuanListBean.data.remain_join_num + "");
                // Worked example: join_num 10 and remain_join_num 3 give a ratio of 0.3, so the
                // bar is filled to (1 - 0.3) * 100 = 70. The ratio is rounded to five decimals
                // before it is inverted.
                double pro = Math.round((double) ((float) baoKuanListBean.data.remain_join_num / (float) baoKuanListBean.data.join_num) * 100000) / 100000.0;
                double p = 1 - pro;
                // Scaled to the bar's 0..100 range; the cast in setLayoutPa drops the fraction, so
                // 70.5 becomes 70.
                double progress = p * 100;
                setLayoutPa(progress);
            }
        }

    }

    /**
     * Clears isOrderDetails so that the response to this request is handled as a share.
     */
    @OnClick(R.id.yaoqing_haoyou_btn)
    void yaoqing_haoyou_btn() {
        isOrderDetails = false;
        indexNewHttpPresenter.user_initiate_assist_bargain(mContext, goods_id, activity_id, region_id, GlobalConstantUrl.rd3_key);
    }

    /**
     * Sets the progress before the listeners in getLocation are registered, so the first placement
     * of the money box comes from the layout listener and not from onProgressChanged.
     */
    private void setLayoutPa(double x) {
        seek_pro.setProgress((int) x);

        getLocation();

    }

    /**
     * 当前的seekbar的宽度
     */
    int mseekWidth;
    /**
     * 左箭头宽度，高度
     */
    int mDrawableWidth, mDrawableHeight;
    /**
     * 每增长一个刻度，所增长的距离
     */
    double mMoveStep;

    /**
     * Each call adds a new one-shot layout listener and replaces the seek bar change listener;
     * mMoveStep stays 0 until the first layout pass runs.
     */
    private void getLocation() {
        // Waits for layout because getWidth returns 0 before the bar is measured; the listener
        // removes itself so it runs once.
        seek_pro.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //防止重复调用，每次调用后移除
                seek_pro.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                /**
                 * 当前的seekbar的宽度
                 */
                int mSeekbarWidth = seek_pro.getWidth();
                // Both the local and the field hold the same width; only the field is used for the
                // step.
                mseekWidth = seek_pro.getWidth();
                Drawable mDrawable = getResources().getDrawable(R.mipmap.iconbargainknife);
                /**
                 * 左箭头宽度，高度
                 */

                mDrawableWidth = DisplayUtil.dip2px(mContext, 12);
                mDrawableHeight = mDrawable.getIntrinsicHeight();

                /**
                 * 每增长一个刻度，所增长的距离
                 */
                mMoveStep = ((double) mseekWidth - (double) DisplayUtil.dip2px(mContext, 12)) / (double) 100;
                /**
                 * 初始位置
                 */
                int beginPos = (int) (seek_pro.getProgress() * mMoveStep);

                // Worked example: if the bar is 1012px wide and 12dp and 95dp equal 12px and 95px,
                // the step is (1012 - 12) / 100 = 10, so progress 70 gives beginPos 700 and a left
                // margin of 700 - 95 + 12 = 617.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layout_money.getLayoutParams();
                // Above 50 the box uses the right-hand background and moves 95dp left of the thumb
                // position; at 50 or below it starts at the thumb position plus the 12dp knife
                // width.
                if (seek_pro.getProgress() > 50) {
                    layout_money.setBackgroundResource(R.mipmap.pic_bargain_price);

                    layoutParams.leftMargin = beginPos - DisplayUtil.dip2px(mContext, 95) + mDrawableWidth;


                } else {
                    layout_money.setBackgroundResource(R.mipmap.pic_bargain_price_lef);

                    layoutParams.leftMargin = beginPos + mDrawableWidth;

                }
                layout_money.setLayoutParams(layoutParams);
            }
        });

        // Repeats the layout listener's placement so later progress changes move the box; it reads
        // mMoveStep, which is 0 before the first layout pass.
        seek_pro.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                //金额框跟随进度移动
                int beginPos = (int) (seek_pro.getProgress() * mMoveStep);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layout_money.getLayoutParams();

                if (progress > 50) {
                    layout_money.setBackgroundResource(R.mipmap.pic_bargain_price);
                    layoutParams.leftMargin = beginPos - DisplayUtil.dip2px(mContext, 95) + mDrawableWidth;
                } else {
                    layoutParams.leftMargin = beginPos + mDrawableWidth;
                    layout_money.setBackgroundResource(R.mipmap.pic_bargain_price_lef);

                }
                layout_money.setLayoutParams(layoutParams);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Opens the product detail when bargain_order_id is "0", and otherwise sends a buy request for
     * the existing bargain order.
     */
    @OnClick(R.id.now_buy_btn)
    void now_buy_btn() {
        //建立订单并支付
        if (homeBaoKuanListBean != null && homeBaoKuanListBean.data != null) {
            Intent intent = new Intent();
            if ("0".equals(homeBaoKuanListBean.data.bargain_order_id)) {
                //没有参与砍价
                intent.putExtra("id", goods_id);
                IntentManager.jumpToProductDetailActivity(mContext, intent);
            } else {
                // Set before the request so the SpecialSubjectListBean response opens order
                // details instead of sharing.
                isOrderDetails = true;
                indexNewHttpPresenter.buy_bargain_goods(mContext, homeBaoKuanListBean.data.bargain_order_id, region_id, GlobalConstantUrl.rd3_key);
            }
        }
    }

    @Override
    public void onSuccess(WhoSaleListBean wholeListBean) {

    }

    /**
     * bean.data is turned into a string with "" + and passed as the id of the confirm-order
     * screen.
     */
    @Override
    public void onSuccessShoppCart(CommSuccessBean bean) {
        Intent intent = new Intent();
        intent.putExtra("id", "" + bean.data);
        IntentManager.jumpToSureOrderDetailsActivity(this, intent);
    }

    /**
     * The same callback answers both the buy and the invite requests; isOrderDetails tells them
     * apart.
     */
    @Override
    public void onSuccess(SpecialSubjectListBean specialSubjectListBean) {
        //下单后进入订单详情，否则分享
        if (isOrderDetails) {
            // Reset at once so a later invite response is not mistaken for an order.
            isOrderDetails = false;
            Intent intent = new Intent();
            intent.putExtra("id", specialSubjectListBean.data.order_id);
            IntentManager.jumpToOrderDetailsActivity(mContext, intent);
        } else {
            WeiXinShareBean weiXinShareBean = new WeiXinShareBean();
            weiXinShareBean.title = specialSubjectListBean.data.title;
            weiXinShareBean.url = specialSubjectListBean.data.page_url;
            weiXinShareBean.iconUrl = specialSubjectListBean.data.img_url;

            WeiXinShareUtil.shareKanJia(weiXinShareBean, mContext);
            // After sharing, the address chooser is hidden and the details are reloaded so the
            // page reflects the started bargain.
            choose_address_layout.setVisibility(View.GONE);
            getDetails();
        }
    }

    @Override
    public void onDefalutDeviceSuccess(SpecialSubjectListBean specialSubjectListBean) {

    }

    @Override
    public void onSuccess(String hotListBean) {

    }

    @Override
    public void onSuccess(IndexHistoryListBean historyListBean) {

    }

    @Override
    public void onFail(String failInfoBean) {

    }

    @Override
    public void onVideoDetails(VideoDetailsBean bean) {

    }

    @Override
    public void showUpdateCollect(CommSuccessBean bean) {

    }

    @Override
    public void showUpdateDialog(ProductDetailBean bean) {

    }

    /**
     * Fills the helper list in place; an empty result empties the list but does not hide
     * zhuli_list.
     */
    @Override
    public void onSuccess(BargainingRecordListBean bargainingRecordListBean) {
        dataBeanArrayList.clear();
        dataBeanArrayList.addAll(bargainingRecordListBean.data);
        if (dataBeanArrayList.size() > 0) {
            zhuli_list.setVisibility(View.VISIBLE);
        }
        userAdapter.notifyDataSetChanged();
    }

    /**
     * Replaces the buyer rows through the adapter's own data list; look_more shows only when there
     * are more than 2 rows, matching the cut-off in getItemCount.
     */
    @Override
    public void onClearanceSuccess(BargainingRecordListBean bargainingRecordListBean) {
        buyListAdapter.getAllData().clear();
        buyListAdapter.addAllData(bargainingRecordListBean.data);
        if (buyListAdapter.getAllData().size() > 0) {
            buy_list.setVisibility(View.VISIBLE);
        }
        if (buyListAdapter.getAllData().size() > 2) {
            //展示更多
            look_more.setVisibility(View.VISIBLE);
        } else {
            look_more.setVisibility(View.GONE);
        }

    }

    /**
     * Replaced by a new popup on each click of an is_first label; only the latest one is kept.
     */
    private PopupMenuView mCustomMenuView;

    /**
     * Handles only request code 0 with result code 0 and a serialized "address" extra; a null
     * intent or a missing extra leaves the shown address and region_id unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //地址选择返回
        switch (requestCode) {
            case 0:
                switch (resultCode) {
                    case 0:
                        if (data == null) {
                            return;
                        }
                        AddressItemBean addressItemBean = (AddressItemBean) data.getSerializableExtra("address");
                        if (addressItemBean == null) {
                            return;
                        }

                        tv_address.setText("收货地址：" + addressItemBean.region_name + addressItemBean.address);
                        tv_name.setText("收货人：" + addressItemBean.consignee + "    " + addressItemBean.mobile);
                        // The picked address id replaces the server's one for later invite and buy
                        // requests.
                        region_id = addressItemBean.address_id;
                        break;
                }
                break;
        }
    }

    /**
     * Lists users who finished buying with the shared row layout, hiding the time, amount and
     * first-bargain views that UserAdapter fills.
     */
    public class BuyListAdapter extends BaseRecyclerAdapter<BargainingRecordListBean.DataBean> {
        public BuyListAdapter(Context cxt, List<BargainingRecordListBean.DataBean> listData) {
            super(cxt, listData);
        }

        @Override
        public void bindData(RecyclerViewHolder holder, int position, BargainingRecordListBean.DataBean dataBean) {
            GlideHelper.showImageView(mContext, dataBean.user_picture, holder.getImageView(R.id.user_picture));
            holder.setText(R.id.user_name, dataBean.user_name);
            holder.setText(R.id.item_user_bargain_tv, "已成功砍价购买");
            holder.setVisible(R.id.add_time, View.GONE);
            holder.setVisible(R.id.bargain_money, View.GONE);

            TextView textView = holder.getTextView(R.id.is_first);
            textView.setVisibility(View.GONE);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.item_user_bargain_recycler;
        }

        /**
         * Reads the outer isShowTen on every call, so a notifyDataSetChanged after flipping it is
         * enough to expand or collapse the list.
         */
        @Override
        public int getItemCount() {
            if (getAllData().size() > 2) {
                if (isShowTen) {
                    return 2;
                } else {
                    return super.getItemCount();
                }
            }
            return super.getItemCount();
        }
    }

    /**
     * Lists helper bargain records, marking each as first or repeat bargain with its time and cut
     * amount.
     */
    public class UserAdapter extends BaseRecyclerAdapter<BargainingRecordListBean.DataBean> {

        public UserAdapter(Context cxt, List<BargainingRecordListBean.DataBean> listData) {
            super(cxt, listData);
        }

        @Override
        public void bindData(RecyclerViewHolder holder, int position, BargainingRecordListBean.DataBean dataBean) {
            GlideHelper.showImageView(mContext, dataBean.user_picture, holder.getImageView(R.id.user_picture));
            holder.setText(R.id.user_name, dataBean.user_name);
            holder.setText(R.id.add_time, dataBean.add_time);

            TextView is_first = holder.getTextView(R.id.is_first);
            // Only the exact string "1" counts as a first bargain; any other value, including
            // null, gives the repeat text, background and color.
            is_first.setText("1".equals(dataBean.is_first_bargain) ? "首次砍价" : "重复砍价");
            is_first.setBackgroundResource("1".equals(dataBean.is_first_bargain) ? R.drawable.shouci_bg : R.drawable.chongfu_bg);
            is_first.setTextColor(ContextCompat.getColor(mContext, "1".equals(dataBean.is_first_bargain) ? R.color.ce53f29 : R.color.c5B86F6));


            holder.setText(R.id.bargain_money, "¥" + dataBean.bargain_price);
            // Tapping the label opens a popup built from menu_pop whose first item's title is
            // replaced with an explanation matching the label.
            is_first.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //弹出砍价说明
                    mCustomMenuView = new PopupMenuView(mContext, R.layout.layout_custom_menu);
                    mCustomMenuView.inflate(R.menu.menu_pop, new MenuBuilder(mContext));
                    // Assumes menu_pop has at least one item; get(0) throws on an empty menu.
                    OptionMenu optionMenu = mCustomMenuView.getMenuItems().get(0);

                    optionMenu.setTitle("1".equals(dataBean.is_first_bargain) ? "本次活动，当前商品用户首次砍价金额" : "本次活动，当前商品用户重复砍价金额");
                    //自定义布局弹出菜单使用默认的风格
                    mCustomMenuView.setSites(0); //设置弹出方向（水平左对齐0，水平居中1，水平右对齐2，竖直置顶3，竖直居中4，竖直置底5）

                    mCustomMenuView.show(v);
                }
            });

        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.item_user_bargain_recycler;
        }


    }

}
