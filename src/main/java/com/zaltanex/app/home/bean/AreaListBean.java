/*
 * Models the area list response: data holds a tree of province nodes with city children in list,
 * plus a flat open_city list, alongside code, msg and timestamp.
 */
package com.zaltanex.app.home.bean;

import java.io.Serializable;
import java.util.List;

public class AreaListBean implements Serializable {

    /**
     * code : 0
     * timestamp : 1672885513
     * msg : 获取数据成功!
     * data : {"list":[{"id":"8759","title":"上海","level":"province","children":[{"id":"241036","title":"上海","level":"city","children":[]}]}],"open_city":[{"id":"110100","title":"北京","level":"province","check":true,"pid":"."},{"id":"310100","title":"上海","level":"province","check":true,"pid":"."},{"id":"330100","title":"杭州","level":"province","check":true,"pid":"."},{"id":"120000","title":"天津","level":"province","check":true,"pid":"."},{"id":"140800","title":"大同","level":"province","check":true,"pid":"."},{"id":"420100","title":"武汉","level":"province","check":true,"pid":"."},{"id":"410100","title":"郑州","level":"province","check":true,"pid":"."},{"id":"130100","title":"石家庄","level":"province","check":true,"pid":"."},{"id":"441900","title":"东莞","level":"province","check":true,"pid":"."},{"id":"320500","title":"苏州","level":"province","check":true,"pid":"."}]}
     * new_token : null
     */

    public Integer code;
    /**
     * code and timestamp are boxed Integer, so when unset they are null, and unboxing them into an
     * int throws NullPointerException.
     */
    public Integer timestamp;
    public String msg;
    public DataDTO data;
    public Object newToken;

    /**
     * newToken : null
     */

    public static class DataDTO {
        /**
         * Each ListDTO is a top-level node whose children are ChildrenDTO; in the sample a
         * province holds one city with the same title.
         */
        public List<ListDTO> list;
        public List<OpenCityDTO> open_city;

        /**
         * id : 8759
         * title : 上海
         * level : province
         * children : [{"id":"241036","title":"上海","level":"city","children":[]}]
         */

        public static class ListDTO {
            public String id;
            public String title;
            public String level;
            public List<ChildrenDTO> children;

            /**
             * id : 241036
             * title : 上海
             * level : city
             * children : []
             */

            public static class ChildrenDTO {
                public String id;
                public String title;
                public String level;
                /**
                 * The leaf children list has no element type, and the sample sends it empty.
                 */
                public List<?> children;
            }
        }

        /**
         * id : 110100
         * title : 北京
         * level : province
         * check : true
         * pid : .
         */

        public static class OpenCityDTO {
            public String id;
            public String title;
            public String level;
            /**
             * check is primitive, so it reads false unless set; the sample marks every open city
             * true.
             */
            public boolean check;
            /**
             * The sample sends "." as pid for every open city.
             */
            public String pid;
        }
    }
}
