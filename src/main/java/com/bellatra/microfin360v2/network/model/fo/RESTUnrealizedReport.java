/*
 * Holds one row of a report, read from JSON by Gson, with a disburse date, a name and three
 * amounts (due, realizable and outstanding), each reached through a getter and setter.
 */
package com.bellatra.microfin360v2.network.model.fo;

import com.google.gson.annotations.SerializedName;

public class RESTUnrealizedReport {
    @SerializedName("disburse_date")
    private String disburse_date;
    @SerializedName("name")
    private String name;
    /**
     * The three amounts are primitive doubles stored as sent. None is computed from another, and a
     * missing key gives 0.0.
     */
    @SerializedName("due")
    private double due;
    @SerializedName("realizable")
    private double realizable;
    @SerializedName("outstanding")
    private double outstanding;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getDue() {
        return due;
    }

    public void setDue(double due) {
        this.due = due;
    }

    public double getRealizable() {
        return realizable;
    }

    public void setRealizable(double realizable) {
        this.realizable = realizable;
    }

    public double getOutstanding() {
        return outstanding;
    }

    public void setOutstanding(double outstanding) {
        this.outstanding = outstanding;
    }

    public String getDisburse_date() {
        return disburse_date;
    }

    public void setDisburse_date(String disburse_date) {
        this.disburse_date = disburse_date;
    }
}
