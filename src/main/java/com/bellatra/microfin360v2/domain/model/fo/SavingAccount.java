/*
 * Holds a savings account that is fixed once built, since all eight values come only through the
 * constructor and there are no setters. openingDate and closingDate are strings, so no date
 * parsing or ordering check between them happens here.
 */
package com.bellatra.microfin360v2.domain.model.fo;

/**
 * A savings account as listed online; currentStatus is a letter, 'A' for active.
 */
public class SavingAccount {
    private int id;
    private String memberName;
    private String memberCode;
    private String code;
    /**
     * A double stored as given; no total is worked out from it here.
     */
    private double weeklySavings;
    private String openingDate;
    private String closingDate;
    /**
     * A primitive char, so compare it with 'A' using == rather than equals; the constructor always
     * sets it, so it never keeps the default null character.
     */
    private char currentStatus;

    public SavingAccount(int id, String memberName, String memberCode, String code, double weeklySavings, String openingDate, String closingDate, char currentStatus) {
        this.id = id;
        this.memberName = memberName;
        this.memberCode = memberCode;
        this.code = code;
        this.weeklySavings = weeklySavings;
        this.openingDate = openingDate;
        this.closingDate = closingDate;
        this.currentStatus = currentStatus;
    }

    public int getId() {
        return id;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public String getCode() {
        return code;
    }

    public double getWeeklySavings() {
        return weeklySavings;
    }

    public String getOpeningDate() {
        return openingDate;
    }

    public String getClosingDate() {
        return closingDate;
    }

    public char getCurrentStatus() {
        return currentStatus;
    }
}
