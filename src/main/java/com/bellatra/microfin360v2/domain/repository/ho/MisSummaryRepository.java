package com.bellatra.microfin360v2.domain.repository.ho;

import com.bellatra.microfin360v2.domain.model.ho.MisSummaryInfo;

import java.util.List;

/**
 * Storage contract for MisSummaryInfo: insert, full wipe and reads.
 */
public interface MisSummaryRepository {

    void insert(MisSummaryInfo misSummaryInfo);

    MisSummaryInfo getMisSummaryInfoById(int id);

    List<MisSummaryInfo> getAllMisSummaryInfo();

    void deleteAll();
}
