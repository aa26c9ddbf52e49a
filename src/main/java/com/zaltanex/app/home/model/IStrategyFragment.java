/*
 * Single callback that hands a StrategyFragmentBean result to its implementer.
 */
package com.zaltanex.app.home.model;

import com.zaltanex.app.home.bean.strategy.StrategyFragmentBean;

public interface IStrategyFragment {
    void onSuccess(StrategyFragmentBean bean);
}
