/*
 * Looks up the list and the two empty-state text views by id in source, stores them in the
 * activity's fields, and clears them again on unbind.
 */
package com.zaltanex.app.home.view;

import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class RewardInviteChangeListAct_ViewBinding<T extends RewardInviteChangeListAct> implements Unbinder {
  protected T target;

  /**
   * Each findRequiredViewAsType call fails on a missing view or a wrong type, and the quoted field
   * name identifies the culprit in the error.
   */
  public RewardInviteChangeListAct_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.lvChange = finder.findRequiredViewAsType(source, R.id.lv_change, "field 'lvChange'", ListView.class);
    target.tvEmptyHint = finder.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'tvEmptyHint'", TextView.class);
    target.tvEmptyEvent = finder.findRequiredViewAsType(source, R.id.tv_empty_event, "field 'tvEmptyEvent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvChange = null;
    target.tvEmptyHint = null;
    target.tvEmptyEvent = null;

    this.target = null;
  }
}
