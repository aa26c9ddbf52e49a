package com.zaltanex.app.selectorimage.bean;

import java.io.Serializable;

/**
 * One picture picked for an upload: its path (or web address), whether that is a web address,
 * and its place in the upload list.
 */
public class ImageFolderBean implements Serializable {

    public String path;
    public boolean isHttpPath;
    public int selectPosition;

    public ImageFolderBean() {
    }

    public ImageFolderBean(String path, boolean isHttpPath) {
        this.path = path;
        this.isHttpPath = isHttpPath;
    }
}
