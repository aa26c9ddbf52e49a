package com.zaltanex.app.greendao.home.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One stored recent search: the keyword, with the row id that greenDAO gives it. Written in the
 * form greenDAO's generator gives an entity (see dao.RecentSearchBeanDao for its table).
 */
@Entity
public class RecentSearchBean {

    @Id(autoincrement = true)
    private Long id;
    private String name;

    public RecentSearchBean(String name) {
        this.name = name;
    }

    public RecentSearchBean(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    public RecentSearchBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
