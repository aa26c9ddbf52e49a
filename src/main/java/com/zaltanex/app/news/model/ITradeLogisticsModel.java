/*
 * Callback for a trade logistics request, with onSuccess and onFail.
 */
package com.zaltanex.app.news.model;

import com.zaltanex.app.news.bean.TradeLogisticsBean;

public interface ITradeLogisticsModel {


    void onSuccess(TradeLogisticsBean tradeLogisticsBean);

    void onFail();

}
