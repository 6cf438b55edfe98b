/*
 * Carries one loan instalment payment whose fields are all fixed by a fifteen-argument constructor
 * and then read back only through getters; Gson maps each field to its JSON key. Since there are
 * no setters, this class never changes an instance built in Java after construction.
 */
package com.bellatra.microfin360v2.network.model.fo;

import com.google.gson.annotations.SerializedName;

/**
 * Loan instalment uploaded under "loan_transactions".
 */
public class RESTLoanTransaction {

    @SerializedName("id")
    private int id;
    @SerializedName("loan_id")
    private int loanId;
    @SerializedName("product_id")
    private int productId;
    @SerializedName("member_id")
    private int memberId;
    @SerializedName("branch_id")
    private int branchId;
    @SerializedName("samity_id")
    private int samityId;
    @SerializedName("installment_number")
    private int installmentNumber;
    @SerializedName("amount")
    private double amount;
    @SerializedName("principal_amount")
    private double principalAmount;
    /**
     * Payment mode, bank head and check number are stored as passed. The class neither requires
     * nor clears the last two for any particular mode.
     */
    @SerializedName("mode_of_payment")
    private String modeOfPayment;
    @SerializedName("bank_head_id")
    private int bankHeadId;
    @SerializedName("check_no")
    private String checkNo;
    /**
     * The date stays a string exactly as given; no format is parsed or enforced.
     */
    @SerializedName("date")
    private String date;
    /**
     * Both flags are plain ints, so the JSON carries numbers rather than booleans, and this class
     * gives no meaning to any particular value.
     */
    @SerializedName("is_auto_process")
    private int isAutoProcess;
    @SerializedName("status")
    private int status;

    /**
     * Arguments are assigned purely by position, and several neighbours share a type. Swapping
     * branchId and samityId, or amount and principalAmount, still compiles and silently stores the
     * wrong values.
     */
    public RESTLoanTransaction(int id, int loanId, int productId, int memberId, int branchId, int samityId, int installmentNumber, double amount, double principalAmount, String modeOfPayment, int bankHeadId, String checkNo, String date, int isAutoProcess, int status) {
        this.id = id;
        this.loanId = loanId;
        this.productId = productId;
        this.memberId = memberId;
        this.branchId = branchId;
        this.samityId = samityId;
        this.installmentNumber = installmentNumber;
        this.amount = amount;
        this.principalAmount = principalAmount;
        this.modeOfPayment = modeOfPayment;
        this.bankHeadId = bankHeadId;
        this.checkNo = checkNo;
        this.date = date;
        this.isAutoProcess = isAutoProcess;
        this.status = status;
    }

    public int getId() {
        return id;
    }

    public int getLoanId() {
        return loanId;
    }

    public int getProductId() {
        return productId;
    }

    public int getMemberId() {
        return memberId;
    }

    public int getBranchId() {
        return branchId;
    }

    public int getSamityId() {
        return samityId;
    }

    public int getInstallmentNumber() {
        return installmentNumber;
    }

    public double getAmount() {
        return amount;
    }

    public double getPrincipalAmount() {
        return principalAmount;
    }

    public String getModeOfPayment() {
        return modeOfPayment;
    }

    public int getBankHeadId() {
        return bankHeadId;
    }

    public String getCheckNo() {
        return checkNo;
    }

    public String getDate() {
        return date;
    }

    public int getIsAutoProcess() {
        return isAutoProcess;
    }

    public int getStatus() {
        return status;
    }
}
