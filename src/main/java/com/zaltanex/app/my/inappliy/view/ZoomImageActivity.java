/*
 * Shows a swipeable gallery of the image strings passed in the intent, with a "current/total"
 * counter. initEventAndData reads the position, type and data extras, builds a
 * ZoomImageViewAdapter over the list, and opens the pager at that position. A page listener keeps
 * the counter in step. onFinish, which is the IMagnifyImageView callback handed to the adapter,
 * and the back key both close the screen with the zoom_exit animation.
 */
package com.zaltanex.app.my.inappliy.view;

import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BaseActivity;
import com.zaltanex.app.my.inappliy.adapter.ZoomImageViewAdapter;
import com.zaltanex.app.productdetail.interfaceimpl.IMagnifyImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 大图预览
 *
 */
public class ZoomImageActivity extends BaseActivity implements IMagnifyImageView {

    ViewPager vpPreview;
    TextView tvNubmer;
    private int position;
    private List<String> photos;
    private ZoomImageViewAdapter imageViewAdapter;
    private String type;

    @Override
    protected int getLayout() {
        return R.layout.activity_goods_detail_image;
    }

    @Override
    protected void initEventAndData() {
        // A missing position becomes 0, and missing data becomes an empty list, which shows "1/0".
        position = getIntent().getIntExtra("position", 0);
        type = getIntent().getStringExtra("type");
        photos = (List<String>) getIntent().getSerializableExtra("data");
        if (photos == null)
            photos = new ArrayList<>();
        // Pages are 0-based, so position 2 in a list of five shows "3/5".
        tvNubmer.setText((position+1) + "/" + photos.size());

        imageViewAdapter = new ZoomImageViewAdapter(this, photos);
        imageViewAdapter.setType(type);

        vpPreview.setAdapter(imageViewAdapter);
        // The adapter must be set before setCurrentItem so the pager has pages to move to.
        vpPreview.setCurrentItem(position);
        imageViewAdapter.setIMagnifyImageView(this);
        vpPreview.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tvNubmer.setText((position + 1) + "/" + photos.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected BaseActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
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
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled here and returns false, so super.onKeyDown never sees it and the exit
        // always goes through onFinish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onFinish();
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onFinish() {
        finish();
        // Called right after finish, this gives no animation to the screen coming back and
        // zoom_exit to this one.
        overridePendingTransition(0, R.anim.zoom_exit);
    }
}
