/*
 * Receives the elite store response from CircleEliteStorePresenter; it offers no failure method.
 */
package com.zaltanex.app.home.localbusinesscircle.model;

import com.zaltanex.app.home.localbusinesscircle.bean.CircleEliteStoreBean;

public interface ICircleEliteStoreModel {
    void onSuccess(CircleEliteStoreBean circleEliteStoreBean);
}
