/*
 * Holds a union through setters. thana_id is a plain int rather than an object link, so finding
 * the thana means matching this number against a thana's id.
 */
package com.bellatra.microfin360v2.domain.model.fo;

/**
 * A union, under a thana (thana_id).
 */
public class Union {
    private int id;
    private String name;
    private int thana_id;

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

    public int getThana_id() {
        return thana_id;
    }

    public void setThana_id(int thana_id) {
        this.thana_id = thana_id;
    }
}
