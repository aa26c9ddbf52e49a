/*
 * Plays a product's video from a GoodsBean passed in the launching intent's "bean" extra, and
 * shows that product's image, name and price next to the player. initEventAndData reads the extra
 * and calls initItemPlayer. That method points the NiceVideoPlayer at the goods video, gives a
 * TxVideoPlayerController a placeholder cover, fills the product views and starts playback.
 * VIdeoPlayActivity_ViewBinding fills the view fields and wires two click targets, both of which
 * call tv_send_product to close the screen. onStop releases the player held by the
 * NiceVideoPlayerManager singleton, and onBackPressed lets that manager handle the press first.
 */
package com.zaltanex.app.productdetail;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BaseActivity;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.productdetail.bean.GoodsBean;
import com.zaltanex.app.productdetail.bean.ProductDetailBean;
import com.zaltanex.app.productdetail.bean.VideoDetailsBean;
import com.zaltanex.app.productdetail.model.ProductDetailModel;
import com.zaltanex.app.productdetail.presenter.ProductDetailImpl;
import com.zaltanex.app.recyclerview.BaseRecyclerAdapter;
import com.zaltanex.app.recyclerview.RecyclerViewHolder;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import java.util.ArrayList;
import java.util.List;

//商品视频播放
public class VIdeoPlayActivity extends BaseActivity<ProductDetailImpl> implements ProductDetailModel.View{

    /**
     * These fields are set by VIdeoPlayActivity_ViewBinding and set back to null by its unbind().
     */
    NiceVideoPlayer mNiceVideoPlayer;
    ImageView iv_goods;
    TextView tv_goods_name;
    TextView tv_price;
    RecyclerView list_video;
    /**
     * Holds the product from the "bean" extra. initItemPlayer reads its goods_video, goods_img,
     * goods_name and shop_price_formated, so this field must be set before that method runs.
     */
    private GoodsBean goodsBean;
    private VideoDetailsBean videoDetailsBean;
    private GoodsAdapter adapter;

    @Override
    protected void initEventAndData() {
        Bundle extras = getIntent().getExtras();
        // Without a "bean" extra nothing is loaded and the player is never set up.
        if (extras.containsKey("bean")) {
            goodsBean = (GoodsBean) extras.getSerializable("bean");
            initItemPlayer();
        }
    }

    /**
     * Builds a horizontal list with reverseLayout and stackFromEnd, so item 0 sits at the trailing
     * end and the list fills from there. It starts with an empty adapter list.
     */
    private void setAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        // 设置布局管理器
        layoutManager.setReverseLayout(true);
        layoutManager.setStackFromEnd(true);
        list_video.setLayoutManager(layoutManager);
        this.adapter = new GoodsAdapter(mContext, new ArrayList<>());
        list_video.setAdapter(adapter);
    }

    /**
     * VIdeoPlayActivity_ViewBinding wires this to both R.id.tv_send_product and
     * R.id.finish_activity, so either view closes the screen.
     */
    void tv_send_product() {
        finish();
    }
    private void initItemPlayer() {
        mNiceVideoPlayer.setPlayerType(111);
        // The video URL is the fixed media host prefix followed by goods_video. A null goods_video
        // would put the text "null" after the prefix.
        mNiceVideoPlayer.setUp("https://media.shop.example/" + goodsBean.goods_video, null);
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle("");
        // The cover image's background is cleared and its own drawing switched off. It then gets
        // CENTER scaling and the no_image_adver placeholder as both its image and its background.
        controller.imageView().setBackgroundResource(0);
        controller.imageView().setWillNotDraw(true);

        controller.imageView().refreshDrawableState();//刷新ImageView的Drawable
        controller.imageView().setScaleType(ImageView.ScaleType.CENTER);
        controller.setImage(R.drawable.no_image_adver);
        controller.imageView().setBackgroundResource(R.drawable.no_image_adver);
        GlideHelper.showImageView(this, "https://media.shop.example/" + goodsBean.goods_img, iv_goods);
        tv_goods_name.setText(goodsBean.goods_name);
        tv_price.setText(goodsBean.shop_price_formated);
        // The controller is attached before start() so that it is in place when playback begins.
        mNiceVideoPlayer.setController(controller);
        mNiceVideoPlayer.start();
    }

    /**
     * Releases the manager's player whenever the activity stops, so playback does not go on once
     * the screen is no longer visible.
     */
    @Override
    protected void onStop() {
        super.onStop();
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }

    @Override
    public void onBackPressed() {
        // The manager sees the back press first. When it returns true it has handled the press,
        // and the activity stays open.
        if (NiceVideoPlayerManager.instance().onBackPressd()) return;
        super.onBackPressed();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_videoplay;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ProductDetailImpl();
    }


    /**
     * The remaining ProductDetailModel.View callbacks are empty, so their results leave this
     * screen unchanged.
     */
    @Override
    public void showUpdateDialog(ProductDetailBean productBean) {

    }

    @Override
    public void onSuccessShoppCart(CommSuccessBean commSuccessBean) {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showUpdateCollect(CommSuccessBean updateCollection) {

    }

    /**
     * Stores the details and then rebuilds the player. initItemPlayer reads only goodsBean, so the
     * same goods video and fields are set up again.
     */
    @Override
    public void onVideoDetails(VideoDetailsBean videoDetailsBean) {
        this.videoDetailsBean = videoDetailsBean;
        initItemPlayer();
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    /**
     * A horizontal list card that shows a goods thumbnail (the media host prefix plus
     * goods_thumb), the goods name and shop_price.
     */
    public class GoodsAdapter extends BaseRecyclerAdapter<VideoDetailsBean.DataDTO.GoodsListDTO> {

        public GoodsAdapter(Context context, List<VideoDetailsBean.DataDTO.GoodsListDTO> dataList) {
            super(context, dataList);
        }

        @Override
        public void bindData(RecyclerViewHolder holder, int position, VideoDetailsBean.DataDTO.GoodsListDTO item) {
            GlideHelper.showImageView(mContext, "https://media.shop.example/" + item.goods_thumb, holder.getImageView(R.id.iv_goods));
            holder.setText(R.id.tv_goods_name, item.goods_name);
            holder.setText(R.id.tv_price, item.shop_price);
        }

        @Override
        public int getItemLayoutId(int position) {
            return R.layout.layout_video_goods;
        }
    }
}
