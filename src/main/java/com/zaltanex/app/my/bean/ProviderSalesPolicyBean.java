/*
 * A plain pair of key and value strings, with no constructor or checks.
 */
package com.zaltanex.app.my.bean;

import java.io.Serializable;

public class ProviderSalesPolicyBean implements Serializable {

    public String value;
    public String key;

}
