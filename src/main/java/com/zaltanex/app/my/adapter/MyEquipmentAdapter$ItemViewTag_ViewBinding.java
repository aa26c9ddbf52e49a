/*
 * Fills and clears the view fields of MyEquipmentAdapter.ItemViewTag for ButterKnife. The
 * constructor looks up each of the seven views by id in the source through the Finder and casts it
 * to its field type. The describing string names the field in the error raised when a required
 * view is missing. unbind sets those fields and the target back to null.
 */
package com.zaltanex.app.my.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class MyEquipmentAdapter$ItemViewTag_ViewBinding<T extends MyEquipmentAdapter.ItemViewTag>
  implements Unbinder
{
  protected T target;

  public MyEquipmentAdapter$ItemViewTag_ViewBinding(T target, Finder finder, Object source)
  {
    this.target = target;
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.iv_ = finder.findRequiredViewAsType(source, R.id.iv_, "field 'iv_'", ImageView.class);
    target.tvDefault = finder.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.tv_video = finder.findRequiredViewAsType(source, R.id.tv_video, "field 'tv_video'", TextView.class);
    target.tvEdit = finder.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvDelete = finder.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvSearch = finder.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
  }

  @Override
  public void unbind()
  {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    target.tvName = null;
    target.iv_ = null;
    target.tvDefault = null;
    target.tv_video = null;
    target.tvEdit = null;
    target.tvDelete = null;
    target.tvSearch = null;
    this.target = null;
  }
}
