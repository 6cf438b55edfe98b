/*
 * Returns one OneTimeLoanInfo or a message string; both methods match the edit one-time-loan
 * Callback exactly, so one method can serve both.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.domain.model.fo.OneTimeLoanInfo;

public interface GetMemberOneTimeLoneInfoInteractor extends Interactor {
    interface Callback{
        void onLoanDetailsFound(OneTimeLoanInfo loanInfo);
        void onLoanDetailsNotFound(String msg);
    }
}
