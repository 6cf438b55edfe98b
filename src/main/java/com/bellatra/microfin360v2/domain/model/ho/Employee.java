package com.bellatra.microfin360v2.domain.model.ho;

/**
 * An employee of a branch, as listed for the head office.
 */
public class Employee {
    private int id;
    private String name;
    private String code;

    public Employee(int id, String name, String code) {
        this.id = id;
        this.name = name;
        this.code = code;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
