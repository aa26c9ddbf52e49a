/*
 * Shows one banner image per page in a ViewPager, building a center-cropped ImageView in code and
 * loading each bean's pic path from the image host. The page for a position is the item at
 * position modulo list size, so with two or more items the Integer.MAX_VALUE count lets the pager
 * keep cycling through them.
 */
package com.zaltanex.app.home.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.bean.HomeBarlistItemBean;

import java.util.ArrayList;
import java.util.List;

public class HomeBarlistVpAdapter extends PagerAdapter {
    private Context context;
    private List<HomeBarlistItemBean> list;


    public HomeBarlistVpAdapter(Context context, List<HomeBarlistItemBean> list) {
        this.context = context;
        this.list = list;
        if (list == null) {
            this.list = new ArrayList<>();
        }
    }

    public HomeBarlistVpAdapter(Context context) {
        this.context = context;
        this.list = new ArrayList<>();
    }

    @Override
    public int getCount() {
        // A single item yields one page and an empty list none, so instantiateItem is not asked
        // for pages of an empty list.
        return list.size()>1?Integer.MAX_VALUE:list.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView iv = new ImageView(context);
        if (list.size()==0){
            return iv;
        }
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideHelper.showImageView(context, "https://ossalbum.example/"  + list.get(position % list.size()).pic, iv);
        container.addView(iv);

        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return iv;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }





}
