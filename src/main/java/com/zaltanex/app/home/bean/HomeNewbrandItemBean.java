/*
 * Holds one shop entry's ids, name and logo; shop_logo stays untyped as Object.
 */
package com.zaltanex.app.home.bean;

import java.io.Serializable;

public  class HomeNewbrandItemBean  implements Serializable {

    public String id;
    public String ru_id;
    public String shop_id;
    public String shop_name;
    public String logo_thumb;
    public Object shop_logo;
}
