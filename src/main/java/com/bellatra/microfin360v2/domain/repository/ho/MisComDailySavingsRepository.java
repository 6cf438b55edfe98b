/*
 * Mirrors MisComDailyLoansRepository method for method, for savings rows, including the read
 * narrowed to a single branch.
 */
package com.bellatra.microfin360v2.domain.repository.ho;

import com.bellatra.microfin360v2.domain.model.ho.MisComponentWiseDailySavings;

import java.util.List;

/**
 * Storage contract for MisComponentWiseDailySavings: insert, full wipe and reads.
 */
public interface MisComDailySavingsRepository {

    void insert(List<MisComponentWiseDailySavings> misComponentWiseDailySavings);

    MisComponentWiseDailySavings getMisComponentWiseDailySavingsById(int id);

    /**
     * Takes a branch id, not a row id; getMisComponentWiseDailySavingsById takes the row's own id.
     */
    List<MisComponentWiseDailySavings> getMisComponentWiseDailySavingsByBranchId(int branchId);

    List<MisComponentWiseDailySavings> getAllMisComponentWiseDailySavings();

    void deleteAll();
}
