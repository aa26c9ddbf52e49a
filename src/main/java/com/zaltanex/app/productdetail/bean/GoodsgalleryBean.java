/*
 * One gallery image of a product, listed by GoodsBean.goodsgallery. It holds ids, image urls and
 * descriptions, and dis_id, front_cover and single_id are untyped Objects.
 */
package com.zaltanex.app.productdetail.bean;

import java.io.Serializable;

public class GoodsgalleryBean implements Serializable{

    public GoodsgalleryBean() {
    }

    /**
     * Sets only img_url and leaves the rest null. The empty constructor above is declared
     * explicitly because declaring this one removes Java's implicit no-argument constructor.
     */
    public GoodsgalleryBean(String img_url) {
        this.img_url = img_url;
    }

    public String img_id;
    public String goods_id;
    public String img_url;
    public String img_desc;
    public String thumb_url;
    public String img_original;
    public Object dis_id;
    public Object front_cover;
    public String external_url;
    public Object single_id;

}
