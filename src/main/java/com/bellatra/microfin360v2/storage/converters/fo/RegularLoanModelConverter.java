/*
 * Copies regular loan collection records field by field between the domain model and the REST
 * model used by the network layer, in both directions. Each single-record method builds a fresh
 * target object and sets the same nineteen fields from the source's getters. Because the two
 * directions mirror each other, a round trip keeps those nineteen values. The list methods run the
 * single-record method over each element in order and then empty the caller's input list, so that
 * list must not be read again after the call.
 */
package com.bellatra.microfin360v2.storage.converters.fo;

import com.bellatra.microfin360v2.domain.model.fo.RegularLoan;
import com.bellatra.microfin360v2.network.model.fo.RESTRegularLoan;

import java.util.ArrayList;
import java.util.List;

public class RegularLoanModelConverter {

    /**
     * Builds the outgoing REST object. A field added to either model must be set both here and in
     * convertRestToDomainModel, or it is dropped in that direction. A null argument fails with
     * NullPointerException at the first getter.
     */
    public static RESTRegularLoan convertDomainToRestModel(RegularLoan regularLoan){
        RESTRegularLoan restRegularLoan = new RESTRegularLoan();
        restRegularLoan.setId(regularLoan.getId());
        restRegularLoan.setLoanId(regularLoan.getLoanId());
        restRegularLoan.setLoanCode(regularLoan.getLoanCode());
        restRegularLoan.setMemberId(regularLoan.getMemberId());
        restRegularLoan.setMemberName(regularLoan.getMemberName());
        restRegularLoan.setMemberCode(regularLoan.getMemberCode());
        restRegularLoan.setSamityId(regularLoan.getSamityId());
        // Transaction, principal and interest amounts are copied separately, and nothing here
        // checks that principal plus interest equals the transaction amount.
        restRegularLoan.setTransactionAmount(regularLoan.getTransactionAmount());
        restRegularLoan.setTransactionPrincipalAmount(regularLoan.getTransactionPrincipalAmount());
        restRegularLoan.setTransactionInterestAmount(regularLoan.getTransactionInterestAmount());
        restRegularLoan.setCurrentTotalCollectionAmount(regularLoan.getCurrentTotalCollectionAmount());
        restRegularLoan.setCurrentOutstandingAmount(regularLoan.getCurrentOutstandingAmount());
        restRegularLoan.setIsAuthorized(regularLoan.getIsAuthorized());
        restRegularLoan.setIsMigrated(regularLoan.getIsMigrated());
        restRegularLoan.setEnterBy(regularLoan.getEnterBy());
        restRegularLoan.setBankIn(regularLoan.getBankIn());
        restRegularLoan.setCheckNumber(regularLoan.getCheckNumber());
        restRegularLoan.setModeOfPayment(regularLoan.getModeOfPayment());
        restRegularLoan.setTransactionDate(regularLoan.getTransactionDate());
        return restRegularLoan;
    }

    /**
     * Reverse of convertDomainToRestModel. It sets the same fields in the same order onto a new
     * domain object, so values received from the server reach the domain layer unchanged.
     */
    public static RegularLoan convertRestToDomainModel(RESTRegularLoan restRegularLoan){
        RegularLoan regularLoan = new RegularLoan();
        regularLoan.setId(restRegularLoan.getId());
        regularLoan.setLoanId(restRegularLoan.getLoanId());
        regularLoan.setLoanCode(restRegularLoan.getLoanCode());
        regularLoan.setMemberId(restRegularLoan.getMemberId());
        regularLoan.setMemberName(restRegularLoan.getMemberName());
        regularLoan.setMemberCode(restRegularLoan.getMemberCode());
        regularLoan.setSamityId(restRegularLoan.getSamityId());
        regularLoan.setTransactionAmount(restRegularLoan.getTransactionAmount());
        regularLoan.setTransactionPrincipalAmount(restRegularLoan.getTransactionPrincipalAmount());
        regularLoan.setTransactionInterestAmount(restRegularLoan.getTransactionInterestAmount());
        regularLoan.setCurrentTotalCollectionAmount(restRegularLoan.getCurrentTotalCollectionAmount());
        regularLoan.setCurrentOutstandingAmount(restRegularLoan.getCurrentOutstandingAmount());
        regularLoan.setIsAuthorized(restRegularLoan.getIsAuthorized());
        regularLoan.setIsMigrated(restRegularLoan.getIsMigrated());
        regularLoan.setEnterBy(restRegularLoan.getEnterBy());
        regularLoan.setBankIn(restRegularLoan.getBankIn());
        regularLoan.setCheckNumber(restRegularLoan.getCheckNumber());
        regularLoan.setModeOfPayment(restRegularLoan.getModeOfPayment());
        regularLoan.setTransactionDate(restRegularLoan.getTransactionDate());
        return regularLoan;
    }

    /**
     * Preserves input order: element i of the result comes from element i of the input. An empty
     * input gives an empty new list, while a null input or null element throws
     * NullPointerException.
     */
    public static List<RegularLoan> convertRestListToDomainModelList(List<RESTRegularLoan> restRegularLoans){
        List<RegularLoan> models = new ArrayList<>();
        for(RESTRegularLoan model : restRegularLoans){
            models.add(convertRestToDomainModel(model));
        }
        // The clear runs only after every element has been converted, so the returned list is
        // complete and the caller's list is left empty. If a conversion throws, the input keeps
        // its contents, and an unmodifiable input makes this clear throw
        // UnsupportedOperationException.
        restRegularLoans.clear();
        return models;
    }

    public static List<RESTRegularLoan> convertDomainListRestModelList(List<RegularLoan> regularLoans){
        List<RESTRegularLoan> models = new ArrayList<>();
        for(RegularLoan model : regularLoans){
            models.add(convertDomainToRestModel(model));
        }
        // Mirrors the REST-to-domain list method in the other direction: the domain list passed in
        // is emptied after its items are copied, so any other holder of that reference sees zero
        // items afterwards.
        regularLoans.clear();
        return models;
    }
}
