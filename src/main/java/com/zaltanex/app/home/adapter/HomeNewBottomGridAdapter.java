/*
 * Binds special-subject entries to grid cells. A cell shows either an auto-playing image banner
 * (type "1") or a goods card with image, name, a price split at the dot, and optional ad and title
 * labels. Data comes in through the list-taking constructor or addAllData and goes out through
 * removeAll, and each call redraws the grid. getList hands back the live list. Tapping a goods
 * cell opens the subject screen with the entry's id and name. Banner cells ignore taps on the
 * cell, and a tap on a banner image opens the browse-history screen. Cells are reused through a
 * ViewHolder stored as the view's tag.
 */
package com.zaltanex.app.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.bean.IndexHistoryListBean;
import com.zaltanex.app.home.bean.SpecialSubjectListBean;
import com.zaltanex.app.home.handle.BannerHandler;
import com.zaltanex.app.home.interfaceimpl.IClickReceive;
import com.zaltanex.app.home.util.GlideImageLoader;
import com.zaltanex.app.indicator.ScaleInTransformer;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.bean.BrowseHistoryItemBean;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 老市场的专题适配器
 */
public class HomeNewBottomGridAdapter extends BaseAdapter {

    private Context context;
    /**
     * Replaced with a new adapter each time setViewPage1003 fills a pager.
     */
    private HomeNewContentVp3ImageAdapter homeNewContentVp3ImageAdapter;
    private BannerHandler vp1003Handler;
    private IClickReceive clickReceive;
    /**
     * Subject entries in display order. The two-argument constructor keeps the caller's list, so
     * changes made here also show in that list.
     */
    private List<SpecialSubjectListBean.DataBean.ListBean> lists;

