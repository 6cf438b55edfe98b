/*
 * Returns one RegularLoanInfo, or a message string through onLoanDetailsNotFound.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.domain.model.fo.RegularLoanInfo;

public interface GetEditRegularLoanTransInteractor extends Interactor {
    interface Callback{
        /**
         * Differs from the OneTimeLoanInfo version only in parameter type, so the two overload
         * rather than clash.
         */
        void onLoanDetailsFound(RegularLoanInfo regularLoanInfo);
        void onLoanDetailsNotFound(String msg);
    }
}
