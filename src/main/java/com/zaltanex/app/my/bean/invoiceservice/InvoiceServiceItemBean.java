/*
 * Holds one shop entry as eleven string fields covering location, name, keyword, address, logo
 * thumbnail and identifiers, each null until set.
 */
package com.zaltanex.app.my.bean.invoiceservice;

import java.io.Serializable;

public class InvoiceServiceItemBean implements Serializable{
    public String country;
    public String province;
    public String city;
    public String district;
    public String shop_name;
    public String shop_keyword;
    public String shop_address;
    public String logo_thumb;
    public String ru_id;
    public String id;
    public String shop_id;
}
