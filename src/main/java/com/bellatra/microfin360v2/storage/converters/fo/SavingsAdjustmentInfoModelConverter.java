/*
 * Maps saving adjustment info between its domain model and its REST model one field at a time, and
 * lifts those single-object mappings to lists. Each list method builds a fresh ArrayList by
 * calling the matching single-object method on every element, then clears the list it was given,
 * so callers must not rely on the input after the call. Both single-object methods set the same
 * fifteen fields in the same order. A field added to one model must be added in both methods, or
 * it is lost when a value is converted across and back.
 */
package com.bellatra.microfin360v2.storage.converters.fo;

import com.bellatra.microfin360v2.domain.model.fo.SavingAdjustmentInfo;
import com.bellatra.microfin360v2.network.model.fo.RESTSavingAdjustmentInfo;

import java.util.ArrayList;
import java.util.List;

public class SavingsAdjustmentInfoModelConverter {

    /**
     * Reads every value through the domain getters into a new REST object. A null argument throws
     * at the first getter call, before anything is returned.
     */
    public static RESTSavingAdjustmentInfo convertDomainToRestModel(SavingAdjustmentInfo savingAdjustmentInfo) {
        RESTSavingAdjustmentInfo accountinfo = new RESTSavingAdjustmentInfo();
        accountinfo.setId(savingAdjustmentInfo.getId());
        accountinfo.setSavingsId(savingAdjustmentInfo.getSavingsId());
        accountinfo.setCode(savingAdjustmentInfo.getCode());
        accountinfo.setShortName(savingAdjustmentInfo.getShortName());
        accountinfo.setTypeOfDeposit(savingAdjustmentInfo.getTypeOfDeposit());
        accountinfo.setSavingsProductId(savingAdjustmentInfo.getSavingsProductId());
        accountinfo.setIsClosingChargeApplicable(savingAdjustmentInfo.getIsClosingChargeApplicable());
        accountinfo.setClosingCharge(savingAdjustmentInfo.getClosingCharge());
        accountinfo.setTotalDeposit(savingAdjustmentInfo.getTotalDeposit());
        accountinfo.setTotalWithdraw(savingAdjustmentInfo.getTotalWithdraw());
        accountinfo.setTotalBalance(savingAdjustmentInfo.getTotalBalance());
        accountinfo.setInterestRate(savingAdjustmentInfo.getInterestRate());
        accountinfo.setInterestAmount(savingAdjustmentInfo.getInterestAmount());
        accountinfo.setInterestBalance(savingAdjustmentInfo.getInterestBalance());
        accountinfo.setIsPartialWithdrawAllow(savingAdjustmentInfo.getIsPartialWithdrawAllow());
        return accountinfo;
    }

    /**
     * Copies the same fifteen fields as the domain-to-REST mapping, read from the REST getters and
     * written into a new domain object.
     */
    public static SavingAdjustmentInfo convertRestToDomainModel(RESTSavingAdjustmentInfo restSavingAdjustmentInfo) {
        SavingAdjustmentInfo accountinfo = new SavingAdjustmentInfo();
        accountinfo.setId(restSavingAdjustmentInfo.getId());
        accountinfo.setSavingsId(restSavingAdjustmentInfo.getSavingsId());
        accountinfo.setCode(restSavingAdjustmentInfo.getCode());
        accountinfo.setShortName(restSavingAdjustmentInfo.getShortName());
        accountinfo.setTypeOfDeposit(restSavingAdjustmentInfo.getTypeOfDeposit());
        accountinfo.setSavingsProductId(restSavingAdjustmentInfo.getSavingsProductId());
        accountinfo.setIsClosingChargeApplicable(restSavingAdjustmentInfo.getIsClosingChargeApplicable());
        accountinfo.setClosingCharge(restSavingAdjustmentInfo.getClosingCharge());
        accountinfo.setTotalDeposit(restSavingAdjustmentInfo.getTotalDeposit());
        accountinfo.setTotalWithdraw(restSavingAdjustmentInfo.getTotalWithdraw());
        accountinfo.setTotalBalance(restSavingAdjustmentInfo.getTotalBalance());
        accountinfo.setInterestRate(restSavingAdjustmentInfo.getInterestRate());
        accountinfo.setInterestAmount(restSavingAdjustmentInfo.getInterestAmount());
        accountinfo.setInterestBalance(restSavingAdjustmentInfo.getInterestBalance());
        accountinfo.setIsPartialWithdrawAllow(restSavingAdjustmentInfo.getIsPartialWithdrawAllow());
        return accountinfo;
    }

    /**
     * Returns a new list in source order, then empties the caller's list, so savingAdjustmentInfoList is always
     * empty on return. An unmodifiable list throws from clear only after the new list is built. A
     * null list throws before anything is built.
     */
    public static List<SavingAdjustmentInfo> convertRestListToDomainModelList(List<RESTSavingAdjustmentInfo> savingAdjustmentInfoList) {
        List<SavingAdjustmentInfo> list = new ArrayList<SavingAdjustmentInfo>();

        // A null element makes convertRestToDomainModel throw at its first getter. That ends the
        // method before the clear below, so the caller's list keeps all its elements and no list
        // is returned.
        for (RESTSavingAdjustmentInfo savingAdjustmentInfo : savingAdjustmentInfoList) {
            list.add(convertRestToDomainModel(savingAdjustmentInfo));
        }
        savingAdjustmentInfoList.clear();
        return list;
    }

    /**
     * Works the same way as the REST-to-domain list method. With three domain items in, three REST
     * items come back in the same order, and the input list has size zero afterwards.
     */
    public static List<RESTSavingAdjustmentInfo> convertDomainListRestModelList(List<SavingAdjustmentInfo> savingAdjustmentInfoList) {
        List<RESTSavingAdjustmentInfo> list = new ArrayList<RESTSavingAdjustmentInfo>();

        for (SavingAdjustmentInfo savingAdjustmentInfo : savingAdjustmentInfoList) {
            list.add(convertDomainToRestModel(savingAdjustmentInfo));
        }
        // The clear runs only after every element has converted, so a failure inside the loop
        // leaves the input untouched.
        savingAdjustmentInfoList.clear();
        return list;
    }

}
