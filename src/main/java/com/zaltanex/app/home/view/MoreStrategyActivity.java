/*
 * Shows article channels as tabs over a ViewPager, one StrategyFragment per category.
 * initEventAndData sets the title, prepares the fragment list and asks MoreStrategyPresenterImpl
 * for the tab data. The answer comes back through showTabBean, which builds the fragments, the
 * pager adapter and the tab strip. myTab and vpContent are assigned by
 * MoreStrategyActivity_ViewBinding.
 */
package com.zaltanex.app.home.view;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.home.adapter.MoreStrategyTabFrgAdapter;
import com.zaltanex.app.home.bean.strategy.StrategyTabBean;
import com.zaltanex.app.home.fragment.strategy.StrategyFragment;
import com.zaltanex.app.home.model.MoreStrategyContract;
import com.zaltanex.app.home.presenter.MoreStrategyPresenterImpl;

import java.util.ArrayList;
import java.util.List;

public class MoreStrategyActivity extends BasePresenterTitleActivity<MoreStrategyPresenterImpl> implements MoreStrategyContract.View {
    TabLayout myTab;
    ViewPager vpContent;
    private List<Fragment> fragmentList;
    private MoreStrategyTabFrgAdapter tabFrgAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_more_strategy;
    }

    @Override
    protected void initEventAndData() {
        setTitle("文章频道");
        // The list must exist before getTabData runs, because showTabBean appends to it.
        fragmentList=new ArrayList<>();
        mPresenter.getTabData();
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
    protected void createPresenter() {
        // mPresenter is used in initEventAndData, so this must have run first.
        mPresenter=new MoreStrategyPresenterImpl();
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showTabBean(StrategyTabBean tabBean) {
        // A null bean, a non-success code or null data leaves the pager empty.
        if(tabBean == null){
            return;
        }
        if(tabBean.code == Constants.WEB_RESP_CODE_SUCCESS){
            if(tabBean.data == null){
                return;
            }
            // Fragments are built in the same order as tabBean.data, and both lists go to the
            // adapter, so fragment i belongs to category i. Three categories give three fragments,
            // each keyed by its cat_id.
            for(int i=0;i<tabBean.data.size();i++){
                fragmentList.add(StrategyFragment.getInstane(tabBean.data.get(i).cat_id));
            }
            tabFrgAdapter=new MoreStrategyTabFrgAdapter(getSupportFragmentManager(),this,fragmentList,tabBean.data);
            vpContent.setAdapter(tabFrgAdapter);
            // This runs after setAdapter so the tab strip is built from the pager's adapter pages.
            myTab.setupWithViewPager(vpContent);
        }
    }

    @Override
    public void showError(String msg) {

    }
}
