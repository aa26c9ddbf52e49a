/*
 * Binds the views of a VIdeoPlayTwoActivity layout to the activity's fields and routes clicks on
 * seven views to its handler methods, using Butter Knife's Finder to look each id up in the given
 * source. The constructor does every lookup and wires every listener at once, and unbind later
 * reverses that by nulling the activity's fields and detaching each listener it installed. The
 * seven private view fields exist so unbind can reach each view that has a click handler,
 * including two that have no matching activity field. unbind may run only once per binding, since
 * it clears target and a second call throws.
 */
package com.zaltanex.app.productdetail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;
import com.zaltanex.app.home.viewpagerutil.CustomJzvd.JzvdStdTikTok;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public class VIdeoPlayTwoActivity_ViewBinding<T extends VIdeoPlayTwoActivity> implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as already cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener set on this view; the same holds for the six
   * similar fields below.
   */
  private View view2131231581;

  private View view2131231795;

  private View view2131231052;

  private View view2131230811;

  private View view2131231306;

  private View view2131232429;

  private View view2131233054;

  /**
   * Every lookup is a required one, so a layout lacking any of these ids fails here with an
   * exception naming the field or method, before the activity can use a partly bound screen.
   */
  public VIdeoPlayTwoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mNiceVideoPlayer = finder.findRequiredViewAsType(source, R.id.nv_player, "field 'mNiceVideoPlayer'", NiceVideoPlayer.class);
    // This view gets both an activity field and a click handler, so it is looked up once as a
    // plain View, cast for the field, then kept privately for unbind.
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'iv_avatar' and method 'iv_avatar'");
    target.iv_avatar = finder.castView(view, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    view2131231581 = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so a fast double
    // tap calls iv_avatar once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_avatar();
      }
    });
    target.play_num = finder.findRequiredViewAsType(source, R.id.play_num, "field 'play_num'", TextView.class);
    view = finder.findRequiredView(source, R.id.like_num, "field 'like_num' and method 'like_num'");
    target.like_num = finder.castView(view, R.id.like_num, "field 'like_num'", TextView.class);
    view2131231795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.like_num();
      }
    });
    view = finder.findRequiredView(source, R.id.collect_num, "field 'collect_num' and method 'collect_num'");
    target.collect_num = finder.castView(view, R.id.collect_num, "field 'collect_num'", TextView.class);
    view2131231052 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collect_num();
      }
    });
    target.list_video = finder.findRequiredViewAsType(source, R.id.list_video, "field 'list_video'", RecyclerView.class);
    target.video_name = finder.findRequiredViewAsType(source, R.id.video_name, "field 'video_name'", TextView.class);
    view = finder.findRequiredView(source, R.id.add_like, "field 'add_like' and method 'add_like'");
    target.add_like = finder.castView(view, R.id.add_like, "field 'add_like'", FrameLayout.class);
    view2131230811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add_like();
      }
    });
    target.jzvdStdTikTok = finder.findRequiredViewAsType(source, R.id.videoplayer, "field 'jzvdStdTikTok'", JzvdStdTikTok.class);
    target.radiogroup = finder.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    // share has a click handler but no activity field, so the view is kept only in the private
    // field for unbind.
    view = finder.findRequiredView(source, R.id.share, "method 'share'");
    view2131232429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_send_product, "method 'tv_send_product'");
    view2131233054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_send_product();
      }
    });
    // The finish_activity view calls the same tv_send_product handler as the view above.
    view = finder.findRequiredView(source, R.id.finish_activity, "method 'tv_send_product'");
    view2131231306 = view;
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
    // Guards against a second unbind, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Drops the activity's references to the bound views so none of them outlives the binding
    // through the activity.
    target.mNiceVideoPlayer = null;
    target.iv_avatar = null;
    target.play_num = null;
    target.like_num = null;
    target.collect_num = null;
    target.list_video = null;
    target.video_name = null;
    target.add_like = null;
    target.jzvdStdTikTok = null;
    target.radiogroup = null;

    // Each listener is removed before its view reference is dropped, since each listener is an
    // inner class that holds the activity.
    view2131231581.setOnClickListener(null);
    view2131231581 = null;
    view2131231795.setOnClickListener(null);
    view2131231795 = null;
    view2131231052.setOnClickListener(null);
    view2131231052 = null;
    view2131230811.setOnClickListener(null);
    view2131230811 = null;
    view2131232429.setOnClickListener(null);
    view2131232429 = null;
    view2131233054.setOnClickListener(null);
    view2131233054 = null;
    view2131231306.setOnClickListener(null);
    view2131231306 = null;

    // Clearing target last makes any later unbind call fail the guard above.
    this.target = null;
  }
}
