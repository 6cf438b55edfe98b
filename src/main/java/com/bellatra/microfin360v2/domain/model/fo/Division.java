/*
 * A mutable id and name pair filled through setters; until set, id is 0 and name is null.
 */
package com.bellatra.microfin360v2.domain.model.fo;

/**
 * A division of the country.
 */
public class Division {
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
