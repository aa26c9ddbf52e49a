/*
 * Shows discount coupons in three tabs. A radio group picks which of three pager pages is visible,
 * and the chosen tab gets its indicator line and a larger text size. initEventAndData checks the
 * first button, installs the pager adapter and only then attaches the listener. The listener maps
 * each button id to pager index 0 to 2 and calls selectLine, which resets every tab before
 * highlighting one.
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

//我的优惠券
public class DiscountCouponActivity extends BasePresenterTitleActivity<MainPresenterImpl>  {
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
     * Indicator lines for the three tabs. selectLine hides them as INVISIBLE, which keeps their
     * space so the tab row does not shift.
     */
    @BindView(R.id.one_line)
    LinearLayout one_line;
    @BindView(R.id.two_line)
    LinearLayout two_line;
    @BindView(R.id.three_line)
    LinearLayout three_line;

    @Override
    protected int getLayout() {
        return R.layout.activity_discount_coupon;
    }

    @Override
    protected BasePresenterTitleActivity.TransitionMode getOverridePendingTransitionMode() {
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
    protected void initEventAndData() {
       setTitle("我的优惠券");
        // Checked before the listener is attached, so this first check does not run selectLine,
        // and the starting indicator and text sizes come from the layout.
        rb1.setChecked(true);
        setupViewPager();
        initClickLister();
    }

    private void setupViewPager() {
        DiscountCouponPagerAdapter adapter = new DiscountCouponPagerAdapter(getSupportFragmentManager());
        vpContent.setAdapter(adapter);
        vpContent.setNoScroll(true);
    }
    private void initClickLister() {
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each button id maps to pager index 0, 1 or 2; any other id changes nothing.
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
     * Resets all three tabs to 15dp with hidden lines, then shows the chosen line and raises its
     * text to 17dp. For example, selectLine(1) leaves rb1 and rb3 at 15dp and rb2 at 17dp. A
     * position outside 0 to 2 leaves every tab unselected.
     */
    private void selectLine(int position) {
        one_line.setVisibility(View.INVISIBLE);
        rb1.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
        two_line.setVisibility(View.INVISIBLE);
        rb2.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
        three_line.setVisibility(View.INVISIBLE);
        rb3.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
        switch (position) {
            case 0:
                one_line.setVisibility(View.VISIBLE);
                rb1.setTextSize(TypedValue.COMPLEX_UNIT_DIP,17);
                break;
            case 1:
                two_line.setVisibility(View.VISIBLE);
                rb2.setTextSize(TypedValue.COMPLEX_UNIT_DIP,17);
                break;
            case 2:
                three_line.setVisibility(View.VISIBLE);
                rb3.setTextSize(TypedValue.COMPLEX_UNIT_DIP,17);
                break;
        }


    }

    /**
     * Assigns no presenter; nothing in this class calls mPresenter.
     */
    @Override
    protected void createPresenter() {

    }

    /**
     * Errors are not shown on this screen.
     */
    @Override
    public void showError(String msg) {

    }
}
