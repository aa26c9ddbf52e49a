/*
 * Shows one automatic-reply entry. It reads the "id" and "type_id" extras, sets the title by type,
 * and asks BrandRecommendPresenter for the reply info. onsSuccess(HotCakeBurstingGoodsBean) then
 * shows the returned title and HTML content. customer_btn posts a CustomerCenterActivity event and
 * opens a session detail screen for store "0".
 */
package com.zaltanex.app.home.view;

import android.content.Intent;
import android.text.Html;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.classify.bean.ComponyBean;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.home.hotcake.bean.CustomerCenterBean;
import com.zaltanex.app.home.hotcake.bean.HotCakeBurstingGoodsBean;
import com.zaltanex.app.home.hotcake.model.BrandRecommendationModel;
import com.zaltanex.app.home.hotcake.presenter.BrandRecommendPresenter;
import com.zaltanex.app.intentmanager.IntentManager;

public class CustomerCenterDetailsActivity extends BasePresenterTitleActivity implements BrandRecommendationModel {
    TextView content;
    TextView title;
    private String type_id;

    @Override
    protected int getLayout() {
        return R.layout.activity_customer_center_details;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected void initEventAndData() {
        id = getIntent().getStringExtra("id");
        type_id = getIntent().getStringExtra("type_id");
        // Types "1", "2" and "3" each set their own title; any other value leaves the title unset
        // here.
        switch (type_id) {
            case "1":
                setTitle(mContext.getString(R.string.General));
                break;
            case "2":
                setTitle(mContext.getString(R.string.activities));
                break;
            case "3":
                setTitle(mContext.getString(R.string.Aftersale));
                break;
        }
        setReqestPage();
    }

    private void setReqestPage() {
        // The presenter is built here and not in createPresenter, which is empty, so it exists
        // only after initEventAndData has run.
        brandRecommendPresenter = new BrandRecommendPresenter(mContext, this);
        brandRecommendPresenter.get_automatic_reply_info(id);
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected void createPresenter() {

    }

    private BrandRecommendPresenter brandRecommendPresenter;
    private String id;

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onsSuccess(String string) {

    }

    @Override
    public void onFail(String string) {

    }

    @Override
    public void onsSuccess(HotCakeBurstingGoodsBean hotCakeBurstingGoodsBean) {
        title.setText(hotCakeBurstingGoodsBean.data.title);
        // The content is HTML; Html.fromHtml turns it into styled text before it is shown.
        content.setText(Html.fromHtml(hotCakeBurstingGoodsBean.data.content));
    }

    @Override
    public void onsSuccess(CustomerCenterBean customerCenterBean) {

    }

    @Override
    public void onsSuccess(ComponyBean compony) {

    }

    void customer_btn() {
        // The posted object's type matches the parameter of
        // CustomerCenterActivity.receiveEventBus, so that subscriber, when registered, handles it
        // by opening its own stored session.
        EventBusUtils.post(new CustomerCenterActivity());
        Intent intent = new Intent();
        intent.putExtra("store_id", "0");
        intent.putExtra("source_type", 1);
        IntentManager.jumpToNewSessionDetail(mContext, intent);
    }
}
