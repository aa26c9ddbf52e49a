/*
 * Carries product filter choices: three ids, a display name for each id, and a sort field with its
 * direction, all public and set by one constructor. toString prints every field for inspection.
 */
package com.zaltanex.app.eventbus.home;

import java.io.Serializable;

/**
 * 商品筛选EventBean
 */
public class ProductScreenEventBean implements Serializable {

    public String id;
    public String brand_id;
    public String exca_id;

    public String idName;
    public String brandIdName;
    public String excaIdName;

    /**
     * The single constructor always overwrites these two defaults with its own arguments, even
     * when those are null, so the defaults never survive construction.
     */
    public String sort = "goods_sn";
    public String order = "asc";

    public ProductScreenEventBean(String id, String brand_id, String exca_id, String idName, String brandIdName, String excaIdName, String sort, String order) {
        this.id = id;
        this.brand_id = brand_id;
        this.exca_id = exca_id;

        this.idName = idName;
        this.brandIdName = brandIdName;
        this.excaIdName = excaIdName;

        this.sort = sort;
        this.order = order;
    }

    @Override
    public String toString() {
        // Prints every field as a quoted string, grouped like the constructor: the ids first, then
        // their names, then sort and order.
        return "ProductScreenEventBean{" +
                "id='" + id + '\'' +
                ", brand_id='" + brand_id + '\'' +
                ", exca_id='" + exca_id + '\'' +

                ", idName='" + idName + '\'' +
                ", brandIdName='" + brandIdName + '\'' +
                ", excaIdName='" + excaIdName + '\'' +

                ", sort='" + sort + '\'' +
                ", order='" + order + '\'' +
                '}';
    }
}
