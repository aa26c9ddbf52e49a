/*
 * Connects VideoSearch to ViewBinder, so that bind returns a VideoSearch_ViewBinding that fills
 * the activity's views and is its Unbinder.
 */
package com.zaltanex.app.home.viewpagerutil;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VideoSearch_ViewBinder implements ViewBinder<VideoSearch> {
  @Override
  public Unbinder bind(Finder finder, VideoSearch target, Object source) {
    return new VideoSearch_ViewBinding<>(target, finder, source);
  }
}
