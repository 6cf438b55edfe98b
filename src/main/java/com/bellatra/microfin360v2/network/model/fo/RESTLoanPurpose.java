/*
 * Maps one loan purpose entry from JSON, including the "is_child" flag and the "parent_id"
 * reference. The constructor copies its six arguments unchecked, and the getters and setters each
 * touch one field.
 */
package com.bellatra.microfin360v2.network.model.fo;

import com.google.gson.annotations.SerializedName;

public class RESTLoanPurpose {

    @SerializedName("id")
    private int id;

    @SerializedName("loan_purpose_category_id")
    private int loanPurposeCategoryId;

    @SerializedName("name")
    private String name;

    @SerializedName("code")
    private String code;

    /**
     * isChild and parentId are independent fields. Nothing ties a nonzero isChild to a nonzero
     * parentId, and a missing "parent_id" key leaves 0.
     */
    @SerializedName("is_child")
    private int isChild;

    @SerializedName("parent_id")
    private int parentId;

    /**
     * isChild comes before parentId, and both are ints, so a call that swaps them still compiles.
     */
    public RESTLoanPurpose(int id, int loanPurposeCategoryId, String name, String code, int isChild, int parentId) {
        this.id = id;
        this.loanPurposeCategoryId = loanPurposeCategoryId;
        this.name = name;
        this.code = code;
        this.isChild = isChild;
        this.parentId = parentId;
    }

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
