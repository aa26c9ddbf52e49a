/*
 * Single callback that hands a HomeSearchBean result to its implementer.
 */
package com.zaltanex.app.home.model;

import com.zaltanex.app.home.bean.HomeSearchBean;

public interface IHomeSearchModel {

    void onSuccess(HomeSearchBean bean);
}
