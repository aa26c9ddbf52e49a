/*
 * Plays a looping promotional video for a product, with the goods it features, its play, like and
 * collect counts, the uploader's avatar and a bottom tab bar. initEventAndData takes the GoodsBean
 * from the "bean" extra, asks the presenter for the video through get_ad_video and installs the
 * tab listener. The screen is filled only when onVideoDetails delivers a VideoDetailsBean, which
 * is stored in videoDetailsBean for every later action. That callback starts the JzvdStdTikTok
 * player, logs a play, rebuilds the goods list and loads the like and collect icons. share,
 * iv_avatar, add_like, like_num and collect_num all read videoDetailsBean, so they depend on that
 * callback having run.
 */
package com.zaltanex.app.productdetail;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zaltanex.app.R;
import com.zaltanex.app.base.BaseActivity;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.viewpagerutil.CustomJzvd.JzvdStdTikTok;
import com.zaltanex.app.home.viewpagerutil.PersonListActivity;
import com.zaltanex.app.home.viewpagerutil.jzvd.JZDataSource;
import com.zaltanex.app.home.viewpagerutil.jzvd.Jzvd;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.inappliy.bean.AppliyOpenShopBean;
import com.zaltanex.app.my.inappliy.bean.ShopCategortyBean;
import com.zaltanex.app.my.inappliy.model.IShopCategortyModel;
import com.zaltanex.app.my.inappliy.presenter.AppliyShopCategortyPresenter;
import com.zaltanex.app.productdetail.bean.GoodsBean;
import com.zaltanex.app.productdetail.bean.ProductDetailBean;
import com.zaltanex.app.productdetail.bean.VideoDetailsBean;
import com.zaltanex.app.productdetail.model.ProductDetailModel;
import com.zaltanex.app.productdetail.presenter.ProductDetailImpl;
import com.zaltanex.app.recyclerview.BaseRecyclerAdapter;
import com.zaltanex.app.recyclerview.RecyclerViewHolder;
import com.zaltanex.app.share.WeiXinShareUtil;
import com.zaltanex.app.share.bean.WeiXinShareBean;
import com.zaltanex.app.utils.DisplayUtil;
import com.zaltanex.app.utils.LooperLinearLayoutManager;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

import java.util.ArrayList;
import java.util.List;

//商品视频播放样式2 含推荐商品
public class VIdeoPlayTwoActivity extends BaseActivity<ProductDetailImpl> implements ProductDetailModel.View {
    JzvdStdTikTok jzvdStdTikTok;
    NiceVideoPlayer mNiceVideoPlayer;
    RecyclerView list_video;
    RadioGroup radiogroup;
    TextView video_name;
    TextView play_num;
    TextView like_num;
    TextView collect_num;
    ImageView iv_avatar;
    FrameLayout add_like;
    private GoodsBean goodsBean;
    /**
     * Comes from the optional "goods_id" extra. Its only use is as the gid parameter of the share
     * link.
     */
    private String goods_id;
    /**
     * Set by onVideoDetails and null until then.
     */
    private VideoDetailsBean videoDetailsBean;
    private GoodsAdapter adapter;
    /**
     * drawable1_noma2 and drawable1_select2 are the plain and blue like icons, and drawable1_noma3
     * and drawable1_select3 the plain and blue collect icons. onVideoDetails loads them and sets
     * their bounds, and they are swapped as the statuses flip.
     */
    private Drawable drawable1_noma2;
    private Drawable drawable1_select2;
    private Drawable drawable1_noma3;
    private Drawable drawable1_select3;

    @Override
    protected void initEventAndData() {
        Bundle extras = getIntent().getExtras();
        // Only the "bean" path requests the video details and enables the tab bar. goods_id is
        // read separately and may be absent.
        if (extras.containsKey("bean")) {
            goodsBean = (GoodsBean) extras.getSerializable("bean");
            // The request uses the product's own goods_id from the bean, not the "goods_id" extra
            // read below.
            mPresenter.get_ad_video(goodsBean.goods_id, GlobalConstantUrl.rd3_key);
            setRadiogroup();
        }
        if (extras.containsKey("goods_id")) {
            goods_id = extras.getString("goods_id");
        }
    }

