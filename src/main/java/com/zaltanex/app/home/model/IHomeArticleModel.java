/*
 * Single callback that hands a HomeArticleBean result to its implementer.
 */
package com.zaltanex.app.home.model;

import com.zaltanex.app.home.bean.HomeArticleBean;

public interface IHomeArticleModel {

    void onSuccess(HomeArticleBean bean);
}
