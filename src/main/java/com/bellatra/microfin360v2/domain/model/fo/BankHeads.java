/*
 * Holds a bank head's id, name and code, set once in the constructor; no setters exist.
 */
package com.bellatra.microfin360v2.domain.model.fo;

/**
 * A bank head a cheque payment is booked to.
 */
public class BankHeads {
    private int id;
    private String name;
    private String code;

    public BankHeads(int id, String name, String code) {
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
