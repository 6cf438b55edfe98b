/*
 * Copies loan figures between the domain OneTimeLoanInfo and the network RESTOneTimeLoanInfo:
 * installment counts and amounts, outstanding, advance, due and overdue, collection totals, rebate
 * figures, loan flags, product id and loan type. The two list methods convert each element in
 * order and then empty the list passed in. convertOnetimeToClosing is separate: it builds a
 * LoanClosing from a OneTimeLoanTrans transaction. It is an instance method, unlike the others, so
 * it needs an OneTimeLoanInfoModelConverter object to call it.
 */
package com.bellatra.microfin360v2.storage.converters.fo;

import com.bellatra.microfin360v2.domain.model.fo.LoanClosing;
import com.bellatra.microfin360v2.domain.model.fo.OneTimeLoanInfo;
import com.bellatra.microfin360v2.domain.model.fo.OneTimeLoanTrans;
import com.bellatra.microfin360v2.network.model.fo.RESTOneTimeLoanInfo;

import java.util.ArrayList;
import java.util.List;

public class OneTimeLoanInfoModelConverter {




    /**
     * Creates a new RESTOneTimeLoanInfo and copies each value from aModel through its getter and
     * setter without computing anything. Every amount reaches the REST model exactly as stored in
     * the domain model. aModel must not be null.
     */
    public static RESTOneTimeLoanInfo convertDomainToRestModel(OneTimeLoanInfo aModel){
        RESTOneTimeLoanInfo restModel = new RESTOneTimeLoanInfo();
        restModel.setId(aModel.getId());
        restModel.setInstallmentNumber(aModel.getInstallmentNumber());
        restModel.setNumberOfInstallment(aModel.getNumberOfInstallment());
        restModel.setRemainingInstallmentNumber(aModel.getRemainingInstallmentNumber());
        restModel.setInstallmentAmount(aModel.getInstallmentAmount());
        restModel.setPrincipalInstallmentAmount(aModel.getPrincipalInstallmentAmount());
        restModel.setInterestInstallmentAmount(aModel.getInterestInstallmentAmount());
        restModel.setOutstandingAmount(aModel.getOutstandingAmount());
        restModel.setOutstandingInterestAmount(aModel.getOutstandingInterestAmount());
        restModel.setOutstandingInterestAmount(aModel.getOutstandingInterestAmount());
        restModel.setAdvance(aModel.getAdvance());
        restModel.setDue(aModel.getDue());
        restModel.setOverDue(aModel.getOverDue());
        restModel.setTotalPayableAmount(aModel.getTotalPayableAmount());
        restModel.setTotalPrincipalInstallmentAmount(aModel.getTotalPrincipalInstallmentAmount());

        // The three current collection totals are copied as separate fields, so the principal and
        // interest parts are not derived from the overall total here.
        restModel.setCurrentTotalCollectionAmount(aModel.getCurrentTotalCollectionAmount());
        restModel.setCurrentTotalPrincipalCollectionAmount(aModel.getCurrentTotalPrincipalCollectionAmount());
        restModel.setCurrentTotalInterestCollectionAmount(aModel.getCurrentTotalInterestCollectionAmount());

        restModel.setRebateableAmount(aModel.getRebateableAmount());
        restModel.setRebateAmount(aModel.getRebateAmount());
        // The loan flags and loan type pass through unchanged, with no defaulting when the source
        // holds no value.
        restModel.setIsSctbiLoan(aModel.getIsSctbiLoan());
        restModel.setProductId(aModel.getProductId());
        restModel.setIsHousingLoan(aModel.getIsHousingLoan());
        restModel.setLoanType(aModel.getLoanType());


        return restModel;
    }


