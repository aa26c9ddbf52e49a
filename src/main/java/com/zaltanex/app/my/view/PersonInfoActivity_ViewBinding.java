/*
 * Puts the views of a PersonInfoActivity layout into the activity's fields and attaches click
 * handlers, using ButterKnife's Finder to look each view up by resource id in the given source.
 * Each clickable view is also kept in a private field of its own, so that unbind can later remove
 * its listener as well as null the target's fields. Every lookup is required and fails when the id
 * is absent or the view has the wrong type, so the layout must already contain all of them. unbind
 * works once; a second call throws IllegalStateException.
 */
package com.zaltanex.app.my.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.CircleImageView;

public class PersonInfoActivity_ViewBinding<T extends PersonInfoActivity> implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * These private fields hold each view that got a listener, including ones with no field on the
   * target such as qiehuan and ll_user_head, so unbind can reach them all.
   */
  private View view2131233150;

  private View view2131233068;

  private View view2131232970;

  private View view2131232902;

  private View view2131232832;

  private View view2131233065;

  private View view2131232205;

  private View view2131231954;

  private View view2131232624;

  private View view2131233004;

  private View view2131233060;

  public PersonInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused as scratch for each view that needs both a field on the target and a click listener.
    View view;
    target.llInfo = finder.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.ivUserHead = finder.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", CircleImageView.class);
    // Looked up and cast in two steps because the same view is kept for its listener; the quoted
    // description goes into the error message when the view is missing or of the wrong type.
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName' and method 'onViewClicked'");
    target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    view2131233150 = view;
    // ButterKnife's debouncing listener ignores further taps until the current click has been
    // handled, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Most listeners here call the same onViewClicked with the clicked view, so that method
        // must tell the rows apart from the view it is given.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onViewClicked'");
    target.tvSex = finder.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
    view2131233068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view2131232970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_mailbox, "field 'tvMailbox' and method 'onViewClicked'");
    target.tvMailbox = finder.castView(view, R.id.tv_mailbox, "field 'tvMailbox'", TextView.class);
    view2131232902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_increas_ticket, "field 'tvIncreasTicket' and method 'onViewClicked'");
    target.tvIncreasTicket = finder.castView(view, R.id.tv_increas_ticket, "field 'tvIncreasTicket'", TextView.class);
    view2131232832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_set_pay_password, "field 'tvSetPayPassword' and method 'onViewClicked'");
    target.tvSetPayPassword = finder.castView(view, R.id.tv_set_pay_password, "field 'tvSetPayPassword'", TextView.class);
    view2131233065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only; it gets no click listener.
    target.unique_code = finder.findRequiredViewAsType(source, R.id.unique_code, "field 'unique_code'", TextView.class);
    // Bound for its click alone: the target has no field for it, and qiehuan takes no argument.
    view = finder.findRequiredView(source, R.id.qiehuan, "method 'qiehuan'");
    view2131232205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qiehuan();
      }
    });
    // This and the next three views are bound for clicks only and all route to the shared
    // onViewClicked.
    view = finder.findRequiredView(source, R.id.ll_user_head, "method 'onViewClicked'");
    view2131231954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_alter_login_password, "method 'onViewClicked'");
    view2131232624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_receiver_address, "method 'onViewClicked'");
    view2131233004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_service_provider, "method 'onViewClicked'");
    view2131233060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is cleared at the end of this method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields leaves the activity holding no views once unbound.
    target.llInfo = null;
    target.ivUserHead = null;
    target.tvUserName = null;
    target.tvSex = null;
    target.tvPhone = null;
    target.tvMailbox = null;
    target.tvIncreasTicket = null;
    target.tvSetPayPassword = null;
    target.unique_code = null;

    // Each listener is an anonymous class that holds target, so it is removed before the view is
    // dropped; otherwise the view would keep the activity reachable.
    view2131233150.setOnClickListener(null);
    view2131233150 = null;
    view2131233068.setOnClickListener(null);
    view2131233068 = null;
    view2131232970.setOnClickListener(null);
    view2131232970 = null;
    view2131232902.setOnClickListener(null);
    view2131232902 = null;
    view2131232832.setOnClickListener(null);
    view2131232832 = null;
    view2131233065.setOnClickListener(null);
    view2131233065 = null;
    view2131232205.setOnClickListener(null);
    view2131232205 = null;
    view2131231954.setOnClickListener(null);
    view2131231954 = null;
    view2131232624.setOnClickListener(null);
    view2131232624 = null;
    view2131233004.setOnClickListener(null);
    view2131233004 = null;
    view2131233060.setOnClickListener(null);
    view2131233060 = null;

    // Cleared last, which arms the guard above.
    this.target = null;
  }
}
