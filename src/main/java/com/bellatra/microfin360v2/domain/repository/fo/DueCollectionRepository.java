/*
 * Declares storage for DueCollection records, inserted singly or as a list. They can be read all
 * together, by samity or by loan, and deleted singly, by loan id, or all at once.
 */
package com.bellatra.microfin360v2.domain.repository.fo;

import com.bellatra.microfin360v2.domain.model.fo.DueCollection;

import java.util.List;

public interface DueCollectionRepository {

    void insert(List<DueCollection> dueCollectionList);

    void insert(DueCollection dueCollection);

    void deleteAll();

    void delete(DueCollection dueCollection);

    void deleteByLoanId(int loanId);

    List<DueCollection> getAllDueCollections();

    List<DueCollection> getAllDueCollectionBySamity(int samityId);

    List<DueCollection> getAllDueCollectionByLoan(int loanId);

    DueCollection getDueCollectionById(int dueCollectionId);

    /**
     * Returns a single record for the loan, while getAllDueCollectionByLoan returns a list for the
     * same loan id.
     */
    DueCollection getDueCollectionByLoanId(int loanId);
}
