/*
 * Holds a text title for a store module as plain String fields; NewStoreModuleBean keeps one of
 * them.
 */
package com.zaltanex.app.store.bean.newversion;

import java.io.Serializable;

public class MTextTitleBean implements Serializable{

    public String mts_id;
    public String mts_type;
    public String mt_id;
    public String mt_name;
    public String mts_text;
    public String add_time;
    public String ru_id;
    public String module_id;
}
