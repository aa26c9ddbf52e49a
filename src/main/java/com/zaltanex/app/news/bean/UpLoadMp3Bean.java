/*
 * Response wrapper whose data gives an uploaded audio file's URL and its audio_time as an int.
 */
package com.zaltanex.app.news.bean;

import java.io.Serializable;

public class UpLoadMp3Bean implements Serializable {

    public int code;
    public DataBean data;
    public String msg;
    public int timestamp;
    public Object new_token;

    public static class DataBean implements Serializable{

        public String audio_url;
        public int audio_time;
    }
}
