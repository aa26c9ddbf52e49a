/*
 * Finds the list and total-price views in source through Finder and assigns them to the activity's
 * fields; unbind clears those fields again, and it can run only once.
 */
package com.zaltanex.app.home.hotcake;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class ChatBargainingRecordActivity_ViewBinding<T extends ChatBargainingRecordActivity> implements Unbinder {
  protected T target;

  public ChatBargainingRecordActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.rv_bargain_content = finder.findRequiredViewAsType(source, R.id.rv_bargain_content, "field 'rv_bargain_content'", RecyclerView.class);
    target.price_all = finder.findRequiredViewAsType(source, R.id.price_all, "field 'price_all'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_bargain_content = null;
    target.price_all = null;

    this.target = null;
  }
}
