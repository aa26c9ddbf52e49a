package com.zaltanex.app.home.viewpagerutil.jzvd;

/**
 * What a Jzvd player plays: one video url with its title, and whether it starts again at its end.
 */
public class JZDataSource {

    public String url;
    public String title;
    public boolean looping = false;

    public JZDataSource(String url, String title) {
        this.url = url;
        this.title = title;
    }

    public Object getCurrentUrl() {
        return url;
    }

    public boolean containsTheUrl(Object object) {
        return object != null && object.equals(url);
    }
}
