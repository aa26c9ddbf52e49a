/*
 * Shows a vertical, one-video-per-screen list of videos received in the intent extras and plays
 * the one in view. initEventAndData reads the list and start index, then setAdapter fills
 * VideoAdapter, scrolls to that index and, after a short delay, starts playback and logs a play.
 * From then on ViewPagerLayoutManager callbacks drive playback: onPageSelected starts the new
 * page's player, records mCurrentPosition and refreshes that page's counters through getVideoInfo,
 * and players are released when the playing page leaves or its view detaches. Each page's like,
 * collect and follow buttons call AppliyShopCategortyPresenter and change the bound item and views
 * only in its success callbacks. The mute toggle shares its state app-wide through
 * Constants.isVoice and Constants.voiceValue.
 */
package com.zaltanex.app.home.viewpagerutil;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.zaltanex.app.R;
import com.zaltanex.app.base.BaseActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.viewpagerutil.CustomJzvd.JzvdStdTikTok;
import com.zaltanex.app.home.viewpagerutil.jzvd.JZDataSource;
import com.zaltanex.app.home.viewpagerutil.jzvd.Jzvd;
import com.zaltanex.app.home.viewpagerutil.tiktok.OnViewPagerListener;
import com.zaltanex.app.home.viewpagerutil.tiktok.ViewPagerLayoutManager;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.inappliy.bean.AppliyOpenShopBean;
import com.zaltanex.app.my.inappliy.bean.ShopCategortyBean;
import com.zaltanex.app.my.inappliy.model.IShopCategortyModel;
import com.zaltanex.app.my.inappliy.presenter.AppliyShopCategortyPresenter;
import com.zaltanex.app.productdetail.bean.VideoDetailsBean;
import com.zaltanex.app.recyclerview.BaseRecyclerAdapter;
import com.zaltanex.app.recyclerview.RecyclerViewHolder;
import com.zaltanex.app.utils.DisplayUtil;
import com.zaltanex.app.utils.LooperLinearLayoutManager;
import com.zaltanex.app.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频列表
 */
public class SearchVideoListActivity extends BaseActivity implements IShopCategortyModel {
    /**
     * Set by SearchVideoListActivity_ViewBinding together with refresh and radiogroup, and set
     * back to null by its unbind; the null checks on rvTiktok and refresh further down guard that
     * case.
     */
    RecyclerView rvTiktok;
    TwinklingRefreshLayout refresh;
    /**
     * Snaps one item per screen vertically and reports page selection and page release to the
     * listener installed in setAdapter.
     */
    private ViewPagerLayoutManager mViewPagerLayoutManager;
    private VideoAdapter mAdapter;
    /**
     * Index of the page whose video onPageSelected last started; it starts at -1, so the first
     * selection of any page, including 0, never matches it.
     */
    private int mCurrentPosition = -1;
    private AppliyShopCategortyPresenter categortyPresenter;
    /**
     * Reassigned by every bindData call, so it refers to the player of the most recently bound
     * page, which need not be the visible one.
     */
    private JzvdStdTikTok jzvdStdTikTok;
    /**
     * Page counter for paged loading: onRefresh resets it to 1, onLoadMore adds 1, and
     * getShopCategortySuccess clears the list only when it is 1.
     */
    private int page = 1;
    private CollVideoAdapter adapter;
    /**
     * Video list passed in the intent extras under the key "bean"; it stays null when that key is
     * absent.
     */
    private List<AppliyOpenShopBean.DataBean> dataBean;
    /**
     * Index of the video to open first, read from the "position" extra together with the list; as
     * an int field it is 0 when the key is absent.
     */
    private int position;
    RadioGroup radiogroup;

    @Override
    protected void initEventAndData() {
        // Must run before setAdapter, which adds dataBean to the adapter and scrolls to position.
        Bundle bundle = getIntent().getExtras();
        if(bundle.containsKey("bean")){
            dataBean = (List<AppliyOpenShopBean.DataBean>) bundle.getSerializable("bean");
            position = bundle.getInt("position");
        }
        setAdapter();
        setRefresh_bottom();
    }

