/*
 * Maps loan-closing figures field by field between the domain LoanClosingInfo and the
 * RESTLoanClosingInfo network model, and builds a pending LoanTransaction from a LoanClosing. Each
 * single-item method creates a new target with a no-argument constructor and calls one setter per
 * getter. Each list method loops over a single-item method and then empties the list it was given,
 * so a caller must treat its input list as used up once the result comes back.
 * convertToLoanTransaction works differently: it fills the transaction the caller passes in rather
 * than creating one.
 */
package com.bellatra.microfin360v2.storage.converters.fo;

import com.bellatra.microfin360v2.domain.model.fo.LoanClosing;
import com.bellatra.microfin360v2.domain.model.fo.LoanClosingInfo;
import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;
import com.bellatra.microfin360v2.network.model.fo.RESTLoanClosingInfo;
import com.bellatra.microfin360v2.utils.Values;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static methods and no fields, so nothing is kept between calls and the methods can be
 * called in any order.
 */
public class LoanClosingInfoModelConverter {

    /**
     * Builds the REST form by copying each figure to the setter of the same name. A null argument
     * fails with NullPointerException at the first getter.
     */
    public static RESTLoanClosingInfo convertDomainToRestModel(LoanClosingInfo loanClosingInfo) {
        RESTLoanClosingInfo restLoanClosingInfo = new RESTLoanClosingInfo();
        restLoanClosingInfo.setId(loanClosingInfo.getId());
        restLoanClosingInfo.setInstallmentNumber(loanClosingInfo.getInstallmentNumber());
        restLoanClosingInfo.setNumberOfInstallment(loanClosingInfo.getNumberOfInstallment());
        restLoanClosingInfo.setRemainingInstallmentNumber(loanClosingInfo.getRemainingInstallmentNumber());
        restLoanClosingInfo.setProductId(loanClosingInfo.getProductId());
        restLoanClosingInfo.setInstallmentAmount(loanClosingInfo.getInstallmentAmount());
        restLoanClosingInfo.setPrincipalInstallmentAmount(loanClosingInfo.getPrincipalInstallmentAmount());
        restLoanClosingInfo.setInterestInstallmentAmount(loanClosingInfo.getInterestInstallmentAmount());
        restLoanClosingInfo.setOutstandingAmount(loanClosingInfo.getOutstandingAmount());
        restLoanClosingInfo.setOutstandingInterestAmount(loanClosingInfo.getOutstandingInterestAmount());
        restLoanClosingInfo.setOutstandingInterestAmount(loanClosingInfo.getOutstandingInterestAmount());

        // The advance, due and overdue split and the total payable amount are copied as separate
        // fields. Nothing here recomputes one from another or checks them against each other.
        restLoanClosingInfo.setAdvance(loanClosingInfo.getAdvance());
        restLoanClosingInfo.setDue(loanClosingInfo.getDue());
        restLoanClosingInfo.setOverDue(loanClosingInfo.getOverDue());
        restLoanClosingInfo.setTotalPayableAmount(loanClosingInfo.getTotalPayableAmount());

        restLoanClosingInfo.setTotalPrincipalInstallmentAmount(loanClosingInfo.getTotalPrincipalInstallmentAmount());
        restLoanClosingInfo.setCurrentTotalCollectionAmount(loanClosingInfo.getCurrentTotalCollectionAmount());
        restLoanClosingInfo.setCurrentTotalPrincipalCollectionAmount(loanClosingInfo.getCurrentTotalPrincipalCollectionAmount());
        restLoanClosingInfo.setCurrentTotalInterestCollectionAmount(loanClosingInfo.getCurrentTotalInterestCollectionAmount());

        // The rebateable and rebate amounts are copied as given, with no check between them.
        restLoanClosingInfo.setRebateableAmount(loanClosingInfo.getRebateableAmount());
        restLoanClosingInfo.setRebateAmount(loanClosingInfo.getRebateAmount());
        return restLoanClosingInfo;
    }

