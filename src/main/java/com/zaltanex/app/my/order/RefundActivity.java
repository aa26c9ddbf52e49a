/*
 * Hosts the after-sales screen with two tabs, an application form and a progress list, shown in a
 * ViewPager that cannot be swiped. The order id from the launching intent is kept in a public
 * field for the pages to read. Tapping a radio button switches the page and moves the indicator
 * image. For the progress tab it also asks that fragment to reload.
 */
package com.zaltanex.app.my.order;

import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.customview.NoScrollViewPager;
import com.zaltanex.app.my.adapter.RefundPagerAdapter;
import com.zaltanex.app.my.fragment.order.ProgressQueryFragment;
import com.zaltanex.app.utils.ImageViewAnimationHelper;

/**
 * 售后申请退货
 * 此界面需保存上个界面传过来的数据 ，例如订单id
 * 售后申请记录界面 （进度查询）
 */
public class RefundActivity extends BasePresenterTitleActivity {

    /**
     * Never null after initEventAndData: an absent "id" extra becomes an empty string.
     */
    public String order_id = "";
    RadioButton rb1;
    RadioButton rb2;
    RadioGroup radiogroup;
    NoScrollViewPager vpContent;
    ImageView instructionsIv;

    private RefundPagerAdapter adapter;
    ImageViewAnimationHelper helper;

    @Override
    protected int getLayout() {
        return R.layout.activity_refund;
    }

    @Override
    public void showError(String msg) {

    }


    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected void initEventAndData() {
        setTitle("售后申请");
        order_id = getIntent().getStringExtra("id");
        if (order_id == null) {
            order_id = "";
        }
        // The first tab is checked before the listener is attached, so this triggers no page
        // switch or animation; the pager starts at page 0 on its own.
        rb1.setChecked(true);
        rb1.setText("售后申请");
        rb2.setText("进度查询");
        setupViewPager();
        initClickLister();
    }

    /**
     * vp绑定
     */
    private void setupViewPager() {
        helper = new ImageViewAnimationHelper(RefundActivity.this, instructionsIv, 2, 70);
        adapter = new RefundPagerAdapter(getSupportFragmentManager());
        vpContent.setAdapter(adapter);
        vpContent.setNoScroll(true);//禁止界面手动滑动
        // ViewPager treats values below 1 as 1, so one neighbouring page is still kept.
        vpContent.setOffscreenPageLimit(0);//只支持缓存一个界面
    }

    private void initClickLister() {
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_1:
                        vpContent.setCurrentItem(0);
                        helper.startAnimation(0);
                        break;
                    // The cast assumes the adapter's second fragment is a ProgressQueryFragment.
                    // getData runs on every switch to this tab, so the list refreshes each time.
                    case R.id.rb_2:
                        vpContent.setCurrentItem(1);
                        helper.startAnimation(1);
                        ((ProgressQueryFragment) adapter.getFragmentList().get(1)).getData();
                        break;
                }
            }
        });
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }


}
