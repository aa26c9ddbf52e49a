/*
 * Shows one article with its likes, comments, share options and optional videos. initEventAndData
 * reads the "id" extra, builds the comment adapter and the like and comment presenters, and asks
 * StrategyDetailPresenterImpl for the detail, which comes back in showUpdateData. That method
 * fills the text, the web content and the comment list, retakes the share thumbnail and rebuilds
 * the video players. Like and comment results come back to the two onSuccess overloads, and a
 * successful comment reloads the whole detail. Shared state across these callbacks is id, cid, the
 * hint of etSendContent (which picks between article comment and reply) and thumb, which the share
 * popup reads and onDestroy recycles.
 */
package com.zaltanex.app.home.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.customview.MyListView;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.adapter.StrategyCommentAdapter;
import com.zaltanex.app.home.bean.strategy.ArticleVideoBean;
import com.zaltanex.app.home.bean.strategy.StrategyCommentBean;
import com.zaltanex.app.home.bean.strategy.StrategyCommentResultBean;
import com.zaltanex.app.home.bean.strategy.StrategyDetailBean;
import com.zaltanex.app.home.bean.strategy.StrategyLikeBean;
import com.zaltanex.app.home.interfaceimpl.strategy.IStrategyItemReply;
import com.zaltanex.app.home.model.IStrategyCommentModel;
import com.zaltanex.app.home.model.IStrategyLikeModel;
import com.zaltanex.app.home.model.StrategyDetailContract;
import com.zaltanex.app.home.presenter.StrategyCommentPresenter;
import com.zaltanex.app.home.presenter.StrategyDetailPresenterImpl;
import com.zaltanex.app.home.presenter.StrategyLikePresenter;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.popwindow.CommonPopWindow;
import com.zaltanex.app.share.WeiXinShareUtil;
import com.zaltanex.app.share.bean.WeiXinShareBean;
import com.zaltanex.app.utils.BitmapUtil;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.KeyboardUtil;
import com.zaltanex.app.utils.SPUtils;
import com.zaltanex.app.utils.ScreenshotUtil;
import com.zaltanex.app.utils.ToastUtil;
import com.zaltanex.app.utils.WebViewUtil;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

public class StrategyDetailActivity extends BasePresenterTitleActivity<StrategyDetailPresenterImpl> implements StrategyDetailContract.View, IStrategyLikeModel, IStrategyItemReply, IStrategyCommentModel, CommonPopWindow.ViewClickListener {
    /**
     * These views are not assigned anywhere in this class, yet initEventAndData dereferences
     * lvComment and wvContent, so they must be bound before it runs.
     */
    ScrollView svStrategy;
    WebView wvContent;
    TextView tvZan;
    TextView tvShare;
    EditText etSendContent;
    TextView tvSend;
    LinearLayout llVpayer;
    TextView tvName;
    TextView tvTime;
    TextView tvTitle;
    LinearLayout llComment;
    MyListView lvComment;
    RelativeLayout rlDetail;
    /**
     * Taken from the "id" Intent extra; it is passed as-is to all three presenters and used as the
     * share url.
     */
    private String id;
    private StrategyLikePresenter likePresenter;
    private StrategyCommentAdapter commentAdapter;
    private StrategyCommentPresenter commentPresenter;
    /**
     * Compressed screenshot of the screen, replaced on each successful detail load and handed to
     * the session share; it stays null until showUpdateData gets past its guards.
     */
    private Bitmap thumb;
    /**
     * The unliked and liked icons; their bounds are set once in initEventAndData, because
     * setCompoundDrawables draws nothing without bounds.
     */
    private Drawable drawable;
    private Drawable drawable_s;
    /**
     * Parent comment id for replies; it starts empty, so before any reply is picked either send
     * branch posts an empty parent id.
     */
    private String cid = "";

