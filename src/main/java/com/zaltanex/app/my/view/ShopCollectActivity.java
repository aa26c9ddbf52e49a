/*
 * Hosts ShopCollectFragment for collected stores. The layout supplies the fl_content container,
 * and initEventAndData puts into it a fragment created with the "store" argument. No presenter is
 * made, and createPresenter and the other hooks are empty.
 */
package com.zaltanex.app.my.view;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.my.fragment.collect.ShopCollectFragment;

/**
 * 店铺收藏: hosts the collected stores list.
 */
public class ShopCollectActivity extends BasePresenterTitleActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_shop_collect_host;
    }

    @Override
    protected void initEventAndData() {
        setTitle("店铺收藏");
        // replace rather than add, so the container holds just this fragment.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_content, ShopCollectFragment.newInstance("store"))
                .commit();
    }

    @Override
    protected void createPresenter() {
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
