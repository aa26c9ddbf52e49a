/*
 * Single callback that hands a HomeMainBean result to its implementer.
 */
package com.zaltanex.app.home.model;

import com.zaltanex.app.home.bean.HomeMainBean;

public interface IHomeMainModel {

    void onSuccess(HomeMainBean bean);
}
