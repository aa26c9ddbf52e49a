/*
 * Butter Knife binding for ModelListActivity. The constructor finds the model_list RecyclerView in
 * source and stores it in the activity's field, failing if the view is missing or of another type.
 * unbind clears that field and then the target, so a second call throws IllegalStateException.
 */
package com.zaltanex.app.productdetail;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

/**
 * Binds the views that ModelListActivity names by @BindView and @OnClick; unbind detaches them.
 */
public class ModelListActivity_ViewBinding<T extends ModelListActivity> implements Unbinder {
  protected T target;

  public ModelListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;
    target.model_list = finder.findRequiredViewAsType(source, R.id.model_list, "field 'model_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.model_list = null;

    this.target = null;
  }
}
