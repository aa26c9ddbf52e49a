/*
 * Full-screen pager for a list of image paths passed in the Intent, with a "current/total" counter
 * above it. initEventAndData reads the start index and the list, clamps a negative index to 0 and
 * turns a missing list into an empty one. It then gives both to AppliyInZoomImageAdapter and keeps
 * the counter in step with page changes. Closing, by the back key or by the adapter through
 * IMagnifyImageView, goes through onFinish, which plays the zoom exit animation.
 */
package com.zaltanex.app.my.inappliy.view;

import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.widget.TextView;

import butterknife.BindView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BaseActivity;
import com.zaltanex.app.my.inappliy.adapter.AppliyInZoomImageAdapter;
import com.zaltanex.app.productdetail.interfaceimpl.IMagnifyImageView;

import java.util.ArrayList;
import java.util.List;

public class AppliyInZoomImageActivity extends BaseActivity implements IMagnifyImageView {

    @BindView(R.id.tv_nubmer)
    TextView tvNubmer;
    @BindView(R.id.vp_preview)
    ViewPager vpPreview;
    private List<String> photos;

    private AppliyInZoomImageAdapter imageViewAdapter;
    private int position;


    @Override
    protected BaseActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_product_detail_image;
    }


    @Override
    protected void createPresenter() {

    }


    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String msg) {

    }


    @Override
    protected void initEventAndData() {
        // "position" is the first page to show and "data" is the Serializable list of image paths;
        // both default safely when absent.
        position = getIntent().getIntExtra("position", 0);
        photos = (List<String>) getIntent().getSerializableExtra("data");
        if (position < 0) {
            position = 0;
        }
        if (photos == null) {
            photos = new ArrayList<>();
        }
        // The counter is 1-based, e.g. position 2 with 5 photos shows "3/5". An empty list shows
        // "1/0".
        tvNubmer.setText((position + 1) + "/" + photos.size());
        imageViewAdapter = new AppliyInZoomImageAdapter(this, photos);
        // The adapter gets this activity as its IMagnifyImageView, so it can close the viewer by
        // calling onFinish.
        imageViewAdapter.setIMagnifyImageView(this);
        vpPreview.setAdapter(imageViewAdapter);
        vpPreview.setCurrentItem(position);
        vpPreview.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The callback's own position parameter hides the field, so the field keeps the
                // starting index and is not updated here.
                tvNubmer.setText((position + 1) + "/" + photos.size());

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes through onFinish so the exit animation plays, and returning false reports
        // the key as not handled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onFinish();
            return false;
        } else
            return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onFinish() {
        finish();
        // Setting the enter animation to 0 means only the zoom exit animation runs on the closing
        // screen.
        overridePendingTransition(0, R.anim.zoom_exit);
    }


}
