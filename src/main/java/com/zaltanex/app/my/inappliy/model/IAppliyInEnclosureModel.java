/*
 * AppliyInEnclosurePresenter delivers each enclosure response through onEnclosureSuccess, this
 * interface's only method.
 */
package com.zaltanex.app.my.inappliy.model;

import com.zaltanex.app.my.inappliy.bean.AppliyInEnclosureBean;

public interface IAppliyInEnclosureModel {
    void onEnclosureSuccess(AppliyInEnclosureBean appliyInEnclosureBean);
}
