/*
 * Declares one callback, setDeviceSearchItem, handing its implementer an int position.
 */
package com.zaltanex.app.my.interfaceimpl;

/**
 * 设备查询回调
 */
public interface IDeviceSearchEvent {
    void setDeviceSearchItem(int position);
}
