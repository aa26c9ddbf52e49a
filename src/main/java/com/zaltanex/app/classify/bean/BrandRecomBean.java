/*
 * Holds one recommended brand's id, name, logo, introduce flag and an excavator_id, all as
 * strings.
 */
package com.zaltanex.app.classify.bean;

import java.io.Serializable;

public class BrandRecomBean implements Serializable {
    public String brand_id;
    public String brand_name;
    public String brand_logo;
    public String is_introduce;
    public String excavator_id;
}
