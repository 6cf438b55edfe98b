/*
 * Holds one savings record as a plain DBFlow model: integer samityId, memberId and
 * savingProductsId fields, its own id and code, a weekly savings amount, a balance and an isAuto
 * value. Extending BaseModel gives the instance the library's save, update and delete calls.
 */
package com.bellatra.microfin360v2.storage.model.fo;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class Saving extends BaseModel {

    private int id;

    private int samityId;

    private int memberId;

    private int savingProductsId;

    private String code;

    /**
     * Amounts are doubles, so sums of them carry binary floating-point rounding; a value such as
     * 0.1 is not held exactly.
     */
    private double weeklySavings;

    private double balance;

    /**
     * Kept as an int rather than a boolean.
     */
    private int isAuto;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSamityId() {
        return samityId;
    }

    public void setSamityId(int samityId) {
        this.samityId = samityId;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public int getSavingProductsId() {
        return savingProductsId;
    }

    public void setSavingProductsId(int savingProductsId) {
        this.savingProductsId = savingProductsId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public double getWeeklySavings() {
        return weeklySavings;
    }

    public void setWeeklySavings(double weeklySavings) {
        this.weeklySavings = weeklySavings;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public int getIsAuto() {
        return isAuto;
    }

    public void setIsAuto(int isAuto) {
        this.isAuto = isAuto;
    }

    @Override
    public String toString() {
        // The text covers the ids, code and amounts but leaves out isAuto.
        return "Saving{" +
                "id=" + id +
                ", samityId=" + samityId +
                ", memberId=" + memberId +
                ", savingProductsId=" + savingProductsId +
                ", code='" + code + '\'' +
                ", weeklySavings=" + weeklySavings +
                ", balance=" + balance +
                '}';
    }
}