    @Override
    protected void onStop() {
        super.onStop();
        // Releases the shared player when the activity is no longer visible, so playback does not
        // continue in the background.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }

    @Override
    public void onBackPressed() {
        // If the player manager reports that it handled the back press, the activity stays open.
        if (NiceVideoPlayerManager.instance().onBackPressd()) return;
        super.onBackPressed();
    }

    private void initItemPlayer(ArticleVideoBean videoBean) {
        if (videoBean == null) {
            return;
        }
        // Each call inflates a fresh player layout and appends it, so a list of three videos
        // yields three stacked players in list order.
        View itemView = LayoutInflater.from(this).inflate(R.layout.layout_strategy_detail_video, null);
        NiceVideoPlayer nvPlayer = itemView.findViewById(R.id.nv_player);
        nvPlayer.setPlayerType(111); // IjkPlayer or MediaPlayer
        nvPlayer.setUp("https://media.shop.example/" + videoBean.video_url, null);
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle("");
        // The cover's background is cleared and then replaced by the placeholder, and GlideHelper
        // then loads the cover image over it with the same placeholder.
        controller.imageView().setBackgroundResource(0);
        controller.imageView().setWillNotDraw(true);
        controller.imageView().refreshDrawableState();
        controller.imageView().setScaleType(ImageView.ScaleType.CENTER);
        controller.imageView().setBackgroundResource(R.drawable.no_image_adver);
        GlideHelper.showImageView(this, ("https://media.shop.example/" + videoBean.img_url), controller.imageView(), R.drawable.no_image_adver);
        nvPlayer.setController(controller);
        // When the container is null the player is built but never attached.
        if (llVpayer != null) llVpayer.addView(itemView);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_strategy_detail;
    }

    /**
     * 描述：逻辑代码写在这个方法中
     */
    @Override
    protected void initEventAndData() {
        setTitle("文章详情");
        setVisibilityReturnHome(View.VISIBLE);
        id = getIntent().getStringExtra("id");
        System.out.println("文章详情------id=" + id);
        // The left title button goes through onBackPressed, so the video manager gets the first
        // chance to handle it.
        mTvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        drawable = getResources().getDrawable(R.drawable.icon_strategy_dian_zan);
        drawable_s = getResources().getDrawable(R.drawable.icon_strategy_dian_zan_s);
        // setCompoundDrawables uses the drawable's bounds as they are, so both icons are sized
        // here to their minimum width and height.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        drawable_s.setBounds(0, 0, drawable_s.getMinimumWidth(), drawable_s.getMinimumHeight());
        commentAdapter = new StrategyCommentAdapter(this);
        lvComment.setAdapter(commentAdapter);
        commentAdapter.setStrategyItemReply(this);
        // Tapping any comment row switches back to commenting on the article; cid keeps its value
        // but is ignored while the hint contains "文章".
        lvComment.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                etSendContent.setHint("回复文章");
            }
        });
        likePresenter = new StrategyLikePresenter(this);
        commentPresenter = new StrategyCommentPresenter(this);
        // The stored user_id defaults to "" and is concatenated with "" to give a String; for
        // example, a stored 42 becomes "42".
        mPresenter.getStrategyDetailTabData(id, SPUtils.get(StrategyDetailActivity.this, "user_id", "") + "");
        // Setting a WebViewClient keeps links that are opened in the page inside wvContent instead
        // of handing them to another app.
        wvContent.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
        });
    }

    /**
     * 描述：创建presenter
     */
    @Override
    protected void createPresenter() {
        mPresenter = new StrategyDetailPresenterImpl();
    }

    @Override
    protected BasePresenterTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    public void showError(String errorMsg) {
    }

    @Override
    public void useNightMode(boolean isNight) {
    }

    @Override
    public void showUpdateData(StrategyDetailBean bean) {
        // A null bean, a non-success code or null data leaves the screen as it was.
        if (bean == null) {
            return;
        }
        if (bean.code != Constants.WEB_RESP_CODE_SUCCESS) {
            return;
        }
        if (bean.data == null) {
            return;
        }
        tvZan.setText(bean.data.like_num + "");
        // Only islike == 1 switches to the liked style; any other value leaves the icon and colour
        // unchanged.
        if (bean.data.islike == 1) {
            tvZan.setCompoundDrawables(null, drawable_s, null, null);
            tvZan.setTextColor(getResources().getColor(R.color.color_E5202A));
        }
        if (bean.data.article != null) {
            WebViewUtil.setWebView(wvContent, bean.data.article.content);
            tvTitle.setText(bean.data.article.title + "");
            tvTime.setText(bean.data.article.add_time + "");
            tvName.setText(bean.data.article.author + "");
        }
        // The list is cleared before adding, so a reload after posting a comment replaces the
        // comments instead of appending duplicates.
        commentAdapter.clear();
        if (bean.data.commentfirst != null && bean.data.commentfirst.size() > 0) {
            llComment.setVisibility(View.VISIBLE);
            commentAdapter.addAllData(bean.data.commentfirst);
        } else {
            llComment.setVisibility(View.GONE);
        }
        // Captures the screen as it is at this moment; every successful load overwrites thumb.
        thumb = BitmapUtil.compressQuality(ScreenshotUtil.onCut(StrategyDetailActivity.this));
        // Players from an earlier load are removed so a reload does not duplicate them.
        if (llVpayer != null && llVpayer.getChildCount() > 0) {
            NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
            llVpayer.removeAllViews();
        }
        // When exist_video is not 1, the players from an earlier load have already been removed
        // above, so the container stays empty.
        if (bean.data.exist_video != 1) {
            return;
        }
        if (bean.data.article_video != null && bean.data.article_video.size() > 0) {
            for (int i = 0; i < bean.data.article_video.size(); i++) {
                initItemPlayer(bean.data.article_video.get(i));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Dispatches clicks by view id; any id other than the four cases does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_comment:
                etSendContent.setHint("回复文章");
                break;
            case R.id.tv_zan:
                // Both an empty and a null rd3_key count as logged out and send the user to login;
                // "".equals(null) is false, so the order of the two checks raises no exception.
                if ("".equals(GlobalConstantUrl.rd3_key) || GlobalConstantUrl.rd3_key == null) {
                    ToastUtil.showShortToast("请登录");
                    IntentManager.jumpToLoginActivity(this, new Intent());
                    return;
                }
                // Whether the article ends up liked or unliked is decided by the response, which
                // onSuccess(StrategyLikeBean) applies.
                likePresenter.setStrategyLike(id, GlobalConstantUrl.rd3_key);
                break;
            // The popup is anchored to the bottom of rlDetail, and because this activity is its
            // ViewClickListener, getChildView wires the popup's buttons.
            case R.id.tv_share:
                // 分享文章
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_selector_share_common)    //设置PopupWindow布局
                        .setAnimationStyle(R.style.PickerAnim)                                    //设置动画
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)        //设置宽高
                        .setViewOnClickListener(this)                         //设置子View点击事件监听
                        .setBackgroundDarkEnable(true)                       //设置背景变暗
                        .setBackgroundAlpha(0.7f)                             //变量背景透明度（0.0~1.0）
                        .build(this)
                        .showAsBottom(rlDetail);
                break;
            case R.id.tv_send:
                // Empty input is rejected before any request is made.
                if (EditTextUtil.isEditTextEmpty(etSendContent)) {
                    ToastUtil.showShortToast("请输入发送内容");
                    return;
                }
                // The hint selects the parent: "回复文章" contains "文章" and posts with an empty
                // parent, while a hint of "回复" plus a user name, set by getStrategyItemReply,
                // posts with cid.
                if (etSendContent.getHint().toString().contains("文章")) {
                    commentPresenter.setStrategyComment(id, EditTextUtil.getEditTxtContent(etSendContent), "", GlobalConstantUrl.rd3_key);
                } else {
                    commentPresenter.setStrategyComment(id, EditTextUtil.getEditTxtContent(etSendContent), cid, GlobalConstantUrl.rd3_key);
                }
                break;
        }
    }

    @Override
    public void onSuccess(StrategyLikeBean bean) {
        // These are the same three guards as in showUpdateData; a failed response leaves the like
        // button unchanged.
        if (bean == null) {
            return;
        }
        if (bean.code != Constants.WEB_RESP_CODE_SUCCESS) {
            return;
        }
        if (bean.data == null) {
            return;
        }
        // Unlike showUpdateData, this sets the style in both directions and overwrites the count
        // with the server's like_num.
        if (bean.data.is_like == 1) {
            tvZan.setCompoundDrawables(null, drawable_s, null, null);
            tvZan.setTextColor(getResources().getColor(R.color.color_E5202A));
        } else {
            tvZan.setCompoundDrawables(null, drawable, null, null);
            tvZan.setTextColor(getResources().getColor(R.color.color_9));
        }
        tvZan.setText("" + bean.data.like_num);
    }

    @Override
    public void getStrategyItemReply(StrategyCommentBean bean) {
        // Picking a reply sets both the hint and cid, then opens the keyboard, so the next send
        // goes to this comment.
        etSendContent.setHint("回复" + bean.user_name);
        cid = bean.comment_id;
        KeyboardUtil.showKeyboard(etSendContent);
    }

    @Override
    public void onSuccess(StrategyCommentResultBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.code != Constants.WEB_RESP_CODE_SUCCESS) {
            return;
        }
        if (bean.data == null) {
            return;
        }
        // A data.code of 1 reloads the whole detail, which refreshes the comment list, the
        // thumbnail and the players, then clears the input and sets the reply target back to the
        // article.
        if (bean.data.code == 1) {
            mPresenter.getStrategyDetailTabData(id, SPUtils.get(StrategyDetailActivity.this, "user_id", "") + "");
            ToastUtil.showShortToast("评论成功");
            etSendContent.setText("");
            etSendContent.setHint("回复文章");
        } else {
            ToastUtil.showShortToast(bean.msg + "");
        }
    }

    @Override
    public void getChildView(PopupWindow popupWindow, View view, int layoutResId) {
        // Only the share layout is handled; popups with any other layout get no listeners here.
        if (layoutResId == R.layout.pop_selector_share_common) {
            LinearLayout WxLayout = view.findViewById(R.id.ll_weixin);
            LinearLayout WxPYQLayout = view.findViewById(R.id.ll_weixin_pyq);
            TextView tvCancel = view.findViewById(R.id.tv_cancel);
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonPopWindow.dismiss();
                }
            });
            WxLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WeiXinShareBean weiXinShareBean = new WeiXinShareBean();
                    weiXinShareBean.title = EditTextUtil.getTextViewContent(tvTitle);
                    // The article id, not a web address, is passed as url to both share calls.
                    weiXinShareBean.url = id;
                    weiXinShareBean.wxSceneSession = WeiXinShareUtil.Type_WXSceneSession;
                    // thumb is still null here if no detail load has succeeded yet.
                    WeiXinShareUtil.shareStrategyDetailMiniProgram(weiXinShareBean, StrategyDetailActivity.this,thumb);
                    CommonPopWindow.dismiss();
                }
            });
            // The timeline share sends the title as both title and desc and passes no thumbnail.
            WxPYQLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WeiXinShareBean weiXinShareBean = new WeiXinShareBean();
                    weiXinShareBean.title = EditTextUtil.getTextViewContent(tvTitle);
                    weiXinShareBean.url = id;
                    weiXinShareBean.desc =EditTextUtil.getTextViewContent(tvTitle);
                    WeiXinShareUtil.shareStrategyDetailToTimeline(weiXinShareBean, StrategyDetailActivity.this);
                    CommonPopWindow.dismiss();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The screenshot is recycled to free its pixels and set to null so nothing touches the
        // recycled bitmap afterwards.
        if (thumb != null) {
            thumb.recycle();
            thumb = null;
        }
    }
}
