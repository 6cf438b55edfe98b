/*
 * Declares storage for LoanPurpose records: bulk insert, delete all, list all, and fetch one by
 * int id.
 */
package com.bellatra.microfin360v2.domain.repository.fo;

import com.bellatra.microfin360v2.domain.model.fo.LoanPurpose;

import java.util.List;

public interface LoanPurposeRepository {

    void insert(List<LoanPurpose> loanPurposeList);

    void deleteAll();

    List<LoanPurpose> getAllLoanPurposes();

    LoanPurpose getLoanPurposeById(int loanPurposeId);

}
