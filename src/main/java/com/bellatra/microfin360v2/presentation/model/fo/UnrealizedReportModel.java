/*
 * Mutable holder for one report row: a name, a disbursement date, and realizable, overdue and
 * outstanding amounts.
 */
package com.bellatra.microfin360v2.presentation.model.fo;

public class UnrealizedReportModel {

    private String name;
    private String disburseDate;
    private double realizable;

    private double overDue;



    private double outstanding;

    /**
     * Leaves the strings null and the amounts 0 until setters fill them.
     */
    public UnrealizedReportModel() {
    }

    /**
     * The date is kept as the given string with no parsing or format check, and the amounts are
     * stored without validation.
     */
    public UnrealizedReportModel(String name, String disburseDate, double realizable, double overDue, double outstanding) {
        this.name = name;
        this.disburseDate = disburseDate;
        this.realizable = realizable;

        this.overDue = overDue;
        this.outstanding = outstanding;
    }

    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }   

    public String getDisburseDate() {
        return disburseDate;
    }

    public void setDisburseDate(String disburseDate) {
        this.disburseDate = disburseDate;
    }

    public double getRealizable() {
        return realizable;
    }

    public void setRealizable(double realizable) {
        this.realizable = realizable;
    }

    public double getOverDue() {
        return overDue;
    }

    public void setOverDue(double overDue) {
        this.overDue = overDue;
    }

    public double getOutstanding() {
        return outstanding;
    }

    public void setOutstanding(double outstanding) {
        this.outstanding = outstanding;
    }
}
