/*
 * Declares one callback, removeItem, handing its implementer an int position.
 */
package com.zaltanex.app.my.interfaceimpl;

/**
 * 删除item回调监听
 */
public interface IDeleteListenEvent {
    void removeItem(int position);
}