    private void setRadiogroup() {
        // Each tab sends the user back to the main activity through
        // IntentManager.jumpToMainActivity, with FLAG_ACTIVITY_CLEAR_TOP and a position extra
        // (home 0, boutique 2, shopcart 3, my 4), and then finishes this screen. A checked id that
        // matches no case does nothing.
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                Intent intent = new Intent();
                switch (checkedId) {
                    case R.id.rb_home:
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("position", 0);
                        IntentManager.jumpToMainActivity(mContext, intent);
                        finish();
                        break;
                    case R.id.rb_boutique:
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("position", 2);
                        IntentManager.jumpToMainActivity(mContext, intent);
                        finish();
                        break;
                    case R.id.rb_shopcart:
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("position", 3);
                        IntentManager.jumpToMainActivity(mContext, intent);
                        finish();
                        break;
                    case R.id.rb_my:
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("position", 4);
                        IntentManager.jumpToMainActivity(mContext, intent);
                        finish();
                        break;
                }
            }
        });
    }
    /**
     * Builds the share payload from the loaded details. The title and icon come from the video,
     * and the relative page path uses the video's id as goods_id, the "goods_id" extra as gid and
     * the bean's warehouse_id as wh_id. For example, video id 7, extra 12 and warehouse 3 give
     * goods_id=7&gid=12&wh_id=3, and a missing extra gives gid=null.
     */
    void share() {
        WeiXinShareBean shareBean = new WeiXinShareBean();
        shareBean.title = videoDetailsBean.data.video_name;
        shareBean.url = "packageC/pages/goods_video/see_chatlist?goods_id=" + videoDetailsBean.data.id + "&gid=" + goods_id + "&wh_id=" + goodsBean.warehouse_id;
        shareBean.iconUrl = videoDetailsBean.data.video_img;
        WeiXinShareUtil.shareKanJia(shareBean, mContext);
    }

    /**
     * Opens PersonListActivity for the video's uploader, passing user_id and admin_id from the
     * loaded details.
     */
    void iv_avatar() {//个人主页
        Intent intent = new Intent();
        intent.putExtra("user_id", videoDetailsBean.data.user_id);
        intent.putExtra("admin_id", videoDetailsBean.data.admin_id);
        intent.setClass(mContext, PersonListActivity.class);
        startActivity(intent);
    }

    /**
     * Follows the uploader. The request body is a JSON array holding one DataBean with the video's
     * user_id and admin_id. Only the CommSuccessBean callback reacts, by showing the server
     * message in a toast and hiding the follow button.
     */
    void add_like() {//加关注
        AppliyShopCategortyPresenter presenter = new AppliyShopCategortyPresenter(new IShopCategortyModel() {
            @Override
            public void getShopCategortySuccess(CommSuccessBean cartShopBean) {
                showToast(cartShopBean.msg);
                add_like.setVisibility(View.GONE);
            }

            @Override
            public void getShopCategortySuccess(ShopCategortyBean shopCategortyBean) {

            }

            @Override
            public void getShopCategortySuccess(AppliyOpenShopBean appliyOpenShopBean) {

            }
        });
        List<AppliyOpenShopBean.DataBean> beanList = new ArrayList<>();
        AppliyOpenShopBean.DataBean dataBean = new AppliyOpenShopBean.DataBean();
        dataBean.user_id = videoDetailsBean.data.user_id;
        dataBean.admin_id = videoDetailsBean.data.admin_id;
        beanList.add(dataBean);
        presenter.follow_user(new Gson().toJson(beanList), mContext);//关注
    }

    /**
     * The icon is picked from like_status, loaded in onVideoDetails and flipped on each toggle;
     * the count shown comes from the server reply.
     */
    void like_num() {//点赞
        AppliyShopCategortyPresenter presenter = new AppliyShopCategortyPresenter(new IShopCategortyModel() {
            @Override
            public void getShopCategortySuccess(CommSuccessBean cartShopBean) {
            }

            @Override
            public void getShopCategortySuccess(ShopCategortyBean shopCategortyBean) {

            }

            @Override
            public void getShopCategortySuccess(AppliyOpenShopBean appliyOpenShopBean) {
                // Integer.parseInt needs like_status to hold an integer string. Any non-zero value
                // counts as liked and is reset to "0", so "0" becomes "1" with the blue icon and
                // "1" becomes "0" with the plain one.
                if (Integer.parseInt(videoDetailsBean.data.like_status) == 0) {
                    // The icons used here are the ones loaded in onVideoDetails, so that callback
                    // must have run before the reply arrives.
                    like_num.setCompoundDrawables(null, drawable1_select2, null, null);
                    videoDetailsBean.data.like_status = "1";
                } else {
                    like_num.setCompoundDrawables(null, drawable1_noma2, null, null);
                    videoDetailsBean.data.like_status = "0";
                }
                like_num.setText(appliyOpenShopBean.data.num);
            }
        });
        presenter.like_video(videoDetailsBean.data.id);
    }

    /**
     * The icon is picked from collect_status, loaded in onVideoDetails and flipped on each
     * toggle; the count shown comes from the server reply.
     */
    void collect_num() {//收藏
        AppliyShopCategortyPresenter presenter = new AppliyShopCategortyPresenter(new IShopCategortyModel() {
            @Override
            public void getShopCategortySuccess(CommSuccessBean cartShopBean) {

            }

            @Override
            public void getShopCategortySuccess(ShopCategortyBean shopCategortyBean) {

            }

            @Override
            public void getShopCategortySuccess(AppliyOpenShopBean appliyOpenShopBean) {
                // As in like_num, collect_status must parse as an integer. Any non-zero value
                // counts as collected and is reset to "0", and the icons come from onVideoDetails.
                if (Integer.parseInt(videoDetailsBean.data.collect_status) == 0) {
                    collect_num.setCompoundDrawables(null, drawable1_select3, null, null);
                    videoDetailsBean.data.collect_status = "1";
                } else {
                    collect_num.setCompoundDrawables(null, drawable1_noma3, null, null);
                    videoDetailsBean.data.collect_status = "0";
                }
                collect_num.setText(appliyOpenShopBean.data.num);
            }
        });
        presenter.collect_video(videoDetailsBean.data.id);
    }

    /**
     * Uses a plain horizontal LinearLayoutManager when there is exactly one goods item, and
     * LooperLinearLayoutManager for any other size, including an empty list. Each call creates a
     * new empty adapter, so onVideoDetails must refill it.
     */
    private void setAdapter() {
        if (videoDetailsBean.data.goods_list.size() == 1) {//只有一个商品时不循环滚动
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            list_video.setLayoutManager(layoutManager);
        } else {
            LooperLinearLayoutManager layoutManager = new LooperLinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            // 设置布局管理器
            list_video.setLayoutManager(layoutManager);
        }
        this.adapter = new GoodsAdapter(mContext, new ArrayList<>());
        list_video.setAdapter(adapter);
    }

    void tv_send_product() {
        finish();
    }

    /**
     * Both players get the same video_path URL. The NiceVideoPlayer is only set up, with type 222,
     * while the JzvdStdTikTok gets a looping data source titled with video_name and starts after
     * preloading.
     */
    private void initItemPlayer(VideoDetailsBean videoDetailsBean) {
        mNiceVideoPlayer.setPlayerType(222);
        mNiceVideoPlayer.setUp("https://media.shop.example/" + videoDetailsBean.data.video_path, null);
        JZDataSource jzDataSource = new JZDataSource("https://media.shop.example/" + videoDetailsBean.data.video_path, videoDetailsBean.data.video_name);
        jzDataSource.looping = true;
        jzvdStdTikTok.setUp(jzDataSource, Jzvd.SCREEN_NORMAL);
        jzvdStdTikTok.startVideoAfterPreloading();
        // vodeoLog reads the videoDetailsBean field rather than this parameter, so the caller must
        // assign the field first.
        vodeoLog();//视频播放记录
    }

    /**
     * Reports one play of the video by its id through add_play_log. Every callback is empty, so
     * the reply is ignored.
     */
    private void vodeoLog() {
        AppliyShopCategortyPresenter presenter = new AppliyShopCategortyPresenter(new IShopCategortyModel() {
            @Override
            public void getShopCategortySuccess(CommSuccessBean cartShopBean) {

            }

            @Override
            public void getShopCategortySuccess(ShopCategortyBean shopCategortyBean) {

            }

            @Override
            public void getShopCategortySuccess(AppliyOpenShopBean appliyOpenShopBean) {

            }
        });
        presenter.add_play_log(videoDetailsBean.data.id);
    }

    /**
     * Releases the NiceVideoPlayerManager player when the screen stops. The Jzvd player is handled
     * separately in onPause.
     */
    @Override
    protected void onStop() {
        super.onStop();
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }

    @Override
    public void onPause() {
        super.onPause();
        Jzvd.goOnPlayOnPause();
    }

    @Override
    public void onBackPressed() {
        // The video manager sees the back press first and keeps the activity open when it returns
        // true.
        if (NiceVideoPlayerManager.instance().onBackPressd()) return;
        super.onBackPressed();
    }

    @Override
    protected int getLayout() {
        // Uses the same layout resource as VIdeoPlayActivity.
        return R.layout.activity_videoplay;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ProductDetailImpl();
    }


    /**
     * These View callbacks are empty. Of the presenter results, only showUpdateCollect and
     * onVideoDetails change this screen.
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
        showToast(updateCollection.msg);
    }

    @Override
    public void onVideoDetails(VideoDetailsBean videoDetailsBean) {
        // The field is stored first because initItemPlayer's play log, setAdapter and the click
        // handlers all read the field rather than the parameter.
        this.videoDetailsBean = videoDetailsBean;
        video_name.setText(videoDetailsBean.data.video_name);
        initItemPlayer(videoDetailsBean);
        // setAdapter creates a new empty adapter, so the clear below has nothing to remove. The
        // goods list is then copied in and the list is redrawn.
        setAdapter();
        adapter.getAllData().clear();
        adapter.addAllData(videoDetailsBean.data.goods_list);
        adapter.notifyDataSetChanged();
        play_num.setText(videoDetailsBean.data.play_num);
        like_num.setText(videoDetailsBean.data.like_num);
        collect_num.setText(videoDetailsBean.data.collect_num);
        // An avatar path that contains "http" anywhere is loaded as given. Any other value, such
        // as "avatar/1.jpg", gets the media host prefix.
        Glide.with(mContext).load(videoDetailsBean.data.user_picture.contains("http") ? videoDetailsBean.data.user_picture : "https://media.shop.example/"+videoDetailsBean.data.user_picture).into(iv_avatar);
        this.drawable1_noma2 = getResources().getDrawable(R.drawable.icon_explore_like);
        // setCompoundDrawables draws with each drawable's existing bounds, so every icon is given
        // bounds of its minimum size here before it is shown.
        drawable1_noma2.setBounds(0, 0, drawable1_noma2.getMinimumWidth(), drawable1_noma2.getMinimumHeight());
        this.drawable1_select2 = getResources().getDrawable(R.drawable.icon_explore_like_blue);
        drawable1_select2.setBounds(0, 0, drawable1_select2.getMinimumWidth(), drawable1_select2.getMinimumHeight());
        this.drawable1_noma3 = getResources().getDrawable(R.drawable.icon_explore_collect);
        drawable1_noma3.setBounds(0, 0, drawable1_noma3.getMinimumWidth(), drawable1_noma3.getMinimumHeight());
        this.drawable1_select3 = getResources().getDrawable(R.drawable.icon_explore_collect_blue);
        drawable1_select3.setBounds(0, 0, drawable1_select3.getMinimumWidth(), drawable1_select3.getMinimumHeight());
        // like_status and collect_status must parse as integers. 0 shows the plain icon and any
        // other value the blue one, and like_num and collect_num later flip from these same
        // fields.
        if (Integer.parseInt(this.videoDetailsBean.data.like_status) == 0) {
            like_num.setCompoundDrawables(null, drawable1_noma2, null, null);
        } else {
            like_num.setCompoundDrawables(null, drawable1_select2, null, null);
        }
        if (Integer.parseInt(this.videoDetailsBean.data.collect_status) == 0) {
            collect_num.setCompoundDrawables(null, drawable1_noma3, null, null);
        } else {
            collect_num.setCompoundDrawables(null, drawable1_select3, null, null);
        }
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
     * A goods card like VIdeoPlayActivity's, except that each row opens product details and its
     * width depends on the screen width.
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
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the product detail page for this item, passing its goods_id as "id",
                    // its warehouse_id as "house_id" and isToBuy set to true.
                    Intent intent2 = new Intent();
                    intent2.putExtra("id", item.goods_id);
                    intent2.putExtra("house_id", item.warehouse_id);
                    intent2.putExtra("isToBuy", true);
                    IntentManager.jumpToProductDetailActivity(mContext, intent2);
                }
            });
            LinearLayout video_layout = (LinearLayout) holder.getView(R.id.video_layout);
            // The card width is the screen width minus the pixel value of 50 dp, and the height
            // wraps its content. For example, a 1080-pixel screen where 50 dp is 150 px gives
            // cards 930 px wide.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DisplayUtil.getWidth(mContext) - DisplayUtil.dip2px(mContext, 50.0F), LinearLayout.LayoutParams.WRAP_CONTENT);
            video_layout.setLayoutParams(layoutParams);
        }

        @Override
        public int getItemLayoutId(int position) {
            return R.layout.layout_video_goods;
        }
    }
}
