/*
 * Fills four view fields of a VideoFragment from source by id and casts each to its field type.
 * unbind clears those fields again. The controller field is not bound here, because initItemPlayer
 * creates it.
 */
package com.zaltanex.app.home.viewpagerutil;

import android.support.v4.widget.DrawerLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zaltanex.app.R;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public class VideoFragment_ViewBinding<T extends VideoFragment> implements Unbinder {
  protected T target;

  public VideoFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A required lookup fails at once if the id is missing from the layout, so the fragment never
    // sees a null bound view.
    target.rlBackRight = finder.findRequiredViewAsType(source, R.id.rl_back_right, "field 'rlBackRight'", RelativeLayout.class);
    target.dlBackPlay = finder.findRequiredViewAsType(source, R.id.dl_back_play, "field 'dlBackPlay'", DrawerLayout.class);
    target.txv_video_tt = finder.findRequiredViewAsType(source, R.id.txv_video_tt, "field 'txv_video_tt'", TextView.class);
    target.mNiceVideoPlayer = finder.findRequiredViewAsType(source, R.id.nv_player, "field 'mNiceVideoPlayer'", NiceVideoPlayer.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlBackRight = null;
    target.dlBackPlay = null;
    target.txv_video_tt = null;
    target.mNiceVideoPlayer = null;

    this.target = null;
  }
}
