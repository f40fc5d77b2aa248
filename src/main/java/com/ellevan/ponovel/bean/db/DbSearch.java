/*
 * Stores one search-history term as a greenDAO entity with an auto key, the term text and a long
 * time value, read and written through getters and setters.
 */
package com.ellevan.ponovel.bean.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

/**
 * One search-history term. The name is unique: a repeated search only gets a new time.
 */
@Entity
public class DbSearch {
    @Id(autoincrement = true)
    private Long id;
    /**
     * The database rejects a second insert that has the same name.
     */
    @Unique
    private String name;
    /**
     * This is a primitive, so it starts at 0 and can never hold null.
     */
    private long time;

    public DbSearch(Long id, String name, long time) {
        this.id = id;
        this.name = name;
        this.time = time;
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

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
