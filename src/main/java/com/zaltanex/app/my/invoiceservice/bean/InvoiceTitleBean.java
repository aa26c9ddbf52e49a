/*
 * Holds one invoice header's name and id, plus a flag that the two-argument constructor leaves
 * false; Serializable, so instances can go into a Bundle or Intent extra.
 */
package com.zaltanex.app.my.invoiceservice.bean;

import java.io.Serializable;

/**
 * 发票抬头实体类
 */

public class InvoiceTitleBean implements Serializable{
	public String name;//发票抬头名称
	public String id;//发票抬头ID
	public boolean isAdditionalTicket;//是否是增票

	public InvoiceTitleBean(String name, String id) {
		this.name = name;
		this.id = id;
	}

	public InvoiceTitleBean(String name, String id, boolean isAdditionalTicket) {
		this.name = name;
		this.id = id;
		this.isAdditionalTicket = isAdditionalTicket;
	}
}
