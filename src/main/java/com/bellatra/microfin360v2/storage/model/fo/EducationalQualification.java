package com.bellatra.microfin360v2.storage.model.fo;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Row of the `EducationalQualification` table (columns as in EducationalQualification_Table); the id is the key the caller gives.
 */
public class EducationalQualification extends BaseModel {
    private int id;
    private String name;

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
}
