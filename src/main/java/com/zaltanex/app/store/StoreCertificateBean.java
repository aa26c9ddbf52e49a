package com.zaltanex.app.store;

import java.io.Serializable;

/**
 * Answer of the store certificate check: data is 1 when the store has its certificates.
 */
public class StoreCertificateBean implements Serializable {
    public int code;
    public String msg;
    public int data;
}
