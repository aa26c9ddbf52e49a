/*
 * Declares one callback, setCallBack, taking no arguments and returning nothing.
 */
package com.zaltanex.app.my.interfaceimpl;

/**
 * 回调
 */
public interface ICallBackBoutique {
    void setCallBack();
}
