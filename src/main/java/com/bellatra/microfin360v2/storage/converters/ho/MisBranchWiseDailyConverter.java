/*
 * Maps one branch's daily figures between three shapes of the same record: the storage model,
 * which is filled through setters, and the domain and REST models, which are built through
 * all-argument constructors. The single-record methods copy each value straight across, with no
 * arithmetic or defaulting, and the list methods loop over them. Every list method empties the
 * list it is given once its elements are converted, so the caller gets the results only through
 * the returned list.
 */
package com.bellatra.microfin360v2.storage.converters.ho;

import com.bellatra.microfin360v2.network.model.ho.RESTMisBranchWiseDailyInfo;
import com.bellatra.microfin360v2.storage.model.ho.MisBranchWiseDailyInfo;

import java.util.ArrayList;
import java.util.List;

public class MisBranchWiseDailyConverter {
    /**
     * The domain type is written fully qualified because it has the same simple name as the
     * imported storage class. The method starts from the storage class's no-argument constructor,
     * and each setter copies one getter's value, so a null info throws NullPointerException at the
     * first getter call.
     */
    public static MisBranchWiseDailyInfo convertToStorageModel(com.bellatra.microfin360v2.domain.model.ho.MisBranchWiseDailyInfo info){
        MisBranchWiseDailyInfo storageInfo = new MisBranchWiseDailyInfo();
        storageInfo.setId(info.getId());
        storageInfo.setBranchId(info.getBranchId());
        storageInfo.setDeposit(info.getDeposit());
        storageInfo.setWithdraw(info.getWithdraw());
        storageInfo.setSavingsInterest(info.getSavingsInterest());
        storageInfo.setDisburse(info.getDisburse());
        storageInfo.setLoanInterest(info.getLoanInterest());
        storageInfo.setCollection(info.getCollection());
        storageInfo.setRecovery(info.getRecovery());
        storageInfo.setRecoverable(info.getRecoverable());
        storageInfo.setDue(info.getDue());
        storageInfo.setAdvance(info.getAdvance());
        storageInfo.setOutstanding(info.getOutstanding());
        storageInfo.setLastUpdated(info.getLastUpdated());

        return storageInfo;
    }

    /**
     * The arguments are positional, so their order must match the domain constructor's parameter
     * list. Adding a field means inserting it at the same position here and in the two other
     * constructor calls below.
     */
    public static com.bellatra.microfin360v2.domain.model.ho.MisBranchWiseDailyInfo convertToDomainModel(MisBranchWiseDailyInfo info){
        return new com.bellatra.microfin360v2.domain.model.ho.MisBranchWiseDailyInfo(
                info.getId(),
                info.getBranchId(),
                info.getDeposit(),
                info.getWithdraw(),
                info.getSavingsInterest(),
                info.getDisburse(),
                info.getLoanInterest(),
                info.getCollection(),
                info.getRecovery(),
                info.getRecoverable(),
                info.getDue(),
                info.getAdvance(),
                info.getOutstanding(),
                info.getLastUpdated()
        );
    }

    /**
     * The field order is the same as in the storage overload, and the REST object is read only
     * through its getters, so both sources give equal domain objects for equal values.
     */
    public static com.bellatra.microfin360v2.domain.model.ho.MisBranchWiseDailyInfo convertToDomainModel(RESTMisBranchWiseDailyInfo info){
        return new com.bellatra.microfin360v2.domain.model.ho.MisBranchWiseDailyInfo(
                info.getId(),
                info.getBranchId(),
                info.getDeposit(),
                info.getWithdraw(),
                info.getSavingsInterest(),
                info.getDisburse(),
                info.getLoanInterest(),
                info.getCollection(),
                info.getRecovery(),
                info.getRecoverable(),
                info.getDue(),
                info.getAdvance(),
                info.getOutstanding(),
                info.getLastUpdated()
        );
    }

    /**
     * Builds the outgoing REST object from the domain one, passing the same fourteen values in the
     * same positions as the converters above.
     */
    public static RESTMisBranchWiseDailyInfo convertToRestModel(com.bellatra.microfin360v2.domain.model.ho.MisBranchWiseDailyInfo info){
        return new RESTMisBranchWiseDailyInfo(
                info.getId(),
                info.getBranchId(),
                info.getDeposit(),
                info.getWithdraw(),
                info.getSavingsInterest(),
                info.getDisburse(),
                info.getLoanInterest(),
                info.getCollection(),
                info.getRecovery(),
                info.getRecoverable(),
                info.getDue(),
                info.getAdvance(),
                info.getOutstanding(),
                info.getLastUpdated()
        );
    }

    /**
     * Input order is kept: a storage list of 3 records yields a domain list of 3 in the same
     * order, and afterwards the input holds 0. The list must be non-null, because a for-each over
     * null throws NullPointerException.
     */
    public static List<com.bellatra.microfin360v2.domain.model.ho.MisBranchWiseDailyInfo> convertListToDomainModel(List<MisBranchWiseDailyInfo> list){
        List<com.bellatra.microfin360v2.domain.model.ho.MisBranchWiseDailyInfo> domainModels = new ArrayList<>();
        for(MisBranchWiseDailyInfo storageInfo : list){
            domainModels.add(convertToDomainModel(storageInfo));
        }
        // Clearing changes the caller's list, so that list must be modifiable; otherwise clear()
        // throws UnsupportedOperationException.
        list.clear();
        return domainModels;
    }

    /**
     * Unlike the storage version, a null or empty list yields a new empty list rather than an
     * exception.
     */
    public static List<com.bellatra.microfin360v2.domain.model.ho.MisBranchWiseDailyInfo> convertListRestToDomainModel(List<RESTMisBranchWiseDailyInfo> list){
        List<com.bellatra.microfin360v2.domain.model.ho.MisBranchWiseDailyInfo> domainModels = new ArrayList<>();
        if(list!=null && list.size()>0){
            for(RESTMisBranchWiseDailyInfo networkInfo : list){
                domainModels.add(convertToDomainModel(networkInfo));
            }
            // This runs only when the list has elements, so a null input never reaches clear().
            list.clear();
        }
        return domainModels;
    }

    /**
     * Converts domain objects to storage objects in input order, then empties the domain list. A
     * null list throws NullPointerException at the loop.
     */
    public static List<MisBranchWiseDailyInfo> convertListToStorageModel(List<com.bellatra.microfin360v2.domain.model.ho.MisBranchWiseDailyInfo> list){
        List<MisBranchWiseDailyInfo> storageModels = new ArrayList<>();
        for(com.bellatra.microfin360v2.domain.model.ho.MisBranchWiseDailyInfo domainInfo : list){
            storageModels.add(convertToStorageModel(domainInfo));
        }
        list.clear();
        return storageModels;
    }
}
