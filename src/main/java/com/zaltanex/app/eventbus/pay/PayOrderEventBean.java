/*
 * Wraps one public boolean, isPaySuccess, which the only constructor sets.
 */
package com.zaltanex.app.eventbus.pay;

import java.io.Serializable;

public class PayOrderEventBean implements Serializable {

    public boolean isPaySuccess;

    public PayOrderEventBean(boolean isPaySuccess) {
        this.isPaySuccess = isPaySuccess;
    }

}
