/*
 * Shows a screen of three radio tabs over a pager whose swiping is turned off, so pages change
 * only through the radio group. initEventAndData checks the first tab and marks it, attaches the
 * pager adapter, and then attaches the listener. Each later check change moves the pager to index
 * 0, 1 or 2 and calls selectLine with the same index, which moves the underline and enlarges the
 * chosen label.
 */
package com.zaltanex.app.my.fundsmanagement;

import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.customview.NoScrollViewPager;
import com.zaltanex.app.home.presenter.MainPresenterImpl;
import com.zaltanex.app.my.adapter.DiscountCouponPagerAdapter;

/**
 * @description 优惠券记录
 */
public class NewDiscountCouponActivity extends BasePresenterTitleActivity<MainPresenterImpl>  {

    @BindView(R.id.rb_1)
    RadioButton rb1;
    @BindView(R.id.rb_2)
    RadioButton rb2;
    @BindView(R.id.rb_3)
    RadioButton rb3;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.vp_content)
    NoScrollViewPager vpContent;
    /**
     * one_line, two_line and three_line pair with rb1, rb2 and rb3 in that order, and selectLine
     * shows only the line that matches the chosen tab.
     */
    @BindView(R.id.one_line)
    LinearLayout one_line;
    @BindView(R.id.two_line)
    LinearLayout two_line;
    @BindView(R.id.three_line)
    LinearLayout three_line;

    @Override
    protected int getLayout() {
        return R.layout.activity_new_discount_coupon;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        setTitle(getString(R.string.coupon));
        // The first tab is checked before initClickLister sets the listener, so no callback fires;
        // selectLine(0) is called directly to mark it, and the pager starts at item 0 in any case.
        rb1.setChecked(true);
        selectLine(0);
        setupViewPager();
        initClickLister();
    }

    private void setupViewPager() {
        DiscountCouponPagerAdapter couponPagerAdapter = new DiscountCouponPagerAdapter(getSupportFragmentManager());
        vpContent.setAdapter(couponPagerAdapter);
        vpContent.setNoScroll(true);//disable turn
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
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String msg) {

    }
    private void initClickLister() {
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A checkedId that belongs to none of the three buttons falls through the switch
                // and changes nothing.
                switch (checkedId) {
                    case R.id.rb_1:
                        vpContent.setCurrentItem(0);
                        selectLine(0);
                        break;
                    case R.id.rb_2:
                        vpContent.setCurrentItem(1);
                        selectLine(1);
                        break;
                    case R.id.rb_3:
                        vpContent.setCurrentItem(2);
                        selectLine(2);
                        break;
                }
            }
        });
    }
    /**
     * Resets all three underlines to INVISIBLE, which keeps their space, and all labels to 15sp,
     * then raises only the chosen one. For example, selectLine(1) leaves two_line visible with rb2
     * at 17sp and the other two hidden at 15sp. An index outside 0 to 2 leaves every line hidden.
     */
    private void selectLine(int i) {
        one_line.setVisibility(View.INVISIBLE);
        rb1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        two_line.setVisibility(View.INVISIBLE);
        rb2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        three_line.setVisibility(View.INVISIBLE);
        rb3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        switch (i) {
            case 0:
                one_line.setVisibility(View.VISIBLE);
                rb1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                break;
            case 1:
                two_line.setVisibility(View.VISIBLE);
                rb2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                break;
            case 2:
                three_line.setVisibility(View.VISIBLE);
                rb3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                break;
        }
    }
}
