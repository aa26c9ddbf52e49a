/*
 * Success-only callback. The result arrives as a plain string, not as a bean.
 */
package com.zaltanex.app.servicearea.model;

public interface IServiceAreaReferModel {
    void onReferSuccess(String adBean);
}
