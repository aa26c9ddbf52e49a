/*
 * Result holder, with no timestamp, whose data is a list of CatItemBean name and id pairs.
 */
package com.zaltanex.app.servicearea.bean;

import java.io.Serializable;
import java.util.List;

public class ServiceAreaInvestmentCatsBean implements Serializable {

    public int code;
    public String msg;
    public List<CatItemBean> data;


}
