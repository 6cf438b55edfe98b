package com.bellatra.microfin360v2.storage.model.ho;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Date;

/**
 * Row of the `Branch` table (columns as in Branch_Table); the id is the key the caller gives.
 */
public class Branch extends BaseModel {
    private int id;
    private String name;
    private String code;
    private Date lastUpdated;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Date getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(Date lastUpdated) {
        this.lastUpdated = lastUpdated;
    }
}
