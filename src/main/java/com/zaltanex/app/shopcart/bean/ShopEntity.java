/*
 * Holds a cart reply: code, msg, and a list of sellers, each with its goods. The nested classes
 * are read through getters. A goods item's quantity is the only value that can be changed after
 * parsing.
 */
package com.zaltanex.app.shopcart.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A cart grouped by seller: each DataBean is one seller with its goods in list.
 */
public class ShopEntity implements Serializable {
    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean implements Serializable {
        private String sellerName;
        private boolean checked;
        private List<ListBean> list;

        public String getSellerName() {
            return sellerName;
        }

        public boolean isChecked() {
            return checked;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String title;
            private double price;
            private int num;
            private boolean checked;

            public String getTitle() {
                return title;
            }

            public double getPrice() {
                return price;
            }

            public int getNum() {
                return num;
            }

            /**
             * Writes the new quantity into the same object the seller's list holds, so anyone else
             * holding that list sees the change.
             */
            public void setNum(int num) {
                this.num = num;
            }

            public boolean isChecked() {
                return checked;
            }
        }
    }
}
