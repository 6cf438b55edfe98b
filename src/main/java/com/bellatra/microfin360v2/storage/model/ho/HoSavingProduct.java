package com.bellatra.microfin360v2.storage.model.ho;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Row of the `HoSavingProduct` table (columns as in HoSavingProduct_Table); the id is the key the caller gives.
 */
public class HoSavingProduct extends BaseModel {
    private int id;
    private String code;
    private String name;
    private String shortName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }
}
