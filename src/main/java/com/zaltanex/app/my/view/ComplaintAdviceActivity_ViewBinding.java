/*
 * Binds the views of a ComplaintAdviceActivity layout into its fields, each looked up as a
 * required view, and wires the submit view to onViewClicked through a debouncing listener. unbind
 * nulls every field, removes that listener and drops the target, so a second call throws
 * IllegalStateException.
 */
package com.zaltanex.app.my.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.MyGridView;

public class ComplaintAdviceActivity_ViewBinding<T extends ComplaintAdviceActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the submit view's click listener.
   */
  private View view2131233115;

  public ComplaintAdviceActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The submit view is found once and used both for the tvSubmit field, cast to TextView, and
    // for the click listener.
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131233115 = view;
    // DebouncingOnClickListener passes the click to doClick, which forwards it to the activity's
    // onViewClicked; ButterKnife's debouncing drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.etAdvice = finder.findRequiredViewAsType(source, R.id.et_advice, "field 'etAdvice'", EditText.class);
    target.tvAdviceNubmer = finder.findRequiredViewAsType(source, R.id.tv_advice_nubmer, "field 'tvAdviceNubmer'", TextView.class);
    target.cbKftd = finder.findRequiredViewAsType(source, R.id.cb_kftd, "field 'cbKftd'", CheckBox.class);
    target.cbHfxld = finder.findRequiredViewAsType(source, R.id.cb_hfxld, "field 'cbHfxld'", CheckBox.class);
    target.cbWl = finder.findRequiredViewAsType(source, R.id.cb_wl, "field 'cbWl'", CheckBox.class);
    target.cbCpzs = finder.findRequiredViewAsType(source, R.id.cb_cpzs, "field 'cbCpzs'", CheckBox.class);
    target.cbFch = finder.findRequiredViewAsType(source, R.id.cb_fch, "field 'cbFch'", CheckBox.class);
    target.cbSjbjz = finder.findRequiredViewAsType(source, R.id.cb_sjbjz, "field 'cbSjbjz'", CheckBox.class);
    target.cbXhbq = finder.findRequiredViewAsType(source, R.id.cb_xhbq, "field 'cbXhbq'", CheckBox.class);
    target.cbZl = finder.findRequiredViewAsType(source, R.id.cb_zl, "field 'cbZl'", CheckBox.class);
    target.cbSh = finder.findRequiredViewAsType(source, R.id.cb_sh, "field 'cbSh'", CheckBox.class);
    target.gvXuanxiang = finder.findRequiredViewAsType(source, R.id.gv_xuanxiang, "field 'gvXuanxiang'", MyGridView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSubmit = null;
    target.etAdvice = null;
    target.tvAdviceNubmer = null;
    target.cbKftd = null;
    target.cbHfxld = null;
    target.cbWl = null;
    target.cbCpzs = null;
    target.cbFch = null;
    target.cbSjbjz = null;
    target.cbXhbq = null;
    target.cbZl = null;
    target.cbSh = null;
    target.gvXuanxiang = null;

    view2131233115.setOnClickListener(null);
    view2131233115 = null;

    this.target = null;
  }
}
