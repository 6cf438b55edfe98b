/*
 * Declares storage for LoanProductInterestRates records: insert a list, delete all, read all, and
 * fetch one rate entry by its int id.
 */
package com.bellatra.microfin360v2.domain.repository.fo;

import com.bellatra.microfin360v2.domain.model.fo.LoanProductInterestRates;

import java.util.List;

public interface LoanProductInterestRatesRepository {

    void insert(List<LoanProductInterestRates> interestRatesList);

    void deleteAll();

    List<LoanProductInterestRates> getAllLoanProductInterestRate();

    LoanProductInterestRates getLoanProductInterestRateById(int interestRateId);
}
