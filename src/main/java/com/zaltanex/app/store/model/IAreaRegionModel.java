/*
 * Callback that receives the area region data once it loads.
 */
package com.zaltanex.app.store.model;

import com.zaltanex.app.store.bean.AreaRegionBean;

public interface IAreaRegionModel {
    void onRegionSuccess(AreaRegionBean bean);
}