    public HomeNewBottomGridAdapter(Context context, List<SpecialSubjectListBean.DataBean.ListBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    public HomeNewBottomGridAdapter(Context context) {
        this.context = context;
        lists = new ArrayList<>();
    }
    /**
     * Returns the adapter's own list, not a copy, so edits to it appear after the next
     * notifyDataSetChanged.
     */
    public List<SpecialSubjectListBean.DataBean.ListBean> getList() { return lists; }

    /**
     * Appends the entries and redraws. A null argument is ignored.
     */
    public void addAllData(List<SpecialSubjectListBean.DataBean.ListBean> list) {
        if (list == null) {
            return;
        }
        lists.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    /**
     * Empties the list in place, which also empties a list passed to the constructor, then
     * redraws.
     */
    public void removeAll() {
        if (lists == null) {
            return;
        }
        lists.clear();
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // On first use the holder looks up every child view once and is stored as the tag. A
        // recycled cell returns that holder with whatever the earlier entry left in it, so each
        // branch below must set or clear every view it shows.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_new_bottom_grid, null);
            viewHolder.iv_ = (ImageView) convertView.findViewById(R.id.iv_);
            viewHolder.price_unit = (TextView) convertView.findViewById(R.id.price_unit);
            viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.tv_price = (TextView) convertView.findViewById(R.id.shop_price_one);
            viewHolder.shop_price_two = (TextView) convertView.findViewById(R.id.shop_price_two);
            viewHolder.tv_location = (TextView) convertView.findViewById(R.id.tv_location);
            viewHolder.tv_baoyou = (TextView) convertView.findViewById(R.id.tv_baoyou);
            viewHolder.banner_layout = (FrameLayout) convertView.findViewById(R.id.banner_layout);
            viewHolder.goods_layout = (FrameLayout) convertView.findViewById(R.id.goods_layout);
            viewHolder.out_layout = (LinearLayout) convertView.findViewById(R.id.out_layout);
            viewHolder.index_vp = (ViewPager) convertView.findViewById(R.id.index_vp);
            viewHolder.dot_horizontal = (LinearLayout) convertView.findViewById(R.id.dot_horizontal);
            viewHolder.tv_ztname = (TextView) convertView.findViewById(R.id.tv_ztname);
            viewHolder.banner = (Banner) convertView.findViewById(R.id.banner);
            viewHolder.is_ad = (TextView) convertView.findViewById(R.id.is_ad);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // A recycled cell may have shown the other type before, so each branch sets the visibility
        // of both layouts.
        if ("1".equals(lists.get(position).type)) {//轮播图
            viewHolder.banner_layout.setVisibility(View.VISIBLE);
            viewHolder.goods_layout.setVisibility(View.GONE);
            // Each bind reconfigures and restarts this cell's banner with the entry's bannerList.
            setBanner(viewHolder.banner, lists.get(position).bannerList);
        } else {//常规商品
            viewHolder.banner_layout.setVisibility(View.GONE);
            viewHolder.goods_layout.setVisibility(View.VISIBLE);
            // is_ad is compared as the int 1, while type and is_title are compared with the string
            // "1".
            viewHolder.is_ad.setVisibility(lists.get(position).is_ad == 1 ? View.VISIBLE : View.GONE);

            if ("1".equals(lists.get(position).is_title)){
                viewHolder.tv_ztname.setVisibility(View.VISIBLE);
            }else {
                viewHolder.tv_ztname.setVisibility(View.GONE);
            }
            // The name is set whether or not the title is visible. Only is_title decides whether
            // it is seen.
            viewHolder.tv_ztname.setText(lists.get(position).name);

            // The goods fields are filled only when goods_name is non-empty, and goods must be
            // non-null here. Otherwise the image, name and price are cleared.
            if (!TextUtils.isEmpty(lists.get(position).goods.goods_name)){
                GlideHelper.showImageView(context, lists.get(position).goods.goods_thumb, viewHolder.iv_);
                viewHolder.tv_name.setText(""+lists.get(position).goods.goods_name);
                // The price is split at the dot, so "128.50" shows "128." and "50" in two views.
                // "128." splits to one element, because split drops trailing empty strings, and
                // then goes whole into tv_price. A price without a dot also goes whole into
                // tv_price, and shop_price_two is cleared in both cases.
                if (lists.get(position).goods.shop_price.contains(".")){
                    String[] ss = lists.get(position).goods.shop_price.split("\\.");
                    if (ss.length > 1){
                        viewHolder.tv_price.setText(ss[0]+".");
                        viewHolder.shop_price_two.setText(ss[1]);
                    }else {
                        viewHolder.tv_price.setText(lists.get(position).goods.shop_price);
                        viewHolder.shop_price_two.setText("");
                    }
                }else {
                    viewHolder.tv_price.setText(lists.get(position).goods.shop_price);
                    viewHolder.shop_price_two.setText("");
                }
                // The unit label is hidden in both branches, so it never shows for goods cells.
                viewHolder.price_unit.setVisibility(View.GONE);
            }else {
                viewHolder.iv_.setImageDrawable(null);
                viewHolder.tv_name.setText("");
                viewHolder.tv_price.setText("");
                viewHolder.shop_price_two.setText("");
                viewHolder.price_unit.setVisibility(View.GONE);
            }
        }
        // A new listener is set on every bind so that the captured position matches the entry now
        // in a recycled cell.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Banner cells stop here. Taps on their images go to the banner's own listener set
                // in setBanner.
                if ("1".equals(lists.get(position).type)) {//轮播图的位置不跳转
                    return;
                }
                Intent intent = new Intent();
                // The subject screen gets the entry's id under "subjectId" and its name under
                // "subjectName".
                intent.putExtra("subjectId", lists.get(position).id);
                intent.putExtra("subjectName", lists.get(position).name);
                IntentManager.jumpSpeicalSubjectActivity(context, intent);
            }
        });
        return convertView;
    }

    /**
     * 设置Banner
     *
     * @param list
     */
    private void setBanner(Banner banner, List<BrowseHistoryItemBean> list) {
        // One image address (goods_thumb) and one empty title are added per entry, so both lists
        // keep the same length. An empty list starts a banner with no images.
        List<String> images = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            images.add(list.get(i).goods_thumb);
            titles.add("");
        }
        //设置banner特性，有圆点指示器
        banner.setBannerStyle(1);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(images);
        banner.setBannerAnimation(Transformer.DepthPage);
        //设置banner文字标题
        banner.setBannerTitles(titles);
        //设置是否自动播放
        banner.isAutoPlay(true);
        //设置轮播间隔时间
        banner.setDelayTime(4000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
        banner.start();
        // Every image sends the user to the same browse-history screen with an empty intent. The
        // tapped position is not used.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Intent intent1 = new Intent();
                IntentManager.jumpToBrowseHistoryActivity(context, intent1);
            }
        });
    }

    /**
     * 设置viewpage的商品图片滚动
     *
     * @param vp
     * @param list
     */
    private void setViewPage1003(ViewPager vp, List<IndexHistoryListBean.DataBean.ListBean> list) {
        // A null list returns at once and leaves the pager as it was.
        if (list == null) {
            return;
        }
        if (vp != null) {
            vp.removeAllViews();
        }

        // A new endless-image adapter is built for each call, and the pager gets a scaling page
        // transformer before the adapter is attached.
        homeNewContentVp3ImageAdapter = new HomeNewContentVp3ImageAdapter(context, list);
        vp.setPageTransformer(true, new ScaleInTransformer());
        vp.setAdapter(homeNewContentVp3ImageAdapter);
    }

    /**
     * Holds the child views found once per inflated cell, so rebinding a recycled cell skips
     * findViewById.
     */
    static class ViewHolder {
        private View left_view;
        private View bottom_view;
        private ImageView iv_;
        private FrameLayout banner_layout, goods_layout;
        private LinearLayout out_layout, dot_horizontal;
        private TextView tv_name, tv_price, shop_price_two,
                tv_location, tv_baoyou, tv_ztname, price_unit,is_ad;
        private ViewPager index_vp;
        private Banner banner;
    }

    public void setClickReceive(IClickReceive clickReceive) {
        this.clickReceive = clickReceive;
    }
}
