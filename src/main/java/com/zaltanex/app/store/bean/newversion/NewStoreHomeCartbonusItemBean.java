/*
 * One coupon entry whose threshold, amount, claim flag and remark count are ints, so they can be
 * compared directly without parsing.
 */
package com.zaltanex.app.store.bean.newversion;

import java.io.Serializable;

public class NewStoreHomeCartbonusItemBean implements Serializable{

    public String cou_id;
    public int cou_man;
    public int cou_money;
    public String cou_name;
    public String cou_start_time;
    public String cou_end_time;
    public int is_get;
    public String cou_total;
    public int cou_remarknum;
}
