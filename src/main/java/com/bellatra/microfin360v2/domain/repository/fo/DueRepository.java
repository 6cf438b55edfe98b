/*
 * Declares storage for Due records. They are inserted singly or as a list, deleted singly or all
 * at once, and read by samity, member, loan or id.
 */
package com.bellatra.microfin360v2.domain.repository.fo;

import com.bellatra.microfin360v2.domain.model.fo.Due;

import java.util.List;

public interface DueRepository {

    void insert(List<Due> dueList);

    void insert(Due due);

    void deleteAll();

    void delete(Due due);

    List<Due> getAllDues();

    List<Due> getAllDueBySamity(int samityId);

    List<Due> getDueByMember(int memberId);

    /**
     * Returns one Due per loan id, unlike the member and samity lookups, which return lists.
     */
    Due getDueByLoan(int loanId);

    Due getDueById(int dueId);
}
