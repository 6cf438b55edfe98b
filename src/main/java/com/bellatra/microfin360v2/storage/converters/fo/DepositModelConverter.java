/*
 * Maps deposit records between three shapes: the storage Deposit imported here, the domain
 * Deposit, written with its full package name because it shares that simple name, and RESTDeposit.
 * Storage objects are filled through setters, while domain and REST objects come from a
 * twelve-argument constructor. The list methods loop over the single-item methods into a new
 * ArrayList, and three of the four then clear the list they were given. All methods are static and
 * share no state.
 */
package com.bellatra.microfin360v2.storage.converters.fo;

import com.bellatra.microfin360v2.network.model.fo.RESTDeposit;
import com.bellatra.microfin360v2.storage.model.fo.Deposit;

import java.util.ArrayList;
import java.util.List;

public class DepositModelConverter {

    /**
     * Copies all twelve fields through setters; a null argument throws NullPointerException at the
     * first getter call.
     */
    public static Deposit convertToStorageModel(com.bellatra.microfin360v2.domain.model.fo.Deposit domainModel) {
        Deposit storageModel = new Deposit();
        storageModel.setId(domainModel.getId());
        storageModel.setSavingId(domainModel.getSavingId());
        storageModel.setMemberId(domainModel.getMemberId());
        storageModel.setMemberPrimaryProductId(domainModel.getMemberPrimaryProductId());
        storageModel.setSavingProductId(domainModel.getSavingProductId());
        storageModel.setSamityId(domainModel.getSamityId());
        storageModel.setBranchId(domainModel.getBranchId());
        storageModel.setAmount(domainModel.getAmount());
        storageModel.setDate(domainModel.getDate());
        storageModel.setIsAutoProcess(domainModel.getIsAutoProcess());
        storageModel.setStatus(domainModel.getStatus());
        storageModel.setModeOfPayment(domainModel.getModeOfPayment());
        return storageModel;
    }


    /**
     * Reads each field into a local and passes all twelve by position. Several neighbours share a
     * type (branchId and samityId, isAutoProcess and status are all int), so swapping them would
     * still compile; any edit must match the constructor's parameter order.
     */
    public static com.bellatra.microfin360v2.domain.model.fo.Deposit convertToDomainModel(Deposit storageModel) {
        int id = storageModel.getId();
        int savingId = storageModel.getSavingId();
        int memberId = storageModel.getMemberId();
        int memberPrimaryProductId = storageModel.getMemberPrimaryProductId();
        int savingProductId = storageModel.getSavingProductId();
        int branchId = storageModel.getBranchId();
        int samityId = storageModel.getSamityId();
        double amount = storageModel.getAmount();
        String date = storageModel.getDate();
        int isAutoProcess = storageModel.getIsAutoProcess();
        int status = storageModel.getStatus();
        String modeOfPayment = storageModel.getModeOfPayment();

        return new com.bellatra.microfin360v2.domain.model.fo
                .Deposit(id, savingId, memberId, memberPrimaryProductId,
                savingProductId, branchId, samityId, amount, date, isAutoProcess, status, modeOfPayment);
    }


    /**
     * Mirrors the storage overload for the wire model; the locals are read in a different order,
     * which has no effect because only the argument order below reaches the constructor.
     */
    public static com.bellatra.microfin360v2.domain.model.fo.Deposit convertToDomainModel(RESTDeposit restModel) {
        int id = restModel.getId();
        int savingId = restModel.getSavingId();
        int memberId = restModel.getMemberId();
        int memberPrimaryProductId = restModel.getMemberPrimaryProductId();
        int savingProductId = restModel.getSavingProductId();
        int branchId = restModel.getBranchId();
        int samityId = restModel.getSamityId();
        double amount = restModel.getAmount();
        String date = restModel.getDate();
        int status = restModel.getStatus();
        int isAutoProcess = restModel.getIsAutoProcess();
        String modeOfPayment = restModel.getModeOfPayment();
        return new com.bellatra.microfin360v2.domain.model.fo
                .Deposit(id, savingId, memberId, memberPrimaryProductId,
                savingProductId, branchId, samityId, amount, date, isAutoProcess, status, modeOfPayment);
    }

    /**
     * Feeds RESTDeposit the same twelve values in the same positional order used for the domain
     * constructor, so the two calls must change together.
     */
    public static RESTDeposit convertToRestModel(com.bellatra.microfin360v2.domain.model.fo.Deposit domainModel) {
        int id = domainModel.getId();
        int savingId = domainModel.getSavingId();
        int memberId = domainModel.getMemberId();
        int memberPrimaryProductId = domainModel.getMemberPrimaryProductId();
        int savingProductId = domainModel.getSavingProductId();
        int branchId = domainModel.getBranchId();
        int samityId = domainModel.getSamityId();
        double amount = domainModel.getAmount();
        String date = domainModel.getDate();
        int status = domainModel.getStatus();
        int isAutoProcess = domainModel.getIsAutoProcess();
        String modeOfPayment = domainModel.getModeOfPayment();
        return new RESTDeposit(id, savingId, memberId, memberPrimaryProductId,
                savingProductId, branchId, samityId, amount, date, isAutoProcess, status, modeOfPayment);
    }

    /**
     * Converts each element with the storage overload and then empties the argument, so afterwards
     * only the returned list holds the data; an empty input yields an empty new list.
     */
    public static List<com.bellatra.microfin360v2.domain.model.fo.Deposit> convertListToDomainModel(List<Deposit>
                                                                                                            listStorageModel) {
        List<com.bellatra.microfin360v2.domain.model.fo.Deposit> listToReturn = new ArrayList<>();

        for (Deposit storageModel : listStorageModel) {
            listToReturn.add(convertToDomainModel(storageModel));
        }
        // Runs after the loop, so if any element throws during conversion the caller's list is
        // left untouched.
        listStorageModel.clear();

        return listToReturn;
    }

    /**
     * The REST list passed in is cleared as well, so it cannot be read again after the call.
     */
    public static List<com.bellatra.microfin360v2.domain.model.fo.Deposit> convertListRestToDomainModel(List<RESTDeposit>
                                                                                                                restModelList) {
        List<com.bellatra.microfin360v2.domain.model.fo.Deposit> listToReturn = new ArrayList<>();

        for (RESTDeposit restModel : restModelList) {
            listToReturn.add(convertToDomainModel(restModel));
        }
        restModelList.clear();

        return listToReturn;
    }


    /**
     * Same pattern toward storage; the domain list passed in ends up empty.
     */
    public static List<Deposit> convertListToStorageModel(List<com.bellatra.microfin360v2.domain.model.fo.Deposit> listDomainModels) {
        List<Deposit> listToReturn = new ArrayList<>();

        for (com.bellatra.microfin360v2.domain.model.fo.Deposit domainModel : listDomainModels) {
            listToReturn.add(convertToStorageModel(domainModel));
        }
        listDomainModels.clear();

        return listToReturn;
    }

    /**
     * Leaves its argument intact: three domain deposits in give three REST deposits out while the
     * caller still holds the three originals.
     */
    public static List<RESTDeposit> convertListToRestModel(List<com.bellatra.microfin360v2.domain.model.fo.Deposit>
                                                                   listDomainModels) {
        List<RESTDeposit> listToReturn = new ArrayList<>();

        for (com.bellatra.microfin360v2.domain.model.fo.Deposit domainModel : listDomainModels) {
            listToReturn.add(convertToRestModel(domainModel));
        }

        return listToReturn;
    }
}
