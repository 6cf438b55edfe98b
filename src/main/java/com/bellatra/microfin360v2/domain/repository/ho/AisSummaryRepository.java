package com.bellatra.microfin360v2.domain.repository.ho;

import com.bellatra.microfin360v2.domain.model.ho.AisSummaryInfo;

import java.util.List;

/**
 * Storage contract for AisSummaryInfo: insert, full wipe and reads.
 */
public interface AisSummaryRepository {

    void insert(AisSummaryInfo aisSummaryInfo);

    AisSummaryInfo getAisSummaryInfoById(int aisSummaryInfoId);

    List<AisSummaryInfo> getAllAisSummaryInfo();

    void deleteAll();
}
