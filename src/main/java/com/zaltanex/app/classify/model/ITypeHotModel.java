/*
 * Callback through which a presenter delivers a loaded TypeHotBean.
 */
package com.zaltanex.app.classify.model;

import com.zaltanex.app.classify.bean.TypeHotBean;

public interface ITypeHotModel {
    //hot
    void onSuccess(TypeHotBean typeHotBean);
}
