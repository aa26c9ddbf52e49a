/*
 * Supplies a looping strip of brand logos to a ViewPager, where each page is an inflated image
 * view whose index wraps back into the bean list by modulo. Pages take a quarter of the pager's
 * width. Tapping a logo opens the store screen with that entry's shop id and name. Both
 * constructors leave a non-null list for the count, binding and click code to read.
 */
package com.zaltanex.app.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zaltanex.app.R;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.bean.HomeNewbrandItemBean;
import com.zaltanex.app.intentmanager.IntentManager;

import java.util.ArrayList;
import java.util.List;

public class HomeNewbrandVpAdapter extends PagerAdapter {

    private List<HomeNewbrandItemBean> list;
    private Context context;
    private double width;

    /**
     * A null list is swapped for an empty one, so getCount reports zero pages instead of
     * dereferencing null.
     */
    public HomeNewbrandVpAdapter(Context context, List<HomeNewbrandItemBean> list) {
        this.context = context;
        this.list = list;
        if (list == null) {
            this.list = new ArrayList<>();
        }
    }

    public HomeNewbrandVpAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    @Override
    public int getCount() {//设置成最大，使用户看不到边界
        // Every page index maps back into the list by modulo, so any non-empty list gets the
        // maximum count; an empty list gets no pages.
        return list.isEmpty() ? 0 : Integer.MAX_VALUE;
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so an identity comparison is
        // enough.
        return view == object;

    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_new_brand, container, false);
        ImageView iv_ = (ImageView) view.findViewById(R.id.iv_);
        iv_.setScaleType(ImageView.ScaleType.FIT_XY);

        // The modulo turns the huge pager position into a list index; with 4 entries, position 10
        // shows entry 2.
        GlideHelper.showImageView(context, "https://album.shop.example/" + list.get(position % list.size()).logo_thumb, iv_);

        container.addView(view);


        // The listener applies the same modulo to the captured position, so the store opened
        // matches the logo shown.
        iv_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("id", list.get(position % list.size()).shop_id);
                intent.putExtra("name", list.get(position % list.size()).shop_name);
                IntentManager.jumpToStoreActivity(context, intent);
            }
        });
        return view;

    }

    private int getFirstItemPosition() {
        // Rounds the middle of the page range down to a multiple of the list size, giving a
        // position that maps to entry 0: with 4 entries, 2147483647/4=536870911, /2=268435455,
        // *4=1073741820.
        return Integer.MAX_VALUE / getRealCount() / 2 * getRealCount();
    }

    private int getLastItemPosition() {
        // One position before that, so it maps to the last entry: with 4 entries, 1073741819 % 4 =
        // 3.
        return (Integer.MAX_VALUE / getRealCount()) / 2 * getRealCount() - 1;
    }

    private int getRealCount() {
        return list.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public float getPageWidth(int position) {
        // With a quarter width, four pages fit across the pager at once.
        return (float) 0.25;  //设置weidth=0.25
    }

}
