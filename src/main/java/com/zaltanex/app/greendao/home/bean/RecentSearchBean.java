package com.zaltanex.app.greendao.home.bean;

/**
 * One stored recent search: its keyword.
 */
public class RecentSearchBean {

    private Long id;
    private String name;

    public RecentSearchBean(String name) {
        this.name = name;
    }

    public RecentSearchBean(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
