/*
 * Hosts a store screen: a pager of store pages switched by a radio-button bar, plus a share popup
 * and a few background requests. initEventAndData reads the store id, warehouse id, name and
 * starting position from the launch intent, builds the pager, wires the radio listener, registers
 * with EventBus and only then selects the starting tab, because selection works through that
 * listener. Page tabs move the pager, toggle the title bar and send a visit-statistics request,
 * while the contact and cart buttons hand intents to other helpers without moving the pager.
 * Sticky EventBus events can switch tabs or open the share popup, and the popup calls back into
 * getChildView to send the chosen share.
 */
package com.zaltanex.app.store;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.customview.NoScrollViewPager;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.eventbus.store.NewStoreTenClassifyEvent;
import com.zaltanex.app.home.presenter.MainPresenterImpl;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.login.util.LoginInterceptUtil;
import com.zaltanex.app.news.dataprocess.NewsJumpeSession;
import com.zaltanex.app.popwindow.CommonPopWindow;
import com.zaltanex.app.share.WeiXinShareUtil;
import com.zaltanex.app.share.bean.WeiXinShareBean;
import com.zaltanex.app.store.adapter.StoreMainPagerAdapter;
import com.zaltanex.app.store.bean.AreaRegionBean;
import com.zaltanex.app.store.bean.AttentNewStoreBean;
import com.zaltanex.app.store.fragment.CouponFragment;
import com.zaltanex.app.store.fragment.StoreHomeFragment;
import com.zaltanex.app.store.interfaceimpl.IStoreHomeListenEvent;
import com.zaltanex.app.store.interfaceimpl.IStorePromotionListenEvent;
import com.zaltanex.app.store.model.IAreaRegionModel;
import com.zaltanex.app.store.model.IStoreHomeModel;
import com.zaltanex.app.store.presenter.AreaRegionPresenter;
import com.zaltanex.app.store.presenter.StoreHomePresenter;
import com.zaltanex.app.utils.ACache;
import com.zaltanex.app.utils.SPUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements CommonPopWindow.ViewClickListener so the share popup built in shareStore passes its
 * inflated view back through getChildView.
 */
public class StoreActivity extends BasePresenterTitleActivity<MainPresenterImpl> implements CommonPopWindow.ViewClickListener {


    /**
     * Anchor for the share popup; this, the pager and the radio controls are assigned by
     * StoreActivity_ViewBinding and set back to null by its unbind.
     */
    public LinearLayout llStore;

    public NoScrollViewPager vpContent;

    RadioGroup radiogroup;

    RadioButton rbJianjie;
    RadioButton rbType;

    RadioButton rbClassify;

    RadioButton rbHome;
    RadioButton rbKefu;
    /**
     * Normalized to an empty string in initEventAndData when the intent has no ad_id extra.
     */
    public String ad_id;


    /**
     * Passed as the icon URL of a timeline share; it starts as an empty string rather than null.
     */
    public String shop_headimg = "";
    public String warehouse_id;
    public String id;
    public String name;
    /**
     * Title used by both share options and by the contact intent; initEventAndData does not read
     * it from the launch intent.
     */
    public String shop_title;


    public IStoreHomeListenEvent homeListenEvent;
    public IStorePromotionListenEvent promotionListenEvent;
    public IStorePromotionListenEvent goodListenEvent;


    /**
     * Starting tab index from the launch intent, default 0; onNewIntent reads its own local copy
     * and leaves this field unchanged.
     */
    int position;


    public void setStoreHomeEvent(IStoreHomeListenEvent listenEvent) {
        this.homeListenEvent = listenEvent;
    }

    public void setStorePromotionListenEvent(IStorePromotionListenEvent listenEvent) {
        this.promotionListenEvent = listenEvent;
    }

    public void setStoreGoodListenEvent(IStorePromotionListenEvent listenEvent) {
        this.goodListenEvent = listenEvent;
    }

