/*
 * Full-screen image viewer that takes a start index and a serialized list of image paths from the
 * launching intent, shows them in a pager through EvaluatePhotoZoomAdapter, and keeps a
 * current/total counter in step with the selected page. Both tapping an image and pressing back go
 * through onFinish, which closes the screen with a zoom-out exit animation. The activity registers
 * itself as the adapter's tap listener once the adapter is in place.
 */
package com.zaltanex.app.photozoom.view;

import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.widget.TextView;

import butterknife.BindView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BaseActivity;
import com.zaltanex.app.photozoom.adapter.EvaluatePhotoZoomAdapter;
import com.zaltanex.app.productdetail.interfaceimpl.IMagnifyImageView;

import java.util.ArrayList;
import java.util.List;

public class EvaluatePhotoZoomActivity extends BaseActivity implements IMagnifyImageView {
    private EvaluatePhotoZoomAdapter imageViewAdapter;
    /**
     * Holds the start index only; the page listener uses its own parameter.
     */
    private int position;

    @BindView(R.id.vp_preview)
    ViewPager vpPreview;
    @BindView(R.id.tv_nubmer)
    TextView tvNubmer;
    private List<String> photos;

    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_product_detail_image;
    }

    @Override
    protected void initEventAndData() {
        position = getIntent().getIntExtra("position", 0);
        // The "data" extra is cast unchecked to List<String>, so a wrong element type shows up
        // only when an entry is read.
        photos =(List<String>) getIntent().getSerializableExtra("data");

        // Negative indexes become 0; no upper bound is applied here.
        if (position < 0)
            position = 0;
        // A missing list becomes empty, giving no pages and a counter that reads 1/0.
        if (photos == null) {
            photos = new ArrayList<>();
        }

        // The counter is 1-based: start index 2 with five photos shows 3/5.
        tvNubmer.setText((position + 1)+"/"+photos.size());
        imageViewAdapter = new EvaluatePhotoZoomAdapter(this, photos);

        vpPreview.setAdapter(imageViewAdapter);
        vpPreview.setCurrentItem(position);

        // Pages read the listener only when tapped, so registering after setAdapter still covers
        // pages already built.
        imageViewAdapter.setIMagnifyImageView(this);

        vpPreview.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Uses the selected index, so moving to index 4 of five shows 5/5.
                tvNubmer.setText((position+1)+"/"+photos.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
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
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through onFinish so the exit animation applies, and the superclass handling is
        // skipped for this key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onFinish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onFinish() {
        finish();
        // Called after finish(): 0 gives the screen beneath no enter animation, and zoom_exit
        // animates this one out.
        overridePendingTransition(0, R.anim.zoom_exit);
    }

}
