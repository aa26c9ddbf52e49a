package com.zaltanex.app;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.zaltanex.app.base.BaseActivity;
import com.zaltanex.app.classify.ClassifyFragment;
import com.zaltanex.app.common.presenter.CommonConfigPresenter;
import com.zaltanex.app.customview.NoScrollViewPager;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.home.HomeNewFragment;
import com.zaltanex.app.home.LocalStoreFragment;
import com.zaltanex.app.my.MineFragment;
import com.zaltanex.app.receiver.thread.CirculationThread;
import com.zaltanex.app.shopcart.ShopCartNewFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The main screen: five tabs in a pager that only the bottom bar moves, home (0), classify (1),
 * local stores (2), shopping cart (3) and my (4). The "position" extra picks the tab, also when
 * a screen comes back here with CLEAR_TOP. It loads the common config (stock display) once. HttpUtils posts a MainActivity when it finds no
 * network: the chat socket then logs in again on the next resume.
 */
public class MainActivity extends BaseActivity {

    public LinearLayout llMain;
    public RadioGroup radiogroup;
    public RadioButton rbHome;
    public RadioButton rbClassify;
    public RadioButton rbBoutique;
    public RadioButton rbShopcart;
    public RadioButton rbMy;
    private NoScrollViewPager vpMain;
    private RadioButton[] tabs;

    @Override
    protected void createPresenter() {
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initEventAndData() {
        llMain = (LinearLayout) findViewById(R.id.ll_main);
        vpMain = (NoScrollViewPager) findViewById(R.id.vp_main);
        radiogroup = (RadioGroup) findViewById(R.id.radiogroup);
        rbHome = (RadioButton) findViewById(R.id.rb_home);
        rbClassify = (RadioButton) findViewById(R.id.rb_classify);
        rbBoutique = (RadioButton) findViewById(R.id.rb_boutique);
        rbShopcart = (RadioButton) findViewById(R.id.rb_shopcart);
        rbMy = (RadioButton) findViewById(R.id.rb_my);
        tabs = new RadioButton[]{rbHome, rbClassify, rbBoutique, rbShopcart, rbMy};

        final Fragment[] fragments = {new HomeNewFragment(), new ClassifyFragment(), new LocalStoreFragment(),
                ShopCartNewFragment.getInstance(true), MineFragment.getInstance(true)};
        vpMain.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }
        });
        vpMain.setNoScroll(true);
        vpMain.setOffscreenPageLimit(fragments.length - 1);
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                for (int i = 0; i < tabs.length; i++) {
                    if (tabs[i].getId() == checkedId) {
                        vpMain.setCurrentItem(i, false);
                    }
                }
            }
        });
        EventBusUtils.register(this);
        showTab(getIntent());
        new CommonConfigPresenter().getCommonConfigInfo();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        showTab(intent);
    }

    /** Checks the tab of the intent's "position" (0 to 4; home when absent or out of range). */
    private void showTab(Intent intent) {
        int position = intent.getIntExtra("position", 0);
        if (position < 0 || position >= tabs.length) {
            position = 0;
        }
        tabs[position].setChecked(true);
        vpMain.setCurrentItem(position, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (CirculationThread.hasDisconnected) {
            new CirculationThread().start();
        }
    }

    /** HttpUtils found no network: the chat has to log in again once it is back. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOffline(MainActivity event) {
        CirculationThread.hasDisconnected = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }
}
