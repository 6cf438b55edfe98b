/*
 * Converts regular loan status snapshots between the domain type RegularLoanInfo and the network
 * type RESTRegularLoanInfo by copying twenty-five values one to one. These cover installment
 * counters, per-installment and outstanding amounts, advance, due and overdue figures, totals,
 * collections, rebates, two loan-kind flags, the product ID and the loan type. No value is derived
 * here, so related figures keep whatever relationship they had at the source. The list methods run
 * the single-object methods over each element into a new ArrayList and then clear the caller's
 * list.
 */
package com.bellatra.microfin360v2.storage.converters.fo;

import com.bellatra.microfin360v2.domain.model.fo.RegularLoanInfo;
import com.bellatra.microfin360v2.network.model.fo.RESTRegularLoanInfo;

import java.util.ArrayList;
import java.util.List;

public class RegularLoanInfoModelConverter {
    /**
     * Builds a new RESTRegularLoanInfo field by field. A null argument throws NullPointerException
     * at getId, before any value is set.
     */
    public static RESTRegularLoanInfo convertDomainToRestModel(RegularLoanInfo regularLoanInfo){
        RESTRegularLoanInfo restRegularLoanInfo = new RESTRegularLoanInfo();
        restRegularLoanInfo.setId(regularLoanInfo.getId());
        // Installment counters are copied independently. For example, a numberOfInstallment of 12
        // and an installmentNumber of 5 pass through with whatever remainingInstallmentNumber the
        // source held, because 7 is not computed here.
        restRegularLoanInfo.setInstallmentNumber(regularLoanInfo.getInstallmentNumber());
        restRegularLoanInfo.setNumberOfInstallment(regularLoanInfo.getNumberOfInstallment());
        restRegularLoanInfo.setRemainingInstallmentNumber(regularLoanInfo.getRemainingInstallmentNumber());
        restRegularLoanInfo.setInstallmentAmount(regularLoanInfo.getInstallmentAmount());
        restRegularLoanInfo.setPrincipalInstallmentAmount(regularLoanInfo.getPrincipalInstallmentAmount());
        restRegularLoanInfo.setInterestInstallmentAmount(regularLoanInfo.getInterestInstallmentAmount());
        // Outstanding totals and their principal and interest parts are carried separately. An
        // outstandingAmount of 1000 with parts of 900 and 100 arrives as those three numbers, and
        // a mismatched set would arrive mismatched as well.
        restRegularLoanInfo.setOutstandingAmount(regularLoanInfo.getOutstandingAmount());
        restRegularLoanInfo.setOutstandingPrincipalAmount(regularLoanInfo.getOutstandingPrincipalAmount());
        restRegularLoanInfo.setOutstandingInterestAmount(regularLoanInfo.getOutstandingInterestAmount());
        // Advance, due and overdue are copied as three independent values, and none is derived
        // from the others or from the collection amounts.
        restRegularLoanInfo.setAdvance(regularLoanInfo.getAdvance());
        restRegularLoanInfo.setDue(regularLoanInfo.getDue());
        restRegularLoanInfo.setOverDue(regularLoanInfo.getOverDue());
        restRegularLoanInfo.setTotalPayableAmount(regularLoanInfo.getTotalPayableAmount());
        restRegularLoanInfo.setTotalPrincipalInstallmentAmount(regularLoanInfo.getTotalPrincipalInstallmentAmount());
        restRegularLoanInfo.setTotalInterestInstallmentAmount(regularLoanInfo.getTotalInterestInstallmentAmount());
        // Collection totals and their principal and interest splits follow the same rule: copied,
        // not summed.
        restRegularLoanInfo.setCurrentTotalCollectionAmount(regularLoanInfo.getCurrentTotalCollectionAmount());
        restRegularLoanInfo.setCurrentTotalPrincipalCollectionAmount(regularLoanInfo.getCurrentTotalPrincipalCollectionAmount());
        restRegularLoanInfo.setCurrentTotalInterestCollectionAmount(regularLoanInfo.getCurrentTotalInterestCollectionAmount());
        restRegularLoanInfo.setRebateableAmount(regularLoanInfo.getRebateableAmount());
        restRegularLoanInfo.setRebateAmount(regularLoanInfo.getRebateAmount());
        // The two loan-kind flags, productId and loanType are passed through together. Any logic
        // that depends on how they combine lives outside this converter.
        restRegularLoanInfo.setIsSctbiLoan(regularLoanInfo.getIsSctbiLoan());
        restRegularLoanInfo.setProductId(regularLoanInfo.getProductId());
        restRegularLoanInfo.setIsHousingLoan(regularLoanInfo.getIsHousingLoan());
        restRegularLoanInfo.setLoanType(regularLoanInfo.getLoanType());
        return restRegularLoanInfo;
    }

