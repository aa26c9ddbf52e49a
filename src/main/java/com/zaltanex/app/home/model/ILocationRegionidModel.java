/*
 * Single callback that hands a LocationRegionidBean result to its implementer.
 */
package com.zaltanex.app.home.model;

import com.zaltanex.app.home.bean.LocationRegionidBean;

public interface ILocationRegionidModel {

    void onSuccess(LocationRegionidBean bean);
}
