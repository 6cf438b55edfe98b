/*
 * Maps loan proposal records among three shapes: the network model RESTLoanProposal, the domain
 * model LoanProposal in the domain package, and the storage model LoanProposal imported here,
 * which is why the domain type is always written with its full package name. Every path goes
 * through the domain model: REST and storage objects are turned into domain objects and domain
 * objects into REST or storage objects, with no direct REST-to-storage method. The ten fields are
 * copied unchanged. Three of the four list methods empty their input list after converting it;
 * convertListToRestModel leaves its input as is.
 */
package com.bellatra.microfin360v2.storage.converters.fo;

import com.bellatra.microfin360v2.network.model.fo.RESTLoanProposal;
import com.bellatra.microfin360v2.storage.model.fo.LoanProposal;

import java.util.ArrayList;
import java.util.List;

public class LoanProposalModelConverter {

    public static com.bellatra.microfin360v2.domain.model.fo.LoanProposal convertToDomainModel(RESTLoanProposal loanProposal){

        // Arguments are positional, so they must stay in the order of the domain constructor's
        // parameters, which puts interestRateId before loanPurposeId; if two swapped parameters
        // share a type the code still compiles and the values land in the wrong fields.
        return new com.bellatra.microfin360v2.domain.model.fo.LoanProposal(
                loanProposal.getId(),
                loanProposal.getMemberId(),
                loanProposal.getSamityId(),
                loanProposal.getBranchId(),
                loanProposal.getInterestRateId(),
                loanProposal.getLoanPurposeId(),
                loanProposal.getAmount(),
                loanProposal.getOtherFee(),
                loanProposal.getApplicationDate(),
                loanProposal.getStatus()
        );
    }

    public static RESTLoanProposal convertToRestModel(com.bellatra.microfin360v2.domain.model.fo.LoanProposal loanProposalDomain){

        return new RESTLoanProposal(
                loanProposalDomain.getId(),
                loanProposalDomain.getMemberId(),
                loanProposalDomain.getSamityId(),
                loanProposalDomain.getBranchId(),
                loanProposalDomain.getInterestRateId(),
                loanProposalDomain.getLoanPurposeId(),
                loanProposalDomain.getAmount(),
                loanProposalDomain.getOtherFee(),
                loanProposalDomain.getApplicationDate(),
                loanProposalDomain.getStatus()
        );
    }

    public static LoanProposal convertToStorageModel(com.bellatra.microfin360v2.domain.model.fo.LoanProposal loanProposalDomain){

        // The storage model is filled through named setters, so the order of these calls does not
        // matter, unlike the positional constructors used by the other three single-object
        // methods.
        LoanProposal loanProposalStorage = new LoanProposal();

        loanProposalStorage.setId(loanProposalDomain.getId());
        loanProposalStorage.setMemberId(loanProposalDomain.getMemberId());
        loanProposalStorage.setSamityId(loanProposalDomain.getSamityId());
        loanProposalStorage.setBranchId(loanProposalDomain.getBranchId());
        loanProposalStorage.setLoanPurposeId(loanProposalDomain.getLoanPurposeId());
        loanProposalStorage.setInterestRateId(loanProposalDomain.getInterestRateId());
        loanProposalStorage.setAmount(loanProposalDomain.getAmount());
        loanProposalStorage.setOtherFee(loanProposalDomain.getOtherFee());
        loanProposalStorage.setApplicationDate(loanProposalDomain.getApplicationDate());
        loanProposalStorage.setStatus(loanProposalDomain.getStatus());

        return loanProposalStorage;
    }

    public static com.bellatra.microfin360v2.domain.model.fo.LoanProposal convertToDomainModel(LoanProposal loanProposalStorage){

        return new com.bellatra.microfin360v2.domain.model.fo.LoanProposal(
                loanProposalStorage.getId(),
                loanProposalStorage.getMemberId(),
                loanProposalStorage.getSamityId(),
                loanProposalStorage.getBranchId(),
                loanProposalStorage.getInterestRateId(),
                loanProposalStorage.getLoanPurposeId(),
                loanProposalStorage.getAmount(),
                loanProposalStorage.getOtherFee(),
                loanProposalStorage.getApplicationDate(),
                loanProposalStorage.getStatus()
        );
    }

    public static List<LoanProposal> convertListToStorageModel(List<com.bellatra.microfin360v2.domain.model.fo.LoanProposal> loanProposalDomainList){

        List<LoanProposal> loanProposalStorageList = new ArrayList<>();

        for(com.bellatra.microfin360v2.domain.model.fo.LoanProposal loanProposalDomain : loanProposalDomainList){
            loanProposalStorageList.add(convertToStorageModel(loanProposalDomain));
        }

        // The domain list handed in is emptied once every element is converted; callers that still
        // need it must pass a copy. An empty input gives an empty result.
        loanProposalDomainList.clear();
        return loanProposalStorageList;
    }


    public static List<com.bellatra.microfin360v2.domain.model.fo.LoanProposal> convertListToDomainModel(List<LoanProposal> loanProposalStorageList){

        List<com.bellatra.microfin360v2.domain.model.fo.LoanProposal> loanProposalDomainList = new ArrayList<>();

        for(LoanProposal loanProposalStorage : loanProposalStorageList){
            loanProposalDomainList.add(convertToDomainModel(loanProposalStorage));
        }

        // Same clearing rule for the storage list passed in.
        loanProposalStorageList.clear();
        return loanProposalDomainList;
    }


    public static List<RESTLoanProposal> convertListToRestModel(List<com.bellatra.microfin360v2.domain.model.fo.LoanProposal> loanProposalDomainList){

        List<RESTLoanProposal> loanProposalRestList = new ArrayList<>();

        for(com.bellatra.microfin360v2.domain.model.fo.LoanProposal loanProposalDomain : loanProposalDomainList){
            loanProposalRestList.add(convertToRestModel(loanProposalDomain));
        }

        // The domain list is not cleared here, unlike in the other three list methods, so the
        // caller's elements stay in place.
        return loanProposalRestList;
    }

    public static List<com.bellatra.microfin360v2.domain.model.fo.LoanProposal> convertListRestToDomainModel(List<RESTLoanProposal> loanProposalRestList) {

        List<com.bellatra.microfin360v2.domain.model.fo.LoanProposal> loanProposalDomainList = new ArrayList<>();

        for(RESTLoanProposal loanProposalRest : loanProposalRestList){
            loanProposalDomainList.add(convertToDomainModel(loanProposalRest));
        }

        // Clears the REST list after conversion, leaving the caller with an empty list; the result
        // holds one domain object per input, in the same order.
        loanProposalRestList.clear();
        return loanProposalDomainList;
    }

}
