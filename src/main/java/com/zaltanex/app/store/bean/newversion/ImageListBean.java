/*
 * Holds an image list result: a code, a message, a token typed as Object, a timestamp, and data
 * and map as lists of strings.
 */
package com.zaltanex.app.store.bean.newversion;

import java.io.Serializable;
import java.util.List;

public class ImageListBean implements Serializable{

    public int code;
    public String msg;
    public Object new_token;
    public int timestamp;
    public List<String> data;
    public List<String> map;
}
