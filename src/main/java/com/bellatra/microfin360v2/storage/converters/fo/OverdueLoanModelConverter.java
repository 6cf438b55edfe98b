/*
 * Moves overdue loan data between the domain type OverdueLoan and the network type RESTOverdueLoan
 * by copying fifteen values through matching getters and setters. The single-record methods are
 * exact mirrors. The list methods build a new ArrayList through them and then clear the list that
 * was passed in. Member contact details and loan amounts pass through as received, with no checks
 * or derived values.
 */
package com.bellatra.microfin360v2.storage.converters.fo;

import com.bellatra.microfin360v2.domain.model.fo.OverdueLoan;
import com.bellatra.microfin360v2.network.model.fo.RESTOverdueLoan;

import java.util.ArrayList;
import java.util.List;

public class OverdueLoanModelConverter {
    /**
     * Allocates a new RESTOverdueLoan and copies loan identifiers, member details and amounts
     * without conversion. The accessor pair
     * getTransactionPrinciapalAmount/setTransactionPrinciapalAmount is used under that exact name
     * on both models, so renaming it requires changing both types and both methods here.
     */
    public static RESTOverdueLoan convertDomainToRestModel(OverdueLoan overdueLoan){
        RESTOverdueLoan restOverdueLoan = new RESTOverdueLoan();
        restOverdueLoan.setId(overdueLoan.getId());
        restOverdueLoan.setLoanId(overdueLoan.getLoanId());
        restOverdueLoan.setLoanCode(overdueLoan.getLoanCode());
        restOverdueLoan.setTotalPayableAmount(overdueLoan.getTotalPayableAmount());
        restOverdueLoan.setLoanAmount(overdueLoan.getLoanAmount());
        restOverdueLoan.setLoanType(overdueLoan.getLoanType());
        restOverdueLoan.setMemberId(overdueLoan.getMemberId());
        restOverdueLoan.setSamityCode(overdueLoan.getSamityCode());
        restOverdueLoan.setMemberCode(overdueLoan.getMemberCode());
        restOverdueLoan.setMemberName(overdueLoan.getMemberName());
        restOverdueLoan.setMobileNo(overdueLoan.getMobileNo());
        restOverdueLoan.setCurrentOutstandingAmount(overdueLoan.getCurrentOutstandingAmount());
        restOverdueLoan.setCurrentTotalCollectionAmount(overdueLoan.getCurrentTotalCollectionAmount());
        restOverdueLoan.setTransactionPrinciapalAmount(overdueLoan.getTransactionPrinciapalAmount());
        restOverdueLoan.setTransactionInterestAmount(overdueLoan.getTransactionInterestAmount());
        return restOverdueLoan;
    }

    /**
     * Inverse of convertDomainToRestModel over the same fifteen fields. For example, a
     * totalPayableAmount, currentTotalCollectionAmount and currentOutstandingAmount arrive in the
     * domain object exactly as sent, even if they do not add up, because nothing here checks or
     * recalculates them.
     */
    public static OverdueLoan convertRestToDomainModel(RESTOverdueLoan restOverdueLoan){
        OverdueLoan overdueLoan = new OverdueLoan();
        overdueLoan.setId(restOverdueLoan.getId());
        overdueLoan.setLoanId(restOverdueLoan.getLoanId());
        overdueLoan.setLoanCode(restOverdueLoan.getLoanCode());
        overdueLoan.setTotalPayableAmount(restOverdueLoan.getTotalPayableAmount());
        overdueLoan.setLoanAmount(restOverdueLoan.getLoanAmount());
        overdueLoan.setLoanType(restOverdueLoan.getLoanType());
        overdueLoan.setMemberId(restOverdueLoan.getMemberId());
        overdueLoan.setSamityCode(restOverdueLoan.getSamityCode());
        overdueLoan.setMemberCode(restOverdueLoan.getMemberCode());
        overdueLoan.setMemberName(restOverdueLoan.getMemberName());
        overdueLoan.setMobileNo(restOverdueLoan.getMobileNo());
        overdueLoan.setCurrentOutstandingAmount(restOverdueLoan.getCurrentOutstandingAmount());
        overdueLoan.setCurrentTotalCollectionAmount(restOverdueLoan.getCurrentTotalCollectionAmount());
        overdueLoan.setTransactionPrinciapalAmount(restOverdueLoan.getTransactionPrinciapalAmount());
        overdueLoan.setTransactionInterestAmount(restOverdueLoan.getTransactionInterestAmount());
        return overdueLoan;
    }

    /**
     * Builds the domain list in input order, so positions match between input and output. A null
     * element reaches convertRestToDomainModel and throws NullPointerException there.
     */
    public static List<OverdueLoan> convertRestListToDomainModelList(List<RESTOverdueLoan> list){
        List<OverdueLoan> domainList = new ArrayList<>();
        for (RESTOverdueLoan model : list){
            domainList.add(OverdueLoanModelConverter.convertRestToDomainModel(model));
        }
        // Empties the caller's list after conversion. An unmodifiable non-empty list throws
        // UnsupportedOperationException at this point and the converted list is lost.
        list.clear();
        return domainList;
    }

    /**
     * Same pattern in the domain-to-REST direction, including clearing the supplied domain list.
     */
    public static List<RESTOverdueLoan> convertDomainListRestModelList(List<OverdueLoan> list){
        List<RESTOverdueLoan> restModelList = new ArrayList<>();
        for (OverdueLoan model: list){
            restModelList.add(OverdueLoanModelConverter.convertDomainToRestModel(model));
        }
        list.clear();
        return restModelList;
    }
}
