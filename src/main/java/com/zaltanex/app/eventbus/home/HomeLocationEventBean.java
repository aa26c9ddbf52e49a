/*
 * Carries a city name and an optional type string, both public.
 */
package com.zaltanex.app.eventbus.home;

import java.io.Serializable;

public class HomeLocationEventBean implements Serializable {

    public String city_name;
    public String type;

    /**
     * Leaves type null, so any code that reads type must allow for that.
     */
    public HomeLocationEventBean(String city_name) {
        this.city_name = city_name;
    }

    public HomeLocationEventBean(String city_name, String type) {
        this.city_name = city_name;
        this.type = type;
    }

}
