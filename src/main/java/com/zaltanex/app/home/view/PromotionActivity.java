/*
 * Shows a titled product-promotion screen built from activity_promotion, with one grid bound by
 * its view binding. It hands PromotionPresenterImpl to the base class as its presenter through
 * createPresenter.
 */
package com.zaltanex.app.home.view;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.customview.MyGridView;
import com.zaltanex.app.home.bean.newexclusive.NewExclusiveGridBean;
import com.zaltanex.app.home.model.PromotionContract;
import com.zaltanex.app.home.presenter.PromotionPresenterImpl;

public class PromotionActivity extends BasePresenterTitleActivity<PromotionPresenterImpl> implements PromotionContract.View {
    MyGridView gridView;

    @Override
    public void useNightMode(boolean isNightMode) {
    }

    @Override
    protected void initEventAndData() {
        setTitle("商品促销");
    }

    @Override
    protected void createPresenter() {
        // Stores the new presenter in the inherited mPresenter field.
        mPresenter = new PromotionPresenterImpl();
    }


    @Override
    public void showUpdateGrid(NewExclusiveGridBean bean) {
        // bean itself must be non-null here. Only its data payload is checked.
        if (bean.data == null) return;
    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_promotion;
    }

    /**
     * Custom transitions are turned off here, and the mode method below returns null to match.
     */
    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }
}
