/*
 * Declares storage for LoanProposal records. Proposals are inserted singly or as a list, read all
 * at once, by samity or by status, and deleted singly, by status, or all together.
 */
package com.bellatra.microfin360v2.domain.repository.fo;

import com.bellatra.microfin360v2.domain.model.fo.LoanProposal;

import java.util.List;

public interface LoanProposalRepository {

    void insert(List<LoanProposal> loanProposalList);

    void insert(LoanProposal loanProposal);

    void deleteAll();

    void delete(LoanProposal loanProposal);

    /**
     * Removes every proposal with the given status, mirroring the single-status read
     * getAllLoanProposalByStatus.
     */
    void deleteByStatus(int status);

    List<LoanProposal> getAllLoanProposal();

    List<LoanProposal> getAllLoanProposalBySamity(int samityId);

    List<LoanProposal> getAllLoanProposalByStatus(int status);

    /**
     * Matches rows with either of the two statuses.
     */
    List<LoanProposal> getAllLoanProposalByStatus(int status1, int status2);

    LoanProposal getLoanProposalById(int loanProposalId);
}
