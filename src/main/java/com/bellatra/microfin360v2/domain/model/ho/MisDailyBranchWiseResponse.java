/*
 * Bundles one branch's daily summary with its lists of per-component daily loan and savings
 * records into a single Serializable value. The constructor takes all three parts, and setters can
 * swap any of them later.
 */
package com.bellatra.microfin360v2.domain.model.ho;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MisDailyBranchWiseResponse implements Serializable {

    private MisBranchWiseDailyInfo branchWiseDailyInfo;
    /**
     * These empty-list initializers run before the constructor body, which then replaces them with
     * the lists the caller passes. Passing null therefore makes the getter return null.
     */
    private List<MisComponentWiseDailyLoans> componentWiseDailyLoansList = new ArrayList<>();
    private List<MisComponentWiseDailySavings> componentWiseDailySavingsList = new ArrayList<>();

    /**
     * Keeps the caller's list objects rather than copies, so later changes to those lists show
     * through the getters. Serializing this object also requires the summary, both lists and every
     * element to be serializable.
     */
    public MisDailyBranchWiseResponse(MisBranchWiseDailyInfo branchWiseDailyInfo, List<MisComponentWiseDailyLoans> componentWiseDailyLoansList, List<MisComponentWiseDailySavings> componentWiseDailySavingsList) {
        this.branchWiseDailyInfo = branchWiseDailyInfo;
        this.componentWiseDailyLoansList = componentWiseDailyLoansList;
        this.componentWiseDailySavingsList = componentWiseDailySavingsList;
    }

    public MisBranchWiseDailyInfo getBranchWiseDailyInfo() {
        return branchWiseDailyInfo;
    }

    public void setBranchWiseDailyInfo(MisBranchWiseDailyInfo branchWiseDailyInfo) {
        this.branchWiseDailyInfo = branchWiseDailyInfo;
    }

    public List<MisComponentWiseDailyLoans> getComponentWiseDailyLoansList() {
        return componentWiseDailyLoansList;
    }

    public void setComponentWiseDailyLoansList(List<MisComponentWiseDailyLoans> componentWiseDailyLoansList) {
        this.componentWiseDailyLoansList = componentWiseDailyLoansList;
    }

    public List<MisComponentWiseDailySavings> getComponentWiseDailySavingsList() {
        return componentWiseDailySavingsList;
    }

    public void setComponentWiseDailySavingsList(List<MisComponentWiseDailySavings> componentWiseDailySavingsList) {
        this.componentWiseDailySavingsList = componentWiseDailySavingsList;
    }
}
