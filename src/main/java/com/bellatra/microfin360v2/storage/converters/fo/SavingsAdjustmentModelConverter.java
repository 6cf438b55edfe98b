/*
 * Converts savings adjustment records between the domain model and the REST model by copying
 * twenty-one fields through setters, and wraps those per-object converters in list versions. The
 * list methods walk the source in iteration order and convert each element with the matching
 * single-object method. They then clear the source list, so the data moves out of the caller's
 * list into a new ArrayList. No state is kept between calls; each method works only on its
 * argument.
 */
package com.bellatra.microfin360v2.storage.converters.fo;

import com.bellatra.microfin360v2.domain.model.fo.SavingsAdjustment;
import com.bellatra.microfin360v2.network.model.fo.RESTSavingsAdjustment;

import java.util.ArrayList;
import java.util.List;

public class SavingsAdjustmentModelConverter {

    /**
     * Every field set here must also be set in convertRestToDomainModel. A field missing from
     * either side keeps whatever default the new object has when data crosses between the models.
     */
    public static RESTSavingsAdjustment convertDomainToRestModel(SavingsAdjustment savingsAdjustment) {
        RESTSavingsAdjustment restsavingsAdjustment = new RESTSavingsAdjustment();
        restsavingsAdjustment.setId(savingsAdjustment.getId());
        restsavingsAdjustment.setBranchId(savingsAdjustment.getBranchId());
        restsavingsAdjustment.setSamityId(savingsAdjustment.getSamityId());
        restsavingsAdjustment.setSamityCode(savingsAdjustment.getSamityCode());
        restsavingsAdjustment.setMemberId(savingsAdjustment.getMemberId());
        restsavingsAdjustment.setMemberName(savingsAdjustment.getMemberName());
        restsavingsAdjustment.setMemberCode(savingsAdjustment.getMemberCode());
        restsavingsAdjustment.setFromSavingsId(savingsAdjustment.getFromSavingsId());
        restsavingsAdjustment.setToSavingsId(savingsAdjustment.getToSavingsId());
        restsavingsAdjustment.setDate(savingsAdjustment.getDate());
        restsavingsAdjustment.setAmount(savingsAdjustment.getAmount());
        restsavingsAdjustment.setNote(savingsAdjustment.getNote());
        restsavingsAdjustment.setAuthorizedById(savingsAdjustment.getAuthorizedById());
        restsavingsAdjustment.setSavingsDepositId(savingsAdjustment.getSavingsDepositId());
        restsavingsAdjustment.setSavingsWithdrawId(savingsAdjustment.getSavingsWithdrawId());
        restsavingsAdjustment.setAdjustmentAction(savingsAdjustment.getAdjustmentAction());
        restsavingsAdjustment.setEntryOn(savingsAdjustment.getEntryOn());
        restsavingsAdjustment.setIntDepositId(savingsAdjustment.getIntDepositId());
        restsavingsAdjustment.setSavingsClosingId(savingsAdjustment.getSavingsClosingId());
        restsavingsAdjustment.setFromAmount(savingsAdjustment.getFromAmount());
        restsavingsAdjustment.setSavingsInterest(savingsAdjustment.getSavingsInterest());
        return restsavingsAdjustment;
    }

    /**
     * Inverse of convertDomainToRestModel.
     */
    public static SavingsAdjustment convertRestToDomainModel(RESTSavingsAdjustment restSavingsAdjustment) {
        // A null argument throws at the first getter, so no partly filled domain object is ever
        // returned.
        SavingsAdjustment domainsavingsAdjustment = new SavingsAdjustment();
        domainsavingsAdjustment.setId(restSavingsAdjustment.getId());
        domainsavingsAdjustment.setBranchId(restSavingsAdjustment.getBranchId());
        domainsavingsAdjustment.setSamityId(restSavingsAdjustment.getSamityId());
        domainsavingsAdjustment.setSamityCode(restSavingsAdjustment.getSamityCode());
        domainsavingsAdjustment.setMemberId(restSavingsAdjustment.getMemberId());
        domainsavingsAdjustment.setMemberName(restSavingsAdjustment.getMemberName());
        domainsavingsAdjustment.setMemberCode(restSavingsAdjustment.getMemberCode());
        domainsavingsAdjustment.setFromSavingsId(restSavingsAdjustment.getFromSavingsId());
        domainsavingsAdjustment.setToSavingsId(restSavingsAdjustment.getToSavingsId());
        domainsavingsAdjustment.setDate(restSavingsAdjustment.getDate());
        domainsavingsAdjustment.setAmount(restSavingsAdjustment.getAmount());
        domainsavingsAdjustment.setNote(restSavingsAdjustment.getNote());
        domainsavingsAdjustment.setAuthorizedById(restSavingsAdjustment.getAuthorizedById());
        domainsavingsAdjustment.setSavingsDepositId(restSavingsAdjustment.getSavingsDepositId());
        domainsavingsAdjustment.setSavingsWithdrawId(restSavingsAdjustment.getSavingsWithdrawId());
        domainsavingsAdjustment.setAdjustmentAction(restSavingsAdjustment.getAdjustmentAction());
        domainsavingsAdjustment.setEntryOn(restSavingsAdjustment.getEntryOn());
        domainsavingsAdjustment.setIntDepositId(restSavingsAdjustment.getIntDepositId());
        domainsavingsAdjustment.setSavingsClosingId(restSavingsAdjustment.getSavingsClosingId());
        domainsavingsAdjustment.setFromAmount(restSavingsAdjustment.getFromAmount());
        domainsavingsAdjustment.setSavingsInterest(restSavingsAdjustment.getSavingsInterest());
        return domainsavingsAdjustment;
    }


    /**
     * Returns a new list with one converted element per source element, in iteration order. A null
     * list throws at the loop before anything is built.
     */
    public static List<SavingsAdjustment> convertRestListToDomainModelList(List<RESTSavingsAdjustment> savingsAdjustments) {
        List<SavingsAdjustment> list = new ArrayList<SavingsAdjustment>();
        for (RESTSavingsAdjustment savingsAdjustment : savingsAdjustments) {
            list.add(convertRestToDomainModel(savingsAdjustment));
        }
        // Clearing happens after the loop, so the returned list is complete before the caller's
        // list is emptied. An unmodifiable source throws here, and the already built list is then
        // lost to the caller.
        savingsAdjustments.clear();
        return list;
    }

    /**
     * For example, a source of two domain adjustments yields a two-element REST list in matching
     * order, and the source list is empty once the method returns.
     */
    public static List<RESTSavingsAdjustment> convertDomainListRestModelList(List<SavingsAdjustment> savingsAdjustments) {
        List<RESTSavingsAdjustment> list = new ArrayList<RESTSavingsAdjustment>();
        for (SavingsAdjustment savingsAdjustment : savingsAdjustments) {
            list.add(convertDomainToRestModel(savingsAdjustment));
        }
        savingsAdjustments.clear();
        return list;
    }

}
