/*
 * Hands a SharedRedEnvelopeActivity to SharedRedEnvelopeActivity_ViewBinding and returns it as the
 * Unbinder that later undoes the bindings.
 */
package com.zaltanex.app.store;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SharedRedEnvelopeActivity_ViewBinder implements ViewBinder<SharedRedEnvelopeActivity> {

 @Override
 public Unbinder bind(Finder finder, final SharedRedEnvelopeActivity target, Object source) {
   return new SharedRedEnvelopeActivity_ViewBinding<>(target, finder, source);
 }
}
