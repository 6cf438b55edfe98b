/*
 * Converts a twenty-field branch record between its storage, domain and REST forms. Storage
 * objects are filled field by field through setters, while domain and REST objects are built in
 * one constructor call that takes twenty values in a fixed order. The three list methods delegate
 * to the single-record methods, empty their input, and hand the results back only in a fresh
 * ArrayList. Only the REST list method accepts a null list.
 */
package com.bellatra.microfin360v2.storage.converters.ho;

import com.bellatra.microfin360v2.network.model.ho.RESTMisBranchWiseInfo;
import com.bellatra.microfin360v2.storage.model.ho.MisBranchWiseInfo;

import java.util.ArrayList;
import java.util.List;

public class MisBranchWiseInfoConverter {
    /**
     * Each setter copies a getter value unchanged. lastUpdated is copied as it stands rather than
     * set to the current time, so a stored record keeps the timestamp the domain object carried.
     */
    public static MisBranchWiseInfo convertToStorageModel(com.bellatra.microfin360v2.domain.model.ho.MisBranchWiseInfo info){
        MisBranchWiseInfo storageModel = new MisBranchWiseInfo();
        storageModel.setId(info.getId());
        storageModel.setName(info.getName());
        storageModel.setCode(info.getCode());
        storageModel.setActiveMembers(info.getActiveMembers());
        storageModel.setCurrentBorrower(info.getCurrentBorrower());
        storageModel.setDeposit(info.getDeposit());
        storageModel.setRefund(info.getRefund());
        storageModel.setSavingsBalance(info.getSavingsBalance());
        storageModel.setDisbursement(info.getDisbursement());
        storageModel.setRecovery(info.getRecovery());
        storageModel.setRecovered(info.getRecovered());
        storageModel.setRecoverable(info.getRecoverable());
        storageModel.setOutstanding(info.getOutstanding());
        storageModel.setAdvanced(info.getAdvanced());
        storageModel.setDue(info.getDue());
        storageModel.setOverdue(info.getOverdue());
        storageModel.setCurrentDue(info.getCurrentDue());
        storageModel.setPayable(info.getPayable());
        storageModel.setPaid(info.getPaid());
        storageModel.setLastUpdated(info.getLastUpdated());

        return storageModel;
    }

    /**
     * The twenty arguments follow the domain constructor's parameter order. recovery and recovered
     * are separate fields, as are due, overdue and currentDue. If two neighbours of the same type
     * were swapped, the code would still compile but would place values under the wrong names.
     */
    public static com.bellatra.microfin360v2.domain.model.ho.MisBranchWiseInfo convertToDomainModel(MisBranchWiseInfo info){
        return new com.bellatra.microfin360v2.domain.model.ho.MisBranchWiseInfo(
                info.getId(),
                info.getName(),
                info.getCode(),
                info.getActiveMembers(),
                info.getCurrentBorrower(),
                info.getDeposit(),
                info.getRefund(),
                info.getSavingsBalance(),
                info.getDisbursement(),
                info.getRecovery(),
                info.getRecovered(),
                info.getRecoverable(),
                info.getOutstanding(),
                info.getAdvanced(),
                info.getDue(),
                info.getOverdue(),
                info.getCurrentDue(),
                info.getPayable(),
                info.getPaid(),
                info.getLastUpdated()
        );
    }

    /**
     * Reads the REST object with the same getter sequence as the storage overload, so both sources
     * produce equal domain objects for equal field values.
     */
    public static com.bellatra.microfin360v2.domain.model.ho.MisBranchWiseInfo convertToDomainModel(RESTMisBranchWiseInfo info){
        return new com.bellatra.microfin360v2.domain.model.ho.MisBranchWiseInfo(
                info.getId(),
                info.getName(),
                info.getCode(),
                info.getActiveMembers(),
                info.getCurrentBorrower(),
                info.getDeposit(),
                info.getRefund(),
                info.getSavingsBalance(),
                info.getDisbursement(),
                info.getRecovery(),
                info.getRecovered(),
                info.getRecoverable(),
                info.getOutstanding(),
                info.getAdvanced(),
                info.getDue(),
                info.getOverdue(),
                info.getCurrentDue(),
                info.getPayable(),
                info.getPaid(),
                info.getLastUpdated()
        );
    }

    /**
     * The REST constructor takes the same twenty values in the same order as the domain
     * constructor.
     */
    public static RESTMisBranchWiseInfo convertToRestModel(com.bellatra.microfin360v2.domain.model.ho.MisBranchWiseInfo info){
        return new RESTMisBranchWiseInfo(
                info.getId(),
                info.getName(),
                info.getCode(),
                info.getActiveMembers(),
                info.getCurrentBorrower(),
                info.getDeposit(),
                info.getRefund(),
                info.getSavingsBalance(),
                info.getDisbursement(),
                info.getRecovery(),
                info.getRecovered(),
                info.getRecoverable(),
                info.getOutstanding(),
                info.getAdvanced(),
                info.getDue(),
                info.getOverdue(),
                info.getCurrentDue(),
                info.getPayable(),
                info.getPaid(),
                info.getLastUpdated()
        );
    }

    /**
     * Example: two storage rows in give two domain objects out, in the same order, and the storage
     * list ends with size 0. A null list throws NullPointerException at the loop.
     */
    public static List<com.bellatra.microfin360v2.domain.model.ho.MisBranchWiseInfo> convertListToDomainModel(List<MisBranchWiseInfo> list){
        List<com.bellatra.microfin360v2.domain.model.ho.MisBranchWiseInfo> domainModels = new ArrayList<>();
        for(MisBranchWiseInfo storageInfo : list){
            domainModels.add(convertToDomainModel(storageInfo));
        }
        // The caller's list is emptied, so any other holder of that list sees no elements after
        // this method returns.
        list.clear();
        return domainModels;
    }

    /**
     * A null or zero-length list returns an empty ArrayList, and the input is left unchanged.
     */
    public static List<com.bellatra.microfin360v2.domain.model.ho.MisBranchWiseInfo> convertListRestToDomainModel(List<RESTMisBranchWiseInfo> list){
        List<com.bellatra.microfin360v2.domain.model.ho.MisBranchWiseInfo> domainModels = new ArrayList<>();
        if(list!=null && list.size()>0){
            for(RESTMisBranchWiseInfo networkInfo : list){
                domainModels.add(convertToDomainModel(networkInfo));
            }
            // This is reached only when the list had elements, which keeps the null case away from
            // clear().
            list.clear();
        }
        return domainModels;
    }

    /**
     * Mirrors convertListToDomainModel in the other direction. It also clears the domain list it
     * was given, and that list must be non-null and modifiable.
     */
    public static List<MisBranchWiseInfo> convertListToStorageModel(List<com.bellatra.microfin360v2.domain.model.ho.MisBranchWiseInfo> list){
        List<MisBranchWiseInfo> storageModels = new ArrayList<>();
        for(com.bellatra.microfin360v2.domain.model.ho.MisBranchWiseInfo domainInfo : list){
            storageModels.add(convertToStorageModel(domainInfo));
        }
        list.clear();
        return storageModels;
    }
}
