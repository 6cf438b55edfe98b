package com.bellatra.microfin360v2.domain.repository.ho;

import com.bellatra.microfin360v2.domain.model.ho.AisBranchWiseInfo;

import java.util.List;

/**
 * Storage contract for AisBranchWiseInfo: insert, full wipe and reads.
 */
public interface AisBranchInfoRepository {

    void insert(List<AisBranchWiseInfo> aisBranchWiseInfos);

    AisBranchWiseInfo getAisBranchInfoById(int aisBranchWiseInfoId);

    List<AisBranchWiseInfo> getAllAisBranchInfo();

    void deleteAll();
}
