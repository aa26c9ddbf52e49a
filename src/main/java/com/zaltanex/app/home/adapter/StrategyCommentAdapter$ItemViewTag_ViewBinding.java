/*
 * Fills the six view fields of a comment row holder by looking each id up in the source view, and
 * clears them again on unbind. The binding keeps the holder until unbind, after which a second
 * unbind call throws.
 */
package com.zaltanex.app.home.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.CircleImageView;
import com.zaltanex.app.customview.MyListView;

public class StrategyCommentAdapter$ItemViewTag_ViewBinding<T extends StrategyCommentAdapter.ItemViewTag> implements Unbinder {
  protected T target;

  public StrategyCommentAdapter$ItemViewTag_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, if the id is missing from the layout or the view
    // has another type.
    target.ivHead = finder.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.lvSecondContent = finder.findRequiredViewAsType(source, R.id.lv_second_content, "field 'lvSecondContent'", MyListView.class);
    target.tvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivHead = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvContent = null;
    target.lvSecondContent = null;
    target.tvNum = null;

    // Dropping the holder marks this binding as spent, which is what the null check above tests.
    this.target = null;
  }
}
