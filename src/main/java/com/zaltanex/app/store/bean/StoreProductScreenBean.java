/*
 * Carries a store product screening result: a code and message, a MapBean with cat and excavator
 * id/name pairs, and a DataBean. The DataBean holds paging numbers, shipping notes, the
 * StoreProductListBean entries, brands and search keys.
 */
package com.zaltanex.app.store.bean;

import java.io.Serializable;
import java.util.List;

public class StoreProductScreenBean implements Serializable{

    public int code;
    public String msg;
    public MapBean map;
    public DataBean data;


    public static class MapBean implements Serializable{

        public CatBean cat;
        public ExcavatorBean excavator;

        public static class CatBean {

            public String id;
            public String name;
        }

        public static class ExcavatorBean {

            public String id;
            /**
             * Typed as Object, so the name may arrive as any value type and must be type-checked
             * before use.
             */
            public Object name;
        }
    }

    public static class DataBean implements Serializable {

        public int show;
        public String warehouse_id;
        public int is_recommend;
        public int currentPage;
        public int totalPage;
        public String free_shipping_notice;
        public String is_free_shipping;
        public String is_joinalliance;
        public List<StoreProductListBean> list;
        public List<BrandBean> brand;
        public List<String> search_key;

        public static class BrandBean implements Serializable {

            public String bid;
            public String brandname;
            public String bank_name_letter;

            /**
             * The only constructor, so a BrandBean is always built with an id and a name, while
             * bank_name_letter stays null unless set afterwards.
             */
            public BrandBean(String bid, String brandname) {
                this.bid = bid;
                this.brandname = brandname;
            }
        }
    }
}
