/*
 * Full-screen image viewer. It reads a list of image strings and a start index from the launching
 * Intent and pages through them with a ViewPager backed by PhotoZoomAdapter. The current/total
 * counter in tvNubmer is kept in step with the selected page. The activity registers itself with
 * the adapter as its IMagnifyImageView. onFinish, which the back key also reaches, closes the
 * activity with the zoom_exit animation.
 */
package com.zaltanex.app.photozoom;

import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BaseActivity;
import com.zaltanex.app.photozoom.adapter.PhotoZoomAdapter;
import com.zaltanex.app.productdetail.interfaceimpl.IMagnifyImageView;

import java.util.ArrayList;
import java.util.List;

/****
 * 查看大图
 */

public class PhotoZoomActivity extends BaseActivity implements IMagnifyImageView {
    ViewPager vpPreview;
    TextView tvNubmer;
    private PhotoZoomAdapter imageViewAdapter;
    private List<String> photos;
    private int position;

    @Override
    protected int getLayout() {
        return R.layout.activity_product_detail_image;
    }

    @Override
    protected void createPresenter() {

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
    protected void initEventAndData() {
        //首先获取位置
        position = getIntent().getIntExtra("position", 0);
        // The data extra is cast to List<String>. If the extra is missing the result is null, and
        // the check below swaps in an empty list so the counter and adapter still have a list.
        photos = (List<String>) getIntent().getSerializableExtra("data");
        if (position < 0) {
            position = 0;
        }
        if (photos == null) {
            photos = new ArrayList<>();
        }
        // Integer addition runs before string concatenation, so position 2 with five photos shows
        // 3/5, not 21/5.
        tvNubmer.setText(position + 1 + "/" + photos.size());
        imageViewAdapter = new PhotoZoomAdapter(this, photos);
        imageViewAdapter.setIMagnifyImageView(this);
        vpPreview.setAdapter(imageViewAdapter);
        vpPreview.setCurrentItem(position);
        vpPreview.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tvNubmer.setText(position + 1 + "/" + photos.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onFinish();
            // For the back key super.onKeyDown is skipped, so closing goes through onFinish.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onFinish() {
        finish();
        // Called right after finish(), so the closing activity gets no enter animation and
        // zoom_exit as its exit animation.
        super.overridePendingTransition(0, R.anim.zoom_exit);
    }
}
