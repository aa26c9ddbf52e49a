/*
 * Receives the discover response on success, or the error message on failure, from
 * CircleDiscoverPresenter.
 */
package com.zaltanex.app.home.localbusinesscircle.model;

import com.zaltanex.app.home.localbusinesscircle.bean.CircleDiscoverBean;

public interface ICircleDiscoverModel {
    void onSuccess(CircleDiscoverBean circleDiscoverBean);

    void onFail(String s);
}
