/*
 * Copies AIS branch-wise figures (id, name, code, this year's income, expense and surplus, cash,
 * bank and last-updated time) between a storage entity filled through setters and domain and REST
 * models built through nine-argument constructors. The single-record methods copy the fields. The
 * three list methods run each element through them in order and then clear the list they received,
 * so the caller's input list ends up empty and must support clear().
 */
package com.bellatra.microfin360v2.storage.converters.ho;

import com.bellatra.microfin360v2.network.model.ho.RESTAisBranchWiseInfo;
import com.bellatra.microfin360v2.storage.model.ho.AisBranchWiseInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * All methods are static and keep no state. The storage type is imported by its simple name, so
 * the domain type with the same simple name is written fully qualified throughout.
 */
public class AisBranchInfoConverter {
    public AisBranchInfoConverter() {}

    /**
     * Each of the nine fields is set by its own setter, so a field added to both models is not
     * copied until a matching setter call is added here.
     */
    public static AisBranchWiseInfo convertToStorageModel(com.bellatra.microfin360v2.domain.model.ho.AisBranchWiseInfo aisBranchWiseInfo) {
        AisBranchWiseInfo obj = new AisBranchWiseInfo();
        obj.setId(aisBranchWiseInfo.getId());
        obj.setName(aisBranchWiseInfo.getName());
        obj.setCode(aisBranchWiseInfo.getCode());
        obj.setIncomeThisYear(aisBranchWiseInfo.getIncomeThisYear());
        obj.setExpenseThisYear(aisBranchWiseInfo.getExpenseThisYear());
        obj.setSurplusThisYear(aisBranchWiseInfo.getSurplusThisYear());
        obj.setCash(aisBranchWiseInfo.getCash());
        obj.setBank(aisBranchWiseInfo.getBank());
        obj.setLastUpdated(aisBranchWiseInfo.getLastUpdated());
        return obj;
    }

    /**
     * Reads the storage entity's getters into locals and hands them to the domain constructor in a
     * single call.
     */
    public static com.bellatra.microfin360v2.domain.model.ho.AisBranchWiseInfo convertToDomainModel(AisBranchWiseInfo aisBranchWiseInfo) {
        int Id;
        String Name;
        String Code;
        double IncomeThisYear;
        double ExpenseThisYear;
        double SurplusThisYear;
        double Cash;
        double Bank;
        Date LastUpdated;

        Id = aisBranchWiseInfo.getId();
        Name = aisBranchWiseInfo.getName();
        Code = aisBranchWiseInfo.getCode();
        IncomeThisYear = aisBranchWiseInfo.getIncomeThisYear();
        ExpenseThisYear = aisBranchWiseInfo.getExpenseThisYear();
        SurplusThisYear = aisBranchWiseInfo.getSurplusThisYear();
        Cash = aisBranchWiseInfo.getCash();
        Bank = aisBranchWiseInfo.getBank();
        LastUpdated = aisBranchWiseInfo.getLastUpdated();

        // Arguments are positional and five of them are doubles, so swapping IncomeThisYear and
        // ExpenseThisYear, for example, would still compile and silently store the wrong figure.
        com.bellatra.microfin360v2.domain.model.ho.AisBranchWiseInfo obj =
                new com.bellatra.microfin360v2.domain.model.ho.AisBranchWiseInfo(Id, Name, Code, IncomeThisYear, ExpenseThisYear, SurplusThisYear, Cash,
                        Bank, LastUpdated);

        return obj;
    }

    /**
     * Same copy as the storage overload but read from the REST model; Java picks between the two
     * by the argument's static type.
     */
    public static com.bellatra.microfin360v2.domain.model.ho.AisBranchWiseInfo convertToDomainModel(RESTAisBranchWiseInfo aisBranchWiseInfo) {
        int Id;
        String Name;
        String Code;
        double IncomeThisYear;
        double ExpenseThisYear;
        double SurplusThisYear;
        double Cash;
        double Bank;
        Date LastUpdated;

        Id = aisBranchWiseInfo.getId();
        Name = aisBranchWiseInfo.getName();
        Code = aisBranchWiseInfo.getCode();
        IncomeThisYear = aisBranchWiseInfo.getIncomeThisYear();
        ExpenseThisYear = aisBranchWiseInfo.getExpenseThisYear();
        SurplusThisYear = aisBranchWiseInfo.getSurplusThisYear();
        Cash = aisBranchWiseInfo.getCash();
        Bank = aisBranchWiseInfo.getBank();
        LastUpdated = aisBranchWiseInfo.getLastUpdated();

        com.bellatra.microfin360v2.domain.model.ho.AisBranchWiseInfo obj =
                new com.bellatra.microfin360v2.domain.model.ho.AisBranchWiseInfo(Id, Name, Code, IncomeThisYear, ExpenseThisYear, SurplusThisYear, Cash,
                        Bank, LastUpdated);

        return obj;
    }

