/*
 * Holds a category's id and name, set once in the constructor.
 */
package com.bellatra.microfin360v2.domain.model.fo;

/**
 * A group of loan purposes.
 */
public class LoanPurposeCategory {
    private int id;
    private String name;

    public LoanPurposeCategory(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
