/*
 * Shows product gallery images enlarged in a ViewPager. The start index and the list of
 * GoodsgalleryBean come from the launching Intent, and a counter text follows the page being
 * shown. Closing through the back key or onFinish ends the activity with a zoom exit animation.
 */
package com.zaltanex.app.productdetail.view;

import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BaseActivity;
import com.zaltanex.app.productdetail.adapter.DeatilMagnifyImageViewAdapter;
import com.zaltanex.app.productdetail.bean.GoodsgalleryBean;
import com.zaltanex.app.productdetail.interfaceimpl.IMagnifyImageView;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * 商品详情图片放大浏览
 */

public class ProductDetailImageActivity extends BaseActivity implements IMagnifyImageView {


    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_product_detail_image;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected BaseActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @BindView(R.id.vp_preview)
    ViewPager vpPreview;
    @BindView(R.id.tv_nubmer)
    TextView tvNubmer;

    private DeatilMagnifyImageViewAdapter imageViewAdapter;
    private int position;
    private List<GoodsgalleryBean> photos;

    @Override
    protected void initEventAndData() {
        // If the extras are missing, the index falls back to 0 and the list to an empty one, so
        // the adapter is never given null.
        position = getIntent().getIntExtra("position", 0);
        photos = (List<GoodsgalleryBean>) getIntent().getSerializableExtra("data");
        if (photos == null) {
            photos = new ArrayList<>();
        }
        // The integer sum is worked out before the string concatenation, so index 2 with five
        // photos shows 3/5; an empty list shows 1/0.
        tvNubmer.setText(position + 1 + "/" + photos.size());
        //初始化适配器
        imageViewAdapter = new DeatilMagnifyImageViewAdapter(this, photos);
        // The adapter is set first because the pager can only move to a page it already has. The
        // listener is added afterwards, so this first jump relies on the counter text set above.
        vpPreview.setAdapter(imageViewAdapter);
        vpPreview.setCurrentItem(position);
        //设置关闭监听
        imageViewAdapter.setIMagnifyImageView(this);
        vpPreview.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Uses the callback's own position, which shadows the field; the field keeps the
                // starting index.
                tvNubmer.setText(position + 1 + "/" + photos.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //点击返回键的时候也需要做缩放动画处理
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning without calling super skips the default back handling, so the animated
            // exit in onFinish is the one used.
            this.onFinish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onFinish() {
        // overridePendingTransition has to come right after finish. Passing 0 gives no enter
        // animation, and zoom_exit animates this screen out.
        this.finish();
        this.overridePendingTransition(0, R.anim.zoom_exit);
    }
}
