/*
 * Feeds a ViewPager with banner images built from HomeMainItemBean ad_code values; a tap hands the
 * shown item to DataJumpProcess.homeJumpType. With more than one item it reports an effectively
 * endless page count and maps each page position back to an item with a modulo, so swiping cycles
 * through the list.
 */
package com.zaltanex.app.home.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.bean.HomeMainItemBean;
import com.zaltanex.app.home.dataprocess.DataJumpProcess;

import java.util.ArrayList;
import java.util.List;

public class OpenNewVpImageUrlAdapter extends PagerAdapter {
    private List<HomeMainItemBean> list;
    private Context context;
    public OpenNewVpImageUrlAdapter(Context context, List<HomeMainItemBean> list) {
        this.context=context;
        this.list = list;
        // A null list becomes empty, so the size checks below never meet null.
        if(list==null){
            this.list=new ArrayList<>();
        }
    }
    public OpenNewVpImageUrlAdapter(Context context) {
        this.context=context;
        this.list=new ArrayList<>();
    }
    @Override
    public int getCount() {
        // More than one page: report an endless count so the pager loops
        return list.size()>1 ? Integer.MAX_VALUE :list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the ImageView itself as the page key, so identity comparison is
        // enough.
        return view==o;
    }
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ImageView iv=new ImageView(context);
        // An empty list yields a bare ImageView that is not added to the container.
        if(list.size()==0)
            return iv;
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Example: with 3 items, page 7 shows item 7 % 3 = 1, the second one.
        GlideHelper.showImageView(context,"https://images.example/"+list.get(position%list.size()).ad_code,iv);
        container.addView(iv);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click recomputes the same modulo, so it targets the item shown on this page.
                DataJumpProcess.homeJumpType(context,list.get(position%list.size()));
            }
        });
        return iv;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
