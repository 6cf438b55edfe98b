/*
 * Converts bank heads among three models, each carrying id, name and code: the storage BankHeads,
 * the domain BankHeads and the network RESTBankHeads. The domain model is written fully qualified
 * because it shares its simple name with the storage model. Storage and REST models both convert
 * into the domain model, and the domain model converts out to storage and REST. The list methods
 * map items in order through the single-item overloads and then clear the list passed in.
 */
package com.bellatra.microfin360v2.storage.converters.fo;

import com.bellatra.microfin360v2.network.model.fo.RESTBankHeads;
import com.bellatra.microfin360v2.storage.model.fo.BankHeads;

import java.util.ArrayList;
import java.util.List;

public class BankHeadModelConverter {
    /**
     * The storage model is filled by setters, while the domain and REST models below are built
     * through three-argument constructors in id, name, code order.
     */
    public static BankHeads convertToStorageModel(com.bellatra.microfin360v2.domain.model.fo.BankHeads bankHeads) {

        BankHeads bankHeads1 = new BankHeads();
        bankHeads1.setId(bankHeads.getId());
        bankHeads1.setName(bankHeads.getName());
        bankHeads1.setCode(bankHeads.getCode());
        return bankHeads1;
    }

    /**
     * Java chooses this overload or the next from the static type of the argument: storage model
     * here, REST model below.
     */
    public static com.bellatra.microfin360v2.domain.model.fo.BankHeads convertToDomainModel(BankHeads bankHeads) {
       return new com.bellatra.microfin360v2.domain.model.fo.BankHeads(
                bankHeads.getId(),
                bankHeads.getName(),
                bankHeads.getCode());
    }

    public static com.bellatra.microfin360v2.domain.model.fo.BankHeads convertToDomainModel(RESTBankHeads bankHeads) {
        return new com.bellatra.microfin360v2.domain.model.fo.BankHeads(
                bankHeads.getId(),
                bankHeads.getName(),
                bankHeads.getCode());
    }
    /**
     * There is no direct storage-to-REST path; a storage item reaches REST by going through
     * convertToDomainModel first.
     */
    public static RESTBankHeads convertToRestModel(com.bellatra.microfin360v2.domain.model.fo.BankHeads bankHeads) {
        return new RESTBankHeads(
                bankHeads.getId(),
                bankHeads.getName(),
                bankHeads.getCode());
    }
    public static List<com.bellatra.microfin360v2.domain.model.fo.BankHeads> convertListToDomainModel(List<BankHeads> bankHeadsList) {
        List<com.bellatra.microfin360v2.domain.model.fo.BankHeads> list = new ArrayList<>();

        for (BankHeads bankHeads : bankHeadsList) {
            list.add(convertToDomainModel(bankHeads));
        }
        // Empties the caller's list once every item is converted; a 3-item storage list returns 3
        // domain items and leaves the input with size 0.
        bankHeadsList.clear();

        return list;
    }

    public static List<com.bellatra.microfin360v2.domain.model.fo.BankHeads> convertListRestToDomainModel(List<RESTBankHeads> bankHeadsList) {
        List<com.bellatra.microfin360v2.domain.model.fo.BankHeads> list = new ArrayList<>();

        for (RESTBankHeads  bankHeads:bankHeadsList) {
            list.add(convertToDomainModel(bankHeads));
        }
        // Same clearing rule for the REST input; an empty list returns an empty list.
        bankHeadsList.clear();

        return list;
    }
    public static List<BankHeads> convertListToStorageModel(List<com.bellatra.microfin360v2.domain.model.fo.BankHeads> bankHeadsList) {
        List<BankHeads> list = new ArrayList<>();

        for (com.bellatra.microfin360v2.domain.model.fo.BankHeads  heads : bankHeadsList) {
            list.add(convertToStorageModel(heads));
        }
        // The domain list passed in is emptied, so callers that still need the domain items must
        // pass a copy.
        bankHeadsList.clear();

        return list;
    }
}
