/*
 * Serializable data holder for one discover entry: a shop's ids, name, logos, add time and an int
 * is_fav flag. It also holds a nested list of GoodsBean records with names, thumbnails and prices
 * kept as strings.
 */
package com.zaltanex.app.home.localbusinesscircle.bean;

import java.io.Serializable;
import java.util.List;

public class CircleDiscoverItemBean implements Serializable{

    public String id;
    public String ru_id;
    public String shop_name;
    public String goods_id;
    public String add_time;
    public String shop_logo;
    public String logo_thumb;
    public int is_fav;
    public List<GoodsBean> goods;

    public static class GoodsBean implements Serializable{

        public String id;
        public String goods_name;
        public String goods_thumb;
        public String shop_price;
        public String goods_id;
        public String add_time;
        public String ru_id;
        public String market_price;
    }
}
