/*
 * Holds six string fields of company registration and bank details, serializable alongside any
 * bean that embeds it.
 */
package com.zaltanex.app.my.bean.invoiceservice;

import java.io.Serializable;

public class InvoiceDetailsApplyVatspecialBean implements Serializable{
    public String corporate_name;
    public String reg_tel;
    public String reg_address;
    public String duty_paragraph;
    public String open_bank;
    public String bank_number;

}
