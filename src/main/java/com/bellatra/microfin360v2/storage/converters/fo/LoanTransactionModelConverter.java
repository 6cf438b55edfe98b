/*
 * Maps loan transactions among the network model RESTLoanTransaction, the domain model, and the
 * storage model LoanTransaction imported here, always passing through the domain model; the domain
 * class shares the storage class's simple name and is therefore written with its full package.
 * Fifteen fields are carried over unchanged, from the loan, product, member, branch and samity ids
 * through installment number, amounts, payment mode, bank head, check number, date, auto-process
 * flag and status. Single-object methods build one target each; the list methods apply them per
 * element in order. Three of the four list methods clear the list passed in;
 * convertListToRestModel does not.
 */
package com.bellatra.microfin360v2.storage.converters.fo;

import com.bellatra.microfin360v2.network.model.fo.RESTLoanTransaction;
import com.bellatra.microfin360v2.storage.model.fo.LoanTransaction;

import java.util.ArrayList;
import java.util.List;

public class LoanTransactionModelConverter {

    public static com.bellatra.microfin360v2.domain.model.fo.LoanTransaction convertToDomainModel(RESTLoanTransaction loanTransactionRest){

        // Constructor arguments are positional: they must follow the domain constructor's
        // parameter order, which lists branchId before samityId; if two swapped parameters share a
        // type the code still compiles and the values land in the wrong fields.
        return new com.bellatra.microfin360v2.domain.model.fo.LoanTransaction(
                loanTransactionRest.getId(),
                loanTransactionRest.getLoanId(),
                loanTransactionRest.getProductId(),
                loanTransactionRest.getMemberId(),
                loanTransactionRest.getBranchId(),
                loanTransactionRest.getSamityId(),
                loanTransactionRest.getInstallmentNumber(),
                loanTransactionRest.getAmount(),
                loanTransactionRest.getPrincipalAmount(),
                loanTransactionRest.getModeOfPayment(),
                loanTransactionRest.getBankHeadId(),
                loanTransactionRest.getCheckNo(),
                loanTransactionRest.getDate(),
                loanTransactionRest.getIsAutoProcess(),
                loanTransactionRest.getStatus()
        );
    }


    public static com.bellatra.microfin360v2.domain.model.fo.LoanTransaction convertToDomainModel(LoanTransaction loanTransactionStorage){

        // Same positional order as the REST overload above; the two overloads differ only in the
        // source type, and Java picks one at compile time from the argument's declared type.
        return new com.bellatra.microfin360v2.domain.model.fo.LoanTransaction(
                loanTransactionStorage.getId(),
                loanTransactionStorage.getLoanId(),
                loanTransactionStorage.getProductId(),
                loanTransactionStorage.getMemberId(),
                loanTransactionStorage.getBranchId(),
                loanTransactionStorage.getSamityId(),
                loanTransactionStorage.getInstallmentNumber(),
                loanTransactionStorage.getAmount(),
                loanTransactionStorage.getPrincipalAmount(),
                loanTransactionStorage.getModeOfPayment(),
                loanTransactionStorage.getBankHeadId(),
                loanTransactionStorage.getCheckNo(),
                loanTransactionStorage.getDate(),
                loanTransactionStorage.getIsAutoProcess(),
                loanTransactionStorage.getStatus()
        );
    }



    public static RESTLoanTransaction convertToRestModel(com.bellatra.microfin360v2.domain.model.fo.LoanTransaction loanTransactionDomain){

        // Passes the fifteen domain values positionally to the REST constructor, in the same
        // sequence used when building domain objects.
        return new RESTLoanTransaction(
                loanTransactionDomain.getId(),
                loanTransactionDomain.getLoanId(),
                loanTransactionDomain.getProductId(),
                loanTransactionDomain.getMemberId(),
                loanTransactionDomain.getBranchId(),
                loanTransactionDomain.getSamityId(),
                loanTransactionDomain.getInstallmentNumber(),
                loanTransactionDomain.getAmount(),
                loanTransactionDomain.getPrincipalAmount(),
                loanTransactionDomain.getModeOfPayment(),
                loanTransactionDomain.getBankHeadId(),
                loanTransactionDomain.getCheckNo(),
                loanTransactionDomain.getDate(),
                loanTransactionDomain.getIsAutoProcess(),
                loanTransactionDomain.getStatus()
        );
    }


