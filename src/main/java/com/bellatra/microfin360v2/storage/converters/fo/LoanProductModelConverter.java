/*
 * Converts loan products among the storage LoanProduct, the fully qualified domain LoanProduct and
 * RESTLoanProduct, with thirteen values each. The storage form is filled through setters, and the
 * domain and REST forms through one positional constructor. The list methods run the single-item
 * conversions in input order and then clear the list they were given, so callers get a new list
 * and an emptied argument.
 */
package com.bellatra.microfin360v2.storage.converters.fo;

import com.bellatra.microfin360v2.network.model.fo.RESTLoanProduct;
import com.bellatra.microfin360v2.storage.model.fo.LoanProduct;

import java.util.ArrayList;
import java.util.List;

public class LoanProductModelConverter {

    /**
     * Setter calls may come in any order; here maximum comes before minimum, unlike the
     * constructor calls below.
     */
    public static LoanProduct convertToStorageModel(com.bellatra.microfin360v2.domain.model.fo.LoanProduct loanProduct){
        LoanProduct storageModel = new LoanProduct();
        storageModel.setId(loanProduct.getId());
        storageModel.setCategoryId(loanProduct.getCategoryId());
        storageModel.setName(loanProduct.getName());
        storageModel.setIsPrimaryProduct(loanProduct.getIsPrimaryProduct());
        storageModel.setCategoryShortName(loanProduct.getCategoryShortName());
        storageModel.setLoanFormFee(loanProduct.getLoanFormFee());
        storageModel.setMemberAdmissionFee(loanProduct.getMemberAdmissionFee());
        storageModel.setHealthExpenditure(loanProduct.getHealthExpenditure());
        storageModel.setRiskInsurance(loanProduct.getRiskInsurance());
        storageModel.setMaximumLoanAmount(loanProduct.getMaximumLoanAmount());
        storageModel.setMinimumLoanAmount(loanProduct.getMinimumLoanAmount());
        storageModel.setModeOfMonthlyCollection(loanProduct.getModeOfMonthlyCollection());
        storageModel.setIsBranchProduct(loanProduct.getIsBranchProduct());
        return storageModel;
    }

    /**
     * Position decides the field: name comes before categoryId, memberAdmissionFee before
     * loanFormFee, and minimumLoanAmount before maximumLoanAmount. Swapping two values of the same
     * type would still compile and store them in each other's fields.
     */
    public static com.bellatra.microfin360v2.domain.model.fo.LoanProduct convertToDomainModel(LoanProduct loanProduct){
        return new com.bellatra.microfin360v2.domain.model.fo.LoanProduct(
                loanProduct.getId(),
                loanProduct.getName(),
                loanProduct.getCategoryId(),
                loanProduct.getCategoryShortName(),
                loanProduct.getIsPrimaryProduct(),
                loanProduct.getMemberAdmissionFee(),
                loanProduct.getLoanFormFee(),
                loanProduct.getHealthExpenditure(),
                loanProduct.getRiskInsurance(),
                loanProduct.getMinimumLoanAmount(),
                loanProduct.getMaximumLoanAmount(),
                loanProduct.getModeOfMonthlyCollection(),
                loanProduct.getIsBranchProduct()
        );
    }

    /**
     * Same argument order, read from the REST model. Java picks this overload when the argument's
     * static type is RESTLoanProduct.
     */
    public static com.bellatra.microfin360v2.domain.model.fo.LoanProduct convertToDomainModel(RESTLoanProduct loanProduct){
        return new com.bellatra.microfin360v2.domain.model.fo.LoanProduct(
                loanProduct.getId(),
                loanProduct.getName(),
                loanProduct.getCategoryId(),
                loanProduct.getCategoryShortName(),
                loanProduct.getIsPrimaryProduct(),
                loanProduct.getMemberAdmissionFee(),
                loanProduct.getLoanFormFee(),
                loanProduct.getHealthExpenditure(),
                loanProduct.getRiskInsurance(),
                loanProduct.getMinimumLoanAmount(),
                loanProduct.getMaximumLoanAmount(),
                loanProduct.getModeOfMonthlyCollection(),
                loanProduct.getIsBranchProduct()
        );
    }

    /**
     * Builds the REST form in the same order, which must also fit RESTLoanProduct's constructor.
     */
    public static RESTLoanProduct convertToRestModel(com.bellatra.microfin360v2.domain.model.fo.LoanProduct loanProduct){
        return new RESTLoanProduct(
                loanProduct.getId(),
                loanProduct.getName(),
                loanProduct.getCategoryId(),
                loanProduct.getCategoryShortName(),
                loanProduct.getIsPrimaryProduct(),
                loanProduct.getMemberAdmissionFee(),
                loanProduct.getLoanFormFee(),
                loanProduct.getHealthExpenditure(),
                loanProduct.getRiskInsurance(),
                loanProduct.getMinimumLoanAmount(),
                loanProduct.getMaximumLoanAmount(),
                loanProduct.getModeOfMonthlyCollection(),
                loanProduct.getIsBranchProduct()
        );
    }

    /**
     * One domain product per stored product, in the same order. An empty input returns an empty
     * list.
     */
    public static List<com.bellatra.microfin360v2.domain.model.fo.LoanProduct> convertListToDomainModel(List<LoanProduct> loanProducts){
        List<com.bellatra.microfin360v2.domain.model.fo.LoanProduct> domainModels = new ArrayList<>();
        for (LoanProduct loanProduct:loanProducts)
            domainModels.add(LoanProductModelConverter.convertToDomainModel(loanProduct));
        // Clears the caller's list after the loop. A null element stops the loop with
        // NullPointerException first and leaves the input intact.
        loanProducts.clear();
        return domainModels;
    }

    public static List<com.bellatra.microfin360v2.domain.model.fo.LoanProduct> convertListRestToDomainModel(List<RESTLoanProduct> loanProducts){
        List<com.bellatra.microfin360v2.domain.model.fo.LoanProduct> domainModels = new ArrayList<>();
        for (RESTLoanProduct loanProduct:loanProducts)
            domainModels.add(LoanProductModelConverter.convertToDomainModel(loanProduct));
        // The REST list is emptied the same way once it is converted.
        loanProducts.clear();
        return domainModels;
    }

    /**
     * Storage direction. It returns a new list and empties the given one; for example, four
     * products in gives four storage rows and a size-0 argument.
     */
    public static List<LoanProduct> convertListToStorageModel(List<com.bellatra.microfin360v2.domain.model.fo.LoanProduct> loanProducts){
        List<LoanProduct> storageModels = new ArrayList<>();
        for (com.bellatra.microfin360v2.domain.model.fo.LoanProduct loanProduct:loanProducts)
            storageModels.add(LoanProductModelConverter.convertToStorageModel(loanProduct));
        loanProducts.clear();
        return storageModels;
    }
}
