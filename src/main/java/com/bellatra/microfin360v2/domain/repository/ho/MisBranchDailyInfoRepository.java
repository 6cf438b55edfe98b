/*
 * Insert takes a whole list at once, while reads return either one row by its id or every row.
 * deleteAll takes no argument, so it cannot limit the wipe to a branch.
 */
package com.bellatra.microfin360v2.domain.repository.ho;

import com.bellatra.microfin360v2.domain.model.ho.MisBranchWiseDailyInfo;

import java.util.List;

/**
 * Storage contract for MisBranchWiseDailyInfo: insert, full wipe and reads.
 */
public interface MisBranchDailyInfoRepository {

    void insert(List<MisBranchWiseDailyInfo> misBranchWiseDailyInfoList);

    MisBranchWiseDailyInfo getMisBranchWiseDailyInfoById(int misBranchWiseDailyInfoId);

    List<MisBranchWiseDailyInfo> getAllMisBranchWiseDailyInfo();

    void deleteAll();
}
