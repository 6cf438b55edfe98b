/*
 * Converts one kind of head-office loan record between three forms: the storage model (imported
 * under the simple name MisComponentWiseInfo), the domain model (always written with its full
 * package name because the simple name is taken), and the REST model. Each form has the same seven
 * fields: id, name, three amounts, a loanee count and a last-updated date. Single-record methods
 * copy field by field without changing any value. The list methods build a new ArrayList by
 * calling the matching single-record method for each item, in input order, and then empty the
 * caller's input list.
 */
package com.bellatra.microfin360v2.storage.converters.ho;

import com.bellatra.microfin360v2.network.model.ho.RESTMisComponentWiseInfo;
import com.bellatra.microfin360v2.storage.model.ho.MisComponentWiseInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MisComponentWiseConverter {
    /**
     * The storage object is built empty and then filled one setter at a time. A field added to the
     * models is not carried across until a matching setter line is added here. A null argument
     * throws NullPointerException at the first getter.
     */
    public static MisComponentWiseInfo convertToStorageModel(com.bellatra.microfin360v2.domain.model.ho.MisComponentWiseInfo misComponentWiseInfo) {
        MisComponentWiseInfo misComponentWiseInfoStorageModel = new MisComponentWiseInfo();
        misComponentWiseInfoStorageModel.setId(misComponentWiseInfo.getId());
        misComponentWiseInfoStorageModel.setName(misComponentWiseInfo.getName());
        misComponentWiseInfoStorageModel.setTotalDisbursement(misComponentWiseInfo.getTotalDisbursement());
        misComponentWiseInfoStorageModel.setPrincipalRecoveryAmount(misComponentWiseInfo.getPrincipalRecoveryAmount());
        misComponentWiseInfoStorageModel.setOutstandingAmount(misComponentWiseInfo.getOutstandingAmount());
        misComponentWiseInfoStorageModel.setTotalLoanee(misComponentWiseInfo.getTotalLoanee());
        misComponentWiseInfoStorageModel.setLastUpdated(misComponentWiseInfo.getLastUpdated());

        return misComponentWiseInfoStorageModel;
    }

    /**
     * The domain constructor takes its arguments by position in this order: id, name,
     * totalDisbursement, principalRecoveryAmount, outstandingAmount, totalLoanee, lastUpdated. The
     * three amounts are all double, so swapping two of them still compiles but silently moves the
     * values into the wrong fields.
     */
    public static com.bellatra.microfin360v2.domain.model.ho.MisComponentWiseInfo convertToDomainModel(MisComponentWiseInfo misComponentWiseInfoStorageModel) {
        int id = misComponentWiseInfoStorageModel.getId();
        String name = misComponentWiseInfoStorageModel.getName();
        double totalDisbursement = misComponentWiseInfoStorageModel.getTotalDisbursement();
        double principalRecoveryAmount = misComponentWiseInfoStorageModel.getPrincipalRecoveryAmount();
        double outstandingAmount = misComponentWiseInfoStorageModel.getOutstandingAmount();
        int totalLoanee = misComponentWiseInfoStorageModel.getTotalLoanee();
        Date lastUpdated = misComponentWiseInfoStorageModel.getLastUpdated();

        return new com.bellatra.microfin360v2.domain.model.ho.MisComponentWiseInfo(id, name, totalDisbursement, principalRecoveryAmount,
                outstandingAmount, totalLoanee, lastUpdated);
    }

    /**
     * Java picks this overload over the storage one from the argument's static type, so a
     * RESTMisComponentWiseInfo variable always lands here. It passes the constructor arguments in
     * the same order as the storage version.
     */
    public static com.bellatra.microfin360v2.domain.model.ho.MisComponentWiseInfo convertToDomainModel(RESTMisComponentWiseInfo misComponentWiseInfoRESTModel) {
        int id = misComponentWiseInfoRESTModel.getId();
        String name = misComponentWiseInfoRESTModel.getName();
        double totalDisbursement = misComponentWiseInfoRESTModel.getTotalDisbursement();
        double principalRecoveryAmount = misComponentWiseInfoRESTModel.getPrincipalRecoveryAmount();
        double outstandingAmount = misComponentWiseInfoRESTModel.getOutstandingAmount();
        int totalLoanee = misComponentWiseInfoRESTModel.getTotalLoanee();
        Date lastUpdated = misComponentWiseInfoRESTModel.getLastUpdated();

        return new com.bellatra.microfin360v2.domain.model.ho.MisComponentWiseInfo(id, name, totalDisbursement, principalRecoveryAmount,
        outstandingAmount, totalLoanee, lastUpdated);
    }

    /**
     * This is the reverse of the REST overload above. The REST constructor is called with the same
     * seven positional arguments, so its parameter order must match.
     */
    public static RESTMisComponentWiseInfo convertToRestModel(com.bellatra.microfin360v2.domain.model.ho.MisComponentWiseInfo misComponentWiseInfo) {
        int id = misComponentWiseInfo.getId();
        String name = misComponentWiseInfo.getName();
        double totalDisbursement = misComponentWiseInfo.getTotalDisbursement();
        double principalRecoveryAmount = misComponentWiseInfo.getPrincipalRecoveryAmount();
        double outstandingAmount = misComponentWiseInfo.getOutstandingAmount();
        int totalLoanee = misComponentWiseInfo.getTotalLoanee();
        Date lastUpdated = misComponentWiseInfo.getLastUpdated();

        return new RESTMisComponentWiseInfo(id, name, totalDisbursement, principalRecoveryAmount,
                outstandingAmount, totalLoanee, lastUpdated);
    }

    /**
     * The storage overload of convertToDomainModel is chosen because the loop variable's static
     * type is the storage class. A null list throws NullPointerException at the loop, and so does
     * a null element inside it.
     */
    public static List<com.bellatra.microfin360v2.domain.model.ho.MisComponentWiseInfo> convertListToDomainModel(List<MisComponentWiseInfo> misComponentWiseInfoStorageModelList) {
        List<com.bellatra.microfin360v2.domain.model.ho.MisComponentWiseInfo> misComponentWiseInfoDomainModelList = new ArrayList<>();
        for (MisComponentWiseInfo misComponentWiseInfo : misComponentWiseInfoStorageModelList) {
            misComponentWiseInfoDomainModelList.add(convertToDomainModel(misComponentWiseInfo));
        }
        // The list is cleared only after the loop. Clearing it first would leave nothing to
        // convert, and clearing an ArrayList inside the for-each loop would throw
        // ConcurrentModificationException. Afterwards the caller holds an empty list, and only the
        // returned list has the records.
        misComponentWiseInfoStorageModelList.clear();
        return misComponentWiseInfoDomainModelList;
    }

    public static List<com.bellatra.microfin360v2.domain.model.ho.MisComponentWiseInfo> convertListRestToDomainModel(List<RESTMisComponentWiseInfo> misComponentWiseInfoRESTModelList) {
        List<com.bellatra.microfin360v2.domain.model.ho.MisComponentWiseInfo> misComponentWiseInfoDomainModelList = new ArrayList<>();
        // A null or empty input returns a new empty list and leaves the input as it was. For
        // example, three REST items give three domain items in the same order, and the input then
        // has size 0.
        if(misComponentWiseInfoRESTModelList != null && misComponentWiseInfoRESTModelList.size() > 0){
            for(RESTMisComponentWiseInfo misComponentWiseInfoRESTModel : misComponentWiseInfoRESTModelList) {
                misComponentWiseInfoDomainModelList.add(convertToDomainModel(misComponentWiseInfoRESTModel));
            }
            // The clear sits inside the guard because clear cannot be called on a null list.
            misComponentWiseInfoRESTModelList.clear();
        }
        return misComponentWiseInfoDomainModelList;
    }

    /**
     * As in the other list methods, the input list is cleared afterwards.
     */
    public static List<MisComponentWiseInfo> convertListToStorageModel(List<com.bellatra.microfin360v2.domain.model.ho.MisComponentWiseInfo> misComponentWiseInfoDomainModelList) {
        // Unlike convertListRestToDomainModel, there is no null or empty guard here. A null list
        // throws NullPointerException, and an empty list returns an empty result.
        List<MisComponentWiseInfo> misComponentWiseInfoStorageModelList = new ArrayList<>();
        for (com.bellatra.microfin360v2.domain.model.ho.MisComponentWiseInfo misComponentWiseInfo : misComponentWiseInfoDomainModelList) {
            misComponentWiseInfoStorageModelList.add(convertToStorageModel(misComponentWiseInfo));
        }
        misComponentWiseInfoDomainModelList.clear();
        return misComponentWiseInfoStorageModelList;
    }

}
