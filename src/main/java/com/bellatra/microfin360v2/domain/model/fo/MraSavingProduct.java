/*
 * Describes one savings product: code, cycle, deposit type, mandatory deposit amount, interest
 * rate, product id and two int flags. It declares no constructor, so values arrive only through
 * the setters. Fields and accessors use underscore names such as getSavings_code.
 */
package com.bellatra.microfin360v2.domain.model.fo;

public class MraSavingProduct {
    private String savings_code;
    private String savings_cycle;
    /**
     * Both flags are ints rather than booleans, so any integer is stored. The class gives no
     * meaning to particular values.
     */
    private int is_multiple_saving_allowed;
    private int is_nominee_required;
    private int savings_product_id;
    private String type_of_deposite;
    /**
     * The mandatory deposit amount is a String, not a number. A caller must parse it, for example
     * turning "500" into 500.0, before doing arithmetic with it.
     */
    private String mandatory_amount_for_deposite;
    /**
     * This rate is a double, unlike the float used for loan rates in LoanProductInterestRates, so
     * it keeps about fifteen significant digits.
     */
    private double interest_rate;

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

    public double getInterest_rate() {
        return interest_rate;
    }

    public void setInterest_rate(double interest_rate) {
        this.interest_rate = interest_rate;
    }
}
