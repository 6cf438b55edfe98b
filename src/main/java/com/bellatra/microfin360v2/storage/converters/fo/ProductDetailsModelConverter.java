/*
 * Converts savings product detail records between the nested domain type
 * ProductInfo.SavingsProductDetails and the nested network type
 * RESTProductInfo.RESTSavingsProductDetails. Five scalar values and four list values are each
 * handed from getter to setter. List values go across as the same objects, because no copy is made
 * in this code, and their elements are not converted. The list methods map each element through
 * the single-object methods into a new ArrayList and then clear the outer list passed in.
 */
package com.bellatra.microfin360v2.storage.converters.fo;

import com.bellatra.microfin360v2.domain.model.fo.ProductInfo.SavingsProductDetails;
import com.bellatra.microfin360v2.network.model.fo.RESTProductInfo.RESTSavingsProductDetails;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailsModelConverter {
    /**
     * Copies deposit type, mandatory amount, interest rate and frequencies, then the four lists.
     * The list objects from getPeriodList and the other list getters reach the setters as
     * returned, so unless those setters copy, the source and the result share the same list
     * instances, and a change to one list is seen through both objects. This compiles only because
     * both models declare compatible list types.
     */
    public static RESTSavingsProductDetails convertDomainToRestModel(SavingsProductDetails savingsProductDetails){
        RESTSavingsProductDetails restSavingsProductDetails = new RESTSavingsProductDetails();
        restSavingsProductDetails.setTypeOfDeposit(savingsProductDetails.getTypeOfDeposit());
        restSavingsProductDetails.setMandatoryAmountOfDeposit(savingsProductDetails.getMandatoryAmountOfDeposit());
        restSavingsProductDetails.setInterestRate(savingsProductDetails.getInterestRate());
        restSavingsProductDetails.setSavingCollectionFrequency(savingsProductDetails.getSavingCollectionFrequency());
        restSavingsProductDetails.setInterestCalculationFrquency(savingsProductDetails.getInterestCalculationFrquency());
        restSavingsProductDetails.setPeriodList(savingsProductDetails.getPeriodList());
        restSavingsProductDetails.setMonthlyOrOneTimeDeopistList(savingsProductDetails.getMonthlyOrOneTimeDeopistList());
        restSavingsProductDetails.setTotalRepaymenytList(savingsProductDetails.getTotalRepaymenytList());
        restSavingsProductDetails.setBounsAmountList(savingsProductDetails.getBounsAmountList());
        return restSavingsProductDetails;
    }

    /**
     * Reverse direction over the same nine fields, with the same sharing of list objects and no
     * per-element conversion.
     */
    public static SavingsProductDetails convertRestToDomainModel(RESTSavingsProductDetails restSavingsProductDetails){
        SavingsProductDetails savingsProductDetails = new SavingsProductDetails();
        savingsProductDetails.setTypeOfDeposit(restSavingsProductDetails.getTypeOfDeposit());
        savingsProductDetails.setMandatoryAmountOfDeposit(restSavingsProductDetails.getMandatoryAmountOfDeposit());
        savingsProductDetails.setInterestRate(restSavingsProductDetails.getInterestRate());
        savingsProductDetails.setSavingCollectionFrequency(restSavingsProductDetails.getSavingCollectionFrequency());
        savingsProductDetails.setInterestCalculationFrquency(restSavingsProductDetails.getInterestCalculationFrquency());
        savingsProductDetails.setPeriodList(restSavingsProductDetails.getPeriodList());
        savingsProductDetails.setMonthlyOrOneTimeDeopistList(restSavingsProductDetails.getMonthlyOrOneTimeDeopistList());
        savingsProductDetails.setTotalRepaymenytList(restSavingsProductDetails.getTotalRepaymenytList());
        savingsProductDetails.setBounsAmountList(restSavingsProductDetails.getBounsAmountList());
        return savingsProductDetails;
    }

    /**
     * One converted detail object per input element, in order, in a new ArrayList. Empty input
     * gives empty output.
     */
    public static List<SavingsProductDetails> convertRestListToDomainModelList(List<RESTSavingsProductDetails> list){
        List<SavingsProductDetails> domainList = new ArrayList<>();
        for (RESTSavingsProductDetails model : list){
            domainList.add(ProductDetailsModelConverter.convertRestToDomainModel(model));
        }
        // Clears only the outer list of detail objects. The inner lists referenced by those
        // objects are untouched, and the converted objects may still share them.
        list.clear();
        return domainList;
    }

    /**
     * Domain-to-REST counterpart, with the same ordering, clearing and list sharing.
     */
    public static List<RESTSavingsProductDetails> convertDomainListRestModelList(List<SavingsProductDetails> list){
        List<RESTSavingsProductDetails> restModelList = new ArrayList<>();
        for (SavingsProductDetails model: list){
            restModelList.add(ProductDetailsModelConverter.convertDomainToRestModel(model));
        }
        list.clear();
        return restModelList;
    }
}
