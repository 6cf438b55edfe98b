/*
 * Declares storage for LoanTransaction records, inserted singly or as a list. They can be read by
 * samity, by a list of samities with or without a date, by status, by loan, by member, or by id.
 * Deletes can target one record, a loan, a loan within a samity on a date, a status, or
 * everything.
 */
package com.bellatra.microfin360v2.domain.repository.fo;

import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;

import java.util.List;

public interface LoanTransactionRepository {

    void insert(List<LoanTransaction> loanTransactionList);

    void insert(LoanTransaction loanTransaction);

    void deleteAll();

    void delete(LoanTransaction loanTransaction);

    void deleteByLoanId(int loanId);

    /**
     * All three arguments narrow the delete, with the date given as a String.
     */
    void deleteByLoanIdAndDate(int loanId, int samityId, String date);

    void deleteByStatus(int status);

    List<LoanTransaction> getAllLoanTransaction();

    List<LoanTransaction> getLoanTransactionListBySamityId(int samityId);

    List<LoanTransaction> getLoanTransactionListBySamityList(List<Integer> samityIdList);

    /**
     * Combines the multi-samity filter with a String date, so one call can cover several samities
     * for a single date.
     */
    List<LoanTransaction> getLoanTransactionListBySamityListAndDate(List<Integer> samityIdList, String date);

    List<LoanTransaction> getAllLoanTransactionByStatus(int status);

    List<LoanTransaction> getAllLoanTransactionByStatus(int status1, int status2);

    List<LoanTransaction> getAllLoanTransactionByLoan(int loanId);

    List<LoanTransaction> getAllLoanTransactionByMember(int memberId);

    /**
     * Returns one transaction for the loan; getAllLoanTransactionByLoan returns the list for the
     * same loan id.
     */
    LoanTransaction getLoanTransactionByLoanId(int loanId);

    LoanTransaction getLoanTransactionById(int loanTransactionId);
}
