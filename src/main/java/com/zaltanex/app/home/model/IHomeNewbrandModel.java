/*
 * Single callback that hands a HomeNewbrandBean result to its implementer.
 */
package com.zaltanex.app.home.model;

import com.zaltanex.app.home.bean.HomeNewbrandBean;

public interface IHomeNewbrandModel {

    void onSuccessBrand(HomeNewbrandBean bean);
}
