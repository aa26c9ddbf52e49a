/*
 * Screen with a non-swipeable view pager whose page and title follow a radio group, plus a
 * merchant label and icon that both open the business center. initEventAndData sets up the pager
 * and merchant clicks, then the radio listener, then reads city_name, and uses the view fields
 * without null checks, so they must already be bound. onDestroy resets the static mPosition of two
 * fragment classes to 0.
 */
package com.zaltanex.app.home.brandpavilion;

import android.content.Intent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.customview.NoScrollViewPager;
import com.zaltanex.app.home.brandpavilion.adapter.BrandPavilionMainPagerAdapter;
import com.zaltanex.app.home.brandpavilion.fragment.classify.AccessoryFragment1;
import com.zaltanex.app.home.brandpavilion.fragment.classify.DiggerFragment1;
import com.zaltanex.app.intentmanager.IntentManager;

public class BrandPavilionActivity extends BasePresenterTitleActivity{


    /**
     * Fields are package-private, not private, so BrandPavilionActivity_ViewBinding in the same
     * package can assign and clear them directly.
     */
    NoScrollViewPager vpContent;
    /**
     * Taken from the city_name extra; null when the intent lacks it.
     */
    public String cityName;
    RadioButton rbHome;
    RadioButton rbShangjia;
    RadioButton rbFind;
    RadioButton rbCart;
    RadioButton rbMy;
    RadioGroup radiogroup;
    ImageView ivMerchant;
    TextView tvMerchant;

    @Override
    protected int getLayout() {
        return R.layout.activity_brand_ravilion;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        setTitle("挖掘机械");

        setupViewPager();


        initClickLister();

        cityName=getIntent().getStringExtra("city_name");



        setVisibilityReturnHome(View.VISIBLE);
    }

    private void setupViewPager() {
        BrandPavilionMainPagerAdapter adapter1 = new BrandPavilionMainPagerAdapter(getSupportFragmentManager());
        vpContent.setAdapter(adapter1);
        vpContent.setNoScroll(true);//禁止滑动

        //点击进入商户中台
        tvMerchant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setMerchant();
            }
        });
        ivMerchant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setMerchant();

            }
        });


    }

    private void setMerchant() {
        // A fresh Intent carrying only seg_id as the string 1, the same for both the label and the
        // icon click.
        Intent intent = new Intent();
        intent.putExtra("seg_id", "1");
        IntentManager.jumpToHomeBusinessCenter(this, intent);
    }

    /**
     * Turns ivMerchant from 0 to 90 degrees about its center over 1500 ms, speeding up; with
     * fillAfter false the icon returns to 0 when it ends. The null check skips the animation while
     * the view is unbound.
     */
    public void rotateAnim() {
        if(this.ivMerchant!=null){
            //动画逐渐加快
            Animation animation = new RotateAnimation(0f, 90f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setFillAfter(false);
            animation.setDuration(1500);
            animation.setInterpolator(new AccelerateInterpolator());
            animation.setFillAfter(false);
            ivMerchant.startAnimation(animation);
        }

    }
    private void initClickLister() {
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                // Pages 0 to 3 map to home, classify, find and cart; rb_shangjia and rb_my have no
                // case, so checking them leaves page and title unchanged.
                switch (id) {
                    case R.id.rb_home:
                        vpContent.setCurrentItem(0);
                        setTitle("挖掘机械");
                        // Only the home and find cases reset tvMerchant's color; classify and cart
                        // leave whatever color it had.
                        tvMerchant.setTextColor(getResources().getColor(R.color.color_595959));
                        break;
                    case R.id.rb_classify:
                        vpContent.setCurrentItem(1);
                        setTitle("分类");
                        break;
                    case R.id.rb_find:
                        vpContent.setCurrentItem(2);
                        setTitle("发现");
                        tvMerchant.setTextColor(getResources().getColor(R.color.color_595959));
                        break;
                    case R.id.rb_cart:
                        setTitle("购物车");
                        vpContent.setCurrentItem(3);
                        break;

                }
            }
        });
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

    /**
     * Errors are dropped; nothing is shown to the user.
     */
    @Override
    public void showError(String msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Static fields outlive this activity, so they are put back to 0 here for the next time
        // the screen opens.
        DiggerFragment1.mPosition=0;
        AccessoryFragment1.mPosition=0;
    }
}
