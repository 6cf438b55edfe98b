/*
 * Returns one OneTimeLoanInfo, or a message string through onLoanDetailsNotFound.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.domain.model.fo.OneTimeLoanInfo;

public interface GetEditOneTimeLoanTransInteractor extends Interactor {
    interface Callback{
        void onLoanDetailsFound(OneTimeLoanInfo loanInfo);
        void onLoanDetailsNotFound(String msg);
    }
}
