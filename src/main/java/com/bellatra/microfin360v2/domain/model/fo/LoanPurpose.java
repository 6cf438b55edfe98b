/*
 * Holds a loan purpose with its category id, name and code, an int child flag and a parent id, all
 * set once in the constructor and only read after.
 */
package com.bellatra.microfin360v2.domain.model.fo;

/**
 * What a loan is for; a child purpose names its parent.
 */
public class LoanPurpose {
    private int id;
    private int loanPurposeCategoryId;
    private String name;
    private String code;
    /**
     * isChild and parentId are stored as passed; nothing here keeps them consistent with each
     * other.
     */
    private int isChild;
    private int parentId;

    public LoanPurpose(int id, int loanPurposeCategoryId, String name, String code, int isChild, int parentId) {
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

    public int getLoanPurposeCategoryId() {
        return loanPurposeCategoryId;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public int getIsChild() {
        return isChild;
    }

    public int getParentId() {
        return parentId;
    }
}
