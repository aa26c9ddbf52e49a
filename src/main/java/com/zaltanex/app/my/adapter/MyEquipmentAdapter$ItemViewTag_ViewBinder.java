/*
 * Gives ButterKnife a binder for MyEquipmentAdapter.ItemViewTag whose bind call only constructs
 * the matching ViewBinding, which performs all the view lookups.
 */
package com.zaltanex.app.my.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyEquipmentAdapter$ItemViewTag_ViewBinder
  implements ViewBinder<MyEquipmentAdapter.ItemViewTag>
{
  @Override
  public Unbinder bind(Finder finder, MyEquipmentAdapter.ItemViewTag tag, Object source)
  {
    return new MyEquipmentAdapter$ItemViewTag_ViewBinding<>(tag, finder, source);
  }
}
