/*
 * Holds one brand's id, name, logo, show flag, a second wpbbrand_id identifier and a pinYing
 * string, all as strings, with a toString that prints every field.
 */
package com.zaltanex.app.classify.bean;

import java.io.Serializable;

public class BrandBean implements Serializable {
   public String brand_id;
   public String brand_name;
   public String brand_logo;
   public String is_show;
   public String wpbbrand_id;
   public String pinYing;

    @Override
    public String toString() {
        // Each value sits in single quotes, so a null brand_name prints as brand_name='null'.
        return "BrandBean{" +
                "brand_id='" + brand_id + '\'' +
                ", brand_name='" + brand_name + '\'' +
                ", brand_logo='" + brand_logo + '\'' +
                ", is_show='" + is_show + '\'' +
                ", wpbbrand_id='" + wpbbrand_id + '\'' +
                ", pinYing='" + pinYing + '\'' +
                '}';
    }
}
