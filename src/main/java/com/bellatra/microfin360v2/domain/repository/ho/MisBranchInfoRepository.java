package com.bellatra.microfin360v2.domain.repository.ho;

import com.bellatra.microfin360v2.domain.model.ho.MisBranchWiseInfo;

import java.util.List;

/**
 * Storage contract for MisBranchWiseInfo: insert, full wipe and reads.
 */
public interface MisBranchInfoRepository {

    void insert(List<MisBranchWiseInfo> misBranchWiseInfoList);

    MisBranchWiseInfo getMisBranchWiseInfoById(int misBranchWiseInfoId);

    List<MisBranchWiseInfo> getAllMisBranchWiseInfo();

    void deleteAll();
}
