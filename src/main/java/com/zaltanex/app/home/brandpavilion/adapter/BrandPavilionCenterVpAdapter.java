/*
 * Feeds a looping carousel of ad images that shows three pages at once. notifyDataView rebuilds
 * mViewList as a blank image, then one image per bean loaded from a fixed base URL plus its
 * ad_code, then a second blank, so the list is either empty or two longer than the data.
 * instantiateItem maps any pager position onto that list by modulo. getCount reports a
 * near-endless count once there are two or more beans, so swiping keeps going.
 */
package com.zaltanex.app.home.brandpavilion.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.RoundCornerImageView;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.bean.HomeMainItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 品牌 中间 轮播图的vp
 *
 */
public class BrandPavilionCenterVpAdapter extends PagerAdapter {

    private List<View> mViewList;
    private List<HomeMainItemBean> mDataList;
    private Context mContext;

    public BrandPavilionCenterVpAdapter(Context pContext, List<HomeMainItemBean> pDataList) {
        mContext = pContext;
        mDataList = pDataList;
        mViewList = new ArrayList<>();
        notifyDataView();
    }

    @Override
    public int getCount() {
        // With one bean the count is the real list size, 3 (blank, ad, blank), so there is no
        // looping; with no beans it is 0.
        return mDataList.size() > 1 ? Integer.MAX_VALUE : mViewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        // Example: with 2 beans the list holds 4 views, so position 9 maps to index 1, the first
        // ad.
        int index = position % mViewList.size();
        View view = mViewList.get(index);
        // List indices repeat every size positions, so a cached view can be requested while it is
        // still attached; a fresh copy is built instead, and index-1 undoes the offset of the
        // leading blank.
        if (view.getParent() != null) {
            view = index == 0 || index == mViewList.size() - 1 ? getImg() : createAdImg(index - 1);
        }
        ((ViewPager) container).addView(view);
        return view;
    }

    public void notifyDataView() {
        mViewList.clear();
        if (mDataList.isEmpty()) {
            notifyDataSetChanged();
            return;
        }
        mViewList.add(getImg());
        for (int i = 0; i < mDataList.size(); i++) {
            getView(i);
        }
        mViewList.add(getImg());
        notifyDataSetChanged();
    }


    private void getView(int i) {
        mViewList.add(createAdImg(i));
    }

    private ImageView createAdImg(int i) {
        ImageView view = getImg();
        GlideHelper.showImageView(mContext, "https://ossalbum.example/" + mDataList.get(i%mDataList.size()).ad_code, view);
        return view;
    }


    private ImageView getImg() {
        RoundCornerImageView image = (RoundCornerImageView) LayoutInflater.from(mContext).inflate(R.layout.layout_brand_pavilion_topvp, null);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return image;
    }

    @Override
    public float getPageWidth(int position) {
        // Each page takes a third of the pager width, so three pages sit side by side.
        return 0.33f;
    }

}
