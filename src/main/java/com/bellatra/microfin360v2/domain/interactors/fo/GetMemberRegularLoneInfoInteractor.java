/*
 * Declares a use case whose callback receives the member's RegularLoanInfo when it is found, or an
 * error message when it is not.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.domain.model.fo.RegularLoanInfo;

public interface GetMemberRegularLoneInfoInteractor extends Interactor {

    interface Callback{
        void onLoanDetailsFound(RegularLoanInfo regularLoanInfo);
        void onLoanDetailsNotFound(String errorMsg);
    }

}
