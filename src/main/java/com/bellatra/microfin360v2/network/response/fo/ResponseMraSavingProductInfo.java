/*
 * Gson fills this from a savings product reply, reading each field from its own JSON key: rate,
 * code, cycle, two int flags, the product id, the deposit type and a mandatory amount. A missing
 * key leaves the Java default, 0 or 0.0 for numbers and null for strings, so a caller cannot tell
 * an absent value from a sent zero.
 */
package com.bellatra.microfin360v2.network.response.fo;

import com.bellatra.microfin360v2.network.response.BaseResponse;
import com.google.gson.annotations.SerializedName;

public class ResponseMraSavingProductInfo extends BaseResponse {

    /**
     * Parsed as a double, so a value such as 7.5 keeps its fraction, and an absent key reads 0.0.
     */
    @SerializedName("interest_rate")
    private double interest_rate;

    @SerializedName("savings_code")
    private String savings_code;

    @SerializedName("savings_cycle")
    private String savings_cycle;

    /**
     * This flag is an int rather than a boolean, so a JSON true or false here fails parsing, while
     * 0, 1 or a quoted number is read.
     */
    @SerializedName("is_multiple_saving_allowed")
    private int is_multiple_saving_allowed;

    @SerializedName("is_nominee_required")
    private int is_nominee_required;

    @SerializedName("savings_product_id")
    private int savings_product_id;

    @SerializedName("type_of_deposite")
    private String type_of_deposite;

    /**
     * Declared as a String, so a numeric JSON value such as 500 arrives as the text "500" and must
     * be parsed before any arithmetic.
     */
    @SerializedName("mandatory_amount_for_deposite")
    private String mandatory_amount_for_deposite;


    public double getInterest_rate() {
        return interest_rate;
    }

    public void setInterest_rate(double interest_rate) {
        this.interest_rate = interest_rate;
    }

    public String getSavings_code() {
        return savings_code;
    }

    public void setSavings_code(String savings_code) {
        this.savings_code = savings_code;
    }

    public String getSavings_cycle() {
        return savings_cycle;
    }

    public void setSavings_cycle(String savings_cycle) {
        this.savings_cycle = savings_cycle;
    }

    public int getIs_multiple_saving_allowed() {
        return is_multiple_saving_allowed;
    }

    public void setIs_multiple_saving_allowed(int is_multiple_saving_allowed) {
        this.is_multiple_saving_allowed = is_multiple_saving_allowed;
    }

    public int getIs_nominee_required() {
        return is_nominee_required;
    }

    public void setIs_nominee_required(int is_nominee_required) {
        this.is_nominee_required = is_nominee_required;
    }

    public int getSavings_product_id() {
        return savings_product_id;
    }

    public void setSavings_product_id(int savings_product_id) {
        this.savings_product_id = savings_product_id;
    }

    public String getType_of_deposite() {
        return type_of_deposite;
    }

    public void setType_of_deposite(String type_of_deposite) {
        this.type_of_deposite = type_of_deposite;
    }

    public String getMandatory_amount_for_deposite() {
        return mandatory_amount_for_deposite;
    }

    public void setMandatory_amount_for_deposite(String mandatory_amount_for_deposite) {
        this.mandatory_amount_for_deposite = mandatory_amount_for_deposite;
    }


}