    /**
     * Builds a new OneTimeLoanInfo from the REST model by mirroring the field copies of
     * convertDomainToRestModel in the opposite direction. restModel must not be null.
     */
    public static OneTimeLoanInfo convertRestToDomainModel(RESTOneTimeLoanInfo restModel){

        OneTimeLoanInfo retModel = new OneTimeLoanInfo();

        retModel.setId(restModel.getId());
        retModel.setInstallmentNumber(restModel.getInstallmentNumber());
        retModel.setNumberOfInstallment(restModel.getNumberOfInstallment());
        retModel.setRemainingInstallmentNumber(restModel.getRemainingInstallmentNumber());
        retModel.setInstallmentAmount(restModel.getInstallmentAmount());
        retModel.setPrincipalInstallmentAmount(restModel.getPrincipalInstallmentAmount());
        retModel.setInterestInstallmentAmount(restModel.getInterestInstallmentAmount());
        retModel.setOutstandingAmount(restModel.getOutstandingAmount());
        retModel.setOutstandingInterestAmount(restModel.getOutstandingInterestAmount());
        retModel.setOutstandingInterestAmount(restModel.getOutstandingInterestAmount());
        retModel.setAdvance(restModel.getAdvance());
        retModel.setDue(restModel.getDue());
        retModel.setOverDue(restModel.getOverDue());
        retModel.setTotalPayableAmount(restModel.getTotalPayableAmount());
        retModel.setTotalPrincipalInstallmentAmount(restModel.getTotalPrincipalInstallmentAmount());

        retModel.setCurrentTotalCollectionAmount(restModel.getCurrentTotalCollectionAmount());
        retModel.setCurrentTotalPrincipalCollectionAmount(restModel.getCurrentTotalPrincipalCollectionAmount());
        retModel.setCurrentTotalInterestCollectionAmount(restModel.getCurrentTotalInterestCollectionAmount());

        retModel.setRebateableAmount(restModel.getRebateableAmount());
        retModel.setRebateAmount(restModel.getRebateAmount());

        retModel.setIsSctbiLoan(restModel.getIsSctbiLoan());
        retModel.setProductId(restModel.getProductId());

        retModel.setIsHousingLoan(restModel.getIsHousingLoan());
        retModel.setLoanType(restModel.getLoanType());



        return retModel;
    }

    /**
     * restModelList must not be null, because the for-each loop would throw a
     * NullPointerException. The result keeps the input order.
     */
    public static List<OneTimeLoanInfo> convertRestListToDomainModelList(List<RESTOneTimeLoanInfo> restModelList){

        List<OneTimeLoanInfo> linkedList = new ArrayList<>();
        for (RESTOneTimeLoanInfo restModel : restModelList) {
            linkedList.add(convertRestToDomainModel(restModel));
        }
        // After this call the caller's REST list is empty. For example, an input of 4 loans
        // returns 4 OneTimeLoanInfo objects and leaves the input with size 0.
        restModelList.clear();

        return  linkedList;
    }

    /**
     * domainList must not be null. Each loan is converted in order, and domainList is cleared once
     * the loop ends.
     */
    public  static List<RESTOneTimeLoanInfo> convertDomainListRestModelList(List<OneTimeLoanInfo> domainList){

        List<RESTOneTimeLoanInfo> restModelList = new ArrayList<>();
        for (OneTimeLoanInfo domainModel : domainList){

            restModelList.add(convertDomainToRestModel(domainModel));
        }
        domainList.clear();

        return restModelList;
    }

    /**
     * Builds a new LoanClosing from a single transaction. It copies the transaction's id, loan,
     * samity, branch, product, member and bank head ids, the authorization flag, the amounts and
     * the payment details. oneTimeLoanTrans must not be null.
     */
    public LoanClosing convertOnetimeToClosing(OneTimeLoanTrans oneTimeLoanTrans){

        LoanClosing retModel = new LoanClosing();
        retModel.setId(oneTimeLoanTrans.getId());
        retModel.setLoanId(oneTimeLoanTrans.getLoanId());
        retModel.setSamityId(oneTimeLoanTrans.getSamityId());
        retModel.setBranchId(oneTimeLoanTrans.getBranchId());
        retModel.setProductId(oneTimeLoanTrans.getProductId());
        retModel.setMemberId(oneTimeLoanTrans.getMemberId());
        retModel.setBankHeadId(oneTimeLoanTrans.getBankHeadId());
        retModel.setIsAuthorized(oneTimeLoanTrans.getIsAuthorized());
        // The total, principal and interest amounts are copied as three separate values, so no
        // split of the total is computed here.
        retModel.setTransactionAmount(oneTimeLoanTrans.getTransactionAmount());
        retModel.setTransactionPrincipalAmount(oneTimeLoanTrans.getTransactionPrincipalAmount());
        retModel.setTransactionInterestAmount(oneTimeLoanTrans.getTransactionInterestAmount());

        // The installment number, transaction date, mode of payment and check number are carried
        // over unchanged from the transaction.
        retModel.setInstallmentNumber(oneTimeLoanTrans.getInstallmentNumber());
        retModel.setTransactionDate(oneTimeLoanTrans.getTransactionDate());
        retModel.setModeOfPayment(oneTimeLoanTrans.getModeOfPayment());
        retModel.setCheckNumber(oneTimeLoanTrans.getCheckNumber());


        return retModel;

    }
}
