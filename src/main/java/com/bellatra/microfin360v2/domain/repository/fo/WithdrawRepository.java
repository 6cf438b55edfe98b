/*
 * Declares storage for Withdraw records. They are inserted singly or as a list and read all at
 * once, by samity, by a list of samities, by one or two statuses, or by id. They are deleted
 * singly, by status, or all together.
 */
package com.bellatra.microfin360v2.domain.repository.fo;

import com.bellatra.microfin360v2.domain.model.fo.Withdraw;

import java.util.List;

public interface WithdrawRepository {

    void insert(List<Withdraw> withdrawList);

    void insert(Withdraw withdraw);

    void deleteAll();

    void delete(Withdraw withdraw);

    void deleteByStatus(int status);

    List<Withdraw> getAllWithdraw();

    List<Withdraw> getWithdrawListBySamityId(int samityId);

    /**
     * Takes a list of samity ids so that several samities can be read in one call.
     */
    List<Withdraw> getWithdrawListBySamityList(List<Integer> samityIdList);

    List<Withdraw> getAllWithdrawByStatus(int status);

    /**
     * Status filter matching either of two statuses.
     */
    List<Withdraw> getAllWithdrawByStatus(int status1, int status2);

    Withdraw getWithdrawById(int withdrawId);
}
