/*
 * Keeps component-wise rows with a batch list insert and, unlike the daily loan and savings
 * repositories, no read by branch.
 */
package com.bellatra.microfin360v2.domain.repository.ho;

import com.bellatra.microfin360v2.domain.model.ho.MisComponentWiseInfo;

import java.util.List;

/**
 * Storage contract for MisComponentWiseInfo: insert, full wipe and reads.
 */
public interface MisComponentInfoRepository {

    void insert(List<MisComponentWiseInfo> misComponentWiseData);

    MisComponentWiseInfo getMisComponentWiseInfoById(int id);

    List<MisComponentWiseInfo> getAllMisComponentWiseInfo();

    void deleteAll();
}
