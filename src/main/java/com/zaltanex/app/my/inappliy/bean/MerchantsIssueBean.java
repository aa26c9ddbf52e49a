package com.zaltanex.app.my.inappliy.bean;

import java.io.Serializable;

/**
 * FAQ entry; sort_num is a string, so convert it before using it for numeric ordering.
 */
public class MerchantsIssueBean implements Serializable {
    /**
     * id : 1
     * problem : 问题
     * answer : 答案
     * add_time : 添加时间
     * admin_user_id : 管理员用户id
     * sort_num : 排序大小
     */

    public String id;
    public String problem;
    public String answer;
    public String add_time;
    public String admin_user_id;
    public String sort_num;
}
