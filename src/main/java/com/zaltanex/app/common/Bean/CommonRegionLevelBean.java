/*
 * Wraps a region-level response whose data is a plain list of RegionBean;
 * CommonRegionLevelPresenter passes it on unchanged.
 */
package com.zaltanex.app.common.Bean;

import java.io.Serializable;
import java.util.List;

public class CommonRegionLevelBean implements Serializable {

    public int code;
    public String msg;
    public List<RegionBean> data;

}
