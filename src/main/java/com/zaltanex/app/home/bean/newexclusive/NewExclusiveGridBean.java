/*
 * Response holder whose data is a flat list of NewExclusiveGridItemBean rows; map is untyped and
 * accepts any value.
 */
package com.zaltanex.app.home.bean.newexclusive;

import java.io.Serializable;
import java.util.List;

public class NewExclusiveGridBean implements Serializable{
	public int code;
	public String msg;
	public Object map;
	public int timestamp;

	public List<NewExclusiveGridItemBean> data;
}
