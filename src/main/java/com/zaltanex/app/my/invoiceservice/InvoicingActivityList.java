/*
 * Shows a two-tab invoicing screen in which a radio group switches a pager built from
 * InvoicePagerAdapter and marks the chosen tab with an underline bar and larger text.
 * initEventAndData sets the title and then builds the pager, and building the pager installs the
 * radio listener. The code marks a tab only when the checked button changes, so the look at start
 * comes from the layout alone. The presenter, transition, error and night-mode hooks are empty
 * overrides.
 */
package com.zaltanex.app.my.invoiceservice;

import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.customview.NoScrollViewPager;
import com.zaltanex.app.my.invoiceservice.adapter.InvoicePagerAdapter;

/**
 * desc   :开具发票
 */
public class InvoicingActivityList extends BasePresenterTitleActivity {
    @BindView(R.id.rb_1)
    RadioButton rb1;
    @BindView(R.id.rb_2)
    RadioButton rb2;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.vp_content)
    NoScrollViewPager vpContent;
    @BindView(R.id.one_line)
    LinearLayout one_line;
    @BindView(R.id.two_line)
    LinearLayout two_line;

    @Override
    protected void initEventAndData() {
        setTitle("开具发票");
        setupViewPager();
    }

    private void setupViewPager() {
        InvoicePagerAdapter adapter = new InvoicePagerAdapter(getSupportFragmentManager());
        vpContent.setAdapter(adapter);
        vpContent.setNoScroll(true);
        // Asks the pager to keep up to two pages on each side of the current one, so with two
        // pages both stay alive when switching.
        vpContent.setOffscreenPageLimit(2);
        // The listener is set after the adapter, so every setCurrentItem it makes targets a pager
        // that already has pages.
        initClickLister();
    }

    private void initClickLister() {
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // rb_1 shows page 1 and rb_2 shows page 0. selectLine takes the tab's own index,
                // so the checked tab's line is the one highlighted. Any other id changes nothing.
                switch (checkedId) {
                    // 根据 id 切换 Fragment
                    case R.id.rb_1:
                        vpContent.setCurrentItem(1);
                        selectLine(0);
                        break;
                    case R.id.rb_2:
                        vpContent.setCurrentItem(0);
                        selectLine(1);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Resets both tabs to a hidden bar and 14dip text, then raises only the chosen one to a
     * visible bar and 15dip. For example, position 1 leaves one_line invisible and rb2 at 15dip. A
     * position other than 0 or 1 leaves both tabs unmarked. INVISIBLE keeps the bar's space, so
     * the tabs do not shift.
     */
    private void selectLine(int position) {
        one_line.setVisibility(View.INVISIBLE);
        rb1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        two_line.setVisibility(View.INVISIBLE);
        rb2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        switch (position) {
            case 0:
                one_line.setVisibility(View.VISIBLE);
                rb1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                break;
            case 1:
                two_line.setVisibility(View.VISIBLE);
                rb2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                break;
        }
    }

    /**
     * Left empty because this screen keeps no presenter.
     */
    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_invoicelist;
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
    public void showError(String e) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }
}