    /**
     * 设置适配器
     */

    private void setAdapter() {
        setRadiogroup();
        // Starts empty; the received videos are added only after the page and detach listeners are
        // attached.
        mAdapter = new VideoAdapter(mContext, new ArrayList<>());
        mViewPagerLayoutManager = new ViewPagerLayoutManager(mContext, OrientationHelper.VERTICAL);
        rvTiktok.setLayoutManager(mViewPagerLayoutManager);

        rvTiktok.setAdapter(mAdapter);

        mViewPagerLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {

            @Override
            public void onInitComplete() {

            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                // Only the page that was playing triggers a release; a neighbouring page scrolling
                // away leaves the current video running.
                if (mCurrentPosition == position) {
                    Jzvd.releaseAllVideos();
                }
            }

            @Override
            public void onPageSelected(int position, boolean bottom) {
                // Repeated callbacks for the page already playing are ignored, so the video is not
                // restarted and getVideoInfo is not called again.
                if (mCurrentPosition == position) {
                    return;
                }
                autoPlayVideo(position);
                mCurrentPosition = position;
                // mCurrentPosition is set before this call because getVideoInfo captures it as the
                // page to update when its response arrives.
                getVideoInfo(mAdapter.getAllData().get(mCurrentPosition).id);
            }
        });