    /**
     * Mirror of convertDomainToRestModel with the same getter and setter names. When a field is
     * added, both methods' field lists must be updated together, or that field is dropped in one
     * direction.
     */
    public static LoanClosingInfo convertRestToDomainModel(RESTLoanClosingInfo restLoanClosingInfo) {
        LoanClosingInfo loanClosingInfo = new LoanClosingInfo();
        loanClosingInfo.setId(restLoanClosingInfo.getId());
        loanClosingInfo.setInstallmentNumber(restLoanClosingInfo.getInstallmentNumber());
        loanClosingInfo.setNumberOfInstallment(restLoanClosingInfo.getNumberOfInstallment());
        loanClosingInfo.setRemainingInstallmentNumber(restLoanClosingInfo.getRemainingInstallmentNumber());
        loanClosingInfo.setProductId(restLoanClosingInfo.getProductId());
        loanClosingInfo.setInstallmentAmount(restLoanClosingInfo.getInstallmentAmount());
        loanClosingInfo.setPrincipalInstallmentAmount(restLoanClosingInfo.getPrincipalInstallmentAmount());
        loanClosingInfo.setInterestInstallmentAmount(restLoanClosingInfo.getInterestInstallmentAmount());
        loanClosingInfo.setOutstandingAmount(restLoanClosingInfo.getOutstandingAmount());
        loanClosingInfo.setOutstandingInterestAmount(restLoanClosingInfo.getOutstandingInterestAmount());
        loanClosingInfo.setOutstandingInterestAmount(restLoanClosingInfo.getOutstandingInterestAmount());

        loanClosingInfo.setAdvance(restLoanClosingInfo.getAdvance());
        loanClosingInfo.setDue(restLoanClosingInfo.getDue());
        loanClosingInfo.setOverDue(restLoanClosingInfo.getOverDue());
        loanClosingInfo.setTotalPayableAmount(restLoanClosingInfo.getTotalPayableAmount());

        loanClosingInfo.setTotalPrincipalInstallmentAmount(restLoanClosingInfo.getTotalPrincipalInstallmentAmount());
        loanClosingInfo.setCurrentTotalCollectionAmount(restLoanClosingInfo.getCurrentTotalCollectionAmount());
        loanClosingInfo.setCurrentTotalPrincipalCollectionAmount(restLoanClosingInfo.getCurrentTotalPrincipalCollectionAmount());
        loanClosingInfo.setCurrentTotalInterestCollectionAmount(restLoanClosingInfo.getCurrentTotalInterestCollectionAmount());

        loanClosingInfo.setRebateableAmount(restLoanClosingInfo.getRebateableAmount());
        loanClosingInfo.setRebateAmount(restLoanClosingInfo.getRebateAmount());
        return loanClosingInfo;
    }

    /**
     * Converts in iteration order, so result element i comes from input element i. An empty input
     * returns an empty ArrayList.
     */
    public static List<LoanClosingInfo> convertRestListToDomainModelList(List<RESTLoanClosingInfo> restLoanClosingInfos) {
        List<LoanClosingInfo> loanClosingInfos = new ArrayList<>();
        for (RESTLoanClosingInfo restLoanClosingInfo : restLoanClosingInfos)
            loanClosingInfos.add(LoanClosingInfoModelConverter.convertRestToDomainModel(restLoanClosingInfo));
        // Clears the caller's list after conversion, so the argument must be modifiable and is
        // empty on return. An unmodifiable list makes clear throw UnsupportedOperationException. A
        // null element stops the loop with NullPointerException before this point, which leaves
        // the input untouched and discards the partial result.
        restLoanClosingInfos.clear();
        return loanClosingInfos;
    }

    /**
     * Domain-to-REST counterpart of the list method above, with the same order preservation.
     */
    public static List<RESTLoanClosingInfo> convertDomainListRestModelList(List<LoanClosingInfo> loanClosingInfos) {
        List<RESTLoanClosingInfo> restLoanClosingInfos = new ArrayList<>();
        for (LoanClosingInfo loanClosingInfo : loanClosingInfos)
            restLoanClosingInfos.add(LoanClosingInfoModelConverter.convertDomainToRestModel(loanClosingInfo));

        // Empties the domain list passed in. For example, passing three items returns three REST
        // objects and leaves the argument with size 0.
        loanClosingInfos.clear();
        return restLoanClosingInfos;
    }

    /**
     * Fills and returns the same LoanTransaction that was passed in, so the caller's object is
     * changed. Any field not set below keeps the value the caller gave it.
     */
    public static LoanTransaction convertToLoanTransaction(LoanClosing loanClosing, LoanTransaction loanTransaction) {
        loanTransaction.setLoanId(loanClosing.getLoanId());
        loanTransaction.setProductId(loanClosing.getProductId());
        loanTransaction.setMemberId(loanClosing.getMemberId());
        loanTransaction.setBranchId(loanClosing.getBranchId());
        loanTransaction.setSamityId(loanClosing.getSamityId());
        loanTransaction.setInstallmentNumber(loanClosing.getInstallmentNumber());
        // Amount and principal come from the closing's transaction figures.
        loanTransaction.setAmount(loanClosing.getTransactionAmount());
        loanTransaction.setPrincipalAmount(loanClosing.getTransactionPrincipalAmount());
        loanTransaction.setModeOfPayment(loanClosing.getModeOfPayment());
        loanTransaction.setBankHeadId(loanClosing.getBankHeadId());
        // The closing's check number is stored in the transaction's checkNo field.
        loanTransaction.setCheckNo(loanClosing.getCheckNumber());
        loanTransaction.setDate(loanClosing.getTransactionDate());
        // These two values are fixed whatever the closing holds: isAutoProcess is always 0 and
        // status is always Values.PENDING.
        loanTransaction.setIsAutoProcess(0);
        loanTransaction.setStatus(Values.PENDING);
        return loanTransaction;
    }
}
