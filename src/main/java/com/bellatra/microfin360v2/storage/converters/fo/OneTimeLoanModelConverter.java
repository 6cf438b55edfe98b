/*
 * Translates one-time loan records between the domain model OneTimeLoan and the network model
 * RESTOneTimeLoan by passing each of nineteen values from a getter to the matching setter. The two
 * single-object methods mirror each other over the same fields. The two list methods loop over
 * their input, call the single-object method for each element, and then empty the caller's list. A
 * caller that still needs the source records afterwards must copy them into another collection
 * before calling a list method.
 */
package com.bellatra.microfin360v2.storage.converters.fo;

import com.bellatra.microfin360v2.domain.model.fo.OneTimeLoan;
import com.bellatra.microfin360v2.network.model.fo.RESTOneTimeLoan;

import java.util.ArrayList;
import java.util.List;

public class OneTimeLoanModelConverter {
    /**
     * Builds a fresh RESTOneTimeLoan and copies every value across unchanged, with no defaulting
     * or validation, so a null amount or date stays null in the result. A null oneTimeLoan throws
     * NullPointerException at the first getter call, before any field is set.
     */
    public static RESTOneTimeLoan convertDomainToRestModel(OneTimeLoan oneTimeLoan){
        RESTOneTimeLoan restOneTimeLoan = new RESTOneTimeLoan();
        restOneTimeLoan.setId(oneTimeLoan.getId());
        restOneTimeLoan.setLoanId(oneTimeLoan.getLoanId());
        restOneTimeLoan.setLoanCode(oneTimeLoan.getLoanCode());
        restOneTimeLoan.setMemberId(oneTimeLoan.getMemberId());
        restOneTimeLoan.setMemberName(oneTimeLoan.getMemberName());
        restOneTimeLoan.setMemberCode(oneTimeLoan.getMemberCode());
        restOneTimeLoan.setSamityId(oneTimeLoan.getSamityId());
        restOneTimeLoan.setTransactionAmount(oneTimeLoan.getTransactionAmount());
        restOneTimeLoan.setTransactionPrincipalAmount(oneTimeLoan.getTransactionPrincipalAmount());
        restOneTimeLoan.setTransactionInterestAmount(oneTimeLoan.getTransactionInterestAmount());
        restOneTimeLoan.setCurrentTotalCollectionAmount(oneTimeLoan.getCurrentTotalCollectionAmount());
        restOneTimeLoan.setCurrentOutstandingAmount(oneTimeLoan.getCurrentOutstandingAmount());
        restOneTimeLoan.setIsAuthorized(oneTimeLoan.getIsAuthorized());
        restOneTimeLoan.setIsMigrated(oneTimeLoan.getIsMigrated());
        restOneTimeLoan.setEnterBy(oneTimeLoan.getEnterBy());
        restOneTimeLoan.setBankIn(oneTimeLoan.getBankIn());
        restOneTimeLoan.setCheckNumber(oneTimeLoan.getCheckNumber());
        restOneTimeLoan.setModeOfPayment(oneTimeLoan.getModeOfPayment());
        restOneTimeLoan.setTransactionDate(oneTimeLoan.getTransactionDate());
        return restOneTimeLoan;
    }

    /**
     * Reverse of convertDomainToRestModel over the same fields in the same order. Adding or
     * removing a field in one direction without the other would make a round trip drop that value.
     */
    public static OneTimeLoan convertRestToDomainModel(RESTOneTimeLoan restOneTimeLoan){
        OneTimeLoan oneTimeLoan = new OneTimeLoan();
        oneTimeLoan.setId(restOneTimeLoan.getId());
        oneTimeLoan.setLoanId(restOneTimeLoan.getLoanId());
        oneTimeLoan.setLoanCode(restOneTimeLoan.getLoanCode());
        oneTimeLoan.setMemberId(restOneTimeLoan.getMemberId());
        oneTimeLoan.setMemberName(restOneTimeLoan.getMemberName());
        oneTimeLoan.setMemberCode(restOneTimeLoan.getMemberCode());
        oneTimeLoan.setSamityId(restOneTimeLoan.getSamityId());
        oneTimeLoan.setTransactionAmount(restOneTimeLoan.getTransactionAmount());
        oneTimeLoan.setTransactionPrincipalAmount(restOneTimeLoan.getTransactionPrincipalAmount());
        oneTimeLoan.setTransactionInterestAmount(restOneTimeLoan.getTransactionInterestAmount());
        oneTimeLoan.setCurrentTotalCollectionAmount(restOneTimeLoan.getCurrentTotalCollectionAmount());
        oneTimeLoan.setCurrentOutstandingAmount(restOneTimeLoan.getCurrentOutstandingAmount());
        oneTimeLoan.setIsAuthorized(restOneTimeLoan.getIsAuthorized());
        oneTimeLoan.setIsMigrated(restOneTimeLoan.getIsMigrated());
        oneTimeLoan.setEnterBy(restOneTimeLoan.getEnterBy());
        oneTimeLoan.setBankIn(restOneTimeLoan.getBankIn());
        oneTimeLoan.setCheckNumber(restOneTimeLoan.getCheckNumber());
        oneTimeLoan.setModeOfPayment(restOneTimeLoan.getModeOfPayment());
        oneTimeLoan.setTransactionDate(restOneTimeLoan.getTransactionDate());
        return oneTimeLoan;
    }

    /**
     * Returns a new ArrayList with one converted OneTimeLoan per input element, in input order. An
     * empty input gives an empty result, and a null list throws NullPointerException when the loop
     * starts.
     */
    public static List<OneTimeLoan> convertRestListToDomainModelList(List<RESTOneTimeLoan> list){
        List<OneTimeLoan> domainList = new ArrayList<>();
        for (RESTOneTimeLoan model : list){
            domainList.add(OneTimeLoanModelConverter.convertRestToDomainModel(model));
        }
        // Runs only after the loop, because clearing first would leave nothing to convert. The
        // returned list is a separate ArrayList, so it keeps its elements, and the source objects
        // themselves are not modified. An unmodifiable non-empty list throws
        // UnsupportedOperationException here, after all the conversion work, and the result is
        // never returned.
        list.clear();
        return domainList;
    }

    /**
     * Same loop in the domain-to-REST direction, built on convertDomainToRestModel.
     */
    public static List<RESTOneTimeLoan> convertDomainListRestModelList(List<OneTimeLoan> list){
        List<RESTOneTimeLoan> restModelList = new ArrayList<>();
        for (OneTimeLoan model: list){
            restModelList.add(OneTimeLoanModelConverter.convertDomainToRestModel(model));
        }
        // Empties the caller's domain list under the same rules as the REST-to-domain method, so
        // the converted REST list returned below is the only list still holding these records.
        list.clear();
        return restModelList;
    }
}
