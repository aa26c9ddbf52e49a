package com.zaltanex.app.store.bean;

import java.io.Serializable;

/**
 * A carousel ad of the old store home page: its picture (ad_code) and where a tap leads.
 */
public class StoreHomeItemADS5Bean implements Serializable {
    public String ad_code;
    public String ad_type;
    public String para_id;
    public String para_name;
}
