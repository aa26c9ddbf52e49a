/*
 * ButterKnife entry point for ChatComplainActivity: bind constructs a
 * ChatComplainActivity_ViewBinding, which looks up the views and is returned as the Unbinder that
 * later clears them.
 */
package com.zaltanex.app.news.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChatComplainActivity_ViewBinder implements ViewBinder<ChatComplainActivity> {
    public ChatComplainActivity_ViewBinder() {
    }

    @Override
    public Unbinder bind(Finder finder, ChatComplainActivity target, Object source) {
        return new ChatComplainActivity_ViewBinding<>(target, finder, source);
    }
}
