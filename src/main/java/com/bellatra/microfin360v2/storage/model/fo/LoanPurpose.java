/*
 * Holds one loan purpose as plain fields that are set and read back unchanged, with DBFlow's
 * BaseModel supplying save, update and delete.
 */
package com.bellatra.microfin360v2.storage.model.fo;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Row of the `LoanPurpose` table (columns as in LoanPurpose_Table); the id is the key the caller gives.
 */
public class LoanPurpose extends BaseModel {
    private int id;
    /**
     * An int that the class does not check against any category row.
     */
    private int loanPurposeCategoryId;
    /**
     * name and code stay null until set.
     */
    private String name;
    private String code;
    /**
     * isChild and parentId are independent ints; nothing here makes parentId agree with isChild,
     * and both read 0 until set.
     */
    private int isChild;
    private int parentId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLoanPurposeCategoryId() {
        return loanPurposeCategoryId;
    }

    public void setLoanPurposeCategoryId(int loanPurposeCategoryId) {
        this.loanPurposeCategoryId = loanPurposeCategoryId;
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

    public int getIsChild() {
        return isChild;
    }

    public void setIsChild(int isChild) {
        this.isChild = isChild;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }
}
