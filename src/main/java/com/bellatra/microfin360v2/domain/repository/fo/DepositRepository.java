/*
 * Declares storage for Deposit records. Records can be inserted singly or as a list, and read by
 * member, by one samity, by a list of samity ids, or by status. Deletion can target one record, a
 * status, a deposit within a samity on a date, or everything.
 */
package com.bellatra.microfin360v2.domain.repository.fo;

import com.bellatra.microfin360v2.domain.model.fo.Deposit;

import java.util.List;

public interface DepositRepository {

    void insert(List<Deposit> depositList);

    void insert(Deposit deposit);

    void deleteAll();

    void delete(Deposit deposit);

    /**
     * Narrows the delete by deposit id, samity id and a date passed as a String, so all three
     * values together pick the rows removed.
     */
    void deleteByDepositIdAndDate(int depositId, int samityId, String date);

    void deleteByStatus(int status);

    List<Deposit> getAllDeposit();

    List<Deposit> getDepositListBySamityId(int samityId);

    /**
     * Takes a list of samity ids so that several samities can be read in one call.
     */
    List<Deposit> getDepositListBySamityList(List<Integer> samityIdList);

    List<Deposit> getAllDepositByStatus(int status);

    /**
     * Same status filter as above, matching either of two statuses.
     */
    List<Deposit> getAllDepositByStatus(int status1, int status2);

    List<Deposit> getAllDepositByMember(int memberId);

    Deposit getDepositById(int depositId);
}
