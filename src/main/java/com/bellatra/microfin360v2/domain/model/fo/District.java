/*
 * A mutable record of a district's id, name and the id of its division, filled through setters; a
 * new instance holds 0, null and 0.
 */
package com.bellatra.microfin360v2.domain.model.fo;

/**
 * A district, under a division (division_id).
 */
public class District {
    private int id;
    private String name;
    private int division_id;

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

    public int getDivision_id() {
        return division_id;
    }

    public void setDivision_id(int division_id) {
        this.division_id = division_id;
    }
}