    public static LoanTransaction convertToStorageModel(com.bellatra.microfin360v2.domain.model.fo.LoanTransaction loanTransactionDomain){

        // Setters are called by name, so their order (samityId before branchId here) does not have
        // to match the constructors; each value is copied without checks or defaults.
        LoanTransaction loanTransactionStorage = new LoanTransaction();

        loanTransactionStorage.setId(loanTransactionDomain.getId());
        loanTransactionStorage.setLoanId(loanTransactionDomain.getLoanId());
        loanTransactionStorage.setProductId(loanTransactionDomain.getProductId());
        loanTransactionStorage.setMemberId(loanTransactionDomain.getMemberId());
        loanTransactionStorage.setSamityId(loanTransactionDomain.getSamityId());
        loanTransactionStorage.setBranchId(loanTransactionDomain.getBranchId());
        loanTransactionStorage.setInstallmentNumber(loanTransactionDomain.getInstallmentNumber());
        loanTransactionStorage.setAmount(loanTransactionDomain.getAmount());
        loanTransactionStorage.setPrincipalAmount(loanTransactionDomain.getPrincipalAmount());
        loanTransactionStorage.setModeOfPayment(loanTransactionDomain.getModeOfPayment());
        loanTransactionStorage.setBankHeadId(loanTransactionDomain.getBankHeadId());
        loanTransactionStorage.setCheckNo(loanTransactionDomain.getCheckNo());
        loanTransactionStorage.setDate(loanTransactionDomain.getDate());
        loanTransactionStorage.setIsAutoProcess(loanTransactionDomain.getIsAutoProcess());
        loanTransactionStorage.setStatus(loanTransactionDomain.getStatus());


        return loanTransactionStorage;
    }



    public static List<com.bellatra.microfin360v2.domain.model.fo.LoanTransaction> convertListToDomainModel(List<LoanTransaction> loanTransactionStorageList){

        List<com.bellatra.microfin360v2.domain.model.fo.LoanTransaction> loanTransactionDomainList = new ArrayList<>();

        for(LoanTransaction loanTransactionStorage : loanTransactionStorageList){
            loanTransactionDomainList.add(convertToDomainModel(loanTransactionStorage));
        }

        // Clearing runs after every element is converted, leaving the caller's storage list empty.
        loanTransactionStorageList.clear();

        return loanTransactionDomainList;
    }

    public static List<com.bellatra.microfin360v2.domain.model.fo.LoanTransaction> convertListRestToDomainModel(List<RESTLoanTransaction> loanTransactionRestList){

        List<com.bellatra.microfin360v2.domain.model.fo.LoanTransaction> loanTransactionDomainList = new ArrayList<>();

        for(RESTLoanTransaction loanTransactionRest : loanTransactionRestList){
            loanTransactionDomainList.add(convertToDomainModel(loanTransactionRest));
        }

        // The REST list passed in is emptied likewise; callers that still need it must hand over a
        // copy.
        loanTransactionRestList.clear();

        return loanTransactionDomainList;
    }


    public static List<RESTLoanTransaction> convertListToRestModel(List<com.bellatra.microfin360v2.domain.model.fo.LoanTransaction> loanTransactionDomainList){

        List<RESTLoanTransaction> loanTransactionRestList = new ArrayList<>();

        for(com.bellatra.microfin360v2.domain.model.fo.LoanTransaction loanTransactionDomain : loanTransactionDomainList){
            loanTransactionRestList.add(convertToRestModel(loanTransactionDomain));
        }


        // The domain list is left untouched here, unlike in the other list methods, so its
        // elements remain available to the caller.
        return loanTransactionRestList;
    }


    public static List<LoanTransaction> convertListToStorageModel(List<com.bellatra.microfin360v2.domain.model.fo.LoanTransaction> loanTransactionDomainList){

        List<LoanTransaction> LoanTransactionStorageList = new ArrayList<>();

        for(com.bellatra.microfin360v2.domain.model.fo.LoanTransaction loanTransactionDomain : loanTransactionDomainList){
            LoanTransactionStorageList.add(convertToStorageModel(loanTransactionDomain));
        }

        // The domain list is cleared after conversion; an empty input yields an empty list and a
        // null one throws NullPointerException at the loop.
        loanTransactionDomainList.clear();

        return LoanTransactionStorageList;
    }
}
