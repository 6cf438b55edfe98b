/*
 * Returns one LoanClosingInfo, or a message string through onLoanDetailsNotFound.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.domain.model.fo.LoanClosingInfo;

public interface GetMemberLoanClosingInfoInteractor extends Interactor {
    interface Callback{
        void onLoanDetailsFound(LoanClosingInfo loanClosingInfo);
        void onLoanDetailsNotFound(String msg);
    }
}
