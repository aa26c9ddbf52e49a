/*
 * Success callbacks for order creation, one for each payment channel, each receiving that
 * channel's order bean.
 */
package com.zaltanex.app.servicearea.model;

import com.zaltanex.app.productdetail.bean.CreateOrderAlipayBean;
import com.zaltanex.app.productdetail.bean.CreateOrderWXBean;

public interface IAdvertiseReleaseChooseJudgeModel {

    void onAlipaySuccess(CreateOrderAlipayBean comboBean);

    void onWeiXinSuccess(CreateOrderWXBean comboWeiXinBean);

}
