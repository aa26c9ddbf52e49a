/*
 * Callback whose two onSearchSuccess overloads separate a DefalutDeviceBean result from a
 * SearchDeviceBean result by argument type.
 */
package com.zaltanex.app.my.model.myequipment;

import com.zaltanex.app.my.bean.myequipment.DefalutDeviceBean;
import com.zaltanex.app.my.bean.myequipment.SearchDeviceBean;

public interface IDeviceSearchModel {

    void onSearchSuccess(DefalutDeviceBean bean);
    void onSearchSuccess(SearchDeviceBean bean);
}
