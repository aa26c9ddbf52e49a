/*
 * Callback whose two onSuccess overloads are picked by argument type, classify data or message
 * list, with onFail for failure.
 */
package com.zaltanex.app.news.model;

import com.zaltanex.app.news.bean.InstationBean;
import com.zaltanex.app.news.bean.InstationClassifyBean;

public interface IInstationClassifyModel {

    void onSuccess(InstationClassifyBean instationClassifyBean);

    void onSuccess(InstationBean instationBean);

    void onFail();

}
