/*
 * Holds a village through setters. union_or_ward_id is a plain int rather than an object link, so
 * finding its parent means matching this number against a union's or ward's id.
 */
package com.bellatra.microfin360v2.domain.model.fo;

/**
 * A village, under a union or ward (union_or_ward_id).
 */
public class Village {
    private int id;
    private String name;
    private int union_or_ward_id;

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

    public int getUnion_or_ward_id() {
        return union_or_ward_id;
    }

    public void setUnion_or_ward_id(int union_or_ward_id) {
        this.union_or_ward_id = union_or_ward_id;
    }
}
