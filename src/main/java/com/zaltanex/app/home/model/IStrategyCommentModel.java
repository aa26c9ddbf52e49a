/*
 * Single callback that hands a StrategyCommentResultBean result to its implementer.
 */
package com.zaltanex.app.home.model;

import com.zaltanex.app.home.bean.strategy.StrategyCommentResultBean;

public interface IStrategyCommentModel {

    void onSuccess(StrategyCommentResultBean bean);
}
