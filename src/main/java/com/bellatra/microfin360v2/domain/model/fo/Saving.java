/*
 * Holds one savings account row as a mutable value object, linked by integer ids to a samity, a
 * member and a savings product. The constructor sets all eight fields, and each field has a plain
 * getter and setter that store and return it unchanged.
 */
package com.bellatra.microfin360v2.domain.model.fo;

public class Saving {
    private int id;
    /**
     * samityId and memberId refer to other records by number only; nothing here checks that those
     * records exist.
     */
    private int samityId;
    private int memberId;
    private int savingProductsId;
    private String code;
    /**
     * Amounts are held as double and stored exactly as passed; no rounding or sign check is
     * applied in this class.
     */
    private double weeklySavings;
    private double balance;
    /**
     * Int flag with no range check: any value given to the constructor or setter is kept.
     */
    private int isAuto;

    public Saving( int id, int samityId, int memberId, int savingProductsId, String code, double weeklySavings, double balance, int isAuto ) {
        this.id = id;
        this.samityId = samityId;
        this.memberId = memberId;
        this.savingProductsId = savingProductsId;
        this.code = code;
        this.weeklySavings = weeklySavings;
        this.balance = balance;
        this.isAuto = isAuto;
    }

    public int getId() {
        return id;
    }

    public void setId( int id ) {
        this.id = id;
    }

    public int getSamityId() {
        return samityId;
    }

    public void setSamityId( int samityId ) {
        this.samityId = samityId;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId( int memberId ) {
        this.memberId = memberId;
    }

    public int getSavingProductsId() {
        return savingProductsId;
    }

    public void setSavingProductsId( int savingProductsId ) {
        this.savingProductsId = savingProductsId;
    }

    public String getCode() {
        return code;
    }

    public void setCode( String code ) {
        this.code = code;
    }

    public double getWeeklySavings() {
        return weeklySavings;
    }

    public void setWeeklySavings( double weeklySavings ) {
        this.weeklySavings = weeklySavings;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance( double balance ) {
        this.balance = balance;
    }

    public int getIsAuto() {
        return isAuto;
    }

    public void setIsAuto( int isAuto ) {
        this.isAuto = isAuto;
    }
}
