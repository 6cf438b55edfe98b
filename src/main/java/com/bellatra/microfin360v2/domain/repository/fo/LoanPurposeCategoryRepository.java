/*
 * Declares storage for LoanPurposeCategory records: insert a list, delete all, read all, and fetch
 * one by int id.
 */
package com.bellatra.microfin360v2.domain.repository.fo;

import com.bellatra.microfin360v2.domain.model.fo.LoanPurposeCategory;

import java.util.List;

public interface LoanPurposeCategoryRepository {

    void insert(List<LoanPurposeCategory> purposeCategoryList);

    void deleteAll();

    List<LoanPurposeCategory> getAllLoanPurposeCategory();

    LoanPurposeCategory getLoanPurposeCategoryById(int loanPurposeCategoryId);
}
