/*
 * Connects VideoListFragment to ViewBinder, so that bind returns a VideoListFragment_ViewBinding
 * that fills the fragment's views and is its Unbinder.
 */
package com.zaltanex.app.home.viewpagerutil;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VideoListFragment_ViewBinder implements ViewBinder<VideoListFragment> {
  @Override
  public Unbinder bind(Finder finder, VideoListFragment target, Object source) {
    return new VideoListFragment_ViewBinding<>(target, finder, source);
  }
}
