package com.bellatra.microfin360v2.domain.model.fo;

/**
 * A degree a member or employee can hold.
 */
public class EducationalQualification {
    private int id;
    private String name;

    public EducationalQualification(int id, String name) {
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
