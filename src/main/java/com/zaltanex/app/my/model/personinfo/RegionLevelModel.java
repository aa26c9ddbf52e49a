/*
 * Single-method callback that hands the implementer a RegionLevelBean result.
 */
package com.zaltanex.app.my.model.personinfo;

import com.zaltanex.app.my.bean.RegionLevelBean;

public interface RegionLevelModel {

    void onSuccess(RegionLevelBean bean);
}
