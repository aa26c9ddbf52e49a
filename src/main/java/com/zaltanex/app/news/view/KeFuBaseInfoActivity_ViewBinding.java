/*
 * Wires KeFuBaseInfoActivity's views. The constructor looks up each annotated id in the source,
 * stores the view in the matching activity field, and attaches a debounced click listener that
 * calls code_pic. unbind reverses this and may run only once.
 */
package com.zaltanex.app.news.view;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.RoundCornerImageView;

public class KeFuBaseInfoActivity_ViewBinding<T extends KeFuBaseInfoActivity> implements Unbinder {
  protected T target;

  private View codePicView;

  public KeFuBaseInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The required lookups fail with an exception naming the field if the id is missing or the
    // view has another type, rather than leaving the field null.
    target.ivHead = finder.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'",
        RoundCornerImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'",
        TextView.class);
    target.tvDaihao = finder.findRequiredViewAsType(source, R.id.tv_daihao, "field 'tvDaihao'",
        TextView.class);
    target.tvKeFuName = finder.findRequiredViewAsType(source, R.id.tv_kefu_name, "field 'tvKeFuName'",
        TextView.class);
    target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'",
        TextView.class);
    target.tvCall = finder.findRequiredViewAsType(source, R.id.tv_call, "field 'tvCall'",
        TextView.class);
    target.tvXuanyan = finder.findRequiredViewAsType(source, R.id.tv_xuanyan, "field 'tvXuanyan'",
        TextView.class);
    target.tvCompanyName = finder.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'",
        TextView.class);
    target.tvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'",
        TextView.class);
    target.ll = finder.findRequiredViewAsType(source, R.id.ll_, "field 'll'",
        ScrollView.class);
    target.tvComplain = finder.findRequiredViewAsType(source, R.id.tv_complain, "field 'tvComplain'",
        TextView.class);
    view = finder.findRequiredView(source, R.id.code_pic, "method 'code_pic'");
    // Kept because the activity has no field for this view, and unbind needs it to remove the
    // listener.
    codePicView = view;
    // Debouncing drops rapid repeat taps, so one burst of clicks opens the zoom screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.code_pic();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target marks bindings that were already cleared, so a second unbind throws instead of
    // touching null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivHead = null;
    target.tvName = null;
    target.tvDaihao = null;
    target.tvKeFuName = null;
    target.tvPhone = null;
    target.tvCall = null;
    target.tvXuanyan = null;
    target.tvCompanyName = null;
    target.tvAddress = null;
    target.ll = null;
    target.tvComplain = null;

    // Removing the listener drops the anonymous class's hold on the activity through target.
    codePicView.setOnClickListener(null);
    codePicView = null;

    this.target = null;
  }
}
