/*
 * Response holder for an upload result nested four levels deep: data holds an int error and a
 * UrlBean, UrlBean holds a FileBean, and FileBean gives name, type, size and url. Reaching the url
 * takes bean.data.url.file.url, with a null check at each step. Each level overrides toString and
 * prints its child through the child's toString, so one call on the outer bean prints the whole
 * chain.
 */
package com.zaltanex.app.my.bean;

import java.io.Serializable;
import java.util.List;

public class ProviderUploadImageBean implements Serializable {

    public int code;
    public int timestamp;
    public String msg;
    public DataBean data;
    public List<?> map;

    @Override
    public String toString() {
        return "ProviderUploadImageBean{" +
                "code=" + code +
                ", timestamp=" + timestamp +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                ", map=" + map +
                '}';
    }

    public static class DataBean implements Serializable {

        /**
         * An int, so it reads 0 when unset.
         */
        public int error;
        public UrlBean url;

        @Override
        public String toString() {
            return "DataBean{" +
                    "error=" + error +
                    ", url=" + url +
                    '}';
        }

        public static class UrlBean implements Serializable {

            public FileBean file;

            @Override
            public String toString() {
                return "UrlBean{" +
                        "file=" + file +
                        '}';
            }

            public static class FileBean implements Serializable {

                public String name;
                public String type;
                /**
                 * size is an int, so it tops out at 2,147,483,647.
                 */
                public int size;
                public String url;

                @Override
                public String toString() {
                    return "FileBean{" +
                            "name='" + name + '\'' +
                            ", type='" + type + '\'' +
                            ", size=" + size +
                            ", url='" + url + '\'' +
                            '}';
                }
            }
        }
    }
}
