/*
 * Screen that shows pages from LocalBusinessCirclMainPagerAdapter in a NoScrollViewPager, switched
 * and retitled by a bottom RadioGroup. initEventAndData sets things up in order: title, pager and
 * merchant shortcuts, radio listener, then the city_name extra. The merchant image and label do
 * not change the page; both call setMerchant, which asks IntentManager to open the business centre
 * with seg_id "2". A checkItem extra of 2 does the same during setup. onDestroy clears static
 * positions held by two fragment classes.
 */
package com.zaltanex.app.home.localbusinesscircle;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.customview.NoScrollViewPager;
import com.zaltanex.app.home.brandpavilion.fragment.classify.AccessoryFragment1;
import com.zaltanex.app.home.brandpavilion.fragment.classify.DiggerFragment1;
import com.zaltanex.app.home.localbusinesscircle.adapter.LocalBusinessCirclMainPagerAdapter;
import com.zaltanex.app.intentmanager.IntentManager;

public class LocalBusinessCircleAct extends BasePresenterTitleActivity {

    @BindView(R.id.vp_content)
    NoScrollViewPager vpContent;
    @BindView(R.id.rb_home)
    RadioButton rbHome;
    @BindView(R.id.rb_classify)
    RadioButton rbClassify;
    @BindView(R.id.rb_shangjia)
    RadioButton rbShangjia;
    @BindView(R.id.rb_find)
    RadioButton rbFind;
    @BindView(R.id.rb_cart)
    RadioButton rbCart;
    @BindView(R.id.rb_my)
    RadioButton rbMy;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.iv_merchant)
    ImageView ivMerchant;
    @BindView(R.id.tv_shangjia)
    TextView tvShangjia;
    private int checkItem;

    /**
     * City passed in as the city_name extra; it is assigned only after setupViewPager and
     * initClickLister have run, so it is still null during those two calls.
     */
    public String cityName;
    @Override
    protected void initEventAndData() {
        setTitle("工装属具");
        setupViewPager();
        initClickLister();
        cityName = getIntent().getStringExtra("city_name");
        setVisibilityReturnHome(View.VISIBLE);
    }

    /**
     * 初始化vp页面
     */
    private void setupViewPager() {
        LocalBusinessCirclMainPagerAdapter pagerAdapter;
        pagerAdapter = new LocalBusinessCirclMainPagerAdapter(getSupportFragmentManager());
        vpContent.setAdapter(pagerAdapter);
        vpContent.setNoScroll(true);
        // The merchant label and the merchant image both call setMerchant instead of selecting
        // page 2, which only the rb_shangjia button does.
        tvShangjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setMerchant();
            }
        });
        ivMerchant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setMerchant();
            }
        });
        // A missing extra reads as 0 and leaves the pager on its first page; a value of 2 opens
        // the business centre before the radio listener has even been set.
        checkItem = getIntent().getIntExtra("checkItem", 0);
        if (checkItem == 2) {
            setMerchant();
        }
    }

    /**
     * Builds a new Intent carrying only seg_id, as the String "2" rather than an int, and leaves
     * the choice of target screen to IntentManager.
     */
    private void setMerchant() {
        Intent intent = new Intent();
        intent.putExtra("seg_id", "2");
        IntentManager.jumpToHomeBusinessCenter(LocalBusinessCircleAct.this, intent);
    }

    public void rotateAnim() {
        // Returns early while ivMerchant is null, as it is before binding and after the
        // ViewBinding's unbind clears it.
        if (ivMerchant == null){
            return;
        }
        // Turns the image from 0 to 90 degrees around its own centre (pivot at 0.5 of width and
        // height) over 1500 ms, speeding up; with fill-after off, the image jumps back to 0
        // degrees when the run ends.
        Animation anim = new RotateAnimation(0f, 90f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        anim.setFillAfter(false);
        anim.setDuration(1500);
        AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
        anim.setInterpolator(accelerateInterpolator);
        anim.setFillAfter(false);
        ivMerchant.startAnimation(anim);
    }

    /**
     * 点击事件的响应
     */
    private void initClickLister() {
        // The listener receives the id of the newly checked button; any id outside the six cases
        // falls to default and changes neither the page nor the title.
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Page index per button: home 0, classify 1, merchant 2, find 3, cart 4 and my 5.
                // Home and find also reset the merchant label colour.
                switch (i) {
                    case R.id.rb_home:    //首页
                        vpContent.setCurrentItem(0);
                        setTitle("属具");
                        tvShangjia.setTextColor(getResources().getColor(R.color.color_595959));
                        break;
                    case R.id.rb_classify://分类
                        vpContent.setCurrentItem(1);
                        setTitle("分类");
                        break;
                    case R.id.rb_shangjia:
                        vpContent.setCurrentItem(2);
                        setTitle("商家");
                        break;
                    case R.id.rb_find:    //发现
                        vpContent.setCurrentItem(3);
                        setTitle("发现");
                        tvShangjia.setTextColor(getResources().getColor(R.color.color_595959));
                        break;
                    case R.id.rb_cart:
                        setTitle("购物车");
                        vpContent.setCurrentItem(4);
                        break;
                    case R.id.rb_my:
                        setTitle("个人中心");
                        vpContent.setCurrentItem(5);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_local_business_circle;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    /**
     * This overload of onSaveInstanceState does not call super, so nothing is saved through it.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {

    }

    /**
     * Resets the static mPosition fields of DiggerFragment1 and AccessoryFragment1 to 0; because
     * they are static, they would otherwise carry over into the next instance of this screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        DiggerFragment1.mPosition=0;
        AccessoryFragment1.mPosition=0;
    }
}
