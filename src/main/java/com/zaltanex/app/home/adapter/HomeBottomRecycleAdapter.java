/*
 * Binds rows of a special-subject list in a RecyclerView through BaseRecyclerAdapter's
 * getItemLayoutId and bindData hooks. A row whose type is "1" shows an auto-playing image carousel
 * built from its bannerList. Any other row shows one goods card with the subject name, goods name,
 * thumbnail and a price split across two text views. Tapping a row opens the special-subject
 * screen for that subject, except at position 0.
 */
package com.zaltanex.app.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.zaltanex.app.R;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.bean.SpecialSubjectListBean;
import com.zaltanex.app.home.util.GlideImageLoader;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.bean.BrowseHistoryItemBean;
import com.zaltanex.app.recyclerview.BaseRecyclerAdapter;
import com.zaltanex.app.recyclerview.RecyclerViewHolder;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class HomeBottomRecycleAdapter extends BaseRecyclerAdapter<SpecialSubjectListBean.DataBean.ListBean> {


    public HomeBottomRecycleAdapter(Context context, List<SpecialSubjectListBean.DataBean.ListBean> datas) {
        super(context, datas);

    }

    @Override
    public int getItemLayoutId(int viewType) {
        // Every row uses the same layout, and bindData toggles banner_layout and goods_layout
        // inside it.
        return R.layout.item_home_new_bottom_grid;
    }

    @Override
    public void bindData(final RecyclerViewHolder holder, final int position, final  SpecialSubjectListBean.DataBean.ListBean item) {

        // Both branches set the visibility of both layouts, so a recycled holder that last showed
        // the other kind of row is reset.
        if ("1".equals(item.type)){
            holder.getView(R.id.banner_layout).setVisibility(View.VISIBLE);
            holder.getView(R.id.goods_layout).setVisibility(View.GONE);
            setBanner((Banner) holder.getView(R.id.banner),item.bannerList);
        }else {
            holder.getView(R.id.banner_layout).setVisibility(View.GONE);
            holder.getView(R.id.goods_layout).setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(item.goods.toString())){
                try{
                    Gson gson = new Gson();
                    Log.e("wpb",gson.toJson(item.goods));
                    // item.goods is written to JSON and parsed back as GoodsBean, which turns
                    // whatever object that field holds into the typed bean; the JSON is also
                    // logged.
                    SpecialSubjectListBean.DataBean.ListBean.GoodsBean goodsBean = new Gson().fromJson(gson.toJson(item.goods),
                            SpecialSubjectListBean.DataBean.ListBean.GoodsBean.class);
                    GlideHelper.showImageView(mContext, goodsBean.goods_thumb, holder.getImageView(R.id.iv_));
                    holder.getTextView(R.id.tv_ztname).setText(item.name);
                    holder.getTextView(R.id.tv_name).setText(""+goodsBean.goods_name);

                    // The price is split at the dot across two views, so "12.50" becomes "12." and
                    // "50". A price ending in "." such as "12." splits into one part and goes
                    // whole into the first view.
                    if (goodsBean.shop_price.contains(".")){
                        String[] temp = goodsBean.shop_price.split("\\.");
                        if (temp.length>1){
                            holder.getTextView(R.id.shop_price_one).setText(temp[0]+".");
                            holder.getTextView(R.id.shop_price_two).setText(temp[1]);
                        }else {
                            holder.getTextView(R.id.shop_price_one).setText(goodsBean.shop_price);
                            holder.getTextView(R.id.shop_price_two).setText("");
                        }
                    }else {
                        holder.getTextView(R.id.shop_price_one).setText(goodsBean.shop_price);
                        holder.getTextView(R.id.shop_price_two).setText("");
                    }
                }catch (Exception e){
                    // Any failure in parsing or binding is logged and swallowed, leaving the goods
                    // views as they were.
                    Log.e("wpb",e.toString());
                }
            }

        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position 0 does nothing on tap; every other row sends its subject id and name as
                // the "subjectId" and "subjectName" extras.
                if (position ==0){
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("subjectId",item.id);
                intent.putExtra("subjectName",item.name);
                IntentManager.jumpSpeicalSubjectActivity(mContext,intent);
            }
        });
    }

    /**
     * Builds the carousel from each bean's goods_thumb, adding one empty title per image so the
     * title list stays the same length as the image list.
     */
    private void setBanner(Banner banner ,List<BrowseHistoryItemBean> list ) {
        List<String> images
                = new ArrayList<>();
        List<String> titles
                = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            images.add(list.get(i).goods_thumb);
            titles.add("");
        }

        //设置banner样式
        banner.setBannerStyle(1);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(images);
        //设置banner动画效果

        banner.setBannerAnimation(Transformer.DepthPage);
        //设置标题集合（当banner样式有显示title时）
        banner.setBannerTitles(titles);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(4000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
        // A tap on any image opens the browse-history screen with an empty intent, whichever image
        // was tapped.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                IntentManager.jumpToBrowseHistoryActivity(mContext,new Intent());
            }
        });
    }
}
