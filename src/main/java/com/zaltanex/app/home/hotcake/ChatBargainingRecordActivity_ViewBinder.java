/*
 * Supplies Butter Knife with the binding for ChatBargainingRecordActivity by creating a
 * ChatBargainingRecordActivity_ViewBinding for the given target.
 */
package com.zaltanex.app.home.hotcake;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChatBargainingRecordActivity_ViewBinder implements ViewBinder<ChatBargainingRecordActivity> {
  @Override
  public Unbinder bind(Finder finder, ChatBargainingRecordActivity target, Object source) {
    return new ChatBargainingRecordActivity_ViewBinding<>(target, finder, source);
  }
}
