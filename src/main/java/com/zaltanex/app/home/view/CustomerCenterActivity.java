/*
 * Customer-service screen with a three-tab pager that does not swipe, a header card for one shop's
 * chat session, and an unread-message badge. Every time the screen resumes it asks
 * NewsMsgListPresenter for the first page of the message list. onSuccess(NewsMsgBean) then fills
 * the header from the first entry whose ec_shop_id equals "771", stores that entry, and sets the
 * badge. The session is opened from the stored entry when either bound view is tapped or when a
 * CustomerCenterActivity event arrives through EventBus. Most of the interface callbacks are left
 * empty.
 */
package com.zaltanex.app.home.view;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.classify.bean.ComponyBean;
import com.zaltanex.app.customview.CircleImageView;
import com.zaltanex.app.customview.NoScrollViewPager;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.bean.session.SessionListItemBean;
import com.zaltanex.app.home.hotcake.bean.CustomerCenterBean;
import com.zaltanex.app.home.hotcake.bean.HotCakeBurstingGoodsBean;
import com.zaltanex.app.home.hotcake.model.BrandRecommendationModel;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.news.bean.NewsMsgBean;
import com.zaltanex.app.news.model.INewsMsgModel;
import com.zaltanex.app.news.presenter.NewsMsgListPresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustomerCenterActivity extends BasePresenterTitleActivity implements BrandRecommendationModel, INewsMsgModel {
    TextView content;
    CircleImageView shop_logo;
    TextView shop_name;
    /**
     * Set only by onSuccess(NewsMsgBean); while it is null, intentCustomer returns without opening
     * anything.
     */
    private SessionListItemBean item;

    @Override
    protected int getLayout() {
        return R.layout.activity_customer_center;
    }

    NoScrollViewPager vpContent;
    RadioGroup radiogroup;
    LinearLayout one_line;
    LinearLayout two_line;
    LinearLayout three_line;
    TextView tv_unread_count;

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        setTitle(getString(R.string.service));
        setupViewPager();
    }

    private void setupViewPager() {
        CustomerListPagerAdapter adapter = new CustomerListPagerAdapter(getSupportFragmentManager());
        vpContent.setAdapter(adapter);
        // Swiping is turned off, so pages change only through the radio group.
        vpContent.setNoScroll(true);
        // A limit of 3 covers all three tabs, so switching tabs never destroys a page's fragment.
        vpContent.setOffscreenPageLimit(3);
        initClickLister();

    }

    private void getData() {
        // The presenter is created on the first resume and reused on every later one.
        if (msgListPresenter == null) {
            msgListPresenter = new NewsMsgListPresenter(this);
        }
        msgListPresenter.getNewsMsgListInfo(1, Constants.socketIoType, GlobalConstantUrl.rd3_key);
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The message list is fetched again on each resume, so the header and badge are reloaded
        // whenever the screen comes back to the front.
        getData();
    }

    private void initClickLister() {
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each radio id maps to one page index and the underline with the same index; any
                // other checked id changes nothing.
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

    private void selectLine(int index) {
        // All three underlines are hidden first, so one at most is visible; an index outside 0 to
        // 2 leaves all of them hidden.
        one_line.setVisibility(View.INVISIBLE);
        two_line.setVisibility(View.INVISIBLE);
        three_line.setVisibility(View.INVISIBLE);
        switch (index) {
            case 0: {
                one_line.setVisibility(View.VISIBLE);
            }
            break;
            case 1: {
                two_line.setVisibility(View.VISIBLE);
            }
            break;
            case 2: {
                three_line.setVisibility(View.VISIBLE);
            }
            break;
        }
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onsSuccess(String string) {

    }

    @Override
    public void onFail(String string) {

    }

    @Override
    public void onSuccess(NewsMsgBean bean) {
        // The loop stops at the first match; if there is no match, item and the header keep their
        // earlier values, which may be null or blank.
        for (int i = 0; i < bean.data.list.size(); i++) {
            if (bean.data.list.get(i).ec_shop_id.equals("771")) {
                item = bean.data.list.get(i);
                shop_name.setText(bean.data.list.get(i).shop_name);
                content.setText(bean.data.list.get(i).content);
                GlideHelper.setImageViewTransformationUrl(mContext, bean.data.list.get(i).shop_logo, shop_logo);
                break;
            }
        }
        // A positive count is shown as text, for example 5 becomes "5"; a count of zero or less
        // hides the badge.
        if (bean.data.z_unread_count > 0) {
            tv_unread_count.setText(bean.data.z_unread_count + "");
            tv_unread_count.setVisibility(View.VISIBLE);
        } else {
            tv_unread_count.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccess(CommSuccessBean bean) {

    }

    @Override
    public void onFail() {

    }

    private NewsMsgListPresenter msgListPresenter;

    /**
     * The ViewBinding calls this from the click listeners of two separate views.
     */
    void into_customer() {
        intentCustomer();
    }

    private void intentCustomer() {
        // The customer session is only known once the message list has loaded
        if (item == null) {
            return;
        }
        // The stored session's shop id, name, phone and id are passed as extras to the session
        // detail screen.
        Intent intent = new Intent();
        intent.putExtra("store_id", item.ec_shop_id);
        intent.putExtra("title", item.shop_name);
        intent.putExtra("phone", item.phone);
        intent.putExtra("customer_id", item.id);
        IntentManager.jumpToNewSessionDetail(mContext, intent);
    }

    /**
     * Being sticky, an event that was posted before this subscriber registered is still delivered
     * once it registers; the event object is not read, it only triggers intentCustomer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void receiveEventBus(CustomerCenterActivity event) {
        intentCustomer();
    }

    @Override
    public void onsSuccess(HotCakeBurstingGoodsBean bean) {

    }

    @Override
    public void onsSuccess(CustomerCenterBean bean) {

    }

    @Override
    public void onsSuccess(ComponyBean bean) {

    }
}
