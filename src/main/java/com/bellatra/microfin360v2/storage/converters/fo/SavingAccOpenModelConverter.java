/*
 * Translates savings account opening requests between the domain model and the REST model, one
 * field at a time. Both directions create a new target object and copy the same twenty-seven
 * fields. These cover the branch, samity, member and user identifiers, product details, account
 * code and cycle, deposit and interest terms, maturity figures and payment details. Keeping the
 * two single-record methods in step is what lets an opening request make a round trip with all of
 * those values intact. The list helpers convert each element in order and then clear the caller's
 * list.
 */
package com.bellatra.microfin360v2.storage.converters.fo;

import com.bellatra.microfin360v2.domain.model.fo.SavingAccOpen;
import com.bellatra.microfin360v2.network.model.fo.RESTSavingAccOpen;

import java.util.ArrayList;
import java.util.List;

public class SavingAccOpenModelConverter {

    /**
     * Copies the product name, short name and code along with the product id, so the REST object
     * carries a product description and not just an identifier.
     */
    public static RESTSavingAccOpen convertDomainToRestModel(SavingAccOpen savingAccOpen){
        RESTSavingAccOpen restSavingAccOpen = new RESTSavingAccOpen();
        restSavingAccOpen.setId(savingAccOpen.getId());
        restSavingAccOpen.setBranchId(savingAccOpen.getBranchId());
        restSavingAccOpen.setSamityId(savingAccOpen.getSamityId());
        restSavingAccOpen.setMemberId(savingAccOpen.getMemberId());
        restSavingAccOpen.setMemberName(savingAccOpen.getMemberName());
        restSavingAccOpen.setSavingProductId(savingAccOpen.getSavingProductId());
        restSavingAccOpen.setSavingProductName(savingAccOpen.getSavingProductName());
        restSavingAccOpen.setSavingProductShortName(savingAccOpen.getSavingProductShortName());
        restSavingAccOpen.setSavingProductCode(savingAccOpen.getSavingProductCode());
        restSavingAccOpen.setCode(savingAccOpen.getCode());
        restSavingAccOpen.setCycle(savingAccOpen.getCycle());
        restSavingAccOpen.setWeeklySavings(savingAccOpen.getWeeklySavings());
        // Interest rate, period, payable amount and bonus amount are copied as given. No value is
        // recomputed from the others, so the figures sent are whatever the domain object already
        // holds.
        restSavingAccOpen.setInterestRate(savingAccOpen.getInterestRate());
        restSavingAccOpen.setOpeningDate(savingAccOpen.getOpeningDate());
        restSavingAccOpen.setOpeningDepositAmount(savingAccOpen.getOpeningDepositAmount());
        restSavingAccOpen.setMatureDate(savingAccOpen.getMatureDate());
        restSavingAccOpen.setPeriod(savingAccOpen.getPeriod());
        restSavingAccOpen.setPayableAmount(savingAccOpen.getPayableAmount());
        restSavingAccOpen.setBonusAmount(savingAccOpen.getBonusAmount());
        restSavingAccOpen.setOnetimeDSPAmount(savingAccOpen.getOnetimeDSPAmount());
        // Payment mode, bank head and check number are copied independently; no rule here ties a
        // check number to a particular payment mode.
        restSavingAccOpen.setModeOfPayment(savingAccOpen.getModeOfPayment());
        restSavingAccOpen.setBankHeadId(savingAccOpen.getBankHeadId());
        restSavingAccOpen.setCheckNumber(savingAccOpen.getCheckNumber());
        restSavingAccOpen.setInterestCalculationTime(savingAccOpen.getInterestCalculationTime());
        restSavingAccOpen.setSavingCollectionFrequency(savingAccOpen.getSavingCollectionFrequency());
        restSavingAccOpen.setTypeOfDeposit(savingAccOpen.getTypeOfDeposit());
        restSavingAccOpen.setUserId(savingAccOpen.getUserId());
        return restSavingAccOpen;
    }

