/*
 * Declares one callback, updateItem, handing its implementer an int position.
 */
package com.zaltanex.app.my.interfaceimpl;

/**
 * 更新列表监听接口
 */
public interface IUpdateListenEvent {
    void updateItem(int position);
}
