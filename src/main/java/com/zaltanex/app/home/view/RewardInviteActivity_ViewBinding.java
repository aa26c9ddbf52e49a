/*
 * Looks up RewardInviteActivity's views by id in source and stores them in the activity's fields.
 * It fails at once if any view is missing or of the wrong type. Four of them, the exchange-list,
 * rules, copy-code and invite-now texts, also get a click listener that forwards the clicked view
 * to onViewClicked. unbind clears every field, detaches those four listeners and nulls target, so
 * the object serves one bind and one unbind only.
 */
package com.zaltanex.app.home.view;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.MyGridView;

public class RewardInviteActivity_ViewBinding<T extends RewardInviteActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the click listener from each of the four clickable views.
   */
  private View tvChangeListView;
  private View tvActivityRulesView;
  private View tvCopyInvitationCodeView;
  private View tvImmediatelyInvitView;

  /**
   * target is final so the anonymous listeners can call its onViewClicked.
   */
  public RewardInviteActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.svInvite = finder.findRequiredViewAsType(source, R.id.sv_invite, "field 'svInvite'", ScrollView.class);
    target.vpIcon = finder.findRequiredViewAsType(source, R.id.vp_icon, "field 'vpIcon'", ViewPager.class);
    target.dotHorizontal = finder.findRequiredViewAsType(source, R.id.dot_horizontal, "field 'dotHorizontal'", LinearLayout.class);
    View view;
    // Each clickable view is found once, then cast into its field and remembered for unbind. The
    // string argument only appears in the error raised if the lookup or cast fails.
    view = finder.findRequiredView(source, R.id.tv_change_list, "field 'tvChangeList' and method 'onViewClicked'");
    target.tvChangeList = finder.castView(view, R.id.tv_change_list, "field 'tvChangeList'", TextView.class);
    tvChangeListView = view;
    // The debouncing listener lets one click through and ignores further clicks until that one has
    // been handled, so onViewClicked is not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_activity_rules, "field 'tvActivityRules' and method 'onViewClicked'");
    target.tvActivityRules = finder.castView(view, R.id.tv_activity_rules, "field 'tvActivityRules'", TextView.class);
    tvActivityRulesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gvInvite = finder.findRequiredViewAsType(source, R.id.gv_invite, "field 'gvInvite'", MyGridView.class);
    target.tvInvitationCode = finder.findRequiredViewAsType(source, R.id.tv_invitation_code, "field 'tvInvitationCode'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_copy_invitation_code, "field 'tvCopyInvitationCode' and method 'onViewClicked'");
    target.tvCopyInvitationCode = finder.castView(view, R.id.tv_copy_invitation_code, "field 'tvCopyInvitationCode'", TextView.class);
    tvCopyInvitationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCurrentInvitPersons = finder.findRequiredViewAsType(source, R.id.tv_current_invit_persons, "field 'tvCurrentInvitPersons'", TextView.class);
    target.tvInvitedPersons = finder.findRequiredViewAsType(source, R.id.tv_invited_persons, "field 'tvInvitedPersons'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_immediately_invit, "field 'tvImmediatelyInvit' and method 'onViewClicked'");
    target.tvImmediatelyInvit = finder.castView(view, R.id.tv_immediately_invit, "field 'tvImmediatelyInvit'", TextView.class);
    tvImmediatelyInvitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Throws IllegalStateException when called again, since target is already null.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.svInvite = null;
    target.vpIcon = null;
    target.dotHorizontal = null;
    target.tvChangeList = null;
    target.tvActivityRules = null;
    target.gvInvite = null;
    target.tvInvitationCode = null;
    target.tvCopyInvitationCode = null;
    target.tvCurrentInvitPersons = null;
    target.tvInvitedPersons = null;
    target.tvImmediatelyInvit = null;
    // Setting the listener to null drops each anonymous listener's reference to the activity.
    tvChangeListView.setOnClickListener(null);
    tvChangeListView = null;
    tvActivityRulesView.setOnClickListener(null);
    tvActivityRulesView = null;
    tvCopyInvitationCodeView.setOnClickListener(null);
    tvCopyInvitationCodeView = null;
    tvImmediatelyInvitView.setOnClickListener(null);
    tvImmediatelyInvitView = null;

    this.target = null;
  }
}
