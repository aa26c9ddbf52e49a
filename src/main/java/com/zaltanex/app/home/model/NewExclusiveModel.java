/*
 * Single callback that hands a NewExclusiveGridBean result to its implementer.
 */
package com.zaltanex.app.home.model;

import com.zaltanex.app.home.bean.newexclusive.NewExclusiveGridBean;

public interface NewExclusiveModel {

    void onSuccessNewExclusive(NewExclusiveGridBean newExclusiveGridBean);
}
