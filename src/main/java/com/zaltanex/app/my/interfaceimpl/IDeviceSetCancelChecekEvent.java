/*
 * Declares one callback, setCancelCheckItem, handing its implementer an int position.
 */
package com.zaltanex.app.my.interfaceimpl;

/**
 * 设备设置--取消勾选
 */
public interface IDeviceSetCancelChecekEvent {
    void setCancelCheckItem(int position);
}
