/*
 * Declares a single no-argument onFinish callback for implementers to receive.
 */
package com.zaltanex.app.productdetail.interfaceimpl;

public interface IMagnifyImageView {
    void onFinish();
}