    public String rec_id;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    protected void initEventAndData() {
        id = getIntent().getStringExtra("id");
        ad_id = getIntent().getStringExtra("ad_id");
        warehouse_id = getIntent().getStringExtra("warehouse_id");
        name = getIntent().getStringExtra("name");
        position = getIntent().getIntExtra("position", 0);
        //店铺首页的id
        System.out.println("店铺id------id=" + id);
        System.out.println("店铺id------warehouse_id=" + warehouse_id);
        // Null extras become empty strings; warehouse_id is later formatted into the timeline
        // share URL, where a null would appear as the text null, for example w_id=null.
        if (ad_id == null) {
            ad_id = "";
        }

        if (warehouse_id == null) {
            warehouse_id = "";
        }

        setTitle("挖配宝商家");
        setVisibilityReturnHome(View.VISIBLE);

        // The pager gets its adapter and the radio group its listener before setPosition runs,
        // because setPosition only checks a button and relies on that listener to move the pager.
        setupViewPager();
        initClickLister();
        // With sticky subscriptions, registering delivers the last sticky event of each subscribed
        // type, so a receiveEventBus method may run here, before the starting tab is selected
        // below.
        EventBusUtils.register(this);

        // The right title view is reused as the share button: its text is cleared and the share
        // icon is set as its background.
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("");
        mTvRight.setBackgroundResource(R.drawable.icon_store_share);
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareStore();

            }
        });


        setTitle_bar_layout(View.GONE);

        // Page 3 is never selected directly. setPosition(3) only checks rbKefu, and that listener
        // branch unchecks it again without moving the pager. Position 4 sets the pager to 4 here,
        // then checks rbJianjie, whose branch moves it to page 3.
        if (vpContent != null && position != 3) {
            vpContent.setCurrentItem(position);
        }

        setPosition(position);

        getShowBtn(id);

        getAddress();
    }

    /**
     * Shows the share layout from the bottom of llStore with a dimmed background (alpha 0.7); the
     * buttons inside are wired later in getChildView.
     */
    private void shareStore() {
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_selector_share_common)
                .setAnimationStyle(R.style.PickerAnim)
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnClickListener(this)
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.7f)
                .build(StoreActivity.this)
                .showAsBottom(llStore);
    }

    private void setupViewPager() {
        StoreMainPagerAdapter storePagerAdapter = new StoreMainPagerAdapter(getSupportFragmentManager(), this);
        vpContent.setAdapter(storePagerAdapter);
        vpContent.setNoScroll(true);//设置是否可以滑动
        // Keeps up to four pages on each side of the current one alive, so switching tabs does not
        // recreate their fragments.
        vpContent.setOffscreenPageLimit(4);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // With no intent the screen resets to the first page and the home tab.
        if (intent == null) {
            if (vpContent != null) {
                vpContent.setCurrentItem(0);
            }

            rbHome.setChecked(true);
        } else {
            // Uses the same rule as initEventAndData: page 3 is not set on the pager, and the
            // radio selection comes from setPosition.
            int position = intent.getIntExtra("position", 0);
            if (vpContent != null && position != 3)
                vpContent.setCurrentItem(position);
            setPosition(position);
        }
    }


    private void initClickLister() {
        // RadioGroup reports only a change of checked button, so checking the button that is
        // already selected sends no call and no statistics request.
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_home:  // 店铺首页
                        vpContent.setCurrentItem(0);
                        // Each of the three page tabs records a visit through maidian with the
                        // current store id.
                        maidian(id);
                        setTitle_bar_layout(View.GONE);
                        break;
                    case R.id.rb_type:  // 商品分类页面

                        vpContent.setCurrentItem(1);
                        maidian(id);
                        setTitle_bar_layout(View.VISIBLE);
                        break;
                    case R.id.rb_classify:  // 营销活动
                        vpContent.setCurrentItem(2);
                        setTitle_bar_layout(View.VISIBLE);
                        maidian(id);
                        break;
                    case R.id.rb_kefu:  // 联系客服

                        // If isWhetherLogin returns true only the check is cleared. Otherwise the
                        // store id and title go to NewsJumpeSession. Both branches uncheck rbKefu
                        // again, so it never stays selected.
                        if (LoginInterceptUtil.isWhetherLogin(StoreActivity.this)) {
                            rbKefu.setChecked(false);
                        } else {
                            Intent intent = new Intent();
                            intent.putExtra("store_id", id);
                            intent.putExtra("title", shop_title);
                            NewsJumpeSession.setEntranceSessionDetail(StoreActivity.this, intent);
                            rbKefu.setChecked(false);
                        }

                        break;
                    case R.id.rb_jianjie:  // 店铺简介

                        // Moves to page 3 without changing the title bar or sending a visit
                        // request.
                        vpContent.setCurrentItem(3);
                        break;
                    case R.id.rb_shopcart:  // 购物车

                        // Returns to the main activity with position 3, clearing the activities
                        // above it in the task.
                        Intent intent = new Intent();
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);//清除栈顶所有activity

                        intent.putExtra("position", 3);
                        IntentManager.jumpToMainActivity(StoreActivity.this, intent);

                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Creates a throwaway presenter whose callbacks are empty, so the visit-statistics request
     * runs for its side effect and its result is ignored.
     */
    private void maidian(String id) {

        StoreHomePresenter presenter = new StoreHomePresenter(mContext, new IStoreHomeModel() {
            @Override
            public void onSuccess(String dataStr) {


            }

            @Override
            public void onAttentSuccess(AttentNewStoreBean bean) {

            }

            @Override
            public void onCancelAttentSuccess(CommSuccessBean bean) {

            }

        });
        presenter.visitor_statistics(id, GlobalConstantUrl.rd3_key);
    }

    /**
     * Asks the server whether to show the rbClassify button; the answer arrives through
     * onCancelAttentSuccess, the only callback here with a body.
     */
    private void getShowBtn(String id) {

        StoreHomePresenter presenter = new StoreHomePresenter(mContext, new IStoreHomeModel() {
            @Override
            public void onSuccess(String dataStr) {


            }

            @Override
            public void onAttentSuccess(AttentNewStoreBean bean) {

            }

            @Override
            public void onCancelAttentSuccess(CommSuccessBean bean) {

                // A data value that prints as "0" hides rbClassify; any other value leaves the
                // button as laid out.
                if ("0".equals(bean.data.toString())) {
                    rbClassify.setVisibility(View.GONE);
                }

            }

        });
        presenter.home_show_machine_button(id, GlobalConstantUrl.rd3_key);
    }


    /**
     * Checks the radio button for an index and sets the title bar; the pager itself moves through
     * the radio listener. Indices outside 0 to 4 change nothing.
     */
    public void setPosition(int position) {
        switch (position) {
            case 0:
                rbHome.setChecked(true);

                setTitle_bar_layout(View.GONE);


                break;
            case 1:
                rbType.setChecked(true);
                setTitle_bar_layout(View.VISIBLE);
                break;
            case 2:

                rbClassify.setChecked(true);
                setTitle_bar_layout(View.VISIBLE);

                break;
            case 3:
                rbKefu.setChecked(true);

                break;
            case 4:
                rbJianjie.setChecked(true);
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
     * Checking rbType makes the radio listener move the pager to page 1 and show the title bar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void receiveEventBus(NewStoreTenClassifyEvent event) {
        if (event == null)
            return;
        rbType.setChecked(true);
    }

    /**
     * A posted StoreHomeFragment instance works as a signal to open the share popup.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void receiveEventBus(StoreHomeFragment fragment) {
        shareStore();


    }

    /**
     * Moves straight to page 1 without checking rbType, so the radio bar can still show the
     * previous tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void receiveEventBus(CouponFragment fragment) {


        if (vpContent == null) return;
        vpContent.setCurrentItem(1);

        setTitle_bar_layout(View.VISIBLE);
    }


    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }


    /**
     * Posts a sticky NewStoreTenClassifyEvent before unregistering, then removes the "screenBean"
     * entry from SPUtils storage.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.postSticky(NewStoreTenClassifyEvent.class);
        EventBusUtils.unregister(this);

        SPUtils.remove(this, "screenBean");

    }


    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_store;
    }

    @Override
    protected void createPresenter() {
    }

    @Override
    public void getChildView(PopupWindow popupWindow, View view, int layoutResId) {
        // Only the share layout is handled; other layouts shown through this listener get no
        // wiring.
        if (layoutResId == R.layout.pop_selector_share_common) {

            LinearLayout llWeixin = view.findViewById(R.id.ll_weixin);
            LinearLayout llweixinPyq = view.findViewById(R.id.ll_weixin_pyq);
            TextView tv_cancel = view.findViewById(R.id.tv_cancel);
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonPopWindow.dismiss();
                }
            });
            llWeixin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The session share is run on the UI thread through runOnUiThread, and the
                    // popup is closed only after the share call returns.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            WeiXinShareBean bean = new WeiXinShareBean();
                            // For this share the url field carries the store id, with the
                            // warehouse id sent separately as wh_id.
                            bean.url = id;
                            bean.title = shop_title;
                            bean.wxSceneSession = WeiXinShareUtil.Type_WXSceneSession;
                            bean.wh_id = warehouse_id;
                            WeiXinShareUtil.shareStoreHomeProgram(bean, StoreActivity.this);
                            CommonPopWindow.dismiss();

                        }
                    });
                }
            });

            llweixinPyq.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WeiXinShareBean bean = new WeiXinShareBean();
                    // Builds a web link from the store id and warehouse id; with id "12" and
                    // warehouse_id "" the query ends in id=12&w_id=.
                    bean.url = String.format("https://shop.example/mobile/index.php?m=store&a=shop_info&id=%s&w_id=%s", id, warehouse_id);
                    bean.title = shop_title;
                    bean.iconUrl = shop_headimg;
                    bean.wxSceneSession = WeiXinShareUtil.Type_WXSceneTimeline;
                    WeiXinShareUtil.shareUrlToWx(bean);
                    CommonPopWindow.dismiss();
                }
            });


        }
    }


    /**
     * Fetches region data only when ACache has no "addressList" entry, then stores the result as
     * Gson JSON under that key, so later openings reuse the cached copy.
     */
    private void getAddress() {
        String addressData = ACache.get(mContext).getAsString("addressList");
        if (TextUtils.isEmpty(addressData)) {
            AreaRegionPresenter presenter = new AreaRegionPresenter(new IAreaRegionModel() {
                @Override
                public void onRegionSuccess(AreaRegionBean bean) {
                    ACache.get(mContext).put("addressList", new Gson().toJson(bean));
                }
            });
            presenter.getServiceAreaReferInfo(mContext);
        }
    }


}
