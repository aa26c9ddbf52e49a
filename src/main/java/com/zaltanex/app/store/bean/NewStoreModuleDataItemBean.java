package com.zaltanex.app.store.bean;

import java.io.Serializable;

/**
 * One item of a store home module: its picture (mad_code) and where a tap leads (mad_type,
 * para_id, para_name, or app_url).
 */
public class NewStoreModuleDataItemBean implements Serializable {
    public String mad_id;
    public String mad_name;
    public String mad_code;
    public String mad_type;
    public String para_id;
    public String para_name;
    public String app_url;
}