    /**
     * Inverse of convertDomainToRestModel. A field added to one method but not the other would be
     * lost in that direction only. A null argument throws NullPointerException.
     */
    public static SavingAccOpen convertRestToDomainModel(RESTSavingAccOpen restSavingAccOpen){
        SavingAccOpen savingAccOpen = new SavingAccOpen();
        savingAccOpen.setId(restSavingAccOpen.getId());
        savingAccOpen.setBranchId(restSavingAccOpen.getBranchId());
        savingAccOpen.setSamityId(restSavingAccOpen.getSamityId());
        savingAccOpen.setMemberId(restSavingAccOpen.getMemberId());
        savingAccOpen.setMemberName(restSavingAccOpen.getMemberName());
        savingAccOpen.setSavingProductId(restSavingAccOpen.getSavingProductId());
        savingAccOpen.setSavingProductName(restSavingAccOpen.getSavingProductName());
        savingAccOpen.setSavingProductShortName(restSavingAccOpen.getSavingProductShortName());
        savingAccOpen.setSavingProductCode(restSavingAccOpen.getSavingProductCode());
        savingAccOpen.setCode(restSavingAccOpen.getCode());
        savingAccOpen.setCycle(restSavingAccOpen.getCycle());
        savingAccOpen.setWeeklySavings(restSavingAccOpen.getWeeklySavings());
        savingAccOpen.setInterestRate(restSavingAccOpen.getInterestRate());
        savingAccOpen.setOpeningDate(restSavingAccOpen.getOpeningDate());
        savingAccOpen.setOpeningDepositAmount(restSavingAccOpen.getOpeningDepositAmount());
        savingAccOpen.setMatureDate(restSavingAccOpen.getMatureDate());
        savingAccOpen.setPeriod(restSavingAccOpen.getPeriod());
        savingAccOpen.setPayableAmount(restSavingAccOpen.getPayableAmount());
        savingAccOpen.setBonusAmount(restSavingAccOpen.getBonusAmount());
        savingAccOpen.setOnetimeDSPAmount(restSavingAccOpen.getOnetimeDSPAmount());
        savingAccOpen.setModeOfPayment(restSavingAccOpen.getModeOfPayment());
        savingAccOpen.setBankHeadId(restSavingAccOpen.getBankHeadId());
        savingAccOpen.setCheckNumber(restSavingAccOpen.getCheckNumber());
        savingAccOpen.setInterestCalculationTime(restSavingAccOpen.getInterestCalculationTime());
        savingAccOpen.setSavingCollectionFrequency(restSavingAccOpen.getSavingCollectionFrequency());
        savingAccOpen.setTypeOfDeposit(restSavingAccOpen.getTypeOfDeposit());
        savingAccOpen.setUserId(restSavingAccOpen.getUserId());
        return savingAccOpen;
    }

    /**
     * Given two REST records, the result has two domain objects in the same order, and the input
     * list ends empty.
     */
    public static List<SavingAccOpen> convertRestListToDomainModelList(List<RESTSavingAccOpen> restSavingAccOpens){
        List<SavingAccOpen> models = new ArrayList<>();
        for(RESTSavingAccOpen model : restSavingAccOpens){
            models.add(convertRestToDomainModel(model));
        }
        // If any element throws during conversion, this clear is never reached and the input keeps
        // its contents.
        restSavingAccOpens.clear();
        return models;
    }

    public static List<RESTSavingAccOpen> convertDomainListRestModelList(List<SavingAccOpen> savingAccOpens){
        List<RESTSavingAccOpen> models = new ArrayList<>();
        for(SavingAccOpen model : savingAccOpens){
            models.add(convertDomainToRestModel(model));
        }
        // Same clearing behaviour as the REST list method, applied to the domain list.
        savingAccOpens.clear();
        return models;
    }
}
