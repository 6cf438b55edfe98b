/*
 * Copies one-time loan transaction records between the domain type OneTimeLoanTrans and the
 * network type RESTOneTimeLoanTrans, moving fourteen values one to one through getter and setter
 * pairs. Each single-object method creates a new target and fills it. Each list method maps a
 * whole list through that method into a new ArrayList and then clears the list it was given.
 * Nothing is computed here, so the principal and interest parts are carried exactly as received,
 * alongside the total amount.
 */
package com.bellatra.microfin360v2.storage.converters.fo;

import com.bellatra.microfin360v2.domain.model.fo.OneTimeLoanTrans;
import com.bellatra.microfin360v2.network.model.fo.RESTOneTimeLoanTrans;

import java.util.ArrayList;
import java.util.List;

public class OneTimeLoanTransModelConverter {
    /**
     * Creates a new RESTOneTimeLoanTrans and copies the IDs, flags, amounts, installment number,
     * date and payment details unchanged. A null argument throws NullPointerException on the first
     * getter call.
     */
    public static RESTOneTimeLoanTrans convertDomainToRestModel(OneTimeLoanTrans oneTimeLoanTrans){
        RESTOneTimeLoanTrans restOneTimeLoanTrans = new RESTOneTimeLoanTrans();
        restOneTimeLoanTrans.setId(oneTimeLoanTrans.getId());
        restOneTimeLoanTrans.setLoanId(oneTimeLoanTrans.getLoanId());
        restOneTimeLoanTrans.setBranchId(oneTimeLoanTrans.getBranchId());
        restOneTimeLoanTrans.setSamityId(oneTimeLoanTrans.getSamityId());
        restOneTimeLoanTrans.setProductId(oneTimeLoanTrans.getProductId());
        restOneTimeLoanTrans.setBankHeadId(oneTimeLoanTrans.getBankHeadId());
        restOneTimeLoanTrans.setIsAuthorized(oneTimeLoanTrans.getIsAuthorized());
        restOneTimeLoanTrans.setTransactionAmount(oneTimeLoanTrans.getTransactionAmount());
        restOneTimeLoanTrans.setTransactionPrincipalAmount(oneTimeLoanTrans.getTransactionPrincipalAmount());
        restOneTimeLoanTrans.setTransactionInterestAmount(oneTimeLoanTrans.getTransactionInterestAmount());
        restOneTimeLoanTrans.setInstallmentNumber(oneTimeLoanTrans.getInstallmentNumber());
        restOneTimeLoanTrans.setTransactionDate(oneTimeLoanTrans.getTransactionDate());
        restOneTimeLoanTrans.setModeOfPayment(oneTimeLoanTrans.getModeOfPayment());
        restOneTimeLoanTrans.setCheckNumber(oneTimeLoanTrans.getCheckNumber());
        return restOneTimeLoanTrans;
    }

    /**
     * Mirror of convertDomainToRestModel. For example, an installmentNumber of 3 and a
     * transactionAmount split into principal and interest come back with the same three values,
     * because no field is recalculated.
     */
    public static OneTimeLoanTrans convertRestToDomainModel(RESTOneTimeLoanTrans restOneTimeLoanTrans){
        OneTimeLoanTrans oneTimeLoanTrans = new OneTimeLoanTrans();
        oneTimeLoanTrans.setId(restOneTimeLoanTrans.getId());
        oneTimeLoanTrans.setLoanId(restOneTimeLoanTrans.getLoanId());
        oneTimeLoanTrans.setBranchId(restOneTimeLoanTrans.getBranchId());
        oneTimeLoanTrans.setSamityId(restOneTimeLoanTrans.getSamityId());
        oneTimeLoanTrans.setProductId(restOneTimeLoanTrans.getProductId());
        oneTimeLoanTrans.setBankHeadId(restOneTimeLoanTrans.getBankHeadId());
        oneTimeLoanTrans.setIsAuthorized(restOneTimeLoanTrans.getIsAuthorized());
        oneTimeLoanTrans.setTransactionAmount(restOneTimeLoanTrans.getTransactionAmount());
        oneTimeLoanTrans.setTransactionPrincipalAmount(restOneTimeLoanTrans.getTransactionPrincipalAmount());
        oneTimeLoanTrans.setTransactionInterestAmount(restOneTimeLoanTrans.getTransactionInterestAmount());
        oneTimeLoanTrans.setInstallmentNumber(restOneTimeLoanTrans.getInstallmentNumber());
        oneTimeLoanTrans.setTransactionDate(restOneTimeLoanTrans.getTransactionDate());
        oneTimeLoanTrans.setModeOfPayment(restOneTimeLoanTrans.getModeOfPayment());
        oneTimeLoanTrans.setCheckNumber(restOneTimeLoanTrans.getCheckNumber());
        return oneTimeLoanTrans;
    }

    /**
     * Produces a new list in input order, one element per input element. An empty list yields an
     * empty list, and a null list fails at the loop with NullPointerException.
     */
    public static List<OneTimeLoanTrans> convertRestListToDomainModelList(List<RESTOneTimeLoanTrans> list){
        List<OneTimeLoanTrans> domainList = new ArrayList<>();
        for (RESTOneTimeLoanTrans model : list){
            domainList.add(OneTimeLoanTransModelConverter.convertRestToDomainModel(model));
        }
        // Done last so the loop can still read the elements. After the call the caller's list is
        // empty, and if the list cannot be modified an UnsupportedOperationException is thrown
        // before anything is returned.
        list.clear();
        return domainList;
    }

    /**
     * Domain-to-REST counterpart of the method above, with the same ordering and the same clearing
     * of the input.
     */
    public static List<RESTOneTimeLoanTrans> convertDomainListRestModelList(List<OneTimeLoanTrans> list){
        List<RESTOneTimeLoanTrans> restModelList = new ArrayList<>();
        for (OneTimeLoanTrans model: list){
            restModelList.add(OneTimeLoanTransModelConverter.convertDomainToRestModel(model));
        }
        list.clear();
        return restModelList;
    }
}