    /**
     * Builds the REST model from a domain record, passing the nine values in the same order as the
     * domain constructor calls above.
     */
    public static RESTAisBranchWiseInfo convertToRestModel(com.bellatra.microfin360v2.domain.model.ho.AisBranchWiseInfo aisBranchWiseInfo) {
        int Id;
        String Name;
        String Code;
        double IncomeThisYear;
        double ExpenseThisYear;
        double SurplusThisYear;
        double Cash;
        double Bank;
        Date LastUpdated;

        Id = aisBranchWiseInfo.getId();
        Name = aisBranchWiseInfo.getName();
        Code = aisBranchWiseInfo.getCode();
        IncomeThisYear = aisBranchWiseInfo.getIncomeThisYear();
        ExpenseThisYear = aisBranchWiseInfo.getExpenseThisYear();
        SurplusThisYear = aisBranchWiseInfo.getSurplusThisYear();
        Cash = aisBranchWiseInfo.getCash();
        Bank = aisBranchWiseInfo.getBank();
        LastUpdated = aisBranchWiseInfo.getLastUpdated();

        return new RESTAisBranchWiseInfo(Id, Name, Code, IncomeThisYear, ExpenseThisYear, SurplusThisYear, Cash, Bank,
                LastUpdated);
    }

    /**
     * Output index i matches input index i because elements are converted in iteration order; a
     * null list throws NullPointerException at the for-each.
     */
    public static List<com.bellatra.microfin360v2.domain.model.ho.AisBranchWiseInfo> convertListToDomainModel(List<AisBranchWiseInfo> aisBranchWiseInfos) {
        List<com.bellatra.microfin360v2.domain.model.ho.AisBranchWiseInfo> aisBranchWiseInfoList = new ArrayList<>();
        for (AisBranchWiseInfo aisBranchWiseInfo : aisBranchWiseInfos) {
            aisBranchWiseInfoList.add(convertToDomainModel(aisBranchWiseInfo));
        }
        // Clearing runs only after every element has converted, so if a conversion throws, the
        // caller's list is left whole; an unmodifiable list throws UnsupportedOperationException
        // here.
        aisBranchWiseInfos.clear();
        return aisBranchWiseInfoList;
    }

    /**
     * Unlike the other list methods, this one accepts null and returns an empty list for it. An
     * empty input also yields an empty list, though clear() is still called on it.
     */
    public static List<com.bellatra.microfin360v2.domain.model.ho.AisBranchWiseInfo> convertListRestToDomainModel(List<RESTAisBranchWiseInfo> aisBranchWiseInfos) {
        List<com.bellatra.microfin360v2.domain.model.ho.AisBranchWiseInfo> aisBranchWiseInfoList = new ArrayList<>();
        if (aisBranchWiseInfos != null) {
            if (aisBranchWiseInfos.size() > 0) {
                for (RESTAisBranchWiseInfo aisBranchWiseInfo : aisBranchWiseInfos) {
                    aisBranchWiseInfoList.add(convertToDomainModel(aisBranchWiseInfo));
                }
            }
            aisBranchWiseInfos.clear();
        }
        return aisBranchWiseInfoList;
    }

    /**
     * Converts the domain list to storage entities with one convertToStorageModel call per
     * element, then clears the input like the other helpers.
     */
    public static List<AisBranchWiseInfo> convertListToStorageModel(List<com.bellatra.microfin360v2.domain.model.ho.AisBranchWiseInfo> aisBranchWiseInfos) {
        List<AisBranchWiseInfo> aisBranchWiseInfoList = new ArrayList<>();
        for (com.bellatra.microfin360v2.domain.model.ho.AisBranchWiseInfo aisBranchWiseInfo : aisBranchWiseInfos) {
            aisBranchWiseInfoList.add(convertToStorageModel(aisBranchWiseInfo));
        }
        aisBranchWiseInfos.clear();
        return aisBranchWiseInfoList;
    }

}
