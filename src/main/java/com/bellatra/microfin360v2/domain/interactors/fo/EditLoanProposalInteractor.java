/*
 * Use case that edits a loan proposal; the callback receives the updated LoanProposal object.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.domain.model.fo.LoanProposal;

public interface EditLoanProposalInteractor extends Interactor {
    interface Callback {
        void onProposalUpdated(LoanProposal proposal);
    }
}
