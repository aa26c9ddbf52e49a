/*
 * Builds the view binding that connects ChatComplainDetailActivity's fields and click handlers to
 * the given source.
 */
package com.zaltanex.app.news.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChatComplainDetailActivity_ViewBinder implements ViewBinder<ChatComplainDetailActivity> {
  @Override public Unbinder bind(Finder finder, ChatComplainDetailActivity target, Object source) {
    return new ChatComplainDetailActivity_ViewBinding<>(target, finder, source);
  }
}
