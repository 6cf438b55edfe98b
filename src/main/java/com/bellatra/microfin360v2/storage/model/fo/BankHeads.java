package com.bellatra.microfin360v2.storage.model.fo;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Row of the `BankHeads` table (columns as in BankHeads_Table); the id is the key the caller gives.
 */
public class BankHeads extends BaseModel {
    private int id;
    private String name;
    private String code;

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
}
