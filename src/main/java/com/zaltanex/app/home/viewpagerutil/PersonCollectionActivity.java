/*
 * Shows the user's profile header above a two-page collection pager whose pages are chosen by
 * radio buttons. initEventAndData runs setLayoutParams, which sizes the header, then builds the
 * pager adapter, installs the radio listener and requests profile data, in that order.
 * edit_collect relies on the adapter already existing. The generated binding injects the views and
 * routes clicks on the edit_collect and finish_order views to the same-named methods. The profile
 * reply arrives through an anonymous MyModel whose onSuccess fills the avatar, name and account
 * views.
 */
package com.zaltanex.app.home.viewpagerutil;

import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.zaltanex.app.R;
import com.zaltanex.app.base.BaseActivity;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.customview.NoScrollViewPager;
import com.zaltanex.app.my.bean.MyBean;
import com.zaltanex.app.my.model.MyModel;
import com.zaltanex.app.my.presenter.MyPresenter;
import com.zaltanex.app.utils.DisplayUtil;
import com.zaltanex.app.utils.EditTextUtil;

public class PersonCollectionActivity extends BaseActivity {


    RadioButton rb1;

    RadioButton rb2;

    ImageView top_img;

    RadioGroup radiogroup;

    RelativeLayout title_coupon;

    NoScrollViewPager vpContent;

    LinearLayout one_line;

    LinearLayout two_line;

    TextView edit_collect;

    ImageView iv_avatar;

    TextView user_name;

    TextView unique_code;


    /**
     * Created in setupViewPager; edit_collect reads its fragment list, so that click must not be
     * handled before initEventAndData has run.
     */
    private VideoCollectPagerAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_personcollection;
    }

    @Override
    protected void initEventAndData() {
        setLayoutParams();
    }

    @Override
    public void useNightMode(boolean isNightMode) {

    }

    @Override
    public void showError(String errorMsg) {

    }

    /**
     * Click target for the finish_order view, wired by the binding class; closes the screen.
     */
    void finish_order() {
        finish();
    }

    private void setLayoutParams() {
        FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) top_img.getLayoutParams();
        params1.width = DisplayUtil.getWindowWidth(mContext);
        // Keeps the header image at a fixed ratio to the window width. A 1080 px wide window gives
        // a height of 1080 / 1.754 ≈ 615 px after truncation.
        params1.height = (int) (DisplayUtil.getWindowWidth(mContext) / 1.754);
        top_img.setLayoutParams(params1);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) title_coupon.getLayoutParams();
        // Places the title bar's top 10 dp below the status bar height.
        params.topMargin = ImmersionBar.getStatusBarHeight(mContext) + DisplayUtil.dip2px(mContext, 10);
        title_coupon.setLayoutParams(params);
        setupViewPager();
        initClickLister();
        getUser_2();
    }

    void edit_collect(){
        // Page 1 of the adapter is cast to CollectionVideoFragment. The label text doubles as the
        // mode flag: a tap while it reads 编辑 turns selection on and shows 完成, and the next tap
        // reverses both.
        CollectionVideoFragment collectionVideoFragment = (CollectionVideoFragment) adapter.getFragmentList().get(1);
        if ("编辑".equals(EditTextUtil.getTextViewContent(edit_collect))){
            collectionVideoFragment.setSelect(true);
            edit_collect.setText("完成");
        }else{
            collectionVideoFragment.setSelect(false);
            edit_collect.setText("编辑");
        }
    }


    //获取用户信息
    private void getUser_2() {
        MyModel pModel = new MyModel() {
            @Override
            public void onSuccess(MyBean userBean) {
                // The reply may arrive after the screen has closed, so it returns before loading
                // into, or setting text on, views of a finishing or destroyed activity.
                if (PersonCollectionActivity.this.isFinishing() || PersonCollectionActivity.this.isDestroyed()) {
                    return;
                }
                // A picture value containing "http" anywhere is used as a full URL. Any other
                // value is treated as a path and prefixed with the album base address.
                Glide.with(PersonCollectionActivity.this.mContext).load(userBean.data.user_picture.contains("http") ? userBean.data.user_picture : "https://album.example/" + userBean.data.user_picture).into(iv_avatar);
                user_name.setText(userBean.data.user_name);
                unique_code.setText("账号："+userBean.data.unique_code);
            }

            @Override
            public void onFail(String failStr) {

            }

            @Override
            public void onExitLoginSuccess(CommSuccessBean commSuccessBean) {

            }
        };
        MyPresenter presenter = new MyPresenter(pModel);
        presenter.getBaseInfoData(GlobalConstantUrl.rd3_key);
    }


    private void initClickLister() {
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                // Only the two radio ids are handled, and the pager index and the underline always
                // move together.
                switch (id) {
                    case R.id.rb_1:
                        vpContent.setCurrentItem(0);
                        selectLine(0);
                        break;
                    case R.id.rb_2:
                        vpContent.setCurrentItem(1);
                        selectLine(1);
                        break;
                }
            }

        });
    }

    private void selectLine(int pos) {
        // Both tabs are reset to a hidden underline and 15 dp text before one is highlighted with
        // 17 dp, so a pos other than 0 or 1 leaves neither highlighted.
        one_line.setVisibility(View.INVISIBLE);
        rb1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        two_line.setVisibility(View.INVISIBLE);
        rb2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        switch (pos) {
            case 0:
                one_line.setVisibility(View.VISIBLE);
                rb1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
                break;
            case 1:
                two_line.setVisibility(View.VISIBLE);
                rb2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
                break;

        }
    }

    private void setupViewPager() {
        adapter = new VideoCollectPagerAdapter(getSupportFragmentManager());
        vpContent.setAdapter(adapter);
        vpContent.setNoScroll(true);
        // ViewPager treats an offscreen limit below 1 as 1, so the neighbouring page is still kept
        // alive.
        vpContent.setOffscreenPageLimit(0);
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
