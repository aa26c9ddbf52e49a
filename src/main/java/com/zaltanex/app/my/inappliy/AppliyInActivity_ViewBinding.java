/*
 * Looks up each view of AppliyInActivity by resource id, casts it to its field type and stores it
 * in the activity. A missing required view makes the lookup fail with the quoted field name. The
 * two clickable views also get a debouncing click listener that forwards to onViewClicked, and
 * they are kept in their own fields so unbind can detach those listeners. unbind nulls every field
 * that the constructor set.
 */
package com.zaltanex.app.my.inappliy;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.MyGridView;
import com.zaltanex.app.customview.MyListView;

public class AppliyInActivity_ViewBinding<T extends AppliyInActivity> implements Unbinder {
  /**
   * Holds the activity until unbind. Null afterwards means the bindings are already cleared.
   */
  protected T target;

  /**
   * Holds the agreement-link view so unbind can remove its click listener.
   */
  private View view2131232792;

  /**
   * Holds the confirm-button view for the same reason.
   */
  private View view2131233118;

  public AppliyInActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.gvTaocan = finder.findRequiredViewAsType(source, R.id.gv_taocan, "field 'gvTaocan'", MyGridView.class);
    target.cbAgreement = finder.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
    View view;
    // Uses findRequiredView followed by castView, rather than one typed lookup, because the plain
    // View is needed both for the listener and for the field above.
    view = finder.findRequiredView(source, R.id.tv_fuwuxieyi, "field 'tvFuwuxieyi' and method 'onViewClicked'");
    target.tvFuwuxieyi = finder.castView(view, R.id.tv_fuwuxieyi, "field 'tvFuwuxieyi'", TextView.class);
    view2131232792 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners pass the clicked view through, and onViewClicked tells the two apart by
        // id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = finder.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view2131233118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvTaocan = finder.findRequiredViewAsType(source, R.id.lv_taocan, "field 'lvTaocan'", MyListView.class);
    target.gvBusinessarea = finder.findRequiredViewAsType(source, R.id.gv_businessarea, "field 'gvBusinessarea'", MyGridView.class);
    target.lvFaq = finder.findRequiredViewAsType(source, R.id.lv_faq, "field 'lvFaq'", MyListView.class);
    target.llFaqcontent = finder.findRequiredViewAsType(source, R.id.ll_faqcontent, "field 'llFaqcontent'", LinearLayout.class);
    target.tvFujianTitle = finder.findRequiredViewAsType(source, R.id.tv_fujian_title, "field 'tvFujianTitle'", TextView.class);
    target.llEnclosure = finder.findRequiredViewAsType(source, R.id.ll_enclosure, "field 'llEnclosure'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of hitting the already-nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gvTaocan = null;
    target.cbAgreement = null;
    target.tvFuwuxieyi = null;
    target.tvSure = null;
    target.lvTaocan = null;
    target.gvBusinessarea = null;
    target.lvFaq = null;
    target.llFaqcontent = null;
    target.tvFujianTitle = null;
    target.llEnclosure = null;

    // Clearing the listeners drops the reference to the activity that each anonymous listener
    // captured.
    view2131232792.setOnClickListener(null);
    view2131232792 = null;
    view2131233118.setOnClickListener(null);
    view2131233118 = null;

    this.target = null;
  }
}
