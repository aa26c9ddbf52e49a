/*
 * Has no no-arg constructor, so it is built only through new MyAssistantBean(name, image_bg),
 * which sets both fields.
 */
package com.zaltanex.app.my.bean;

import java.io.Serializable;

public class MyAssistantBean implements Serializable {

    public String name;
    public int image_bg;
    public MyAssistantBean(String name, int image_bg) {
        this.name = name;
        this.image_bg = image_bg;
    }
}
