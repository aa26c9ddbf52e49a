/*
 * Holds public fields for a login response (code, country, error code, language, state, type and
 * url) and renders all of them in toString.
 */
package com.zaltanex.app.eventbus.bean;

import java.io.Serializable;

public class WeiXinLoginBean implements Serializable {

    public String code;
    public String country;
    public int errCode;
    public String lang;
    public String state;
    public int type;
    public String url;

    @Override
    public String toString() {
        // String fields are wrapped in single quotes while the two ints are not, so a null string
        // prints as code='null' rather than being left out.
        return "WeiXinLoginBean{" +
                "code='" + code + '\'' +
                ", country='" + country + '\'' +
                ", errCode=" + errCode +
                ", lang='" + lang + '\'' +
                ", state='" + state + '\'' +
                ", type=" + type +
                ", url='" + url + '\'' +
                '}';
    }
}
