/*
 * Shows a vertically paged feed of full-screen videos for one explore id, loading the list page by
 * page and playing the row that snaps into view. The fragment itself receives list results and
 * errors, while each row action (play log, counts refresh, follow, like, collect) creates its own
 * presenter with an anonymous listener that writes into that row. The page counter is shared by
 * refresh, load-more, the prefetch in onPageSelected and the rollback in showError, and
 * mCurrentPosition marks the selected row so repeat selections and stale count responses are
 * ignored. Playback goes through Jzvd's static current player: it is released when its row is left
 * or detached, and paused on onPause or on a posted VideoListFragment event.
 */
package com.zaltanex.app.home.viewpagerutil;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zaltanex.app.R;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.mvp.BaseView;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.eventbus.EventBusUtils;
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
import com.zaltanex.app.popwindow.CommonPopWindow;
import com.zaltanex.app.productdetail.bean.VideoDetailsBean;
import com.zaltanex.app.recyclerview.BaseRecyclerAdapter;
import com.zaltanex.app.recyclerview.RecyclerViewHolder;
import com.zaltanex.app.share.WeiXinShareUtil;
import com.zaltanex.app.share.bean.WeiXinShareBean;
import com.zaltanex.app.utils.DisplayUtil;
import com.zaltanex.app.utils.LooperLinearLayoutManager;
import com.zaltanex.app.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements IShopCategortyModel so the shared list presenter made in getList reports back here,
 * and BaseView so failed requests reach showError.
 */
public class VideoListFragment extends Fragment implements IShopCategortyModel, BaseView {
    @BindView(R.id.rv_tiktok)
    RecyclerView rvTiktok;
    @BindView(R.id.vvp_back_play)
    VerticalViewPager2 vvpBackPlay;
    /**
     * Set in onCreateView and used in onDestroyView to release the bound views.
     */
    Unbinder unbinder;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;

