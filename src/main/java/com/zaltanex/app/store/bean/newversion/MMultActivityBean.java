/*
 * Describes one activity entry of a store module, with its ids, name, type and limit all as String
 * fields. NewStoreModuleBean keeps a list of these entries.
 */
package com.zaltanex.app.store.bean.newversion;

import java.io.Serializable;

public class MMultActivityBean implements Serializable{

    public String ss_name;
    public String ss_max_number;
    public String add_time;
    public String ru_id;
    public String ss_remark;
    public String ss_id;
    public String ss_activity_type;
    public String ss_introduction;
    public String ss_recom_type;
    public String activity_id;
    public String module_id;
}
