/*
 * Callback contract: getStrategyItemReply hands an implementer one StrategyCommentBean.
 */
package com.zaltanex.app.home.interfaceimpl.strategy;

import com.zaltanex.app.home.bean.strategy.StrategyCommentBean;

public interface IStrategyItemReply {
    void getStrategyItemReply(StrategyCommentBean bean);
}
