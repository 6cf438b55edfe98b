/*
 * Holds one branch as id, name, code and last-update time, all set by the constructor and then
 * only read. With no setters, only the Date returned by getLastUpdated can change afterwards,
 * since it is the same object passed in.
 */
package com.bellatra.microfin360v2.domain.model.ho;

import java.io.Serializable;
import java.util.Date;

/**
 * A branch of the institution; it travels in intents, so it is Serializable.
 */
public class Branch implements Serializable {
    private int id;
    private String name;
    private String code;
    private Date lastUpdated;

    public Branch(int id, String name, String code, Date lastUpdated) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.lastUpdated = lastUpdated;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public Date getLastUpdated() {
        return lastUpdated;
    }
}
