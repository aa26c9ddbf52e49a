/*
 * Shows a hot-sales page. Setup attaches empty adapters to two grids and one list, then starts two
 * presenter requests. Each callback fills its adapters only when the response code equals the
 * success constant. The adapters are created before the requests start because the callbacks write
 * into them.
 */
package com.zaltanex.app.home.view.hotsale;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.customview.MyGridView;
import com.zaltanex.app.customview.MyListView;
import com.zaltanex.app.home.adapter.hotsale.HotSalesCateAdapter;
import com.zaltanex.app.home.adapter.hotsale.HotSalesIndexadGridAdapter;
import com.zaltanex.app.home.adapter.hotsale.HotSalesIndexadGridAdapter_;
import com.zaltanex.app.home.bean.hotsale.HotSalesCateBean;
import com.zaltanex.app.home.bean.hotsale.HotSalesIndexadBean;
import com.zaltanex.app.home.model.hotsale.IHotSalesCateModel;
import com.zaltanex.app.home.model.hotsale.IHotSalesIndexadModel;
import com.zaltanex.app.home.presenter.hotsale.HotSalesCatePresenter;
import com.zaltanex.app.home.presenter.hotsale.HotSalesIndexadPresenter;
import com.zaltanex.app.utils.SPUtils;
import com.zaltanex.app.utils.ToastUtil;

public class HotSalesActivity extends BasePresenterTitleActivity implements IHotSalesIndexadModel,IHotSalesCateModel {
    /**
     * Assigned by the view binding before initEventAndData runs. They are package-private so the
     * binding class can set them.
     */
    MyGridView gv;
    MyGridView gv_;
    MyListView lv_content;
    private HotSalesIndexadGridAdapter indexadGridAdapter;
    private HotSalesIndexadGridAdapter_ indexadGridAdapter_;
    private HotSalesIndexadPresenter indexadPresenter;
    private HotSalesCateAdapter salesCateAdapter;
    private HotSalesCatePresenter salesCatePresenter;

    /**
     * Left empty. The two presenters are built in initEventAndData instead, after the adapters
     * exist.
     */
    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_hot_sales;
    }

    @Override
    protected void initEventAndData() {
        setTitle("热销榜");
        indexadGridAdapter = new HotSalesIndexadGridAdapter(this);
        gv.setAdapter(indexadGridAdapter);
        indexadGridAdapter_ = new HotSalesIndexadGridAdapter_(this);
        gv_.setAdapter(indexadGridAdapter_);
        salesCateAdapter = new HotSalesCateAdapter(this);
        lv_content.setAdapter(salesCateAdapter);
        indexadPresenter = new HotSalesIndexadPresenter(this);
        // The stored city id is read with an empty-string default and turned into a String by
        // concatenation, so a missing id is sent as an empty string.
        indexadPresenter.getHotSalesIndexadInfo("" + SPUtils.get(this, "city_id", ""));
        salesCatePresenter = new HotSalesCatePresenter(this);
        salesCatePresenter.getHotSalesCateInfo();
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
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
    public void onHotSalesIndexadSuccess(HotSalesIndexadBean hotSalesIndexadBean) {
        // A null response is dropped with no message. A non-success code shows the server message
        // as a toast. Concatenation turns a null msg into the text "null".
        if (hotSalesIndexadBean == null) return;
        if (hotSalesIndexadBean.code != Constants.WEB_RESP_CODE_SUCCESS) {
            ToastUtil.showShortToast("" + hotSalesIndexadBean.msg);
            return;
        }
        // The pairing is fixed: list1188 goes to the adapter on gv and list1189 to the adapter on
        // gv_.
        indexadGridAdapter.addAllData(hotSalesIndexadBean.data.list1188);
        indexadGridAdapter_.addAllData(hotSalesIndexadBean.data.list1189);
    }

    /**
     * Callback for the category request. It applies the same null and code checks as the indexad
     * callback, then passes the whole data to the list adapter.
     */
    @Override
    public void onSuccess(HotSalesCateBean hotSalesCateBean) {
        if (hotSalesCateBean == null) return;
        if (hotSalesCateBean.code != Constants.WEB_RESP_CODE_SUCCESS) {
            ToastUtil.showShortToast("" + hotSalesCateBean.msg);
            return;
        }
        salesCateAdapter.addAllData(hotSalesCateBean.data);
    }
}