    /**
     * Inverse of convertDomainToRestModel over the same twenty-five fields in the same order.
     * Adding a field to one method without the other would drop that value on a round trip.
     */
    public static RegularLoanInfo convertRestToDomainModel(RESTRegularLoanInfo restRegularLoanInfo){
        RegularLoanInfo regularLoanInfo = new RegularLoanInfo();
        regularLoanInfo.setId(restRegularLoanInfo.getId());
        regularLoanInfo.setInstallmentNumber(restRegularLoanInfo.getInstallmentNumber());
        regularLoanInfo.setNumberOfInstallment(restRegularLoanInfo.getNumberOfInstallment());
        regularLoanInfo.setRemainingInstallmentNumber(restRegularLoanInfo.getRemainingInstallmentNumber());
        regularLoanInfo.setInstallmentAmount(restRegularLoanInfo.getInstallmentAmount());
        regularLoanInfo.setPrincipalInstallmentAmount(restRegularLoanInfo.getPrincipalInstallmentAmount());
        regularLoanInfo.setInterestInstallmentAmount(restRegularLoanInfo.getInterestInstallmentAmount());
        regularLoanInfo.setOutstandingAmount(restRegularLoanInfo.getOutstandingAmount());
        regularLoanInfo.setOutstandingPrincipalAmount(restRegularLoanInfo.getOutstandingPrincipalAmount());
        regularLoanInfo.setOutstandingInterestAmount(restRegularLoanInfo.getOutstandingInterestAmount());
        regularLoanInfo.setAdvance(restRegularLoanInfo.getAdvance());
        regularLoanInfo.setDue(restRegularLoanInfo.getDue());
        regularLoanInfo.setOverDue(restRegularLoanInfo.getOverDue());
        regularLoanInfo.setTotalPayableAmount(restRegularLoanInfo.getTotalPayableAmount());
        regularLoanInfo.setTotalPrincipalInstallmentAmount(restRegularLoanInfo.getTotalPrincipalInstallmentAmount());
        regularLoanInfo.setTotalInterestInstallmentAmount(restRegularLoanInfo.getTotalInterestInstallmentAmount());
        regularLoanInfo.setCurrentTotalCollectionAmount(restRegularLoanInfo.getCurrentTotalCollectionAmount());
        regularLoanInfo.setCurrentTotalPrincipalCollectionAmount(restRegularLoanInfo.getCurrentTotalPrincipalCollectionAmount());
        regularLoanInfo.setCurrentTotalInterestCollectionAmount(restRegularLoanInfo.getCurrentTotalInterestCollectionAmount());
        regularLoanInfo.setRebateableAmount(restRegularLoanInfo.getRebateableAmount());
        regularLoanInfo.setRebateAmount(restRegularLoanInfo.getRebateAmount());
        regularLoanInfo.setIsSctbiLoan(restRegularLoanInfo.getIsSctbiLoan());
        regularLoanInfo.setProductId(restRegularLoanInfo.getProductId());
        regularLoanInfo.setIsHousingLoan(restRegularLoanInfo.getIsHousingLoan());
        regularLoanInfo.setLoanType(restRegularLoanInfo.getLoanType());
        return regularLoanInfo;
    }

    /**
     * New list in input order, one RegularLoanInfo per element. Empty input returns an empty list,
     * and a null element throws NullPointerException inside convertRestToDomainModel.
     */
    public static List<RegularLoanInfo> convertRestListToDomainModelList(List<RESTRegularLoanInfo> list){
        List<RegularLoanInfo> domainList = new ArrayList<>();
        for (RESTRegularLoanInfo model : list){
            domainList.add(RegularLoanInfoModelConverter.convertRestToDomainModel(model));
        }
        // Clears the caller's list only after every element is converted. An unmodifiable
        // non-empty list throws UnsupportedOperationException here and the converted list is not
        // returned.
        list.clear();
        return domainList;
    }

    /**
     * Domain-to-REST counterpart, reusing convertDomainToRestModel with the same ordering and the
     * same clearing of the input list.
     */
    public static List<RESTRegularLoanInfo> convertDomainListRestModelList(List<RegularLoanInfo> list){
        List<RESTRegularLoanInfo> restModelList = new ArrayList<>();
        for (RegularLoanInfo model: list){
            restModelList.add(RegularLoanInfoModelConverter.convertDomainToRestModel(model));
        }
        list.clear();
        return restModelList;
    }


}
