/*
 * Fills BrandIntroductionActivity's view fields by id through ButterKnife's Finder and connects
 * the more-link and fold icon to onViewClicked, then undoes all of it in unbind. The constructor
 * requires every listed view to exist in the source. unbind works only once; a second call throws
 * IllegalStateException because target has been cleared.
 */
package com.zaltanex.app.classify.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class BrandIntroductionActivity_ViewBinding<T extends BrandIntroductionActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the click listener after the activity's own field has been
   * nulled.
   */
  private View tvMoreView;

  private View ivUnfoldView;

  public BrandIntroductionActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.ivBrand = finder.findRequiredViewAsType(source, R.id.iv_brand, "field 'ivBrand'", ImageView.class);
    target.tvBrand = finder.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvBrandCompany = finder.findRequiredViewAsType(source, R.id.tv_brand_company, "field 'tvBrandCompany'", TextView.class);
    // Views that also need a listener are found with findRequiredView and then castView, so the
    // raw View can be stored. Plain fields use findRequiredViewAsType instead.
    view = finder.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = finder.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    // DebouncingOnClickListener holds back rapid repeat clicks before it calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvExplain = finder.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_unfold, "field 'ivUnfold' and method 'onViewClicked'");
    target.ivUnfold = finder.castView(view, R.id.iv_unfold, "field 'ivUnfold'", ImageView.class);
    ivUnfoldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.wvIntroduction = finder.findRequiredViewAsType(source, R.id.wv_introduction, "field 'wvIntroduction'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBrand = null;
    target.tvBrand = null;
    target.tvBrandCompany = null;
    target.tvMore = null;
    target.tvExplain = null;
    target.ivUnfold = null;
    target.wvIntroduction = null;

    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    ivUnfoldView.setOnClickListener(null);
    ivUnfoldView = null;

    // Clearing target last marks the binding as used, so a second unbind fails at the check above.
    this.target = null;
  }
}
