/*
 * Fills VIdeoPlayActivity's view fields from its layout and wires the activity's two close
 * controls, as ButterKnife's generated binding. The constructor looks up each required view by id
 * and casts it to the field's type. It then attaches debounced click listeners to
 * R.id.tv_send_product and R.id.finish_activity, and both listeners call target.tv_send_product.
 * unbind() reverses this by nulling the fields, detaching the listeners and clearing target, so a
 * second call throws.
 */
package com.zaltanex.app.productdetail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public class VIdeoPlayActivity_ViewBinding<T extends VIdeoPlayActivity> implements Unbinder {
  protected T target;

  /**
   * These two views are kept only so that unbind() can detach the listeners set in the
   * constructor.
   */
  private View sendProductView;

  private View finishActivityView;

  public VIdeoPlayActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and the quoted field description appears in the error message.
    target.mNiceVideoPlayer = finder.findRequiredViewAsType(source, R.id.nv_player, "field 'mNiceVideoPlayer'", NiceVideoPlayer.class);
    target.iv_goods = finder.findRequiredViewAsType(source, R.id.iv_goods, "field 'iv_goods'", ImageView.class);
    target.tv_goods_name = finder.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.tv_price = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.list_video = finder.findRequiredViewAsType(source, R.id.list_video, "field 'list_video'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.tv_send_product, "method 'tv_send_product'");
    sendProductView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
    // pending, so a quick double tap finishes the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_send_product();
      }
    });
    view = finder.findRequiredView(source, R.id.finish_activity, "method 'tv_send_product'");
    finishActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_send_product();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNiceVideoPlayer = null;
    target.iv_goods = null;
    target.tv_goods_name = null;
    target.tv_price = null;
    target.list_video = null;

    sendProductView.setOnClickListener(null);
    sendProductView = null;
    finishActivityView.setOnClickListener(null);
    finishActivityView = null;

    this.target = null;
  }
}
