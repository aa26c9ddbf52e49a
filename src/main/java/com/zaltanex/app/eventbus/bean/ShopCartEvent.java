/*
 * Holds one boolean flag, false unless the one-argument constructor sets it, and exposes it
 * through a read-only getter.
 */
package com.zaltanex.app.eventbus.bean;

import java.io.Serializable;

public class ShopCartEvent implements Serializable {

    boolean is_close_smslogin = false;

    public ShopCartEvent(){

    }

    public ShopCartEvent(boolean is_close_smslogin){
        this.is_close_smslogin = is_close_smslogin;
    }

    public boolean isCloseSmslogin() {
        return is_close_smslogin;
    }
}
