/*
 * Shows a full-screen pager of photo strings passed in the launching intent, starting at a given
 * index and keeping an "n/total" counter in step with the selected page. The adapter gets this
 * activity as its IMagnifyImageView. onFinish closes the screen with a zoom-out exit animation,
 * and the back key goes through it.
 */
package com.zaltanex.app.news.view;

import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BaseActivity;
import com.zaltanex.app.news.adapter.ComplaintPhotoZoomAdapter;
import com.zaltanex.app.productdetail.interfaceimpl.IMagnifyImageView;

import java.util.ArrayList;
import java.util.List;

public class ComplaintPhotoZoomActivity extends BaseActivity implements IMagnifyImageView {

    ViewPager vpPreview;
    TextView tvNubmer;
    private int position;
    private List<String> photos;
    private ComplaintPhotoZoomAdapter imageViewAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_product_detail_image;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        position = getIntent().getIntExtra("position", 0);
        // An unchecked cast: the "data" extra must be a serializable List of strings. If it is
        // absent, the result is null and is replaced by an empty list below.
        photos = (List<String>) getIntent().getSerializableExtra("data");
        // Only negative start positions are clamped, to the first photo.
        if (position < 0) {
            position = 0;
        }
        if (photos == null) {
            photos = new ArrayList<>();
        }
        // position + 1 is added as a number before the string join because evaluation runs left to
        // right, so index 2 of 5 photos shows "3/5".
        tvNubmer.setText(position + 1 + "/" + photos.size());

        imageViewAdapter = new ComplaintPhotoZoomAdapter(this, photos);
        vpPreview.setAdapter(imageViewAdapter);
        vpPreview.setCurrentItem(position);
        imageViewAdapter.setIMagnifyImageView(this);
        vpPreview.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // This parameter hides the field: the counter follows the selected page, but the
                // position field keeps its starting value.
                tvNubmer.setText(position + 1 + "/" + photos.size());
            }


            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onFinish();
            // super is skipped for the back key, so only onFinish's finish and exit animation run.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }
    public void onFinish() {
        finish();
        // Called right after finish, so the closing uses no enter animation and the zoom_exit
        // resource as the exit animation.
        overridePendingTransition(0, R.anim.zoom_exit);
    }

    @Override
    public void showError(String message) {

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }
}
