/*
 * Single callback that hands a HomeSearchDicsBean result to its implementer.
 */
package com.zaltanex.app.home.model;

import com.zaltanex.app.home.bean.HomeSearchDicsBean;

public interface IHomeSearchDicsModel {

    void onSuccess(HomeSearchDicsBean bean);
}
