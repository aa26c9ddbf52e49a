/*
 * Shows a two-page screen whose pages are an excavator-goods fragment and an accessory-goods
 * fragment, switched by a radio group. The caller picks the starting page through the
 * isDefaultItem extra. initEventAndData binds the views, registers the radio listener and then
 * builds the pager. Because of that order, the later check of rb_type reaches a listener whose
 * pager already has its adapter. The third radio button is hidden, so only two choices remain.
 */
package com.zaltanex.app.classify.view;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.classify.fragment.chooice.ChooiceAccessoryFragment;
import com.zaltanex.app.classify.fragment.chooice.ChooiceDiggerFragment;
import com.zaltanex.app.customview.NoScrollViewPager;
import com.zaltanex.app.home.brandpavilion.adapter.ClassifyDivisionVpAdapter;

import java.util.ArrayList;
import java.util.List;

public class ClassifyProducDriversApparelstActivity extends BasePresenterTitleActivity {


    NoScrollViewPager vpContent;
    private List<Fragment> fragments;
    RadioGroup rg_classify;
    RadioButton rb_product;
    RadioButton rb_type;
    RadioButton rb_brand;

    /**
     * Read from the intent in initEventAndData. It sets both the pager's starting page and whether
     * rb_type must be checked to match.
     */
    public int isDefaultItem = 0;//默认选中的项 0为选中产品 1为选中机型

    @Override
    protected int getLayout() {
        return R.layout.fragment_classify_product_drivers;
    }

    @Override
    protected void initEventAndData() {
        setTitle("产品");
        vpContent = (NoScrollViewPager) findViewById(R.id.vp_content);
        rb_product = (RadioButton) findViewById(R.id.rb_product);
        rb_type = (RadioButton) findViewById(R.id.rb_type);
        rb_brand = (RadioButton) findViewById(R.id.rb_brand);
        rg_classify = (RadioGroup) findViewById(R.id.rg_classify);
        // Only the product and type pages exist, so the brand option is hidden instead of being
        // left as a choice that does nothing.
        rb_brand.setVisibility(View.GONE);

        // A missing extra gives 0. Only values above 1 are reset, so an extra of 2 falls back to
        // page 0 while 1 keeps the type page.
        isDefaultItem = getIntent().getIntExtra("isDefaultItem",0);
        if(isDefaultItem>1){
            isDefaultItem =0;
        }

        // The listener must be registered before setupViewPager checks rb_type, so that check runs
        // through the same page-switch path as a user tap.
        initClickLister();



        //初始化viewpager
        setupViewPager();


    }

    //初始化viewpager
    private void setupViewPager() {
        fragments =new ArrayList<>();
        fragments.add(new ChooiceDiggerFragment());  //挖机商品
        fragments.add(new ChooiceAccessoryFragment());  //配件商品
        // Page order matters: index 0 must be the rb_product page and index 1 the rb_type page,
        // because the radio listener selects pages by these numbers.
        ClassifyDivisionVpAdapter vpAdapter = new ClassifyDivisionVpAdapter(getSupportFragmentManager(), fragments);
        vpContent.setAdapter(vpAdapter);
        vpContent.setNoScroll(true);

        vpContent.setCurrentItem(isDefaultItem);
        vpContent.setOffscreenPageLimit(0);
        // Page 0 needs no radio change. For page 1, checking rb_type keeps the radio group in step
        // with the page already shown.
        if(isDefaultItem==1){
            if(rb_type!=null){
                rb_type.setChecked(true);
            }
        }

    }

    private void initClickLister() {
        rg_classify.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other checked id, such as the hidden rb_brand, leaves the current page
                // unchanged.
                switch (checkedId){
                    case R.id.rb_product:
                        if (vpContent!=null)
                            vpContent.setCurrentItem(0);
                        break;
                    case R.id.rb_type:
                        if (vpContent!=null)
                            vpContent.setCurrentItem(1);
                        break;
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void useNightMode(boolean isNightMode) {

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
    public void showError(String msg) {

    }

}
