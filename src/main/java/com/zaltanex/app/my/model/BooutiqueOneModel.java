package com.zaltanex.app.my.model;

import com.zaltanex.app.bean.CommSuccessBean;

/**
 * One abstract method, so a lambda can implement this callback.
 */
public interface BooutiqueOneModel {
    void onSuccess(CommSuccessBean commSuccessBean);
}
