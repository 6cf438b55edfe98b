/*
 * Moves loan records between three shapes: the storage Loan (imported here), the domain Loan and
 * RESTLoan. The domain Loan is always written fully qualified because it shares the simple name
 * Loan. The storage form is built with setters, while the domain and REST forms are each built
 * through a single positional constructor with twenty-four arguments. The list methods convert
 * each element through the single-item methods and then clear the list they received.
 */
package com.bellatra.microfin360v2.storage.converters.fo;

import com.bellatra.microfin360v2.network.model.fo.RESTLoan;
import com.bellatra.microfin360v2.storage.model.fo.Loan;

import java.util.ArrayList;
import java.util.List;

public class LoanModelConverter {

    /**
     * Uses setters, so their order does not matter here. In the constructor calls below, position
     * alone decides which field receives each value.
     */
    public static Loan convertToStorageModel(com.bellatra.microfin360v2.domain.model.fo.Loan loan){
        Loan storageModel = new Loan();
        storageModel.setId(loan.getId());
        storageModel.setMemberId(loan.getMemberId());
        storageModel.setProductId(loan.getProductId());
        storageModel.setSamityId(loan.getSamityId());
        storageModel.setInterestRateId(loan.getInterestRateId());
        storageModel.setCode(loan.getCode());
        storageModel.setLoanAmount(loan.getLoanAmount());
        storageModel.setNumberOfInstallment(loan.getNumberOfInstallment());
        storageModel.setCurrentInstallmentNo(loan.getCurrentInstallmentNo());
        storageModel.setCurrentInstallmentAmount(loan.getCurrentInstallmentAmount());
        storageModel.setRepaymentDate(loan.getRepaymentDate());
        storageModel.setRepaymentFrequency(loan.getRepaymentFrequency());
        storageModel.setPrinciple(loan.getPrinciple());
        storageModel.setInterest(loan.getInterest());
        storageModel.setLoanType(loan.getLoanType());
        storageModel.setCycle(loan.getCycle());
        storageModel.setAdvance(loan.getAdvance());
        storageModel.setDue(loan.getDue());
        storageModel.setBalance(loan.getBalance());
        storageModel.setOtOutstanding(loan.getOtOutstanding());
        storageModel.setOtAdvance(loan.getOtAdvance());
        storageModel.setOtDue(loan.getOtDue());
        storageModel.setOtInterest(loan.getOtInterest());
        storageModel.setOtPrinciple(loan.getOtPrinciple());
        return storageModel;
    }

    /**
     * Arguments are positional: samityId comes before productId and memberId, due before advance,
     * and otDue before otAdvance. Swapping two values of the same type would still compile but put
     * them in the wrong fields, so this order must follow the domain constructor's parameter list.
     */
    public static com.bellatra.microfin360v2.domain.model.fo.Loan convertToDomainModel(Loan loan){
        return new com.bellatra.microfin360v2.domain.model.fo.Loan(
                loan.getId(),
                loan.getSamityId(),
                loan.getProductId(),
                loan.getMemberId(),
                loan.getInterestRateId(),
                loan.getCode(),
                loan.getLoanAmount(),
                loan.getNumberOfInstallment(),
                loan.getCurrentInstallmentNo(),
                loan.getCurrentInstallmentAmount(),
                loan.getRepaymentDate(),
                loan.getRepaymentFrequency(),
                loan.getPrinciple(),
                loan.getInterest(),
                loan.getLoanType(),
                loan.getCycle(),
                loan.getDue(),
                loan.getAdvance(),
                loan.getBalance(),
                loan.getOtOutstanding(),
                loan.getOtDue(),
                loan.getOtAdvance(),
                loan.getOtInterest(),
                loan.getOtPrinciple()
        );
    }

    /**
     * Same argument list as the storage overload, read from RESTLoan. Java picks between the two
     * overloads by the argument's static type.
     */
    public static com.bellatra.microfin360v2.domain.model.fo.Loan convertToDomainModel(RESTLoan loan){
        return new com.bellatra.microfin360v2.domain.model.fo.Loan(
                loan.getId(),
                loan.getSamityId(),
                loan.getProductId(),
                loan.getMemberId(),
                loan.getInterestRateId(),
                loan.getCode(),
                loan.getLoanAmount(),
                loan.getNumberOfInstallment(),
                loan.getCurrentInstallmentNo(),
                loan.getCurrentInstallmentAmount(),
                loan.getRepaymentDate(),
                loan.getRepaymentFrequency(),
                loan.getPrinciple(),
                loan.getInterest(),
                loan.getLoanType(),
                loan.getCycle(),
                loan.getDue(),
                loan.getAdvance(),
                loan.getBalance(),
                loan.getOtOutstanding(),
                loan.getOtDue(),
                loan.getOtAdvance(),
                loan.getOtInterest(),
                loan.getOtPrinciple()
        );
    }

    /**
     * Builds RESTLoan in the same positional order, which must therefore also match RESTLoan's
     * constructor.
     */
    public static RESTLoan convertToRestModel(com.bellatra.microfin360v2.domain.model.fo.Loan loan){
        return new RESTLoan(
                loan.getId(),
                loan.getSamityId(),
                loan.getProductId(),
                loan.getMemberId(),
                loan.getInterestRateId(),
                loan.getCode(),
                loan.getLoanAmount(),
                loan.getNumberOfInstallment(),
                loan.getCurrentInstallmentNo(),
                loan.getCurrentInstallmentAmount(),
                loan.getRepaymentDate(),
                loan.getRepaymentFrequency(),
                loan.getPrinciple(),
                loan.getInterest(),
                loan.getLoanType(),
                loan.getCycle(),
                loan.getDue(),
                loan.getAdvance(),
                loan.getBalance(),
                loan.getOtOutstanding(),
                loan.getOtDue(),
                loan.getOtAdvance(),
                loan.getOtInterest(),
                loan.getOtPrinciple()
        );
    }

    /**
     * Keeps input order and size.
     */
    public static List<com.bellatra.microfin360v2.domain.model.fo.Loan> convertListToDomainModel(List<Loan> loans){
        // The result list grows in step with the loop, one domain Loan per stored Loan.
        List<com.bellatra.microfin360v2.domain.model.fo.Loan> domainModels = new ArrayList<>();
        for (Loan loan:loans)
            domainModels.add(LoanModelConverter.convertToDomainModel(loan));
        // Empties the caller's list once every element is converted. The argument must be
        // modifiable, and it holds no loans after the call.
        loans.clear();
        return domainModels;
    }

    /**
     * Same pattern for loans received as RESTLoan. A null element throws NullPointerException in
     * the single-item conversion before the clear, so in that case the input list is left as it
     * was.
     */
    public static List<com.bellatra.microfin360v2.domain.model.fo.Loan> convertListRestToDomainModel(List<RESTLoan> loans){
        List<com.bellatra.microfin360v2.domain.model.fo.Loan> domainModels = new ArrayList<>();
        for (RESTLoan loan:loans)
            domainModels.add(LoanModelConverter.convertToDomainModel(loan));
        loans.clear();
        return domainModels;
    }

    /**
     * Domain-to-storage direction. It returns a new ArrayList and clears the domain list given;
     * for example, two loans in gives two storage rows out and an empty argument.
     */
    public static List<Loan> convertListToStorageModel(List<com.bellatra.microfin360v2.domain.model.fo.Loan> loans){
        List<Loan> storageModels = new ArrayList<>();
        for (com.bellatra.microfin360v2.domain.model.fo.Loan loan:loans)
            storageModels.add(LoanModelConverter.convertToStorageModel(loan));
        loans.clear();
        return storageModels;
    }
}
