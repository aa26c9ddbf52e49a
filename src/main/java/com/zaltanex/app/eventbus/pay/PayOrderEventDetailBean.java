/*
 * Has the same single boolean field and constructor as PayOrderEventBean, but is a separate type.
 */
package com.zaltanex.app.eventbus.pay;

import java.io.Serializable;

public class PayOrderEventDetailBean implements Serializable {

    public boolean isPaySuccess;

    public PayOrderEventDetailBean(boolean isPaySuccess) {
        this.isPaySuccess = isPaySuccess;
    }

}
