/*
 * Models an article list response: data is a list of entries with article_id, title, author,
 * file_url, open_type and add_time, all kept as text.
 */
package com.zaltanex.app.home.bean;

import java.io.Serializable;
import java.util.List;

public class HomeArticleBean implements Serializable {


    /**
     * msg : success
     * data : [{"article_id":"516","title":"2020年上半年泵车行业月度报告","file_url":"","open_type":"0","add_time":"1593241607"},{"article_id":"512","title":"2019年上半年出口港口机械行业月度报告","file_url":"","open_type":"0","add_time":"1593241547"},{"article_id":"510","title":"2020年上半年小松各专业领域处于领先地位，其南昌+ 子公司盈利月度报告","author":"管理员","file_url":"","open_type":"0","add_time":"1593241330"}]
     * code : 0
     * timestamp : 1627698528
     * map : []
     */

    public String msg;
    public int code;
    public int timestamp;
    public List<DataBean> data;
    public List<?> map;

    public static class DataBean implements Serializable{
        /**
         * article_id : 516
         * title : 2020年上半年泵车行业月度报告
         * file_url :
         * open_type : 0
         * add_time : 1593241607
         */

        public String article_id;
        public String title;
        /**
         * Only some sample entries include author, so it can be null.
         */
        public String author;
        public String file_url;
        /**
         * open_type and add_time are numeric text in the sample and need parsing before they are
         * used as numbers.
         */
        public String open_type;
        public String add_time;
    }
}
