/*
 * Callback for a message list request: onSuccess with the list, onFail otherwise.
 */
package com.zaltanex.app.news.model;

import com.zaltanex.app.news.bean.InstationBean;

public interface IInstationListModel {

    void onSuccess(InstationBean instationBean);

    void onFail();

}
