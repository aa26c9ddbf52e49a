/*
 * Callback through which a presenter delivers a loaded TypeRightBean.
 */
package com.zaltanex.app.classify.model;

import com.zaltanex.app.classify.bean.TypeRightBean;

public interface ITypeRightModel {
    void onSuccess(TypeRightBean typeRightBean);
}
