/*
 * Declares storage for Loan records, with a bulk insert and a full delete. Loans can be read all
 * at once, by samity, by member, by a list of samities, by day, or by id.
 */
package com.bellatra.microfin360v2.domain.repository.fo;

import com.bellatra.microfin360v2.domain.model.fo.Loan;

import java.util.List;

public interface LoanRepository {

    void insert(List<Loan> loanList);

    void deleteAll();

    List<Loan> getAllLoans();

    List<Loan> getLoanListBySamity(int samityId);

    List<Loan> getLoanListByMemberId(int memberId);

    List<Loan> getLoanListBySamityList(List<Integer> samityIdList);

    /**
     * The day is passed as a String, the same way SamityRepository.getSamityListByDay takes its
     * day.
     */
    List<Loan> getLoanListByDay(String day);

    Loan getLoanById(int loanId);
}
