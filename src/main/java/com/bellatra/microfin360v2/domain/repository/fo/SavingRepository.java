/*
 * Declares storage for Saving records. They are inserted as a list, deleted all at once, and read
 * all together, by member, by samity, by a list of samity ids, or by id.
 */
package com.bellatra.microfin360v2.domain.repository.fo;

import com.bellatra.microfin360v2.domain.model.fo.Saving;

import java.util.List;

public interface SavingRepository {

    void insert(List<Saving> savingList);

    void deleteAll();

    List<Saving> getAllSavings();

    List<Saving> getAllSavingsByMemberId(int memberId);

    List<Saving> getSavingListBySamityId(int samityId);

    List<Saving> getSavingListBySamityList(List<Integer> samityIdList);

    Saving getSavingById(int savingId);
}
