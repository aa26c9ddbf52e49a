/*
 * Feeds a ViewPager banner of StoreHomeItemADS5Bean images that loops when it holds more than one
 * ad. Each page is a new ImageView loaded from ad_code through GlideHelper and wired to
 * StoreDataJumpProcess.StoreADS5JumpType. destroyItem removes the page again, and isViewFromObject
 * matches by identity because the page object is the view itself.
 */
package com.zaltanex.app.store.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.store.bean.StoreHomeItemADS5Bean;
import com.zaltanex.app.store.dataprocess.StoreDataJumpProcess;

import java.util.ArrayList;
import java.util.List;

public class StoreHomeVpADS5Adapter extends PagerAdapter {

    private List<StoreHomeItemADS5Bean> list;
    private Context context;

    public StoreHomeVpADS5Adapter(Context context, List<StoreHomeItemADS5Bean> list) {
        this.context = context;
        this.list = list;
        if (this.list == null) {
            this.list = new ArrayList<>();
        }
    }

    public StoreHomeVpADS5Adapter(Context context) {
        this.context = context;
        this.list = new ArrayList<>();
    }

    @Override
    public int getCount() {
        // With two or more ads the count is Integer.MAX_VALUE, so paging seems endless, and
        // positions are mapped back with modulo. For example, with 3 ads position 7 shows ad 7 % 3
        // = 1. With 0 or 1 ads the real size is returned and the banner does not loop.
        return list.size() > 1 ? Integer.MAX_VALUE : list.size();//无限循环

    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ImageView imageView = new ImageView(context);

        // With no ads, an unattached ImageView is returned before the modulo below, which would
        // divide by zero.
        if (list.size() == 0) {
            return imageView;
        }
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);

        GlideHelper.showImageView(context, "https://images.example/" + list.get(position % list.size()).ad_code, imageView);
        container.addView(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same modulo as the image, so the tap opens the ad that is shown.
                StoreDataJumpProcess.StoreADS5JumpType(context,list.get(position%list.size()));
            }
        });
        return imageView;


    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
