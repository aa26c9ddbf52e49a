/*
 * Single callback that hands an OpenRedBaoBean result to its implementer.
 */
package com.zaltanex.app.home.model;

import com.zaltanex.app.home.bean.OpenRedBaoBean;

public interface OpenRedBaoModel {

    void onSuccessRedBaoData(OpenRedBaoBean bean);

}
