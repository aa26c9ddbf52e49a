/*
 * Response wrapper whose data holds a list of HistorySessionNewsBean records.
 */
package com.zaltanex.app.news.bean;

import com.zaltanex.app.home.bean.session.HistorySessionNewsBean;

import java.io.Serializable;
import java.util.List;

public class NewsMsgDetailBean implements Serializable {

    public int code;
    public DataBean data;
    public String msg;

    public static class DataBean implements Serializable {

        /**
         * The records sit one level down at data.list, not directly in data.
         */
        public List<HistorySessionNewsBean> list;
    }
}
