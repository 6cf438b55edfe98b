package com.bellatra.microfin360v2.storage.converters.fo;

import com.bellatra.microfin360v2.domain.model.fo.SavingsAdjustment;
import com.bellatra.microfin360v2.network.model.fo.RESTSavingsAdjustment;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts SavingsAdjustment between its domain and REST forms. Both directions copy the same
 * fields by setter. When a field is added, keep the two methods in step, or the value never
 * reaches the other model.
 */
public class SavingsAdjustmentModelConverter {

    /**
     * A null argument throws NullPointerException. The date, amount and other values are handed
     * over exactly as the getters return them; nothing is copied here.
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
     * Inverse of convertDomainToRestModel. The parameter is the REST model despite its name.
     */
    public static SavingsAdjustment convertRestToDomainModel(RESTSavingsAdjustment savingsAdjustment) {
        SavingsAdjustment domainsavingsAdjustment = new SavingsAdjustment();
        domainsavingsAdjustment.setId(savingsAdjustment.getId());
        domainsavingsAdjustment.setBranchId(savingsAdjustment.getBranchId());
        domainsavingsAdjustment.setSamityId(savingsAdjustment.getSamityId());
        domainsavingsAdjustment.setSamityCode(savingsAdjustment.getSamityCode());
        domainsavingsAdjustment.setMemberId(savingsAdjustment.getMemberId());
        domainsavingsAdjustment.setMemberName(savingsAdjustment.getMemberName());
        domainsavingsAdjustment.setMemberCode(savingsAdjustment.getMemberCode());
        domainsavingsAdjustment.setFromSavingsId(savingsAdjustment.getFromSavingsId());
        domainsavingsAdjustment.setToSavingsId(savingsAdjustment.getToSavingsId());
        domainsavingsAdjustment.setDate(savingsAdjustment.getDate());
        domainsavingsAdjustment.setAmount(savingsAdjustment.getAmount());
        domainsavingsAdjustment.setNote(savingsAdjustment.getNote());
        domainsavingsAdjustment.setAuthorizedById(savingsAdjustment.getAuthorizedById());
        domainsavingsAdjustment.setSavingsDepositId(savingsAdjustment.getSavingsDepositId());
        domainsavingsAdjustment.setSavingsWithdrawId(savingsAdjustment.getSavingsWithdrawId());
        domainsavingsAdjustment.setAdjustmentAction(savingsAdjustment.getAdjustmentAction());
        domainsavingsAdjustment.setEntryOn(savingsAdjustment.getEntryOn());
        domainsavingsAdjustment.setIntDepositId(savingsAdjustment.getIntDepositId());
        domainsavingsAdjustment.setSavingsClosingId(savingsAdjustment.getSavingsClosingId());
        domainsavingsAdjustment.setFromAmount(savingsAdjustment.getFromAmount());
        domainsavingsAdjustment.setSavingsInterest(savingsAdjustment.getSavingsInterest());
        return domainsavingsAdjustment;
    }


    /**
     * Converts in list order, then clears savingsAdjustments, so the caller's list is empty on
     * return. An unmodifiable list throws from clear only after the whole result is built. A null
     * list throws NullPointerException, and so does a null element at its first getter.
     */
    public static List<SavingsAdjustment> convertRestListToDomainModelList(List<RESTSavingsAdjustment> savingsAdjustments) {
        List<SavingsAdjustment> list = new ArrayList<SavingsAdjustment>();
        for (RESTSavingsAdjustment savingsAdjustment : savingsAdjustments) {
            list.add(convertRestToDomainModel(savingsAdjustment));
        }
        savingsAdjustments.clear();
        return list;
    }

    /**
     * Same contract in the other direction: order is kept and the input list is cleared.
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
