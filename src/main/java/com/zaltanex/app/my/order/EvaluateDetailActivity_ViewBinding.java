/*
 * Wires the fields of EvaluateDetailActivity to views in the layout and sends clicks on the
 * add-image and submit views to onViewClicked. The constructor fills each field from the source
 * using required lookups, which report the quoted field description when a view is missing or has
 * the wrong type. unbind clears the fields and listeners again and may be called only once.
 */
package com.zaltanex.app.my.order;

import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class EvaluateDetailActivity_ViewBinding<T extends EvaluateDetailActivity> implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  protected T target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View addImageClickView;

  private View submitClickView;

  public EvaluateDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.llEvaluateDetail = finder.findRequiredViewAsType(source, R.id.ll_evaluate_detail, "field 'llEvaluateDetail'", LinearLayout.class);
    target.image = finder.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.tvGoodsName = finder.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.rbBar = finder.findRequiredViewAsType(source, R.id.rb_bar, "field 'rbBar'", RatingBar.class);
    target.etContent = finder.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvContentNubmer = finder.findRequiredViewAsType(source, R.id.tv_content_nubmer, "field 'tvContentNubmer'", TextView.class);
    target.tvPhotoNumber = finder.findRequiredViewAsType(source, R.id.tv_photo_number, "field 'tvPhotoNumber'", TextView.class);
    View view;
    // The view is fetched as a plain View first so that the same instance can be cast into the
    // field and also given the click listener.
    view = finder.findRequiredView(source, R.id.iv_add_image, "field 'ivAddImage' and method 'onViewClicked'");
    target.ivAddImage = finder.castView(view, R.id.iv_add_image, "field 'ivAddImage'", ImageView.class);
    addImageClickView = view;
    // DebouncingOnClickListener is the Butterknife listener that filters rapid repeated clicks;
    // both clickable views route to onViewClicked, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvPhoto = finder.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llEvaluateDetail = null;
    target.image = null;
    target.tvGoodsName = null;
    target.tvPrice = null;
    target.rbBar = null;
    target.etContent = null;
    target.tvContentNubmer = null;
    target.tvPhotoNumber = null;
    target.ivAddImage = null;
    target.tvSubmit = null;
    target.rvPhoto = null;

    // Removing the listeners stops the views from holding a reference back to the activity through
    // the anonymous listeners.
    addImageClickView.setOnClickListener(null);
    addImageClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;

    this.target = null;
  }
}
