/*
 * Copies loan rebate records field by field between the network model RESTLoanRebate and the
 * domain model LoanRebate, for single objects and for lists. Each single-object method creates the
 * target with its no-argument constructor and copies the same eighteen fields through matching
 * setters, covering ids, codes and the member name, the date, authoriser and note, and the amount
 * figures and installment number. Both list methods call these once per element, keep the input
 * order, and clear the list passed in afterwards.
 */
package com.bellatra.microfin360v2.storage.converters.fo;

import com.bellatra.microfin360v2.domain.model.fo.LoanRebate;
import com.bellatra.microfin360v2.network.model.fo.RESTLoanRebate;

import java.util.ArrayList;
import java.util.List;

public class LoanRebateModelConverter {

    //Converting RESTLoanRebate to Domain Model LoanRebate
    public static LoanRebate convertRestToDomainModel(RESTLoanRebate loanRebate){
        // No amount is recalculated: amount, principal, interest and rebate values are copied as
        // received, so any relation among them is whatever the source held.
        LoanRebate loanRebateDomain=new LoanRebate();

        loanRebateDomain.setId(loanRebate.getId());
        loanRebateDomain.setLoanId(loanRebate.getLoanId());
        loanRebateDomain.setLoanCode(loanRebate.getLoanCode());
        loanRebateDomain.setMemberId(loanRebate.getMemberId());
        loanRebateDomain.setMemberName(loanRebate.getMemberName());
        loanRebateDomain.setMemberCode(loanRebate.getMemberCode());
        loanRebateDomain.setSamityId(loanRebate.getSamityId());
        loanRebateDomain.setProductId(loanRebate.getProductId());
        loanRebateDomain.setBranchId(loanRebate.getBranchId());
        loanRebateDomain.setSamityCode(loanRebate.getSamityCode());
        loanRebateDomain.setDate(loanRebate.getDate());
        loanRebateDomain.setAuthorisedBy(loanRebate.getAuthorisedBy());
        loanRebateDomain.setNote(loanRebate.getNote());
        loanRebateDomain.setAmount(loanRebate.getAmount());
        loanRebateDomain.setPrincipalAmount(loanRebate.getPrincipalAmount());
        loanRebateDomain.setInterestAmount(loanRebate.getInterestAmount());
        loanRebateDomain.setRebateAmount(loanRebate.getRebateAmount());
        loanRebateDomain.setInstallmentNumber(loanRebate.getInstallmentNumber());


        return loanRebateDomain;
    }

    //Converting Domain Model LoanRebate to RESTLoanRebate
    public static RESTLoanRebate convertDomainToRestModel(LoanRebate loanRebate){
        // Must list the same fields as convertRestToDomainModel; a field missing from one
        // direction is lost on a round trip.
        RESTLoanRebate loanRestRebate=new RESTLoanRebate();

        loanRestRebate.setId(loanRebate.getId());
        loanRestRebate.setLoanId(loanRebate.getLoanId());
        loanRestRebate.setLoanCode(loanRebate.getLoanCode());
        loanRestRebate.setMemberId(loanRebate.getMemberId());
        loanRestRebate.setMemberName(loanRebate.getMemberName());
        loanRestRebate.setMemberCode(loanRebate.getMemberCode());
        loanRestRebate.setSamityId(loanRebate.getSamityId());
        loanRestRebate.setProductId(loanRebate.getProductId());
        loanRestRebate.setBranchId(loanRebate.getBranchId());
        loanRestRebate.setSamityCode(loanRebate.getSamityCode());
        loanRestRebate.setDate(loanRebate.getDate());
        loanRestRebate.setAuthorisedBy(loanRebate.getAuthorisedBy());
        loanRestRebate.setNote(loanRebate.getNote());
        loanRestRebate.setAmount(loanRebate.getAmount());
        loanRestRebate.setPrincipalAmount(loanRebate.getPrincipalAmount());
        loanRestRebate.setInterestAmount(loanRebate.getInterestAmount());
        loanRestRebate.setRebateAmount(loanRebate.getRebateAmount());
        loanRestRebate.setInstallmentNumber(loanRebate.getInstallmentNumber());

        return  loanRestRebate;
    }

    //Converting List of RESTLoanRebate to list of Domain Model LoanRebate
    public static List<LoanRebate> convertRestListToDomainModelList(List<RESTLoanRebate> restRebateList){
        List<LoanRebate> domainRebateList=new ArrayList<>();

        for(RESTLoanRebate rebate:restRebateList){
            domainRebateList.add(convertRestToDomainModel(rebate));
        }
        // The REST list is emptied after conversion, so the caller cannot reuse it; pass a copy if
        // the original entries are still needed.
        restRebateList.clear();
        return domainRebateList;
    }

    //Converting List of Domain Model LoanRebate to list of RESTLoanRebate
    public static List<RESTLoanRebate> convertDomainListRestModelList(List<LoanRebate> domainRebateList){

        List<RESTLoanRebate> domainRebateRestList= new ArrayList<>();

        for (LoanRebate domainRebates:domainRebateList){
            domainRebateRestList.add(convertDomainToRestModel(domainRebates));
        }
        // The domain list handed in is likewise empty when the REST list is returned.
        domainRebateList.clear();;
        return domainRebateRestList;
    }
}
