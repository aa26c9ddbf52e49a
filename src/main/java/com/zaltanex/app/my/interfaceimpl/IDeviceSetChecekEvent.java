/*
 * Declares one callback, setCheckItem, handing its implementer an int position.
 */
package com.zaltanex.app.my.interfaceimpl;

/**
 * 设备设置--勾选
 */
public interface IDeviceSetChecekEvent {
    void setCheckItem(int position);
}
