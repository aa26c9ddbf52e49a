package com.zaltanex.app.login.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A list of countries (name and dialling code) or of languages (lang, its own and its other
 * name); isCheck marks the chosen language.
 */
public class ChooseCountryBean implements Serializable {
    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean implements Serializable {
        public String id;
        public String chinese_name;
        public String country_code;
        public String lang;
        public String name;
        public String local_name;
        public boolean isCheck;
    }
}
