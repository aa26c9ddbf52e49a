/*
 * Callback through which a presenter delivers a loaded AddEquipmentBean.
 */
package com.zaltanex.app.classify.model;

import com.zaltanex.app.classify.bean.AddEquipmentBean;

public interface ITypeAddEquipmentModel {
    void onSuccess(AddEquipmentBean addEquipmentBean);
}
