/*
 * Shows the elite store screen, made of a header image loaded through GlideHelper and a list
 * filled by a single presenter request. initEventAndData builds and attaches the adapter. It then
 * reads the store id from the launching intent's "id" extra and the saved city_id, and asks
 * CircleEliteStorePresenter for data. The activity is the presenter's callback, and onSuccess
 * appends the returned stores to the adapter. iv and lv are package-private so
 * CircleEliteStoreActivity_ViewBinding can assign them.
 */
package com.zaltanex.app.home.localbusinesscircle.view;

import android.widget.ImageView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.customview.MyListView;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.localbusinesscircle.adapter.CircleEliteStoreAdapter;
import com.zaltanex.app.home.localbusinesscircle.bean.CircleEliteStoreBean;
import com.zaltanex.app.home.localbusinesscircle.model.ICircleEliteStoreModel;
import com.zaltanex.app.home.localbusinesscircle.presenter.CircleEliteStorePresenter;
import com.zaltanex.app.utils.SPUtils;
import com.zaltanex.app.utils.ToastUtil;

public class CircleEliteStoreActivity extends BasePresenterTitleActivity implements ICircleEliteStoreModel {

    private CircleEliteStoreAdapter eliteStoreAdapter;
    private CircleEliteStorePresenter storePresenter;
    private String ads_sid;

    ImageView iv;
    MyListView lv;

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_circle_elitestore;
    }

    @Override
    protected void initEventAndData() {
        setTitle("精英店");

        GlideHelper.showImageView(mContext, "https://cdn.shop.example/mobile/resources/assets/img/st_elite.jpg", iv);

        eliteStoreAdapter = new CircleEliteStoreAdapter(CircleEliteStoreActivity.this);
        // The adapter is attached before the request starts, so onSuccess can add rows to it
        // directly.
        lv.setAdapter(eliteStoreAdapter);

        // getStringExtra returns null when the intent has no "id" extra, and that null is passed
        // on to the presenter.
        ads_sid = getIntent().getStringExtra("id");
        storePresenter = new CircleEliteStorePresenter(CircleEliteStoreActivity.this);
        // Prefixing "" turns whatever SPUtils returns into a String, with "" as the default when
        // no city_id is saved.
        storePresenter.getCircleEliteStoreData(ads_sid, "" + SPUtils.get(CircleEliteStoreActivity.this, "city_id", ""));

    }

    @Override
    public void onSuccess(CircleEliteStoreBean bean) {
        if (bean == null) {
            return;
        }
        // A non-success code shows the server message as a short toast and leaves the list
        // unchanged; a null msg shows as "null".
        if (bean.code != Constants.WEB_RESP_CODE_SUCCESS) {
            ToastUtil.showShortToast("" + bean.msg);
            return;
        }
        eliteStoreAdapter.addAllData(bean.data);
    }

    /**
     * The presenter is built in initEventAndData instead, so this hook does nothing.
     */
    @Override
    protected void createPresenter() {

    }

    @Override
    public void showError(String msg) {
    }

    @Override
    public void useNightMode(boolean isNight) {

    }
}
