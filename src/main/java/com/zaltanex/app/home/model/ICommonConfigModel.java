/*
 * Single callback that hands a CommonConfigBean result to its implementer.
 */
package com.zaltanex.app.home.model;

import com.zaltanex.app.common.Bean.CommonConfigBean;

public interface ICommonConfigModel {

    void onCommonConfig(CommonConfigBean bean);
}
