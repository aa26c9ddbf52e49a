/*
 * Pairs an image and name with an integer source_type, all given at construction; there is no
 * no-argument constructor.
 */
package com.zaltanex.app.news.bean;

import java.io.Serializable;

public class SessionOfficialBean implements Serializable {
    public String img;
    public String name;
    public int source_type;

    public SessionOfficialBean(String img, String name, int source_type) {
        this.img = img;
        this.name = name;
        this.source_type = source_type;
    }
}
