/*
 * Single callback that hands a HomeOpenCitysBean result to its implementer.
 */
package com.zaltanex.app.home.model;

import com.zaltanex.app.home.bean.HomeOpenCitysBean;

public interface IHomeOpenCitysModel {

    void onSuccessOpenCity(HomeOpenCitysBean bean);
}
