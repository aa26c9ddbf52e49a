/*
 * Lists store-manager openings. initEventAndData sets an empty ArrayAdapter on the list view and
 * asks GoodsCollectPresenterImpl for the recruit list. The presenter reports back through
 * getRecruiting, which turns each AddressItemBean into one text row of shop name and region name.
 * The other GoodsCollectContract.View callbacks are left empty here.
 */
package com.zaltanex.app.my.view;

import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.my.bean.AddressItemBean;
import com.zaltanex.app.my.bean.AddressListBean;
import com.zaltanex.app.my.bean.CollectBean;
import com.zaltanex.app.my.model.GoodsCollectContract;
import com.zaltanex.app.my.presenter.GoodsCollectPresenterImpl;
import com.zaltanex.app.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 招募店长: the stores and regions that recruit store managers, one row each.
 */
public class RecruitingSotremanagersActivity extends BasePresenterTitleActivity<GoodsCollectPresenterImpl> implements GoodsCollectContract.View {
    /**
     * Starts empty and is refilled as a whole on each successful response.
     */
    private ArrayAdapter<String> adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_recruiting_storemanagers;
    }

    @Override
    protected void createPresenter() {
        // mPresenter is set here and then used by initEventAndData to send the request.
        mPresenter = new GoodsCollectPresenterImpl();
    }

    @Override
    protected void initEventAndData() {
        setTitle("招募店长");
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        ((ListView) findViewById(R.id.lv_content)).setAdapter(adapter);
        mPresenter.store_manage_recruit_list(this, GlobalConstantUrl.rd3_key);
    }

    @Override
    public void getRecruiting(AddressListBean bean) {
        if (bean == null) {
            return;
        }
        // On a failing code or null data, the list keeps its current rows and the server message
        // is shown.
        if (bean.code != Constants.WEB_RESP_CODE_SUCCESS || bean.data == null) {
            ToastUtil.showShortToast(bean.msg + "");
            return;
        }
        List<String> rows = new ArrayList<>();
        for (AddressItemBean item : bean.data) {
            // Two spaces separate the parts; for example, shop A in region B becomes "A  B".
            rows.add(item.shop_name + "  " + item.region_name);
        }
        // Clear then addAll replaces the rows, so a repeated response does not append duplicates.
        adapter.clear();
        adapter.addAll(rows);
    }

    @Override
    public void showUpdateData(CollectBean collectBean) {
    }

    @Override
    public void showCancelCollect(CommSuccessBean commSuccessBean) {
    }

    @Override
    public void DissProgressDialog() {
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
    public void useNightMode(boolean isNight) {
    }

    @Override
    public void showError(String msg) {
    }
}
