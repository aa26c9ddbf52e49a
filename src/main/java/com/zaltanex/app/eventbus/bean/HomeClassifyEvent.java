package com.zaltanex.app.eventbus.bean;

/**
 * Asks the classify screens to show the page at position; keyWord is the search word that comes
 * with it (none unless set).
 */
public class HomeClassifyEvent {

    private int position;
    private String keyWord;

    public HomeClassifyEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public String getKeyWord() {
        return keyWord;
    }
}
