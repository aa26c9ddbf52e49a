package com.zaltanex.app.store.bean;

import java.io.Serializable;

/**
 * An agent application as the server holds it: the company, its contact and its region (ids and
 * names).
 */
public class AgentQueryBean implements Serializable {
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable {
        public String company_name;
        public String work_year;
        public String major_work;
        public String company_num;
        public String contact_name;
        public String contact_phone;
        public String province;
        public String province_name;
        public String city;
        public String city_name;
        public String district;
        public String district_name;
    }
}
