/*
 * Callback through which ProvincePresenter delivers each province response.
 */
package com.zaltanex.app.common.model;

import com.zaltanex.app.common.Bean.ProvinceBean;

public interface IProvinceModel {
    void onCommonProvince(ProvinceBean provinceBean);
}
