/*
 * Stores daily loan-product rows and, besides the reads by id and of all rows, can narrow rows to
 * one branch, which MisBranchDailyInfoRepository does not offer.
 */
package com.bellatra.microfin360v2.domain.repository.ho;

import com.bellatra.microfin360v2.domain.model.ho.MisComponentWiseDailyLoans;

import java.util.List;

/**
 * Storage contract for MisComponentWiseDailyLoans: insert, full wipe and reads.
 */
public interface MisComDailyLoansRepository {

    void insert(List<MisComponentWiseDailyLoans> misComponentWiseDailyLoansList);

    MisComponentWiseDailyLoans getMisComponentWiseDailyLoansById(int misComponentWiseDailyLoansId);

    List<MisComponentWiseDailyLoans> getMisComponentWiseDailyLoansByBranchId(int branchId);

    List<MisComponentWiseDailyLoans> getAllMisComponentWiseDailyLoans();

    void deleteAll();
}
