/*
 * Shows one video page: the fragment reads a URL from its arguments and puts it in a text view,
 * and it can set up a video player for that URL with its own controller. VideoFragment_ViewBinding
 * fills the view fields from the layout returned by getLayoutId, so initView relies on
 * txv_video_tt already being bound. initItemPlayer reads url, so initView must run before it. A
 * reflection helper can widen how far from the right edge a drag opens a DrawerLayout.
 */
package com.zaltanex.app.home.viewpagerutil;

import android.app.Activity;
import android.graphics.Point;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.ViewDragHelper;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import java.lang.reflect.Field;

public class VideoFragment extends BaseFragment {
    /**
     * Key of the arguments Bundle entry that holds the video URL read in initView.
     */
    public static final String URL = "URL";
    RelativeLayout rlBackRight;
    DrawerLayout dlBackPlay;
    TextView txv_video_tt;
    private String url;

    NiceVideoPlayer mNiceVideoPlayer;
    TxVideoPlayerController controller;

    @Override
    protected void initView() {
        // The fragment must be created with an arguments Bundle, because a null getArguments()
        // throws NullPointerException here.
        url = getArguments().getString(URL);
        txv_video_tt.setText(url);
    }

    /**
     * Hands url to the player, builds a controller with an empty title and a cleared, centred
     * cover image, attaches it, then starts playback.
     */
    private void initItemPlayer() {
        mNiceVideoPlayer.setPlayerType(111); // IjkPlayer or MediaPlayer
        mNiceVideoPlayer.setUp(url, null);
        controller = new TxVideoPlayerController(getContext());
        controller.setTitle("");
        controller.imageView().setBackgroundResource(0);
        controller.imageView().setWillNotDraw(true); //重绘  不然刷新无界面
        controller.setmRestartPauseVisible();
        controller.imageView().refreshDrawableState();//刷新
        controller.imageView().setScaleType(ImageView.ScaleType.CENTER);
        mNiceVideoPlayer.setController(controller);
        mNiceVideoPlayer.start();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only logs the visibility change under the tag "wpb" and takes no other action.
        Log.e("wpb", "isVisibleToUser" + isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    //设置抽屉显示范围
    private void setDrawerRightEdgeSize(Activity activity, DrawerLayout drawerLayout, float displayWidthPercentage) {
        // With a null activity or drawer it returns and changes nothing. Otherwise it reads the
        // drawer's mRightDragger by reflection, then that helper's mEdgeSize, and if a field is
        // missing or access fails, the exception is caught and the edge stays as it was.
        if (activity == null || drawerLayout == null) {
            return;
        }
        try {
            // 找到 ViewDragHelper 并设置 Accessible 为true
            Field rightDraggerField = drawerLayout.getClass().getDeclaredField("mRightDragger");
            rightDraggerField.setAccessible(true);
            ViewDragHelper rightDragger = (ViewDragHelper) rightDraggerField.get(drawerLayout);

            // 找到 edgeSizeField 并设置 Accessible 为true
            Field edgeSizeField = rightDragger.getClass().getDeclaredField("mEdgeSize");
            edgeSizeField.setAccessible(true);
            int edgeSize = edgeSizeField.getInt(rightDragger);

            // 设置新的边缘大小
            Point displaySize = new Point();
            activity.getWindowManager().getDefaultDisplay().getSize(displaySize);
            // The edge only grows: on a 1080 px wide display with 0.5 it becomes max(old, 540), so
            // an old edge of 40 becomes 540.
            edgeSizeField.setInt(rightDragger, Math.max(edgeSize, (int) (displaySize.x *
                    displayWidthPercentage)));
        } catch (NoSuchFieldException e) {
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        }
    }

    public void setPlay() {

    }

    @Override
    protected int getLayoutId() {
        // This layout must contain every view id that VideoFragment_ViewBinding looks up.
        return R.layout.fm_video;
    }

    @Override
    protected void loadData() {
    }
}
