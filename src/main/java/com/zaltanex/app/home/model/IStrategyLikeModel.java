/*
 * Single callback that hands a StrategyLikeBean result to its implementer.
 */
package com.zaltanex.app.home.model;

import com.zaltanex.app.home.bean.strategy.StrategyLikeBean;

public interface IStrategyLikeModel {

    void onSuccess(StrategyLikeBean bean);
}
