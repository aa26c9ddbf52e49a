/*
 * Shows a swipeable pager of images passed in through the launching Intent, with a "current/total"
 * counter beside it. initEventAndData finds the pager and counter views, sets the title, then
 * calls initAdapter. initAdapter reads the "data" list and the "position" extra, builds the
 * adapter, jumps to the start page and keeps the counter in step through a page-change listener.
 * The counter is 1-based while the pager index is 0-based.
 */
package com.zaltanex.app.my.uploadmaterial;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.home.presenter.MainPresenterImpl;
import com.zaltanex.app.my.adapter.ImageViewViewPagerAdapter;
import com.zaltanex.app.selectorimage.bean.ImageFolderBean;

import java.util.ArrayList;
import java.util.List;

public class ImageViewVieViewPageActivity extends BasePresenterTitleActivity<MainPresenterImpl> {

    private ImageViewViewPagerAdapter previewAdapter;//图片浏览适配器


    private List<ImageFolderBean> photoList;//图片列表

    private ViewPager mPhotoPager;//图片浏览


    /**
     * Holds the 1-based page number for the counter. initAdapter overwrites it from the Intent, so
     * the initial 1 is never shown.
     */
    private int position = 1;

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }


    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }


    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.common_imageview_viewpager;
    }


    //当前页码
    private TextView tvPosition;


    @Override
    protected void initEventAndData() {
        mPhotoPager = findViewById(R.id.vp_preview);
        tvPosition = findViewById(R.id.tv_position);
        setTitle("图片浏览");
        initAdapter();
    }




    private void initAdapter() {
        photoList = (List<ImageFolderBean>) getIntent().getSerializableExtra("data");
         // Adds one because the counter is 1-based: an extra of 2 with five images shows "3/5".
         position = getIntent().getIntExtra("position",0)+1;
        // A missing "data" extra becomes an empty list so size() and the adapter never get null.
        // The counter then reads "1/0", since the default position 0 becomes 1.
        if (photoList==null){
            photoList = new ArrayList<>();
        }
        tvPosition.setText(position + "/" + photoList.size());
        previewAdapter = new ImageViewViewPagerAdapter(this,photoList);
        mPhotoPager.setAdapter(previewAdapter);
        // ViewPager takes this margin in pixels, as the gap between neighbouring pages.
        mPhotoPager.setPageMargin(5);
        // Uses the raw 0-based extra, not the incremented field.
        mPhotoPager.setCurrentItem(getIntent().getIntExtra("position",0));
        mPhotoPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The + operators run left to right, so position + 1 is added as numbers before
                // the string join: page index 1 gives "2/…".
                String text = position + 1 + "/" + photoList.size();
                tvPosition.setText(text);
            }
        });
    }
}
