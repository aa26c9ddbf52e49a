/*
 * Serializable holder linking one article_id to a video URL and an image URL.
 */
package com.zaltanex.app.home.bean.strategy;

import java.io.Serializable;

public class ArticleVideoBean implements Serializable {

    public String id;
    public String article_id;
    public String video_url;
    public String img_url;

}
