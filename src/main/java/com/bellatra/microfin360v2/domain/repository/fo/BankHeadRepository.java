/*
 * Declares storage for BankHeads records: bulk insert from a list, delete everything, list
 * everything, and fetch one record by its int id.
 */
package com.bellatra.microfin360v2.domain.repository.fo;

import com.bellatra.microfin360v2.domain.model.fo.BankHeads;

import java.util.List;

public interface BankHeadRepository {

    void insert(List<BankHeads> bankHeadsList);

    void deleteAll();

    List<BankHeads> getAllBankHeads();

    BankHeads getBankHeadsById(int bankHeadsId);
}
