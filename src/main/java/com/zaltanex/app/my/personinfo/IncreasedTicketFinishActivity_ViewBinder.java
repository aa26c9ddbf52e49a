/*
 * Gives ButterKnife a factory: bind creates an IncreasedTicketFinishActivity_ViewBinding for the
 * target, and the returned Unbinder later clears those bindings.
 */
package com.zaltanex.app.my.personinfo;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class IncreasedTicketFinishActivity_ViewBinder implements ViewBinder<IncreasedTicketFinishActivity> {
  @Override
  public Unbinder bind(Finder finder, IncreasedTicketFinishActivity target, Object source) {
    return new IncreasedTicketFinishActivity_ViewBinding<>(target, finder, source);
  }
}
