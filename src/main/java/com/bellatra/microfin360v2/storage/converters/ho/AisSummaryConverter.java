/*
 * Moves the AIS summary record between a storage entity, a domain model and a REST model. The
 * record holds last-month, this-month and this-year surpluses, a cumulative figure, current and
 * previous-month cash, bank and combined balances, and a last-updated time. Storage entities are
 * filled field by field through setters, while domain and REST objects are built with one
 * twelve-argument constructor call. The list helpers convert element by element through the
 * single-record methods and then clear the list they received, leaving the caller's input empty.
 */
package com.bellatra.microfin360v2.storage.converters.ho;

import com.bellatra.microfin360v2.network.model.ho.RESTAisSummaryInfo;
import com.bellatra.microfin360v2.storage.model.ho.AisSummaryInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Stateless holder of static methods. The storage AisSummaryInfo is imported, so the domain class
 * of the same simple name is spelled out in full to tell them apart.
 */
public class AisSummaryConverter {

    public AisSummaryConverter() {}

    /**
     * Copies all twelve fields with setters; the combined cash-bank figures are copied as stored
     * values, not recomputed from their cash and bank parts.
     */
    public static AisSummaryInfo convertToStorageModel(com.bellatra.microfin360v2.domain.model.ho.AisSummaryInfo aisSummaryInfo) {
        AisSummaryInfo obj = new AisSummaryInfo();
        obj.setId(aisSummaryInfo.getId());
        obj.setSurplusLastMonth(aisSummaryInfo.getSurplusLastMonth());
        obj.setSurplusThisMonth(aisSummaryInfo.getSurplusThisMonth());
        obj.setSurplusThisYear(aisSummaryInfo.getSurplusThisYear());
        obj.setCumulative(aisSummaryInfo.getCumulative());
        obj.setCashBalance(aisSummaryInfo.getCashBalance());
        obj.setBankBalance(aisSummaryInfo.getBankBalance());
        obj.setCashBankBalance(aisSummaryInfo.getCashBankBalance());
        obj.setPreviousMonthCashHand(aisSummaryInfo.getPreviousMonthCashHand());
        obj.setPreviousMonthCashBank(aisSummaryInfo.getPreviousMonthCashBank());
        obj.setPreviousMonthCashBankBalance(aisSummaryInfo.getPreviousMonthCashBankBalance());
        obj.setLastUpdated(aisSummaryInfo.getLastUpdated());
        return obj;
    }

    /**
     * Reads the storage entity's twelve getters into locals, then builds the domain record from
     * them in one constructor call.
     */
    public static com.bellatra.microfin360v2.domain.model.ho.AisSummaryInfo convertToDomainModel(AisSummaryInfo aisSummaryInfo) {
        int Id;
        double SurplusLastMonth;
        double SurplusThisMonth;
        double SurplusThisYear;
        double Cumulative;
        double CashBalance;
        double BankBalance;
        double CashBankBalance;
        double PreviousMonthCashHand;
        double PreviousMonthCashBank;
        double PreviousMonthCashBankBalance;
        Date LastUpdated;

        Id = aisSummaryInfo.getId();
        SurplusLastMonth = aisSummaryInfo.getSurplusLastMonth();
        SurplusThisMonth = aisSummaryInfo.getSurplusThisMonth();
        SurplusThisYear = aisSummaryInfo.getSurplusThisYear();
        Cumulative = aisSummaryInfo.getCumulative();
        CashBalance = aisSummaryInfo.getCashBalance();
        BankBalance = aisSummaryInfo.getBankBalance();
        CashBankBalance = aisSummaryInfo.getCashBankBalance();
        PreviousMonthCashHand = aisSummaryInfo.getPreviousMonthCashHand();
        PreviousMonthCashBank = aisSummaryInfo.getPreviousMonthCashBank();
        PreviousMonthCashBankBalance = aisSummaryInfo.getPreviousMonthCashBankBalance();
        LastUpdated = aisSummaryInfo.getLastUpdated();

        // Ten of the twelve arguments are doubles placed by position, so the order must track the
        // domain constructor exactly; swapping CashBalance and BankBalance, for example, would
        // compile and quietly exchange the two balances.
        com.bellatra.microfin360v2.domain.model.ho.AisSummaryInfo obj =
                new com.bellatra.microfin360v2.domain.model.ho.AisSummaryInfo(Id, SurplusLastMonth, SurplusThisMonth, SurplusThisYear, Cumulative,
                        CashBalance, BankBalance, CashBankBalance, PreviousMonthCashHand, PreviousMonthCashBank, PreviousMonthCashBankBalance,
                        LastUpdated);

        return obj;
    }

