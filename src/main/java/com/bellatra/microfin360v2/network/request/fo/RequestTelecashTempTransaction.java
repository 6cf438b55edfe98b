/*
 * Sends telecash transactions before they are final as one body made of three arrays: savings
 * deposits, loan transactions and member attendance.
 */
package com.bellatra.microfin360v2.network.request.fo;

import com.bellatra.microfin360v2.network.model.fo.RESTDeposit;
import com.bellatra.microfin360v2.network.model.fo.RESTLoanTransaction;
import com.bellatra.microfin360v2.network.model.fo.RESTMemberAttendance;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Model class for temp telecash trans request.
 *
 */

public class RequestTelecashTempTransaction {
    /**
     * The key here is savings_deposits, whereas RequestSavings uses saving_deposits for the same
     * element type, so the two bodies are not interchangeable.
     */
    @SerializedName("savings_deposits")
    private List<RESTDeposit> restDepositList;

    @SerializedName("loan_transactions")
    private List<RESTLoanTransaction> restLoanTransactionList;

    /**
     * Attendance records travel in the same body as the money records and are serialized through
     * RESTMemberAttendance's annotations.
     */
    @SerializedName("member_attendance")
    private List<RESTMemberAttendance> restMemberAttendanceList;

    public List<RESTDeposit> getRestDepositList() {
        return restDepositList;
    }

    public void setRestDepositList(List<RESTDeposit> restDepositList) {
        this.restDepositList = restDepositList;
    }

    public List<RESTLoanTransaction> getRestLoanTransactionList() {
        return restLoanTransactionList;
    }

    public void setRestLoanTransactionList(List<RESTLoanTransaction> restLoanTransactionList) {
        this.restLoanTransactionList = restLoanTransactionList;
    }

    public List<RESTMemberAttendance> getRestMemberAttendanceList() {
        return restMemberAttendanceList;
    }

    public void setRestMemberAttendanceList(List<RESTMemberAttendance> restMemberAttendanceList) {
        this.restMemberAttendanceList = restMemberAttendanceList;
    }
}
