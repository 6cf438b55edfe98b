/*
 * Holds a savings record in a compact JSON form whose short keys such as "sid", "mid" and "bal"
 * are bound to longer Java names through @SerializedName. It can be built in full through the
 * constructor or filled by Gson, and toString prints all eight fields.
 */
package com.bellatra.microfin360v2.network.model.fo;

import com.google.gson.annotations.SerializedName;

public class RESTSaving {

    @SerializedName("id")
    private int id;

    @SerializedName("sid")
    private int samityId;

    @SerializedName("mid")
    private int memberId;

    /**
     * Keys here are short, so a change to any string in these annotations quietly stops that field
     * from being read, leaving it at 0 or null.
     */
    @SerializedName("s_pid")
    private int savingProductsId;

    @SerializedName("code")
    private String code;

    @SerializedName("wk")
    private double weeklySavings;

    @SerializedName("bal")
    private double balance;

    /**
     * Int flag; a missing key or JSON null leaves 0.
     */
    @SerializedName("is_auto")
    private int isAuto;

    /**
     * The only constructor takes every field; Gson can still build the class without it, in which
     * case this constructor does not run and any check added to it would be skipped for parsed
     * data.
     */
    public RESTSaving(int id, int samityId, int memberId, int savingProductsId, String code, double weeklySavings, double balance, int isAuto) {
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
        return "RESTSaving{" +
                "id=" + id +
                ", samityId=" + samityId +
                ", memberId=" + memberId +
                ", savingProductsId=" + savingProductsId +
                ", code='" + code + '\'' +
                ", weeklySavings=" + weeklySavings +
                ", balance=" + balance +
                ", isAuto=" + isAuto +
                '}';
    }
}