    /**
     * Same mapping as the storage overload but sourced from the REST model, which exposes the same
     * twelve getters; the overload is chosen by the argument's static type.
     */
    public static com.bellatra.microfin360v2.domain.model.ho.AisSummaryInfo convertToDomainModel(RESTAisSummaryInfo aisSummaryInfo) {
        int Id;
        double SurplusLastMonth;
        double SurplusThisMonth;
        double SurplusThisYear;
        double Cumulative;
        double CashBalance;
        double BankBalance;
        double CashBankBalance;
        double PreviousMonthCashHand;
        double PreviousMonthCashBank;
        double PreviousMonthCashBankBalance;
        Date LastUpdated;

        Id = aisSummaryInfo.getId();
        SurplusLastMonth = aisSummaryInfo.getSurplusLastMonth();
        SurplusThisMonth = aisSummaryInfo.getSurplusThisMonth();
        SurplusThisYear = aisSummaryInfo.getSurplusThisYear();
        Cumulative = aisSummaryInfo.getCumulative();
        CashBalance = aisSummaryInfo.getCashBalance();
        BankBalance = aisSummaryInfo.getBankBalance();
        CashBankBalance = aisSummaryInfo.getCashBankBalance();
        PreviousMonthCashHand = aisSummaryInfo.getPreviousMonthCashHand();
        PreviousMonthCashBank = aisSummaryInfo.getPreviousMonthCashBank();
        PreviousMonthCashBankBalance = aisSummaryInfo.getPreviousMonthCashBankBalance();
        LastUpdated = aisSummaryInfo.getLastUpdated();

        // Argument order here must stay identical to the storage overload's call, since both feed
        // the same constructor.
        com.bellatra.microfin360v2.domain.model.ho.AisSummaryInfo obj =
                new com.bellatra.microfin360v2.domain.model.ho.AisSummaryInfo(Id, SurplusLastMonth, SurplusThisMonth, SurplusThisYear, Cumulative,
                        CashBalance, BankBalance, CashBankBalance, PreviousMonthCashHand, PreviousMonthCashBank, PreviousMonthCashBankBalance,
                        LastUpdated);

        return obj;
    }

    /**
     * Builds the outgoing REST model from a domain record, passing the twelve values in the same
     * order as the domain constructor calls.
     */
    public static RESTAisSummaryInfo convertToRestModel(com.bellatra.microfin360v2.domain.model.ho.AisSummaryInfo aisSummaryInfo) {
        int Id;
        double SurplusLastMonth;
        double SurplusThisMonth;
        double SurplusThisYear;
        double Cumulative;
        double CashBalance;
        double BankBalance;
        double CashBankBalance;
        double PreviousMonthCashHand;
        double PreviousMonthCashBank;
        double PreviousMonthCashBankBalance;
        Date LastUpdated;

        Id = aisSummaryInfo.getId();
        SurplusLastMonth = aisSummaryInfo.getSurplusLastMonth();
        SurplusThisMonth = aisSummaryInfo.getSurplusThisMonth();
        SurplusThisYear = aisSummaryInfo.getSurplusThisYear();
        Cumulative = aisSummaryInfo.getCumulative();
        CashBalance = aisSummaryInfo.getCashBalance();
        BankBalance = aisSummaryInfo.getBankBalance();
        CashBankBalance = aisSummaryInfo.getCashBankBalance();
        PreviousMonthCashHand = aisSummaryInfo.getPreviousMonthCashHand();
        PreviousMonthCashBank = aisSummaryInfo.getPreviousMonthCashBank();
        PreviousMonthCashBankBalance = aisSummaryInfo.getPreviousMonthCashBankBalance();
        LastUpdated = aisSummaryInfo.getLastUpdated();

        // The REST constructor is positional like the domain one, so the same ordering rule
        // applies, with Id first and LastUpdated last.
        return new RESTAisSummaryInfo(Id, SurplusLastMonth, SurplusThisMonth, SurplusThisYear, Cumulative, CashBalance, BankBalance,
                CashBankBalance, PreviousMonthCashHand, PreviousMonthCashBank, PreviousMonthCashBankBalance, LastUpdated);
    }

    /**
     * Builds the domain list in the same order as the storage list; a null list fails with
     * NullPointerException at the loop, unlike convertListRestToDomainModel.
     */
    public static List<com.bellatra.microfin360v2.domain.model.ho.AisSummaryInfo> convertListToDomainModel(List<AisSummaryInfo> aisSummaryInfos) {
        List<com.bellatra.microfin360v2.domain.model.ho.AisSummaryInfo> aisSummaryInfoList = new ArrayList<>();
        for (AisSummaryInfo aisSummaryInfo : aisSummaryInfos) {
            aisSummaryInfoList.add(convertToDomainModel(aisSummaryInfo));
        }
        // Clearing happens only after every element has converted, so the returned list holds the
        // newly built domain objects while the input is emptied; an unmodifiable input throws
        // UnsupportedOperationException here.
        aisSummaryInfos.clear();
        return aisSummaryInfoList;
    }

    /**
     * A null REST list returns an empty domain list without touching anything. A non-null list,
     * even an empty one, is cleared after its elements are converted.
     */
    public static List<com.bellatra.microfin360v2.domain.model.ho.AisSummaryInfo> convertListRestToDomainModel(List<RESTAisSummaryInfo> aisSummaryInfos) {
        List<com.bellatra.microfin360v2.domain.model.ho.AisSummaryInfo> aisSummaryInfoList = new ArrayList<>();
        if (aisSummaryInfos != null) {
            if (aisSummaryInfos.size() > 0) {
                for (RESTAisSummaryInfo aisSummaryInfo : aisSummaryInfos) {
                    aisSummaryInfoList.add(convertToDomainModel(aisSummaryInfo));
                }
            }
            aisSummaryInfos.clear();
        }
        return aisSummaryInfoList;
    }

    /**
     * Converts the domain list to storage entities and then clears it, exactly like the other list
     * helpers; null input throws at the loop.
     */
    public static List<AisSummaryInfo> convertListToStorageModel(List<com.bellatra.microfin360v2.domain.model.ho.AisSummaryInfo> aisSummaryInfos) {
        List<AisSummaryInfo> aisSummaryInfoList = new ArrayList<>();
        for (com.bellatra.microfin360v2.domain.model.ho.AisSummaryInfo aisSummaryInfo : aisSummaryInfos) {
            aisSummaryInfoList.add(convertToStorageModel(aisSummaryInfo));
        }
        aisSummaryInfos.clear();
        return aisSummaryInfoList;
    }
}
