package com.zaltanex.app.store.bean;

import java.io.Serializable;

/**
 * An ad of the old store home page: its picture (mad_code) and where a tap leads.
 */
public class StoreHomeItemADSBean implements Serializable {
    public String mad_id;
    public String mad_code;
    public String mad_type;
    public String para_id;
    public String para_name;
}
