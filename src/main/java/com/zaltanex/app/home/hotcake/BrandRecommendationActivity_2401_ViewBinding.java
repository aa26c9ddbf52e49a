/*
 * Fills BrandRecommendationActivity_2401's listView, ruler and textView fields from the given
 * source in its constructor, and fails if a required view is missing. unbind nulls those fields
 * and its own target reference. It can run only once: a second call throws IllegalStateException
 * because target is already null.
 */
package com.zaltanex.app.home.hotcake;

import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.RulerWidget;

public class BrandRecommendationActivity_2401_ViewBinding<T extends BrandRecommendationActivity_2401> implements Unbinder {
  protected T target;

  public BrandRecommendationActivity_2401_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.ruler = finder.findRequiredViewAsType(source, R.id.sidrbar, "field 'ruler'", RulerWidget.class);
    target.textView = finder.findRequiredViewAsType(source, R.id.tv, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.ruler = null;
    target.textView = null;

    this.target = null;
  }
}
