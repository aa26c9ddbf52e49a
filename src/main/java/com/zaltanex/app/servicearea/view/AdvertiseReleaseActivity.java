/*
 * Shows a grid of packages over a web-view background image and lets the user phone a service
 * number. initEventAndData sets up the grid adapter and web view, registers for event-bus events
 * and asks the presenter for the packages. The presenter answers through showUpdateData, which
 * feeds the adapter. A sticky AdvertiseReleaseEvent enables item selection, which records the
 * chosen id in mealId, and a pay-success or finish event closes the screen.
 */
package com.zaltanex.app.servicearea.view;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.adapterutil.MPermissionHelper;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.customview.MyGridView;
import com.zaltanex.app.dialog.SureConfirmDialog;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.eventbus.servicearea.AdvertiseReleaseEvent;
import com.zaltanex.app.eventbus.servicearea.AdvertiseReleaseFinishEvent;
import com.zaltanex.app.eventbus.servicearea.AdvertiseReleasePaySuccessEvent;
import com.zaltanex.app.servicearea.adapter.AdvertiseReleaseAdapter;
import com.zaltanex.app.servicearea.bean.ServiceComboBean;
import com.zaltanex.app.servicearea.model.AdvertiseReleaseContract;
import com.zaltanex.app.servicearea.presenter.AdvertiseReleasePresenterImpl;
import com.zaltanex.app.utils.PhoneUtils;
import com.zaltanex.app.utils.ToastUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * des 广告套餐
 */

public class AdvertiseReleaseActivity extends BasePresenterTitleActivity<AdvertiseReleasePresenterImpl> implements AdvertiseReleaseContract.View {

    private SureConfirmDialog dialog;
    /**
     * These three views are assigned by AdvertiseReleaseActivity_ViewBinding, which sets the
     * fields directly, so they cannot be private.
     */
    TextView tvCell;
    MyGridView lvRelease;
    //背景图片的webView
    WebView wvBg;
    private AdvertiseReleaseAdapter releaseAdapter;
    private MPermissionHelper permissionHelper;
    /**
     * The id of the last package chosen in the grid. Only the item-click listener sets it.
     */
    private String mealId;

    @Override
    protected void initEventAndData() {
        setTitle("选择套餐");
        releaseAdapter = new AdvertiseReleaseAdapter(this);
        lvRelease.setAdapter(releaseAdapter);
        tvCell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        permissionHelper = new MPermissionHelper(this);
        WebSettings webSettings = wvBg.getSettings();
        //设置JavaScript执行
        webSettings.setJavaScriptEnabled(true);
        //支持缩放
        webSettings.setSupportZoom(true);
        //如果页面中内容的宽度大于浏览器的宽度， 调整浏览器的宽度
        webSettings.setUseWideViewPort(true);
        //当webView调用loadUrl时,使用宽视图模式显示，缩小内容以适应屏幕宽度
        webSettings.setLoadWithOverviewMode(true);
        //设置网站内容加载后的默认缩放
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        //把所有内容放到WebView宽度中
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //设置webView将要装载的页面的优先级
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        //页面的滚动条样式
        wvBg.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // The image is wrapped in a small HTML page so the width:100% style scales it to the
        // view's width. The base URL and history URL are both null.
        String url = "https://images.example/mobile/resources/assets/img/service_bgg.png";
        String data = "<html><img style= width:100%;height:auto src=" + "'" + url + "'" + " /></html>";
        wvBg.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
        // On registration the bus delivers any matching sticky events already posted, so the
        // subscribers below can run at this point.
        EventBusUtils.register(this);
        // When there is no presenter, no package list is requested and the grid stays empty.
        if (mPresenter != null) {
            mPresenter.getAdvertiseReleasData(GlobalConstantUrl.rd3_key);
        }
        //呼叫：拨打电话
        tvCell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhoneUtils.call(AdvertiseReleaseActivity.this, getResources().getString(R.string.service_tel));
            }
        });
    }

    @Override
    protected void createPresenter() {
        mPresenter = new AdvertiseReleasePresenterImpl();
    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void useNightMode(boolean isNight) {
    }

    /**
     * Does nothing on null. On the success code it passes the meal id from map, when map is
     * present, before adding the data. Otherwise it shows msg in a toast, where "" + turns a null
     * msg into "null".
     */
    @Override
    public void showUpdateData(ServiceComboBean serviceComboBean) {
        if (serviceComboBean == null) {
            return;
        }
        if (serviceComboBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (serviceComboBean.map != null) {
                releaseAdapter.setMealId(serviceComboBean.map.service_meal_id);
            }
            releaseAdapter.addAllData(serviceComboBean.data);
        } else {
            ToastUtil.showShortToast("" + serviceComboBean.msg);
        }

    }

    /**
     * The item-click listener is installed only when this sticky event arrives, so until then grid
     * taps select nothing. Blocking descendant focus stops focusable children in a cell from
     * taking the tap away from the grid.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(AdvertiseReleaseEvent advertiseReleaseEvent) {
        if (advertiseReleaseEvent == null) {
            return;
        }
        lvRelease.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        lvRelease.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                ServiceComboBean.DataBean dataBean = (ServiceComboBean.DataBean) adapterView.getItemAtPosition(i);
                // A package whose id is "1" cannot be chosen: the tap returns before mealId or the
                // adapter's selected position changes.
                if ("1".equals(dataBean.id)) {
                    return;
                }
                mealId = dataBean.id;
                if (releaseAdapter != null) {
                    releaseAdapter.setItemPosition(i);
                }
            }
        });
    }

    /**
     * Because the event is sticky, a pay success posted before this screen registered still closes
     * it as soon as it registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(AdvertiseReleasePaySuccessEvent advertiseReleasePaySuccessEvent) {
        if (advertiseReleasePaySuccessEvent == null) {
            return;
        }
        finish();
    }

    /**
     * Closes the screen on a finish event. onDestroy does not remove this sticky type, so it stays
     * posted and reaches any later subscriber when that subscriber registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(AdvertiseReleaseFinishEvent advertiseReleaseFinishEvent) {
        if (advertiseReleaseFinishEvent == null) {
            return;
        }
        finish();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_advertise_release;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    /**
     * Removes the release and pay-success sticky events so a new instance does not react to them,
     * then unregisters. AdvertiseReleaseFinishEvent is left on the bus.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.removeStickyEvent(AdvertiseReleaseEvent.class);
        EventBusUtils.removeStickyEvent(AdvertiseReleasePaySuccessEvent.class);
        EventBusUtils.unregister(this);
    }
}
