/*
 * Converts withdraw records between the storage, domain and REST models, each carrying ten values:
 * id, saving id, member id, member primary product id, saving product id, branch id, samity id,
 * amount, date and status. Storage objects are filled through setters, while domain and REST
 * objects are built through ten-argument constructors whose positions must line up with the order
 * used here. Three list methods convert each element into a new ArrayList and then clear the input
 * list. The domain-to-REST list method returns a new list without clearing its input.
 */
package com.bellatra.microfin360v2.storage.converters.fo;

import com.bellatra.microfin360v2.network.model.fo.RESTWithdraw;
import com.bellatra.microfin360v2.storage.model.fo.Withdraw;

import java.util.ArrayList;
import java.util.List;

public class WithdrawModelConverter {

    /**
     * Fills a new storage Withdraw through setters, so the order of these calls does not matter.
     * Samity is set before branch here, while the constructor calls below pass branch before
     * samity.
     */
    public static Withdraw convertToStorageModel(com.bellatra.microfin360v2.domain.model.fo.Withdraw withdraw) {
        Withdraw storageWithdraw = new Withdraw();
        storageWithdraw.setId(withdraw.getId());
        storageWithdraw.setSavingId(withdraw.getSavingId());
        storageWithdraw.setMemberId(withdraw.getMemberId());
        storageWithdraw.setMemberPrimaryProductId(withdraw.getMemberPrimaryProductId());
        storageWithdraw.setSavingProductId(withdraw.getSavingProductId());
        storageWithdraw.setSamityId(withdraw.getSamityId());
        storageWithdraw.setBranchId(withdraw.getBranchId());
        storageWithdraw.setAmount(withdraw.getAmount());
        storageWithdraw.setDate(withdraw.getDate());
        storageWithdraw.setStatus(withdraw.getStatus());
        return storageWithdraw;
    }

    public static com.bellatra.microfin360v2.domain.model.fo.Withdraw convertToDomainModel(Withdraw withdraw) {
        // Arguments are positional: branch id goes sixth and samity id seventh. The domain
        // constructor must declare them in that order, or each value lands in the other's field.
        return new com.bellatra.microfin360v2.domain.model.fo.Withdraw(
                withdraw.getId(),
                withdraw.getSavingId(),
                withdraw.getMemberId(),
                withdraw.getMemberPrimaryProductId(),
                withdraw.getSavingProductId(),
                withdraw.getBranchId(),
                withdraw.getSamityId(),
                withdraw.getAmount(),
                withdraw.getDate(),
                withdraw.getStatus()
        );
    }

    public static com.bellatra.microfin360v2.domain.model.fo.Withdraw convertToDomainModel(RESTWithdraw restWithdraw) {
        // Uses the same positional order as the storage overload, reading from the REST getters
        // instead.
        return new com.bellatra.microfin360v2.domain.model.fo.Withdraw(
                restWithdraw.getId(),
                restWithdraw.getSavingId(),
                restWithdraw.getMemberId(),
                restWithdraw.getMemberPrimaryProductId(),
                restWithdraw.getSavingProductId(),
                restWithdraw.getBranchId(),
                restWithdraw.getSamityId(),
                restWithdraw.getAmount(),
                restWithdraw.getDate(),
                restWithdraw.getStatus()
        );
    }

    public static RESTWithdraw convertToRestModel(com.bellatra.microfin360v2.domain.model.fo.Withdraw withdraw) {
        // The REST constructor receives the values in the same ten-slot order as the domain
        // constructor calls above.
        return new RESTWithdraw(
                withdraw.getId(),
                withdraw.getSavingId(),
                withdraw.getMemberId(),
                withdraw.getMemberPrimaryProductId(),
                withdraw.getSavingProductId(),
                withdraw.getBranchId(),
                withdraw.getSamityId(),
                withdraw.getAmount(),
                withdraw.getDate(),
                withdraw.getStatus()
        );
    }

    public static List<com.bellatra.microfin360v2.domain.model.fo.Withdraw> convertListToDomainModel(List<Withdraw> withdrawList) {
        List<com.bellatra.microfin360v2.domain.model.fo.Withdraw> domainWithdrawList = new ArrayList<>();

        for (Withdraw withdraw : withdrawList) {
            domainWithdrawList.add(convertToDomainModel(withdraw));
        }

        // The input is emptied after the loop. A storage list of four withdraws returns four
        // domain objects in the same order, and the input ends with size zero.
        withdrawList.clear();
        return domainWithdrawList;
    }

    public static List<com.bellatra.microfin360v2.domain.model.fo.Withdraw> convertListRestToDomainModel(List<RESTWithdraw> restWithdrawList) {
        List<com.bellatra.microfin360v2.domain.model.fo.Withdraw> domainWithdrawList = new ArrayList<>();

        for (RESTWithdraw withdraw : restWithdrawList) {
            domainWithdrawList.add(convertToDomainModel(withdraw));
        }

        // Follows the same clear-after-convert rule for the REST input.
        restWithdrawList.clear();
        return domainWithdrawList;
    }



    public static List<Withdraw> convertListToStorageModel(List<com.bellatra.microfin360v2.domain.model.fo.Withdraw> withdrawList) {
        List<Withdraw> storageWithdrawList = new ArrayList<>();

        for (com.bellatra.microfin360v2.domain.model.fo.Withdraw withdraw : withdrawList) {
            storageWithdrawList.add(convertToStorageModel(withdraw));
        }

        withdrawList.clear();
        return storageWithdrawList;
    }

    /**
     * Unlike the other list methods in this class, this one leaves the caller's domain list with
     * all its elements after it returns.
     */
    public static List<RESTWithdraw> convertListToRestModel(List<com.bellatra.microfin360v2.domain.model.fo.Withdraw> withdrawList) {
        List<RESTWithdraw> restWithdrawList = new ArrayList<>();

        for (com.bellatra.microfin360v2.domain.model.fo.Withdraw withdraw : withdrawList) {
            restWithdrawList.add(convertToRestModel(withdraw));
        }

        return restWithdrawList;
    }
}
