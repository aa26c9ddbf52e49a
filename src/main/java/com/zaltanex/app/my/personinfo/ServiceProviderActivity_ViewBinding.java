/*
 * Finds the two avatar images, the invitation code field, the divider image and the bind button in
 * source, and stores each in the matching ServiceProviderActivity field. Taps on the bind button
 * go through a debouncing listener to onViewClicked, which receives the tapped view so its switch
 * can match on the id. unbind nulls all five fields, detaches that listener and drops target, and
 * a second unbind throws IllegalStateException.
 */
package com.zaltanex.app.my.personinfo;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.CircleImageView;

public class ServiceProviderActivity_ViewBinding<T extends ServiceProviderActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from the bind button.
   */
  private View tvBindView;

  public ServiceProviderActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.ivMe = finder.findRequiredViewAsType(source, R.id.iv_me, "field 'ivMe'", CircleImageView.class);
    target.ivOther = finder.findRequiredViewAsType(source, R.id.iv_other, "field 'ivOther'", CircleImageView.class);
    target.etInvitationCode = finder.findRequiredViewAsType(source, R.id.et_invitation_code, "field 'etInvitationCode'", EditText.class);
    target.ivLine = finder.findRequiredViewAsType(source, R.id.iv_line, "field 'ivLine'", ImageView.class);
    View view;
    // The button is fetched as a plain View first because the same reference is both cast into the
    // field and given the listener.
    view = finder.findRequiredView(source, R.id.tv_bind, "field 'tvBind' and method 'onViewClicked'");
    target.tvBind = finder.castView(view, R.id.tv_bind, "field 'tvBind'", TextView.class);
    tvBindView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivMe = null;
    target.ivOther = null;
    target.etInvitationCode = null;
    target.ivLine = null;
    target.tvBind = null;

    tvBindView.setOnClickListener(null);
    tvBindView = null;

    this.target = null;
  }
}
