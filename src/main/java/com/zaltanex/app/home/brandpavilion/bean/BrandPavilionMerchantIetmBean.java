/*
 * Names one merchant position by id and name and carries the home items listed under it.
 */
package com.zaltanex.app.home.brandpavilion.bean;

import com.zaltanex.app.home.bean.HomeMainItemBean;

import java.io.Serializable;
import java.util.List;

public class BrandPavilionMerchantIetmBean implements Serializable
{

    public String position_id;
    public String position_name;
    public List<HomeMainItemBean> ads_list;

}