    private VerticalViewPagerAdapter pagerAdapter;
    private List<String> urlList;
    public static final String URL = "URL";
    @BindView(R.id.ll_store)
    public LinearLayout llStore;
    /**
     * Read from the arguments in onCreate, where getInstance put it, and sent with every list
     * request.
     */
    private String explore_id;
    @BindView(R.id.srl_page)
    SmartRefreshLayout srlPage;
    private VideoAdapter mAdapter;
    private ViewPagerLayoutManager mViewPagerLayoutManager;
    /**
     * Starts at -1 so the first onPageSelected, even for position 0, gets past the
     * repeat-selection guard.
     */
    private int mCurrentPosition = -1;
    /**
     * One-based page of the next list request: reset to 1 on pull-to-refresh, raised by load-more
     * and the prefetch in onPageSelected, lowered again by showError.
     */
    private int page = 1;
    /**
     * Mirrors the "FirstVideo" preference; while true, row 0 shows the pic_shanghua view, and it
     * turns false after the first page release.
     */
    private boolean isFirse = true;
    /**
     * Made lazily in getList and reused for every list request; the local variables of the same
     * name in other methods shadow it and are separate presenters.
     */
    private AppliyShopCategortyPresenter categortyPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_list, container, false);
        // Views must be bound before initView, which uses rvTiktok and refresh; onDestroyView
        // unbinds them.
        unbinder = ButterKnife.bind(this, view);
        // Paired with the unregister in onDestroyView; because the subscriber is sticky, a
        // VideoListFragment event posted earlier is delivered at this point.
        EventBusUtils.register(this);
        initView(view);
        return view;
    }

    /**
     * Puts explore_id in the arguments Bundle, which Android keeps when it re-creates the
     * fragment, so onCreate can read it back.
     */
    public static VideoListFragment getInstance(String explore_id) {
        VideoListFragment sf = new VideoListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("explore_id", explore_id);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects the fragment to come from getInstance; without arguments, getArguments() returns
        // null and this line throws.
        explore_id = getArguments().getString("explore_id");
    }

    private void initView(View view) {
        // The default true means that, until the preference has been written, row 0 shows the
        // hint.
        isFirse = (Boolean) SPUtils.get(getContext(), "FirstVideo", true);
        // The adapter must exist before setRefresh sends the first request, because the response
        // is added to mAdapter.
        initView();
        setRefresh();
    }

    private void setRefresh() {
        // The first request goes out with page 1, so its response replaces whatever the adapter
        // holds.
        getList();
        SinaRefreshView headerView = new SinaRefreshView(getContext());
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        LoadingView bottomView = new LoadingView(getContext());
        refresh.setBottomView(bottomView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        refresh.setAutoLoadMore(true);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // With page back at 1, getShopCategortySuccess clears the list before adding the
                // response.
                page = 1;
                getList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The page is raised before the request; if it fails, showError lowers it so the
                // same page is asked for again.
                page++;
                getList();
            }
        });
    }

    private void initView() {
        setAdapter();
    }


    private void setAdapter() {
        // Starts empty; rows arrive only through getShopCategortySuccess(AppliyOpenShopBean).
        mAdapter = new VideoAdapter(getContext(), new ArrayList<>());
        mViewPagerLayoutManager = new ViewPagerLayoutManager(getContext(), OrientationHelper.VERTICAL);
        rvTiktok.setLayoutManager(mViewPagerLayoutManager);
        rvTiktok.setAdapter(mAdapter);
        mViewPagerLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {

            @Override
            public void onInitComplete() {
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                // Playback stops only when the page being left is the one that was selected;
                // releasing another page leaves the player running.
                if (mCurrentPosition == position) {
                    Jzvd.releaseAllVideos();
                }
                // After the first release the field is false, so this returns early; the first
                // time, the preference is saved and read back so field and storage agree.
                if (!isFirse) return;
                SPUtils.put(getContext(), "FirstVideo", false);
                isFirse = (Boolean) SPUtils.get(getContext(), "FirstVideo", true);
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                // Selecting the same row again does nothing, so its video does not restart and its
                // counts are not fetched again.
                if (mCurrentPosition == position) return;
                // autoPlayVideo does not use the position; it starts the player found in child 0
                // of rvTiktok.
                autoPlayVideo(position);
                // Must be set before getVideoInfo, which captures mCurrentPosition as the row its
                // response belongs to.
                mCurrentPosition = position;
                getVideoInfo(mAdapter.getAllData().get(position).id);
                // Positions 0, 6, 12 and so on each request one more page; position 0 matches too,
                // so selecting the first row after the initial load already raises page from 1 to
                // 2.
                if (position % 6 == 0) {
                    page = page + 1;
                    getList();
                }
                // totalCount is the server total from the last list response; with a total of 20
                // this runs at position 18 and passes the adapter's current rows to addAllData
                // five times.
                if (position == totalCount - 2) {
                    for (int i = 0; i < 5; i++) {
                        mAdapter.addAllData(mAdapter.getAllData());
                    }
                }
            }
        });

        rvTiktok.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // Runs for every row that leaves the window, not only the playing one.
                Jzvd jzvd = view.findViewById(R.id.videoplayer);
                if (jzvd != null && Jzvd.CURRENT_JZVD != null &&
                        jzvd.jzDataSource != null) {
                    // The release happens only when the detached row's source contains the URL of
                    // the globally current player.
                    if (jzvd.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
                        // keep the player alive while it is in full screen
                        if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
                            Jzvd.releaseAllVideos();
                        }
                    }
                }
            }
        });
    }

    /**
     * Records a play for the id, then fetches its current counts. The response is written into
     * the row it was asked for, only while that row is still the current one.
     */
    private void getVideoInfo(String id) {
        vodeoLog(id);
        final int position = mCurrentPosition;
        AppliyShopCategortyPresenter categortyPresenter = new AppliyShopCategortyPresenter(new IShopCategortyModel() {

            @Override
            public void getShopCategortySuccess(AppliyOpenShopBean beanTow) {
                // ButterKnife sets rvTiktok to null on unbind, so a response arriving after
                // onDestroyView stops here, as does one for a row the user has already left.
                if (rvTiktok == null || position != mCurrentPosition) return;
                // findViewByPosition returns null when that row has no attached view, hence the
                // check below.
                View childAt = rvTiktok.getLayoutManager().findViewByPosition(mCurrentPosition);
                if (childAt == null) return;
                FrameLayout add_like = childAt.findViewById(R.id.add_like);
                TextView play_Num = childAt.findViewById(R.id.play_num);
                TextView like_num = childAt.findViewById(R.id.like_num);
                TextView collect_num = childAt.findViewById(R.id.collect_num);
                // Only the views are updated; the item's own count fields keep their list values,
                // so a later rebind shows those again.
                play_Num.setText(beanTow.data.info.play_num);
                like_num.setText(beanTow.data.info.like_num);
                collect_num.setText(beanTow.data.info.collect_num);
                // Same rule as bindData: a status of 1 hides the follow button, any other value
                // shows it.
                if (beanTow.data.info.follow_status == 1) {
                    add_like.setVisibility(View.GONE);
                } else {
                    add_like.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void getShopCategortySuccess(ShopCategortyBean recordBean) {

            }

            @Override
            public void getShopCategortySuccess(CommSuccessBean commSuccessBean) {

            }
        });
        categortyPresenter.video_info(id, getContext(), false);
    }

    private void getList() {
        // The fragment is the listener, so results reach
        // getShopCategortySuccess(AppliyOpenShopBean) and failures reach showError.
        if (categortyPresenter == null) {
            categortyPresenter = new AppliyShopCategortyPresenter(this);
        }
        categortyPresenter.explore_video(explore_id, "", "", page, getContext(), false);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.e("wpb", "isVisibleToUser" + isVisibleToUser);
        if (isVisibleToUser) {
            autoPlayVideo(0);
            if (mAdapter != null && mAdapter.getAllData().size() > 0) {
                // Only a play is logged for the first row here; its counts are not refreshed the
                // way onPageSelected refreshes them.
                vodeoLog(mAdapter.getAllData().get(0).id);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the current player; onResume contains no matching resume call.
        Jzvd.goOnPlayOnPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void autoPlayVideo(int position) {
        // Returns silently when the view is not created yet or the list has no child views.
        if (rvTiktok == null || rvTiktok.getChildAt(0) == null) return;
        JzvdStdTikTok jzvd = rvTiktok.getChildAt(0).findViewById(R.id.videoplayer);
        if (jzvd != null) {
            jzvd.startVideoAfterPreloading();
        }
    }

    /**
     * Sends a play record for the id; all three callbacks are empty, so the result and its content
     * are ignored.
     */
    private void vodeoLog(String id) {
        AppliyShopCategortyPresenter categortyPresenter = new AppliyShopCategortyPresenter(new IShopCategortyModel() {

            @Override
            public void getShopCategortySuccess(CommSuccessBean commSuccessBean) {

            }

            @Override
            public void getShopCategortySuccess(ShopCategortyBean recordBean) {

            }

            @Override
            public void getShopCategortySuccess(AppliyOpenShopBean recordBean) {

            }
        });
        categortyPresenter.add_play_log(id);
    }


    /**
     * This changes the device's music stream volume, not only this player. Muting saves the
     * current level, unless it is already 0, in Constants.voiceValue before setting 0, and unmuting restores that saved
     * level. The flag 0 shows no system volume UI.
     */
    public void setMediaVolumeMuted(Context context, boolean muted, ImageView imageView) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            if (muted) {
                int current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                // Example: muting at level 7 stores 7 and sets 0, and unmuting restores 7; muting
                // while already at 0 keeps the level stored earlier.
                if (current > 0) Constants.voiceValue = current;
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0); // 0表示静音
                imageView.setImageResource(R.drawable.icon_explore_mute);
            } else {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, Constants.voiceValue, 0);
                imageView.setImageResource(R.drawable.icon_explore_unmute);
            }
        }
    }


    /**
     * Rebuilds urlList from a fixed list of eight entries.
     */
    private void makeData() {
        urlList = new ArrayList<>();
        urlList.add("http://pic.jxxw.com.cn/v4/group6/M00/80/14/rBAVFGZtnZCAGdGEABfsSOK1p_M461.mp4");
        urlList.add("http://pic.jxxw.com.cn/v4/group6/M00/A2/61/rBAVFGay7SSADSSDAUuNCS3KFCE196.mp4");
        urlList.add("http://pic.jxxw.com.cn/v4/group6/M00/A2/60/rBAVFGay6viAU21mAdfdb3H7r-Y195.mp4");
        urlList.add("http://pic.jxxw.com.cn/v4/group6/M00/A2/45/rBAVFGay2RKATpdzABhYUTWT4m0292.mp4");
        urlList.add("http://pic.jxxw.com.cn/v4/group6/M00/80/14/rBAVFGZtnZCAGdGEABfsSOK1p_M461.mp4");
        urlList.add("http://pic.jxxw.com.cn/v4/group6/M00/A2/61/rBAVFGay7SSADSSDAUuNCS3KFCE196.mp4");
        urlList.add("http://pic.jxxw.com.cn/v4/group6/M00/A2/60/rBAVFGay6viAU21mAdfdb3H7r-Y195.mp4");
        urlList.add("http://pic.jxxw.com.cn/v4/group6/M00/A2/45/rBAVFGay2RKATpdzABhYUTWT4m0292.mp4");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views, which is why finishRefresh and the count callback check
        // for null.
        EventBusUtils.unregister(this);
        unbinder.unbind();
    }

    @Override
    public void getShopCategortySuccess(CommSuccessBean commSuccessBean) {

    }

    /**
     * Handles every list response from the shared presenter, whether it came from refresh,
     * load-more or the prefetch.
     */
    @Override
    public void getShopCategortySuccess(AppliyOpenShopBean beanTow) {
        // A first-page response replaces the rows; any later page is appended.
        if (page == 1) {
            mAdapter.getAllData().clear();
        }
        mAdapter.addAllData(beanTow.data.list);
        // Kept for the end-of-list check in onPageSelected.
        totalCount = beanTow.data.total;
        // Stops both indicators, since this fragment does not track which of them started the
        // request.
        finishRefresh();
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    sleep(100);
                    // By the time the 100 ms sleep ends the fragment may be detached, so
                    // getActivity() is checked for null.
                    if (page == 1 && getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                super.run();
            }
        };
        thread.start();
    }

    private void finishRefresh() {
        // After onDestroyView the bound layout is null, so a late response or error does nothing
        // here.
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    @Override
    public void showError(String msg) {
        finishRefresh();
        // Rolls back a failed page above 1 so the next load-more asks for it again: if page 3
        // fails, page returns to 2 and the next load-more requests 3; page 1 is never lowered.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    /**
     * Stays 0 until the first list response, so before then the end check compares positions with
     * -2 and never matches.
     */
    private int totalCount = 0;

    @Override
    public void getShopCategortySuccess(ShopCategortyBean recordBean) {

    }

    /**
     * Runs on the main thread for any posted VideoListFragment event, pausing the current player;
     * being sticky, an event posted before registration is delivered at register.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void receiveEventBus(VideoListFragment bus) {
        Jzvd.goOnPlayOnPause();

    }

    /**
     * Binds one full-screen row per video: the player, the counts, the product strip and the
     * follow, like, collect, share and mute actions. Each action builds its own presenter and
     * changes the item and the row only in its success callback.
     */
    public class VideoAdapter extends BaseRecyclerAdapter<AppliyOpenShopBean.DataBean> {


        public VideoAdapter(Context context, List<AppliyOpenShopBean.DataBean> list) {
            super(context, list);
        }

        @Override
        public void bindData(RecyclerViewHolder holder, int position, AppliyOpenShopBean.DataBean item) {
            // The hint appears only on row 0, and only while isFirse is still true when the row is
            // bound.
            if (isFirse && position == 0) {
                holder.setVisible(R.id.pic_shanghua, View.VISIBLE);
            } else {
                holder.setVisible(R.id.pic_shanghua, View.GONE);
            }
            ImageView unmute = holder.getImageView(R.id.unmute);
            JzvdStdTikTok jzvd = (JzvdStdTikTok) holder.getView(R.id.videoplayer);
            // A new data source is made on every bind; looping makes the clip repeat.
            JZDataSource jzDataSource = new JZDataSource(item.video_path, item.video_name);
            jzDataSource.looping = true;
            jzvd.setUp(jzDataSource, Jzvd.SCREEN_NORMAL);
            // Avatar paths that contain "http" are used as given; any other path is prefixed with
            // a fixed base address.
            Glide.with(mContext).load(item.user_picture.contains("http") ? item.user_picture : "https://ossalbum.example/" + item.user_picture).into(holder.getImageView(R.id.iv_avatar));
            holder.setText(R.id.video_name, item.video_name);
            holder.setText(R.id.play_num, item.play_num);
            holder.setText(R.id.like_num, item.like_num);
            holder.setText(R.id.collect_num, item.collect_num);

            // Both states of each icon are prepared; setCompoundDrawables draws with the
            // drawable's own bounds, so each one is given its minimum size first.
            Drawable play = getResources().getDrawable(R.drawable.icon_explore_browse);
            play.setBounds(0, 0, play.getMinimumWidth(), play.getMinimumHeight());
            Drawable play1 = getResources().getDrawable(R.drawable.icon_explore_browse_blue);
            play1.setBounds(0, 0, play1.getMinimumWidth(), play1.getMinimumHeight());
            Drawable like = getResources().getDrawable(R.drawable.icon_explore_like);
            like.setBounds(0, 0, like.getMinimumWidth(), like.getMinimumHeight());
            Drawable like1 = getResources().getDrawable(R.drawable.icon_explore_like_blue);
            like1.setBounds(0, 0, like1.getMinimumWidth(), like1.getMinimumHeight());
            Drawable collect = getResources().getDrawable(R.drawable.icon_explore_collect);
            collect.setBounds(0, 0, collect.getMinimumWidth(), collect.getMinimumHeight());
            Drawable collect1 = getResources().getDrawable(R.drawable.icon_explore_collect_blue);
            collect1.setBounds(0, 0, collect1.getMinimumWidth(), collect1.getMinimumHeight());
            Drawable share = getResources().getDrawable(R.drawable.icon_explore_share);
            share.setBounds(0, 0, share.getMinimumWidth(), share.getMinimumHeight());
            Drawable share1 = getResources().getDrawable(R.drawable.icon_explore_share_blue);
            share1.setBounds(0, 0, share1.getMinimumWidth(), share1.getMinimumHeight());


            TextView play_num = holder.getTextView(R.id.play_num);
            TextView like_num = holder.getTextView(R.id.like_num);
            TextView collect_num = holder.getTextView(R.id.collect_num);
            TextView share_num = holder.getTextView(R.id.share);


            // Opens a share sheet anchored at the bottom of llStore.
            share_num.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonPopWindow.newBuilder()
                            .setView(R.layout.pop_selector_share_common)
                            .setAnimationStyle(R.style.PickerAnim)
                            .setBackgroundDrawable(new BitmapDrawable())
                            .setSize(LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            .setViewOnClickListener(new CommonPopWindow.ViewClickListener() {
                                @Override
                                public void getChildView(PopupWindow mPopupWindow, View view, int layoutResId) {
                                    // Only the share-sheet layout is handled; any other id leaves
                                    // the view untouched.
                                    switch (layoutResId) {
                                        case R.layout.pop_selector_share_common:
                                            LinearLayout ll_weixin = (LinearLayout) view.findViewById(R.id.ll_weixin);
                                            LinearLayout ll_weixin_pyq = (LinearLayout) view.findViewById(R.id.ll_weixin_pyq);
                                            // The second share option is hidden, so only ll_weixin
                                            // takes taps.
                                            ll_weixin_pyq.setVisibility(View.GONE);
                                            TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
                                            tv_cancel.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    CommonPopWindow.dismiss();
                                                }
                                            });
                                            ll_weixin.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    getActivity().runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            // The share uses the video name as title, a fixed
                                                            // page path as url and the video thumbnail as icon.
                                                            WeiXinShareBean weiXinShareBean = new WeiXinShareBean();
                                                            weiXinShareBean.title = item.video_name;
                                                            weiXinShareBean.url = "pages/video_list/index";
                                                            weiXinShareBean.iconUrl = item.video_img;
                                                            WeiXinShareUtil.shareKanJia(weiXinShareBean, getActivity());
                                                            CommonPopWindow.dismiss();
                                                        }
                                                    });
                                                }
                                            });
                                            ll_weixin_pyq.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {

                                                }
                                            });
                                            break;
                                    }
                                }
                            })
                            .setBackgroundDarkEnable(true)
                            .setBackgroundAlpha(0.7f)
                            .build(getActivity())
                            .showAsBottom(llStore);
                }
            });

            // A follow status of 1 hides the follow button; any other value shows it.
            holder.setVisible(R.id.add_like, item.follow_status == 1 ? View.GONE : View.VISIBLE);
            // like_status must be an integer string; 0 shows the plain icon and any other number
            // the blue one.
            if (Integer.parseInt(item.like_status) == 0) {
                like_num.setCompoundDrawables(null, like, null, null);
            } else {
                like_num.setCompoundDrawables(null, like1, null, null);
            }
            // Same rule as the like icon, applied to collect_status.
            if (Integer.parseInt(item.collect_status) == 0) {
                collect_num.setCompoundDrawables(null, collect, null, null);
            } else {
                collect_num.setCompoundDrawables(null, collect1, null, null);
            }

            RecyclerView list_video = (RecyclerView) holder.getView(R.id.list_video);
            // More than one product uses LooperLinearLayoutManager; one or none uses a plain
            // horizontal LinearLayoutManager.
            if (item.goods_list.size() > 1) {
                list_video.setLayoutManager(new LooperLinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            } else {
                list_video.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            }


            // An empty product list hides the strip, but it still gets an adapter below.
            if (item.goods_list.size() == 0) {
                list_video.setVisibility(View.GONE);
            } else {
                list_video.setVisibility(View.VISIBLE);
            }
            list_video.setAdapter(new GoodsAdapter(mContext, item.goods_list));
            // The icon follows the item's ismute flag, which the click below sets on every item at
            // once.
            unmute.setImageResource(item.ismute ? R.drawable.icon_explore_mute : R.drawable.icon_explore_unmute);

            unmute.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Volume is device-wide, so every loaded item gets the same flag; rows that
                    // are already bound keep their old icon until they are bound again.
                    if (item.ismute) {
                        setMediaVolumeMuted(getContext(), false, unmute);
                        for (int i = 0; i < getAllData().size(); i++) {
                            getAllData().get(i).ismute = false;
                        }
                    } else {
                        setMediaVolumeMuted(getContext(), true, unmute);
                        for (int i = 0; i < getAllData().size(); i++) {
                            getAllData().get(i).ismute = true;
                        }
                    }


                }
            });

            // Sends the item to follow_user as a one-element JSON array built by Gson.
            holder.setClickListener(R.id.add_like, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppliyShopCategortyPresenter categortyPresenter = new AppliyShopCategortyPresenter(new IShopCategortyModel() {

                        @Override
                        public void getShopCategortySuccess(CommSuccessBean beanTwo) {
                            // On success the status is flipped locally (1 to 0, anything else to
                            // 1) instead of being read from the response.
                            item.follow_status = item.follow_status == 1 ? 0 : 1;
                            holder.setVisible(R.id.add_like, item.follow_status == 1 ? View.GONE : View.VISIBLE);
                        }

                        @Override
                        public void getShopCategortySuccess(AppliyOpenShopBean recordBean) {

                        }

                        @Override
                        public void getShopCategortySuccess(ShopCategortyBean recordBean) {

                        }
                    });
                    List<AppliyOpenShopBean.DataBean> listItem = new ArrayList<>();
                    listItem.add(item);
                    categortyPresenter.follow_user(new Gson().toJson(listItem), getContext());
                }
            });


            holder.setClickListener(R.id.user_img, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // The profile screen gets both user_id and admin_id from the item.
                    intent.putExtra("user_id", item.user_id);
                    intent.putExtra("admin_id", item.admin_id);
                    intent.setClass(getContext(), PersonListActivity.class);
                    startActivity(intent);
                }
            });

            // On success the like state flips between "0" and "1" along with the icon, and the
            // count shown is the one returned in data.num.
            like_num.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppliyShopCategortyPresenter categortyPresenter = new AppliyShopCategortyPresenter(new IShopCategortyModel() {
                        @Override
                        public void getShopCategortySuccess(AppliyOpenShopBean beanOne) {
                            if (Integer.parseInt(item.like_status) == 0) {
                                item.like_status = "1";
                                like_num.setCompoundDrawables(null, like1, null, null);
                            } else {
                                like_num.setCompoundDrawables(null, like, null, null);
                                item.like_status = "0";
                            }
                            item.like_num = beanOne.data.num;
                            like_num.setText(beanOne.data.num);
                        }

                        @Override
                        public void getShopCategortySuccess(CommSuccessBean commSuccessBean) {

                        }

                        @Override
                        public void getShopCategortySuccess(ShopCategortyBean recordBean) {

                        }

                    });
                    categortyPresenter.like_video(item.id);
                }
            });

            // Works like the like toggle: on success collect_status flips between "0" and "1", the
            // icon changes and the count comes from the response.
            collect_num.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppliyShopCategortyPresenter categortyPresenter = new AppliyShopCategortyPresenter(new IShopCategortyModel() {
                        @Override
                        public void getShopCategortySuccess(AppliyOpenShopBean beanTwo) {
                            if (Integer.parseInt(item.collect_status) == 0) {
                                item.collect_status = "1";
                                collect_num.setCompoundDrawables(null, collect1, null, null);
                            } else {
                                item.collect_status = "0";
                                collect_num.setCompoundDrawables(null, collect, null, null);
                            }
                            item.collect_num = beanTwo.data.num;
                            collect_num.setText(beanTwo.data.num);
                        }

                        @Override
                        public void getShopCategortySuccess(CommSuccessBean commSuccessBean) {

                        }

                        @Override
                        public void getShopCategortySuccess(ShopCategortyBean recordBean) {

                        }
                    });
                    categortyPresenter.collect_video(item.id);
                }
            });

        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.item_tiktok;
        }


    }


    /**
     * Fills the horizontal product strip inside a video row; each card opens the product detail
     * screen.
     */
    public class GoodsAdapter extends BaseRecyclerAdapter<VideoDetailsBean.DataDTO.GoodsListDTO> {


        public GoodsAdapter(Context context, List<VideoDetailsBean.DataDTO.GoodsListDTO> list) {
            super(context, list);
        }

        @Override
        public void bindData(RecyclerViewHolder holder, int position, VideoDetailsBean.DataDTO.GoodsListDTO item) {
            // The thumbnail path is always prefixed with the base address, unlike the avatar,
            // which may already be absolute.
            GlideHelper.showImageView(mContext, "https://ossalbum.example/" + item.goods_thumb, holder.getImageView(R.id.iv_goods));
            holder.setText(R.id.tv_goods_name, item.goods_name);
            holder.setText(R.id.tv_price, item.shop_price);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("id", item.goods_id);
                    intent.putExtra("house_id", item.warehouse_id);
                    // isToBuy is always true for cards opened from this strip.
                    intent.putExtra("isToBuy", true);
                    IntentManager.jumpToProductDetailActivity(mContext, intent);
                }
            });
            LinearLayout video_layout = (LinearLayout) holder.getView(R.id.video_layout);
            // A card is the screen width minus 80 dp when it is the only product, and minus 120 dp
            // when there are several, so a lone card is wider.
            video_layout.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtil.getWidth(mContext) - DisplayUtil.dip2px(mContext, getAllData().size() == 1 ? 80 : 120), ViewGroup.LayoutParams.WRAP_CONTENT));

        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.layout_video_goods;
        }


    }
}
