/*
 * Pages through groups of home-page ads in a ViewPager that can be swiped on and on. Each page
 * shows one inner list, chosen by pager position modulo the number of groups, and fills its first
 * image slots from the ad codes in that group. Pages alternate between two layouts by the parity
 * of the pager position. instantiateItem adds each page's view to the container and destroyItem
 * removes it.
 */
package com.zaltanex.app.home.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zaltanex.app.R;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.bean.HomeMainItemBean;

import java.util.ArrayList;
import java.util.List;

public class HomeAllShopViewpagerAdapter extends PagerAdapter {
    private Context context;
    /**
     * Each element is one page's group of ads; a null element gives a page whose layout is
     * inflated but left without images.
     */
    private List<List<HomeMainItemBean>> list;


    public HomeAllShopViewpagerAdapter(Context context, List<List<HomeMainItemBean>> list) {
        this.context = context;
        this.list = list;
        // A null argument becomes an empty list, so getCount can call size() without a null check.
        if (list == null) {
            this.list = new ArrayList<>();
        }
    }

    public HomeAllShopViewpagerAdapter(Context context) {
        this.context = context;
        this.list = new ArrayList<>();
    }

    @Override
    public int getCount() {
        // With two or more groups the count is Integer.MAX_VALUE and instantiateItem wraps
        // positions with modulo; one group gives a single page and an empty list gives none, so
        // the modulo never divides by zero.
        return list.size()>1?Integer.MAX_VALUE:list.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }


    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view ;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        //每隔一个使用新布局样式
        if (position%2==0){
             view = layoutInflater.inflate(R.layout.layout_all_shops_type_2, container, false);
            if (list.get(position % list.size())==null){
                return view;
            }
            // Images are bound only when the group holds more than three ads; the first three ad
            // codes, prefixed with the image-host URL, go into iv_1 to iv_3.
            if (list.get(position % list.size()).size()>3){
                ImageView iv_1 = (ImageView) view.findViewById(R.id.iv_1);
                ImageView iv_2= (ImageView) view.findViewById(R.id.iv_2);
                ImageView iv_3 = (ImageView) view.findViewById(R.id.iv_3);
                ImageView iv_4 = (ImageView) view.findViewById(R.id.iv_4);
                ImageView iv_5 = (ImageView) view.findViewById(R.id.iv_5);
                ImageView iv_6 = (ImageView) view.findViewById(R.id.iv_6);
                ImageView iv_7 = (ImageView) view.findViewById(R.id.iv_7);

                GlideHelper.showImageView(context,
                        "https://ossalbum.example/" + list.get(position % list.size()).get(0).ad_code,
                        iv_1);
                GlideHelper.showImageView(context, "https://ossalbum.example/" + list.get(position % list.size()).get(1).ad_code,
                        iv_2);
                GlideHelper.showImageView(context, "https://ossalbum.example/" + list.get(position % list.size()).get(2).ad_code,
                        iv_3);
            }
        }else {
             view = layoutInflater.inflate(R.layout.layout_all_shops_type_1, container, false);
            if (list.get(position % list.size())==null){
                return view;
            }
            if (list.get(position % list.size()).size()>3){
                ImageView iv_1 = (ImageView) view.findViewById(R.id.iv_1);
                ImageView iv_2= (ImageView) view.findViewById(R.id.iv_2);
                ImageView iv_3 = (ImageView) view.findViewById(R.id.iv_3);
                ImageView iv_4 = (ImageView) view.findViewById(R.id.iv_4);
                ImageView iv_5 = (ImageView) view.findViewById(R.id.iv_5);
                ImageView iv_6 = (ImageView) view.findViewById(R.id.iv_6);
                ImageView iv_7 = (ImageView) view.findViewById(R.id.iv_7);

                GlideHelper.showImageView(context,
                        "https://ossalbum.example/" +list.get(position % list.size()).get(0).ad_code,
                        iv_1);
                GlideHelper.showImageView(context, "https://ossalbum.example/" + list.get(position % list.size()).get(1).ad_code,
                        iv_2);
                GlideHelper.showImageView(context, "https://ossalbum.example/" + list.get(position % list.size()).get(2).ad_code,
                        iv_3);
            }
        }
        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the root view that instantiateItem returned, so the cast holds.
        container.removeView((View) object);
    }




}
