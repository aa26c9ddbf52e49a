/*
 * Binds SharedRedEnvelopeActivity's view fields to its layout. The constructor looks up each
 * required id, casts it to the field's type and assigns it. It also gives the zhankai and
 * InviteFriends views debounced click listeners that call the activity methods of the same names.
 * unbind nulls every view field, removes both listeners and clears target, after which a second
 * unbind throws.
 */
package com.zaltanex.app.store;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class SharedRedEnvelopeActivity_ViewBinding<T extends SharedRedEnvelopeActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; its null value is the already-cleared check.
   */
  protected T target;

  /**
   * The binding's own references to the two clicked views, kept so unbind can detach their
   * listeners after the target's copies have been nulled.
   */
  private View zhankai;

  private View InviteFriends;

  public SharedRedEnvelopeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.top_img = finder.findRequiredViewAsType(source, R.id.top_img, "field 'top_img'", ImageView.class);
    target.share_people_list = finder.findRequiredViewAsType(source, R.id.share_people_list, "field 'share_people_list'", RecyclerView.class);
    target.red_amount = finder.findRequiredViewAsType(source, R.id.red_amount, "field 'red_amount'", TextView.class);
    target.red_limit_click = finder.findRequiredViewAsType(source, R.id.red_limit_click, "field 'red_limit_click'", TextView.class);
    target.countdown = finder.findRequiredViewAsType(source, R.id.countdown, "field 'countdown'", TextView.class);
    target.store_name = finder.findRequiredViewAsType(source, R.id.store_name, "field 'store_name'", TextView.class);
    target.img_zk = finder.findRequiredViewAsType(source, R.id.img_zk, "field 'img_zk'", ImageView.class);
    // Looked up as a plain View, then cast into target.zhankai and kept here, so one lookup serves
    // the field, the listener and unbind.
    view = finder.findRequiredView(source, R.id.zhankai, "field 'zhankai' and method 'zhankai'");
    target.zhankai = finder.castView(view, R.id.zhankai, "field 'zhankai'", LinearLayout.class);
    zhankai = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zhankai();
      }
    });
    target.zk_tv = finder.findRequiredViewAsType(source, R.id.zk_tv, "field 'zk_tv'", TextView.class);
    view = finder.findRequiredView(source, R.id.InviteFriends, "field 'InviteFriends' and method 'InviteFriends'");
    target.InviteFriends = finder.castView(view, R.id.InviteFriends, "field 'InviteFriends'", TextView.class);
    InviteFriends = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.InviteFriends();
      }
    });
    // The four views that drive the failure state are bound last; findRequiredViewAsType throws,
    // naming the field, if any of these ids is absent from the layout.
    target.daojishi_layout = finder.findRequiredViewAsType(source, R.id.daojishi_layout, "field 'daojishi_layout'", LinearLayout.class);
    target.fail_img = finder.findRequiredViewAsType(source, R.id.fail_img, "field 'fail_img'", ImageView.class);
    target.bottom_layout = finder.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottom_layout'", LinearLayout.class);
    target.fail_tv = finder.findRequiredViewAsType(source, R.id.fail_tv, "field 'fail_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.top_img = null;
    target.share_people_list = null;
    target.red_amount = null;
    target.red_limit_click = null;
    target.countdown = null;
    target.store_name = null;
    target.img_zk = null;
    target.zhankai = null;
    target.zk_tv = null;
    target.InviteFriends = null;
    target.daojishi_layout = null;
    target.fail_img = null;
    target.bottom_layout = null;
    target.fail_tv = null;

    // Detaching the listeners drops their hold on the activity, which each anonymous listener
    // captures as target.
    zhankai.setOnClickListener(null);
    zhankai = null;
    InviteFriends.setOnClickListener(null);
    InviteFriends = null;

    this.target = null;
  }
}
