/*
 * Gives ButterKnife a binder that builds an ApplyServiceFragment_ViewBinding, which looks up the
 * fragment's views and wires its clicks.
 */
package com.zaltanex.app.my.fragment.applyservice;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ApplyServiceFragment_ViewBinder implements ViewBinder<ApplyServiceFragment> {
  @Override public Unbinder bind(Finder finder, final ApplyServiceFragment target, Object source) {
    return new ApplyServiceFragment_ViewBinding<>(target, finder, source);
  }
}
