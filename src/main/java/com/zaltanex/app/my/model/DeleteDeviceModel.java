/*
 * Callback for deleting a device, whose success result is typed as AddEquipmentBean.
 */
package com.zaltanex.app.my.model;

import com.zaltanex.app.classify.bean.AddEquipmentBean;

public interface DeleteDeviceModel {
    void onSuccess(AddEquipmentBean addEquipmentBean);
}
