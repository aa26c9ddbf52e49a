/*
 * Single callback that hands a HomeIconBean result to its implementer.
 */
package com.zaltanex.app.home.model;

import com.zaltanex.app.home.bean.HomeIconBean;

public interface IHomeIconModel {

    void onSuccess(HomeIconBean bean);
}
