/*
 * Supplies an endless image carousel for a ViewPager: each page is an ImageView loaded with the
 * item's image URL, and tapping it hands that item plus the store and warehouse ids to
 * StoreDataJumpProcess. With two or more items every pager position is folded back onto the list
 * with a modulo, so paging never runs out; with zero or one item the real list size is the page
 * count.
 */
package com.zaltanex.app.store.adapter.newtype;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.store.bean.NewStoreModuleDataItemBean;
import com.zaltanex.app.store.dataprocess.StoreDataJumpProcess;

import java.util.ArrayList;
import java.util.List;

public class NewStoreCarouselVpAdapter extends PagerAdapter {
    private Context context;
    private List<NewStoreModuleDataItemBean> list;
    private String store_id,warehouse_id;
    private int mScreenHeight, mScreenWidth;
    private int ratioWidth = 1;

    public NewStoreCarouselVpAdapter(Context context) {
        this.context = context;
        this.list = new ArrayList<>();
    }

    /**
     * A null list is replaced with an empty one, so getCount and instantiateItem can call size()
     * without checks; the one-argument constructor leaves both ids null.
     */
    public NewStoreCarouselVpAdapter(Context context, List<NewStoreModuleDataItemBean> list,String store_id,String warehouse_id) {
        this.context = context;
        this.list = list;
        this.store_id = store_id;
        this.warehouse_id = warehouse_id;
        if (this.list == null)
            this.list = new ArrayList<>();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        mScreenHeight = display.getHeight();
        mScreenWidth = display.getWidth();
    }

    @Override
    public int getCount() {
        // more than one item: effectively endless paging
        return list.size() > 1 ? Integer.MAX_VALUE : list.size();

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by the view itself: instantiateItem returns the ImageView it added,
        // which destroyItem later casts back and removes.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ImageView img = new ImageView(context);
        // Returning early here keeps the modulo below from dividing by zero; this image is not
        // added to the container.
        if (list.size() == 0)
            return img;
        img.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // position % size maps the huge pager index onto the list, e.g. with 3 items position 7
        // shows item 7 % 3 = 1, and the click listener below uses the same mapping.
        GlideHelper.setImageViewTransformationUrl(context,
                "https://img.store.example/" + list.get(position % list.size()).mad_code,
                img);
        container.addView(img);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StoreDataJumpProcess.storeModuleJumpType(context,list.get(position % list.size()),store_id,warehouse_id);
            }
        });
        return img;
    }




}