        rvTiktok.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                Jzvd jzvd = view.findViewById(R.id.videoplayer);
                // Releases only when the detached item's data source contains the URL of the
                // globally current player, that is, when the playing video has scrolled out; a
                // player in fullscreen keeps running.
                if (jzvd != null && Jzvd.CURRENT_JZVD != null && jzvd.jzDataSource != null
                        && jzvd.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
                    if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
                        Jzvd.releaseAllVideos();
                    }
                }
            }
        });

        // Adding the received list and notifying creates the pages before the scroll to the start
        // index.
        mAdapter.addAllData(dataBean);
        mAdapter.notifyDataSetChanged();
        mViewPagerLayoutManager.scrollToPosition(position);
        // The 800 ms delay lets the RecyclerView lay out the item at position; autoPlayVideo
        // returns without playing if findViewByPosition still finds no view, and the UI work is
        // posted back with runOnUiThread.
        new Thread() {
            @Override
            public void run() {
                try {
                    sleep(800);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            autoPlayVideo(position);
                            // The start page is logged here directly rather than through
                            // getVideoInfo, so this path neither refreshes its counters nor sets
                            // mCurrentPosition.
                            if(position < mAdapter.getAllData().size()){
                                vodeoLog(mAdapter.getAllData().get(position).id);
                            }

                        }
                    });

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                super.run();
            }
        }.start();

    }

    /**
     * Each tab finishes this screen and opens the main activity with FLAG_ACTIVITY_CLEAR_TOP and a
     * "position" extra: 0 for rb_home, 2 for rb_boutique, 3 for rb_shopcart, 4 for rb_my; no case
     * sends 1, and any other id does nothing.
     */
    private void setRadiogroup() {
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                Intent intent = new Intent();
                switch (checkedId) {
                    case R.id.rb_home:
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("position",0);
                        IntentManager.jumpToMainActivity(mContext, intent);
                        finish();
                        break;

                    case R.id.rb_boutique:
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("position",2);
                        IntentManager.jumpToMainActivity(mContext, intent);
                        finish();
                        break;

                    case R.id.rb_shopcart:
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("position",3);
                        IntentManager.jumpToMainActivity(mContext, intent);
                        finish();
                        break;

                    case R.id.rb_my:
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("position",4);
                        IntentManager.jumpToMainActivity(mContext, intent);
                        finish();
                        break;
                }
            }
        });
    }

    /**
     * 粉丝 更新信息
     *
     * @param video_id
     */
    private void getVideoInfo(String video_id) {
        // Every page selection records a play log for the video before asking the server for its
        // current info.
        vodeoLog(video_id);
        // The callback runs when the response arrives. It writes into the item the request was
        // made for, if that item is still laid out.
        final int requestPosition = mCurrentPosition;
        new AppliyShopCategortyPresenter(new IShopCategortyModel() {

            @Override
            public void getShopCategortySuccess(AppliyOpenShopBean bean) {
                // The views may already be unbound when the response arrives.
                if (rvTiktok == null) {
                    return;
                }
                View itemview = rvTiktok.getLayoutManager().findViewByPosition(requestPosition);
                if (itemview == null) {
                    return;
                }
                FrameLayout add_like = itemview.findViewById(R.id.add_like);
                TextView play_num = itemview.findViewById(R.id.play_num);
                TextView like_num = itemview.findViewById(R.id.like_num);
                TextView collect_num = itemview.findViewById(R.id.collect_num);
                // Only the three counters and the follow button are refreshed here; the like and
                // collect icons keep what bindData set.
                play_num.setText(bean.data.info.play_num);
                like_num.setText(bean.data.info.like_num);
                collect_num.setText(bean.data.info.collect_num);
                int follow_status = bean.data.info.follow_status;
                // A follow_status of 1 hides add_like and any other value shows it, the same rule
                // bindData and the follow click use.
                add_like.setVisibility(follow_status == 1 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void getShopCategortySuccess(CommSuccessBean bean) {

            }

            @Override
            public void getShopCategortySuccess(ShopCategortyBean bean) {

            }
        }).video_info(video_id, mContext, false);
    }


    /**
     * 自动播放视频
     */
    private void autoPlayVideo(int position) {
        // Plays only an item that is already laid out; a position that is off screen or not yet
        // laid out yields a null view and nothing starts.
        if (rvTiktok == null) {
            return;
        }

        View itemview = rvTiktok.getLayoutManager().findViewByPosition(position);
        if (itemview == null) {
            return;
        }
        //视频预加载
        JzvdStdTikTok jzVideoPlayerStandard = itemview.findViewById(R.id.videoplayer);
        if (jzVideoPlayerStandard != null) {
            jzVideoPlayerStandard.startVideoAfterPreloading();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Jzvd.goOnPlayOnPause();
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_vodeo_search;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }


    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String errorMsg) {

    }


    /**
     * Binds one full-screen page per video: the looping player, author avatar, name, counters with
     * state icons, follow, like and collect actions, a mute toggle and a nested strip of products.
     */
    public class VideoAdapter extends BaseRecyclerAdapter<AppliyOpenShopBean.DataBean> {

        public VideoAdapter(Context context, List<AppliyOpenShopBean.DataBean> dataList) {
            super(context, dataList);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.item_tiktok;
        }

        @Override
        public void bindData(RecyclerViewHolder holder, int position, AppliyOpenShopBean.DataBean item) {
            ImageView unmute = holder.getImageView(R.id.unmute);
            // Assigns the shared activity field on every bind rather than a local variable.
            jzvdStdTikTok = (JzvdStdTikTok) holder.getView(R.id.videoplayer);
            JZDataSource jzDataSource = new JZDataSource(item.video_path, item.video_name);
            //无限循环视频
            jzDataSource.looping = true;
            holder.setVisible(R.id.pic_shanghua, View.GONE);
            jzvdStdTikTok.setUp(jzDataSource, Jzvd.SCREEN_NORMAL);


            GlideHelper.setImageViewUrl(mContext, item.user_picture, holder.getImageView(R.id.iv_avatar));
            holder.setText(R.id.video_name, item.video_name);
            holder.setText(R.id.play_num, item.play_num);
            holder.setText(R.id.like_num, item.like_num);
            holder.setText(R.id.collect_num, item.collect_num);

            // Each pair below is a plain and a blue icon; for like and collect the blue one marks
            // the active state chosen from like_status and collect_status.
            Drawable no_chek = getResources().getDrawable(R.drawable.icon_explore_browse);
            no_chek.setBounds(0, 0, no_chek.getMinimumWidth(), no_chek.getMinimumHeight());//必须设置图片大小，否则不显示
            Drawable chek = getResources().getDrawable(R.drawable.icon_explore_browse_blue);
            chek.setBounds(0, 0, chek.getMinimumWidth(), chek.getMinimumHeight());//必须设置图片大小，否则不显示

            Drawable noma2 = getResources().getDrawable(R.drawable.icon_explore_like);
            noma2.setBounds(0, 0, noma2.getMinimumWidth(), noma2.getMinimumHeight());//必须设置图片大小，否则不显示
            Drawable select2 = getResources().getDrawable(R.drawable.icon_explore_like_blue);
            select2.setBounds(0, 0, select2.getMinimumWidth(), select2.getMinimumHeight());//必须设置图片大小，否则不显示

            Drawable noma3 = getResources().getDrawable(R.drawable.icon_explore_collect);
            noma3.setBounds(0, 0, noma3.getMinimumWidth(), noma3.getMinimumHeight());//必须设置图片大小，否则不显示
            Drawable select3 = getResources().getDrawable(R.drawable.icon_explore_collect_blue);
            select3.setBounds(0, 0, select3.getMinimumWidth(), select3.getMinimumHeight());//必须设置图片大小，否则不显示

            TextView play_num = holder.getTextView(R.id.play_num);
            TextView like_num = holder.getTextView(R.id.like_num);
            TextView collect_num = holder.getTextView(R.id.collect_num);
            TextView share = holder.getTextView(R.id.share);

            // A follow_status of 1 hides the follow button and any other value shows it.
            holder.setVisible(R.id.add_like, item.follow_status == 1 ? View.GONE : View.VISIBLE);


            // like_status arrives as a string: "0" shows the plain icon, any other number the blue
            // one, and a non-numeric value makes parseInt throw NumberFormatException;
            // collect_status below follows the same rule.
            if (Integer.parseInt(item.like_status) == 0) {//未点赞
                like_num.setCompoundDrawables(null, noma2, null, null);
            } else {
                like_num.setCompoundDrawables(null, select2, null, null);
            }

            if (Integer.parseInt(item.collect_status) == 0) {//未收藏
                collect_num.setCompoundDrawables(null, noma3, null, null);
            } else {
                collect_num.setCompoundDrawables(null, select3, null, null);
            }

            RecyclerView list_video = (RecyclerView) holder.getView(R.id.list_video);
            // More than one product gets a LooperLinearLayoutManager, a single product or none a
            // plain horizontal LinearLayoutManager.
            if (item.goods_list.size() > 1) {
                list_video.setLayoutManager(new LooperLinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            } else {
                list_video.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            }
            // An empty goods list hides the strip, though the adapter is still set with that empty
            // list.
            if (item.goods_list.size() == 0) {
                list_video.setVisibility(View.GONE);
            } else {
                list_video.setVisibility(View.VISIBLE);
            }

            list_video.setAdapter(new GoodsAdapter(mContext, item.goods_list));

//#声音设置
            unmute.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (Constants.isVoice) {
                        setMediaVolumeMuted(mContext, true, unmute);
                        Constants.isVoice = false;
                    } else {
                        setMediaVolumeMuted(mContext, false, unmute);
                        Constants.isVoice = true;
                    }

                }
            });
            holder.setClickListener(R.id.add_like, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click sends the whole item as a one-element JSON array, and the item and
                    // button change only in the CommSuccessBean callback.
                    AppliyShopCategortyPresenter presenter = new AppliyShopCategortyPresenter(new IShopCategortyModel() {
                        @Override
                        public void getShopCategortySuccess(ShopCategortyBean bean) {

                        }

                        @Override
                        public void getShopCategortySuccess(AppliyOpenShopBean bean) {

                        }

                        @Override
                        public void getShopCategortySuccess(CommSuccessBean bean) {
                            // Example: 0 becomes 1 and hides add_like; 1 becomes 0 and shows it
                            // again.
                            item.follow_status = item.follow_status == 1 ? 0 : 1;
                            holder.setVisible(R.id.add_like, item.follow_status == 1 ? View.GONE : View.VISIBLE);
                        }
                    });
                    // This local list shadows the dataBean field and holds only the clicked item.
                    List<AppliyOpenShopBean.DataBean> dataBean = new ArrayList<>();
                    dataBean.add(item);
                    presenter.follow_user(new Gson().toJson(dataBean), mContext);
                }
            });

            holder.setClickListener(R.id.user_img, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("user_id", item.user_id);
                    intent.putExtra("admin_id", item.admin_id);
                    intent.setClass(mContext, PersonListActivity.class);
                    startActivity(intent);
                }
            });


            // The icon flips from the item's old like_status only after an AppliyOpenShopBean
            // response, and the count shown is the server's bean.data.num rather than a local
            // increment.
            like_num.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppliyShopCategortyPresenter presenter = new AppliyShopCategortyPresenter(new IShopCategortyModel() {
                        @Override
                        public void getShopCategortySuccess(ShopCategortyBean bean) {

                        }

                        @Override
                        public void getShopCategortySuccess(AppliyOpenShopBean bean) {
                            // Example: like_status "0" becomes "1" with the blue icon; "1" becomes
                            // "0" with the plain icon.
                            if (Integer.parseInt(item.like_status) == 0) {
                                item.like_status = "1";
                                like_num.setCompoundDrawables(null, select2, null, null);
                            } else {
                                like_num.setCompoundDrawables(null, noma2, null, null);
                                item.like_status = "0";
                            }

                            // Storing the new count in the item keeps it after the page is
                            // rebound.
                            item.like_num = bean.data.num;
                            like_num.setText(bean.data.num);
                        }

                        @Override
                        public void getShopCategortySuccess(CommSuccessBean bean) {

                        }
                    });
                    presenter.like_video(item.id);
                }
            });

            // Same pattern as the like button: the icon flips from the old collect_status and the
            // server's count replaces the shown one, only on an AppliyOpenShopBean response.
            collect_num.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppliyShopCategortyPresenter presenter = new AppliyShopCategortyPresenter(new IShopCategortyModel() {
                        @Override
                        public void getShopCategortySuccess(ShopCategortyBean bean) {

                        }

                        @Override
                        public void getShopCategortySuccess(AppliyOpenShopBean bean) {
                            if (Integer.parseInt(item.collect_status) == 0) {
                                item.collect_status = "1";
                                collect_num.setCompoundDrawables(null, select3, null, null);
                            } else {
                                item.collect_status = "0";
                                collect_num.setCompoundDrawables(null, noma3, null, null);
                            }
                            // Storing the new count in the item keeps it after the page is
                            // rebound.
                            item.collect_num = bean.data.num;
                            collect_num.setText(bean.data.num);
                        }

                        @Override
                        public void getShopCategortySuccess(CommSuccessBean bean) {

                        }
                    });
                    presenter.collect_video(item.id);
                }
            });


        }
    }

    /**
     * Changes the device-wide music stream, not only this player: muting saves the current volume
     * in Constants.voiceValue and sets 0, unmuting writes the saved value back; flag 0 asks for no
     * system volume UI. Example: at volume 7, mute stores 7 and sets 0, unmute restores 7.
     */
    public void setMediaVolumeMuted(Context context, boolean muted, ImageView unmute) {

        AudioManager audioMgr = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioMgr != null) {
            if (muted) {
                Constants.voiceValue = audioMgr.getStreamVolume(AudioManager.STREAM_MUSIC);
                audioMgr.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                unmute.setImageResource(R.drawable.icon_explore_mute);
            } else {
                audioMgr.setStreamVolume(AudioManager.STREAM_MUSIC, Constants.voiceValue, 0);
                unmute.setImageResource(R.drawable.icon_explore_unmute);
            }
        }
    }

    /**
     * Binds the product cards under a video; tapping a card opens the product detail screen with
     * goods_id, warehouse_id and isToBuy set to true.
     */
    public class GoodsAdapter extends BaseRecyclerAdapter<VideoDetailsBean.DataDTO.GoodsListDTO> {

        public GoodsAdapter(Context context, List<VideoDetailsBean.DataDTO.GoodsListDTO> dataList) {
            super(context, dataList);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.layout_video_goods;
        }

        @Override
        public void bindData(RecyclerViewHolder holder, int position, VideoDetailsBean.DataDTO.GoodsListDTO item) {

            // goods_thumb is a relative path appended to a fixed base address.
            GlideHelper.showImageView(mContext, "https://ossalbum.zaltanex.com/"+item.goods_thumb, holder.getImageView(R.id.iv_goods));

            holder.setText(R.id.tv_goods_name, item.goods_name);
            holder.setText(R.id.tv_price, item.shop_price);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("id", item.goods_id);
                    intent.putExtra("house_id", item.warehouse_id);
                    intent.putExtra("isToBuy", true);
                    IntentManager.jumpToProductDetailActivity(mContext, intent);
                }
            });
            LinearLayout video_layout = (LinearLayout) holder.getView(R.id.video_layout);

            //详情页面动态改变商品栏宽度
            int width = DisplayUtil.getWidth(mContext);
            // Card width is the screen width minus 80dp for a single product and minus 100dp for
            // several; e.g. with a width of 1080px and dip2px giving 240 and 300, one card is
            // 840px wide and several are 780px each.
            if (getAllData().size() == 1) {
                width = width - DisplayUtil.dip2px(mContext, 80);
            } else {
                width = width - DisplayUtil.dip2px(mContext, 100);
            }
            video_layout.setLayoutParams(new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }




    /**
     * Installs the pull header and load-more footer, but both refresh and load-more are switched
     * off here, and the listener only changes page.
     */
    private void setRefresh_bottom() {
        SinaRefreshView headerView = new SinaRefreshView(mContext);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        LoadingView bottomView = new LoadingView(mContext);

        refresh.setBottomView(bottomView);
        refresh.setMaxHeadHeight(100);
        refresh.setEnableLoadmore(false);
        refresh.setEnableRefresh(false);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;

            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                page = page + 1;


            }
        });

    }


    /**
     * Binds a compact card with cover image, name, play count and add time; it is the adapter that
     * getShopCategortySuccess fills and clears.
     */
    public class CollVideoAdapter extends BaseRecyclerAdapter<AppliyOpenShopBean.DataBean> {

        public CollVideoAdapter(Context context, List<AppliyOpenShopBean.DataBean> dataList) {
            super(context, dataList);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.item_video_perison;
        }

        @Override
        public void bindData(RecyclerViewHolder holder, int position, AppliyOpenShopBean.DataBean item) {
            GlideHelper.setImageViewUrl(mContext, item.video_img, holder.getImageView(R.id.iv_avatar));

            holder.setText(R.id.video_name, item.video_name)
                    .setText(R.id.play_num, item.play_num)
                    .setText(R.id.add_time, item.add_time);


        }
    }

    /**
     * 视频日志
     */

    private void vodeoLog(String id) {
        // Reports a play of the given video id through add_play_log; every response callback is
        // empty, so nothing is done with the reply.
        new AppliyShopCategortyPresenter(new IShopCategortyModel() {
            @Override
            public void getShopCategortySuccess(ShopCategortyBean bean) {

            }

            @Override
            public void getShopCategortySuccess(CommSuccessBean bean) {

            }

            @Override
            public void getShopCategortySuccess(AppliyOpenShopBean bean) {

            }
        }).add_play_log(id);
    }


    @Override
    public void getShopCategortySuccess(AppliyOpenShopBean bean) {
        // Page 1 replaces the adapter's contents; later pages append and show a toast when the
        // response list is null or empty.
        if (page == 1) {
            adapter.getAllData().clear();
        } else {
            if (bean.data.list == null || bean.data.list.size() == 0) {
                ToastUtil.showLongToast("暂无更多数据");
            }
        }
        adapter.addAllData(bean.data.list);
        adapter.notifyDataSetChanged();
        // Closes both the refresh and load-more indicators once the list is updated.
        finishRefresh();
    }

    @Override
    public void getShopCategortySuccess(ShopCategortyBean bean) {

    }

    @Override
    public void getShopCategortySuccess(CommSuccessBean bean) {

    }


    //刷新关闭
    private void finishRefresh() {
        // refresh is null after the view binding is unbound.
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }
}
