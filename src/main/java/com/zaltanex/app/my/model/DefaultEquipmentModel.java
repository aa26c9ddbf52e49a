/*
 * Callback delivering an UpdateDefaultDeviceBean when the default-device update succeeds.
 */
package com.zaltanex.app.my.model;

import com.zaltanex.app.my.bean.UpdateDefaultDeviceBean;

public interface DefaultEquipmentModel {
    void onSuccess(UpdateDefaultDeviceBean updateDefaultDeviceBean);
}
