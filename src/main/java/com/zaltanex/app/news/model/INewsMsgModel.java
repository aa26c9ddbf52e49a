/*
 * Callback for message requests, whose onSuccess is overloaded for a NewsMsgBean or a
 * CommSuccessBean reply.
 */
package com.zaltanex.app.news.model;

import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.news.bean.NewsMsgBean;

public interface INewsMsgModel {
    void onSuccess(NewsMsgBean newsMsgBean);

    void onFail();

    void onSuccess(CommSuccessBean commSuccessBean);

}
