/*
 * Callback that receives the parsed result of the store agent query.
 */
package com.zaltanex.app.store.model;

import com.zaltanex.app.store.bean.AgentQueryBean;

public interface IAgentQueryModel {
    void onQuerySuccess(AgentQueryBean bean);
}
