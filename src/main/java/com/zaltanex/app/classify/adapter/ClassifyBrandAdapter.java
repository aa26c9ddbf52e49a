/*
 * List adapter for brand categories in which each row shows a category title, an advertisement
 * pager with its own page markers, and the category's brands. Rows whose brands fit in one small
 * group show them in a single grid; other rows show them as a swipeable pager of grids with page
 * markers. Row layouts are inflated once per view type and their child views cached in the tag, so
 * getItemViewType must give a recycled row the same type it had when built. Brand taps from any
 * grid reach the listener set by setIClickListener.
 */
package com.zaltanex.app.classify.adapter;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.classify.Indicator.PageIndicator;
import com.zaltanex.app.classify.bean.BrandAllBean;
import com.zaltanex.app.customview.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class ClassifyBrandAdapter extends BaseAdapter {

    private Context context;
    /**
     * Starts empty for the one-argument constructor. The two-argument constructor replaces it with
     * the caller's list by reference, and addAllData then appends to that list.
     */
    private List<BrandAllBean> mData = new ArrayList<>();

    private static final int TYPE_0 = 0;
    private static final int TYPE_1 = 1;
    private static final int TYPE_COUNT = 2;


    public ClassifyBrandAdapter(Context context) {
        this.context = context;
    }

    public ClassifyBrandAdapter(Context context, List<BrandAllBean> list) {
        this.context = context;
        this.mData = list;
    }

    /**
     * Callback that receives the brand tapped in any grid of any row; when no listener is set,
     * taps are ignored.
     */
    public interface IClickListener {
        void setItemPosition(BrandAllBean.BrandBean brandBean);
    }

    private IClickListener iClickListener;

    public void setIClickListener(IClickListener iClickListener) {
        this.iClickListener = iClickListener;
    }

    public void addAllData(List<BrandAllBean> list) {
        if (list == null) {
            return;
        }
        mData.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public int getViewTypeCount() {
        // Two types let the ListView keep separate recycled views for the two row layouts, so a
        // tag cast in getView meets the holder class it expects.
        return TYPE_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        // TYPE_0 (single grid) covers a null brand list and exactly one group of fewer than 6
        // brands; everything else is TYPE_1. For example, [[a,b,c]] gives TYPE_0, while one group
        // of 6 brands, two groups of any size, or an empty brand list give TYPE_1.
        if (mData.get(position).brand == null) return TYPE_0;
        if ((mData.get(position).brand.size() == 1) && (mData.get(position).brand.get(0).size() < 6)) {
            return TYPE_0;
        } else {
            return TYPE_1;
        }
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        ItemViewTag1 viewTag_1 = null;
        ItemViewTagType2 viewTag_2 = null;

        // A new row inflates the layout for its type and stores a holder in the tag, while a
        // recycled row reads the holder back, which is why the two switches must agree on type.
        if (convertView == null) {
            switch (type) {
                case TYPE_0:
                    viewTag_1 = new ItemViewTag1();
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_classify_brand_pinpai, null);

                    viewTag_1.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
                    viewTag_1.viewPagerContent = (ViewPager) convertView.findViewById(R.id.vp_content);
                    viewTag_1.dotll = (LinearLayout) convertView.findViewById(R.id.dot_horizontal);
                    viewTag_1.gridView = (MyGridView) convertView.findViewById(R.id.gridView);

                    convertView.setTag(viewTag_1);
                    break;
                case TYPE_1:
                    viewTag_2 = new ItemViewTagType2();
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_classify_brand_pinpai_type_2, null);

                    viewTag_2.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
                    viewTag_2.viewPagerContent = (ViewPager) convertView.findViewById(R.id.vp_content);
                    viewTag_2.viewPagerContent = (ViewPager) convertView.findViewById(R.id.vp_content);
                    viewTag_2.dotll = (LinearLayout) convertView.findViewById(R.id.dot_horizontal);
                    viewTag_2.vpEight = (ViewPager) convertView.findViewById(R.id.vp_eight);
                    viewTag_2.dotEightHorizontal = (LinearLayout) convertView.findViewById(R.id.dot_eight_horizontal);

                    convertView.setTag(viewTag_2);
                    break;
            }
        } else {
            switch (type) {
                case TYPE_0:
                    viewTag_1 = (ItemViewTag1) convertView.getTag();
                    break;
                case TYPE_1:
                    viewTag_2 = (ItemViewTagType2) convertView.getTag();
                    break;
            }
        }

        switch (type) {
            case TYPE_0:
                // The title wraps cat_name in dashes, so a cat_name of Shoes gives —Shoes—. With
                // no data the title is blank.
                viewTag_1.tvTitle.setText(mData.get(position).data != null ? "—" + mData.get(position).data.cat_name + "—" : "");
                ClassifyBrandItemImageAdapter classifyBrandItemImageAdapterimgAd = new ClassifyBrandItemImageAdapter(context, mData.get(position).ad_list);
                viewTag_1.viewPagerContent.setAdapter(classifyBrandItemImageAdapterimgAd);

                if (mData.get(position).ad_list != null) {
                    // The marker row is shown only with two or more ads, though an indicator is
                    // still attached for a single ad.
                    if (mData.get(position).ad_list.size() > 1) {
                        viewTag_1.dotll.setVisibility(View.VISIBLE);
                    } else {
                        viewTag_1.dotll.setVisibility(View.GONE);
                    }
                    viewTag_1.viewPagerContent.addOnPageChangeListener(new PageIndicator(context, viewTag_1.dotll, mData.get(position).ad_list.size()));
                } else {
                    viewTag_1.dotll.setVisibility(View.GONE);
                }

                // Only the first brand group is shown, and a null brand list gives an empty grid.
                ClassifyBrandGridViewItemAdpter classifyBrandGridViewItemAdpter = new ClassifyBrandGridViewItemAdpter(context, mData.get(position).brand != null ? mData.get(position).brand.get(0) : new ArrayList<BrandAllBean.BrandBean>());
                viewTag_1.gridView.setAdapter(classifyBrandGridViewItemAdpter);

                viewTag_1.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (iClickListener != null) {
                            // The tapped item is read back from the grid's adapter and passed on
                            // as a brand.
                            iClickListener.setItemPosition((BrandAllBean.BrandBean) parent.getItemAtPosition(position));
                        }
                    }
                });
                break;
            case TYPE_1:
                viewTag_2.tvTitle.setText(mData.get(position).data != null ? "—" + mData.get(position).data.cat_name + "—" : "");
                ClassifyBrandItemImageAdapter classifyBrandItemImageAdapterimgAd2 = new ClassifyBrandItemImageAdapter(context, mData.get(position).ad_list);
                viewTag_2.viewPagerContent.setAdapter(classifyBrandItemImageAdapterimgAd2);
                // Clearing listeners and markers first keeps a recycled row from holding the
                // previous category's indicator or marker views.
                viewTag_2.viewPagerContent.clearOnPageChangeListeners();
                viewTag_2.dotll.removeAllViews();

                if (mData.get(position).ad_list != null) {
                    if (mData.get(position).ad_list.size() > 1) {
                        viewTag_2.dotll.setVisibility(View.VISIBLE);
                    } else {
                        viewTag_2.dotll.setVisibility(View.GONE);
                    }
                    viewTag_2.viewPagerContent.addOnPageChangeListener(new PageIndicator(context, viewTag_2.dotll, mData.get(position).ad_list.size()));
                } else {
                    viewTag_2.dotll.setVisibility(View.GONE);
                }

                // brand is non-null here because getItemViewType routes a null brand list to
                // TYPE_0. One pager page is built per brand group.
                int totalPage = mData.get(position).brand.size();

                List<BrandAllBean.BrandBean> listBrandBean = new ArrayList<>();
                // All groups are flattened into one list; for example, groups of 10 and 4 brands
                // give 14 entries and a totalPage of 2.
                for (int i = 0; i < mData.get(position).brand.size(); i++) {
                    listBrandBean.addAll(mData.get(position).brand.get(i));
                }

                List<View> list = new ArrayList<>();

                int mPageSize = 10;
                for (int i = 0; i < totalPage; i++) {
                    final GridView gridMax = (GridView) LayoutInflater.from(context).inflate(R.layout.item_classify_ten_gongge_gridview_, null);
                    // Every page's adapter gets the whole flattened list together with its page
                    // index i and the page size of 10.
                    ClassifyBrandPinPaiEightGridViewAdpter adapterMax = new ClassifyBrandPinPaiEightGridViewAdpter(context, listBrandBean, i, mPageSize);

                    gridMax.setAdapter(adapterMax);
                    gridMax.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Object listItem = gridMax.getItemAtPosition(position);
                            // The item is forwarded only when the grid returns a BrandBean; null
                            // or other items are ignored.
                            if (null != listItem && listItem instanceof BrandAllBean.BrandBean) {
                                // 这里根据自己的需要拿到对应的数据
                                if (iClickListener != null) {
                                    iClickListener.setItemPosition((BrandAllBean.BrandBean) listItem);
                                }
                            }
                        }
                    });

                    list.add(gridMax);
                }

                ClassifyEightViewPagerAdpter classifyEightViewPagerAdpter = new ClassifyEightViewPagerAdpter(list);
                viewTag_2.vpEight.setAdapter(classifyEightViewPagerAdpter);
                // The same reset as for the ad pager, so markers and listeners from a recycled
                // row's previous category do not remain.
                viewTag_2.vpEight.clearOnPageChangeListeners();
                viewTag_2.dotEightHorizontal.removeAllViews();

                // The marker row is visible in both cases, but with a single page no indicator is
                // created, so after removeAllViews it stays empty.
                if (totalPage == 1) {
                    viewTag_2.dotEightHorizontal.setVisibility(View.VISIBLE);
                } else {
                    viewTag_2.dotEightHorizontal.setVisibility(View.VISIBLE);
                    viewTag_2.vpEight.addOnPageChangeListener(new PageIndicator(context, viewTag_2.dotEightHorizontal, totalPage));
                }
                break;

        }

        return convertView;
    }


    /**
     * Holder for TYPE_0 rows, cached in the row's tag.
     */
    class ItemViewTag1 {
        protected ImageView mIcon;
        protected TextView tvTitle;
        private ViewPager viewPagerContent;
        private LinearLayout dotll;
        private MyGridView gridView;
    }

    /**
     * Holder for TYPE_1 rows, which adds the brand pager and its marker row.
     */
    class ItemViewTagType2 {
        protected ImageView mIcon;
        protected TextView tvTitle;
        private ViewPager viewPagerContent;
        private LinearLayout dotll;
        private GridView gridView;
        private ViewPager vpEight;
        private LinearLayout dotEightHorizontal;
    }
}
