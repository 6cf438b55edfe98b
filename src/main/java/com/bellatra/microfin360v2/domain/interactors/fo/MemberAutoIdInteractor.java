package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;

public interface MemberAutoIdInteractor extends Interactor {

    /**
     * The payable amount is a double here, while GetPayableAmountInteractor passes it as a String.
     */
    interface Callback{
        void onMemberAutoIdFound(String autoId, int samityMemberAgingId, double regularLoanPayableAmount);
        void onMemberAutoIdNotFound(String errorMsg);
    }
}
