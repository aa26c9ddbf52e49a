/*
 * Declares one callback that hands a ProviderCheckBean to its implementer.
 */
package com.zaltanex.app.my.model.provider;

import com.zaltanex.app.my.bean.ProviderCheckBean;

public interface IProviderCheckModel {

    void onSuccess(ProviderCheckBean bean);
}
